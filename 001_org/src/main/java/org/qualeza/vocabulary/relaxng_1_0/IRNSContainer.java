package org.qualeza.vocabulary.relaxng_1_0;

/**
 * Exposes only the namespace context getter.
 */
public interface IRNSContainer {
public RNSContext rGetRNSContext();
}
