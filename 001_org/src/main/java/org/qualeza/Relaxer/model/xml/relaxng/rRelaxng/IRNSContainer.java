package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

/**
 * Anything that supplies the prefix-to-URI context used to resolve a qualified name's prefix.
 */
public interface IRNSContainer
{
    public RNSContext rGetRNSContext();

}

// end of IRNSContainer.java
