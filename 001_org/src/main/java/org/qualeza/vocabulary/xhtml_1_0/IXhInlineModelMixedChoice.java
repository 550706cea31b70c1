package org.qualeza.vocabulary.xhtml_1_0;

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
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Extends IXhInlineModelMixed and repeats several of its methods. A repeated signature must match
 * exactly, or it becomes a separate overload that implementors must also supply.
 */
public interface IXhInlineModelMixedChoice extends IRVisitable, IRNode, IXhInlineModelMixed
{
	void makeTextElement(StringBuffer sb);
	void makeTextElement(Writer writer) throws IOException;
	void makeTextElement(PrintWriter writer);
	void makeTextAttribute(StringBuffer sb);
	void makeTextAttribute(Writer writer) throws IOException;
	void makeTextAttribute(PrintWriter writer);
	/**
	 * Adds setup from a Document, an Element and parsed sources, plus makeDocument, none of which
	 * IXhInlineModelMixed has.
	 */
	void setup(Document document);
	void setup(Element element);
	void setup(File file) throws IOException, SAXException, ParserConfigurationException;
	void setup(String fileName) throws IOException, SAXException, ParserConfigurationException;
	void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException;
	void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException;
	void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
	Document makeDocument() throws ParserConfigurationException;
	public RNSContext rGetRNSContext();
	public void rSetRNSContext(RNSContext rnsContext);
	public String makeTextDocument();
}
