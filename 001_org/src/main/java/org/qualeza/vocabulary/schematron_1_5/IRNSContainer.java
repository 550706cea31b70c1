/*
 * Gives callers one way to fetch an RNSContext from any implementing object.
 */
package org.qualeza.vocabulary.schematron_1_5;

public interface IRNSContainer {

    public RNSContext rGetRNSContext();
}
