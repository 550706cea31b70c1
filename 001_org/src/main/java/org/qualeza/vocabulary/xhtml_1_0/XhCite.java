/*
 * Models one XHTML cite element as a mutable object that can be read from XML, edited, and written
 * back out. Every input form (file, URI, URL, stream, reader, DOM document or RStack) is reduced
 * to a DOM element and handed to init. init copies the attributes into fields, then repeatedly
 * tests the allowed child kinds in a fixed order and builds each matching child through the shared
 * factory. Output walks the same fields and the content_ list, either into a new DOM element or as
 * markup text. The static isMatch methods check an element against the same content model without
 * building objects, and the parent and RContext links tie nodes into a tree that registers ids.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Each instance holds one element's attributes as nullable fields, where null means the attribute
 * is absent and is skipped on output, plus an ordered list of child nodes. Implementing
 * IXhInlineModelMixed is what lets a cite sit in another cite's content list, as init does for
 * nested cite children.
 */
public class XhCite
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, 
               IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, 
               IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{

    /**
     * These are the two values meant for dir, but setDir and init store any string without
     * checking it against them.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * The namespace context is seeded with the XHTML namespace. init records the source element's
     * declarations into it, and every writer asks it for the prefix and the extra mappings, so a
     * parsed element is written back with its prefixes. rSetRNSContext can replace it as a whole.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    private String id_;
    /**
     * These are the class tokens. Null means there is no class attribute, which is not the same as
     * an empty list: an empty list still counts as present for makeElement and the text writers,
     * and only null makes sizeClassValue report -1.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * xmlLang_ holds the namespaced xml:lang attribute and lang_ holds the plain lang attribute.
     * Both are kept as Locale and turned back into text on output.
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
    /**
     * Children are kept in document order, with text runs as RString and inline elements as their
     * own types. Every output path emits them in this order, so a child's list position is its
     * position in the markup.
     */
    private List content_ = new ArrayList();
    /**
     * The parent link is set by the owning parent's add and set methods. rContext_ is also the
     * registry that setId reports ids to, and it is null while the node is detached.
     */
    private IRNode parentRNode_;
    private RContext rContext_;
    
//#######################################################################
//# Constructor                                                          
//#######################################################################
    /**
     * constructor
     */
    public XhCite()
    {
    }


    /**
     * copy constructor
     */
    public XhCite(XhCite source)
    {
        // This is a deep copy: attributes are copied, the class list is rebuilt, and each child is
        // cloned. Later edits to the copy's children therefore do not reach the source's children.
        setup(source);
    }


    /**
     * constructor
     */
    public XhCite(RStack stack)
    {
        // The element is taken from the stack rather than peeked, so the caller's stack has moved
        // past it when the constructor returns.
        setup(stack);
    }


    /**
     * constructor
     */
    public XhCite(Document doc)
    {
        // Only the document's root element is read, so doc must have one.
        setup(doc.getDocumentElement());
    }


    /**
     * constructor
     */
    public XhCite(Element element)
    {
        setup(element);
    }


    /**
     * constructor
     */
    public XhCite(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The file, URI, URL, stream, source and reader constructors all parse into a DOM document
        // first and then read its root. They share the checked exceptions that parsing can raise.
        setup(file);
    }
    

    /**
     * constructor
     */
    public XhCite(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }


    /**
     * constructor
     */
    public XhCite(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }


    /**
     * constructor
     */
    public XhCite(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }


    /**
     * constructor
     */
    public XhCite(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }


    /**
     * constructor
     */
    public XhCite(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }


//#######################################################################
//# I/O
//#######################################################################
    public void setup(XhCite source)
    {
        // setId is used rather than a field assignment, so if this object already has a context,
        // the copied id is registered there.
        setId(source.getId());
        // getClassValue returns a fresh array, so the copy gets its own list. For example, source
        // tokens [a, b] produce a new list [a, b] that later changes to the source do not touch.
        String[] sourceClassValue = source.getClassValue();
        // The null test keeps an absent class attribute absent. setClassValue needs a non-null
        // array because it reads its length.
        if (sourceClassValue == null) {
            classValue_ = null;
        } else {
            setClassValue(sourceClassValue);
        }
        setTitle(source.getTitle());
        setStyle(source.getStyle());
        // Locale and String are immutable, so sharing these references with the source is enough
        // for an independent copy.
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
        // Existing children are dropped first, so calling setup on an object already in use
        // replaces its content rather than appending to it.
        content_.clear();
        int size = source.content_.size();
        for (int i = 0; i < size; i++) {
            // Each child is cloned before it is added. addContent then sets the clone's parent to
            // this copy and passes on this copy's context, leaving the source's children
            // untouched.
            addContent((IXhInlineModelMixed)source.getContent(i).clone());
        }
    }
    

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }


    public void setup(Element element)
    {
        // Every input path that reaches a DOM element ends in init, the only reading routine.
        init(element);
    }


    public void setup(RStack stack)
    {
        // The element is popped, not peeked, so a loop that builds siblings from one stack sees
        // the next sibling afterwards.
        Element element = stack.popElement();
        init(element);
    }


    /**
     * Initializes by DOM Element.
     */
    private void init(Element element)
    {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A stack is built over the element being read, and the loop below takes its children from
        // it.
        RStack stack                 = new RStack(element);

        // The source element's namespace declarations are kept so that writing can reproduce them.
        rNSContext_.declareNamespace(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // class is stored as a list of tokens. makeElement writes the list back with
        // setAttributePropertyByStringList, and the text writers join it with getString.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and lang by local name only, so both can
        // be present with different values.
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
        // Clearing first makes a repeated setup call replace content rather than add to it.
        content_.clear();
        // Each pass tries the alternatives in order and takes the first whose isMatch accepts the
        // next item. The factory create call must consume that item, or it would match again
        // forever, and continue restarts the tests from the top. For example, children text, em,
        // text yield RString, XhEm, RString in content_.
        while (true) {
            /* RString wild card match element */
            if (RString.isMatch(stack)) {
                // Text is tried before any element kind on every pass.
                addContent(factory.createRString(stack));
                continue;
            }

            /* element map */
            if (XhMap.isMatch(stack)) {
                addContent(factory.createXhMap(stack));
                continue;
            }

            /* element applet */
            if (XhApplet.isMatch(stack)) {
                addContent(factory.createXhApplet(stack));
                continue;
            }

            /* element iframe */
            if (XhIframe.isMatch(stack)) {
                addContent(factory.createXhIframe(stack));
                continue;
            }

            /* element font */
            if (XhFont.isMatch(stack)) {
                addContent(factory.createXhFont(stack));
                continue;
            }

            /* element bdo */
            if (XhBdo.isMatch(stack)) {
                addContent(factory.createXhBdo(stack));
                continue;
            }

            /* element script */
            if (XhScript.isMatch(stack)) {
                addContent(factory.createXhScript(stack));
                continue;
            }

            /* element br */
            if (XhBr.isMatch(stack)) {
                addContent(factory.createXhBr(stack));
                continue;
            }

            /* element basefont */
            if (XhBasefont.isMatch(stack)) {
                addContent(factory.createXhBasefont(stack));
                continue;
            }

            /* element del */
            if (XhDel.isMatch(stack)) {
                addContent(factory.createXhDel(stack));
                continue;
            }

            /* element ins */
            if (XhIns.isMatch(stack)) {
                addContent(factory.createXhIns(stack));
                continue;
            }

            /* element button */
            if (XhButton.isMatch(stack)) {
                addContent(factory.createXhButton(stack));
                continue;
            }

            /* element input */
            if (XhInput.isMatch(stack)) {
                addContent(factory.createXhInput(stack));
                continue;
            }

            /* element label */
            if (XhLabel.isMatch(stack)) {
                addContent(factory.createXhLabel(stack));
                continue;
            }

            /* element select */
            if (XhSelect.isMatch(stack)) {
                addContent(factory.createXhSelect(stack));
                continue;
            }

            /* element textarea */
            if (XhTextarea.isMatch(stack)) {
                addContent(factory.createXhTextarea(stack));
                continue;
            }

            /* element noscript */
            if (XhNoscript.isMatch(stack)) {
                addContent(factory.createXhNoscript(stack));
                continue;
            }

            /* element abbr */
            if (XhAbbr.isMatch(stack)) {
                addContent(factory.createXhAbbr(stack));
                continue;
            }

            /* element acronym */
            if (XhAcronym.isMatch(stack)) {
                addContent(factory.createXhAcronym(stack));
                continue;
            }

            /* element cite */
            if (isMatch(stack)) {
                // A nested cite is matched by this class's own isMatch and built by the factory,
                // so nesting recurses through init to any depth.
                addContent(factory.createXhCite(stack));
                continue;
            }

            /* element code */
            if (XhCode.isMatch(stack)) {
                addContent(factory.createXhCode(stack));
                continue;
            }

            /* element dfn */
            if (XhDfn.isMatch(stack)) {
                addContent(factory.createXhDfn(stack));
                continue;
            }

            /* element em */
            if (XhEm.isMatch(stack)) {
                addContent(factory.createXhEm(stack));
                continue;
            }

            /* element kbd */
            if (XhKbd.isMatch(stack)) {
                addContent(factory.createXhKbd(stack));
                continue;
            }

            /* element q */
            if (XhQ.isMatch(stack)) {
                addContent(factory.createXhQ(stack));
                continue;
            }

            /* element samp */
            if (XhSamp.isMatch(stack)) {
                addContent(factory.createXhSamp(stack));
                continue;
            }

            /* element span */
            if (XhSpan.isMatch(stack)) {
                addContent(factory.createXhSpan(stack));
                continue;
            }

            /* element strong */
            if (XhStrong.isMatch(stack)) {
                addContent(factory.createXhStrong(stack));
                continue;
            }

            /* element var */
            if (XhVar.isMatch(stack)) {
                addContent(factory.createXhVar(stack));
                continue;
            }

            /* element a */
            if (XhA.isMatch(stack)) {
                addContent(factory.createXhA(stack));
                continue;
            }

            /* element img */
            if (XhImg.isMatch(stack)) {
                addContent(factory.createXhImg(stack));
                continue;
            }

            /* element object */
            if (XhObject.isMatch(stack)) {
                addContent(factory.createXhObject(stack));
                continue;
            }

            /* element b */
            if (XhB.isMatch(stack)) {
                addContent(factory.createXhB(stack));
                continue;
            }

            /* element big */
            if (XhBig.isMatch(stack)) {
                addContent(factory.createXhBig(stack));
                continue;
            }

            /* element i */
            if (XhI.isMatch(stack)) {
                addContent(factory.createXhI(stack));
                continue;
            }

            /* element small */
            if (XhSmall.isMatch(stack)) {
                addContent(factory.createXhSmall(stack));
                continue;
            }

            /* element sub */
            if (XhSub.isMatch(stack)) {
                addContent(factory.createXhSub(stack));
                continue;
            }

            /* element sup */
            if (XhSup.isMatch(stack)) {
                addContent(factory.createXhSup(stack));
                continue;
            }

            /* element tt */
            if (XhTt.isMatch(stack)) {
                addContent(factory.createXhTt(stack));
                continue;
            }

            /* element s */
            if (XhS.isMatch(stack)) {
                addContent(factory.createXhS(stack));
                continue;
            }

            /* element strike */
            if (XhStrike.isMatch(stack)) {
                addContent(factory.createXhStrike(stack));
                continue;
            }

            /* element u */
            if (XhU.isMatch(stack)) {
                addContent(factory.createXhU(stack));
                continue;
            }

            // This is reached only when no alternative accepted the next item. Any remaining
            // children are left unread and no error is raised.
            break;
        }
    }
    

    public Object clone()
    {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // The copy is made through the factory with this object as its source, so the configured
        // factory decides which object is returned.
        return factory.createXhCite(this);
    }
    

    /**
     * Builds child DOM Element.
     */
    public void makeElement(Node parent)
    {
        // A Document has no owner document, so when parent is the document itself it creates the
        // element. For any other node, that node's owner document is used.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the XHTML namespace with local name cite. rNSContext_
        // then adds its prefix and declarations.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "cite");
        rNSContext_.setupNamespace(element);
        // Only non-null fields are written, so a null field round-trips as an absent attribute.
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
            // xml:lang goes through URelaxer2 with the namespace context so that it is written in
            // the XML namespace rather than as a plain attribute.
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
        // Children build themselves inside element before element is appended, so parent receives
        // the finished subtree in a single appendChild.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }
    

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The file is turned into a URL and read through the URL path.
        setup(file.toURL());
    }


    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The string is passed to UJAXP.getDocument as given, and then the document's root goes to
        // init. init runs only after parsing succeeds, so a parse exception leaves every field as
        // it was.
        setup(UJAXP.getDocument(uri, 2));
    }


    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        // This works like the URI form but starts from a URL object.
        setup(UJAXP.getDocument(url, 2));
    }


    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The stream, InputSource and Reader forms parse the same way and read the root element of
        // the result.
        setup(UJAXP.getDocument(in, 2));
    }


    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }


    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }


    /** 
     * Creates a new DOM Document holding this element by using JAXP.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // A new empty document from UJAXP receives this element as its root through makeElement.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


//#######################################################################
//# Content
//#######################################################################
    public void setContent(String value)
    {
        // This replaces all content with a single text run; setContentByString does exactly the
        // same.
        setContent(new RString(value));
    }


    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }


    public void addContent(String value)
    {
        // This appends one text run after the existing children.
        addContent(new RString(value));
    }


    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }


    public void setContent(Node value)
    {
        // The Node overloads wrap the DOM node in an RString in the same way, and their ByString
        // variants behave the same as these.
        setContent(new RString(value));
    }


    public void setContentByString(Node value)
    {
        setContent(new RString(value));
    }


    public void addContent(Node value)
    {
        addContent(new RString(value));
    }


    public void addContentByString(Node value)
    {
        addContent(new RString(value));
    }


//#######################################################################
//# Property Attribute
//#######################################################################
    public final RNSContext rGetRNSContext()
    {
        // The live context is returned, not a copy, so changes made through it affect how this
        // element is written.
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }

    public final String getId()
    {
        return id_;
    }


    /**
     * While attached to a context, the new id is also registered there with setIRNode so that id
     * lookups find this object. While detached, only the field changes.
     */
    public final void setId(String id)
    {
        id_ = id;
        if (rContext_ != null) {
            rContext_.setIRNode(id, this);
        }
    }


    /**
     * Each call returns a new array, so changing the array does not change the element. The result
     * is null when the class attribute is absent.
     */
    public final String[] getClassValue()
    {
        if (classValue_ == null) {
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }


    /**
     * The list is created if absent, so after this call the class attribute counts as present even
     * for an empty array. classValue must not be null.
     */
    public final void setClassValue(String[] classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }


    /**
     * This replaces all tokens with a single one and makes the attribute present.
     */
    public final void setClassValue(String classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }


    /**
     * The list is created on first use, so adding the first token turns an absent attribute into a
     * present one.
     */
    public final void addClassValue(String classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }


    public final void addClassValue(String[] classValue)
    {
        for (int i = 0; i < classValue.length; i++) {
            addClassValue(classValue[i]);
        }
    }


    /**
     * The result is -1 when the attribute is absent and 0 when it is present but empty, so callers
     * can tell the two apart.
     */
    public final int sizeClassValue()
    {
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }


    public final String getClassValue(int index)
    {
        // classValue_ must already be non-null here, and index must be within 0 to sizeClassValue
        // minus one.
        return (String)classValue_.get(index);
    }


    public final void setClassValue(int index, String classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // set replaces a token in place, so the index must already exist in the list.
        classValue_.set(index, classValue);
    }


    public final void addClassValue(int index, String classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // The token is inserted before index and later tokens shift right. An index equal to the
        // size appends.
        classValue_.add(index, classValue);
    }


    public final void removeClassValue(int index)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // This removes by position, so the index must be within the current list.
        classValue_.remove(index);
    }


    public final void removeClassValue(String classValue)
    {
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        // Only the first equal token is removed. On an absent attribute the list is created first,
        // so the attribute ends up present but empty.
        classValue_.remove(classValue);
    }


    public final void clearClassValue()
    {
        // An absent attribute stays absent, and a present one becomes present but empty.
        if (classValue_ == null) {
            return;
        }
        classValue_.clear();
    }


    public final String getTitle()
    {
        return title_;
    }


    public final void setTitle(String title)
    {
        // This setter and the plain setters below store the value as given, including null to drop
        // the attribute, and none of them check the content.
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


    public final Locale getXmlLang()
    {
        return xmlLang_;
    }


    public final void setXmlLang(Locale xmlLang)
    {
        xmlLang_ = xmlLang;
    }


    public final Locale getLang()
    {
        return lang_;
    }


    public final void setLang(Locale lang)
    {
        lang_ = lang;
    }


    public final String getDir()
    {
        return dir_;
    }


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


//#######################################################################
//# Property Element
//#######################################################################
    public final IXhInlineModelMixed[] getContent()
    {
        // A snapshot array is returned. The list itself is never exposed, so changes must go
        // through the add, set and remove methods.
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }


    public final void setContent(IXhInlineModelMixed[] content)
    {
        // The old children are dropped, then each new item is added and given this node as parent
        // and this node's own context.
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


    public final void setContent(IXhInlineModelMixed content)
    {
        // This node ends up holding only the given item. A null item is stored as given, and only
        // a non-null item is linked.
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }


    public final void addContent(IXhInlineModelMixed content)
    {
        // Linking after adding keeps the child's parent and context in step with its new owner.
        // The context passed on is this node's own field, not the resolved one from its ancestors,
        // so a parent without its own context passes null.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }


    public final void addContent(IXhInlineModelMixed[] content)
    {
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


    public final int sizeContent()
    {
        return content_.size();
    }


    public final IXhInlineModelMixed getContent(int index)
    {
        return (IXhInlineModelMixed)content_.get(index);
    }


    public final void setContent(int index, IXhInlineModelMixed content)
    {
        // This replaces one child in place and sets its parent link. The index must already exist.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }


    public final void addContent(int index, IXhInlineModelMixed content)
    {
        // The child is inserted before index and later children shift right. An index equal to
        // sizeContent appends.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }


    public final void removeContent(int index)
    {
        content_.remove(index);
    }


    public final void removeContent(IXhInlineModelMixed content)
    {
        // This removes the first item that equals content. removeContent(int) removes by position
        // instead.
        content_.remove(content);
    }


    public final void clearContent()
    {
        content_.clear();
    }


//#######################################################################
//# Text Document
//#######################################################################
    /**
     * Creates a new text document and returns as a String.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        // Markup for this element alone is built by delegating to the StringBuffer writer and then
        // copied into a String.
        makeTextElement(buffer);
        return new String(buffer);
    }


    /**
     * Public method for building child text element.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The same prefix serves the start tag and the end tag, so the two names match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "cite", buffer);

        // Namespace declarations are written straight after the element name, before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // Values are written inside double quotes, so each passes through getString and then
            // escapeAttrQuot.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // getString receives the whole token array and produces a single attribute value from
            // it.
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
            // Locale values are converted with getString and written without escapeAttrQuot.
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

        // Before the start tag closes, every child may add attributes through makeTextAttribute. A
        // child cite adds none, because its own makeTextAttribute methods are empty.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.append(">");

        // After the start tag, children write their markup in list order. The end tag uses the
        // prefix computed at the top.
        size = content_.size();
        for (int i = 0; i < size; i++) {
            IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "cite", buffer);
        buffer.append(">");
    }


    /**
     * Public method for building child text element.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // This produces the same output as the StringBuffer version, written straight to a Writer.
        // IOException from the Writer or from any child propagates to the caller.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        
        buffer.write("<");
        URelaxer.makeQName(prefix, "cite", buffer);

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
        URelaxer.makeQName(prefix, "cite", buffer);
        buffer.write(">");
    }


    /**
     * Public method for building child element.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // This produces the same output as the StringBuffer version, written to a PrintWriter,
        // which does not throw IOException.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        
        buffer.print("<");
        URelaxer.makeQName(prefix, "cite", buffer);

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
        URelaxer.makeQName(prefix, "cite", buffer);
        buffer.print(">");
    }


    /**
     * Public method for building child text attribute.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }


    /**
     * Public method for building child text attribute.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }


    /**
     * Public method for building child text attribute.
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }


//#######################################################################
//# Property Attribute
//#######################################################################
    
    public String getIdAsString()
    { 
        // The AsString getters pass each value through getString, the same conversion the text
        // writers apply before escaping, so the results are unescaped.
        return URelaxer.getString(getId());
    }


    public String getClassValueAsString()
    { 
        // The token array becomes one string. With no class attribute, getString receives null.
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


    public String getXmlLangAsString()
    { 
        // Both language getters turn the stored Locale back into text with getString, as the text
        // writers do.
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


//#######################################################################
//# Setters/Getters
//#######################################################################
    public void setIdByString(String string)
    {
        // This goes through setId, so context registration still happens.
        setId(string);
    }


    public void setClassValueByString(String string)
    {
        // getStringList splits the text into tokens, which are stored through
        // setClassValue(String[]), so the attribute becomes present.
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


    public void setXmlLangByString(String string)
    {
        // The text is parsed into a Locale by getLocale before it is stored.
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


//#######################################################################
//# Override
//#######################################################################
    /**
     * @return String
     */
    public String toString()
    {
        // If building the markup throws, the default text from Object is returned instead, so
        // serialization exceptions do not escape toString.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


//#######################################################################
//# Interface IRVisitable
//#######################################################################
    public boolean enter(IRVisitor visitor)
    {
        // This calls the visitor's cite overload and returns its boolean to whatever drives the
        // traversal.
        return visitor.enter(this);
    }


    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }


//#######################################################################
//# Interface IRNode
//#######################################################################
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }


    public final void rSetParentRNode(IRNode parentRNode)
    {
        // Only the link is stored; the parent's content list is not touched.
        parentRNode_ = parentRNode;
    }


    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();

        // The nodes for traversal are exactly the content items. They are copied into a new array,
        // so callers cannot change content_ through it.
        classNodes.addAll(content_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }


    public final RContext rGetRContext()
    {
        return rContext_;
    }


    public final void rSetRContext(RContext rContext)
    {
        // The field is set before the children and the id are handled, so setId below registers
        // the id in the new context.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        // The same context is pushed down the whole subtree, because each child's rSetRContext
        // recurses in the same way.
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        
        /* assign an automatic id when none is set */
        String id = getId();
        // An id is generated only when none is set and a context is given. setId then registers
        // it. For example, a cite with no id attached to context C gets C's makeAutoID value, and
        // a later attach keeps that id because getId is no longer null.
        if (id == null && rContext != null) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }


    public RContext rGetRContextResolved()
    {
        // The node's own context is used first, then the nearest ancestor's through the parent
        // links. The result is null when no node up to the root has one. For example, a cite
        // without a context under a span holding C resolves to C.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }


//#######################################################################
//# isMatch(), isMatchHungry() 
//#######################################################################
    public static boolean isMatch(Element element)
    {
        int cmOccurance = 0;

        // The element is rejected at once unless it is cite in the XHTML namespace.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "cite")) {
            return false;
        }
        // A fresh stack is built over this element, so the test never consumes anything from a
        // caller's stack.
        RStack target = new RStack(element);

        /* RString wild card match element */
        if (RString.isMatch(target)) {
            // The text check runs once, ahead of the element loop, whereas init checks for text on
            // every pass.
            cmOccurance++;
        }

        /* choice, zero or more */
        while (true) {
            /* element map */
            if (XhMap.isMatchHungry(target)) {
                // Each hungry test pops the child only when it matches. The alternatives are
                // therefore tried in order against the same next child, and the loop restarts
                // after each success.
                cmOccurance++;
                continue;
            }

            /* element applet */
            if (XhApplet.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element iframe */
            if (XhIframe.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element font */
            if (XhFont.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element bdo */
            if (XhBdo.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element script */
            if (XhScript.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element br */
            if (XhBr.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element basefont */
            if (XhBasefont.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element del */
            if (XhDel.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element ins */
            if (XhIns.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element button */
            if (XhButton.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element input */
            if (XhInput.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element label */
            if (XhLabel.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element select */
            if (XhSelect.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element textarea */
            if (XhTextarea.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element noscript */
            if (XhNoscript.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element abbr */
            if (XhAbbr.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element acronym */
            if (XhAcronym.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element cite */
            if (isMatchHungry(target)) {
                // Nested cite children are checked recursively through this class's own
                // isMatchHungry.
                cmOccurance++;
                continue;
            }

            /* element code */
            if (XhCode.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element dfn */
            if (XhDfn.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element em */
            if (XhEm.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element kbd */
            if (XhKbd.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element q */
            if (XhQ.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element samp */
            if (XhSamp.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element span */
            if (XhSpan.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element strong */
            if (XhStrong.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element var */
            if (XhVar.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element a */
            if (XhA.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element img */
            if (XhImg.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element object */
            if (XhObject.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element b */
            if (XhB.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element big */
            if (XhBig.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element i */
            if (XhI.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element small */
            if (XhSmall.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element sub */
            if (XhSub.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element sup */
            if (XhSup.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element tt */
            if (XhTt.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element s */
            if (XhS.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element strike */
            if (XhStrike.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            /* element u */
            if (XhU.isMatchHungry(target)) {
                cmOccurance++;
                continue;
            }

            // No alternative took the next child, so checking stops here.
            break;
        }

        // The element is valid only when every child was consumed. A child of a kind not listed
        // above stays on the stack and makes the whole element fail.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Static routine for validating.
     * Non hungry match.
     */
    public static boolean isMatch(RStack stack)
    {
        // The stack is peeked without consuming, so a caller can test alternatives in turn. An
        // empty stack gives false.
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        return isMatch(element);
    }


    /**
     * Hungry match.
     * 
     * If match, a DOM Element will be popped from RStack.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        // The element is consumed only on success, so a failed test leaves the stack unchanged for
        // the next alternative.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
