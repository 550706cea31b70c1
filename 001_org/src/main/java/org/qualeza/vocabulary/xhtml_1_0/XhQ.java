/*
 * Models one XHTML q element as a mutable Java object. Its attributes live in separate fields:
 * class is a list of tokens, the two lang attributes are Locale values, and everything else is a
 * String. Its mixed inline content is an ordered list of child nodes. An object is filled either
 * by copying another XhQ or by reading a DOM Element: init reads the attributes, then keeps asking
 * each inline type, in a fixed order, whether the next child on an RStack matches, and has the
 * factory build it. Output runs the other way: makeElement builds DOM nodes, and the
 * makeTextElement overloads write markup text; both emit only non-null attributes and then hand
 * off to the children in list order. Children are linked back through rSetParentRNode and share
 * the RContext, in which setId registers the id; the static isMatch methods decide whether an
 * element can be read as q before any object is built.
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
 * Holds both the attribute state and the content list. It also serves as a child of other inline,
 * flow and block content models through the interfaces it implements. The namespace, parent and
 * context fields at the end of the class tie it into an enclosing tree.
 */
public class XhQ
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, 
      IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    /**
     * A value intended for the dir attribute; setDir and setDirByString store any string and do
     * not compare it with this constant or with DIR_RTL.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    /**
     * Leaves every attribute null, the class list absent (null rather than empty) and the content
     * list empty, so serialising it straight away yields a q element with no attributes and no
     * children.
     */
    public XhQ()
    {
    }
    /**
     * Copies through setup(XhQ). Each child is cloned rather than shared, so later edits to the
     * source's content do not show up in this copy.
     */
    public XhQ(XhQ source)
    {
        setup(source);
    }
    /**
     * Reads the element on top of the stack; setup(RStack) pops it, so the caller's stack moves
     * past this element.
     */
    public XhQ(RStack stack)
    {
        setup(stack);
    }
    /**
     * Reads the document's root element; it does not check first that the root is a q element.
     */
    public XhQ(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    /**
     * Reads attributes and children from the given element; isMatch is not called here, so the
     * caller is responsible for passing a fitting element.
     */
    public XhQ(Element element)
    {
        setup(element);
    }
    /**
     * Parses the file into a DOM document and reads its root. Any I/O, parser-configuration or SAX
     * error raised during parsing propagates out of the constructor, and no object is returned.
     */
    public XhQ(File file)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(file);
    }
    /**
     * Like the File constructor, but the document is located by a URI string and loaded through
     * UJAXP.
     */
    public XhQ(String uri)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(uri);
    }
    /**
     * Parses the document found at the URL and reads its root element; parsing errors propagate.
     */
    public XhQ(URL url)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(url);
    }
    /**
     * Parses the stream into a document and reads its root element. This constructor does not
     * close the stream.
     */
    public XhQ(InputStream in)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(in);
    }
    /**
     * Parses the SAX input source into a document and reads its root element; parsing errors
     * propagate.
     */
    public XhQ(InputSource is)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(is);
    }
    /**
     * Parses the character stream into a document and reads its root element; parsing errors
     * propagate.
     */
    public XhQ(Reader reader)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(reader);
    }
    /**
     * Overwrites every attribute and the whole content list with values taken from source, so
     * leftover children of this object are discarded rather than merged.
     */
    public void setup(XhQ source)
    {
        // setId also registers this object under the copied id in rContext_, but only if a context
        // is already attached; a freshly constructed object has none.
        setId(source.getId());

        String[] classValue = source.getClassValue();
        // A source with no class list must leave this one without a list too. setClassValue always
        // creates a list, and any non-null list, even an empty one, makes the serialisers write a
        // class attribute.
        if(classValue != null)
        {
            setClassValue(classValue);
        }
        else
        {
            classValue_ = null;
        }//end_if

        // title, style, the two lang values and the event handler strings are plain references, so
        // the same String and Locale instances are shared with the source.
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

        setCite(source.getCite());

        // content_
        content_.clear();
        // The size is read from the source's list directly instead of through sizeContent, which
        // returns the same count.
        int size = source.content_.size();
        for(int i = 0; i < size; i++)
        {
            // Each child is cloned and then cast back to the inline content type. addContent links
            // the clone to this object as its parent and hands it this object's current context.
            addContent((IXhInlineModelMixed)source.getContent(i).clone());
        }//end_for
    }
    /**
     * Reads the document's root element, with the same effect as the Document constructor.
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    /**
     * Public entry point for reading from a DOM element; all the work happens in init.
     */
    public void setup(Element element)
    {
        init(element);
    }
    /**
     * Pops the element off the stack before reading it, which is how a parent's parsing loop moves
     * past this child.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    /**
     * Fills this object from element. It first reads the namespace declarations and every
     * attribute, then consumes child nodes from a private stack until none of the known inline
     * types matches.
     */
    private void init(Element element)
    {
        // Every child object is built through this factory, so a replacement factory decides the
        // concrete classes that end up in content_.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // The stack wraps the element being read; the loop below takes its child items from this
        // stack, not from the caller's.
        RStack stack = new RStack(element);

        // set rNSContext_
        rNSContext_.declareNamespace(element);

        // Each attribute is fetched by its unqualified name. URelaxer decides the value returned
        // when the attribute is missing, and makeElement later skips any field that is null.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // The class attribute is stored as a list of separate tokens, not as one string, and the
        // list is written back out joined by URelaxer.getString.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");

        title_ = URelaxer.getAttributePropertyAsString(element, "title");

        style_ = URelaxer.getAttributePropertyAsString(element, "style");

        // xml:lang is looked up by the XML namespace URI through URelaxer2, while the plain lang
        // on the next read is an unqualified attribute; the two are kept in separate Locale
        // fields.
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

        cite_ = URelaxer.getAttributePropertyAsString(element, "cite");

        // content_
        content_.clear();
        // Each pass tries the candidates from the top and stops at the first match. The continue
        // statements restart the scan, so children are taken in document order whatever their
        // type.
        while(true)
        {
            // IXhInlineModelMixed
            if(RString.isMatch(stack))
            {
                // Text content is tested before any element type on every pass, so character data
                // between child elements becomes RString entries in content_.
                addContent(factory.createRString(stack));
                continue;
            }
            // The order of these checks matters only if two types could accept the same child. In
            // that case the earlier test wins and the child is built as that type.
            if(XhMap.isMatch(stack))
            {
                addContent(factory.createXhMap(stack));
                continue;
            }
            if(XhApplet.isMatch(stack))
            {
                addContent(factory.createXhApplet(stack));
                continue;
            }
            if(XhIframe.isMatch(stack))
            {
                addContent(factory.createXhIframe(stack));
                continue;
            }
            if(XhFont.isMatch(stack))
            {
                addContent(factory.createXhFont(stack));
                continue;
            }
            if(XhBdo.isMatch(stack))
            {
                addContent(factory.createXhBdo(stack));
                continue;
            }
            if(XhScript.isMatch(stack))
            {
                addContent(factory.createXhScript(stack));
                continue;
            }
            if(XhBr.isMatch(stack))
            {
                addContent(factory.createXhBr(stack));
                continue;
            }
            if(XhBasefont.isMatch(stack))
            {
                addContent(factory.createXhBasefont(stack));
                continue;
            }
            if(XhDel.isMatch(stack))
            {
                addContent(factory.createXhDel(stack));
                continue;
            }
            if(XhIns.isMatch(stack))
            {
                addContent(factory.createXhIns(stack));
                continue;
            }
            if(XhButton.isMatch(stack))
            {
                addContent(factory.createXhButton(stack));
                continue;
            }
            if(XhInput.isMatch(stack))
            {
                addContent(factory.createXhInput(stack));
                continue;
            }
            if(XhLabel.isMatch(stack))
            {
                addContent(factory.createXhLabel(stack));
                continue;
            }
            if(XhSelect.isMatch(stack))
            {
                addContent(factory.createXhSelect(stack));
                continue;
            }
            if(XhTextarea.isMatch(stack))
            {
                addContent(factory.createXhTextarea(stack));
                continue;
            }
            if(XhNoscript.isMatch(stack))
            {
                addContent(factory.createXhNoscript(stack));
                continue;
            }
            if(XhAbbr.isMatch(stack))
            {
                addContent(factory.createXhAbbr(stack));
                continue;
            }
            if(XhAcronym.isMatch(stack))
            {
                addContent(factory.createXhAcronym(stack));
                continue;
            }
            if(XhCite.isMatch(stack))
            {
                addContent(factory.createXhCite(stack));
                continue;
            }
            if(XhCode.isMatch(stack))
            {
                addContent(factory.createXhCode(stack));
                continue;
            }
            if(XhDfn.isMatch(stack))
            {
                addContent(factory.createXhDfn(stack));
                continue;
            }
            if(XhEm.isMatch(stack))
            {
                addContent(factory.createXhEm(stack));
                continue;
            }
            if(XhKbd.isMatch(stack))
            {
                addContent(factory.createXhKbd(stack));
                continue;
            }
            // A q nested inside q is recognised by this class's own isMatch and built as a new XhQ
            // through the factory, so nesting is handled one level at a time.
            if(isMatch(stack))
            {
                addContent(factory.createXhQ(stack));
                continue;
            }
            if(XhSamp.isMatch(stack))
            {
                addContent(factory.createXhSamp(stack));
                continue;
            }
            if(XhSpan.isMatch(stack))
            {
                addContent(factory.createXhSpan(stack));
                continue;
            }
            if(XhStrong.isMatch(stack))
            {
                addContent(factory.createXhStrong(stack));
                continue;
            }
            if(XhVar.isMatch(stack))
            {
                addContent(factory.createXhVar(stack));
                continue;
            }
            if(XhA.isMatch(stack))
            {
                addContent(factory.createXhA(stack));
                continue;
            }
            if(XhImg.isMatch(stack))
            {
                addContent(factory.createXhImg(stack));
                continue;
            }
            if(XhObject.isMatch(stack))
            {
                addContent(factory.createXhObject(stack));
                continue;
            }
            if(XhB.isMatch(stack))
            {
                addContent(factory.createXhB(stack));
                continue;
            }
            if(XhBig.isMatch(stack))
            {
                addContent(factory.createXhBig(stack));
                continue;
            }
            if(XhI.isMatch(stack))
            {
                addContent(factory.createXhI(stack));
                continue;
            }
            if(XhSmall.isMatch(stack))
            {
                addContent(factory.createXhSmall(stack));
                continue;
            }
            if(XhSub.isMatch(stack))
            {
                addContent(factory.createXhSub(stack));
                continue;
            }
            if(XhSup.isMatch(stack))
            {
                addContent(factory.createXhSup(stack));
                continue;
            }
            if(XhTt.isMatch(stack))
            {
                addContent(factory.createXhTt(stack));
                continue;
            }
            if(XhS.isMatch(stack))
            {
                addContent(factory.createXhS(stack));
                continue;
            }
            if(XhStrike.isMatch(stack))
            {
                addContent(factory.createXhStrike(stack));
                continue;
            }
            if(XhU.isMatch(stack))
            {
                addContent(factory.createXhU(stack));
                continue;
            }
            // Reached when no candidate accepts the next item. Whatever is left on the stack is
            // neither read nor reported, so a child element that no candidate handles is silently
            // dropped from content_.
            break;
        }//end_while
    }
    /**
     * Builds the copy through the factory's createXhQ(XhQ), so a custom factory controls the
     * concrete type returned and how deeply the content is copied.
     */
    public Object clone()
    {
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhQ(this);
    }
    /**
     * Appends a new q element, with its attributes and its children's subtrees, to parent. parent
     * may be a Document or any node that belongs to one.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // Per the DOM standard, a Document has no owner document, so it is used directly as the
        // node factory; any other parent supplies its owner document instead.
        if(parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }//end_if
        // The element is created in the XHTML namespace with the bare qualified name q. Any prefix
        // comes only from the declarations that rNSContext_ adds on the next line.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "q");
        rNSContext_.setupNamespace(element);

        // Attributes are written in a fixed order, and only for fields that are non-null, so an
        // object read from markup without an attribute writes it back without it too.
        if(id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }//end_if

        // A class list that exists but is empty still passes this test, and is handed to URelaxer
        // to be written as a class attribute.
        if(classValue_ != null)
        {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }//end_if

        if(title_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }//end_if

        if(style_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }//end_if

        if(xmlLang_ != null)
        {
            // xml:lang is set by namespace URI, and the namespace context is passed along so that
            // URelaxer2 can choose the prefix for the XML namespace.
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }//end_if

        if(lang_ != null)
        {
            // The plain lang attribute is written from its Locale without a namespace, separately
            // from xml:lang above.
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }//end_if

        if(dir_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }//end_if

        if(onclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        }//end_if

        if(ondblclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }//end_if

        if(onmousedown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }//end_if

        if(onmouseup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }//end_if

        if(onmouseover_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }//end_if

        if(onmousemove_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }//end_if

        if(onmouseout_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }//end_if

        if(onkeypress_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }//end_if

        if(onkeydown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }//end_if

        if(onkeyup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }//end_if

        if(cite_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "cite", cite_);
        }//end_if

        // content_
        int size = content_.size();
        // Children add their own nodes under the new element in list order before it is attached,
        // so the text nodes and child elements keep their content_ order.
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeElement(element);
        }//end_for
        // The element is attached to parent only after its whole subtree is built, so parent gains
        // one complete node at the end of the call.
        parent.appendChild(element);
    }
    /**
     * Turns the file into a URL and reuses the URL path, so files and URLs are parsed the same
     * way.
     */
    public void setup(File file)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(file.toURL());
    }
    /**
     * Every stream-like overload parses through UJAXP.getDocument with the same second argument.
     * Each then reads the resulting document's root element through setup(Document), replacing all
     * current state.
     */
    public void setup(String uri)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }
    /**
     * Loads and parses the document at the URL, then reads its root element, replacing all current
     * state.
     */
    public void setup(URL url)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }
    /**
     * Reads and parses the stream, then reads the root element; closing the stream is left to the
     * caller.
     */
    public void setup(InputStream in)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }
    /**
     * Parses from the SAX input source, then reads the root element, replacing all current state.
     */
    public void setup(InputSource is)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }
    /**
     * Parses from the character stream, then reads the root element; closing the reader is left to
     * the caller.
     */
    public void setup(Reader reader)
        throws  IOException,
                SAXException,
                ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }
    /**
     * Creates an empty document and makes this q element its root, so the result holds exactly one
     * element tree; ParserConfigurationException comes from UJAXP.makeDocument.
     */
    public Document makeDocument()
        throws  ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // Java type accessor.
    public void setContent(String value)
    {
        // Replaces all content with a single text node wrapping value; any earlier children, text
        // or elements, are discarded.
        setContent(new RString(value));
    }
    /**
     * Same effect as setContent(String): the whole content list becomes one RString.
     */
    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }
    /**
     * Appends one text node after the existing children without touching them.
     */
    public void addContent(String value)
    {
        addContent(new RString(value));
    }
    /**
     * Same effect as addContent(String): one RString is appended.
     */
    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }
    /**
     * Wraps the DOM node in an RString and makes it the only child; how the node's content is
     * taken over is up to RString.
     */
    public void setContent(Node value)
    {
        setContent(new RString(value));
    }
    public void setContentByString(Node value)
    {
        setContent(new RString(value));
    }
    /**
     * Appends the DOM node wrapped as an RString after the existing children.
     */
    public void addContent(Node value)
    {
        addContent(new RString(value));
    }
    public void addContentByString(Node value)
    {
        addContent(new RString(value));
    }
    // rNSContext_ accessor.
    public final RNSContext rGetRNSContext()
    {
        // Returns the live namespace context, so changes made through it affect all later output
        // from makeElement and makeTextElement.
        return rNSContext_;
    }
    public final void rSetRNSContext(RNSContext rNSContext)
    {
        // Swaps the namespace context used for prefix lookup and for the declarations written on
        // output.
        rNSContext_ = rNSContext;
    }
    // id_ accessor.
    public final String getId()
    {
        return id_;
    }
    /**
     * Besides storing the id, registers this object under it in the attached context. The call to
     * setIRNode is made even when the id is null, and is skipped only when no context is attached.
     */
    public final void setId(String id)
    {
        id_ = id;

        if(rContext_ != null)
        {
            rContext_.setIRNode(id, this);
        }//end_if
    }
    // classValue_ accessor.
    public final String[] getClassValue()
    {
        // Returns a fresh array copy of the tokens, so changes to the array do not reach the
        // object. It returns null when no list exists and an empty array when the list exists but
        // is empty.
        if(classValue_ == null)
        {
            return null;
        }//end_if
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }
    /**
     * Replaces all tokens with the array's entries in order; the array itself must not be null.
     * The list is created if absent, so afterwards a class attribute is always written.
     */
    public final void setClassValue(String[] classValue)
    {
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if

        classValue_.clear();
        for(int i = 0; i < classValue.length; i++)
        {
            addClassValue(classValue[i]);
        }//end_for
    }
    /**
     * Replaces the whole list with exactly one token. The string is stored as given and is not
     * split on spaces.
     */
    public final void setClassValue(String classValue)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if
        classValue_.clear();
        addClassValue(classValue);
    }
    /**
     * Appends one token. Duplicates are kept, so adding "x" twice leaves two entries, and the
     * serialisers write both.
     */
    public final void addClassValue(String classValue)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if
        classValue_.add(classValue);
    }
    /**
     * Appends each array entry in order through the single-token version, so existing tokens are
     * kept in front.
     */
    public final void addClassValue(String[] classValue)
    {
        for(int i = 0; i < classValue.length; i++)
        {
            addClassValue(classValue[i]);
        }//end_for
    }
    /**
     * Returns -1 when the object has no class list at all, which callers can tell apart from 0, an
     * existing but empty list. For example, a new XhQ gives -1, but gives 0 after
     * setClassValue(new String[0]).
     */
    public final int sizeClassValue()
    {
        if(classValue_ == null)
        {
            return -1;
        }//end_if
        return classValue_.size();
    }
    /**
     * Reads directly from the list, so the list must exist and index must lie between 0 and
     * sizeClassValue() - 1.
     */
    public final String getClassValue(int index)
    {
        return (String)classValue_.get(index);
    }
    /**
     * Creates the list if absent before replacing the token at index. An absent list becomes an
     * empty one, so index must still be valid for the list's current size.
     */
    public final void setClassValue(int index, String classValue)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if

        classValue_.set(index, classValue);
    }
    /**
     * Inserts at index and shifts later tokens right; index may equal the size, which appends.
     */
    public final void addClassValue(int index, String classValue)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if

        classValue_.add(index, classValue);
    }
    /**
     * Removes the token at index. Creating the list here when it was absent means the object
     * afterwards writes a class attribute, even though no token was added.
     */
    public final void removeClassValue(int index)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if

        classValue_.remove(index);
    }
    /**
     * Removes only the first token equal to classValue, using List.remove(Object); other copies
     * stay.
     */
    public final void removeClassValue(String classValue)
    {
        // add null check 
        if(classValue_ == null)
        {
            classValue_ = new ArrayList();
        }//end_if

        classValue_.remove(classValue);
    }
    /**
     * Empties an existing list but keeps it, so a class attribute is still written afterwards.
     * With no list, nothing changes.
     */
    public final void clearClassValue()
    {
        if(classValue_ == null)
        {
            return;
        }//end_if
        classValue_.clear();
    }
    // title_ accessor.
    public final String getTitle()
    {
        return title_;
    }
    public final void setTitle(String title)
    {
        title_ = title;
    }
    // style_ accessor.
    public final String getStyle()
    {
        return style_;
    }
    public final void setStyle(String style)
    {
        style_ = style;
    }
    // xmlLang_ accessor.
    public final Locale getXmlLang()
    {
        return xmlLang_;
    }
    /**
     * Stores the Locale as given. On text output it is written through URelaxer.getString without
     * the quote escaping that the string attributes get.
     */
    public final void setXmlLang(Locale xmlLang)
    {
        xmlLang_ = xmlLang;
    }
    // lang_ accessor.
    public final Locale getLang()
    {
        return lang_;
    }
    public final void setLang(Locale lang)
    {
        lang_ = lang;
    }
    // dir_ accessor.
    public final String getDir()
    {
        return dir_;
    }
    /**
     * Any string is accepted; DIR_LTR and DIR_RTL are not enforced here.
     */
    public final void setDir(String dir)
    {
        dir_ = dir;
    }
    // onclick_ accessor.
    public final String getOnclick()
    {
        return onclick_;
    }
    public final void setOnclick(String onclick)
    {
        onclick_ = onclick;
    }
    // ondblclick_ accessor.
    public final String getOndblclick()
    {
        return ondblclick_;
    }
    public final void setOndblclick(String ondblclick)
    {
        ondblclick_ = ondblclick;
    }
    // onmousedown_ accessor.
    public final String getOnmousedown()
    {
        return onmousedown_;
    }
    public final void setOnmousedown(String onmousedown)
    {
        onmousedown_ = onmousedown;
    }
    // onmouseup_ accessor.
    public final String getOnmouseup()
    {
        return onmouseup_;
    }
    public final void setOnmouseup(String onmouseup)
    {
        onmouseup_ = onmouseup;
    }
    // onmouseover_ accessor.
    public final String getOnmouseover()
    {
        return onmouseover_;
    }
    public final void setOnmouseover(String onmouseover)
    {
        onmouseover_ = onmouseover;
    }
    // onmousemove_ accessor.
    public final String getOnmousemove()
    {
        return onmousemove_;
    }
    public final void setOnmousemove(String onmousemove)
    {
        onmousemove_ = onmousemove;
    }
    // onmouseout_ accessor.
    public final String getOnmouseout()
    {
        return onmouseout_;
    }
    public final void setOnmouseout(String onmouseout)
    {
        onmouseout_ = onmouseout;
    }
    // onkeypress_ accessor.
    public final String getOnkeypress()
    {
        return onkeypress_;
    }
    public final void setOnkeypress(String onkeypress)
    {
        onkeypress_ = onkeypress;
    }
    // onkeydown_ accessor.
    public final String getOnkeydown()
    {
        return onkeydown_;
    }
    public final void setOnkeydown(String onkeydown)
    {
        onkeydown_ = onkeydown;
    }
    // onkeyup_ accessor.
    public final String getOnkeyup()
    {
        return onkeyup_;
    }
    public final void setOnkeyup(String onkeyup)
    {
        onkeyup_ = onkeyup;
    }
    // cite_ accessor.
    public final String getCite()
    {
        return cite_;
    }
    public final void setCite(String cite)
    {
        cite_ = cite;
    }
    // content_ accessor.
    public final IXhInlineModelMixed[] getContent()
    {
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }
    /**
     * Replaces all content with the array's entries in order. Each entry ends up with this object
     * as its parent and this object's context.
     */
    public final void setContent(IXhInlineModelMixed[] content)
    {
        content_.clear();
        for(int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }//end_for
        for(int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }//end_for
        for(int i = 0; i < content.length; i++)
        {
            content[i].rSetRContext(rGetRContext());
        }//end_for
    }
    /**
     * Replaces all content with one child, which is linked to this object as its parent and given
     * this object's context.
     */
    public final void setContent(IXhInlineModelMixed content)
    {
        content_.clear();
        addContent(content);
        if(content != null)
        {
            content.rSetParentRNode(this);
        }//end_if
        if(content != null)
        {
            content.rSetRContext(rGetRContext());
        }//end_if
    }
    /**
     * Appends one child, then links it back to this object and passes down the current context.
     * The null checks mean a null child is stored in the list but not linked.
     */
    public final void addContent(IXhInlineModelMixed content)
    {
        content_.add(content);
        if(content != null)
        {
            content.rSetParentRNode(this);
        }//end_if
        if(content != null)
        {
            content.rSetRContext(rGetRContext());
        }//end_if
    }
    /**
     * Appends each entry in order, keeping the existing children in front, and links every entry
     * to this object and its context.
     */
    public final void addContent(IXhInlineModelMixed[] content)
    {
        for(int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }//end_for
        for(int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }//end_for
        for(int i = 0; i < content.length; i++)
        {
            content[i].rSetRContext(rGetRContext());
        }//end_for
    }
    public final int sizeContent()
    {
        return content_.size();
    }
    /**
     * Returns the live child at index, which must lie between 0 and sizeContent() - 1.
     */
    public final IXhInlineModelMixed getContent(int index)
    {
        return (IXhInlineModelMixed)content_.get(index);
    }
    /**
     * Replaces the child at index and sets its parent. Unlike addContent, it does not pass this
     * object's context to the new child.
     */
    public final void setContent(int index, IXhInlineModelMixed content)
    {
        content_.set(index, content);
        if(content != null)
        {
            content.rSetParentRNode(this);
        }//end_if
    }
    /**
     * Inserts at index and shifts later children right; as with setContent(int, ...), only the
     * parent link is set, not the context.
     */
    public final void addContent(int index, IXhInlineModelMixed content)
    {
        content_.add(index, content);
        if(content != null)
        {
            content.rSetParentRNode(this);
        }//end_if
    }
    /**
     * Removes the entry from the list only; the removed child keeps its parent link and context.
     */
    public final void removeContent(int index)
    {
        content_.remove(index);
    }
    /**
     * Removes the first entry equal to content; the removed child keeps its parent link.
     */
    public final void removeContent(IXhInlineModelMixed content)
    {
        content_.remove(content);
    }
    /**
     * Empties the list without unlinking the former children from this object.
     */
    public final void clearContent()
    {
        content_.clear();
    }
    /**
     * Writes the element into an in-memory buffer and returns it. No XML declaration is added, so
     * the result is a markup fragment whose root is this q element.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the complete start tag, content and end tag. Attribute values are escaped for double
     * quotes, and children are delegated to in list order.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Uses whatever prefix the namespace context maps to the XHTML URI, so the start and end
        // tags always carry the same name.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // begin_tag
        buffer.append("<");
        URelaxer.makeQName(prefix, "q", buffer);
        // Namespace declarations are written straight after the element name, before any attribute
        // that might need their prefixes.
        rNSContext_.makeNSMappings(buffer);
        if(id_ != null)
        {
            buffer.append(" ");
            // Attributes are qualified with the empty namespace URI, so they are written without a
            // prefix.
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }//end_if
        if(classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The class tokens are joined into one string by URelaxer.getString before escaping.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }//end_if
        if(title_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }//end_if
        if(style_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }//end_if
        if(xmlLang_ != null)
        {
            buffer.append(" ");
            // xml:lang is the only attribute given a namespace URI, so it is written with the XML
            // namespace prefix from the context.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Locale values are written as URelaxer.getString renders them, without passing
            // through escapeAttrQuot.
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }//end_if
        if(lang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }//end_if
        if(dir_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }//end_if
        if(onclick_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }//end_if
        if(ondblclick_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }//end_if
        if(onmousedown_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }//end_if
        if(onmouseup_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }//end_if
        if(onmouseover_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }//end_if
        if(onmousemove_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }//end_if
        if(onmouseout_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }//end_if
        if(onkeypress_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }//end_if
        if(onkeydown_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }//end_if
        if(onkeyup_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }//end_if
        if(cite_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "cite", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
            buffer.append("\"");
        }//end_if
        // content_
        int size = content_.size();
        // Children get a chance to add attributes before the start tag is closed. XhQ's own
        // makeTextAttribute writes nothing, so a nested q adds nothing here.
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }//end_for
        // Closes the start tag. The element is never written in self-closing form, even when
        // content_ is empty.
        buffer.append(">");

        // element_content
        size = content_.size();
        // The size is read again, and each child writes its full markup in list order between the
        // tags.
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }//end_for

        // last_tag
        buffer.append("</");
        // Example: id "a" and a single text child "hi", with no prefix and no declarations to
        // write, give <q id="a">hi</q>, assuming RString writes its text unchanged.
        URelaxer.makeQName(prefix, "q", buffer);
        buffer.append(">");

    }
    /**
     * Same output as the StringBuffer version, written to a Writer. An IOException stops the write
     * part way and propagates, leaving part of the element already written.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // begin_tag
        buffer.write("<");
        URelaxer.makeQName(prefix, "q", buffer);
        rNSContext_.makeNSMappings(buffer);
        if(id_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }//end_if
        if(classValue_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }//end_if
        if(title_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }//end_if
        if(style_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }//end_if
        if(xmlLang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }//end_if
        if(lang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }//end_if
        if(dir_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }//end_if
        if(onclick_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }//end_if
        if(ondblclick_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }//end_if
        if(onmousedown_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }//end_if
        if(onmouseup_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }//end_if
        if(onmouseover_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }//end_if
        if(onmousemove_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }//end_if
        if(onmouseout_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }//end_if
        if(onkeypress_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }//end_if
        if(onkeydown_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }//end_if
        if(onkeyup_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }//end_if
        if(cite_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "cite", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
            buffer.write("\"");
        }//end_if
        // content_
        int size = content_.size();
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }//end_for
        buffer.write(">");

        // element_content
        size = content_.size();
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }//end_for

        // last_tag
        buffer.write("</");
        URelaxer.makeQName(prefix, "q", buffer);
        buffer.write(">");

    }
    /**
     * Same output again, through a PrintWriter. PrintWriter does not throw IOException, so a write
     * failure can only be found through its checkError method.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        // begin_tag
        buffer.print("<");
        URelaxer.makeQName(prefix, "q", buffer);
        rNSContext_.makeNSMappings(buffer);
        if(id_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }//end_if
        if(classValue_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }//end_if
        if(title_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }//end_if
        if(style_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }//end_if
        if(xmlLang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }//end_if
        if(lang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }//end_if
        if(dir_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }//end_if
        if(onclick_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }//end_if
        if(ondblclick_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }//end_if
        if(onmousedown_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }//end_if
        if(onmouseup_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }//end_if
        if(onmouseover_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }//end_if
        if(onmousemove_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }//end_if
        if(onmouseout_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }//end_if
        if(onkeypress_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }//end_if
        if(onkeydown_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }//end_if
        if(onkeyup_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }//end_if
        if(cite_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "cite", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
            buffer.print("\"");
        }//end_if
        // content_
        int size = content_.size();
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }//end_for
        buffer.print(">");

        // element_content
        size = content_.size();
        for(int i = 0; i < size; i++)
        {
            IXhInlineModelMixed value =
                (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }//end_for

        // last_tag
        buffer.print("</");
        URelaxer.makeQName(prefix, "q", buffer);
        buffer.print(">");

    }
    /**
     * A q element adds no attributes to the start tag of the element that contains it; it only
     * writes its own element in makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    /**
     * Writes nothing, for the same reason as the StringBuffer version.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }
    /**
     * Writes nothing, for the same reason as the StringBuffer version.
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    // String accessor.
    public String getIdAsString()
    {
        // Each AsString getter hands the stored value to URelaxer.getString, so the text returned
        // follows the same formatting as the text output.
        return URelaxer.getString(getId());
    }
    public String getClassValueAsString()
    {
        // The class tokens come back as the single joined string that URelaxer.getString makes
        // from the array.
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
        // Renders the xml:lang Locale as text, in the same form that makeTextElement writes it.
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
    public String getCiteAsString()
    {
        return URelaxer.getString(getCite());
    }
    /**
     * The ByString setters for plain string attributes pass the value straight through, so setId's
     * context registration still applies here.
     */
    public void setIdByString(String string)
    {
        setId(string);
    }
    /**
     * Splits the string into tokens with URelaxer.getStringList and then replaces the whole class
     * list with them.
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
     * Converts the text into a Locale with URelaxer.getLocale before storing it; the same applies
     * to the plain lang setter below.
     */
    public void setXmlLangByString(String string)
    {
        setXmlLang(URelaxer.getLocale(string));
    }
    /**
     * Converts the text into a Locale with URelaxer.getLocale and stores it in the plain lang
     * field, separate from xml:lang.
     */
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
     * Unlike the other string setters, cite is passed through URelaxer.getString before it is
     * stored.
     */
    public void setCiteByString(String string)
    {
        setCite(URelaxer.getString(string));
    }

    /**
     * Returns the markup text from makeTextDocument. If any exception occurs while building it, it
     * falls back to Object's default text instead of propagating.
     */
    public String toString() {
        try { return makeTextDocument(); } catch(Exception e) { return super.toString(); }
    }
    // IRVisitable
    public boolean enter(IRVisitor visitor)
    {
        // Lets the visitor decide, through its boolean result, how to proceed into this node; the
        // class itself does not walk the children here.
        return visitor.enter(this);
    }
    public void leave(IRVisitor visitor)
    {
        // Signals the visitor that this node has been left; it is the partner of enter.
        visitor.leave(this);
    }
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }
    /**
     * Only records the parent. It does not add this object to the parent's content, which
     * addContent on the parent does itself.
     */
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }
    /**
     * Only content children count as child nodes; attributes are fields, not nodes. Each call
     * returns a new array.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    public final RContext rGetRContext()
    {
        return rContext_;
    }
    /**
     * Stores the context, pushes it down to every child, and then makes sure the id is registered
     * in it. If the id is null and a context is given, an automatic id is made first.
     */
    public final void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for(int i = 0; i < contextRNodes.length; i++)
        {
            contextRNodes[i].rSetRContext(rContext_);
        }//end_for
        // Example: with no id and a non-null context, makeAutoID supplies one, and setId then
        // stores and registers it. With a null context the id stays null and no registration is
        // made.
        String id = getId();
        if(id == null)
        {
            if(rContext != null)
            {
                id = rContext.makeAutoID();
            }//end_if
        }//end_if
        // Runs in every case, so an existing id is registered again under the new context too.
        setId(id);
    }
    /**
     * Returns this object's own context if set. Otherwise it asks the parent chain, so a child
     * with no context, under a grandparent that has one, gets the grandparent's. It returns null
     * if no ancestor holds one.
     */
    public RContext rGetRContextResolved()
    {
        if(rContext_ != null)
        {
            return rContext_;
        }//end_if
        if(parentRNode_ == null)
        {
            return null;
        }//end_if
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Accepts the element only if it is an XHTML q and every one of its children is either text or
     * one of the listed inline types.
     */
    public static boolean isMatch(Element element) {
        if(!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "q"))
        {
            return false;
        }//end_if
        // A separate stack is used for probing, so testing an element never consumes anything from
        // a caller's stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        {
            // IXhInlineModelMixed
            if(RString.isMatch(target))
            {
                $match$ = true;
            }//end_if
            // Each hungry matcher pops one child when it accepts it, and continue restarts the
            // scan; the loop ends once no matcher accepts the next item.
            while(true)
            {
                // IXhInlineModelMixed
                if(XhMap.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhApplet.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhIframe.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhFont.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhBdo.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhScript.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhBr.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhBasefont.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhDel.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhIns.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhButton.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhInput.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhLabel.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSelect.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhTextarea.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhNoscript.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhAbbr.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhAcronym.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhCite.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhCode.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhDfn.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhEm.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhKbd.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                // A nested q is checked with this same method recursively, so deep nesting is
                // validated all the way down.
                if(isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSamp.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSpan.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhStrong.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhVar.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhA.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhImg.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhObject.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhB.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhBig.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhI.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSmall.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSub.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhSup.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhTt.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhS.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhStrike.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                if(XhU.isMatchHungry(target))
                {
                    $match$ = true;
                    continue;
                }//end_if
                break;
            }//end_while
        }//end_block
        // Any child left over means that something no matcher accepts was present. For example, an
        // element outside the listed inline types makes the whole q fail to match.
        if(!target.isEmptyElement())
        {
            return false;
        }//end_if
        return true;
    }
    /**
     * Looks at the top element without removing it, so the caller's stack is unchanged whatever
     * the result.
     */
    public static boolean isMatch(RStack stack)
    {
        // A stack whose top is not an element, or an empty stack, gives null here and therefore no
        // match.
        Element element = stack.peekElement();
        if(element == null)
        {
            return false;
        }//end_if
        return isMatch(element);
    }
    /**
     * Removes the top element only when it matches. For example, with q then span on the stack, q
     * is popped and true is returned; a second call sees span, returns false and leaves span on
     * the stack.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if(element == null)
        {
            return false;
        }//end_if
        if(isMatch(element))
        {
            stack.popElement();
            return true;
        }//end_if
        
        return false;
    }

    // id_ property.
    private String id_;
    // classValue_ property.
    private List classValue_ = null;
    // title_ property.
    private String title_;
    // style_ property.
    private String style_;
    // xmlLang_ property.
    private Locale xmlLang_;
    // lang_ property.
    private Locale lang_;
    // dir_ property.
    private String dir_;
    // onclick_ property.
    private String onclick_;
    // ondblclick_ property.
    private String ondblclick_;
    // onmousedown_ property.
    private String onmousedown_;
    // onmouseup_ property.
    private String onmouseup_;
    // onmouseover_ property.
    private String onmouseover_;
    // onmousemove_ property.
    private String onmousemove_;
    // onmouseout_ property.
    private String onmouseout_;
    // onkeypress_ property.
    private String onkeypress_;
    // onkeydown_ property.
    private String onkeydown_;
    // onkeyup_ property.
    private String onkeyup_;
    // cite_ property.
    private String cite_;
    // content_ property.
    private List content_ = new ArrayList();
    /**
     * Namespace context tied to this object, with the XHTML URI as its default. It supplies the
     * prefixes and declarations for both DOM and text output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    /**
     * Set by the container that adds this node as a child; rGetRContextResolved follows it upward.
     */
    private IRNode parentRNode_;
    /**
     * Stays null until rSetRContext is called; while it is null, setId stores ids without
     * registering them anywhere.
     */
    private RContext rContext_;
}
