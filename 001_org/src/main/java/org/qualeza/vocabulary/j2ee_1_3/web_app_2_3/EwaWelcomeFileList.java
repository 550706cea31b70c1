/*
 * Holds a welcome-file-list element: an optional id attribute plus an ordered list of
 * EwaWelcomeFile children, read and written along the same paths as EwaWelcomeFile. Reading runs
 * through init, which walks the element's children with an RStack. It builds one EwaWelcomeFile
 * for each child while EwaWelcomeFile.isMatch accepts the next one, and each constructor pops its
 * own element. Writing passes each child, in list order, to its own makeElement or
 * makeTextElement, so output order equals list order. Copies clone every child, while the add and
 * set accessors store the given objects as they are.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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

public class EwaWelcomeFileList implements Serializable, Cloneable {
    private String id_;
    /**
     * Raw List that holds EwaWelcomeFile entries by convention. Every read casts, so an entry of
     * another type fails with ClassCastException when it is read.
     */
    private List welcomeFile_ = new ArrayList();

    public EwaWelcomeFileList() {}

    public EwaWelcomeFileList(EwaWelcomeFileList source) { setup(source); }
    public EwaWelcomeFileList(RStack stack) { setup(stack); }
    public EwaWelcomeFileList(Document doc) { setup(doc.getDocumentElement()); }
    public EwaWelcomeFileList(Element element) { setup(element); }
    public EwaWelcomeFileList(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public EwaWelcomeFileList(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public EwaWelcomeFileList(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public EwaWelcomeFileList(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public EwaWelcomeFileList(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public EwaWelcomeFileList(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Clears first so that repeated setup calls replace the list rather than append to it. Each
     * child is cloned, so later edits to the source's children do not reach this copy.
     */
    public void setup(EwaWelcomeFileList source) {
        setId(source.getId());
        welcomeFile_.clear();
        int size = source.welcomeFile_.size();
        for (int i = 0; i < size; i++) {
            addWelcomeFile((EwaWelcomeFile) source.getWelcomeFile(i).clone());
        }
    }

    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    public void setup(RStack stack) { init(stack.popElement()); }

    /**
     * The loop stops at the first child that EwaWelcomeFile.isMatch rejects. For example, children
     * welcome-file, welcome-file, then some other element yield two entries, and the rest is not
     * read. Unlike isMatch, this loop accepts zero children.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        welcomeFile_.clear();
        while (EwaWelcomeFile.isMatch(stack))  {
            addWelcomeFile(new EwaWelcomeFile(stack));
        }
    }

    public Object clone() { return new EwaWelcomeFileList(this); }

    /**
     * Adds the id only when it is non-null. Children are appended to the new element in list order
     * before that element is attached to the parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("welcome-file-list");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        int size = welcomeFile_.size();
        for (int i = 0; i < size; i++) {
            EwaWelcomeFile value = (EwaWelcomeFile) welcomeFile_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException { this.setup(file.toURL()); }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(uri, 0)); }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(url, 0)); }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(in, 0)); }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(is, 0)); }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(reader, 0)); }

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    /**
     * Returns a new array each call, so changing the array leaves the list unchanged. The
     * EwaWelcomeFile objects inside are the same instances the list holds.
     */
    public final EwaWelcomeFile[] getWelcomeFile() {
        EwaWelcomeFile[] array = new EwaWelcomeFile[welcomeFile_.size()];
        return (EwaWelcomeFile[]) welcomeFile_.toArray(array);
    }
    /**
     * Clears before adding, so afterwards the list holds exactly the array's entries in their
     * order.
     */
    public final void setWelcomeFile(EwaWelcomeFile[] welcomeFile) {
        welcomeFile_.clear();
        for (int i = 0; i < welcomeFile.length; i++) {
            addWelcomeFile(welcomeFile[i]);
        }
    }
    /**
     * Replaces the whole list with this single entry.
     */
    public final void setWelcomeFile(EwaWelcomeFile welcomeFile) {
        welcomeFile_.clear();
        addWelcomeFile(welcomeFile);
    }
    public final void addWelcomeFile(EwaWelcomeFile welcomeFile) { welcomeFile_.add(welcomeFile); }
    public final void addWelcomeFile(EwaWelcomeFile[] welcomeFile) {
        for (int i = 0; i < welcomeFile.length; i++) {
            addWelcomeFile(welcomeFile[i]);
        }
    }
    public final int sizeWelcomeFile() { return welcomeFile_.size(); }
    /**
     * Index-based accessors follow java.util.List rules, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public final EwaWelcomeFile getWelcomeFile(int index) { return (EwaWelcomeFile) welcomeFile_.get(index); }
    public final void setWelcomeFile(int index, EwaWelcomeFile welcomeFile) { welcomeFile_.set(index, welcomeFile); }
    public final void addWelcomeFile(int index, EwaWelcomeFile welcomeFile) { welcomeFile_.add(index, welcomeFile); }
    public final void removeWelcomeFile(int index) { welcomeFile_.remove(index); }
    /**
     * Removes the first entry equal to the argument. EwaWelcomeFile does not override equals, so
     * this removes only that same instance.
     */
    public final void removeWelcomeFile(EwaWelcomeFile welcomeFile) { welcomeFile_.remove(welcomeFile); }
    public final void clearWelcomeFile() { welcomeFile_.clear(); }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * An empty list still writes both tags, giving <welcome-file-list></welcome-file-list> plus
     * the id attribute when it is set. Each child writes its own text into the same buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<welcome-file-list");
        if (id_ != null) { buffer.append(" id=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.append("\""); }
        buffer.append(">");
        int size = welcomeFile_.size();
        for (int i = 0; i < size; i++) {
            EwaWelcomeFile value = (EwaWelcomeFile) welcomeFile_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</welcome-file-list>");
    }

    /**
     * Same shape as the StringBuffer overload. An IOException from the Writer or from a child
     * stops the output part-way.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<welcome-file-list");
        if (id_ != null) { buffer.write(" id=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.write("\""); }
        buffer.write(">");
        int size = welcomeFile_.size();
        for (int i = 0; i < size; i++) {
            EwaWelcomeFile value = (EwaWelcomeFile) welcomeFile_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</welcome-file-list>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<welcome-file-list");
        if (id_ != null) { buffer.print(" id=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.print("\""); }
        buffer.print(">");
        int size = welcomeFile_.size();
        for (int i = 0; i < size; i++) {
            EwaWelcomeFile value = (EwaWelcomeFile) welcomeFile_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</welcome-file-list>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() { return URelaxer.getString(getId());}

    public void setIdByString(String string) { setId(string); }

    public String toString() {
    try {
        return makeTextDocument();
    } catch (Exception e) {
        return super.toString();
    }
    }

    /**
     * Requires at least one welcome-file child, which the first isMatchHungry checks. It then
     * consumes any further ones and finally requires nothing left over. Two welcome-file children
     * match, while zero children or a trailing other element gives false.
     */
    public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "welcome-file-list")) {
        return false;
    }

    boolean $match$ = false;

    RStack target = new RStack(element);

    if (!EwaWelcomeFile.isMatchHungry(target)) {
        return false;
    }
    $match$ = true;

    while (EwaWelcomeFile.isMatchHungry(target)) {
        $match$ = true;
    }


    if (!target.isEmptyElement()) {
        return false;
    }

    return true;
    }

    public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
        return false;
    }
    return isMatch(element);
    }

    /**
     * Pops the list element only on a full match, so a rejected element stays on the caller's
     * stack.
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
    return false;
    }

}
