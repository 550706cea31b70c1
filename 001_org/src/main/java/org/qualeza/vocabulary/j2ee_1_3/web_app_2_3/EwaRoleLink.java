/*
 * Holds one role-link element as a text value with an optional id attribute, and moves it between
 * this object, a DOM tree and markup text. All input routes end in init, which reads the content
 * and id from an element. That element is the root of a Document parsed by UJAXP.getDocument, or
 * the next element popped from an RStack. makeElement appends a DOM child to a given node, and the
 * makeTextElement overloads write the equivalent markup to a StringBuffer, Writer or PrintWriter.
 * The static isMatch and isMatchHungry methods let a parent type probe an RStack for a role-link
 * before constructing one.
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

public class EwaRoleLink implements Serializable, Cloneable {

	/**
	 * Element text; null until set or parsed.
	 */
	private String	content_;

	/**
	 * id attribute value; null suppresses the attribute in every output method.
	 */
	private String	id_;

	public EwaRoleLink() {
	}

	/**
	 * Copies content and id; Strings are immutable, so copy and source stay independent.
	 */
	public EwaRoleLink( EwaRoleLink	source) {
		this.setup( source);
	}

	/**
	 * Pops the stack's next element and reads it, so the caller's stack moves past it.
	 */
	public EwaRoleLink( RStack	stack) {
		this.setup( stack);
	}

	public EwaRoleLink( Document	doc) {
		this.setup( doc.getDocumentElement());
	}

	public EwaRoleLink( Element	element) {
		this.setup( element);
	}

	public EwaRoleLink( File	file)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( file);
	}

	public EwaRoleLink( String	uri)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( uri);
	}

	public EwaRoleLink( URL	url)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( url);
	}

	public EwaRoleLink( InputStream	in)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( in);
	}

	public EwaRoleLink( InputSource	is)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( is);
	}

	public EwaRoleLink( Reader	reader)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( reader);
	}

	public void setup( EwaRoleLink	source) {
		this.setContent( source.getContent());

		this.setId( source.getId());
	}

	public void setup( Document	doc) {
		this.setup( doc.getDocumentElement());
	}

	public void setup( Element	element) {
		this.init( element);
	}

	public void setup( RStack	stack) {
		this.init( stack.popElement());
	}

	/**
	 * Assigns both fields from the element, replacing whatever was there.
	 */
	private void init( Element	element) {
		RStack	stack = new RStack( element);

		this.content_ = URelaxer.getElementPropertyAsString( element);

		this.id_ = URelaxer.getAttributePropertyAsString( element, "id");

	}

	/**
	 * Uses the copy constructor instead of Object.clone, so no CloneNotSupportedException path
	 * exists.
	 */
	public Object clone() {
		EwaRoleLink	dolly = new EwaRoleLink( this);

        return dolly;
    }

	/**
	 * The instanceof branch is needed because a Document's getOwnerDocument is null in DOM.
	 */
	public void makeElement( Node	parent) {
        Document doc;

        if ( parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

		Element	element = doc.createElement( "role-link");
		URelaxer.setElementPropertyByString( element, this.content_);

		// The id attribute appears only when id_ is set, as in the text output.
		if ( this.id_ != null)
			URelaxer.setAttributePropertyByString( element, "id", this.id_);

		parent.appendChild( element);
	}

	public void setup( File	file)
		throws IOException, SAXException, ParserConfigurationException {
			// Parses the file by way of its URL.
			this.setup( file.toURL());
	}

	public void setup( String	uri)
		throws IOException, SAXException, ParserConfigurationException {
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
	 * Creates a new document whose root is this role-link.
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
	 * With id "r1" and content "admin" this appends <role-link id="r1">admin</role-link>. The id
	 * is passed through escapeAttrQuot since it sits in double quotes; the content is passed
	 * through escapeCharData.
	 */
	public void makeTextElement( StringBuffer	buffer) {
		buffer.append( "<role-link");

		if ( this.id_ != null) {
			buffer.append( " id=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.append( "\"");
		}

		buffer.append( ">");

		buffer.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

		buffer.append( "</role-link>");
	}

	/**
	 * Identical markup sent to a Writer; any format change must be made in all three overloads.
	 */
	public void makeTextElement( Writer	buffer)
		throws IOException {
			buffer.write( "<role-link");

			if ( this.id_ != null) {
				buffer.write( " id=\"");
				buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
				buffer.write( "\"");
			}

			buffer.write( ">");

			buffer.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

			buffer.write( "</role-link>");
	}

	public void makeTextElement( PrintWriter	buffer) {
		buffer.print( "<role-link");

		if ( this.id_ != null) {
			buffer.print( " id=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.print( "\"");
		}

		buffer.print( ">");

		buffer.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));

		buffer.print( "</role-link>");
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
	 * Any exception while building the text yields Object.toString instead.
	 */
	public String toString() {
		try {
			return this.makeTextDocument();

		} catch ( Exception	exception) {
			return super.toString();
		}
	}

	/**
	 * Matches only an element that isTargetElement accepts as role-link and whose fresh RStack
	 * reports isEmptyElement.
	 */
	public static boolean isMatch( Element	element) {
        if ( ! URelaxer.isTargetElement( element, "role-link"))
            return false;

		RStack	target = new RStack( element);
		boolean	matched = false;

		if ( ! target.isEmptyElement())
			return false;

		return true;
	}

    /**
     * Looks at the next element without removing it; false when none remains.
     */
    public static boolean isMatch( RStack  stack) {
        Element element = stack.peekElement();

        if ( element == null)
            return false;

        return isMatch( element);
    }

    /**
     * Removes the element only when it matches, leaving the stack untouched on failure.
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
