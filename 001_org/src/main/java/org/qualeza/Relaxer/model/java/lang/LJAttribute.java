package org.qualeza.Relaxer.model.java.lang;

/**
 * A field of a class: name, type, access code and an optional initial value written as Java
 * source ("new ArrayList()").
 */
public class LJAttribute {

    private final String name_;
    private final LJType type_;
    private final int accessMode_;
    private String initValue_ = null;

    public LJAttribute(String name, LJType type, int accessMode) {
        name_ = name;
        type_ = type;
        accessMode_ = accessMode;
    }

    public String getName() {
        return name_;
    }

    public LJType getType() {
        return type_;
    }

    public int getAccessMode() {
        return accessMode_;
    }

    public void setInitValue(String initValue) {
        initValue_ = initValue;
    }

    public String getInitValue() {
        return initValue_;
    }
}
