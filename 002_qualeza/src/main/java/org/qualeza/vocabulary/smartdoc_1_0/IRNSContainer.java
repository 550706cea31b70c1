package org.qualeza.vocabulary.smartdoc_1_0;

/**
 * RNSContainer
 *
 */
public interface IRNSContainer {

    /**
     * RNSContextを取得する。
     * @return RNSContext
     */
    public RNSContext rGetRNSContext();
}
