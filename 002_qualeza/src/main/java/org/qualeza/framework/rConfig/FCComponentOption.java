/*
 * Holds one "option" element in the framework namespace: its name, component and attribute strings
 * plus an ordered list of FCHelp children. An instance is filled from another instance, from an
 * RStack, from a DOM node, or from a source parsed by UJAXP. Element input is schema-checked
 * before init reads the attributes and consumes the matching help children. The same state is
 * written back as DOM through makeElement or makeDocument, or as markup text through a
 * StringBuffer, Writer or PrintWriter, with each help child writing itself in list order. The
 * static isMatch methods test whether an element has this shape before it is parsed.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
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

public class FCComponentOption
	extends ConfigNode
	implements Serializable
	,Cloneable
	,IRNSContainer
	,IREvaluatable
	,IRNode
	,IFCOptionsChoice
	,IFCOptionSetChoice
{
	/**
	 * Namespace context bound to this node and the framework namespace URI; init records the
	 * prefixes declared on the parsed element, and output reproduces them on the start tag.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/framework");
	private String name_;
	private String component_;
	private String attribute_;
	/**
	 * Untyped list of FCHelp entries in output order; addHelp and setHelp accept null, so an entry
	 * can be null.
	 */
	private List help_ = new ArrayList();
	
	/**
	 * Only set from outside through rSetParentRNode; this class stores it but never assigns it
	 * itself.
	 */
	private IRNode parentRNode_;
	
	/**
	 * Empty strings rather than null, so a default instance still writes all three attributes,
	 * each with an empty value.
	 */
	public FCComponentOption() {
		name_ = "";
		component_ = "";
		attribute_ = "";
	}
	
	   /**
	    * Copies the three strings and deep-clones every help entry; the namespace context and
	    * parent reference are not copied from the source.
	    */
	   public FCComponentOption( FCComponentOption source ){
		setup( source );
	}
	
	/**
	 * Takes the next element off the stack and reads it without schema validation.
	 */
	public FCComponentOption( RStack rStack ){
		setup( rStack );
	}
	

    public FCComponentOption( Document document ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(  document.getDocumentElement() );
    }


    public FCComponentOption( Element element ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( element );
    }


    public FCComponentOption(File file) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(file);
    }
    
    public FCComponentOption(String uri) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(uri);
    }
    
    public FCComponentOption(URL url) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(url);
    }

    public FCComponentOption(InputStream in) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(in);
    }

    public FCComponentOption(InputSource is) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(is);
    }

    public FCComponentOption(Reader reader) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup(reader);
    }

	
	   
	   /**
	    * The help list is cleared first, so calling this on a populated object replaces its
	    * children instead of appending; each source child is cloned and re-parented to this object
	    * by addHelp.
	    */
	   public void setup( FCComponentOption source ){
		
		name_ = source.name_;
		
		component_ = source.component_;
		
		attribute_ = source.attribute_;
		
		help_.clear();
		for( int i=0, length=source.help_.size(); i < length; i++ ){
		    addHelp((org.qualeza.framework.rConfig.FCHelp)source.getHelp(i).clone());
		}
		
	}
	
    public void setup( Document document ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( document.getDocumentElement() );
    }
    
    /**
     * Validation runs before any field changes: a factory-supplied verifier throws a SAXException
     * naming the tag when the element fails; with no verifier, the bundled config.rng resource is
     * checked, and errors go to the factory's error handler.
     */
    public void setup( Element element ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        IConfigFactory factory = ConfigFactory.getFactory();
        Verifier verifier = factory.getVerifier();
        if ( verifier != null ) {
            if ( !verifier.verify(element) )
                throw new SAXException("element " + element.getTagName() + " is not valid");
        }
        else
            UIsoRelax.verifyElementByResource(
                                              "/org/qualeza/framework/rConfig/config.rng",
                                              
                                              element,
                                              
                                              factory.getErrorHandler() );
        
        init(element);
        
    }
	
	

	   /**
	    * Unlike setup(Element), this path does no validation and trusts the stack to hold a
	    * well-formed option element.
	    */
	   public void setup( RStack rStack ){

		init( rStack.popElement() );
		
	}

	

	/**
	 * Reads the attributes first, then repeatedly tests the child stack for a help element; each
	 * createFCHelp call has to consume the matched element or the loop would not advance. Children
	 * after the help run are not read here.
	 */
	private void init( Element element ){

		IConfigFactory factory = ConfigFactory.getFactory();
		
		RStack rStack = new RStack( element );
		
		rNSContext_.declareNamespace(element);
		
		name_ = URelaxer.getAttributePropertyAsString( element, "name");
		
		component_ = URelaxer.getAttributePropertyAsString( element, "component");
		
		attribute_ = URelaxer.getAttributePropertyAsString( element, "attribute");
		
		// Cleared so that re-running setup on an existing instance does not keep old help entries.
		help_.clear();
		while( FCHelp.isMatch( rStack ) ){
		    addHelp( factory.createFCHelp( rStack ) );
		}
		
		
	}

	

	
	   /**
	    * Delegates to the current factory, passing this object as the source to copy.
	    */
	   public Object clone(){
		IConfigFactory factory = ConfigFactory.getFactory();
		return factory.createFCComponentOption(this);
	}
	/**
	 * A Document parent creates the element directly; any other node supplies its owner document.
	 * Null attributes are omitted, and help children are appended beneath the new element in list
	 * order.
	 */
	public void makeElement( Node parentNode ){
		Document document;
		if( parentNode instanceof Document )
			document = (Document)parentNode;
		else
			document = parentNode.getOwnerDocument();
			
		Element element = document.createElementNS( "http://www.qualeza.org/xmlns/framework", "option" );

		rNSContext_.setupNamespace(element);
		
		if( this.name_ != null )
		    URelaxer.setAttributePropertyByString( element, "name", name_);
		
		if( this.component_ != null )
		    URelaxer.setAttributePropertyByString( element, "component", component_);
		
		if( this.attribute_ != null )
		    URelaxer.setAttributePropertyByString( element, "attribute", attribute_);
		
		for( int i=0, length=help_.size(); i < length; i++ ){
		    ((org.qualeza.framework.rConfig.FCHelp)help_.get(i)).makeElement(element);
		}
		
		// Attached only after the attributes and children are complete.
		parentNode.appendChild(element);
		
	}
    
    public void setup( File file ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        // Converts the file to a URL and follows the URL path, so it gets the same parsing and
        // validation.
        setup( file.toURL() );
    }


    public void setup( String uri ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        // The parsed document goes through setup(Document), so string, URL, stream, source and
        // reader input are all validated before init.
        setup( UJAXP.getDocument( uri, 2 ) );
    }


    public void setup( URL url ) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( UJAXP.getDocument( url, 2 ) );
    }


    public void setup(InputStream in) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( UJAXP.getDocument( in, 2 ) );
    }


    public void setup(InputSource is) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( UJAXP.getDocument( is, 2 ) );
    }


    public void setup(Reader reader) 
        throws IOException,
               SAXException,
               ParserConfigurationException,
               VerifierConfigurationException
    {
        setup( UJAXP.getDocument( reader, 2 ) );
    }


    
    /**
     * Builds a new empty document in which this option becomes the root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement( document );
        return document;
    }
    
    
	public RNSContext rGetRNSContext(){
		return rNSContext_;
	}
	
	public void rSetRNSContext( RNSContext rNSContext ){
		rNSContext_ = rNSContext;
	}
	
	public String getName(){
		return name_;
	}
	   public void setName(String name){
		name_ = name;
	}
	
	public String getComponent(){
		return component_;
	}
	   public void setComponent(String component){
		component_ = component;
	}
	
	public String getAttribute(){
		return attribute_;
	}
	   public void setAttribute(String attribute){
		attribute_ = attribute;
	}
	
	public FCHelp[] getHelp(){
		FCHelp[] array = new FCHelp[help_.size()];
		return (FCHelp[])help_.toArray(array);
	}
	   /**
	    * Replaces the whole list with the array's entries in array order, and each entry gets this
	    * object as its parent.
	    */
	   public void setHelp( FCHelp[] help){
		help_.clear();
		for( int i=0; i < help.length; i++ )
			addHelp( help[i] );
			
		for( int i=0; i < help.length; i++ )
			help[i].rSetParentRNode(this);
	}
	
	/**
	 * Passing null leaves a list holding one null entry, not an empty list; use clearHelp to empty
	 * it.
	 */
	public void setHelp( FCHelp help ){
		help_.clear();
		addHelp( help );
		if( help != null )
			help.rSetParentRNode(this);
	}
	
	/**
	 * Null is stored as an entry; only a non-null entry gets its parent set.
	 */
	public void addHelp( FCHelp help ){
		help_.add( help );
		if( help != null )
			help.rSetParentRNode(this);
	}

	public void addHelp( FCHelp[] help ){
		for( int i=0; i < help.length; i++ )
			addHelp( help[i] );
			
		for( int i=0; i < help.length; i++ )
			help[i].rSetParentRNode(this);
	}
	public int sizeHelp(){
		return help_.size();
	}
	
	public FCHelp getHelp( int index ){
		return (FCHelp)help_.get(index);
	}
	
	/**
	 * Index must lie in 0..size-1 (List.set); the replaced entry keeps its old parent reference.
	 */
	public void setHelp( int index, FCHelp help ){
		help_.set( index, help );
		if( help != null )
			help.rSetParentRNode(this);
	}
	
	/**
	 * Index may lie in 0..size, where size appends; entries at and after the index shift up by
	 * one.
	 */
	public void addHelp( int index, FCHelp help ){
		help_.add( index, help );
		if( help != null )
			help.rSetParentRNode(this);
	}
	
	/**
	 * The removed entry's parent reference is left pointing at this object.
	 */
	public void removeHelp( int index ){
		help_.remove( index );
	}
	
	/**
	 * Removes only the first entry equal to the argument, and does nothing if none is found.
	 */
	public void removeHelp( FCHelp help ){
		help_.remove( help );
	}
	
	public void clearHelp(){
		help_.clear();
	}
	
    /**
     * Builds the full markup in memory; toString relies on this.
     */
    public String makeTextDocument(){
	    StringBuffer sb = new StringBuffer();
	    makeTextElement(sb);
	    return new String(sb);
	}
	   
	   /**
	    * The prefix is looked up by namespace URI and reused for the end tag, and namespace
	    * mappings are written on the start tag. Attribute values pass through escapeAttrQuot so
	    * quotes cannot end the value. An explicit end tag is always written, so name "a" with no
	    * help gives a start tag carrying name="a" followed at once by the end tag.
	    */
	   public void makeTextElement(StringBuffer sb){
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		
		sb.append("<");
		URelaxer.makeQName(prefix,"option",sb);
		rNSContext_.makeNSMappings(sb);
		

		if( this.name_ != null ){
		    sb.append(" ");
		    sb.append("name");
		    sb.append("=\"");
		    sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		    sb.append("\"");
		}
		
		if( this.component_ != null ){
		    sb.append(" ");
		    sb.append("component");
		    sb.append("=\"");
		    sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
		    sb.append("\"");
		}
		
		if( this.attribute_ != null ){
		    sb.append(" ");
		    sb.append("attribute");
		    sb.append("=\"");
		    sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
		    sb.append("\"");
		}
		
		sb.append(">");

		
		for( int i=0, length=help_.size(); i < length; i++ ){
			FCHelp child = (FCHelp)help_.get(i);
			
			child.makeTextElement(sb);
		}
		
		
		sb.append("</");
		URelaxer.makeQName(prefix,"option",sb);
		sb.append(">");
		
	}
	   
    /**
     * Same output as the StringBuffer form, streamed to the writer; any IOException from the
     * writer or a child propagates.
     */
    public void makeTextElement(Writer w) throws IOException {
	String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
	
	w.write("<");
	URelaxer.makeQName(prefix,"option",w);
	rNSContext_.makeNSMappings(w);
	

	if( this.name_ != null ){
	    w.write(" ");
	    w.write("name");
	    w.write("=\"");
	    w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
	    w.write("\"");
	}
	
	if( this.component_ != null ){
	    w.write(" ");
	    w.write("component");
	    w.write("=\"");
	    w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
	    w.write("\"");
	}
	
	if( this.attribute_ != null ){
	    w.write(" ");
	    w.write("attribute");
	    w.write("=\"");
	    w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
	    w.write("\"");
	}
	
	w.write(">");

	
	for( int i=0, length=help_.size(); i < length; i++ ){
	    FCHelp child = (FCHelp)help_.get(i);
	    
	    child.makeTextElement(w);
	}
	
	
	w.write("</");
	URelaxer.makeQName(prefix,"option",w);
	w.write(">");
	
    }
   
    /**
     * Same output again; PrintWriter methods do not throw IOException, so write failures must be
     * checked on the writer itself.
     */
    public void makeTextElement(PrintWriter w){
	String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
	
	w.print("<");
	URelaxer.makeQName(prefix,"option",w);
	rNSContext_.makeNSMappings(w);
	

	if( this.name_ != null ){
	    w.print(" ");
	    w.print("name");
	    w.print("=\"");
	    w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
	    w.print("\"");
	}
	
	if( this.component_ != null ){
	    w.print(" ");
	    w.print("component");
	    w.print("=\"");
	    w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
	    w.print("\"");
	}
	
	if( this.attribute_ != null ){
	    w.print(" ");
	    w.print("attribute");
	    w.print("=\"");
	    w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
	    w.print("\"");
	}
	
	w.print(">");

	
	for( int i=0, length=help_.size(); i < length; i++ ){
	    FCHelp child = (FCHelp)help_.get(i);
	    
	    child.makeTextElement(w);
	}
	
	
	w.print("</");
	URelaxer.makeQName(prefix,"option",w);
	w.print(">");
	
    }
   

	   /**
	    * Writes nothing, because this element's attributes are written inside makeTextElement.
	    */
	   public void makeTextAttribute(StringBuffer sb){
	
	}

    public void makeTextAttribute(Writer w) throws IOException {
	
    }

    public void makeTextAttribute(PrintWriter w){
	
    }

	   /**
	    * Passes the stored value through URelaxer.getString rather than returning the field
	    * directly.
	    */
	   public String getNameAsString(){
	    	return URelaxer.getString(getName());
	    }
   
    public String getComponentAsString(){
	    	return URelaxer.getString(getComponent());
	    }
   
    public String getAttributeAsString(){
	    	return URelaxer.getString(getAttribute());
	    }
   
    public void setNameByString(String s){
    	setName(s);
    }

    public void setComponentByString(String s){
    	setComponent(s);
    }

    public void setAttributeByString(String s){
    	setAttribute(s);
    }

   /**
    * If building the markup throws, this falls back to Object's default identity text.
    */
   public String toString(){
       try{
	    return makeTextDocument();
       }
       catch( Exception ex ){
           return super.toString();
       }
	}
	
	public Object eval() throws REvaluationException{
		return eval( new RSimpleEvaluationContext() );
	}
	

	/**
	 * Evaluates each child node in order, passing the node itself when it is not evaluatable. The
	 * three-argument eval ignores the results and returns this object, so child evaluation only
	 * matters for its side effects.
	 */
	public Object eval( IREvaluationContext context ) throws REvaluationException{

		IRNode[] rNodes = this.rGetRNodes();

		Object[] params = new Object[rNodes.length];
		for( int i=0; i < rNodes.length; i++ ){
			IRNode rNode = rNodes[i];
			if( rNode instanceof IREvaluatable )
				params[i] = ((IREvaluatable)rNode).eval( context  );
			else
				params[i] = rNode;
		}
		
		return eval(params,context);
	}

	/**
	 * The evaluated value of an option is always the option itself.
	 */
	public Object eval( Object[] params, IREvaluationContext context  ) throws REvaluationException{

		
		return this; 
	}

	public IRNode rGetParentRNode(){
		return parentRNode_;
	}
	
	public void rSetParentRNode( IRNode parentRNode ){
		parentRNode_  = parentRNode;
	}
	
	/**
	 * Returns a new array each call, holding only the help entries, including any null ones.
	 */
	public IRNode[] rGetRNodes(){
		List classNodes = new ArrayList();
		classNodes.addAll(help_);
		IRNode[] array = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(array);
	}
	
	/**
	 * The element must have the framework namespace and local name "option", and all three
	 * attributes present; for example, an element without "attribute" fails. Help children are
	 * then consumed, and any leftover content, such as an unrelated child element, makes the match
	 * fail.
	 */
	public static boolean isMatch( Element element ){
		if( !URelaxer2.isTargetElement( element, "http://www.qualeza.org/xmlns/framework", "option" ) )
			return false;
		
		RStack rStack = new RStack( element );

		boolean $match$ = false;
		ConfigFactory.getFactory();

		
		if( ! URelaxer.hasAttributeHungry( rStack, "name" ) )
			return false;
		$match$ = true;
		
		
		if( ! URelaxer.hasAttributeHungry( rStack, "component" ) )
			return false;
		$match$ = true;
		
		
		if( ! URelaxer.hasAttributeHungry( rStack, "attribute" ) )
			return false;
		$match$ = true;
		
		while( FCHelp.isMatchHungry( rStack ) )
			$match$ = true;

		// Anything left on the stack after the attributes and help children means the content does
		// not fit this element.
		if( ! rStack.isEmptyElement() )
			return false;
			
		return true;
	}
	/**
	 * Only peeks, so the stack is unchanged; an empty stack yields false.
	 */
	public static boolean isMatch( RStack rStack ){
		Element element = rStack.peekElement();

		if( element == null ) return false;
		
		return isMatch( element );
	}
	/**
	 * Pops the element only on a match, so a failed test leaves the stack for the next candidate.
	 */
	public static boolean isMatchHungry( RStack rStack ){
		Element element = rStack.peekElement();

		if( element == null ) return false;
		
		if( isMatch( element ) ){
			rStack.popElement();
			return true;
		}
		
		return false;
	}
}
