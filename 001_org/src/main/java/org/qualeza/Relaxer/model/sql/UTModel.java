/*
 * Declares a class with no fields, constructors of its own or methods.
 */
package org.qualeza.Relaxer.model.sql;

public class UTModel {
}
