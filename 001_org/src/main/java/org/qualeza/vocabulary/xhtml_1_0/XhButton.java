/*
 * Models an XHTML button element as an editable Java object that can be read from XML and written
 * back out. Parsing goes from a File, URI, URL, stream, InputSource or Reader to a DOM Document
 * and its root element. init then copies the attributes into fields and turns the child nodes, in
 * order, into typed content objects. Output goes the other way: makeElement builds DOM nodes and
 * the makeTextElement overloads write markup text, each writing only non-null attributes and then
 * the content list. Content children get this object as parent and share its RContext, which setId
 * and rSetRContext use to register ids.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.Serializable;

/**
 * One instance per button element. Every attribute is kept as its own nullable field, and null
 * means the attribute is absent and is not written. The child nodes are kept as a single ordered
 * list of IXhFlowModelMixed, in which text and elements are mixed.
 */
public class XhButton
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
    /**
     * Holds the namespace declarations read from the source element by init and written out again
     * by makeElement and makeTextElement. It is made with this object and the XHTML namespace URI.
     * It is not copied by setup(XhButton), so a copy keeps the context it was constructed with.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    private java.lang.String id_;
    /**
     * Null means the class attribute is absent, and an empty list means it is present with no
     * tokens. The two states are told apart by sizeClassValue, which returns -1 or 0, and by the
     * serializers, which write the class attribute only when the list is non-null.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
    /**
     * The two language attributes are kept as Locale rather than String. They are parsed on read
     * and turned back into text on write, and unlike the other attributes their text output does
     * not pass through escapeAttrQuot.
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
    private java.lang.String name_;
    private java.lang.String value_;
    private java.lang.String type_;
    private java.lang.String disabled_;
    private java.lang.String tabindex_;
    private java.lang.String accesskey_;
    private java.lang.String onblur_;
    private java.lang.String onfocus_;
    /**
     * Ordered child nodes, text and elements mixed, in document order. It is never null once a
     * constructor has run. It may still hold null entries, because addContent adds whatever it is
     * given.
     */
    private java.util.List content_;
    /**
     * Back-link set by this object's parent when this node is added to the parent's content. It is
     * read by rGetRContextResolved to walk upward when no RContext is set here.
     */
    private IRNode parentRNode_;
    /**
     * Shared context that id registration uses; it is null until rSetRContext is called.
     * addContent passes it on to each new child, so children added before it is set get null and
     * get the real context only when rSetRContext later goes through the tree.
     */
    private RContext rContext_;

    /*****
     *  Constructors
     */
    public XhButton() {
        // Every constructor creates content_ first, because each setup path calls content_.clear()
        // and addContent. Without this the parsing constructors would fail with a
        // NullPointerException.
        this.content_ = new java.util.ArrayList(); 
    }

    /**
     * Copy constructor. Attributes are copied by value and content children are deep-copied
     * through their own clone methods. The parent link and RContext are not taken from the source.
     */
    public XhButton(XhButton source) {
        this.content_ = new java.util.ArrayList(); 
        setup(source);
    }

    /**
     * Builds from the element on top of the caller's parse stack and pops it. The caller's stack
     * therefore moves past this button.
     */
    public XhButton(RStack stack) {
        this.content_ = new java.util.ArrayList(); 
        setup(stack);
    }

    /**
     * Reads the document's root element. The document must already be parsed.
     */
    public XhButton(org.w3c.dom.Document doc) {
        this.content_ = new java.util.ArrayList(); 
        setup(doc.getDocumentElement());
    }

    public XhButton(org.w3c.dom.Element element) {
        this.content_ = new java.util.ArrayList(); 
        setup(element);
    }

    /**
     * Parses the file and reads its root element as a button. IO and parser failures come straight
     * out of this constructor as the declared exceptions.
     */
    public XhButton(java.io.File file)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(file);
    }

    public XhButton(java.lang.String uri)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(uri);
    }

    public XhButton(java.net.URL url)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(url);
    }

    public XhButton(java.io.InputStream in)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(in);
    }

    public XhButton(org.xml.sax.InputSource is)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(is);
    }

    public XhButton(java.io.Reader reader)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        this.content_ = new java.util.ArrayList(); 
        setup(reader);
    }

    /**
     * Replaces this object's state with the source's. Each attribute goes through its setter, so
     * setId also registers the copied id with this object's RContext when one is set. A null class
     * list in the source stays null here, rather than becoming an empty list.
     */
    public void setup(XhButton source) {
        setId(source.getId());
        java.lang.String[] classValue = source.getClassValue();
        if (classValue != null) setClassValue(classValue);
        else classValue_ = null;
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
        setName(source.getName());
        setValue(source.getValue());
        setType(source.getType());
        setDisabled(source.getDisabled());
        setTabindex(source.getTabindex());
        setAccesskey(source.getAccesskey());
        setOnblur(source.getOnblur());
        setOnfocus(source.getOnfocus());
        // The old children are dropped before copying, so calling setup on an existing object
        // replaces its content instead of adding to it.
        content_.clear();
        int size = source.content_.size();
        // Each child is cloned and then added through addContent, so the clones get this object as
        // parent. The source's own children are left where they are.
        for (int i = 0; i < size; i += 1)
            addContent((IXhFlowModelMixed)source.getContent(i).clone());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Parsing from a bare element bypasses the stack, so it does not pop from any enclosing parse.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Pops the top element so that a parent parser that called isMatch first will continue
        // with the next sibling.
        init(stack.popElement());
    }

    /**
     * Fills every field from the element. Fields are assigned directly, not through setters, so
     * reading an id here does not register it with an RContext. A missing attribute is stored as
     * whatever the URelaxer getter returns for it.
     */
    private void init(org.w3c.dom.Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A fresh stack over this element, not the caller's, is used to walk this button's own
        // children.
        RStack stack = new RStack(element);

        // Records the namespace declarations found on the element so that output can reproduce
        // them.
        rNSContext_.declareNamespace(element);

        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
        this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
        this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI. Plain lang is looked up by its local
        // name only, so the two are stored separately even when both say the same thing.
        this.xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
        this.lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        this.dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        this.onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
        this.ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
        this.onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
        this.onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
        this.onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
        this.onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
        this.onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
        this.onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
        this.onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
        this.onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
        this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
        this.value_ = URelaxer.getAttributePropertyAsString(element, "value");
        this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
        this.disabled_ = URelaxer.getAttributePropertyAsString(element, "disabled");
        this.tabindex_ = URelaxer.getAttributePropertyAsString(element, "tabindex");
        this.accesskey_ = URelaxer.getAttributePropertyAsString(element, "accesskey");
        this.onblur_ = URelaxer.getAttributePropertyAsString(element, "onblur");
        this.onfocus_ = URelaxer.getAttributePropertyAsString(element, "onfocus");
        // Clears any earlier children, so calling setup again on a used object replaces its
        // content instead of adding to it.
        content_.clear();
        for (;;) {
            // Each pass tries the child types in this fixed order and builds the first that
            // matches, so when two types could match the earlier one wins, with text tried first.
            // The loop ends at the first child that matches no type. Each factory call must move
            // the stack on, because otherwise the same child would match again and the loop would
            // never end. Any children after an unmatched one are not read.
            if (RString.isMatch(stack)) addContent(factory.createRString(stack));
            else if (XhInput.isMatch(stack)) addContent(factory.createXhInput(stack));
            else if (XhObject.isMatch(stack)) addContent(factory.createXhObject(stack));
            else if (XhA.isMatch(stack)) addContent(factory.createXhA(stack));
            else if (XhImg.isMatch(stack)) addContent(factory.createXhImg(stack));
            else if (XhTextarea.isMatch(stack)) addContent(factory.createXhTextarea(stack));
            else if (XhTable.isMatch(stack)) addContent(factory.createXhTable(stack));
            else if (XhForm.isMatch(stack)) addContent(factory.createXhForm(stack));
            else if (XhButton.isMatch(stack)) addContent(factory.createXhButton(stack));
            else if (XhLabel.isMatch(stack)) addContent(factory.createXhLabel(stack));
            else if (XhOl.isMatch(stack)) addContent(factory.createXhOl(stack));
            else if (XhHr.isMatch(stack)) addContent(factory.createXhHr(stack));
            else if (XhDl.isMatch(stack)) addContent(factory.createXhDl(stack));
            else if (XhMenu.isMatch(stack)) addContent(factory.createXhMenu(stack));
            else if (XhPre.isMatch(stack)) addContent(factory.createXhPre(stack));
            else if (XhH3.isMatch(stack)) addContent(factory.createXhH3(stack));
            else if (XhH5.isMatch(stack)) addContent(factory.createXhH5(stack));
            else if (XhMap.isMatch(stack)) addContent(factory.createXhMap(stack));
            else if (XhAcronym.isMatch(stack)) addContent(factory.createXhAcronym(stack));
            else if (XhVar.isMatch(stack)) addContent(factory.createXhVar(stack));
            else if (XhBig.isMatch(stack)) addContent(factory.createXhBig(stack));
            else if (XhDiv.isMatch(stack)) addContent(factory.createXhDiv(stack));
            else if (XhH1.isMatch(stack)) addContent(factory.createXhH1(stack));
            else if (XhH2.isMatch(stack)) addContent(factory.createXhH2(stack));
            else if (XhH4.isMatch(stack)) addContent(factory.createXhH4(stack));
            else if (XhH6.isMatch(stack)) addContent(factory.createXhH6(stack));
            else if (XhApplet.isMatch(stack)) addContent(factory.createXhApplet(stack));
            else if (XhIframe.isMatch(stack)) addContent(factory.createXhIframe(stack));
            else if (XhFont.isMatch(stack)) addContent(factory.createXhFont(stack));
            else if (XhIsindex.isMatch(stack)) addContent(factory.createXhIsindex(stack));
            else if (XhBdo.isMatch(stack)) addContent(factory.createXhBdo(stack));
            else if (XhSelect.isMatch(stack)) addContent(factory.createXhSelect(stack));
            else if (XhScript.isMatch(stack)) addContent(factory.createXhScript(stack));
            else if (XhBr.isMatch(stack)) addContent(factory.createXhBr(stack));
            else if (XhBasefont.isMatch(stack)) addContent(factory.createXhBasefont(stack));
            else if (XhDel.isMatch(stack)) addContent(factory.createXhDel(stack));
            else if (XhIns.isMatch(stack)) addContent(factory.createXhIns(stack));
            else if (XhP.isMatch(stack)) addContent(factory.createXhP(stack));
            else if (XhUl.isMatch(stack)) addContent(factory.createXhUl(stack));
            else if (XhDir.isMatch(stack)) addContent(factory.createXhDir(stack));
            else if (XhFieldset.isMatch(stack)) addContent(factory.createXhFieldset(stack));
            else if (XhNoscript.isMatch(stack)) addContent(factory.createXhNoscript(stack));
            else if (XhAbbr.isMatch(stack)) addContent(factory.createXhAbbr(stack));
            else if (XhCite.isMatch(stack)) addContent(factory.createXhCite(stack));
            else if (XhCode.isMatch(stack)) addContent(factory.createXhCode(stack));
            else if (XhDfn.isMatch(stack)) addContent(factory.createXhDfn(stack));
            else if (XhEm.isMatch(stack)) addContent(factory.createXhEm(stack));
            else if (XhKbd.isMatch(stack)) addContent(factory.createXhKbd(stack));
            else if (XhQ.isMatch(stack)) addContent(factory.createXhQ(stack));
            else if (XhSamp.isMatch(stack)) addContent(factory.createXhSamp(stack));
            else if (XhSpan.isMatch(stack)) addContent(factory.createXhSpan(stack));
            else if (XhStrong.isMatch(stack)) addContent(factory.createXhStrong(stack));
            else if (XhB.isMatch(stack)) addContent(factory.createXhB(stack));
            else if (XhI.isMatch(stack)) addContent(factory.createXhI(stack));
            else if (XhSmall.isMatch(stack)) addContent(factory.createXhSmall(stack));
            else if (XhSub.isMatch(stack)) addContent(factory.createXhSub(stack));
            else if (XhSup.isMatch(stack)) addContent(factory.createXhSup(stack));
            else if (XhTt.isMatch(stack)) addContent(factory.createXhTt(stack));
            else if (XhS.isMatch(stack)) addContent(factory.createXhS(stack));
            else if (XhStrike.isMatch(stack)) addContent(factory.createXhStrike(stack));
            else if (XhU.isMatch(stack)) addContent(factory.createXhU(stack));
            else if (XhAddress.isMatch(stack)) addContent(factory.createXhAddress(stack));
            else if (XhBlockquote.isMatch(stack)) addContent(factory.createXhBlockquote(stack));
            else if (XhCenter.isMatch(stack)) addContent(factory.createXhCenter(stack));
            else break;
        }
    }

    /**
     * Delegates to the factory, which receives this object as its source. The result's actual
     * class is whatever the factory makes.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhButton(this);
    }

    /**
     * Builds a DOM element for this button and its children and appends it to parent. Children are
     * built into the new element before it is attached, so the parent changes only once, at the
     * end.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        org.w3c.dom.Element element;

        // A Document has no owner document, since getOwnerDocument returns null for it, so when
        // the parent is itself a Document it is used directly. This is the case makeDocument
        // relies on.
        if (parent instanceof org.w3c.dom.Document) doc = (org.w3c.dom.Document)parent;
        else doc = parent.getOwnerDocument();
        // The element is always created in the XHTML namespace under the local name button. Any
        // prefix comes only from the namespace context set up on the next line.
        element = doc.createElementNS("http://www.w3.org/1999/xhtml", "button");

        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, in a fixed order. With only
        // id_ set to b1 and type_ set to submit, the element gets exactly those two attributes.
        if (this.id_ != null) URelaxer.setAttributePropertyByString(element, "id", this.id_);
        if (this.classValue_ != null) URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
        if (this.title_ != null) URelaxer.setAttributePropertyByString(element, "title", this.title_);
        if (this.style_ != null) URelaxer.setAttributePropertyByString(element, "style", this.style_);
        // xml:lang goes through the namespace-aware helper and is given the namespace context, so
        // the XML namespace prefix can be resolved. The plain attributes use the no-namespace
        // helper.
        if (this.xmlLang_ != null) URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, rNSContext_);
        if (this.lang_ != null) URelaxer.setAttributePropertyByLocale(element, "lang", this.lang_);
        if (this.dir_ != null) URelaxer.setAttributePropertyByString(element, "dir", this.dir_);
        if (this.onclick_ != null) URelaxer.setAttributePropertyByString(element, "onclick", this.onclick_);
        if (this.ondblclick_ != null) URelaxer.setAttributePropertyByString(element, "ondblclick", this.ondblclick_);
        if (this.onmousedown_ != null) URelaxer.setAttributePropertyByString(element, "onmousedown", this.onmousedown_);
        if (this.onmouseup_ != null) URelaxer.setAttributePropertyByString(element, "onmouseup", this.onmouseup_);
        if (this.onmouseover_ != null) URelaxer.setAttributePropertyByString(element, "onmouseover", this.onmouseover_);
        if (this.onmousemove_ != null) URelaxer.setAttributePropertyByString(element, "onmousemove", this.onmousemove_);
        if (this.onmouseout_ != null) URelaxer.setAttributePropertyByString(element, "onmouseout", this.onmouseout_);
        if (this.onkeypress_ != null) URelaxer.setAttributePropertyByString(element, "onkeypress", this.onkeypress_);
        if (this.onkeydown_ != null) URelaxer.setAttributePropertyByString(element, "onkeydown", this.onkeydown_);
        if (this.onkeyup_ != null) URelaxer.setAttributePropertyByString(element, "onkeyup", this.onkeyup_);
        if (this.name_ != null) URelaxer.setAttributePropertyByString(element, "name", this.name_);
        if (this.value_ != null) URelaxer.setAttributePropertyByString(element, "value", this.value_);
        if (this.type_ != null) URelaxer.setAttributePropertyByString(element, "type", this.type_);
        if (this.disabled_ != null) URelaxer.setAttributePropertyByString(element, "disabled", this.disabled_);
        if (this.tabindex_ != null) URelaxer.setAttributePropertyByString(element, "tabindex", this.tabindex_);
        if (this.accesskey_ != null) URelaxer.setAttributePropertyByString(element, "accesskey", this.accesskey_);
        if (this.onblur_ != null) URelaxer.setAttributePropertyByString(element, "onblur", this.onblur_);
        if (this.onfocus_ != null) URelaxer.setAttributePropertyByString(element, "onfocus", this.onfocus_);
        {
            // Each child adds its own nodes under the new element in list order. A null entry in
            // content_ would throw here.
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeElement(element);
            }
        }
        // Attaching at the end means the parent never holds a half-built button unless a child
        // throws first.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        // Turns the path into a URL and parses that. Errors from a missing or unreadable file come
        // out as IOException.
        setup(file.toURL());
    }

    public void setup(java.lang.String uri)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        // Every stream-based setup parses to a Document with the same UJAXP call and the same
        // second argument, then goes through setup(Document). Parse failures come out as
        // SAXException or ParserConfigurationException.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader)
        throws java.io.IOException,
              org.xml.sax.SAXException,
              javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and builds this button as its root element. Each call returns a
     * new Document.
     */
    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces all children with one text node wrapping value. It goes through
     * setContent(IXhFlowModelMixed), so the text node gets this object as parent.
     */
    public void setContent(java.lang.String value) {
        setContent(new RString(value));
    }

    /**
     * Same effect as setContent(String). It exists alongside it under the ByString name.
     */
    public void setContentByString(java.lang.String value) {
        setContent(new RString(value));
    }

    /**
     * Adds a text node holding value after the existing children.
     */
    public void addContent(java.lang.String value) {
        addContent(new RString(value));
    }

    public void addContentByString(java.lang.String value) {
        addContent(new RString(value));
    }

    /**
     * The DOM node is wrapped in an RString and is not appended as a DOM child. What text ends up
     * in the RString is decided by RString.
     */
    public void setContent(org.w3c.dom.Node value) {
        setContent(new RString(value));
    }

    public void setContentByString(org.w3c.dom.Node value) {
        setContent(new RString(value));
    }

    public void addContent(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }

    public void addContentByString(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }

    /**
     * Callers that replace the context change how later output writes namespace prefixes and
     * declarations.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final java.lang.String getId() {
        return id_;
    }

    /**
     * Also registers this node under the new id with the RContext when one is set. A null id is
     * passed through to setIRNode as well. The old id is not unregistered here.
     */
    public final void setId(java.lang.String id) {
        this.id_ = id;
        if (rContext_ != null) rContext_.setIRNode(id, this);
    }

    /**
     * Returns a new array, so changing it does not change this object. Returns null when the class
     * attribute is absent and an empty array when it is present but empty; for a list a, b the
     * result is an array of length 2.
     */
    public final java.lang.String[] getClassValue() {
        if (classValue_ == null) return null;
        java.lang.String[] array = new java.lang.String[classValue_.size()];
        return (java.lang.String[])classValue_.toArray(array);
    }

    /**
     * Replaces the whole list and makes it present even when the array is empty. A null array
     * throws a NullPointerException after the list has already been created and cleared.
     */
    public final void setClassValue(java.lang.String[] classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) addClassValue(classValue[i]);
    }

    /**
     * Replaces the list with exactly one entry. A null argument becomes a single null entry, not
     * an absent attribute.
     */
    public final void setClassValue(java.lang.String classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends to the list, creating it first if the attribute was absent. Duplicates are kept.
     */
    public final void addClassValue(java.lang.String classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.add(classValue);
    }

    /**
     * Appends in array order through the single-value add, so the list is created on the first
     * entry. An empty array leaves an absent list absent.
     */
    public final void addClassValue(java.lang.String[] classValue) {
        for (int i = 0; i < classValue.length; i++) addClassValue(classValue[i]);
    }

    /**
     * -1 means absent, which is not the same as 0 for present but empty. Callers that loop from 0
     * to this value get no passes in either case.
     */
    public final int sizeClassValue() {
        if (classValue_ == null) return -1;
        return classValue_.size();
    }

    /**
     * Throws a NullPointerException when the attribute is absent and IndexOutOfBoundsException
     * outside 0 to size-1.
     */
    public final java.lang.String getClassValue(int index) {
        return (java.lang.String)classValue_.get(index);
    }

    /**
     * Creates the list when absent, but set on a new empty list always throws
     * IndexOutOfBoundsException, so this only works on existing positions.
     */
    public final void setClassValue(int index, java.lang.String classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index and shifts later entries right. Valid positions run from 0 to size; on an
     * absent list only 0 works.
     */
    public final void addClassValue(int index, java.lang.String classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.add(index, classValue);
    }

    /**
     * An absent list is first replaced by an empty one, so the call then throws
     * IndexOutOfBoundsException.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes only the first equal entry. As a side effect, an absent list becomes an empty
     * present one, so the class branch of the serializers then runs.
     */
    public final void removeClassValue(java.lang.String classValue) {
        if (classValue_ == null) classValue_ = new java.util.ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Unlike the remove methods, this keeps an absent list absent and only empties a present one.
     */
    public final void clearClassValue() {
        if (classValue_ == null) return;
        classValue_.clear();
    }

    public final java.lang.String getTitle() {
        return title_;
    }

    public final void setTitle(java.lang.String title) {
        this.title_ = title;
    }

    public final java.lang.String getStyle() {
        return style_;
    }

    public final void setStyle(java.lang.String style) {
        this.style_ = style;
    }

    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang(java.util.Locale xmlLang) {
        this.xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang() {
        return lang_;
    }

    public final void setLang(java.util.Locale lang) {
        this.lang_ = lang;
    }

    /**
     * Values the dir attribute is meant to hold. setDir does not check against them and stores any
     * string.
     */
    public static final java.lang.String DIR_LTR = "ltr";
    public static final java.lang.String DIR_RTL = "rtl";
    public final java.lang.String getDir() {
        return dir_;
    }

    public final void setDir(java.lang.String dir) {
        this.dir_ = dir;
    }

    public final java.lang.String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(java.lang.String onclick) {
        this.onclick_ = onclick;
    }

    public final java.lang.String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(java.lang.String ondblclick) {
        this.ondblclick_ = ondblclick;
    }

    public final java.lang.String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(java.lang.String onmousedown) {
        this.onmousedown_ = onmousedown;
    }

    public final java.lang.String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(java.lang.String onmouseup) {
        this.onmouseup_ = onmouseup;
    }

    public final java.lang.String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(java.lang.String onmouseover) {
        this.onmouseover_ = onmouseover;
    }

    public final java.lang.String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(java.lang.String onmousemove) {
        this.onmousemove_ = onmousemove;
    }

    public final java.lang.String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(java.lang.String onmouseout) {
        this.onmouseout_ = onmouseout;
    }

    public final java.lang.String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(java.lang.String onkeypress) {
        this.onkeypress_ = onkeypress;
    }

    public final java.lang.String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(java.lang.String onkeydown) {
        this.onkeydown_ = onkeydown;
    }

    public final java.lang.String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(java.lang.String onkeyup) {
        this.onkeyup_ = onkeyup;
    }

    public final java.lang.String getName() {
        return name_;
    }

    public final void setName(java.lang.String name) {
        this.name_ = name;
    }

    public final java.lang.String getValue() {
        return value_;
    }

    public final void setValue(java.lang.String value) {
        this.value_ = value;
    }

    /**
     * Values the type attribute is meant to hold. setType stores any string without checking it
     * against these.
     */
    public static final java.lang.String TYPE_BUTTON = "button";
    public static final java.lang.String TYPE_SUBMIT = "submit";
    public static final java.lang.String TYPE_RESET = "reset";
    public final java.lang.String getType() {
        return type_;
    }

    public final void setType(java.lang.String type) {
        this.type_ = type;
    }

    /**
     * The only value named for disabled. The attribute is kept as a string, so absence, not a
     * boolean false, is what leaves it off the output.
     */
    public static final java.lang.String DISABLED_DISABLED = "disabled";
    public final java.lang.String getDisabled() {
        return disabled_;
    }

    public final void setDisabled(java.lang.String disabled) {
        this.disabled_ = disabled;
    }

    public final java.lang.String getTabindex() {
        return tabindex_;
    }

    public final void setTabindex(java.lang.String tabindex) {
        this.tabindex_ = tabindex;
    }

    public final java.lang.String getAccesskey() {
        return accesskey_;
    }

    public final void setAccesskey(java.lang.String accesskey) {
        this.accesskey_ = accesskey;
    }

    public final java.lang.String getOnblur() {
        return onblur_;
    }

    public final void setOnblur(java.lang.String onblur) {
        this.onblur_ = onblur;
    }

    public final java.lang.String getOnfocus() {
        return onfocus_;
    }

    public final void setOnfocus(java.lang.String onfocus) {
        this.onfocus_ = onfocus;
    }

    /**
     * Returns a new array snapshot. Replacing entries in it does not change the list, but the
     * child objects in it are shared.
     */
    public final IXhFlowModelMixed[] getContent() {
        IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
        return (IXhFlowModelMixed[])content_.toArray(array);
    }

    /**
     * Replaces all children. The first loop adds each entry, and addContent already sets parent
     * and context for non-null entries. The next two loops set them again for every entry, so a
     * null entry is added and then throws a NullPointerException, leaving the list partly filled.
     */
    public final void setContent(IXhFlowModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) addContent(content[i]);
        for (int i = 0; i < content.length; i++) content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; i++) content[i].rSetRContext(rGetRContext());
    }

    /**
     * Replaces all children with one. A null argument leaves a list holding a single null entry.
     */
    public final void setContent(IXhFlowModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) content.rSetParentRNode(this);
        if (content != null) content.rSetRContext(rGetRContext());
    }

    /**
     * Appends even when content is null. Non-null children get this object as parent and the
     * current RContext, which may itself be null.
     */
    public final void addContent(IXhFlowModelMixed content) {
        content_.add(content);
        if (content != null) content.rSetParentRNode(this);
        if (content != null) content.rSetRContext(rGetRContext());
    }

    /**
     * Appends in order. As in the array form of setContent, a null entry is added and then throws
     * in the second loop.
     */
    public final void addContent(IXhFlowModelMixed[] content) {
        for (int i = 0; i < content.length; i++) addContent(content[i]);
        for (int i = 0; i < content.length; i++) content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; i++) content[i].rSetRContext(rGetRContext());
    }

    public final int sizeContent() {
        return content_.size();
    }

    public final IXhFlowModelMixed getContent(int index) {
        return (IXhFlowModelMixed)content_.get(index);
    }

    /**
     * Replaces the entry at index and sets this object as its parent. Unlike addContent(content),
     * the child's RContext is left as it is.
     */
    public final void setContent(int index, IXhFlowModelMixed content) {
        content_.set(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Inserts at index, from 0 to size, and shifts later children right. Only the parent link is
     * set; the RContext is not passed on.
     */
    public final void addContent(int index, IXhFlowModelMixed content) {
        content_.add(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Removes the entry from the list only. The removed child's parent link still points at this
     * object.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first entry equal to content by its equals method. Nothing is removed if there
     * is none.
     */
    public final void removeContent(IXhFlowModelMixed content) {
        content_.remove(content);
    }

    public final void clearContent() {
        content_.clear();
    }

    /**
     * Writes the whole element into a fresh buffer and returns it as a String. No XML declaration
     * is added.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new java.lang.String(buffer);
    }

    /**
     * Writes the start tag, its attributes, the children and the end tag. The element prefix is
     * looked up from the namespace context, so output depends on the declarations read or set
     * there. This overload and the Writer and PrintWriter ones follow the same steps and must be
     * kept in the same order.
     */
    public void makeTextElement(StringBuffer buffer) {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "button", buffer);
        // Namespace declarations are written right after the element name and before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        // The attributes come in the same fixed order as in makeElement, each only when non-null.
        // Values pass through escapeAttrQuot before they go between the double quotes.
        if (this.id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (this.classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (this.title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (this.style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        // The two language attributes are written from their Locale's string form without
        // escapeAttrQuot, unlike every other attribute here.
        if (this.xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (this.lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (this.dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (this.onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (this.ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (this.onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (this.onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (this.onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (this.onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (this.onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (this.onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (this.onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (this.onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }
        if (this.name_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (this.value_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "value", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.append("\"");
        }
        if (this.type_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        if (this.disabled_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "disabled", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
            buffer.append("\"");
        }
        if (this.tabindex_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "tabindex", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
            buffer.append("\"");
        }
        if (this.accesskey_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.append("\"");
        }
        if (this.onblur_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onblur", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
            buffer.append("\"");
        }
        if (this.onfocus_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "onfocus", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
            buffer.append("\"");
        }
        {
            // Before the start tag is closed, each child may add attributes to it. This element's
            // own makeTextAttribute adds none, so a nested button adds nothing here.
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        // The children's own markup and text go between the start and end tags. An element with no
        // children still gets a separate end tag rather than a self-closing one.
        buffer.append(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        // The end tag uses the same prefix found at the start, so the opening and closing names
        // match.
        URelaxer.makeQName(prefix, "button", buffer);
        buffer.append(">");
    }

    /**
     * Writer form of the StringBuffer method above. Any IOException from the writer comes straight
     * out of this method, and output already written stays written.
     */
    public void makeTextElement(java.io.Writer buffer)
             throws java.io.IOException {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "button", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (this.id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (this.classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (this.title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (this.style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (this.xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (this.lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (this.dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (this.onclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (this.ondblclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (this.onmousedown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (this.onmouseup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (this.onmouseover_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (this.onmousemove_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (this.onmouseout_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (this.onkeypress_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (this.onkeydown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (this.onkeyup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }
        if (this.name_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (this.value_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "value", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.write("\"");
        }
        if (this.type_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (this.disabled_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "disabled", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
            buffer.write("\"");
        }
        if (this.tabindex_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "tabindex", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
            buffer.write("\"");
        }
        if (this.accesskey_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.write("\"");
        }
        if (this.onblur_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onblur", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
            buffer.write("\"");
        }
        if (this.onfocus_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "onfocus", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
            buffer.write("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "button", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter form. PrintWriter does not throw on write errors, so failures are not reported
     * here.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "button", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (this.id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (this.classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (this.title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (this.style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (this.xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (this.lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (this.dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (this.onclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (this.ondblclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (this.onmousedown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (this.onmouseup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (this.onmouseover_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (this.onmousemove_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (this.onmouseout_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (this.onkeypress_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (this.onkeydown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (this.onkeyup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }
        if (this.name_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (this.value_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "value", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
            buffer.print("\"");
        }
        if (this.type_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "type", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (this.disabled_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "disabled", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
            buffer.print("\"");
        }
        if (this.tabindex_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "tabindex", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
            buffer.print("\"");
        }
        if (this.accesskey_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.print("\"");
        }
        if (this.onblur_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onblur", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
            buffer.print("\"");
        }
        if (this.onfocus_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "onfocus", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
            buffer.print("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; i += 1) {
                IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "button", buffer);
        buffer.print(">");
    }

    /**
     * A button adds no attributes to its parent's start tag. The parent's makeTextElement still
     * calls this for every child.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
             throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Returns the id through URelaxer.getString, which also handles the null case.
     */
    public java.lang.String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Turns the class list into one string with URelaxer.getString, working on the array copy that
     * getClassValue returns.
     */
    public java.lang.String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public java.lang.String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public java.lang.String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    /**
     * Gives the Locale's text form, the same text makeTextElement writes for xml:lang.
     */
    public java.lang.String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    public java.lang.String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    public java.lang.String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    public java.lang.String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    public java.lang.String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    public java.lang.String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    public java.lang.String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    public java.lang.String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    public java.lang.String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    public java.lang.String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    public java.lang.String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    public java.lang.String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    public java.lang.String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    public java.lang.String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public java.lang.String getValueAsString() {
        return URelaxer.getString(getValue());
    }

    public java.lang.String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public java.lang.String getDisabledAsString() {
        return URelaxer.getString(getDisabled());
    }

    public java.lang.String getTabindexAsString() {
        return URelaxer.getString(getTabindex());
    }

    public java.lang.String getAccesskeyAsString() {
        return URelaxer.getString(getAccesskey());
    }

    public java.lang.String getOnblurAsString() {
        return URelaxer.getString(getOnblur());
    }

    public java.lang.String getOnfocusAsString() {
        return URelaxer.getString(getOnfocus());
    }

    /**
     * Same as setId, so it also registers the id with the RContext.
     */
    public void setIdByString(java.lang.String string) {
        setId(string);
    }

    /**
     * Splits the string into a list with URelaxer.getStringList and replaces the class list with
     * it.
     */
    public void setClassValueByString(java.lang.String string) {
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(java.lang.String string) {
        setTitle(string);
    }

    public void setStyleByString(java.lang.String string) {
        setStyle(string);
    }

    /**
     * Parses the string into a Locale with URelaxer.getLocale before storing it.
     */
    public void setXmlLangByString(java.lang.String string) {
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

    public void setNameByString(java.lang.String string) {
        setName(string);
    }

    public void setValueByString(java.lang.String string) {
        setValue(string);
    }

    public void setTypeByString(java.lang.String string) {
        setType(string);
    }

    public void setDisabledByString(java.lang.String string) {
        setDisabled(string);
    }

    public void setTabindexByString(java.lang.String string) {
        setTabindex(string);
    }

    public void setAccesskeyByString(java.lang.String string) {
        setAccesskey(string);
    }

    public void setOnblurByString(java.lang.String string) {
        setOnblur(string);
    }

    public void setOnfocusByString(java.lang.String string) {
        setOnfocus(string);
    }

    /**
     * Returns the markup text when it can be built. If building it throws any exception, it falls
     * back to Object's default form instead of passing the error on.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }
    /*****
     *  IRVisitable method
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    /**
     * Called after enter, once this node has been handled.
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /*****
     *  IRNode methods
     */
    public final IRNode rGetParentRNode() {
        // Null until a parent adds this node, and also for a root node.
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a new array of the content children in list order, including any null entries.
     * Attributes are not nodes here, so a button without content returns an empty array.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and passes it down to every child first, so the whole subtree shares it.
     * It then makes sure this node has an id and registers it through setId. A null entry in
     * content_ would throw a NullPointerException during the pass down.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++)
            contextRNodes[i].rSetRContext(rContext_);
        java.lang.String id = getId();
        // An automatic id is only made when there is none and the context is non-null. With a null
        // context a null id stays null, and an existing id is kept and registered again.
        if (id == null && rContext != null) id = rContext.makeAutoID();
        setId(id);
    }

    /**
     * Uses this node's own context, otherwise walks up the parent links to the first one set.
     * Returns null at a root without a context.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) return rContext_;
        if (parentRNode_ == null) return null;
        return parentRNode_.rGetRContextResolved();
    }

    /*****
     *  matching helpers
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        // Stops at once unless the element is button in the XHTML namespace.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "button")) return false;
        // A private stack over the element, so trying it here uses up nothing from the caller's
        // stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text may come first, ahead of the child elements.
        if (RString.isMatch(target)) $match$ = true;
        for (;;) {
            // Each pass takes one child through the first hungry matcher that accepts it, which
            // pops it from the stack. The list includes XhButton itself, so nested buttons are
            // checked the same way, recursively. The loop ends when no type accepts the next
            // child.
            if (XhInput.isMatchHungry(target)) $match$ = true;
            else if (XhObject.isMatchHungry(target)) $match$ = true;
            else if (XhA.isMatchHungry(target)) $match$ = true;
            else if (XhImg.isMatchHungry(target)) $match$ = true;
            else if (XhTextarea.isMatchHungry(target)) $match$ = true;
            else if (XhTable.isMatchHungry(target)) $match$ = true;
            else if (XhForm.isMatchHungry(target)) $match$ = true;
            else if (XhButton.isMatchHungry(target)) $match$ = true;
            else if (XhLabel.isMatchHungry(target)) $match$ = true;
            else if (XhOl.isMatchHungry(target)) $match$ = true;
            else if (XhHr.isMatchHungry(target)) $match$ = true;
            else if (XhDl.isMatchHungry(target)) $match$ = true;
            else if (XhMenu.isMatchHungry(target)) $match$ = true;
            else if (XhPre.isMatchHungry(target)) $match$ = true;
            else if (XhH3.isMatchHungry(target)) $match$ = true;
            else if (XhH5.isMatchHungry(target)) $match$ = true;
            else if (XhMap.isMatchHungry(target)) $match$ = true;
            else if (XhAcronym.isMatchHungry(target)) $match$ = true;
            else if (XhVar.isMatchHungry(target)) $match$ = true;
            else if (XhBig.isMatchHungry(target)) $match$ = true;
            else if (XhDiv.isMatchHungry(target)) $match$ = true;
            else if (XhH1.isMatchHungry(target)) $match$ = true;
            else if (XhH2.isMatchHungry(target)) $match$ = true;
            else if (XhH4.isMatchHungry(target)) $match$ = true;
            else if (XhH6.isMatchHungry(target)) $match$ = true;
            else if (XhApplet.isMatchHungry(target)) $match$ = true;
            else if (XhIframe.isMatchHungry(target)) $match$ = true;
            else if (XhFont.isMatchHungry(target)) $match$ = true;
            else if (XhIsindex.isMatchHungry(target)) $match$ = true;
            else if (XhBdo.isMatchHungry(target)) $match$ = true;
            else if (XhSelect.isMatchHungry(target)) $match$ = true;
            else if (XhScript.isMatchHungry(target)) $match$ = true;
            else if (XhBr.isMatchHungry(target)) $match$ = true;
            else if (XhBasefont.isMatchHungry(target)) $match$ = true;
            else if (XhDel.isMatchHungry(target)) $match$ = true;
            else if (XhIns.isMatchHungry(target)) $match$ = true;
            else if (XhP.isMatchHungry(target)) $match$ = true;
            else if (XhUl.isMatchHungry(target)) $match$ = true;
            else if (XhDir.isMatchHungry(target)) $match$ = true;
            else if (XhFieldset.isMatchHungry(target)) $match$ = true;
            else if (XhNoscript.isMatchHungry(target)) $match$ = true;
            else if (XhAbbr.isMatchHungry(target)) $match$ = true;
            else if (XhCite.isMatchHungry(target)) $match$ = true;
            else if (XhCode.isMatchHungry(target)) $match$ = true;
            else if (XhDfn.isMatchHungry(target)) $match$ = true;
            else if (XhEm.isMatchHungry(target)) $match$ = true;
            else if (XhKbd.isMatchHungry(target)) $match$ = true;
            else if (XhQ.isMatchHungry(target)) $match$ = true;
            else if (XhSamp.isMatchHungry(target)) $match$ = true;
            else if (XhSpan.isMatchHungry(target)) $match$ = true;
            else if (XhStrong.isMatchHungry(target)) $match$ = true;
            else if (XhB.isMatchHungry(target)) $match$ = true;
            else if (XhI.isMatchHungry(target)) $match$ = true;
            else if (XhSmall.isMatchHungry(target)) $match$ = true;
            else if (XhSub.isMatchHungry(target)) $match$ = true;
            else if (XhSup.isMatchHungry(target)) $match$ = true;
            else if (XhTt.isMatchHungry(target)) $match$ = true;
            else if (XhS.isMatchHungry(target)) $match$ = true;
            else if (XhStrike.isMatchHungry(target)) $match$ = true;
            else if (XhU.isMatchHungry(target)) $match$ = true;
            else if (XhAddress.isMatchHungry(target)) $match$ = true;
            else if (XhBlockquote.isMatchHungry(target)) $match$ = true;
            else if (XhCenter.isMatchHungry(target)) $match$ = true;
            else break;
        }
        // The element counts as a button only if every child was used up. One unrecognized child
        // makes the whole check fail, whatever matched before it.
        if (!target.isEmptyElement()) return false;
        return true;
    }

    /**
     * Looks at the top element without popping it, so a later setup(RStack) can still read it. An
     * empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element;
        element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed try leaves the caller's stack as it was
     * for the next candidate type.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element;
        element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
