/*
 * Models one XHTML noscript element as a Java object whose attributes live in private fields and
 * whose children sit in content_ in document order, as text items and element objects. Reading
 * starts at the constructors and goes through the setup overloads, which parse a source into a DOM
 * Document when needed, take its document element and pass it to init. init copies the attributes
 * and then pulls child items off an RStack, building each one through the factory. Writing goes
 * the other way, through makeElement into a DOM tree or through the makeTextElement overloads into
 * a StringBuffer, Writer or PrintWriter. The static isMatch and isMatchHungry decide whether an
 * element has the name and child structure this class reads. rNSContext_ is shared by reading and
 * writing for namespace prefixes, while rContext_ and parentRNode_ link the object into a tree
 * whose context can hand out ids.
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
 * Implementing the many content-model interfaces lets one noscript object be stored wherever any
 * of them is the declared type; in this class it is held through IXhBlockMixMixed in content_ and
 * returned as IRNode from rGetRNodes. Instances are mutable and no method is synchronized, so an
 * object shared between threads needs outside locking.
 */
public class XhNoscript implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhBlockClassChoice, IXhMapChoice, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

    /**
     * create.
     */
    public XhNoscript() {
    }

    /**
     * clone.
     */
    public XhNoscript(XhNoscript source) {
        // Attributes are copied and each child is cloned rather than shared; setup(XhNoscript)
        // below holds the steps and their order.
        setup(source);
    }

    /**
     * for RStack.
     */
    public XhNoscript(RStack source) {
        // Pops the top element of source, so the caller's stack moves past this noscript
        // afterwards; this is the entry point for code that reads children one by one from a
        // shared stack.
        setup(source);
    }

    /**
     * for Document.
     */
    public XhNoscript(Document source) {
        // Only the document element is read, and init does not check its name, so a caller that
        // needs a real noscript should test isMatch first.
        setup(source);
    }

    /**
     * for Element.
     */
    public XhNoscript(Element source) {
        // The element is read as given, with no name or structure check; attributes with the
        // listed names are read from whatever element is passed.
        setup(source);
    }

    /**
     * for File.
     */
    public XhNoscript(File source) throws IOException, SAXException, ParserConfigurationException {
        // Parsing failures surface as the declared IOException, SAXException or
        // ParserConfigurationException, in which case no object is returned to the caller.
        setup(source);
    }

    /**
     * for String as URI.
     */
    public XhNoscript(String source) throws IOException, SAXException, ParserConfigurationException {
        // The string names a location to parse, not markup to read; text meant to become content
        // goes through setContent(String) or addContent(String) instead.
        setup(source);
    }

    /**
     * for URL.
     */
    public XhNoscript(URL source) throws IOException, SAXException, ParserConfigurationException {
        // The URL is parsed into a Document and its document element is read, the same ending
        // every parsing overload shares.
        setup(source);
    }

    /**
     * for InputStream.
     */
    public XhNoscript(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        // The stream is parsed whole before any field of the new object is filled.
        setup(source);
    }

    /**
     * for InputSource.
     */
    public XhNoscript(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        // Takes the same parse-then-read path as the URL form, with the InputSource handed to the
        // parser as is.
        setup(source);
    }

    /**
     * for Reader.
     */
    public XhNoscript(Reader source) throws IOException, SAXException, ParserConfigurationException {
        // The characters from the reader are parsed into a Document first; reading into fields
        // starts only after parsing succeeds.
        setup(source);
    }

    /**
     * setup.
     */
    public void setup(XhNoscript source) {
        // Attributes go through the setters, so setId also registers this object under the copied
        // id when rContext_ is already set. getClassValue returns a fresh array and setClassValue
        // copies its entries into this object's own list, so the two objects never share one class
        // list.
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
        // Old children are dropped first, so calling setup on a used object replaces content
        // instead of appending. If source is this very object, the clear empties the shared list,
        // the count below is 0, and the object ends with no children.
        content_.clear();
        // The count is read once from source before the loop; addContent below grows this object's
        // list, not source's.
        int count_ = source.content_.size();
        for (int i = 0; i < count_; i++) {
            // clone returns Object, hence the cast; adding through addContent makes this object
            // the parent of each copy and passes on this object's context.
            addContent((IXhBlockMixMixed)source.getContent(i).clone());
        }
    }

    /**
     * setup for Document.
     */
    public void setup(Document source) {
        // getDocumentElement gives only the root; comments or processing instructions outside it
        // are not read.
        Element element = source.getDocumentElement();
        setup(element);
    }

    /**
     * setup for Element.
     */
    public void setup(Element source) {
        init(source);
    }

    /**
     * setup for RStack.
     */
    public void setup(RStack source) {
        // popElement both returns and removes the top element; without the pop, a caller looping
        // over the same stack would meet this element again and read it twice.
        Element topElement = source.popElement();
        init(topElement);
    }

    /**
     * init for element.
     */
    private void init(Element source) {
        // Attributes are read first and children second, and every attribute field is assigned
        // here, so values from an earlier setup never survive a new one. The factory is fetched
        // once and used to create every child.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // The stack is built from source and is private to this call; the loop below reads the
        // element's child items from it in order.
        RStack stack = new RStack(source);
        // Namespace declarations on source are recorded in rNSContext_, the same context
        // makeElement and makeTextElement consult when writing.
        rNSContext_.declareNamespace(source);
        id_ = URelaxer.getAttributePropertyAsString(source, "id");
        // class is read as a list of tokens rather than one string; classValue_ takes whatever
        // list the helper returns.
        classValue_ = URelaxer.getAttributePropertyAsStringList(source, "class");
        title_ = URelaxer.getAttributePropertyAsString(source, "title");
        style_ = URelaxer.getAttributePropertyAsString(source, "style");
        // xml:lang is looked up in the XML namespace and stored apart from the plain lang
        // attribute read next, so an element may carry both with different values.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale(source, "http://www.w3.org/XML/1998/namespace", "lang");
        lang_ = URelaxer.getAttributePropertyAsLocale(source, "lang");
        dir_ = URelaxer.getAttributePropertyAsString(source, "dir");
        onclick_ = URelaxer.getAttributePropertyAsString(source, "onclick");
        ondblclick_ = URelaxer.getAttributePropertyAsString(source, "ondblclick");
        onmousedown_ = URelaxer.getAttributePropertyAsString(source, "onmousedown");
        onmouseup_ = URelaxer.getAttributePropertyAsString(source, "onmouseup");
        onmouseover_ = URelaxer.getAttributePropertyAsString(source, "onmouseover");
        onmousemove_ = URelaxer.getAttributePropertyAsString(source, "onmousemove");
        onmouseout_ = URelaxer.getAttributePropertyAsString(source, "onmouseout");
        onkeypress_ = URelaxer.getAttributePropertyAsString(source, "onkeypress");
        onkeydown_ = URelaxer.getAttributePropertyAsString(source, "onkeydown");
        onkeyup_ = URelaxer.getAttributePropertyAsString(source, "onkeyup");
        // Clearing before the loop keeps a second init on the same object from appending to
        // children read earlier.
        content_.clear();
        // Each pass tries text first and then each element type in a fixed order; the first test
        // that matches builds one child and continue restarts from the top. If a create call left
        // the matched item on the stack, the same test would match again and the loop would never
        // end, so each create(stack) must consume what it matched. The first item that no test
        // matches stops the loop at break, and it and everything after it stay unread.
        while (true) {
            // Text is tried on every pass, not only the first, so text lying between child
            // elements can be taken at its place in content_.
            if (RString.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createRString(stack));
                continue;
            }
            // Element tests run only after text has been ruled out for this pass; the order of
            // these tests decides which type wins when more than one could accept the same
            // element.
            if (XhObject.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhObject(stack));
                continue;
            }
            if (XhInput.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhInput(stack));
                continue;
            }
            if (XhA.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhA(stack));
                continue;
            }
            if (XhImg.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhImg(stack));
                continue;
            }
            if (XhTable.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhTable(stack));
                continue;
            }
            if (XhTextarea.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhTextarea(stack));
                continue;
            }
            if (XhButton.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhButton(stack));
                continue;
            }
            if (XhOl.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhOl(stack));
                continue;
            }
            if (XhHr.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhHr(stack));
                continue;
            }
            if (XhLabel.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhLabel(stack));
                continue;
            }
            if (XhDl.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhDl(stack));
                continue;
            }
            if (XhMenu.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhMenu(stack));
                continue;
            }
            if (XhH2.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH2(stack));
                continue;
            }
            if (XhH3.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH3(stack));
                continue;
            }
            if (XhH5.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH5(stack));
                continue;
            }
            if (XhH6.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH6(stack));
                continue;
            }
            if (XhQ.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhQ(stack));
                continue;
            }
            if (XhAcronym.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhAcronym(stack));
                continue;
            }
            if (XhBig.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhBig(stack));
                continue;
            }
            if (XhDiv.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhDiv(stack));
                continue;
            }
            if (XhMap.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhMap(stack));
                continue;
            }
            if (XhH1.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH1(stack));
                continue;
            }
            if (XhH4.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhH4(stack));
                continue;
            }
            if (XhCenter.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhCenter(stack));
                continue;
            }
            if (XhAbbr.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhAbbr(stack));
                continue;
            }
            if (XhCode.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhCode(stack));
                continue;
            }
            if (XhEm.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhEm(stack));
                continue;
            }
            if (XhKbd.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhKbd(stack));
                continue;
            }
            if (XhStrong.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhStrong(stack));
                continue;
            }
            if (XhSmall.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSmall(stack));
                continue;
            }
            if (XhSub.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSub(stack));
                continue;
            }
            if (XhS.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhS(stack));
                continue;
            }
            if (XhU.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhU(stack));
                continue;
            }
            if (XhVar.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhVar(stack));
                continue;
            }
            if (XhCite.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhCite(stack));
                continue;
            }
            if (XhSamp.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSamp(stack));
                continue;
            }
            if (XhStrike.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhStrike(stack));
                continue;
            }
            if (XhApplet.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhApplet(stack));
                continue;
            }
            if (XhIframe.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhIframe(stack));
                continue;
            }
            if (XhFont.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhFont(stack));
                continue;
            }
            if (XhBdo.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhBdo(stack));
                continue;
            }
            if (XhSelect.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSelect(stack));
                continue;
            }
            if (XhIsindex.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhIsindex(stack));
                continue;
            }
            if (XhScript.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhScript(stack));
                continue;
            }
            if (XhBr.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhBr(stack));
                continue;
            }
            if (XhBasefont.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhBasefont(stack));
                continue;
            }
            if (XhDel.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhDel(stack));
                continue;
            }
            if (XhIns.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhIns(stack));
                continue;
            }
            if (XhP.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhP(stack));
                continue;
            }
            if (XhI.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhI(stack));
                continue;
            }
            if (XhUl.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhUl(stack));
                continue;
            }
            if (XhDir.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhDir(stack));
                continue;
            }
            if (XhFieldset.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhFieldset(stack));
                continue;
            }
            if (XhForm.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhForm(stack));
                continue;
            }
            if (XhAddress.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhAddress(stack));
                continue;
            }
            if (XhBlockquote.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhBlockquote(stack));
                continue;
            }
            if (XhPre.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhPre(stack));
                continue;
            }
            // A noscript nested directly inside this one is recognised by this class's own isMatch
            // and built through the factory, so nesting depth is bounded only by the document.
            if (isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhNoscript(stack));
                continue;
            }
            if (XhDfn.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhDfn(stack));
                continue;
            }
            if (XhSpan.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSpan(stack));
                continue;
            }
            if (XhB.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhB(stack));
                continue;
            }
            if (XhSup.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhSup(stack));
                continue;
            }
            if (XhTt.isMatch(stack)) {
                addContent((IXhBlockMixMixed)factory.createXhTt(stack));
                continue;
            }
            // Reached when no test matches the next item or nothing is left; init itself never
            // checks that the whole content was read, that check lives in isMatch.
            break;
        }
    }

    /**
     * clone.
     */
    public Object clone() {
        // The copy is built by the factory from this object, so the class of the result and the
        // way it is copied are whatever the factory provides for createXhNoscript.
        IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhNoscript(this);
    }

    /**
     * make document-element.
     */
    public void makeElement(Node parent) {
        // parent may be a Document or any node inside one; a Document's getOwnerDocument returns
        // null under DOM rules, hence the separate branch, and either way the element is created
        // by the document that owns parent.
        Document document_;
        if (parent instanceof Document) {
            document_ = (Document)parent;
        } else {
            document_ = parent.getOwnerDocument();
        }
        // The qualified name carries no prefix and the element is placed in the XHTML namespace;
        // rNSContext_ then sets up its namespaces in the next step.
        Element element = document_.createElementNS("http://www.w3.org/1999/xhtml", "noscript");
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so null is how an absent
        // attribute is kept; an empty string is still written as an empty attribute.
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
        // xml:lang is a namespaced attribute and is set with the namespace context passed along,
        // unlike the plain attributes around it.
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
        // Children are built inside the new element before it is attached, in content_ order, so
        // the DOM child order matches content order.
        int count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeElement(element);
        }
        // The element is appended only after its attributes and children are complete. With a
        // Document as parent it becomes the document element, and DOM rejects a second document
        // element, so the Document must not already have one.
        parent.appendChild(element);
    }

    /**
     * setup for File.
     */
    public void setup(File source) throws IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and read through the URL overload, so files and URLs share
        // one parsing path.
        setup(source.toURL());
    }

    /**
     * setup for uri.
     */
    public void setup(String source) throws IOException, SAXException, ParserConfigurationException {
        // Every parsing overload passes the same second argument to UJAXP.getDocument and then
        // ends in setup(Document).
        Document document = UJAXP.getDocument(source, 2);
        setup(document);
    }

    /**
     * setup for URL.
     */
    public void setup(URL source) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(source, 2);
        setup(document);
    }

    /**
     * setup for InputStream.
     */
    public void setup(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(source, 2);
        setup(document);
    }

    /**
     * setup for InputSource.
     */
    public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(source, 2);
        setup(document);
    }

    /**
     * setup for Reader.
     */
    public void setup(Reader source) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(source, 2);
        setup(document);
    }

    /**
     * make new-document.
     */
    public Document makeDocument() throws ParserConfigurationException {
        // A fresh empty Document is made, and makeElement's Document branch makes this object's
        // element its root.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }


    /**
     * set content(String).
     */
    public void setContent(String value) {
        // Replaces all content with one text item; setContentByString(String) just below gives the
        // same result.
        setContent(new RString(value));
    }

    /**
     * set Content(String).
     */
    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    /**
     * add content(String).
     */
    public void addContent(String value) {
        // Appends one text item after the existing content, with this object as its parent;
        // addContentByString(String) does the same.
        addContent(new RString(value));
    }

    /**
     * add Content(String).
     */
    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * set content(Node).
     */
    public void setContent(Node value) {
        // The node is wrapped in an RString text item, and that single item replaces all existing
        // content.
        setContent(new RString(value));
    }

    /**
     * set Content(Node).
     */
    public void setContentByString(Node value) {
        setContent(new RString(value));
    }

    /**
     * add content(Node).
     */
    public void addContent(Node value) {
        // The node is wrapped in an RString text item and appended after the existing content.
        addContent(new RString(value));
    }

    /**
     * add Content(Node).
     */
    public void addContentByString(Node value) {
        addContent(new RString(value));
    }

    /**
     * get RNSContext.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    /**
     * Created with this object and the XHTML namespace. init records declarations into it and
     * every writer asks it for prefixes and mappings, so replacing it through rSetRNSContext
     * changes how later output is qualified.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

    /**
     * set RNSContext.
     */
    public final void rSetRNSContext(RNSContext value) {
        // Nothing is copied from the old context into value; declarations recorded by an earlier
        // init are kept only if value already holds them.
        rNSContext_ = value;
    }

    /**
     * get Id.
     */
    public final String getId() {
        return id_;
    }
    /**
     * Null means no id attribute; rSetRContext can fill it with an automatic id.
     */
    private String id_;

    /**
     * set Id.
     */
    public final void setId(String value) {
        // Registers this object under value in rContext_ whenever a context is set, even when
        // value is null; with no context only the field changes. An earlier registration under an
        // old id is not removed here.
        id_ = value;
        if (rContext_ != null) {
            rContext_.setIRNode(value, this);
        }
    }

    /**
     * get ClassValue.
     */
    public final String[] getClassValue() {
        // Null means the class attribute is absent; otherwise a new array is built on each call,
        // so changing the returned array never changes this object.
        if (classValue_ == null) {
            return null;
        }
        String[] value = new String[classValue_.size()];
        value = (String[])classValue_.toArray(value);
        return value;
    }

    /**
     * set ClassValue.
     */
    public final void setClassValue(String[] value) {
        // null means the attribute is absent
        if (value == null) {
            classValue_ = null;
            return;
        }
        // An existing list is reused and cleared, and each entry then goes through addClassValue
        // in array order.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        for (int i = 0; i < value.length; i++) {
            addClassValue(value[i]);
        }
    }

    /**
     * set ClassValue.
     */
    public final void setClassValue(String value) {
        // The value is stored as a single entry exactly as given, even if it contains spaces;
        // setClassValueByString splits a string through URelaxer.getStringList instead. A null
        // String stores one null entry rather than making the attribute absent.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.clear();
        addClassValue(value);
    }

    /**
     * add ClassValue.
     */
    public final void addClassValue(String value) {
        // Adding to an absent attribute makes it present; duplicates are kept, so adding a twice
        // gives a list of two entries.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(value);
    }

    /**
     * add ClassValue.
     */
    public final void addClassValue(String[] value) {
        // Entries are appended one by one in array order; a null array throws NullPointerException
        // at value.length.
        for (int i = 0; i < value.length; i++) {
            addClassValue(value[i]);
        }
    }

    /**
     * size ClassValue.
     */
    public final int sizeClassValue() {
        // The -1 tells an absent attribute apart from a present one with no tokens: a fresh object
        // returns -1, while after setClassValue(new String[0]) this returns 0.
        if (classValue_ == null) {
            return -1;
        }
        return classValue_.size();
    }

    /**
     * get ClassValue.
     */
    public final String getClassValue(int index) {
        // When the attribute is absent the list is null and this throws NullPointerException;
        // otherwise the index must lie from 0 to sizeClassValue() - 1.
        return (String)classValue_.get(index);
    }

    /**
     * set ClassValue.
     */
    public final void setClassValue(int index, String value) {
        // An absent attribute gets an empty list first, and set on an empty list throws
        // IndexOutOfBoundsException for every index, so set only works on an index below the
        // current size.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.set(index, value);
    }

    /**
     * add ClassValue.
     */
    public final void addClassValue(int index, String value) {
        // On an absent attribute the new empty list accepts index 0, so addClassValue(0, "a")
        // gives a one-entry list; larger indexes throw IndexOutOfBoundsException.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
        classValue_.add(index, value);
    }

    /**
     * remove ClassValue.
     */
    public final void removeClassValue(int index) {
        // On an absent attribute the empty list is created before remove throws
        // IndexOutOfBoundsException, so the attribute is left present with no tokens and
        // sizeClassValue then gives 0 instead of -1.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
       classValue_.remove(index);
    }

    /**
     * remove ClassValue.
     */
    public final void removeClassValue(String value) {
        // Removes only the first entry equal to value; on an absent attribute an empty list is
        // created first, so the attribute becomes present with no tokens even though nothing was
        // removed.
        if (classValue_ == null) {
            classValue_ = new ArrayList();
        }
       classValue_.remove(value);
    }

    /**
     * clear ClassValue.
     */
    public final void clearClassValue() {
        // An absent attribute stays absent; a present one keeps existing with zero tokens, so
        // sizeClassValue returns 0 afterwards, not -1.
        if (classValue_ == null) {
            return;
        }
       classValue_.clear();
    }
    /**
     * Null means the attribute is absent; the list is raw, and the typed getters cast its entries
     * to String.
     */
    private List classValue_ = null;

    /**
     * get Title.
     */
    public final String getTitle() {
        return title_;
    }
    private String title_;

    /**
     * set Title.
     */
    public final void setTitle(String value) {
        title_ = value;
    }

    /**
     * get Style.
     */
    public final String getStyle() {
        return style_;
    }
    private String style_;

    /**
     * set Style.
     */
    public final void setStyle(String value) {
        style_ = value;
    }

    /**
     * get XmlLang.
     */
    public final Locale getXmlLang() {
        return xmlLang_;
    }
    private Locale xmlLang_;

    /**
     * set XmlLang.
     */
    public final void setXmlLang(Locale value) {
        xmlLang_ = value;
    }

    /**
     * get Lang.
     */
    public final Locale getLang() {
        return lang_;
    }
    private Locale lang_;

    /**
     * set Lang.
     */
    public final void setLang(Locale value) {
        lang_ = value;
    }

    /**
     * get Dir.
     */
    public final String getDir() {
        return dir_;
    }
    private String dir_;
    /**
     * The two values offered for dir; setDir and setDirByString do not check against them, so any
     * string is stored and written.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * set Dir.
     */
    public final void setDir(String value) {
        dir_ = value;
    }

    /**
     * get Onclick.
     */
    public final String getOnclick() {
        return onclick_;
    }
    private String onclick_;

    /**
     * set Onclick.
     */
    public final void setOnclick(String value) {
        onclick_ = value;
    }

    /**
     * get Ondblclick.
     */
    public final String getOndblclick() {
        return ondblclick_;
    }
    private String ondblclick_;

    /**
     * set Ondblclick.
     */
    public final void setOndblclick(String value) {
        ondblclick_ = value;
    }

    /**
     * get Onmousedown.
     */
    public final String getOnmousedown() {
        return onmousedown_;
    }
    private String onmousedown_;

    /**
     * set Onmousedown.
     */
    public final void setOnmousedown(String value) {
        onmousedown_ = value;
    }

    /**
     * get Onmouseup.
     */
    public final String getOnmouseup() {
        return onmouseup_;
    }
    private String onmouseup_;

    /**
     * set Onmouseup.
     */
    public final void setOnmouseup(String value) {
        onmouseup_ = value;
    }

    /**
     * get Onmouseover.
     */
    public final String getOnmouseover() {
        return onmouseover_;
    }
    private String onmouseover_;

    /**
     * set Onmouseover.
     */
    public final void setOnmouseover(String value) {
        onmouseover_ = value;
    }

    /**
     * get Onmousemove.
     */
    public final String getOnmousemove() {
        return onmousemove_;
    }
    private String onmousemove_;

    /**
     * set Onmousemove.
     */
    public final void setOnmousemove(String value) {
        onmousemove_ = value;
    }

    /**
     * get Onmouseout.
     */
    public final String getOnmouseout() {
        return onmouseout_;
    }
    private String onmouseout_;

    /**
     * set Onmouseout.
     */
    public final void setOnmouseout(String value) {
        onmouseout_ = value;
    }

    /**
     * get Onkeypress.
     */
    public final String getOnkeypress() {
        return onkeypress_;
    }
    private String onkeypress_;

    /**
     * set Onkeypress.
     */
    public final void setOnkeypress(String value) {
        onkeypress_ = value;
    }

    /**
     * get Onkeydown.
     */
    public final String getOnkeydown() {
        return onkeydown_;
    }
    private String onkeydown_;

    /**
     * set Onkeydown.
     */
    public final void setOnkeydown(String value) {
        onkeydown_ = value;
    }

    /**
     * get Onkeyup.
     */
    public final String getOnkeyup() {
        return onkeyup_;
    }
    private String onkeyup_;

    /**
     * set Onkeyup.
     */
    public final void setOnkeyup(String value) {
        onkeyup_ = value;
    }

    /**
     * get Content.
     */
    public final IXhBlockMixMixed[] getContent() {
        // Returns a new array on each call; the array is a snapshot, but its elements are the same
        // child objects held in content_.
        IXhBlockMixMixed[] value = new IXhBlockMixMixed[content_.size()];
        value = (IXhBlockMixMixed[])content_.toArray(value);
        return value;
    }

    /**
     * set Content.
     */
    public final void setContent(IXhBlockMixMixed[] value) {
        // Old children are dropped without their parent link being cleared; after this call each
        // new child has this object as parent and carries this object's context.
        content_.clear();
        for (int i = 0; i < value.length; i++) {
            addContent(value[i]);
        }
        for (int i = 0; i < value.length; i++) {
            (value[i]).rSetParentRNode(this);
        }
        for (int i = 0; i < value.length; i++) {
            (value[i]).rSetRContext(rGetRContext());
        }
    }

    /**
     * set Content.
     */
    public final void setContent(IXhBlockMixMixed value) {
        // The list is emptied before the single value is added, so the object ends with exactly
        // one entry.
        content_.clear();
        addContent(value);
        // A null value is still stored as an entry; these checks only skip linking it.
        if (value != null) {
            (value).rSetParentRNode(this);
        }
        if (value != null) {
            (value).rSetRContext(rGetRContext());
        }
    }

    /**
     * add Content.
     */
    public final void addContent(IXhBlockMixMixed value) {
        // The child is linked back to this object and given this object's current context, which
        // may be null; for a noscript child, rSetRContext below shows that a non-null context also
        // gives it an automatic id when it has none.
        content_.add(value);
        if (value != null) {
            (value).rSetParentRNode(this);
        }
        if (value != null) {
            (value).rSetRContext(rGetRContext());
        }
    }

    /**
     * add Content.
     */
    public final void addContent(IXhBlockMixMixed[] value) {
        // Each child goes through the single-value addContent, so it is appended, linked and given
        // this object's context in array order.
        for (int i = 0; i < value.length; i++) {
            addContent(value[i]);
        }
        for (int i = 0; i < value.length; i++) {
            (value[i]).rSetParentRNode(this);
        }
        for (int i = 0; i < value.length; i++) {
            (value[i]).rSetRContext(rGetRContext());
        }
    }

    /**
     * size Content.
     */
    public final int sizeContent() {
        // Counts entries in content_, text items and elements alike, including any null entry.
        return content_.size();
    }

    /**
     * get Content.
     */
    public final IXhBlockMixMixed getContent(int index) {
        // The index must lie from 0 to sizeContent() - 1, as for List.get.
        return (IXhBlockMixMixed)content_.get(index);
    }

    /**
     * set Content.
     */
    public final void setContent(int index, IXhBlockMixMixed value) {
        // Unlike addContent, only the parent link is set here, and the child's context is left as
        // it was; the replaced child keeps its parent link to this object.
        content_.set(index, value);
        if (value != null) {
            (value).rSetParentRNode(this);
        }
    }

    /**
     * add Content.
     */
    public final void addContent(int index, IXhBlockMixMixed value) {
        // Inserts at index and shifts later children right; index may equal sizeContent() to
        // append. As with setContent(int, value), the child's context is not passed on.
        content_.add(index, value);
        if (value != null) {
            (value).rSetParentRNode(this);
        }
    }

    /**
     * remove Content.
     */
    public final void removeContent(int index) {
        // Removes by position and shifts later children left; the removed child keeps its parent
        // link to this object.
        content_.remove(index);
    }

    /**
     * remove Content.
     */
    public final void removeContent(IXhBlockMixMixed value) {
        // Removes only the first entry equal to value; other children are untouched.
        content_.remove(value);
    }

    /**
     * clear Content.
     */
    public final void clearContent() {
        content_.clear();
    }
    /**
     * Holds the children in document order and is never null, because it is created here and
     * afterwards only cleared or changed, never reassigned.
     */
    private List content_ = new ArrayList();

    /**
     * make document-string.
     */
    public String makeTextDocument() {
        // The text is built in memory and returned; output starts directly with the start tag, and
        // no XML declaration is added here.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * make element-string.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix for the XHTML namespace is looked up once and reused for the end tag, so the
        // start and end tags always carry the same name.
        String prefix_ = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix_, "noscript", buffer);
        // Namespace declarations are written right after the element name and before the ordinary
        // attributes.
        rNSContext_.makeNSMappings(buffer);
        // Attributes are written in this fixed order, each only when its field is non-null; with
        // only id and title set, id is written before title whatever order the setters were called
        // in.
        if (id_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "id", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The token list is joined into one string by URelaxer.getString and then escaped like the
        // other string attributes.
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        // title, style and dir are written through the same getString then escapeAttrQuot steps as
        // id.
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
        // xml:lang is qualified through the XML namespace. It and lang are written without
        // escapeAttrQuot, using the string form URelaxer.getString makes from the Locale.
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
        // Event attributes are written like any other string attribute; their script text passes
        // only through getString and escapeAttrQuot and is not otherwise checked.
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
        // Before the start tag is closed, each child is asked for attribute text, so a child can
        // add attributes to this tag. This class's own makeTextAttribute writes nothing, so a
        // nested noscript adds none.
        int count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeTextAttribute(buffer);
        }
        // Children are written in content_ order after the start tag closes; the tag is never
        // self-closed, so an empty noscript still gets a separate end tag.
        buffer.append(">");
        count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeTextElement(buffer);
        }
        // The end tag uses prefix_ from the start, so a namespace context changed while the
        // children are written does not change it.
        buffer.append("</");
        URelaxer.makeQName(prefix_, "noscript", buffer);
        buffer.append(">");
    }

    /**
     * make element-string.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output and order as the StringBuffer form. An IOException from the Writer ends the
        // method at that point, and whatever was already written stays in the Writer.
        String prefix_ = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix_, "noscript", buffer);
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
        // As in the StringBuffer form, xml:lang and lang are not passed through escapeAttrQuot.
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
        // Child attribute text goes into the same Writer before the start tag is closed, so these
        // writes can also throw IOException.
        int count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeTextAttribute(buffer);
        }
        buffer.write(">");
        count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix_, "noscript", buffer);
        buffer.write(">");
    }

    /**
     * make element-string.
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same output as the other two forms. PrintWriter does not throw on write failures, so a
        // caller that must know of one has to check checkError afterwards.
        String prefix_ = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix_, "noscript", buffer);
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
        int count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            // Children may add attribute text here, before the closing bracket of the start tag is
            // printed.
            value_.makeTextAttribute(buffer);
        }
        buffer.print(">");
        count_ = content_.size();
        for (int i = 0; i < count_; i++) {
            IXhBlockMixMixed value_ = (IXhBlockMixMixed)content_.get(i);
            value_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix_, "noscript", buffer);
        buffer.print(">");
    }

    /**
     * make attribute-string.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * make attribute-string.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * make attribute-string.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * get IdAsString.
     */
    public String getIdAsString() {
        // Uses the same URelaxer.getString conversion that makeTextElement applies to id before
        // escaping, so the result equals the written value minus the quote escaping.
        return URelaxer.getString(getId());
    }

    /**
     * get ClassValueAsString.
     */
    public String getClassValueAsString() {
        // Gives the class tokens joined into one string, the form written into the class attribute
        // before escaping.
        return URelaxer.getString(getClassValue());
    }

    /**
     * get TitleAsString.
     */
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    /**
     * get StyleAsString.
     */
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    /**
     * get XmlLangAsString.
     */
    public String getXmlLangAsString() {
        // Gives the string form of the Locale, the same text written for xml:lang.
        return URelaxer.getString(getXmlLang());
    }

    /**
     * get LangAsString.
     */
    public String getLangAsString() {
        // Gives the string form of the plain lang Locale, which is written unescaped in
        // makeTextElement.
        return URelaxer.getString(getLang());
    }

    /**
     * get DirAsString.
     */
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    /**
     * get OnclickAsString.
     */
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    /**
     * get OndblclickAsString.
     */
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    /**
     * get OnmousedownAsString.
     */
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    /**
     * get OnmouseupAsString.
     */
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    /**
     * get OnmouseoverAsString.
     */
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    /**
     * get OnmousemoveAsString.
     */
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    /**
     * get OnmouseoutAsString.
     */
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    /**
     * get OnkeypressAsString.
     */
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    /**
     * get OnkeydownAsString.
     */
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    /**
     * get OnkeyupAsString.
     */
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    /**
     * set Id.
     */
    public void setIdByString(String value) {
        // Goes through setId, so context registration happens just as with setId.
        setId(value);
    }

    /**
     * set ClassValue.
     */
    public void setClassValueByString(String value) {
        // The string is split into tokens by URelaxer.getStringList, and the result replaces the
        // whole list through setClassValue(String[]).
        setClassValue(URelaxer.getStringList(value));
    }

    /**
     * set Title.
     */
    public void setTitleByString(String value) {
        setTitle(value);
    }

    /**
     * set Style.
     */
    public void setStyleByString(String value) {
        setStyle(value);
    }

    /**
     * set XmlLang.
     */
    public void setXmlLangByString(String value) {
        // The text is turned into a Locale by URelaxer.getLocale before it is stored.
        setXmlLang(URelaxer.getLocale(value));
    }

    /**
     * set Lang.
     */
    public void setLangByString(String value) {
        // Like setXmlLangByString, but the Locale goes to the plain lang field.
        setLang(URelaxer.getLocale(value));
    }

    /**
     * set Dir.
     */
    public void setDirByString(String value) {
        // No check against DIR_LTR or DIR_RTL is made before storing.
        setDir(value);
    }

    /**
     * set Onclick.
     */
    public void setOnclickByString(String value) {
        setOnclick(value);
    }

    /**
     * set Ondblclick.
     */
    public void setOndblclickByString(String value) {
        setOndblclick(value);
    }

    /**
     * set Onmousedown.
     */
    public void setOnmousedownByString(String value) {
        setOnmousedown(value);
    }

    /**
     * set Onmouseup.
     */
    public void setOnmouseupByString(String value) {
        setOnmouseup(value);
    }

    /**
     * set Onmouseover.
     */
    public void setOnmouseoverByString(String value) {
        setOnmouseover(value);
    }

    /**
     * set Onmousemove.
     */
    public void setOnmousemoveByString(String value) {
        setOnmousemove(value);
    }

    /**
     * set Onmouseout.
     */
    public void setOnmouseoutByString(String value) {
        setOnmouseout(value);
    }

    /**
     * set Onkeypress.
     */
    public void setOnkeypressByString(String value) {
        setOnkeypress(value);
    }

    /**
     * set Onkeydown.
     */
    public void setOnkeydownByString(String value) {
        setOnkeydown(value);
    }

    /**
     * set Onkeyup.
     */
    public void setOnkeyupByString(String value) {
        setOnkeyup(value);
    }

    /**
     * to-string.
     */
    public String toString() {
        // Returns the markup from makeTextDocument; if building it throws any Exception, such as a
        // NullPointerException from a null entry in content_, the default Object text is returned
        // instead.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * enter.
     */
    public boolean enter(IRVisitor visitor) {
        // The visitor receives this object under its own type, so overload resolution picks the
        // visitor method for this class; the visitor's boolean is returned unchanged.
        return visitor.enter(this);
    }

    /**
     * leave.
     */
    public void leave(IRVisitor visitor) {
        // Pairs with enter; this method does not walk the children.
        visitor.leave(this);
    }

    /**
     * get parent RNode.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /**
     * Set by the parent's content methods and null for a root; rGetRContextResolved reads it to
     * search upward.
     */
    private IRNode parentRNode_;

    /**
     * set parent RNode.
     */
    public final void rSetParentRNode(IRNode parent) {
        // Only the back link is stored; this object is not added to the parent's content here.
        parentRNode_ = parent;
    }

    /**
     * get RNodes.
     */
    public IRNode[] rGetRNodes() {
        // Only the children from content_ are returned, as a new array, because attributes are
        // plain fields and not nodes; rSetRContext uses this list to pass a context down.
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        return (IRNode[])classNodes.toArray(new IRNode[classNodes.size()]);
    }

    /**
     * get RContext.
     */
    public final RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Null until a context is set; once set, setId registers ids in it and rSetRContext pushes it
     * to every descendant.
     */
    private RContext rContext_;

    /**
     * set RContext.
     */
    public final void rSetRContext(RContext context) {
        // The field is set first so that the setId at the end registers in the new context. The
        // context is then pushed to each child, which recurses through the subtree, and a node
        // still without an id gets one from makeAutoID; attaching a context therefore gives each
        // noscript an id that later output writes as an id attribute.
        this.rContext_ = context;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        String id = getId();
        // makeAutoID is called only when the id is null and the context is not; an existing id,
        // even an empty string, is kept.
        if ((id == null) && (context != null)) {
            id = context.makeAutoID();
        }
        // setId runs even when the id did not change, so this object is registered in the new
        // context under its id. Passing a null context keeps existing ids and only clears the
        // link.
        setId(id);
    }

    /**
     * get RContextResolved.
     */
    public RContext rGetRContextResolved() {
        // Walks up the parent chain until a node with its own context is found; a noscript without
        // a context inside a parent holding context C returns C, and a root without one returns
        // null.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * isMatch.
     */
    public static boolean isMatch(Element source) {
        // Name and namespace are checked first, so elements of other types are rejected before any
        // stack is built.
        if (!URelaxer2.isTargetElement(source, "http://www.w3.org/1999/xhtml", "noscript")) {
            return false;
        }
        // A new stack is built over source, so the matching below consumes only from this local
        // stack and the caller's stack is left untouched.
        RStack target = new RStack(source);
        boolean $match$ = false;
        // Leading text is tested once, before the first element, and never inside the loop
        // below. The order of checks here must stay in step with the content order that init
        // reads.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // A first listed child element is tried here. If the first item after the optional text
        // is none of these, matching goes on to the loop below, so a noscript holding only text,
        // or nothing at all, is also recognised by this method.
        if (XhObject.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhInput.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhA.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhImg.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhTable.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhTextarea.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhButton.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhOl.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhHr.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhLabel.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhDl.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhMenu.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH2.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH3.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH5.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH6.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhQ.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhAcronym.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhBig.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhDiv.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhMap.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH1.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhH4.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhCenter.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhAbbr.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhCode.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhEm.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhKbd.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhStrong.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhSmall.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhSub.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhS.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhU.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhVar.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhCite.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhSamp.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhStrike.isMatchHungry(target)) {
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
        } else if (XhIsindex.isMatchHungry(target)) {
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
        } else if (XhP.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhI.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhUl.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhDir.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhFieldset.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhForm.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhAddress.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhBlockquote.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhPre.isMatchHungry(target)) {
            $match$ = true;
        } else if (isMatchHungry(target)) {
            $match$ = true;
        } else if (XhDfn.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhSpan.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhB.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhSup.isMatchHungry(target)) {
            $match$ = true;
        } else if (XhTt.isMatchHungry(target)) {
            $match$ = true;
        }
        // After that, any number of further listed elements may follow, in any
        // order. Each successful isMatchHungry pops one element, and continue restarts the scan
        // from the top. The loop ends only when the next item matches none of the tests.
        while (true) {
            if (XhObject.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhInput.isMatchHungry(target)) {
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
            if (XhTable.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhTextarea.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhButton.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhOl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhHr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhLabel.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhMenu.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH2.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH3.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH5.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH6.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhQ.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAcronym.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBig.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDiv.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhMap.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH1.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhH4.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCenter.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAbbr.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCode.isMatchHungry(target)) {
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
            if (XhStrong.isMatchHungry(target)) {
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
            if (XhS.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhU.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhVar.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhCite.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSamp.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhStrike.isMatchHungry(target)) {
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
            if (XhSelect.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhIsindex.isMatchHungry(target)) {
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
            if (XhP.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhI.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhUl.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDir.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhFieldset.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhForm.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhAddress.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhBlockquote.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhPre.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhDfn.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhSpan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (XhB.isMatchHungry(target)) {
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
            // The loop ends here at the first item that no test consumes.
            break;
        }
        // Only a fully consumed stack counts as a match; any item left, such as an element of a
        // type not listed above, makes the result false even when the earlier children matched.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * isMatch.
     */
    public static boolean isMatch(RStack target) {
        // Looks at the top element without removing it, so testing leaves the stack as it was.
        Element peekElement = target.peekElement();
        if (peekElement == null) {
            // No element at the top of the stack means there is nothing to match.
            return false;
        }
        return isMatch(peekElement);
    }

    /**
     * isMatchHungry.
     */
    public static boolean isMatchHungry(RStack target) {
        // Pops only on success, so a failed test leaves the stack for the next candidate; the pop
        // is what lets the loops in isMatch move forward.
        Element peekElement = target.peekElement();
        if (peekElement == null) {
            return false;
        }
        // isMatch checks the whole subtree before the pop, so a noscript with content it cannot
        // read is not consumed and stays on the stack.
        if (isMatch(peekElement)) {
            target.popElement();
            return true;
        }
        return false;
    }
}
