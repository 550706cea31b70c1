package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer; the static methods are
 * inherited.
 */
public class URelaxer extends org.qualeza.vocabulary.runtime.URelaxer {
    protected URelaxer() {
    }
}
