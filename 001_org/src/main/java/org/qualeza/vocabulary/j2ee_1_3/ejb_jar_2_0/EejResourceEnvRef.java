/*
 * Binds a resource-env-ref element to an object holding an optional id attribute, an optional
 * EejDescription child, and EejResourceEnvRefName and EejResourceEnvRefType children that the
 * match test requires. Parsing reaches init, which walks the children in order through one RStack.
 * Writing goes through makeElement or makeTextElement, which call each child's method of the same
 * name in the same order. The static isMatch replays that sequence against a fresh stack to test
 * an element without building anything, and isMatchHungry lets an enclosing class consume the
 * element from its own stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

public class EejResourceEnvRef implements Serializable, Cloneable {
    /**
     * Optional id attribute; null omits it on output.
     */
    private String id_;
    /**
     * Optional child; null means no description element is written.
     */
    private EejDescription description_;
    /**
     * Required on output: makeElement and makeTextElement use it without a null check, so it must
     * be set before writing.
     */
    private EejResourceEnvRefName resourceEnvRefName_;
    /**
     * Required on output like the name, and always written after it.
     */
    private EejResourceEnvRefType resourceEnvRefType_;

    public EejResourceEnvRef() {
    }

    /**
     * Copy used by clone(); each child is copied through its own clone() rather than shared.
     */
    public EejResourceEnvRef(EejResourceEnvRef source) {
        setup(source);
    }

    public EejResourceEnvRef(RStack stack) {
        setup(stack);
    }

    public EejResourceEnvRef(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EejResourceEnvRef(Element element) {
        setup(element);
    }

    public EejResourceEnvRef(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejResourceEnvRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EejResourceEnvRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejResourceEnvRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejResourceEnvRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EejResourceEnvRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * A null child in source is skipped rather than copied, so running setup on an object that
     * already has that child keeps the old one; id, by contrast, is always overwritten.
     */
    public void setup(EejResourceEnvRef source) {
        this.setId(source.getId());
        if (source.description_ != null) {
            setDescription((EejDescription) (source.getDescription().clone()));
        }
        if (source.resourceEnvRefName_ != null) {
            setResourceEnvRefName((EejResourceEnvRefName) (source.getResourceEnvRefName().clone()));
        }
        if (source.resourceEnvRefType_ != null) {
            setResourceEnvRefType((EejResourceEnvRefType) (source.getResourceEnvRefType().clone()));
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        Element element = stack.popElement();
        init(element);
    }

    /**
     * One RStack over this element is shared by all child reads, so description, name and type are
     * read in the order they appear, the same order isMatch checks.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Only the optional description is guarded by a match test; name and type are built from
        // whatever the stack holds next.
        if (EejDescription.isMatch(stack)) {
            setDescription(new EejDescription(stack));
        }
        setResourceEnvRefName(new EejResourceEnvRefName(stack));
        setResourceEnvRefType(new EejResourceEnvRefType(stack));
    }

    public Object clone() {
        return new EejResourceEnvRef(this);
    }

    /**
     * Children are appended as description, name, type, matching what init and isMatch expect when
     * the output is read back.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("resource-env-ref");
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", this.id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        // Throws NullPointerException if name or type was never set, as on an object built with
        // the no-argument constructor.
        resourceEnvRefName_.makeElement(element);
        resourceEnvRefType_.makeElement(element);
        parent.appendChild(element);
    }

    /**
     * File input becomes a URL and follows the URL parsing path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each of these overloads parses with UJAXP and continues through setup(Document), so only the
     * root element is read.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId() {
        return this.id_;
    }

    public final void setId(String id) {
        this.id_ = id;
    }

    public final EejDescription getDescription() {
        return this.description_;
    }

    public final void setDescription(EejDescription description) {
        this.description_ = description;
    }

    public final EejResourceEnvRefName getResourceEnvRefName() {
        return this.resourceEnvRefName_;
    }

    public final void setResourceEnvRefName(EejResourceEnvRefName resourceEnvRefName) {
        this.resourceEnvRefName_ = resourceEnvRefName;
    }

    public final EejResourceEnvRefType getResourceEnvRefType() {
        return this.resourceEnvRefType_;
    }

    public final void setResourceEnvRefType(EejResourceEnvRefType resourceEnvRefType) {
        this.resourceEnvRefType_ = resourceEnvRefType;
    }

    /**
     * Builds markup with the children's text nested inside; for id e1 and no description the
     * output is <resource-env-ref id="e1">, then the name and type elements, then the closing tag.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The StringBuffer, Writer and PrintWriter overloads produce identical output and must be
     * edited together; each child writes itself into the same buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<resource-env-ref");
        {
            if (this.id_ != null) {
                buffer.append(" id=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.append("\"");
            }
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.append("</resource-env-ref>");
    }

    /**
     * Failures from this writer or from a child's write propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<resource-env-ref");
        {
            if (this.id_ != null) {
                buffer.write(" id=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.write("\"");
            }
        }
        buffer.write(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.write("</resource-env-ref>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<resource-env-ref");
        {
            if (this.id_ != null) {
                buffer.print(" id=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.print("\"");
            }
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.print("</resource-env-ref>");
    }

    /**
     * Empty because id, the only attribute, is written by makeTextElement itself.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * If a required child is null, the NullPointerException from makeTextDocument is caught here
     * and Object's default string is returned.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Replays the content model against a fresh RStack: optional description, then name, then
     * type, then nothing. Given that each child's isMatchHungry removes an element only when it
     * matches: children description, name, type pass; children name, type also pass; children
     * type, name fail at the name test; a third child after the type fails the final emptiness
     * test.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "resource-env-ref")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // The result is ignored: a missing description is allowed, and a present one is consumed.
        if (EejDescription.isMatchHungry(target)) {
        }
        if (!(EejResourceEnvRefName.isMatchHungry(target))) {
            return false;
        }
        $match$ = true;
        if (!(EejResourceEnvRefType.isMatchHungry(target))) {
            return false;
        }
        $match$ = true;
        // Fails unless the stack reports empty after the type, so trailing children are rejected.
        if (!(target.isEmptyElement())) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without removing; a null top gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Removes the element only on a match, leaving the stack unchanged otherwise so an enclosing
     * test can try its next alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
