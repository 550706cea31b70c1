/*
 * Contract for objects that are set up from XML sources and rendered as DOM or text. The setup
 * overloads take a DOM Document or Element, an RStack, or a File, file name, URL, InputStream, SAX
 * InputSource or Reader. It also carries an RNSContext through a getter and setter, and extends
 * IRVisitable and IRNode for traversal and tree links.
 */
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
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IXhBlockClassChoice extends IRVisitable, IRNode
{
	void makeElement(Node node);
	void makeTextElement(StringBuffer sb);
	void makeTextElement(Writer writer) throws IOException;
	void makeTextElement(PrintWriter writer);
	void makeTextAttribute(StringBuffer sb);
	void makeTextAttribute(Writer writer) throws IOException;
	void makeTextAttribute(PrintWriter writer);
	void setup(Document document);
	void setup(Element element);
	void setup(RStack rStack);
	Object clone();
	/**
	 * These six source-based setup overloads declare IOException, SAXException and
	 * ParserConfigurationException, so each caller must handle all three.
	 */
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
	public String toString();
}
