package org.qualeza.vocabulary.relaxng_1_0;

/**
 * <b> you can replace DefaultRelaxng_1_0Factory by new factory class. </b>
 * 
 */
public class Relaxng_1_0Factory {
    private static IRelaxng_1_0Factory factory;

    public static void setFactory(IRelaxng_1_0Factory newFactory) {
        factory = newFactory;
    }

    public static IRelaxng_1_0Factory getFactory() {
        // Null, whether never set or cleared with setFactory(null), makes this create and keep a
        // DefaultRelaxng_1_0Factory.
        if (factory == null) {
            factory = new DefaultRelaxng_1_0Factory();
        }

        return factory;
    }
}
