package org.qualeza.Relaxer;

/**
 * Constants shared by the generators.
 */
public interface RelaxerConstants {
}
