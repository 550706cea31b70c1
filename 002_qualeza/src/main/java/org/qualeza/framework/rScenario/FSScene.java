/*
 * Maps a `<scene>` XML element to a Java object and back. The element holds only a `name`
 * attribute and has no content. Constructors pass their input to setup overloads. The parsing
 * overloads turn a file, URI, URL, stream, source or reader into a Document via UJAXP and read the
 * root element's name in init. The object is written out either as a DOM element through
 * makeElement or as `<scene …></scene>` text through the makeTextElement overloads. The static
 * isMatch methods test an element's shape without building an object, and isMatchHungry also pops
 * the matched element from the RStack.
 */
package org.qualeza.framework.rScenario;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FSScene implements Serializable, java.lang.Cloneable, IFSEventChoice {
    /**
     * The name starts as the empty string, so a new instance writes name="" rather than leaving
     * the attribute out.
     */
    public FSScene() {
        name_ = "";
    }

    public FSScene(FSScene element) {
        setup(element);
    }

    /**
     * setup pops the top element, so constructing from a stack advances it by one element.
     */
    public FSScene(RStack rstack) {
        setup(rstack);
    }

    public FSScene(Document document) {
        setup(document.getDocumentElement());
    }

    public FSScene(Element domElement) {
        setup(domElement);
    }

    public FSScene(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FSScene(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FSScene(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FSScene(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(inputStream);
    }

    public FSScene(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public FSScene(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only the name, because a scene has no other state.
     */
    public void setup(FSScene element) {
        setName(element.getName());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element domElement) {
        init(domElement);
    }

    /**
     * Reads the element that popElement removes, so the next reader of the same stack starts past
     * this scene.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Replaces the name with the element's name attribute; the tag is not checked here.
     */
    private void init(Element domElement) {
        RStack rstack = new RStack(domElement);

        // attribute
        name_ = URelaxer.getAttributePropertyAsString(domElement, "name");
    }

    /**
     * Returns a new instance built by the copy constructor instead of using Object.clone.
     */
    public Object clone() {
        return new FSScene(this);
    }

    /**
     * A Document parent lets the scene become the root element; any other parent supplies its
     * owner document so the new element belongs to the same tree before appendChild.
     */
    public void makeElement(Node parentNode) {
        Document document;
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        Element domElement = document.createElement("scene");

        // attribute
        if (name_ != null) URelaxer.setAttributePropertyByString(domElement, "name", name_);

        parentNode.appendChild(domElement);
    }

    /**
     * A file is turned into a URL and parsed along the URL path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * The parsed document's root element is taken as the scene, through setup(Document).
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * The scene element is appended to a fresh Document and so becomes its root.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    //
    // attribute
    //

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    private String name_;

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes an empty element with separate open and close tags. With a non-null name the result
     * has the form <scene name="…"></scene>; with a null name it is <scene></scene>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<scene");

        // attribute
        if (name_ != null) {
            buffer.append(" name=\"");
            // The name is escaped for a double-quoted attribute value before it is appended.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append("</scene>");
    }

    /**
     * Writes the same text as the StringBuffer form and passes on the Writer's IOException; the
     * three overloads must stay identical in output.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<scene");

        // attribute
        if (name_ != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        buffer.write(">");

        buffer.write("</scene>");
    }

    /**
     * The PrintWriter form matches the other two and declares no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<scene");

        // attribute
        if (name_ != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        buffer.print(">");

        buffer.print("</scene>");
    }

    /**
     * A scene writes no attribute text through makeTextAttribute; every overload is empty.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    //
    // attribute
    //

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    //
    // attribute
    //

    public void setNameByString(String name) {
        setName(name);
    }


    /**
     * Any exception from rendering falls back to Object.toString, so toString itself does not
     * throw from this path.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when the tag is scene, the name attribute passes hasAttributeHungry on a
     * fresh RStack over the element, and rstack.isEmptyElement() then holds; each failed check
     * returns false at once.
     */
    public static boolean isMatch(Element domElement) {

        // element
        if (!URelaxer.isTargetElement(domElement, "scene")) {
            return false;
        }

        RStack rstack = new RStack(domElement);

        // attribute
        boolean ok = false;
        if (!URelaxer.hasAttributeHungry(rstack, "name")) {
            return false;
        }
        ok = true;

        // children
        if (!rstack.isEmptyElement()) {
            return false;
        }

        return ok;
    }

    /**
     * Tests the top of the stack without removing it; a null top returns false.
     */
    public static boolean isMatch(RStack rstack) {
        Element domElement = rstack.peekElement();
        if (domElement == null) return false;
        return isMatch(domElement);
    }

    /**
     * Pops only after a successful match, so a caller can try other element types on the same
     * stack when this returns false.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element domElement = rstack.peekElement();
        if (domElement == null) return false;
        if (isMatch(domElement)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
