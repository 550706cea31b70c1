package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A fixed text, as a RELAX NG value pattern gives it. The type is null when the value names none.
 */
public class CValue implements ICParticle {

    private String text_;
    private String type_;

    public CValue(String text, String type) {
        text_ = text;
        type_ = type;
    }

    public String getText() {
        return text_;
    }

    public String getType() {
        return type_;
    }
}
