/*
 * Holds content-model particles in the order they were added, under one occurrence for the whole
 * group. The no-argument constructor passes "", which COccurs reads as type 1 (once).
 */
package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * Particles in the given order. The occurrence applies to the group as a whole.
 */
public class CSequence implements ICParticle {

    private COccurs occurs_;
    private List particles_ = new ArrayList();

    public CSequence() {
        this("");
    }

    public CSequence(String occurs) {
        occurs_ = new COccurs(occurs);
    }

    public COccurs getOccurs() {
        return occurs_;
    }

    public void addParticle(ICParticle particle) {
        particles_.add(particle);
    }

    public ICParticle[] getParticles() {
        // The array is sized to the list, so toArray fills it and the caller gets a new array, not
        // the list itself.
        ICParticle[] particles = new ICParticle[particles_.size()];
        return (ICParticle[]) particles_.toArray(particles);
    }
}
