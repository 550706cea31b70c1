/*
 * Declares an IRNode that can be set up from a DOM Document or Element, an RStack, or XML sources.
 * It can be written as a DOM element, as element or attribute text, or as a whole Document or text
 * document. Its RNSContext can be read or replaced. Unlike IODPListItemChoice, it declares no
 * style name accessors.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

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

public interface IODPStyleChoice extends IRNode {

	 void makeElement(Node root);

	 /**
	  * Only the Writer overload declares IOException.
	  */
	 void makeTextElement(StringBuffer sb);

	 void makeTextElement(Writer w) throws IOException;

	 void makeTextElement(PrintWriter out);

	 void makeTextAttribute(StringBuffer sb);

	 void makeTextAttribute(Writer w) throws IOException;

	 void makeTextAttribute(PrintWriter out);

	 void setup(Document root);

	 void setup(Element self);

	 void setup(RStack stack);

	 Object clone();

	 /**
	  * Each source-based setup declares IOException, SAXException and
	  * ParserConfigurationException.
	  */
	 void setup(File sourceFile) throws IOException, SAXException, ParserConfigurationException;

	 void setup(String sourceFileUri) throws IOException, SAXException, ParserConfigurationException;

	 void setup(URL sourceFileUrl) throws IOException, SAXException, ParserConfigurationException;

	 void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

	 void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException;

	 void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;

	 /**
	  * Only ParserConfigurationException is declared here.
	  */
	 Document makeDocument() throws ParserConfigurationException;

	 RNSContext rGetRNSContext();

	 void rSetRNSContext(RNSContext rns);

	 String makeTextDocument();

	 String toString();

}
