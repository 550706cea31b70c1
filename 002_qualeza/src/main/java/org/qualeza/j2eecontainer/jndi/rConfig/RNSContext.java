package org.qualeza.j2eecontainer.jndi.rConfig;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RNSContext.
 */
public class RNSContext extends org.qualeza.vocabulary.runtime.RNSContext {
    public RNSContext(IRNSContainer owner, String namespaceUri) {
        super(owner, namespaceUri);
    }
}
