package org.qualeza.Relaxer.cdl.formatR;

/**
 * Anything that supplies the namespace context of a node.
 */
public interface IRNSContainer
{
    public RNSContext rGetRNSContext();
}
