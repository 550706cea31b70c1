/*
 * Aspector whose weave always throws UnsupportedOperationException; generate is inherited and
 * returns without doing anything.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.IDLGenerator;

public class MicroRmiIiopAspector
	extends AbstractCdlAspector
{
	/**
	 * Being protected, this constructor can only be reached from this package or a subclass.
	 */
	protected MicroRmiIiopAspector(CDLGenerator cdlGenerator){
		super(cdlGenerator);
	}

	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
		throws CdlAspectorException
	{
		throw new UnsupportedOperationException();
	}
}
