/*
 * Generates Java source that turns SAX parse events into the classes produced for a RELAX schema.
 * addFiles writes three artifacts: a support interface copied from a library prototype, a
 * ContentHandler subclass of DefaultHandler, and a base handler that creates root objects. weave
 * is called once per generated class. It makes that class implement IRContentClassHandler and adds
 * event methods whose code is built as text in StringBuffers. At parse time the content handler
 * keeps one current IRContentClassHandler. startElement on that handler returns the object that
 * receives the next events, and endElement returns the one to go back to.
 */
package org.qualeza.Relaxer.java.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.text.UString;

import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.java.JavaGenerator;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.ULJModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESequenceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * Aspector whose output is text appended to LJMethod implementations, so nothing here runs SAX
 * itself; every buffer below holds source code for the generated classes.
 */
public class SAXAspector2
    extends AbstractJavaAspector
{
    /**
     * Set in setup and used to derive both generated handler class names, so setup must run before
     * addFiles.
     */
    String projectName_;
    String saxHandlerName_;
    String saxInterfaceName_;
    String baseHandlerName_;
    /**
     * Name of the text-accumulating StringBuffer field woven into every generated class; the
     * generated startElement, characters, initElement and endElement code all refer to this one
     * field.
     */
    String bufferName_ = "saxBuffer";
    // An element name is matched against the local name, or the qName when the parser gives none.
    String nameMatch_ = "\".equals(localName == null || localName.length() == 0 ? qName : localName)) {\n";

    public SAXAspector2()
    {
    }

    /**
     * Derives both class names from the project name plus a fixed suffix, passed through
     * UString.makeClassName, so the names used in generated code and the artifact file names stay
     * the same.
     */
    public void setup(JavaGenerator generator, LJModel ljModel)
    {
	super.setup(generator, ljModel);

	projectName_ = generator_.getProjectName();
	saxHandlerName_ = UString.makeClassName(projectName_ + "ContentHandler");
	baseHandlerName_ = UString.makeClassName(projectName_ + "BaseHandler");
    }

    /**
     * Builds the three artifacts in turn; each builder registers its class in ljModel_ and adds
     * the rendered source to result.
     */
    public void addFiles(GeneratorResult result)
    {
	_makeSupportClasses(result);
	_makeContentHandler(result);
	_makeBaseHandler(result);
    }

    /**
     * Copies the prototype source of IRContentClassHandler into the library package, so the
     * generated handlers and woven classes have the interface they implement.
     */
    private void _makeSupportClasses(GeneratorResult result)
    {
	result.addArtifact(
	    UCoder.makeArtifact(
		"/org/qualeza/Relaxer/java/lib/IRContentClassHandler.java.proto",
		_makePackagedLibraryFileName("IRContentClassHandler.java"),
		generator_.getLibraryPackageName()));
    }

    /**
     * Builds the SAX-facing class: it extends DefaultHandler, forwards each event to the current
     * IRContentClassHandler, and swaps that handler by the return values of startElement and
     * endElement.
     */
    private void _makeContentHandler(GeneratorResult result)
    {
	final String packageName = generator_.getBasePackageName();

	final LJClass handler = new LJClass(saxHandlerName_, IAccessMode.PUBLIC);

	// With no base package, the class is added to the model's default package.
	if (packageName != null) {
	    ljModel_.addClass(packageName, handler);
	} else {
	    ljModel_.addClass(handler);
	}
	handler.addImportPackage("java.util.*");
	handler.addImportPackage("org.xml.sax.*");
	generator_.addImportLibrary(handler);
	handler.setAuthor(generator_.getClassAuthor());
	handler.setVersion(generator_.getClassVersion());

	// The parent class is named fully qualified, so the generated class needs no import of
	// org.xml.sax.helpers.
	final LJClass ljDefaultHandlerClass = new LJClass("org.xml.sax.helpers.DefaultHandler", IAccessMode.PUBLIC);
	handler.setParentClass(ljDefaultHandlerClass);

        // root holds the base handler that owns the root objects, handler holds the object
        // receiving events now, and mappings holds String[] {prefix, uri} pairs waiting for the
        // next startElement.
        _addAttribute(handler, baseHandlerName_, "root");
        _addAttribute(handler, "IRContentClassHandler", "handler");
        _addAttribute(handler, "java.util.List", "mappings", "new java.util.ArrayList()");

	// Both the generic get and the typed getters read through root, so they only return data after
	// a document has been parsed by this handler.
	_makeRootGetMethod(handler, _getRootClassNames());

	_makeGetMethods(handler, _getRootClassNames());

	{
	    final LJMethod ljMethod = new LJMethod(
		"setDocumentLocator", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"), 
		new LJArgument("locator", ljModel_.getType("Locator"))
		);

	    ljMethod.setDescription("Event handler for setDocumentLocator of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"startDocument", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void")
		);

	    ljMethod.setDescription("Event handler for start of ContentHandler.");

	    // Each new document starts with a fresh base handler that is both the root and the current
	    // handler, so objects from an earlier parse are dropped.
	    StringBuffer buffer = new StringBuffer();
		buffer.append(generator_.getVariableName("handler"));
		buffer.append(" = ");
		buffer.append(generator_.getVariableName("root"));
		buffer.append(" = ");
		buffer.append("new ");
		buffer.append(baseHandlerName_);
		buffer.append("();\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"endDocument", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void")
		);

	    ljMethod.setDescription("Event handler for endDocument of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"startPrefixMapping", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument("prefix", ljModel_.getType("String")),
		new LJArgument("uri", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for startPrefixMapping of ContentHandler.");

	    // Prefix mappings arrive before the startElement they belong to, so they are queued here
	    // and handed over only after the new current handler is known.
	    StringBuffer buffer = new StringBuffer();
		buffer.append(generator_.getVariableName("mappings"));
		buffer.append(".add(new String[] { prefix, uri });\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"endPrefixMapping", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument("prefix", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for endPrefixMapping of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"startElement", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument[] {
		    new LJArgument("namespaceURI", ljModel_.getType("String")),
		    new LJArgument("localName", ljModel_.getType("String")),
		    new LJArgument("qName", ljModel_.getType("String")),
		    new LJArgument("attrs", ljModel_.getType("Attributes")),
		}
		);

	    ljMethod.setDescription("Event handler for startElement of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    String mappings = generator_.getVariableName("mappings");

		// The element is first dispatched, and the returned handler becomes current; the queued
		// mappings are then replayed into that new handler and cleared, so each batch is delivered
		// once, to the object created for the element that declared them.
		buffer.append(generator_.getVariableName("handler"));
		buffer.append(" = handler_.startElement(namespaceURI, localName, qName, attrs);\n");
		buffer.append("int size = ");
		    buffer.append(mappings);
		    buffer.append(".size();\n");
		buffer.append("for (int i = 0;i < size;i++) {\n");
		    buffer.append("@String[] mapping = (String[])");
			buffer.append(mappings);
			buffer.append(".get(i);\n");
		    buffer.append("@handler_.declarePrefixMapping(mapping[0], mapping[1]);\n");
		buffer.append("}\n");
		buffer.append(mappings);
		buffer.append(".clear();\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"endElement", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument[] {
		    new LJArgument("namespaceURI", ljModel_.getType("String")),
		    new LJArgument("localName", ljModel_.getType("String")),
		    new LJArgument("qName", ljModel_.getType("String")),
		}
		);

	    ljMethod.setDescription("Event handler for endElement of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

		// The current handler's endElement returns the handler to resume. A null result makes the
		// generated code fall back to root, so events after the outermost element still have a
		// receiver.
		buffer.append("handler_ = handler_.endElement(namespaceURI, localName, qName);\n");
		buffer.append("if (handler_ == null) {\n");
		buffer.append("@handler_ = ");
		buffer.append(generator_.getVariableName("root"));
		buffer.append(";\n");
		buffer.append("}\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"characters", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument[] {
		    new LJArgument("ch", ljModel_.getType("char[]")),
		    new LJArgument("start", ljModel_.getType("int")),
		    new LJArgument("length", ljModel_.getType("int")),
		}
		);

	    ljMethod.setDescription("Event handler for characters of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

		// Text goes only to the current handler; the woven classes collect it in their buffer
		// field.
		buffer.append(generator_.getVariableName("handler"));
		buffer.append(".characters(ch, start, length);\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"ignorableWhitespace", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument[] {
		    new LJArgument("ch", ljModel_.getType("char[]")),
		    new LJArgument("start", ljModel_.getType("int")),
		    new LJArgument("length", ljModel_.getType("int")),
		}
		);

	    ljMethod.setDescription("Event handler for ignorableWhitespace of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"processingInstruction", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument("target", ljModel_.getType("String")),
		new LJArgument("value", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for processingInstruction of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();
		buffer.append(generator_.getVariableName("handler"));
		buffer.append(".processingInstruction(target, value);\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"skippedEntity", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument("name", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for skippedEntity of ContentHandler.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

        result.addArtifact(
            _makePackagedBaseFileName(handler.getName() + ".java"), 
            ULJModel.getCode(handler),
            "UTF-8");
    }

    /**
     * Builds get(), which tries each root getter in export-rule order and returns the first
     * non-null object, or null when none was parsed. With root classes Book and Shelf it emits:
     * Object object; object = root.getBook(); if (object != null) return object; then the same for
     * getShelf(), then return null.
     */
    private void _makeRootGetMethod(final LJClass handler, final String[] classNames)
    {
	final LJMethod ljMethod = new LJMethod("get", IAccessMode.PUBLIC, ljModel_.getType("Object"));
	ljMethod.setDescription("Gets a object.");

	StringBuffer buffer = new StringBuffer();
	    buffer.append("Object object;\n");
	    for (int i = 0;i < classNames.length;i++) {
		final String className = classNames[i];

		buffer.append("object = ");
		    buffer.append(generator_.getVariableName("root"));
		    buffer.append(".get");
		    buffer.append(className);
		    buffer.append("();\n");

		buffer.append("if (object != null) {\n");
		buffer.append("@return (object);\n");
		buffer.append("}\n");
	    }
	    buffer.append("return (null);\n");

	ljMethod.setImplementation(new String(buffer));

	handler.addMethod(ljMethod);
    }

    private void _makeGetMethods(LJClass handler, String[] classNames)
    {
	for (int i = 0;i < classNames.length;i++) {
	    String className = classNames[i];
	    _makeGetMethods(handler, className);
	}
    }

    /**
     * Emits a typed getter, such as getBook() returning root.getBook(), so callers need no cast
     * when they know the root type.
     */
    private void _makeGetMethods(LJClass handler, String className)
    {
	LJMethod ljMethod = new LJMethod("get" + className, IAccessMode.PUBLIC, ljModel_.getType(className));
	ljMethod.setDescription("Gets a " + className + ".");

	StringBuffer buffer = new StringBuffer();
	    buffer.append("return (");
	    buffer.append(generator_.getVariableName("root"));
	    buffer.append(".get");
		buffer.append(className);
		buffer.append("()");
	    buffer.append(");\n");

	ljMethod.setImplementation(new String(buffer));

	handler.addMethod(ljMethod);
    }

    /**
     * Builds the handler that is current before any root element is seen. It holds one field per
     * export element rule and creates the matching root object when its tag starts.
     */
    private void _makeBaseHandler(GeneratorResult result)
    {
	final String packageName = generator_.getBasePackageName();

	final LJClass handler = new LJClass(baseHandlerName_, IAccessMode.PUBLIC);

	if (packageName != null) {
	    ljModel_.addClass(packageName, handler);
	} else {
	    ljModel_.addClass(handler);
	}
	handler.addImportPackage("org.xml.sax.*");
	generator_.addImportLibrary(handler);
	handler.setAuthor(generator_.getClassAuthor());
	handler.setVersion(generator_.getClassVersion());

	// Implementing the support interface lets the content handler keep this object in its handler
	// field beside woven objects.
	_addInterface(handler, "IRContentClassHandler");

	String[] classNames = _getRootClassNames();

	// Fields and getters use the class names from _getRootClassNames. Each root type therefore
	// gets exactly one slot, and a second matching root element overwrites the first.
	_makeBaseAttributes(handler, classNames);
	_makeBaseGetMethods(handler, classNames);

	{
	    final LJMethod ljMethod = new LJMethod(
		"initElement", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"), 
		new LJArgument("attrs", ljModel_.getType("Attributes"))
		);

	    ljMethod.setDescription("Event handler for initElement during object construction.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"declarePrefixMapping", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"), 
		new LJArgument("prefix", ljModel_.getType("String")),
		new LJArgument("uri", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for declarePrefixMapping during object construction.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	// The start method holds the only real dispatch logic in the base handler; the other methods
	// here have empty bodies or return this.
	_makeBaseStartMethod(handler);

	{
	    final LJMethod ljMethod = new LJMethod(
		"endElement", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("IRContentClassHandler"), 
		new LJArgument[] {
		    new LJArgument("namespaceURI", ljModel_.getType("String")),
		    new LJArgument("localName", ljModel_.getType("String")),
		    new LJArgument("qName", ljModel_.getType("String")),
		}
		);
	    ljMethod.setDescription("Event handler for endElement during object construction.");

	    StringBuffer buffer = new StringBuffer();
		// Returning itself keeps the base handler current when an element it never matched ends.
		buffer.append("return (this);\n");

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"characters", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"), 
		new LJArgument[] {
		    new LJArgument("ch", ljModel_.getType("char[]")),
		    new LJArgument("start", ljModel_.getType("int")),
		    new LJArgument("length", ljModel_.getType("int")),
		}
		);

	    ljMethod.setDescription("Event handler for characters during object construction.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

	{
	    final LJMethod ljMethod = new LJMethod(
		"processingInstruction", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("void"),
		new LJArgument("target", ljModel_.getType("String")),
		new LJArgument("value", ljModel_.getType("String"))
		);

	    ljMethod.setDescription("Event handler for processngInstruction during object construction.");

	    StringBuffer buffer = new StringBuffer();

	    ljMethod.setImplementation(new String(buffer));

	    handler.addMethod(ljMethod);
	}

        result.addArtifact(
            _makePackagedBaseFileName(handler.getName() + ".java"), 
            ULJModel.getCode(handler),
            "UTF-8");
    }

    /**
     * Adds one field per root class, named by the generator's variable naming for that class name,
     * which _makeBaseGetMethod reads back with the same call.
     */
    private void _makeBaseAttributes(LJClass handler, String[] classNames)
    {
	for (int i = 0;i < classNames.length;i++) {
	    final String className  = classNames[i];
	    final String varName    = generator_.getVariableName(className);

	    _addAttribute(handler, className, varName);
	}
    }

    private void _makeBaseGetMethods(LJClass handler, String[] classNames)
    {
	for (int i = 0;i < classNames.length;i++) {
	    String className = classNames[i];
	    _makeBaseGetMethod(handler, className);
	}
    }

    /**
     * Emits a getter returning the field created for className in _makeBaseAttributes.
     */
    private void _makeBaseGetMethod(LJClass handler, String className)
    {
	LJMethod ljMethod = new LJMethod("get" + className, IAccessMode.PUBLIC, ljModel_.getType(className));
	ljMethod.setDescription("Gets a" + className + ".");

	StringBuffer buffer = new StringBuffer();
	    buffer.append("return (");
	    buffer.append(generator_.getVariableName(className));
	    buffer.append(");\n");

	ljMethod.setImplementation(new String(buffer));

	handler.addMethod(ljMethod);
    }

    /**
     * Emits one if block per export element rule, in rule order. The first block whose tag matches
     * creates the root object, stores it in its field, calls initElement(attrs) and returns it, so
     * that object becomes the current handler. When no tag matches, return this keeps the base
     * handler current.
     */
    private void _makeBaseStartMethod(LJClass handler)
    {
	LJMethod ljMethod = new LJMethod(
	    "startElement", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("IRContentClassHandler"), 
	    new LJArgument[] {
		new LJArgument("namespaceURI", ljModel_.getType("String")),
		new LJArgument("localName", ljModel_.getType("String")),
		new LJArgument("qName", ljModel_.getType("String")),
		new LJArgument("attrs", ljModel_.getType("Attributes")),
	    }
	    );

	ljMethod.setDescription("Event handler for startElement during object construction.");

	StringBuffer buffer = new StringBuffer();

	ERuleNode[] eRules = generator_.getExportElementRules();
	for (int i = 0;i < eRules.length;i++) {
	    // Each export rule is cast to EElementNode here, so another rule kind fails with a
	    // ClassCastException while generating.
	    EElementNode eRule = (EElementNode)eRules[i];
	    String tagName = eRule.getElementName();
	    String className = generator_.getClassName(eRule);
	    String varName = generator_.getVariableName(className);

	    // Root elements are matched by name against the rule's element name and namespaceURI is
	    // not looked at.
	    buffer.append("if (\"");
	    buffer.append(tagName);
	    // nameMatch_ closes the string literal opened by "if (\"" plus the tag name, so tag book
	    // produces if ("book".equals(...)) { with the block opened.
	    buffer.append(nameMatch_);

	    // Lets the generator insert its own lines ahead of the construction, with the same "@"
	    // prefix as the other nested lines of the block.
	    generator_.createObjectInitCode("@", buffer);

	    buffer.append("@");
	    buffer.append(varName);
	    buffer.append(" = ");
	    // The generator supplies the construction expression for className with an empty argument
	    // string; the assignment and semicolon around it come from this method.
	    generator_.createObjectCode(className, "", buffer);
	    buffer.append(";\n");
	    buffer.append("@");
	    buffer.append(varName);
	    buffer.append(".initElement(attrs);\n");
	    buffer.append("@return (");
	    buffer.append(varName);
	    buffer.append(");\n");
	    buffer.append("}\n");

	}
	buffer.append("return (this);\n");

	ljMethod.setImplementation(new String(buffer));

	handler.addMethod(ljMethod);
    }

    /**
     * Adds the interface, the buffer field and the six event methods in a fixed order; the methods
     * all share the buffer field added by _addAttribute.
     */
    public void weave(LJClass ljClass, ERuleNode rNode)
    {
	ljClass.addImportPackage("org.xml.sax.*");
	ljClass.addImportPackage("org.xml.sax.helpers.*");

	_addInterface(ljClass);
	_addAttribute(ljClass);
	_addMethodInitElement(ljClass, rNode);
	_addMethodDeclarePrefixMapping(ljClass, rNode);
	_addMethodStartElement(ljClass, rNode);
	_addMethodEndElement(ljClass, rNode);
	_addMethodCharacters(ljClass, rNode);
	_addMethodProcessingInstruction(ljClass, rNode);
    }

    /**
     * Interfaces receive nothing, since only classes can carry the event method bodies.
     */
    public void weave(LJInterface ljInterface, ERuleNode rNode)
    {
    }

    private void _addInterface(LJClass ljClass)
    {
	_addInterface(ljClass, "IRContentClassHandler");
    }

    /**
     * Declared without an initializer in this call; generated code allocates it in initElement for
     * data elements or in startElement when a slot element opens.
     */
    private void _addAttribute(LJClass ljClass)
    {
	_addAttribute(ljClass, "StringBuffer", bufferName_);
    }

    /**
     * initElement is called by the creator right after construction, with the attributes of the
     * element the object stands for.
     */
    private void _addMethodInitElement(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
	    "initElement", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("void"), 
	    new LJArgument("attrs", ljModel_.getType("Attributes"))
	    );
	ljMethod.setDescription("Event handler for InitElement during object construction.");

	StringBuffer buffer = new StringBuffer();

	_addMethodInitElement(rNode, buffer);

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    /**
     * Every generated initElement declares a local string, which the setter code produced by
     * UCoder.makeSetValueString assigns from the attribute value.
     */
    private void _addMethodInitElement(ERuleNode rNode, StringBuffer buffer)
    {
	buffer.append("String string;\n");

	if (rNode instanceof EElementNode) {
	    EElementNode eNode = (EElementNode)rNode;

	    // Data elements carry their value as text, so the buffer is allocated before any
	    // characters arrive and all of the text is collected.
	    if (UCoder.isDataElement(eNode)) {
		buffer.append(generator_.getVariableName(bufferName_));
		buffer.append(" = new StringBuffer();\n");
	    }
	}

	final ENode[] children = rNode.getChildren();
	// Only attribute slots are handled here; child elements are handled when their own start
	// events arrive.
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EAttributeSlot) {
		final EAttributeSlot aSlot = (EAttributeSlot)child;
		_makeInitEAttributeSlot(aSlot, buffer);
	    }
	}
    }

    /**
     * Emits a read of the attribute by its schema name into string, followed by conversion and
     * assignment to the property through UCoder.
     */
    private void _makeInitEAttributeSlot(EAttributeSlot aSlot, StringBuffer buffer)
    {
	final String attrName = aSlot.getAttrName();
	final String propertyName = generator_.getPropertyName(aSlot);

	final DataType dataType = new DataType(aSlot, rModel_, ljModel_);

	buffer.append("string = attrs.getValue(");
	buffer.append("\"");
	buffer.append(attrName);
	buffer.append("\");\n");

	// Required and optional attributes pass different mode numbers to UCoder.makeSetValueString,
	// so the emitted setter can treat a missing attribute differently.
	if (aSlot.isRequired()) {
	    UCoder.makeSetValueString(propertyName, dataType, 1, buffer);
	} else {
	    UCoder.makeSetValueString(propertyName, dataType, 2, buffer);
	}
    }

    /**
     * The woven declarePrefixMapping has an empty body, so prefix mappings that the content
     * handler replays into woven objects have no effect.
     */
    private void _addMethodDeclarePrefixMapping(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
	    "declarePrefixMapping", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("void"), 
	    new LJArgument("prefix", ljModel_.getType("String")),
	    new LJArgument("uri", ljModel_.getType("String"))
	    );
	ljMethod.setDescription("Event handler for declarePrefixMapping during object construction.");

	StringBuffer buffer = new StringBuffer();

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    private void _addMethodStartElement(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
	    "startElement", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("IRContentClassHandler"), 
	    new LJArgument[] {
		new LJArgument("namespaceURI", ljModel_.getType("String")),
		new LJArgument("localName", ljModel_.getType("String")),
		new LJArgument("qName", ljModel_.getType("String")),
		new LJArgument("attrs", ljModel_.getType("Attributes")),
	    }
	    );
	ljMethod.setDescription("Event handler for startElement during object construction.");

	StringBuffer buffer = new StringBuffer();

	_addMethodStartElement(rNode, buffer);

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    /**
     * Emits one if block per child element the rule allows; choice, mixed and interleave groups
     * are expanded into their alternatives. Children of other kinds emit nothing.
     */
    private void _addMethodStartElement(ERuleNode rNode, StringBuffer buffer)
    {
	final ENode[] children = rNode.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementSlot) {
		final EElementSlot eSlot = (EElementSlot)child;
		_makeStartEElementSlot(eSlot, buffer);
	    } else if (child instanceof EElementRefNode) {
		final EElementRefNode eRef = (EElementRefNode)child;
		_makeStartEElementRef(eRef, buffer);

	    } else if (child instanceof EChoiceNode) {
		final EChoiceNode choice = (EChoiceNode)child;
		_makeStartEChoice(choice, buffer);

	    } else if (child instanceof EMixedNode) {
		final EMixedNode mixed = (EMixedNode)child;
		_makeStartEMixed(mixed, buffer);

	    } else if (child instanceof EInterleaveNode) {
		final EInterleaveNode interleave = (EInterleaveNode)child;
		_makeStartEInterleave(interleave, buffer);
	    }
	}

	// An unmatched element leaves this object current, so its events and text still arrive here.
	buffer.append("return (this);\n");
    }

    /**
     * A slot element is stored as a property of this object, not as a new object. Its start only
     * resets the buffer and returns this, so the buffer collects just that element's text until
     * _makeEndEElementSlot reads it.
     */
    private void _makeStartEElementSlot(EElementSlot eSlot, StringBuffer buffer)
    {
	final String elementName = eSlot.getElementName();

	{
	    buffer.append("if (\"");
	    buffer.append(elementName);
	    buffer.append(nameMatch_);
	    buffer.append("@");
	    buffer.append(generator_.getVariableName(bufferName_));
	    buffer.append(" = new StringBuffer();\n");
	    buffer.append("@return (this);\n");
	    buffer.append("}\n");
	}
    }

    private void _makeStartEElementRef(EElementRefNode eRef, StringBuffer buffer)
    {
        final EElementNode eNode = eRef.getElementNode();
        final String elementName = eNode.getElementName();
        final String uri = UCoder.getNamespaceURI(eNode);
        final String className = generator_.getClassName(eNode);
        final String propertyName = generator_.getPropertyName(eRef);
        final int pOccurs = eRef.getOccurs();

	_makeStartElement(elementName, uri, className, propertyName, pOccurs, buffer);
    }

    /**
     * Emits the block for a child element that maps to its own class. It builds a ref object, runs
     * initElement(attrs), attaches it to this object by set or add, and returns ref so the child
     * receives the following events. Any occurs value other than the four handled ones throws
     * RelaxerErrorException while generating, not at parse time.
     */
    private void _makeStartElement(String elementName, String uri,
				   String className, String propertyName, int pOccurs,
				   StringBuffer buffer)
    {
	{
	    buffer.append("if (\"");
	    buffer.append(elementName);
	    buffer.append(nameMatch_);

	    generator_.createObjectInitCode("@", buffer);

	    buffer.append("@");
	    buffer.append(className);
	    buffer.append(" ref = ");
	    generator_.createObjectCode(className, "", buffer);
	    buffer.append(";\n");

	    buffer.append("@");
		buffer.append("ref.initElement(attrs);\n");

	    // occurrences 1 and 2 hold a single value, 3 and 4 a list
	    if ((pOccurs == IEOccurs.OCCURS_ONE) || (pOccurs == IEOccurs.OCCURS_ZEROONE)) {
		buffer.append("@set");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(ref);\n");

	    }  else if ((pOccurs == IEOccurs.OCCURS_ONEMORE) || (pOccurs == IEOccurs.OCCURS_ZEROMORE)) {
		buffer.append("@add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(ref);\n");

	    } else {
		throw new RelaxerErrorException();
	    }

	    // The child is already attached when this return runs, so its endElement only needs to
	    // hand control back.
	    buffer.append("@return (ref);\n");
	    buffer.append("}\n");
	}
    }

    /**
     * Every alternative of a choice writes to the one property of the choice itself. Its occurs is
     * merged with each reference's own occurs by UCoder.unifyOccurs, so the result decides between
     * set and add.
     */
    private void _makeStartEChoice(EChoiceNode choice, StringBuffer buffer)
    {
	final String propertyName = generator_.getPropertyName(choice);
	final int pOccurs = choice.getOccurs();

	final ENode[] children = choice.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementRefNode) {
		final EElementRefNode eRef = (EElementRefNode)child;

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, UCoder.unifyOccurs(pOccurs, eRef.getOccurs()), buffer);

	    } else if (child instanceof EContentRefNode) {
		// Hedge references only warn, so their content is dropped from the generated handler and
		// generation goes on.
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EChoiceNode) {
		// Nested groups and slots inside a choice stop generation with the offending node in the
		// message.
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof ESequenceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EElementSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EAttributeSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EExternalRefNode) {
		final EExternalRefNode eRef = (EExternalRefNode)child;

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, UCoder.unifyOccurs(pOccurs, eRef.getOccurs()), buffer);

	    } else if (child instanceof EExternalContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EAttributeRefNode) {

	    } else {
		throw new RelaxerErrorException(child.toString());
	    }
	}
    }

    /**
     * Same dispatch as a choice, but a mixed node that UCoder treats as a collection is forced to
     * zero-or-more, so every alternative is added to a list.
     */
    private void _makeStartEMixed(final EMixedNode mixed, StringBuffer buffer)
    {
	final String propertyName = generator_.getPropertyName(mixed);
	int pOccurs = mixed.getOccurs();
	if (UCoder.isCollection(mixed)) {
	    pOccurs = IEOccurs.OCCURS_ZEROMORE;
	}

	final ENode[] children = mixed.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementRefNode) {
		final EElementRefNode eRef = (EElementRefNode)child;

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, UCoder.unifyOccurs(pOccurs, eRef.getOccurs()), buffer);

	    } else if (child instanceof EContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EChoiceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof ESequenceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EElementSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EAttributeSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EExternalRefNode) {
		final EExternalRefNode eRef = (EExternalRefNode)child;

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, UCoder.unifyOccurs(pOccurs, eRef.getOccurs()), buffer);

	    } else if (child instanceof EExternalContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EAttributeRefNode) {

	    } else {
		throw new RelaxerErrorException(child.toString());
	    }
	}
    }

    /**
     * Unlike choice and mixed, each interleave member keeps its own property name and its own
     * occurs, and slot members get the slot reset code, not a new object.
     */
    private void _makeStartEInterleave(final EInterleaveNode interleave, StringBuffer buffer)
    {
	final ENode[] children = interleave.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementRefNode) {
		final EElementRefNode eRef = (EElementRefNode)child;

		final String propertyName = generator_.getPropertyName(eRef);

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, eRef.getOccurs(), buffer);

	    } else if (child instanceof EContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EChoiceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof ESequenceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EElementSlot) {
		final EElementSlot aElementSlot = (EElementSlot)child;
		_makeStartEElementSlot(aElementSlot, buffer);

	    } else if (child instanceof EAttributeSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EExternalRefNode) {
		final EExternalRefNode eRef = (EExternalRefNode)child;

		final String propertyName = generator_.getPropertyName(eRef);

		final EElementNode eNode = eRef.getElementNode();
		final String elementName = eNode.getElementName();
		final String uri = UCoder.getNamespaceURI(eNode);
		final String className = generator_.getClassName(eNode);

		_makeStartElement(elementName, uri, className, 
				  propertyName, eRef.getOccurs(), buffer);

	    } else if (child instanceof EExternalContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EAttributeRefNode) {

	    } else {
		throw new RelaxerErrorException(child.toString());
	    }
	}
    }

    private void _addMethodEndElement(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
		"endElement", 
		IAccessMode.PUBLIC, 
		ljModel_.getType("IRContentClassHandler"), 
		new LJArgument[] {
		    new LJArgument("namespaceURI", ljModel_.getType("String")),
		    new LJArgument("localName", ljModel_.getType("String")),
		    new LJArgument("qName", ljModel_.getType("String")),
		}
		);

	ljMethod.setDescription("Event handler for endElement during object construction.");

	StringBuffer buffer = new StringBuffer();

	_addMethodEndElement(rNode, buffer);

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    /**
     * Builds endElement from three sources. The element's own text value is handled first when
     * this object is a data element, then slots among its children, then slots inside interleave
     * groups. The last statement returns the parent as the next current handler.
     */
    private void _addMethodEndElement(ERuleNode rNode, StringBuffer buffer)
    {
	buffer.append("String string;\n");

	if (rNode instanceof EElementNode) {
	    EElementNode eNode = (EElementNode)rNode;

	    // Elements whose datatype the generator reports as empty carry no text, so no value code
	    // is emitted for them.
	    if (!generator_.isEmptyDatatype(eNode)) {
		_makeEndEElementNode(eNode, buffer);
	    }
	}

	final ENode[] children = rNode.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementSlot) {
		final EElementSlot eSlot = (EElementSlot)child;
		_makeEndEElementSlot(eSlot, buffer);
	    } else if (child instanceof EElementRefNode) {
		final EElementRefNode eRef = (EElementRefNode)child;
		_makeEndEElementRef(eRef, buffer);

	    } else if (child instanceof EInterleaveNode) {
		final EInterleaveNode interleave = (EInterleaveNode)child;
		_makeEndEInterleave(interleave, buffer);
	    }
	}
	    // The parent accessor's name comes from the generator; its result is cast to
	    // IRContentClassHandler so the content handler can make it current again.
	    buffer.append("return ((");
		buffer.append("IRContentClassHandler");
		buffer.append(")");
		buffer.append(generator_.getRelaxerObjectMethodName("rGetParentRNode"));
		buffer.append("());\n");
	
    }

    /**
     * Emits code that turns the collected buffer text into this element's own value when its end
     * tag matches.
     */
    private void _makeEndEElementNode(EElementNode eNode, StringBuffer buffer)
    {
	final String elementName = eNode.getElementName();
	final String propertyName = generator_.getPropertyName(eNode);

	final DataType dataType = new DataType(eNode, rModel_, ljModel_);

	// A datatype named emptyString has no text to store, so this block is skipped.
	if ("emptyString".equals(dataType.getRelaxerTypeName())) {
	    return;
	}

	{
	    buffer.append("if (\"");
	    buffer.append(elementName);
	    buffer.append(nameMatch_);
	    buffer.append("@string = ");
		buffer.append("new String(");
		buffer.append(generator_.getVariableName(bufferName_));
		buffer.append(");\n");
	    buffer.append("@");
	    // This block has no return, so after the value is set the generated code falls through to
	    // the return of the parent below.
	    UCoder.makeSetValueString(propertyName, dataType, buffer);

	    buffer.append("}\n");
	}
    }

    /**
     * Pairs with _makeStartEElementSlot: when the slot's end tag matches, the buffer text is
     * converted and stored in the property, then return this keeps the owner current.
     */
    private void _makeEndEElementSlot(EElementSlot eSlot, StringBuffer buffer)
    {
	final String elementName = eSlot.getElementName();
	final String propertyName = generator_.getPropertyName(eSlot);
	final int pOccurs = eSlot.getOccurs();

	final DataType dataType = new DataType(eSlot, rModel_, ljModel_);

	{
	    buffer.append("if (\"");
	    buffer.append(elementName);
	    buffer.append(nameMatch_);
	    buffer.append("@string = ");
		buffer.append("new String(");
		buffer.append(generator_.getVariableName(bufferName_));
		buffer.append(");\n");
	    buffer.append("@");

	    // Single-valued slots use the setter form of makeSetValueString and list slots pass their
	    // occurs value. Any other value throws while generating.
	    switch (pOccurs) {
		case IEOccurs.OCCURS_ONE:
		case IEOccurs.OCCURS_ZEROONE:
		    UCoder.makeSetValueString(propertyName, dataType, buffer);
		    break;

		case IEOccurs.OCCURS_ONEMORE:
		case IEOccurs.OCCURS_ZEROMORE:
		    UCoder.makeSetValueString(propertyName, dataType, pOccurs, buffer);
		    break;

		default:
		    throw new RelaxerErrorException("pOccurs = " + pOccurs);
	    }

	    buffer.append("@return (this);\n");
	    buffer.append("}\n");
	}
    }

    /**
     * Ending a referenced child needs no code in the parent; the child object's own endElement
     * hands control back through the parent accessor.
     */
    private void _makeEndEElementRef(EElementRefNode eRef, StringBuffer buffer)
    {
    }

    /**
     * Only slot members of an interleave emit end code; element and external references are left
     * to the child objects.
     */
    private void _makeEndEInterleave(final EInterleaveNode interleave, StringBuffer buffer)
    {
	final ENode[] children = interleave.getChildren();
	for (int i = 0;i < children.length;i++) {
	    final ENode child = children[i];

	    if (child instanceof EElementRefNode) {

	    } else if (child instanceof EContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EChoiceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof ESequenceNode) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EElementSlot) {
		final EElementSlot aElementSlot = (EElementSlot)child;
		_makeEndEElementSlot(aElementSlot, buffer);

	    } else if (child instanceof EAttributeSlot) {
		throw new RelaxerErrorException(child.toString());

	    } else if (child instanceof EExternalRefNode) {

	    } else if (child instanceof EExternalContentRefNode) {
		Relaxer.warning("java.sax.input does not support hedge rule.");

	    } else if (child instanceof EAttributeRefNode) {

	    } else {
		throw new RelaxerErrorException(child.toString());
	    }
	}
    }

    /**
     * Generated characters appends text only while the buffer exists. A buffer of null, for an
     * object that never opened a slot and is not a data element, discards the text.
     */
    private void _addMethodCharacters(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
	    "characters", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("void"), 
	    new LJArgument[] {
		new LJArgument("ch", ljModel_.getType("char[]")),
		new LJArgument("start", ljModel_.getType("int")),
		new LJArgument("length", ljModel_.getType("int")),
	    }
	    );

	ljMethod.setDescription("Event handler for characters during object construction.");

	StringBuffer buffer = new StringBuffer();

	// The null check and the append both name the buffer field, since bufferName_ holds saxBuffer.
	buffer.append("if (");
	    buffer.append(generator_.getVariableName("saxBuffer"));
	    buffer.append(" != null) {\n");
	    buffer.append("@");
		buffer.append(generator_.getVariableName(bufferName_));
		buffer.append(".append(ch, start, length);\n");
		buffer.append("}\n");

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    /**
     * Processing instructions reaching a woven object are ignored; the body appended here is
     * empty.
     */
    private void _addMethodProcessingInstruction(LJClass ljClass, ERuleNode rNode)
    {
	final LJMethod ljMethod = new LJMethod(
	    "processingInstruction", 
	    IAccessMode.PUBLIC, 
	    ljModel_.getType("void"),
	    new LJArgument("target", ljModel_.getType("String")),
	    new LJArgument("value", ljModel_.getType("String"))
	    );
	ljMethod.setDescription("Event handler for processngInstruction during object construction.");

	StringBuffer buffer = new StringBuffer();

	buffer.append("");

	ljMethod.setImplementation(new String(buffer));

	ljClass.addMethod(ljMethod);
    }

    /**
     * Maps export element rules to class names in rule order. That order sets the field and getter
     * order in the base handler and the priority of the generated get(). With no export rules the
     * array is empty, and get() then always returns null.
     */
    private String[] _getRootClassNames()
    {
	final ERuleNode[] rootRules = generator_.getExportElementRules();

	final String[] classNames = new String[rootRules.length];

	for (int i = 0;i < rootRules.length;i++) {
	    classNames[i] = generator_.getClassName(rootRules[i]);
	}

	return classNames;
    }
}
