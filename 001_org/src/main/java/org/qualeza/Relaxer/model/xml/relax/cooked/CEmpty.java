package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Nothing: an empty alternative makes the group around it optional.
 */
public class CEmpty implements ICParticle {

    public CEmpty() {
    }
}
