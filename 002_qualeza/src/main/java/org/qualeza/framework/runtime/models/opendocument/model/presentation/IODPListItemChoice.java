/*
 * Declares an IRNode that can be set up from a DOM Document or Element, an RStack, or XML read
 * from a file, URI string, URL, stream, SAX input source or reader. It can be written out as a DOM
 * element, as element or attribute text, or as a whole Document or text document. It also carries
 * a style name and an RNSContext.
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

public interface IODPListItemChoice extends IRNode {

	 void makeElement(Node root);

	 /**
	  * Element text has StringBuffer, Writer and PrintWriter overloads; only the Writer form
	  * declares IOException.
	  */
	 void makeTextElement(StringBuffer sb);

	 void makeTextElement(Writer w) throws IOException;

	 void makeTextElement(PrintWriter out);

	 void makeTextAttribute(StringBuffer sb);

	 void makeTextAttribute(Writer w) throws IOException;

	 void makeTextAttribute(PrintWriter out);

	 /**
	  * These setup forms take input that is already in memory and declare no checked exception.
	  */
	 void setup(Document root);

	 void setup(Element self);

	 void setup(RStack stack);

	 Object clone();

	 /**
	  * Each source-based setup declares IOException, SAXException and
	  * ParserConfigurationException, so callers must handle all three.
	  */
	 void setup(File sourceFile) throws IOException, SAXException, ParserConfigurationException;

	 void setup(String sourceFileUri) throws IOException, SAXException, ParserConfigurationException;

	 void setup(URL sourceFileUrl) throws IOException, SAXException, ParserConfigurationException;

	 void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

	 void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException;

	 void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;

	 Document makeDocument() throws ParserConfigurationException;

	 RNSContext rGetRNSContext();

	 void rSetRNSContext(RNSContext rns);

	 String getStyleName();

	 void setStyleName(String newValue);

	 String makeTextDocument();

	 /**
	  * A second pair of style name accessors beside getStyleName and setStyleName; both pairs take
	  * and return String.
	  */
	 String getStyleNameAsString();

	 void setStyleNameByString(String istyleName);

	 String toString();

}
