/*
 * Builds an XHTML page carrying XForms markup from an expanded schema model by acting as a visitor
 * over its nodes. The constructor creates the html, head and body skeleton and an outer group.
 * enter(EElementNode) then records the element's label, name and target namespace, and adds a
 * title and an xforms:model holding an instance record, a root bind and a submission. Each slot
 * visit adds an instance child or attribute, a nested bind and a form control, all tied together
 * by one bind id derived from the slot's path. leave adds the submit and reset buttons, and
 * getDocumentText serializes the tree.
 */
package org.qualeza.Relaxer.html;

import com.DrateZa.text.UString;
import com.DrateZa.xml.XMLMaker;
import com.DrateZa.xml.XmlConstants;
import com.DrateZa.xml.visitor.UDOMVisitor;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.EVisitorBase;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
* EModule -> XHTML XForms
*/
public class XFormsMaker
	extends EVisitorBase
	implements IEOccurs, XmlConstants
{
	private static final String XFORMS_NS = "http://www.w3.org/2002/xforms";

	private RelaxerModel model_;

	/**
	 * Owning document for every node built here; all elements are created through it so they can
	 * be appended anywhere in the tree.
	 */
	private Document doc_;
	private Element head_;
	private Element body_;
	/**
	 * Outer group with full appearance; every form control and, at the end, the submit/reset group
	 * are appended to it in visit order.
	 */
	private Element group_;
  /**
   * The model fields stay null until enter(EElementNode) runs, so slot visits must come after it
   * or their append calls fail.
   */
  private Element formModel_;
  private Element formModelInstance_;
  private Element formModelInstanceRecord_;
  private Element formModelBind_;
	/**
	 * Element label; also the base of the document name, so before any element is entered
	 * getDocumentName returns "null.html".
	 */
	private String name_;
	private String elementName_;
	private String namespace_;
	/**
	 * Fixed number of repeated controls made for a slot that may occur more than once.
	 */
	private int multipleCount_ = 5;
	private String xhtmlns_;

	public XFormsMaker( RelaxerModel model )
	{
		model_ = model;

    // Only an HTML version of exactly "1" selects the XHTML 1.0 namespace; any other value,
    // including null, selects the XHTML 2 namespace.
    if( "1".equals( model.getHtmlVersion() ) )
    {
      xhtmlns_ = "http://www.w3.org/1999/xhtml";
    }
    else
    {
      xhtmlns_ = "http://www.w3.org/2002/06/xhtml2";
    }

		doc_ = URelaxer.makeDocument();

		Element html = doc_.createElementNS( xhtmlns_, "html" );
    // Namespace declarations are written as ordinary attributes on the root element.
    html.setAttribute( "xmlns", xhtmlns_ );
    html.setAttribute( "xmlns:xforms", "http://www.w3.org/2002/xforms" );
 		doc_.appendChild( html );
		head_ = doc_.createElementNS( xhtmlns_, "head" );
		html.appendChild( head_ );
		body_ = doc_.createElementNS( xhtmlns_, "body" );
		html.appendChild( body_ );
		group_ = doc_.createElementNS( XFORMS_NS, "xforms:group" );
    group_.setAttribute( "appearance", "full" );
		body_.appendChild( group_ );
  }

	/**
	* document
	*/
	public String getDocumentName()
	{
		return name_ + ".html";
	}

	/**
	* text
	*/
	public String getDocumentText()
	{
		// Serializes the whole DOM as indented text with self-closing empty tags, then
		// post-processes the result.
		XMLMaker maker = new XMLMaker();
		maker.setVisual( true );
		maker.setEmptyElementTag( true );
		UDOMVisitor.traverse( doc_, maker );
		String r = maker.getText();

		StringBuffer sb = new StringBuffer();

		// End of the text already copied into sb; each loop copies from here up to the next
		// textarea.
		int index1 = 0;

		// expand empty textarea tags into start and end tags
		for(;;)
		{
			// Trace for "<p><textarea a=\"1\"/></p>": "<p>" is copied, then "<textarea a=\"1\""
			// plus "></textarea>", index1 moves past "/>", and the next pass finds no textarea and
			// copies "</p>".
			int index0 = index1;
			index1 = r.indexOf( "<textarea ", index0 );

			if( index1 == -1 )
			{
				sb.append( r.substring( index0 ) );
				break;
			}
			else
			{
				sb.append( r.substring( index0, index1 ) );
			}

			index0 = index1;
			// The first "/>" after the textarea start is taken as the end of that tag.
			index1 = r.indexOf( "/>", index0 );
			if( index1 != -1 )
			{
				sb.append( r.substring( index0, index1 ) );
				sb.append( "></textarea>" );
				index1 += 2;
			}
			else
			{
				// With no "/>" left, the remaining text is copied unchanged.
				sb.append( r.substring( index0 ) );
				break;
			}
		}

		return new String( sb );
	}

	//*************************************************************************
	// IEVisitor
	//*************************************************************************

	/**
	* enter
	*/
	public boolean enter( EElementNode eNode )
	{
		String elementName = eNode.getElementName();

		EModule module = eNode.getModule();
    // Slot instance elements and the record are created in this namespace.
    namespace_ = module.getTargetNamespace();

		name_ = eNode.getLabel();
		elementName_ = eNode.getElementName();

		Element title = doc_.createElementNS( xhtmlns_, "title" );
		title.appendChild( doc_.createTextNode( UString.capitalize( name_ ) ) );
		head_.appendChild( title );

    // xforms model
    formModel_ = 
      doc_.createElementNS( XFORMS_NS, "xforms:model" );

    formModelInstance_ = 
      doc_.createElementNS( XFORMS_NS, "xforms:instance" );

    // The instance record is the root data element that all bind nodesets and paths below point
    // into; xmlns is set on it as an attribute.
    formModelInstanceRecord_ = 
      doc_.createElementNS( namespace_, elementName );
    formModelInstanceRecord_.setAttribute( "xmlns", namespace_ );

    formModelInstance_.appendChild( formModelInstanceRecord_ );
    formModel_.appendChild( formModelInstance_ );

    formModelBind_ = 
      doc_.createElementNS( XFORMS_NS, "xforms:bind" );
    // Nested slot binds use relative nodesets ("item", "@id") under this absolute "/name" nodeset.
    formModelBind_.setAttributeNS( 
      XFORMS_NS, "xforms:nodeset", "/" + elementName_ );
    formModel_.appendChild( formModelBind_ );

    // The id "submit" is what the submit control built in leave refers to; data is posted to the
    // relative action "?".
    Element submission = doc_.createElementNS( XFORMS_NS, "xforms:submission" );
    submission.setAttributeNS( XFORMS_NS, "xforms:action", "?" );
    submission.setAttributeNS( XFORMS_NS, "xforms:method", "post" );
    submission.setAttributeNS( XFORMS_NS, "xforms:id", "submit" );
    submission.setAttributeNS( XFORMS_NS, "xforms:includenamespaceprefixes", "" );
    formModel_.appendChild( submission );

    head_.appendChild( formModel_ );

    
		// Only a data element gets a control of its own, bound to the whole root, e.g. "/order"
		// with bind id "bind_order"; other kinds add nothing here.
		if( UCoder.isDataElement( eNode ) == false )
		{// data cannot have element.( ex. <p><span/></p> )

			// mixed, group, interleave
		}
		else
		{	
			IXMLDatatype datatype = eNode.getDatatype();
			_makeBindId( formModelBind_, "/" + elementName );
			_makeFormEntry( elementName, "/" + elementName, datatype );
		}

		return true;
	}

	/**
	* leave
	*/
	public void leave( EElementNode eNode )
	{
    // Built after all slots, so the submit and reset buttons end up below every field in the outer
    // group.
    Element group = doc_.createElementNS( XFORMS_NS, "xforms:group" );
    group.setAttribute( "appearance", "minimal" );

    Element submit = doc_.createElementNS( XFORMS_NS, "xforms:submit" );
    submit.setAttribute( "submission", "submit" );
    Element label = doc_.createElementNS( XFORMS_NS, "xforms:label" );
    label.appendChild( doc_.createTextNode( "Submit" ) );
    submit.appendChild( label );
    group.appendChild( submit );

    Element trigger = doc_.createElementNS( XFORMS_NS, "xforms:trigger" );
    label = doc_.createElementNS( XFORMS_NS, "xforms:label" );
    label.appendChild( doc_.createTextNode( "Reset" ) );
    trigger.appendChild( label );
    Element action = doc_.createElementNS( XFORMS_NS, "xforms:action" );
    Element reset = doc_.createElementNS( XFORMS_NS, "xforms:reset" );
    action.appendChild( reset );
    trigger.appendChild( action );
    group.appendChild( trigger );
    group_.appendChild( group );
	}

	/**
	* enter
	*/
	public boolean enter( EElementSlot eSlot )
	{
		String elementName = eSlot.getElementName();
		// Absolute path used only to derive the shared bind id, e.g. "/order/item" gives
		// "bind_order_item".
		String path = "/" + elementName_ + "/" + elementName;

		IXMLDatatype datatype = eSlot.getDatatype();

		int occurs = eSlot.getOccurs();

		// Occurs values 1 and 2 yield one form control. Values 3 and 4 yield multipleCount_ (5)
		// controls, named elementName1 to elementName5, but only one model entry and one bind,
		// which they all reference. Any other value adds nothing here.
		switch( occurs )
		{
		case OCCURS_ONE:
		case OCCURS_ZEROONE:
			_makeModelEntryElement( elementName, datatype );
			_makeModelBindElement( elementName, path, occurs, datatype );

			_makeFormEntry( elementName, path, datatype );
			break;

		case OCCURS_ONEMORE:
		case OCCURS_ZEROMORE:
			_makeModelEntryElement( elementName, datatype );
			_makeModelBindElement( elementName, path, occurs, datatype );

			for( int i = 1; i <= multipleCount_; i++ )
			{
				_makeFormEntry( elementName + i, path, datatype );
			}
			break;

		default:
			break;
		}

		// Returns false, unlike the element handler, which returns true.
		return false;
	}

	/**
	* enter
	*/
	public boolean enter( EAttributeSlot aSlot )
	{
		String attrName = aSlot.getAttrName();
		// Trace: elementName_ "order" and attribute "id" give "/order/@id", whose bind id is
		// "bind_order__id" because both '/' and '@' become '_'.
		String path = "/" + elementName_ + "/@" + attrName;

		IXMLDatatype datatype = aSlot.getDatatype();

		_makeModelEntryAttribute( attrName, datatype );
		_makeModelBindAttribute( attrName, path, aSlot.isRequired(), datatype );

		_makeFormEntry( attrName, path, datatype );

		return false;
	}

	/**
	* enter
	*/
	public boolean enter( EElementRefNode eRef )
	{
		// do nothing
		return false;
	}

	/**
	* enter
	*/
	public boolean enter( EContentRefNode eRef )
	{
		// do nothing
		return false;
	}

  /**
   * Adds one empty child to the instance record; a repeatable slot still gets only this single
   * child.
   */
  private void _makeModelEntryElement( String elementName, IXMLDatatype datatype )
  {
    Element slot = 
      doc_.createElementNS( namespace_, elementName );
    formModelInstanceRecord_.appendChild( slot );
  }

  /**
   * Builds a bind with a relative nodeset, the path-derived id and the datatype name as type,
   * nested in the root bind.
   */
  private void _makeModelBindElement( String elementName, String path, int occurs, IXMLDatatype datatype )
  {
    Element slot = 
      doc_.createElementNS( XFORMS_NS, "xforms:bind" );

    slot.setAttributeNS( XFORMS_NS, "xforms:nodeset", elementName );
    _makeBindId( slot, path );
    slot.setAttributeNS( XFORMS_NS,
      "xforms:type", datatype.getName() );

		switch( occurs )
		{
		// Only a required single occurrence is marked required; optional and repeatable slots are
		// not.
		case OCCURS_ONE:
      slot.setAttributeNS( XFORMS_NS,
        "xforms:required", "true()" );
      break;

		case OCCURS_ZEROONE:
		case OCCURS_ONEMORE:
		case OCCURS_ZEROMORE:
      break;

    // Any other occurs value throws; enter(EElementSlot) only calls this for the four listed
    // values.
    default:
		  throw new RelaxerErrorException();
		}

    formModelBind_.appendChild( slot );
  }

  /**
   * Adds the attribute with an empty value to the instance record so the bind has a node to point
   * at.
   */
  private void _makeModelEntryAttribute( String attrName, IXMLDatatype datatype )
  {
    formModelInstanceRecord_.setAttribute( attrName, "" );
  }

  private void _makeModelBindAttribute( String attrName, String path, boolean isRequired, IXMLDatatype datatype )
  {
    Element slot = 
      doc_.createElementNS( XFORMS_NS, "xforms:bind" );

    slot.setAttributeNS( XFORMS_NS, "xforms:nodeset", "@" + attrName );
    _makeBindId( slot, path );
    slot.setAttributeNS( XFORMS_NS,
      "xforms:type", datatype.getName() );

    // Required attributes are marked "true()", mirroring OCCURS_ONE for elements.
    if( isRequired )
    {
      slot.setAttributeNS( XFORMS_NS,
        "xforms:required", "true()" );
    }

    formModelBind_.appendChild( slot );
  }

	/**
	* make HTML form
	*/
	private void _makeFormEntry( String name, String path, IXMLDatatype datatype )
	{
		// Picks one control per call: select1 for enumerations, select1 with true/false for
		// boolean, textarea for string, input otherwise.
		String datatypeName = datatype.getName();

		// enumeration
		String [] enumeration = _getEnumerations( datatype );
		// An enumeration takes precedence over the boolean and string checks, so it is rendered as
		// a select1 whatever its base type. No enumeration (null or empty) gives no select1.
		if( enumeration != null && enumeration.length > 0 )
		{
      Element select = doc_.createElementNS( XFORMS_NS, "xforms:select1" );
      _makeBindRef( select, path );
      _makeLabel( select, name );
      _makeInfo( select, name, datatype );
 
      for( int i = 0; i < enumeration.length; i++ )
			{
				String en = enumeration[ i ];

        {
          Element item = doc_.createElementNS( XFORMS_NS, "xforms:item" );
          _makeLabel( item, en );
          Element elm = doc_.createElementNS( XFORMS_NS, "xforms:value" );
          elm.appendChild( doc_.createTextNode( en ) );
          item.appendChild( elm );
          select.appendChild( item );
        }
			}

      group_.appendChild( select );
    }

		// boolean
		else if( "boolean".equals( datatypeName ) )
		{
      // Boolean values are offered as two fixed choices, each labelled with the capitalized word.
      Element radio = doc_.createElementNS( XFORMS_NS, "xforms:select1" );
      _makeBindRef( radio, path );
      _makeLabel( radio, name );
      _makeInfo( radio, name, datatype );
      _makeItem( radio, "true" );
      _makeItem( radio, "false" );

      group_.appendChild( radio );
		}

		// string
		else if( "string".equals( datatypeName ) )
		{
      // These textarea elements are the ones getDocumentText expands from self-closing form.
      Element text = doc_.createElementNS( XFORMS_NS, "xforms:textarea" );
      _makeBindRef( text, path );
      _makeLabel( text, name );
      _makeInfo( text, name, datatype );

      group_.appendChild( text );
		}

		// other
		else
		{
      Element text = doc_.createElementNS( XFORMS_NS, "xforms:input" );
      _makeBindRef( text, path );
      _makeLabel( text, name );
      _makeInfo( text, name, datatype );

      group_.appendChild( text );
		}
	}

  /**
   * Puts the path-derived id on a bind; _makeBindRef puts the same string on a control, which is
   * how the two are linked.
   */
  private void _makeBindId( Element slot, String path )
  {
    slot.setAttributeNS(
      XFORMS_NS,
      "xforms:id",
      _makeBindId( path )
      );
  }

  private void _makeBindRef( Element slot, String path )
  {
    slot.setAttributeNS(
      XFORMS_NS,
      "xforms:bind",
      _makeBindId( path )
      );
  }

  /**
   * Both separators map to '_', e.g. "/order/item" gives "bind_order_item".
   */
  private String _makeBindId( String path )
  {
    return "bind" + path.replace( '/', '_' ).replace( '@', '_' );
  }

  private void _makeLabel( Element element, String name )
  {
    Element label = doc_.createElementNS( XFORMS_NS, "xforms:label" );
    // The visible label is the capitalized name, while item values keep the raw text.
    label.appendChild( doc_.createTextNode( UString.capitalize( name ) ) );
    element.appendChild( label );
  }

  /**
   * Adds an alert and a hint whose texts both embed the type description from UCoder; for name
   * "price" they read "Please enter <type> value for price." and "Please enter price as <type>.".
   */
  private void _makeInfo( Element element, String name, IXMLDatatype datatype )
  {
		StringBuffer sb = new StringBuffer();
		sb.append( "Please enter " );
		UCoder.makeTypeInfo( datatype, sb );
		sb.append( " value for " );
		sb.append( name );
		sb.append( "." );

		Element alert = doc_.createElementNS( XFORMS_NS, "xforms:alert" );
    alert.appendChild( doc_.createTextNode( new String( sb ) ) );
    element.appendChild( alert );

    sb = new StringBuffer();
    sb.append( "Please enter " );
    sb.append( name );
    sb.append( " as " );
		UCoder.makeTypeInfo( datatype, sb );
		sb.append( "." );

		Element hint = doc_.createElementNS( XFORMS_NS, "xforms:hint" );
    hint.appendChild( doc_.createTextNode( new String( sb ) ) );
    element.appendChild( hint );
  }

  /**
   * One choice whose label is the capitalized name and whose stored value is the name unchanged.
   */
  private void _makeItem( Element element, String name )
  {
    Element item = doc_.createElementNS( XFORMS_NS, "xforms:item" );
    _makeLabel( item, name );
    Element value = doc_.createElementNS( XFORMS_NS, "xforms:value" );
    value.appendChild( doc_.createTextNode( name ) );
    item.appendChild( value );
    element.appendChild( item );
  }

	/**
	 * Delegates to URelaxer; a null or empty result means the datatype has no enumeration.
	 */
	private String [] _getEnumerations( IXMLDatatype datatype )
	{
		return URelaxer.getEnumerations( datatype );
	}
}
