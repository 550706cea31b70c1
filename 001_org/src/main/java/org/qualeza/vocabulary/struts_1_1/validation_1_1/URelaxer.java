package org.qualeza.vocabulary.struts_1_1.validation_1_1;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer; the static methods are
 * inherited.
 */
public class URelaxer extends org.qualeza.vocabulary.runtime.URelaxer {
    protected URelaxer() {
    }
}
