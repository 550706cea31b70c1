/*
 * Declares the operations that StcAdd and StcBean both provide, so a caller can hold either as one
 * type. The operations cover reading state from a parsed DOM element, an RStack or an XML source,
 * writing it back as a DOM node or as XML text, copying it, and reading or setting its id. The
 * setup overloads that take a file, name, URL, stream, InputSource or Reader parse the input and
 * may throw I/O, SAX or parser configuration errors.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface IStcPutListChoice {
	/**
	 * Builds this object's element and appends it to parent; the shown implementations take the
	 * owner document from parent, or use parent itself when it is a Document.
	 */
	public void makeElement(Node parent);

	public void makeTextElement(StringBuffer out);

	public void makeTextElement(java.io.Writer out) throws java.io.IOException;

	public void makeTextElement(java.io.PrintWriter out);

	public void makeTextAttribute(StringBuffer out);

	public void makeTextAttribute(java.io.Writer out)
			throws java.io.IOException;

	public void makeTextAttribute(java.io.PrintWriter out);

	public void setup(Document document);

	public void setup(Element element);

	public void setup(RStack stack);

	public Object clone();

	public void setup(File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public void setup(String filename) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public void setup(URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public void setup(java.io.InputStream is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public void setup(java.io.Reader is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException;

	public Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException;

	public String getId();

	public void setId(String id);

	public String makeTextDocument();

	public String getIdAsString();

	public void setIdByString(String id);

	public String toString();
}
