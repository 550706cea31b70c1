package com.DrateZa.jaba2.j2fw.generator;

/**
 * An artifact holding text, written in the given encoding (UTF-8 when none is given).
 */
public class TextArtifact extends GeneratorArtifact {

    private final String text_;
    private final String encoding_;

    public TextArtifact(String name, String text) {
        this(name, text, "UTF-8");
    }

    public TextArtifact(String name, String text, String encoding) {
        super(name);
        text_ = text;
        encoding_ = encoding;
    }

    public String getText() {
        return text_;
    }

    public String getEncoding() {
        return encoding_;
    }
}
