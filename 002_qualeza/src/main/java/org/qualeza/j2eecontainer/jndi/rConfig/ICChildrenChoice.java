/*
 * Common contract for every node kind that can appear among a context's children, so CContext can
 * parse, copy and write children without knowing their concrete type. A child can be built from a
 * DOM node, an RStack or an XML source, cloned, and written either as DOM nodes under a parent or
 * as XML text. Writing text takes two passes: makeTextAttribute adds to the parent's still-open
 * start tag, then makeTextElement writes the child's own element. Besides the IRNode tree links,
 * each child carries a namespace context, a name and a property map.
 */
package org.qualeza.j2eecontainer.jndi.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//---------------------------------------------------------------------------
public interface ICChildrenChoice extends IRNode
{
	public void makeElement(Node arg);
	public void makeTextElement(StringBuffer arg);
	public void makeTextElement(Writer arg)
		throws IOException;
	public void makeTextElement(PrintWriter arg);
	public void makeTextAttribute(StringBuffer arg);
	public void makeTextAttribute(Writer arg)
		throws IOException;
	public void makeTextAttribute(PrintWriter arg);
	public void setup(Document arg);
	public void setup(Element arg);
	public void setup(RStack arg);
	public Object clone();
	public void setup(File arg)
		throws IOException, SAXException, ParserConfigurationException;
	public void setup(String arg)
		throws IOException, SAXException, ParserConfigurationException;
	public void setup(URL arg)
		throws IOException, SAXException, ParserConfigurationException;
	public void setup(InputStream arg)
		throws IOException, SAXException, ParserConfigurationException;
	public void setup(InputSource arg)
		throws IOException, SAXException, ParserConfigurationException;
	public void setup(Reader arg)
		throws IOException, SAXException, ParserConfigurationException;
	public Document makeDocument()
		throws ParserConfigurationException;
	public RNSContext rGetRNSContext();
	public void rSetRNSContext(RNSContext arg);
	public String getName();
	public void setName(String arg);
	public String makeTextDocument();
	public String getNameAsString();
	public void setNameByString(String arg);
	public String toString();
	public Object rGetProperty(Object property);
	public Object rSetProperty(Object property, Object value);

	//---------------------------------------------------------------------------
}
