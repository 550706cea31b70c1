package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.UJAXP; the static methods are
 * inherited.
 */
public class UJAXP extends org.qualeza.vocabulary.runtime.UJAXP {
    protected UJAXP() {
    }
}
