package org.qualeza.Relaxer.model.java.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of the Java source model: name, package, comment, parent class, implemented
 * interfaces, imports, fields and methods, each list in the order added.
 */
public class LJClass {

    private final String name_;
    private final int accessMode_;
    String packageName_ = null;
    private String description_ = null;
    private String author_ = null;
    private String version_ = null;
    private LJClass parentClass_ = null;
    private final List interfaces_ = new ArrayList();
    private final List imports_ = new ArrayList();
    private final List attributes_ = new ArrayList();
    private final List methods_ = new ArrayList();

    public LJClass(String name, int accessMode) {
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

    /**
     * The name with its package, or the plain name in the default package.
     */
    public String getFullName() {
        if (packageName_ == null) {
            return name_;
        }
        return packageName_ + "." + name_;
    }

    public String getDescription() {
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public String getAuthor() {
        return author_;
    }

    public void setAuthor(String author) {
        author_ = author;
    }

    public String getVersion() {
        return version_;
    }

    public void setVersion(String version) {
        version_ = version;
    }

    public LJClass getParentClass() {
        return parentClass_;
    }

    public void setParentClass(LJClass parentClass) {
        parentClass_ = parentClass;
    }

    /**
     * An interface already declared (same name) is not declared twice.
     */
    public void addImplementsInterface(LJInterface ljInterface) {
        if (isImplementsInterface(ljInterface)) {
            return;
        }
        interfaces_.add(ljInterface);
    }

    public boolean isImplementsInterface(LJInterface ljInterface) {
        int size = interfaces_.size();
        for (int i = 0; i < size; i++) {
            LJInterface candidate = (LJInterface)interfaces_.get(i);
            if (candidate == ljInterface ||
                candidate.getName().equals(ljInterface.getName())) {
                return true;
            }
        }
        return false;
    }

    public LJInterface[] getImplementsInterfaces() {
        LJInterface[] result = new LJInterface[interfaces_.size()];
        return (LJInterface[])interfaces_.toArray(result);
    }

    /**
     * Adds an import line such as "java.util.*"; repeated ones are dropped.
     */
    public void addImportPackage(String packageName) {
        if (!imports_.contains(packageName)) {
            imports_.add(packageName);
        }
    }

    public String[] getImportPackages() {
        String[] result = new String[imports_.size()];
        return (String[])imports_.toArray(result);
    }

    public void addAttribute(LJAttribute attribute) {
        attributes_.add(attribute);
    }

    public LJAttribute[] getAttributes() {
        LJAttribute[] result = new LJAttribute[attributes_.size()];
        return (LJAttribute[])attributes_.toArray(result);
    }

    public void addMethod(LJMethod method) {
        methods_.add(method);
    }

    /**
     * The methods, constructors left out.
     */
    public LJMethod[] getMethods() {
        List list = new ArrayList();
        int size = methods_.size();
        for (int i = 0; i < size; i++) {
            LJMethod method = (LJMethod)methods_.get(i);
            if (!method.isConstructor()) {
                list.add(method);
            }
        }
        LJMethod[] result = new LJMethod[list.size()];
        return (LJMethod[])list.toArray(result);
    }

    /**
     * The constructors and methods in the order added, as the printer writes them.
     */
    LJMethod[] getMembers() {
        LJMethod[] result = new LJMethod[methods_.size()];
        return (LJMethod[])methods_.toArray(result);
    }

    /**
     * The public instance methods, which an interface over this class can declare; constructors
     * and static methods are left out.
     */
    public LJMethod[] getPublicMethods() {
        List list = new ArrayList();
        int size = methods_.size();
        for (int i = 0; i < size; i++) {
            LJMethod method = (LJMethod)methods_.get(i);
            if (method.isPublic() && !method.isStatic() && !method.isConstructor()) {
                list.add(method);
            }
        }
        LJMethod[] result = new LJMethod[list.size()];
        return (LJMethod[])list.toArray(result);
    }
}
