/*
 * Aspector that throws UnsupportedOperationException from weave every time and keeps the empty
 * generate of its base class.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.IDLGenerator;

public class MacroRmiAspector
	extends AbstractCdlAspector
{
	/**
	 * Protected, so instances come only from this package or from subclasses.
	 */
	protected MacroRmiAspector(CDLGenerator cdlGenerator){
		super(cdlGenerator);
	}

	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
		throws CdlAspectorException
	{
		throw new UnsupportedOperationException();
	}
}
