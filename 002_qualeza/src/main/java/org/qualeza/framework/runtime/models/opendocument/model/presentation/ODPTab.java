/*
 * Models an OpenDocument text-namespace "tab" element that has no attributes or children and holds
 * only a namespace context and a parent link. Every constructor hands off to a setup overload.
 * File, URI, URL, stream, InputSource and Reader inputs are parsed through UJAXP into a Document,
 * whose root element reaches init, which passes it to the namespace context. Output goes either to
 * a DOM tree (makeElement, makeDocument) or to markup text (makeTextElement), and both take their
 * prefixes from rNSContext_. The static isMatch methods test whether an element, or the top of an
 * RStack, is an empty tab, and isMatchHungry also consumes it.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

/**
 * Implements the node, container and mixed-content interfaces, so a tab can sit among text runs in
 * mixed content and report its parent.
 */
public class ODPTab
     implements java.io.Serializable
               ,Cloneable
               ,IRNSContainer
               ,IRNode
               ,IODPPMixed
               ,IODPPMixedChoice
{
//<rnscontext.declare>

    private RNSContext rNSContext_ = new RNSContext(this, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
//</rnscontext.declare>

//<parentrnode.declare>
    private IRNode parentRNode_;
//</parentrnode.declare>



    public ODPTab() {
        
    }

    public ODPTab(ODPTab source) {
        setup(source);
    }

    /**
     * Takes the next element off the stack, so the caller's stack moves past this tab.
     */
    public ODPTab(RStack stack) {
        setup(stack);
    }
    
    public ODPTab(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public ODPTab(org.w3c.dom.Element element) {
        setup(element);
    }

    public ODPTab(java.io.File file)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public ODPTab(String uri)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public ODPTab(java.net.URL url)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public ODPTab(java.io.InputStream in)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    public ODPTab(org.xml.sax.InputSource is)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    
    public ODPTab(java.io.Reader reader)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(ODPTab source) {

    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());

    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement consumes the element, unlike the peekElement used by isMatch, so callers
        // usually test with isMatch first and then construct.
        init(stack.popElement());    
    }

    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        // The element is used only for this namespace call; no attributes or children are read,
        // because a tab carries none.
        rNSContext_.declareNamespace(element);
    }

    public Object clone() {
        return new ODPTab(this);

    }

    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document in DOM, so it is used directly when the tab becomes the
        // root of a new document.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created with the text namespace URI and an unprefixed local name; any
        // prefix comes from the setupNamespace call that follows.
        org.w3c.dom.Element element = doc.createElementNS("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tab");
        rNSContext_.setupNamespace(element);

        // Appending happens after namespace setup, so the element is complete when it joins the
        // parent.
        parent.appendChild(element);

    }

    public void setup(java.io.File file)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        // A File is turned into a URL and parsed by the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        // The parsed Document goes to setup(Document), which takes its root element, so the tab
        // must be the document's root.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));

    }

    public void setup(java.io.InputStream in)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));

    }

    public void setup(org.xml.sax.InputSource is)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));

    }
    
    public void setup(java.io.Reader reader)
            throws
                java.io.IOException,
                org.xml.sax.SAXException,
                javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));

    }

    public org.w3c.dom.Document makeDocument()
            throws
                javax.xml.parsers.ParserConfigurationException
    {
        // Builds a fresh document whose only element is this tab.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
//<rnscontext.accessors>

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the context changes the prefixes and namespace mappings written by later
        // makeTextElement and makeElement calls.
        rNSContext_ = rNSContext;
    }
//</rnscontext.accessors>

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both tags, so the start and end tags always
        // agree; namespace mappings go only on the start tag.
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "tab", buffer);
        rNSContext_.makeNSMappings(buffer);
        // An explicit start and end tag pair is written, never a self-closing tag.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "tab", buffer);
        buffer.append(">");
    }

    public void makeTextElement(java.io.Writer buffer)
            throws
                java.io.IOException
    {
        // Same sequence as the StringBuffer version; any IOException from the writer propagates to
        // the caller.
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "tab", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "tab", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter throws no checked exceptions, so this variant declares none.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "tab", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "tab", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
            throws
                java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public String toString() {
        // If building the text throws, for example from the namespace context, Object's default
        // string form is returned instead.
        try {
            return makeTextDocument();

        } catch (Exception e) {
            return super.toString();
        }
    }
//<parentrnode.accessors>

    public IRNode rGetParentRNode() {
        // The parent link is never set by setup; whoever places this node in a tree must call
        // rSetParentRNode.
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
//</parentrnode.accessors>

//<rnodes.get>
    public IRNode[] rGetRNodes() {
        // The list is never filled, so the result is always a zero-length array, since a tab has
        // no child nodes.
        java.util.List classNodes = new java.util.ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
//</rnodes.get>


    public static boolean isMatch(org.w3c.dom.Element element) {
        // Checks the namespace URI and the local name "tab" before looking at content.
        if (!URelaxer2.isTargetElement(
                element, "urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tab")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;

        // An element with content is rejected, so only an empty tab matches this type.
        if (!target./*<HasNoChild>*/isEmptyElement()/*</HasNoChild>*/) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // peekElement does not consume; it gives null when the stack holds no element.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);

    }

    /**
     * Pops only on a successful match, so a failed test leaves the stack unchanged for the next
     * candidate type.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
