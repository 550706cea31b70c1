package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Binding for the XHTML <code>em</code> element.
 */
public class XhEm implements java.io.Serializable
                           , Cloneable, IRNSContainer, IRVisitable, IRNode
                           , IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice
                           , IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    /**
     * Values the dir attribute takes in XHTML; setDir and init store any string, so these
     * constants are offered to callers and are not checked by this class.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Namespace state for this node, created bound to this object and the XHTML namespace URI;
     * init records the declarations found on a parsed element into it, makeElement hands it the
     * new DOM element, and the text writers take the em prefix and the xmlns mappings from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    /**
     * Value of the id attribute; setId also registers it with rContext_ when one is set, and
     * rSetRContext fills it with an automatic id if it is still null.
     */
    private java.lang.String id_;
    /**
     * Tokens of the class attribute. Null means the attribute is absent and is skipped on output;
     * a non-null list, even an empty one, makes makeElement and the text writers emit a class
     * attribute. Several mutators below create an empty list when this is null, which switches the
     * attribute to present.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
    /**
     * Locale for xml:lang, read and written by the XML namespace URI rather than as a plain
     * attribute; unlike most string attributes its text form is written without quote escaping.
     */
    private java.util.Locale xmlLang_;
    /**
     * Locale for the unprefixed lang attribute, kept apart from xmlLang_ so each one is read and
     * written on its own.
     */
    private java.util.Locale lang_;
    private java.lang.String dir_;
    /**
     * Event handler attributes from here to onkeyup_ are held as raw strings, null when unset, and
     * all pass through the same null check and quote escaping on output.
     */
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
    /**
     * Child nodes in document order. The list object is created here and afterwards only cleared,
     * never replaced, so code reads it without a null check; its entries are cast to
     * IXhInlineModelMixed wherever they are read, and they may be null because addContent accepts
     * null.
     */
    private java.util.List content_ = new java.util.ArrayList();
    /**
     * Parent in the node tree, set by the parent's addContent or setContent; rGetRContextResolved
     * climbs through it when this node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Shared context for the tree, set through rSetRContext, which pushes it down to every child;
     * while it is non-null, setId registers ids with it.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null and content empty, so serialising it yields an em element with
     * no attributes and no children.
     */
    public XhEm()
    {
    }

    /**
     * Copy constructor; setup(XhEm) decides how deep the copy goes.
     */
    public XhEm(XhEm rvalue)
    {
        setup(rvalue);
    }

    /**
     * Builds from the next element of a parent's RStack, taking that element off the stack through
     * setup(RStack).
     */
    public XhEm(RStack stack)
    {
        setup(stack);
    }

    /**
     * Reads the document's root element; its name is not checked here, since isMatch is the method
     * that performs that test.
     */
    public XhEm(Document document)
    {
        Element element = document.getDocumentElement();
        setup(element);
    }

    public XhEm(Element element)
    {
        setup(element);
    }

    /**
     * This and the following parsing constructors hand the source to the matching setup overload,
     * which parses it into a DOM document and continues through setup(Document); parse and I/O
     * failures propagate out of the constructor.
     */
    public XhEm(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public XhEm(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public XhEm(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public XhEm(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(inputStream);
    }

    public XhEm(InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(inputSource);
    }

    public XhEm(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies another node's state into this one through the public setters, so setId registers the
     * copied id with this node's context when it has one. The class list is rebuilt from a fresh
     * array, so the two nodes do not share it, and each child is cloned rather than shared.
     */
    public void setup(XhEm rvalue)
    {
        setId(rvalue.getId());
        // getClassValue returns null when rvalue has no class attribute, and setClassValue then
        // nulls this list too, so absence is copied as absence rather than as an empty list.
        setClassValue(rvalue.getClassValue());
        setTitle(rvalue.getTitle());
        setStyle(rvalue.getStyle());
        setXmlLang(rvalue.getXmlLang());
        setLang(rvalue.getLang());
        setDir(rvalue.getDir());
        setOnclick(rvalue.getOnclick());
        setOndblclick(rvalue.getOndblclick());
        setOnmousedown(rvalue.getOnmousedown());
        setOnmouseup(rvalue.getOnmouseup());
        setOnmouseover(rvalue.getOnmouseover());
        setOnmousemove(rvalue.getOnmousemove());
        setOnmouseout(rvalue.getOnmouseout());
        setOnkeypress(rvalue.getOnkeypress());
        setOnkeydown(rvalue.getOnkeydown());
        setOnkeyup(rvalue.getOnkeyup());

        // Existing children are dropped before the copy, so setup replaces content instead of
        // appending to it.
        content_.clear();
        for (int index0 = 0, size0 = rvalue.content_.size(); index0 < size0; index0++)
        {
            // Each child is cloned and added through addContent, which makes this node its parent
            // and hands it this node's context; a null child in rvalue stops the copy with a
            // NullPointerException at clone.
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)rvalue.getContent(index0).clone();
            addContent(content0);
        }
    }

    /**
     * All parse-based setups end here; only the document element is bound.
     */
    public void setup(Document document)
    {
        Element element = document.getDocumentElement();
        setup(element);
    }

    /**
     * Rebinds this object from a DOM element; the work is done in init.
     */
    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Entry point used while a parent walks its children: the element at the top of the stack is
     * taken off before init reads it, so the parent's next peek sees the following sibling.
     */
    public void setup(RStack stack)
    {
        Element element = stack.popElement();
        init(element);
    }

    /**
     * Overwrites every attribute field from the element and rebuilds content_ from its children.
     * The element's name and namespace are not tested here; that test lives in isMatch.
     */
    private void init(Element element)
    {
        // Children are built through the shared factory rather than by direct construction, so
        // whatever classes the factory returns are what end up in content_.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A private stack over this element's children; the matchers below peek at it and the
        // factory calls advance it, so the loop visits the children in order.
        RStack stack = new RStack(element);
        // Records the namespace declarations found on the element into rNSContext_, which
        // makeElement and the text writers read later.
        rNSContext_.declareNamespace(element);

        // Each attribute field is assigned unconditionally, so a value left from an earlier setup
        // is replaced by whatever the helper returns for this element.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The class attribute is read into a list of tokens through URelaxer; makeElement writes
        // it back through the matching list setter.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is looked up by the XML namespace URI and the local name lang, while the next
        // line reads the unprefixed lang attribute; both become Locale values.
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

        // Old children are discarded so repeated setup calls do not accumulate content.
        content_.clear();
        // Each pass tries the matchers in a fixed order and adds the first child that fits; the
        // break in the final else ends the loop once no matcher accepts the top of the stack.
        // Every create call must remove what it consumed from the stack, or the same matcher would
        // succeed again and the loop would not finish. Example: for two children matched by
        // RString and XhB in turn, pass one adds an RString, pass two falls through to XhB, pass
        // three matches nothing and breaks, leaving two entries.
        for (boolean tag = true; tag;)
        {
            // Cleared at the top and set again at the bottom of each successful pass; since every
            // unmatched case leaves through break, the loop condition is only ever reached with
            // tag true.
            tag = false;

            // RString, which also wraps the strings given to addContent(String), is tried before
            // any element binding, so its entries keep their position among the element children.
            if (RString.isMatch(stack))
            {
                addContent(factory.createRString(stack));
            }
            else
            if (XhMap.isMatch(stack))
            {
                addContent(factory.createXhMap(stack));
            }
            else
            if (XhApplet.isMatch(stack))
            {
                addContent(factory.createXhApplet(stack));
            }
            else
            if (XhIframe.isMatch(stack))
            {
                addContent(factory.createXhIframe(stack));
            }
            else
            if (XhFont.isMatch(stack))
            {
                addContent(factory.createXhFont(stack));
            }
            else
            if (XhBdo.isMatch(stack))
            {
                addContent(factory.createXhBdo(stack));
            }
            else
            if (XhScript.isMatch(stack))
            {
                addContent(factory.createXhScript(stack));
            }
            else
            if (XhBr.isMatch(stack))
            {
                addContent(factory.createXhBr(stack));
            }
            else
            if (XhBasefont.isMatch(stack))
            {
                addContent(factory.createXhBasefont(stack));
            }
            else
            if (XhDel.isMatch(stack))
            {
                addContent(factory.createXhDel(stack));
            }
            else
            if (XhIns.isMatch(stack))
            {
                addContent(factory.createXhIns(stack));
            }
            else
            if (XhButton.isMatch(stack))
            {
                addContent(factory.createXhButton(stack));
            }
            else
            if (XhInput.isMatch(stack))
            {
                addContent(factory.createXhInput(stack));
            }
            else
            if (XhLabel.isMatch(stack))
            {
                addContent(factory.createXhLabel(stack));
            }
            else
            if (XhSelect.isMatch(stack))
            {
                addContent(factory.createXhSelect(stack));
            }
            else
            if (XhTextarea.isMatch(stack))
            {
                addContent(factory.createXhTextarea(stack));
            }
            else
            if (XhNoscript.isMatch(stack))
            {
                addContent(factory.createXhNoscript(stack));
            }
            else
            if (XhAbbr.isMatch(stack))
            {
                addContent(factory.createXhAbbr(stack));
            }
            else
            if (XhAcronym.isMatch(stack))
            {
                addContent(factory.createXhAcronym(stack));
            }
            else
            if (XhCite.isMatch(stack))
            {
                addContent(factory.createXhCite(stack));
            }
            else
            if (XhCode.isMatch(stack))
            {
                addContent(factory.createXhCode(stack));
            }
            else
            if (XhDfn.isMatch(stack))
            {
                addContent(factory.createXhDfn(stack));
            }
            else
            if (XhEm.isMatch(stack))
            {
                // A nested em is accepted through this same class's matcher and the factory's em
                // builder.
                addContent(factory.createXhEm(stack));
            }
            else
            if (XhKbd.isMatch(stack))
            {
                addContent(factory.createXhKbd(stack));
            }
            else
            if (XhQ.isMatch(stack))
            {
                addContent(factory.createXhQ(stack));
            }
            else
            if (XhSamp.isMatch(stack))
            {
                addContent(factory.createXhSamp(stack));
            }
            else
            if (XhSpan.isMatch(stack))
            {
                addContent(factory.createXhSpan(stack));
            }
            else
            if (XhStrong.isMatch(stack))
            {
                addContent(factory.createXhStrong(stack));
            }
            else
            if (XhVar.isMatch(stack))
            {
                addContent(factory.createXhVar(stack));
            }
            else
            if (XhA.isMatch(stack))
            {
                addContent(factory.createXhA(stack));
            }
            else
            if (XhImg.isMatch(stack))
            {
                addContent(factory.createXhImg(stack));
            }
            else
            if (XhObject.isMatch(stack))
            {
                addContent(factory.createXhObject(stack));
            }
            else
            if (XhB.isMatch(stack))
            {
                addContent(factory.createXhB(stack));
            }
            else
            if (XhBig.isMatch(stack))
            {
                addContent(factory.createXhBig(stack));
            }
            else
            if (XhI.isMatch(stack))
            {
                addContent(factory.createXhI(stack));
            }
            else
            if (XhSmall.isMatch(stack))
            {
                addContent(factory.createXhSmall(stack));
            }
            else
            if (XhSub.isMatch(stack))
            {
                addContent(factory.createXhSub(stack));
            }
            else
            if (XhSup.isMatch(stack))
            {
                addContent(factory.createXhSup(stack));
            }
            else
            if (XhTt.isMatch(stack))
            {
                addContent(factory.createXhTt(stack));
            }
            else
            if (XhS.isMatch(stack))
            {
                addContent(factory.createXhS(stack));
            }
            else
            if (XhStrike.isMatch(stack))
            {
                addContent(factory.createXhStrike(stack));
            }
            else
            if (XhU.isMatch(stack))
            {
                addContent(factory.createXhU(stack));
            }
            else
            {
                // Nothing matched the top of the stack, so reading children stops. init does not
                // check that the stack is empty afterwards; leftover children cause a mismatch
                // only in isMatch.
                break;
            }
            tag = true;
        }
    }

    /**
     * Copies through the factory's createXhEm form that takes an XhEm rather than through
     * Object.clone, so the result is whatever the factory builds from this node.
     */
    public Object clone()
    {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhEm(this);
    }

    /**
     * Builds a DOM element for this node and its subtree and appends it to node, which may be a
     * Document or any node inside one.
     */
    public void makeElement(Node node)
    {
        // DOM elements can only be created by a Document, and a Document has no owner document of
        // its own, hence the instanceof branch.
        Document document = null;
        if (node instanceof Document)
        {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        // Created in the XHTML namespace with the local name em and no prefix in the qualified
        // name; any further namespace setup is left to rNSContext_ on the next line.
        Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "em");
        rNSContext_.setupNamespace(element);

        // Attributes are written in a fixed order and only when non-null, so unset fields produce
        // no attribute at all rather than an empty one.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id",
                id_);
        }
        // An empty but non-null class list still reaches the list setter here.
        if (classValue_ != null)
        {
            URelaxer.setAttributePropertyByStringList(element, "class",
                classValue_);
        }
        if (title_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "title",
                title_);
        }
        if (style_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "style",
                style_);
        }
        // Unlike the other attributes, xml:lang is set by namespace URI and is passed rNSContext_
        // as well.
        if (xmlLang_ != null)
        {
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang",
                xmlLang_, rNSContext_);
        }
        if (lang_ != null)
        {
            URelaxer.setAttributePropertyByLocale(element, "lang",
                lang_);
        }
        if (dir_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "dir",
                dir_);
        }
        if (onclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onclick",
                onclick_);
        }
        if (ondblclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "ondblclick",
                ondblclick_);
        }
        if (onmousedown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousedown",
                onmousedown_);
        }
        if (onmouseup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseup",
                onmouseup_);
        }
        if (onmouseover_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseover",
                onmouseover_);
        }
        if (onmousemove_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousemove",
                onmousemove_);
        }
        if (onmouseout_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseout",
                onmouseout_);
        }
        if (onkeypress_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeypress",
                onkeypress_);
        }
        if (onkeydown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeydown",
                onkeydown_);
        }
        if (onkeyup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeyup",
                onkeyup_);
        }
        // Children write themselves into the new element in list order before that element is
        // attached, so the subtree is complete when it joins node; a null child would fail here.
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeElement(element);
        }
        // Attached last. When node is a Document that already has a document element, DOM rules
        // reject a second one and this call throws.
        node.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses through the URL path.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        java.net.URL url = file.toURL();
        setup(url);
    }

    /**
     * Parses the resource named by the URI string with UJAXP and binds the document's root
     * element.
     */
    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.getDocument(uri, 2);
        setup(document);
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.getDocument(url, 2);
        setup(document);
    }

    public void setup(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.getDocument(inputStream, 2);
        setup(document);
    }

    public void setup(InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.getDocument(inputSource, 2);
        setup(document);
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.getDocument(reader, 2);
        setup(document);
    }

    /**
     * Produces a new document to which this node's element is appended; makeElement decides how
     * the subtree is written.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * Replaces all content with a single RString made from the text; setContentByString does the
     * same under another name.
     */
    public void setContent(java.lang.String value)
    {
        setContent(new RString(value));
    }

    public void setContentByString(java.lang.String value)
    {
        setContent(new RString(value));
    }

    /**
     * Appends one RString after the existing children; addContentByString is the same operation.
     */
    public void addContent(java.lang.String value)
    {
        addContent(new RString(value));
    }

    public void addContentByString(java.lang.String value)
    {
        addContent(new RString(value));
    }

    /**
     * Wraps a DOM node in an RString and replaces all content with it; how much of the node is
     * kept is decided by RString.
     */
    public void setContent(Node value)
    {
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

    /**
     * Gives access to the namespace state that init fills and the writers read.
     */
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * Replaces the namespace state wholesale; later output takes prefixes and mappings from the
     * new context.
     */
    public final void rSetRNSContext(RNSContext rNSContext)
    {
        this.rNSContext_ = rNSContext;
    }

    public final java.lang.String getId()
    {
        return id_;
    }

    /**
     * Stores the id and, when this node already has a context, calls setIRNode on it with the new
     * id. Fields filled directly by init bypass this, so a parsed id is not registered until
     * rSetRContext calls setId.
     */
    public final void setId(java.lang.String id)
    {
        this.id_ = id;
        if (rContext_ != null)
        {
            rContext_.setIRNode(id, this);
        }
    }

    /**
     * Returns a new array built from the list, so changing the array does not change this node;
     * null means the attribute is absent, an empty array means present but empty.
     */
    public final java.lang.String [] getClassValue()
    {
        if (classValue_ == null)
        {
           return null;
        }
        java.lang.String [] array = new java.lang.String [classValue_.size()];
        return (java.lang.String []) classValue_.toArray(array);
    }

    /**
     * A null array removes the attribute. Otherwise the list is created if needed, emptied and
     * refilled one token at a time. Example: with a list holding x and an array of a and b, the
     * result is the list a, b.
     */
    public final void setClassValue(java.lang.String [] classValue)
    {
        if (classValue == null)
        {
            classValue_ = null;
            return;
        }
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        for (int index0 = 0, size0 = classValue.length; index0 < size0; index0++)
        {
            java.lang.String classValue0 = classValue[index0];
            addClassValue(classValue0);
        }
    }

    /**
     * Replaces all tokens with one value; if the list was null it is created, so the attribute
     * becomes present.
     */
    public final void setClassValue(java.lang.String classValue)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends one token, creating the list when the attribute was absent.
     */
    public final void addClassValue(java.lang.String classValue)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(classValue);
    }

    /**
     * Appends each array element in order through the single-token form.
     */
    public final void addClassValue(java.lang.String [] classValue)
    {
        for (int index0 = 0, size0 = classValue.length; index0 < size0; index0++)
        {
            java.lang.String classValue0 = classValue[index0];
            addClassValue(classValue0);
        }
    }

    /**
     * Returns -1 when the attribute is absent, which differs from 0 for a present but empty list;
     * for example, after clearClassValue on a list of two tokens this returns 0, not -1.
     */
    public final int sizeClassValue()
    {
        if (classValue_ == null)
        {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * Index-based read straight from the list; the index must lie between 0 and sizeClassValue()
     * minus one.
     */
    public final java.lang.String getClassValue(int index)
    {
        return (java.lang.String) classValue_.get(index);
    }

    /**
     * Replaces the token at index; the index must already exist, since List.set does not grow the
     * list.
     */
    public final void setClassValue(int index, java.lang.String classValue)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index, shifting later tokens right; index may equal the current size to append.
     */
    public final void addClassValue(int index, java.lang.String classValue)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add(index, classValue);
    }

    /**
     * Removes the token at index, shifting later ones left.
     */
    public final void removeClassValue(int index)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(index);
    }

    /**
     * Removes the first token equal to the argument; if the attribute was absent it becomes an
     * empty list, which the writers then output as present.
     */
    public final void removeClassValue(java.lang.String classValue)
    {
        if (classValue_ == null)
        {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove(classValue);
    }

    /**
     * Empties the list but keeps it, so the class attribute still counts as present; passing a
     * null array to setClassValue is what makes it absent again.
     */
    public final void clearClassValue()
    {
        if (classValue_ == null)
        {
            return;
        }
        classValue_.clear();
    }

    public final java.lang.String getTitle()
    {
        return title_;
    }

    /**
     * Plain setters like this one only store the value; unlike setId they do not touch rContext_.
     */
    public final void setTitle(java.lang.String title)
    {
        this.title_ = title;
    }

    public final java.lang.String getStyle()
    {
        return style_;
    }

    public final void setStyle(java.lang.String style)
    {
        this.style_ = style;
    }

    public final java.util.Locale getXmlLang()
    {
        return xmlLang_;
    }

    /**
     * Stores the Locale that makeElement writes as xml:lang in the XML namespace.
     */
    public final void setXmlLang(java.util.Locale xmlLang)
    {
        this.xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang()
    {
        return lang_;
    }

    public final void setLang(java.util.Locale lang)
    {
        this.lang_ = lang;
    }

    public final java.lang.String getDir()
    {
        return dir_;
    }

    /**
     * Any string is accepted; nothing compares it with DIR_LTR or DIR_RTL.
     */
    public final void setDir(java.lang.String dir)
    {
        this.dir_ = dir;
    }

    public final java.lang.String getOnclick()
    {
        return onclick_;
    }

    public final void setOnclick(java.lang.String onclick)
    {
        this.onclick_ = onclick;
    }

    public final java.lang.String getOndblclick()
    {
        return ondblclick_;
    }

    public final void setOndblclick(java.lang.String ondblclick)
    {
        this.ondblclick_ = ondblclick;
    }

    public final java.lang.String getOnmousedown()
    {
        return onmousedown_;
    }

    public final void setOnmousedown(java.lang.String onmousedown)
    {
        this.onmousedown_ = onmousedown;
    }

    public final java.lang.String getOnmouseup()
    {
        return onmouseup_;
    }

    public final void setOnmouseup(java.lang.String onmouseup)
    {
        this.onmouseup_ = onmouseup;
    }

    public final java.lang.String getOnmouseover()
    {
        return onmouseover_;
    }

    public final void setOnmouseover(java.lang.String onmouseover)
    {
        this.onmouseover_ = onmouseover;
    }

    public final java.lang.String getOnmousemove()
    {
        return onmousemove_;
    }

    public final void setOnmousemove(java.lang.String onmousemove)
    {
        this.onmousemove_ = onmousemove;
    }

    public final java.lang.String getOnmouseout()
    {
        return onmouseout_;
    }

    public final void setOnmouseout(java.lang.String onmouseout)
    {
        this.onmouseout_ = onmouseout;
    }

    public final java.lang.String getOnkeypress()
    {
        return onkeypress_;
    }

    public final void setOnkeypress(java.lang.String onkeypress)
    {
        this.onkeypress_ = onkeypress;
    }

    public final java.lang.String getOnkeydown()
    {
        return onkeydown_;
    }

    public final void setOnkeydown(java.lang.String onkeydown)
    {
        this.onkeydown_ = onkeydown;
    }

    public final java.lang.String getOnkeyup()
    {
        return onkeyup_;
    }

    public final void setOnkeyup(java.lang.String onkeyup)
    {
        this.onkeyup_ = onkeyup;
    }

    /**
     * Returns a new array of the children in order; editing the array does not change content_,
     * but the child objects themselves are shared.
     */
    public final IXhInlineModelMixed [] getContent()
    {
        IXhInlineModelMixed [] array = new IXhInlineModelMixed [content_.size()];
        return (IXhInlineModelMixed []) content_.toArray(array);
    }

    /**
     * Replaces all children with the array's entries, each linked to this node and its context by
     * addContent; the two later passes set those links once more on every entry.
     */
    public final void setContent(IXhInlineModelMixed [] content)
    {
        content_.clear();
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            addContent(content0);
        }
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            content0.rSetParentRNode(this);
        }
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            content0.rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces all children with one; a null argument leaves a single null entry in content_ with
     * nothing linked.
     */
    public final void setContent(IXhInlineModelMixed content)
    {
        content_.clear();
        addContent(content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
        if (content != null)
        {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends a child and links it: its parent becomes this node and its context becomes this
     * node's current one. For a child of this class, rSetRContext also pushes the context into its
     * own subtree and may give it an automatic id.
     */
    public final void addContent(IXhInlineModelMixed content)
    {
        content_.add(content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
        if (content != null)
        {
            content.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends each entry in order; the later passes repeat the parent and context links that
     * addContent has already set.
     */
    public final void addContent(IXhInlineModelMixed [] content)
    {
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            addContent(content0);
        }
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            content0.rSetParentRNode(this);
        }
        for (int index0 = 0, size0 = content.length; index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = content[index0];
            content0.rSetRContext(rGetRContext());
        }
    }

    /**
     * Counts entries, null ones included.
     */
    public final int sizeContent()
    {
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index)
    {
        return (IXhInlineModelMixed) content_.get(index);
    }

    /**
     * Replaces the child at index and sets its parent, but unlike the non-indexed setters does not
     * hand it this node's context; a later rSetRContext on this node reaches it.
     */
    public final void setContent(int index, IXhInlineModelMixed content)
    {
        content_.set(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index, shifting later children right; as with the indexed setter, only the parent
     * link is set, not the context.
     */
    public final void addContent(int index, IXhInlineModelMixed content)
    {
        content_.add(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; the removed child keeps its parent and context links.
     */
    public final void removeContent(int index)
    {
        content_.remove(index);
    }

    /**
     * Removes the first entry equal to the argument, as List.remove does, leaving that child's
     * links in place.
     */
    public final void removeContent(IXhInlineModelMixed content)
    {
        content_.remove(content);
    }

    /**
     * Drops all children without unlinking them; the attributes are untouched.
     */
    public final void clearContent()
    {
        content_.clear();
    }

    /**
     * Builds the markup for this node and its subtree into a fresh buffer; no XML declaration is
     * added here.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, attributes, children and end tag as text. Each attribute is written
     * only when its field is non-null, in the same order as makeElement, and string values go
     * through escapeAttrQuot before being quoted. Example: with only id set to x and one child,
     * the output is the qualified em name, an id attribute holding x, the closing angle bracket,
     * the child's own text, and the end tag.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix for the XHTML namespace is looked up once and reused for both start and end
        // tag, so the two names agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "em", buffer);
        // Namespace mappings from rNSContext_ are written straight after the element name, before
        // any ordinary attribute.
        rNSContext_.makeNSMappings(buffer);
        if (id_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The class tokens are turned into one string by URelaxer.getString before escaping.
        if (classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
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
        // Locale values for xml:lang and lang are written without escapeAttrQuot, unlike the
        // string attributes around them.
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
        // Children get a chance to append attributes to this start tag before it is closed, which
        // is why content_ is walked twice; an em child adds nothing here, since its
        // makeTextAttribute is empty.
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextAttribute(buffer);
        }
        // A separate end tag follows even when content_ is empty, so this element is never written
        // in self-closing form.
        buffer.append(">");
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "em", buffer);
        buffer.append(">");
    }

    /**
     * Writer form of the text output with the same steps and order as the StringBuffer form; any
     * write may throw IOException, leaving whatever was already written in the Writer.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "em", buffer);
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
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "em", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter form with the same steps and order; PrintWriter methods do not throw
     * IOException, so the caller has to check for write errors through checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "em", buffer);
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
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            content0.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "em", buffer);
        buffer.print(">");
    }

    /**
     * Empty: an em contributes no attributes to its parent's start tag during the attribute pass.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * Writer form of the same empty attribute pass.
     */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }

    /**
     * Each AsString getter passes its field through URelaxer.getString, the same conversion the
     * text writers apply to attribute values before escaping.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    /**
     * Turns the class tokens into one string through the String array form of URelaxer.getString.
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
     * Locale getters convert through URelaxer.getString as well, which is what the text writers
     * put into xml:lang and lang.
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
     * ByString setters route through the typed setters, so setIdByString registers with the
     * context just as setId does.
     */
    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * The string is split into tokens by URelaxer.getStringList before being stored as the class
     * list.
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
     * Parses the text into a Locale with URelaxer.getLocale before storing it.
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
     * Returns the markup text; if building it throws, for example because a child is null, the
     * default Object form is returned instead, so toString itself does not raise.
     */
    public String toString()
    {
        try
        {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Double dispatch: the visitor's enter overload for this class runs and its result is returned
     * unchanged; this method does not visit the children itself.
     */
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }

    /**
     * Matching leave call for the visitor, with no traversal of its own.
     */
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    /**
     * Parent as last set by rSetParentRNode; it is null for a root and may still point at a former
     * parent after removal.
     */
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode node)
    {
        parentRNode_ = node;
    }

    /**
     * Collects the children into a new IRNode array in content order; null entries are copied too.
     */
    public IRNode [] rGetRNodes()
    {
        List list = new ArrayList();
        for (int index0 = 0, size0 = content_.size(); index0 < size0; index0++)
        {
            IXhInlineModelMixed content0 = (IXhInlineModelMixed)content_.get(index0);
            list.add(content0);
        }
        IRNode [] nodes = new IRNode [list.size()];
        return (IRNode []) list.toArray(nodes);
    }

    public final RContext rGetRContext()
    {
        return rContext_;
    }

    /**
     * Sets the context and pushes it to every child recursively before fixing this node's id.
     * Because rContext_ is stored first, the setId at the end registers with the new context.
     * Example: a node with no id joining a context gets the value of makeAutoID and is registered;
     * a node with id p gets setId(p) and is registered under p; with a null context the id is left
     * as it is and nothing is registered.
     */
    public final void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;
        // Children are reached through rGetRNodes, so the walk covers exactly the entries of
        // content_ at this moment.
        IRNode [] contextRNodes = rGetRNodes();
        for (int index0 = 0; index0 < contextRNodes.length; index0++)
        {
            contextRNodes[index0].rSetRContext(rContext_);
        }
        String id = getId();
        // An automatic id is drawn only when none exists and a context is present; from then on it
        // is an ordinary field value and is written out like any explicit id.
        if (id == null && rContext != null)
        {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Walks up through parent links until a node with its own context is found, returning null if
     * the root has none; for example, an em with no context under a parent that has one resolves
     * to the parent's.
     */
    public RContext rGetRContextResolved()
    {
        if (rContext_ != null)
        {
            return rContext_;
        }
        if (parentRNode_ == null)
        {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Tests whether element is an XHTML em whose children all fit the content rules. It works on a
     * private RStack over the children, so the caller's stack is not moved by this test.
     */
    public static boolean isMatch(Element element)
    {
        // Name and namespace are tested first; anything else is rejected before the children are
        // looked at.
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "em"))
        {
            return false;
        }
        RStack target = new RStack(element);
        boolean matched = false;
        // RString is tested once, before the element loop, through its non-popping isMatch form.
        if (RString.isMatch(target))
        {
            matched = true;
        }
        // Consume child elements greedily; the element matches when nothing is left over.
        while (true)
        {
            // Matchers are tried in the same order init uses; any success restarts the list from
            // the top with the next child.
            if (XhMap.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhApplet.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhIframe.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhFont.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhBdo.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhScript.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhBr.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhBasefont.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhDel.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhIns.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhButton.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhInput.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhLabel.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSelect.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhTextarea.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhNoscript.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhAbbr.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhAcronym.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhCite.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhCode.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhDfn.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            // Nested em children are checked by this same method, which recurses into their own
            // children.
            if (XhEm.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhKbd.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhQ.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSamp.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSpan.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhStrong.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhVar.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhA.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhImg.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhObject.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhB.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhBig.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhI.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSmall.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSub.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhSup.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhTt.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhS.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (XhStrike.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            // The last matcher is inverted: failure here means no matcher took the current child,
            // so the loop ends; success falls through and the loop starts over.
            if (!XhU.isMatchHungry(target))
            {
                break;
            }
            matched = true;
        }
        // Example: an em with a span child followed by a child that no matcher accepts stops with
        // that child still on the stack, so this returns false.
        return target.isEmptyElement();
    }

    /**
     * Looks at the top of a stack without removing it; an empty stack yields false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but on success the element is popped so the caller's loop moves on to
     * the next child; on failure the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        return false;
    }
}
