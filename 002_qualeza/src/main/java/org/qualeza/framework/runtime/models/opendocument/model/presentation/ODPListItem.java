/*
 * Models an OpenDocument text "list-item" element that wraps a single child, either an ODPList or
 * an ODPP. An instance is built from a DOM element, a parsed document source, another item or an
 * RStack. init inspects the element's children and throws when neither alternative matches. Output
 * goes two ways: makeElement builds DOM nodes, and makeTextElement writes markup to a buffer or
 * writer. The static isMatch methods test an element without building anything, and setContent
 * keeps the child's parent link pointing back to this item.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ODPListItem implements Serializable, Cloneable, IRNSContainer, IRNode {
    
    /**
     * Bound to this node with the text namespace URI; init records the source element's
     * declarations here, and setupNamespace and makeNSMappings write them back out on output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
    /**
     * The one child, null until setup or setContent runs; makeElement and every makeTextElement
     * call it directly, so it must be set before any output.
     */
    private IODPListItemChoice content_;
    /**
     * Link to the enclosing node in the tree, assigned by whichever parent calls rSetParentRNode.
     */
    private IRNode parentRNode_;    
    
    /**
     * Leaves content null; the caller must call setContent before serializing.
     */
    public ODPListItem() {
    }
    
    public ODPListItem(ODPListItem src) {
        // The copy keeps the fresh RNSContext from the field initializer rather than sharing the
        // source's context.
        setup(src);
    }
    
    public ODPListItem(RStack rstack) {
        // Consumes the next element from the caller's stack.
        setup(rstack);
    }
    
    public ODPListItem(Document document) {
        setup(document.getDocumentElement());
    }
    
    public ODPListItem(Element element) {
        setup(element);
    }
    
    public ODPListItem(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public ODPListItem(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public ODPListItem(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public ODPListItem(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(stream);
    }
    
    public ODPListItem(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }
    
    public ODPListItem(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    public void setup(ODPListItem src) {
        if (src.content_ != null) {
            // The child is cloned so the copy owns it, and setContent repoints the clone's parent
            // link at the new item.
            setContent((IODPListItemChoice)src.getContent().clone());
        }
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack rstack) {
        // Popping advances the caller's stack past this list-item, so the caller can go on
        // matching its siblings.
        init(rstack.popElement());
    }    
    
    private void init(Element element) {
        // A new stack built from this element, which the chosen child constructor then reads from.
        RStack rstack = new RStack(element);
        ///////////////////////////////
        // XML name space
        ///////////////////////////////
        rNSContext_.declareNamespace(element);
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        if(ODPList.isMatch(rstack)) {
            // The list alternative is tried before the paragraph, and its constructor takes the
            // same stack.
            setContent(new ODPList(rstack));
        } else if(ODPP.isMatch(rstack)) {
            setContent(new ODPP(rstack));
        } else {
            // Reached when the first child is neither a list nor a paragraph; setup fails without
            // a message.
            throw new IllegalArgumentException();
        }
    }
    
    public Object clone() {
        // Goes through the copy constructor rather than Object.clone, so the child is copied too.
        return new ODPListItem(this);
    }
    
    public void makeElement(Node parentNode) {
        Document document;
        // A Document is accepted as the parent for the root case used by makeDocument; its
        // getOwnerDocument returns null, so it is used directly.
        if(parentNode instanceof Document) {
            document = (Document)parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        ///////////////////////////////
        // uri="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list-item"
        ///////////////////////////////
        Element element = document.createElementNS("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-item");
        rNSContext_.setupNamespace(element);
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        content_.makeElement(element);
        parentNode.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converted to a URL and parsed along the URL path.
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Every parsed source ends in setup(Document), which hands the root element to init.
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(stream, 2));
    }
    
    public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 2));
    }
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    public Document makeDocument() throws ParserConfigurationException {
        // This item becomes the root element of a new empty document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    // content --
    public IODPListItemChoice getContent() {
        return content_;
    }
    
    public void setContent(IODPListItemChoice content) {
        content_ = content;
        // A null argument clears the child without touching the old child's parent link.
        if (content != null) {
            content.rSetParentRNode(this);        
        }
    }
    ///////////////////////////////////////////////////////////
    // text format
    ///////////////////////////////////////////////////////////    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    public void makeTextElement(StringBuffer buffer) {
        // The prefix mapped to the text namespace is combined with the local name by makeQName for
        // both the start and end tags.
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list-item"
        ///////////////////////////////////////////////
        buffer.append("<");
        URelaxer.makeQName(prefix, "list-item", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Whatever the child writes as attributes lands inside this list-item's start tag, before
        // the closing angle bracket.
        content_.makeTextAttribute(buffer);
        buffer.append(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        content_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix, "list-item", buffer);
        buffer.append(">");
    }
    
    /**
     * Same sequence as the StringBuffer version; write failures propagate as IOException.
     */
    public void makeTextElement(Writer writer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list-item"
        ///////////////////////////////////////////////
        writer.write("<");
        URelaxer.makeQName(prefix, "list-item", writer);
        rNSContext_.makeNSMappings(writer);
        content_.makeTextAttribute(writer);
        writer.write(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        content_.makeTextElement(writer);
        writer.write("</");
        URelaxer.makeQName(prefix, "list-item", writer);
        writer.write(">");
    }
    
    /**
     * Same sequence again for a PrintWriter, which reports no checked exceptions.
     */
    public void makeTextElement(PrintWriter writer) {
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        ///////////////////////////////////////////////
        // URI="urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        // localPart="list-item"
        ///////////////////////////////////////////////
        writer.print("<");
        URelaxer.makeQName(prefix, "list-item", writer);
        rNSContext_.makeNSMappings(writer);
        content_.makeTextAttribute(writer);
        writer.print(">");
        ///////////////////////////////
        // child elements
        ///////////////////////////////
        content_.makeTextElement(writer);
        writer.print("</");
        URelaxer.makeQName(prefix, "list-item", writer);
        writer.print(">");
    }
    
    /**
     * A list-item writes no attributes of its own, so the three attribute writers are empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter writer) {
    }    
    
    public String toString() {
        try {
            // When text building throws, for example because content is null, the default Object
            // string is returned instead.
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }
    
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    
    public IRNode[] rGetRNodes() {
        // Holds zero or one node, depending on whether content is set.
        List<IRNode> list = new ArrayList<IRNode>();
        ////////////////////////////////////////
        // class members
        ////////////////////////////////////////
        if (content_ != null) {
            list.add(content_);
        }
        IRNode[] result = new IRNode[list.size()];
        return list.toArray(result);
    }
    ///////////////////////////////////////////////////////////
    // static
    ///////////////////////////////////////////////////////////
    public static boolean isMatch(Element element) {
        // Only a list-item in the text namespace is considered at all.
        if (! URelaxer2.isTargetElement(element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "list-item")) {
            return false;
        }
        RStack rstack = new RStack(element);
        boolean $match$ = false;
        // The hungry matchers pop the child they accept, so exactly one list or paragraph is
        // consumed here.
        if(ODPList.isMatchHungry(rstack)) {
            $match$ = true;
        } else if(ODPP.isMatchHungry(rstack)) {
            $match$ = true;
        } else {
            return false;
        }
        // Any leftover child means the content is not a lone list or paragraph; for example, a
        // list-item holding two paragraphs pops the first, finds the second left over and returns
        // false.
        if(!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    public static boolean isMatch(RStack rstack) {
        // Peeking leaves the stack unchanged; nothing is consumed by this test.
        Element element = rstack.peekElement();
        if(element==null) return false;
        return isMatch(element);
    }
    
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element==null) return false;
        if (isMatch(element)) {
            // Pops only on success, so a failed attempt leaves the stack intact for the caller's
            // next alternative.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
