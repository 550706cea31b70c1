/*
 * Models one XHTML dl element as a Java object that can be read from XML, edited and written back
 * out. The overloads that read XML reduce their input to a DOM Element and end in init, which
 * copies the element's attributes into fields and takes its dt and dd children off an RStack into
 * content_, building each child through the factory; setup(XhDl) instead copies another instance.
 * makeElement rebuilds a DOM subtree, and the three makeTextElement overloads print the same
 * markup to a StringBuffer, Writer or PrintWriter. An RContext set through rSetRContext is passed
 * down to every child and supplies an id when none is set. The static isMatch methods decide
 * whether a DOM element is a dl whose children are one or more dt or dd elements and nothing else.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Because it implements all of these choice interfaces, the same instance can be stored in any
 * content list typed by one of them, and Serializable and Cloneable come with it.
 */
public class XhDl
implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	// -- STATIC FINAL VARIABLES --

	public final static java.lang.String DIR_LTR = "ltr";
	public final static java.lang.String DIR_RTL = "rtl";
	/**
	 * compact is kept as a plain string: this constant names the one value offered, but setCompact
	 * and setCompactByString store any string they are given.
	 */
	public final static java.lang.String COMPACT_COMPACT = "compact";

// -- ATTRIBUTES --

	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * Each attribute field holds null when the attribute is absent, and every writer below skips
     * null fields, so null and "not present in the output" mean the same thing.
     */
    private java.lang.String id_;
    /**
     * Null and an empty list differ here: null means no class attribute, while an empty list still
     * makes the writers emit class with an empty value, and sizeClassValue returns -1 for the
     * first and 0 for the second.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
    /**
     * Two language fields are kept apart: xmlLang_ comes from the lang attribute in the XML
     * namespace and lang_ from the unqualified lang attribute, and both are held as Locale objects
     * rather than strings.
     */
    private java.util.Locale xmlLang_;
    private java.util.Locale lang_;
    private java.lang.String dir_;
    private java.lang.String onclick_;
    private java.lang.String ondblclick_;
    private java.lang.String onmousedown_;
    private java.lang.String onmouseup_;
    private java.lang.String onmouseover_;
    private java.lang.String onmousemove_;
    private java.lang.String onmouseout_;
    private java.lang.String onkeypress_;
    private java.lang.String onkeydown_;
    private java.lang.String onkeyup_;
    private java.lang.String compact_;

// -- ELEMENTS --

    private java.util.List content_ = new java.util.ArrayList();

// -- OTHERS --

    private IRNode parentRNode_;
    /**
     * Null until rSetRContext is called; while it is null, setId does not register the node and
     * addContent hands null down to children.
     */
    private RContext rContext_;


// -- CONSTRUCTOR --

    public XhDl() {
    }

    /**
     * Copy constructor: builds an independent node through setup(XhDl), so each child is cloned
     * rather than shared with the source.
     */
    public XhDl(XhDl source) {
        setup(source);
    }

    /**
     * Consumes the next element from the caller's stack, so the caller's stack has moved past this
     * dl when the constructor returns.
     */
    public XhDl(RStack stack) {
        setup(stack);
    }

    /**
     * Parses from the document's root element, which is expected to be the dl itself.
     */
    public XhDl(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhDl(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * These constructors parse the whole source into a DOM document first and can throw the I/O,
     * SAX or parser-configuration exceptions that parsing raises.
     */
    public XhDl(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public XhDl(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public XhDl(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public XhDl(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public XhDl(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public XhDl(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

// -- setup(DT) --

    public void setup(XhDl source) {
        // Goes through setId rather than assigning id_, so when this node already has an RContext
        // the copied id is registered with it at once.
        setId(source.getId());
        // getClassValue returns null for an absent list, and that null is kept as is; calling
        // setClassValue with it would fail on the array length.
        java.lang.String[] classValue = source.getClassValue();
        if (classValue == null) {
            classValue_ = null;
        } else {
            setClassValue(classValue);
        }
        setTitle(source.getTitle());
        setStyle(source.getStyle());
        setXmlLang(source.getXmlLang());
        setLang(source.getLang());
        setDir(source.getDir());
        setOnclick(source.getOnclick());
        setOndblclick(source.getOndblclick());
        setOnmousedown(source.getOnmousedown());
        setOnmouseup(source.getOnmouseup());
        setOnmouseover(source.getOnmouseover());
        setOnmousemove(source.getOnmousemove());
        setOnmouseout(source.getOnmouseout());
        setOnkeypress(source.getOnkeypress());
        setOnkeydown(source.getOnkeydown());
        setOnkeyup(source.getOnkeyup());
        setCompact(source.getCompact());

        // Existing children are dropped first, so calling setup on an object that is already
        // filled replaces its content instead of appending to it.
        content_.clear();
        int size = source.content_.size();
        for (int i=0; i<size; ++i) {
            // Each child is deep-copied through its own clone and the result is cast back to
            // IXhDlChoice; addContent then sets this node as the copy's parent.
            addContent((IXhDlChoice)source.getContent(i).clone());
        }
    }

// -- setup(DOC) --

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

// -- setup(ELM) --

    public void setup(org.w3c.dom.Element element) {
        init(element);

    }

// -- setup(STACK) --

    public void setup(RStack stack) {
        // popElement takes the element off the shared stack, which is what lets a caller's parse
        // loop advance past this dl.
        init(stack.popElement());
    }

// -- init --

    private void init(org.w3c.dom.Element element) {
        // Reads the attributes and children of a dl element; it does not check the element name,
        // which is left to isMatch.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A new RStack over this element, used to walk its children; it is separate from any stack
        // the caller holds.
        RStack stack = new RStack(element);

        // Records namespace declarations found on the element so that later output can reuse the
        // same prefixes.
        rNSContext_.declareNamespace(element);

        // Each field is assigned directly, so values left by an earlier setup are overwritten, and
        // id_ is set without setId, so nothing is registered with rContext_ here.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The class attribute is read as a list of tokens and replaces classValue_ outright, so an
        // earlier list is not merged with it.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by namespace URI and local name, while the plain lang on the next
        // line is looked up by local name only.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
        compact_ = URelaxer.getAttributePropertyAsString(element, "compact");

        // Collect dt/dd children until neither matches
        content_.clear();
        // Takes children one at a time until the next one is neither dt nor dd; the loop only
        // advances if each factory call takes the matched element off the stack.
        for (; ;) {
            // dt is tried before dd on each pass, and both are added to the one content_ list, so
            // mixed sequences such as dt, dd, dt keep their document order.
            if (XhDt.isMatch(stack)) {
                addContent(factory.createXhDt(stack));

                continue;
            }
            if (XhDd.isMatch(stack)) {
                addContent(factory.createXhDd(stack));

                continue;
            }

            // Reached when the next child matches neither type or none is left; any children after
            // that point are not read into this object.
            break;
        }
    }

// -- clone --

    public Object clone() {
        // Copies through the factory instead of Object.clone, so the result is whatever createXhDl
        // builds from this source rather than a shallow field copy.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return (factory.createXhDl(this));
    }

// -- makeElement --

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Element element;
        org.w3c.dom.Document doc;
        // When parent is the Document itself the element is created there and becomes its root,
        // and otherwise it is created in the parent's owner document.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Created in the XHTML namespace with the local name dl, matching what isMatch accepts
        // when the element is read back.
        element = doc.createElementNS("http://www.w3.org/1999/xhtml", "dl");
        // Applies the namespace declarations held in rNSContext_ to the new element.
        rNSContext_.setupNamespace(element);

        // Each attribute is written only when its field is non-null, so absent attributes read by
        // init stay absent when the element is written back.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        // Unlike the other attributes, xml:lang is written by namespace URI and also receives
        // rNSContext_, which it may need to resolve a prefix.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if (lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }
        if (dir_ != null) {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }
        if (onclick_ != null) {
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        }
        if (ondblclick_ != null) {
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }
        if (onmousedown_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }
        if (onmouseup_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }
        if (onmouseover_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }
        if (onmousemove_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }
        if (onmouseout_ != null) {
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }
        if (onkeypress_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }
        if (onkeydown_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }
        if (onkeyup_ != null) {
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }
        if (compact_ != null) {
            URelaxer.setAttributePropertyByString(element, "compact", compact_);
        }

        int size;
        size = content_.size();
        // Children are built inside the new element in list order before the element itself is
        // attached to the parent.
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeElement(element);
        }

        // Attaching last means the parent gains the dl with all its attributes and children in a
        // single appendChild.
        parent.appendChild(element);
    }

// -- setup(FILE) --

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file into a URL and parses through the URL overload.
        setup(file.toURL());
    }

// -- setup(Uri) --

    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Each of these overloads parses its input into a Document and hands it to
        // setup(Document), which moves on to the root element and then to init.
        setup(UJAXP.getDocument(uri, 2));
    }

// -- setup(URL) --

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

// -- setup(INPUTSTREAM) --

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

// -- setup(INPUTSOURCE) --

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

// -- setup(READER) --

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

// -- makeDocument --

    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Creates a fresh empty document; makeElement sees the Document as parent, so the dl
        // becomes its root element.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return (doc);
    }

// -- rGetRNSContext --

    public final RNSContext rGetRNSContext() {
        // Returns the live namespace context rather than a copy, so changes made through it affect
        // later output from this node.
        return rNSContext_;
    }

// -- rSetRNSContext --

    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the namespace context that makeElement and the text writers read prefixes and
        // mappings from.
        rNSContext_ = rNSContext;
    }

// -- ATTRIBUTES --

    public final java.lang.String getId() {
        return id_;
    }
    /**
     * Besides storing the id, it registers this node under that id in the current RContext when
     * there is one; passing null still calls setIRNode with a null id.
     */
    public final void setId(java.lang.String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }
    /**
     * Returns a new array on every call, so changing the array does not change the list; null is
     * returned when there is no class attribute.
     */
    public final java.lang.String[] getClassValue() {
        if (classValue_ == null) {
            return (null);
        }
        java.lang.String[] array = new String[classValue_.size()];
        return ((java.lang.String[])classValue_.toArray(array));
    }
    /**
     * Creates the list if needed before clearing it, so an empty array leaves an empty list rather
     * than null and the class attribute is then emitted with an empty value.
     */
    public final void setClassValue(java.lang.String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        for (int i=0; i<classValue.length; ++i) {
            addClassValue(classValue[i]);
        }
    }
    /**
     * Replaces the whole list with exactly one token.
     */
    public final void setClassValue(java.lang.String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }
    /**
     * Creating the list on first use means adding to an absent class attribute makes it present
     * with one token.
     */
    public final void addClassValue(java.lang.String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(classValue);
    }
    public final void addClassValue(java.lang.String[] classValue) {
        for (int i=0; i<classValue.length; ++i) {
            addClassValue(classValue[i]);
        }
    }
    /**
     * Returns -1 rather than 0 when no list exists; for example, after clearClassValue on a list
     * of two the result is 0, not -1.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return (-1);
        }
        return (classValue_.size());
    }
    /**
     * Has no null check, so calling it when classValue_ is null throws NullPointerException; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    public final java.lang.String getClassValue(int index) {
        return ((java.lang.String)classValue_.get(index));
    }
    /**
     * If no list exists, an empty one is created first, so any index then throws
     * IndexOutOfBoundsException, and afterwards the list exists but is empty.
     */
    public final void setClassValue(int index, java.lang.String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.set(index, classValue);
    }
    public final void addClassValue(int index, java.lang.String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(index, classValue);
    }
    /**
     * Creates an empty list when none exists before removing, so a call on an absent attribute
     * throws IndexOutOfBoundsException and leaves the list existing but empty.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(index);
    }
    /**
     * Removes only the first equal token; when no list existed, the empty list created here makes
     * the writers emit an empty class attribute afterwards.
     */
    public final void removeClassValue(java.lang.String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(classValue);
    }
    /**
     * Leaves an absent list absent and empties an existing one, so the two states stay distinct
     * after clearing.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }
    public final java.lang.String getTitle() {
        return title_;
    }
    public final void setTitle(java.lang.String title) {
        title_ = title;
    }
    public final java.lang.String getStyle() {
        return style_;
    }
    public final void setStyle(java.lang.String style) {
        style_ = style;
    }
    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }
    public final void setXmlLang(java.util.Locale xmlLang) {
        xmlLang_ = xmlLang;
    }
    public final java.util.Locale getLang() {
        return lang_;
    }
    public final void setLang(java.util.Locale lang) {
        lang_ = lang;
    }
    public final java.lang.String getDir() {
        return dir_;
    }
    public final void setDir(java.lang.String dir) {
        dir_ = dir;
    }
    public final java.lang.String getOnclick() {
        return onclick_;
    }
    public final void setOnclick(java.lang.String onclick) {
        onclick_ = onclick;
    }
    public final java.lang.String getOndblclick() {
        return ondblclick_;
    }
    public final void setOndblclick(java.lang.String ondblclick) {
        ondblclick_ = ondblclick;
    }
    public final java.lang.String getOnmousedown() {
        return onmousedown_;
    }
    public final void setOnmousedown(java.lang.String onmousedown) {
        onmousedown_ = onmousedown;
    }
    public final java.lang.String getOnmouseup() {
        return onmouseup_;
    }
    public final void setOnmouseup(java.lang.String onmouseup) {
        onmouseup_ = onmouseup;
    }
    public final java.lang.String getOnmouseover() {
        return onmouseover_;
    }
    public final void setOnmouseover(java.lang.String onmouseover) {
        onmouseover_ = onmouseover;
    }
    public final java.lang.String getOnmousemove() {
        return onmousemove_;
    }
    public final void setOnmousemove(java.lang.String onmousemove) {
        onmousemove_ = onmousemove;
    }
    public final java.lang.String getOnmouseout() {
        return onmouseout_;
    }
    public final void setOnmouseout(java.lang.String onmouseout) {
        onmouseout_ = onmouseout;
    }
    public final java.lang.String getOnkeypress() {
        return onkeypress_;
    }
    public final void setOnkeypress(java.lang.String onkeypress) {
        onkeypress_ = onkeypress;
    }
    public final java.lang.String getOnkeydown() {
        return onkeydown_;
    }
    public final void setOnkeydown(java.lang.String onkeydown) {
        onkeydown_ = onkeydown;
    }
    public final java.lang.String getOnkeyup() {
        return onkeyup_;
    }
    public final void setOnkeyup(java.lang.String onkeyup) {
        onkeyup_ = onkeyup;
    }
    public final java.lang.String getCompact() {
        return compact_;
    }
    public final void setCompact(java.lang.String compact) {
        compact_ = compact;
    }

// -- ELEMENTS --

    public final IXhDlChoice[] getContent() {
        // Returns a new array holding the current children in order, so changing the array does
        // not change content_.
        IXhDlChoice[] array = new IXhDlChoice[content_.size()];
        return ((IXhDlChoice[])content_.toArray(array));
    }
    /**
     * Clears content_ and adds each entry through addContent, which already sets parent and
     * context; the two loops that follow set them again and dereference every entry, so a null
     * entry throws NullPointerException.
     */
    public final void setContent(IXhDlChoice[] content) {
        content_.clear();
        for (int i=0; i<content.length; ++i) {
            addContent(content[i]);
        }
        for (int i=0; i<content.length; ++i) {
            content[i].rSetParentRNode(this);
        }
        for (int i=0; i<content.length; ++i) { // Context
            content[i].rSetRContext(rGetRContext());
        }
    }
    /**
     * A null child is stored in content_ and only the parent and context updates are skipped for
     * it.
     */
    public final void setContent(IXhDlChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) { // Context
            content.rSetRContext(rGetRContext());
        }
    }
    /**
     * Each added child gets this node as its parent and this node's current RContext, which may be
     * null if none has been set yet.
     */
    public final void addContent(IXhDlChoice content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) { // Context
            content.rSetRContext(rGetRContext());
        }
    }
    /**
     * Each element passes through addContent and then has parent and context set again, with the
     * same result for non-null entries.
     */
    public final void addContent(IXhDlChoice[] content) {
        for (int i=0; i<content.length; ++i) {
            addContent(content[i]);
        }
        for (int i=0; i<content.length; ++i) {
            content[i].rSetParentRNode(this);
        }
        for (int i=0; i<content.length; ++i) { // Context
            content[i].rSetRContext(rGetRContext());
        }
    }
    public final int sizeContent() {
        return (content_.size());
    }
    public final IXhDlChoice getContent(int index) {
        return ((IXhDlChoice)content_.get(index));
    }
    /**
     * Unlike addContent, the index-based forms set only the parent link and leave the child's
     * RContext unchanged.
     */
    public final void setContent(int index, IXhDlChoice content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    /**
     * Inserts at index and shifts later children right; the index may equal sizeContent to append.
     */
    public final void addContent(int index, IXhDlChoice content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    /**
     * Removal does not clear the removed child's parent link, so that child still reports this
     * node as its parent.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }
    public final void removeContent(IXhDlChoice content) {
        content_.remove(content);
    }
    public final void clearContent() {
        content_.clear();
    }

// -- textDocument --

    public java.lang.String makeTextDocument() {
        // Builds the whole dl subtree as markup text in memory; no XML declaration is added in
        // front of it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return (new String(buffer));
    }

// -- textElement --

    public void makeTextElement(StringBuffer buffer) {

        // The prefix comes from the namespace context, so the start and end tags carry the same
        // prefix as the namespace mappings written below.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.append("<");
        // Writes the qualified tag name from the prefix and the local name dl.
        URelaxer.makeQName(prefix, "dl", buffer);

        // Namespace mappings held in rNSContext_ are written into the start tag directly after the
        // element name.
        rNSContext_.makeNSMappings(buffer);

        // Each present attribute is written as a space, a qualified name, and a double-quoted
        // value passed through URelaxer.escapeAttrQuot.
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The class tokens are joined into one attribute value by URelaxer.getString before
            // being escaped and quoted.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        // xml:lang is written with a qualified name built from the XML namespace URI, and its
        // Locale value goes through URelaxer.getString without the escapeAttrQuot step.
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }
        if (compact_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.append("\"");
        }

        int size;
        size = content_.size();
        // Children may add to the still-open start tag before it is closed; this node's own
        // makeTextAttribute writes nothing, so a dl adds nothing to its parent's tag.
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        // The start tag is closed only after every child has had the chance to add attributes to
        // it.
        buffer.append(">");

        size = content_.size();
        // Child elements are written in list order between the start and end tags.
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        // The end tag is built from the same prefix as the start tag so the two names match.
        URelaxer.makeQName(prefix, "dl", buffer);
        buffer.append(">");
    }

// -- textElement(Writer) --

    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        // Writes the same markup as the StringBuffer overload to a Writer, in the same order, and
        // passes on any IOException the Writer throws.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.write("<");
        URelaxer.makeQName(prefix, "dl", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (onclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (ondblclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (onmousedown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (onmouseup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (onmouseover_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (onmousemove_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (onmouseout_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (onkeypress_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (onkeydown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (onkeyup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }
        if (compact_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.write("\"");
        }

        int size;
        size = content_.size();
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        size = content_.size();
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "dl", buffer);
        buffer.write(">");
    }

// -- textElement(PrintWriter) --

    public void makeTextElement(java.io.PrintWriter buffer) {
        // Writes the same markup as the other two overloads to a PrintWriter; no IOException is
        // declared here.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.print("<");
        URelaxer.makeQName(prefix, "dl", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (onclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (ondblclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (onmousedown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (onmouseup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (onmouseover_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (onmousemove_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (onmouseout_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (onkeypress_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (onkeydown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (onkeyup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }
        if (compact_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.print("\"");
        }

        int size;
        size = content_.size();
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        size = content_.size();
        for (int i=0; i<size; ++i) {
            IXhDlChoice value = (IXhDlChoice)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "dl", buffer);
        buffer.print(">");
    }

// -- textAttribute --

    public void makeTextAttribute(StringBuffer buffer) {
    }

// -- textAttribute(Writer) --

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

// -- textAttribute(PrintWriter) --

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

// -- ATTRIBUTE BY STRING --

    public java.lang.String getIdAsString() {

        // Each AsString getter passes the typed field through URelaxer.getString, so list and
        // Locale fields come back as their text forms.
        return (URelaxer.getString(getId()));
    }
    public java.lang.String getClassValueAsString() {

        // The class list is joined into a single string; when no list exists, the result is
        // whatever URelaxer.getString returns for a null array.
        return (URelaxer.getString(getClassValue()));
    }
    public java.lang.String getTitleAsString() {

        return (URelaxer.getString(getTitle()));
    }
    public java.lang.String getStyleAsString() {

        return (URelaxer.getString(getStyle()));
    }
    public java.lang.String getXmlLangAsString() {

        // Both language getters turn the stored Locale back into a string with URelaxer.getString.
        return (URelaxer.getString(getXmlLang()));
    }
    public java.lang.String getLangAsString() {

        return (URelaxer.getString(getLang()));
    }
    public java.lang.String getDirAsString() {

        return (URelaxer.getString(getDir()));
    }
    public java.lang.String getOnclickAsString() {

        return (URelaxer.getString(getOnclick()));
    }
    public java.lang.String getOndblclickAsString() {

        return (URelaxer.getString(getOndblclick()));
    }
    public java.lang.String getOnmousedownAsString() {

        return (URelaxer.getString(getOnmousedown()));
    }
    public java.lang.String getOnmouseupAsString() {

        return (URelaxer.getString(getOnmouseup()));
    }
    public java.lang.String getOnmouseoverAsString() {

        return (URelaxer.getString(getOnmouseover()));
    }
    public java.lang.String getOnmousemoveAsString() {

        return (URelaxer.getString(getOnmousemove()));
    }
    public java.lang.String getOnmouseoutAsString() {

        return (URelaxer.getString(getOnmouseout()));
    }
    public java.lang.String getOnkeypressAsString() {

        return (URelaxer.getString(getOnkeypress()));
    }
    public java.lang.String getOnkeydownAsString() {

        return (URelaxer.getString(getOnkeydown()));
    }
    public java.lang.String getOnkeyupAsString() {

        return (URelaxer.getString(getOnkeyup()));
    }
    public java.lang.String getCompactAsString() {

        return (URelaxer.getString(getCompact()));
    }

    public void setIdByString(java.lang.String string) {
        // Goes through setId, so setting the id by string also registers it with the current
        // RContext.
        setId(string);
    }
    public void setClassValueByString(java.lang.String string) {
        // The string is split into tokens by URelaxer.getStringList and the resulting list
        // replaces the current class list.
        setClassValue(URelaxer.getStringList(string));
    }
    public void setTitleByString(java.lang.String string) {
        setTitle(string);
    }
    public void setStyleByString(java.lang.String string) {
        setStyle(string);
    }
    public void setXmlLangByString(java.lang.String string) {
        // Both language setters parse the string into a Locale with URelaxer.getLocale before
        // storing it.
        setXmlLang(URelaxer.getLocale(string));
    }
    public void setLangByString(java.lang.String string) {
        setLang(URelaxer.getLocale(string));
    }
    public void setDirByString(java.lang.String string) {
        setDir(string);
    }
    public void setOnclickByString(java.lang.String string) {
        setOnclick(string);
    }
    public void setOndblclickByString(java.lang.String string) {
        setOndblclick(string);
    }
    public void setOnmousedownByString(java.lang.String string) {
        setOnmousedown(string);
    }
    public void setOnmouseupByString(java.lang.String string) {
        setOnmouseup(string);
    }
    public void setOnmouseoverByString(java.lang.String string) {
        setOnmouseover(string);
    }
    public void setOnmousemoveByString(java.lang.String string) {
        setOnmousemove(string);
    }
    public void setOnmouseoutByString(java.lang.String string) {
        setOnmouseout(string);
    }
    public void setOnkeypressByString(java.lang.String string) {
        setOnkeypress(string);
    }
    public void setOnkeydownByString(java.lang.String string) {
        setOnkeydown(string);
    }
    public void setOnkeyupByString(java.lang.String string) {
        setOnkeyup(string);
    }
    public void setCompactByString(java.lang.String string) {
        setCompact(string);
    }

// -- toString --

    public java.lang.String toString() {
        // Returns the markup from makeTextDocument, and if building it throws any exception, falls
        // back to Object's default text instead of propagating the exception.
        try {
            return (makeTextDocument());
        } catch (Exception e) {}

        return (super.toString());
    }

// -- VISITOR --

    public boolean enter(IRVisitor visitor) {
        // Double dispatch: the visitor's own overload for this type decides whether to go on; the
        // boolean it returns is passed back unchanged.
        return (visitor.enter(this));
    }

    public void leave(IRVisitor visitor) {
        // Lets the visitor run its closing step for this node once its children have been handled.
        visitor.leave(this);
    }



// -- IRNode --

// -- rGetParentRNode --

    public final IRNode rGetParentRNode() {
        return (parentRNode_);
    }

// -- rSetParentRNode --

    public final void rSetParentRNode(IRNode parentRNode) {
        // Only stores the link; it does not add this node to the parent's content.
        parentRNode_ = parentRNode;
    }

// -- rGetRNodes --

    public IRNode[] rGetRNodes() {
        // Returns a fresh array of the current children in order, which is what rSetRContext walks
        // to pass the context down.
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return ((IRNode[])classNodes.toArray(nodes));
    }

// -- rGetRContext --

    public final RContext rGetRContext() {
        return (rContext_);
    }

// -- rSetRContext --

    public final void rSetRContext(RContext rContext) {
        // The context is stored first so that every step below, including setId, sees the new
        // value.
        rContext_ = rContext;

        // Passes the same context down recursively, so one call on the root gives the whole
        // subtree one shared RContext.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0; i<contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }

        // A missing id is filled from the context's makeAutoID; with a null context the id stays
        // as it is and may remain null.
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // setId is called even when the id did not change, so an existing id is registered again
        // with the new context.
        setId(id);
    }

    /**
     * Uses this node's own context when set and otherwise asks the parent, walking up the chain;
     * it returns null when no node on the path to the root has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return (rContext_);
        }
        if (parentRNode_ == null) {
            return (null);
        }
        return (parentRNode_.rGetRContextResolved());
    }

// -- ISMATCH(ELEMENT) --

// dl=element dl{
//     (IXhDlChoice)+
// }

    public static boolean isMatch(org.w3c.dom.Element element) {

        // Rejects anything not named dl in the XHTML namespace before looking at any children.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "dl")) {
            return (false);
        }

        // A new stack over this element's children is used for the test, so matching leaves the
        // caller's stack untouched.
        RStack target = new RStack (element);
        boolean matched = false;

        // At least one dt or dd must come first; for example, an empty dl, or one whose first
        // child is p, returns false here.
        if (XhDt.isMatchHungry(target)) {
            matched = true;
        }
        else if (XhDd.isMatchHungry(target)) {
            matched = true;
        }
        else return (false);

        // Consumes matching dt and dd children greedily in any order until the next one matches
        // neither type.
        for (;;) {
            if (XhDt.isMatchHungry(target)) {
                matched = true;

                continue;
            }
            if (XhDd.isMatchHungry(target)) {
                matched = true;

                continue;
            }

            break;
        }

        // Everything must have been consumed: for children dt, dd, p the loop stops before p, this
        // check fails and the result is false.
        if (! target.isEmptyElement ()) {
            return (false);
        }

        return (true);
    }

// -- ISMATCH(FARM) --

    public static boolean isMatch(RStack stack) {
        // Only peeks at the next element, so the stack is left unchanged whatever the outcome; an
        // empty stack gives false.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return (false);
        }
        return (isMatch(element));
    }

// -- ISMATCH_HUNGRY --

    public static boolean isMatchHungry(RStack stack) {
        // Same test as isMatch(RStack), but a match also pops the element, which is what lets the
        // loop in isMatch(Element) advance over children.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return (false);
        }
        if (isMatch(element)) {
            // The element is taken off the stack only after it has matched, so a failed test
            // leaves the stack as it was.
            stack.popElement();
            return (true);
        }
        return (false);
    }



}
