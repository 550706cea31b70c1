package org.qualeza.Relaxer.model.java.lang;

/**
 * A method argument: a name and a type.
 */
public class LJArgument {

    private final String name_;
    private final LJType type_;

    public LJArgument(String name, LJType type) {
        name_ = name;
        type_ = type;
    }

    public String getName() {
        return name_;
    }

    public LJType getType() {
        return type_;
    }
}
