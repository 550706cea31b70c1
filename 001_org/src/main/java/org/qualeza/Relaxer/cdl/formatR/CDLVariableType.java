/*
 * Maps a CDL "variable" XML element to a Java object that holds five string attributes and an
 * ordered list of CDLFacet children. The constructors and the setup overloads turn files, URIs,
 * URLs, streams, readers, documents and elements into a DOM element, and init reads attributes
 * from it and then pulls facet children off an RStack. makeElement and the makeTextElement
 * overloads go the other way, writing a DOM element or XML text to a StringBuffer, Writer or
 * PrintWriter in attribute-then-facet order. The facet list, the namespace context, the parent
 * link and the RContext are shared state: adding facets sets this object as their parent, and
 * rSetRContext pushes the context down to them. The static isMatch methods let a caller test
 * whether an element is a variable before building one.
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
 * variable
 */
public class CDLVariableType
    implements
        Serializable,
        Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
        ICDLExtensionChoice {

    // **************************************************************
    // Static Constants
    // **************************************************************

    public static final String MODE_READ_ONLY = "read-only";
    /**
     * Together with MODE_READ_ONLY above, these are candidate strings for the mode attribute;
     * setMode and init store any string without comparing it against them.
     */
    public static final String MODE_WRITE_ONLY = "write-only";
    public static final String MODE_READ_WRITE = "read-write";
    /**
     * Candidate strings for the access attribute; as with mode, nothing in this class checks
     * access_ against them.
     */
    public static final String ACCESS_PUBLIC = "public";
    public static final String ACCESS_PROTECTED = "protected";
    public static final String ACCESS_PRIVATE = "private";


    // **************************************************************
    // Variables
    // **************************************************************

    private org.qualeza.Relaxer.cdl.formatR.RNSContext
        rNSContext_ = new org.qualeza.Relaxer.cdl.formatR.RNSContext
            (this, "http://www.qualeza.org/xmlns/cdl");

    /** attribute */
    private String name_;

    /** attribute */
    private String mode_;

    /** attribute */
    private String access_;

    /** attribute */
    private String default_;

    /** attribute */
    private String type_;

    /**
     * Ordered CDLFacet children; the order survives parsing, makeElement and text output. It is a
     * raw List, so every read casts to CDLFacet.
     */
    private List facet_ = new ArrayList();

    /**
     * Element this object was last parsed from by init; it stays null for objects built by the
     * default or copy constructor, and makeElement does not update it.
     */
    private Element xmlElement;

    /**
     * Set by a containing node through rSetParentRNode; rGetRContextResolved walks up through it.
     */
    private IRNode parentRNode_;

    /**
     * Context handed to facets by rSetRContext, addFacet and setFacet; when it is null,
     * rGetRContextResolved asks the parent instead.
     */
    private RContext rContext_;


    // **************************************************************
    // Constructors
    // **************************************************************

    public CDLVariableType() {

        // Name and type, the two attributes isMatch requires, start as empty strings so that
        // output always carries them; mode, access and default stay null and are left out of
        // output.
        name_ = "";
        type_ = "";
    }

    /**
     * Copies source through setup(CDLVariableType): the attribute strings are shared and each
     * facet is passed through clone() before being added.
     */
    public CDLVariableType(CDLVariableType source) {
        setup(source);
    }

    /**
     * Takes the next element from the caller's stack, which setup pops, so the caller's stack
     * moves past this variable.
     */
    public CDLVariableType(RStack stack) {
        setup(stack);
    }


    /**
     * Reads the document's root element.
     */
    public CDLVariableType(Document doc) {
        super();

        setup(doc.getDocumentElement());
    }

    public CDLVariableType(Element element) {
        super();

        setup(element);
    }

    /**
     * The File, URI, URL, stream, InputSource and Reader constructors all parse into a DOM
     * Document via the matching setup overload and then read its root element; parse failures
     * surface as the declared exceptions.
     */
    public CDLVariableType(File file)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(file);
    }

    public CDLVariableType(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(uri);
    }

    public CDLVariableType(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(url);
    }

    public CDLVariableType(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(in);
    }

    public CDLVariableType(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(is);
    }

    public CDLVariableType(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        super();

        setup(reader);
    }


    // **************************************************************
    // Parser Methods
    // **************************************************************

    public void setup(CDLVariableType source) {
        // Strings are immutable, so copying the references is enough for the attributes.
        this.name_ = source.name_;
        this.mode_ = source.mode_;
        this.access_ = source.access_;
        this.default_ = source.default_;
        this.type_ = source.type_;

        // Clearing first makes setup replace the facets rather than append to them when the object
        // already has some.
        facet_.clear();
        for (int i = 0, size = source.facet_.size(); i < size; i++) {

            addFacet((CDLFacet) source.getFacet(i).clone());
        }
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        // Kept so rGetElement can return the element this object came from.
        this.xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        // CDLFacet.isMatch and the factory read the facet children from this new stack built on
        // element, not from any stack the caller holds.
        RStack stack = new RStack(element);

        // Namespace declarations on the element are recorded in rNSContext_, whose prefixes the
        // text output later looks up.
        rNSContext_.declareNamespace(element);

        // Each attribute is read by name; unlike the default constructor, no empty-string fallback
        // is set here.
        name_ = URelaxer.getAttributePropertyAsString(element, "name");

        mode_ = URelaxer.getAttributePropertyAsString(element, "mode");

        access_ = URelaxer.getAttributePropertyAsString(element, "access");

        default_ = URelaxer.getAttributePropertyAsString(element, "default");

        type_ = URelaxer.getAttributePropertyAsString(element, "type");

        // The loop takes facets only from the leading run of children that CDLFacet.isMatch
        // accepts and stops at the first one it rejects; createCDLFacet has to consume from stack,
        // or isMatch would keep seeing the same child.
        facet_.clear();
        while (CDLFacet.isMatch(stack)) {

            addFacet(factory.createCDLFacet(stack));
        }
        }


    // **************************************************************
    // Default Methods
    // **************************************************************

    public Object clone() {
        // Copying goes through the factory's createCDLVariableType(this) rather than a
        // constructor, so the class of the result is whatever the factory returns.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        return factory.createCDLVariableType(this);
    }


    // **************************************************************
    // Maker Methods
    // **************************************************************

    public void makeElement(Node parent) {

        Document doc;

        // parent may be the Document itself or any node inside one; either way the new element is
        // created by the owning document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element =
            doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "variable");

        // Namespace setup from rNSContext_ is applied to the new element before any attributes are
        // added.
        rNSContext_.setupNamespace(element);

        // A null attribute is left off entirely, but an empty string still produces an attribute
        // with an empty value.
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

        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }

        // Each facet builds its own child element under element, in list order.
        for (int i = 0, size = facet_.size(); i < size; i++) {
            CDLFacet value = (CDLFacet) facet_.get(i);
            value.makeElement(element);
        }

        // The element is attached to parent only after all its attributes and children are in
        // place.
        parent.appendChild(element);

        }


    // **************************************************************
    // Parser Methods
    // **************************************************************

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {

        // The file is turned into a URL and parsed through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {

        // This overload and the four below all pass the same 2 to UJAXP.getDocument and then read
        // the resulting document's root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(reader, 2));
    }


    /**
     * Builds a new document whose root element is this variable.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return doc;
    }


    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replacing the context changes the namespace setup and prefixes used by later makeElement and
     * text output.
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

    public void setDefault(String _default) {
        default_ = _default;
    }


    public String getType() {
        return type_;
    }

    public void setType(String type) {
        type_ = type;
    }


    /**
     * Returns a new array on each call; changing the array does not change facet_, but the facet
     * objects themselves are shared.
     */
    public CDLFacet[] getFacet() {
        CDLFacet[] array = new CDLFacet[facet_.size()];
        return (CDLFacet[]) facet_.toArray(array);

    }

    /**
     * Replaces every facet; each new facet gets this object as its parent and this object's own
     * RContext.
     */
    public void setFacet(CDLFacet[] facet) {
        facet_.clear();

        for (int i = 0; i < facet.length; i++) {
            addFacet(facet[i]);
        }

        for (int i = 0; i < facet.length; i++) {
            facet[i].rSetParentRNode(this);
        }

        for (int i = 0; i < facet.length; i++) {
            facet[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Leaves exactly one entry; a null facet is still stored as that entry, and only the parent
     * and context updates are skipped for it.
     */
    public void setFacet(CDLFacet facet) {

        facet_.clear();

        addFacet(facet);

        if (facet != null) {
            facet.rSetParentRNode(this);
        }

        if (facet != null) {
            facet.rSetRContext(rGetRContext());
        }

    }

    /**
     * Appends facet and adopts it: the parent is set to this object and the context given is
     * rContext_ itself, not the resolved one, so it may be null.
     */
    public void addFacet(CDLFacet facet) {
        facet_.add(facet);

        if (facet != null) {
            facet.rSetParentRNode(this);
        }

        if (facet != null) {
            facet.rSetRContext(rGetRContext());
        }
    }

    public void addFacet(CDLFacet[] facet) {

        for (int i = 0; i < facet.length; i++) {

            addFacet(facet[i]);
        }

        for (int i = 0; i < facet.length; i++) {
            facet[i].rSetParentRNode(this);
        }

        for (int i = 0; i < facet.length; i++) {
            facet[i].rSetRContext(rGetRContext());
        }
    }

    public int sizeFacet() {
        return facet_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeFacet()-1, as List.get does.
     */
    public CDLFacet getFacet(int index) {
        return (CDLFacet) facet_.get(index);
    }

    /**
     * Only the parent link is set here; the facet receives a context on the next rSetRContext
     * call, which walks every facet.
     */
    public void setFacet(int index, CDLFacet facet) {
        facet_.set(index, facet);

        if (facet != null) {
            facet.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later facets right; as with setFacet(int, CDLFacet), only the
     * parent link is set.
     */
    public void addFacet(int index, CDLFacet facet) {
        facet_.add(index, facet);

        if (facet != null) {
            facet.rSetParentRNode(this);
        }
    }

    public void removeFacet(int index) {
        facet_.remove(index);
    }

    /**
     * Removes the first entry that equals facet according to its equals method.
     */
    public void removeFacet(CDLFacet facet) {
        facet_.remove(facet);
    }

    public void clearFacet() {
        facet_.clear();
    }

    /**
     * Null unless this object was filled by init from an element.
     */
    public Element rGetElement() {
        return xmlElement;
    }

    // **************************************************************
    // Text Maker Methods
    // **************************************************************

    public String makeTextDocument() {
        // Builds the whole text form in memory; toString relies on this.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for both the start and end tags so that they
        // match.
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.append("<");

        URelaxer.makeQName(prefix, "variable", buffer);

        // Namespace declarations are written straight after the tag name, before the attributes.
        rNSContext_.makeNSMappings(buffer);

        // Each non-null attribute is written as a name followed by a double-quoted value that has
        // gone through getString and then escapeAttrQuot; null attributes write nothing.
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getName())));
            buffer.append("\"");
        }

        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getMode())));
            buffer.append("\"");
        }

        if (access_ != null) {
            buffer.append(" ");
            buffer.append("access");
            buffer.append("=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getAccess())));
            buffer.append("\"");
        }

        if (default_ != null) {
            buffer.append(" ");
            buffer.append("default");
            buffer.append("=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getDefault())));
            buffer.append("\"");
        }

        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getType())));
            buffer.append("\"");
        }

        // The start tag is always closed with > and followed by a separate end tag, so a variable
        // without facets gives a start-and-end pair rather than an empty-element tag.
        buffer.append(">");

        for (int i = 0, size = facet_.size(); i < size; i++) {
            CDLFacet value = (CDLFacet) facet_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");

        URelaxer.makeQName(prefix, "variable", buffer);

        buffer.append(">");
    }

    /**
     * Produces the same output as the StringBuffer version directly on a Writer; an IOException
     * stops the output partway, and what was already written stays written.
     */
    public void makeTextElement(Writer buffer) 
        throws IOException {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.write("<");

        URelaxer.makeQName(prefix, "variable", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getName())));
            buffer.write("\"");
        }

        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getMode())));
            buffer.write("\"");
        }

        if (access_ != null) {
            buffer.write(" ");
            buffer.write("access");
            buffer.write("=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getAccess())));
            buffer.write("\"");
        }

        if (default_ != null) {
            buffer.write(" ");
            buffer.write("default");
            buffer.write("=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getDefault())));
            buffer.write("\"");
        }

        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getType())));
            buffer.write("\"");
        }

        buffer.write(">");

        for (int i = 0, size = facet_.size(); i < size; i++) {
            CDLFacet value = (CDLFacet) facet_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");

        URelaxer.makeQName(prefix, "variable", buffer);

        buffer.write(">");
    }

    /**
     * PrintWriter variant; PrintWriter methods do not throw IOException, so none is declared here.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.print("<");

        URelaxer.makeQName(prefix, "variable", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getName())));
            buffer.print("\"");
        }

        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getMode())));
            buffer.print("\"");
        }

        if (access_ != null) {
            buffer.print(" ");
            buffer.print("access");
            buffer.print("=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getAccess())));
            buffer.print("\"");
        }

        if (default_ != null) {
            buffer.print(" ");
            buffer.print("default");
            buffer.print("=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getDefault())));
            buffer.print("\"");
        }

        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(
                                             getType())));
            buffer.print("\"");
        }

        buffer.print(">");

        for (int i = 0, size = facet_.size(); i < size; i++) {
            CDLFacet value = (CDLFacet) facet_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");

        URelaxer.makeQName(prefix, "variable", buffer);

        buffer.print(">");
    }

    /**
     * Writes nothing in any of the three overloads: the variable's attributes go inside its own
     * start tag, which makeTextElement writes.
     */
    public void makeTextAttribute(StringBuffer buffer) {


    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {


    }

    public void makeTextAttribute(PrintWriter buffer) {


    }

    /**
     * These AsString getters apply URelaxer.getString, the same conversion the text output applies
     * before escaping.
     */
    public String getNameAsString() {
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

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }


    /**
     * These ByString setters store the string unchanged through the plain setters.
     */
    public void setNameByString(String string) {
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

    public void setTypeByString(String string) {
        setType(string);
    }


    // **************************************************************
    // Override Methods
    // **************************************************************

    public String toString() {
        // Any Exception thrown while building the text is caught, and Object's default form is
        // returned in its place.
        try {
            return makeTextDocument();
        } catch(Exception exception) {
            return super.toString();
        }
    }


    // **************************************************************
    // Accept Methods
    // **************************************************************

    public boolean enter(IRVisitor visitor) {
        // Hands this object to the visitor's matching callback and returns its answer; visit and
        // leave do the same.
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }


    // **************************************************************
    // IRNode Methods
    // **************************************************************

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The child nodes are exactly the facets, in list order, copied into a new array on each call.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();

        classNodes.addAll(facet_);

        final IRNode[] nodes = new IRNode[classNodes.size()];
        classNodes.toArray(nodes);

        return nodes;
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and then hands the same object to each facet through its own
     * rSetRContext.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;

        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Walks up the parents until some node has a non-null context. For example, if this node's
     * context is null and its parent's is set, the parent's is returned; if no ancestor has one,
     * the result is null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }


    // **************************************************************
    // Matcher Methods
    // **************************************************************

    public static boolean isMatch(Element element) {

        // Filters first by namespace and local name "variable", so other elements are rejected
        // before any attribute is looked at.
        if (!URelaxer2.isTargetElement(element,
                                       "http://www.qualeza.org/xmlns/cdl",
                                       "variable")) {
            return false;
        }

        // The checks run against a new stack built on element, so matching does not consume from
        // any stack the caller holds.
        RStack target = new RStack(element);
        boolean $match$ = false;

        RelaxerCDLFactory.getFactory();

        /* Matcher: required attribute name */
        if (!URelaxer.hasAttributeHungry(target, "name")) {
            // A missing name rejects the element; mode, access and default are never tested, so
            // they are optional for matching.
            return false;
        }
        $match$ = true;

        /* Matcher: required attribute type */
        if (!URelaxer.hasAttributeHungry(target, "type")) {
            // A missing type also rejects the element.
            return false;
        }
        $match$ = true;

        /* Matcher: Class facet_ */
        while (CDLFacet.isMatchHungry(target)) {
            $match$ = true;
        }

        // Anything still left on target after the name, type and facet checks makes the element
        // fail to match; zero facets is accepted.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {

        // Only peeks, so this test leaves the caller's stack unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but on a match it pops the element so a parent's matcher moves on to
     * the next child; when there is no match, nothing is popped.
     */
    public static boolean isMatchHungry(RStack stack) {

        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
