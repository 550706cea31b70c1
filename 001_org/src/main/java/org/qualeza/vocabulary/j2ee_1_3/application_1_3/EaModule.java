/*
 * Reads a "module" XML element: an optional "id" attribute, one content child, then an optional
 * EaAltDd child. The content child is chosen from EaWeb, EaEjb, EaJava or EaConnector and held
 * through IEaModuleChoice. init walks the children in document order with an RStack, and each
 * child constructor pops the element it uses. isMatch checks the same sequence on a throwaway
 * stack without building objects, and also rejects leftover children. Output writes the id, lets
 * the content add start-tag attributes, and then nests the content and alt-dd elements. The copy
 * constructor and clone copy the children deeply through their clone methods.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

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

public class EaModule
    implements Serializable, Cloneable  {

    private String id_;

    /**
     * After parsing, holds the matched alternative; makeElement and makeTextElement dereference it
     * without a null check, so it must be set before writing.
     */
    private IEaModuleChoice content_;

    /**
     * Optional child; null means no alt-dd element is read or written.
     */
    private EaAltDd altDd_;

    public EaModule() {
    }

    public EaModule(EaModule source) {
        setup(source);
    }

    public EaModule(RStack stack) {
        setup(stack);
    }

    public EaModule(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EaModule(Element element) {
        setup(element);
    }

    public EaModule(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EaModule(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EaModule(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EaModule(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EaModule(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EaModule(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies the id reference but clones content and alt-dd, so the copy shares no mutable child
     * objects with the source. A null child in the source leaves this object's matching field as
     * it was rather than clearing it.
     */
    public void setup(EaModule source) {
        setId(source.getId());
        if (source.content_ != null) {
            setContent((IEaModuleChoice)source.getContent().clone());
        }
        if (source.altDd_ != null) {
            setAltDd((EaAltDd)source.getAltDd().clone());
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
     * The alternatives are tried in a fixed order, and the matching constructor pops its element,
     * so the alt-dd test then sees the next child. For children <ejb/><alt-dd/>, EaWeb.isMatch
     * fails and EaEjb.isMatch succeeds. new EaEjb pops the ejb child, and EaAltDd then finds
     * alt-dd on top.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");
        if (EaWeb.isMatch(stack)) {
            setContent(new EaWeb(stack));
        } else if (EaEjb.isMatch(stack)) {
            setContent(new EaEjb(stack));
        } else if (EaJava.isMatch(stack)) {
            setContent(new EaJava(stack));
        } else if (EaConnector.isMatch(stack)) {
            setContent(new EaConnector(stack));
        } else {
            // Parsing fails when the first child fits none of the four alternatives, rather than
            // leaving content_ null. Unlike isMatch, init does not reject children left over after
            // the optional alt-dd.
            throw new IllegalArgumentException();
        }
        
        // The alt-dd child is optional; if it is absent, altDd_ keeps whatever it held before,
        // which is null for a new object.
        if (EaAltDd.isMatch(stack)) {
            setAltDd(new EaAltDd(stack));
        }
    }

    public Object clone() {
        return new EaModule(this);
    }

    /**
     * Appends the id, then the content, then alt-dd, in the same order init reads them, so the
     * output can be parsed back.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("module");

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        
        content_.makeElement(element);

        if (altDd_ != null) {
            altDd_.makeElement(element);
        }

        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    public final IEaModuleChoice getContent() {
        return content_;
    }

    public final void setContent(IEaModuleChoice content) {
        content_ = content;
    }

    public final EaAltDd getAltDd() {
        return altDd_;
    }

    public final void setAltDd(EaAltDd altDd) {
        altDd_ = altDd;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * For id "m", EaJava content "a.jar" and no alt-dd, this appends <module
     * id="m"><java>a.jar</java></module>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<module");

        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        
        // Runs before ">" so that the chosen content can add attributes to the module start tag;
        // EaJava's implementation adds none.
        content_.makeTextAttribute(buffer);

        buffer.append(">");
        content_.makeTextElement(buffer);
        if (altDd_ != null) {
            altDd_.makeTextElement(buffer);
        }
        
        buffer.append("</module>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException {
        buffer.write("<module");

        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        
        content_.makeTextAttribute(buffer);

        buffer.write(">");
        content_.makeTextElement(buffer);
        if (altDd_ != null) {
            altDd_.makeTextElement(buffer);
        }
        
        buffer.write("</module>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<module");

        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        
        content_.makeTextAttribute(buffer);

        buffer.print(">");
        content_.makeTextElement(buffer);
        if (altDd_ != null) {
            altDd_.makeTextElement(buffer);
        }
        
        buffer.print("</module>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string) {
        setId(string);
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Mirrors init without building objects. Each hungry test pops the child it matches from
     * target, a stack private to this call, so the caller's stack is never changed. One of the
     * four alternatives is required, alt-dd may follow, and nothing else may remain. If java and
     * alt-dd match, a third child left over makes the result false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "module")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean match = false;
        if (EaWeb.isMatchHungry(target)) {
            match = true;
        } else if (EaEjb.isMatchHungry(target)) {
            match = true;
        } else if (EaJava.isMatchHungry(target)) {
            match = true;
        } else if (EaConnector.isMatchHungry(target)) {
            match = true;
        } else {
            return false;
        }
        
        // The result is ignored on purpose: only the popping matters, so that a present alt-dd
        // does not fail the emptiness check below.
        if (EaAltDd.isMatchHungry(target)) {
        }

        if (!target.isEmptyElement()) return false;

        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the module element only when the whole structure matches, so a parent can test optional
     * or repeated module children in sequence.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
