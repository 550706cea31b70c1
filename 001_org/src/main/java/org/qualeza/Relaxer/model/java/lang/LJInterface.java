/*
 * Holds an interface of the Java source model for ULJModel.getCode(LJInterface) to print. Its
 * package is set from outside through the package-private packageName_, as LJModel.addInterface
 * does. Imports are kept unique by string equality, and methods stay in the order added, which is
 * the order they are printed.
 */
package org.qualeza.Relaxer.model.java.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * An interface of the Java source model: name, package, comment, parent interfaces, imports and
 * method declarations, each list in the order added.
 */
public class LJInterface {

    private final String name_;
    private final int accessMode_;
    /**
     * Package-private so LJModel in the same package can assign it; null means the default
     * package, and the printer then writes no package line.
     */
    String packageName_ = null;
    private String description_ = null;
    private final List parents_ = new ArrayList();
    private final List imports_ = new ArrayList();
    private final List methods_ = new ArrayList();

    public LJInterface(String name, int accessMode) {
        name_ = name;
        accessMode_ = accessMode;
    }

    public String getName() {
        return name_;
    }

    public int getAccessMode() {
        return accessMode_;
    }

    public String getPackageName() {
        return packageName_;
    }

    public String getDescription() {
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public LJInterface[] getParentInterfaces() {
        LJInterface[] result = new LJInterface[parents_.size()];
        // The list is copied into a new array on each call, so changing the returned array leaves
        // the interface unchanged.
        return (LJInterface[])parents_.toArray(result);
    }

    /**
     * Adds an import line such as "org.xml.sax.*"; repeated ones are dropped.
     */
    public void addImportPackage(String packageName) {
        if (!imports_.contains(packageName)) {
            imports_.add(packageName);
        }
    }

    public void addImportPackages(String[] packageNames) {
        // Each name goes through addImportPackage, so repeats inside packageNames or against
        // earlier imports are dropped; a null array throws NullPointerException.
        for (int i = 0; i < packageNames.length; i++) {
            addImportPackage(packageNames[i]);
        }
    }

    public String[] getImportPackages() {
        String[] result = new String[imports_.size()];
        return (String[])imports_.toArray(result);
    }

    public void addMethod(LJMethod method) {
        methods_.add(method);
    }

    public LJMethod[] getMethods() {
        LJMethod[] result = new LJMethod[methods_.size()];
        return (LJMethod[])methods_.toArray(result);
    }
}
