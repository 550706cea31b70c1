/*
 * Contract for aspectors: weave takes an IDLGenerator along with the result, generate takes only
 * the result, and both may throw CdlAspectorException.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.IDLGenerator;

public interface ICdlAspector
{
	void weave(IDLGenerator idlGenerator, GeneratorResult result)
		throws CdlAspectorException;

	void generate(GeneratorResult result)
		throws CdlAspectorException;
}
