/*
 * Models an ejb-local-ref element: an optional id attribute, an optional description, the required
 * ejb-ref-name, ejb-ref-type, local-home and local children, and an optional ejb-link, kept in
 * that order. Parsing, copying and output all follow this one sequence. init reads children off an
 * RStack in order, isMatch validates the same order by consuming children hungrily, and
 * makeElement and the makeTextElement overloads write them back in order. Each input form is
 * parsed to a Document by UJAXP and routed to init, and clone builds a new instance through the
 * copy constructor, which clones each present child.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwaEjbLocalRef
    implements Serializable, Cloneable
{
    private String id_;
    /**
     * Optional child; null when the parsed element had no description.
     */
    private EwaDescription description_;
    /**
     * ejbRefName_ through local_ are required: init always sets them, and the output methods
     * dereference them without null checks.
     */
    private EwaEjbRefName ejbRefName_;
    private EwaEjbRefType ejbRefType_;
    private EwaLocalHome localHome_;
    private EwaLocal local_;
    /**
     * Optional trailing child, set only when an ejb-link follows local.
     */
    private EwaEjbLink ejbLink_;
    //
    // Constructor methods.
    //
    public EwaEjbLocalRef() {
    }

    public EwaEjbLocalRef(EwaEjbLocalRef source) {
        setup(source);
    }

    public EwaEjbLocalRef(RStack stack) {
        setup(stack);
    }

    public EwaEjbLocalRef(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaEjbLocalRef(Element element) {
        setup(element);
    }

    public EwaEjbLocalRef(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaEjbLocalRef(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaEjbLocalRef(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaEjbLocalRef(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaEjbLocalRef(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaEjbLocalRef(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    //
    // Setup methods.
    //
    public void setup(EwaEjbLocalRef source) {
        // The id string is shared by reference, while each present child is copied through its
        // clone() rather than shared.
        setId(source.getId());
        // Children are tested through the source fields, so a null child in the source is skipped;
        // a target that already held that child keeps its old value.
        if (source.description_ != null) {
            setDescription((EwaDescription)source.getDescription().clone());
        }
        if (source.ejbRefName_ != null) {
            setEjbRefName((EwaEjbRefName)source.getEjbRefName().clone());
        }
        if (source.ejbRefType_ != null) {
            setEjbRefType((EwaEjbRefType)source.getEjbRefType().clone());
        }
        if (source.localHome_ != null) {
            setLocalHome((EwaLocalHome)source.getLocalHome().clone());
        }
        if (source.local_ != null) {
            setLocal((EwaLocal)source.getLocal().clone());
        }
        if (source.ejbLink_ != null) {
            setEjbLink((EwaEjbLink)source.getEjbLink().clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Pops this element off the parent's stack, so the parent moves on to its next child.
        init(stack.popElement());
    }

    private void init(Element element) {
        // The stack holds this element's children and each step below reads from its top, so the
        // order of the steps must match the element order.
        RStack stack = new RStack(element);
        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");
        // description is optional, so it is tested first; the required children that follow are
        // built straight from the stack with no test.
        if (EwaDescription.isMatch(stack)) {
            setDescription(new EwaDescription(stack));
        }
        setEjbRefName(new EwaEjbRefName(stack));

        setEjbRefType(new EwaEjbRefType(stack));

        setLocalHome(new EwaLocalHome(stack));

        setLocal(new EwaLocal(stack));

        // ejb-link is optional and last; a next child that is not ejb-link stays on the stack and
        // is ignored.
        if (EwaEjbLink.isMatch(stack)) {
            setEjbLink(new EwaEjbLink(stack));
        }
    }

    /**
     * Cloning this instance.
     *
     * @return cloned object.
     */
    public Object clone() {
        return new EwaEjbLocalRef(this);
    }


    /**
     * Output this instance.
     *
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb-local-ref");

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element); 
        }
        // Required children are written unconditionally; if ejbRefName_, ejbRefType_, localHome_
        // or local_ is null this throws NullPointerException before anything is appended to
        // parent.
        ejbRefName_.makeElement(element); 
        ejbRefType_.makeElement(element); 
        localHome_.makeElement(element); 
        local_.makeElement(element); 
        if (ejbLink_ != null) {
            ejbLink_.makeElement(element); 
        }

        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        // Because the parent is a Document, the ejb-local-ref element becomes its root.
        makeElement(doc);
        return doc;
    }

    //
    // Getitters.
    //
    public final String getId() {
        return id_;
    }

    public final EwaDescription getDescription() {
        return description_;
    }

    public final EwaEjbRefName getEjbRefName() {
        return ejbRefName_;
    }

    public final EwaEjbRefType getEjbRefType() {
        return ejbRefType_;
    }

    public final EwaLocalHome getLocalHome() {
        return localHome_;
    }

    public final EwaLocal getLocal() {
        return local_;
    }

    public final EwaEjbLink getEjbLink() {
        return ejbLink_;
    }

    //
    // Setitters.
    //
    public final void setId(String id) {
        id_ = id;
    }

    public final void setDescription(EwaDescription description) {
        description_ = description;
    }

    public final void setEjbRefName(EwaEjbRefName ejbRefName) {
        ejbRefName_ = ejbRefName;
    }

    public final void setEjbRefType(EwaEjbRefType ejbRefType) {
        ejbRefType_ = ejbRefType;
    }

    public final void setLocalHome(EwaLocalHome localHome) {
        localHome_ = localHome;
    }

    public final void setLocal(EwaLocal local) {
        local_ = local;
    }

    public final void setEjbLink(EwaEjbLink ejbLink) {
        ejbLink_ = ejbLink;
    }

    //  
    // for Text Object support
    //
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Writes the same sequence as makeElement, passing the same buffer to each child's
        // makeTextElement, so the children land between the open and close tags written here.
        buffer.append("<ejb-local-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
                buffer.append(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        // Same precondition as makeElement: an unset required child throws NullPointerException
        // partway through, leaving the buffer with an unclosed element.
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        localHome_.makeTextElement(buffer);
        local_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.append("</ejb-local-ref>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException {
        // Writer form of the same output; an IOException from any child write propagates and
        // leaves partial markup in the writer.
        buffer.write("<ejb-local-ref");
        if (id_ != null) {
            buffer.write(" id=\"");
                buffer.write(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        localHome_.makeTextElement(buffer);
        local_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.write("</ejb-local-ref>");
    }

    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter form; write errors are recorded by the PrintWriter rather than thrown.
        buffer.print("<ejb-local-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
                buffer.print(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        localHome_.makeTextElement(buffer);
        local_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.print("</ejb-local-ref>");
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

    //  
    // for Text Object support
    //
    public String toString() {
        // An unset required child makes makeTextDocument throw NullPointerException, which is
        // caught here so toString falls back to the Object form.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }                                                     
    }

    public static boolean isMatch(Element element) {
        // element
        if (!URelaxer.isTargetElement(element, "ejb-local-ref")) {
            return false;
        }
        RStack target = new RStack(element);

        boolean $match$ = false;
        // Each isMatchHungry call pops the child it matches from target, so the tests run in
        // element order; the optional description's result is ignored, so matching goes on whether
        // or not it was there.
        if (EwaDescription.isMatchHungry(target)) {
        }
        // A missing required child rejects the whole element: children description, ejb-ref-name,
        // ejb-ref-type, local-home, local pass each step in turn, while ejb-ref-name then
        // local-home fails at the ejb-ref-type test.
        if (!EwaEjbRefName.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (!EwaEjbRefType.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (!EwaLocalHome.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (!EwaLocal.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        // Optional ejb-link; matched or not, control goes on to the final emptiness check.
        if (EwaEjbLink.isMatchHungry(target)) {
        }

        // end of element
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks only, so the caller's stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // On a match the element is popped, so the caller's next hungry test sees the following
        // sibling; on failure nothing is consumed.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
