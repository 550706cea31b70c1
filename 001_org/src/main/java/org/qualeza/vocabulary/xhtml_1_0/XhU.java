package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implements several content-model interfaces so that one object can be placed in the inline, flow
 * or block-mix content lists of other node classes, and IRNode/IRVisitable so it joins the shared
 * node tree and visitor walks.
 */
public class XhU implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    //-------------------------------------------------------------------------
    //
    //  Constant fields
    //
    //-------------------------------------------------------------------------

    public static final String DIR_LTR = "ltr";
    /**
     * Values meant for the dir attribute; setDir takes any string and does not check it against
     * these constants.
     */
    public static final String DIR_RTL = "rtl";

    //-------------------------------------------------------------------------
    //
    //  Internal variable
    //
    //-------------------------------------------------------------------------

    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    //-------------------------------------------------------------------------
    //
    //  Instance fields of String type
    //
    //-------------------------------------------------------------------------

    private String id_;
    /**
     * Each string attribute field holds the attribute text exactly as read or set; the DOM and
     * text writers emit an attribute only when its field is non-null, so null means the attribute
     * is left out.
     */
    private String title_;
    private String style_;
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

    //-------------------------------------------------------------------------
    //
    //  Instance fields of String[] type
    //
    //-------------------------------------------------------------------------

    private List classValue_ = null;

    //-------------------------------------------------------------------------
    //
    //  Instance fields of Locale type
    //
    //-------------------------------------------------------------------------

    private Locale xmlLang_;
    /**
     * xmlLang_ holds xml:lang from the XML namespace and lang_ holds the plain lang attribute;
     * both are kept as Locale objects and turned back into text when written.
     */
    private Locale lang_;

    //-------------------------------------------------------------------------
    //
    //  Model group items
    //
    //-------------------------------------------------------------------------

    private List content_ = new ArrayList();

    //-------------------------------------------------------------------------
    //
    //  Internal variables
    //
    //-------------------------------------------------------------------------

    private IRNode parentRNode_;

    /**
     * Shared context for the tree, null until rSetRContext runs. While it is set, setId files this
     * node under its id and addContent hands the context down to each new child.
     */
    private RContext rContext_;

    //-------------------------------------------------------------------------
    //
    //  Constructors
    //
    //-------------------------------------------------------------------------

    public XhU() {
    }

    /**
     * Copy constructor; delegates to setup(XhU), which copies the attribute values and clones each
     * child so the new object owns its own content.
     */
    public XhU(XhU source) {
        setup(source);
    }

    /**
     * Takes the top element off the caller's stack and reads it. init does not check the element's
     * name, so callers test isMatch(stack) first, as init does for each child.
     */
    public XhU(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element; the rest of the Document is not looked at.
     */
    public XhU(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhU(Element element) {
        setup(element);
    }

    /**
     * The parsing constructors go through the matching setup overload, which parses the input into
     * a Document and then reads its root element; parser and I/O exceptions pass straight to the
     * caller.
     */
    public XhU(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public XhU(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public XhU(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public XhU(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public XhU(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public XhU(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    //-------------------------------------------------------------------------
    //
    //  Setup methods
    //
    //-------------------------------------------------------------------------

    public void setup(XhU source) {

        //---------------------------------------------------------------------
        //  Attribute Primitives
        //---------------------------------------------------------------------

        setId(source.getId());
        // getClassValue returns a fresh array and setClassValue copies its items into this
        // object's own list, so the two objects never share a class list. A null source list stays
        // null here, so an absent class attribute stays absent rather than becoming an empty one.
        String[] sourceClassValue = source.getClassValue();
        if (sourceClassValue != null) {
            setClassValue(sourceClassValue);
        } else {
            // Set directly because setClassValue always creates a list, which would turn "absent"
            // into "present but empty".
            classValue_ = null;
        }
        // Plain setters are used for these fields. setId also files the id in this object's
        // RContext when one is attached.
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

        //---------------------------------------------------------------------
        //  Model Primitives
        //---------------------------------------------------------------------

        content_.clear();

        //---------------------------------------------------------------------
        //  Model Containers
        //---------------------------------------------------------------------

        for (int i_ = 0, size_ = source.content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = source.getContent(i_);
            addContent((IXhInlineModelMixed)value.clone());
        }
    }

    /**
     * Uses only the root element of the document, as the Document constructor does.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        // Reads the given element in place; unlike setup(RStack) there is no stack to advance.
        init(element);
    }

    public void setup(RStack stack) {
        // popElement removes the element from the caller's stack, so the caller's parse loop moves
        // on to the next sibling once this object has been built.
        init(stack.popElement());
    }

    /**
     * Fills this object from one element. The attributes are read first, then the content is
     * rebuilt from a fresh RStack made from the element, which the child loop below consumes item
     * by item.
     */
    private void init(Element element) {
        // Children are built through the factory rather than by their constructors, so the factory
        // decides which concrete class each child becomes.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);

        //---------------------------------------------------------------------
        //  Attribute Primitives
        //---------------------------------------------------------------------

        rNSContext_.declareNamespace(element);
        // Fields are assigned directly, not through the setters, so setId's registration with an
        // RContext does not run while parsing; rSetRContext later registers the id.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // class is read as a list of strings, giving one list item per class value.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI together with its local name, while the
        // plain lang below is looked up by local name only.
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

        //---------------------------------------------------------------------
        //  Model Primitives
        //---------------------------------------------------------------------

        content_.clear();

        //---------------------------------------------------------------------
        //  Model Containers
        //---------------------------------------------------------------------

        for (;;) {
            // Each pass tries the candidate types in this fixed order. The first one whose isMatch
            // accepts the top of the stack has the factory build a child from the stack, which
            // consumes that item, and continue restarts the list from the top. The order matters
            // when more than one candidate could accept the same item, since only the first one is
            // used.
            if (RString.isMatch(stack)) {
                addContent(factory.createRString(stack)); continue;
            }
            if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack)); continue;
            }
            if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack)); continue;
            }
            if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack)); continue;
            }
            if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack)); continue;
            }
            if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack)); continue;
            }
            if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack)); continue;
            }
            if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack)); continue;
            }
            if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack)); continue;
            }
            if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack)); continue;
            }
            if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack)); continue;
            }
            if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack)); continue;
            }
            if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack)); continue;
            }
            if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack)); continue;
            }
            if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack)); continue;
            }
            if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack)); continue;
            }
            if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack)); continue;
            }
            if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack)); continue;
            }
            if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack)); continue;
            }
            if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack)); continue;
            }
            if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack)); continue;
            }
            if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack)); continue;
            }
            if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack)); continue;
            }
            if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack)); continue;
            }
            if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack)); continue;
            }
            if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack)); continue;
            }
            if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack)); continue;
            }
            if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack)); continue;
            }
            if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack)); continue;
            }
            if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack)); continue;
            }
            if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack)); continue;
            }
            if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack)); continue;
            }
            if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack)); continue;
            }
            if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack)); continue;
            }
            if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack)); continue;
            }
            if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack)); continue;
            }
            if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack)); continue;
            }
            if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack)); continue;
            }
            if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack)); continue;
            }
            if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack)); continue;
            }
            if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack)); continue;
            }
            // The class's own matcher, so a nested "u" element becomes a child XhU built by the
            // factory, and the recursion follows the nesting to any depth.
            if (isMatch(stack)) {
                addContent(factory.createXhU(stack)); continue;
            }
            // The loop stops at the first item no candidate accepts, and nothing after it is read.
            // For example, if the stack holds an item RString accepts, one XhEm accepts, one
            // nothing accepts, then one XhB accepts, only the first two become children.
            break;
        }
    }

    //-------------------------------------------------------------------------
    //
    //  clone method
    //
    //-------------------------------------------------------------------------

    public Object clone() {
        // Cloning goes through the factory with this object as the source instead of using
        // Object.clone, so the factory chooses the class and construction of the copy; setup(XhU)
        // uses this to copy children.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhU(this);
    }

    //-------------------------------------------------------------------------
    //
    //  DOM Containers
    //
    //-------------------------------------------------------------------------

    public void makeElement(Node parent) {
        // The parent may be a Document, as it is when makeDocument calls this, or any node inside
        // one; in both cases the new element has to be created by the owning Document.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is always created with the XHTML namespace URI and the local name "u",
        // whatever namespace the object was parsed from.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "u");
        // Namespace declarations go on before any attribute, so xml:lang below can be given a
        // prefix through the same context.
        rNSContext_.setupNamespace(element);

        //---------------------------------------------------------------------
        //  Attribute Primitives
        //---------------------------------------------------------------------

        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        // The whole class list becomes one class attribute. A list that exists but is empty is
        // still passed on, unlike a null list, which is skipped.
        if (classValue_ != null)
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        if (title_ != null)
            URelaxer.setAttributePropertyByString(element, "title", title_);
        if (style_ != null)
            URelaxer.setAttributePropertyByString(element, "style", style_);
        // This is the only attribute that needs the namespace context, because it lives in the XML
        // namespace rather than in no namespace.
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        if (lang_ != null)
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        if (dir_ != null)
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        if (onclick_ != null)
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        if (ondblclick_ != null)
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        if (onmousedown_ != null)
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        if (onmouseup_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        if (onmouseover_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        if (onmousemove_ != null)
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        if (onmouseout_ != null)
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        if (onkeypress_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        if (onkeydown_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        if (onkeyup_ != null)
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);

        //---------------------------------------------------------------------
        //  Model Containers
        //---------------------------------------------------------------------

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            // Each child appends its own DOM subtree under the new element, in list order, so the
            // document order of children matches the content_ list.
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeElement(element);
        }

        // The element joins the parent only after its attributes and children are in place, and it
        // goes after any children the parent already has.
        parent.appendChild(element);
    }

    //-------------------------------------------------------------------------
    //
    //  DOM Inominants
    //
    //-------------------------------------------------------------------------

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL and parses through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        // Parsing is done by UJAXP; the resulting Document goes to setup(Document), which reads
        // its root element. The same path is used for each of the input types below.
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

    public Document makeDocument()
        throws ParserConfigurationException {
        // Builds a new empty Document; makeElement takes its Document branch and adds the "u"
        // element as the document's root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //-------------------------------------------------------------------------
    //
    //  Setup/Make accessors (String type)
    //
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    //  content accessors
    //-------------------------------------------------------------------------

    public void setContent(String value) {
        // Wraps the text in an RString and replaces the whole content list with that one item;
        // setContentByString does the same.
        setContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContent(String value) {
        // Appends the text as a new RString after any existing content, with the same parent and
        // context linking as any other child.
        addContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    public void setContent(Node value) {
        // The Node overloads also wrap their argument in an RString, so DOM content given here is
        // stored as RString content.
        setContent(new RString(value));
    }

    public void setContentByString(Node value) {
        setContent(new RString(value));
    }

    public void addContent(Node value) {
        addContent(new RString(value));
    }

    public void addContentByString(Node value) {
        addContent(new RString(value));
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for internal variables
    //
    //-------------------------------------------------------------------------

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the context changes the namespace declarations and prefixes used by later
        // makeElement and makeTextElement calls.
        rNSContext_ = rNSContext;
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for String attributes
    //
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    //  id accessors
    //-------------------------------------------------------------------------

    public final String getId() {
        return id_;
    }

    /**
     * When an RContext is attached, the node is filed in it under the new id; with no context only
     * the field changes.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for String[] attributes
    //
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    //  classValue accessors
    //-------------------------------------------------------------------------

    public final String[] getClassValue() {
        // A null list gives null, so callers can tell an absent attribute from an empty one.
        // Otherwise the caller gets a new array, and changes to that array do not reach this
        // object.
        if (classValue_ == null) {
            return null;
        }
        String[] array_ = new String[classValue_.size()];
        return (String[])classValue_.toArray(array_);
    }

    /**
     * Creates the list if needed, clears it, then appends each value in order, keeping any
     * duplicates: ["a","b","a"] gives a three-item list. The argument must not be null, since its
     * length is read.
     */
    public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i_ = 0; i_ < classValue.length; i_++) {
            addClassValue(classValue[i_]);
        }
    }

    /**
     * Replaces the list with exactly one item holding the given string unchanged;
     * setClassValueByString is the path that passes text through URelaxer.getStringList.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creates the list on first use and appends to the end without checking for duplicates.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends each array item in order through the single-value add, which creates the list if
     * needed.
     */
    public final void addClassValue(String[] classValue) {
        for (int i_ = 0; i_ < classValue.length; i_++) {
            addClassValue(classValue[i_]);
        }
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for String[] attributes (List-interface for Performance)
    //
    //-------------------------------------------------------------------------

    public final int sizeClassValue() {
        // Returns -1 when the class attribute is absent and 0 when it is present but empty. For
        // example, after clearClassValue on a list ["a"] this returns 0, and the writers still
        // emit an empty class attribute.
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    public final String getClassValue(int index) {
        // There is no null check here, so with no class list this throws NullPointerException; an
        // index outside 0..size-1 throws IndexOutOfBoundsException.
        return (String)classValue_.get(index);
    }

    /**
     * Creating the list first means a missing list becomes an empty one, on which set with any
     * index throws IndexOutOfBoundsException; the index must already exist.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * The index may range from 0 to size inclusive; on a newly created list only 0 works.
     */
    public final void addClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }

    public final void removeClassValue(int index) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * On an absent list this creates an empty one first, so afterwards the class attribute counts
     * as present: sizeClassValue goes from -1 to 0 and the writers emit class="".
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Unlike the other mutators this leaves a null list as null, so an absent attribute stays
     * absent and a present one becomes empty.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for Locale attributes
    //
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    //  xmlLang accessors
    //-------------------------------------------------------------------------

    public final Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * Locale attributes are stored as given; no check is made against the plain lang value.
     */
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    //-------------------------------------------------------------------------
    //  lang accessors
    //-------------------------------------------------------------------------

    public final Locale getLang() {
        return lang_;
    }

    public final void setLang(Locale lang) {
        lang_ = lang;
    }

    //-------------------------------------------------------------------------
    //  title accessors
    //-------------------------------------------------------------------------

    public final String getTitle() {
        return title_;
    }

    public final void setTitle(String title) {
        title_ = title;
    }

    //-------------------------------------------------------------------------
    //  style accessors
    //-------------------------------------------------------------------------

    public final String getStyle() {
        return style_;
    }

    public final void setStyle(String style) {
        style_ = style;
    }

    //-------------------------------------------------------------------------
    //  dir accessors
    //-------------------------------------------------------------------------

    public final String getDir() {
        return dir_;
    }

    public final void setDir(String dir) {
        dir_ = dir;
    }

    //-------------------------------------------------------------------------
    //  onclick accessors
    //-------------------------------------------------------------------------

    public final String getOnclick() {
        return onclick_;
    }

    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    //-------------------------------------------------------------------------
    //  ondblclick accessors
    //-------------------------------------------------------------------------

    public final String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    //-------------------------------------------------------------------------
    //  onmousedown accessors
    //-------------------------------------------------------------------------

    public final String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    //-------------------------------------------------------------------------
    //  onmouseup accessors
    //-------------------------------------------------------------------------

    public final String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    //-------------------------------------------------------------------------
    //  onmouseover accessors
    //-------------------------------------------------------------------------

    public final String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    //-------------------------------------------------------------------------
    //  onmousemove accessors
    //-------------------------------------------------------------------------

    public final String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    //-------------------------------------------------------------------------
    //  onmouseout accessors
    //-------------------------------------------------------------------------

    public final String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    //-------------------------------------------------------------------------
    //  onkeypress accessors
    //-------------------------------------------------------------------------

    public final String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    //-------------------------------------------------------------------------
    //  onkeydown accessors
    //-------------------------------------------------------------------------

    public final String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    //-------------------------------------------------------------------------
    //  onkeyup accessors
    //-------------------------------------------------------------------------

    public final String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    //-------------------------------------------------------------------------
    //  content accessors
    //-------------------------------------------------------------------------

    public final IXhInlineModelMixed[] getContent() {
        // Returns a snapshot array of the content in order; changes to the array do not reach the
        // list, but the items are the same objects.
        IXhInlineModelMixed[] array_ = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array_);
    }

    /**
     * Replaces the content with the array items in order. addContent links each item to this node
     * and its context, and the next two passes set the same parent and context on each item again.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i_ = 0; i_ < content.length; i_++) {
            addContent(content[i_]);
        }
        for (int i_ = 0; i_ < content.length; i_++) {
            content[i_].rSetParentRNode(this);
        }
        for (int i_ = 0; i_ < content.length; i_++) {
            content[i_].rSetRContext(rGetRContext());
        }
    }

    /**
     * The list ends up holding exactly this one item; a null argument is stored as a single null
     * entry and no linking is done.
     */
    public final void setContent(IXhInlineModelMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the item and, if it is not null, points its parent at this node and gives it this
     * node's current context, which may be null before rSetRContext has run.
     */
    public final void addContent(IXhInlineModelMixed content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the array items in order after the current content and links each one, as
     * setContent(array) does.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        for (int i_ = 0; i_ < content.length; i_++) {
            addContent(content[i_]);
        }
        for (int i_ = 0; i_ < content.length; i_++) {
            content[i_].rSetParentRNode(this);
        }
        for (int i_ = 0; i_ < content.length; i_++) {
            content[i_].rSetRContext(rGetRContext());
        }
    }

    //-------------------------------------------------------------------------
    //
    //  Accessors for model group items (List-interface for Performance)
    //
    //-------------------------------------------------------------------------

    public final int sizeContent() {
        // Unlike sizeClassValue this never returns -1, because the content list always exists.
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index) {
        // Index must be in 0..size-1; the item is returned as stored, so a null entry comes back
        // as null.
        return (IXhInlineModelMixed)content_.get(index);
    }

    public final void setContent(int index, IXhInlineModelMixed content) {
        // Replaces the item at an existing index and points the new item's parent at this node.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public final void addContent(int index, IXhInlineModelMixed content) {
        // Inserts at 0..size inclusive, shifting later items up by one, and points the new item's
        // parent at this node.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public final void removeContent(int index) {
        // Removes by position; later items shift down by one.
        content_.remove(index);
    }

    public final void removeContent(IXhInlineModelMixed content) {
        // Removes the first item equal to the argument, if there is one, and leaves the list
        // unchanged otherwise.
        content_.remove(content);
    }

    public final void clearContent() {
        content_.clear();
    }

    //-------------------------------------------------------------------------
    //
    //  Text Utilities
    //
    //-------------------------------------------------------------------------

    public String makeTextDocument() {
        // Builds the markup in a StringBuffer. The output starts directly with the element's start
        // tag, with no XML declaration before it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and reused for the closing tag, so the start and end tags
        // carry the same qualified name.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "u", buffer);
        // Namespace mappings are written right after the element name and before any attribute.
        rNSContext_.makeNSMappings(buffer);

        //-----------------------------------------------------------
        //  Attribute Primitives
        //-----------------------------------------------------------

        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // String attributes pass through URelaxer.escapeAttrQuot before going between double
            // quotes. With only id_ set to p1 and no children, the result is the start tag with
            // the mappings, then id="p1", then ">" and the end tag; an empty element is still
            // written with a separate end tag, never in self-closing form.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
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
            // xml:lang is named through the namespace context with the XML namespace URI, so it
            // gets whatever prefix the context holds for that namespace.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // The two Locale attributes are written with URelaxer.getString and are not passed
            // through escapeAttrQuot, unlike the string attributes.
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

        //-----------------------------------------------------------
        //  Model Containers
        //-----------------------------------------------------------

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            // This first pass over the children runs before ">" is written, so any child can add
            // attributes to this start tag through makeTextAttribute; moving it after the ">"
            // would put that text inside the content.
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextAttribute(buffer);
        }

        buffer.append(">");

        // Second pass: each child writes its own markup between the start and end tags, in list
        // order.
        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "u", buffer);
        buffer.append(">");
    }

    /**
     * Same steps as the StringBuffer form, writing to a Writer. An IOException stops the output
     * partway through, so the Writer may already hold part of the element.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "u", buffer);
        rNSContext_.makeNSMappings(buffer);

        //-----------------------------------------------------------
        //  Attribute Primitives
        //-----------------------------------------------------------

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

        //-----------------------------------------------------------
        //  Model Containers
        //-----------------------------------------------------------

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "u", buffer);
        buffer.write(">");
    }

    /**
     * Same steps again for a PrintWriter, which reports write errors through checkError rather
     * than by throwing, so this overload declares no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "u", buffer);
        rNSContext_.makeNSMappings(buffer);

        //-----------------------------------------------------------
        //  Attribute Primitives
        //-----------------------------------------------------------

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

        //-----------------------------------------------------------
        //  Model Containers
        //-----------------------------------------------------------

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        for (int i_ = 0, size_ = content_.size(); i_ < size_; i_++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i_);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "u", buffer);
        buffer.print(">");
    }

    /**
     * An XhU adds no attributes to its parent's start tag when its parent runs the attribute pass;
     * the three overloads are left empty on purpose so the parent's loop can call them on any
     * child.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    //-------------------------------------------------------------------------
    //
    //  Make/Setup accessors (String flavor)
    //
    //-------------------------------------------------------------------------

    //---------------------------------------------------------------------
    //  Make accessors (String flavor)
    //---------------------------------------------------------------------

    public String getIdAsString() {
        // The AsString getters hand the stored value to URelaxer.getString, so their output for a
        // null field is whatever that method gives.
        return URelaxer.getString(getId());
    }

    public String getClassValueAsString() {
        // Turns the class array, or null, into a single string through URelaxer.getString.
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

    //---------------------------------------------------------------------
    //  Setup accessors (String flavor)
    //---------------------------------------------------------------------

    public void setIdByString(String string) {
        // Goes through setId, so an attached RContext files the node under the new id.
        setId(string);
    }

    public void setClassValueByString(String string) {
        // Text goes through URelaxer.getStringList before being stored, in contrast to
        // setClassValue(String), which stores its argument as one item.
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string) {
        setTitle(string);
    }

    public void setStyleByString(String string) {
        setStyle(string);
    }

    public void setXmlLangByString(String string) {
        // Both lang setters turn the text into a Locale through URelaxer.getLocale before storing
        // it.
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

    //-------------------------------------------------------------------------
    //
    //  Object methods
    //
    //-------------------------------------------------------------------------

    public String toString() {
        // Gives the element's markup. Any exception while building it is caught, and the inherited
        // Object.toString result is returned instead.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            //---------------------------------------------------------------------
            //  If failure occurs, use Object.toString()
            //---------------------------------------------------------------------
        }
        return super.toString();
    }

    //-------------------------------------------------------------------------
    //
    //  IRVisitable Interface
    //
    //-------------------------------------------------------------------------

    public boolean enter(IRVisitor visitor) {
        // The visitor decides the return value; this class does not walk its children itself here.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    //-------------------------------------------------------------------------
    //
    //  IRNode Interface
    //
    //-------------------------------------------------------------------------

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        // Only the link is stored; the parent's content list is not changed.
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a new array holding the content items in order, including any null entries; the
     * attributes are not nodes and do not appear.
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
     * Stores the context, then passes it down to each child before giving this node an id, so the
     * whole subtree is updated before this node registers. A node with no id gets one from
     * makeAutoID when the context is non-null. In a "u" inside a "u", both without ids, the inner
     * one is given its id first. With a null context the children get null too and the id is left
     * as it was.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // setId runs even when the id was already set, which files the existing id in the new
        // context.
        setId(id);
    }

    /**
     * Walks up the parent links until a node with a context is found. For example, a child with no
     * context under a parent holding context C returns C. A root with no context returns null.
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

    //-------------------------------------------------------------------------
    //
    //  Utilities
    //
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    //  isMatch/isMatchHungry (Element)
    //-------------------------------------------------------------------------

    public static boolean isMatch(Element element) {
        // Accepts the element only when its namespace and local name are the XHTML URI and "u",
        // and its content passes a test run on a fresh RStack.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "u")) {
            return false;
        }
        // The test run consumes items from this local stack only; the caller's stack and the
        // element are not changed.
        RStack target = new RStack(element);

        //-----------------------------------------------------------
        //  Model Containers
        //-----------------------------------------------------------

        boolean $match$ = false;
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Each hungry check pops an item it accepts, and continue restarts the candidate list; the
        // loop ends when no candidate takes the next item. This class's own isMatchHungry is among
        // the candidates, so nested "u" elements are checked recursively.
        for (;;) {
            if (XhMap.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhApplet.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhIframe.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhFont.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhBdo.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhScript.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhBr.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhBasefont.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhDel.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhIns.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhButton.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhInput.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhLabel.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSelect.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhTextarea.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhNoscript.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhAbbr.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhAcronym.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhCite.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhCode.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhDfn.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhEm.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhKbd.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhQ.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSamp.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSpan.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhStrong.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhVar.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhA.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhImg.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhObject.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhB.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhBig.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhI.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSmall.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSub.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhSup.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhTt.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhS.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (XhStrike.isMatchHungry(target)) {
                $match$ = true; continue;
            }
            if (isMatchHungry(target)) {
                $match$ = true; continue;
            }
            break;
        }
        // The element matches only if every item was consumed. One child that no candidate accepts
        // leaves the stack non-empty and makes the answer false, even when earlier children
        // matched.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    //-------------------------------------------------------------------------
    //  isMatch/isMatchHungry (RStack)
    //-------------------------------------------------------------------------

    public static boolean isMatch(RStack stack) {
        // Looks at the top element without removing it; an empty stack, signalled by a null
        // element, gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a failed test leaves the stack as it was for
     * the next candidate in the caller's loop.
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
