/*
 * Maps an XML "attribute" element to and from a Java object: an optional id attribute plus the
 * child elements name, required, rtexprvalue, type and description. Every parsing path ends in
 * init. These paths are file, URI, URL, stream, reader, document, element or RStack. init reads
 * the children in a fixed order from one RStack built over the element. makeElement and
 * makeDocument write the object back as DOM nodes, and the three makeTextElement overloads write
 * it as markup text, both in that same child order. The static isMatch methods check an element's
 * shape without building an object, and isMatchHungry also pops a matching element so a parent
 * reading its own children moves on.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public class EwjtAttribute implements Serializable, Cloneable {
    private String id_;
    /**
     * The one required child. makeElement and every makeTextElement overload call it without a
     * null check, so it must be set before any output method runs; init always fills it from the
     * first child.
     */
    private EwjtName name_;
    private EwjtRequired required_;
    private EwjtRtexprvalue rtexprvalue_;
    /**
     * Held as a plain string rather than a child object, and written out as the text of a <type>
     * child element.
     */
    private String type_;
    private EwjtDescription description_;

    public EwjtAttribute() {
        super();
    }
    /**
     * Goes through setup(EwjtAttribute), so the new object gets its own clones of each child
     * object while sharing the immutable id and type strings.
     */
    public EwjtAttribute(EwjtAttribute source) {
        super();
        setup(source);
    }
    /**
     * Reads the element on top of the stack and pops it, so a caller walking a run of sibling
     * elements advances by one.
     */
    public EwjtAttribute(RStack       stack)   { setup(stack);        }
    public EwjtAttribute(Document     doc)     { setup(doc);          }
    public EwjtAttribute(Element      element) { setup(element);      }

    public EwjtAttribute(File         file)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public EwjtAttribute(String       uri)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public EwjtAttribute(URL          url)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public EwjtAttribute(InputStream in)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public EwjtAttribute(InputSource  is)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public EwjtAttribute(Reader       reader)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * On an object that already holds children, this keeps any child the source lacks, because
     * null children of the source are skipped rather than copied as null.
     */
    public void setup(EwjtAttribute source) {
        setId(source.getId());
        if(source.name_ != null) {
            setName((EwjtName)
                source.getName().clone());
        }
        if(source.required_ != null) {
            setRequired((EwjtRequired)
                source.getRequired().clone());
        }
        if(source.rtexprvalue_ != null) {
            setRtexprvalue((EwjtRtexprvalue)
                source.getRtexprvalue().clone());
        }
        setType(source.getType());
        if(source.description_ != null) {
            setDescription((EwjtDescription)
                source.getDescription().clone());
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
     * Each child constructor pops from the same stack, so the reads must follow document order:
     * name first and unconditionally, then each optional child only when its isMatch accepts the
     * current top. Reordering these steps would test a child against the wrong element.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        setName(new EwjtName(stack));
        if(EwjtRequired.isMatch(stack)) {
            setRequired(new EwjtRequired(stack));
        }
        if(EwjtRtexprvalue.isMatch(stack)) {
            setRtexprvalue(new EwjtRtexprvalue(stack));
        }
        // Read between rtexprvalue and description, matching the order the output methods write,
        // so a parsed object writes back with its children in the same sequence.
        type_ = URelaxer.getElementPropertyAsStringByStack(stack, "type");
        if(EwjtDescription.isMatch(stack)) {
            setDescription(new EwjtDescription(stack));
        }
    }

    /**
     * Builds a deep copy through the copy constructor instead of Object.clone, so no
     * CloneNotSupportedException can arise and child objects are not shared.
     */
    public Object clone() { return new EwjtAttribute(this); }

    /**
     * A Document parent is used directly because getOwnerDocument returns null for a Document
     * node; this is what lets makeDocument pass a fresh document and get this element as its root.
     */
    public void makeElement(Node parent) {
        Document doc =
            (parent instanceof Document)?
                (Document)parent
            :
                parent.getOwnerDocument();
        Element element = doc.createElement("attribute");

        if(id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Children go out in the order name, required, rtexprvalue, type, description, which is
        // the order init and isMatch consume them.
        name_.makeElement(element);
        if(required_ != null) {
            required_.makeElement(element);
        }
        if(rtexprvalue_ != null) {
            rtexprvalue_.makeElement(element);
        }
        if(type_ != null) {
            URelaxer.setElementPropertyByString(element, "type", type_);
        }
        if(description_ != null) {
            description_.makeElement(element);
        }
        // The element is attached to the parent only after all its children and its id are in
        // place.
        parent.appendChild(element);
    }

    public void setup(File         file)
        	throws IOException, SAXException, ParserConfigurationException {
        // File input is turned into a URL and then parsed along the URL path.
        setup(file.toURL());
    }
    public void setup(String       uri)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL          url)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream  in)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in,  0));
    }
    public void setup(InputSource  is)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is,  0));
    }
    public void setup(Reader       reader)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * The new document's root is the element built by makeElement.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }




    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    public final EwjtName getName() { return name_; }
    public final void setName(EwjtName name) { name_ = name; }

    public final EwjtRequired getRequired() { return required_; }
    public final void setRequired(EwjtRequired required) { required_ = required; }

    public final EwjtRtexprvalue getRtexprvalue() { return rtexprvalue_; }
    public final void setRtexprvalue(EwjtRtexprvalue rtexprvalue) { rtexprvalue_ = rtexprvalue; }

    public final String getType() { return type_; }
    public final void setType(String type) { type_ = type; }

    public final EwjtDescription getDescription() { return description_; }
    public final void setDescription(EwjtDescription description) { description_ = description; }



    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Text form of makeElement: the id is escaped for a double-quoted attribute and the type text
     * as character data, while each child object writes its own markup into the same buffer.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<attribute");
        if(id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        name_.makeTextElement(buffer);
        if(required_ != null) {
            required_.makeTextElement(buffer);
        }
        if(rtexprvalue_ != null) {
            rtexprvalue_.makeTextElement(buffer);
        }
        if(type_ != null) {
            buffer.append("<type>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getType())));
            buffer.append("</type>");
        }
        if(description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.append("</attribute>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<attribute");
        if(id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        name_.makeTextElement(buffer);
        if(required_ != null) {
            required_.makeTextElement(buffer);
        }
        if(rtexprvalue_ != null) {
            rtexprvalue_.makeTextElement(buffer);
        }
        if(type_ != null) {
            buffer.write("<type>");
            buffer.write(URelaxer.escapeCharData(
                URelaxer.getString(getType())));
            buffer.write("</type>");
        }
        if(description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.write("</attribute>");
    }

    /**
     * PrintWriter reports no IOException, so unlike the Writer overload this one declares none.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<attribute");
        if(id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        name_.makeTextElement(buffer);
        if(required_ != null) {
            required_.makeTextElement(buffer);
        }
        if(rtexprvalue_ != null) {
            rtexprvalue_.makeTextElement(buffer);
        }
        if(type_ != null) {
            buffer.print("<type>");
            buffer.print(URelaxer.escapeCharData(
                URelaxer.getString(getType())));
            buffer.print("</type>");
        }
        if(description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.print("</attribute>");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer)
    	throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }





    public String getIdAsString() { return URelaxer.getString(getId()); }
    public String getTypeAsString() { return URelaxer.getString(getType()); }


    public void setIdByString(String string) { setId(string); }
    public void setTypeByString(String string) { setType(string); }

    /**
     * If writing fails, for example because name_ was never set on a default-constructed object,
     * Object's identity string is returned instead.
     */
    public String toString() {
        try { return makeTextDocument(); }
        catch(Exception e) { return super.toString(); }
    }
    /**
     * The tag must be "attribute" and name must be the first child, or the match fails at once.
     * Optional children are then taken in output order, and any child that is left over makes the
     * match fail.
     */
    public static boolean isMatch(Element element) {
        if(!URelaxer.isTargetElement(element, "attribute")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if(!EwjtName.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        // optional children are consumed when present
        if(!EwjtRequired.isMatchHungry(target)) {

        }
        if(!EwjtRtexprvalue.isMatchHungry(target)) {

        }
        // type has no matcher class, so it is checked by tag name and popped here, between
        // rtexprvalue and description.
        Element  child = target.peekElement();
        if(child != null && URelaxer.isTargetElement(
                child, "type")) {
            target.popElement();
        }
        $match$ = true;
        if(!EwjtDescription.isMatchHungry(target)) {

        }
        // Leftovers mean a child that is out of place. With children name, description, type, the
        // type check sees description on top and pops nothing. description is then consumed, type
        // is still on the stack, and the match fails.
        if(!target.isEmptyElement()) {
            return false;
        }

        return true;
    }
    /**
     * Only peeks, so the stack is unchanged whatever the result; init relies on this form to test
     * a child before its constructor pops it.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops only on success, so a failed optional match leaves the stack as it was for the next
     * matcher.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        if(isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
