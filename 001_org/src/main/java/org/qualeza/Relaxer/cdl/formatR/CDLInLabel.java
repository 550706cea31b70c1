package org.qualeza.Relaxer.cdl.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public  class CDLInLabel implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLInModelChoice {
    /**
     * Bound to this node and the CDL namespace URI; init adds the parsed element's declarations to
     * it, and every output method takes its prefix and namespace mappings from it, so replacing it
     * through rSetRNSContext changes how later output is qualified.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    private String name_;
    private String namespace_;
    private String label_;
    private String manifest_;
    /**
     * Holds the "java.type" attribute and is exposed as JavaType1, while the next field holds the
     * "javaType" attribute and is exposed as JavaType2.
     */
    private String java_type;
    private String javaType;
    /**
     * Set only by init, so it stays null for objects made by the default or copy constructor.
     */
    private org.w3c.dom.Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;
    /**
     * Only label_ is given a value, the empty string, so a fresh object writes label="" while the
     * other five attributes stay null and are left out of DOM and text output.
     */
    public CDLInLabel() {
        label_ = "";
    }

    /**
     * The copy holds the source's six attribute strings but none of its element, parent, RContext
     * or namespace context; it keeps its own new RNSContext.
     */
    public CDLInLabel(CDLInLabel source) {
        setup(source);
    }

    public CDLInLabel(RStack stack) {
        setup(stack);
    }

    public CDLInLabel(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public CDLInLabel(org.w3c.dom.Element element) {
        setup(element);
    }

    public CDLInLabel(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public CDLInLabel(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public CDLInLabel(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public CDLInLabel(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public CDLInLabel(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public CDLInLabel(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies field by field and leaves xmlElement, parentRNode_, rContext_ and rNSContext_ as they
     * are on this object.
     */
    public void setup(CDLInLabel source) {
        name_ = source.name_;
        namespace_ = source.namespace_;
        label_ = source.label_;
        manifest_ = source.manifest_;
        java_type = source.java_type;
        javaType = source.javaType;
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the top element, so the stack moves past it; isMatch(RStack) only peeks, so it can test
     * the same element before this call consumes it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Each call overwrites all six fields with whatever URelaxer returns for the attribute, so the
     * empty default label is replaced as well.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack target = new RStack(element);
        // Namespaces are declared from the source element so that later output can reuse the
        // prefixes found there.
        rNSContext_.declareNamespace(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
        manifest_ = URelaxer.getAttributePropertyAsString(element, "manifest");
        java_type = URelaxer.getAttributePropertyAsString(element, "java.type");
        javaType = URelaxer.getAttributePropertyAsString(element, "javaType");
    }

    /**
     * The copy is produced by the factory from this instance rather than by Object.clone, so its
     * runtime class and copied state are decided by the factory.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLInLabel(this);
    }

    /**
     * The parent may be a Document or any node inside one; in the second case the owner document
     * creates the new element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();
        Element element;
        // The qualified name has no prefix here; rNSContext_ then sets up the namespace
        // declarations on the element.
        element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "in");
        rNSContext_.setupNamespace(element);
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (namespace_ != null) {
            URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
        }
        if (label_ != null) {
            URelaxer.setAttributePropertyByString(element, "label", label_);
        }
        if (manifest_ != null) {
            URelaxer.setAttributePropertyByString(element, "manifest", manifest_);
        }
        if (java_type != null) {
            URelaxer.setAttributePropertyByString(element, "java.type", java_type);
        }
        if (javaType != null) {
            URelaxer.setAttributePropertyByString(element, "javaType", javaType);
        }
        // The element is attached only after all non-null attributes have been set; when the
        // parent is a Document it becomes that document's root.
        parent.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // A file is converted to a URL and parsed by the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Each source-based overload parses into a Document with UJAXP, passing the same second
        // argument, and continues through setup(Document), which uses the root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds an empty Document and appends this object as its root through makeElement.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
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

    public String getName() {
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public String getNamespace() {
        return namespace_;
    }

    public void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    public String getLabel() {
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public String getManifest() {
        return manifest_;
    }

    public void setManifest(String manifest) {
        manifest_ = manifest;
    }

    /**
     * Reads and writes the "java.type" attribute.
     */
    public String getJavaType1() {
        return java_type;
    }

    public void setJavaType1(String javaType) {
        java_type = javaType;
    }

    /**
     * Reads and writes the "javaType" attribute.
     */
    public String getJavaType2() {
        return javaType;
    }

    public void setJavaType2(String javaType) {
        this.javaType = javaType;
    }

    public org.w3c.dom.Element rGetElement() {
        return xmlElement;
    }

    /**
     * Returns exactly what makeTextElement writes into a new buffer, with nothing added before it.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes attributes in fixed order and leaves out null ones; for example, with name_ = "a",
     * label_ = "" and the rest null, the attribute text is ` name="a" label=""`. The element is
     * written as a start tag followed directly by an end tag, never self-closed.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // Each value goes through URelaxer.getString and then URelaxer.escapeAttrQuot before
            // it is placed between the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (namespace_ != null) {
            buffer.append(" ");
            buffer.append("namespace");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.append("\"");
        }
        if (label_ != null) {
            buffer.append(" ");
            buffer.append("label");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.append("\"");
        }
        if (manifest_ != null) {
            buffer.append(" ");
            buffer.append("manifest");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getManifest())));
            buffer.append("\"");
        }
        if (java_type != null) {
            buffer.append(" ");
            buffer.append("java.type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            buffer.append("\"");
        }
        if (javaType != null) {
            buffer.append(" ");
            buffer.append("javaType");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "in", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same text as the StringBuffer version; any IOException from the Writer
     * propagates to the caller, possibly after part of the tag has been written.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (namespace_ != null) {
            buffer.write(" ");
            buffer.write("namespace");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.write("\"");
        }
        if (label_ != null) {
            buffer.write(" ");
            buffer.write("label");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.write("\"");
        }
        if (manifest_ != null) {
            buffer.write(" ");
            buffer.write("manifest");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getManifest())));
            buffer.write("\"");
        }
        if (java_type != null) {
            buffer.write(" ");
            buffer.write("java.type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            buffer.write("\"");
        }
        if (javaType != null) {
            buffer.write(" ");
            buffer.write("javaType");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "in", buffer);
        buffer.write(">");
    }

    /**
     * Same text again; PrintWriter does not throw IOException, so write failures show only through
     * its checkError method.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "in", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (namespace_ != null) {
            buffer.print(" ");
            buffer.print("namespace");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.print("\"");
        }
        if (label_ != null) {
            buffer.print(" ");
            buffer.print("label");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.print("\"");
        }
        if (manifest_ != null) {
            buffer.print(" ");
            buffer.print("manifest");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getManifest())));
            buffer.print("\"");
        }
        if (java_type != null) {
            buffer.print(" ");
            buffer.print("java.type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            buffer.print("\"");
        }
        if (javaType != null) {
            buffer.print(" ");
            buffer.print("javaType");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "in", buffer);
        buffer.print(">");
    }

    /**
     * All three makeTextAttribute overloads write nothing, so this element adds no attributes to
     * an enclosing tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * The AsString getters pass the stored value through URelaxer.getString, which the text
     * writers also apply before escaping.
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getNamespaceAsString() {
        return URelaxer.getString(getNamespace());
    }

    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }

    public String getManifestAsString() {
        return URelaxer.getString(getManifest());
    }

    public String getJavaType1AsString() {
        return URelaxer.getString(getJavaType1());
    }

    public String getJavaType2AsString() {
        return URelaxer.getString(getJavaType2());
    }

    /**
     * All fields are strings, so the ByString setters store their argument unchanged through the
     * plain setters.
     */
    public void setNameByString(String string) {
        setName(string);
    }

    public void setNamespaceByString(String string) {
        setNamespace(string);
    }

    public void setLabelByString(String string) {
        setLabel(string);
    }

    public void setManifestByString(String string) {
        setManifest(string);
    }

    public void setJavaType1ByString(String string) {
        setJavaType1(string);
    }

    public void setJavaType2ByString(String string) {
        setJavaType2(string);
    }

    /**
     * If text output throws any exception, the default Object representation is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The three visitor methods dispatch back to the visitor with this concrete type and return
     * its boolean result.
     */
    public boolean enter(IRVisitor visitor) {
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
     * This element holds no child nodes, so an empty array is returned.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * The value is also pushed to every child node; with rGetRNodes returning none, only this node
     * changes.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Resolves its own context first and then the parent chain; for example, a node with no
     * context under a parent holding context C returns C, and a root without a context returns
     * null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Requires the local name "in" in the CDL namespace and a label attribute; the other five
     * attributes are optional when matching, and target must report isEmptyElement after label has
     * been checked.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "in")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        $match$ = URelaxer.hasAttributeHungry(target, "label");
        if (!$match$) {
            return false;
        }
        $match$ = true;
        if (!target.isEmptyElement()) return false;
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged, and an empty stack (null peek) gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so on failure the stack is left for other candidates
     * to test.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
