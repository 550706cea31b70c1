package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Not allowed: the content it stands in can never match.
 */
public class CNone implements ICParticle {

    public CNone() {
    }
}
