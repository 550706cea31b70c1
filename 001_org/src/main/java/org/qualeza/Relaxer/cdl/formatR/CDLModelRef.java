/*
 * Holds the two string attributes, role and java.type, of a cdl "model" element and converts them
 * between DOM, parsed XML input and text. Every parsing path ends in setup(Element), whose init
 * records the source element, registers its namespace declarations in the RNSContext and reads
 * both attributes. makeElement and the makeTextElement overloads later use that same context to
 * pick the prefix and emit the mappings. The static isMatch methods test an element without
 * building an object, and isMatchHungry also removes a matching element from the RStack. Parent
 * and RContext links let a node inherit a context from the nodes that enclose it.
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

public class CDLModelRef
    implements
    Serializable,
    Cloneable,
    IRNSContainer,
    IRVisitable,
    IRNode {

    /**
     * Both attributes start as empty strings, not null. Because the writers skip only null values,
     * a fresh instance still serializes with role="" and java.type="".
     */
    public CDLModelRef() {
       role_ = "";
       javaType_ = "";
    }

    /**
     * Copies only role and javaType. The new object keeps its own fresh namespace context and has
     * no source element, parent or RContext.
     */
    public CDLModelRef(CDLModelRef source) {
        setup(source);
    }

    /**
     * The stack's next element is popped, so the caller's stack moves past it.
     */
    public CDLModelRef(RStack rstack) {
        setup(rstack);
    }

    /**
     * Reads from the document's root element.
     */
    public CDLModelRef(Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLModelRef(Element element) {
        setup(element);
    }

    /**
     * The File, String, URL, stream, InputSource and Reader constructors all parse into a Document
     * first. They can therefore fail with I/O, parse or parser-configuration errors before any
     * attribute is read.
     */
    public CDLModelRef(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public CDLModelRef(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public CDLModelRef(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public CDLModelRef(InputStream istream)
        throws IOException, SAXException, ParserConfigurationException {
        setup(istream);
    }

    public CDLModelRef(InputSource input)
        throws IOException, SAXException, ParserConfigurationException {
        setup(input);
    }

    public CDLModelRef(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the two attribute values by reference. The xmlElement, namespace context and links on
     * this object are left unchanged.
     */
    public void setup(CDLModelRef source) {
        this.role_ = source.role_;
        this.javaType_ = source.javaType_;
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // popElement removes the element, so the caller's stack no longer holds it after this
        // call.
        init(rstack.popElement());
    }

    private void init(Element element) {
        // Kept so rGetElement can hand back the source element; it stays null for objects built
        // without an element.
        this.xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack rstack = new RStack(element);

        // Records the element's namespace declarations in the shared context that makeElement and
        // makeTextElement consult later.
        rNSContext_.declareNamespace(element);

        this.role_ = URelaxer.getAttributePropertyAsString(element, "role");
        this.javaType_ = URelaxer.getAttributePropertyAsString(element, "java.type");
    }

    /**
     * Gets a clone.<br>
     * @return a clone
     */
    public Object clone() {
        // Delegates to the factory's createCDLModelRef with this object instead of calling
        // Object.clone. What the clone holds therefore depends on that factory.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLModelRef(this);
    }

    /**
     * Makes an XML element.<br>
     * The arguments are:<br>
     * <ul>
     * <li>parent: The node to contain the XML element</li>
     * </ul>
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc = null;
        // DOM returns null from getOwnerDocument on a Document node, so a Document parent must be
        // used directly. This is what lets makeDocument pass in a new empty document.
        if ( parent instanceof Document ) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Created with the cdl namespace URI and the unprefixed name "model". The following
        // setupNamespace call applies the context's namespace setup to it.
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "model");

        rNSContext_.setupNamespace(element);

        // A null attribute is left off the element, while an empty string still produces an
        // attribute with an empty value.
        if (role_ != null) {
            URelaxer.setAttributePropertyByString(element, "role", role_);
        }
        if (javaType_ != null) {
            URelaxer.setAttributePropertyByString(element, "java.type", javaType_);
        }

        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and continues through setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream istream)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(istream, 2));
    }

    public void setup(InputSource input)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(input, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument()
        throws ParserConfigurationException {

        // Starts from an empty document, to which makeElement appends the model element as root.
        // The result holds this one element.
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return doc;
    }

    /**
     * Bound to this object and the cdl namespace URI. rSetRNSContext replaces it wholesale, after
     * which serialization uses the new context's prefix and mappings.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext nsCtx) {
        rNSContext_ = nsCtx;
    }

    private String role_;
    public String getRole() {
        return role_;
    }

    public void setRole(String value) {
        role_ = value;
    }

    private String javaType_;
    public String getJavaType() {
        return javaType_;
    }

    public void setJavaType(String value) {
        javaType_ = value;
    }

    /**
     * Set only by init; null for default-constructed and copy-constructed objects.
     */
    private Element xmlElement;
    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Serializes a DOM into a text document.<br>
     * @return the resulting XML document in text format
     */
    public String makeTextDocument() {
        // The text holds only the element itself; nothing is added before or after it here.
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Serializes a DOM into a text element.<br>
     * @param buffer StringBuffer where the text is stored
     */
    public void makeTextElement(final StringBuffer buffer) {
        // The prefix for the cdl URI is looked up once and used for both the start and end tag, so
        // the two match. Example: role "a" and java.type null give a start tag carrying role="a"
        // only, followed at once by the end tag with no content between. Values pass through
        // escapeAttrQuot before being quoted.
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "model", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (role_ != null) {
            buffer.append(" ");
            buffer.append("role");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
            buffer.append("\"");
        }
        if (javaType_ != null) {
            buffer.append(" ");
            buffer.append("java.type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.append(">");
    }

    /**
     * Serializes a DOM into a text element.<br>
     * @param buffer Writer where the text is stored
     */
    public void makeTextElement(final Writer buffer)
        throws IOException {
        // Same steps as the StringBuffer overload, written to a Writer whose failures surface as
        // IOException. The three overloads must be kept in step.
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "model", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (role_ != null) {
            buffer.write(" ");
            buffer.write("role");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
            buffer.write("\"");
        }
        if (javaType_ != null) {
            buffer.write(" ");
            buffer.write("java.type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.write(">");
    }

    /**
     * Serializes a DOM into a text element.<br>
     * @param buffer PrintWriter where the text is stored
     */
    public void makeTextElement(final PrintWriter buffer) {
        // Same steps again for a PrintWriter, which records write errors instead of throwing them.
        final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "model", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (role_ != null) {
            buffer.print(" ");
            buffer.print("role");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
            buffer.print("\"");
        }
        if (javaType_ != null) {
            buffer.print(" ");
            buffer.print("java.type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "model", buffer);
        buffer.print(">");
    }

    /**
     * Serializes a DOM into a text attribute.<br>
     * @param buffer StringBuffer where the text is stored
     */
    public void makeTextAttribute(final StringBuffer buffer) {
    }

    /**
     * Serializes a DOM into a text attribute.<br>
     * @param buffer Writer where the text is stored
     */
    public void makeTextAttribute(final Writer buffer)
        throws IOException {
    }

    /**
     * Serializes a DOM into a text attribute.<br>
     * @param buffer PrintWriter where the text is stored
     */
    public void makeTextAttribute(final PrintWriter buffer) {
    }

    /**
     * Uses the same URelaxer.getString conversion that the text serializers apply.
     */
    public String getRoleAsString() {
        return URelaxer.getString(getRole());
    }

    public String getJavaTypeAsString() {
        return URelaxer.getString(getJavaType());
    }

    /**
     * Stores the string unchanged; no parsing or validation happens here.
     */
    public void setRoleByString(String value) {
        setRole(value);
    }

    public void setJavaTypeByString(String value) {
        setJavaType(value);
    }

    /**
     * Gets a text representation of this model entity.<br>
     * @return the text representation of this model entity.
     */
    public String toString() {
        // Any exception from serialization is swallowed, and Object.toString is returned instead.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * The three visitor methods pass this object, so the visitor's CDLModelRef-specific overload
     * handles it. The boolean is the visitor's answer, returned unchanged.
     */
    public boolean enter(IRVisitor ctx) {
        return ctx.enter(this);
    }

    public boolean visit(IRVisitor ctx) {
        return ctx.visit(this);
    }

    public boolean leave(IRVisitor ctx) {
        return ctx.leave(this);
    }

    /**
     * Set by whoever contains this node; rGetRContextResolved climbs this link.
     */
    private IRNode parentRNode_;
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public void rSetParentRNode(IRNode node) {
        parentRNode_ = node;
    }
    /**
     * The list is never filled, so the array is always empty: this node has no child nodes.
     */
    public IRNode[] rGetRNodes() {
        final List classNodes = new ArrayList();

        final IRNode[] result = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(result);
    }
     private RContext rContext_;
    public RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Passes the context on to every child node. With no children, only this object's field
     * changes.
     */
    public void rSetRContext(RContext value) {
        rContext_ = value;
        final IRNode[] nodes = rGetRNodes();
        int i;
        for ( i=0; i < nodes.length; i++ ) {
            (nodes[i]).rSetRContext(value);
        }
    }
    /**
     * The node's own context wins; otherwise the nearest ancestor that has one is used. Example:
     * if this node and its parent are unset and the grandparent holds C, the result is C. If no
     * node on the path has a context and the top node's parent is null, the result is null.
     */
    public RContext rGetRContextResolved() {
        if ( rContext_ != null ) {
            return rContext_;
        }
        if ( parentRNode_ == null ) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    public static boolean isMatch(Element elem) {
        // Rejects anything that is not the local name "model" in the cdl namespace before looking
        // at attributes.
        if ( URelaxer2.isTargetElement(elem, "http://www.qualeza.org/xmlns/cdl", "model") == false ) {
            return false;
        }
        boolean $match$ = false;
        RStack child_ = new RStack(elem);

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        // Both role and java.type must be present, checked in that order, and then the RStack over
        // the element must report it empty. Any failure returns false.
        if ( URelaxer.hasAttributeHungry(child_, "role") == false ) {
            return false;
        }
        $match$ = true;
        if ( URelaxer.hasAttributeHungry(child_, "java.type") == false ) {
            return false;
        }
        $match$ = true;

            if ( child_.isEmptyElement() ) {
                ;
            } else {
                return false;
            }
        return true;
    }

    public static boolean isMatch(RStack src) {
        // peekElement leaves the stack as it is. An exhausted stack yields null, which counts as
        // no match.
        Element elem = src.peekElement();
        if ( elem == null ) {
            return false;
        }
        return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack src) {
        // The element is popped only when it matches, so a failed test leaves the stack unchanged.
        Element elem = src.peekElement();
        if ( elem == null ) {
            return false;
        }
        if (isMatch(elem) == true ) {
            src.popElement();
            return true;
        }
        return false;
    }

}
