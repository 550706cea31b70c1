/*
 * Exposes an object's RNSContext through its single getter, rGetRNSContext.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public interface IRNSContainer
{
	public RNSContext rGetRNSContext();
}
