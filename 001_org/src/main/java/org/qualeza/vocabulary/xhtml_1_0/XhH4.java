/*
 * Holds one XHTML h4 element as a Java object. Its attributes are kept in separate fields and its
 * children in an ordered list of inline nodes. An object is filled either by copying another
 * instance or by reading a DOM element; every file, URL, stream, reader and string entry point
 * first parses its input to a document and then reads that document's root element. The same state
 * is written back out as a DOM node appended to a parent, or as tag text into a buffer, writer or
 * print writer. Children keep a back link to this node and share its RContext, through which ids
 * are registered. The static isMatch methods test whether a DOM element has the shape that init
 * reads.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a set of content-model marker interfaces, so an instance is accepted wherever any of
 * those types is expected. Serializable and Cloneable allow copying, and clone goes through the
 * factory rather than Object.clone.
 */
public class XhH4 implements java.io.Serializable, Cloneable,
    IRNSContainer, IRVisitable, IRNode,
    IXhBlockClassChoice, IXhMapChoice,
    IXhFlowModelMixed, IXhFlowModelMixedChoice,
    IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    /**
     * Values for the dir attribute. setDir and setDirByString store any string and do not check it
     * against these.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    /**
     * Values for the align attribute. Like the dir values they are offered to callers only;
     * setAlign stores any string without checking.
     */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_ALL = "all";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_NONE = "none";

    /**
     * Namespace bookkeeping for this node, created with this node and the XHTML namespace URI.
     * init adds the declarations found on a parsed element. makeElement and the three text writers
     * read it to set up namespaces and to pick the prefix of the tag.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * Attribute values. A null field means the attribute is absent, and both output paths skip
     * every null field, so an unset attribute is never written.
     */
    private String id_;
    /**
     * Tokens of the class attribute. Null means there is no class attribute. An empty list still
     * makes makeElement and the text writers emit the attribute. sizeClassValue returns -1 in the
     * first case and 0 in the second.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * xmlLang_ holds the lang attribute in the XML namespace and lang_ the one with no namespace.
     * Both are kept as Locale values and converted on the way in and out.
     */
    private java.util.Locale xmlLang_;
    private java.util.Locale lang_;
    private String dir_;
    private String onclick_;
    private String ondblclick_;
    private String onmousedown_;
    private String onmouseup_;
    private String onmouseover_;
    private String onmousemove_;
    private String onmouseout_;
    private String onkeypress_;
    private String onkeydown_;
    private String onkeyup_;
    private String align_;
    /**
     * Children in document order, each an IXhInlineModelMixed. The field is never reassigned, only
     * cleared and refilled, so the list itself is never null. Null entries can still be put into
     * it through addContent.
     */
    private List content_ = new ArrayList();

    /**
     * Back link to the enclosing node, set by the parent's add and set methods.
     * rGetRContextResolved climbs these links when rContext_ is null.
     */
    private IRNode parentRNode_;
    /**
     * Context shared with the subtree, used to register ids. It stays null until rSetRContext is
     * called, and while it is null setId registers nothing.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null and the content list empty. Fill the object later through the
     * setters or a setup overload.
     */
    public XhH4() {
    }

    /**
     * Copy constructor. setup(XhH4) copies every attribute and clones each child, so the new tree
     * shares no child objects with source.
     */
    public XhH4(XhH4 source) {
        setup(source);
    }

    /**
     * Takes the next element off the stack and reads it, exactly as setup(RStack) does.
     */
    public XhH4(RStack stack) {
        setup(stack);
    }

    /**
     * Reads only the document's root element.
     */
    public XhH4(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Reads the element directly; no name check is made, so callers test with isMatch first if
     * that matters.
     */
    public XhH4(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * Each constructor that takes a location or stream parses its input to a DOM document and
     * reads the document's root element. Parser and I/O errors pass straight to the caller.
     */
    public XhH4(java.io.File file)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public XhH4(String uri)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public XhH4(java.net.URL url)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public XhH4(java.io.InputStream in)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public XhH4(org.xml.sax.InputSource is)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public XhH4(java.io.Reader reader)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the state of source into this object and overwrites each attribute, null values
     * included. Attributes go through the setters, so setId registers the copied id when this
     * object already has an RContext.
     */
    public void setup(XhH4 source) {
        setId(source.getId());
        // getClassValue returns a fresh array and setClassValue adds its tokens to this object's
        // own list, so later changes to either list do not affect the other. A null list stays
        // null, which keeps an absent class attribute absent.
        if (source.getClassValue() != null) {
            setClassValue(source.getClassValue());
        }
        else {
            classValue_ = null;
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
        setAlign(source.getAlign());

        // Existing children are dropped first. Each source child is then cloned and added, so the
        // copy gets its own child objects. addContent links each clone to this node and passes
        // down this node's RContext.
        content_.clear();
        {
            // The size is read from source's list directly, while each child is fetched through
            // getContent(i); both walk the same list in order.
            int size = source.content_.size();
            for (int i = 0; i < size; ++i) {
                addContent(
                    (IXhInlineModelMixed)source.getContent(i).clone());
            }
        }
    }

    /**
     * Only the root element is read; the document node carries nothing else used here.
     */
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Removes the next element from the stack before reading it, so the caller's stack moves past
     * this h4 element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Fills this object from a DOM element. It records the element's namespace declarations first,
     * then reads each known attribute, then reads the children. Every attribute field is
     * overwritten with whatever URelaxer or URelaxer2 returns for that attribute, so earlier
     * values do not survive. The element name is not checked here; isMatch makes that check.
     */
    private void init(org.w3c.dom.Element element) {
        // The factory builds each child object, so the concrete child classes are chosen by the
        // factory and not by this class.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

        // A stack over this element, from which the loop below takes children. It is separate from
        // any stack a caller passed to setup(RStack).
        RStack stack = new RStack(element);

        // Declarations are recorded in rNSContext_ before anything else, because makeElement and
        // the text writers read them later.
        rNSContext_.declareNamespace(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The class attribute is read as a list of tokens and replaces any earlier list, including
        // when the result is null.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and local name, and plain lang by name
        // alone, so the two attributes stay separate.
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
        align_ = URelaxer.getAttributePropertyAsString(element, "align");

        // Children are rebuilt from scratch. Each pass tests the head of the stack against every
        // candidate type in this fixed order and builds the first one that matches. The loop ends
        // at the first item no candidate accepts, and no child after that point is read. Text is
        // tried first on every pass, so a text item at the head always becomes an RString.
        content_.clear();
        while (true) {
            if (RString.isMatch(stack)) {
                // The loop advances only as each created child takes its item off the stack, as
                // setup(RStack) does here with popElement.
                addContent(factory.createRString(stack));
            }
            else if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
            }
            else if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
            }
            else if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
            }
            else if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
            }
            else if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
            }
            else if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
            }
            else if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
            }
            else if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
            }
            else if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
            }
            else if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
            }
            else if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
            }
            else if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
            }
            else if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
            }
            else if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
            }
            else if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
            }
            else if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
            }
            else if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
            }
            else if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
            }
            else if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
            }
            else if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
            }
            else if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
            }
            else if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
            }
            else if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
            }
            else if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
            }
            else if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
            }
            else if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
            }
            else if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
            }
            else if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
            }
            else if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
            }
            else if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
            }
            else if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
            }
            else if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
            }
            else if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
            }
            else if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
            }
            else if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
            }
            else if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
            }
            else if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
            }
            else if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
            }
            else if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
            }
            else if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
            }
            else if (XhB.isMatch(stack)) {
                // Last candidate in the order. Reaching the else branch ends the loop.
                addContent(factory.createXhB(stack));
            }
            else {
                break;
            }
        }
    }

    /**
     * Builds the copy through the factory with this object as the source. The returned object is
     * whatever the factory makes from it.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhH4(this);
    }

    /**
     * Builds a DOM element for this object and appends it to parent. parent may be a document, or
     * any node that belongs to one.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document of its own, so it is used directly. Any other node
        // supplies its owner document, which creates the new element.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the XHTML namespace with local name h4. rNSContext_
        // then adds its namespace setup to it.
        org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "h4");
        rNSContext_.setupNamespace(element);

        // Attributes are set in this fixed order and only when the field is non-null. An empty
        // class list is non-null, so it still produces a class attribute.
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
        // xml:lang goes through URelaxer2 with the namespace context because it is a namespaced
        // attribute. Plain lang does not need that context.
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
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }

        {
            // Each child builds its own element under element, in list order, before element
            // itself is attached to parent.
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeElement(element);
            }
        }

        // Appended last, after its attributes and children are in place, so parent receives the
        // finished subtree in one step.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses it through the URL overload.
     */
    public void setup(java.io.File file)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        // File.toURL builds the URL from the file's path, so relative paths resolve against the
        // working directory.
        setup(file.toURL());
    }

    /**
     * Parses the input to a document with UJAXP and reads its root element through
     * setup(Document); each overload below does the same. Nothing in this object is touched until
     * parsing returns, so a parse failure leaves the object as it was.
     */
    public void setup(String uri)
        throws java.io.IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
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
     * Creates an empty document and makes this object's element its child, so the h4 element
     * becomes the document's root.
     */
    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        // makeElement takes the Document branch here, because the parent passed is the document
        // itself.
        makeElement(doc);
        return doc;
    }

    /**
     * Each String and Node overload below wraps its value in an RString. The set forms replace all
     * children with that single text child; the add forms append it after the existing children.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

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
     * Returns the live namespace context, not a copy, so changes made through it affect later
     * output.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context that makeElement and the text writers use. It must be
     * non-null before either kind of output is made.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getId() {
        return id_;
    }

    /**
     * Stores the id and, when there is a current RContext, registers this node under that id. A
     * node with no context only stores the id; rSetRContext registers it later.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array on each call, so changing the array does not change this object. Returns
     * null when no class attribute is set.
     */
    public final String[] getClassValue() {
        if (classValue_ == null) {
            return null;
        }
        else {
            // Sized to the list, so toArray fills this same array and returns it.
            String[] array = new String[classValue_.size()];
            return (String[])classValue_.toArray(array);
        }
    }

    /**
     * Replaces all tokens with the array's tokens, creating the list first if the attribute was
     * absent. An empty array leaves an empty list, so the class attribute is still written. A null
     * array throws NullPointerException.
     */
    public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) addClassValue(classValue[i]);
    }

    /**
     * Replaces all tokens with this single token, and makes the attribute present if it was
     * absent.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends one token, creating the list first if needed. Duplicates are kept.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends each token in array order through the single-token form.
     */
    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) addClassValue(classValue[i]);
    }

    /**
     * Returns -1 when the class attribute is absent and the token count otherwise, so callers can
     * tell absent (-1) from present but empty (0).
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        else {
            return classValue_.size();
        }
    }

    /**
     * Plain list access. It throws NullPointerException when the attribute is absent and
     * IndexOutOfBoundsException for an index outside 0 to size-1.
     */
    public final String getClassValue(int index) {
        return (String)classValue_.get(index);
    }

    /**
     * Replaces the token at index. If the list was absent it is created empty first, and then
     * every index is out of range.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index and shifts later tokens right. index may equal the size, which appends.
     */
    public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * Removes the token at index and shifts later tokens left. The index must be within the
     * current list.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * Removes the first token equal to the argument. The list is unchanged when no token matches.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps it present, so an empty class attribute is still written. An
     * absent attribute stays absent.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    public final String getTitle() {
        return title_;
    }

    public final void setTitle(String title) {
        title_ = title;
    }

    public final String getStyle() {
        return style_;
    }

    public final void setStyle(String style) {
        style_ = style;
    }

    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * Locale values are stored as given. The text writers output both lang values without quote
     * escaping.
     */
    public final void setXmlLang(java.util.Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang() {
        return lang_;
    }

    public final void setLang(java.util.Locale lang) {
        lang_ = lang;
    }

    public final String getDir() {
        return dir_;
    }

    /**
     * Stored as given, with no check against DIR_LTR or DIR_RTL.
     */
    public final void setDir(String dir) {
        dir_ = dir;
    }

    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    public final String getAlign() {
        return align_;
    }

    /**
     * Stored as given, with no check against the ALIGN constants.
     */
    public final void setAlign(String align) {
        align_ = align;
    }

    /**
     * Returns the children in a new array. The child objects themselves are shared with this node,
     * not copied.
     */
    public final IXhInlineModelMixed[] getContent() {
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }

    /**
     * Replaces all children with the array's elements in order. Each element gets this node as its
     * parent and this node's RContext. Every element must be non-null, because the loops after the
     * first call methods on each one.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) addContent(content[i]);

        for (int i = 0; i < content.length; i++) content[i].rSetParentRNode(this);

        for (int i = 0; i < content.length; i++) content[i].rSetRContext(rGetRContext());
    }

    /**
     * Replaces all children with this one and, when it is non-null, links it to this node as
     * parent with this node's RContext.
     */
    public final void setContent(IXhInlineModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) content.rSetParentRNode(this);

        if (content != null) content.rSetRContext(rGetRContext());
    }

    /**
     * Appends a child. When the child is non-null, this node becomes its parent and passes down
     * its RContext, which may itself be null. A null argument is stored in the list without any
     * linking.
     */
    public final void addContent(IXhInlineModelMixed content) {
        content_.add(content);
        if (content != null) content.rSetParentRNode(this);

        if (content != null) content.rSetRContext(rGetRContext());
    }

    /**
     * Appends each element in order. The elements must be non-null for the linking loops that
     * follow.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        for (int i = 0; i < content.length; i++) addContent(content[i]);

        for (int i = 0; i < content.length; i++) content[i].rSetParentRNode(this);

        for (int i = 0; i < content.length; i++) content[i].rSetRContext(rGetRContext());
    }

    public final int sizeContent() {
        return content_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size-1.
     */
    public final IXhInlineModelMixed getContent(int index) {
        return (IXhInlineModelMixed)content_.get(index);
    }

    /**
     * Replaces the child at index and sets this node as its parent. Unlike the appending forms it
     * does not pass down the RContext, and the replaced child keeps its old parent link.
     */
    public final void setContent(int index, IXhInlineModelMixed content) {
        content_.set(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Inserts at index and shifts later children right. It links the same way as setContent(int,
     * ...): parent only, no RContext.
     */
    public final void addContent(int index, IXhInlineModelMixed content) {
        content_.add(index, content);
        if (content != null) content.rSetParentRNode(this);
    }

    /**
     * Removes the child from the list only. Its parent link and RContext are left as they were.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first child equal to the argument, compared with equals. Nothing happens when no
     * child matches.
     */
    public final void removeContent(IXhInlineModelMixed content) {
        content_.remove(content);
    }

    /**
     * Drops all children without changing their parent links.
     */
    public final void clearContent() {
        content_.clear();
    }

    /**
     * Builds the element as text in a new buffer. No XML declaration is added, only what
     * makeTextElement writes.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element as text: the start tag with namespace mappings and non-null attributes,
     * then each child's text, then the end tag. Attribute values are escaped for double quotes,
     * except the two lang values, which are written as URelaxer.getString returns them. The Writer
     * and PrintWriter overloads below produce the same text and must be changed in step with this
     * one.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix bound to the XHTML namespace is looked up once and reused for both the start
        // and end tag, so the two always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "h4", buffer);
        // Namespace mappings are written right after the tag name and before any attribute.
        rNSContext_.makeNSMappings(buffer);

        if (this.id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // An empty class list is non-null, so it still yields a class attribute.
        // URelaxer.getString turns the token array into the single value that is written.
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
        // The attribute name is built from the XML namespace URI, so rNSContext_ chooses its
        // prefix. The value is written without escaping.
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
        if (this.align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }

        // Closes the start tag. There is no self-closing form, so an element with no children is
        // still written as a start and end tag pair.
        buffer.append(">");
        {
            // Each child then writes its own text, in list order.
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "h4", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer. I/O errors from the writer or
     * from any child pass to the caller, and part of the element may already have been written by
     * then.
     */
    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "h4", buffer);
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
        if (this.align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }

        buffer.write(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "h4", buffer);
        buffer.write(">");
    }

    /**
     * Same output again, for a PrintWriter. This overload declares no exceptions.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "h4", buffer);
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
        if (this.align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }

        buffer.print(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i) {
                IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "h4", buffer);
        buffer.print(">");
    }

    /**
     * Empty in all three overloads, so an h4 child adds no attributes to its parent's start tag
     * when the parent writes text.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter passes its field through URelaxer.getString, which accepts the String,
     * String array and Locale fields alike.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    public String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }

    /**
     * The ByString setters convert text to each field's type. Class text goes through
     * URelaxer.getStringList, lang text through URelaxer.getLocale, and the rest are stored as
     * given. setIdByString goes through setId, so the id is registered as usual.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Replaces the whole class list with the tokens URelaxer.getStringList makes from the string.
     */
    public void setClassValueByString(String string) {
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string) {
        setTitle(string);
    }

    public void setStyleByString(String string) {
        setStyle(string);
    }

    public void setXmlLangByString(String string) {
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }

    public void setDirByString(String string) {
        setDir(string);
    }

    public void setOnclickByString(String string) {
        setOnclick(string);
    }

    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }

    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }

    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }

    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }

    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }

    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }

    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }

    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }

    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }

    public void setAlignByString(String string) {
        setAlign(string);
    }

    /**
     * Returns the element's text form. If building it throws any exception, it returns Object's
     * default text instead, so toString itself does not throw.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns the visitor's answer to the caller. Neither this method nor leave walks the
     * children.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Only stores the link. It does not add this node to the parent's child list.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns the children, in list order, as a new IRNode array. Attributes are not nodes and are
     * not included.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets the context on this node and passes it down to every child, so the whole subtree shares
     * one context. The id is then registered in the new context, and a node without an id first
     * gets one. Passing null clears the context down the tree and leaves the id as it was.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        // Children are updated before this node's id is handled, so each child registers its own
        // id first.
        for (int i = 0; i < contextRNodes.length; ++i) contextRNodes[i].rSetRContext(rContext_);

        // For example, a node with no id that receives a context gets whatever makeAutoID returns,
        // and setId stores it and registers it. A node with id x is registered under x. With a
        // null context, setId only stores the id again.
        String id = getId();
        if ((id == null) && (rContext != null)) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Finds the context that applies to this node: its own if set, otherwise the nearest one found
     * by walking parent links upward. Returns null when no node up to the root has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        else if (parentRNode_ == null) {
            return null;
        }
        else {
            return parentRNode_.rGetRContextResolved();
        }
    }

    /**
     * Tests whether element is an XHTML h4 whose children can all be read. After the name check it
     * walks the children with a fresh stack, consuming each child that some candidate accepts, and
     * succeeds only when nothing is left. Unlike init, text is tested once before the loop with
     * the non-consuming RString.isMatch, and the other types use their consuming isMatchHungry
     * forms.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "h4")) {
            return false;
        }

        // A local stack is used, so the test takes nothing from any caller's stack.
        RStack target = new RStack(element);

        boolean $match$ = false;
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Repeats while some candidate accepts and removes the next child. The first type in this
        // order that accepts wins.
        while (true) {
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhInput.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhA.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhImg.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhButton.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhQ.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhMap.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhNoscript.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhCite.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhCode.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhEm.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhKbd.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhVar.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhBig.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhI.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSub.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhSup.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhTt.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhS.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhStrike.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhU.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhApplet.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhIframe.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhFont.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhBdo.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhScript.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhBr.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhBasefont.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhDel.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhIns.isMatchHungry(target)) {
                $match$ = true;
            }
            else if (XhB.isMatchHungry(target)) {
                $match$ = true;
            }
            else {
                break;
            }
        }

        // The result depends only on whether every child was consumed. For example, an h4 whose
        // only child is an em element passes once the loop has consumed that child, and one with a
        // child no candidate accepts fails.
        if (! target.isEmptyElement()) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Peeks at the next element without removing it. When peekElement returns null, the result is
     * false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        else {
            return isMatch(element);
        }
    }

    /**
     * Works like isMatch(RStack), but on success it also removes the element from the stack, so a
     * loop of these calls moves through the children. On failure the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        else if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }

}
