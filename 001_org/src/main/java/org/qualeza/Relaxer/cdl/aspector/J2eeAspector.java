/*
 * Aspector whose generate runs five J2EE build steps in a fixed order on one GeneratorResult,
 * while weave does nothing.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.IDLGenerator;

public class J2eeAspector
	extends AbstractCdlAspector
{
	public J2eeAspector(CDLGenerator cdlGenerator){
		super(cdlGenerator);
	}

	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
		throws CdlAspectorException
	{
	}

	/**
	 * makeJ2eeBean_ throws UnsupportedOperationException, which is unchecked, so a call ends there
	 * and the client, war, ejb and ear steps are not reached; dropping the CdlAspectorException
	 * clause in this override is allowed in Java.
	 */
	public void generate(GeneratorResult genResult){
		makeJ2eeBean_(genResult);
		makeJ2eeClient_(genResult);
		makeJ2eeWar_(genResult);
		makeJ2eeEjb_(genResult);
		makeJ2eeEar_(genResult);
	}

	private void makeJ2eeBean_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}

	private void makeJ2eeClient_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}

	private void makeJ2eeWar_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}

	private void makeJ2eeEjb_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}

	private void makeJ2eeEar_(GeneratorResult result){
		throw new UnsupportedOperationException();
	}
}
