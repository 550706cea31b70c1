/*
 * Exposes two int values, a precision and a scale, through getters.
 */
package org.qualeza.Relaxer.model.sql;

public interface ITScalable {

    public int getPrecision();

    public int getScale();
}
