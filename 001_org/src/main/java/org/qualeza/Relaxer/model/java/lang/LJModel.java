package org.qualeza.Relaxer.model.java.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Java source model a generator builds: the types it names (one LJType per name) and the
 * classes it makes, each with its package, in the order added.
 */
public class LJModel {

    private final Map types_ = new HashMap();
    private final List classes_ = new ArrayList();

    public LJModel() {
    }

    /**
     * The type of that name, made on first use and shared afterwards.
     */
    public LJType getType(String name) {
        LJType type = (LJType)types_.get(name);
        if (type == null) {
            type = new LJType(name);
            types_.put(name, type);
        }
        return type;
    }

    /**
     * Adds a class of the default package.
     */
    public void addClass(LJClass ljClass) {
        ljClass.packageName_ = null;
        classes_.add(ljClass);
    }

    public void addClass(String packageName, LJClass ljClass) {
        ljClass.packageName_ = packageName;
        classes_.add(ljClass);
    }

    /**
     * Puts the interface in the package.
     */
    public void addInterface(String packageName, LJInterface ljInterface) {
        ljInterface.packageName_ = packageName;
    }

    public LJClass[] getClasses() {
        LJClass[] result = new LJClass[classes_.size()];
        return (LJClass[])classes_.toArray(result);
    }
}
