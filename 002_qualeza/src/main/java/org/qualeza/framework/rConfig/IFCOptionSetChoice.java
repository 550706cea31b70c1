/*
 * Defines a configuration-tree node with no attributes of its own. It is filled by a setup
 * overload from a parsed document or element, an RStack, or a raw XML source, then rendered with
 * makeElement, the makeText methods or makeDocument, and evaluated through eval. IRNode supplies
 * its parent and child links and IREvaluatable the eval forms.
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

public interface IFCOptionSetChoice extends IREvaluatable, IRNode {

	// ------------------------------------------------------------
	// common method
	// ------------------------------------------------------------
	public void					makeElement					( Node			xParentNode );
	public void					makeTextElement				( StringBuffer	sb );
	public void					makeTextElement				( Writer		out ) throws IOException;
	public void					makeTextElement				( PrintWriter	out );
	public void					makeTextAttribute			( StringBuffer	sb );
	public void					makeTextAttribute			( Writer		out ) throws IOException;
	public void					makeTextAttribute			( PrintWriter	out );
	/**
	 * The parsed-input overloads and the raw-source overloads below share one throws list, so
	 * moving a caller from one to another needs no new exception handling.
	 */
	public void					setup					( Document		xOwnerDocument ) 		throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( Element		xSelfNode ) 			throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( RStack rStack );
	public Object				clone					();
	public void					setup					( File		file ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( String		systemId ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( URL		url ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( InputStream in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
	public void					setup					( InputSource in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
    public void                 setup                   ( Reader in ) throws IOException, SAXException, ParserConfigurationException, VerifierConfigurationException;
    /**
     * Takes no input and declares only ParserConfigurationException.
     */
    public Document				makeDocument			() throws ParserConfigurationException ;

	// ------------------------------------------------------------
	// ns 
	// ------------------------------------------------------------
	public RNSContext			rGetRNSContext				();
	/**
	 * These match IRNSContainer's rGetRNSContext, but this interface does not extend
	 * IRNSContainer, so an implementer is not assignable to it unless its class also names that
	 * interface.
	 */
	public void					rSetRNSContext				( RNSContext		rNSContext );



	public String				makeTextDocument			();
	/**
	 * Redeclaring toString forces nothing, because Object's public toString already satisfies it.
	 */
	public String				toString					();
	// ------------------------------------------------------------
	// evaluation 
	// ------------------------------------------------------------
	public Object				eval						( IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
	/**
	 * The eval overloads repeat IREvaluatable's signatures, so one method in an implementer
	 * satisfies both declarations.
	 */
	public Object				eval						( Object[] p , IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
}
