package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * All the particles, in any order. The occurrence applies to the group as a whole.
 */
public class CInterleave implements ICParticle {

    private COccurs occurs_;
    private List particles_ = new ArrayList();

    public CInterleave() {
        this("");
    }

    public CInterleave(String occurs) {
        occurs_ = new COccurs(occurs);
    }

    public COccurs getOccurs() {
        return occurs_;
    }

    public void addParticle(ICParticle particle) {
        particles_.add(particle);
    }

    public ICParticle[] getParticles() {
        ICParticle[] particles = new ICParticle[particles_.size()];
        return (ICParticle[]) particles_.toArray(particles);
    }
}
