/*
 * Binds a security-permission XML element to an object holding an optional id attribute, an
 * optional description child and a security-permission-spec child. Every input form (file, URI
 * string, URL, stream, reader, DOM document or element, or an RStack shared with a parent parser)
 * passes through the setup overloads down to init. init reads the id and then takes the children
 * from an RStack in order. Output goes either to a DOM node through makeElement or to markup text
 * through makeTextElement, and both write the children in description-then-spec order. The static
 * isMatch and isMatchHungry methods let a parent test whether the next element on its stack has
 * this shape, and the hungry form pops it so parsing can move on.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EcSecurityPermission implements java.io.Serializable, java.lang.Cloneable{

    /**
     * Value of the id attribute. When it is null, no id attribute is written by makeElement or by
     * any makeTextElement overload.
     */
    private String id_;

      private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription description_;

      /**
       * Always assigned by init, but left null by the no-argument constructor. makeElement and
       * every makeTextElement overload dereference it without a check, so it must be set before
       * any output.
       */
      private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec securityPermissionSpec_;

    public EcSecurityPermission() {
    }

    public EcSecurityPermission(EcSecurityPermission src) {
		setup(src);
    }

    /**
     * setup(RStack) pops the top element of in, so the caller's stack moves past the element
     * consumed here.
     */
    public EcSecurityPermission(RStack in) {
		setup(in);
    }

    public EcSecurityPermission(Document document) {
		setup(document.getDocumentElement());
    }

    public EcSecurityPermission(Element element) {
		setup(element);
    }


    public EcSecurityPermission(java.io.File file)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(file);
    }

    public EcSecurityPermission(String uriReference)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(uriReference);
    }

    public EcSecurityPermission(java.net.URL url)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }

    public EcSecurityPermission(java.io.InputStream in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public EcSecurityPermission(org.xml.sax.InputSource in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public EcSecurityPermission(java.io.Reader in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }


    /**
     * The children are cloned so the copy shares no child object with src, while the id String is
     * shared as is. When a child of src is null, the matching field here is left as it was rather
     * than cleared.
     */
    public void setup(EcSecurityPermission src) {


       setId(src.getId());
        if (src.description_ != null) {
          setDescription((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription)src.getDescription().clone());
      }

        if (src.securityPermissionSpec_ != null) {
          setSecurityPermissionSpec((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec)src.getSecurityPermissionSpec().clone());
      }
    }

    public void setup(Document document) {
		setup(document.getDocumentElement());
    }

    public void setup(Element element) {
		init(element);
    }

    public void setup(RStack in) {
		init(in.popElement());
    }

    private void init(Element element) {

	// The stack is read in document order, the same order that isMatch checks.
	RStack in = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");


                // The description is taken only when the element on top of the stack matches it.
                // Otherwise the stack is left for the spec below.
                if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription.isMatch(in)){
                    setDescription(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription(in));
                }

            // There is no match test here, unlike the description above. The spec is built from
            // whatever remains on the stack.
            setSecurityPermissionSpec(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec(in));

    }


    public Object clone() {
        return new EcSecurityPermission(this);
    }


    /**
     * element is filled with the id, then the description, then the spec, and is attached to
     * parent only at the end. The document that creates it is parent itself when parent is a
     * Document, as in makeDocument, and otherwise parent's owner document.
     */
    public void makeElement(Node parent) {

	Document document;
	if (parent instanceof Document) {
            document =(Document) parent;
	} else {
            document = parent.getOwnerDocument();
	}


	Element element = document.createElement("security-permission");


        if (getId() != null) {
            URelaxer.setAttributePropertyByString(element, "id", getId());
        }


        if (description_ != null) {
            description_.makeElement((Node)element);
      }

        // Throws NullPointerException when no spec has been set.
        securityPermissionSpec_.makeElement((Node)element);


	parent.appendChild(element);
    }


    /**
     * The file is turned into a URL and parsed along the same path as setup(URL), ending in
     * setup(Document) and init.
     */
    public void setup(File file)
    throws
         IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }


    public void setup(String uriReference)
    throws
         IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uriReference, 0));
    }

    public void setup(java.net.URL url)
    throws
         IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream inputStream)
    throws
        java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(org.xml.sax.InputSource in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(java.io.Reader reader)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * A new empty document gets this element as its root, because makeElement appends directly to
     * a Document parent.
     */
    public Document makeDocument()
    throws
         javax.xml.parsers.ParserConfigurationException {

	Document document = UJAXP.makeDocument();
        makeElement(document);
	return document;
    }

 public final String getId(){
        return id_;
    }

    public final void setId(String id){
        id_ = id;
    }

    public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription getDescription(){
        return description_;
    }

    public final void setDescription(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription description){
        description_ = description;
    }

    public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec getSecurityPermissionSpec(){
        return securityPermissionSpec_;
    }

    public final void setSecurityPermissionSpec(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec securityPermissionSpec){
        securityPermissionSpec_ = securityPermissionSpec;
    }
   

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

/**
 * Writes the same structure as makeElement, as text: the opening tag, with an id attribute only
 * when id is non-null, then the description if present, then the spec, then the closing tag. For
 * example, with an id set and no description, the output is <security-permission id="…"> followed
 * by the spec's text and </security-permission>.
 */
public void makeTextElement(StringBuffer stringBuffer) {
            stringBuffer.append("<");
        stringBuffer.append("security-permission");

        if (getId() != null) {

            stringBuffer.append(" ");
            stringBuffer.append("id");
            stringBuffer.append("=");
            stringBuffer.append("\"");
                stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            stringBuffer.append("\"");
     }


        stringBuffer.append(">");


        if (description_ != null) {
        description_.makeTextElement(stringBuffer);
      }


        securityPermissionSpec_.makeTextElement(stringBuffer);

            stringBuffer.append("<");
            stringBuffer.append("/");
        stringBuffer.append("security-permission");
        stringBuffer.append(">");

 }

/**
 * Produces the same text as the StringBuffer version, but straight to a Writer. An IOException
 * from the writer propagates, possibly after part of the element has been written.
 */
public void makeTextElement(Writer buffer) throws IOException {
            buffer.write("<");
        buffer.write("security-permission");

        if (getId() != null) {

            buffer.write(" ");
            buffer.write("id");
            buffer.write("=");
            buffer.write("\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
     }


        buffer.write(">");


        if (description_ != null) {
        description_.makeTextElement(buffer);
      }


        securityPermissionSpec_.makeTextElement(buffer);

            buffer.write("<");
            buffer.write("/");
        buffer.write("security-permission");
        buffer.write(">");

 }

/**
 * PrintWriter.print does not throw, so a write failure shows only through the writer's checkError.
 */
public void makeTextElement(PrintWriter buffer) {
            buffer.print("<");
        buffer.print("security-permission");

        if (getId() != null) {

            buffer.print(" ");
            buffer.print("id");
            buffer.print("=");
            buffer.print("\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
     }


        buffer.print(">");


        if (description_ != null) {
        description_.makeTextElement(buffer);
      }


        securityPermissionSpec_.makeTextElement(buffer);

            buffer.print("<");
            buffer.print("/");
        buffer.print("security-permission");
        buffer.print(">");

 }

public void makeTextAttribute(StringBuffer stringBuffer) {
 }

public void makeTextAttribute(Writer buffer) throws IOException {
 }

public void makeTextAttribute(PrintWriter buffer) {
 }

    public String getIdAsString(){
        return URelaxer.getString(getId());
    }


    public void setIdByString(String id){
        setId(id);
    }

    /**
     * Any exception while building the text, such as a missing spec, falls back to Object's
     * default identity string.
     */
    public String toString() {
	    try {
            return makeTextDocument();
	    } catch( Exception e){
		return super.toString();
	    }
    }

    /**
     * Checks the element name first, then walks the element's RStack in the order init uses. An
     * optional description is popped if present, a spec must follow, and nothing may remain
     * afterward. For example, an element whose only child is a spec passes, while anything left on
     * the stack after the spec makes the test fail.
     */
    public static boolean isMatch(Element element) {

        if (!URelaxer.isTargetElement(element, "security-permission")) {
            return false;
        }

        RStack in = new RStack(element);
        boolean isMatch = false;


        // The result is ignored because the description is optional. The hungry call pops it only
        // when it is present.
        if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription.isMatchHungry(in)) {}


        if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSecurityPermissionSpec.isMatchHungry(in)) {
        } else {
            return false;
        }

        isMatch = true;


      // Anything left after the spec rejects the element.
      if (! in.isEmptyElement()) {
        return false;
      }


        return true;
    }

    /**
     * Peeks without consuming anything, and returns false when the stack has no element on top.
     */
    public static boolean isMatch(RStack in)  {

        Element element;
        if ((element = in.peekElement()) == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
     * candidate type.
     */
    public static boolean isMatchHungry(RStack in) {

        Element element;
        if ((element = in.peekElement()) == null) {
            return false;
        }


        if (isMatch(element)) {
            in.popElement();
            return true;
        }


        return false;
    }
}
