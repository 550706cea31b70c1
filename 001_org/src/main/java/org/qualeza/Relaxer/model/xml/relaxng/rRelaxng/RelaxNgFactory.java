package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

/**
 * Holds the factory the grammar nodes are built with.
 */
public class RelaxNgFactory {

    private static IRelaxNgFactory factory;

    public static void setFactory(IRelaxNgFactory newFactory) {
        factory = newFactory;
    }

    public static IRelaxNgFactory getFactory() {
        // Created lazily; setFactory(null) restores the default on the next get.
        if (factory == null) {
            factory = new DefaultRelaxNgFactory();
        }

        return factory;
    }
}
