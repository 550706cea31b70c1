/*
 * Exposes a single int size through one getter, with no setter.
 */
package org.qualeza.Relaxer.model.sql;

public interface ITSizable {

    public int getSize();
}
