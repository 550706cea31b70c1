package com.DrateZa.jaba2.j2fw.translator;

import com.DrateZa.jaba2.j2fw.generator.GeneratorModel;

import java.io.IOException;
import java.net.URL;

/**
 * Base of importers, which read sources into the model given to setup.
 */
public abstract class AbstractImporter {

    protected GeneratorModel model_;

    public AbstractImporter() {}

    /**
     * Keeps the model the importer fills.
     */
    public void setup(GeneratorModel model) {
        model_ = model;
    }

    /** A short identifier of the importer. */
    public abstract String getID();

    /** A readable name of the importer. */
    public abstract String getName();

    /** Whether the importer reads the source (by its name). */
    public abstract boolean canImport(URL source);

    /** Reads the source into the model. */
    public abstract void importSource(URL source) throws IOException;

    /**
     * Reads the sources in order, each through importSource(URL).
     */
    public void importSource(URL[] sources) throws IOException {
        for (int i = 0; i < sources.length; i++) {
            importSource(sources[i]);
        }
    }
}
