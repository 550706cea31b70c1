package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer; the static methods are
 * inherited.
 */
public class URelaxer extends org.qualeza.vocabulary.runtime.URelaxer {
    protected URelaxer() {
    }
}
