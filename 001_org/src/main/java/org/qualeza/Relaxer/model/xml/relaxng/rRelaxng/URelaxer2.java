package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer2; the static methods are
 * inherited.
 */
public class URelaxer2 extends org.qualeza.vocabulary.runtime.URelaxer2 {
    protected URelaxer2() {
    }
}
