/*
 * Holds a choice group, whose particles are kept in the order addParticle was called and read back
 * as an array.
 */
package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the particles. The occurrence applies to the group as a whole.
 */
public class CChoice implements ICParticle {

    private COccurs occurs_;
    private List particles_ = new ArrayList();

    public CChoice() {
        this("");
    }

    public CChoice(String occurs) {
        occurs_ = new COccurs(occurs);
    }

    public COccurs getOccurs() {
        return occurs_;
    }

    public void addParticle(ICParticle particle) {
        particles_.add(particle);
    }

    public ICParticle[] getParticles() {
        // Sized to the list, so toArray fills this new array; later additions leave an array
        // already returned unchanged.
        ICParticle[] particles = new ICParticle[particles_.size()];
        return (ICParticle[]) particles_.toArray(particles);
    }
}
