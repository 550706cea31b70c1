package org.qualeza.Relaxer.java.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.java.JavaGenerator;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJAttribute;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;

/**
 * An aspector adds one concern to the classes JavaGenerator makes. The generator sets it up once,
 * weaves it into the class (or interface) of every rule, and finally lets it add files of its own.
 */
public abstract class AbstractJavaAspector {

    protected JavaGenerator generator_;
    protected LJModel ljModel_;
    protected RelaxerModel rModel_;

    public void setup(JavaGenerator generator, LJModel ljModel) {
        generator_ = generator;
        ljModel_ = ljModel;
        rModel_ = generator.getRelaxerModel();
    }

    /**
     * Adds the files the aspector needs besides the woven classes.
     */
    public abstract void addFiles(GeneratorResult result);

    public abstract void weave(LJClass ljClass, ERuleNode rNode);

    public abstract void weave(LJInterface ljInterface, ERuleNode rNode);

    /**
     * A private field named as the generator names the variable of that name ("handler" gives
     * handler_).
     */
    protected final void _addAttribute(LJClass ljClass, String typeName, String name) {
        _addAttribute(ljClass, typeName, name, null);
    }

    /**
     * The same, with an initial value written as Java source.
     */
    protected final void _addAttribute(LJClass ljClass, String typeName, String name,
                                       String initValue) {
        LJAttribute attr = new LJAttribute(
            generator_.getVariableName(name), ljModel_.getType(typeName), 1);
        attr.setInitValue(initValue);
        ljClass.addAttribute(attr);
    }

    protected final void _addInterface(LJClass ljClass, String interfaceName) {
        ljClass.addImplementsInterface(new LJInterface(interfaceName, IAccessMode.PUBLIC));
    }

    protected final String _makePackagedBaseFileName(String fileName) {
        return generator_.makePackagedBaseFileName(fileName);
    }

    protected final String _makePackagedLibraryFileName(String fileName) {
        return generator_.makePackagedLibraryFileName(fileName);
    }
}
