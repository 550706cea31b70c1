/*
 * Binds one XHTML h3 element to a Java object. Its attributes live in private fields, and its
 * mixed inline children (text and inline elements) live in the content_ list in document order.
 * Data comes in through the setup overloads, which either parse a file, URI, URL, stream, source
 * or reader into a DOM Document and read its root element through init, or copy another XhH3. Data
 * goes out through makeElement as a DOM subtree, or through makeTextElement as markup written to a
 * StringBuffer, Writer or PrintWriter. Each child added to content_ gets this object as its parent
 * node and this object's RContext, and rSetRContext pushes a new context down to the children and
 * registers this node under its id. The static isMatch and isMatchHungry methods test whether a
 * DOM element fits the h3 content model.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * &lt;h3&gt;
 */
public class XhH3
    implements
        Serializable, Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
        IXhBlockClassChoice,
        IXhMapChoice,
        IXhFlowModelMixed,
        IXhFlowModelMixedChoice,
        IXhBlockMixMixed,
        IXhBlockMixMixedChoice
{

    /** @see #getDir() */
    public static final String DIR_LTR = "ltr";

    /** @see #getDir() */
    public static final String DIR_RTL = "rtl";

    /** @see #getAlign() */
    public static final String ALIGN_LEFT = "left";

    /** @see #getAlign() */
    public static final String ALIGN_ALL = "all";

    /** @see #getAlign() */
    public static final String ALIGN_RIGHT = "right";

    /** @see #getAlign() */
    public static final String ALIGN_NONE = "none";

    /**
     * Leaves every attribute field null, the content list empty, and no parent or RContext set;
     * callers fill it through the setters or a setup overload.
     */
    public XhH3() {
    }

    /**
     * Copy constructor; see setup(XhH3) for which parts are copied, which are cloned and which are
     * shared.
     */
    public XhH3(XhH3 source) {
        setup(source);
    }

    /**
     * Reads the element that stack.popElement returns as an h3; the children are then read from a
     * separate RStack built inside init, not from this stack.
     */
    public XhH3(RStack stack) {
        setup(stack);
    }

    /**
     * Only the document's root element is read, and init does not check its name, so the root is
     * read as an h3 whatever it is.
     */
    public XhH3(Document doc) {
        setup(doc.getDocumentElement());
    }

    public XhH3(Element element) {
        setup(element);
    }

    /**
     * Each parsing constructor delegates to the matching setup overload, which builds a DOM
     * Document and reads its root; parse and I/O failures surface as the declared exceptions.
     */
    public XhH3(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(file);
    }

    public XhH3(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(uri);
    }

    public XhH3(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(url);
    }

    public XhH3(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(in);
    }

    public XhH3(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(is);
    }

    public XhH3(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies every attribute from source through the public setters, then replaces this object's
     * content with clones of source's children. String and Locale values are shared between the
     * two objects. The class list is rebuilt from the fresh array that getClassValue returns, so a
     * later edit to either object's list does not affect the other. Because setId is used, if this
     * object already has an RContext, the copied id is registered there for this object.
     */
    public void setup(XhH3 source) {
        setId(source.getId());
        setClassValue(source.getClassValue());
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
        // Clearing first means that calling setup on an object that already has children replaces
        // them rather than appending to them.
        content_.clear();
        // Each child is cloned and re-added through addContent, so the clones get this object as
        // parent and this object's RContext, while source's own children stay attached to source.
        // Example: a source holding a text item and one em child yields two new children in the
        // same order.
        for (int $i$ = 0, $size$ = source.content_.size(); $i$ < $size$; $i$++) {
            addContent((IXhInlineModelMixed)source.getContent($i$).clone());
        }
    }

    /**
     * Reads only the root element of doc; see init for how it is read.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Delegates straight to init; the element's tag name is not checked here, and isMatch(Element)
     * is the method that performs that test.
     */
    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads every attribute of element into the fields, then rebuilds content_ from the element's
     * children. The factory returned by Xhtml_1_0Factory.getFactory creates each child object, and
     * a private RStack over element supplies the children in order.
     */
    private void init(Element element) {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        RStack stack = new RStack(element);
        // Hands element to the namespace context so its namespace information is available when
        // makeElement or makeTextElement later writes this object out.
        rNSContext_.declareNamespace(element);
        // Each attribute field is overwritten by assignment rather than merged, so an object
        // reused through setup keeps none of its earlier attribute values.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // class is read as a list, which backs the indexed class accessors further down.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and the local name through URelaxer2,
        // while the plain lang attribute is looked up by name alone; both are stored as Locale
        // values.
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
        // Clearing here makes init replace any earlier children rather than append to them.
        content_.clear();
        // Each pass tries the child types in a fixed order and adds the first one that matches,
        // with text (RString) tried first. The break is the only way out of the loop, so each
        // factory create call must take the item it matched off the stack, or the loop would
        // repeat on the same item. Once a child matches none of these types, the loop stops and
        // neither that child nor anything after it is read.
        while (true) {
            if (RString.isMatch(stack)) {
                // Example: if the items are text, a b element, then text again, and RString and
                // XhB accept them, three passes add an RString, an XhB and an RString in that
                // order.
                addContent(factory.createRString(stack));
            } else if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
            } else if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
            } else if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
            } else if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
            } else if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
            } else if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
            } else if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
            } else if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
            } else if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
            } else if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
            } else if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
            } else if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
            } else if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
            } else if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
            } else if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
            } else if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
            } else if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
            } else if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
            } else if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
            } else if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
            } else if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
            } else if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
            } else if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
            } else if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
            } else if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
            } else if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
            } else if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
            } else if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
            } else if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
            } else if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
            } else if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
            } else if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
            } else if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
            } else if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
            } else if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
            } else if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
            } else if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
            } else if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
            } else if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
            } else if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
            } else if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
            } else {
                // Reached when the next item fits none of the listed inline types; this is the
                // only exit from the loop.
                break;
            }
        }
        return;
    }

    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // Builds the copy through the factory with this object as the source, so the concrete
        // class of the result is whatever the factory's createXhH3 returns.
        return factory.createXhH3(this);
    }

    /**
     * Builds a DOM h3 element for this object and appends it as the last child of parent. Parent
     * may be a Document or any node that belongs to one. Under the DOM rules, appending to a
     * Document that already has a root element fails.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document of its own, so it must be used directly; for any other
        // node, the owner document creates the element.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created in the XHTML namespace with the local name h3; prefix handling is
        // left to setupNamespace on the next line.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "h3");
        rNSContext_.setupNamespace(element);
        // Only non-null fields become attributes, so null stands for an absent attribute. The
        // attributes are set in a fixed order: id, class, title, style, xml:lang, lang, dir, the
        // event handlers, then align.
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
        if (xmlLang_ != null) {
            // xml:lang is written in the XML namespace, and it alone gets rNSContext_ passed
            // along.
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
        // Children are built in list order inside the new element, since each child's makeElement
        // receives element as its parent.
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeElement(element);
        }
        // The element is attached to parent only after its attributes and children are complete.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        // Converts the file path to a URL and parses through setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        // Parses the URI into a Document with UJAXP and reads its root element through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException
    {
        // Creates an empty Document and makes this h3 its root element through makeElement, so the
        // returned document holds only this subtree.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Wraps the string in an RString text item and makes it the only child, discarding all earlier
     * children.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    /**
     * Appends the string as an RString text child after any existing children.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * The Node overloads wrap the node in an RString just as the String overloads wrap a string,
     * and each ByString variant behaves the same as its plain counterpart.
     */
    public void setContent(Node value) {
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

    /**
     * Namespace context for this node, created with the XHTML namespace URI; it supplies prefixes
     * and namespace mappings whenever the element is written as DOM or as text.
     */
    private RNSContext rNSContext_ = new RNSContext
        (this, "http://www.w3.org/1999/xhtml");

    /**
     * Gets RNSContext.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Sets RNSContext.
     *
     * @param rNSContext RNSContext.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the namespace context; the next makeElement or makeTextElement call uses the
        // new one.
        rNSContext_ = rNSContext;
    }

    /**
     * Besides being written as the id attribute, this value is the key under which setId registers
     * this node in the RContext.
     */
    private String id_;

    /**
     * Gets id attribute.
     */
    public final String getId() {
        return id_;
    }

    /**
     * Sets id attribute.
     */
    public final void setId(String id) {
        // Besides storing the id, registers this node in the current RContext under the new id.
        // With no RContext the id is only stored, and registration waits until rSetRContext.
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Backing list for the class attribute. null means the attribute is absent and is not written.
     * An empty list counts as present, so makeElement and makeTextElement still emit class for it.
     */
    private java.util.List classValue_ = null;

    /**
     * Gets class attribute.
     */
    public final String[] getClassValue() {
        // Returns a fresh array on each call, so changing the array does not change this object.
        // Example: a list holding "a" and "b" gives a new two-element array {"a", "b"}, while an
        // absent attribute gives null.
        if (classValue_ == null) {
            return null;
        } else {
            String $array$[] = new String [classValue_.size()];
            return (String[])classValue_.toArray($array$);
        }
    }

    /**
     * Sets class attribute.
     */
    public final void setClassValue(String[] classValue) {
        // a null array means the attribute is absent
        if (classValue == null) {
            // Dropping the list, instead of clearing it, makes sizeClassValue return -1
            // afterwards.
            classValue_ = null;
            return;
        }
        // An existing list is reused and cleared, then the values are copied in one by one, so a
        // later change to the caller's array is not seen here.
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        for (int $i$ = 0; $i$ < classValue.length; $i$++) {
            addClassValue(classValue[$i$]);
        }
    }

    /**
     * Sets class attribute.
     */
    public final void setClassValue(String classValue) {
        // Replaces all class entries with the one value given, which is stored as a single entry
        // exactly as passed.
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Adds class attribute.
     */
    public final void addClassValue(String classValue) {
        // The list is created on first use, so adding any value makes the attribute present.
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Adds class attribute.
     */
    public final void addClassValue(String[] classValue) {
        // A null array throws NullPointerException when its length is read; an empty array adds
        // nothing and leaves an absent attribute absent.
        for (int $i$ = 0; $i$ < classValue.length; $i$++) {
            addClassValue(classValue[$i$]);
        }
    }

    /**
     * Size of class attribute.
     */
    public final int sizeClassValue() {
        // Returns -1 rather than 0 when the attribute is absent, which separates absent from
        // present but empty. Example: after setClassValue((String[])null) this gives -1, and after
        // clearClassValue on a present list it gives 0.
        if (classValue_ == null) {
            return -1;
        } else {
            return classValue_.size();
        }
    }

    /**
     * Gets class attribute.
     */
    public final String getClassValue(int $index$) {
        // Throws if the attribute is absent, because the list is then null, or if the index lies
        // outside 0 to sizeClassValue() - 1.
        return (String)classValue_.get($index$);
    }

    /**
     * Sets class attribute.
     */
    public final void setClassValue(int $index$, String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        // Replaces an existing entry, so the index must already exist; on a newly created empty
        // list, any index throws IndexOutOfBoundsException.
        classValue_.set($index$, classValue);
    }

    /**
     * Adds class attribute.
     */
    public final void addClassValue(int $index$, String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        // Inserts at index and shifts later entries right; an index equal to the current size
        // appends.
        classValue_.add($index$, classValue);
    }

    /**
     * Removes class attribute.
     */
    public final void removeClassValue(int $index$) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove($index$);
    }

    /**
     * Removes class attribute.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Clears class attribute.
     */
    public final void clearClassValue() {
        // Leaves an absent attribute absent; a present list becomes empty but stays present, so
        // class is still written.
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }

    private String title_;

    /**
     * Gets title attribute.
     */
    public final String getTitle() {
        return title_;
    }

    /**
     * Sets title attribute.
     */
    public final void setTitle(String title) {
        title_ = title;
    }

    private String style_;

    /**
     * Gets style attribute.
     */
    public final String getStyle() {
        return style_;
    }

    /**
     * Sets style attribute.
     */
    public final void setStyle(String style) {
        style_ = style;
    }

    /**
     * Language of the xml:lang attribute, held as a Locale and read and written in the XML
     * namespace.
     */
    private java.util.Locale xmlLang_;

    /**
     * Gets xml:lang attribute.
     */
    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    /**
     * Sets xml:lang attribute.
     */
    public final void setXmlLang(java.util.Locale xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
     * Language of the plain lang attribute, held apart from xmlLang_; nothing in this class keeps
     * the two in step.
     */
    private java.util.Locale lang_;

    /**
     * Gets lang attribute.
     */
    public final java.util.Locale getLang() {
        return lang_;
    }

    /**
     * Sets lang attribute.
     */
    public final void setLang(java.util.Locale lang) {
        lang_ = lang;
    }

    private String dir_;

    /**
     * Gets dir attribute.
     */
    public final String getDir() {
        return dir_;
    }

    /**
     * Sets dir attribute.
     */
    public final void setDir(String dir) {
        // Any string is accepted, and setDir does not check it against DIR_LTR or DIR_RTL.
        dir_ = dir;
    }

    /**
     * The event handler attributes from here to onkeyup_ are stored and written as plain strings,
     * with no checking of their content.
     */
    private String onclick_;

    /**
     * Gets onclick attribute.
     */
    public final String getOnclick() {
        return onclick_;
    }

    /**
     * Sets onclick attribute.
     */
    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }

    private String ondblclick_;

    /**
     * Gets ondblclick attribute.
     */
    public final String getOndblclick() {
        return ondblclick_;
    }

    /**
     * Sets ondblclick attribute.
     */
    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }

    private String onmousedown_;

    /**
     * Gets onmousedown attribute.
     */
    public final String getOnmousedown() {
        return onmousedown_;
    }

    /**
     * Sets onmousedown attribute.
     */
    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }

    private String onmouseup_;

    /**
     * Gets onmouseup attribute.
     */
    public final String getOnmouseup() {
        return onmouseup_;
    }

    /**
     * Sets onmouseup attribute.
     */
    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }

    private String onmouseover_;

    /**
     * Gets onmouseover attribute.
     */
    public final String getOnmouseover() {
        return onmouseover_;
    }

    /**
     * Sets onmouseover attribute.
     */
    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }

    private String onmousemove_;

    /**
     * Gets onmousemove attribute.
     */
    public final String getOnmousemove() {
        return onmousemove_;
    }

    /**
     * Sets onmousemove attribute.
     */
    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }

    private String onmouseout_;

    /**
     * Gets onmouseout attribute.
     */
    public final String getOnmouseout() {
        return onmouseout_;
    }

    /**
     * Sets onmouseout attribute.
     */
    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }

    private String onkeypress_;

    /**
     * Gets onkeypress attribute.
     */
    public final String getOnkeypress() {
        return onkeypress_;
    }

    /**
     * Sets onkeypress attribute.
     */
    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }

    private String onkeydown_;

    /**
     * Gets onkeydown attribute.
     */
    public final String getOnkeydown() {
        return onkeydown_;
    }

    /**
     * Sets onkeydown attribute.
     */
    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }

    private String onkeyup_;

    /**
     * Gets onkeyup attribute.
     */
    public final String getOnkeyup() {
        return onkeyup_;
    }

    /**
     * Sets onkeyup attribute.
     */
    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }

    private String align_;

    /**
     * Gets align attribute.
     */
    public final String getAlign() {
        return align_;
    }

    /**
     * Sets align attribute.
     */
    public final void setAlign(String align) {
        // Like dir, align accepts any string, and the ALIGN_ constants are not enforced.
        align_ = align;
    }

    /**
     * Children in document order. init fills it with RString text and the inline element types it
     * tests for, while the add and set methods accept any IXhInlineModelMixed, including null.
     */
    private java.util.List content_ = new java.util.ArrayList();

    /**
     * Array of content.
     */
    public final IXhInlineModelMixed[] getContent() {
        // Returns a new array in list order; changing the array does not change the list, although
        // the child objects themselves are shared.
        IXhInlineModelMixed $array$[] = new IXhInlineModelMixed [content_.size()];
        return (IXhInlineModelMixed[])content_.toArray($array$);
    }

    /**
     * Array of content.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        // Replaces all children with the array's elements, in order. A null array throws when its
        // length is read. A null element is added to the list and then causes a
        // NullPointerException in the loop that sets parent links.
        content_.clear();
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            addContent(content[$i$]);
        }
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            content[$i$].rSetParentRNode(this);
        }
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            content[$i$].rSetRContext(rGetRContext());
        }
    }

    /**
     * Set content.
     */
    public final void setContent(IXhInlineModelMixed content) {
        // Makes content the only child. A null argument leaves a single null entry in the list and
        // skips the parent and context links.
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
     * Add content.
     */
    public final void addContent(IXhInlineModelMixed content) {
        // Appends the child, points it back at this object, and hands it this object's current
        // RContext, which may be null; a null child is stored as is.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Adds content.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        // Appends each element in order after the existing children.
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            addContent(content[$i$]);
        }
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            content[$i$].rSetParentRNode(this);
        }
        for (int $i$ = 0; $i$ < content.length; $i$++) {
            content[$i$].rSetRContext(rGetRContext());
        }
    }

    /**
     * Size of content.
     */
    public final int sizeContent() {
        return content_.size();
    }

    /**
     * Gets content at index.
     */
    public final IXhInlineModelMixed getContent(int $index$) {
        return (IXhInlineModelMixed)content_.get($index$);
    }

    /**
     * Sets content at index.
     */
    public final void setContent(int $index$, IXhInlineModelMixed content) {
        // Replaces the child at index, which must already exist, and sets its parent link; the
        // RContext is not passed on here, unlike in addContent(content).
        content_.set($index$, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Adds content at index.
     */
    public final void addContent(int $index$, IXhInlineModelMixed content) {
        // Inserts at index and shifts later children right; as in setContent(int, ...), only the
        // parent link is set.
        content_.add($index$, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Removes content at index.
     */
    public final void removeContent(int $index$) {
        // Removal does not clear the removed child's parent link or RContext.
        content_.remove($index$);
    }

    /**
     * Removes content.
     */
    public final void removeContent(IXhInlineModelMixed content) {
        // Removes the first child that equals content by equals, and does nothing if there is
        // none.
        content_.remove(content);
    }

    /**
     * Clears content.
     */
    public final void clearContent() {
        content_.clear();
    }

    /**
     * Make XML document and return it as a String.
     */
    public String makeTextDocument() {
        // Writes into a fresh buffer; the result holds only the h3 element and its subtree, with
        // no XML declaration added.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Make XML element and output into StringBuffer argument.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix comes from the namespace context once and is reused for the end tag, so the
        // start and end tags carry the same qualified name. makeNSMappings then writes any
        // namespace declarations right after the tag name.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "h3", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Each present attribute is written as a space, its qualified name, =, and the value in
        // double quotes after escapeAttrQuot. Example: with only id "t1" and align "left" set, the
        // start tag carries id before align, because the checks follow a fixed order.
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
            // The class list is turned into one string by URelaxer.getString before it is escaped.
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
            // Locale values are written through getString without escapeAttrQuot, unlike the
            // string attributes.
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
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        // Children may write attributes into this start tag before it is closed. This class's own
        // makeTextAttribute methods write nothing, so an h3 that is itself a child adds no
        // attributes to its parent.
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextAttribute(buffer);
        }
        // After this point no child can add attributes; the element is always written with
        // separate start and end tags, even when it has no children.
        buffer.append(">");
        // Each child writes its own markup between the tags, in list order.
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "h3", buffer);
        buffer.append(">");
    }

    /**
     * Make XML element and output into Writer argument.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Produces the same output as the StringBuffer version but into a Writer; an IOException
        // from the writer propagates and can leave partial output behind.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "h3", buffer);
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
        if (align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "h3", buffer);
        buffer.write(">");
    }

    /**
     * Make XML element and output into PrintWriter argument.
     */
    public void makeTextElement(PrintWriter buffer) {
        // Produces the same output again for a PrintWriter, which reports no IOException, so write
        // failures show only through the writer's own error state, such as checkError.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "h3", buffer);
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
        if (align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int $i$ = 0, $size$ = content_.size(); $i$ < $size$; $i$++) {
            IXhInlineModelMixed $value$  = (IXhInlineModelMixed)content_.get($i$);
            $value$.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "h3", buffer);
        buffer.print(">");
    }

    /**
     * Make XML attribute and output into StringBuffer argument.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Make XML attribute and output into Writer argument.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    /**
     * Make XML attribute and output into PrintWriter argument.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() {
        // The AsString getters convert through URelaxer.getString, which has forms for String,
        // String arrays and Locale values.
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

    public void setIdByString(String $string$) {
        setId($string$);
    }

    public void setClassValueByString(String $string$) {
        // URelaxer.getStringList turns the string into an array stored through
        // setClassValue(String[]), unlike setClassValue(String), which keeps the whole string as
        // one entry.
        setClassValue(URelaxer.getStringList($string$));
    }

    public void setTitleByString(String $string$) {
        setTitle($string$);
    }

    public void setStyleByString(String $string$) {
        setStyle($string$);
    }

    public void setXmlLangByString(String $string$) {
        // Converts the string to a Locale through URelaxer.getLocale before storing it.
        setXmlLang(URelaxer.getLocale($string$));
    }

    public void setLangByString(String $string$) {
        setLang(URelaxer.getLocale($string$));
    }

    public void setDirByString(String $string$) {
        setDir($string$);
    }

    public void setOnclickByString(String $string$) {
        setOnclick($string$);
    }

    public void setOndblclickByString(String $string$) {
        setOndblclick($string$);
    }

    public void setOnmousedownByString(String $string$) {
        setOnmousedown($string$);
    }

    public void setOnmouseupByString(String $string$) {
        setOnmouseup($string$);
    }

    public void setOnmouseoverByString(String $string$) {
        setOnmouseover($string$);
    }

    public void setOnmousemoveByString(String $string$) {
        setOnmousemove($string$);
    }

    public void setOnmouseoutByString(String $string$) {
        setOnmouseout($string$);
    }

    public void setOnkeypressByString(String $string$) {
        setOnkeypress($string$);
    }

    public void setOnkeydownByString(String $string$) {
        setOnkeydown($string$);
    }

    public void setOnkeyupByString(String $string$) {
        setOnkeyup($string$);
    }

    public void setAlignByString(String $string$) {
        setAlign($string$);
    }

    public String toString() {
        // Returns the element markup from makeTextDocument; if that throws, falls back to Object's
        // default text, so no exception escapes from here.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor) {
        // Returns the visitor's answer for this node unchanged; leave below only notifies the
        // visitor.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Parent in the node tree, set by the parent's add and set methods; rGetRContextResolved
     * follows it upward to find a context.
     */
    private IRNode parentRNode_;

    /**
     * Gets parent IRNode object.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Sets parent IRNode object.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        // Only the upward link is stored; the parent's content list is not changed here.
        parentRNode_ = parentRNode;
    }

    /**
     * Gets child IRNode objects.
     */
    public IRNode[] rGetRNodes() {
        // Only content children are reported, since attributes are not nodes; the list is a copy,
        // so the returned array can be changed freely.
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(content_);
        IRNode $array$[] = new IRNode [classNodes.size()];
        return (IRNode[])classNodes.toArray($array$);
    }

    /**
     * Context shared with the tree; setId registers this node in it whenever it is non-null.
     */
    private RContext rContext_;

    /**
     * Gets RContext.
     */
    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets RContext.
     */
    public final void rSetRContext(RContext rContext) {
        // Stores the context, passes it to every current child, then makes sure this node has an
        // id registered in it.
        rContext_ = rContext;
        IRNode contextRNodes[] = rGetRNodes();
        for (int $i$ = 0; $i$ < contextRNodes.length; $i$++) {
            contextRNodes[$i$].rSetRContext(rContext_);
        }
        // When no id is set and a context is present, the context supplies one through makeAutoID;
        // an existing id is kept.
        String id = getId();
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // setId runs even when the id is unchanged, so the node gets registered in the new context
        // under that id; with both the context and the id null, nothing is registered.
        setId(id);
    }

    /**
     * Gets resolved RContext.
     */
    public RContext rGetRContextResolved() {
        // Prefers this node's own context and otherwise walks up through the parent links until a
        // node has one; returns null at the top of the tree when none does.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Element matches the regex.
     */
    public static boolean isMatch(Element element) {
        // The first test is URelaxer2.isTargetElement with the XHTML namespace and the name h3; if
        // it fails, the children are not examined.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "h3")) {
            return false;
        }
        // A fresh RStack over the element is used, so matching does not disturb any caller's
        // stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text is tested once, before the loop.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // The loop repeats as long as some inline type's isMatchHungry accepts the next item; in
        // this class's own isMatchHungry, an accepting check pops the item it matched.
        while (true) {
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhA.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhButton.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhMap.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBig.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhVar.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhApplet.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhIframe.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhFont.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBdo.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhScript.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBr.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhBasefont.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhDel.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhIns.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhInput.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhNoscript.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhCite.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhCode.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhEm.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhKbd.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhQ.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhImg.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhB.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhI.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSub.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhSup.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhTt.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhS.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhStrike.isMatchHungry(target)) {
                $match$ = true;
            } else if (XhU.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // The element matches only when target reports nothing left after the loop, so one child
        // that no check accepts makes the whole h3 fail to match.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Element matches the regex.
     */
    public static boolean isMatch(RStack stack) {
        // Uses peekElement and never pops, so the stack is unchanged whatever the result; an empty
        // stack gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Element is consumed if matches the regex.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Works like isMatch(RStack), except that on a match it pops the element so the caller
        // moves past it.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Popping happens only after a full match, so on failure the stack is untouched and
            // the caller can try another type on the same item.
            stack.popElement();
            return true;
        }
        return false;
    }

}
