package org.qualeza.vocabulary.schematron_1_5;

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
 * Holds the schema's nine attribute values as strings and its child elements as single fields or
 * lists, together with the namespace context used to write them out.
 */
public class SCHSchema implements Serializable, Cloneable, IRNSContainer, IRNode {

    /**
     * Field initializers run before this body, so rNSContext_ already exists here. The body only
     * binds prefix p1 to the XML Schema instance namespace, which the schemaLocation attribute is
     * written in.
     */
    public SCHSchema() {
        rNSContext_.declareNamespace("p1", "http://www.w3.org/2000/10/XMLSchema-instance");
    }

    /**
     * Copy constructor: copies attributes and deep-copies children through setup(SCHSchema).
     */
    public SCHSchema(SCHSchema source) {
        setup(source);
    }

    /**
     * Pops the next element off the caller's stack and reads it, so the caller's stack moves past
     * this schema element.
     */
    public SCHSchema(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element; the document itself is not kept.
     */
    public SCHSchema(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Reads the given element directly, with no match check; use isMatch first if the element may
     * not be a valid schema.
     */
    public SCHSchema(Element element) {
        setup(element);
    }

    /**
     * Parsing constructors: each one reads its source into a DOM Document through UJAXP and then
     * reads the root element, passing parser and I/O exceptions through unchanged.
     */
    public SCHSchema(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public SCHSchema(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public SCHSchema(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public SCHSchema(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public SCHSchema(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public SCHSchema(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /**
     * Namespace context bound to the Schematron namespace; it supplies the prefixes for both
     * makeElement and makeTextElement, and rSetRNSContext can replace it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

    /**
     * @category Attribute
     */
    private String schemaLocation_;

    /**
     * @category Attribute
     */
    private String id_;

    /**
     * @category Attribute
     */
    private String fpi_;

    /**
     * @category Attribute
     */
    private String namespace_;

    /**
     * @category Attribute
     */
    private String schemaVersion_;

    /**
     * @category Attribute
     */
    private String defaultPhase_;

    /**
     * @category Attribute
     */
    private String icon_;

    /**
     * @category Attribute
     */
    private String version_;

    /**
     * @category Attribute
     */
    private String xmlLang_;

    /**
     * @category Element
     */
    private SCHTitle title_;

    /**
     * @category Element
     */
    private List namespaces_ = new ArrayList();

    /**
     * @category Element
     */
    private List headParagraphs_ = new ArrayList();

    /**
     * @category Element
     */
    private List content_ = new ArrayList();

    /**
     * @category Element
     */
    private List pattern_ = new ArrayList();

    /**
     * @category Element
     */
    private List tailParagraphs_ = new ArrayList();

    /**
     * @category Element
     */
    private SCHDiagnostics diagnostics_;


    // setup

    public void setup(SCHSchema source) {
        // Attribute strings are shared by reference, which is harmless because String is
        // immutable. The child objects below are cloned, so the copy and the source can be edited
        // independently. The copy keeps the namespace context created by its own field
        // initializer, and parentRNode_ is not copied.
        schemaLocation_ = source.schemaLocation_;
        id_ = source.id_;
        fpi_ = source.fpi_;
        namespace_ = source.namespace_;
        schemaVersion_ = source.schemaVersion_;
        defaultPhase_ = source.defaultPhase_;
        icon_ = source.icon_;
        version_ = source.version_;
        xmlLang_ = source.xmlLang_;
        // Title is cloned only when present; with a null source title this schema's title_ is left
        // as it was.
        if (source.title_ != null) {
            setTitle((SCHTitle) source.getTitle().clone());
        }
        // Each list is cleared before filling, so calling setup on an instance that already holds
        // children replaces them rather than appending. For example, a target with 3 patterns and
        // a source with 1 ends with 1.
        namespaces_.clear();
        int size = source.namespaces_.size();
        for (int i = 0; i < size; i++) {
            // Going through addNs2 rather than adding to the list directly makes each clone point
            // back to this schema as its parent, not to the source.
            addNs2((SCHNs) source.getNs2(i).clone());
        }
        headParagraphs_.clear();
        size = source.headParagraphs_.size();
        for (int i = 0; i < size; i++) {
            addP1((SCHP) source.getP1(i).clone());
        }
        content_.clear();
        size = source.content_.size();
        for (int i = 0; i < size; i++) {
            // The content list mixes phases and keys under ISCHSchemaChoice; clone() on the
            // interface keeps each entry's own type.
            addContent((ISCHSchemaChoice) source.getContent(i).clone());
        }
        pattern_.clear();
        size = source.pattern_.size();
        for (int i = 0; i < size; i++) {
            addPattern((SCHPattern) source.getPattern(i).clone());
        }
        tailParagraphs_.clear();
        size = source.tailParagraphs_.size();
        for (int i = 0; i < size; i++) {
            addP2((SCHP) source.getP2(i).clone());
        }
        // Diagnostics, like the title, is optional and copied only when the source has one.
        if (source.diagnostics_ != null) {
            setDiagnostics((SCHDiagnostics) source.getDiagnostics().clone());
        }
    }

    /**
     * Same as the Document constructor but on an existing instance; init replaces all lists, while
     * optional title and diagnostics are only set when found.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Consumes the element from the shared stack; isMatch(RStack), by contrast, only peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads attributes, then walks the child elements in schema order using a private stack over
     * this element. Each while loop takes children as long as the next one matches, so the order
     * of the loops below defines which list a child ends up in.
     */
    private void init(Element element) {
        // A new stack over this element's children keeps the child walk separate from any stack
        // the caller holds.
        RStack stack = new RStack(element);
        // Passes the parsed element to the namespace context before any values are read, so later
        // output can use its namespace information.
        rNSContext_.declareNamespace(element);
        // schemaLocation and xml:lang are namespaced attributes and go through URelaxer2 with
        // their namespace URIs; the other seven are unqualified attributes read by local name.
        schemaLocation_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/2000/10/XMLSchema-instance", "schemaLocation");
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        fpi_ = URelaxer.getAttributePropertyAsString(element, "fpi");
        // The attribute named ns is stored in namespace_ and reached through getNs1/setNs1. It is
        // unrelated to namespaces_, which holds ns child elements.
        namespace_ = URelaxer.getAttributePropertyAsString(element, "ns");
        schemaVersion_ = URelaxer.getAttributePropertyAsString(element, "schemaVersion");
        defaultPhase_ = URelaxer.getAttributePropertyAsString(element, "defaultPhase");
        icon_ = URelaxer.getAttributePropertyAsString(element, "icon");
        version_ = URelaxer.getAttributePropertyAsString(element, "version");
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        // The title is optional and taken at most once; only a title in first position is picked
        // up here.
        if (SCHTitle.isMatch(stack)) {
            setTitle(new SCHTitle(stack));
        }
        namespaces_.clear();
        // The loops depend on each child constructor taking the stack to consume the element it
        // reads, as SCHSchema(RStack) does with popElement; otherwise isMatch would stay true and
        // the loop would not end.
        while (SCHNs.isMatch(stack)) {
            addNs2(new SCHNs(stack));
        }
        // Paragraphs seen before any phase, key or pattern go to headParagraphs_. For children
        // title, p, pattern, p, the first p lands here and the second in tailParagraphs_.
        headParagraphs_.clear();
        while (SCHP.isMatch(stack)) {
            addP1(new SCHP(stack));
        }
        content_.clear();
        // Phases and keys may interleave in any order: each pass tries a phase, then a key, and
        // restarts after either one. It stops at the first child that is neither, for example a
        // pattern.
        while (true) {
            if (SCHPhase.isMatch(stack)) {
                addContent(new SCHPhase(stack));
                continue;
            }
            if (SCHKey.isMatch(stack)) {
                addContent(new SCHKey(stack));
                continue;
            }
            break;
        }
        // init takes zero or more patterns, while isMatch demands at least one, so elements that
        // fail isMatch can still be read here.
        pattern_.clear();
        while (SCHPattern.isMatch(stack)) {
            addPattern(new SCHPattern(stack));
        }
        // Paragraphs after the patterns go to the tail list, keeping their position apart from the
        // head paragraphs so output puts them back in the same place.
        tailParagraphs_.clear();
        while (SCHP.isMatch(stack)) {
            addP2(new SCHP(stack));
        }
        // Diagnostics is optional and taken once, as the last child.
        if (SCHDiagnostics.isMatch(stack)) {
            setDiagnostics(new SCHDiagnostics(stack));
        }
    }

    /**
     * Deep copy through the copy constructor; the result starts with no parent node.
     */
    public Object clone() {
        return new SCHSchema(this);
    }

    /**
     * Builds a DOM element for this schema with all attributes and children and appends it as the
     * last child of parent, which may be a Document or any node inside one.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document (DOM returns null for it), so it has to be used
        // directly as the factory.
        if (parent instanceof Document) doc = (Document) parent;
        else doc = parent.getOwnerDocument();

        // Created with the Schematron namespace URI; the prefix comes from rNSContext_ on the next
        // line.
        Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "schema");
        // Namespace setup must come before the namespaced attributes below, which are written
        // through the same context.
        rNSContext_.setupNamespace(element);

        // Each attribute is written only when non-null, so unset attributes are left out rather
        // than written empty.
        if (schemaLocation_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/2000/10/XMLSchema-instance", "schemaLocation", schemaLocation_, rNSContext_);
        }
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (fpi_ != null) {
            URelaxer.setAttributePropertyByString(element, "fpi", fpi_);
        }
        if (namespace_ != null) {
            URelaxer.setAttributePropertyByString(element, "ns", namespace_);
        }
        if (schemaVersion_ != null) {
            URelaxer.setAttributePropertyByString(element, "schemaVersion", schemaVersion_);
        }
        if (defaultPhase_ != null) {
            URelaxer.setAttributePropertyByString(element, "defaultPhase", defaultPhase_);
        }
        if (icon_ != null) {
            URelaxer.setAttributePropertyByString(element, "icon", icon_);
        }
        if (version_ != null) {
            URelaxer.setAttributePropertyByString(element, "version", version_);
        }
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        // Children are emitted in the same order init reads them, so a read followed by
        // makeElement keeps the child order.
        if (title_ != null) {
            title_.makeElement(element);
        }
        int size = namespaces_.size();
        for (int i = 0; i < size; i++) {
            SCHNs value = (SCHNs) namespaces_.get(i);
            value.makeElement(element);
        }
        size = headParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) headParagraphs_.get(i);
            value.makeElement(element);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeElement(element);
        }
        size = pattern_.size();
        for (int i = 0; i < size; i++) {
            SCHPattern value = (SCHPattern) pattern_.get(i);
            value.makeElement(element);
        }
        size = tailParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) tailParagraphs_.get(i);
            value.makeElement(element);
        }
        if (diagnostics_ != null) {
            diagnostics_.makeElement(element);
        }
        // The element is attached only after it is complete, so parent never holds a half-built
        // schema.
        parent.appendChild(element);
    }

    /**
     * Turns the file path into a URL and parses it through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each parsing overload builds a Document with UJAXP and reads its root through
     * setup(Document); any parse failure surfaces as the declared exceptions before any field is
     * changed.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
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
     * Returns a new Document whose only top-level element is this schema, built by makeElement.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }



    // IRNSContainer

    public RNSContext rGetRNSContext() {
        // The live context, not a copy; changes to it affect later output of this schema.
        return rNSContext_;
    }

    /**
     * Replaces the context used for prefixes and namespace mappings in all later makeElement and
     * makeTextElement calls.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }


    // schemaLocation

    public String getSchemaLocation() {
        return schemaLocation_;
    }

    public void setSchemaLocation(String schemaLocation) {
        schemaLocation_ = schemaLocation;
    }


    // id

    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }


    // fpi

    public String getFpi() {
        return fpi_;
    }

    public void setFpi(String fpi) {
        fpi_ = fpi;
    }


    // ns1

    public String getNs1() {
        // Reads the ns attribute value, not the list of ns child elements (see the Ns2 methods).
        return namespace_;
    }

    public void setNs1(String namespace) {
        namespace_ = namespace;
    }


    // schemaVersion

    public String getSchemaVersion() {
        return schemaVersion_;
    }

    public void setSchemaVersion(String schemaVersion) {
        schemaVersion_ = schemaVersion;
    }


    // defaultPhase

    public String getDefaultPhase() {
        return defaultPhase_;
    }

    public void setDefaultPhase(String defaultPhase) {
        defaultPhase_ = defaultPhase;
    }


    // icon

    public String getIcon() {
        return icon_;
    }

    public void setIcon(String icon) {
        icon_ = icon;
    }


    // version

    public String getVersion() {
        return version_;
    }

    public void setVersion(String version) {
        version_ = version;
    }


    // xmlLang

    public String getXmlLang() {
        return xmlLang_;
    }

    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }


    // title

    public SCHTitle getTitle() {
        return title_;
    }

    public void setTitle(SCHTitle title) {
        // Links the new title back to this schema as its parent; null removes the title from
        // output.
        title_ = title;
        if (title != null) {
            title.rSetParentRNode(this);
        }
    }


    // ns2  1

    public SCHNs[] getNs2() {
        // toArray fills a new array sized to the list, so the caller gets a snapshot; changing the
        // array does not change the list.
        SCHNs[] array = new SCHNs[namespaces_.size()];
        return (SCHNs[]) namespaces_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves no ns
     * children.
     */
    public void setNs2(SCHNs[] ns) {
        namespaces_.clear();
        for (int i = 0; i < ns.length; i++) {
            addNs2(ns[i]);
        }
        for (int i = 0; i < ns.length; i++) {
            ns[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves a list of exactly one entry. A null argument is still added as an element, so sizeNs2
     * then returns 1.
     */
    public void setNs2(SCHNs ns) {
        namespaces_.clear();
        addNs2(ns);
        if (ns != null) {
            ns.rSetParentRNode(this);
        }
    }

    /**
     * Appends at the end; a null is stored as is and only the parent link is skipped.
     */
    public void addNs2(SCHNs ns) {
        namespaces_.add(ns);
        if (ns != null) {
            ns.rSetParentRNode(this);
        }
    }

    public void addNs2(SCHNs[] ns) {
        for (int i = 0; i < ns.length; i++) {
            addNs2(ns[i]);
        }
        for (int i = 0; i < ns.length; i++) {
            ns[i].rSetParentRNode(this);
        }
    }

    public int sizeNs2() {
        return namespaces_.size();
    }

    public SCHNs getNs2(int index) {
        return (SCHNs) namespaces_.get(index);
    }

    /**
     * Replaces the entry at index; List.set throws IndexOutOfBoundsException when index is not
     * below sizeNs2().
     */
    public void setNs2(int index, SCHNs ns) {
        namespaces_.set(index, ns);
        if (ns != null) {
            ns.rSetParentRNode(this);
        }
    }

    /**
     * Inserts before the entry at index and shifts later entries up; index may equal sizeNs2() to
     * append.
     */
    public void addNs2(int index, SCHNs ns) {
        namespaces_.add(index, ns);
        if (ns != null) {
            ns.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; removeNs2(SCHNs) below removes the first entry equal to the argument
     * instead.
     */
    public void removeNs2(int index) {
        namespaces_.remove(index);
    }

    public void removeNs2(SCHNs ns) {
        namespaces_.remove(ns);
    }

    public void clearNs2() {
        namespaces_.clear();
    }


    // p1  2

    public SCHP[] getP1() {
        // P1 methods manage the paragraphs before phases, keys and patterns (headParagraphs_); the
        // P2 methods manage the ones after the patterns.
        SCHP[] array = new SCHP[headParagraphs_.size()];
        return (SCHP[]) headParagraphs_.toArray(array);
    }

    public void setP1(SCHP[] headParagraph) {
        headParagraphs_.clear();
        for (int i = 0; i < headParagraph.length; i++) {
            addP1(headParagraph[i]);
        }
        for (int i = 0; i < headParagraph.length; i++) {
            headParagraph[i].rSetParentRNode(this);
        }
    }

    public void setP1(SCHP headParagraph) {
        headParagraphs_.clear();
        addP1(headParagraph);
        if (headParagraph != null) {
            headParagraph.rSetParentRNode(this);
        }
    }

    public void addP1(SCHP headParagraph) {
        headParagraphs_.add(headParagraph);
        if (headParagraph != null) {
            headParagraph.rSetParentRNode(this);
        }
    }

    public void addP1(SCHP[] headParagraph) {
        for (int i = 0; i < headParagraph.length; i++) {
            addP1(headParagraph[i]);
        }
        for (int i = 0; i < headParagraph.length; i++) {
            headParagraph[i].rSetParentRNode(this);
        }
    }

    public int sizeP1() {
        return headParagraphs_.size();
    }

    public SCHP getP1(int index) {
        return (SCHP) headParagraphs_.get(index);
    }

    public void setP1(int index, SCHP headParagraph) {
        headParagraphs_.set(index, headParagraph);
        if (headParagraph != null) {
            headParagraph.rSetParentRNode(this);
        }
    }

    public void addP1(int index, SCHP headParagraph) {
        headParagraphs_.add(index, headParagraph);
        if (headParagraph != null) {
            headParagraph.rSetParentRNode(this);
        }
    }

    public void removeP1(int index) {
        headParagraphs_.remove(index);
    }

    public void removeP1(SCHP headParagraph) {
        headParagraphs_.remove(headParagraph);
    }

    public void clearP1() {
        headParagraphs_.clear();
    }


    // content  3

    public ISCHSchemaChoice[] getContent() {
        // Content entries are phases and keys in their document order; output writes them between
        // head paragraphs and patterns.
        ISCHSchemaChoice[] array = new ISCHSchemaChoice[content_.size()];
        return (ISCHSchemaChoice[]) content_.toArray(array);
    }

    public void setContent(ISCHSchemaChoice[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public void setContent(ISCHSchemaChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(ISCHSchemaChoice content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(ISCHSchemaChoice[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public ISCHSchemaChoice getContent(int index) {
        return (ISCHSchemaChoice) content_.get(index);
    }

    public void setContent(int index, ISCHSchemaChoice content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int index, ISCHSchemaChoice content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int index) {
        content_.remove(index);
    }

    public void removeContent(ISCHSchemaChoice content) {
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }


    // pattern  4

    public SCHPattern[] getPattern() {
        // Pattern methods follow the same contract as the Ns2 methods: array and single setters
        // replace the list, adders append or insert, and every non-null entry gets this schema as
        // parent.
        SCHPattern[] array = new SCHPattern[pattern_.size()];
        return (SCHPattern[]) pattern_.toArray(array);
    }

    public void setPattern(SCHPattern[] pattern) {
        pattern_.clear();
        for (int i = 0; i < pattern.length; i++) {
            addPattern(pattern[i]);
        }
        for (int i = 0; i < pattern.length; i++) {
            pattern[i].rSetParentRNode(this);
        }
    }

    public void setPattern(SCHPattern pattern) {
        pattern_.clear();
        addPattern(pattern);
        if (pattern != null) {
            pattern.rSetParentRNode(this);
        }
    }

    public void addPattern(SCHPattern pattern) {
        pattern_.add(pattern);
        if (pattern != null) {
            pattern.rSetParentRNode(this);
        }
    }

    public void addPattern(SCHPattern[] pattern) {
        for (int i = 0; i < pattern.length; i++) {
            addPattern(pattern[i]);
        }
        for (int i = 0; i < pattern.length; i++) {
            pattern[i].rSetParentRNode(this);
        }
    }

    public int sizePattern() {
        return pattern_.size();
    }

    public SCHPattern getPattern(int index) {
        return (SCHPattern) pattern_.get(index);
    }

    public void setPattern(int index, SCHPattern pattern) {
        pattern_.set(index, pattern);
        if (pattern != null) {
            pattern.rSetParentRNode(this);
        }
    }

    public void addPattern(int index, SCHPattern pattern) {
        pattern_.add(index, pattern);
        if (pattern != null) {
            pattern.rSetParentRNode(this);
        }
    }

    public void removePattern(int index) {
        pattern_.remove(index);
    }

    public void removePattern(SCHPattern pattern) {
        pattern_.remove(pattern);
    }

    public void clearPattern() {
        pattern_.clear();
    }


    // p2  5

    public SCHP[] getP2() {
        // Tail paragraphs are written after all patterns and before diagnostics.
        SCHP[] array = new SCHP[tailParagraphs_.size()];
        return (SCHP[]) tailParagraphs_.toArray(array);
    }

    public void setP2(SCHP[] tailParagraph) {
        tailParagraphs_.clear();
        for (int i = 0; i < tailParagraph.length; i++) {
            addP2(tailParagraph[i]);
        }
        for (int i = 0; i < tailParagraph.length; i++) {
            tailParagraph[i].rSetParentRNode(this);
        }
    }

    public void setP2(SCHP tailParagraph) {
        tailParagraphs_.clear();
        addP2(tailParagraph);
        if (tailParagraph != null) {
            tailParagraph.rSetParentRNode(this);
        }
    }

    public void addP2(SCHP tailParagraph) {
        tailParagraphs_.add(tailParagraph);
        if (tailParagraph != null) {
            tailParagraph.rSetParentRNode(this);
        }
    }

    public void addP2(SCHP[] tailParagraph) {
        for (int i = 0; i < tailParagraph.length; i++) {
            addP2(tailParagraph[i]);
        }
        for (int i = 0; i < tailParagraph.length; i++) {
            tailParagraph[i].rSetParentRNode(this);
        }
    }

    public int sizeP2() {
        return tailParagraphs_.size();
    }

    public SCHP getP2(int index) {
        return (SCHP) tailParagraphs_.get(index);
    }

    public void setP2(int index, SCHP tailParagraph) {
        tailParagraphs_.set(index, tailParagraph);
        if (tailParagraph != null) {
            tailParagraph.rSetParentRNode(this);
        }
    }

    public void addP2(int index, SCHP tailParagraph) {
        tailParagraphs_.add(index, tailParagraph);
        if (tailParagraph != null) {
            tailParagraph.rSetParentRNode(this);
        }
    }

    public void removeP2(int index) {
        tailParagraphs_.remove(index);
    }

    public void removeP2(SCHP tailParagraph) {
        tailParagraphs_.remove(tailParagraph);
    }

    public void clearP2() {
        tailParagraphs_.clear();
    }


    // diagnostics

    public SCHDiagnostics getDiagnostics() {
        return diagnostics_;
    }

    /**
     * Diagnostics is optional; when set it is written as the last child.
     */
    public void setDiagnostics(SCHDiagnostics diagnostics) {
        diagnostics_ = diagnostics;
        if (diagnostics != null) {
            diagnostics.rSetParentRNode(this);
        }
    }


    /**
     * Returns the schema element as XML text, exactly as makeTextElement writes it into a
     * StringBuffer.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with namespace mappings and attributes, then children in reading order,
     * then the end tag. The Writer and PrintWriter overloads below repeat this line for line, so a
     * change to one belongs in all three.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for the closing tag, so start and end names
        // always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
        buffer.append("<");
        URelaxer.makeQName(prefix, "schema", buffer);
        // Namespace mappings go right after the element name, before any attribute that may use a
        // prefix from them.
        rNSContext_.makeNSMappings(buffer);
        if (schemaLocation_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/2000/10/XMLSchema-instance", "schemaLocation", buffer);
            buffer.append("=\"");
            // Values go through URelaxer.getString and then escapeAttrQuot before being placed
            // between double quotes, so a quote inside a value does not end the attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaLocation())));
            buffer.append("\"");
        }
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (fpi_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "fpi", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
            buffer.append("\"");
        }
        if (namespace_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs1())));
            buffer.append("\"");
        }
        if (schemaVersion_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "schemaVersion", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaVersion())));
            buffer.append("\"");
        }
        if (defaultPhase_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "defaultPhase", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefaultPhase())));
            buffer.append("\"");
        }
        if (icon_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "icon", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.append("\"");
        }
        if (version_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "version", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
            buffer.append("\"");
        }
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        // Before the start tag closes, each phase or key is given a chance to add attributes to
        // it; the schema's own makeTextAttribute writes nothing.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // Closes the start tag; from here on only child elements are written, in the same order
        // makeElement uses.
        buffer.append(">");
        if (title_ != null) {
            title_.makeTextElement(buffer);
        }
        size = namespaces_.size();
        for (int i = 0; i < size; i++) {
            SCHNs value = (SCHNs) namespaces_.get(i);
            value.makeTextElement(buffer);
        }
        size = headParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) headParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        size = pattern_.size();
        for (int i = 0; i < size; i++) {
            SCHPattern value = (SCHPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }
        size = tailParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) tailParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        if (diagnostics_ != null) {
            diagnostics_.makeTextElement(buffer);
        }
        // The end tag reuses the prefix computed at the start.
        buffer.append("</");
        URelaxer.makeQName(prefix, "schema", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer; I/O errors from the writer or
     * from children pass out as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
        buffer.write("<");
        URelaxer.makeQName(prefix, "schema", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (schemaLocation_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/2000/10/XMLSchema-instance", "schemaLocation", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaLocation())));
            buffer.write("\"");
        }
        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (fpi_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "fpi", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
            buffer.write("\"");
        }
        if (namespace_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs1())));
            buffer.write("\"");
        }
        if (schemaVersion_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "schemaVersion", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaVersion())));
            buffer.write("\"");
        }
        if (defaultPhase_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "defaultPhase", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefaultPhase())));
            buffer.write("\"");
        }
        if (icon_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "icon", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.write("\"");
        }
        if (version_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "version", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
            buffer.write("\"");
        }
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        if (title_ != null) {
            title_.makeTextElement(buffer);
        }
        size = namespaces_.size();
        for (int i = 0; i < size; i++) {
            SCHNs value = (SCHNs) namespaces_.get(i);
            value.makeTextElement(buffer);
        }
        size = headParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) headParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        size = pattern_.size();
        for (int i = 0; i < size; i++) {
            SCHPattern value = (SCHPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }
        size = tailParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) tailParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        if (diagnostics_ != null) {
            diagnostics_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "schema", buffer);
        buffer.write(">");
    }

    /**
     * Same output again for a PrintWriter; no IOException is declared, since PrintWriter does not
     * throw IOException from its print methods.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
        buffer.print("<");
        URelaxer.makeQName(prefix, "schema", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (schemaLocation_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/2000/10/XMLSchema-instance", "schemaLocation", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaLocation())));
            buffer.print("\"");
        }
        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (fpi_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "fpi", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
            buffer.print("\"");
        }
        if (namespace_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs1())));
            buffer.print("\"");
        }
        if (schemaVersion_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "schemaVersion", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSchemaVersion())));
            buffer.print("\"");
        }
        if (defaultPhase_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "defaultPhase", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefaultPhase())));
            buffer.print("\"");
        }
        if (icon_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "icon", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
            buffer.print("\"");
        }
        if (version_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "version", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getVersion())));
            buffer.print("\"");
        }
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        if (title_ != null) {
            title_.makeTextElement(buffer);
        }
        size = namespaces_.size();
        for (int i = 0; i < size; i++) {
            SCHNs value = (SCHNs) namespaces_.get(i);
            value.makeTextElement(buffer);
        }
        size = headParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) headParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISCHSchemaChoice value = (ISCHSchemaChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        size = pattern_.size();
        for (int i = 0; i < size; i++) {
            SCHPattern value = (SCHPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }
        size = tailParagraphs_.size();
        for (int i = 0; i < size; i++) {
            SCHP value = (SCHP) tailParagraphs_.get(i);
            value.makeTextElement(buffer);
        }
        if (diagnostics_ != null) {
            diagnostics_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "schema", buffer);
        buffer.print(">");
    }

    /**
     * A schema adds no attributes to an enclosing element's start tag, so all three overloads are
     * empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }


    /**
     * Each AsString getter returns the stored value after URelaxer.getString, the same conversion
     * the text output applies before escaping.
     */
    public String getSchemaLocationAsString() {
        return URelaxer.getString(getSchemaLocation());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getFpiAsString() {
        return URelaxer.getString(getFpi());
    }

    public String getNs1AsString() {
        return URelaxer.getString(getNs1());
    }

    public String getSchemaVersionAsString() {
        return URelaxer.getString(getSchemaVersion());
    }

    public String getDefaultPhaseAsString() {
        return URelaxer.getString(getDefaultPhase());
    }

    public String getIconAsString() {
        return URelaxer.getString(getIcon());
    }

    public String getVersionAsString() {
        return URelaxer.getString(getVersion());
    }

    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }


    /**
     * The values are kept as strings, so each ByString setter stores its argument unchanged
     * through the plain setter.
     */
    public void setSchemaLocationByString(String string) {
        setSchemaLocation(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }

    public void setFpiByString(String string) {
        setFpi(string);
    }

    public void setNs1ByString(String string) {
        setNs1(string);
    }

    public void setSchemaVersionByString(String string) {
        setSchemaVersion(string);
    }

    public void setDefaultPhaseByString(String string) {
        setDefaultPhase(string);
    }

    public void setIconByString(String string) {
        setIcon(string);
    }

    public void setVersionByString(String string) {
        setVersion(string);
    }

    public void setXmlLangByString(String string) {
        setXmlLang(string);
    }


    /**
     * Gives the XML text of this schema. Any exception during serialization, for example from a
     * null entry in a child list, falls back to Object.toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }


    // IRNode

    private IRNode parentRNode_;

    /**
     * Parent link set by whichever node added this schema; it is null for a root schema and for a
     * fresh clone.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Lists the direct children in output order: title, ns, head paragraphs, content, patterns,
     * tail paragraphs, diagnostics. Missing title or diagnostics are left out, but null entries
     * inside the lists are passed through by addAll.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        if (title_ != null) {
            classNodes.add(title_);
        }
        classNodes.addAll(namespaces_);
        classNodes.addAll(headParagraphs_);
        classNodes.addAll(content_);
        classNodes.addAll(pattern_);
        classNodes.addAll(tailParagraphs_);
        if (diagnostics_ != null) {
            classNodes.add(diagnostics_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }


    // static

    public static boolean isMatch(Element element) {
        // Accepts only an element whose namespace and local name are the Schematron schema; any
        // other element fails before its children are examined.
        if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "schema")) return false;
        // A new stack over the element's children, so checking never consumes anything from a
        // caller's stack.
        RStack target = new RStack(element);
        boolean matched = false;
        // The title is optional, so a failed check changes nothing.
        if (SCHTitle.isMatchHungry(target)) {
        }
        while (SCHNs.isMatchHungry(target)) {
            matched = true;
        }
        while (SCHP.isMatchHungry(target)) {
            matched = true;
        }
        // Phases and keys may appear in any mix and number, including none, as in init.
        while (true) {
            if (SCHPhase.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            if (SCHKey.isMatchHungry(target)) {
                matched = true;
                continue;
            }
            break;
        }
        // At least one pattern must follow; an element with, say, only a title and two paragraphs
        // returns false here.
        if (SCHPattern.isMatchHungry(target)) matched = true;
        else return false;
        // Any further patterns, then trailing paragraphs, follow the same order init reads.
        while (SCHPattern.isMatchHungry(target)) {
            matched = true;
        }
        while (SCHP.isMatchHungry(target)) {
            matched = true;
        }
        // Diagnostics is optional and checked once, at the end.
        if (SCHDiagnostics.isMatchHungry(target)) {
        }
        // Returns false when target.isEmptyElement() reports children that the checks above did
        // not take; for example, a pattern placed after a trailing paragraph is still left at this
        // point.
        if (!target.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without popping, so the stack is unchanged whatever the result; null means no
        // element is left.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        // Like isMatch(RStack), but pops the element when it matches.
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            // Pops only on success, so a failed check leaves the stack for the next candidate type
            // to try.
            stack.popElement();
            return true;
        }
        return false;
    }
}
