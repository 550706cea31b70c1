/*
 * Holds an ordered list of SvConstant children and moves it between three forms: a DOM element
 * named global, an RStack or parsed XML source, and XML text. Every parsing entry point (File,
 * URI, URL, stream, InputSource, Reader) turns into a Document through UJAXP.getDocument, then
 * into its root element, then into init. init clears the list and fills it with SvConstant objects
 * for as long as SvConstant.isMatch accepts the next child. makeElement and the three
 * makeTextElement overloads walk the same list in order, so output order is list order. The static
 * isMatch methods check an element's shape without building an object, and isMatchHungry also
 * consumes the element from the stack on success.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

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

public class SvGlobal implements Serializable, Cloneable {
    //*************************************************************************
    //  Constructor
    //*************************************************************************
    /** Constructor */
    public SvGlobal() {
    }
    /** Copy Constructor */
    public SvGlobal(SvGlobal source) {
        // Copy construction goes through setup(SvGlobal), which fills a new list from clones of
        // the source's constants instead of sharing the source's list.
        setup(source);
    }
    /** RStack Object Constructor */
    public SvGlobal(RStack rstack) {
        // Takes the next element off the caller's RStack, so the caller's stack moves past this
        // global element.
        setup(rstack);
    }
    /** Document Constructor */
    public SvGlobal(Document document) {
        // Reads the document's root element as the global element; the Document itself is not
        // kept.
        setup(document.getDocumentElement());
    }
    /** Element Constructor */
    public SvGlobal(Element element) {
        setup(element);
    }
    /** File Constructor */
    public SvGlobal(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    /** URI Constructor */
    public SvGlobal(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    /** URL Constructor */
    public SvGlobal(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    /** InputStream Constructor */
    public SvGlobal(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    /** InputSource Constructor */
    public SvGlobal(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    /** Reader Constructor */
    public SvGlobal(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    //*************************************************************************
    //  Setup Methods
    //*************************************************************************
    /** Setup Code */
    public void setup(SvGlobal source) {
        // Clearing first makes setup replace, not append to, whatever the list held; each source
        // entry is then added as the object its clone() returns, in the same order.
        constant_.clear();
        for (int i=0, m=source.constant_.size(); i<m; i++) {
            addConstant((SvConstant)source.getConstant(i).clone());
        }
    }
    /** Document Setup */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    /** Element Setup */
    public void setup(Element element) {
        init(element);
    }
    /** RStack Setup */
    public void setup(RStack rstack) {
        // popElement removes the element from the caller's stack before it is read, so a caller
        // scanning siblings continues with the one after it.
        init(rstack.popElement());
    }
    /** Setup Code */
    private void init(Element element) {
        // Children are read from a fresh RStack over element; the loop ends at the first child
        // SvConstant.isMatch rejects, and any children after that are not read here. Example:
        // constant, constant, then some other element gives a list of two.
        RStack rstack = new RStack(element);
        constant_.clear();
        while (SvConstant.isMatch(rstack)) {
            addConstant(new SvConstant(rstack));
        }
    }

    /** Clone Method */
    public Object clone() {
        // Cloning goes through the copy constructor, so the clone has its own list filled with the
        // clones of each constant.
        return new SvGlobal(this);
    }
    /** Make Element Method */
    public void makeElement(Node node) {
        Document document = null;
        // A Document has no owner document, so it is used directly as the factory; any other node
        // supplies its owner document. Either way the new element is appended as the last child of
        // node.
        if (node instanceof Document) {
            document = (Document)node;
        }
        else {
            document = node.getOwnerDocument();
        }
        // The constants are built inside the new element first, and the element is attached to
        // node only after all of them are in place.
        Element element = document.createElement("global");
        for (int i=0, m=constant_.size(); i<m; i++) {
            SvConstant value = (SvConstant)constant_.get(i);
            value.makeElement(element);
        }
        node.appendChild(element);
    }
    //*************************************************************************
    //  Global Setup Methods
    //*************************************************************************
    /** File Setup */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and parsed by the URL path; each of these parse overloads
        // ends in setup(Document) and so replaces the current list.
        setup(file.toURL());
    }
    /** URI Setup */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    /** URL Setup */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    /** InputStream Setup */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    /** InputSource Setup */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    /** Reader Setup */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    //*************************************************************************
    //  Convert to DOM Methods
    //*************************************************************************
    /** Document Creation Method */
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a new empty document through UJAXP and makes the global element its root by
        // passing the document to makeElement.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    //*************************************************************************
    //  Property : constant
    //*************************************************************************
    /** Getter */
    public final SvConstant[] getConstant() {
        // Returns a new array on each call; it holds the same SvConstant instances as the list, so
        // changing a constant's state shows through, but replacing array slots does not change the
        // list.
        SvConstant[] result = new SvConstant[constant_.size()];
        return (SvConstant[])constant_.toArray(result);
    }
    /** Setter */
    public final void setConstant(SvConstant[] constant) {
        // The list is cleared before the array is read, so a null array throws after the old
        // contents are already gone; entries are added by reference in array order.
        constant_.clear();
        for (int i=0, m=constant.length; i<m; i++) {
            addConstant(constant[i]);
        }
    }
    /** Setter */
    public final void setConstant(SvConstant constant) {
        // Leaves a list of exactly one entry, which is the given object even when it is null.
        constant_.clear();
        addConstant(constant);
    }
    /** Adder */
    public final void addConstant(SvConstant constant) {
        constant_.add(constant);
    }
    /** Adder */
    public final void addConstant(SvConstant[] constant) {
        for (int i=0, m=constant.length; i<m; i++) {
            addConstant(constant[i]);
        }
    }
    /** Property Size */
    public final int sizeConstant() {
    return constant_.size();
    }
    /** Indexed Getter */
    public final SvConstant getConstant(int index) {
        // The index must be in 0 to sizeConstant()-1 or the ArrayList throws
        // IndexOutOfBoundsException; the same range holds for the indexed set and remove, while
        // the indexed add also accepts sizeConstant() to append.
        return (SvConstant)constant_.get(index);
    }
    /** Indexed Setter */
    public final void setConstant(int index, SvConstant constant) {
        constant_.set(index, constant);
    }
    /** Indexed Adder */
    public final void addConstant(int index, SvConstant constant) {
        constant_.add(index, constant);
    }
    /** Indexed Remove */
    public final void removeConstant(int index) {
        constant_.remove(index);
    }
    /** Object Remove */
    public final void removeConstant(SvConstant constant) {
        // Removes only the first entry equal to constant under its equals method, and does nothing
        // if no entry is equal.
        constant_.remove(constant);
    }
    /** Clear Code */
    public final void clearConstant() {
        constant_.clear();
    }
    //*************************************************************************
    //  Output Methdos
    //*************************************************************************
    /** TextDocument Creation Method */
    public String makeTextDocument() {
        StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
        return new String(stringBuffer);
    }
    /** TextDocument Creation Method */
    public void makeTextElement(StringBuffer stringBuffer) {
        // The three makeTextElement overloads write the same text to different sinks and must be
        // kept in step; with no constants the result is <global></global>, never a self-closing
        // tag.
        stringBuffer.append("<global");
        stringBuffer.append(">");
        for (int i=0, m=constant_.size(); i<m; i++) {
            SvConstant value = (SvConstant)constant_.get(i);
            value.makeTextElement(stringBuffer);
        }
        stringBuffer.append("</global>");
    }
    /** Output Method */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<global");
        writer.write(">");
        for (int i=0, m=constant_.size(); i<m; i++) {
            SvConstant value = (SvConstant)constant_.get(i);
            value.makeTextElement(writer);
        }
        writer.write("</global>");
    }
    /** Output Method */
    public void makeTextElement(PrintWriter printWriter) {
        printWriter.print("<global");
        printWriter.print(">");
        for (int i=0, m=constant_.size(); i<m; i++) {
            SvConstant value = (SvConstant)constant_.get(i);
            value.makeTextElement(printWriter);
        }
        printWriter.print("</global>");
    }
    /** Attribute Output Method */
    public void makeTextAttribute(StringBuffer stringBuffer) {
    }
    /** Attribute Output Method */
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    /** Attribute Output Method */
    public void makeTextAttribute(PrintWriter printWriter) {
    }
    //*************************************************************************
    //  Standard API
    //*************************************************************************
    /** ToString Method */
    public String toString() {
        // Any exception thrown while building the text, including a runtime one from a constant,
        // falls back to Object.toString instead of escaping from toString.
        try {
            return makeTextDocument();
        } catch (Exception exception) {
            return super.toString();
        }
    }
    //*************************************************************************
    //  Property Instance
    //*************************************************************************
    private List constant_ = new ArrayList();

    //*************************************************************************
    //  RelaxerValidator Match(checking) Methods
    //*************************************************************************
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatch(Element element) {
        // A global element matches when its name is global and all of its children, zero or more,
        // are accepted one after another by SvConstant.isMatchHungry; anything left over makes it
        // fail. Example: two constants followed by an unrelated element leave one element
        // unconsumed, so the result is false.
        if (!URelaxer.isTargetElement(element, "global")) {
            return(false);
        }
        RStack checker = new RStack(element);
        boolean istrue = false;
        while (SvConstant.isMatchHungry(checker)) {
            istrue = true;
        }
        // Reaching here means the loop stopped; only an RStack with nothing left counts as a full
        // match.
        if (checker.isEmptyElement()) {
            return(true);
        }
        return(false);
    }
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatch(RStack checker) {
        // Only looks at the next element; the stack is not changed, and an exhausted stack gives
        // false.
        Element element = checker.peekElement();
        if (element == null) {
            return(false);
        }
        return(isMatch(element));
    }
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatchHungry(RStack checker) {
        Element element = checker.peekElement();
        if (element == null) {
            return(false);
        }
        // The element is popped only after it matches, so a failed check leaves the stack as it
        // was for the next candidate.
        if (isMatch(element)) {
            checker.popElement();
            return(true);
        }
        return(false);
    }
}
