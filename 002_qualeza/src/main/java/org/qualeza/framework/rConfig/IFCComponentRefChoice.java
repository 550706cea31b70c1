/*
 * Defines the contract for a node in this choice that carries a role string instead of text
 * content. It requires the full set of setup overloads, from a DOM Document or Element through
 * files, URLs, streams, input sources and readers, plus makeDocument. An implementation can
 * therefore be loaded straight from an XML source and written back as a standalone document.
 * Evaluation goes through eval with a context, or eval with explicit arguments.
 */
package org.qualeza.framework.rConfig;

public interface IFCComponentRefChoice extends IREvaluatable, IRNode {

	public void makeElement(org.w3c.dom.Node n);

	public void makeTextElement(StringBuffer buf);

	public void makeTextElement(java.io.Writer w) throws java.io.IOException;

	public void makeTextElement(java.io.PrintWriter w);

	public void makeTextAttribute(StringBuffer buf);

	public void makeTextAttribute(java.io.Writer w) throws java.io.IOException;

	public void makeTextAttribute(java.io.PrintWriter w);

	/**
	 * Setup from a Document or an Element carries the same parsing and validation exceptions as
	 * the source-based overloads, so an implementation may validate at this point.
	 */
	public void setup(org.w3c.dom.Document d) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(org.w3c.dom.Element e) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	/**
	 * Setup from an RStack declares no checked exceptions, unlike every other setup overload in
	 * this interface.
	 */
	public void setup(RStack stack);

	public Object clone();

	public void setup(java.io.File f) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(String uri) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(java.net.URL u) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(java.io.InputStream i) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public void setup(java.io.Reader r) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException;

	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException;

	public RNSContext rGetRNSContext();

	public void rSetRNSContext(RNSContext rNSContext);

	/**
	 * The role is the only value property declared; getRoleAsString and setRoleByString are its
	 * string forms for text handling.
	 */
	public String getRole();

	public void setRole(String role);

	public String makeTextDocument();

	public String getRoleAsString();

	public void setRoleByString(String s);

	public String toString();

	public Object eval(IREvaluationContext context)
			throws REvaluationException;

	public Object eval(Object[] args, IREvaluationContext context)
			throws REvaluationException;

}
