/*
 * Maps a CDL "interface" element in the cdl namespace to a Java object and back. The element
 * carries a location attribute, which isMatch requires, and optional java.type and javaType
 * attributes. An instance is filled either by copying another instance or through init from a DOM
 * element. That element may come from a parsed file, URI, URL, stream or reader, or from a
 * parent's RStack. makeElement rebuilds the element in a DOM tree, and the makeTextElement
 * overloads write the same element as text; each skips attributes whose field is null. The static
 * isMatch methods test an element against the content model without building an object.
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
 * An interface defined elsewhere, read from the CDL document at location.
 */
public class CDLInterfaceRef implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLComponentChoice, ICDLProviderChoice {
    /**
     * Created with this node as owner and the cdl namespace URI. init records the source element's
     * namespaces here, and makeElement and every makeTextElement overload read from it when
     * writing.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * Value of the location attribute; null means the attribute is left out on output. The default
     * constructor sets it to the empty string, so a fresh instance still writes location="".
     */
    private String location_;
    /**
     * Holds the java.type attribute, while javaType2_ holds javaType; the two are kept apart and
     * neither is derived from the other.
     */
    private String javaType1_;
    private String javaType2_;
    /**
     * Element this node was read from by init; stays null for instances built by the default
     * constructor, by copying or only through setters.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    /**
     * Only location gets a default; both type names start as null and are omitted when written.
     */
    public CDLInterfaceRef() {
        location_ = "";
    }

    public CDLInterfaceRef(CDLInterfaceRef source) {
        setup(source);
    }

    public CDLInterfaceRef(RStack stack) {
        setup(stack);
    }

    public CDLInterfaceRef(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLInterfaceRef(Element element) {
        setup(element);
    }

    public CDLInterfaceRef(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLInterfaceRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLInterfaceRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLInterfaceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public CDLInterfaceRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public CDLInterfaceRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the attribute values and clones the child nodes, which become children of this
     * node. The element, parent, context and namespace context of the source are not copied.
     */
    public void setup(CDLInterfaceRef source) {
        // Strings are immutable, so sharing the references leaves later changes on either instance
        // invisible to the other.
        location_ = source.location_;
        javaType1_ = source.javaType1_;
        javaType2_ = source.javaType2_;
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

    private void init(Element element) {
        // Saved before any attribute is read, so rGetElement returns the source element even when
        // reading an attribute then throws.
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);
        // Records the element's namespace declarations in this node's namespace context for the
        // writing methods to use later.
        rNSContext_.declareNamespace(element);
        // Each attribute is read by its exact name; location, java.type and javaType are three
        // separate attributes.
        location_ = URelaxer.getAttributePropertyAsString(element, "location");
        javaType1_ = URelaxer.getAttributePropertyAsString(element, "java.type");
        javaType2_ = URelaxer.getAttributePropertyAsString(element, "javaType");
    }

    /**
     * Copies through the factory, so a factory that supplies a subclass gets that subclass back.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLInterfaceRef(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // The DOM gives a null owner document for a Document node itself, so a Document parent
        // must be used directly.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The qualified name passed here has no prefix; the element is always named interface in
        // the cdl namespace.
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "interface");
        rNSContext_.setupNamespace(element);
        // An empty string is not null, so it is still written as an empty attribute, e.g.
        // location="" for a default-constructed instance.
        if (location_ != null) {
            URelaxer.setAttributePropertyByString(element, "location", location_);
        }
        if (javaType1_ != null) {
            URelaxer.setAttributePropertyByString(element, "java.type", javaType1_);
        }
        if (javaType2_ != null) {
            URelaxer.setAttributePropertyByString(element, "javaType", javaType2_);
        }
        // Appended after its attributes are set. Under a Document parent it becomes the document
        // element, and the DOM rejects a second one.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turned into a URL so files share the URL parse path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parse errors surface as the declared exceptions before setup(Document) runs, so the
        // fields keep their previous values.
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

    /**
     * The new document holds only this element, as its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public String getJavaType1() {
        return javaType1_;
    }

    public void setJavaType1(String javaType1) {
        javaType1_ = javaType1;
    }

    public String getJavaType2() {
        return javaType2_;
    }

    public void setJavaType2(String javaType2) {
        javaType2_ = javaType2;
    }

    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Returns only the element text, with no XML declaration in front.
     */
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
        // The prefix is looked up once and used for both the start and end tag, so the two names
        // always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "interface", buffer);
        // Namespace mappings follow the element name directly and come before any attribute.
        rNSContext_.makeNSMappings(buffer);
        if (location_ != null) {
            buffer.append(" ");
            buffer.append("location");
            buffer.append("=\"");
            // The value passes through getString and then escapeAttrQuot before being placed
            // between the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(location_)));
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
        // Always a start tag followed at once by an end tag, never an empty-element tag: "<" +
        // name + mappings + ' location="a.cdl"' + "></" + name + ">".
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "interface", buffer);
        buffer.append(">");
    }

    /**
     * An IOException from the writer propagates at once and leaves whatever text was already
     * written in place.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "interface", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (location_ != null) {
            buffer.write(" ");
            buffer.write("location");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(location_)));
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
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "interface", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter does not throw on write errors; a caller must check checkError to learn of a
     * failure.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "interface", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (location_ != null) {
            buffer.print(" ");
            buffer.print("location");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(location_)));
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
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "interface", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: all of this node's output is its own element.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getJavaType1AsString() {
        return URelaxer.getString(getJavaType1());
    }

    public String getJavaType2AsString() {
        return URelaxer.getString(getJavaType2());
    }

    public void setJavaType1ByString(String string) {
        setJavaType1(string);
    }

    public void setJavaType2ByString(String string) {
        setJavaType2(string);
    }

    /**
     * The text form, or Object's form when writing fails.
     */
    public String toString() {
        try {
            // If rSetRNSContext was given null, the writer throws NullPointerException here and
            // the catch falls back to Object's form.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor) {
        // Passing this lets the visitor pick its overload for this type; the visitor's boolean is
        // returned unchanged.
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
        // Neither init nor any setup sets this link; the code that builds the tree must call it,
        // or context lookup stops at this node.
        parentRNode_ = parentRNode;
    }

    /**
     * This element has no child nodes, so the array is always empty.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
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
        rContext_ = rContext;
        // With no child nodes the loop runs zero times, so only this node's context changes.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * This node's own context, else the nearest ancestor's; null when none has one.
     */
    public RContext rGetRContextResolved() {
        // Example: own context null, parent's context C, so C is returned; if the parent also has
        // none, the search goes on to the grandparent.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks the element's name, its required attributes and that its children fit the
     * content in order, on a stack of its own; nothing may be left over.
     */
    public static boolean isMatch(Element element) {
        // CDLJavaInterface checks the same element name, so only the attribute tests below tell
        // the two apart.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "interface")) {
            return false;
        }
        // A stack over this element lets attributes be taken without touching the caller's stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // Taking location is mandatory; an element without it is rejected here.
        if (!URelaxer.hasAttributeHungry(target, "location")) {
            return false;
        }
        $match$ = true;
        // After location is taken, the stack must report empty; otherwise the element does not
        // match.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element of the stack without taking it.
     */
    public static boolean isMatch(RStack stack) {
        // Peeking leaves the stack unchanged whatever the result; null means the stack has nothing
        // left.
        Element element = stack.peekElement();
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
        // Popping only after a match leaves a failed candidate on the stack for the caller to try
        // against another alternative.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
