/*
 * Models one XHTML acronym element as a mutable object: its attributes sit in fields and its
 * inline children sit in an ordered list. An instance is filled from a DOM element, a Document, an
 * RStack or parsed input (file, URI, URL, stream, InputSource, reader); every path ends in init,
 * which reads the attributes and then pulls matching children off a stack through the factory.
 * Output goes back out as a DOM element, a new Document or markup text through three writer
 * overloads that write the same attributes in the same order. Children get this node as their
 * parent and share its RContext, and setting a context walks down the tree and gives a generated
 * id to any node that lacks one. The static isMatch methods check an element's name and content
 * without building objects, so a parent can choose this class before it calls the factory.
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
*
* HTML acronym element class
* <p>
* <dl>
* <dt>Content Model:</dt>
* <dd><p>
* <!-- start content model -->
* (#PCDATA | a | applet | basefont | bdo | br | button | iframe | img | input | label | map | object | script | select | textarea | acronym | abbr | b | big | cite | code | dfn | em | font | i | kbd | q | s | samp | small | span | strike | strong | sub | sup | tt | u | var | del | ins | noscript)*
* <!-- end content model -->
* </p>
* </dd>
*
* <dt>Attribute:</dt>
* <dd><ul>
* <li>id</li>
* <li>class</li>
* <li>title</li>
* <li>style</li>
* <li>xml:lang</li>
* <li>lang</li>
* <li>dir</li>
* <li>onclick</li>
* <li>ondblclick</li>
* <li>onmousedown</li>
* <li>onmouseup</li>
* <li>onmouseover</li>
* <li>onmousemove</li>
* <li>onmouseout</li>
* <li>onkeypress</li>
* <li>onkeydown</li>
* <li>onkeyup</li>
* </ul>
* </dd>
*
* </dl>
*
**/
public class XhAcronym
implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
    /**
     * attribute dir: This attribute may have the following values.
     **/
    public static final String DIR_LTR = "ltr";

    /**
     * @see #DIR_LTR
     **/
    public static final String DIR_RTL = "rtl";

    //
    // RNode implementation
    //
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    // Element Attribute id
    private String id_;

    // Element Attribute class
    private List classValue_ = null;

    // Element Attribute title
    private String title_;

    // Element Attribute style
    private String style_;

    // Element Attribute xmlLang
    private Locale xmlLang_;

    // Element Attribute lang
    private Locale lang_;

    // Element Attribute dir
    private String dir_;

    // Element Attribute onclick
    private String onclick_;

    // Element Attribute ondblclick
    private String ondblclick_;

    // Element Attribute onmousedown
    private String onmousedown_;

    // Element Attribute onmouseup
    private String onmouseup_;

    // Element Attribute onmouseover
    private String onmouseover_;

    // Element Attribute onmousemove
    private String onmousemove_;

    // Element Attribute onmouseout
    private String onmouseout_;

    // Element Attribute onkeypress
    private String onkeypress_;

    // Element Attribute onkeydown
    private String onkeydown_;

    // Element Attribute onkeyup
    private String onkeyup_;

    // Element content
    private List content_ = new ArrayList();

    /**
     * Parent link in the node tree. addContent and setContent on a parent set it through
     * rSetParentRNode, and rGetRContextResolved climbs it when this node has no context of its
     * own.
     */
    private IRNode parentRNode_;
    /**
     * Context shared across the tree, null until rSetRContext is called. While it is non-null,
     * setId records the id against this node in it, so attributes loaded straight into id_ by init
     * are not recorded until a context is set.
     */
    private RContext rContext_;

    /**
    * Default Constructor
    **/
    public XhAcronym()
    {
    }

    /**
    * Copy Constructor
    **/
    public XhAcronym(XhAcronym source)
    {
        // Delegates to setup(XhAcronym), which copies every attribute through the setters and
        // clones each child, so the new object does not hold the source's child objects.
        setup(source);
    }

    /**
    * Constructor with RStack Object
    **/
    public XhAcronym(RStack stack)
    {
        // setup(RStack) pops the next element, so the caller's stack moves past this acronym
        // before its content is read.
        setup(stack);
    }

    /**
    * Constructor with DOM Document Instance
    **/
    public XhAcronym(Document doc)
    {
        // Only the document's root element is read; the Document object itself is not kept.
        setup(doc.getDocumentElement());
    }

    /**
    * Constructor with DOM Element Instance
    **/
    public XhAcronym(Element element)
    {
        // Goes straight to init, which reads the attributes and children of this element.
        setup(element);
    }

    /**
     * The parsing constructors all go through setup(File), setup(String) and the rest, which build
     * a Document with UJAXP and then read its root element; parser and I/O errors reach the caller
     * unchanged.
     */
    public XhAcronym(File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    /**
     * The string is passed to UJAXP.getDocument as a URI and is not treated as markup text.
     */
    public XhAcronym(String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Same chain as the other parsing constructors, reading from a URL.
     */
    public XhAcronym(URL url)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    /**
     * Reads from the given stream through UJAXP; this code does not close the stream.
     */
    public XhAcronym(InputStream in)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * An InputSource lets the caller set encoding or system id before parsing.
     */
    public XhAcronym(InputSource is)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }

    /**
     * Character input is parsed through UJAXP, as for the other sources.
     */
    public XhAcronym(Reader reader)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
    * Deep Copy
    **/
    public void setup(XhAcronym source)
    {
        // setId goes through the id registration step, so calling setup on an object that already
        // has a context records the copied id against this object in that context.
        setId(source.getId());
        // getClassValue returns either null or a new array, so a missing class attribute stays
        // missing and a present one becomes a new list owned by this object.
        setClassValue(source.getClassValue());
        setTitle(source.getTitle());
        setStyle(source.getStyle());
        // Locale values are assigned by reference, so both objects point at the same Locale
        // instances.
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
        // Clearing first means setup replaces the children of an object that already has content
        // rather than appending to them.
        content_.clear();
        // The bound is read from the source's list once, so the loop copies exactly the children
        // present when the copy begins.
        for( int i = 0, length = source.content_.size(); i < length; i++ ){
            // Each child is copied with its own clone method, and addContent then makes this
            // object the clone's parent and passes on this object's context.
            addContent((IXhInlineModelMixed) source.getContent(i).clone());
        }
    }

    /**
    * setup/initialize with DOM Document instance
    * @param doc Document object
    **/
    public void setup(Document doc)
    {
        // Only the root element is used, the same as in the Document constructor.
        setup(doc.getDocumentElement());
    }

    /**
    * setup/initialize with DOM Element instance
    * @param element Element object
    **/
    public void setup(Element element)
    {
        // Unlike setup(RStack), this reads the given element directly and does not touch any
        // stack.
        init(element);
    }

    /**
    * setup/initialize with RStack Object
    * @param stack RStack object
    **/
    public void setup(RStack stack)
    {
        // popElement removes the element from the caller's stack; init then builds a separate
        // stack from the element to read this element's own content.
        Element element = stack.popElement();
        init(element);
    }

    private void init(Element element)
    {
        // Children are built by the shared factory, so any factory installed there decides which
        // concrete classes fill the content list.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // This local stack is built from the element and is used up by the content loop below; it
        // is separate from any stack the caller holds.
        RStack stack = new RStack(element);

        // The element is given to the namespace context, which makeElement and the text writers
        // use again when they write namespace prefixes and declarations.
        rNSContext_.declareNamespace(element);

        // Attributes are written straight into the fields here, bypassing the setters, so no id
        // registration with rContext_ happens during init.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // class is read as a list of string tokens, matching the list form kept in classValue_.
        classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");

        title_ = URelaxer.getAttributePropertyAsString(element, "title");

        style_ = URelaxer.getAttributePropertyAsString(element, "style");

        // xml:lang is looked up in the XML namespace through URelaxer2 using the namespace URI,
        // while the plain lang attribute below has no namespace; both are stored as Locale.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace","lang");

        lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");

        // dir is stored as the raw attribute text and is not checked against DIR_LTR or DIR_RTL.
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

        // The old children are dropped so that calling setup again on the same object replaces its
        // content.
        content_.clear();
        // Each pass tries the candidates in this fixed order, and the first that matches the next
        // stack item is built by the factory, which takes that item off the stack; the pass then
        // starts again from RString. For example, if the next item fits XhB, an XhB is created and
        // appended, and the following item is tested again from the top of the list.
        for(;;){
            // Text is tested first on every pass, so text between child elements is collected in
            // document order with the elements around it.
            if( RString.isMatch(stack) ){
                addContent(factory.createRString(stack));
                continue;
            }
            if( XhMap.isMatch(stack) ){
                addContent(factory.createXhMap(stack));
                continue;
            }
            if( XhApplet.isMatch(stack) ){
                addContent(factory.createXhApplet(stack));
                continue;
            }
            if( XhIframe.isMatch(stack) ){
                addContent(factory.createXhIframe(stack));
                continue;
            }
            if( XhFont.isMatch(stack) ){
                addContent(factory.createXhFont(stack));
                continue;
            }
            if( XhBdo.isMatch(stack) ){
                addContent(factory.createXhBdo(stack));
                continue;
            }
            if( XhScript.isMatch(stack) ){
                addContent(factory.createXhScript(stack));
                continue;
            }
            if( XhBr.isMatch(stack) ){
                addContent(factory.createXhBr(stack));
                continue;
            }
            if( XhBasefont.isMatch(stack) ){
                addContent(factory.createXhBasefont(stack));
                continue;
            }
            if( XhDel.isMatch(stack) ){
                addContent(factory.createXhDel(stack));
                continue;
            }
            if( XhIns.isMatch(stack) ){
                addContent(factory.createXhIns(stack));
                continue;
            }
            if( XhButton.isMatch(stack) ){
                addContent(factory.createXhButton(stack));
                continue;
            }
            if( XhInput.isMatch(stack) ){
                addContent(factory.createXhInput(stack));
                continue;
            }
            if( XhLabel.isMatch(stack) ){
                addContent(factory.createXhLabel(stack));
                continue;
            }
            if( XhSelect.isMatch(stack) ){
                addContent(factory.createXhSelect(stack));
                continue;
            }
            if( XhTextarea.isMatch(stack) ){
                addContent(factory.createXhTextarea(stack));
                continue;
            }
            if( XhNoscript.isMatch(stack) ){
                addContent(factory.createXhNoscript(stack));
                continue;
            }
            if( XhAbbr.isMatch(stack) ){
                addContent(factory.createXhAbbr(stack));
                continue;
            }
            // An acronym may contain another acronym; the nested one is built by the factory,
            // which reads it the same way, so the depth of recursion follows the depth of nesting.
            if( XhAcronym.isMatch(stack) ){
                addContent(factory.createXhAcronym(stack));
                continue;
            }
            if( XhCite.isMatch(stack) ){
                addContent(factory.createXhCite(stack));
                continue;
            }
            if( XhCode.isMatch(stack) ){
                addContent(factory.createXhCode(stack));
                continue;
            }
            if( XhDfn.isMatch(stack) ){
                addContent(factory.createXhDfn(stack));
                continue;
            }
            if( XhEm.isMatch(stack) ){
                addContent(factory.createXhEm(stack));
                continue;
            }
            if( XhKbd.isMatch(stack) ){
                addContent(factory.createXhKbd(stack));
                continue;
            }
            if( XhQ.isMatch(stack) ){
                addContent(factory.createXhQ(stack));
                continue;
            }
            if( XhSamp.isMatch(stack) ){
                addContent(factory.createXhSamp(stack));
                continue;
            }
            if( XhSpan.isMatch(stack) ){
                addContent(factory.createXhSpan(stack));
                continue;
            }
            if( XhStrong.isMatch(stack) ){
                addContent(factory.createXhStrong(stack));
                continue;
            }
            if( XhVar.isMatch(stack) ){
                addContent(factory.createXhVar(stack));
                continue;
            }
            if( XhA.isMatch(stack) ){
                addContent(factory.createXhA(stack));
                continue;
            }
            if( XhImg.isMatch(stack) ){
                addContent(factory.createXhImg(stack));
                continue;
            }
            if( XhObject.isMatch(stack) ){
                addContent(factory.createXhObject(stack));
                continue;
            }
            if( XhB.isMatch(stack) ){
                addContent(factory.createXhB(stack));
                continue;
            }
            if( XhBig.isMatch(stack) ){
                addContent(factory.createXhBig(stack));
                continue;
            }
            if( XhI.isMatch(stack) ){
                addContent(factory.createXhI(stack));
                continue;
            }
            if( XhSmall.isMatch(stack) ){
                addContent(factory.createXhSmall(stack));
                continue;
            }
            if( XhSub.isMatch(stack) ){
                addContent(factory.createXhSub(stack));
                continue;
            }
            if( XhSup.isMatch(stack) ){
                addContent(factory.createXhSup(stack));
                continue;
            }
            if( XhTt.isMatch(stack) ){
                addContent(factory.createXhTt(stack));
                continue;
            }
            if( XhS.isMatch(stack) ){
                addContent(factory.createXhS(stack));
                continue;
            }
            if( XhStrike.isMatch(stack) ){
                addContent(factory.createXhStrike(stack));
                continue;
            }
            if( XhU.isMatch(stack) ){
                addContent(factory.createXhU(stack));
                continue;
            }
            // When no candidate fits, reading stops; init does not check whether anything is left
            // on the stack, so any unmatched items are simply not loaded.
            break;
        }
    }

    /**
    * Deep Copy
    **/
    public Object clone()
    {
        // Cloning goes through the factory, which receives this object as the source, so a factory
        // that returns a subclass also controls what clone produces.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhAcronym(this);
    }

    /**
    * make/construct DOM Element
    * <p>Element Name: acronym
    * @param parent the parent node of the Element
    **/
    public void makeElement(Node parent)
    {
        // A Document parent makes the new element the root; any other node supplies its owner
        // document to create the element.
        Document doc = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
        // The element is created in the XHTML namespace with the local name acronym.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "acronym");

        // Namespace prefixes and declarations recorded in rNSContext_ are applied to the new
        // element before any attribute is set.
        rNSContext_.setupNamespace(element);

        // make attribute id
        if( id_ != null ){
            // Each attribute is written only when its field is non-null, so null means the
            // attribute is absent from the output.
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // make attribute class
        if( classValue_ != null ){
            // An empty class list still produces a class attribute, because only a null list is
            // left out.
            URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
        }

        // make attribute title
        if( title_ != null ){
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }

        // make attribute style
        if( style_ != null ){
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }

        // make attribute xml:lang
        if( xmlLang_ != null ){
            // xml:lang is written through URelaxer2 with the XML namespace and the namespace
            // context, which supplies the prefix used for the qualified name.
            URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }

        // make attribute lang
        if( lang_ != null ){
            // lang has no namespace and is written from its Locale through URelaxer.
            URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
        }

        // make attribute dir
        if( dir_ != null ){
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }

        // make attribute onclick
        if( onclick_ != null ){
            URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
        }

        // make attribute ondblclick
        if( ondblclick_ != null ){
            URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
        }

        // make attribute onmousedown
        if( onmousedown_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
        }

        // make attribute onmouseup
        if( onmouseup_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
        }

        // make attribute onmouseover
        if( onmouseover_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
        }

        // make attribute onmousemove
        if( onmousemove_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
        }

        // make attribute onmouseout
        if( onmouseout_ != null ){
            URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
        }

        // make attribute onkeypress
        if( onkeypress_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
        }

        // make attribute onkeydown
        if( onkeydown_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
        }

        // make attribute onkeyup
        if( onkeyup_ != null ){
            URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
        }

        // make element content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            // Each child appends its own DOM form under this element, so document order follows
            // list order.
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Children are built under the new element before that element is attached to the
            // parent.
            value.makeElement(element);
        }

        // The finished element is attached last, after all of its attributes and children are in
        // place.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // The file is turned into a URL and then follows the same path as setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // The URI is parsed into a Document, which setup(Document) reduces to its root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Same as setup(String), starting from a URL.
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Same parsing path, reading from the stream.
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Same parsing path, reading from the InputSource.
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Same parsing path, reading characters from the reader.
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException
    {
        // A new empty Document is made, and because it is passed as the parent, makeElement makes
        // this acronym its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public void setContent(String value)
    {
        // The string is wrapped in an RString, and setContent replaces every existing child with
        // this one text node.
        setContent(new RString(value));
    }

    public void setContentByString(String value)
    {
        // Same effect as setContent(String).
        setContent(new RString(value));
    }

    public void addContent(String value)
    {
        // Appends the text as a new RString after the existing children without removing any.
        addContent(new RString(value));
    }

    public void addContentByString(String value)
    {
        // Same effect as addContent(String).
        addContent(new RString(value));
    }

    public void setContent(Node value)
    {
        // The DOM node is wrapped in an RString, so it becomes one text child that replaces all
        // current content.
        setContent(new RString(value));
    }

    public void setContentByString(Node value)
    {
        // Same effect as setContent(Node).
        setContent(new RString(value));
    }

    public void addContent(Node value)
    {
        // Appends the node as an RString text child.
        addContent(new RString(value));
    }

    public void addContentByString(Node value)
    {
        // Same effect as addContent(Node).
        addContent(new RString(value));
    }

    public final RNSContext rGetRNSContext()
    {
        // The returned context is the live object that makeElement and the text writers use, so
        // changes to it affect later output.
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext)
    {
        // Replaces the whole namespace context, including the one that was built for this object
        // when the field was initialized.
        rNSContext_ = rNSContext;
    }

    // Element Attribute id
    public final String getId(){ return id_; }

    /**
     * Besides storing the value, setId records the id for this node in the shared context whenever
     * one is set, and this happens even when the id is null.
     */
    public final void setId(String id)
    {
        id_ = id;
        if( rContext_ != null ){
            rContext_.setIRNode(id, this);
        }
    }

    // Element Attribute class
    public final String[] getClassValue()
    {
        // Null means the class attribute is absent; otherwise a new array is returned, so changes
        // to it do not reach classValue_.
        if( classValue_ == null){
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[]) classValue_.toArray(array);
    }

    public final void setClassValue(String[] classValue)
    {
        // a missing class attribute is kept as missing
        if( classValue == null ){
            classValue_ = null;
            return;
        }
        // The list is created on first use so that a present but empty attribute can be told apart
        // from a missing one.
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        // Replacing rather than appending: old tokens are removed before the new array's entries
        // are added in order.
        classValue_.clear();
        for( int i = 0; i < classValue.length; i++ ){
            addClassValue(classValue[i]);
        }
    }

    public final void setClassValue(String classValue)
    {
        // Replaces all tokens with this one value; the attribute becomes present even if it was
        // missing before.
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(classValue);
    }

    // Element Attribute class List API
    public final void addClassValue(String classValue)
    {
        // Adding makes the attribute present, and the value is appended after any tokens already
        // held.
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        classValue_.add(classValue);
    }

    public final void addClassValue(String[] classValue)
    {
        // Tokens are appended one by one in array order through the single-value add.
        for( int i = 0; i < classValue.length; i++ ){
            addClassValue(classValue[i]);
        }
    }

    // Element Attribute class List API
    public final int sizeClassValue()
    {
        // Returns -1 for a missing attribute and the token count otherwise; for example, a missing
        // class gives -1 while class set to an empty array gives 0.
        if( classValue_ == null){
            return -1;
        }
        return classValue_.size();
    }

    // Element Attribute class List API
    public final String getClassValue(int index)
    {
        // Requires the attribute to be present and the index to be in range, that is, 0 <= index <
        // sizeClassValue().
        return (String) classValue_.get(index);
    }

    // Element Attribute class List API
    public final void setClassValue(int index, String classValue)
    {
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        // Replaces the token at an existing position, so the index must already be within the
        // list.
        classValue_.set(index, classValue);
    }

    // Element Attribute class List API
    public final void addClassValue(int index, String classValue)
    {
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        // Inserts at the index and shifts later tokens right, so index may go up to the current
        // size.
        classValue_.add(index, classValue);
    }

    // Element Attribute class List API
    public final void removeClassValue(int index)
    {
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        classValue_.remove(index);
    }

    // Element Attribute class List API
    public final void removeClassValue(String classValue)
    {
        if( classValue_ == null){
            classValue_ = new ArrayList();
        }
        // Removes only the first token equal to the given value and leaves any later duplicates in
        // place.
        classValue_.remove(classValue);
    }

    // Element Attribute class List API
    public final void clearClassValue()
    {
        // Clearing keeps the attribute present but empty; to make it absent, call
        // setClassValue((String[]) null).
        if( classValue_ == null){
            return;
        }
        classValue_.clear();
    }

    // Element Attribute title
    public final String getTitle(){ return title_; }

    /**
     * Unlike setId, the other attribute setters only store the value, and null removes the
     * attribute from later output.
     */
    public final void setTitle(String title){ title_ = title; }

    // Element Attribute style
    public final String getStyle(){ return style_; }

    public final void setStyle(String style){ style_ = style; }

    // Element Attribute xmlLang
    public final Locale getXmlLang(){ return xmlLang_; }

    /**
     * The Locale is stored as given; no normalization or check is done here.
     */
    public final void setXmlLang(Locale xmlLang){ xmlLang_ = xmlLang; }

    // Element Attribute lang
    public final Locale getLang(){ return lang_; }

    /**
     * Written later as a lang attribute with no namespace, separate from xml:lang.
     */
    public final void setLang(Locale lang){ lang_ = lang; }

    // Element Attribute dir
    public final String getDir(){ return dir_; }

    /**
     * Any string is accepted; DIR_LTR and DIR_RTL are the two values listed for this attribute,
     * but this setter does not enforce them.
     */
    public final void setDir(String dir){ dir_ = dir; }

    // Element Attribute onclick
    public final String getOnclick(){ return onclick_; }

    public final void setOnclick(String onclick){ onclick_ = onclick; }

    // Element Attribute ondblclick
    public final String getOndblclick(){ return ondblclick_; }

    public final void setOndblclick(String ondblclick){ ondblclick_ = ondblclick; }

    // Element Attribute onmousedown
    public final String getOnmousedown(){ return onmousedown_; }

    public final void setOnmousedown(String onmousedown){ onmousedown_ = onmousedown; }

    // Element Attribute onmouseup
    public final String getOnmouseup(){ return onmouseup_; }

    public final void setOnmouseup(String onmouseup){ onmouseup_ = onmouseup; }

    // Element Attribute onmouseover
    public final String getOnmouseover(){ return onmouseover_; }

    public final void setOnmouseover(String onmouseover){ onmouseover_ = onmouseover; }

    // Element Attribute onmousemove
    public final String getOnmousemove(){ return onmousemove_; }

    public final void setOnmousemove(String onmousemove){ onmousemove_ = onmousemove; }

    // Element Attribute onmouseout
    public final String getOnmouseout(){ return onmouseout_; }

    public final void setOnmouseout(String onmouseout){ onmouseout_ = onmouseout; }

    // Element Attribute onkeypress
    public final String getOnkeypress(){ return onkeypress_; }

    public final void setOnkeypress(String onkeypress){ onkeypress_ = onkeypress; }

    // Element Attribute onkeydown
    public final String getOnkeydown(){ return onkeydown_; }

    public final void setOnkeydown(String onkeydown){ onkeydown_ = onkeydown; }

    // Element Attribute onkeyup
    public final String getOnkeyup(){ return onkeyup_; }

    public final void setOnkeyup(String onkeyup){ onkeyup_ = onkeyup; }

    // Element content
    public final IXhInlineModelMixed[] getContent()
    {
        // Returns a new array, so changes to the array leave the content list alone, though its
        // entries are the same child objects.
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[]) content_.toArray(array);
    }

    public final void setContent(IXhInlineModelMixed[] content)
    {
        // All existing children are dropped before the new ones are added in array order.
        content_.clear();
        // addContent already sets the parent and context of each non-null child; the next two
        // passes set them again for every entry.
        for( int i = 0; i < content.length; i++ ){
            addContent(content[i]);
        }
        for( int i = 0; i < content.length; i++ ){
            content[i].rSetParentRNode(this);
        }
        for( int i = 0; i < content.length; i++ ){
            content[i].rSetRContext(rGetRContext());
        }
    }

    public final void setContent(IXhInlineModelMixed content)
    {
        // The list ends up holding just this one entry in place of the old children.
        content_.clear();
        addContent(content);
        if( content != null ) content.rSetParentRNode(this);
        if( content != null ) content.rSetRContext(rGetRContext());
    }

    public final void addContent(IXhInlineModelMixed content)
    {
        // The child is appended, and when it is non-null it gets this node as its parent and this
        // node's current context.
        content_.add(content);
        if( content != null ) content.rSetParentRNode(this);
        // Passing the context down is what lets the child take part in the shared id registry of
        // this tree.
        if( content != null ) content.rSetRContext(rGetRContext());
    }

    public final void addContent(IXhInlineModelMixed[] content)
    {
        // Entries are appended in array order after the existing children.
        for( int i = 0; i < content.length; i++ ){
            addContent(content[i]);
        }
        for( int i = 0; i < content.length; i++ ){
            content[i].rSetParentRNode(this);
        }
        for( int i = 0; i < content.length; i++ ){
            content[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeContent()
    {
        // Counts every child, text and element nodes alike.
        return content_.size();
    }

    public final IXhInlineModelMixed getContent(int index)
    {
        // The index must be in range, from 0 to sizeContent() - 1.
        return (IXhInlineModelMixed) content_.get(index);
    }

    public final void setContent(int index, IXhInlineModelMixed content)
    {
        // Replaces the child at that position; here only the parent link is set, and the child's
        // RContext is left as it was.
        content_.set(index, content);
        if( content != null ) content.rSetParentRNode(this);
    }

    public final void addContent(int index, IXhInlineModelMixed content)
    {
        // Inserts at the index and shifts later children right; as with set by index, only the
        // parent link is set.
        content_.add(index, content);
        if( content != null ) content.rSetParentRNode(this);
    }

    public final void removeContent(int index)
    {
        // Removes the child at that index from the list without changing the child's own parent or
        // context fields.
        content_.remove(index);
    }

    public final void removeContent(IXhInlineModelMixed content)
    {
        // Removes the first entry equal to the given child.
        content_.remove(content);
    }

    public final void clearContent()
    {
        // Drops all children; like the remove methods, it does not reset their parent links.
        content_.clear();
    }

    public String makeTextDocument()
    {
        // The whole element is built in one StringBuffer by the StringBuffer overload and then
        // returned as a String.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up once and used for both the start tag and the end tag so they
        // match.
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.append("<");
        URelaxer.makeQName(prefix, "acronym", buffer);
        // Namespace declarations are written right after the element name and before any
        // attribute.
        rNSContext_.makeNSMappings(buffer);

        // make attribute id
        if( id_ != null ){
            buffer.append(" ");
            // Ordinary attribute names go through makeQName with an empty namespace.
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            // Values go through escapeAttrQuot so that a quote inside a value cannot end the
            // attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        // make attribute class
        if( classValue_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            // The token list is joined into one string by URelaxer.getString before escaping.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }

        // make attribute title
        if( title_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }

        // make attribute style
        if( style_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }

        // make attribute xml:lang
        if( xmlLang_ != null ){
            buffer.append(" ");
            // xml:lang is named through its namespace URI, and its Locale text is written without
            // the escapeAttrQuot step used for the string attributes.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }

        // make attribute lang
        if( lang_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.append("=\"");
            // lang is also written from its Locale text without escapeAttrQuot.
            buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }

        // make attribute dir
        if( dir_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }

        // make attribute onclick
        if( onclick_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }

        // make attribute ondblclick
        if( ondblclick_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }

        // make attribute onmousedown
        if( onmousedown_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }

        // make attribute onmouseup
        if( onmouseup_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }

        // make attribute onmouseover
        if( onmouseover_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }

        // make attribute onmousemove
        if( onmousemove_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }

        // make attribute onmouseout
        if( onmouseout_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }

        // make attribute onkeypress
        if( onkeypress_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }

        // make attribute onkeydown
        if( onkeydown_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }

        // make attribute onkeyup
        if( onkeyup_ != null ){
            buffer.append(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }

        // make attribute content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            // Every child may add attributes to this start tag before it is closed; in this class
            // makeTextAttribute is empty, so a nested acronym adds nothing.
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }

        // The start tag is closed only after every attribute and every child's attribute
        // contribution has been written.
        buffer.append(">");

        // make element content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Children write their own markup in list order between the start tag and the end tag.
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        // The end tag reuses the prefix looked up at the start.
        URelaxer.makeQName(prefix, "acronym", buffer);
        buffer.append(">");
    }

    /**
     * Writes the same markup as the StringBuffer overload, but to a Writer; any IOException from a
     * write reaches the caller.
     */
    public void makeTextElement(Writer buffer)
        throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.write("<");
        URelaxer.makeQName(prefix, "acronym", buffer);
        // Namespace declarations come before the attributes, as in the StringBuffer version.
        rNSContext_.makeNSMappings(buffer);

        // make attribute id
        if( id_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        // make attribute class
        if( classValue_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }

        // make attribute title
        if( title_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }

        // make attribute style
        if( style_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }

        // make attribute xml:lang
        if( xmlLang_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }

        // make attribute lang
        if( lang_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }

        // make attribute dir
        if( dir_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }

        // make attribute onclick
        if( onclick_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }

        // make attribute ondblclick
        if( ondblclick_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }

        // make attribute onmousedown
        if( onmousedown_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }

        // make attribute onmouseup
        if( onmouseup_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }

        // make attribute onmouseover
        if( onmouseover_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }

        // make attribute onmousemove
        if( onmousemove_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }

        // make attribute onmouseout
        if( onmouseout_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }

        // make attribute onkeypress
        if( onkeypress_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }

        // make attribute onkeydown
        if( onkeydown_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }

        // make attribute onkeyup
        if( onkeyup_ != null ){
            buffer.write(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }

        // make attribute content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Children add their attributes to this start tag before the closing angle bracket.
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        // make element content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Child markup goes to the same Writer in list order.
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "acronym", buffer);
        buffer.write(">");
    }

    /**
     * Same markup sent to a PrintWriter; PrintWriter does not throw IOException, so write errors
     * show only through its checkError method.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

        buffer.print("<");
        URelaxer.makeQName(prefix, "acronym", buffer);
        // Namespace declarations are printed right after the element name.
        rNSContext_.makeNSMappings(buffer);

        // make attribute id
        if( id_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        // make attribute class
        if( classValue_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }

        // make attribute title
        if( title_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }

        // make attribute style
        if( style_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }

        // make attribute xml:lang
        if( xmlLang_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }

        // make attribute lang
        if( lang_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }

        // make attribute dir
        if( dir_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "dir", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }

        // make attribute onclick
        if( onclick_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }

        // make attribute ondblclick
        if( ondblclick_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "ondblclick", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }

        // make attribute onmousedown
        if( onmousedown_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousedown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }

        // make attribute onmouseup
        if( onmouseup_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }

        // make attribute onmouseover
        if( onmouseover_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseover", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }

        // make attribute onmousemove
        if( onmousemove_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onmousemove", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }

        // make attribute onmouseout
        if( onmouseout_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onmouseout", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }

        // make attribute onkeypress
        if( onkeypress_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeypress", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }

        // make attribute onkeydown
        if( onkeydown_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeydown", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }

        // make attribute onkeyup
        if( onkeyup_ != null ){
            buffer.print(" ");
            rNSContext_.makeQName("", "onkeyup", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }

        // make attribute content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Children get a chance to add attributes to this start tag before it is closed.
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        // make element content
        for( int i = 0, length = content_.size(); i < length; i++ ){
            IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
            // Child markup is printed in list order.
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "acronym", buffer);
        buffer.print(">");
    }

    /**
     * Each empty makeTextAttribute means an acronym adds no attributes to the start tag of its
     * parent.
     */
    public void makeTextAttribute(StringBuffer buffer){}
    public void makeTextAttribute(Writer buffer) throws java.io.IOException{}
    public void makeTextAttribute(PrintWriter buffer){}

    // Element Attribute id
    public String getIdAsString(){ return URelaxer.getString( getId() ); }

    // Element Attribute class
    public String getClassValueAsString(){ return URelaxer.getString( getClassValue() ); }

    // Element Attribute title
    public String getTitleAsString(){ return URelaxer.getString( getTitle() ); }

    // Element Attribute style
    public String getStyleAsString(){ return URelaxer.getString( getStyle() ); }

    // Element Attribute xmlLang
    public String getXmlLangAsString(){ return URelaxer.getString( getXmlLang() ); }

    // Element Attribute lang
    public String getLangAsString(){ return URelaxer.getString( getLang() ); }

    // Element Attribute dir
    public String getDirAsString(){ return URelaxer.getString( getDir() ); }

    // Element Attribute onclick
    public String getOnclickAsString(){ return URelaxer.getString( getOnclick() ); }

    // Element Attribute ondblclick
    public String getOndblclickAsString(){ return URelaxer.getString( getOndblclick() ); }

    // Element Attribute onmousedown
    public String getOnmousedownAsString(){ return URelaxer.getString( getOnmousedown() ); }

    // Element Attribute onmouseup
    public String getOnmouseupAsString(){ return URelaxer.getString( getOnmouseup() ); }

    // Element Attribute onmouseover
    public String getOnmouseoverAsString(){ return URelaxer.getString( getOnmouseover() ); }

    // Element Attribute onmousemove
    public String getOnmousemoveAsString(){ return URelaxer.getString( getOnmousemove() ); }

    // Element Attribute onmouseout
    public String getOnmouseoutAsString(){ return URelaxer.getString( getOnmouseout() ); }

    // Element Attribute onkeypress
    public String getOnkeypressAsString(){ return URelaxer.getString( getOnkeypress() ); }

    // Element Attribute onkeydown
    public String getOnkeydownAsString(){ return URelaxer.getString( getOnkeydown() ); }

    // Element Attribute onkeyup
    public String getOnkeyupAsString(){ return URelaxer.getString( getOnkeyup() ); }

    // Element Attribute id
    public void setIdByString(String string)
    {
        // Goes through setId, so the value is still recorded in the context when one is set.
        setId(string);
    }

    // Element Attribute class
    public void setClassValueByString(String string)
    {
        // The string is split into tokens by URelaxer.getStringList before the list is replaced.
        setClassValue(URelaxer.getStringList(string));
    }

    // Element Attribute title
    public void setTitleByString(String string)
    {
        // Stores the text unchanged.
        setTitle(string);
    }

    // Element Attribute style
    public void setStyleByString(String string)
    {
        setStyle(string);
    }

    // Element Attribute xmlLang
    public void setXmlLangByString(String string)
    {
        // The text is turned into a Locale by URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(string));
    }

    // Element Attribute lang
    public void setLangByString(String string)
    {
        // Same Locale conversion as for xml:lang.
        setLang(URelaxer.getLocale(string));
    }

    // Element Attribute dir
    public void setDirByString(String string)
    {
        // The text is stored as given, with no check against the dir constants.
        setDir(string);
    }

    // Element Attribute onclick
    public void setOnclickByString(String string)
    {
        // The remaining by-string setters for event attributes store the text unchanged through
        // their typed setters.
        setOnclick(string);
    }

    // Element Attribute ondblclick
    public void setOndblclickByString(String string)
    {
        setOndblclick(string);
    }

    // Element Attribute onmousedown
    public void setOnmousedownByString(String string)
    {
        setOnmousedown(string);
    }

    // Element Attribute onmouseup
    public void setOnmouseupByString(String string)
    {
        setOnmouseup(string);
    }

    // Element Attribute onmouseover
    public void setOnmouseoverByString(String string)
    {
        setOnmouseover(string);
    }

    // Element Attribute onmousemove
    public void setOnmousemoveByString(String string)
    {
        setOnmousemove(string);
    }

    // Element Attribute onmouseout
    public void setOnmouseoutByString(String string)
    {
        setOnmouseout(string);
    }

    // Element Attribute onkeypress
    public void setOnkeypressByString(String string)
    {
        setOnkeypress(string);
    }

    // Element Attribute onkeydown
    public void setOnkeydownByString(String string)
    {
        setOnkeydown(string);
    }

    // Element Attribute onkeyup
    public void setOnkeyupByString(String string)
    {
        setOnkeyup(string);
    }

    public String toString()
    {
        try {
            // The text form is the full markup of the element and its children.
            return makeTextDocument();
        }
        catch (Exception e) {
            // If building the text throws, toString falls back to Object.toString, which gives the
            // class name and hash code.
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor)
    {
        // Returns whatever the visitor answers for this node; this method does not itself visit
        // the children.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor)
    {
        // Reports the end of this node to the visitor.
        visitor.leave(this);
    }

    public final IRNode rGetParentRNode()
    {
        // Null for a node that has not been added under a parent.
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode)
    {
        // Only the link is stored; this node is not added to the parent's content list.
        parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes()
    {
        // Only children count as nodes; attributes are plain fields and are not included.
        List classNodes = new ArrayList();

        classNodes.addAll(content_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        // A new array is returned each time, so callers may change it without affecting content_.
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public final RContext rGetRContext()
    {
        return rContext_;
    }

    public final void rSetRContext(RContext rContext)
    {
        // The context is stored first so that the children below, and setId at the end, see the
        // new value.
        rContext_ = rContext;

        // The context is passed down to every child, and each child passes it further down, so one
        // call reaches the whole subtree below this node.
        IRNode[] contextRNodes = rGetRNodes();
        for( int i = 0; i < contextRNodes.length; i++ ){
            (contextRNodes[i]).rSetRContext(rContext_);
        }

        String id = getId();
        if( id == null && rContext != null ){
            // A node with no id gets a generated one from the new context; with a null context,
            // the id stays null.
            id = rContext.makeAutoID();
        }
        // setId records the id against this node in the new context; for example, an acronym
        // without id added to a tree with context C gets C.makeAutoID() and is recorded in C.
        setId(id);
    }

    public RContext rGetRContextResolved()
    {
        // A context set on this node wins over any context further up the tree.
        if( rContext_ != null ){
            return rContext_;
        } else if( parentRNode_ == null ){
            // A node with no context and no parent has nothing to inherit, so the result is null.
            return null;
        }
        // Otherwise the search moves up one level; for example, an acronym without a context under
        // a parent holding context C resolves to C.
        return parentRNode_.rGetRContextResolved();
    }

    public static boolean isMatch(Element element)
    {
        RStack stack;
        // The element must have the local name acronym in the XHTML namespace, or the content is
        // not checked at all.
        if( !URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "acronym") ){
            return false;
        }
        // A new stack built from the element, so this check never moves any stack the caller
        // holds.
        stack = new RStack(element);
        boolean match = false;
        // Text is tested once before the loop; unlike init, the loop below does not test for text
        // again.
        if( RString.isMatch(stack) ){
            match = true;
        }
        for(;;){
            // Each isMatchHungry call pops the item when it matches, so the loop moves forward one
            // child at a time and stops at the first item that fits no candidate.
            if( XhMap.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhApplet.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhIframe.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhFont.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhBdo.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhScript.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhBr.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhBasefont.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhDel.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhIns.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhButton.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhInput.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhLabel.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSelect.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhTextarea.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhNoscript.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhAbbr.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            // A nested acronym is checked by calling this same method again, so the depth of
            // checking follows the depth of nesting.
            if( XhAcronym.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhCite.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhCode.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhDfn.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhEm.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhKbd.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhQ.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSamp.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSpan.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhStrong.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhVar.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhA.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhImg.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhObject.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhB.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhBig.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhI.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSmall.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSub.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhSup.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhTt.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhS.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhStrike.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            if( XhU.isMatchHungry(stack) ){
                match = true;
                continue;
            }
            break;
        }
        // The result depends on the stack after the loop: anything left over that no candidate
        // took makes the whole element fail.
        if( ! stack.isEmptyElement() ){
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeking leaves the item on the stack, so a parent can test several classes against the
        // same item.
        Element element = stack.peekElement();
        // An exhausted stack cannot match.
        if( element == null ) return false; 
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // Looks at the next item without taking it, so a failed test leaves the stack unchanged
        // for the next candidate.
        Element element = stack.peekElement();
        if( element == null ) return false; 
        if( isMatch(element) ){
            // Only a successful match pops the element, which moves the caller's loop past it.
            stack.popElement();
            return true;
        }
        return false;
    }
}
