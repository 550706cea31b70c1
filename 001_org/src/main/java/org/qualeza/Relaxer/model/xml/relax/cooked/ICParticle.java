package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A piece of a content model: a sequence, choice, interleave, mixed, element, reference,
 * attribute, data, value, list, empty or none.
 */
public interface ICParticle {
}
