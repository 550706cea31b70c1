/*
 * Aspector whose weave does nothing and declares no exception; with the inherited empty generate,
 * both interface calls return without touching the generator.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.IDLGenerator;

public class FrameworkServerProxyAspector
	extends AbstractCdlAspector
{
	public FrameworkServerProxyAspector(CDLGenerator cdlGenerator){
		super(cdlGenerator);
	}

	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
	{
	}
}
