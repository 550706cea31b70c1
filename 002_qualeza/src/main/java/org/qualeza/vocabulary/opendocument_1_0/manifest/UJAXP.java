package org.qualeza.vocabulary.opendocument_1_0.manifest;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.UJAXP; the static methods are
 * inherited.
 */
public class UJAXP extends org.qualeza.vocabulary.runtime.UJAXP {
    protected UJAXP() {
    }
}
