package com.DrateZa.jaba2.j2fw.generator;

/**
 * One generated output: a name (a relative file path) and its text. Whoever writes it out
 * decides what the force and sample settings mean for an existing file.
 */
public abstract class GeneratorArtifact {

    private final String name_;
    private boolean force_ = true;
    private String sample_ = null;

    protected GeneratorArtifact(String name) {
        name_ = name;
    }

    /** The name (relative path) of the output. */
    public String getName() {
        return name_;
    }

    /** The text of the output. */
    public abstract String getText();

    /** The encoding to write the text in. */
    public abstract String getEncoding();

    /**
     * Whether an existing file of that name is overwritten (true, the default) or kept.
     */
    public boolean isForce() {
        return force_;
    }

    public void setForce(boolean force) {
        force_ = force;
    }

    /**
     * A suffix for a sample copy of the output, or null (the default) for none.
     */
    public String getSample() {
        return sample_;
    }

    public void setSample(String sample) {
        sample_ = sample;
    }
}
