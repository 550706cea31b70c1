/*
 * A single-method contract for types that expose an RNSContext.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

public interface IRNSContainer {

	RNSContext rGetRNSContext();

}
