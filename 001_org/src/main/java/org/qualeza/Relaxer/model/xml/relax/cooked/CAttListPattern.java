package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Attributes under a role with no element name, taken into tags by reference.
 */
public class CAttListPattern extends CPattern {

    public CAttListPattern(String name, CModule module) {
        super(name, module);
    }
}
