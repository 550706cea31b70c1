/*
 * Binds a security-permission-spec XML element to an object holding its content string and an
 * optional id attribute. Every input form is parsed into a DOM Document by the setup overloads and
 * ends in init, which reads the content and the id directly from the element. makeElement and the
 * three makeTextElement overloads write the same element back out, either into a DOM tree or as
 * escaped markup text. The static isMatch methods accept only an element with this name whose
 * RStack is empty. isMatchHungry pops such an element from a parent's stack, which is how
 * EcSecurityPermission's isMatch consumes its required spec.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EcSecurityPermissionSpec implements java.io.Serializable, java.lang.Cloneable{

      /**
       * Content of the element as read by getElementPropertyAsString. It is null on a
       * default-constructed instance until set.
       */
      private String content_;
    private String id_;

    public EcSecurityPermissionSpec() {
    }

    public EcSecurityPermissionSpec(EcSecurityPermissionSpec src) {
		setup(src);
    }

    /**
     * setup(RStack) pops the top element of in, advancing the caller's stack past this spec.
     */
    public EcSecurityPermissionSpec(RStack in) {
		setup(in);
    }

    public EcSecurityPermissionSpec(Document document) {
		setup(document.getDocumentElement());
    }

    public EcSecurityPermissionSpec(Element element) {
		setup(element);
    }


    public EcSecurityPermissionSpec(java.io.File file)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(file);
    }

    public EcSecurityPermissionSpec(String uriReference)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(uriReference);
    }

    public EcSecurityPermissionSpec(java.net.URL url)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }

    public EcSecurityPermissionSpec(java.io.InputStream in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public EcSecurityPermissionSpec(org.xml.sax.InputSource in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public EcSecurityPermissionSpec(java.io.Reader in)
    throws
         java.io.IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }


    /**
     * Both fields are Strings, so sharing the references makes an independent copy. Null values
     * copy across as null.
     */
    public void setup(EcSecurityPermissionSpec src) {


      
        setContent(src.getContent());
        setId(src.getId());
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

	new RStack(element);


            // Content and id come from the element itself. No child elements are read here.
            content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");

    }


    public Object clone() {
        return new EcSecurityPermissionSpec(this);
    }


    /**
     * The content is set before the id attribute, and the element is attached to parent last.
     * parent may be a Document, as from makeDocument, or any node whose owner document creates the
     * element.
     */
    public void makeElement(Node parent) {

	Document document;
	if (parent instanceof Document) {
            document =(Document) parent;
	} else {
            document = parent.getOwnerDocument();
	}


	Element element = document.createElement("security-permission-spec");



        URelaxer.setElementPropertyByString(element, getContent());


        if (getId() != null) {
            URelaxer.setAttributePropertyByString(element, "id", getId());
        }


	parent.appendChild(element);
    }


    public void setup(File file)
    throws
         IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
        // A file is turned into a URL and parsed along the same path as setup(URL).
        setup(file.toURL());
    }


    public void setup(String uriReference)
    throws
         IOException,
         org.xml.sax.SAXException,
         javax.xml.parsers.ParserConfigurationException {
        // Each external source is parsed by UJAXP.getDocument into a Document, then handed to
        // setup(Document) and finally to init.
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
     * Creates a fresh document whose root is this element, because makeElement appends directly to
     * a Document parent.
     */
    public Document makeDocument()
    throws
         javax.xml.parsers.ParserConfigurationException {

	Document document = UJAXP.makeDocument();
        makeElement(document);
	return document;
    }

 public final String getContent(){
        return content_;
    }

    public final void setContent(String content){
        content_ = content;
    }

    public final String getId(){
        return id_;
    }

    public final void setId(String id){
        id_ = id;
    }

   

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

/**
 * Always writes both the opening and closing tags. The id attribute appears only when id is
 * non-null, and the content is always written between the tags after getString and escapeCharData.
 * For example, with no id the output is <security-permission-spec>, then the escaped content, then
 * </security-permission-spec>.
 */
public void makeTextElement(StringBuffer stringBuffer) {
            stringBuffer.append("<");
        stringBuffer.append("security-permission-spec");

        if (getId() != null) {

            stringBuffer.append(" ");
            stringBuffer.append("id");
            stringBuffer.append("=");
            stringBuffer.append("\"");
                stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            stringBuffer.append("\"");
     }


        stringBuffer.append(">");



        stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

            stringBuffer.append("<");
            stringBuffer.append("/");
        stringBuffer.append("security-permission-spec");
        stringBuffer.append(">");

 }

/**
 * Produces the same text as the StringBuffer version, sent to a Writer. An IOException propagates
 * and may leave a partly written element.
 */
public void makeTextElement(Writer buffer) throws IOException {
            buffer.write("<");
        buffer.write("security-permission-spec");

        if (getId() != null) {

            buffer.write(" ");
            buffer.write("id");
            buffer.write("=");
            buffer.write("\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
     }


        buffer.write(">");



        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

            buffer.write("<");
            buffer.write("/");
        buffer.write("security-permission-spec");
        buffer.write(">");

 }

/**
 * PrintWriter.print does not throw, so failures show only through checkError.
 */
public void makeTextElement(PrintWriter buffer) {
            buffer.print("<");
        buffer.print("security-permission-spec");

        if (getId() != null) {

            buffer.print(" ");
            buffer.print("id");
            buffer.print("=");
            buffer.print("\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
     }


        buffer.print(">");



        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

            buffer.print("<");
            buffer.print("/");
        buffer.print("security-permission-spec");
        buffer.print(">");

 }

public void makeTextAttribute(StringBuffer stringBuffer) {
 }

public void makeTextAttribute(Writer buffer) throws IOException {
 }

public void makeTextAttribute(PrintWriter buffer) {
 }

 public String getContentAsString(){
        return URelaxer.getString(getContent());
    }
    public String getIdAsString(){
        return URelaxer.getString(getId());
    }

 public void setContentByString(String content){
        setContent(content);
    }
    public void setIdByString(String id){
        setId(id);
    }

    /**
     * Any exception from makeTextDocument falls back to Object's default identity string.
     */
    public String toString() {
	    try {
            return makeTextDocument();
	    } catch( Exception e){
		return super.toString();
	    }
    }

    /**
     * Matches by element name, then requires the RStack built from the element to be empty.
     * Content and id are not examined here.
     */
    public static boolean isMatch(Element element) {

        if (!URelaxer.isTargetElement(element, "security-permission-spec")) {
            return false;
        }

        RStack in = new RStack(element);
        boolean isMatch = false;


      if (! in.isEmptyElement()) {
        return false;
      }


        return true;
    }

    /**
     * Peeks without consuming, and returns false when there is no element on top.
     */
    public static boolean isMatch(RStack in)  {

        Element element;
        if ((element = in.peekElement()) == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops only on a match, so a failed test leaves the parent's stack unchanged for the next
     * candidate.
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
