package org.qualeza.vocabulary.xhtml_1_0;

/**
 * XhOl is implementation class of <ol> element.
**/
public
class XhOl
implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    /**
     * Namespace-Specific Context.
    **/
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * attribute "id".
    **/
    private java.lang.String id_;

    /**
     * attribute "class".
    **/
    private java.util.List classValue_ = null;

    /**
     * attribute "title".
    **/
    private java.lang.String title_;

    /**
     * attribute "style".
    **/
    private java.lang.String style_;

    /**
     * attribute "xml:lang".
    **/
    private java.util.Locale xmlLang_;

    /**
     * attribute "lang".
    **/
    private java.util.Locale lang_;

    /**
     * attribute "dir".
    **/
    private java.lang.String dir_;

    /**
     * static value "ltr".
    **/
    public static final java.lang.String DIR_LTR = "ltr";

    /**
     * static value "rtl".
    **/
    public static final java.lang.String DIR_RTL = "rtl";

    /**
     * attribute "onclick".
    **/
    private java.lang.String onclick_;

    /**
     * attribute "ondblclick".
    **/
    private java.lang.String ondblclick_;

    /**
     * attribute "onmousedown".
    **/
    private java.lang.String onmousedown_;

    /**
     * attribute "onmouseup".
    **/
    private java.lang.String onmouseup_;

    /**
     * attribute "onmouseover".
    **/
    private java.lang.String onmouseover_;

    /**
     * attribute "onmousemove".
    **/
    private java.lang.String onmousemove_;

    /**
     * attribute "onmouseout".
    **/
    private java.lang.String onmouseout_;

    /**
     * attribute "onkeypress".
    **/
    private java.lang.String onkeypress_;

    /**
     * attribute "onkeydown".
    **/
    private java.lang.String onkeydown_;

    /**
     * attribute "onkeyup".
    **/
    private java.lang.String onkeyup_;

    /**
     * attribute "type".
    **/
    private java.lang.String type_;

    /**
     * attribute "compact".
    **/
    private java.lang.String compact_;

    /**
     * attribute "start".
    **/
    private java.lang.String start_;

    /**
     * element "li".
    **/
    private java.util.List li_ = new java.util.ArrayList();

    /**
     * static value "compact".
    **/
    public static final java.lang.String COMPACT_COMPACT = "compact";

    /**
     * RNodeInterface internal use: parent RNode, that makes it possible to access ancestor tree.
    **/
    private IRNode parentRNode_;

    /**
     * RNodeInterface internal use: context information valid through the document tree.
    **/
    private RContext rContext_;

    /**
     * Create a XhOl with default initial values.
    **/
    public
    XhOl()
    {
    }

    /**
     * Create a XhOl duplicating a XhOl.
     *
     * @param xhOl a XhOl
    **/
    public
    XhOl(XhOl xhOl)
    {
        // This is a deep copy of the li children. The parent link and RContext of xhOl are not
        // copied.
        setup(xhOl);
    }

    /**
     * Create a XhOl from RStack.
     *
     * @param RStack it must be started from DOM element.
    **/
    public
    XhOl(RStack stack)
    {
        // This pops the ol element off the given stack, so the caller's stack moves one element
        // forward.
        setup(stack);
    }
    /**
     * Create a XhOl from DOM document.
     * Root element must be a DOM element.
     *
     * @param document root element is a DOM element.
    **/
    public
    XhOl(org.w3c.dom.Document document)
    {
        // The document element is used as the ol. A document whose root is some other element is
        // read as if it were an ol; use isMatch first to check it.
        setup(document.getDocumentElement());
    }

    /**
     * Create a XhOl with initial values from an DOM element.
     *
     * @param element an initial value is got from this DOM element.
    **/
    public
    XhOl(org.w3c.dom.Element element)
    {
        setup(element);
    }

    /**
     * Create a XhOl with initial values from a file.
     *
     * @param file an initial value is got from this file.
     *    It is URI of external document.
    **/
    public
    XhOl(java.io.File file)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }
    /**
     * Create a XhOl with initial values from a URI.
     *
     * @param uri an initial value is got from this URI.
     *    It is URI of external document.
    **/
    public
    XhOl(java.lang.String uri)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Create a XhOl with initial values from a URL.
     *
     * @param url an initial value is got from this URL.
     *    It is URI of external document.
    **/
    public
    XhOl(java.net.URL url)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }
    /**
     * Create a XhOl with initial values from a InputStream.
     *
     * @param in an initial value is got from this InputStream.
    **/
    public
    XhOl(java.io.InputStream in)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Create a XhOl with initial values from a InputSource.
     *
     * @param inputSource an initial value is got from this InputSource.
    **/
    public
    XhOl(org.xml.sax.InputSource inputSource)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * Create a XhOl with initial values from a Reader.
     *
     * @param reader an initial value is got from this Reader.
    **/
    public
    XhOl(java.io.Reader reader)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Setup a XhOl from another XhOl.
     *
     * @param xhOl a XhOl
    **/
    public
    void setup(XhOl xhOl)
    {
        // Each value is copied through the public setters. setId registers the id only if
        // rContext_ is already set, so in the copy constructor, where rContext_ is still null,
        // nothing is registered.
        setId(xhOl.getId());
        // getClassValue returns a new array, and setClassValue copies it into this object's own
        // list. The two objects therefore never share one class list. A null source keeps the
        // attribute absent.
        setClassValue(xhOl.getClassValue());
        setTitle(xhOl.getTitle());
        setStyle(xhOl.getStyle());
        setXmlLang(xhOl.getXmlLang());
        setLang(xhOl.getLang());
        setDir(xhOl.getDir());
        setOnclick(xhOl.getOnclick());
        setOndblclick(xhOl.getOndblclick());
        setOnmousedown(xhOl.getOnmousedown());
        setOnmouseup(xhOl.getOnmouseup());
        setOnmouseover(xhOl.getOnmouseover());
        setOnmousemove(xhOl.getOnmousemove());
        setOnmouseout(xhOl.getOnmouseout());
        setOnkeypress(xhOl.getOnkeypress());
        setOnkeydown(xhOl.getOnkeydown());
        setOnkeyup(xhOl.getOnkeyup());
        setType(xhOl.getType());
        setCompact(xhOl.getCompact());
        setStart(xhOl.getStart());
        // Existing children are dropped, so setup replaces the li list rather than adding to it.
        li_.clear();
        for(int i=0,size=xhOl.li_.size(); i<size; i++) {
            
            // Each li is cloned, and addLi makes this object its parent, so the source and the
            // copy share no child nodes.
            addLi((XhLi)(xhOl.getLi(i).clone()));
        }
    }

    /**
     * Setup a XhOl from a DOM document.
     *
     * @param document root element is a DOM element.
    **/
    public
    void setup(org.w3c.dom.Document document)
    {
        // Only the document element is read. Nodes outside it, such as comments before the root,
        // are ignored.
        setup(document.getDocumentElement());
    }

    /**
     * Setup a XhOl from a RStack.
     *
     * @param RStack The start element of RStack must be a ol element.
    **/
    public void setup(RStack stack)
    {
        // popElement consumes the ol element from the caller's stack. Its children are read from a
        // separate stack inside init.
        init(stack.popElement());
    }

    /**
     * Setup a XhOl from a DOM element.
     *
     * @param element an initial value is got from this DOM element.
    **/
    public
    void setup(org.w3c.dom.Element element)
             
    {
        init(element);
    }

    /**
     * Initialization of a XhOl.
     *
     * @param element an initial value is got from this DOM element.
    **/
    private
    void init(org.w3c.dom.Element element)
             
    {
        // factory
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

        // The stack runs over the children of element. The li loop below consumes it from the
        // front.
        RStack stack = new RStack(element);

        // Record namespace declaretions of DOM.
        rNSContext_.declareNamespace(element);

        // attribute
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // "class" is held as a list of strings rather than one string. Each attribute setter in
        // the text output turns the list back into a single value through URelaxer.getString.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is read as a namespaced attribute in the XML namespace, while "lang" below is
        // the attribute with no namespace. Both become Locale values and are stored separately.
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
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        compact_ = URelaxer.getAttributePropertyAsString(element, "compact");
        start_ = URelaxer.getAttributePropertyAsString(element, "start");

        // element
        li_.clear();
        // Children are read in document order. Each pass relies on factory.createXhLi taking the
        // matched li off the stack; if the stack did not advance, this loop would not end. Reading
        // stops at the first child that is not an li, and any later children are not read.
        while(XhLi.isMatch(stack)) {
            
            addLi(factory.createXhLi(stack));
        }
    }

    /**
     * Clone.
     * It creates a XhOl by factory.
     *
     * @return new clone instance of this.
     *    This type is XhOl.
    **/
    public
    java.lang.Object clone()
    {
        // factory
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // Cloning goes through the factory's createXhOl, which receives this object. The result
        // copies all attributes and clones every li, through setup(XhOl) when the factory uses the
        // copy constructor.
        return factory.createXhOl(this);
    }

    /**
     * Create a DOM based on this XhOl.
     *
     * @param parent The parent node of this XhOl is constructed.
    **/
    public
    void makeElement(org.w3c.dom.Node parent)
    {
        // A Document parent takes the new element as its child directly. Any other node must
        // belong to a document, since the element is created by that owner document.
        org.w3c.dom.Document document;
        if (parent instanceof org.w3c.dom.Document) {
            
            document = (org.w3c.dom.Document)parent;
        } else {
            
            document = parent.getOwnerDocument();
        }

        // Create DOM element.
        org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "ol");

        // setup namespace
        rNSContext_.setupNamespace(element);

        // attribute
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // This tests for null only. A class list that is present but empty is still written as a
        // class attribute.
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        if (xmlLang_ != null) {
            // xml:lang is written in the XML namespace and needs the namespace context. "lang"
            // below is a plain attribute with no namespace.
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
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        if (compact_ != null) {
            URelaxer.setAttributePropertyByString(element, "compact", compact_);
        }
        if (start_ != null) {
            URelaxer.setAttributePropertyByString(element, "start", start_);
        }

        // element
        {
            int size=li_.size();
            for(int i=0; i<size; i++) {
                
                XhLi value = (XhLi)li_.get(i);
                // Children are attached to element before element is attached to parent, so the
                // whole subtree goes in with one append. Null entries in li_ are not skipped here.
                value.makeElement(element);
            }
        }

        // child
        parent.appendChild(element);
    }

    /**
     * Setup XhOl from a file.
     *
     * @param file is an external document.
     * @exception Exception a failure on reading file or parsing.
     *
    **/
    public
    void setup(java.io.File file)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // A file goes through the URL path, so files, URIs and URLs are all parsed by the same
        // UJAXP call.
        setup(file.toURL());
    }
    /**
     * Setup XhOl from an URI.
     *
     * @param uri is an external document.
     * @exception Exception a failure on reading file or parsing.
    **/
    public
    void setup(java.lang.String uri)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Parsing failures come out as the declared IOException, SAXException or
        // ParserConfigurationException, and this object is not changed in that case.
        org.w3c.dom.Document document = UJAXP.getDocument(uri, 2);
        setup(document);
    }

    /**
     * Setup XhOl from an URL.
     *
     * @param url is an external document.
     * @exception Exception a failure on reading file or parsing.
    **/
    public
    void setup(java.net.URL url)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(url, 2);
        setup(document);
    }
    /**
     * Setup XhOl from an InputStream.
     *
     * @param in is an external document.
     * @exception Exception a failure on reading file or parsing.
    **/
    public
    void setup(java.io.InputStream in)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(in, 2);
        setup(document);
    }

    /**
     * Setup XhOl from an InputSource.
     *
     * @param inputSource is an external document.
     * @exception Exception a failure on reading file or parsing.
    **/
    public
    void setup(org.xml.sax.InputSource inputSource)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(inputSource, 2);
        setup(document);
    }

    /**
     * Setup XhOl from a Reader.
     *
     * @param reader is an external document.
     * @exception Exception a failure on reading file or parsing.
    **/
    public
    void setup(java.io.Reader reader)
                             throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument(reader, 2);
        setup(document);
    }

    public
    org.w3c.dom.Document makeDocument()
                                       throws javax.xml.parsers.ParserConfigurationException
    {
        // The ol becomes the document element of a new, empty document.
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * get RNamespaceContext.
     * @return RNamespaceContext.
    **/
    public final
    RNSContext rGetRNSContext()
    {
        // The same context object is returned, not a copy, so changes made through it affect this
        // node's output.
        return rNSContext_;
    }

    /**
     * set RNamespaceContext.
     * @param RNSContext.
    **/
    public final
    void rSetRNSContext(RNSContext rNSContext)
    {
        // The namespace context is replaced, not merged. Prefixes and namespace declarations in
        // later text output come from the new context.
        rNSContext_ = rNSContext;
    }

    /**
     * Get value of attribute "id".
     *
     * @return value of attribute "id".
    **/
    public final
    java.lang.String getId()
    {
        return id_;
    }

    /**
     * Set value of attribute "id".
     *
     * @param id value of attribute.
    **/
    public final
    void setId(java.lang.String id)
    {
        // With a context present, the id is registered there as pointing to this node. Without
        // one, only the field changes.
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Get value list of attribute "class".
     *
     * @return value list of attribute "class".
    **/
    public final
    java.lang.String[] getClassValue()
    {
        if (classValue_ == null) {
            
            return null;
        }
        java.lang.String[] array = new java.lang.String[classValue_.size()];
        return (java.lang.String[])classValue_.toArray(array);
    }

    /**
     * Set value list of attribute "class".
     *
     * @param value list of attribute "class".
    **/
    public final
    void setClassValue(java.lang.String[] classValue)
    {
        // Null means the attribute is absent, and makeElement and makeTextElement then skip it. An
        // empty array means the attribute is present with no values.
        if (classValue == null) {
            
            // no value list: the attribute is absent
            classValue_ = null;
            return;
        }
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        for(int i=0; i<classValue.length; i++) {
            
            addClassValue(classValue[i]);
        }
    }

    /**
     * Set value of attribute "class".
     *
     * @param value of attribute.
     *     value is separated with space.
    **/
    public final
    void setClassValue(java.lang.String classValue)
    {
        // The whole string is stored as one list entry without splitting it on spaces. Use
        // setClassValueByString to split a space-separated value.
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        // A null argument is stored as a null entry. The attribute is still treated as present.
        addClassValue(classValue);
    }

    /**
     * Add value of attribute "class".
     *
     * @param value of attribute.
     *     value is separated with space.
    **/
    public final
    void addClassValue(java.lang.String classValue)
    {
        // Adding to an absent attribute makes it present with this one value.
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Add value of attribute "class".
     *
     * @param value of attribute.
     *     value is separated with space.
    **/
    public final
    void addClassValue(java.lang.String[] classValue)
    {
        // A null array throws NullPointerException. Entries are added in array order after any
        // existing values.
        for(int i=0; i<classValue.length; i++) {
            
            addClassValue(classValue[i]);
        }
    }

    /**
     * Get count of value list of attribute "class".
     *
     * @return count of value list of attribute "class".
    **/
    public final
    int sizeClassValue()
    {
        // The result is -1 when the attribute is absent and 0 when it is present but empty.
        // Callers should check for absence before indexing.
        if (classValue_ == null) {
            
            return -1;
        }
        return classValue_.size();
    }

    /**
     * Get value of attribute "class".
     *
     * @return value of attribute "class".
    **/
    public final
    java.lang.String getClassValue(int index)
    {
        // With the attribute absent this throws NullPointerException, and with a bad index it
        // throws IndexOutOfBoundsException.
        return (java.lang.String)classValue_.get(index);
    }

    /**
     * Set value of attribute "class".
     *
     * @param value of attribute "class".
    **/
    public final
    void setClassValue(int index, java.lang.String classValue)
    {
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * Add value of attribute "class".
     *
     * @param value of attribute "class".
    **/
    public final
    void addClassValue(int index, java.lang.String classValue)
    {
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        // Index rules are those of List.add: 0 to size inclusive, otherwise
        // IndexOutOfBoundsException.
        classValue_.add(index, classValue);
    }

    /**
     * Remove value of attribute "class".
     *
     * @param index value of value list.
    **/
    public final
    void removeClassValue(int index)
    {
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * Remove value of attribute "class".
     *
     * @param classValue value of attribute "class".
    **/
    public final
    void removeClassValue(java.lang.String classValue)
    {
        if (classValue_ == null) {
            
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Clear value list for attribute "class".
    **/
    public final
    void clearClassValue()
    {
        // The attribute stays present with an empty list and is still written out. Pass a null
        // array to setClassValue to remove it.
        if (classValue_ == null) {
            
            return;
        }
        classValue_.clear();
    }

    /**
     * Get value of attribute "title".
     *
     * @return value of attribute "title".
    **/
    public final
    java.lang.String getTitle()
    {
        return title_;
    }

    /**
     * Set value of attribute "title".
     *
     * @param title value of attribute.
    **/
    public final
    void setTitle(java.lang.String title)
    {
        title_ = title;
    }

    /**
     * Get value of attribute "style".
     *
     * @return value of attribute "style".
    **/
    public final
    java.lang.String getStyle()
    {
        return style_;
    }

    /**
     * Set value of attribute "style".
     *
     * @param style value of attribute.
    **/
    public final
    void setStyle(java.lang.String style)
    {
        style_ = style;
    }

    /**
     * Get value of attribute "xml:lang".
     *
     * @return value of attribute "xml:lang".
    **/
    public final
    java.util.Locale getXmlLang()
    {
        return xmlLang_;
    }

    /**
     * Set value of attribute "xml:lang".
     *
     * @param xmlLang value of attribute.
    **/
    public final
    void setXmlLang(java.util.Locale xmlLang)
    {
        xmlLang_ = xmlLang;
    }

    /**
     * Get value of attribute "lang".
     *
     * @return value of attribute "lang".
    **/
    public final
    java.util.Locale getLang()
    {
        return lang_;
    }

    /**
     * Set value of attribute "lang".
     *
     * @param lang value of attribute.
    **/
    public final
    void setLang(java.util.Locale lang)
    {
        lang_ = lang;
    }

    /**
     * Get value of attribute "dir".
     *
     * @return value of attribute "dir".
    **/
    public final
    java.lang.String getDir()
    {
        return dir_;
    }

    /**
     * Set value of attribute "dir".
     *
     * @param dir value of attribute.
    **/
    public final
    void setDir(java.lang.String dir)
    {
        dir_ = dir;
    }

    /**
     * Get value of attribute "onclick".
     *
     * @return value of attribute "onclick".
    **/
    public final
    java.lang.String getOnclick()
    {
        return onclick_;
    }

    /**
     * Set value of attribute "onclick".
     *
     * @param onclick value of attribute.
    **/
    public final
    void setOnclick(java.lang.String onclick)
    {
        onclick_ = onclick;
    }

    /**
     * Get value of attribute "ondblclick".
     *
     * @return value of attribute "ondblclick".
    **/
    public final
    java.lang.String getOndblclick()
    {
        return ondblclick_;
    }

    /**
     * Set value of attribute "ondblclick".
     *
     * @param ondblclick value of attribute.
    **/
    public final
    void setOndblclick(java.lang.String ondblclick)
    {
        ondblclick_ = ondblclick;
    }

    /**
     * Get value of attribute "onmousedown".
     *
     * @return value of attribute "onmousedown".
    **/
    public final
    java.lang.String getOnmousedown()
    {
        return onmousedown_;
    }

    /**
     * Set value of attribute "onmousedown".
     *
     * @param onmousedown value of attribute.
    **/
    public final
    void setOnmousedown(java.lang.String onmousedown)
    {
        onmousedown_ = onmousedown;
    }

    /**
     * Get value of attribute "onmouseup".
     *
     * @return value of attribute "onmouseup".
    **/
    public final
    java.lang.String getOnmouseup()
    {
        return onmouseup_;
    }

    /**
     * Set value of attribute "onmouseup".
     *
     * @param onmouseup value of attribute.
    **/
    public final
    void setOnmouseup(java.lang.String onmouseup)
    {
        onmouseup_ = onmouseup;
    }

    /**
     * Get value of attribute "onmouseover".
     *
     * @return value of attribute "onmouseover".
    **/
    public final
    java.lang.String getOnmouseover()
    {
        return onmouseover_;
    }

    /**
     * Set value of attribute "onmouseover".
     *
     * @param onmouseover value of attribute.
    **/
    public final
    void setOnmouseover(java.lang.String onmouseover)
    {
        onmouseover_ = onmouseover;
    }

    /**
     * Get value of attribute "onmousemove".
     *
     * @return value of attribute "onmousemove".
    **/
    public final
    java.lang.String getOnmousemove()
    {
        return onmousemove_;
    }

    /**
     * Set value of attribute "onmousemove".
     *
     * @param onmousemove value of attribute.
    **/
    public final
    void setOnmousemove(java.lang.String onmousemove)
    {
        onmousemove_ = onmousemove;
    }

    /**
     * Get value of attribute "onmouseout".
     *
     * @return value of attribute "onmouseout".
    **/
    public final
    java.lang.String getOnmouseout()
    {
        return onmouseout_;
    }

    /**
     * Set value of attribute "onmouseout".
     *
     * @param onmouseout value of attribute.
    **/
    public final
    void setOnmouseout(java.lang.String onmouseout)
    {
        onmouseout_ = onmouseout;
    }

    /**
     * Get value of attribute "onkeypress".
     *
     * @return value of attribute "onkeypress".
    **/
    public final
    java.lang.String getOnkeypress()
    {
        return onkeypress_;
    }

    /**
     * Set value of attribute "onkeypress".
     *
     * @param onkeypress value of attribute.
    **/
    public final
    void setOnkeypress(java.lang.String onkeypress)
    {
        onkeypress_ = onkeypress;
    }

    /**
     * Get value of attribute "onkeydown".
     *
     * @return value of attribute "onkeydown".
    **/
    public final
    java.lang.String getOnkeydown()
    {
        return onkeydown_;
    }

    /**
     * Set value of attribute "onkeydown".
     *
     * @param onkeydown value of attribute.
    **/
    public final
    void setOnkeydown(java.lang.String onkeydown)
    {
        onkeydown_ = onkeydown;
    }

    /**
     * Get value of attribute "onkeyup".
     *
     * @return value of attribute "onkeyup".
    **/
    public final
    java.lang.String getOnkeyup()
    {
        return onkeyup_;
    }

    /**
     * Set value of attribute "onkeyup".
     *
     * @param onkeyup value of attribute.
    **/
    public final
    void setOnkeyup(java.lang.String onkeyup)
    {
        onkeyup_ = onkeyup;
    }

    /**
     * Get value of attribute "type".
     *
     * @return value of attribute "type".
    **/
    public final
    java.lang.String getType()
    {
        return type_;
    }

    /**
     * Set value of attribute "type".
     *
     * @param type value of attribute.
    **/
    public final
    void setType(java.lang.String type)
    {
        type_ = type;
    }

    /**
     * Get value of attribute "compact".
     *
     * @return value of attribute "compact".
    **/
    public final
    java.lang.String getCompact()
    {
        return compact_;
    }

    /**
     * Set value of attribute "compact".
     *
     * @param compact value of attribute.
    **/
    public final
    void setCompact(java.lang.String compact)
    {
        compact_ = compact;
    }

    /**
     * Get value of attribute "start".
     *
     * @return value of attribute "start".
    **/
    public final
    java.lang.String getStart()
    {
        return start_;
    }

    /**
     * Set value of attribute "start".
     *
     * @param start value of attribute.
    **/
    public final
    void setStart(java.lang.String start)
    {
        start_ = start;
    }

    /**
     * Get value list of element "li".
     *
     * @return value list of element "li".
    **/
    public final
    XhLi[] getLi()
    {
        // A new array is returned on each call, so changing it does not change the children. The
        // XhLi objects inside are the same ones this node holds.
        XhLi[] array = new XhLi[li_.size()];
        return (XhLi[])li_.toArray(array);
    }

    /**
     * Set value list of element "li".
     *
     * @param value list of element "li".
    **/
    public final
    void setLi(XhLi[] li)
    {
        // The old children are dropped without clearing their parent links. Each new child becomes
        // a child of this node and takes this node's RContext.
        li_.clear();
        for(int i=0; i<li.length; i++) {
            
            addLi(li[i]);
        }
        // change hierarchy.
        for(int i=0; i<li.length; i++) {
            
            li[i].rSetParentRNode(this);
        }
        // change hierarchy.
        for(int i=0; i<li.length; i++) {
            
            li[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Set value of element "li".
     *
     * @param value of element "li".
    **/
    public final
    void setLi(XhLi li)
    {
        // The list ends up with exactly one entry, even when li is null.
        li_.clear();
        {
            addLi(li);
        }
        // change hierarchy.
        if (li != null) {
            
            li.rSetParentRNode(this);
        }
        // change hierarchy.
        if (li != null) {
            
            li.rSetRContext(rGetRContext());
        }
    }

    /**
     * Add value of element "li".
     *
     * @param value of element "li".
    **/
    public final
    void addLi(XhLi li)
    {
        // A null li is stored as a list entry, and only a non-null one is given this node as
        // parent and this node's RContext.
        li_.add(li);
        // change hierarchy.
        if (li != null) {
            
            li.rSetParentRNode(this);
        }
        // change hierarchy.
        if (li != null) {
            
            li.rSetRContext(rGetRContext());
        }
    }

    /**
     * Add value of element "li".
     *
     * @param value of element "li".
    **/
    public final
    void addLi(XhLi[] li)
    {
        // A null array throws NullPointerException. The children are added after the existing
        // ones, in array order.
        for(int i=0; i<li.length; i++) {
            
            addLi(li[i]);
        }
        // change hierarchy.
        for(int i=0; i<li.length; i++) {
            
            li[i].rSetParentRNode(this);
        }
        // change hierarchy.
        for(int i=0; i<li.length; i++) {
            
            li[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Get count of value list of element "li".
     *
     * @return count of value list of element "li".
    **/
    public final
    int sizeLi()
    {
        return li_.size();
    }

    /**
     * Get value of element "li".
     *
     * @return value of element "li".
    **/
    public final
    XhLi getLi(int index)
    {
        return (XhLi)li_.get(index);
    }

    /**
     * Set value of element "li".
     *
     * @param value of element "li".
    **/
    public final
    void setLi(int index, XhLi li)
    {
        // Only the parent link is set here; the child's RContext is left as it was. The replaced
        // child keeps its own parent link.
        li_.set(index, li);
        // change hierarchy.
        if (li != null) {
            
            li.rSetParentRNode(this);
        }
    }

    /**
     * Add value of element "li".
     *
     * @param value of element "li".
    **/
    public final
    void addLi(int index, XhLi li)
    {
        // As with setLi(int, XhLi), only the parent link is set, and the index must be from 0 to
        // size inclusive.
        li_.add(index, li);
        // change hierarchy.
        if (li != null) {
            
            li.rSetParentRNode(this);
        }
    }

    /**
     * Remove value of element "li".
     *
     * @param index value of value list.
    **/
    public final
    void removeLi(int index)
    {
        // The removed child keeps its parent link to this node.
        li_.remove(index);
    }

    /**
     * Remove value of element "li".
     *
     * @param li value of element "li".
    **/
    public final
    void removeLi(XhLi li)
    {
        // Removal uses the XhLi's equals and takes out only the first equal entry.
        li_.remove(li);
    }

    /**
     * Clear value list for element "li".
    **/
    public final
    void clearLi()
    {
        // The children are dropped from the list only; their parent links and RContext are not
        // reset.
        li_.clear();
    }

    public
    java.lang.String makeTextDocument()
    {
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        makeTextElement(buffer);
        // The text holds only this element and its subtree, with no XML declaration.
        return new java.lang.String(buffer);
    }

    public
    void makeTextElement(java.lang.StringBuffer buffer)
    {
        // The prefix bound to the XHTML namespace in rNSContext_ names both the start tag and the
        // end tag, so the two tags always agree.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // Element Start
        buffer.append("<");

        // Element name.
        URelaxer.makeQName(prefix, "ol", buffer);

        // NS declaration.
        rNSContext_.makeNSMappings(buffer);

        // attribute
        if (id_ != null) {
            
            // Attributes are written only when non-null, in a fixed order that does not depend on
            // the order they had in the source document.
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // An empty class list still writes the attribute, with whatever URelaxer.getString makes
        // of an empty array.
        if (classValue_ != null) {
            
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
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
        if (type_ != null) {
            
            buffer.append(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        if (compact_ != null) {
            
            buffer.append(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.append("\"");
        }
        if (start_ != null) {
            
            buffer.append(" ");
            rNSContext_.makeQName("", "start", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            buffer.append("\"");
        }

        // Tag End
        buffer.append(">");

        // element
        {
            // Children are written in list order inside this element's start and end tags.
            int size=li_.size();
            for(int i=0; i<size; i++) {
                
                XhLi value = (XhLi)li_.get(i);
                value.makeTextElement(buffer);
            }
        }

        // Element End
        buffer.append("</");
        // An explicit end tag is always written, even when there are no li children, so the output
        // is never a self-closing tag.
        URelaxer.makeQName(prefix, "ol", buffer);
        buffer.append(">");
    }

    public
    void makeTextElement(java.io.Writer buffer)
                         throws java.io.IOException
    {
        // This Writer version produces the same text as the StringBuffer version, and writer
        // failures come out as IOException part way through the output.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // Element Start
        buffer.write("<");

        // Element name.
        URelaxer.makeQName(prefix, "ol", buffer);

        // NS declaration.
        rNSContext_.makeNSMappings(buffer);

        // attribute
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
        if (type_ != null) {
            
            buffer.write(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (compact_ != null) {
            
            buffer.write(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.write("\"");
        }
        if (start_ != null) {
            
            buffer.write(" ");
            rNSContext_.makeQName("", "start", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            buffer.write("\"");
        }

        // Tag End
        buffer.write(">");

        // element
        {
            int size=li_.size();
            for(int i=0; i<size; i++) {
                
                XhLi value = (XhLi)li_.get(i);
                value.makeTextElement(buffer);
            }
        }

        // Element End
        buffer.write("</");
        URelaxer.makeQName(prefix, "ol", buffer);
        buffer.write(">");
    }

    public
    void makeTextElement(java.io.PrintWriter buffer)
    {
        // This PrintWriter version produces the same text as the StringBuffer version. PrintWriter
        // does not throw on write errors, so failures show only through its checkError.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // Element Start
        buffer.print("<");

        // Element name.
        URelaxer.makeQName(prefix, "ol", buffer);

        // NS declaration.
        rNSContext_.makeNSMappings(buffer);

        // attribute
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
        if (type_ != null) {
            
            buffer.print(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (compact_ != null) {
            
            buffer.print(" ");
            rNSContext_.makeQName("", "compact", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.print("\"");
        }
        if (start_ != null) {
            
            buffer.print(" ");
            rNSContext_.makeQName("", "start", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStart())));
            buffer.print("\"");
        }

        // Tag End
        buffer.print(">");

        // element
        {
            int size=li_.size();
            for(int i=0; i<size; i++) {
                
                XhLi value = (XhLi)li_.get(i);
                value.makeTextElement(buffer);
            }
        }

        // Element End
        buffer.print("</");
        URelaxer.makeQName(prefix, "ol", buffer);
        buffer.print(">");
    }

    public
    void makeTextAttribute(StringBuffer buffer)
    {
    }

    public
    void makeTextAttribute(java.io.Writer buffer)
                         throws java.io.IOException
    {
    }

    public
    void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }

    public
    java.lang.String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public
    java.lang.String getClassValueAsString()
    {
        return URelaxer.getString(getClassValue());
    }

    public
    java.lang.String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }

    public
    java.lang.String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }

    public
    java.lang.String getXmlLangAsString()
    {
        return URelaxer.getString(getXmlLang());
    }

    public
    java.lang.String getLangAsString()
    {
        return URelaxer.getString(getLang());
    }

    public
    java.lang.String getDirAsString()
    {
        return URelaxer.getString(getDir());
    }

    public
    java.lang.String getOnclickAsString()
    {
        return URelaxer.getString(getOnclick());
    }

    public
    java.lang.String getOndblclickAsString()
    {
        return URelaxer.getString(getOndblclick());
    }

    public
    java.lang.String getOnmousedownAsString()
    {
        return URelaxer.getString(getOnmousedown());
    }

    public
    java.lang.String getOnmouseupAsString()
    {
        return URelaxer.getString(getOnmouseup());
    }

    public
    java.lang.String getOnmouseoverAsString()
    {
        return URelaxer.getString(getOnmouseover());
    }

    public
    java.lang.String getOnmousemoveAsString()
    {
        return URelaxer.getString(getOnmousemove());
    }

    public
    java.lang.String getOnmouseoutAsString()
    {
        return URelaxer.getString(getOnmouseout());
    }

    public
    java.lang.String getOnkeypressAsString()
    {
        return URelaxer.getString(getOnkeypress());
    }

    public
    java.lang.String getOnkeydownAsString()
    {
        return URelaxer.getString(getOnkeydown());
    }

    public
    java.lang.String getOnkeyupAsString()
    {
        return URelaxer.getString(getOnkeyup());
    }

    public
    java.lang.String getTypeAsString()
    {
        return URelaxer.getString(getType());
    }

    public
    java.lang.String getCompactAsString()
    {
        return URelaxer.getString(getCompact());
    }

    public
    java.lang.String getStartAsString()
    {
        return URelaxer.getString(getStart());
    }

    public
    void setIdByString(java.lang.String string)
    {
        // This goes through setId, so the context registration happens here too.
        setId(string);
    }

    public
    void setClassValueByString(java.lang.String string)
    {
        // URelaxer.getStringList splits the string into the list that is stored, unlike
        // setClassValue(String), which keeps it whole.
        setClassValue(URelaxer.getStringList(string));
    }

    public
    void setTitleByString(java.lang.String string)
    {
        setTitle(string);
    }

    public
    void setStyleByString(java.lang.String string)
    {
        setStyle(string);
    }

    public
    void setXmlLangByString(java.lang.String string)
    {
        // The string is turned into a Locale by URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }

    public
    void setLangByString(java.lang.String string)
    {
        setLang(URelaxer.getLocale(string));
    }

    public
    void setDirByString(java.lang.String string)
    {
        setDir(string);
    }

    public
    void setOnclickByString(java.lang.String string)
    {
        setOnclick(string);
    }

    public
    void setOndblclickByString(java.lang.String string)
    {
        setOndblclick(string);
    }

    public
    void setOnmousedownByString(java.lang.String string)
    {
        setOnmousedown(string);
    }

    public
    void setOnmouseupByString(java.lang.String string)
    {
        setOnmouseup(string);
    }

    public
    void setOnmouseoverByString(java.lang.String string)
    {
        setOnmouseover(string);
    }

    public
    void setOnmousemoveByString(java.lang.String string)
    {
        setOnmousemove(string);
    }

    public
    void setOnmouseoutByString(java.lang.String string)
    {
        setOnmouseout(string);
    }

    public
    void setOnkeypressByString(java.lang.String string)
    {
        setOnkeypress(string);
    }

    public
    void setOnkeydownByString(java.lang.String string)
    {
        setOnkeydown(string);
    }

    public
    void setOnkeyupByString(java.lang.String string)
    {
        setOnkeyup(string);
    }

    public
    void setTypeByString(java.lang.String string)
    {
        setType(string);
    }

    public
    void setCompactByString(java.lang.String string)
    {
        setCompact(string);
    }

    public
    void setStartByString(java.lang.String string)
    {
        setStart(string);
    }

    /**
     * Text representation of XhOl.
     * @return Text representation of XhOl.
    **/
    public
    java.lang.String toString()
    {
        // Any exception while building the text gives Object's default string, so toString never
        // throws from serialization.
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Accept RVisitor.
     * @param visitor pseudo visitor callback
     * @return visit next.
    **/
    public
    boolean enter(IRVisitor visitor)
    {
        // The visitor's result is returned as-is, and the enter/leave callers use it to decide
        // whether to go on into the children.
        return visitor.enter(this);
    }

    /**
     * Leave RVisitor.
     * @param visitor pseudo visitor callback
    **/
    public
    void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    /**
     * Get parent RNode.
     * @return parent RNode
    **/
    public final
    IRNode rGetParentRNode()
    {
        // This is null for a root node or for a node that was never added through a parent's li
        // setters.
        return parentRNode_;
    }

    /**
     * Set parent RNode.
     * This method is internal use.
     * @param parentRNode parent RNode
    **/
    public final
    void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Get RNodes of context children.
     * This method serves the assistance for RNodeInterface.rSetRContext().
     * @return RNodes of context children.
     * @see #rSetRContext(RContext)
    **/
    public
    IRNode[] rGetRNodes()
    {
        // definitions
        java.util.List classNodes = new java.util.ArrayList();

        // list up RNodes
        classNodes.addAll(li_);

        // convert to array
        IRNode[] nodes = new IRNode[classNodes.size()];
        // A new array is built on each call, so later changes to li_ do not show up in an array
        // already returned. Only li children are listed as context nodes; attributes are not.
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Get RContext.
     * @return RContext.
    **/
    public final
    RContext rGetRContext()
    {
        return rContext_;
    }

    /**
     * Set RContext.
     * @param RContext RContext.
    **/
    public final
    void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;

        // These nodes may influence RContext in children.
        IRNode[] contextRNodes = rGetRNodes();

        // change hierarchy.
        for(int i=0; i<contextRNodes.length; i++) {
            
            // The context is pushed to the li children first, through rGetNodes, so the whole
            // subtree below shares the same RContext as this node.
            contextRNodes[i].rSetRContext(rContext_);
        }

        // Without an id, this node gets one from rContext.makeAutoID, but only when the new
        // context is non-null. Passing null keeps whatever id is already set.
        String id = getId();
        if (id == null && rContext != null) {
            
            id = rContext.makeAutoID();
        }
        // setId is always called, even when the id did not change. With a non-null context this
        // registers this node under its id in that context, so moving a node to a new context also
        // registers it there.
        setId(id);
    }

    /**
     * Get the real RContext in this case.
     * RContext may be retrieved from parent in default case.
     * @return RContext
    **/
    public
    RContext rGetRContextResolved()
    {
        // This node's own context wins. Otherwise the lookup walks up the parentRNode_ chain and
        // returns the first context found. A root with no context gives null.
        if (rContext_ != null) {
            
            return rContext_;
        }
        if (parentRNode_ == null) {
            
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    public static
    boolean isMatch(org.w3c.dom.Element element)
    {
        // The namespace and the local name must both agree. An "ol" in no namespace or in another
        // namespace is rejected before its children are looked at.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "ol")) {
            
            return false;
        }

        // A private RStack over this element is used, so checking a candidate never moves the
        // caller's stack. A match needs one or more li children and nothing else. The first
        // XhLi.isMatchHungry call must succeed, the loop takes every further li, and
        // isEmptyElement then rejects any leftover child. An ol with no li, or with a li followed
        // by some other element, does not match.
        RStack target = new RStack(element);
        boolean matched = false;

        // check grammer
        if (!XhLi.isMatchHungry(target)) {
            
            return false;
        }
        matched = true;
        // Each successful XhLi.isMatchHungry pops one li from target, so the loop ends at the
        // first child that is not a matching li, or when no children are left.
        while(XhLi.isMatchHungry(target)) {
            
            matched = true;
        }

        // check terminate
        if (!target.isEmptyElement()) {
            
            // Reached when a non-li child is still on the stack after the li run. The whole ol is
            // then rejected rather than partly matched.
            return false;
        }

        return true;
    }

    public static
    boolean isMatch(RStack stack)
    {
        // This only peeks, so the stack is unchanged whether or not the element matches. Use
        // isMatchHungry to match and consume in one step.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            
            // An empty stack is a plain non-match, not an error.
            return false;
        }
        return isMatch(element);
    }

    public static
    boolean isMatchHungry(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            
            return false;
        }
        // The element is popped only on a match. On a non-match the stack stays where it was, so
        // the caller can try another alternative at the same position.
        if (isMatch(element)) {
            
            stack.popElement();
            return true;
        } else {
            
            return false;
        }
    }
}
