/*
 * Models a CDL "extension" element as an object tree that holds a list of provider children
 * followed by a list of variable choice children (label, type or Java). It can be built from a
 * parsed DOM element, from an RStack, by copying another instance, or by parsing a file, URL,
 * stream, reader or system id through UJAXP. It writes itself back out as DOM nodes or as XML
 * text. Every child that goes through the add and set helpers gets this object as its parent and
 * shares its RContext. A context set here reaches all current children, and static isMatch checks
 * test whether an element has the shape this class reads.
 */
package org.qualeza.Relaxer.cdl.formatR;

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

public class CDLExtension implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Namespace state for the element, bound to the CDL URI; init fills it from the parsed
     * element, and the writers use it for the prefix and the namespace declarations.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * Raw list of CDLProvider objects in document order; the add methods accept null entries.
     */
    private List provider_ = new ArrayList();
    /**
     * Raw list of ICDLExtensionChoice objects (variable label, type or Java), kept in document
     * order after the providers.
     */
    private List content_ = new ArrayList();
    /**
     * Set only by init, so it stays null for objects made empty or copied from another
     * CDLExtension.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    /**
     * Leaves both child lists empty, with no source element, parent or context.
     */
    public CDLExtension() {
        // nothing
    }
    public CDLExtension(CDLExtension rTarget) {
        setup(rTarget);
    }
    /**
     * Consumes the next element from rStack, because setup(RStack) pops it before reading it.
     */
    public CDLExtension(RStack rStack) {
        setup(rStack);
    }
    public CDLExtension(Document target) {
        setup(target.getDocumentElement());
    }
    public CDLExtension(Element target) {
        setup(target);
    }
    public CDLExtension(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public CDLExtension(String systemId) throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    public CDLExtension(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public CDLExtension(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public CDLExtension(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public CDLExtension(Reader in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    /**
     * Deep-copies only the two child lists, cloning each child and re-adding it so the clones get
     * this object as their parent. The source's element, namespace context, parent and RContext
     * are not carried over.
     */
    public void setup(CDLExtension rTarget) {
        provider_.clear();
        for (int counter = 0, max = rTarget.provider_.size(); counter < max; counter++) {
            addProvider((CDLProvider) rTarget.getProvider(counter).clone());
        }
        content_.clear();
        for (int counter = 0, max = rTarget.content_.size(); counter < max; counter++) {
            addContent((ICDLExtensionChoice) rTarget.getContent(counter).clone());
        }
    }
    public void setup(Document target) {
        setup(target.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack rStack) {
        // The element is popped, so the caller's stack moves past this extension once it has been
        // read.
        init(rStack.popElement());
    }
    /**
     * Reads the element's children in order: first a run of providers, then a run of choices. A
     * child that matches neither stops reading, and whatever remains is not stored. Each loop ends
     * only when isMatch returns false, so it relies on each factory create call advancing rStack
     * past the element it reads.
     */
    private void init(Element element) {
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack rStack = new RStack(element);
        // Declares the namespaces found on the source element so the output writers can reuse the
        // same prefixes.
        rNSContext_.declareNamespace(element);

        // Clearing before the loop makes a repeated setup replace the earlier children instead of
        // appending to them.
        provider_.clear();
        while (true) {
            if (CDLProvider.isMatch(rStack)) {
                addProvider(factory.createCDLProvider(rStack));
            } else {
                break;
            }
        }
        content_.clear();
        // The three choice kinds may be mixed in any order, and the checks run label, then type,
        // then Java for each element.
        while (true) {
            if (CDLVariableLabel.isMatch(rStack)) {
                addContent(factory.createCDLVariableLabel(rStack));
            } else if (CDLVariableType.isMatch(rStack)) {
                addContent(factory.createCDLVariableType(rStack));
            } else if (CDLVariableJava.isMatch(rStack)) {
                addContent(factory.createCDLVariableJava(rStack));
            } else {
                break;
            }
        }
    }
    // Object method
    public Object clone() {
        // The copy is produced by the factory's createCDLExtension, which is handed this object,
        // rather than by Object.clone.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLExtension(this);
    }
    /**
     * Appends a new "extension" element under parentNode, writing all providers and then all
     * choices as its children. When parentNode is a Document, the new element becomes the document
     * element.
     */
    public void makeElement(Node parentNode) {
        Document doc;
        if (parentNode instanceof Document) {
            doc = (Document) parentNode;
        } else {
            // A non-Document node has no createElementNS of its own, so the element is made
            // through the document that owns it.
            doc = parentNode.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "extension");
        rNSContext_.setupNamespace(element);
        for (int counter = 0, max = provider_.size(); counter < max; counter++) {
            CDLProvider value = (CDLProvider) provider_.get(counter);
            value.makeElement(element);
        }
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeElement(element);
        }
        // Appending happens last, after the element has been fully built.
        parentNode.appendChild(element);
    }
    // InputSource, dispatcher
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it through the URL path.
        setup(file.toURL());
    }
    // InputSource, dispatcher
    public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
        // Parses the system id into a DOM document and reads its document element. Parser errors
        // come back as the declared IOException, SAXException or ParserConfigurationException.
        setup(UJAXP.getDocument(systemId, 2));
    }
    // InputSource, dispatcher
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    // InputSource, dispatcher
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    // InputSource, dispatcher
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    // InputSource, dispatcher
    public void setup(Reader in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a fresh empty document and makes the extension its root element.
        Document rTarget = UJAXP.makeDocument();
        makeElement(rTarget);
        return rTarget;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the namespace context changes the prefixes and declarations used by every
        // later write.
        rNSContext_ = rNSContext;
    }

    // Property provider
    public CDLProvider[] getProvider() {
        // Returns a new array on each call, so reordering the array does not change the internal
        // list.
        CDLProvider[] array = new CDLProvider[provider_.size()];
        return (CDLProvider[]) provider_.toArray(array);
    }
    /**
     * Replaces every provider. A null array throws NullPointerException before the list is
     * cleared, while a zero-length array just empties the list.
     */
    public void setProvider(CDLProvider[] provider) {
        provider_.clear();
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            addProvider(provider[counter]);
        }
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            provider[counter].rSetParentRNode(this);
        }
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            provider[counter].rSetRContext(rGetRContext());
        }
    }
    public void setProvider(CDLProvider provider) {
        provider_.clear();
        // Passing null leaves a list holding one null entry, not an empty list.
        addProvider(provider);
        if (provider != null) {
            provider.rSetParentRNode(this);
        }
        if (provider != null) {
            provider.rSetRContext(rGetRContext());
        }
    }
    /**
     * Appends the provider, makes this object its parent and hands it this object's current
     * RContext. A null provider is still stored, but the calls on it are skipped.
     */
    public void addProvider(CDLProvider provider) {
        provider_.add(provider);
        if (provider != null) {
            provider.rSetParentRNode(this);
        }
        if (provider != null) {
            provider.rSetRContext(rGetRContext());
        }
    }
    /**
     * Each element goes through addProvider(CDLProvider), so the parent and context links are
     * already set before the next two loops set them again.
     */
    public void addProvider(CDLProvider[] provider) {
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            addProvider(provider[counter]);
        }
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            provider[counter].rSetParentRNode(this);
        }
        for (int counter = 0, max = provider.length; counter < max; counter++) {
            provider[counter].rSetRContext(rGetRContext());
        }
    }
    public int sizeProvider() {
        return provider_.size();
    }
    public CDLProvider getProvider(int index) {
        return (CDLProvider) provider_.get(index);
    }
    public void setProvider(int index, CDLProvider provider) {
        // Replaces the provider at index in place, throwing IndexOutOfBoundsException for an index
        // outside 0 to size minus 1. Only the parent link is set; the new provider keeps whatever
        // RContext it had.
        provider_.set(index, provider);
        if (provider != null) {
            provider.rSetParentRNode(this);
        }
    }
    public void addProvider(int index, CDLProvider provider) {
        // Inserts at index (0 to size inclusive), shifting later providers right; as with the
        // indexed set, only the parent link is updated.
        provider_.add(index, provider);
        if (provider != null) {
            provider.rSetParentRNode(this);
        }
    }
    public void removeProvider(int index) {
        provider_.remove(index);
    }
    public void removeProvider(CDLProvider provider) {
        // Removes only the first entry that equals the argument. The removed provider's parent and
        // context links are left pointing here.
        provider_.remove(provider);
    }
    public void clearProvider() {
        provider_.clear();
    }
    // Property content
    public ICDLExtensionChoice[] getContent() {
        ICDLExtensionChoice[] array = new ICDLExtensionChoice[content_.size()];
        return (ICDLExtensionChoice[]) content_.toArray(array);
    }
    /**
     * Replaces all choices, following the same rules as setProvider(CDLProvider[]).
     */
    public void setContent(ICDLExtensionChoice[] content) {
        content_.clear();
        for (int counter = 0, max = content.length; counter < max; counter++) {
            addContent(content[counter]);
        }
        for (int counter = 0, max = content.length; counter < max; counter++) {
            content[counter].rSetParentRNode(this);
        }
        for (int counter = 0, max = content.length; counter < max; counter++) {
            content[counter].rSetRContext(rGetRContext());
        }
    }
    public void setContent(ICDLExtensionChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }
    public void addContent(ICDLExtensionChoice content) {
        // Appends in order, and order matters for output: makeTextElement writes the choices as
        // attributes and then as child elements in this same list order.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
        if (content != null) {
            content.rSetRContext(rGetRContext());
        }
    }
    public void addContent(ICDLExtensionChoice[] content) {
        for (int counter = 0, max = content.length; counter < max; counter++) {
            addContent(content[counter]);
        }
        for (int counter = 0, max = content.length; counter < max; counter++) {
            content[counter].rSetParentRNode(this);
        }
        for (int counter = 0, max = content.length; counter < max; counter++) {
            content[counter].rSetRContext(rGetRContext());
        }
    }
    public int sizeContent() {
        return content_.size();
    }
    public ICDLExtensionChoice getContent(int index) {
        return (ICDLExtensionChoice) content_.get(index);
    }
    public void setContent(int index, ICDLExtensionChoice content) {
        // The indexed set and insert for choices update only the parent link, matching their
        // provider counterparts.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    public void addContent(int index, ICDLExtensionChoice content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    public void removeContent(int index) {
        content_.remove(index);
    }
    public void removeContent(ICDLExtensionChoice content) {
        // Removes the first choice equal to the argument, if there is one.
        content_.remove(content);
    }
    public void clearContent() {
        content_.clear();
    }

    public Element rGetElement() {
        // Returns the DOM element this object was read from, or null if it was not read from one.
        return xmlElement;
    }
    public String makeTextDocument() {
        StringBuffer rBuffer = new StringBuffer();
        makeTextElement(rBuffer);
        return new String(rBuffer);
    }
    public void makeTextElement(StringBuffer rBuffer) {
        // Builds the start tag by writing the qualified "extension" name, the namespace
        // declarations and then the attributes each choice contributes, before closing the start
        // tag. Child elements follow, providers before choices, and then the end tag with the same
        // prefix.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        rBuffer.append("<");
        URelaxer.makeQName(prefix, "extension", rBuffer);
        rNSContext_.makeNSMappings(rBuffer);
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextAttribute(rBuffer);
        }
        rBuffer.append(">");
        for (int counter = 0, max = provider_.size(); counter < max; counter++) {
            CDLProvider value = (CDLProvider) provider_.get(counter);
            value.makeTextElement(rBuffer);
        }
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextElement(rBuffer);
        }
        rBuffer.append("</");
        URelaxer.makeQName(prefix, "extension", rBuffer);
        rBuffer.append(">");
    }
    /**
     * Same output as the StringBuffer version, streamed to a Writer; an IOException from the
     * writer stops the output partway.
     */
    public void makeTextElement(Writer rWriter) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        rWriter.write("<");
        URelaxer.makeQName(prefix, "extension", rWriter);
        rNSContext_.makeNSMappings(rWriter);
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextAttribute(rWriter);
        }
        rWriter.write(">");
        for (int counter = 0, max = provider_.size(); counter < max; counter++) {
            CDLProvider value = (CDLProvider) provider_.get(counter);
            value.makeTextElement(rWriter);
        }
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextElement(rWriter);
        }
        rWriter.write("</");
        URelaxer.makeQName(prefix, "extension", rWriter);
        rWriter.write(">");
    }
    /**
     * Same output again, printed to a PrintWriter, which reports write errors through checkError
     * instead of throwing.
     */
    public void makeTextElement(PrintWriter rWriter) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        rWriter.print("<");
        URelaxer.makeQName(prefix, "extension", rWriter);
        rNSContext_.makeNSMappings(rWriter);
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextAttribute(rWriter);
        }
        rWriter.print(">");
        for (int counter = 0, max = provider_.size(); counter < max; counter++) {
            CDLProvider value = (CDLProvider) provider_.get(counter);
            value.makeTextElement(rWriter);
        }
        for (int counter = 0, max = content_.size(); counter < max; counter++) {
            ICDLExtensionChoice value = (ICDLExtensionChoice) content_.get(counter);
            value.makeTextElement(rWriter);
        }
        rWriter.print("</");
        URelaxer.makeQName(prefix, "extension", rWriter);
        rWriter.print(">");
    }
    /**
     * The three makeTextAttribute overloads write nothing, so an extension contributes no
     * attributes when it is nested inside another node.
     */
    public void makeTextAttribute(StringBuffer rBuffer) {
    }
    public void makeTextAttribute(Writer rWriter) throws IOException {
    }
    public void makeTextAttribute(PrintWriter rWriter) {
    }
    public String toString() {
        try {
            // Any exception while building the text falls back to Object.toString, so toString
            // never passes a failure on to the caller.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * The enter, visit and leave methods hand this object to the visitor under its own type, and
     * return the visitor's boolean result.
     */
    public boolean enter(IRVisitor rVisitor) {
        return rVisitor.enter(this);
    }
    public boolean visit(IRVisitor rVisitor) {
        return rVisitor.visit(this);
    }
    public boolean leave(IRVisitor rVisitor) {
        return rVisitor.leave(this);
    }
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    /**
     * Collects the providers and then the choices into one array, the order used when the context
     * is passed down. Null entries in either list are copied into it.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(provider_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }
    public RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Stores the context and then pushes it to each current child, which passes it on to its own
     * children. Children added later receive the context only through the add and whole-list set
     * methods.
     */
    public void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int counter = 0; counter < contextRNodes.length; counter++) {
            contextRNodes[counter].rSetRContext(rContext_);
        }
    }
    /**
     * <p>
     * The result is <code>RContext</code> resolved from this node or its ancestors.
     * </p>
     * @return <code>RContext</code>, or <code>null</code> if none is set.
     */
    public RContext rGetRContextResolved() {
        // Walks up the parent chain until a node has its own context. For example, if this node
        // and its parent have none and the grandparent has one, the grandparent's context is
        // returned; if the root also has none, the result is null.
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }
    // Matches when every child element is consumed as a provider or an extension choice.
    public static boolean isMatch(Element element) {
        if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "extension")) {
            return false;
        }
        boolean isMatchAny = false;
        RStack rStack = new RStack(element);
        RelaxerCDLFactory.getFactory();
        while (true) {
            if (CDLProvider.isMatchHungry(rStack)){
                isMatchAny = true;
            } else {
                break;
            }
        }
        while (true) {
            if (CDLVariableLabel.isMatchHungry(rStack)){
                isMatchAny = true;
            } else if (CDLVariableType.isMatchHungry(rStack)){
                isMatchAny = true;
            } else if (CDLVariableJava.isMatchHungry(rStack)){
                isMatchAny = true;
            } else {
                break;
            }
        }
        if (! rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element without consuming it, and returns false when the stack has no
     * element left.
     */
    public static boolean isMatch(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops the element only on a match, so a failed check leaves the stack where it was for the
     * next candidate type.
     */
    public static boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }
}
