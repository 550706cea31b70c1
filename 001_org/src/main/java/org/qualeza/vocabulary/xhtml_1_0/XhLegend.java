/*
 * Represents one XHTML legend element as a Java object that can be filled from parsed XML, edited
 * through typed accessors and written back out as DOM nodes or as markup text. Parsing runs from
 * any of the File, URI, URL, stream, reader or DOM inputs down to init. init reads each attribute
 * into a field, then takes child items off an RStack, asking candidate classes in a fixed order
 * whether they match and having the factory build the one that does. Content children are held in
 * content_ and get this node as parent and this node's RContext when they are added. Output reads
 * the same fields: makeElement builds DOM nodes, the makeTextElement overloads emit text, and
 * rNSContext_ supplies prefixes and namespace declarations for both. The static isMatch methods
 * let an enclosing element test, without building anything, whether a DOM element is a legend
 * whose children are all accepted.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Besides holding data, the class takes part in the node tree through IRNode (parent link, shared
 * RContext, child listing), in visitor traversal through IRVisitable, and in namespace handling
 * through IRNSContainer. Copies are made through clone, which goes to the factory rather than to
 * Object.clone.
 */
public class XhLegend
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    
    // static
    
    private static String NAMESPACE_URI = "http://www.w3.org/1999/xhtml";
    /**
     * Together with NAMESPACE_URI above, this is the name the element is matched and written
     * under: isMatch requires both, makeElement passes the URI to createElementNS, and the
     * makeTextElement overloads combine the local name with the prefix that rNSContext_ maps to
     * the URI.
     */
    private static String NAMESPACE_LOCAL = "legend";
    
    // Enumerated Types
    
    public static final String DIR_LTR = "ltr";
    /**
     * These constants, with DIR_LTR above, and the ALIGN ones below are values for the dir and
     * align attributes. setDir and setAlign store any string without comparing it to them, and
     * parsing copies whatever text the attribute holds, so nothing here limits the fields to these
     * values.
     */
    public static final String DIR_RTL = "rtl";
    public static final String ALIGN_TOP = "top";
    public static final String ALIGN_BOTTOM = "bottom";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_RIGHT = "right";
    
    // members
    
    private RNSContext rNSContext_ = new RNSContext(this, NAMESPACE_URI);
    /**
     * Every attribute field below stays null when unset. makeElement and all three makeTextElement
     * overloads test each field for null and skip it, so null means the attribute is left out of
     * the output rather than written empty.
     */
    private String id_;
    /**
     * Null and empty mean different things here. Null means there is no class attribute, and
     * sizeClassValue reports -1. Any non-null list, even an empty one, makes the writers emit a
     * class attribute. The list is created lazily by the class setters.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * xml:lang, in the XML namespace, and the plain lang attribute are kept in separate fields as
     * Locale objects. Conversion between text and Locale is done by URelaxer, and by URelaxer2 for
     * the namespaced one.
     */
    private Locale xmlLang_;
    private Locale lang_;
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
    private String accesskey_;
    private String align_;
    /**
     * Ordered child items, in document order, and written back out in the same order. The writers
     * and makeElement cast each entry to IXhInlineModelMixed, so only objects of that type belong
     * here.
     */
    private List content_ = new ArrayList();
    // R-Node スーパークラス
    private IRNode parentRNode_;
    /**
     * Shared context, null until rSetRContext is called. While it is non-null, setId registers the
     * id with it and addContent passes it on to new children. Parsing leaves it untouched, so a
     * freshly parsed legend is not registered anywhere.
     */
    private RContext rContext_;
    
    /**
     * Leaves all attributes null, the class list null and the content empty. rNSContext_ is still
     * created, because its field initializer runs before any constructor body.
     */
    public XhLegend() {
    }
    
    /**
     * Copies attribute values and clones of the source's children through setup(XhLegend). The
     * source's namespace context, parent and RContext are not copied.
     */
    public XhLegend(XhLegend source) {
        setup(source);
    }
    
    /**
     * Takes the top element off the stack, because setup(RStack) pops it. A caller reading a run
     * of siblings therefore gets the next one on the following call.
     */
    public XhLegend(RStack stack) {
        setup(stack);
    }
    
    /**
     * Parses only the document's root element. It is handed straight to setup(Element).
     */
    public XhLegend(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public XhLegend(Element element) {
        setup(element);
    }
    
    /**
     * This constructor and the URI, URL, stream, InputSource and reader ones below parse the input
     * into a DOM document through the matching setup overload, then read its root element. I/O,
     * SAX and parser configuration exceptions reach the caller unchanged.
     */
    public XhLegend(File file)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public XhLegend(String uri)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public XhLegend(URL url)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public XhLegend(InputStream in)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public XhLegend(InputSource is)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public XhLegend(Reader reader)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Replaces this node's attribute values and content with those of source. Values go through
     * the public setters, so setId also registers the copied id when this node already has an
     * RContext. Children are cloned, not shared.
     */
    public void setup(XhLegend source) {
        setId(source.getId());
        // setClassValue(String[]) reads the array's length, so a source without a class list has
        // to take the else branch. Copying the null keeps the "no class attribute" state instead
        // of turning it into an empty list.
        if (source.classValue_ != null) {
            setClassValue(source.getClassValue());
        } else {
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
        setAccesskey(source.getAccesskey());
        setAlign(source.getAlign());
        // Existing content is dropped first, so the result holds exactly the source's children.
        // Each child's clone() result is added rather than the child itself, so the source keeps
        // its own child objects. addContent then gives each clone this node as parent and this
        // node's RContext.
        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; i++) {
            addContent((IXhInlineModelMixed)source.getContent(i).clone());
        }
    }
    
    /**
     * Uses the document's root element only, the same as the Document constructor.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Pops the element it parses, whereas isMatch(RStack) only peeks. The usual sequence is to
     * test isMatch(stack) first and only then build from the same stack.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Reads one element into this object. Attributes are read first, then the loop below turns the
     * element's children into content_ entries until it reaches an item that no candidate accepts.
     */
    private void init(Element element) {
        // The factory builds every child object, so the classes created for children depend on the
        // factory that getFactory returns.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A new stack is built over element for reading its children. It is separate from any
        // outer stack that setup(RStack) popped this element from.
        RStack stack = new RStack(element);
        // Passes element to rNSContext_ so that the namespace declarations found there can be used
        // when this node is written out again.
        rNSContext_.declareNamespace(element);
        // Fields are assigned directly here, not through the setters. So setId's registration with
        // rContext_ does not happen during parsing, and classValue_ takes whatever list URelaxer
        // returns.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and local name lang through URelaxer2.
        // The plain lang attribute on the next line is looked up without a namespace.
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
        accesskey_ = URelaxer.getAttributePropertyAsString(element, "accesskey");
        align_ = URelaxer.getAttributePropertyAsString(element, "align");
        // Content is cleared before refilling, so calling setup twice on the same object replaces
        // the children instead of appending to them.
        content_.clear();
        // Each pass tries the candidates in a fixed order. The first one whose isMatch accepts the
        // stack's current item is built by the factory from the same stack and appended, and the
        // pass then restarts from the top. Because the loop ends only when no candidate accepts,
        // each factory call has to consume what it matched, or the same item would match again
        // without end. For example, children text, em, text go in as RString, XhEm, RString.
        // Whatever the stack still holds when the loop stops is left unread.
        while (true) {
            // Text is checked before any element class on every pass, so text runs between child
            // elements are picked up in place and keep their order.
            if (RString.isMatch(stack)) {
                addContent(factory.createRString(stack));
                continue;
            }
            if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
                continue;
            }
            if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
                continue;
            }
            if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
                continue;
            }
            if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
                continue;
            }
            if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
                continue;
            }
            if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
                continue;
            }
            if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
                continue;
            }
            if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
                continue;
            }
            if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
                continue;
            }
            if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
                continue;
            }
            if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
                continue;
            }
            if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
                continue;
            }
            if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
                continue;
            }
            if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
                continue;
            }
            if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
                continue;
            }
            if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
                continue;
            }
            if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
                continue;
            }
            if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
                continue;
            }
            if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
                continue;
            }
            if (XhCite.isMatch(stack)) {
                addContent(factory.createXhCite(stack));
                continue;
            }
            if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
                continue;
            }
            if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
                continue;
            }
            if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
                continue;
            }
            if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
                continue;
            }
            if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
                continue;
            }
            if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
                continue;
            }
            if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
                continue;
            }
            if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
                continue;
            }
            if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
                continue;
            }
            if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
                continue;
            }
            if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
                continue;
            }
            if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
                continue;
            }
            if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
                continue;
            }
            if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
                continue;
            }
            if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
                continue;
            }
            if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
                continue;
            }
            if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
                continue;
            }
            if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
                continue;
            }
            if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
                continue;
            }
            if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
                continue;
            }
            if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
                continue;
            }
            // Reached only when no candidate accepted the current item, which ends content
            // reading.
            break;
        }
    }
    
    /**
     * Hands this instance to the factory instead of using super.clone, so the factory decides the
     * concrete class of the copy. The result is declared as Object, and callers cast it, as
     * setup(XhLegend) does for children.
     */
    public Object clone() {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhLegend(this);
    }
    
    /**
     * Builds a DOM element for this node and its children and appends it to parent. parent may be
     * a Document, which makes the legend that document's root element, or any node that belongs to
     * a document.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document of its own, so it is used directly. For any other node,
        // new nodes must be created by the document that owns it.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created in the XHTML namespace under the bare local name. rNSContext_
        // then gets the element so it can set up the namespace declarations it holds.
        Element element = doc.createElementNS(NAMESPACE_URI, "legend");
        rNSContext_.setupNamespace(element);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // The whole list becomes one class attribute, joined by URelaxer. An empty but non-null
        // list still produces the attribute.
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        // xml:lang is written in the XML namespace, and rNSContext_ is passed along because a
        // namespaced attribute needs a prefix from it.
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
        if (accesskey_ != null) {
            URelaxer.setAttributePropertyByString(element, "accesskey", accesskey_);
        }
        if (align_ != null) {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }
        // Each child appends its own nodes under element, in list order, before element is
        // attached. So the subtree is complete by the time it reaches parent.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeElement(element);
        }
        // Attaching happens last. When parent is a Document that already has a root element, DOM
        // rejects this second root with a DOMException.
        parent.appendChild(element);
    }
    
    /**
     * Converts the file to a URL and reads it like any other URL.
     */
    public void setup(File file)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    
    /**
     * This overload and the URL, stream, InputSource and reader ones below all use
     * UJAXP.getDocument with the same second argument, then pass the resulting document to
     * setup(Document).
     */
    public void setup(String uri)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(URL url)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream in)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    
    public void setup(InputSource is)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    
    public void setup(Reader reader)
        throws IOException,
               org.xml.sax.SAXException,
               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    /**
     * Builds a new empty document and makes this legend its root element through makeElement. A
     * ParserConfigurationException while creating the document reaches the caller.
     */
    public Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Replaces all content with a single text item made from value. setContentByString below does
     * exactly the same.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }
    
    public void setContentByString(String value) {
        setContent(new RString(value));
    }
    
    /**
     * Appends a text item after the existing content. addContentByString below does exactly the
     * same.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }
    
    public void addContentByString(String value) {
        addContent(new RString(value));
    }
    
    /**
     * The Node overloads wrap the node in an RString and then behave like their String
     * counterparts: set replaces all content, add appends.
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
     * The namespace context used by makeElement and by all three text writers for prefixes and
     * xmlns declarations.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /**
     * Replacing the context changes which prefixes and declarations any later output uses.
     * Children keep whatever namespace contexts they already have.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    // property id
    
    public final String getId() {
        return id_;
    }
    
    /**
     * Stores the id and, while a context is attached, registers it with rContext_ as an id mapped
     * to this node. With no context, nothing is registered until rSetRContext is called.
     */
    public final void setId(String id) {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }
    
    // property class
    
    public final String[] getClassValue() {
        // Returns null rather than an empty array when there is no list. Otherwise it returns a
        // new array of exactly size() length that toArray fills, so changes to the array do not
        // reach classValue_.
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }
    
    /**
     * Keeps the existing list object, clears it and adds each entry in order. An empty array
     * leaves an empty but non-null list, so the writers still emit a class attribute. A null array
     * throws NullPointerException when its length is read.
     */
    public final void setClassValue(String[] classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }
    
    /**
     * Replaces all class values with this one entry. The list is created first if there was none.
     */
    public final void setClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }
    
    /**
     * Appends after existing entries, creating the list first if needed. Duplicates are kept, so
     * adding the same name twice gives two entries.
     */
    public final void addClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }
    
    public final void addClassValue(String[] classValue) {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }
    
    /**
     * Returns -1 when no list exists, so callers can tell "no class attribute" (-1) apart from an
     * empty list (0).
     */
    public final int sizeClassValue() {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }
    
    /**
     * Has no null check: before any list exists this throws NullPointerException. An index outside
     * 0 to size()-1 throws IndexOutOfBoundsException.
     */
    public final String getClassValue(int index) {
        return (String)classValue_.get(index);
    }
    
    /**
     * Replaces the entry at index. A newly created list is empty, so any index throws
     * IndexOutOfBoundsException in that case.
     */
    public final void setClassValue(int index, String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }
    
    /**
     * Inserts at index and shifts the later entries right. An index equal to size() appends, and
     * anything larger throws IndexOutOfBoundsException.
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
     * Removes only the first entry equal to classValue. Any later duplicates stay, and removing a
     * name that is not present changes nothing.
     */
    public final void removeClassValue(String classValue) {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }
    
    /**
     * Leaves a null list null, so clearing never turns an absent class attribute into an empty
     * one. An existing list is emptied, but the writers still emit the attribute.
     */
    public final void clearClassValue() {
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }
    
    // property title
    
    public final String getTitle() {
        return title_;
    }
    
    public final void setTitle(String title) {
        title_ = title;
    }
    
    // property style
    
    public final String getStyle() {
        return style_;
    }
    
    public final void setStyle(String style) {
        style_ = style;
    }
    
    // property xml:lang
    
    public final Locale getXmlLang() {
        return xmlLang_;
    }
    
    public final void setXmlLang(Locale xmlLang) {
        xmlLang_ = xmlLang;
    }
    
    // property lang
    
    public final Locale getLang() {
        return lang_;
    }
    
    public final void setLang(Locale lang) {
        lang_ = lang;
    }
    
    // property dir
    
    public final String getDir() {
        return dir_;
    }
    
    public final void setDir(String dir) {
        dir_ = dir;
    }
    
    // property onclick
    
    public final String getOnclick() {
        return onclick_;
    }
    
    public final void setOnclick(String onclick) {
        onclick_ = onclick;
    }
    
    // property ondblclick
    
    public final String getOndblclick() {
        return ondblclick_;
    }
    
    public final void setOndblclick(String ondblclick) {
        ondblclick_ = ondblclick;
    }
    
    // property onmousedown
    
    public final String getOnmousedown() {
        return onmousedown_;
    }
    
    public final void setOnmousedown(String onmousedown) {
        onmousedown_ = onmousedown;
    }
    
    // property onmouseup
    
    public final String getOnmouseup() {
        return onmouseup_;
    }
    
    public final void setOnmouseup(String onmouseup) {
        onmouseup_ = onmouseup;
    }
    
    // property onmouseover
    
    public final String getOnmouseover() {
        return onmouseover_;
    }
    
    public final void setOnmouseover(String onmouseover) {
        onmouseover_ = onmouseover;
    }
    
    // property onmousemove
    
    public final String getOnmousemove() {
        return onmousemove_;
    }
    
    public final void setOnmousemove(String onmousemove) {
        onmousemove_ = onmousemove;
    }
    
    // property onmouseout
    
    public final String getOnmouseout() {
        return onmouseout_;
    }
    
    public final void setOnmouseout(String onmouseout) {
        onmouseout_ = onmouseout;
    }
    
    // property onkeypress
    
    public final String getOnkeypress() {
        return onkeypress_;
    }
    
    public final void setOnkeypress(String onkeypress) {
        onkeypress_ = onkeypress;
    }
    
    // property onkeydown
    
    public final String getOnkeydown() {
        return onkeydown_;
    }
    
    public final void setOnkeydown(String onkeydown) {
        onkeydown_ = onkeydown;
    }
    
    // property onkeyup
    
    public final String getOnkeyup() {
        return onkeyup_;
    }
    
    public final void setOnkeyup(String onkeyup) {
        onkeyup_ = onkeyup;
    }
    
    // property accesskey
    
    public final String getAccesskey() {
        return accesskey_;
    }
    
    public final void setAccesskey(String accesskey) {
        accesskey_ = accesskey;
    }
    
    // property align
    
    public final String getAlign() {
        return align_;
    }
    
    public final void setAlign(String align) {
        align_ = align;
    }
    
    // OrElem property content
    
    public final IXhInlineModelMixed[] getContent() {
        // Returns a new array in content order. Replacing elements of the array does not change
        // content_, though the child objects themselves are shared.
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }
    
    /**
     * Clears first, so the content becomes exactly the array's items, in order. Each item ends up
     * with this node as parent and this node's RContext. A null entry in the array throws
     * NullPointerException in the parent or context pass.
     */
    public final void setContent(IXhInlineModelMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetRContext(rGetRContext());
        }
    }
    
    /**
     * Replaces all content with one item. A null argument is still stored as a list entry; only
     * the parent and context steps are skipped for it.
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
     * Appends the item, then sets its parent to this node and hands it this node's current
     * RContext, which may be null. Attaching a context to this node later reaches the item through
     * rSetRContext.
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
     * Appends every item in array order. A null entry is added to the list by addContent, but the
     * loops that follow then throw NullPointerException on it.
     */
    public final void addContent(IXhInlineModelMixed[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetRContext(rGetRContext());
        }
    }
    
    public final int sizeContent() {
        return content_.size();
    }
    
    public final IXhInlineModelMixed getContent(int index) {
        return (IXhInlineModelMixed)content_.get(index);
    }
    
    /**
     * Replaces the item at index in place and sets the new item's parent. The item that was
     * replaced is dropped from the list, and its own parent link is not changed here.
     */
    public final void setContent(int index, IXhInlineModelMixed content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * Inserts before the current item at index. An index equal to sizeContent() appends, and a
     * larger one throws IndexOutOfBoundsException.
     */
    public final void addContent(int index, IXhInlineModelMixed content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    public final void removeContent(int index) {
        content_.remove(index);
    }
    
    /**
     * Removes the first entry equal to content. If the item is not present, nothing changes.
     */
    public final void removeContent(IXhInlineModelMixed content) {
        content_.remove(content);
    }
    
    public final void clearContent() {
        content_.clear();
    }
    
    /**
     * Returns the element's markup as a string, starting directly with the start tag. No XML
     * declaration is added.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the start tag, then the attributes, then the children's markup and finally the end
     * tag. The Writer and PrintWriter overloads below follow the same steps in the same order.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix for the XHTML namespace comes from rNSContext_. It is computed once and
        // reused for the end tag, so the start and end tags always carry the same qualified name.
        String prefix = rNSContext_.getPrefixByUri(NAMESPACE_URI);
        buffer.append("<");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
        // Namespace declarations go straight after the element name, before any attribute, so the
        // prefixes those attributes use are declared on this same start tag.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null) {
            // Every non-null attribute follows the same pattern: a space, the qualified name in no
            // namespace, then the value passed through URelaxer.getString and escapeAttrQuot
            // inside double quotes.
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
        // The qualified name here is resolved in the XML namespace by rNSContext_. The plain lang
        // attribute below uses the empty namespace instead.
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
        if (accesskey_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.append("\"");
        }
        if (align_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        // Before the start tag is closed, each child may add attributes to it through
        // makeTextAttribute. Items that add nothing leave the tag as it is.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // The start tag is always closed with a separate end tag, never self-closed, even when
        // content_ is empty.
        buffer.append(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
        buffer.append(">");
    }
    
    /**
     * Same output as the StringBuffer overload. Any IOException from the writer stops output
     * partway through and reaches the caller, so the target may hold an incomplete tag.
     */
    public void makeTextElement(Writer buffer)
        throws IOException{
        String prefix = rNSContext_.getPrefixByUri(NAMESPACE_URI);
        buffer.write("<");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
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
        if (accesskey_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.write("\"");
        }
        if (align_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
        buffer.write(">");
    }
    
    /**
     * Same output as the other overloads. PrintWriter reports write failures through checkError
     * instead of throwing, so a failed write does not stop this method.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri(NAMESPACE_URI);
        buffer.print("<");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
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
        if (accesskey_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "accesskey", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
            buffer.print("\"");
        }
        if (align_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, NAMESPACE_LOCAL, buffer);
        buffer.print(">");
    }
    
    /**
     * A legend adds no attributes to an enclosing start tag. Parents call makeTextAttribute on
     * each child before closing their own tag, which is why these empty methods are here. All
     * three overloads do nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer buffer)
        throws IOException{
    }
    
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    // R-Property id
    
    public String getIdAsString() {
        // This getter and the other AsString getters below turn the stored value into text with
        // URelaxer.getString, including the null case.
        return URelaxer.getString(getId());
    }
    
    // R-Property class
    
    public String getClassValueAsString() {
        // The class list is turned into one string by URelaxer.getString, the same way the writers
        // produce the class attribute value.
        return URelaxer.getString(getClassValue());
    }
    
    // R-Property title
    
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }
    
    // R-Property style
    
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }
    
    // R-Property xml:lang
    
    public String getXmlLangAsString() {
        // The Locale is turned into text by URelaxer.getString, as in the xml:lang output of the
        // writers.
        return URelaxer.getString(getXmlLang());
    }
    
    // R-Property lang
    
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }
    
    // R-Property dir
    
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }
    
    // R-Property onclick
    
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }
    
    // R-Property ondblclick
    
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }
    
    // R-Property onmousedown
    
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }
    
    // R-Property onmouseup
    
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }
    
    // R-Property onmouseover
    
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }
    
    // R-Property onmousemove
    
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }
    
    // R-Property onmouseout
    
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }
    
    // R-Property onkeypress
    
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }
    
    // R-Property onkeydown
    
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }
    
    // R-Property onkeyup
    
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }
    
    // R-Property accesskey
    
    public String getAccesskeyAsString() {
        return URelaxer.getString(getAccesskey());
    }
    
    // R-Property align
    
    public String getAlignAsString() {
        return URelaxer.getString(getAlign());
    }
    
    // R-Property id
    
    public void setIdByString(String string) {
        // This setter and the other ByString setters below set the field through its ordinary
        // setter. So setIdByString still registers the id when a context is attached.
        setId(string);
    }
    
    // R-Property class
    
    public void setClassValueByString(String string) {
        // The text is split into entries by URelaxer.getStringList, and the existing list is then
        // replaced through setClassValue.
        setClassValue(URelaxer.getStringList(string));
    }
    
    // R-Property title
    
    public void setTitleByString(String string) {
        setTitle(string);
    }
    
    // R-Property style
    
    public void setStyleByString(String string) {
        setStyle(string);
    }
    
    // R-Property xml:lang
    
    public void setXmlLangByString(String string) {
        // The text is converted into a Locale by URelaxer.getLocale before it is stored.
        // setLangByString below does the same for lang.
        setXmlLang(URelaxer.getLocale(string));
    }
    
    // R-Property lang
    
    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }
    
    // R-Property dir
    
    public void setDirByString(String string) {
        setDir(string);
    }
    
    // R-Property onclick
    
    public void setOnclickByString(String string) {
        setOnclick(string);
    }
    
    // R-Property ondblclick
    
    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }
    
    // R-Property onmousedown
    
    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }
    
    // R-Property onmouseup
    
    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }
    
    // R-Property onmouseover
    
    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }
    
    // R-Property onmousemove
    
    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }
    
    // R-Property onmouseout
    
    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }
    
    // R-Property onkeypress
    
    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }
    
    // R-Property onkeydown
    
    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }
    
    // R-Property onkeyup
    
    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }
    
    // R-Property accesskey
    
    public void setAccesskeyByString(String string) {
        setAccesskey(string);
    }
    
    // R-Property align
    
    public void setAlignByString(String string) {
        setAlign(string);
    }
    
    /**
     * Returns the markup from makeTextDocument. If building it throws any exception, the result is
     * Object's default class-and-hash string instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    // Visitor methods
    
    public boolean enter(IRVisitor visitor) {
        // Passes this typed node to the visitor and returns the visitor's answer. leave below does
        // the same without a result.
        return visitor.enter(this);
    }
    
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }
    
    // R-Node スーパークラスの実装
    
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    /**
     * Lists the child nodes: all of content_ in order, copied into a new array. The attributes are
     * not nodes and are not included.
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
     * Attaches a context to this node and, through rGetRNodes, to every child, then makes sure the
     * node has an id registered in that context.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        // Children get the context before this node's own id is handled, so the whole subtree
        // shares the same context.
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        // A node with no id gets one from rContext.makeAutoID. Passing null as the context leaves
        // the id as it was.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        // setId runs even when the id has not changed, so the id is registered again under the
        // newly stored rContext_. With a null context, nothing is registered.
        setId(id);
    }
    
    /**
     * Returns this node's own context if it has one; otherwise it asks the parent, recursively up
     * the tree. For example, a legend with no context under a parent holding context C returns C.
     * It returns null when no node up to the root has one.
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
    
    // match methods
    
    public static boolean isMatch(Element element) {
        // The element must have the XHTML namespace and the local name legend; anything else is
        // rejected before its children are looked at.
        if (!URelaxer2.isTargetElement(element, NAMESPACE_URI, NAMESPACE_LOCAL)) {
            return false;
        }
        // A new stack over the element's children. Testing only reads from this stack and never
        // changes the element itself.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Text is tested once before the loop. The loop then tries each element class in the same
        // order init uses.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Each isMatchHungry call that succeeds takes its item off target, and the loop starts
        // over. It ends when no class accepts the current item.
        while (true) {
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhMap.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhApplet.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhIframe.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhFont.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBdo.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhScript.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBasefont.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhIns.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhButton.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhInput.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhNoscript.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCite.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCode.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhEm.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhKbd.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhQ.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhStrong.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhVar.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhA.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhImg.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhB.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBig.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhI.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSmall.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSub.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSup.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhTt.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhS.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhStrike.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhU.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }
        // The element only matches when nothing is left on target, meaning every child was
        // accepted. For example, children em, text, span match; a child that no class accepts, or
        // text left over, makes the result false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Looks at the stack's top element without removing it. It returns false when there is no
     * element on top.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Like isMatch(RStack), but on success it removes the matched element from the stack. This is
     * what lets an enclosing element's matching loop move past a legend child.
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
