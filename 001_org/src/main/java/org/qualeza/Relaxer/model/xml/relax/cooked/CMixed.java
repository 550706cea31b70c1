/*
 * Keeps mixed-content particles in the order they were added and returns a fresh array of them on
 * each getParticles call; unlike the choice and interleave groups, it has no occurrence.
 */
package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * Text mixed with the particles.
 */
public class CMixed implements ICParticle {

    private List particles_ = new ArrayList();

    public CMixed() {
    }

    public void addParticle(ICParticle particle) {
        particles_.add(particle);
    }

    public ICParticle[] getParticles() {
        ICParticle[] particles = new ICParticle[particles_.size()];
        return (ICParticle[]) particles_.toArray(particles);
    }
}
