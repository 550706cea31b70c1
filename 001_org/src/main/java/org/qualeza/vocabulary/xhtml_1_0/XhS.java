/*
 * Holds one XHTML 1.0 s element in memory, with its common attributes and its ordered inline
 * children, and converts it between DOM, XML text and this object tree. Each parsing constructor
 * and setup overload reduces its input to a DOM element and hands it to init, which reads the
 * attributes and then builds each child through the shared factory. Output goes to a DOM node
 * through makeElement, or to text through three makeTextElement overloads that write the same
 * markup and must be changed together. Each instance also sits in a node tree: it records its
 * parent, passes its RContext to its children, and registers its id in that context. The static
 * isMatch methods check, without building anything, whether a DOM element fits this type's content
 * model.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared under several content-model interfaces, so a parent typed by any of them can hold an
 * XhS; clone below goes through the shared factory rather than Object.clone.
 */
public class XhS implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
        IXhInlineModelMixed,
        IXhInlineModelMixedChoice,
        IXhFlowModelMixed,
        IXhFlowModelMixedChoice,
        IXhBlockMixMixed,
        IXhBlockMixMixedChoice
{

    /**
     * Constants for the dir attribute; setDir and setDirByString store any string without checking
     * it against these.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Namespace context created with this node and the XHTML namespace URI; init adds the
     * declarations found on a parsed element, and every writer asks it for the element prefix and
     * the namespace mappings to emit.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * Assigned directly by init, but through setId everywhere else, which also registers it in
     * rContext_.
     */
    private String id_;
    /**
     * Null means the class attribute is absent, which differs from an empty list: writers skip a
     * null list but still emit class for an empty one, and sizeClassValue reports -1 versus 0.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * Locale read from and written to lang in the XML namespace, kept apart from the unprefixed
     * lang attribute held in lang_.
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
    /**
     * Ordered children, mixing text nodes (RString) and inline elements; never reassigned, only
     * cleared, so sizeContent needs no null check. List order is document order for both parsing
     * and output.
     */
    private java.util.List content_ = new java.util.ArrayList();
    /**
     * Owner link, set when this node is added to a parent's content; rGetRContextResolved climbs
     * through it.
     */
    private IRNode parentRNode_;
    /**
     * Shared tree context; while it is set, setId registers this node under its id there.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null and the content empty; nothing is registered until an RContext
     * is assigned.
     */
    public XhS()
    {
    }

    /**
     * Deep copy: attributes go through the setters and each child is cloned, so the new node
     * shares no children with source.
     */
    public XhS(XhS source)
    {
        setup(source);
    }

    /**
     * Consumes the next element from stack and builds this node from it.
     */
    public XhS(RStack stack)
    {
        setup(stack);
    }

    /**
     * Treats the document's root element as the s element.
     */
    public XhS(org.w3c.dom.Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public XhS(org.w3c.dom.Element element)
    {
        setup(element);
    }

    /**
     * Each parsing constructor reads its source into a DOM document and then proceeds as the
     * Element constructor; IO, SAX and parser configuration failures reach the caller.
     */
    public XhS(java.io.File file) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public XhS(String uri) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public XhS(java.net.URL url) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public XhS(java.io.InputStream in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    public XhS(org.xml.sax.InputSource is) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }

    public XhS(java.io.Reader reader) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Overwrites this node with a copy of source. Strings and locales are shared by reference,
     * which is harmless as both types are immutable; the class list is copied entry by entry and
     * content children are cloned. The namespace context, parent link and RContext of this node
     * are not taken from source and stay as they were.
     */
    public void setup(XhS source)
    {
        // setId also registers the id in this node's RContext when one is already set.
        setId(source.getId());
        // getClassValue gives a fresh array or null; the null case is handled here because
        // setClassValue needs a non-null array and would always leave a list present.
        String[] sourceClassValue = source.getClassValue();
        if (sourceClassValue != null)
            setClassValue(sourceClassValue);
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
        // Existing children are dropped before the clones are appended; each clone is cast back
        // because clone returns Object, and addContent links it to this node.
        content_.clear();
        {
            int size = source.content_.size();
            for (int i = 0; i < size; ++i)
                addContent((IXhInlineModelMixed) source.getContent(i).clone());
        }
    }

    /**
     * Parses from the root element, the same as the Document constructor.
     */
    public void setup(org.w3c.dom.Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element)
    {
        init(element);
    }

    /**
     * Pops the element off the stack, so the caller's stack moves past it; isMatch(RStack) by
     * contrast only peeks.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Rebuilds this node from element: namespace declarations first, then every attribute field,
     * then the children in order. Every attribute field is overwritten, so values from an earlier
     * setup do not survive, and id_ is assigned directly, so no RContext registration happens
     * during parsing.
     */
    private void init(org.w3c.dom.Element element)
    {
        // factory builds each child; stack is a fresh RStack over element, independent of any
        // stack the caller passed in.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        // Records the namespace declarations of element in rNSContext_, which the writers later
        // use for prefixes and mappings.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Read through the list reader, replacing any previous class list.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element,
                "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI through URelaxer2, while the plain lang
        // below uses the unqualified reader; both yield Locale values.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,
                "http://www.w3.org/XML/1998/namespace", "lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(element,
                "ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(element,
                "onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(element,
                "onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(element,
                "onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(element,
                "onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(element,
                "onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
        // Old children are discarded before the new ones are parsed.
        content_.clear();
        // Greedy loop: on each pass the first type whose isMatch accepts the stack's current
        // position builds a child through the factory, and the loop ends at the first position no
        // type accepts. Tests run in a fixed order with RString first, so if two types could
        // accept the same child the earlier one wins and reordering changes the result. The loop
        // advances only because each create call consumes what was matched, as the RStack
        // constructor here does with popElement; anything left after the break is not read.
        while (true)
        {
            if (RString.isMatch(stack))
                addContent(factory.createRString(stack));
            else if (XhMap.isMatch(stack))
                addContent(factory.createXhMap(stack));
            else if (XhApplet.isMatch(stack))
                addContent(factory.createXhApplet(stack));
            else if (XhIframe.isMatch(stack))
                addContent(factory.createXhIframe(stack));
            else if (XhFont.isMatch(stack))
                addContent(factory.createXhFont(stack));
            else if (XhBdo.isMatch(stack))
                addContent(factory.createXhBdo(stack));
            else if (XhScript.isMatch(stack))
                addContent(factory.createXhScript(stack));
            else if (XhBr.isMatch(stack))
                addContent(factory.createXhBr(stack));
            else if (XhBasefont.isMatch(stack))
                addContent(factory.createXhBasefont(stack));
            else if (XhDel.isMatch(stack))
                addContent(factory.createXhDel(stack));
            else if (XhIns.isMatch(stack))
                addContent(factory.createXhIns(stack));
            else if (XhButton.isMatch(stack))
                addContent(factory.createXhButton(stack));
            else if (XhInput.isMatch(stack))
                addContent(factory.createXhInput(stack));
            else if (XhLabel.isMatch(stack))
                addContent(factory.createXhLabel(stack));
            else if (XhSelect.isMatch(stack))
                addContent(factory.createXhSelect(stack));
            else if (XhTextarea.isMatch(stack))
                addContent(factory.createXhTextarea(stack));
            else if (XhNoscript.isMatch(stack))
                addContent(factory.createXhNoscript(stack));
            else if (XhAbbr.isMatch(stack))
                addContent(factory.createXhAbbr(stack));
            else if (XhAcronym.isMatch(stack))
                addContent(factory.createXhAcronym(stack));
            else if (XhCite.isMatch(stack))
                addContent(factory.createXhCite(stack));
            else if (XhCode.isMatch(stack))
                addContent(factory.createXhCode(stack));
            else if (XhDfn.isMatch(stack))
                addContent(factory.createXhDfn(stack));
            else if (XhEm.isMatch(stack))
                addContent(factory.createXhEm(stack));
            else if (XhKbd.isMatch(stack))
                addContent(factory.createXhKbd(stack));
            else if (XhQ.isMatch(stack))
                addContent(factory.createXhQ(stack));
            else if (XhSamp.isMatch(stack))
                addContent(factory.createXhSamp(stack));
            else if (XhSpan.isMatch(stack))
                addContent(factory.createXhSpan(stack));
            else if (XhStrong.isMatch(stack))
                addContent(factory.createXhStrong(stack));
            else if (XhVar.isMatch(stack))
                addContent(factory.createXhVar(stack));
            else if (XhA.isMatch(stack))
                addContent(factory.createXhA(stack));
            else if (XhImg.isMatch(stack))
                addContent(factory.createXhImg(stack));
            else if (XhObject.isMatch(stack))
                addContent(factory.createXhObject(stack));
            else if (XhB.isMatch(stack))
                addContent(factory.createXhB(stack));
            else if (XhBig.isMatch(stack))
                addContent(factory.createXhBig(stack));
            else if (XhI.isMatch(stack))
                addContent(factory.createXhI(stack));
            else if (XhSmall.isMatch(stack))
                addContent(factory.createXhSmall(stack));
            else if (XhSub.isMatch(stack))
                addContent(factory.createXhSub(stack));
            else if (XhSup.isMatch(stack))
                addContent(factory.createXhSup(stack));
            else if (XhTt.isMatch(stack))
                addContent(factory.createXhTt(stack));
            else if (XhS.isMatch(stack))
                addContent(factory.createXhS(stack));
            else if (XhStrike.isMatch(stack))
                addContent(factory.createXhStrike(stack));
            else if (XhU.isMatch(stack))
                addContent(factory.createXhU(stack));
            else
                break;
        }
    }

    /**
     * Returns the object the shared factory builds from this node; Object.clone is not called.
     */
    public Object clone()
    {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhS(this);
    }

    /**
     * Builds an s element in the XHTML namespace, fills it, and appends it as the last child of
     * parent.
     */
    public void makeElement(org.w3c.dom.Node parent)
    {
        org.w3c.dom.Document doc;
        // A Document has no owner document in DOM (getOwnerDocument returns null for it), so when
        // parent is the document itself it is used directly; this is what lets makeDocument pass
        // an empty document.
        if (parent instanceof org.w3c.dom.Document)
            doc = (org.w3c.dom.Document) parent;
        else
            doc = parent.getOwnerDocument();

        org.w3c.dom.Element element = doc.createElementNS(
                "http://www.w3.org/1999/xhtml", "s");

        // The namespace context is applied before any attribute; xml:lang below is written through
        // the same rNSContext_.
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null; null means absent.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        // An empty but non-null list still yields a class attribute.
        if (classValue_ != null)
            URelaxer.setAttributePropertyByStringList(element, "class",
                    classValue_);
        if (title_ != null)
            URelaxer.setAttributePropertyByString(element, "title", title_);
        if (style_ != null)
            URelaxer.setAttributePropertyByString(element, "style", style_);
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByLocale(element,
                    "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_,
                    rNSContext_);
        if (lang_ != null)
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        if (dir_ != null)
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        if (onclick_ != null)
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        if (ondblclick_ != null)
            URelaxer.setAttributePropertyByString(element, "ondblclick",
                    ondblclick_);
        if (onmousedown_ != null)
            URelaxer.setAttributePropertyByString(element, "onmousedown",
                    onmousedown_);
        if (onmouseup_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseup",
                    onmouseup_);
        if (onmouseover_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseover",
                    onmouseover_);
        if (onmousemove_ != null)
            URelaxer.setAttributePropertyByString(element, "onmousemove",
                    onmousemove_);
        if (onmouseout_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseout",
                    onmouseout_);
        if (onkeypress_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeypress",
                    onkeypress_);
        if (onkeydown_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeydown",
                    onkeydown_);
        if (onkeyup_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);

        {
            // Children add their own DOM nodes under element in list order.
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_
                        .get(i);
                value.makeElement(element);
            }
        }

        // The element is attached to parent only after its attributes and children are complete.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses that, with the same failure types as the other parsing
     * overloads.
     */
    public void setup(java.io.File file) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * Each of these parsing overloads obtains a DOM document from UJAXP with the same second
     * argument and then continues as setup(Document).
     */
    public void setup(String uri) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty DOM document and makes this node its root element by passing the document
     * itself to makeElement.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces all content with one text node built from value; setContentByString does the same.
     */
    public void setContent(String value)
    {
        setContent(new RString(value));
    }

    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }

    /**
     * Appends one text node after the existing children; addContentByString does the same.
     */
    public void addContent(String value)
    {
        addContent(new RString(value));
    }

    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }

    /**
     * The Node variants wrap the DOM node in an RString; how that node becomes text is decided by
     * RString.
     */
    public void setContent(org.w3c.dom.Node value)
    {
        setContent(new RString(value));
    }

    public void setContentByString(org.w3c.dom.Node value)
    {
        setContent(new RString(value));
    }

    public void addContent(org.w3c.dom.Node value)
    {
        addContent(new RString(value));
    }

    public void addContentByString(org.w3c.dom.Node value)
    {
        addContent(new RString(value));
    }

    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context used by every writer; the old one is not merged in.
     */
    public final void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }

    public final String getId()
    {
        return id_;
    }

    /**
     * Besides storing the id, registers this node under it in the RContext when one is set; a null
     * id is passed on as well. No call here removes the entry for a previous id.
     */
    public final void setId(String id)
    {
        id_ = id;
        if (rContext_ != null)
            rContext_.setIRNode(id, this);
    }

    /**
     * Returns a new array on each call, so changing it leaves the list untouched; null when the
     * attribute is absent.
     */
    public final String[] getClassValue()
    {
        if (classValue_ == null)
            return null;
        String[] array;
        array = new String[classValue_.size()];
        return (String[]) classValue_.toArray(array);
    }

    /**
     * Replaces the list contents, creating the list if absent. classValue must not be null; an
     * empty array leaves an empty list, which still writes class.
     */
    public final void setClassValue(String[] classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.clear();
        for (int i = 0; i < classValue.length; ++i)
            addClassValue(classValue[i]);
    }

    /**
     * Leaves exactly one entry, creating the list if absent.
     */
    public final void setClassValue(String classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends, creating the list on first use; duplicates are kept.
     */
    public final void addClassValue(String classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.add(classValue);
    }

    /**
     * Appends each element of the array in order; an empty array changes nothing, not even an
     * absent list.
     */
    public final void addClassValue(String[] classValue)
    {
        for (int i = 0; i < classValue.length; ++i)
            addClassValue(classValue[i]);
    }

    /**
     * -1 signals an absent attribute, 0 a present but empty one. Example: a fresh node gives -1;
     * after setClassValue(new String[0]) it gives 0.
     */
    public final int sizeClassValue()
    {
        if (classValue_ == null)
            return -1;
        else
            return classValue_.size();
    }

    /**
     * No null check: with the list absent this throws NullPointerException, and an index outside
     * 0..size-1 throws IndexOutOfBoundsException.
     */
    public final String getClassValue(int index)
    {
        return (String) classValue_.get(index);
    }

    /**
     * index must lie in 0..size-1 as List.set requires; an absent list is created empty first.
     */
    public final void setClassValue(int index, String classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.set(index, classValue);
    }

    /**
     * index may range over 0..size; since an absent list is created first, index 0 works on a node
     * with no class attribute.
     */
    public final void addClassValue(int index, String classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.add(index, classValue);
    }

    /**
     * Removes by position (0..size-1). An absent list is created empty first, so afterwards
     * sizeClassValue gives 0 rather than -1.
     */
    public final void removeClassValue(int index)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes only the first equal entry, through List.remove(Object); later duplicates stay. An
     * absent list is created empty first, so class is then written with no entries.
     */
    public final void removeClassValue(String classValue)
    {
        if (classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps it present, so class is still written, empty; an absent list
     * stays absent.
     */
    public final void clearClassValue()
    {
        if (classValue_ == null)
            return;
        classValue_.clear();
    }

    public final String getTitle()
    {
        return title_;
    }

    public final void setTitle(String title)
    {
        title_ = title;
    }

    public final String getStyle()
    {
        return style_;
    }

    public final void setStyle(String style)
    {
        style_ = style;
    }

    public final java.util.Locale getXmlLang()
    {
        return xmlLang_;
    }

    /**
     * A null locale leaves xml:lang out of all output.
     */
    public final void setXmlLang(java.util.Locale xmlLang)
    {
        xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang()
    {
        return lang_;
    }

    public final void setLang(java.util.Locale lang)
    {
        lang_ = lang;
    }

    public final String getDir()
    {
        return dir_;
    }

    /**
     * Stored as given; see DIR_LTR and DIR_RTL.
     */
    public final void setDir(String dir)
    {
        dir_ = dir;
    }

    public final String getOnclick()
    {
        return onclick_;
    }

    public final void setOnclick(String onclick)
    {
        onclick_ = onclick;
    }

    public final String getOndblclick()
    {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick)
    {
        ondblclick_ = ondblclick;
    }

    public final String getOnmousedown()
    {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown)
    {
        onmousedown_ = onmousedown;
    }

    public final String getOnmouseup()
    {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup)
    {
        onmouseup_ = onmouseup;
    }

    public final String getOnmouseover()
    {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover)
    {
        onmouseover_ = onmouseover;
    }

    public final String getOnmousemove()
    {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove)
    {
        onmousemove_ = onmousemove;
    }

    public final String getOnmouseout()
    {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout)
    {
        onmouseout_ = onmouseout;
    }

    public final String getOnkeypress()
    {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress)
    {
        onkeypress_ = onkeypress;
    }

    public final String getOnkeydown()
    {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown)
    {
        onkeydown_ = onkeydown;
    }

    public final String getOnkeyup()
    {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup)
    {
        onkeyup_ = onkeyup;
    }

    /**
     * Returns a new array of the children in order; changes to it do not affect content_.
     */
    public final IXhInlineModelMixed[] getContent()
    {
        IXhInlineModelMixed[] array;
        array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[]) content_.toArray(array);
    }

    /**
     * Replaces all children with the array's elements in order; each gets this node as parent and
     * this node's RContext. A null array throws NullPointerException after the old children are
     * gone.
     */
    public final void setContent(IXhInlineModelMixed[] content)
    {
        content_.clear();
        for (int i = 0; i < content.length; ++i)
            addContent(content[i]);
        for (int i = 0; i < content.length; ++i)
            content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; ++i)
            content[i].rSetRContext(rGetRContext());
    }

    /**
     * Replaces all children with the single content; a null argument is still added as an entry,
     * only the parent and context calls are skipped.
     */
    public final void setContent(IXhInlineModelMixed content)
    {
        content_.clear();
        addContent(content);
        if (content != null)
            content.rSetParentRNode(this);
        if (content != null)
            content.rSetRContext(rGetRContext());
    }

    /**
     * Appends and links the child: its parent becomes this node and its context becomes this
     * node's current RContext, which may be null.
     */
    public final void addContent(IXhInlineModelMixed content)
    {
        content_.add(content);
        if (content != null)
            content.rSetParentRNode(this);
        if (content != null)
            content.rSetRContext(rGetRContext());
    }

    /**
     * Appends the array's elements in order, each linked to this node and its RContext.
     */
    public final void addContent(IXhInlineModelMixed[] content)
    {
        for (int i = 0; i < content.length; ++i)
            addContent(content[i]);
        for (int i = 0; i < content.length; ++i)
            content[i].rSetParentRNode(this);
        for (int i = 0; i < content.length; ++i)
            content[i].rSetRContext(rGetRContext());
    }

    public final int sizeContent()
    {
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index)
    {
        return (IXhInlineModelMixed) content_.get(index);
    }

    /**
     * Replaces the child at index (0..size-1) and sets its parent to this node; unlike addContent,
     * the RContext is not passed on here.
     */
    public final void setContent(int index, IXhInlineModelMixed content)
    {
        content_.set(index, content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /**
     * Inserts at index (0..size), shifting later children right; only the parent link is set, as
     * in setContent(int, ...).
     */
    public final void addContent(int index, IXhInlineModelMixed content)
    {
        content_.add(index, content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /**
     * Removes by position; the removed child keeps its parent and context links.
     */
    public final void removeContent(int index)
    {
        content_.remove(index);
    }

    /**
     * Removes the first entry equal to content; nothing happens if none is found.
     */
    public final void removeContent(IXhInlineModelMixed content)
    {
        content_.remove(content);
    }

    /**
     * Drops all children without clearing their links to this node.
     */
    public final void clearContent()
    {
        content_.clear();
    }

    /**
     * Serializes this node and its children into a String through the StringBuffer writer.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new java.lang.StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes this node as XML text: start tag with prefix and namespace mappings, each non-null
     * attribute in a fixed order, then any attributes the children add, then the children, then
     * the end tag. The Writer and PrintWriter overloads below repeat this sequence step for step
     * and must be changed together.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Prefix bound to the XHTML namespace; the same value is reused for the end tag so the
        // start and end names match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "s", buffer);
        // Namespace declarations are written right after the element name, before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        // Attribute names come from makeQName with an empty namespace, and each string value
        // passes through URelaxer.escapeAttrQuot before being placed between the double quotes.
        if (id_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The class array from getClassValue is turned into one string by URelaxer.getString
            // before escaping.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (style_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        // xml:lang takes its qualified name from the XML namespace URI; this value and lang below
        // are written with URelaxer.getString alone, without the escapeAttrQuot step the string
        // attributes get.
        if (xmlLang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (lang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (dir_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (onclick_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (ondblclick_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (onmousedown_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (onmouseup_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (onmouseover_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (onmousemove_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (onmouseout_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (onkeypress_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (onkeydown_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (onkeyup_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }
        {
            // Before the start tag closes, each child is asked for attributes it adds to this tag;
            // XhS's own makeTextAttribute adds none, so an s nested here writes nothing at this
            // point.
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        // The start tag is closed even with no children, and a separate end tag always follows, so
        // empty content never gives a self-closing tag.
        buffer.append(">");
        {
            // Second pass writes each child's markup in list order.
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        // Closing tag with the same prefix as the start tag.
        buffer.append("</");
        URelaxer.makeQName(prefix, "s", buffer);
        buffer.append(">");
    }

    /**
     * Same sequence as the StringBuffer overload, streamed to a Writer; an IOException from any
     * write stops output partway and propagates.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "s", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (classValue_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (style_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (xmlLang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (lang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (dir_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (onclick_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (ondblclick_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (onmousedown_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (onmouseup_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (onmouseover_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (onmousemove_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (onmouseout_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (onkeypress_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (onkeydown_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (onkeyup_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "s", buffer);
        buffer.write(">");
    }

    /**
     * Same sequence again for a PrintWriter, whose print methods do not throw IOException.
     */
    public void makeTextElement(java.io.PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "s", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (classValue_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (style_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (xmlLang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (lang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (dir_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (onclick_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (ondblclick_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (onmousedown_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (onmouseup_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (onmouseover_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (onmousemove_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (onmouseout_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (onkeypress_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (onkeydown_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (onkeyup_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = content_.size();
            for (int i = 0; i < size; ++i)
            {
                IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "s", buffer);
        buffer.print(">");
    }

    /**
     * All three overloads are empty: an s element adds no attributes to its parent's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }

    /**
     * The AsString getters convert each field with URelaxer.getString; the ByString setters below
     * convert back where the field type differs.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    /**
     * Converts the array from getClassValue, which is null when the attribute is absent, through
     * URelaxer.getString.
     */
    public String getClassValueAsString()
    {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }

    public String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }

    /**
     * Locale fields are turned into text with the same helper.
     */
    public String getXmlLangAsString()
    {
        return URelaxer.getString(getXmlLang());
    }

    public String getLangAsString()
    {
        return URelaxer.getString(getLang());
    }

    public String getDirAsString()
    {
        return URelaxer.getString(getDir());
    }

    public String getOnclickAsString()
    {
        return URelaxer.getString(getOnclick());
    }

    public String getOndblclickAsString()
    {
        return URelaxer.getString(getOndblclick());
    }

    public String getOnmousedownAsString()
    {
        return URelaxer.getString(getOnmousedown());
    }

    public String getOnmouseupAsString()
    {
        return URelaxer.getString(getOnmouseup());
    }

    public String getOnmouseoverAsString()
    {
        return URelaxer.getString(getOnmouseover());
    }

    public String getOnmousemoveAsString()
    {
        return URelaxer.getString(getOnmousemove());
    }

    public String getOnmouseoutAsString()
    {
        return URelaxer.getString(getOnmouseout());
    }

    public String getOnkeypressAsString()
    {
        return URelaxer.getString(getOnkeypress());
    }

    public String getOnkeydownAsString()
    {
        return URelaxer.getString(getOnkeydown());
    }

    public String getOnkeyupAsString()
    {
        return URelaxer.getString(getOnkeyup());
    }

    /**
     * Goes through setId, so context registration happens here too.
     */
    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * Turns the text into a list with URelaxer.getStringList and replaces the class list with it.
     */
    public void setClassValueByString(String string)
    {
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string)
    {
        setTitle(string);
    }

    public void setStyleByString(String string)
    {
        setStyle(string);
    }

    /**
     * Turns the text into a Locale with URelaxer.getLocale before storing it as xml:lang.
     */
    public void setXmlLangByString(String string)
    {
        setXmlLang(URelaxer.getLocale(string));
    }

    public void setLangByString(String string)
    {
        setLang(URelaxer.getLocale(string));
    }

    public void setDirByString(String string)
    {
        setDir(string);
    }

    public void setOnclickByString(String string)
    {
        setOnclick(string);
    }

    public void setOndblclickByString(String string)
    {
        setOndblclick(string);
    }

    public void setOnmousedownByString(String string)
    {
        setOnmousedown(string);
    }

    public void setOnmouseupByString(String string)
    {
        setOnmouseup(string);
    }

    public void setOnmouseoverByString(String string)
    {
        setOnmouseover(string);
    }

    public void setOnmousemoveByString(String string)
    {
        setOnmousemove(string);
    }

    public void setOnmouseoutByString(String string)
    {
        setOnmouseout(string);
    }

    public void setOnkeypressByString(String string)
    {
        setOnkeypress(string);
    }

    public void setOnkeydownByString(String string)
    {
        setOnkeydown(string);
    }

    public void setOnkeyupByString(String string)
    {
        setOnkeyup(string);
    }

    /**
     * Returns the XML text of this node; if building it throws any Exception, Object's default
     * form is returned instead, so toString does not pass those on.
     */
    public String toString()
    {
        try
        {
            return makeTextDocument();
        } catch (Exception e)
        {
        }
        return super.toString();
    }

    /**
     * Visitor hook: hands this node to the visitor's enter and returns its answer unchanged.
     */
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }

    /**
     * Counterpart of enter, called with the same node.
     */
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    /**
     * Only stores the link; the context is not changed.
     */
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns the direct children as a new array built from a copy of content_, so callers can
     * change it freely; grandchildren are not included.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext()
    {
        return rContext_;
    }

    /**
     * Sets the context for this node and, through rSetRContext, for each child, then makes sure
     * this node's id is registered in it.
     */
    public final void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;
        // Children receive the new value, including null, before this node's id is handled.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i)
            contextRNodes[i].rSetRContext(rContext_);
        // With a context and no id, the context makes an automatic id; setId then registers the
        // id, given or made, with rContext_, which already holds the new context. Example: id
        // null, context C gives id = C.makeAutoID(), then C.setIRNode(id, this); with a null
        // context only the field is set.
        String id = getId();
        if (id == null && rContext != null)
            id = rContext.makeAutoID();
        setId(id);
    }

    /**
     * Returns this node's own context if set, otherwise asks the parent and so on upward, giving
     * null at a root that has none.
     */
    public RContext rGetRContextResolved()
    {
        if (rContext_ != null)
            return rContext_;
        if (parentRNode_ == null)
            return null;
        else
            return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks, without building or changing anything, whether element is an XHTML s element whose
     * children all fit its content model.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {

        // A wrong namespace or local name fails at once.
        if (!URelaxer2.isTargetElement(
                element, "http://www.w3.org/1999/xhtml", "s"))
            return false;

        // Private cursor over element, so probing consumes nothing from any caller's stack.
        RStack target = new RStack(element);

        boolean $match$ = false;

        // Text is tested once, ahead of the element loop.
        if (RString.isMatch(target))
            $match$ = true;

        // Each isMatchHungry call pops the child it accepts, so the loop walks forward through the
        // children and stops at the first one no listed type accepts, or at the end.
        while (true) {
            if (XhMap.isMatchHungry(target))
                $match$ = true;
            else if (XhApplet.isMatchHungry(target))
                $match$ = true;
            else if (XhIframe.isMatchHungry(target))
                $match$ = true;
            else if (XhFont.isMatchHungry(target))
                $match$ = true;
            else if (XhBdo.isMatchHungry(target))
                $match$ = true;
            else if (XhScript.isMatchHungry(target))
                $match$ = true;
            else if (XhBr.isMatchHungry(target))
                $match$ = true;
            else if (XhBasefont.isMatchHungry(target))
                $match$ = true;
            else if (XhDel.isMatchHungry(target))
                $match$ = true;
            else if (XhIns.isMatchHungry(target))
                $match$ = true;
            else if (XhButton.isMatchHungry(target))
                $match$ = true;
            else if (XhInput.isMatchHungry(target))
                $match$ = true;
            else if (XhLabel.isMatchHungry(target))
                $match$ = true;
            else if (XhSelect.isMatchHungry(target))
                $match$ = true;
            else if (XhTextarea.isMatchHungry(target))
                $match$ = true;
            else if (XhNoscript.isMatchHungry(target))
                $match$ = true;
            else if (XhAbbr.isMatchHungry(target))
                $match$ = true;
            else if (XhAcronym.isMatchHungry(target))
                $match$ = true;
            else if (XhCite.isMatchHungry(target))
                $match$ = true;
            else if (XhCode.isMatchHungry(target))
                $match$ = true;
            else if (XhDfn.isMatchHungry(target))
                $match$ = true;
            else if (XhEm.isMatchHungry(target))
                $match$ = true;
            else if (XhKbd.isMatchHungry(target))
                $match$ = true;
            else if (XhQ.isMatchHungry(target))
                $match$ = true;
            else if (XhSamp.isMatchHungry(target))
                $match$ = true;
            else if (XhSpan.isMatchHungry(target))
                $match$ = true;
            else if (XhStrong.isMatchHungry(target))
                $match$ = true;
            else if (XhVar.isMatchHungry(target))
                $match$ = true;
            else if (XhA.isMatchHungry(target))
                $match$ = true;
            else if (XhImg.isMatchHungry(target))
                $match$ = true;
            else if (XhObject.isMatchHungry(target))
                $match$ = true;
            else if (XhB.isMatchHungry(target))
                $match$ = true;
            else if (XhBig.isMatchHungry(target))
                $match$ = true;
            else if (XhI.isMatchHungry(target))
                $match$ = true;
            else if (XhSmall.isMatchHungry(target))
                $match$ = true;
            else if (XhSub.isMatchHungry(target))
                $match$ = true;
            else if (XhSup.isMatchHungry(target))
                $match$ = true;
            else if (XhTt.isMatchHungry(target))
                $match$ = true;
            else if (XhS.isMatchHungry(target))
                $match$ = true;
            else if (XhStrike.isMatchHungry(target))
                $match$ = true;
            else if (XhU.isMatchHungry(target))
                $match$ = true;
            else
                break;
        }

        // Succeeds only if the loop used up every child; the first child that fits no type stops
        // the loop and makes the whole element fail.
        if (!target.isEmptyElement())
            return false;

        return true;
    }

    /**
     * Looks at the stack's next element without removing it; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Like isMatch, but pops the element on success so the caller's stack moves past it; on
     * failure the stack is untouched.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        } else
            return false;
    }

}
