package com.DrateZa.jaba2.j2fw.generator;

import java.util.ArrayList;
import java.util.List;

/**
 * The artifacts a generator made, in the order added, for whoever writes them out.
 */
public class GeneratorResult {

    private final List artifacts_ = new ArrayList();

    public GeneratorResult() {}

    public void addArtifact(GeneratorArtifact artifact) {
        artifacts_.add(artifact);
    }

    /**
     * Adds a TextArtifact written in UTF-8.
     */
    public void addArtifact(String name, String text) {
        addArtifact(new TextArtifact(name, text));
    }

    /**
     * Adds a TextArtifact written in the encoding.
     */
    public void addArtifact(String name, String text, String encoding) {
        addArtifact(new TextArtifact(name, text, encoding));
    }

    /**
     * Returns the artifacts in the order added.
     */
    public GeneratorArtifact[] getArtifacts() {
        return (GeneratorArtifact[])artifacts_.toArray(new GeneratorArtifact[artifacts_.size()]);
    }
}
