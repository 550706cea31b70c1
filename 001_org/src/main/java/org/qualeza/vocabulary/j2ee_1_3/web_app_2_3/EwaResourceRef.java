/*
 * Represents a resource-ref element with an optional id attribute, an optional description,
 * required res-ref-name, res-type and res-auth children and an optional res-sharing-scope, each
 * child held as its own object. Parsing walks the children in that fixed order over one RStack and
 * builds optional ones only when their isMatch test passes. DOM and text output emit them in the
 * same order and skip optional ones that are null. isMatch repeats that walk on a scratch stack
 * with isMatchHungry, deciding whether an element has this shape without building anything.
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

public class EwaResourceRef implements Serializable, Cloneable {

	/**
	 * Value of the id attribute; null leaves the attribute out of the output.
	 */
	private String	id_;

	/**
	 * Optional; null means no description child is written.
	 */
	private EwaDescription	description_;

	/**
	 * Required, like resType_ and resAuth_: the output methods call this field without a null
	 * check, so all three must be set before serializing.
	 */
	private EwaResRefName	resRefName_;

	private EwaResType	resType_;

	private EwaResAuth	resAuth_;

	/**
	 * Optional; null means no res-sharing-scope child is written.
	 */
	private EwaResSharingScope	resSharingScope_;

	public EwaResourceRef() {
	}

	public EwaResourceRef( EwaResourceRef	source) {
		this.setup( source);
	}

	public EwaResourceRef( RStack	stack) {
		this.setup( stack);
	}

	public EwaResourceRef( Document	doc) {
		this.setup( doc.getDocumentElement());
	}

	public EwaResourceRef( Element	element) {
		this.setup( element);
	}

	public EwaResourceRef( File	file)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( file);
	}

	public EwaResourceRef( String	uri)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( uri);
	}

	public EwaResourceRef( URL	url)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( url);
	}

	public EwaResourceRef( InputStream	in)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( in);
	}

	public EwaResourceRef( InputSource	is)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( is);
	}

	public EwaResourceRef( Reader	reader)
		throws IOException, SAXException, ParserConfigurationException {
			this.setup( reader);
	}

	/**
	 * Deep copy: every non-null child is cloned, so edits to the copy's children never reach the
	 * source. A child that is null in source is skipped, so when this method is called on an
	 * already filled object, that child keeps its current value.
	 */
	public void setup( EwaResourceRef	source) {
		this.setId( source.getId());

		if ( source.description_ != null)
			this.setDescription( (EwaDescription) source.getDescription().clone());

		if ( source.resRefName_ != null)
			this.setResRefName( (EwaResRefName) source.getResRefName().clone());

		if ( source.resType_ != null)
			this.setResType( (EwaResType) source.getResType().clone());

		if ( source.resAuth_ != null)
			this.setResAuth( (EwaResAuth) source.getResAuth().clone());

		if ( source.resSharingScope_ != null)
			this.setResSharingScope( (EwaResSharingScope) source.getResSharingScope().clone());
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
	 * One RStack over the element's children is handed to each child constructor in turn. As
	 * EwaRoleLink(RStack) shows, such a constructor pops the next element, so these calls must
	 * stay in the order description, res-ref-name, res-type, res-auth, res-sharing-scope.
	 */
	private void init( Element	element) {
		RStack	stack = new RStack( element);

		this.id_ = URelaxer.getAttributePropertyAsString( element, "id");

		// Optional children are built only after isMatch peeks and accepts the next element;
		// required ones are built without a check.
		if ( EwaDescription.isMatch( stack))
			this.setDescription( new EwaDescription( stack));

		this.setResRefName( new EwaResRefName( stack));

		this.setResType( new EwaResType( stack));

		this.setResAuth( new EwaResAuth( stack));

		if ( EwaResSharingScope.isMatch( stack))
			this.setResSharingScope( new EwaResSharingScope( stack));

	}

	/**
	 * Copies through the copy constructor, so the clone holds cloned children rather than shared
	 * ones.
	 */
	public Object clone() {
		EwaResourceRef	dolly = new EwaResourceRef( this);

        return dolly;
    }

	/**
	 * Accepts a Document as parent because DOM returns null from a Document's getOwnerDocument.
	 */
	public void makeElement( Node	parent) {
        Document doc;

        if ( parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

		Element	element = doc.createElement( "resource-ref");

		if ( this.id_ != null)
			URelaxer.setAttributePropertyByString( element, "id", this.id_);

		if ( this.description_ != null)
			this.description_.makeElement( element);

		// Required children are written without a null check, so a null one throws
		// NullPointerException here.
		this.resRefName_.makeElement( element);

		this.resType_.makeElement( element);

		this.resAuth_.makeElement( element);

		if ( this.resSharingScope_ != null)
			this.resSharingScope_.makeElement( element);

		parent.appendChild( element);
	}

	public void setup( File	file)
		throws IOException, SAXException, ParserConfigurationException {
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
	 * Creates an empty document with this element, and its children, as the root.
	 */
	public Document makeDocument()
		throws ParserConfigurationException {
			Document	doc = UJAXP.makeDocument();
			this.makeElement( doc);
			return doc;
	}

	public final String getId() {
		return this.id_;
	}

	public final void setId( String	id) {
		this.id_ = id;
	}

	public final EwaDescription getDescription() {
		return this.description_;
	}

	public final void setDescription( EwaDescription	description) {
		this.description_ = description;
	}

	public final EwaResRefName getResRefName() {
		return this.resRefName_;
	}

	public final void setResRefName( EwaResRefName	resRefName) {
		this.resRefName_ = resRefName;
	}

	public final EwaResType getResType() {
		return this.resType_;
	}

	public final void setResType( EwaResType	resType) {
		this.resType_ = resType;
	}

	public final EwaResAuth getResAuth() {
		return this.resAuth_;
	}

	public final void setResAuth( EwaResAuth	resAuth) {
		this.resAuth_ = resAuth;
	}

	public final EwaResSharingScope getResSharingScope() {
		return this.resSharingScope_;
	}

	public final void setResSharingScope( EwaResSharingScope	resSharingScope) {
		this.resSharingScope_ = resSharingScope;
	}

	public String makeTextDocument() {
		StringBuffer	buffer = new StringBuffer();

		this.makeTextElement( buffer);

		String	text = new String( buffer);
		return text;
	}

	/**
	 * With only the required children set and no id, this writes <resource-ref>, then each child's
	 * own markup in order, then </resource-ref>. Child order here must match init and isMatch.
	 */
	public void makeTextElement( StringBuffer	buffer) {
		buffer.append( "<resource-ref");

		if ( this.id_ != null) {
			buffer.append( " id=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.append( "\"");
		}

		buffer.append( ">");

		if ( this.description_ != null)
			this.description_.makeTextElement( buffer);

		this.resRefName_.makeTextElement( buffer);

		this.resType_.makeTextElement( buffer);

		this.resAuth_.makeTextElement( buffer);

		if ( this.resSharingScope_ != null)
			this.resSharingScope_.makeTextElement( buffer);

		buffer.append( "</resource-ref>");
	}

	/**
	 * Same markup as the StringBuffer overload, written to a Writer; keep the three overloads in
	 * step.
	 */
	public void makeTextElement( Writer	buffer)
		throws IOException {
			buffer.write( "<resource-ref");

			if ( this.id_ != null) {
				buffer.write( " id=\"");
				buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
				buffer.write( "\"");
			}

			buffer.write( ">");

			if ( this.description_ != null)
				this.description_.makeTextElement( buffer);

			this.resRefName_.makeTextElement( buffer);

			this.resType_.makeTextElement( buffer);

			this.resAuth_.makeTextElement( buffer);

			if ( this.resSharingScope_ != null)
				this.resSharingScope_.makeTextElement( buffer);

			buffer.write( "</resource-ref>");
	}

	public void makeTextElement( PrintWriter	buffer) {
		buffer.print( "<resource-ref");

		if ( this.id_ != null) {
			buffer.print( " id=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
			buffer.print( "\"");
		}

		buffer.print( ">");

		if ( this.description_ != null)
			this.description_.makeTextElement( buffer);

		this.resRefName_.makeTextElement( buffer);

		this.resType_.makeTextElement( buffer);

		this.resAuth_.makeTextElement( buffer);

		if ( this.resSharingScope_ != null)
			this.resSharingScope_.makeTextElement( buffer);

		buffer.print( "</resource-ref>");
	}

	public void makeTextAttribute( StringBuffer	buffer) {
	}

	public void makeTextAttribute( Writer	buffer)
		throws IOException {
	}

	public void makeTextAttribute( PrintWriter	buffer) {
	}

	public String getIdAsString() {
		String	result = URelaxer.getString( this.getId());
		return result;
	}

	public void setIdByString( String	string) {
		this.setId( string);
	}

	/**
	 * A NullPointerException from a missing required child, or any other exception, is caught and
	 * Object.toString is returned instead.
	 */
	public String toString() {
		try {
			return this.makeTextDocument();

		} catch ( Exception	exception) {
			return super.toString();
		}
	}

	/**
	 * Checks the shape without building objects: isMatchHungry consumes each child from a scratch
	 * RStack in document order.
	 */
	public static boolean isMatch( Element	element) {
        if ( ! URelaxer.isTargetElement( element, "resource-ref"))
            return false;

		RStack	target = new RStack( element);
		boolean	matched = false;

		// The result is not used; the call only consumes a leading description if one is present,
		// so the required checks start at the right child.
		if ( EwaDescription.isMatchHungry( target));

		// Each required child must match and be consumed, or the whole element fails; description
		// followed directly by res-type, for example, is rejected here.
		if ( ! EwaResRefName.isMatchHungry( target))
			return false;

		matched = true;

		if ( ! EwaResType.isMatchHungry( target))
			return false;

		matched = true;

		if ( ! EwaResAuth.isMatchHungry( target))
			return false;

		matched = true;

		// As with description, this only consumes an optional trailing res-sharing-scope.
		if ( EwaResSharingScope.isMatchHungry( target));

		// Unless the scratch stack now reports isEmptyElement, the element is rejected, so any
		// extra child left after the last expected one fails the match.
		if ( ! target.isEmptyElement())
			return false;

		return true;
	}

    /**
     * Peeks without consuming; an exhausted stack gives false.
     */
    public static boolean isMatch( RStack  stack) {
        Element element = stack.peekElement();

        if ( element == null)
            return false;

        return isMatch( element);
    }

    /**
     * Consumes the element only when it matches, so an optional resource-ref can be tried and
     * skipped without disturbing the stack.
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
