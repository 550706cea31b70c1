package org.qualeza.vocabulary.xhtml_1_0;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RInterleave.
 */
public class RInterleave extends org.qualeza.vocabulary.runtime.RInterleave {
    public RInterleave(RStack stack) {
        super(stack);
    }
}
