/*
 * Represents one XHTML p element as a tree node: each attribute sits in its own field, and the
 * inline children sit in document order in content_. Reading starts in the constructors or setup
 * and ends in init, which walks the DOM element's children with an RStack and has the factory
 * build each recognized child. Writing goes out through makeElement for DOM output or the three
 * makeTextElement overloads for markup text. Children added through addContent get this node as
 * parent and its RContext; rSetRContext pushes a context down and registers the id, and the static
 * isMatch methods test an element before it is read.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;

/**
 * Implements the shared node, visitor and container interfaces plus several content-model marker
 * interfaces, so the same object can be stored wherever those models accept a paragraph. Copying
 * is done through clone and the copy setup, and clone never calls Object.clone.
 */
public class XhP implements java.io.Serializable,java.lang.Cloneable,IRNSContainer,IRVisitable,IRNode,IXhBlockClassChoice,IXhMapChoice,IXhFlowModelMixed,IXhFlowModelMixedChoice,IXhBlockMixMixed,IXhBlockMixMixedChoice {

    /**
     * Allowed values for the dir attribute; setDir stores any string and never compares it against
     * these constants.
     */
    public static final java.lang.String DIR_LTR = "ltr";
    public static final java.lang.String DIR_RTL = "rtl";
    /**
     * Allowed values for the align attribute; like dir, setAlign and init accept any text, and
     * nothing in this class checks a value against these constants.
     */
    public static final java.lang.String ALIGN_LEFT = "left";
    public static final java.lang.String ALIGN_ALL = "all";
    public static final java.lang.String ALIGN_RIGHT = "right";
    public static final java.lang.String ALIGN_NONE = "none";
    /**
     * Namespace bookkeeping for this node, created with the XHTML namespace. init adds the source
     * element's declarations to it, and both kinds of serializer ask it for the element prefix and
     * for the namespace mappings to write; rSetRNSContext can replace it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.w3.org/1999/xhtml");
    private java.lang.String id_;
    /**
     * Class names in order. Null means the class attribute is absent and is not written, while an
     * empty list means it is present and is still written; sizeClassValue reports the two states
     * as -1 and 0.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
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
    private java.lang.String align_;
    /**
     * Children in document order, each an IXhInlineModelMixed; the order here is the order of
     * output in makeElement and makeTextElement.
     */
    private java.util.List content_ = new ArrayList();
    /**
     * Back link set by whichever container adds this node; rGetRContextResolved follows it upward.
     */
    private IRNode parentRNode_;
    /**
     * Context shared across a tree for id registration and automatic ids; null until rSetRContext
     * is called on this node or is propagated from an ancestor.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null and the content empty, so serializing a fresh instance writes a
     * bare p element with no attributes and no children.
     */
    public XhP() {
    }

    /**
     * Copy constructor; attribute values are taken over as they are, while setup clones the
     * children one by one.
     */
    public XhP(org.qualeza.vocabulary.xhtml_1_0.XhP source) {
        setup(source);
    }

    /**
     * Reads the element at the top of the stack and removes it from the stack, so a parent's loop
     * moves on to the next sibling.
     */
    public XhP(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element. init reads attributes and children without checking the
     * element's name, so isMatch is where that check belongs.
     */
    public XhP(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhP(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * The file, URI, URL, stream, InputSource and Reader constructors all parse to a DOM document
     * through UJAXP in the matching setup overload and then read its root element. Parser and I/O
     * errors propagate as the declared exceptions.
     */
    public XhP(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public XhP(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public XhP(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public XhP(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public XhP(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public XhP(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites this node's state with that of source, which must be non-null. Attribute fields
     * go through the setters, so setId also registers the id when this node already has a context.
     * The content list is rebuilt from clones, so this node holds clones rather than the source's
     * own child objects.
     */
    public void setup(org.qualeza.vocabulary.xhtml_1_0.XhP source) {
        setId(source.getId());
        // getClassValue returns a fresh array or null, so checking for null keeps the
        // absent-versus-empty distinction: an absent class list stays absent here instead of
        // becoming an empty one.
        java.lang.String[] classValue = source.getClassValue();
        if (classValue != null)
            setClassValue(classValue);
        else
            classValue_ = null;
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
        // Clearing first makes setup replace the existing children rather than append to them.
        // Each clone goes through addContent, so it gets this node as parent and this node's
        // context.
        content_.clear();
        // The size is read from the source's list field after the clear above. If setup is called
        // with this node as its own source, the size is 0 and the content ends up empty.
        int size = source.content_.size();
        for (int i = 0; i < size; i++)
            addContent((org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(source.getContent(i)).clone());
    }

    /**
     * Delegates to the root element, the same path the Document constructor takes.
     */
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Public entry point for re-reading an element into an existing instance. init reassigns every
     * attribute field from the element and clears the content list before parsing the children.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Pops the element before parsing it, so the caller's stack advances by one element whether or
     * not all of the children are recognized.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads the element's attributes into fields, then consumes its children with a private RStack
     * in a greedy loop. On each pass the candidate types are tried in a fixed order; the first
     * whose isMatch accepts the stack's current position is built by the factory from the stack
     * and appended, and the loop restarts from the first candidate. The loop ends at the first
     * position that no candidate accepts, and init does not check whether any children remain
     * after that.
     */
    private void init(org.w3c.dom.Element element) {
        // Children are created through the shared factory instance, so whatever getFactory returns
        // decides which concrete classes are produced.
        org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
        // A separate stack over this element's children; the caller's stack is not touched here.
        RStack stack = new RStack(element);
        // Recorded before anything else, so the namespace context holds this element's
        // declarations when serialization later asks for prefixes and mappings.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element,"id");
        // Read as a list, so the class attribute keeps its separate tokens. Whether a missing
        // attribute gives null or an empty list is decided by URelaxer.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
        title_ = URelaxer.getAttributePropertyAsString(element,"title");
        style_ = URelaxer.getAttributePropertyAsString(element,"style");
        // xml:lang is read through URelaxer2 with the XML namespace, unlike the unprefixed lang
        // attribute on the next line; both become Locale values.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,"http://www.w3.org/XML/1998/namespace","lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element,"lang");
        dir_ = URelaxer.getAttributePropertyAsString(element,"dir");
        onclick_ = URelaxer.getAttributePropertyAsString(element,"onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(element,"ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(element,"onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(element,"onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(element,"onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(element,"onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(element,"onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(element,"onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(element,"onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(element,"onkeyup");
        align_ = URelaxer.getAttributePropertyAsString(element,"align");
        // Clearing makes re-reading an element replace the previous children instead of appending
        // to them.
        content_.clear();
        // The inner block only holds the candidate tests. continue jumps back to the first test
        // after each successful read, and the break at the end leaves the loop once no test
        // matches.
        for (;;) {
            {
                // Text is tried first, so wherever RString accepts the stack, text is taken before
                // any element type is considered. Because the first accepting candidate wins,
                // reordering these tests changes which class builds a child if two candidates
                // accept the same position.
                if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(stack)) {
                    addContent(factory.createRString(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatch(stack)) {
                    addContent(factory.createXhObject(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatch(stack)) {
                    addContent(factory.createXhInput(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatch(stack)) {
                    addContent(factory.createXhA(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatch(stack)) {
                    addContent(factory.createXhImg(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatch(stack)) {
                    addContent(factory.createXhTextarea(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatch(stack)) {
                    addContent(factory.createXhButton(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatch(stack)) {
                    addContent(factory.createXhLabel(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatch(stack)) {
                    addContent(factory.createXhQ(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatch(stack)) {
                    addContent(factory.createXhMap(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatch(stack)) {
                    addContent(factory.createXhAbbr(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatch(stack)) {
                    addContent(factory.createXhAcronym(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatch(stack)) {
                    addContent(factory.createXhCode(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatch(stack)) {
                    addContent(factory.createXhEm(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatch(stack)) {
                    addContent(factory.createXhKbd(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatch(stack)) {
                    addContent(factory.createXhStrong(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatch(stack)) {
                    addContent(factory.createXhVar(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatch(stack)) {
                    addContent(factory.createXhBig(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatch(stack)) {
                    addContent(factory.createXhSmall(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatch(stack)) {
                    addContent(factory.createXhSub(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatch(stack)) {
                    addContent(factory.createXhS(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatch(stack)) {
                    addContent(factory.createXhU(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatch(stack)) {
                    addContent(factory.createXhApplet(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatch(stack)) {
                    addContent(factory.createXhCite(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatch(stack)) {
                    addContent(factory.createXhSamp(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatch(stack)) {
                    addContent(factory.createXhStrike(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatch(stack)) {
                    addContent(factory.createXhIframe(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatch(stack)) {
                    addContent(factory.createXhFont(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatch(stack)) {
                    addContent(factory.createXhBdo(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatch(stack)) {
                    addContent(factory.createXhScript(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatch(stack)) {
                    addContent(factory.createXhBr(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatch(stack)) {
                    addContent(factory.createXhBasefont(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatch(stack)) {
                    addContent(factory.createXhDel(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatch(stack)) {
                    addContent(factory.createXhIns(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatch(stack)) {
                    addContent(factory.createXhI(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatch(stack)) {
                    addContent(factory.createXhSelect(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatch(stack)) {
                    addContent(factory.createXhNoscript(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatch(stack)) {
                    addContent(factory.createXhDfn(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatch(stack)) {
                    addContent(factory.createXhSpan(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatch(stack)) {
                    addContent(factory.createXhB(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatch(stack)) {
                    addContent(factory.createXhSup(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatch(stack)) {
                    addContent(factory.createXhTt(stack));
                    continue;
                }
                // Reached only when none of the candidates accepts the current stack position,
                // which includes reaching the end of the children.
                break;
            }
        }
    }

    /**
     * Copies through the factory's createXhP with this node as the source rather than through
     * Object.clone, so the copy is whatever createXhP produces from this node.
     */
    public java.lang.Object clone() {
        org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
        return factory.createXhP(this);
    }

    /**
     * Builds a DOM element for this node and appends it to parent. parent may be a Document, in
     * which case the new element becomes a direct child of the document.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document, so it is used directly; any other node supplies its
        // owner document, which creates the element, because DOM only allows inserting nodes into
        // the document that created them.
        if (parent instanceof org.w3c.dom.Document)
            doc = (org.w3c.dom.Document)parent;
        else
            doc = parent.getOwnerDocument();
        // Always created in the XHTML namespace with local name p; the namespace declarations held
        // by rNSContext_ are then set up on it.
        org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","p");
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so a null field round-trips
        // as an absent attribute.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element,"id",id_);
        }
        // An empty class list is non-null and is still written; this is how the absent and empty
        // states differ in output.
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element,"class",classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element,"title",title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element,"style",style_);
        }
        // xml:lang is written through URelaxer2 with the namespace context so the XML-namespace
        // attribute gets a qualified name; lang below is a plain attribute.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
        }
        if (lang_ != null) {
            URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
        }
        if (dir_ != null) {
            URelaxer.setAttributePropertyByString(element,"dir",dir_);
        }
        if (onclick_ != null) {
            URelaxer.setAttributePropertyByString(element,"onclick",onclick_);
        }
        if (ondblclick_ != null) {
            URelaxer.setAttributePropertyByString(element,"ondblclick",ondblclick_);
        }
        if (onmousedown_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmousedown",onmousedown_);
        }
        if (onmouseup_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseup",onmouseup_);
        }
        if (onmouseover_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseover",onmouseover_);
        }
        if (onmousemove_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmousemove",onmousemove_);
        }
        if (onmouseout_ != null) {
            URelaxer.setAttributePropertyByString(element,"onmouseout",onmouseout_);
        }
        if (onkeypress_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeypress",onkeypress_);
        }
        if (onkeydown_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeydown",onkeydown_);
        }
        if (onkeyup_ != null) {
            URelaxer.setAttributePropertyByString(element,"onkeyup",onkeyup_);
        }
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element,"align",align_);
        }
        {
            // Children build their own elements under element in list order, while element is
            // still detached from parent.
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeElement(element);
            }
        }
        // Appending last means the element is complete, with all its attributes and children, by
        // the time it enters the parent's tree.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and then takes the URL path.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each stream-like overload parses with UJAXP.getDocument, passing the same second argument,
     * and then reads the root element through setup(Document).
     */
    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * Creates an empty document through UJAXP and lets makeElement attach this p element as its
     * root.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces all children with one text child built from value; setContent and
     * setContentByString behave the same.
     */
    public void setContent(java.lang.String value) {
        setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    public void setContentByString(java.lang.String value) {
        setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    /**
     * Appends a text child after the existing children; addContent and addContentByString behave
     * the same.
     */
    public void addContent(java.lang.String value) {
        addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    public void addContentByString(java.lang.String value) {
        addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    /**
     * The Node overloads wrap the DOM node in an RString, and that RString constructor decides
     * what is taken from the node.
     */
    public void setContent(org.w3c.dom.Node value) {
        setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    public void setContentByString(org.w3c.dom.Node value) {
        setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    public void addContent(org.w3c.dom.Node value) {
        addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    public void addContentByString(org.w3c.dom.Node value) {
        addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
    }

    /**
     * Exposes the namespace context used by the serializers; replacing it changes which prefix and
     * mappings makeTextElement writes.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final java.lang.String getId() {
        return id_;
    }

    /**
     * Besides storing the id, registers this node under it in the current context when there is
     * one. With no context the id is only stored; rSetRContext later calls setId again, which
     * registers it.
     */
    public final void setId(java.lang.String id) {
        id_ = id;
        if (rContext_ != null)
            rContext_.setIRNode(id,this);
    }

    /**
     * Returns a new array on each call, so changing the array does not change this node. Returns
     * null when the class list is absent.
     */
    public final java.lang.String[] getClassValue() {
        if (classValue_ == null)
            return null;
        java.lang.String[] array = new java.lang.String[classValue_.size()];
        return (java.lang.String[])classValue_.toArray(array);
    }

    /**
     * Reuses or creates the list, clears it, then appends every entry. A null array throws
     * NullPointerException after the list has already been cleared or created.
     */
    public final void setClassValue(java.lang.String[] classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++)
            addClassValue(classValue[i]);
    }

    /**
     * Makes the class list exactly one entry long, holding classValue as given.
     */
    public final void setClassValue(java.lang.String classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creating the list on first use turns an absent class attribute into a present one, so the
     * first add also makes the attribute appear in output.
     */
    public final void addClassValue(java.lang.String classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.add(classValue);
    }

    /**
     * Appends the entries in array order through the single-value add.
     */
    public final void addClassValue(java.lang.String[] classValue) {
        for (int i = 0; i < classValue.length; i++)
            addClassValue(classValue[i]);
    }

    /**
     * Returns -1 when the class list is absent and 0 when it is present but empty, so callers can
     * tell the two states apart. A fresh node gives -1; after clearClassValue on a node whose
     * class attribute was present, it gives 0.
     */
    public final int sizeClassValue() {
        if (classValue_ == null)
            return -1;
        return classValue_.size();
    }

    /**
     * Does not guard against an absent list: with classValue_ null this throws
     * NullPointerException, and an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public final java.lang.String getClassValue(int index) {
        return (java.lang.String)(classValue_.get(index));
    }

    /**
     * Replaces the entry at index, which must be from 0 to size-1. When the list was absent, an
     * empty one is created first, so every index is out of range and throws
     * IndexOutOfBoundsException, and the class attribute is now present.
     */
    public final void setClassValue(int index,java.lang.String classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.set(index,classValue);
    }

    /**
     * Inserts at index and shifts later entries right. index may equal the size to append, so on
     * an absent list only index 0 succeeds.
     */
    public final void addClassValue(int index,java.lang.String classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.add(index,classValue);
    }

    /**
     * Removes by position. When the list was absent, it becomes an empty present list before the
     * removal throws IndexOutOfBoundsException for any index.
     */
    public final void removeClassValue(int index) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes the first entry equal to classValue, if there is one. On an absent list this leaves
     * an empty present list, which serialization then writes as a class attribute.
     */
    public final void removeClassValue(java.lang.String classValue) {
        if (classValue_ == null)
            classValue_ = new ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps it present, so the attribute is still written afterwards; an
     * absent list stays absent.
     */
    public final void clearClassValue() {
        if (classValue_ == null)
            return;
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

    /**
     * Locale-typed attributes: the text serializers write them through URelaxer.getString without
     * escapeAttrQuot, unlike the string attributes.
     */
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

    /**
     * Stores any string; neither this setter nor the serializers check it against DIR_LTR or
     * DIR_RTL.
     */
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

    public final java.lang.String getAlign() {
        return align_;
    }

    /**
     * Stores any string; the ALIGN_ constants are not enforced anywhere in this class.
     */
    public final void setAlign(java.lang.String align) {
        align_ = align;
    }

    /**
     * Returns a new array in list order; the array is new, but the children in it are the live
     * objects held by this node.
     */
    public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] getContent() {
        org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] array = new org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[content_.size()];
        return (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[])content_.toArray(array);
    }

    /**
     * Replaces the children with the array's entries in order and sets each entry's parent and
     * context. Entries must be non-null: the later loops call methods on each entry directly, so a
     * null entry throws after the list has already been rebuilt.
     */
    public final void setContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; i++)
            content[i].rSetRContext(rGetRContext());
    }

    /**
     * Replaces all children with this single one. A null child is stored as a null list entry, and
     * no parent or context is set.
     */
    public final void setContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null)
            content.rSetParentRNode(this);
        if (content != null)
            content.rSetRContext(rGetRContext());
    }

    /**
     * Appends the child and links it: its parent becomes this node and its context becomes this
     * node's current context, which may be null. A null child is stored without linking.
     */
    public final void addContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content) {
        content_.add(content);
        if (content != null)
            content.rSetParentRNode(this);
        if (content != null)
            content.rSetRContext(rGetRContext());
    }

    /**
     * Appends every entry through the single-value add, so a null entry is first stored, but the
     * loops that follow call methods on each entry and throw on a null one.
     */
    public final void addContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content) {
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; i++)
            content[i].rSetRContext(rGetRContext());
    }

    /**
     * Counts the children, including any null entries; unlike sizeClassValue it never returns -1,
     * because the content list always exists.
     */
    public final int sizeContent() {
        return content_.size();
    }

    /**
     * index must be from 0 to size-1; otherwise the list throws IndexOutOfBoundsException.
     */
    public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed getContent(int index) {
        return (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(index));
    }

    /**
     * Replaces the child at index and sets the new child's parent. Unlike the append methods, it
     * does not set the new child's context, and it leaves the replaced child unchanged.
     */
    public final void setContent(int index,org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content) {
        content_.set(index,content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /**
     * Inserts at index, shifts later children right, and sets only the new child's parent, not its
     * context.
     */
    public final void addContent(int index,org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content) {
        content_.add(index,content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /**
     * Removes by position; this method does not reset the removed child's parent link.
     */
    public final void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first child equal to content according to equals; no unlinking happens here
     * either.
     */
    public final void removeContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content) {
        content_.remove(content);
    }

    public final void clearContent() {
        content_.clear();
    }

    /**
     * Builds the whole text form in a StringBuffer through makeTextElement and returns it as one
     * string.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag and namespace mappings, then each non-null attribute. Each child may
     * then add to the still-open start tag through makeTextAttribute before '>' closes it. After
     * that come each child's text and the end tag with the same prefix. For a node with id intro
     * and one text child, the order is tag name, mappings, the id attribute, '>', the child's
     * text, then the end tag. The Writer and PrintWriter overloads repeat this sequence and must
     * change in step.
     */
    public void makeTextElement(StringBuffer buffer) {
        // Looked up once and reused for the end tag, so the start and end tags always carry the
        // same prefix.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix,"p",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The whole class list is joined into one value by URelaxer.getString and escaped for the
        // double-quoted attribute; an empty list still produces the attribute.
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        // xml:lang gets a qualified name from the namespace context. Both Locale attributes are
        // written without escapeAttrQuot.
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (lang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (dir_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (onclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (ondblclick_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (onmousedown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (onmouseup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (onmouseover_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (onmousemove_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (onmouseout_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (onkeypress_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (onkeydown_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (onkeyup_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("","align",buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        {
            // Children write their full text forms between the tags, in list order.
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix,"p",buffer);
        buffer.append(">");
    }

    /**
     * Same sequence as the StringBuffer overload, written to a Writer. A write failure surfaces as
     * IOException and leaves the partial output already written.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix,"p",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (lang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (dir_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (onclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (ondblclick_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (onmousedown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (onmouseup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (onmouseover_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (onmousemove_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (onmouseout_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (onkeypress_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (onkeydown_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (onkeyup_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }
        if (align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("","align",buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix,"p",buffer);
        buffer.write(">");
    }

    /**
     * Same sequence again for a PrintWriter. PrintWriter methods do not throw IOException, so
     * failures show only through its error state.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix,"p",buffer);
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","id",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","class",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","title",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","style",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (lang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","lang",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (dir_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","dir",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (onclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onclick",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (ondblclick_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","ondblclick",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (onmousedown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmousedown",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (onmouseup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseup",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (onmouseover_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseover",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (onmousemove_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmousemove",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (onmouseout_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onmouseout",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (onkeypress_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeypress",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (onkeydown_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeydown",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (onkeyup_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","onkeyup",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }
        if (align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("","align",buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)(content_.get(i));
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix,"p",buffer);
        buffer.print(">");
    }

    /**
     * Empty: a p element adds no attributes to its parent's start tag, and all three overloads do
     * nothing.
     */
    public void makeTextAttribute(java.lang.StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * The AsString getters pass the stored value through URelaxer.getString, which also handles
     * the class array and the Locale values; URelaxer decides what a null value becomes.
     */
    public java.lang.String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public java.lang.String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public java.lang.String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public java.lang.String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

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

    public java.lang.String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }

    /**
     * The plain string setters just delegate; setIdByString still registers the id with the
     * context through setId.
     */
    public void setIdByString(java.lang.String string) {
        setId(string);
    }

    /**
     * Parses the string into a list with URelaxer.getStringList and then replaces the class list
     * through setClassValue.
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
     * Converts the text into a Locale with URelaxer.getLocale before storing it.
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

    public void setAlignByString(java.lang.String string) {
        setAlign(string);
    }

    /**
     * Returns the text form. Any exception from serialization is caught and Object's default
     * string is returned instead, so toString itself does not throw.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Visitor hooks: enter returns the visitor's answer for this node, and leave reports that the
     * node is done. Neither method walks the children.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Parent link as last set by a container or by rSetParentRNode; the removal methods do not
     * clear it.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Collects only the children in content_ into a new array, so the result does not follow later
     * changes to content_. Attributes are not nodes and never appear here.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets this node's context and pushes it to every child first. Then, if this node has no id
     * and the context is non-null, an automatic id is made. setId registers the id because
     * rContext_ already holds the new context; with a null context the id is only reassigned. A
     * null child makes the loop throw.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        {
            // The child array is taken from content_ at this moment, so each present child
            // receives the context before this node registers its own id.
            IRNode[] contextRNodes = rGetRNodes();
            for (int i = 0; i < contextRNodes.length; i++)
                contextRNodes[i].rSetRContext(rContext_);
        }
        {
            // A node with no id placed under a context gets whatever makeAutoID returns and is
            // registered under it; a node with id intro keeps intro and is registered again under
            // the new context.
            java.lang.String id = getId();
            if ((id == null) && (rContext != null))
                id = rContext.makeAutoID();
            setId(id);
        }
    }

    /**
     * Walks up the parent chain to the first node that has its own context. Returns null when
     * neither this node nor any ancestor has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Tests whether element is an XHTML p whose children can all be consumed, without changing any
     * caller's stack. After the name check, a private stack is taken over the children and the
     * element candidates are consumed greedily. The result depends only on the name check and on
     * target.isEmptyElement once no candidate accepts any more.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        // Checks the namespace and local name through URelaxer2. A p in another namespace, or an
        // element with another name, is rejected before its children are examined.
        if (!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","p"))
            return false;
        // A new RStack over the element's children keeps these tests separate from any stack the
        // caller is walking.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text is tested only here, once, before the loop; the element loop then works on whatever
        // this test leaves on target.
        if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(target)) {
            $match$ = true;
        }
        // Each isMatchHungry pops the child it accepts, so every success advances target by one
        // element and restarts the tests from the top. The loop ends at the first position that no
        // element type accepts.
        for (;;) {
            {
                if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                // Reached when no element type accepts the current position on target.
                break;
            }
        }
        // The final answer comes from target.isEmptyElement after the loop; when that reports
        // content left over, the element is rejected.
        if (!target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks at the top element without removing it, so a caller such as init can test first and
     * then let the factory read from the same position. An empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Like isMatch, but removes the element from the stack when it matches; a parent's isMatch
     * uses it to step over this element. On a mismatch the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else
            return false;
    }

}
