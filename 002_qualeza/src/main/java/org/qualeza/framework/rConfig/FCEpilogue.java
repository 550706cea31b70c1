/*
 * Holds the children of an epilogue element in the framework namespace as an ordered list of
 * action nodes, and converts between that list and XML. Content arrives through the setup
 * overloads. File, URI, URL, stream, source and reader inputs are parsed into a DOM document, and
 * its root element is validated. init then walks the element's children with an RStack, asking the
 * shared config factory to build a node for each component, model, service, resource or system
 * action. makeElement writes the list back as a DOM element and the makeTextElement overloads
 * write it as markup text, while isMatch tells whether an element fits this content model. Each
 * non-null item added through the add and set methods gets this object as its parent node, and
 * eval evaluates those children before returning this object.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Acts both as a parsed model node and as an evaluatable tree node. The interfaces it implements
 * are met by the namespace context accessors, the parent link, the child array and the eval
 * overloads.
 */
public class FCEpilogue extends ConfigNode implements java.io.Serializable, 
    Cloneable, IRNSContainer, IREvaluatable, IRNode
{
    ///////////////////////////////////////////////////////////////
    // interface IRNSContainer
    ///////////////////////////////////////////////////////////////

    private RNSContext rNSContext_ = new RNSContext( this, 
        "http://www.qualeza.org/xmlns/framework");

    /**
     * The namespace context is created bound to this object with the framework namespace URI. init
     * declares the source element's namespaces into it, and makeElement and the text writers read
     * prefixes and mappings back from it, so replacing it changes how output is qualified.
     */
    public RNSContext rGetRNSContext() { return rNSContext_;} 
    public void rSetRNSContext( RNSContext pRNSContext ) { rNSContext_ = pRNSContext;} 
    
    /**
     * Ordered child content. Every reader casts entries to IFCPlainScriptBodyContentChoice, so
     * only such items belong here, and the list can hold null if a caller adds one.
     */
    private List plainScriptBodyContent_ = new ArrayList();

    /**
     * Parent in the node tree; it stays null until rSetParentRNode is called.
     */
    private IRNode parentRNode_;


    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue() {}

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( FCEpilogue source ) 
    {
        // Copies content from another instance by cloning each of its items.
        setup( source );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( RStack stack ) 
    {
        // Reads the next element from a parsing stack, with no schema validation on this path.
        setup( stack );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( Document document ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Validates and reads the document's root element.
        setup( document.getDocumentElement() );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( Element element ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // When the factory supplies a verifier, an invalid element throws SAXException instead of
        // yielding a partly filled object.
        setup( element );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( File file ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // The file is read through the URL overload, then parsed and validated.
        setup( file );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( String uri ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Parsed from the URI, then validated like a Document.
        setup( uri );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue(  URL url ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Parsed from the URL, then validated like a Document.
        setup( url );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( InputStream in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Parsed from the byte stream, then validated like a Document.
        setup( in );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( InputSource in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Parsed from the SAX input source, then validated like a Document.
        setup( in );
    }

    ////////////////////////////////////////////////////////////////////////
    // Constructor 
    ////////////////////////////////////////////////////////////////////////

    public FCEpilogue( Reader in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Parsed from the character reader, then validated like a Document.
        setup( in );
    }


    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source model. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( FCEpilogue source )
    {
        // Clearing first makes this a replace, not a merge. Only content items are copied; this
        // object's namespace context and parent link stay as they were.
        plainScriptBodyContent_.clear();
        int sizePlainScriptBodyContent = source.plainScriptBodyContent_.size();
        for ( int i= 0; i< sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice item = 
                source.getPlainScriptBodyContent( i);  
            // Each item is cloned and then added through addPlainScriptBodyContent, so the copies
            // take this object as parent while the source's items keep theirs.
            addPlainScriptBodyContent( (IFCPlainScriptBodyContentChoice) item.clone() ); 
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( Document document ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // Everything is read from the root element downward.
        setup( document.getDocumentElement() );
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup
    ////////////////////////////////////////////////////////////////////////
          
    public void setup( Element element ) 
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException 
    {
        // The verifier and error handler used here come from whatever factory
        // ConfigFactory.getFactory returns at the time of the call.
        IConfigFactory factory = ConfigFactory.getFactory();

        Verifier verifier = factory.getVerifier();

        // A factory verifier takes precedence. Only without one is the element checked against the
        // bundled RELAX NG schema resource, with problems reported to the factory's error handler.
        if ( verifier != null ) {
            if ( !verifier.verify( element) ) {
                // The message names the element's tag; for example, an element tagged epilogue
                // gives "element epilogue is not valid".
                throw new SAXException( "element " + element.getTagName() + " is not valid" );
            }
        } else {

            UIsoRelax.verifyElementByResource( "/org/qualeza/framework/rConfig/config.rng", element,
                factory.getErrorHandler() );
        }
    
        // init runs only after the check, so when the factory verifier rejects the element, the
        // exception leaves the existing content untouched.
        init( element );
    }
              
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source model. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( RStack rStack )
    {
        // Popping moves the caller's stack past this element, so the caller continues with the
        // element after it.
        Element element = rStack.popElement();
        init( element );
    }
    
    ////////////////////////////////////////////////////////////////////////
    // init -- traverse contents to initialize model. 
    ////////////////////////////////////////////////////////////////////////

    private void init( Element element )
    {
        IConfigFactory factory = ConfigFactory.getFactory();

        // A fresh stack over this element drives matching, separate from any stack the caller
        // holds.
        RStack rStack = new RStack( element );
    
        // declare namespaces

        rNSContext_.declareNamespace( element);

        // initialize elements

        plainScriptBodyContent_.clear();

        // Each pass tries the five action kinds in a fixed order and adds the first that matches
        // the next child. The loop ends only when none matches, so each create call has to take
        // its element off the stack. The first child that fits no kind stops the loop, and nothing
        // after it is read.
        while ( true ) {
            if ( FCComponentAction.isMatch( rStack ) ){
                addPlainScriptBodyContent( factory.createFCComponentAction( rStack ));
                continue;
            }
            if ( FCModelAction.isMatch( rStack ) ){
                addPlainScriptBodyContent( factory.createFCModelAction( rStack ));
                continue;
            }
            if ( FCServiceAction.isMatch( rStack ) ){
                addPlainScriptBodyContent( factory.createFCServiceAction( rStack ));
                continue;
            }
            if ( FCResourceAction.isMatch( rStack ) ){
                addPlainScriptBodyContent( factory.createFCResourceAction( rStack ));
                continue;
            }
            if ( FCSystemAction.isMatch( rStack ) ){
                addPlainScriptBodyContent( factory.createFCSystemAction( rStack ));
                continue;
            }
            break;
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // clone
    ////////////////////////////////////////////////////////////////////////

    public Object clone()
    {
        IConfigFactory factory = ConfigFactory.getFactory();
        // Copying is handed to the factory with this object as the source, so clone returns
        // whatever type the factory creates.
        return factory.createFCEpilogue( this );
    }

    ////////////////////////////////////////////////////////////////////////
    // makeElement
    ////////////////////////////////////////////////////////////////////////
    
    public void makeElement( Node node )
    {
        Document document;
        // In DOM a Document has no owner document, because getOwnerDocument returns null for it,
        // so it is used directly. Any other node supplies the document that creates the new
        // element.
        if ( node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element;

        // make element
        element = document.createElementNS(
            "http://www.qualeza.org/xmlns/framework",
            "epilogue");

        // Namespace declarations are placed on the new element before any child is added beneath
        // it.
        rNSContext_.setupNamespace( element);

        int sizePlainScriptBodyContent = plainScriptBodyContent_.size();
        for ( int i= 0; i< sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);  

            // Each child is handed the new element as its parent node, in list order. The finished
            // element is attached to the given node only after all children have been written.
            object.makeElement( element);
        }


        // append to document 
        
        node.appendChild( element);
    }

    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( File file ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        // The file is converted to a URL and read by the URL overload.
        URL url = file.toURL();
        setup( url);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( String uri ) 
        throws IOException, SAXException, ParserConfigurationException, 
          VerifierConfigurationException
    {
        // UJAXP parses the input. The resulting document then takes the same validating path as
        // the Document overload, and the other stream-like overloads below do the same.
        Document document = UJAXP.getDocument( uri, 2);
        setup( document);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup(  URL url ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        Document document = UJAXP.getDocument( url, 2);
        setup( document);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( InputStream in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        Document document = UJAXP.getDocument( in, 2);
        setup( document);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( InputSource in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        Document document = UJAXP.getDocument( in, 2);
        setup( document);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // setup -- set up contents from a source document. 
    ////////////////////////////////////////////////////////////////////////
    
    public void setup( Reader in ) 
        throws IOException, SAXException, ParserConfigurationException, 
        VerifierConfigurationException
    {
        Document document = UJAXP.getDocument( in, 2);
        setup( document);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // makeDocument 
    ////////////////////////////////////////////////////////////////////////

    public Document makeDocument() 
        throws ParserConfigurationException 
    {
        // The epilogue element is appended directly to the returned document.
        Document document = UJAXP.makeDocument();    
        makeElement( document );
        return document;
    }

    ////////////////////////////////////////////////////////////////////////
    // property plainScriptBodyContent 
    ////////////////////////////////////////////////////////////////////////

    public IFCPlainScriptBodyContentChoice[] getPlainScriptBodyContent()
    {
        IFCPlainScriptBodyContentChoice[] plainScriptBodyContent = 
            new IFCPlainScriptBodyContentChoice[plainScriptBodyContent_.size()];

        // toArray fills the presized array, so the result is a new array and changes to it do not
        // affect the list; the items themselves are shared, not copied.
        plainScriptBodyContent = (IFCPlainScriptBodyContentChoice[]) 
            plainScriptBodyContent_.toArray( plainScriptBodyContent);

        return plainScriptBodyContent;
    }

    public void setPlainScriptBodyContent( IFCPlainScriptBodyContentChoice[] plainScriptBodyContent)
    {
        // Replaces all content. Each item is appended in array order and given this object as
        // parent through addPlainScriptBodyContent.
        plainScriptBodyContent_.clear();

        for ( int i= 0; i< plainScriptBodyContent.length; i++) {
            addPlainScriptBodyContent( plainScriptBodyContent[i] );
        }
        for ( int i= 0; i< plainScriptBodyContent.length; i++) {
            plainScriptBodyContent[i].rSetParentRNode(this);
        }
    }

    public void setPlainScriptBodyContent( IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Replaces all content with this one item. A null argument leaves the list holding a
        // single null entry rather than empty.
        plainScriptBodyContent_.clear();

        addPlainScriptBodyContent( plainScriptBodyContent );

        if (plainScriptBodyContent != null) {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    public void addPlainScriptBodyContent( IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Null is accepted and stored; only non-null items are given this object as parent.
        plainScriptBodyContent_.add( plainScriptBodyContent);

        if (plainScriptBodyContent != null) {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    public void addPlainScriptBodyContent( IFCPlainScriptBodyContentChoice[] plainScriptBodyContent)
    {
        // Appends the items in array order after the existing content.
        for ( int i= 0; i< plainScriptBodyContent.length; i++) {
            addPlainScriptBodyContent( plainScriptBodyContent[i] );
        }
        for ( int i= 0; i< plainScriptBodyContent.length; i++) {
            plainScriptBodyContent[i].rSetParentRNode(this);
        }
    }

    public int sizePlainScriptBodyContent()
    {
        return plainScriptBodyContent_.size();
    }

    public IFCPlainScriptBodyContentChoice getPlainScriptBodyContent( int index)
    {
        // Index rules follow List.get, so an index outside 0 to size minus one throws
        // IndexOutOfBoundsException.
        return (IFCPlainScriptBodyContentChoice) plainScriptBodyContent_.get( index);
    }

    public void setPlainScriptBodyContent( int index, 
        IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Replaces the item at an existing position; the index must be less than the current size.
        plainScriptBodyContent_.set( index, plainScriptBodyContent);

        if (plainScriptBodyContent != null) {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    public void addPlainScriptBodyContent( int index, 
        IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Inserts at the position and shifts later items right. An index equal to the size
        // appends; for example, with 3 items, index 3 adds a fourth.
        plainScriptBodyContent_.add( index, plainScriptBodyContent);

        if (plainScriptBodyContent != null) {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    public void removePlainScriptBodyContent( int index)
    {
        // Removes by position and shifts later items left.
        plainScriptBodyContent_.remove( index);
    }

    public void removePlainScriptBodyContent( IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Removes only the first entry equal to the argument, as decided by the item's equals.
        plainScriptBodyContent_.remove( plainScriptBodyContent);
    }

    public void clearPlainScriptBodyContent()
    {
        plainScriptBodyContent_.clear();
    }

    public String makeTextDocument()
    {
        // Collects the markup in a buffer and returns it as a string.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer);
        return new String( buffer);
    }
        
    public void makeTextElement( StringBuffer buffer)
    {
        // Prefix bound to the framework namespace in this object's context. It qualifies both the
        // start tag and the end tag so they match.
        String prefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/framework"); 

        buffer.append("<");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        // write namespaces 

        rNSContext_.makeNSMappings(buffer);

        int sizePlainScriptBodyContent = plainScriptBodyContent_.size();
        // Children are asked for attributes while the start tag is still open, so any attribute
        // text they write lands on the epilogue element.
        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextAttribute(buffer);
        }

        buffer.append(">");

        // The size is read again before the children write their elements, in list order.
        sizePlainScriptBodyContent = plainScriptBodyContent_.size();

        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        buffer.append(">");
    }

    public void makeTextElement( java.io.Writer buffer) throws java.io.IOException
    {
        // Gives the same output as the StringBuffer form but writes to a Writer, passing I/O
        // errors to the caller.
        String prefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/framework"); 

        buffer.write("<");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        // write namespaces 

        rNSContext_.makeNSMappings(buffer);

        int sizePlainScriptBodyContent = plainScriptBodyContent_.size();
        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextAttribute(buffer);
        }

        buffer.write(">");

        sizePlainScriptBodyContent = plainScriptBodyContent_.size();

        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        buffer.write(">");
    }

    public void makeTextElement( java.io.PrintWriter buffer)
    {
        // Gives the same output again to a PrintWriter, whose print calls do not throw
        // IOException.
        String prefix = rNSContext_.getPrefixByUri(
            "http://www.qualeza.org/xmlns/framework"); 

        buffer.print("<");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        // write namespaces 

        rNSContext_.makeNSMappings(buffer);

        int sizePlainScriptBodyContent = plainScriptBodyContent_.size();
        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextAttribute(buffer);
        }

        buffer.print(">");

        sizePlainScriptBodyContent = plainScriptBodyContent_.size();

        for ( int i= 0; i<sizePlainScriptBodyContent; i++) {
            IFCPlainScriptBodyContentChoice object = (IFCPlainScriptBodyContentChoice) 
                plainScriptBodyContent_.get( i);
            object.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName( prefix, "epilogue",buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing, so a container calling it while its own start tag is open adds no attributes
     * for this element.
     */
    public void makeTextAttribute(  StringBuffer buffer)
    {
    }

    public void makeTextAttribute(  java.io.Writer buffer)
    throws java.io.IOException
    {
    }

    public void makeTextAttribute(  java.io.PrintWriter buffer)
    {
    }

    public String toString()
    {
        // Any exception while building the markup falls back to Object's default text, so
        // exceptions from the text writers do not escape toString.
        try {
            return makeTextDocument();
        } catch (Exception e) {
          return super.toString();                  
        }
    }

    public Object eval() throws REvaluationException
    {
       // A new simple evaluation context is used when the caller gives none.
       return eval( new RSimpleEvaluationContext());
    }

    public Object eval( IREvaluationContext context) 
        throws REvaluationException
    {
        // Children are evaluated in list order. An evaluatable child contributes its result, any
        // other child is passed as the node itself, and a null entry stays null.
        IRNode[] rNodes = rGetRNodes();
        Object params[] = new Object[ rNodes.length];

        for ( int i= 0; i< rNodes.length; i++) {
            IRNode rNode = rNodes[i];
            if (rNode instanceof IREvaluatable) {
                params[i] = ((IREvaluatable) rNode).eval( context);
            }
            else {
                params[i] = rNode;
            }

        }

       // The collected values are passed on, but with this class's three-argument eval the return
       // value is this object.
       return eval( params, context);
    }

    public Object eval( Object params[], IREvaluationContext context)
            throws REvaluationException
        {
        // Returns this node whatever values or context are given.
        return this;
        }

    /////////////////////////////////////////////////////////////
    // interface IRNode -- 
    /////////////////////////////////////////////////////////////

    public IRNode rGetParentRNode(){ return parentRNode_ ;}

    /**
     * This class calls it on every non-null child it adds or sets; the value is stored without any
     * check.
     */
    public void rSetParentRNode(IRNode value){ parentRNode_ = value ;}

    public IRNode[] rGetRNodes()
    {
        // The children are copied into a new array in list order, including any null entries, so
        // the list cannot be changed through the returned array.
        List list = new ArrayList();

        list.addAll( plainScriptBodyContent_);

        IRNode[] rNodes = new IRNode[ list.size()];

        rNodes = (IRNode[]) list.toArray( rNodes);

        return rNodes;
    }

    ////////////////////////////////////////////////////////////////////////
    // isMatch 
    ////////////////////////////////////////////////////////////////////////

    static public boolean isMatch( Element element)
    {

        // Tag name and namespace must match first; otherwise no child checks are made.
        if ( !URelaxer2.isTargetElement( element, "http://www.qualeza.org/xmlns/framework", 
          "epilogue")){
            return false;
        }
        // The stack walks the element's children. Each successful isMatchHungry call takes one
        // child off it, so matching is greedy and tries the kinds in the same order as init.
        RStack rStack = new RStack( element);
        boolean match = false;

        IConfigFactory factory = ConfigFactory.getFactory();

        while ( true) {
            if ( FCComponentAction.isMatchHungry( rStack)) {
                match = true;
                continue;
            }
            if ( FCModelAction.isMatchHungry( rStack)) {
                match = true;
                continue;
            }
            if ( FCServiceAction.isMatchHungry( rStack)) {
                match = true;
                continue;
            }
            if ( FCResourceAction.isMatchHungry( rStack)) {
                match = true;
                continue;
            }
            if ( FCSystemAction.isMatchHungry( rStack)) {
                match = true;
                continue;
            }
            break;
        }
        // Leftover children mean some child fit none of the five kinds. For example, two component
        // actions followed by an unknown element match twice, stop at the unknown one, and fail
        // here.
        if ( !rStack.isEmptyElement()) {
            return false;
        }
        // an epilogue without children is still a match
        return true;
    }
        
    ////////////////////////////////////////////////////////////////////////
    // isMatch 
    ////////////////////////////////////////////////////////////////////////

    static public boolean isMatch( RStack  rStack)
    {
        // Unlike isMatchHungry, this never pops the stack.
        Element element = rStack.peekElement();
        // A null from peekElement means there is no element left to test.
        if ( element == null) {
            return false;
        }
        return isMatch( element);
    }
        
    ////////////////////////////////////////////////////////////////////////
    // isMatchHungry 
    ////////////////////////////////////////////////////////////////////////

    static public boolean isMatchHungry( RStack  rStack)
    {
        Element element = rStack.peekElement();
        if ( element == null) {
            return false;
        }
        // On a match the element is popped so the caller's stack moves past it; otherwise the
        // stack is left as it was.
        if (isMatch( element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }
}
