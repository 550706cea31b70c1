package org.qualeza.Relaxer.cdl.formatR;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer2; the static methods are
 * inherited.
 */
public class URelaxer2 extends org.qualeza.vocabulary.runtime.URelaxer2 {
    protected URelaxer2() {
    }
}
