/*
 * Exposes the namespace context that an XML node uses to record and reuse prefix mappings.
 */
package org.qualeza.j2eecontainer.jndi.rConfig;

//---------------------------------------------------------------------------
public interface IRNSContainer
{
	public RNSContext rGetRNSContext();

	//---------------------------------------------------------------------------
}
