package org.qualeza.Relaxer.cdl;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;

import org.qualeza.Relaxer.AbstractRelaxerGenerator;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.cdl.aspector.CdlAspectorException;
import org.qualeza.Relaxer.cdl.aspector.FrameworkServerProxyAspector;
import org.qualeza.Relaxer.cdl.aspector.ICdlAspector;
import org.qualeza.Relaxer.cdl.aspector.J2eeAspector;
import org.qualeza.Relaxer.cdl.aspector.J2seAspector;
import org.qualeza.Relaxer.cdl.aspector.StrutsAspector;
import org.qualeza.Relaxer.cdl.formatR.CDLComponent;
import org.qualeza.Relaxer.cdl.formatR.CDLInLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLInType;
import org.qualeza.Relaxer.cdl.formatR.CDLInterface;
import org.qualeza.Relaxer.cdl.formatR.CDLOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLOutLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLOutType;
import org.qualeza.Relaxer.cdl.formatR.ICDLComponentChoice;
import org.qualeza.Relaxer.cdl.formatR.ICDLInModelChoice;
import org.qualeza.Relaxer.cdl.formatR.ICDLOutModelChoice;
import org.qualeza.Relaxer.java.JavaGenerator;
import org.qualeza.Relaxer.java.PropertyCollector;
import org.qualeza.Relaxer.java.PropertyCollector.Column;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.java.lang.ULJModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;

/**
 * The CDL generator ("cdl"): the component code of the CDL component the CDL importer read, and
 * the target the setting cdl.target names woven in.
 *
 * <P>
 * Each interface of the component is handed to an IDLGenerator, which writes its Java interface
 * (base), a sample provider that implements it (provider; written once, then as a sample copy)
 * and the component facade's methods for its operations. The facade (facade) checks the
 * pre-conditions before it calls the provider and the post-conditions after, and reports a
 * failure as org.qualeza.framework.RelaxerFrameworkException. URComponent (library) turns results
 * into objects for the targets; URVerify (library) checks and reads what the conditions verify.
 *
 * <P>
 * The target's aspector weaves each interface once (ICdlAspector.weave), then writes its own
 * files (ICdlAspector.generate): cdl.target:struts gives the Struts web front end (an action per
 * operation, struts-config.xml, web.xml, application.xml and the pages), j2ee and j2se the
 * J2EE and J2SE artefacts, framework the framework server proxy. Without the setting only the
 * component code is written.
 *
 * <P>
 * The classes of the labels the component uses are those the Java generator ("java") makes from
 * the grammars the CDL names; they are named and inspected here, and written by -java.
 */
public class CDLGenerator extends AbstractRelaxerGenerator implements IAccessMode {
    //////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////
    private CDLComponent   component_;
    private LJModel        ljModel_;
    /**
     * Null when the CDL names no grammar.
     */
    private JavaGenerator  javaGenerator_;

    //////////////////////////////////////////////////////////////////
    // generator
    //////////////////////////////////////////////////////////////////
    public String getID() {
        return "cdl";
    }

    public String getName() {
        return "CDL Generator";
    }

    public GeneratorResult generate(IGeneratorParameter param) {
        GeneratorResult result = rModel_.makeGeneratorResult();
        component_ = rModel_.getCDL();
        if (component_ == null) {
            Relaxer.warning("cdl: no CDL component was read");
            return result;
        }
        _setupJavaModel();
        ICdlAspector aspector = _makeAspector();

        LJClass facade = new LJClass(getFacadeName(), PUBLIC);
        facade.setDescription("The facade of the component '" + getBaseName() + "'.\nIt checks the pre-conditions and post-conditions of each operation around the call of its provider.");
        facade.setAuthor(getClassAuthor());
        facade.setVersion(getClassVersion());
        setupPackage(facade);
        facade.addImportPackage("org.qualeza.framework.RelaxerFrameworkException");
        addImportLibrary(facade);

        ICDLComponentChoice content = component_.getContent();
        if (content instanceof CDLInterface) {
            IDLGenerator idlGenerator = new IDLGenerator(this, (CDLInterface)content);
            idlGenerator.generate(facade, result);
            if (aspector != null) {
                _weave(aspector, idlGenerator, result);
            }
        } else {
            Relaxer.warning("cdl: the component '" + getBaseName() + "' defines no interface in place");
        }

        result.addArtifact(
            makePackagedFacadeFileName(facade.getName() + ".java"),
            ULJModel.getCode(facade),
            "UTF-8"
        );
        _makeURComponent(result);
        _makeURVerify(result);
        if (aspector != null) {
            try {
                aspector.generate(result);
            } catch (CdlAspectorException e) {
                throw new RelaxerErrorException(e);
            }
        }
        return result;
    }

    private void _weave(ICdlAspector aspector, IDLGenerator idlGenerator, GeneratorResult result) {
        try {
            aspector.weave(idlGenerator, result);
        } catch (CdlAspectorException e) {
            throw new RelaxerErrorException(e);
        }
    }

    /**
     * Only the aspector asked for is made: the others are never constructed.
     */
    private ICdlAspector _makeAspector() {
        String target = rModel_.getSetting("cdl.target");
        if (target == null) {
            return null;
        } else if ("struts".equals(target)) {
            return new StrutsAspector(this);
        } else if ("j2ee".equals(target)) {
            return new J2eeAspector(this);
        } else if ("j2se".equals(target)) {
            return new J2seAspector(this);
        } else if ("framework".equals(target)) {
            return new FrameworkServerProxyAspector(this);
        }
        Relaxer.warning("cdl.target:" + target + " is unknown (struts, j2ee, j2se, framework)");
        return null;
    }

    /**
     * With a grammar read, the Java generator builds the classes of its labels.
     */
    private void _setupJavaModel() {
        if (rModel_.getEModel() == null) {
            javaGenerator_ = null;
            ljModel_ = new LJModel();
            return;
        }
        javaGenerator_ = new JavaGenerator();
        javaGenerator_.setup(rModel_);
        javaGenerator_.generate(null);
        ljModel_ = javaGenerator_.getLJModel();
    }

    /**
     * URComponent.getPropertyObject(value) gives a result as an object; a primitive value is
     * boxed.
     */
    private void _makeURComponent(GeneratorResult result) {
        LJClass util = new LJClass("URComponent", PUBLIC);
        util.setDescription("Turns the results of component operations into objects.");
        util.setAuthor(getClassAuthor());
        util.setVersion(getClassVersion());
        ljModel_.addClass(rModel_.getLibraryPackageName((EModule)null), util);
        LJMethod method = new LJMethod(
            "getPropertyObject", PUBLIC | STATIC,
            ljModel_.getType("Object"),
            new LJArgument("value", ljModel_.getType("Object"))
        );
        method.setDescription("Gives the value as an object.");
        method.setImplementation("return (value);\n");
        util.addMethod(method);
        result.addArtifact(
            makePackagedLibraryFileName(util.getName() + ".java"),
            ULJModel.getCode(util),
            "UTF-8"
        );
    }

    /**
     * The conditions check a value with $context$.isValid(value, type, facets), a URVerify that
     * gives null when the value is one of the XML Schema datatype with the facets
     * ("name:value;..."), else the reason; URVerify.getPropertyAsString(document, path) reads the
     * text at a path ("a/b", "a/@c") below the document element, null when absent.
     */
    private void _makeURVerify(GeneratorResult result) {
        LJClass util = new LJClass("URVerify", PUBLIC);
        util.setDescription("Checks and reads the values the conditions of component operations verify.");
        util.setAuthor(getClassAuthor());
        util.setVersion(getClassVersion());
        ljModel_.addClass(rModel_.getLibraryPackageName((EModule)null), util);
        util.addImportPackage("org.w3c.dom.*");
        util.addImportPackage("com.sun.msv.datatype.xsd.*");
        LJMethod method = new LJMethod(
            "isValid", PUBLIC,
            ljModel_.getType("String"),
            new LJArgument[] {
                new LJArgument("value", ljModel_.getType("Object")),
                new LJArgument("type", ljModel_.getType("String")),
                new LJArgument("facets", ljModel_.getType("String"))
            }
        );
        method.setDescription("Gives null when the value is valid, else the reason.");
        method.setImplementation(
            "try {\n"
            + "@TypeIncubator incubator = new TypeIncubator(DatatypeFactory.getTypeByName(type));\n"
            + "@String[] list = facets.split(\";\");\n"
            + "@for (int i = 0; i < list.length; i++) {\n"
            + "@@int colon = list[i].indexOf(':');\n"
            + "@@if (colon > 0) {\n"
            + "@@@incubator.addFacet(list[i].substring(0, colon), list[i].substring(colon + 1), false, null);\n"
            + "@@}\n"
            + "@}\n"
            + "@if (incubator.derive(null, null).isValid(String.valueOf(value), null)) {\n"
            + "@@return (null);\n"
            + "@}\n"
            + "@return (\"'\" + value + \"' is not a valid \" + type + \" \" + facets);\n"
            + "} catch (org.relaxng.datatype.DatatypeException e) {\n"
            + "@return (type + \" \" + facets + \": \" + e.getMessage());\n"
            + "}\n"
        );
        util.addMethod(method);
        method = new LJMethod(
            "getPropertyAsString", PUBLIC | STATIC,
            ljModel_.getType("String"),
            new LJArgument("document", ljModel_.getType("Document")),
            new LJArgument("path", ljModel_.getType("String"))
        );
        method.setDescription("Gives the text at the path below the document element, or null.");
        method.setImplementation(
            "Element element = document.getDocumentElement();\n"
            + "String[] steps = path.split(\"/\");\n"
            + "for (int i = 0; i < steps.length && element != null; i++) {\n"
            + "@if (steps[i].startsWith(\"@\")) {\n"
            + "@@String name = steps[i].substring(1);\n"
            + "@@return (element.hasAttribute(name) ? element.getAttribute(name) : null);\n"
            + "@}\n"
            + "@Node node = element.getFirstChild();\n"
            + "@while (node != null && !(node instanceof Element && steps[i].equals(node.getLocalName()))) {\n"
            + "@@node = node.getNextSibling();\n"
            + "@}\n"
            + "@element = (Element)node;\n"
            + "}\n"
            + "return (element == null ? null : element.getTextContent());\n"
        );
        util.addMethod(method);
        result.addArtifact(
            makePackagedLibraryFileName(util.getName() + ".java"),
            ULJModel.getCode(util),
            "UTF-8"
        );
    }

    //////////////////////////////////////////////////////////////////
    // names and settings, also for the aspectors
    //////////////////////////////////////////////////////////////////
    /**
     * The component's name, else the project's.
     */
    public String getBaseName() {
        String name = component_.getName();
        return (name == null) ? rModel_.getProject() : name;
    }

    /**
     * The class of the component facade, in the package of the generated classes.
     */
    public String getFacadeName() {
        return _makeClassName(getBaseName()) + "Facade";
    }

    public LJModel getLJModel() {
        return ljModel_;
    }

    /**
     * Puts the class in the package of the generated classes.
     */
    public void setupPackage(LJClass ljClass) {
        ljModel_.addClass(rModel_.getPackageName(), ljClass);
    }

    String makeClassName(String name) {
        return _makeClassName(name);
    }

    //////////////////////////////////////////////////////////////////
    // labels
    //////////////////////////////////////////////////////////////////
    /**
     * The class the Java generator makes for the label; the label as a class name when no
     * grammar defines it.
     */
    public String getClassNameByLabel(String label) {
        EElementNode rule = _getElementRule(label);
        if (rule == null) {
            return _makeClassName(label);
        }
        return javaGenerator_.getClassName(rule);
    }

    /**
     * The class of that name (with or without its package) among the classes made, or null.
     */
    public LJClass getClassBody(String className) {
        LJClass[] classes = ljModel_.getClasses();
        for (int i = 0; i < classes.length; i++) {
            if (className.equals(classes[i].getName())
                || className.equals(classes[i].getFullName())) {
                return classes[i];
            }
        }
        return null;
    }

    /**
     * The value properties of the label's class, or null when no grammar defines the label.
     */
    public Column[] collectColumns(String label) {
        EElementNode rule = _getElementRule(label);
        if (rule == null) {
            return null;
        }
        return new PropertyCollector(javaGenerator_).collect(rule);
    }

    private EElementNode _getElementRule(String label) {
        if (javaGenerator_ == null) {
            return null;
        }
        EModule[] modules = rModel_.getEModules();
        for (int i = 0; i < modules.length; i++) {
            EElementNode[] rules = modules[i].resolveElementLabel(label);
            if (rules != null && rules.length > 0) {
                return rules[0];
            }
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////
    // types
    //////////////////////////////////////////////////////////////////
    public String getJavaTypeName(CDLInType inType) {
        return UCoder.getJavaTypeName(inType.getType());
    }

    public String getJavaTypeName(CDLOutType outType) {
        return UCoder.getJavaTypeName(outType.getType());
    }

    public String getJavaTypeName(CDLInLabel inLabel) {
        return getJavaTypeName(inLabel.getJavaType1(), inLabel.getJavaType2(), inLabel.getLabel());
    }

    public String getJavaTypeName(CDLOutLabel outLabel) {
        return getJavaTypeName(outLabel.getJavaType1(), outLabel.getJavaType2(), outLabel.getLabel());
    }

    /**
     * A java.type (or javaType) attribute names the class; otherwise the label's class.
     */
    String getJavaTypeName(String javaType1, String javaType2, String label) {
        if (javaType1 != null) {
            return javaType1;
        }
        if (javaType2 != null) {
            return javaType2;
        }
        return getClassNameByLabel(label);
    }

    /**
     * The operation's in parameters: a datatype parameter keeps its type and facets, a label
     * parameter its label (its encoded form is the XML text).
     */
    public CDLArgument[] makeBaseArguments(CDLOperation operation) {
        ICDLInModelChoice[] ins = operation.getInModel();
        CDLArgument[] arguments = new CDLArgument[ins.length];
        for (int i = 0; i < ins.length; i++) {
            if (ins[i] instanceof CDLInType) {
                CDLInType inType = (CDLInType)ins[i];
                LJType type = ljModel_.getType(getJavaTypeName(inType));
                arguments[i] = new CDLArgument(
                    new LJArgument(inType.getName(), type),
                    inType.getType(), inType.getFacet()
                );
            } else {
                CDLInLabel inLabel = (CDLInLabel)ins[i];
                LJType type = ljModel_.getType(getJavaTypeName(inLabel));
                arguments[i] = new CDLArgument(
                    new LJArgument(inLabel.getName(), type),
                    ljModel_.getType("String"), inLabel.getLabel()
                );
            }
        }
        return arguments;
    }

    /**
     * The operation's result, or null when it has none (void).
     */
    public CDLType makeBaseReturnType(CDLOperation operation) {
        ICDLOutModelChoice out = operation.getOutModel();
        if (out == null) {
            return null;
        }
        if (out instanceof CDLOutType) {
            CDLOutType outType = (CDLOutType)out;
            return new CDLType(
                ljModel_.getType(getJavaTypeName(outType)),
                outType.getType(), outType.getFacet()
            );
        }
        CDLOutLabel outLabel = (CDLOutLabel)out;
        return new CDLType(
            ljModel_.getType(getJavaTypeName(outLabel)),
            ljModel_.getType("String"), outLabel.getLabel()
        );
    }

    /**
     * Appends the Java expression that turns the String expression into the argument's type: a
     * primitive is parsed, a label's object is read from its XML text, another class is made from
     * the text.
     */
    public void buildParamFromString(String expr, CDLArgument argument, StringBuffer buffer) {
        String type = argument.getJavaTypeName();
        if ("String".equals(type)) {
            buffer.append(expr);
        } else if ("boolean".equals(type)) {
            _appendCall("Boolean.valueOf(", expr, ").booleanValue()", buffer);
        } else if ("byte".equals(type)) {
            _appendCall("Byte.parseByte(", expr, ")", buffer);
        } else if ("short".equals(type)) {
            _appendCall("Short.parseShort(", expr, ")", buffer);
        } else if ("int".equals(type)) {
            _appendCall("Integer.parseInt(", expr, ")", buffer);
        } else if ("long".equals(type)) {
            _appendCall("Long.parseLong(", expr, ")", buffer);
        } else if ("float".equals(type)) {
            _appendCall("Float.parseFloat(", expr, ")", buffer);
        } else if ("double".equals(type)) {
            _appendCall("Double.parseDouble(", expr, ")", buffer);
        } else if (type.startsWith("java.sql.")) {
            _appendCall(type + ".valueOf(", expr, ")", buffer);
        } else if (argument.relaxerLabel != null) {
            _appendCall("new " + type + "(new java.io.StringReader(", expr, "))", buffer);
        } else {
            _appendCall("new " + type + "(", expr, ")", buffer);
        }
    }

    private void _appendCall(String prologue, String expr, String epilogue, StringBuffer buffer) {
        buffer.append(prologue);
        buffer.append(expr);
        buffer.append(epilogue);
    }
}
