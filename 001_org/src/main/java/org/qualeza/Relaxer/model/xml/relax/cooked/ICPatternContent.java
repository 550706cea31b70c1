package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * What a tag or att-list pattern holds: attributes, references to other patterns by role, and
 * any-other attributes.
 */
public interface ICPatternContent {
}
