/*
 * Holds one test entry made of three strings (name, assertion and description) and converts it
 * between a DOM element named "test", parsed input sources and XML text built by hand. Every parse
 * path ends in init, which walks the element's children through an RStack in a fixed order. The
 * static isMatch checks that same shape first, so a parent can decide whether to build an
 * instance. Output goes either into a DOM tree through makeElement or into a text sink through the
 * makeTextElement overloads, which all emit the same markup. The static matchers only peek at a
 * stack unless the hungry variant succeeds, while the RStack constructor pops the element it
 * reads.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EsvTest implements java.io.Serializable, Cloneable {
    private String testName_;
    private String testAssertion_;
    private String testDescription_;
    
    /**
     * Starts every field as an empty string rather than null; the other constructors take whatever
     * their source yields.
     */
    public EsvTest() {
        testName_ = "";
        testAssertion_ = "";
        testDescription_ = "";
    }
    
    /**
     * Copies the three strings through the setters; sharing the String references is enough
     * because strings are immutable.
     */
    public EsvTest(EsvTest source) {
        setup(source);
    }
    
    /**
     * Pops the next element off the caller's stack and reads it, so the stack advances by one
     * element; this constructor does not check the element's shape, which is why parents call
     * isMatch first.
     */
    public EsvTest(RStack stack) {
        setup(stack);
    }
    
    public EsvTest(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public EsvTest(Element element) {
        setup(element);
    }
    
    public EsvTest(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public EsvTest(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public EsvTest(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public EsvTest(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public EsvTest(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public EsvTest(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    public void setup(EsvTest source) {
        setTestName(source.getTestName());
        setTestAssertion(source.getTestAssertion());
        setTestDescription(source.getTestDescription());
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Reads children strictly by position: the first three popped elements become name, assertion
     * and description whatever their tag names, so it is the order isMatch demands (test-name,
     * test-assertion, test-description) that makes this mapping correct.
     */
    private void init(Element element) {
        RStack stack;
        
        stack = new RStack(element);
        testName_ = URelaxer.getElementPropertyAsString(stack.popElement());
        testAssertion_ = URelaxer.getElementPropertyAsString(stack.popElement());
        testDescription_ = URelaxer.getElementPropertyAsString(stack.popElement());
    }
    
    /**
     * Delegates to the copy constructor, giving an independent object whose three fields refer to
     * the same immutable strings.
     */
    public Object clone() {
        return new EsvTest(this);
    }
    
    public void makeElement(Node parent) {
        Document doc;
        Element element;
                
        // Under DOM a Document node has no owner document, so it is used directly; any other node
        // supplies its owner, so the new element belongs to the same tree it is appended to.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        // The child order here (name, then assertion, then description) matches what init and
        // isMatch expect, so a tree built here can be read back.
        element = doc.createElement("test");
        URelaxer.setElementPropertyByString(element, "test-name", testName_);
        URelaxer.setElementPropertyByString(element, "test-assertion", testAssertion_);
        URelaxer.setElementPropertyByString(element, "test-description", testDescription_);
        parent.appendChild(element);
    }
    
    /**
     * Every stream and location overload parses into a DOM document with UJAXP and then reads its
     * root element through setup(Document); the file form first turns the path into a URL.
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    
    public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    
    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    
    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    
    public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc;
        
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final String getTestName() {
        return testName_;
    }
    
    public final void setTestName(String testName) {
        testName_ = testName;
    }
    
    public final String getTestAssertion() {
        return testAssertion_;
    }
    
    public final void setTestAssertion(String testAssertion) {
        testAssertion_ = testAssertion;
    }
    
    public final String getTestDescription() {
        return testDescription_;
    }
    
    public final void setTestDescription(String testDescription) {
        testDescription_ = testDescription;
    }
    
    /**
     * Builds the same markup as makeTextElement into a fresh buffer and returns it as a string;
     * toString relies on this.
     */
    public String makeTextDocument() {
        StringBuffer buffer;
                        
        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the element with no attributes; each value passes through URelaxer.getString and then
     * escapeCharData before it goes between its tags, in the same order as makeElement. The Writer
     * and PrintWriter overloads below emit the same sequence.
     */
    public void makeTextElement(StringBuffer buffer) {
        
        buffer.append("<test");
        buffer.append(">");
        buffer.append("<test-name>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getTestName())));
        buffer.append("</test-name>");
        buffer.append("<test-assertion>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getTestAssertion())));
        buffer.append("</test-assertion>");
        buffer.append("<test-description>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getTestDescription())));
        buffer.append("</test-description>");
        buffer.append("</test>");
    }
    
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        
        buffer.write("<test");
        buffer.write(">");
        buffer.write("<test-name>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getTestName())));
        buffer.write("</test-name>");
        buffer.write("<test-assertion>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getTestAssertion())));
        buffer.write("</test-assertion>");
        buffer.write("<test-description>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getTestDescription())));
        buffer.write("</test-description>");
        buffer.write("</test>");
    }
    
    public void makeTextElement(java.io.PrintWriter buffer) {
        
        buffer.print("<test");
        buffer.print(">");
        buffer.print("<test-name>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getTestName())));
        buffer.print("</test-name>");
        buffer.print("<test-assertion>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getTestAssertion())));
        buffer.print("</test-assertion>");
        buffer.print("<test-description>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getTestDescription())));
        buffer.print("</test-description>");
        buffer.print("</test>");
    }
    
    public void makeTextAttribute(StringBuffer buffer) {
        
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer) {
        
    }
    
    public String getTestNameAsString() {
        
        return URelaxer.getString(getTestName());
    }
    
    public String getTestAssertionAsString() {
        
        return URelaxer.getString(getTestAssertion());
    }
    
    public String getTestDescriptionAsString() {
        
        return URelaxer.getString(getTestDescription());
    }
    
    public void setTestNameByString(String string) {
        
        setTestName(string);
    }
    
    public void setTestAssertionByString(String string) {
        
        setTestAssertion(string);
    }
    
    public void setTestDescriptionByString(String string) {
        
        setTestDescription(string);
    }
    
    /**
     * Falls back to Object's identity string if building the text throws any Exception, so
     * printing an instance does not propagate such a failure.
     */
    public String toString() {
        
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Accepts only an element named "test" whose children are test-name, test-assertion and
     * test-description, in that order and with nothing after them. Each child is popped and
     * checked in turn. A null from popElement or a wrong name returns false at once, and a fourth
     * child leaves the stack non-empty, which also returns false. For example, a test element
     * holding only test-name and test-assertion fails at the third pop.
     */
    public static boolean isMatch(Element element) {
        RStack target;
        Element child;
        boolean $match$;
        
        if (!URelaxer.isTargetElement(element, "test")) {
            return false;
        }
        target = new RStack(element);
        $match$ = false;
        child = target.popElement();
        if (child == null) {
            return false;
        }
        if (!URelaxer.isTargetElement(child, "test-name")) {
            return false;
        }
        $match$ = true;
        child = target.popElement();
        if (child == null) {
            return false;
        }
        if (!URelaxer.isTargetElement(child, "test-assertion")) {
            return false;
        }
        $match$ = true;
        child = target.popElement();
        if (child == null) {
            return false;
        }
        if (!URelaxer.isTargetElement(child, "test-description")) {
            return false;
        }
        $match$ = true;
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Peeks without popping, so the stack is unchanged whatever the result; a null head gives
     * false.
     */
    public static boolean isMatch(RStack stack) {
        Element element;
        
        element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Pops the peeked element only after it matches, so a parent can try several alternatives on
     * one stack and only a successful one advances it.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element;
        
        element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
