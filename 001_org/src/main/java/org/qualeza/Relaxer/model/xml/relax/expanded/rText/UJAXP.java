package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.UJAXP; the static methods are
 * inherited.
 */
public class UJAXP extends org.qualeza.vocabulary.runtime.UJAXP {
    protected UJAXP() {
    }
}
