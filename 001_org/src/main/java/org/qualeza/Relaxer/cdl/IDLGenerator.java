/*
 * Builds the generated Java for one CDL interface. generate makes the Java interface and writes it
 * as one artifact. It then makes a sample provider class that implements that interface and writes
 * it as a second artifact. Last, it adds a provider field and one condition-checking method per
 * operation to the facade class it is given. The interface, the provider and the facade all build
 * their signatures through _makeAccessors and _makeOperation, so each attribute or operation has
 * the same shape in all three. The facade body is assembled as text: ExprVisitor turns each
 * condition into a Java expression, and a PreserveCollector stores, before the call, the values
 * that post-conditions read at "pre".
 */
package org.qualeza.Relaxer.cdl;

import com.DrateZa.jaba2.j2fw.generator.GeneratorArtifact;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.TextArtifact;
import com.DrateZa.text.UString;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.cdl.formatR.CDLAttributeJava;
import org.qualeza.Relaxer.cdl.formatR.CDLAttributeLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLAttributeType;
import org.qualeza.Relaxer.cdl.formatR.CDLInLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLInType;
import org.qualeza.Relaxer.cdl.formatR.CDLInterface;
import org.qualeza.Relaxer.cdl.formatR.CDLOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLOutLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLOutType;
import org.qualeza.Relaxer.cdl.formatR.CDLPostCondition;
import org.qualeza.Relaxer.cdl.formatR.CDLPreCondition;
import org.qualeza.Relaxer.cdl.formatR.ICDLAttributeModelChoice;
import org.qualeza.Relaxer.cdl.formatR.ICDLInModelChoice;
import org.qualeza.Relaxer.cdl.formatR.ICDLOutModelChoice;
import org.qualeza.Relaxer.cdl.formatR.IRNode;
import org.qualeza.Relaxer.cdl.formatR.URVisitor;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJAttribute;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.ULJModel;

/**
 * The code of one CDL interface, made for the CDL generator: the Java interface I&lt;Name&gt;
 * with an accessor pair per attribute (no setter for a read-only one) and a method per
 * operation; the sample provider &lt;Name&gt;Provider that implements it; and, on the component
 * facade, a field holding a provider and a method per operation that checks the conditions.
 *
 * <P>
 * In the facade method the constraint expressions (ExprVisitor) find the provider as
 * $reference$, the result as $result$ and, when they verify a type, a URVerify as $context$.
 * The values a post-condition fetches with timing "pre" are kept before the call in the $n$
 * variables of a PreserveCollector.
 */
public class IDLGenerator implements IAccessMode {
    //////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////
    private CDLGenerator   cdlGenerator_;
    /**
     * The CDL interface node that every name, attribute list and operation list here is read from.
     */
    private CDLInterface   idl_;
    /**
     * The Java model taken from the CDL generator at construction. Type names are resolved through
     * it, and _makeInterface registers the new interface in it.
     */
    private LJModel        ljModel_;

    //////////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////////
    public IDLGenerator(CDLGenerator cdlGenerator, CDLInterface idl) {
        cdlGenerator_ = cdlGenerator;
        idl_ = idl;
        ljModel_ = cdlGenerator.getLJModel();
    }

    //////////////////////////////////////////////////////////////////
    // method
    //////////////////////////////////////////////////////////////////
    public CDLInterface getCDLInterface() {
        return idl_;
    }

    /**
     * The Java interface of the CDL interface: "cart" gives ICart.
     */
    private String _getInterfaceName() {
        return "I" + cdlGenerator_.makeClassName(idl_.getName());
    }

    /**
     * The sample implementation: "cart" gives CartProvider.
     */
    private String _getProviderName() {
        return cdlGenerator_.makeClassName(idl_.getName()) + "Provider";
    }

    /**
     * Handles three kinds of attribute. A built-in type is mapped by UCoder, and a label is mapped
     * by the generator. Any other attribute is cast to CDLAttributeJava, which uses its first Java
     * type, else its second, and throws RelaxerErrorException when it has neither. An attribute of
     * another class fails the cast with ClassCastException.
     */
    public String getTypeNameOfAttribute(ICDLAttributeModelChoice attribute) {
        if (attribute instanceof CDLAttributeType) {
            return UCoder.getJavaTypeName(((CDLAttributeType)attribute).getType());
        } else if (attribute instanceof CDLAttributeLabel) {
            CDLAttributeLabel label = (CDLAttributeLabel)attribute;
            return cdlGenerator_.getJavaTypeName(label.getJavaType1(), label.getJavaType2(), label.getLabel());
        }
        CDLAttributeJava java = (CDLAttributeJava)attribute;
        if (java.getJavaType1() != null) {
            return java.getJavaType1();
        }
        if (java.getJavaType2() != null) {
            return java.getJavaType2();
        }
        throw new RelaxerErrorException("attribute " + java.getName() + " names no Java type");
    }

    /**
     * The result type; "void" when the operation has no result.
     */
    public String getTypeNameOfOperation(CDLOperation operation) {
        ICDLOutModelChoice out = operation.getOutModel();
        if (out == null) {
            return "void";
        } else if (out instanceof CDLOutType) {
            // Any output model that is not a CDLOutType is cast to CDLOutLabel below, so a third
            // kind would fail the cast.
            return cdlGenerator_.getJavaTypeName((CDLOutType)out);
        }
        return cdlGenerator_.getJavaTypeName((CDLOutLabel)out);
    }

    /**
     * As with results, any input model that is not a CDLInType is treated as a CDLInLabel.
     */
    public String getTypeNameOfParameter(ICDLInModelChoice parameter) {
        if (parameter instanceof CDLInType) {
            return cdlGenerator_.getJavaTypeName((CDLInType)parameter);
        }
        return cdlGenerator_.getJavaTypeName((CDLInLabel)parameter);
    }

    /**
     * The expression that reads the value of a fetch (operation, attribute or parameter) at the
     * time it runs, as the constraint expressions write it.
     */
    public String makeConstraintExprChild(IRNode fetch) {
        return _makeExpr(fetch, new ExprVisitor());
    }

    /**
     * The text is read from the visitor only after the whole tree is walked. Each caller passes a
     * new visitor, so the text holds only this node's expression.
     */
    private String _makeExpr(IRNode node, ExprVisitor visitor) {
        URVisitor.traverse(node, visitor);
        return visitor.getExprText();
    }

    //////////////////////////////////////////////////////////////////
    // code
    //////////////////////////////////////////////////////////////////
    /**
     * Writes the interface and the sample provider, and adds this interface's members to the
     * facade.
     */
    public void generate(LJClass facade, GeneratorResult result) {
        // The interface artifact gets neither a force flag nor a sample mark; only the provider
        // artifact below gets them.
        LJInterface ljInterface = _makeInterface();
        result.addArtifact(
            cdlGenerator_.makePackagedBaseFileName(ljInterface.getName() + ".java"),
            ULJModel.getCode(ljInterface),
            "UTF-8"
        );

        LJClass provider = _makeProvider(ljInterface);
        GeneratorArtifact artifact = new TextArtifact(
            cdlGenerator_.makePackagedProviderFileName(provider.getName() + ".java"),
            ULJModel.getCode(provider),
            "UTF-8"
        );
        // The provider's force flag follows the model's cdl-init setting. Its sample mark is the
        // base name followed by the sample suffix part.
        artifact.setForce(cdlGenerator_.getRelaxerModel().isCdlInit());
        artifact.setSample(cdlGenerator_.getBaseName() + cdlGenerator_.getSampleSuffixPart());
        result.addArtifact(artifact);

        // The facade members come last. They name the interface and provider classes built above
        // by the same name rules.
        _addFacadeMembers(facade);
    }

    private LJInterface _makeInterface() {
        LJInterface ljInterface = new LJInterface(_getInterfaceName(), PUBLIC);
        ljInterface.setDescription("The interface '" + idl_.getName() + "' of the component '" + cdlGenerator_.getBaseName() + "'.");
        // The interface is registered in the shared model before its methods are added. The
        // provider's addImplementsInterface later uses this same object.
        ljModel_.addInterface(cdlGenerator_.getRelaxerModel().getPackageName(), ljInterface);
        ICDLAttributeModelChoice[] attributes = idl_.getAttributeModel();
        for (int i = 0; i < attributes.length; i++) {
            // All accessors are added before any operation, so in the generated interface every
            // getter and setter comes before the operation methods.
            LJMethod[] accessors = _makeAccessors(attributes[i]);
            for (int j = 0; j < accessors.length; j++) {
                ljInterface.addMethod(accessors[j]);
            }
        }
        CDLOperation[] operations = idl_.getOperation();
        for (int i = 0; i < operations.length; i++) {
            ljInterface.addMethod(_makeOperation(operations[i]));
        }
        return ljInterface;
    }

    /**
     * Attribute "total" gives getTotal, and setTotal unless its mode is read-only.
     */
    private LJMethod[] _makeAccessors(ICDLAttributeModelChoice attribute) {
        String name = attribute.getName();
        String type = getTypeNameOfAttribute(attribute);
        // The type is resolved by name through the shared model. The setter below names its
        // argument after the raw attribute name, which the provider's setter body assigns from.
        LJMethod getter = new LJMethod("get" + UString.capitalize(name), PUBLIC, ljModel_.getType(type));
        getter.setDescription("Gets the attribute '" + name + "'.");
        // Only the exact mode "read-only" suppresses the setter. Any other value, including null,
        // gives both accessors, because equals is called on the literal.
        if ("read-only".equals(UCDL.getMode(attribute))) {
            return new LJMethod[] { getter };
        }
        LJMethod setter = new LJMethod(
            "set" + UString.capitalize(name), PUBLIC, ljModel_.getType("void"),
            new LJArgument(name, ljModel_.getType(type))
        );
        setter.setDescription("Sets the attribute '" + name + "'.");
        return new LJMethod[] { getter, setter };
    }

    private LJMethod _makeOperation(CDLOperation operation) {
        // The arguments come from the generator's makeBaseArguments, so the interface, the
        // provider and the facade share parameter names. The facade call in _makeFacadeBody passes
        // the arguments on by these names.
        CDLArgument[] arguments = cdlGenerator_.makeBaseArguments(operation);
        LJArgument[] args = new LJArgument[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            args[i] = arguments[i].javaArgument;
        }
        LJMethod method = new LJMethod(
            operation.getName(), PUBLIC,
            ljModel_.getType(getTypeNameOfOperation(operation)), args
        );
        method.setDescription("The operation '" + operation.getName() + "'.");
        return method;
    }

    /**
     * Holds each attribute in a field and returns an empty value from each operation.
     */
    private LJClass _makeProvider(LJInterface ljInterface) {
        LJClass provider = new LJClass(_getProviderName(), PUBLIC);
        provider.setDescription("A provider of the interface '" + idl_.getName() + "'.\nThis is a sample: write the operations here.");
        provider.setAuthor(cdlGenerator_.getClassAuthor());
        provider.setVersion(cdlGenerator_.getClassVersion());
        cdlGenerator_.setupPackage(provider);
        provider.addImplementsInterface(ljInterface);
        ICDLAttributeModelChoice[] attributes = idl_.getAttributeModel();
        for (int i = 0; i < attributes.length; i++) {
            String name = attributes[i].getName();
            // The field is the attribute name passed through makeVariableName plus a trailing
            // underscore. The facade field in _addFacadeMembers follows the same rule.
            String field = UString.makeVariableName(name) + "_";
            provider.addAttribute(new LJAttribute(field, ljModel_.getType(getTypeNameOfAttribute(attributes[i])), PRIVATE));
            LJMethod[] accessors = _makeAccessors(attributes[i]);
            // accessors[0] is always the getter. accessors[1] exists only when the attribute is
            // not read-only, so a read-only attribute gets a field with no setter.
            accessors[0].setImplementation("return (" + field + ");\n");
            if (accessors.length > 1) {
                accessors[1].setImplementation(field + " = " + name + ";\n");
            }
            for (int j = 0; j < accessors.length; j++) {
                provider.addMethod(accessors[j]);
            }
        }
        CDLOperation[] operations = idl_.getOperation();
        for (int i = 0; i < operations.length; i++) {
            LJMethod method = _makeOperation(operations[i]);
            // A void operation gets no implementation text. Any other operation returns the empty
            // value of its type name.
            String type = method.getReturnType().getName();
            if (!"void".equals(type)) {
                method.setImplementation("return (" + _getEmptyValue(type) + ");\n");
            }
            provider.addMethod(method);
        }
        return provider;
    }

    /**
     * For example, "boolean" gives "false", "int" or "double" gives "0", and "String" or "int[]"
     * gives "null".
     */
    private String _getEmptyValue(String type) {
        if ("boolean".equals(type)) {
            return "false";
        } else if ("byte".equals(type) || "short".equals(type) || "int".equals(type)
                   || "long".equals(type) || "float".equals(type) || "double".equals(type)) {
            return "0";
        }
        return "null";
    }

    /**
     * A field holding a new provider, and a method per operation:
     * <pre>
     * ICart $reference$ = cart_;
     * try {
     *     if (!(pre-condition)) { throw new RelaxerFrameworkException("..."); }
     *     int $0$ = ...;                     // values the post-conditions fetch at "pre"
     *     int $result$ = $reference$.add(...);
     *     if (!(post-condition)) { throw new RelaxerFrameworkException("..."); }
     *     return ($result$);
     * } catch (RuntimeException e) {
     *     throw new RelaxerFrameworkException(e);
     * }
     * </pre>
     */
    private void _addFacadeMembers(LJClass facade) {
        // The facade field holds the interface type and is initialised with a new instance of the
        // sample provider.
        String field = UString.makeVariableName(idl_.getName()) + "_";
        LJAttribute attribute = new LJAttribute(field, ljModel_.getType(_getInterfaceName()), PRIVATE);
        attribute.setInitValue("new " + _getProviderName() + "()");
        facade.addAttribute(attribute);
        CDLOperation[] operations = idl_.getOperation();
        for (int i = 0; i < operations.length; i++) {
            CDLOperation operation = operations[i];
            LJMethod method = _makeOperation(operation);
            // Every facade method declares RelaxerFrameworkException, because the body wraps any
            // RuntimeException in it.
            method.setException(ljModel_.getType("RelaxerFrameworkException"));
            method.setDescription("The operation '" + operation.getName() + "' of the interface '" + idl_.getName() + "', with its conditions checked.");
            method.setImplementation(_makeFacadeBody(operation, field, method));
            facade.addMethod(method);
        }
    }

    private String _makeFacadeBody(CDLOperation operation, String field, LJMethod method) {
        String type = method.getReturnType().getName();
        StringBuffer buffer = new StringBuffer();
        // $reference$ is declared before the try. head records the position just after that
        // declaration, so the $context$ line inserted at the end lands before "try {".
        buffer.append(_getInterfaceName());buffer.append(" $reference$ = ");buffer.append(field);buffer.append(";\n");
        int head = buffer.length();
        buffer.append("try {\n");

        CDLPreCondition[] pres = operation.getPreCondition();
        for (int i = 0; i < pres.length; i++) {
            // Pre-conditions are checked in declaration order, each through a fresh ExprVisitor,
            // before any preserved value is taken or the provider is called.
            _makeCheck("pre-condition", operation, _makeExpr(pres[i], new ExprVisitor()), buffer);
        }

        CDLPostCondition[] posts = operation.getPostCondition();
        // All post-conditions are walked before the call. This lets the collector write, ahead of
        // the call, the variables holding the values those conditions fetch at "pre".
        PreserveCollector preserve = new PreserveCollector(idl_, operation, this);
        for (int i = 0; i < posts.length; i++) {
            URVisitor.traverse(posts[i], preserve);
        }
        preserve.makePreserveCode("@", buffer);

        // Lines inside the try start with "@", and the throw inside a check starts with "@@": one
        // mark per nesting level of the generated text.
        buffer.append("@");
        if (!"void".equals(type)) {
            buffer.append(type);buffer.append(" $result$ = ");
        }
        buffer.append("$reference$.");buffer.append(operation.getName());buffer.append("(");
        LJArgument[] args = method.getArguments();
        // The arguments are joined with ", ". For example, (item, count) gives
        // "$reference$.add(item, count);".
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(args[i].getName());
        }
        buffer.append(");\n");

        for (int i = 0; i < posts.length; i++) {
            // Post-condition visitors get the collector, so fetches timed "pre" read the preserved
            // $n$ variables instead of calling the provider again.
            _makeCheck("post-condition", operation, _makeExpr(posts[i], new ExprVisitor(preserve)), buffer);
        }
        if (!"void".equals(type)) {
            buffer.append("@");buffer.append("return ($result$);\n");
        }
        buffer.append("} catch (RuntimeException e) {\n");
        buffer.append("@");buffer.append("throw (new RelaxerFrameworkException(e));\n");
        buffer.append("}\n");
        // The URVerify declaration is added only when some generated expression contains
        // "$context$.". The whole buffer is searched, so pre-conditions and post-conditions both
        // count.
        if (buffer.indexOf("$context$.") >= 0) {
            buffer.insert(head, "URVerify $context$ = new URVerify();\n");
        }
        return new String(buffer);
    }

    /**
     * The exception message names the kind, interface, operation and expression text, for example
     * "pre-condition of cart.add: ...". It is escaped so that quotes in the expression stay inside
     * the Java string literal.
     */
    private void _makeCheck(String kind, CDLOperation operation, String expr, StringBuffer buffer) {
        buffer.append("@");buffer.append("if (!(");buffer.append(expr);buffer.append(")) {\n");
        buffer.append("@");buffer.append("@");buffer.append("throw (new RelaxerFrameworkException(\"");
        buffer.append(UString.escapeJavaText(kind + " of " + idl_.getName() + "." + operation.getName() + ": " + expr));
        buffer.append("\"));\n");
        buffer.append("@");buffer.append("}\n");
    }
}
