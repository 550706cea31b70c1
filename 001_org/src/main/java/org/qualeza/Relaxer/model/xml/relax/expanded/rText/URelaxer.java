package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.URelaxer; the static methods are
 * inherited.
 */
public class URelaxer extends org.qualeza.vocabulary.runtime.URelaxer {
    protected URelaxer() {
    }
}
