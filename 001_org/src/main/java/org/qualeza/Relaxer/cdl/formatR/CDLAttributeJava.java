/*
 * Holds one CDL `attribute` element in memory: its name, mode, access, default and two Java type
 * strings, plus an ordered list of description children. It is filled in one of two ways: init
 * reads a DOM element, reached directly, from a stack, or after parsing a file, URI, URL, stream,
 * input source or reader, or setup copies another instance. It is written back either as a DOM
 * element appended to a given parent or as XML text to a StringBuffer, Writer or PrintWriter, in
 * the same attribute and child order each way. addDescription links each child back to this node
 * and hands it this node's context, and rSetRContext pushes a later context down to the children.
 * The static isMatch methods test an element, or the next element of an RStack, against this
 * content model, so a caller can pick the class before building it.
 */
package org.qualeza.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An interface attribute typed by a Java type alone, given by java.type or javaType, one of
 * which is required. Its content is descriptions.
 */
public class CDLAttributeJava implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLAttributeModelChoice {
    /**
     * Allowed values named for the mode and access attributes; setMode and setAccess store any
     * string and do not check it against these.
     */
    public static final String MODE_READ_ONLY = "read-only";
    public static final String MODE_WRITE_ONLY = "write-only";
    public static final String MODE_READ_WRITE = "read-write";
    public static final String ACCESS_PUBLIC = "public";
    public static final String ACCESS_PROTECTED = "protected";
    public static final String ACCESS_PRIVATE = "private";

    /**
     * Bound to this node and the CDL namespace URI; makeElement and makeTextElement use it to
     * declare namespaces and to find the prefix for the element name.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private String name_;
    private String mode_;
    private String access_;
    private String default_;
    /**
     * Holds the `java.type` attribute, while javaType2_ holds the `javaType` attribute; both are
     * kept and written out, even when both are set.
     */
    private String javaType1_;
    private String javaType2_;
    /**
     * Raw list whose entries are cast to CDLDescription wherever they are read; order is document
     * order and is kept on output.
     */
    private List description_ = new ArrayList();
    /**
     * Set only by init, so it stays null for objects built by the default or copy constructor.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    public CDLAttributeJava() {
        // Starts name as an empty string rather than null, so a fresh object still writes
        // `name=""` while the other attributes, left null, are omitted.
        name_ = "";
    }

    public CDLAttributeJava(CDLAttributeJava source) {
        setup(source);
    }

    public CDLAttributeJava(RStack stack) {
        setup(stack);
    }

    public CDLAttributeJava(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLAttributeJava(Element element) {
        setup(element);
    }

    public CDLAttributeJava(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLAttributeJava(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLAttributeJava(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLAttributeJava(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLAttributeJava(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLAttributeJava(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLAttributeJava source) {
        name_ = source.name_;
        mode_ = source.mode_;
        access_ = source.access_;
        default_ = source.default_;
        javaType1_ = source.javaType1_;
        javaType2_ = source.javaType2_;
        // Clears first so that calling setup again on a used object replaces the children instead
        // of appending to them.
        description_.clear();
        for (int i = 0; i < source.description_.size(); i++) {
            // Each child is cloned, so the two objects share no description nodes; addDescription
            // then gives the clone this node as parent and this node's current context.
            addDescription((CDLDescription) ((CDLDescription) source.description_.get(i)).clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the caller's stack, so the caller moves on to the next sibling.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads every attribute and child of the element, replacing any earlier state, and keeps the
     * element itself for rGetElement.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A separate stack over this element's children, so reading them does not move the
        // caller's stack.
        RStack stack = new RStack(element);
        // Records the namespace declarations found on the element, so that output written later
        // can use the same prefixes.
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
        access_ = URelaxer.getAttributePropertyAsString(element, "access");
        default_ = URelaxer.getAttributePropertyAsString(element, "default");
        javaType1_ = URelaxer.getAttributePropertyAsString(element, "java.type");
        javaType2_ = URelaxer.getAttributePropertyAsString(element, "javaType");
        // Reads descriptions for as long as the next child matches and stops at the first one that
        // does not; any later children are not read.
        description_.clear();
        while (true) {
            if (CDLDescription.isMatch(stack)) {
                // The loop ends only because building each description takes its element off the
                // stack; if it did not, isMatch would keep seeing the same element.
                addDescription(factory.createCDLDescription(stack));
            } else {
                break;
            }
        }
    }

    /**
     * Copies through the factory, so a factory that supplies a subclass gets that subclass back.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLAttributeJava(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // Accepts either a Document, in which case the new element becomes its root, or any node
        // inside one, whose owner document then creates the element.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "attribute");
        rNSContext_.setupNamespace(element);
        // Null fields are left out; an empty string is still written as an attribute with an empty
        // value.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (mode_ != null) {
            URelaxer.setAttributePropertyByString(element, "mode", mode_);
        }
        if (access_ != null) {
            URelaxer.setAttributePropertyByString(element, "access", access_);
        }
        if (default_ != null) {
            URelaxer.setAttributePropertyByString(element, "default", default_);
        }
        if (javaType1_ != null) {
            URelaxer.setAttributePropertyByString(element, "java.type", javaType1_);
        }
        if (javaType2_ != null) {
            URelaxer.setAttributePropertyByString(element, "javaType", javaType2_);
        }
        // Children are built into the new element before that element is attached to the parent.
        for (int i = 0; i < description_.size(); i++) {
            CDLDescription value = (CDLDescription) description_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the source into a Document and then reads its root element through
        // setup(Document); the same holds for the URL, stream, input source and reader forms.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Builds a new empty document and appends this node as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context wholesale; output written afterwards takes its prefix and
     * declarations from the new one.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public String getMode() {
        return mode_;
    }

    public void setMode(String mode) {
        mode_ = mode;
    }

    public String getAccess() {
        return access_;
    }

    public void setAccess(String access) {
        access_ = access;
    }

    public String getDefault() {
        return default_;
    }

    public void setDefault(String defaultValue) {
        default_ = defaultValue;
    }

    /**
     * No setters exist for the two Java type values, so they change only through init or a copy.
     */
    public String getJavaType1() {
        return javaType1_;
    }

    public String getJavaType2() {
        return javaType2_;
    }

    /**
     * Appends the node and makes it a child of this one, with this node's context.
     */
    public void addDescription(CDLDescription value) {
        description_.add(value);
        // A null value is still appended to the list but is given no parent and no context.
        if (value != null) {
            value.rSetParentRNode(this);
            // Passes the context this node holds now; a context set on this node later reaches the
            // child only through rSetRContext.
            value.rSetRContext(rGetRContext());
        }
    }

    public Element rGetElement() {
        return xmlElement;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element with its attributes in a fixed order and its children in the order
     * init reads them. The Writer and PrintWriter forms write the same text.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both the start tag and the end tag, so the two
        // always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        // Namespace declarations are written straight after the element name, before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // Values go through getString and then escapeAttrQuot, so they are written between
            // double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.append("\"");
        }
        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(mode_)));
            buffer.append("\"");
        }
        if (access_ != null) {
            buffer.append(" ");
            buffer.append("access");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(access_)));
            buffer.append("\"");
        }
        if (default_ != null) {
            buffer.append(" ");
            buffer.append("default");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(default_)));
            buffer.append("\"");
        }
        if (javaType1_ != null) {
            buffer.append(" ");
            buffer.append("java.type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(javaType1_)));
            buffer.append("\"");
        }
        if (javaType2_ != null) {
            buffer.append(" ");
            buffer.append("javaType");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(javaType2_)));
            buffer.append("\"");
        }
        // Each child writes its attribute contribution before the start tag is closed, and then
        // its element content after the tag is closed.
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        // The tag is always written in open-and-close form, even when there are no descriptions.
        buffer.append(">");
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        // Same steps and order as the StringBuffer form, writing to the Writer; write failures
        // come out as IOException.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.write("\"");
        }
        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(mode_)));
            buffer.write("\"");
        }
        if (access_ != null) {
            buffer.write(" ");
            buffer.write("access");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(access_)));
            buffer.write("\"");
        }
        if (default_ != null) {
            buffer.write(" ");
            buffer.write("default");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(default_)));
            buffer.write("\"");
        }
        if (javaType1_ != null) {
            buffer.write(" ");
            buffer.write("java.type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(javaType1_)));
            buffer.write("\"");
        }
        if (javaType2_ != null) {
            buffer.write(" ");
            buffer.write("javaType");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(javaType2_)));
            buffer.write("\"");
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        // Same steps and order as the StringBuffer form, through PrintWriter.print; no IOException
        // is declared here.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "attribute", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(name_)));
            buffer.print("\"");
        }
        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(mode_)));
            buffer.print("\"");
        }
        if (access_ != null) {
            buffer.print(" ");
            buffer.print("access");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(access_)));
            buffer.print("\"");
        }
        if (default_ != null) {
            buffer.print(" ");
            buffer.print("default");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(default_)));
            buffer.print("\"");
        }
        if (javaType1_ != null) {
            buffer.print(" ");
            buffer.print("java.type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(javaType1_)));
            buffer.print("\"");
        }
        if (javaType2_ != null) {
            buffer.print(" ");
            buffer.print("javaType");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(javaType2_)));
            buffer.print("\"");
        }
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0; i < description_.size(); i++) {
            ((CDLDescription) description_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "attribute", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: all of this node's output is its own element.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writes nothing, like the StringBuffer form.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Writes nothing, like the StringBuffer form.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getNameAsString() {
        // Passes the stored value through getString; the other AsString getters work the same way.
        return URelaxer.getString(getName());
    }

    public String getModeAsString() {
        return URelaxer.getString(getMode());
    }

    public String getAccessAsString() {
        return URelaxer.getString(getAccess());
    }

    public String getDefaultAsString() {
        return URelaxer.getString(getDefault());
    }

    public void setNameByString(String string) {
        // Stores the string as it is given; the ByString setters for mode, access and default do
        // the same.
        setName(string);
    }

    public void setModeByString(String string) {
        setMode(string);
    }

    public void setAccessByString(String string) {
        setAccess(string);
    }

    public void setDefaultByString(String string) {
        setDefault(string);
    }

    /**
     * The text form, or Object's form when writing fails.
     */
    public String toString() {
        try {
            // Builds the whole text form in memory on every call, so the cost grows with the
            // number of descriptions.
            return makeTextDocument();
        } catch (Exception e) {
            // Any exception thrown while the text is built is caught here, so toString itself does
            // not throw.
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor) {
        // Hands this node to the visitor's enter; the boolean the visitor returns is passed back
        // to the caller.
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The child nodes in document order, in a new array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        // Only descriptions are children, so the array's length equals the description count;
        // filling the array does not change description_.
        classNodes.addAll(description_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and passes it down to the current children.
     */
    public void rSetRContext(RContext rContext) {
        // The new context reaches only the children present now; a description added later gets
        // whatever context this node holds at that moment.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * This node's own context, else the nearest ancestor's; null when none has one.
     */
    public RContext rGetRContextResolved() {
        // Example: when this node has no context of its own and its parent holds context C, the
        // call goes one level up and returns C.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        // Goes up one ancestor at a time and stops at the first node that holds a context.
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // The element must be named `attribute` in the CDL namespace; an element of another name
        // or namespace fails before any other check.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "attribute")) {
            return false;
        }
        // Works on a stack of its own over this element, so the element itself and the caller's
        // stack are left unchanged.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // `name` is required; without it the match fails straight away.
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        // `java.type` is checked first and `javaType` only when it is absent; when both are
        // missing the match fails.
        if (URelaxer.hasAttributeHungry(target, "java.type")) {
            $match$ = true;
        } else if (URelaxer.hasAttributeHungry(target, "javaType")) {
            $match$ = true;
        } else {
            return false;
        }
        // Takes as many description children as match, zero included.
        while (true) {
            if (CDLDescription.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // Example: an element with a name, a `java.type` and two description children passes, but
        // one with a third child that is not a description fails here, because that child is left
        // on the stack.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        // Null means the stack has no next element, which counts as no match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Takes the next element of the stack only when it matches.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // The element is taken off the stack only on a match, so after a failure the caller
            // can still test the same element against other classes.
            stack.popElement();
            return true;
        }
        return false;
    }
}
