/*
 * Exposes one read accessor for an RNSContext, with no setter.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

public interface IRNSContainer {
public RNSContext rGetRNSContext();
}
