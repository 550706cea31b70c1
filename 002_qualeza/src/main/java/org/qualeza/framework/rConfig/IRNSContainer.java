/*
 * Declares a single accessor through which an implementer exposes its RNSContext.
 */
package org.qualeza.framework.rConfig;

public interface IRNSContainer {

	public RNSContext			rGetRNSContext				();
}
