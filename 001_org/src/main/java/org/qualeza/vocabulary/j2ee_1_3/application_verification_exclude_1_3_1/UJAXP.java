package org.qualeza.vocabulary.j2ee_1_3.application_verification_exclude_1_3_1;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.UJAXP; the static methods are
 * inherited.
 */
public class UJAXP extends org.qualeza.vocabulary.runtime.UJAXP {
    protected UJAXP() {
    }
}
