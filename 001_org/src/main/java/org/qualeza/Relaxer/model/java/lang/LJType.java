package org.qualeza.Relaxer.model.java.lang;

/**
 * A Java type named as it is written in source: "int", "String", "byte[]", "java.util.List".
 */
public class LJType {

    private final String name_;

    LJType(String name) {
        name_ = name;
    }

    public String getName() {
        return name_;
    }

    public String toString() {
        return name_;
    }
}
