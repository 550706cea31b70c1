package org.qualeza.Relaxer.model.java.lang;

/**
 * Access codes of the Java source model. STATIC is a flag added to an access code.
 */
public interface IAccessMode {
    public static final int PACKAGE   = 0;
    public static final int PRIVATE   = 1;
    public static final int PROTECTED = 2;
    public static final int PUBLIC    = 3;
    public static final int STATIC    = 0x10;
}
