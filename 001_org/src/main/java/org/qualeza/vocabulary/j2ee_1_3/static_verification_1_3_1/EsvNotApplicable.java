/*
 * Holds an ordered list of EsvTest objects that is read from and written as a not-applicable XML
 * element whose children are test elements, any number of them. The XML setup overloads parse a
 * Document through UJAXP, or pop an element from a caller's RStack, and hand it to init. init
 * builds one EsvTest for each leading child that matches. makeElement and the makeTextElement
 * forms walk the list in order and let each EsvTest write itself inside the not-applicable
 * wrapper. EsvOther.init pairs isMatch with the RStack constructor to take this element off its
 * own stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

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

public class EsvNotApplicable implements Serializable, Cloneable {

    public EsvNotApplicable() {
    }

    public EsvNotApplicable(EsvNotApplicable source) {
        setup(source);
    }

    /**
     * Used by EsvOther.init after EsvNotApplicable.isMatch succeeds. It removes this element from
     * that shared stack.
     */
    public EsvNotApplicable(RStack stack) {
        setup(stack);
    }

    public EsvNotApplicable(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvNotApplicable(Element element) {
        setup(element);
    }

    public EsvNotApplicable(File file) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(file);
    }

    public EsvNotApplicable(String uri) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(uri);
    }

    public EsvNotApplicable(URL url) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(url);
    }

    public EsvNotApplicable(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(in);
    }

    public EsvNotApplicable(InputSource is) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(is);
    }

    public EsvNotApplicable(Reader reader) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(reader);
    }

    /**
     * Replaces the current list with clones of each test in source, so the copy does not share
     * EsvTest objects with the original. Each clone is cast back from Object.
     */
    public void setup(EsvNotApplicable source) {

        test_.clear();

        int size = source.test_.size();

        for (int i = 0; i < size; i++) {

            addTest((EsvTest) source.getTest(i).clone());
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
     * Reads test children from the front for as long as they match. Any child after the first
     * non-test is not read, and nothing is reported about it.
     */
    private void init(Element element) {

        RStack stack = new RStack(element);

        // Clearing first means that a second setup replaces the tests rather than appending to
        // them.
        test_.clear();

        while (EsvTest.isMatch(stack)) {

            // The loop moves forward only because building an EsvTest from the stack takes the
            // matched element off it; otherwise the same child would match again.
            addTest(new EsvTest(stack));
        }
    }

    public Object clone() {

        return new EsvNotApplicable(this);
    }

    /**
     * Appends not-applicable to parent, with each test written as a child in list order. An empty
     * list gives an empty element.
     */
    public void makeElement(Node parent) {

        Document doc;

        // DOM gives a Document no owner document, so a Document creates the element itself; any
        // other node supplies its owner.
        if (parent instanceof Document) {

            doc = (Document) parent;
        }
        else {

            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("not-applicable");

        EsvTest value = null;

        int size = test_.size();

        for (int i = 0; i < size; i++) {

            value = (EsvTest) test_.get(i);
            value.makeElement(element);
        }

        parent.appendChild(element);
    }

    public void setup(File file) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        // Turns the file path into a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        // The parsed Document's root must be the not-applicable element itself, because
        // setup(Document) reads from the root.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws
        IOException,
        SAXException,
        ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {

        Document doc = UJAXP.makeDocument();

        makeElement(doc);

        return doc;
    }

// ==========================================================================
// Children
// ==========================================================================
// --------------------------------------------------------------------------
// test
// --------------------------------------------------------------------------

    public final EsvTest[] getTest() {

        // Returns a new array filled from the list. The array can be changed without touching the
        // list, but the EsvTest objects in it are the same ones the list holds.
        EsvTest[] array = new EsvTest[test_.size()];

        return (EsvTest[]) test_.toArray(array);
    }

    public final void setTest(EsvTest[] test) {

        // Replaces the whole list with the array's entries in order. A null array throws at
        // test.length after the list has already been cleared.
        test_.clear();

        for (int i = 0; i < test.length; i++) {
            addTest(test[i]);
        }
    }

    public final void setTest(EsvTest test) {

        // Leaves exactly one entry, the given test.
        test_.clear();

        addTest(test);
    }

    public final void addTest(EsvTest test) {

        // There is no null or duplicate check, so the same EsvTest can appear more than once and
        // is written once for each entry.
        test_.add(test);
    }

    public final void addTest(EsvTest[] test) {

        for (int i = 0; i < test.length; i++) {
            addTest(test[i]);
        }
    }

    public final int sizeTest() {
        return test_.size();
    }

    public final EsvTest getTest(int index) {
        return (EsvTest) test_.get(index);
    }

    public final void setTest(int index, EsvTest test) {
        // The index forms follow List rules: the index must be in range, and inserting shifts
        // later tests up. For example, adding at 0 to a list of two moves the old first test to
        // index 1.
        test_.set(index, test);
    }

    public final void addTest(int index, EsvTest test) {
        test_.add(index, test);
    }

    public final void removeTest(int index) {
        test_.remove(index);
    }

    public final void removeTest(EsvTest test) {
        // This call resolves to List.remove(Object), not the index form. It removes only the first
        // entry that is equal to test under its equals method.
        test_.remove(test);
    }

    public final void clearTest() {
        test_.clear();
    }

    /**
     * Raw list; entries come in only through methods typed to EsvTest, so the EsvTest casts on
     * read hold.
     */
    private List test_ = new ArrayList();

// ==========================================================================
// Makers
// ==========================================================================

    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return new String(buffer);
    }

    /**
     * Writes the wrapper tags and lets each test append its own markup between them, in list
     * order.
     */
    public void makeTextElement(StringBuffer buffer) {

        buffer.append("<not-applicable");
        buffer.append(">");

        EsvTest value = null;

        int size = test_.size();

        for (int i = 0; i < size; i++) {

            value = (EsvTest) test_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</not-applicable>");
    }

    /**
     * Writes the same markup to a Writer. IOException from the writer or from a test goes to the
     * caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        buffer.write("<not-applicable");
        buffer.write(">");

        EsvTest value = null;

        int size = test_.size();

        for (int i = 0; i < size; i++) {

            value = (EsvTest) test_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</not-applicable>");
    }

    /**
     * Writes the same markup to a PrintWriter, which reports no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {

        buffer.print("<not-applicable");
        buffer.print(">");

        EsvTest value = null;

        int size = test_.size();

        for (int i = 0; i < size; i++) {

            value = (EsvTest) test_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</not-applicable>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * If building the text throws any exception, falls back to Object.toString.
     */
    public String toString() {

        try {

            return makeTextDocument();
        }
        catch (Exception e) {
        }

        return super.toString();
    }

// ==========================================================================
// Static methods
// ==========================================================================

    public static boolean isMatch(Element element) {

        // Rejects at once when the element itself is not not-applicable.
        if (!URelaxer.isTargetElement(element, "not-applicable")) {

            return false;
        }

        RStack target = new RStack(element);

        boolean $match$ = false;

        // any number of test children, and nothing else
        while (EsvTest.isMatchHungry(target)) {
            $match$ = true;
        }

        // Once the loop has taken the leading test children, anything left is a child of another
        // kind. Two tests followed by a failed element gives false, while an element with no
        // children passes because the loop runs zero times.
        if (!target.isEmptyElement()) {

            return false;
        }

        return true;
    }

    /**
     * Only peeks, so the stack is unchanged. Returns false when the stack has no element.
     */
    public static boolean isMatch(RStack stack) {

        Element element = stack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops only when the top element matches, so on failure the stack stays in place for other
     * checks.
     */
    public static boolean isMatchHungry(RStack stack) {

        Element element = stack.peekElement();

        if (element == null) {

            return false;
        }

        if (isMatch(element)) {

            stack.popElement();

            return true;
        }
        else {

            return false;
        }
    }
}
