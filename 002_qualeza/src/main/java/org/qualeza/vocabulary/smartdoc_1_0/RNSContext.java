package org.qualeza.vocabulary.smartdoc_1_0;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RNSContext.
 */
public class RNSContext extends org.qualeza.vocabulary.runtime.RNSContext {
    public RNSContext(IRNSContainer owner, String namespaceUri) {
        super(owner, namespaceUri);
    }
}
