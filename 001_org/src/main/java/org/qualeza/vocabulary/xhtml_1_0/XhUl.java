/*
 * Holds one XHTML 1.0 ul element as a Java object, with its standard attributes as fields and its
 * li children as XhLi objects in order. Input comes from a DOM element, a parsed file, URL, stream
 * or reader, an RStack of sibling elements, or another XhUl, and every one of these paths ends in
 * init or in the copy in setup(XhUl). Output goes back out either as a DOM element under a given
 * parent or as markup text sent to a StringBuffer, Writer or PrintWriter, both in a fixed
 * attribute order followed by the li children. The RNSContext field supplies namespace prefixes in
 * both directions. The RContext and parent links, pushed down to each li as it is added, tie the
 * node into a shared id registry. Static isMatch methods check whether an element has the ul shape
 * before anything consumes it.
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
 * Mutable and unsynchronized: every setter writes its field directly, so one instance is not meant
 * to be changed from several threads at once.
 */
public class XhUl
    implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,IXhMapChoice,IXhBlockClassChoice,IXhFlowModelMixed,IXhFlowModelMixedChoice,IXhBlockMixMixed,IXhBlockMixMixedChoice
{
    /**
     * Values the dir attribute may take; setDir stores any string and does not check it against
     * these.
     */
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";

    /**
     * Only listed value for compact; setCompact likewise stores any string unchecked.
     */
    public final static String COMPACT_COMPACT = "compact";

    /**
     * Namespace bookkeeping bound to this node and the XHTML namespace URI. init records the
     * declarations found on a parsed element, and makeElement and makeTextElement read prefixes
     * and mappings back from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    private String id_;
    /**
     * Null means the class attribute is absent, and output then skips it. An empty list still
     * counts as present, so clearClassValue keeps an empty class attribute. Only setup(XhUl) and
     * init can make the field null again.
     */
    private List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * The xml:lang attribute in the XML namespace, kept separate from the plain lang attribute
     * below.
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
    private String type_;
    private String compact_;

    /**
     * Never null: it is only cleared and refilled, never replaced. It holds the li children in
     * document order.
     */
    private List li_ = new ArrayList();

    /**
     * Set by the parent's addLi or setLi call; rGetRContextResolved reads it to climb toward a
     * context.
     */
    private IRNode parentRNode_;
    /**
     * Shared context used for id registration. It stays null until the node is attached, and while
     * it is null setId registers nothing.
     */
    private RContext rContext_;

    /**
     * Empty node: every attribute is null, there are no li children and no context.
     */
    public XhUl(){}

    /**
     * Copy constructor; setup(XhUl) decides what is shared and what is cloned.
     */
    public XhUl(XhUl source)
    {
        setup(source);
    }

    /**
     * Pops the stack's next element and parses it. init does not check the element name, so the
     * caller should test isMatch(stack) first.
     */
    public XhUl(RStack stack)
    {
        setup(stack);
    }

    /**
     * Parses the document's root element.
     */
    public XhUl(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public XhUl(Element element)
    {
        setup(element);
    }

    /**
     * The File, String, URL, stream, source and reader constructors parse through UJAXP, then read
     * the root element. Parse and I/O errors propagate unchanged.
     */
    public XhUl(File file)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(file);
    }

    public XhUl(String uri)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(uri);
    }

    public XhUl(URL url)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(url);
    }

    public XhUl(InputStream in)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(in);
    }

    public XhUl(InputSource is)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(is);
    }

    public XhUl(Reader reader)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Overwrites this node with a copy of source. Strings and Locales are shared references, the
     * class tokens get a new ArrayList through setClassValue, and each li is cloned so the copy
     * owns separate child objects. This node's RNSContext, parent link and context are not taken
     * from source.
     */
    public void setup(XhUl source)
    {
        // Goes through setId, so if this node already has a context the copied id is registered
        // there for this node.
        setId(source.getId());
        String[] classValue = source.getClassValue();
        // Keeping null apart from an empty array preserves whether source had a class attribute at
        // all.
        if (classValue != null){
            setClassValue(classValue);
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
        setType(source.getType());
        setCompact(source.getCompact());

        // Old children are dropped first so that a repeated setup does not append to them.
        li_.clear();
        for (int i=0,size=source.li_.size();i<size;i++){
            // addLi makes this node the clone's parent and passes this node's current context,
            // which may be null. The cast requires XhLi.clone to return an XhLi.
            addLi((XhLi)source.getLi(i).clone());
        }
    }

    /**
     * Reads the document's root element through setup(Element).
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * Reads element directly. Unlike setup(RStack) nothing is popped, and the element is not
     * checked against isMatch.
     */
    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops the element at the top of the stack, so the caller's stack moves past this ul.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Assigns each attribute field directly from URelaxer lookups by attribute name, bypassing the
     * setters, so setId's context registration does not run here. Every field is overwritten, not
     * merged with earlier values.
     */
    private void init(Element element)
    {
	IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // A separate stack over element's own children; the caller's stack is not touched by the
        // loop below.
        RStack stack = new RStack(element);

        // Namespace declarations are recorded before any attribute or child is read.
        rNSContext_.declareNamespace(element);

        id_ = URelaxer.getAttributePropertyAsString(element,"id");
        classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
        title_ = URelaxer.getAttributePropertyAsString(element,"title");
        style_ = URelaxer.getAttributePropertyAsString(element,"style");
        // xml:lang is looked up by the XML namespace URI plus local name through URelaxer2, while
        // lang uses the unqualified name.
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
        type_ = URelaxer.getAttributePropertyAsString(element,"type");
        compact_ = URelaxer.getAttributePropertyAsString(element,"compact");

        li_.clear();
            // Takes li elements from the front of the child stack while the next one matches. Each
            // factory.createXhLi call has to take its element off the stack, or this loop would
            // never end. Reading stops at the first child that is not an li.
            while (XhLi.isMatch(stack)){
                addLi(factory.createXhLi(stack));
            }
    }

    /**
     * The copy is whatever the factory's createXhUl returns for this node, so the factory in use
     * decides the class of the clone.
     */
    public Object clone()
    {
	IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhUl(this);
    }

    /**
     * Builds a ul element and appends it to parent. When parent is itself a Document, that
     * document creates the element and it becomes the root; otherwise the parent's owner document
     * creates it.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document){
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        // Created in the XHTML namespace; setupNamespace then adds whatever declarations
        // rNSContext_ holds.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","ul");
        rNSContext_.setupNamespace(element);

        // Only non-null fields become attributes, in this fixed order. An empty class list is
        // non-null and is still written.
        if (id_ != null){
            URelaxer.setAttributePropertyByString(element,"id",id_);
        }
        if (classValue_ != null){
            URelaxer.setAttributePropertyByStringList(element,"class",classValue_);
        }
        if (title_ != null){
            URelaxer.setAttributePropertyByString(element,"title",title_);
        }
        if (style_ != null){
            URelaxer.setAttributePropertyByString(element,"style",style_);
        }
        if (xmlLang_ != null){
            // Takes rNSContext_ so that xml:lang can be given a name under the XML namespace.
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
        }
        if (lang_ != null){
            URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
        }
        if (dir_ != null){
            URelaxer.setAttributePropertyByString(element,"dir",dir_);
        }
        if (onclick_ != null){
            URelaxer.setAttributePropertyByString(element,"onclick",onclick_);
        }
        if (ondblclick_ != null){
            URelaxer.setAttributePropertyByString(element,"ondblclick",ondblclick_);
        }
        if (onmousedown_ != null){
            URelaxer.setAttributePropertyByString(element,"onmousedown",onmousedown_);
        }
        if (onmouseup_ != null){
            URelaxer.setAttributePropertyByString(element,"onmouseup",onmouseup_);
        }
        if (onmouseover_ != null){
            URelaxer.setAttributePropertyByString(element,"onmouseover",onmouseover_);
        }
        if (onmousemove_ != null){
            URelaxer.setAttributePropertyByString(element,"onmousemove",onmousemove_);
        }
        if (onmouseout_ != null){
            URelaxer.setAttributePropertyByString(element,"onmouseout",onmouseout_);
        }
        if (onkeypress_ != null){
            URelaxer.setAttributePropertyByString(element,"onkeypress",onkeypress_);
        }
        if (onkeydown_ != null){
            URelaxer.setAttributePropertyByString(element,"onkeydown",onkeydown_);
        }
        if (onkeyup_ != null){
            URelaxer.setAttributePropertyByString(element,"onkeyup",onkeyup_);
        }
        if (type_ != null){
            URelaxer.setAttributePropertyByString(element,"type",type_);
        }
        if (compact_ != null){
            URelaxer.setAttributePropertyByString(element,"compact",compact_);
        }

        // Children are built inside element before element is attached, so parent gains the
        // finished subtree in one appendChild call.
        for (int i=0,size=li_.size();i<size;i++){
            XhLi value = (XhLi)li_.get(i);
            value.makeElement(element);
        }

        parent.appendChild(element);
    }

    /**
     * Turns the path into a URL and parses through the URL overload.
     */
    public void setup(File file)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * All five parsing overloads pass the same second argument 2 to UJAXP.getDocument, then read
     * the root through setup(Document).
     */
    public void setup(String uri)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(URL url)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(InputStream in)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(InputSource is)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(Reader reader)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * Creates a fresh empty Document and makes this ul its root element. The node itself is not
     * changed.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Returns the live namespace context, not a copy.
     */
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * Replaces the namespace bookkeeping; later output uses the new context's prefixes and
     * mappings.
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
     * Stores id and, when a context is attached, registers this node under it. A null id is passed
     * on to setIRNode as well.
     */
    public final void setId(String id)
    {
        id_ = id;

        if (rContext_ != null){
            rContext_.setIRNode(id,this);
        }
    }

    /**
     * Returns a new array on each call, so changing it does not change this node. It returns null
     * when the class attribute is absent, which is different from a zero-length array for a
     * present but empty one.
     */
    public final String[] getClassValue()
    {
        if (classValue_ == null){
            return null;
        }
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }

    /**
     * Reuses the existing list after clearing it. classValue must not be null, because its length
     * is read. Example: a node with ["x"] given {"a","b"} ends with ["a","b"].
     */
    public final void setClassValue(String[] classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.clear();
        for (int i=0;i<classValue.length;i++){
            addClassValue(classValue[i]);
        }
    }

    /**
     * Replaces all class tokens with the single value given.
     */
    public final void setClassValue(String classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Creates the list on first use, which turns an absent class attribute into a present one.
     */
    public final void addClassValue(String classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.add(classValue);
    }

    /**
     * Appends each token in array order; classValue must not be null.
     */
    public final void addClassValue(String[] classValue)
    {
        for (int i=0;i<classValue.length;i++){
            addClassValue(classValue[i]);
        }
    }

    /**
     * Returns -1, not 0, when the class attribute is absent, so callers can tell absent from
     * empty. An empty list gives 0.
     */
    public final int sizeClassValue()
    {
        if (classValue_ == null){
            return -1;
        } else {
            return classValue_.size();
        }
    }

    /**
     * index must be below sizeClassValue(). When the list is null this throws
     * NullPointerException.
     */
    public final String getClassValue(int index)
    {
        return (String)classValue_.get(index);
    }

    /**
     * index must be below the current size, as List.set requires.
     */
    public final void setClassValue(int index,String classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.set(index,classValue);
    }

    /**
     * index may equal the size to append, as List.add allows.
     */
    public final void addClassValue(int index,String classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.add(index,classValue);
    }

    public final void removeClassValue(int index)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.remove(index);
    }

    /**
     * Removes only the first token equal by String.equals. Example: ["a","b","a"] minus "a" gives
     * ["b","a"].
     */
    public final void removeClassValue(String classValue)
    {
        if (classValue_ == null){
            classValue_ = new ArrayList();
        }

        classValue_.remove(classValue);
    }

    /**
     * An absent list stays absent. An existing list becomes empty but stays non-null, so the class
     * attribute is still written with no tokens.
     */
    public final void clearClassValue()
    {
        if (classValue_ == null){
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

    /**
     * xml:lang as a Locale; getXmlLangAsString turns it back into text through URelaxer.getString.
     */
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

    public final String getType()
    {
        return type_;
    }

    public final void setType(String type)
    {
        type_ = type;
    }

    public final String getCompact()
    {
        return compact_;
    }

    public final void setCompact(String compact)
    {
        compact_ = compact;
    }

    /**
     * Returns a fresh array on each call, in document order. The entries are the same XhLi
     * objects, not copies, so changing them changes this tree.
     */
    public final XhLi[] getLi()
    {
        XhLi[] array = new XhLi[li_.size()];
        return (XhLi[])li_.toArray(array);
    }

    /**
     * Replaces all children with the array's items. Each item gets this node as its parent and
     * this node's context. The array and each of its entries must be non-null, because the later
     * loops call methods on every entry.
     */
    public final void setLi(XhLi[] li)
    {
        li_.clear();

        for (int i=0;i<li.length;i++){
            addLi(li[i]);
        }

        for (int i=0;i<li.length;i++){
              li[i].rSetParentRNode(this);
        }

        for (int i=0;i<li.length;i++){
              li[i].rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Replaces all children with the single item given, linked to this node and its context.
     */
    public final void setLi(XhLi li)
    {
        li_.clear();

        addLi(li);

        if (li != null){
            li.rSetParentRNode(this);
        }

        if (li != null){
            li.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends li and ties it into this tree: its parent becomes this node and it receives this
     * node's current context.
     */
    public final void addLi(XhLi li)
    {
        li_.add(li);

        if (li != null){
            li.rSetParentRNode(this);
        }

        if (li != null){
            li.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends every item in order, linking each one to this node and its context. The array and
     * its entries must be non-null.
     */
    public final void addLi(XhLi[] li)
    {
        for (int i=0;i<li.length;i++){
            addLi(li[i]);
        }

        for (int i=0;i<li.length;i++){
              li[i].rSetParentRNode(this);
        }

        for (int i=0;i<li.length;i++){
              li[i].rSetRContext(this.rGetRContext());
        }
    }

    public final int sizeLi()
    {
        return li_.size();
    }

    /**
     * index must be below sizeLi(), as List.get requires.
     */
    public final XhLi getLi(int index)
    {
        return (XhLi)li_.get(index);
    }

    /**
     * Replaces the child at an existing index; the new item gets this node as its parent.
     */
    public final void setLi(int index,XhLi li)
    {
        li_.set(index,li);

        if (li != null){
            li.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later children right; index may equal sizeLi() to append.
     */
    public final void addLi(int index,XhLi li)
    {
        li_.add(index,li);

        if (li != null){
            li.rSetParentRNode(this);
        }
    }

    /**
     * This method does not clear the removed li's parent or context links.
     */
    public final void removeLi(int index)
    {
        li_.remove(index);
    }

    /**
     * Removes the first entry equal to li by its equals method.
     */
    public final void removeLi(XhLi li)
    {
        li_.remove(li);
    }

    public final void clearLi()
    {
        li_.clear();
    }


    /**
     * Serializes this subtree into a new string through makeTextElement. Output starts directly
     * with the start tag, with no XML declaration before it.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, attributes, li children and end tag to buffer. The prefix is looked up
     * once and reused for the end tag so the two tags match. makeNSMappings places the namespace
     * declarations right after the element name, and attributes follow in the same fixed order as
     * in makeElement, each only when non-null.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.append("<");

        URelaxer.makeQName(prefix,"ul",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","id",buffer);
            buffer.append("=\"");

        // Each string value goes through URelaxer.getString and then escapeAttrQuot before it is
        // placed between double quotes.
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (classValue_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","class",buffer);
            buffer.append("=\"");

        // The token array is turned into one string by URelaxer.getString before escaping.
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","title",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (style_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","style",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (xmlLang_ != null){
            buffer.append(" ");

        // Asks rNSContext_ for the name under the XML namespace URI, where the other attributes
        // pass the empty URI.
        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.append("=\"");

        // Locale values are written through URelaxer.getString without the escapeAttrQuot step
        // that the string attributes get.
        buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
        if (lang_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","lang",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.getString(getLang()));
            buffer.append("\"");
        }
        if (dir_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","dir",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }
        if (onclick_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onclick",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.append("\"");
        }
        if (ondblclick_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","ondblclick",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.append("\"");
        }
        if (onmousedown_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onmousedown",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.append("\"");
        }
        if (onmouseup_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onmouseup",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.append("\"");
        }
        if (onmouseover_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onmouseover",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.append("\"");
        }
        if (onmousemove_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onmousemove",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.append("\"");
        }
        if (onmouseout_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onmouseout",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.append("\"");
        }
        if (onkeypress_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onkeypress",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.append("\"");
        }
        if (onkeydown_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onkeydown",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.append("\"");
        }
        if (onkeyup_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","onkeyup",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.append("\"");
        }
        if (type_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","type",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        if (compact_ != null){
            buffer.append(" ");

        rNSContext_.makeQName("","compact",buffer);
            buffer.append("=\"");

        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.append("\"");
        }
            // The start tag is closed with > and followed by a separate end tag even when there
            // are no li children, so the empty-element form is never produced.
            buffer.append(">");
        for (int i=0,size=li_.size();i<size;i++){
            XhLi value = (XhLi)li_.get(i);
            value.makeTextElement(buffer);
        }

            buffer.append("</");
        URelaxer.makeQName(prefix,"ul",buffer);
            buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer. An IOException stops writing
     * partway and leaves partial markup in the writer.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.write("<");

        URelaxer.makeQName(prefix,"ul",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","id",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        if (classValue_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","class",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","title",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (style_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","style",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (xmlLang_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
        if (lang_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","lang",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.getString(getLang()));
            buffer.write("\"");
        }
        if (dir_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","dir",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }
        if (onclick_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onclick",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.write("\"");
        }
        if (ondblclick_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","ondblclick",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.write("\"");
        }
        if (onmousedown_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onmousedown",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.write("\"");
        }
        if (onmouseup_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onmouseup",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.write("\"");
        }
        if (onmouseover_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onmouseover",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.write("\"");
        }
        if (onmousemove_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onmousemove",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.write("\"");
        }
        if (onmouseout_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onmouseout",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.write("\"");
        }
        if (onkeypress_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onkeypress",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.write("\"");
        }
        if (onkeydown_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onkeydown",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.write("\"");
        }
        if (onkeyup_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","onkeyup",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.write("\"");
        }
        if (type_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","type",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        if (compact_ != null){
            buffer.write(" ");

        rNSContext_.makeQName("","compact",buffer);
            buffer.write("=\"");

        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.write("\"");
        }
            buffer.write(">");
        for (int i=0,size=li_.size();i<size;i++){
            XhLi value = (XhLi)li_.get(i);
            value.makeTextElement(buffer);
        }

            buffer.write("</");
        URelaxer.makeQName(prefix,"ul",buffer);
            buffer.write(">");
    }

    /**
     * Same output sent to a PrintWriter. As PrintWriter does, print sets its error flag instead of
     * throwing, so a caller learns of a failure only through checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
            buffer.print("<");

        URelaxer.makeQName(prefix,"ul",buffer);

        rNSContext_.makeNSMappings(buffer);

        if (id_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","id",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        if (classValue_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","class",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","title",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (style_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","style",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (xmlLang_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
        if (lang_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","lang",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.getString(getLang()));
            buffer.print("\"");
        }
        if (dir_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","dir",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }
        if (onclick_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onclick",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
            buffer.print("\"");
        }
        if (ondblclick_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","ondblclick",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
            buffer.print("\"");
        }
        if (onmousedown_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onmousedown",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
            buffer.print("\"");
        }
        if (onmouseup_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onmouseup",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
            buffer.print("\"");
        }
        if (onmouseover_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onmouseover",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
            buffer.print("\"");
        }
        if (onmousemove_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onmousemove",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
            buffer.print("\"");
        }
        if (onmouseout_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onmouseout",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
            buffer.print("\"");
        }
        if (onkeypress_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onkeypress",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
            buffer.print("\"");
        }
        if (onkeydown_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onkeydown",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
            buffer.print("\"");
        }
        if (onkeyup_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","onkeyup",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
            buffer.print("\"");
        }
        if (type_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","type",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        if (compact_ != null){
            buffer.print(" ");

        rNSContext_.makeQName("","compact",buffer);
            buffer.print("=\"");

        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCompact())));
            buffer.print("\"");
        }
            buffer.print(">");
        for (int i=0,size=li_.size();i<size;i++){
            XhLi value = (XhLi)li_.get(i);
            value.makeTextElement(buffer);
        }

            buffer.print("</");
        URelaxer.makeQName(prefix,"ul",buffer);
            buffer.print(">");
    }

    /**
     * All three makeTextAttribute overloads leave the buffer unchanged.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * The AsString getters pass each field through URelaxer.getString; for class, xml:lang and
     * lang this turns a token array or a Locale into text.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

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

    public String getTypeAsString()
    {
        return URelaxer.getString(getType());
    }

    public String getCompactAsString()
    {
        return URelaxer.getString(getCompact());
    }

    /**
     * The plain-string ByString setters go straight to their setter, so setIdByString still
     * triggers setId's context registration.
     */
    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * Splits the text into tokens with URelaxer.getStringList and replaces the whole class list.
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
     * The text is turned into a Locale by URelaxer.getLocale before it is stored.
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

    public void setTypeByString(String string)
    {
        setType(string);
    }

    public void setCompactByString(String string)
    {
        setCompact(string);
    }

    /**
     * Returns the markup from makeTextDocument. If building it throws any exception, it falls back
     * to Object.toString instead of propagating the error.
     */
    public String toString ()
    {
        try {
            return makeTextDocument();
        } catch (Exception e){
            return super.toString();
        }
    }

    /**
     * Hands this node to the visitor and returns the visitor's boolean unchanged.
     */
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }

    /**
     * Counterpart to enter, called with the same visitor after this node is handled.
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
     * Only stores the link; it does not add this node to the parent's children.
     */
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Lists the child nodes for context propagation and visitors: only the li children, in order,
     * copied into a new array.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();

        classNodes.addAll(li_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext()
    {
        return rContext_;
    }

    /**
     * Attaching a context first pushes it down to every li, then makes sure this node has an id.
     * When the id is null and the context is non-null, rContext.makeAutoID supplies one, and the
     * final setId registers the id, old or new, in the context. With a null context nothing is
     * registered. Example: a ul with no id gets makeAutoID's value and is registered under it,
     * while a ul with id "menu" keeps "menu".
     */
    public final void rSetRContext(RContext rContext)
    {
        rContext_ = rContext;

        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0;i<contextRNodes.length;i++){
            contextRNodes[i].rSetRContext(rContext_);
        }

        String id = getId();
        if (id == null && rContext != null){
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Finds the nearest context: this node's own if it is set, otherwise the parent's resolved
     * one, recursively up the parent chain. Returns null when no node on the way to the root has a
     * context.
     */
    public RContext rGetRContextResolved()
    {
        if (rContext_ != null){
            return rContext_;
        } else if (parentRNode_ == null){
            return null;
        } else {
            return parentRNode_.rGetRContextResolved();
        }
    }

    /**
     * Checks the full shape of a ul without building it. The element must be ul in the XHTML
     * namespace, must begin with at least one li child, and nothing may remain after the run of li
     * elements. The walk uses its own stack over element's children, so element is only read.
     */
    public static boolean isMatch(Element element)
    {
        if (!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","ul")){
            return false;
        } else {
            RStack target = new RStack(element);
            boolean $match$ = false;


            // isMatchHungry consumes an li only when it matches. Example: a ul with no children
            // fails here, while a ul with li, li, p gets past this point and fails at the
            // emptiness check.
            if (!(XhLi.isMatchHungry(target))){
                return false;
            }
            $match$ = true;
            while (XhLi.isMatchHungry(target))
            {
                $match$ = true;
            }

            // Fails unless target.isEmptyElement() reports true after the run of li elements.
            if (!(target.isEmptyElement())){
                return false;
            }

            return true;
        }
    }

    /**
     * Looks at the stack's next element without taking it; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null){
            return false;
        }

        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but pops the element on a match so a caller can test and consume in
     * one step. When there is no match, the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();

        if (element == null){
            return false;
        } else if (isMatch(element)){
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
