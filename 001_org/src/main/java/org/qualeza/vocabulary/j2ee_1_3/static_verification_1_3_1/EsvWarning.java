/*
 * Represents a "warning" element as an ordered list of EsvTest entries, kept in one list that
 * every accessor, parser and writer works on. Parsing creates an RStack over the element's
 * children and keeps building EsvTest objects while the next child matches the test shape. Writing
 * walks the list in order and asks each test to emit itself inside the warning wrapper. isMatch
 * checks the same shape without building anything: every child must be a matching test. Copying
 * clones each test, so the copy shares no entries with its source.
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

public class EsvWarning implements java.io.Serializable, Cloneable {
    /**
     * Holds the tests in document order; it starts empty, so an instance made by the no-argument
     * constructor writes a warning element with no children.
     */
    private java.util.List test_ = new java.util.ArrayList();
    
    public EsvWarning() {
    }
    
    public EsvWarning(EsvWarning source) {
        setup(source);
    }
    
    public EsvWarning(RStack stack) {
        setup(stack);
    }
    
    public EsvWarning(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public EsvWarning(Element element) {
        setup(element);
    }
    
    public EsvWarning(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public EsvWarning(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public EsvWarning(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public EsvWarning(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public EsvWarning(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public EsvWarning(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Clears first and then appends a clone of each source test, so a repeated setup replaces
     * rather than appends, and later edits to either object's tests do not reach the other.
     */
    public void setup(EsvWarning source) {
        int size;
        int i;
        
        test_.clear();
        size = source.test_.size();
        for (i = 0; i < size; i++) {
            addTest((EsvTest)source.getTest(i).clone());
        }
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
     * isMatch only peeks, and the EsvTest stack constructor pops the element it reads, so each
     * pass advances by one child. The loop stops at the first child that does not match and leaves
     * any later children unread; for example, children test, test, other yield two tests.
     */
    private void init(Element element) {
        RStack stack;
        
        stack = new RStack(element);
        test_.clear();
        while (EsvTest.isMatch(stack)) {
            addTest(new EsvTest(stack));
        }
    }
    
    public Object clone() {
        return new EsvWarning(this);
    }
    
    /**
     * Appends one child per test, in list order, under a new warning element; an empty list still
     * produces a warning element with no children.
     */
    public void makeElement(Node parent) {
        Document doc;
        Element element;
        int size;
        int i;
        EsvTest value;
        
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        element = doc.createElement("warning");
        size = test_.size();
        for (i = 0; i < size; i++) {
            value = (EsvTest)test_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }
    
    /**
     * Parsing overloads go through UJAXP into setup(Document), which reads the root element; init
     * does not check the root's name, so callers that need that check call isMatch first.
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
    
    /**
     * Returns a new array on each call, but its entries are the same EsvTest objects held in the
     * list, so changing one of them changes this warning.
     */
    public final EsvTest[] getTest() {
        EsvTest[] array;
        
        array = new EsvTest[test_.size()];
        array = (EsvTest[])test_.toArray(array);
        return array;
    }
    
    /**
     * Replaces the contents with the array's entries as given, without cloning; a null array
     * throws at test.length after the list has already been cleared.
     */
    public final void setTest(EsvTest[] test) {
        int i;
        
        test_.clear();
        for (i = 0; i < test.length; i++) {
            addTest(test[i]);
        }
    }
    
    public final void setTest(EsvTest test) {
        
        test_.clear();
        addTest(test);
    }
    
    /**
     * Stores the reference itself; no copy is made and null is not rejected.
     */
    public final void addTest(EsvTest test) {
        
        test_.add(test);
    }
    
    public final void addTest(EsvTest[] test) {
        int i;
        
        for (i = 0; i < test.length; i++) {
            addTest(test[i]);
        }
    }
    
    public final int sizeTest() {
        
        return test_.size();
    }
    
    public final EsvTest getTest(int index) {
        
        return (EsvTest)test_.get(index);
    }
    
    public final void setTest(int index, EsvTest test) {
        
        test_.set(index, test);
    }
    
    /**
     * Index rules follow List: inserting at size appends, and an index outside 0..size throws
     * IndexOutOfBoundsException.
     */
    public final void addTest(int index, EsvTest test) {
        
        test_.add(index, test);
    }
    
    public final void removeTest(int index) {
        
        test_.remove(index);
    }
    
    /**
     * EsvTest does not override equals, so this removes the first entry that is the very same
     * object, not one with equal strings.
     */
    public final void removeTest(EsvTest test) {
        
        test_.remove(test);
    }
    
    public final void clearTest() {
        
        test_.clear();
    }
    
    public String makeTextDocument() {
        StringBuffer buffer;
                
        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Wraps each test's own text form in warning tags, in list order; with no tests the opening
     * and closing tags have nothing between them. The Writer and PrintWriter overloads mirror
     * this.
     */
    public void makeTextElement(StringBuffer buffer) {
        int size;
        int i;
        EsvTest value;
        
        buffer.append("<warning");
        buffer.append(">");
        size = test_.size();
        for (i = 0; i < size; i++) {
            value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</warning>");
    }
    
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        int size;
        int i;
        EsvTest value;
        
        buffer.write("<warning");
        buffer.write(">");
        size = test_.size();
        for (i = 0; i < size; i++) {
            value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</warning>");
    }
    
    public void makeTextElement(java.io.PrintWriter buffer) {
        int size;
        int i;
        EsvTest value;
        
        buffer.print("<warning");
        buffer.print(">");
        size = test_.size();
        for (i = 0; i < size; i++) {
            value = (EsvTest)test_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</warning>");
    }
    
    public void makeTextAttribute(StringBuffer buffer) {
        
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer) {
        
    }
    
    public String toString() {
        
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * EsvTest.isMatchHungry pops each matching child, so the loop consumes the leading run of
     * tests, and the element matches only if nothing remains on the stack after it. For example,
     * children test, test, note give false because note is left over.
     */
    public static boolean isMatch(Element element) {
        RStack target;
        boolean $match$;
        
        if (!URelaxer.isTargetElement(element, "warning")) {
            return false;
        }
        target = new RStack(element);
        $match$ = false;
        while (EsvTest.isMatchHungry(target)) {
            $match$ = true;
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    public static boolean isMatch(RStack stack) {
        Element element;
        
        element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Pops only on a match, so a parent such as EsvWeb can offer the same child to several
     * optional types in turn.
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
