/*
 * Models one XHTML dt element as an object: attributes are held as nullable fields and inline
 * children as an ordered list. The setup overloads fill it from DOM input, and makeElement or the
 * makeTextElement overloads write it back out. Input from a file, URI, URL, stream, input source
 * or reader is parsed into a DOM document by UJAXP and then takes the single Element path, which
 * reads the attributes and then takes children from an RStack until none of the listed inline
 * types match. Children are linked back to this node through rSetParentRNode and receive its
 * RContext, which maps id values to nodes and supplies automatic ids. The static isMatch and
 * isMatchHungry methods let a parent test whether an element fits this definition; the hungry form
 * also pops the element from the parent's stack on success.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.List;

/**
 * Element definition.
 */
public class XhDt implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhDlChoice {

    /**
     * <code>"ltr"</code>
     */
    public static final String DIR_LTR = "ltr";

    /**
     * <code>"rtl"</code>
     */
    public static final String DIR_RTL = "rtl";

    /**
     * Container for this RNode.
     */
    private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );

    /**
     * Read and written as the plain id attribute. setId also records the value in rContext_ when a
     * context is set. setup from an Element assigns this field directly and so skips that
     * registration.
     */
    private java.lang.String id_;
    /**
     * Null means the class attribute is absent, and every writer tests only for null. An empty
     * list therefore counts as present. Example: clearClassValue on an existing list leaves it
     * empty but non-null, so sizeClassValue returns 0 instead of -1 and the class attribute is
     * still emitted.
     */
    private java.util.List classValue_ = null;
    private java.lang.String title_;
    private java.lang.String style_;
    /**
     * Holds the lang attribute in the XML namespace, kept apart from lang_, which holds the
     * unqualified lang attribute. Both are Locale values, and the text writers copy them between
     * quotes without attribute escaping.
     */
    private java.util.Locale xmlLang_;
    private java.util.Locale lang_;
    /**
     * Any string is stored. DIR_LTR and DIR_RTL are offered as values, but neither setDir nor
     * setup checks against them.
     */
    private java.lang.String dir_;
    /**
     * Each onXxx field holds opaque attribute text that is read, stored, escaped on text output
     * and written back with no interpretation.
     */
    private java.lang.String onclick_;
    private java.lang.String ondblclick_;
    private java.lang.String onmousedown_;
    private java.lang.String onmouseup_;
    private java.lang.String onmouseover_;
    private java.lang.String onmousemove_;
    private java.lang.String onmouseout_;
    private java.lang.String onkeypress_;
    private java.lang.String onkeydown_;
    private java.lang.String onkeyup_;
    /**
     * Ordered inline children. This class only clears and refills the list object and never
     * replaces it, so the same list backs every content method, rGetRNodes and all output passes.
     */
    private java.util.List content_ = new java.util.ArrayList();

    /**
     * Set on each child by the content methods. rGetRContextResolved follows it upward when this
     * node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Shared id registry for the tree. It stays null until rSetRContext is called, and while it is
     * null setId skips registration.
     */
    private RContext rContext_;

    /**
     * Allocates an Object of this class.
     */
    public XhDt() {
    }

    /**
     * Allocates an Object of this class from an Object of the same class.
     */
    public XhDt( final XhDt source ) {
        // Field initializers have already created an empty content list and a fresh namespace
        // context, so the copy starts from a blank object. The source's namespace context, parent
        // link and RContext are not taken over.
        setup( source );
    }

    /**
     * Allocates an Object of this class from an RStack.
     */
    public XhDt( final RStack stack ) {
        // Delegates to setup(RStack), which pops the current element, so the stack passed in is
        // advanced by one element.
        setup( stack );
    }

    /**
     * Allocates an Object of this class from a DOM Document.
     */
    public XhDt( final org.w3c.dom.Document doc ) {
        // Only the document's root element is read. As with the Element constructor, nothing
        // checks that it is a dt element; isMatch is the separate test for that.
        setup( doc.getDocumentElement() );
    }

    /**
     * Allocates an Object of this class from a DOM Element.
     */
    public XhDt( final org.w3c.dom.Element element ) {
        // Attributes and inline content are read straight from this element with no match check
        // first.
        setup( element );
    }

    /**
     * Allocates an Object of this class from a path to an XML document.
     */
    public XhDt( final java.io.File file ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Each parsing constructor passes the checked exceptions of its setup overload straight
        // through to the caller, so a parse or I/O failure leaves no object constructed.
        setup( file );
    }

    /**
     * Allocates an Object of this class from an URI to an XML document.
     */
    public XhDt( final String uri ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The string is given to UJAXP as a URI to fetch and parse before the root element is
        // read.
        setup( uri );
    }

    /**
     * Allocates an Object of this class from an URL to an XML document.
     */
    public XhDt( final java.net.URL url ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( url );
    }

    /**
     * Allocates an Object of this class from an InputStream object.
     */
    public XhDt( final java.io.InputStream in ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( in );
    }

    /**
     * Allocates an Object of this class from an InputSource object.
     */
    public XhDt( final org.xml.sax.InputSource is ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( is );
    }

    /**
     * Allocates an Object of this class from a Reader object.
     */
    public XhDt( final java.io.Reader reader ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( reader );
    }

    /**
     * Setups this Object from an Object of the same class.
     */
    public void setup( final XhDt source ) {
        // Goes through setId, so if this object already has an RContext, the copied id is also
        // registered to this object in that context.
        setId( source.getId() );
        // A null class list is copied as null and does not go through setClassValue. An absent
        // attribute therefore stays absent instead of becoming an empty list that would still be
        // written.
        if ( source.getClassValue() != null ) {
            // getClassValue returns a fresh array, and setClassValue adds each entry to this
            // object's own list, so source and copy never share the list.
            setClassValue( source.getClassValue() );
        } else {
            classValue_ = null;
        }
        setTitle( source.getTitle() );
        setStyle( source.getStyle() );
        setXmlLang( source.getXmlLang() );
        setLang( source.getLang() );
        setDir( source.getDir() );
        setOnclick( source.getOnclick() );
        setOndblclick( source.getOndblclick() );
        setOnmousedown( source.getOnmousedown() );
        setOnmouseup( source.getOnmouseup() );
        setOnmouseover( source.getOnmouseover() );
        setOnmousemove( source.getOnmousemove() );
        setOnmouseout( source.getOnmouseout() );
        setOnkeypress( source.getOnkeypress() );
        setOnkeydown( source.getOnkeydown() );
        setOnkeyup( source.getOnkeyup() );
        // Existing children are dropped first, so a second setup call replaces the content instead
        // of appending to it.
        content_.clear();
        {
            final int size = source.content_.size();
            for ( int i = 0; i < size; i++ ) {
                // Each child is deep-copied with its own clone and attached through addContent,
                // which points its parent at this object and hands it this object's current
                // RContext. The strings and Locales copied above are immutable and are shared as
                // they are.
                addContent( (IXhInlineModelMixed)source.getContent( i ).clone() );
            }
        }
    }

    /**
     * Setups this Object from a DOM Document.
     */
    public void setup( org.w3c.dom.Document doc ) {
        setup( doc.getDocumentElement() );
    }

    /**
     * Setups this Object from a DOM Element.
     */
    public void setup( final org.w3c.dom.Element element ) {
        // The factory supplies the concrete child classes, so installing a different factory
        // changes the types produced for nested content.
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        // The stack is built over this element. The loop below relies on each create call taking
        // the matched item off the stack, because the isMatch tests only look at it.
        final RStack stack = new RStack( element );

        // Container for this RNode.
        rNSContext_.declareNamespace( element );

        // Attributes are assigned to the fields directly instead of through the setters, so the id
        // is not registered in any RContext at this point. The class attribute is turned into a
        // list by the URelaxer list helper.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );
        title_ = URelaxer.getAttributePropertyAsString( element, "title" );
        style_ = URelaxer.getAttributePropertyAsString( element, "style" );
        // xml:lang is looked up by namespace URI and local name through URelaxer2, unlike the
        // unqualified lang read on the next line through URelaxer.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang" );
        lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang" );
        dir_ = URelaxer.getAttributePropertyAsString( element, "dir" );
        onclick_ = URelaxer.getAttributePropertyAsString( element, "onclick" );
        ondblclick_ = URelaxer.getAttributePropertyAsString( element, "ondblclick" );
        onmousedown_ = URelaxer.getAttributePropertyAsString( element, "onmousedown" );
        onmouseup_ = URelaxer.getAttributePropertyAsString( element, "onmouseup" );
        onmouseover_ = URelaxer.getAttributePropertyAsString( element, "onmouseover" );
        onmousemove_ = URelaxer.getAttributePropertyAsString( element, "onmousemove" );
        onmouseout_ = URelaxer.getAttributePropertyAsString( element, "onmouseout" );
        onkeypress_ = URelaxer.getAttributePropertyAsString( element, "onkeypress" );
        onkeydown_ = URelaxer.getAttributePropertyAsString( element, "onkeydown" );
        onkeyup_ = URelaxer.getAttributePropertyAsString( element, "onkeyup" );
        // Previous children are discarded so that running setup again on the same object keeps no
        // stale content.
        content_.clear();
        // Each pass tests the candidate types in a fixed order, text first, and takes the first
        // one that accepts the item at the top of the stack. The loop ends at the first item that
        // no candidate accepts, so later content is left unread and no error is raised. Reordering
        // the branches can change which class claims an item that more than one definition would
        // accept.
        while ( true ) {
            if ( RString.isMatch( stack ) ) {
                addContent( factory.createRString( stack ) );
            } else if ( XhMap.isMatch( stack ) ) {
                addContent( factory.createXhMap( stack ) );
            } else if ( XhApplet.isMatch( stack ) ) {
                addContent( factory.createXhApplet( stack ) );
            } else if ( XhIframe.isMatch( stack ) ) {
                addContent( factory.createXhIframe( stack ) );
            } else if ( XhFont.isMatch( stack ) ) {
                addContent( factory.createXhFont( stack ) );
            } else if ( XhBdo.isMatch( stack ) ) {
                addContent( factory.createXhBdo( stack ) );
            } else if ( XhScript.isMatch( stack ) ) {
                addContent( factory.createXhScript( stack ) );
            } else if ( XhBr.isMatch( stack ) ) {
                addContent( factory.createXhBr( stack ) );
            } else if ( XhBasefont.isMatch( stack ) ) {
                addContent( factory.createXhBasefont( stack ) );
            } else if ( XhDel.isMatch( stack ) ) {
                addContent( factory.createXhDel( stack ) );
            } else if ( XhIns.isMatch( stack ) ) {
                addContent( factory.createXhIns( stack ) );
            } else if ( XhButton.isMatch( stack ) ) {
                addContent( factory.createXhButton( stack ) );
            } else if ( XhInput.isMatch( stack ) ) {
                addContent( factory.createXhInput( stack ) );
            } else if ( XhLabel.isMatch( stack ) ) {
                addContent( factory.createXhLabel( stack ) );
            } else if ( XhSelect.isMatch( stack ) ) {
                addContent( factory.createXhSelect( stack ) );
            } else if ( XhTextarea.isMatch( stack ) ) {
                addContent( factory.createXhTextarea( stack ) );
            } else if ( XhNoscript.isMatch( stack ) ) {
                addContent( factory.createXhNoscript( stack ) );
            } else if ( XhAbbr.isMatch( stack ) ) {
                addContent( factory.createXhAbbr( stack ) );
            } else if ( XhAcronym.isMatch( stack ) ) {
                addContent( factory.createXhAcronym( stack ) );
            } else if ( XhCite.isMatch( stack ) ) {
                addContent( factory.createXhCite( stack ) );
            } else if ( XhCode.isMatch( stack ) ) {
                addContent( factory.createXhCode( stack ) );
            } else if ( XhDfn.isMatch( stack ) ) {
                addContent( factory.createXhDfn( stack ) );
            } else if ( XhEm.isMatch( stack ) ) {
                addContent( factory.createXhEm( stack ) );
            } else if ( XhKbd.isMatch( stack ) ) {
                addContent( factory.createXhKbd( stack ) );
            } else if ( XhQ.isMatch( stack ) ) {
                addContent( factory.createXhQ( stack ) );
            } else if ( XhSamp.isMatch( stack ) ) {
                addContent( factory.createXhSamp( stack ) );
            } else if ( XhSpan.isMatch( stack ) ) {
                addContent( factory.createXhSpan( stack ) );
            } else if ( XhStrong.isMatch( stack ) ) {
                addContent( factory.createXhStrong( stack ) );
            } else if ( XhVar.isMatch( stack ) ) {
                addContent( factory.createXhVar( stack ) );
            } else if ( XhA.isMatch( stack ) ) {
                addContent( factory.createXhA( stack ) );
            } else if ( XhImg.isMatch( stack ) ) {
                addContent( factory.createXhImg( stack ) );
            } else if ( XhObject.isMatch( stack ) ) {
                addContent( factory.createXhObject( stack ) );
            } else if ( XhB.isMatch( stack ) ) {
                addContent( factory.createXhB( stack ) );
            } else if ( XhBig.isMatch( stack ) ) {
                addContent( factory.createXhBig( stack ) );
            } else if ( XhI.isMatch( stack ) ) {
                addContent( factory.createXhI( stack ) );
            } else if ( XhSmall.isMatch( stack ) ) {
                addContent( factory.createXhSmall( stack ) );
            } else if ( XhSub.isMatch( stack ) ) {
                addContent( factory.createXhSub( stack ) );
            } else if ( XhSup.isMatch( stack ) ) {
                addContent( factory.createXhSup( stack ) );
            } else if ( XhTt.isMatch( stack ) ) {
                addContent( factory.createXhTt( stack ) );
            } else if ( XhS.isMatch( stack ) ) {
                addContent( factory.createXhS( stack ) );
            } else if ( XhStrike.isMatch( stack ) ) {
                addContent( factory.createXhStrike( stack ) );
            } else if ( XhU.isMatch( stack ) ) {
                addContent( factory.createXhU( stack ) );
            } else {
                // No candidate accepted the current item, so content reading stops and any
                // remaining items stay on the stack.
                break;
            }
        }
    }

    /**
     * Setups this Object from an RStack.
     */
    public void setup( final RStack stack ) {
        // Pops the current element off the caller's stack, moving that stack past this dt. The
        // element itself is not checked here; isMatch(RStack) is the test to run first.
        setup( stack.popElement() );
    }

    /**
     * @return Clone of this Object.
     */
    public Object clone() {
        // Object.clone is not used. The factory builds the copy from this object, so the factory
        // decides the returned type.
        final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
        return factory.createXhDt( this );
    }

    /**
     * @param parent Parent node to set this Object to.
     */
    public void makeElement( final org.w3c.dom.Node parent ) {
        final org.w3c.dom.Document doc;
        // A Document has no owner document of its own, so when the parent is a Document it is used
        // directly. Any other node supplies its owner document for creating the new element.
        if ( parent instanceof org.w3c.dom.Document ) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the XHTML namespace with local name dt. Prefix and
        // namespace declarations are left to rNSContext_ in the next step.
        final org.w3c.dom.Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "dt" );

        // Container for this RNode.
        rNSContext_.setupNamespace( element );

        // Each attribute is set only when its field is non-null. A null field produces no
        // attribute at all, not an empty one. Example: with title null and id "a", only the id
        // attribute is added.
        if ( id_ != null ) {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }
        if ( classValue_ != null ) {
            URelaxer.setAttributePropertyByStringList( element, "class", classValue_ );
        }
        if ( title_ != null ) {
            URelaxer.setAttributePropertyByString( element, "title", title_ );
        }
        if ( style_ != null ) {
            URelaxer.setAttributePropertyByString( element, "style", style_ );
        }
        if ( xmlLang_ != null ) {
            // xml:lang is the one namespaced attribute, and it alone also receives rNSContext_.
            // The rest are set as unqualified names.
            URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
        }
        if ( lang_ != null ) {
            URelaxer.setAttributePropertyByLocale( element, "lang", lang_ );
        }
        if ( dir_ != null ) {
            URelaxer.setAttributePropertyByString( element, "dir", dir_ );
        }
        if ( onclick_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onclick", onclick_ );
        }
        if ( ondblclick_ != null ) {
            URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_ );
        }
        if ( onmousedown_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_ );
        }
        if ( onmouseup_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_ );
        }
        if ( onmouseover_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_ );
        }
        if ( onmousemove_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_ );
        }
        if ( onmouseout_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_ );
        }
        if ( onkeypress_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_ );
        }
        if ( onkeydown_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_ );
        }
        if ( onkeyup_ != null ) {
            URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_ );
        }
        {
            // Children build their DOM nodes under the new element, in list order, before that
            // element is attached. The finished subtree then joins the parent in one append.
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeElement( element );
            }
        }
        // The element is appended last, so it follows any children the parent already has.
        parent.appendChild( element );
    }

    /**
     * Setups this Object from a path to an XML document.
     */
    public void setup( final java.io.File file ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // File.toURL turns the path into a URL, and parsing then follows the URL overload.
        setup( file.toURL() );
    }

    /**
     * Setups this Object from an URI to an XML document.
     */
    public void setup( final String uri ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Every parsing overload calls UJAXP.getDocument with the same second argument, 2, and
        // then hands the resulting document to setup(Document), which reads the root element.
        setup( UJAXP.getDocument( uri, 2 ) );
    }

    /**
     * Setups this Object from an URL to an XML document.
     */
    public void setup( final java.net.URL url ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( url, 2 ) );
    }

    /**
     * Setups this Object from an InputStream object.
     */
    public void setup( final java.io.InputStream in ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( in, 2 ) );
    }

    /**
     * Setups this Object from an InputSource object.
     */
    public void setup( final org.xml.sax.InputSource is ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( is, 2 ) );
    }

    /**
     * Setups this Object from a Reader object.
     */
    public void setup( final java.io.Reader reader ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 2 ) );
    }

    /**
     * @return DOM Document object created from this Object.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // A new empty document gets this element as its root through makeElement, because a
        // Document parent is used as its own owner.
        final org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    /**
     * An alias for setContentByString().
     *
     * @param value Value to set.
     */
    public void setContent( final java.lang.String value ) {
        // The text is wrapped in a new RString, which then replaces all current content as the
        // only child through the single-item setContent.
        setContent( new RString( value ) );
    }

    /**
     * An alias for setContent(). Convenient handling text strings like &lt;Text&gt; as the content model of the root
     * element.
     *
     * @param value Value to set.
     */
    public void setContentByString( final java.lang.String value ) {
        // Same effect as setContent(String): the text becomes one RString that replaces every
        // existing child.
        setContent( new RString( value ) );
    }

    /**
     * An alias for addContentByString().
     *
     * @param value Value to add.
     */
    public void addContent( final java.lang.String value ) {
        // The text is wrapped in an RString and appended after the existing children, so repeated
        // calls build mixed content in call order.
        addContent( new RString( value ) );
    }

    /**
     * An alias for addContent(). Convenient handling text strings like &lt;Text&gt;.
     *
     * @param value Value to add.
     */
    public void addContentByString( final java.lang.String value ) {
        addContent( new RString( value ) );
    }

    /**
     * An alias for setContentByString().
     *
     * @param value Value to set.
     */
    public void setContent( final org.w3c.dom.Node value ) {
        // The DOM node goes to the RString constructor, which decides what text to take from it.
        // The result replaces all content.
        setContent( new RString( value ) );
    }

    /**
     * An alias for setContent(). Convenient handling text values, i.e., Collection&lt;Text&gt; as the content model of
     * the root element.
     *
     * @param value Value to set.
     */
    public void setContentByString( final org.w3c.dom.Node value ) {
        setContent( new RString( value ) );
    }

    /**
     * An alias for addContentByString().
     *
     * @param value Value to add.
     */
    public void addContent( final org.w3c.dom.Node value ) {
        // The DOM node is wrapped in an RString and appended after the existing children instead
        // of replacing them.
        addContent( new RString( value ) );
    }

    /**
     * An alias for addContent(). Convenient handling text values, i.e., Collection&lt;Text&gt;.
     *
     * @param value Value to add.
     */
    public void addContentByString( final org.w3c.dom.Node value ) {
        addContent( new RString( value ) );
    }

    // Namespaces stuff

    /**
     * @return Container for this RNode.
     */
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Sets the container for this RNode.
     *
     * @param rNSContext Container for this RNode.
     */
    public final void rSetRNSContext( RNSContext rNSContext ) {
        // The context is stored by reference. Later namespace declarations that setup records, and
        // the prefixes used on output, come from whatever object is passed here.
        rNSContext_ = rNSContext;
    }

    // Property accessors

    public final java.lang.String getId() {
        return id_;
    }

    public final void setId( java.lang.String id ) {
        // Registering under the new value maps that id to this node in the shared RContext. The
        // entry under any previous id is not removed here. A null id is also passed through to
        // setIRNode.
        id_ = id;
        if ( rContext_ != null ) {
            rContext_.setIRNode( id, this );
        }
    }

    public final java.lang.String[] getClassValue() {
        // Returns null, not an empty array, when no list exists, so callers can tell an absent
        // attribute from an empty one.
        if ( classValue_ == null ) {
            return null;
        }
        // The list is copied into a new array on every call, so changing the returned array does
        // not affect this object.
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray( array );
    }

    public final void setClassValue( java.lang.String[] classValue ) {
        // The list is created on demand and then reused. Clearing it before adding means it ends
        // up holding exactly the given values in order. Example: with [a, b] stored,
        // setClassValue(new String[]{"c"}) leaves [c].
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        for ( int i = 0; i < classValue.length; i++ ) {
            addClassValue( classValue[i] );
        }
    }

    public final void setClassValue( java.lang.String classValue ) {
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.clear();
        // A single string becomes a one-element list as given. Unlike setClassValueByString, it
        // does not pass through URelaxer.getStringList first.
        addClassValue( classValue );
    }

    public final void addClassValue( java.lang.String classValue ) {
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        // Entries are appended as given, and duplicates are kept.
        classValue_.add( classValue );
    }

    public final void addClassValue( java.lang.String[] classValue ) {
        // Entries are appended after the existing ones one at a time; nothing already stored is
        // replaced.
        for ( int i = 0; i < classValue.length; i++ ) {
            addClassValue( classValue[i] );
        }
    }

    public final int sizeClassValue() {
        // -1 signals an absent class attribute, and 0 means a present but empty list.
        if ( classValue_ == null ) {
            return -1;
        }
        return classValue_.size();
    }

    public final java.lang.String getClassValue( int index ) {
        // Requires an existing list. Unlike the other class methods, this one creates nothing on
        // demand, and an index outside 0 to size-1 throws from the list.
        return (String)classValue_.get( index );
    }

    public final void setClassValue( int index, java.lang.String classValue ) {
        // Creating an empty list does not make any index valid. On a freshly created list, set
        // throws IndexOutOfBoundsException for every index, but the list stays, so the attribute
        // becomes present and empty.
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.set( index, classValue );
    }

    public final void addClassValue( int index, java.lang.String classValue ) {
        // The index may equal the current size to append. On a freshly created list only index 0
        // is accepted.
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.add( index, classValue );
    }

    public final void removeClassValue( int index ) {
        // Removing by index shifts later entries down by one. When no list existed, one is created
        // first, so the attribute becomes present and empty even though the remove then throws for
        // any index.
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove( index );
    }

    public final void removeClassValue( java.lang.String classValue ) {
        // Only the first equal entry is removed. If the list had to be created here, an empty
        // non-null list is left behind, and the class attribute will then be written.
        if ( classValue_ == null ) {
            classValue_ = new java.util.ArrayList();
        }
        classValue_.remove( classValue );
    }

    public final void clearClassValue() {
        // An absent list stays absent, so clearing never makes the attribute appear. An existing
        // list is emptied and still counts as present.
        if ( classValue_ == null ) {
            return;
        }
        classValue_.clear();
    }

    public final java.lang.String getTitle() {
        return title_;
    }

    public final void setTitle( java.lang.String title ) {
        title_ = title;
    }

    public final java.lang.String getStyle() {
        return style_;
    }

    public final void setStyle( java.lang.String style ) {
        style_ = style;
    }

    public final java.util.Locale getXmlLang() {
        return xmlLang_;
    }

    public final void setXmlLang( java.util.Locale xmlLang ) {
        xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang() {
        return lang_;
    }

    public final void setLang( java.util.Locale lang ) {
        lang_ = lang;
    }

    public final java.lang.String getDir() {
        return dir_;
    }

    public final void setDir( java.lang.String dir ) {
        dir_ = dir;
    }

    public final java.lang.String getOnclick() {
        return onclick_;
    }

    public final void setOnclick( java.lang.String onclick ) {
        onclick_ = onclick;
    }

    public final java.lang.String getOndblclick() {
        return ondblclick_;
    }

    public final void setOndblclick( java.lang.String ondblclick ) {
        ondblclick_ = ondblclick;
    }

    public final java.lang.String getOnmousedown() {
        return onmousedown_;
    }

    public final void setOnmousedown( java.lang.String onmousedown ) {
        onmousedown_ = onmousedown;
    }

    public final java.lang.String getOnmouseup() {
        return onmouseup_;
    }

    public final void setOnmouseup( java.lang.String onmouseup ) {
        onmouseup_ = onmouseup;
    }

    public final java.lang.String getOnmouseover() {
        return onmouseover_;
    }

    public final void setOnmouseover( java.lang.String onmouseover ) {
        onmouseover_ = onmouseover;
    }

    public final java.lang.String getOnmousemove() {
        return onmousemove_;
    }

    public final void setOnmousemove( java.lang.String onmousemove ) {
        onmousemove_ = onmousemove;
    }

    public final java.lang.String getOnmouseout() {
        return onmouseout_;
    }

    public final void setOnmouseout( java.lang.String onmouseout ) {
        onmouseout_ = onmouseout;
    }

    public final java.lang.String getOnkeypress() {
        return onkeypress_;
    }

    public final void setOnkeypress( java.lang.String onkeypress ) {
        onkeypress_ = onkeypress;
    }

    public final java.lang.String getOnkeydown() {
        return onkeydown_;
    }

    public final void setOnkeydown( java.lang.String onkeydown ) {
        onkeydown_ = onkeydown;
    }

    public final java.lang.String getOnkeyup() {
        return onkeyup_;
    }

    public final void setOnkeyup( java.lang.String onkeyup ) {
        onkeyup_ = onkeyup;
    }

    public final IXhInlineModelMixed[] getContent() {
        // Returns a fresh array. The children in it are the same objects this node holds, so
        // changes made to them show in this node.
        IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
        return (IXhInlineModelMixed[])content_.toArray( array );
    }

    public final void setContent( IXhInlineModelMixed[] content ) {
        // Content is replaced, not merged. addContent already links each child to this node and
        // its RContext, and the two later loops assign the same links again without null checks,
        // so every element of the array must be non-null.
        content_.clear();
        for ( int i = 0; i < content.length; i++ ) {
            addContent( content[i] );
        }
        for ( int i = 0; i < content.length; i++ ) {
            content[i].rSetParentRNode( this );
        }
        for ( int i = 0; i < content.length; i++ ) {
            content[i].rSetRContext( rGetRContext() );
        }
    }

    public final void setContent( IXhInlineModelMixed content ) {
        // The list is emptied and the argument becomes its only entry. A null argument is stored
        // as that entry, and the guards below only skip the linking.
        content_.clear();
        addContent( content );
        if ( content != null ) {
            content.rSetParentRNode( this );
        }
        if ( content != null ) {
            content.rSetRContext( rGetRContext() );
        }
    }

    public final void addContent( IXhInlineModelMixed content ) {
        // The child is appended, told its parent, and then given this node's current RContext,
        // which may be null. For nodes built like this one, that call also passes the context down
        // to their own children and may assign an automatic id. A null child is stored but not
        // linked.
        content_.add( content );
        if ( content != null ) {
            content.rSetParentRNode( this );
        }
        if ( content != null ) {
            content.rSetRContext( rGetRContext() );
        }
    }

    public final void addContent( IXhInlineModelMixed[] content ) {
        // Appends in array order. The two later loops call each element without a guard, so
        // elements must be non-null.
        for ( int i = 0; i < content.length; i++ ) {
            addContent( content[i] );
        }
        for ( int i = 0; i < content.length; i++ ) {
            content[i].rSetParentRNode( this );
        }
        for ( int i = 0; i < content.length; i++ ) {
            content[i].rSetRContext( rGetRContext() );
        }
    }

    public final int sizeContent() {
        return content_.size();
    }

    public final IXhInlineModelMixed getContent( int index ) {
        return (IXhInlineModelMixed)content_.get( index );
    }

    public final void setContent( int index, IXhInlineModelMixed content ) {
        // Replaces the entry at index and sets only the parent link. The new child's RContext is
        // left unchanged, unlike the whole-list setters and addContent(IXhInlineModelMixed). The
        // replaced child keeps its parent pointer to this node.
        content_.set( index, content );
        if ( content != null ) {
            content.rSetParentRNode( this );
        }
    }

    public final void addContent( int index, IXhInlineModelMixed content ) {
        // Inserts before the entry currently at index and shifts later entries up; index may equal
        // the size to append. Like setContent(int, ...), it links the parent but does not set the
        // RContext.
        content_.add( index, content );
        if ( content != null ) {
            content.rSetParentRNode( this );
        }
    }

    public final void removeContent( int index ) {
        // The removed child is not unlinked. Its parent link and RContext still refer to this
        // node's, and its id stays registered.
        content_.remove( index );
    }

    public final void removeContent( IXhInlineModelMixed content ) {
        // Removes the first entry for which equals returns true. The same no-unlink rule as
        // removeContent(int) applies.
        content_.remove( content );
    }

    public final void clearContent() {
        content_.clear();
    }

    // Text output

    public String makeTextDocument() {
        // Builds the whole element, children included, into one buffer and returns it as a String.
        // No XML declaration is added here.
        final StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    public void makeTextElement( final StringBuffer buffer ) {

        // The prefix bound to the XHTML namespace is looked up once and used for both the start
        // tag and the end tag, so the two always agree.
        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        buffer.append( "<" );
        URelaxer.makeQName( prefix, "dt", buffer );

        // Container for this RNode.
        rNSContext_.makeNSMappings( buffer );

        // Attributes follow the namespace mappings in a fixed order. Each is written only when its
        // field is non-null, converted by URelaxer.getString and escaped by
        // URelaxer.escapeAttrQuot before being placed between double quotes.
        if ( id_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "id", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append( "\"" );
        }
        // The class array is turned into one attribute value by URelaxer.getString. A non-null but
        // empty list still produces the attribute.
        if ( classValue_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "class", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
            buffer.append( "\"" );
        }
        if ( title_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "title", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
            buffer.append( "\"" );
        }
        if ( style_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "style", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
            buffer.append( "\"" );
        }
        // xml:lang and lang are written from the Locale text without escapeAttrQuot. The qualified
        // name for xml:lang comes from rNSContext_ using the XML namespace URI.
        if ( xmlLang_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.getString( getXmlLang() ) );
            buffer.append( "\"" );
        }
        if ( lang_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "lang", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.getString( getLang() ) );
            buffer.append( "\"" );
        }
        if ( dir_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "dir", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
            buffer.append( "\"" );
        }
        if ( onclick_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onclick", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
            buffer.append( "\"" );
        }
        if ( ondblclick_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "ondblclick", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
            buffer.append( "\"" );
        }
        if ( onmousedown_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onmousedown", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
            buffer.append( "\"" );
        }
        if ( onmouseup_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onmouseup", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
            buffer.append( "\"" );
        }
        if ( onmouseover_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onmouseover", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
            buffer.append( "\"" );
        }
        if ( onmousemove_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onmousemove", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
            buffer.append( "\"" );
        }
        if ( onmouseout_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onmouseout", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
            buffer.append( "\"" );
        }
        if ( onkeypress_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onkeypress", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
            buffer.append( "\"" );
        }
        if ( onkeydown_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onkeydown", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
            buffer.append( "\"" );
        }
        if ( onkeyup_ != null ) {
            buffer.append( " " );
            rNSContext_.makeQName( "", "onkeyup", buffer );
            buffer.append( "=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
            buffer.append( "\"" );
        }

        {
            // Children are asked for attribute text before the start tag is closed, so anything a
            // child writes there ends up inside this element's start tag. This class's own
            // makeTextAttribute writes nothing.
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextAttribute( buffer );
            }
        }
        // Closes the start tag. An element with no children is still written as a start and end
        // tag pair, never as an empty-element tag.
        buffer.append( ">" );
        {
            // A second pass over the same children writes their markup as content, in list order.
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextElement( buffer );
            }
        }
        // The end tag reuses the prefix found at the start, so a rebinding during the child passes
        // cannot make the tags disagree.
        buffer.append( "</" );
        URelaxer.makeQName( prefix, "dt", buffer );
        buffer.append( ">" );
    }

    public void makeTextElement( final java.io.Writer buffer ) throws java.io.IOException {

        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        // Same output sequence as the StringBuffer overload, but written straight to the Writer.
        // An IOException from the Writer or from a child stops the method partway and leaves a
        // partial element in the output.
        buffer.write( "<" );
        URelaxer.makeQName( prefix, "dt", buffer );

        // Container for this RNode.
        rNSContext_.makeNSMappings( buffer );

        // The three makeTextElement overloads repeat the same attribute order, null tests and
        // escaping, so any change here has to be made in all three to keep their output identical.
        if ( id_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "id", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write( "\"" );
        }
        if ( classValue_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "class", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
            buffer.write( "\"" );
        }
        if ( title_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "title", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
            buffer.write( "\"" );
        }
        if ( style_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "style", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
            buffer.write( "\"" );
        }
        if ( xmlLang_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.getString( getXmlLang() ) );
            buffer.write( "\"" );
        }
        if ( lang_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "lang", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.getString( getLang() ) );
            buffer.write( "\"" );
        }
        if ( dir_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "dir", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
            buffer.write( "\"" );
        }
        if ( onclick_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onclick", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
            buffer.write( "\"" );
        }
        if ( ondblclick_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "ondblclick", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
            buffer.write( "\"" );
        }
        if ( onmousedown_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onmousedown", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
            buffer.write( "\"" );
        }
        if ( onmouseup_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onmouseup", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
            buffer.write( "\"" );
        }
        if ( onmouseover_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onmouseover", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
            buffer.write( "\"" );
        }
        if ( onmousemove_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onmousemove", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
            buffer.write( "\"" );
        }
        if ( onmouseout_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onmouseout", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
            buffer.write( "\"" );
        }
        if ( onkeypress_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onkeypress", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
            buffer.write( "\"" );
        }
        if ( onkeydown_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onkeydown", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
            buffer.write( "\"" );
        }
        if ( onkeyup_ != null ) {
            buffer.write( " " );
            rNSContext_.makeQName( "", "onkeyup", buffer );
            buffer.write( "=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
            buffer.write( "\"" );
        }

        {
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextAttribute( buffer );
            }
        }
        buffer.write( ">" );
        {
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextElement( buffer );
            }
        }
        buffer.write( "</" );
        URelaxer.makeQName( prefix, "dt", buffer );
        buffer.write( ">" );
    }

    public void makeTextElement( final java.io.PrintWriter buffer ) {

        // PrintWriter overload of the same sequence. PrintWriter reports write errors through
        // checkError instead of throwing, which is why this method declares no IOException.
        final String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        buffer.print( "<" );
        URelaxer.makeQName( prefix, "dt", buffer );

        // Container for this RNode.
        rNSContext_.makeNSMappings( buffer );

        if ( id_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "id", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print( "\"" );
        }
        if ( classValue_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "class", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
            buffer.print( "\"" );
        }
        if ( title_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "title", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
            buffer.print( "\"" );
        }
        if ( style_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "style", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
            buffer.print( "\"" );
        }
        if ( xmlLang_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.getString( getXmlLang() ) );
            buffer.print( "\"" );
        }
        if ( lang_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "lang", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.getString( getLang() ) );
            buffer.print( "\"" );
        }
        if ( dir_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "dir", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
            buffer.print( "\"" );
        }
        if ( onclick_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onclick", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
            buffer.print( "\"" );
        }
        if ( ondblclick_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "ondblclick", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
            buffer.print( "\"" );
        }
        if ( onmousedown_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onmousedown", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
            buffer.print( "\"" );
        }
        if ( onmouseup_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onmouseup", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
            buffer.print( "\"" );
        }
        if ( onmouseover_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onmouseover", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
            buffer.print( "\"" );
        }
        if ( onmousemove_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onmousemove", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
            buffer.print( "\"" );
        }
        if ( onmouseout_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onmouseout", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
            buffer.print( "\"" );
        }
        if ( onkeypress_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onkeypress", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
            buffer.print( "\"" );
        }
        if ( onkeydown_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onkeydown", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
            buffer.print( "\"" );
        }
        if ( onkeyup_ != null ) {
            buffer.print( " " );
            rNSContext_.makeQName( "", "onkeyup", buffer );
            buffer.print( "=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
            buffer.print( "\"" );
        }

        {
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextAttribute( buffer );
            }
        }
        buffer.print( ">" );
        {
            final int size = content_.size();
            for ( int i = 0; i < size; i++ ) {
                final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
                value.makeTextElement( buffer );
            }
        }
        buffer.print( "</" );
        URelaxer.makeQName( prefix, "dt", buffer );
        buffer.print( ">" );
    }

    /**
     * A dt contributes no attributes to its parent's start tag. A parent's first pass over its
     * children calls this overload and the two below and gets nothing back.
     */
    public void makeTextAttribute( final StringBuffer buffer ) {
    }

    public void makeTextAttribute( final java.io.Writer buffer ) throws java.io.IOException {
    }

    public void makeTextAttribute( final java.io.PrintWriter buffer ) {
    }

    // Property String accessors

    public String getIdAsString() {
        // Returns the URelaxer.getString form of the typed getter, the same text the writers put
        // between the quotes before escaping.
        return URelaxer.getString( getId() );
    }

    public String getClassValueAsString() {
        // The class array from getClassValue, which is null when absent, goes to
        // URelaxer.getString as it is.
        return URelaxer.getString( getClassValue() );
    }

    public String getTitleAsString() {
        return URelaxer.getString( getTitle() );
    }

    public String getStyleAsString() {
        return URelaxer.getString( getStyle() );
    }

    public String getXmlLangAsString() {
        // Locale values are converted with URelaxer.getString, which is also what the text writers
        // use for xml:lang and lang.
        return URelaxer.getString( getXmlLang() );
    }

    public String getLangAsString() {
        return URelaxer.getString( getLang() );
    }

    public String getDirAsString() {
        return URelaxer.getString( getDir() );
    }

    public String getOnclickAsString() {
        return URelaxer.getString( getOnclick() );
    }

    public String getOndblclickAsString() {
        return URelaxer.getString( getOndblclick() );
    }

    public String getOnmousedownAsString() {
        return URelaxer.getString( getOnmousedown() );
    }

    public String getOnmouseupAsString() {
        return URelaxer.getString( getOnmouseup() );
    }

    public String getOnmouseoverAsString() {
        return URelaxer.getString( getOnmouseover() );
    }

    public String getOnmousemoveAsString() {
        return URelaxer.getString( getOnmousemove() );
    }

    public String getOnmouseoutAsString() {
        return URelaxer.getString( getOnmouseout() );
    }

    public String getOnkeypressAsString() {
        return URelaxer.getString( getOnkeypress() );
    }

    public String getOnkeydownAsString() {
        return URelaxer.getString( getOnkeydown() );
    }

    public String getOnkeyupAsString() {
        return URelaxer.getString( getOnkeyup() );
    }

    // Property String mutators with unmarshaller

    public void setIdByString( final java.lang.String string ) {
        // Goes through setId, so the id is registered in the RContext when one is set.
        setId( string );
    }

    public void setClassValueByString( final java.lang.String string ) {
        // The string is parsed into a list by URelaxer.getStringList before it replaces the class
        // list, so the stored entries follow that helper's rules.
        setClassValue( URelaxer.getStringList( string ) );
    }

    public void setTitleByString( final java.lang.String string ) {
        setTitle( string );
    }

    public void setStyleByString( final java.lang.String string ) {
        setStyle( string );
    }

    public void setXmlLangByString( final java.lang.String string ) {
        // Parsing into a Locale is done by URelaxer.getLocale, and setLangByString uses the same
        // helper.
        setXmlLang( URelaxer.getLocale( string ) );
    }

    public void setLangByString( final java.lang.String string ) {
        setLang( URelaxer.getLocale( string ) );
    }

    public void setDirByString( final java.lang.String string ) {
        setDir( string );
    }

    public void setOnclickByString( final java.lang.String string ) {
        setOnclick( string );
    }

    public void setOndblclickByString( final java.lang.String string ) {
        setOndblclick( string );
    }

    public void setOnmousedownByString( final java.lang.String string ) {
        setOnmousedown( string );
    }

    public void setOnmouseupByString( final java.lang.String string ) {
        setOnmouseup( string );
    }

    public void setOnmouseoverByString( final java.lang.String string ) {
        setOnmouseover( string );
    }

    public void setOnmousemoveByString( final java.lang.String string ) {
        setOnmousemove( string );
    }

    public void setOnmouseoutByString( final java.lang.String string ) {
        setOnmouseout( string );
    }

    public void setOnkeypressByString( final java.lang.String string ) {
        setOnkeypress( string );
    }

    public void setOnkeydownByString( final java.lang.String string ) {
        setOnkeydown( string );
    }

    public void setOnkeyupByString( final java.lang.String string ) {
        setOnkeyup( string );
    }

    // Utilities

    /**
     * @return Text document of the element.
     */
    public String toString() {
        // Any exception while building the text, from this node or a child, falls back to
        // Object.toString, which gives the class name and hash code. toString therefore never
        // propagates a failure.
        try {
            return makeTextDocument();
        } catch ( Exception e ) {
            return super.toString();
        }
    }

    // Semantic events

    /**
     * Entry event.
     *
     * @return Whether the traversal continues.
     */
    public boolean enter( final IRVisitor visitor ) {
        // Forwards to the visitor's overload for this type. The returned flag is whatever the
        // visitor decides.
        return visitor.enter( this );
    }

    /**
     * Leave event.
     */
    public void leave( final IRVisitor visitor ) {
        visitor.leave( this );
    }

    /**
     * @see #rSetParentRNode
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Sets the parent RNode of this RNode. This method is expected to invoke from setXxx(). The parent of this RNode
     * should be set to this RNode by calling
     * <code>IRNode.rSetParentRNode(IRNode)</code> for each RNode child of this RNode.
     */
    public final void rSetParentRNode( IRNode parentRNode ) {
        // Only stores the link. It does not add this node to the parent's children; adding is done
        // by the parent's content methods, which then call this.
        parentRNode_ = parentRNode;
    }

    /**
     * @return RNode children of this RNode.
     */
    public IRNode[] rGetRNodes() {
        // Builds a fresh array from the content children on each call, so changes to the array do
        // not touch content_. The entries are stored into an IRNode array, so every child must
        // implement IRNode.
        List classNodes = new java.util.ArrayList();
        classNodes.addAll( content_ );
        final IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray( nodes );
    }

    /**
     * @see #rSetRContext
     */
    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Sets context of this object. If id property is not set, a unique ID will be automatically assigned. If the object
     * already has id property, the property is not modified.
     */
    public final void rSetRContext( RContext rContext ) {
        // The context is stored and pushed down to every child before the id step, so the whole
        // subtree shares it by the time this node's id is registered.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for ( int i = 0; i < contextRNodes.length; i++ ) {
            contextRNodes[i].rSetRContext( rContext_ );
        }

        // Update IRNode associated with ID.
        String id = getId();
        // An id is generated only when none is set and a context exists. Example: with a context
        // and a null id, makeAutoID supplies one and setId registers it. An id of "x" stays "x"
        // and is registered again. A null context leaves the id unchanged and registers nothing.
        if ( id == null && rContext != null ) {
            id = rContext.makeAutoID();
        }
        setId( id );
    }

    /**
     * @return Context of this Object.
     */
    public RContext rGetRContextResolved() {
        // This node's own context comes first. Otherwise the search climbs parent links until some
        // node has a context, and returns null at a root without one. Example: a dt whose parent
        // has a context, but which was linked through setContent(int, ...) and so got none itself,
        // returns the parent's context.
        if ( rContext_ != null ) {
            return rContext_;
        }
        if ( parentRNode_ == null ) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * @return Whether the element matches the element definition.
     */
    public static boolean isMatch( final org.w3c.dom.Element element ) {
        // Any element that is not a dt in the XHTML namespace is rejected before its content is
        // scanned.
        if ( !URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "dt" ) ) {
            return false;
        }
        // A separate stack is built over the element, so the content scan here never moves the
        // caller's stack.
        final RStack target = new RStack( element );
        boolean matched;
        matched = false;
        // Text is tested once, here, outside the loop. The loop then accepts any run of the listed
        // inline elements, and each hungry check takes its element off the separate stack.
        if ( RString.isMatch( target ) ) {
            matched = true;
        }
        while ( true ) {
            if ( XhMap.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhApplet.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhIframe.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhFont.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhBdo.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhScript.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhBr.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhBasefont.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhDel.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhIns.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhButton.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhInput.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhLabel.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSelect.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhTextarea.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhNoscript.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhAbbr.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhAcronym.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhCite.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhCode.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhDfn.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhEm.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhKbd.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhQ.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSamp.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSpan.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhStrong.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhVar.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhA.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhImg.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhObject.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhB.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhBig.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhI.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSmall.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSub.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhSup.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhTt.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhS.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhStrike.isMatchHungry( target ) ) {
                matched = true;
            } else if ( XhU.isMatchHungry( target ) ) {
                matched = true;
            } else {
                break;
            }
        }
        // The element matches only if the scan consumed all of its content. Any leftover item that
        // none of the listed checks accepted makes it fail.
        if ( !target.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    /**
     * @return Whether the current element matches the element definition.
     */
    public static boolean isMatch( final RStack stack ) {
        // Only looks at the top of the stack, so the caller's stack is unchanged whatever the
        // result. An empty stack gives false.
        final org.w3c.dom.Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch( element );
    }

    /**
     * @return Whether the element matches the element definition. When matched, pop the element.
     */
    public static boolean isMatchHungry( final RStack stack ) {
        final org.w3c.dom.Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        // On a match the element is popped, so a parent's scan moves on to its next item. On
        // failure the stack is left untouched.
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
