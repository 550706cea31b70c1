/*
 * Maps one res-ref-name XML element to a Java object with two string fields: the element text and
 * the optional id attribute. Readers accept a File, URL, String, InputStream, Reader, InputSource,
 * DOM Document or Element, or an RStack. Each reader funnels into init, which fills both fields
 * from the element. Writers rebuild the element either as DOM nodes under a parent node or as
 * markup text sent to a StringBuffer, Writer or PrintWriter. The static matchers check whether an
 * element, or the element at the top of an RStack, is a res-ref-name element, and isMatchHungry
 * pops it when it matches.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Both fields may be null. Serialization always emits the content, but adds the id attribute only
 * when the id is non-null.
 */
public class EwaResRefName implements Serializable, Cloneable {
    /**
     * Element text, filled by URelaxer.getElementPropertyAsString in init.
     */
    private String content_;
    /**
     * The id attribute value. A null value here suppresses the attribute in both the DOM and the
     * text output.
     */
    private String id_;

    /** デフォルトのコンストラクタ **/
    public EwaResRefName() {
    }

    /** コピー・コンストラクタ **/
    public EwaResRefName(EwaResRefName source) {
        setup(source);
    }

    /**
     * Pops the top element off the given stack, so the stack is changed by construction.
     */
    public EwaResRefName(RStack target) {
        setup(target);
    }

    /**
     * Constructors taking a parse source call the same-typed setup overload and pass on its
     * IOException, SAXException and ParserConfigurationException.
     */
    public EwaResRefName(File source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }

    public EwaResRefName(String source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }

    public EwaResRefName(URL source) 
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }
    
    public EwaResRefName(InputStream source) 
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }
    
    public EwaResRefName(InputSource source) 
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }

    public EwaResRefName(Reader source) 
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(source);
    }

    /**
     * Reads the document's root element as the res-ref-name element.
     */
    public EwaResRefName(Document source) {
        setup(source.getDocumentElement());
    }

    public EwaResRefName(Element source) {
        setup(source);
    }

    public void setup(EwaResRefName source) {
        // Field-by-field copy through the setters. Clone depends on this through the copy
        // constructor.
        setContent(source.getContent());	setId(source.getId());	}

    public void setup(Document source) {
        setup(source.getDocumentElement());
    }

    public void setup(Element source) {
        init(source);
    }

    public void setup(RStack source) {
        Element e;
        // The element is removed from the stack before it is read. Callers that only want to look
        // should use isMatch(RStack).
        e = source.popElement();
        init(e);
    }

    /**
     * Common end point of every setup path. It overwrites content and id unconditionally, so an
     * absent attribute resets id to whatever value URelaxer returns for it.
     */
    private void init(Element element) {
        RStack stack;
        stack = new RStack(element);

	{
            String value;
            value = URelaxer.getElementPropertyAsString(element);
            content_ = value;
        }
	{
            String value;
            value = URelaxer.getAttributePropertyAsString(element, "id");
            id_ = value;
        }
    }

    /**
     * Builds the copy through the copy constructor, not super.clone, so both fields are taken from
     * setup(EwaResRefName).
     */
    public Object clone() {
        return new EwaResRefName(this);
    }

    public void makeElement(Node parent) {
        Element element;
        Document document;
        // getOwnerDocument returns null for a Document node, so when the parent is itself a
        // document, as in makeDocument, it must serve directly as the factory.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        element = document.createElement("res-ref-name");
	{
            String value;
            value = content_;
	    URelaxer.setElementPropertyByString(element, value);
        }
	// The attribute is added only for a non-null id, whereas setElementPropertyByString is called
	// even when the content is null.
	if (id_ != null) {
            String value;
            value = id_;
	    URelaxer.setAttributePropertyByString(element, "id", value);
        }parent.appendChild(element);
    }

    public void setup(File source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        // Converts the file to a URL and continues through the URL overload.
        setup(source.toURL());
    }

    public void setup(String source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        // Parses the source into a DOM document through UJAXP.getDocument, then reads the root
        // element.
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(URL source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(InputStream source)
    throws   java. io. IOException
    ,        org.xml.sax.SAXException
    ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(InputSource source)
        throws   java. io. IOException
        ,        org.xml.sax.SAXException
        ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(Reader source)
        throws   java. io. IOException
        ,        org.xml.sax.SAXException
        ,        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(source, 0));
    }

    /**
     * Starts from an empty document produced by UJAXP and appends this element as its root.
     */
    public Document makeDocument()
        throws   javax.xml.parsers.ParserConfigurationException
    {
        Document document;
        document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // Accessor for Element

    // 'content' のgetメソッド & setメソッド
    public final String getContent(){ return content_; }
    public final void setContent(String v){ content_ = v; }

    // 'id' のgetメソッド & setメソッド
    public final String getId(){ return id_; }
    public final void setId(String v){ id_ = v; }

    /**
     * Uses the StringBuffer overload on a fresh buffer. toString returns this text.
     */
    public String makeTextDocument() {
        StringBuffer document;
        document = new StringBuffer();
        makeTextElement(document);
        return new String(document);
    }

    /**
     * The StringBuffer, Writer and PrintWriter overloads produce identical markup, so a format
     * change must be made in all three. For a null id the result is <res-ref-name>, the escaped
     * content, and </res-ref-name>. A non-null id adds id="…" right after the tag name.
     */
    public void makeTextElement(StringBuffer document) {
        document.append("<res-ref-name");
	// The id passes through URelaxer.escapeAttrQuot before it goes between the double quotes. The
	// content passes through escapeCharData.
	if (id_ != null) {
		document.append(" id=\"");
		document.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		document.append("\"");
	}
	{
        	document.append(">");
        	document.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        	document.append("</res-ref-name>");
	}
    }

    /**
     * IOException from the writer reaches the caller, and anything written before the failure
     * remains in the writer.
     */
    public void makeTextElement(Writer document) throws IOException {
        document.write("<res-ref-name");
	if (id_ != null) {
		document.write(" id=\"");
		document.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		document.write("\"");
	}
	{
        	document.write(">");
        	document.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        	document.write("</res-ref-name>");
	}
    }

    /**
     * PrintWriter methods swallow I/O errors, so the caller has to check checkError to detect a
     * failed write.
     */
    public void makeTextElement(PrintWriter document) {
        document.print("<res-ref-name");
	if (id_ != null) {
		document.print(" id=\"");
		document.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		document.print("\"");
	}
	{
        	document.print(">");
        	document.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        	document.print("</res-ref-name>");
	}
    }

    public void makeTextAttribute(StringBuffer document) {
    }

    public void makeTextAttribute(Writer document) throws IOException {
    }

    public void makeTextAttribute(PrintWriter document) {
    }

    // Accessor for String
    public String getContentAsString(){return URelaxer.getString(getContent()); }
    public String getIdAsString(){return URelaxer.getString(getId()); }
    public void setContentByString(String s){ setContent(s); }
    public void setIdByString(String s){ setId(s); }

    // Accessor for toString
    public String toString() {
        // An Exception thrown during serialization is caught and replaced by Object.toString
        // output.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // Embedded RStack Functions.
    
    public static boolean isMatch(Element source) {
        RStack stack;
        // True only when URelaxer.isTargetElement accepts the element as res-ref-name and a fresh
        // RStack over it reports isEmptyElement. Anything else gives false.
        if (!URelaxer.isTargetElement(source, "res-ref-name")) { return false; }
        stack = new RStack(source);
        boolean $match$;
        $match$ = false;

        if (!stack.isEmptyElement()) { return false; }
        return true;
    }
    
    /**
     * Looks at the top of the stack without removing it. A null from peekElement gives false.
     */
    public static boolean isMatch(RStack source) {
        Element e;
        e = source. peekElement();
        if(e == null) { return false; }
        return isMatch(e);
    }
    
    /**
     * Same test as isMatch(RStack), but it pops the element on success. On failure the stack is
     * untouched.
     */
    public static boolean isMatchHungry(RStack source) {
        Element e;
        e = source. peekElement();
        if(e == null) { return false; }
        if(isMatch(e)) { 
            source.popElement(); 
            return true; 
        } 
        else {
            return false;
        }
    }

}
