/*
 * Holds one resource-env-ref-type element as a text value plus an optional id attribute, and
 * converts it both ways between this object and XML. The file, URI, URL, stream, InputSource and
 * reader inputs are each parsed by UJAXP.getDocument into a Document, whose root element is read
 * by init. An RStack input instead has its next element popped and read. Output goes either to a
 * DOM node through makeElement or to markup text through the makeTextElement overloads. The static
 * isMatch methods let an enclosing type test the next element on an RStack before building this
 * one from it.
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

public class EwaResourceEnvRefType implements Serializable, Cloneable {

	/**
	 * Text content of the element; stays null when built with the no-argument constructor and
	 * never set.
	 */
	private String	content_;

	/**
	 * Value of the id attribute; null means the attribute is left out of both DOM and text output.
	 */
	private String	id_;

	public EwaResourceEnvRefType() {
	}

	/**
	 * Copies both fields from source; Strings are immutable, so sharing the references does not
	 * tie the two objects together.
	 */
	public EwaResourceEnvRefType( EwaResourceEnvRefType	source) {
		this.setup( source);
	}

	/**
	 * Builds from the next element on the caller's stack, which setup(RStack) pops, so the stack
	 * advances past it.
	 */
	public EwaResourceEnvRefType( RStack	stack) {
		this.setup( stack);
	}

	public EwaResourceEnvRefType( Document	doc) {
		this.setup( doc.getDocumentElement());
	}

	public EwaResourceEnvRefType( Element	element) {
		this.setup( element);
	}

	public EwaResourceEnvRefType( File	file)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( file);
	}

	public EwaResourceEnvRefType( String	uri)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( uri);
	}

	public EwaResourceEnvRefType( URL	url)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( url);
	}

	public EwaResourceEnvRefType( InputStream	in)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( in);
	}

	public EwaResourceEnvRefType( InputSource	is)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( is);
	}

	public EwaResourceEnvRefType( Reader	reader)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( reader);
	}

	public void setup( EwaResourceEnvRefType	source) {
		this.setContent( source.getContent());

		this.setId( source.getId());
	}

	public void setup( Document	doc) {
		this.setup( doc.getDocumentElement());
	}

	public void setup( Element	element) {
		this.init( element);
	}

	/**
	 * Pops rather than peeks, so the stack must hold an element here; enclosing types check
	 * isMatch first when the element is optional.
	 */
	public void setup( RStack	stack) {
		this.init( stack.popElement());
	}

	/**
	 * Overwrites both fields from the element, so calling setup again replaces earlier values
	 * instead of merging with them.
	 */
	private void init( Element	element) {
		RStack	stack = new RStack( element);

		this.content_ = URelaxer.getElementPropertyAsString( element);

		this.id_ = URelaxer.getAttributePropertyAsString( element, "id");

	}

	/**
	 * Built through the copy constructor rather than Object.clone, so no
	 * CloneNotSupportedException can arise.
	 */
	public Object clone() {
		EwaResourceEnvRefType	dolly = new EwaResourceEnvRefType( this);

        return dolly;
    }

	/**
	 * parent may be a Document, as when called from makeDocument; DOM returns null from a
	 * Document's getOwnerDocument, so the instanceof test picks the right factory.
	 */
	public void makeElement( Node	parent) {
        Document doc;

        if ( parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

		Element	element = doc.createElement( "resource-env-ref-type");
		URelaxer.setElementPropertyByString( element, this.content_);

		// The attribute is added only when id_ is set, matching the text output.
		if ( this.id_ != null)
			URelaxer.setAttributePropertyByString( element, "id", this.id_);

		parent.appendChild( element);
	}

	public void setup( File	file)
		throws IOException, SAXException, ParserConfigurationException {
			// A File is turned into a URL and parsed through the URL overload.
			this.setup( file.toURL());
	}

	public void setup( String	uri)
		throws IOException, SAXException, ParserConfigurationException {
			// Parses the URI into a Document, then reads its root element.
			this.setup( UJAXP.getDocument( uri, 0));
	}

	public void setup( URL	url)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( UJAXP.getDocument( url, 0));
	}

	public void setup( InputStream	in)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( UJAXP.getDocument( in, 0));
	}

	public void setup( InputSource	is)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( UJAXP.getDocument( is, 0));
	}

	public void setup( Reader	reader)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( UJAXP.getDocument( reader, 0));
	}

	/**
	 * Creates an empty document and appends this element to it as the root.
	 */
	public Document makeDocument()
		throws ParserConfigurationException {
			Document	doc = UJAXP.makeDocument();
			this.makeElement( doc);
			return doc;
	}

	public final String getContent() {
		return this.content_;
	}

	public final void setContent( String	content) {
		this.content_ = content;
	}

	public final String getId() {
		return this.id_;
	}

	public final void setId( String	id) {
		this.id_ = id;
	}

	public String makeTextDocument() {
		StringBuffer	buffer = new StringBuffer();

		this.makeTextElement( buffer);

		String	text = new String( buffer);
		return text;
	}

	/**
	 * With id "a" and content "b" this appends <resource-env-ref-type
	 * id="a">b</resource-env-ref-type>. The id goes through escapeAttrQuot because it sits inside
	 * double quotes; the content goes through escapeCharData.
	 */
	public void makeTextElement( StringBuffer	buffer) {
		buffer.append( "<resource-env-ref-type");

		if ( this.id_ != null) {
			buffer.append( " id=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.append( "\"");
		}

		buffer.append( ">");

		buffer.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

		buffer.append( "</resource-env-ref-type>");
	}

	/**
	 * Writes the same markup as the StringBuffer overload directly to the Writer; the three
	 * overloads must be changed together to keep output identical.
	 */
	public void makeTextElement( Writer	buffer)
		throws IOException {
			buffer.write( "<resource-env-ref-type");

			if ( this.id_ != null) {
				buffer.write( " id=\"");
				buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
				buffer.write( "\"");
			}

			buffer.write( ">");

			buffer.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

			buffer.write( "</resource-env-ref-type>");
	}

	public void makeTextElement( PrintWriter	buffer) {
		buffer.print( "<resource-env-ref-type");

		if ( this.id_ != null) {
			buffer.print( " id=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.print( "\"");
		}

		buffer.print( ">");

		buffer.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

		buffer.print( "</resource-env-ref-type>");
	}

	public void makeTextAttribute( StringBuffer	buffer) {
	}

	public void makeTextAttribute( Writer	buffer)
		throws IOException {
	}

	public void makeTextAttribute( PrintWriter	buffer) {
	}

	public String getContentAsString() {
		String	result = URelaxer.getString( this.getContent());
		return result;
	}

	public String getIdAsString() {
		String	result = URelaxer.getString( this.getId());
		return result;
	}

	public void setContentByString( String	string) {
		this.setContent( string);
	}

	public void setIdByString( String	string) {
		this.setId( string);
	}

	/**
	 * Falls back to Object.toString if building the text throws any exception.
	 */
	public String toString() {
		try {
			return this.makeTextDocument();

		} catch ( Exception	exception) {
			return super.toString();
		}
	}

	/**
	 * Accepts only an element that isTargetElement approves under this tag name and whose fresh
	 * RStack reports isEmptyElement.
	 */
	public static boolean isMatch( Element	element) {
        if ( ! URelaxer.isTargetElement( element, "resource-env-ref-type"))
            return false;

		RStack	target = new RStack( element);
		boolean	matched = false;

		if ( ! target.isEmptyElement())
			return false;

		return true;
	}

    /**
     * Peeks without consuming; a stack with no next element gives false.
     */
    public static boolean isMatch( RStack  stack) {
        Element element = stack.peekElement();

        if ( element == null)
            return false;

        return isMatch( element);
    }

    /**
     * Pops only on a match, so a failed test leaves the stack as it was for the next candidate
     * type.
     */
    public static boolean isMatchHungry( RStack  stack) {
        Element element = stack.peekElement();

        if ( element == null)
            return false;
        else if ( isMatch( element)){
            stack.popElement();

            return true;
        }
        else {
            return false;
        }
    }
}
