/*
 * Defines a configuration-tree node with name and role attributes and an indexed list of FCHelp
 * entries. It is populated by setup from a parsed document or element, an RStack, or a raw XML
 * source, rendered through makeElement, the makeText methods or makeDocument, and evaluated via
 * eval. IRNode provides the tree links and IREvaluatable the eval forms.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.iso_relax.verifier.VerifierConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IFCServiceChoice extends IREvaluatable, IRNode {

	// ------------------------------------------------------------
	// common method
	// ------------------------------------------------------------
	public void					makeElement					( Node			xParentNode );
	public void					makeTextElement				( StringBuffer	sb );
	/**
	 * IOException is declared on the Writer overload only. The PrintWriter overloads hide write
	 * errors, so callers must consult checkError.
	 */
	public void					makeTextElement				( Writer		out ) throws IOException;
	public void					makeTextElement				( PrintWriter	out );
	public void					makeTextAttribute			( StringBuffer	sb );
	public void					makeTextAttribute			( Writer		out ) throws IOException;
	public void					makeTextAttribute			( PrintWriter	out );
	/**
	 * Each XML setup overload throws the same four checked exceptions, covering reading, SAX
	 * parsing, parser setup and iso_relax verifier setup; only the RStack form throws none of
	 * them.
	 */
	public void					setup					( Document		xOwnerDocument ) 		throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( Element		xSelfNode ) 			throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( RStack rStack );
	/**
	 * A public clone in the interface forces implementers to publicly override Object's protected
	 * clone, without CloneNotSupportedException.
	 */
	public Object				clone					();
	public void					setup					( File		file ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( String		systemId ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( URL		url ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( InputStream in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( InputSource in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
    public void                 setup                   ( Reader in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
    public Document				makeDocument			() throws ParserConfigurationException ;

	// ------------------------------------------------------------
	// ns 
	// ------------------------------------------------------------
	public RNSContext			rGetRNSContext				();
	/**
	 * These have the same signatures as IRNSContainer's, but this interface does not extend it, so
	 * implementers are not IRNSContainer instances unless their class says so.
	 */
	public void					rSetRNSContext				( RNSContext		rNSContext );


	// ------------------------------------------------------------
	// attribute 
	// ------------------------------------------------------------

	/**
	 * @parameter native="java.lang.String"
	 */
	public String				getName						();
	/**
	 * @parameter native="java.lang.String"
	 */
	public void				setName						( String name );

	/**
	 * @parameter native="java.lang.String"
	 */
	public String				getRole						();
	/**
	 * @parameter native="java.lang.String"
	 */
	public void				setRole						( String role );

	// ------------------------------------------------------------
	// relation 
	// ------------------------------------------------------------
	public FCHelp[]				getHelp						();
	/**
	 * setHelp and addHelp each have an FCHelp form and an FCHelp[] form, so a literal null
	 * argument is ambiguous and needs a cast.
	 */
	public void					setHelp						( FCHelp[]		xHelp );
	public void					setHelp						( FCHelp		xHelp );
	public void					addHelp						( FCHelp		xHelp );
	public void					addHelp						( FCHelp[]		xHelp );
	public int				 	sizeHelp					();
	public FCHelp					getHelp						( int index );
	public void					setHelp						( int index, FCHelp		xHelp );
	public void					addHelp						( int index, FCHelp		xHelp );
	/**
	 * An int argument to removeHelp picks the position overload, since an int never converts to
	 * FCHelp; an FCHelp argument picks the element overload.
	 */
	public void					removeHelp					( int index );
	public void					removeHelp					( FCHelp		xHelp );
	public void				 	clearHelp					();

	public String				makeTextDocument			();
	public String				getNameAsString			();
	public String				getRoleAsString			();
	/**
	 * Name and role each have a typed pair and a string pair, all typed String here.
	 */
	public void				setNameByString			( String s );
	public void				setRoleByString			( String s );
	public String				toString					();
	// ------------------------------------------------------------
	// evaluation 
	// ------------------------------------------------------------
	public Object				eval						( IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
	/**
	 * Both eval forms restate IREvaluatable's signatures.
	 */
	public Object				eval						( Object[] p , IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
}
