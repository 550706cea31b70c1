/*
 * Defines a configuration-tree node that is loaded from XML, written back as a DOM element or as
 * text, and evaluated through eval. Data enters through the setup overloads: from an already
 * parsed document or element, from an RStack, or from a raw source that has to be parsed. It
 * leaves through makeElement, the makeText methods and makeDocument. Parent and child links come
 * from IRNode, the eval forms come from IREvaluatable, and the node carries one role attribute.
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

public interface IFCModelRefChoice extends IREvaluatable, IRNode {

	// ------------------------------------------------------------
	// common method
	// ------------------------------------------------------------
	public void					makeElement					( Node			xParentNode );
	public void					makeTextElement				( StringBuffer	sb );
	/**
	 * Only the Writer overload declares IOException. The PrintWriter overload declares none
	 * because PrintWriter keeps write errors internally, so a caller using it must call checkError
	 * to learn of failures.
	 */
	public void					makeTextElement				( Writer		out ) throws IOException;
	public void					makeTextElement				( PrintWriter	out );
	public void					makeTextAttribute			( StringBuffer	sb );
	public void					makeTextAttribute			( Writer		out ) throws IOException;
	public void					makeTextAttribute			( PrintWriter	out );
	/**
	 * Each XML setup overload can throw I/O, SAX parse, parser configuration and iso_relax
	 * verifier configuration exceptions, while the RStack overload throws no checked exception.
	 */
	public void					setup					( Document		xOwnerDocument ) 		throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( Element		xSelfNode ) 			throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( RStack rStack );
	/**
	 * Because clone is public in the interface, an implementer must replace Object's protected
	 * clone with a public override, and that override cannot throw CloneNotSupportedException
	 * since none is declared.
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
	public void					rSetRNSContext				( RNSContext		rNSContext );


	// ------------------------------------------------------------
	// attribute 
	// ------------------------------------------------------------

	/**
	 * @parameter native="java.lang.String"
	 */
	public String				getRole						();
	/**
	 * @parameter native="java.lang.String"
	 */
	public void				setRole						( String role );



	public String				makeTextDocument			();
	public String				getRoleAsString			();
	public void				setRoleByString			( String s );
	public String				toString					();
	// ------------------------------------------------------------
	// evaluation 
	// ------------------------------------------------------------
	public Object				eval						( IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
	public Object				eval						( Object[] p , IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
}
