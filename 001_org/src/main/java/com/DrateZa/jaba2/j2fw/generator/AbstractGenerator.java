package com.DrateZa.jaba2.j2fw.generator;

/**
 * Base of generators: set up with a model, then asked to generate artifacts.
 */
public abstract class AbstractGenerator {

    protected GeneratorModel model_;

    public AbstractGenerator() {}

    /**
     * Keeps the model the generator works on. Subclasses that override this call it first.
     */
    public void setup(GeneratorModel model) {
        model_ = model;
    }

    /** A short identifier of the generator. */
    public abstract String getID();

    /** A readable name of the generator. */
    public abstract String getName();

    /**
     * Generates from the model given to setup, returning the artifacts to write.
     */
    public abstract GeneratorResult generate(IGeneratorParameter param);
}
