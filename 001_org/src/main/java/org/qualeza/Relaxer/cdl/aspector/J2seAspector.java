/*
 * Aspector with an empty weave and a generate that hands the result to a single bean step.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.IDLGenerator;

public class J2seAspector
	extends AbstractCdlAspector
{
	public J2seAspector(CDLGenerator cdlGenerator){
		super(cdlGenerator);
	}

	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
		throws CdlAspectorException
	{
	}

	public void generate(GeneratorResult genResult){
		makeBean_(genResult);
	}

	/**
	 * Throws the unchecked UnsupportedOperationException, which leaves generate without needing a
	 * throws clause.
	 */
	private void makeBean_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}
}
