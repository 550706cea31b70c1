/*
 * Binds a run-as element made of an optional id attribute, an optional description child and a
 * required role-name child, in that order. Parsing funnels through init, which walks the element's
 * children with an RStack and hands each one to the matching class's constructor. Writing keeps
 * the same order both into a DOM tree (makeElement) and into text (makeTextElement), and it
 * delegates the children to EwaDescription and EwaRoleName. The static isMatch checks the same
 * sequence on a stack without building objects. Cloning copies the children by calling their own
 * clone methods.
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

public class EwaRunAs implements Serializable, Cloneable {

    private String id_;
    /**
     * Optional child; null means no description is read or written.
     */
    private EwaDescription description_;
    /**
     * Required child; the output methods use it without a null check, so it must be set before any
     * output is produced.
     */
    private EwaRoleName roleName_;

    public EwaRunAs() {
    }

    // clone() constructor
    public EwaRunAs(EwaRunAs s) {
        // Deep copy: the children are cloned, not shared.
        setup(s);
    }

    public EwaRunAs(RStack s) {
        setup(s);
    }

    public EwaRunAs(Document d) {
        setup(d.getDocumentElement());
    }

    public EwaRunAs(Element e) {
        setup(e);
    }

    public EwaRunAs(File f) throws IOException, SAXException, ParserConfigurationException {
        setup(f);
    }

    public EwaRunAs(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(path);
    }

    public EwaRunAs(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaRunAs(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaRunAs(InputSource in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaRunAs(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(EwaRunAs s) {
        setId(s.getId());

        // A null child in the source leaves this object's current child untouched rather than
        // clearing it; on a freshly built object the child therefore stays null.
        if (s.description_!=null) {
            setDescription((EwaDescription) s.getDescription().clone());
        }

        if (s.roleName_!=null) {
            setRoleName((EwaRoleName) s.getRoleName().clone());
        }

    }

    public void setup(Document d) {
        setup(d.getDocumentElement());
    }

    public void setup(Element e) {
        init(e);
    }

    public void setup(RStack rstack) {
        // Pops this run-as element off the parent's stack; init then builds a new stack over its
        // children.
        org.w3c.dom.Element e = rstack.popElement();

        init(e);
    }

    private void init(org.w3c.dom.Element e) {
        // The child constructors below read from this stack in turn, so their order must follow
        // the element's content order.
        RStack s = new RStack(e);

        //
        // init id_
        //
        id_ = URelaxer.getAttributePropertyAsString(e,"id");

        //
        // init description_ (optional)
        //
        if (EwaDescription.isMatch(s)) {
            setDescription(new EwaDescription(s));
        }

        //
        // init roleName_
        //
        setRoleName(new EwaRoleName(s));

    }

    public Object clone() {
        return new EwaRunAs(this);
    }

    public void makeElement(Node parent) {
        Document d;
        // A Document parent has no owner document, so it creates the element itself and the run-as
        // becomes the root.
        if (parent instanceof Document) {
            d = (Document) parent;
        } else {
            d = parent.getOwnerDocument();
        }
        Element e = d.createElement("run-as");

        if (id_!=null) {
            URelaxer.setAttributePropertyByString(e,"id",id_);
        }

        // Children are appended in content order: the description if present, then the role-name.
        if (description_!=null) {
            description_.makeElement(e);
        }

        roleName_.makeElement(e);

        parent.appendChild(e);

    }

    public void setup(File f) throws IOException, SAXException, ParserConfigurationException {
        // Parses the file by way of its URL.
        setup(f.toURL());
    }

    public void setup(String path) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(path, 0);
        setup(d);
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(url, 0);
        setup(d);
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(in, 0);
        setup(d);
    }

    public void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(in, 0);
        setup(d);
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(reader, 0);
        setup(d);
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document d = UJAXP.makeDocument();
        makeElement(d);
        return d;
    }

    //optional
    public final String getId() {
        return id_;
    }

    //optional
    public final void setId(String v) {
        id_ = v;
    }

    //optional
    public final EwaDescription getDescription() {
        return description_;
    }

    //optional
    public final void setDescription(EwaDescription n) {
        description_ = n;
    }

    public final EwaRoleName getRoleName() {
        return roleName_;
    }

    public final void setRoleName(EwaRoleName n) {
        roleName_ = n;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {    
        // With a null id, no description and a role-name holding "admin", this emits
        // <run-as><role-name>admin</role-name></run-as>; the children write themselves into the
        // same buffer between the tags.
        buffer.append("<run-as");
        if (id_!=null) {    
            buffer.append(" ");
            buffer.append("id");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        if (description_!=null) {    
            description_.makeTextElement(buffer);
        }

        roleName_.makeTextElement(buffer);

        buffer.append("</run-as>");
    
    }

    public void makeTextElement(Writer buffer) throws IOException {    
        // Same sequence as the StringBuffer overload; the children receive this Writer, and an
        // IOException from any of them propagates.
        buffer.write("<run-as");
        if (id_!=null) {    
            buffer.write(" ");
            buffer.write("id");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        if (description_!=null) {    
            description_.makeTextElement(buffer);
        }

        roleName_.makeTextElement(buffer);

        buffer.write("</run-as>");
    
    }

    public void makeTextElement(PrintWriter buffer)  {    
        // PrintWriter variant of the same output, so no IOException is declared.
        buffer.print("<run-as");
        if (id_!=null) {    
            buffer.print(" ");
            buffer.print("id");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        if (description_!=null) {    
            description_.makeTextElement(buffer);
        }

        roleName_.makeTextElement(buffer);

        buffer.print("</run-as>");
    
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() {
        // Only the id has string accessors here, since the other two values are child objects.
        return URelaxer.getString(getId());
    }

    public void setIdByString(String s) {
        setId(s);
    }

    public String toString() {
        // Any Exception raised while building the text makes this fall back to Object.toString.
        try {    
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    
    public static boolean isMatch(Element element) {
        // Worked case: <run-as><role-name>x</role-name></run-as> passes, and so does the same
        // element with a description first. It fails with no role-name, or with anything left on
        // the stack after the role-name.
        if (!URelaxer.isTargetElement(element,"run-as")) {
            return false;
        }
        
        RStack rstack = new RStack(element);
        boolean isHungry = false;

        // optional description, then a required role-name, then nothing else
        if (EwaDescription.isMatchHungry(rstack)) {
        }
        // The description result is ignored: a hungry match only moves the stack past it, so the
        // role-name check sees the right element either way.
        if (EwaRoleName.isMatchHungry(rstack)) {
            isHungry = true;
        } else {
            return false;
        }

        // Anything left after the role-name, including a description placed after it, makes the
        // element a non-match.
        if (!rstack.isEmptyElement()) {
            return false;
        }

        return true;
    }
    
    public static boolean isMatch(RStack rstack) {
        // Peeks only; this test leaves the caller's stack unchanged.
        Element element = rstack.peekElement();

        if (element==null) {
            return false;
        }

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();

        if (element==null) {
            return false;
        }

        if (isMatch(element)) {
            // Pops on success only, so the caller can try other alternatives on failure.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
