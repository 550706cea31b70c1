package com.DrateZa.jaba2.j2fw.generator;

/**
 * The model a generator reads (given through AbstractGenerator.setup). Subclasses hold the
 * actual model.
 */
public class GeneratorModel {

    public GeneratorModel() {}

    /**
     * Returns a new, empty result for a generator to fill.
     */
    public GeneratorResult makeGeneratorResult() {
        return new GeneratorResult();
    }
}
