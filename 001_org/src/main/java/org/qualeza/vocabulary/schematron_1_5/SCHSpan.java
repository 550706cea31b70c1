/*
 * Holds one Schematron span element as two strings: its text content and an optional class
 * attribute. The class converts the span between DOM nodes, parsed sources and serialized markup.
 * Every parsing constructor and setup overload ends in init, which records the element's namespace
 * declarations in rNSContext_ and reads the text and class into the fields. makeElement and the
 * three makeTextElement overloads go the other way, building a DOM element or writing tag text
 * from those same fields and the namespace context. The static isMatch and isMatchHungry methods
 * let a parent test, from an RStack, whether the next element is a span before constructing one.
 */
package org.qualeza.vocabulary.schematron_1_5;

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

public class SCHSpan
    implements Serializable, Cloneable,
               IRNSContainer, IRNode,
               ISCHPMixed, ISCHPMixedChoice,
               ISCHActiveMixed, ISCHActiveMixedChoice,
               ISCHAssertMixed, ISCHAssertMixedChoice,
               ISCHReportMixed, ISCHReportMixedChoice,
               ISCHDiagnosticMixed, ISCHDiagnosticMixedChoice {

    public SCHSpan() {
    }

    /**
     * Goes through the copy constructor, so the clone gets a fresh namespace context from the
     * field initializer and a null parent link. It does not share those of this object.
     */
    public Object clone() {
        return new SCHSpan(this);
    }

    public SCHSpan(SCHSpan source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the top element, so building a span this way also advances the caller's
     * stack past it.
     */
    public SCHSpan(RStack stack) {
        setup(stack);
    }

    public SCHSpan(Document doc) {
        setup(doc.getDocumentElement());
    }

    public SCHSpan(Element element) {
        setup(element);
    }

    public SCHSpan(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public SCHSpan(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public SCHSpan(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public SCHSpan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public SCHSpan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public SCHSpan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Only the two strings are copied, and the source's namespace context and parent link are not
     * carried over. String is immutable, so the shared references cannot let one span change the
     * other's text.
     */
    public void setup(SCHSpan source) {
        this.content_ = source.content_;
        this.classValue_ = source.classValue_;
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops without checking what the element is, so callers test isMatch or isMatchHungry first.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * The element's namespace declarations are registered before its values are read. The class
     * attribute is looked up by the unprefixed name "class".
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    }

    /**
     * Under the DOM standard a Document's getOwnerDocument is null, so a Document parent is used
     * directly and any other node supplies its owner document. The class attribute is written only
     * when non-null, so a span read without one is rebuilt without one.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.ascc.net/xml/schematron", "span");
        rNSContext_.setupNamespace(element);
        URelaxer.setElementPropertyByString(element, content_);
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        }
        // Appended only after its namespaces, text and attribute are set on it.
        parent.appendChild(element);
    }

    /**
     * A File is turned into its URL form and parsed by the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * All the source overloads parse to a Document and then read its root element, so the root of
     * the parsed input must be the span itself.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new document whose single child is this span.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    /**
     * Used both when reading (declareNamespace) and when writing (setupNamespace, prefix lookup,
     * namespace mappings). Replacing it through rSetRNSContext changes the prefixes that later
     * output uses.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

    private String content_;
    public String getContent() {
        return content_;
    }

    public void setContent(String content) {
        this.content_ = content;
    }

    private String classValue_;
    public String getClassValue() {
        return classValue_;
    }

    public void setClassValue(String classValue) {
        this.classValue_ = classValue;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The prefix is looked up on every call, so output follows the current context. The order is:
     * start tag, namespace mappings, the class attribute only when set (escaped with
     * escapeAttrQuot inside double quotes), then the content through escapeCharData, then an end
     * tag with the same prefix. Both values pass through URelaxer.getString before escaping.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.append("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        rNSContext_.makeNSMappings(buffer);

        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.append(">");
    }

    /**
     * Same sequence as the StringBuffer form but written to a Writer, so an IOException can stop
     * it part-way. The three overloads must be changed together to keep their output identical.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.write("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        rNSContext_.makeNSMappings(buffer);

        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter methods throw no IOException; write errors are only visible through the writer's
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.print("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        rNSContext_.makeNSMappings(buffer);

        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.print(">");
    }

    /**
     * Empty, so a span adds nothing when an enclosing element asks its children for start-tag
     * attributes before writing '>'.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * The AsString getters pass the field through URelaxer.getString, and the ByString setters
     * just call the plain setters.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public void setContentByString(String string) {
        setContent(string);
    }

    public void setClassValueByString(String string) {
        setClassValue(string);
    }

    /**
     * Any Exception thrown while serializing falls back to Object's class-and-hash text, so
     * toString does not pass it on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Set by the containing node through rSetParentRNode, and read back by tree walkers.
     */
    private IRNode parentRNode_;

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * A span has no child nodes in this tree, so the list stays empty and a zero-length array is
     * returned.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * The element must carry the Schematron namespace URI and the local name span. It must also
     * give an RStack that reports isEmptyElement; otherwise the result is false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element,
                                            "http://www.ascc.net/xml/schematron", "span"))
            return false;
        RStack stack = new RStack(element);

        boolean score = false;
        if (stack.isEmptyElement()) score = true;

        return (score);
    }

    /**
     * Only peeks, so the stack is unchanged. A null top element means nothing is left to match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops only when the top element matches, so on false the stack is exactly as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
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
