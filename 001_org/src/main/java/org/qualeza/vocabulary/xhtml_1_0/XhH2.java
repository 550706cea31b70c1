/*
 * Represents an XHTML h2 heading as a mutable object that holds attribute values in fields and
 * inline children in an ordered list. Input flows from a file, URI, URL, stream, reader, DOM
 * Document or Element, or an RStack down to init, which reads every attribute and then repeatedly
 * asks each inline type whether the next child on an RStack matches, building accepted children
 * through the factory. Output runs the other way: makeElement builds a DOM subtree, and the
 * makeTextElement overloads write markup to a StringBuffer, Writer or PrintWriter. rNSContext_
 * supplies namespace prefixes for output, parentRNode_ links upward, and rContext_ is pushed down
 * to children and used to register ids. The static isMatch and isMatchHungry methods let a
 * containing element test, and optionally consume, an h2 before building one.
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
 * Heading node that several content-model interfaces accept, so a parent holding any of those
 * types can hold an XhH2; it also serves as a visitable node in the IRNode tree through enter,
 * leave and the rGet/rSet methods.
 */
public class XhH2
    implements Serializable ,
               Cloneable ,
               IRNSContainer ,
               IRVisitable ,
               IRNode ,
               IXhBlockClassChoice ,
               IXhMapChoice ,
               IXhFlowModelMixed ,
               IXhFlowModelMixedChoice ,
               IXhBlockMixMixed ,
               IXhBlockMixMixedChoice
{
    /**
     * Suggested values for dir_ and align_; neither setDir nor setAlign nor init checks incoming
     * values against these constants, so any string is stored and written out unchanged.
     */
    public static final String  DIR_LTR                               = "ltr";
    public static final String  DIR_RTL                               = "rtl";
    public static final String  ALIGN_LEFT                            = "left";
    public static final String  ALIGN_ALL                             = "all";
    public static final String  ALIGN_RIGHT                           = "right";
    public static final String  ALIGN_NONE                            = "none";

    /**
     * Namespace context created for this object with the XHTML namespace URI; init records
     * namespace declarations into it, and every output method asks it for the element prefix and
     * for attribute qualified names, so replacing it changes how later output is prefixed.
     */
    private RNSContext          rNSContext_         = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    private String              id_;
    /**
     * Class names as a raw List of String; null means the class attribute is absent, while an
     * empty list means it is present with no names. Output methods test only for null, so an empty
     * list still produces a class attribute.
     */
    private List                classValue_         = null;
    private String              title_;
    private String              style_;
    private Locale              xmlLang_;
    private Locale              lang_;
    private String              dir_;
    private String              onclick_;
    private String              ondblclick_;
    private String              onmousedown_;
    private String              onmouseup_;
    private String              onmouseover_;
    private String              onmousemove_;
    private String              onmouseout_;
    private String              onkeypress_;
    private String              onkeydown_;
    private String              onkeyup_;
    private String              align_;
    /**
     * Ordered inline children, each an IXhInlineModelMixed, in document order; this list is the
     * only source rGetRNodes reports, so it decides which nodes receive context propagation and
     * visitor traversal.
     */
    private List                content_ = new ArrayList();
    /**
     * Upward link set by whoever adds this node as content; rGetRContextResolved climbs through it
     * when this node has no context of its own.
     */
    private IRNode              parentRNode_;
    /**
     * Context shared with children; while it is non-null every setId call registers this node
     * under the new id, and rSetRContext uses it to generate an id when none exists.
     */
    private RContext            rContext_;


    /**
     * <code>XhH2</code>オブジェクトを構築します
     */
    public XhH2()
    {
    }


    /**
     * <code>XhH2</code>オブジェクトを構築します
     */
    public XhH2(XhH2 source)
    {
        // Deep copy: attributes are copied into this object's own fields and each child is cloned,
        // but this object keeps its own fresh rNSContext_, and no parent or context is taken from
        // the source.
        setup(source);
    }


    /**
     * <code>XhH2</code>オブジェクトを、<code>RStack</code>オブジェクトから構築します
     */
    public XhH2(RStack stack)
    {
        // Takes the element on top of the stack by popping it, so the caller's stack moves past
        // this heading; the static isMatch(RStack) only peeks and is the usual guard before this
        // constructor.
        setup(stack);
    }


    /**
     * <code>XhH2</code>オブジェクトを、<code>Document</code>オブジェクトから構築します
     */
    public XhH2(Document doc)
    {
        // Uses the document's root element as the h2 to read; a root that is not h2 is still read,
        // because setup does not call isMatch.
        setup(doc.getDocumentElement());
    }


    /**
     * <code>XhH2</code>オブジェクトを、<code>Element</code>オブジェクトから構築します
     */
    public XhH2(Element element)
    {
        setup(element);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(File file)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // Converts the file to a URL and parses from there, so file, URI, URL, stream, source and
        // reader input all end in setup(Document) and then init.
        setup(file);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(String uri)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(uri);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(URL url)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(url);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(InputStream in)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(in);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(InputSource is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(is);
    }


    /**
     * <code>XhH2</code>オブジェクトを、XMLファイルから構築します
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public XhH2(Reader reader)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(reader);
    }


    /**
     * 別の<code>XhH2</code>オブジェクトの内容をコピーしてセットアップします
     */
    public void setup(XhH2 source)
    {
        // setId rather than a plain field write, so that if this object already has a context the
        // copied id is registered to this object as well.
        setId(source.getId());
        // A null source list is copied as null directly, because setClassValue would create an
        // empty list and turn an absent class attribute into an empty one.
        if (source.getClassValue() != null)
        {
            // getClassValue returns a fresh array and setClassValue adds its entries into this
            // object's own list, so the two objects never share one list.
            setClassValue(source.getClassValue());
        } else
        {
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
        // Existing children are dropped first so setting up an already used object replaces its
        // content rather than appending to it.
        content_.clear();
        // The size is read from the source list field directly; the loop reads each child through
        // getContent(i), which returns the list element at that index.
        int                     size                    = source.content_.size();
        for (int i = 0; i < size; i++)
        {
            // Each child is cloned so the two headings never share a child node; clone returns
            // Object, hence the cast, and addContent then sets the clone's parent to this object
            // and passes on this object's context.
            addContent((IXhInlineModelMixed)source.getContent(i).clone());
        }
    }


    /**
     * <code>Document</code>オブジェクトからこのオブジェクトをセットアップします
     */
    public void setup(Document doc)
    {
        // Only the root element is used; any other top-level content of the document is not read.
        setup(doc.getDocumentElement());
    }


    /**
     * <code>Element</code>オブジェクトからこのオブジェクトをセットアップします
     */
    public void setup(Element element)
    {
        // No namespace or name check happens here; an element of any name is read as if it were an
        // h2, so callers that need validation call isMatch first.
        init(element);
    }


    /**
     * <code>RStack</code>オブジェクトからこのオブジェクトをセットアップします
     */
    public void setup(RStack stack)
    {
        // Pops the element, consuming it from the caller's stack, and reads it exactly as
        // setup(Element) does.
        init(stack.popElement());
    }


    /**
     * Fills every field from the element and rebuilds content_ from its children; fields whose
     * attribute is missing are overwritten with what the URelaxer readers return for an absent
     * attribute, so earlier values do not survive a second setup.
     */
    private void init(Element element)
    {
        // The shared factory builds each child, so the concrete class created for each inline type
        // is decided by the factory rather than here.
        IXhtml_1_0Factory               factory                 = Xhtml_1_0Factory.getFactory();
        // A separate RStack over this element's children is what the child matchers read and the
        // factory calls consume; it is distinct from any stack the caller passed in.
        RStack                          stack                   = new RStack(element);
        // Namespace information of the element is handed to rNSContext_ before anything else, so
        // later text output can write namespace mappings and prefixes based on what was read.
        rNSContext_.declareNamespace(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // class is read as a list of strings rather than a single string, matching the List field
        // and the list-based output in makeElement.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        // xml:lang is read with the XML namespace URI and kept apart from the plain lang attribute
        // read next; both become Locale values.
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
        // Clearing before the loop makes init replace the children outright; the child loop only
        // ever appends.
        content_.clear();
        // Tries the alternatives in a fixed order on each pass and takes the first whose isMatch
        // accepts the top of the stack; moving a branch changes which type wins whenever two types
        // would both accept the same item.
        while (true)
        {
            // Character content is tested before any element type, so text between child elements
            // is picked up as an RString when RString.isMatch accepts it.
            if (RString.isMatch(stack))
            {
                // For this class's own counterpart, the RStack constructor pops the element it
                // reads; the factory call is what moves the stack past the matched child before
                // the next pass.
                addContent(factory.createRString(stack));
            } else if (XhInput.isMatch(stack))
            {
                addContent(factory.createXhInput(stack));
            } else if (XhObject.isMatch(stack))
            {
                addContent(factory.createXhObject(stack));
            } else if (XhA.isMatch(stack))
            {
                addContent(factory.createXhA(stack));
            } else if (XhImg.isMatch(stack))
            {
                addContent(factory.createXhImg(stack));
            } else if (XhTextarea.isMatch(stack))
            {
                addContent(factory.createXhTextarea(stack));
            } else if (XhButton.isMatch(stack))
            {
                addContent(factory.createXhButton(stack));
            } else if (XhLabel.isMatch(stack))
            {
                addContent(factory.createXhLabel(stack));
            } else if (XhMap.isMatch(stack))
            {
                addContent(factory.createXhMap(stack));
            } else if (XhAcronym.isMatch(stack))
            {
                addContent(factory.createXhAcronym(stack));
            } else if (XhVar.isMatch(stack))
            {
                addContent(factory.createXhVar(stack));
            } else if (XhBig.isMatch(stack))
            {
                addContent(factory.createXhBig(stack));
            } else if (XhU.isMatch(stack))
            {
                addContent(factory.createXhU(stack));
            } else if (XhCite.isMatch(stack))
            {
                addContent(factory.createXhCite(stack));
            } else if (XhSamp.isMatch(stack))
            {
                addContent(factory.createXhSamp(stack));
            } else if (XhStrike.isMatch(stack))
            {
                addContent(factory.createXhStrike(stack));
            } else if (XhApplet.isMatch(stack))
            {
                addContent(factory.createXhApplet(stack));
            } else if (XhIframe.isMatch(stack))
            {
                addContent(factory.createXhIframe(stack));
            } else if (XhFont.isMatch(stack))
            {
                addContent(factory.createXhFont(stack));
            } else if (XhBdo.isMatch(stack))
            {
                addContent(factory.createXhBdo(stack));
            } else if (XhSelect.isMatch(stack))
            {
                addContent(factory.createXhSelect(stack));
            } else if (XhScript.isMatch(stack))
            {
                addContent(factory.createXhScript(stack));
            } else if (XhBr.isMatch(stack))
            {
                addContent(factory.createXhBr(stack));
            } else if (XhBasefont.isMatch(stack))
            {
                addContent(factory.createXhBasefont(stack));
            } else if (XhDel.isMatch(stack))
            {
                addContent(factory.createXhDel(stack));
            } else if (XhIns.isMatch(stack))
            {
                addContent(factory.createXhIns(stack));
            } else if (XhI.isMatch(stack))
            {
                addContent(factory.createXhI(stack));
            } else if (XhNoscript.isMatch(stack))
            {
                addContent(factory.createXhNoscript(stack));
            } else if (XhAbbr.isMatch(stack))
            {
                addContent(factory.createXhAbbr(stack));
            } else if (XhCode.isMatch(stack))
            {
                addContent(factory.createXhCode(stack));
            } else if (XhDfn.isMatch(stack))
            {
                addContent(factory.createXhDfn(stack));
            } else if (XhEm.isMatch(stack))
            {
                addContent(factory.createXhEm(stack));
            } else if (XhKbd.isMatch(stack))
            {
                addContent(factory.createXhKbd(stack));
            } else if (XhQ.isMatch(stack))
            {
                addContent(factory.createXhQ(stack));
            } else if (XhSpan.isMatch(stack))
            {
                addContent(factory.createXhSpan(stack));
            } else if (XhStrong.isMatch(stack))
            {
                addContent(factory.createXhStrong(stack));
            } else if (XhB.isMatch(stack))
            {
                addContent(factory.createXhB(stack));
            } else if (XhSmall.isMatch(stack))
            {
                addContent(factory.createXhSmall(stack));
            } else if (XhSub.isMatch(stack))
            {
                addContent(factory.createXhSub(stack));
            } else if (XhSup.isMatch(stack))
            {
                addContent(factory.createXhSup(stack));
            } else if (XhTt.isMatch(stack))
            {
                addContent(factory.createXhTt(stack));
            } else if (XhS.isMatch(stack))
            {
                addContent(factory.createXhS(stack));
            } else
            {
                // The loop stops at the first item no alternative accepts; whatever remains on the
                // stack is left unread, and init reports nothing about it.
                break;
            }
        }
    }


    /**
     * このオブジェクトのクローンを作成します
     */
    public Object clone()
    {
        // Copying is delegated to the factory with this object as the source, so the factory
        // decides which class the clone has; the clone is not linked to this object's parent.
        IXhtml_1_0Factory               factory                 = Xhtml_1_0Factory.getFactory();
        return factory.createXhH2(this);
    }


    /**
     * このオブジェクトを表す要素を作成し、<code>parent</code>に追加します
     */
    public void makeElement(Node parent)
    {
        // A Document parent is used directly as the owner; any other node supplies its owner
        // document, because new elements must be created by the document they will belong to.
        Document                        doc;
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        } else
        {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the XHTML namespace with local name h2, whatever prefix
        // the namespace context holds.
        Element                         element                 = doc.createElementNS("http://www.w3.org/1999/xhtml", "h2");
        // Namespace setup is applied to the new element before attributes and children are added.
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so a field left null by init
        // or set to null produces no attribute at all.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (classValue_ != null)
        {
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }
        if (title_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (style_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        if (xmlLang_ != null)
        {
            // xml:lang is written with the XML namespace URI and receives rNSContext_ so a prefix
            // for that namespace can be applied.
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if (lang_ != null)
        {
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }
        if (dir_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }
        if (onclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        }
        if (ondblclick_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }
        if (onmousedown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }
        if (onmouseup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }
        if (onmouseover_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }
        if (onmousemove_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }
        if (onmouseout_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }
        if (onkeypress_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }
        if (onkeydown_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }
        if (onkeyup_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }
        if (align_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "align", align_);
        }
        // Children add their own subtrees under the new element before it is attached, so the
        // parent receives the heading with its whole content at once.
        int                     size                    = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeElement(element);
        }
        // Attaching happens last; a Document parent gets this element as its root child.
        parent.appendChild(element);
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(File file)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // File input is turned into a URL and follows the URL path.
        setup(file.toURL());
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(String uri)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // All five parsing overloads pass the same second argument to UJAXP.getDocument and then
        // hand the parsed document to setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(URL url)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(InputStream in)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(InputSource is)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }


    /**
     * XMLファイルからこのオブジェクトをセットアップします
     *
     * @throws java.io.IOException
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws org.xml.sax.SAXException
     */
    public void setup(Reader reader)
        throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }


    /**
     * Makes DOM document.
     *
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public Document makeDocument()
        throws
            ParserConfigurationException
    {
        // A new empty document from UJAXP receives this heading as its root element through
        // makeElement.
        Document                        doc                     = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    /**
     * content property.
     */
    public void setContent(String value)
    {
        // Replaces all children with a single RString wrapping the text; use addContent(String) to
        // append instead.
        setContent(new RString(value));
    }


    /**
     * content property.
     */
    public void setContentByString(String value)
    {
        // Same effect as setContent(String): the whole child list becomes one RString.
        setContent(new RString(value));
    }


    /**
     * content property.
     */
    public void addContent(String value)
    {
        // Appends one RString after the existing children; addContent sets its parent and passes
        // this object's context.
        addContent(new RString(value));
    }


    /**
     * content property.
     */
    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }


    /**
     * content property.
     */
    public void setContent(Node value)
    {
        // The DOM node is wrapped in an RString, then replaces all existing children.
        setContent(new RString(value));
    }


    /**
     * content property.
     */
    public void setContentByString(Node value)
    {
        setContent(new RString(value));
    }


    /**
     * content property.
     */
    public void addContent(Node value)
    {
        // Appends an RString built from the DOM node, leaving existing children in place.
        addContent(new RString(value));
    }


    /**
     * content property.
     */
    public void addContentByString(Node value)
    {
        addContent(new RString(value));
    }


    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }


    public final void rSetRNSContext(RNSContext rNSContext)
    {
        // Replacing the context changes the prefixes and namespace mappings that later
        // makeTextElement calls write.
        rNSContext_ = rNSContext;
    }


    public final String getId()
    {
        return id_;
    }


    /**
     * The id is stored even when null; while a context is set, the node is registered in it under
     * the new id, and the earlier id is not unregistered here.
     */
    public final void setId(String id)
    {
        id_ = id;
        if (rContext_ != null)
        {
            rContext_.setIRNode(id, this);
        }
    }


    /**
     * class property.
     */
    public final String[] getClassValue()
    {
        // null means no class attribute; otherwise a new array is filled from the list, so
        // changing the returned array does not change this object.
        if (classValue_ == null)
        {
            return null;
        }
        String[]                        array                   = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }


    /**
     * class property.
     */
    public final void setClassValue(String[] classValue)
    {
        // Creates the list when absent, so even an empty array leaves an empty list and
        // sizeClassValue then returns 0, not -1.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < classValue.length; i++)
        {
            addClassValue(classValue[i]);
        }
    }


    /**
     * class property.
     */
    public final void setClassValue(String classValue)
    {
        // Makes the class list exactly one entry long, whatever was there before.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }


    /**
     * class property.
     */
    public final void addClassValue(String classValue)
    {
        // Creates the list on first use; duplicate names are kept, so adding "a" twice gives a
        // size of 2.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }


    /**
     * class property.
     */
    public final void addClassValue(String[] classValue)
    {
        // Appends each entry in order through addClassValue, which creates the list if it is null.
        for (int i = 0; i < classValue.length; i++)
        {
            addClassValue(classValue[i]);
        }
    }


    /**
     * class property.
     */
    public final int sizeClassValue()
    {
        // Returns -1 when the class attribute is absent, otherwise the entry count. Example: a
        // fresh object gives -1; after setClassValue(new String[0]) it gives 0; after
        // addClassValue("x") it gives 1.
        if (classValue_ == null)
        {
            return -1;
        }
        return classValue_.size();
    }


    /**
     * class property.
     */
    public final String getClassValue(int index)
    {
        // Throws NullPointerException when the list is null, so check sizeClassValue for -1 first;
        // the index must be in 0 to size minus 1.
        return (String)classValue_.get(index);
    }


    /**
     * class property.
     */
    public final void setClassValue(int index, String classValue)
    {
        // A null list is replaced by an empty one before set, so on an absent class attribute any
        // index throws IndexOutOfBoundsException and the attribute is now empty rather than
        // absent.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, classValue);
    }


    /**
     * class property.
     */
    public final void addClassValue(int index, String classValue)
    {
        // Inserts at index, shifting later names right; on a new empty list only index 0 is valid.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, classValue);
    }


    /**
     * class property.
     */
    public final void removeClassValue(int index)
    {
        // A null list becomes an empty list first, after which any index throws
        // IndexOutOfBoundsException.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }


    /**
     * class property.
     */
    public final void removeClassValue(String classValue)
    {
        // Removes the first entry equal to the argument; with duplicates "a","a" one call leaves
        // one "a". Removing from an absent attribute makes it present but empty.
        if (classValue_ == null)
        {
            classValue_ = new ArrayList();
        }
        classValue_.remove(classValue);
    }


    /**
     * class property.
     */
    public final void clearClassValue()
    {
        // Leaves a null list null, so clearing never turns an absent class attribute into an empty
        // one; an existing list stays non-null and empty.
        if (classValue_ == null)
        {
            return;
        }
        classValue_.clear();
    }


    /**
     * title property.
     */
    public final String getTitle()
    {
        return title_;
    }


    /**
     * title property.
     */
    public final void setTitle(String title)
    {
        title_ = title;
    }


    /**
     * style property.
     */
    public final String getStyle()
    {
        return style_;
    }


    /**
     * style property.
     */
    public final void setStyle(String style)
    {
        style_ = style;
    }


    /**
     * xml:lang property.
     */
    public final Locale getXmlLang()
    {
        return xmlLang_;
    }


    /**
     * xml:lang property.
     */
    public final void setXmlLang(Locale xmlLang)
    {
        xmlLang_ = xmlLang;
    }


    /**
     * lang property.
     */
    public final Locale getLang()
    {
        return lang_;
    }


    /**
     * lang property.
     */
    public final void setLang(Locale lang)
    {
        lang_ = lang;
    }


    /**
     * dir property.
     */
    public final String getDir()
    {
        return dir_;
    }


    /**
     * dir property.
     */
    public final void setDir(String dir)
    {
        // Stored as given; no check against DIR_LTR or DIR_RTL.
        dir_ = dir;
    }


    /**
     * onclick property.
     */
    public final String getOnclick()
    {
        return onclick_;
    }


    /**
     * onclick property.
     */
    public final void setOnclick(String onclick)
    {
        onclick_ = onclick;
    }


    /**
     * ondblclick property.
     */
    public final String getOndblclick()
    {
        return ondblclick_;
    }


    /**
     * ondblclick property.
     */
    public final void setOndblclick(String ondblclick)
    {
        ondblclick_ = ondblclick;
    }


    /**
     * onmousedown property.
     */
    public final String getOnmousedown()
    {
        return onmousedown_;
    }


    /**
     * onmousedown property.
     */
    public final void setOnmousedown(String onmousedown)
    {
        onmousedown_ = onmousedown;
    }


    /**
     * onmouseup property.
     */
    public final String getOnmouseup()
    {
        return onmouseup_;
    }


    /**
     * onmouseup property.
     */
    public final void setOnmouseup(String onmouseup)
    {
        onmouseup_ = onmouseup;
    }


    /**
     * onmouseover property.
     */
    public final String getOnmouseover()
    {
        return onmouseover_;
    }


    /**
     * onmouseover property.
     */
    public final void setOnmouseover(String onmouseover)
    {
        onmouseover_ = onmouseover;
    }


    /**
     * onmousemove property.
     */
    public final String getOnmousemove()
    {
        return onmousemove_;
    }


    /**
     * onmousemove property.
     */
    public final void setOnmousemove(String onmousemove)
    {
        onmousemove_ = onmousemove;
    }


    /**
     * onmouseout property.
     */
    public final String getOnmouseout()
    {
        return onmouseout_;
    }


    /**
     * onmouseout property.
     */
    public final void setOnmouseout(String onmouseout)
    {
        onmouseout_ = onmouseout;
    }


    /**
     * onkeypress property.
     */
    public final String getOnkeypress()
    {
        return onkeypress_;
    }


    /**
     * onkeypress property.
     */
    public final void setOnkeypress(String onkeypress)
    {
        onkeypress_ = onkeypress;
    }


    /**
     * onkeydown property.
     */
    public final String getOnkeydown()
    {
        return onkeydown_;
    }


    /**
     * onkeydown property.
     */
    public final void setOnkeydown(String onkeydown)
    {
        onkeydown_ = onkeydown;
    }


    /**
     * onkeyup property.
     */
    public final String getOnkeyup()
    {
        return onkeyup_;
    }


    /**
     * onkeyup property.
     */
    public final void setOnkeyup(String onkeyup)
    {
        onkeyup_ = onkeyup;
    }


    /**
     * align property.
     */
    public final String getAlign()
    {
        return align_;
    }


    /**
     * align property.
     */
    public final void setAlign(String align)
    {
        // Stored as given; no check against the ALIGN_ constants.
        align_ = align;
    }


    /**
     * content property.
     */
    public final IXhInlineModelMixed[] getContent()
    {
        // Returns a fresh array in child order; the children themselves are the same objects held
        // in the list.
        IXhInlineModelMixed[]           array                   = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray(array);
    }


    /**
     * content property.
     */
    public final void setContent(IXhInlineModelMixed[] content)
    {
        // Clears first, then addContent links each entry to this parent and context; the two later
        // loops set the parent and the context on each entry again.
        content_.clear();
        for (int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetRContext(rGetRContext());
        }
    }


    /**
     * content property.
     */
    public final void setContent(IXhInlineModelMixed content)
    {
        // The child list is emptied before the new child is added, so afterwards it holds exactly
        // this one entry, even when that entry is null.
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
     * content property.
     */
    public final void addContent(IXhInlineModelMixed content)
    {
        // null is accepted into the list; only non-null children get their parent set to this
        // object and this object's current context.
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
     * content property.
     */
    public final void addContent(IXhInlineModelMixed[] content)
    {
        // Appends in array order through addContent, which links each entry; the loops after it
        // repeat the parent and context assignment.
        for (int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetRContext(rGetRContext());
        }
    }


    /**
     * content property.
     */
    public final int sizeContent()
    {
        return content_.size();
    }


    /**
     * content property.
     */
    public final IXhInlineModelMixed getContent(int index)
    {
        // Throws IndexOutOfBoundsException outside 0 to sizeContent minus 1.
        return (IXhInlineModelMixed)content_.get(index);
    }


    /**
     * content property.
     */
    public final void setContent(int index, IXhInlineModelMixed content)
    {
        // Replaces the child at index and sets the new child's parent; the context is not passed
        // on here, unlike addContent(IXhInlineModelMixed).
        content_.set(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }


    /**
     * content property.
     */
    public final void addContent(int index, IXhInlineModelMixed content)
    {
        // Inserts at index, shifting later children right; sets the parent only, not the context.
        content_.add(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }


    /**
     * content property.
     */
    public final void removeContent(int index)
    {
        // Removes by position; the removed child's parent and context fields are left as they
        // were.
        content_.remove(index);
    }


    /**
     * content property.
     */
    public final void removeContent(IXhInlineModelMixed content)
    {
        // Removes the first list entry equal to the argument by List equality; no change when it
        // is absent.
        content_.remove(content);
    }


    /**
     * content property.
     */
    public final void clearContent()
    {
        // Empties the child list without touching the removed children.
        content_.clear();
    }


    /**
     * Builds the full markup text for this heading in memory and returns it as a String; toString
     * uses this.
     */
    public String makeTextDocument()
    {
        StringBuffer                    buffer                  = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    /**
     * Writes a start tag, attributes, children and an end tag into the buffer. The Writer and
     * PrintWriter overloads below follow the same steps in the same order, so a change to one
     * should be mirrored in all three.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // Prefix for the XHTML namespace, used for both the start and end tags so the two names
        // agree.
        String                          prefix                  = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "h2", buffer);
        // Namespace mappings are written right after the element name and before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        // As in makeElement, each attribute appears only when its field is non-null, in the fixed
        // order id, class, title, style, xml:lang, lang, dir, event handlers, align.
        if (id_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // Values pass through URelaxer.escapeAttrQuot because they are placed inside double
            // quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The class list is turned into one string by URelaxer.getString before escaping.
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
        if (xmlLang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Locale values are written without escapeAttrQuot, unlike the string attributes.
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
        if (align_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.append("\"");
        }
        // First pass: each child may add attributes to this start tag before it is closed, so this
        // loop must stay before the ">" is appended.
        int                             size                    = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // Closes the start tag; there is no self-closing form, so an empty heading gives a start
        // tag directly followed by an end tag.
        buffer.append(">");
        // Size is read again for the second pass over the same list, which writes each child's own
        // markup in order.
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        // End tag uses the same prefix computed at the start.
        buffer.append("</");
        URelaxer.makeQName(prefix, "h2", buffer);
        buffer.append(">");
    }


    /**
     * Writer form of the text output, same steps and order as the StringBuffer form; IOException
     * from the writer or from any child's output propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // Prefix looked up once and reused for the closing tag.
        String                          prefix                  = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "h2", buffer);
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
        if (align_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.write("\"");
        }
        // Children contribute attributes before the start tag is closed, exactly as in the
        // StringBuffer version.
        int                             size                    = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "h2", buffer);
        buffer.write(">");
    }


    /**
     * PrintWriter form of the text output, same steps as the StringBuffer form; PrintWriter
     * methods do not throw IOException, so this overload declares none.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String                          prefix                  = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "h2", buffer);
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
        if (align_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "align", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
            buffer.print("\"");
        }
        // Attribute pass over children must run before the ">" that follows.
        int                             size                    = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IXhInlineModelMixed             value                   = (IXhInlineModelMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "h2", buffer);
        buffer.print(">");
    }


    /**
     * Contributes no attributes when a containing element asks its children for attributes before
     * closing its own start tag, as this class does with its content.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }


    /**
     * Writer form of the empty attribute contribution; writes nothing.
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }


    /**
     * PrintWriter form of the empty attribute contribution; writes nothing.
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }


    /**
     * id property as a string.
     */
    public String getIdAsString()
    {
        // Converts the id through URelaxer.getString, the same conversion the text output applies
        // before escaping.
        return URelaxer.getString(getId());
    }


    /**
     * class property as a string.
     */
    public String getClassValueAsString()
    {
        // Joins the class list through URelaxer.getString on the array from getClassValue, which
        // is null when the attribute is absent.
        return URelaxer.getString(getClassValue());
    }


    /**
     * title property as a string.
     */
    public String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }


    /**
     * style property as a string.
     */
    public String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }


    /**
     * xml:lang property as a string.
     */
    public String getXmlLangAsString()
    {
        // Converts the xml:lang Locale to text with the same call used when writing the attribute.
        return URelaxer.getString(getXmlLang());
    }


    /**
     * lang property as a string.
     */
    public String getLangAsString()
    {
        return URelaxer.getString(getLang());
    }


    /**
     * dir property as a string.
     */
    public String getDirAsString()
    {
        return URelaxer.getString(getDir());
    }


    /**
     * onclick property as a string.
     */
    public String getOnclickAsString()
    {
        return URelaxer.getString(getOnclick());
    }


    /**
     * ondblclick property as a string.
     */
    public String getOndblclickAsString()
    {
        return URelaxer.getString(getOndblclick());
    }


    /**
     * onmousedown property as a string.
     */
    public String getOnmousedownAsString()
    {
        return URelaxer.getString(getOnmousedown());
    }


    /**
     * onmouseup property as a string.
     */
    public String getOnmouseupAsString()
    {
        return URelaxer.getString(getOnmouseup());
    }


    /**
     * onmouseover property as a string.
     */
    public String getOnmouseoverAsString()
    {
        return URelaxer.getString(getOnmouseover());
    }


    /**
     * onmousemove property as a string.
     */
    public String getOnmousemoveAsString()
    {
        return URelaxer.getString(getOnmousemove());
    }


    /**
     * onmouseout property as a string.
     */
    public String getOnmouseoutAsString()
    {
        return URelaxer.getString(getOnmouseout());
    }


    /**
     * onkeypress property as a string.
     */
    public String getOnkeypressAsString()
    {
        return URelaxer.getString(getOnkeypress());
    }


    /**
     * onkeydown property as a string.
     */
    public String getOnkeydownAsString()
    {
        return URelaxer.getString(getOnkeydown());
    }


    /**
     * onkeyup property as a string.
     */
    public String getOnkeyupAsString()
    {
        return URelaxer.getString(getOnkeyup());
    }


    /**
     * align property as a string.
     */
    public String getAlignAsString()
    {
        return URelaxer.getString(getAlign());
    }


    /**
     * id property by a string.
     */
    public void setIdByString(String string)
    {
        // The string is the id itself, so this goes through setId and its context registration.
        setId(string);
    }


    /**
     * class property by a string.
     */
    public void setClassValueByString(String string)
    {
        // URelaxer.getStringList turns the string into an array, which then replaces the whole
        // class list through setClassValue.
        setClassValue(URelaxer.getStringList(string));
    }


    /**
     * title property by a string.
     */
    public void setTitleByString(String string)
    {
        setTitle(string);
    }


    /**
     * style property by a string.
     */
    public void setStyleByString(String string)
    {
        setStyle(string);
    }


    /**
     * xml:lang property by a string.
     */
    public void setXmlLangByString(String string)
    {
        // The string is turned into a Locale by URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }


    /**
     * lang property by a string.
     */
    public void setLangByString(String string)
    {
        // Same conversion as setXmlLangByString, stored in the plain lang field.
        setLang(URelaxer.getLocale(string));
    }


    /**
     * dir property by a string.
     */
    public void setDirByString(String string)
    {
        setDir(string);
    }


    /**
     * onclick property by a string.
     */
    public void setOnclickByString(String string)
    {
        setOnclick(string);
    }


    /**
     * ondblclick property by a string.
     */
    public void setOndblclickByString(String string)
    {
        setOndblclick(string);
    }


    /**
     * onmousedown property by a string.
     */
    public void setOnmousedownByString(String string)
    {
        setOnmousedown(string);
    }


    /**
     * onmouseup property by a string.
     */
    public void setOnmouseupByString(String string)
    {
        setOnmouseup(string);
    }


    /**
     * onmouseover property by a string.
     */
    public void setOnmouseoverByString(String string)
    {
        setOnmouseover(string);
    }


    /**
     * onmousemove property by a string.
     */
    public void setOnmousemoveByString(String string)
    {
        setOnmousemove(string);
    }


    /**
     * onmouseout property by a string.
     */
    public void setOnmouseoutByString(String string)
    {
        setOnmouseout(string);
    }


    /**
     * onkeypress property by a string.
     */
    public void setOnkeypressByString(String string)
    {
        setOnkeypress(string);
    }


    /**
     * onkeydown property by a string.
     */
    public void setOnkeydownByString(String string)
    {
        setOnkeydown(string);
    }


    /**
     * onkeyup property by a string.
     */
    public void setOnkeyupByString(String string)
    {
        setOnkeyup(string);
    }


    /**
     * align property by a string.
     */
    public void setAlignByString(String string)
    {
        setAlign(string);
    }


    /**
     * 内容情報を表現した文字列を取得します
     */
    public String toString()
    {
        // Any exception from building the markup is dropped and the Object form of toString is
        // returned instead, so toString itself does not throw from markup output.
        try
        {
            return makeTextDocument();
        } catch (Exception e)
        {
        }
        return super.toString();
    }


    /**
     * enter event.
     */
    public boolean enter(IRVisitor visitor)
    {
        // Returns whatever visitor.enter returns for this node; the visitor decides what that
        // value means.
        return visitor.enter(this);
    }


    /**
     * leave event.
     */
    public void leave(IRVisitor visitor)
    {
        // Paired with enter; tells the visitor it has left this node.
        visitor.leave(this);
    }


    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }


    public final void rSetParentRNode(IRNode parentRNode)
    {
        // Set by the add and set content methods of a containing node; this class does not check
        // that the parent actually holds this node.
        parentRNode_ = parentRNode;
    }


    /**
     * Copies content_ into a new list and then an array, so callers may change the result without
     * changing this node; only content children are returned, not attribute values.
     */
    public IRNode[] rGetRNodes()
    {
        List                            classNodes              = new ArrayList();
        classNodes.addAll(content_);
        IRNode[]                        nodes                   = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }


    public final RContext rGetRContext()
    {
        return rContext_;
    }


    /**
     * Sets the context, pushes it to every child, then assigns an id: a node with no id under a
     * non-null context gets one from makeAutoID, and setId then registers it because rContext_ is
     * already set. Example: no id, context C: C.makeAutoID gives the id, and setId calls
     * C.setIRNode(id, this).
     */
    public final void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;
        IRNode[]                        contextRNodes           = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++)
        {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String                          id                      = getId();
        // A null context leaves a null id null and registers nothing; an existing id is kept and
        // re-registered under the new context.
        if ((id == null) && (rContext != null))
        {
            id = rContext.makeAutoID();
        }
        setId(id);
    }


    /**
     * Climbs the parent chain until some node has a context. Example: A holds context C, B has
     * none, this has none with parent B: this asks B, B asks A, and C is returned; a node with no
     * context and no parent gives null.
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
     * Accepts the element only when its namespace is XHTML and its local name is h2, and only when
     * every child item is consumed by one of the listed inline types.
     */
    public static boolean isMatch(Element element)
    {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "h2"))
        {
            return false;
        }
        // A private RStack over this element's children is consumed by the hungry matchers below;
        // the caller's stack is never touched here.
        RStack                          target                  = new RStack(element);
        boolean                         $match$                 = false;
        // Character content is checked first, before the element children are consumed.
        if (RString.isMatch(target))
        {
            $match$ = true;
        }
        // Each pass consumes one child accepted by the first matching type, in the same order init
        // uses; when no type accepts the top item the loop stops with that item still on the
        // stack.
        while (true)
        {
            if (XhInput.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhObject.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhA.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhImg.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhTextarea.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhButton.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhLabel.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhMap.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhAcronym.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhVar.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhBig.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhU.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhCite.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSamp.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhStrike.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhApplet.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhIframe.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhFont.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhBdo.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSelect.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhScript.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhBr.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhBasefont.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhDel.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhIns.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhI.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhNoscript.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhAbbr.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhCode.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhDfn.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhEm.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhKbd.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhQ.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSpan.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhStrong.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhB.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSmall.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSub.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhSup.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhTt.isMatchHungry(target))
            {
                $match$ = true;
            } else if (XhS.isMatchHungry(target))
            {
                $match$ = true;
            } else
            {
                break;
            }
        }
        // Fails when anything is left unconsumed, so a single child that none of the types accepts
        // makes the whole heading a non-match.
        if (!target.isEmptyElement())
        {
            return false;
        }
        return true;
    }


    public static boolean isMatch(RStack stack)
    {
        // Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
        Element                         element                 = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }


    public static boolean isMatchHungry(RStack stack)
    {
        // Same test as isMatch(RStack), but a successful match also pops the element.
        Element                         element                 = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            // Popping only after a successful match leaves the stack untouched on failure, so the
            // caller can try the next alternative on the same item.
            stack.popElement();
            return true;
        }
        return false;
    }
}
