package org.qualeza.Relaxer.model.java.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * A method of a class or interface. A null return type makes it a constructor. The body is Java
 * source whose lines start with one "@" per extra level of indentation; without a body the method
 * is printed as a declaration in an interface and as an empty body in a class. Generators hang
 * their own notes on a method as properties ("dataType" on a property accessor, "systemMethod" on
 * the methods every binding class has).
 */
public class LJMethod {

    private final String name_;
    private final int accessMode_;
    private final LJType returnType_;
    private final LJArgument[] arguments_;
    private LJType[] exceptions_ = null;
    private String description_ = null;
    private String implementation_ = null;
    private Map properties_ = new HashMap();

    public LJMethod(String name, int accessMode, LJType returnType) {
        this(name, accessMode, returnType, new LJArgument[0]);
    }

    public LJMethod(String name, int accessMode, LJType returnType,
                    LJArgument argument) {
        this(name, accessMode, returnType, new LJArgument[] { argument });
    }

    public LJMethod(String name, int accessMode, LJType returnType,
                    LJArgument argument1, LJArgument argument2) {
        this(name, accessMode, returnType,
             new LJArgument[] { argument1, argument2 });
    }

    public LJMethod(String name, int accessMode, LJType returnType,
                    LJArgument[] arguments) {
        name_ = name;
        accessMode_ = accessMode;
        returnType_ = returnType;
        arguments_ = (arguments == null) ? new LJArgument[0] : arguments;
    }

    public String getName() {
        return name_;
    }

    public int getAccessMode() {
        return accessMode_;
    }

    public LJType getReturnType() {
        return returnType_;
    }

    public LJArgument[] getArguments() {
        return arguments_;
    }

    /**
     * Null when the method declares no exception.
     */
    public LJType[] getExceptions() {
        return exceptions_;
    }

    public void setExceptions(LJType[] exceptions) {
        exceptions_ = exceptions;
    }

    /**
     * Declares the one exception the method throws.
     */
    public void setException(LJType exception) {
        exceptions_ = new LJType[] { exception };
    }

    public String getDescription() {
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public String getImplementation() {
        return implementation_;
    }

    public void setImplementation(String implementation) {
        implementation_ = implementation;
    }

    public Object getProperty(String key) {
        return properties_.get(key);
    }

    public void setProperty(String key, Object value) {
        properties_.put(key, value);
    }

    boolean isConstructor() {
        return returnType_ == null;
    }

    boolean isStatic() {
        return (accessMode_ & IAccessMode.STATIC) != 0;
    }

    boolean isPublic() {
        return (accessMode_ & 0x0f) == IAccessMode.PUBLIC;
    }
}
