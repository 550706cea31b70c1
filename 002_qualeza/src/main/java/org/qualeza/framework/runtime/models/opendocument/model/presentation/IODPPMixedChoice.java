/*
 * Extends IODPPMixed so that a node can also be set up from an ODPTab, a DOM Document or Element,
 * or XML sources. It can also be output as a whole Document or text document, and its RNSContext
 * can be read or replaced.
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
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IODPPMixedChoice extends IRNode, IODPPMixed {

	 /**
	  * These text writers repeat the IODPPMixed signatures unchanged, so they add no new
	  * obligation.
	  */
	 void makeTextElement(StringBuffer sb);

	 void makeTextElement(Writer w) throws IOException;

	 void makeTextElement(PrintWriter out);

	 void makeTextAttribute(StringBuffer sb);

	 void makeTextAttribute(Writer w) throws IOException;

	 void makeTextAttribute(PrintWriter out);

	 /**
	  * An ODPTab parent is accepted here; RStack setup comes from IODPPMixed.
	  */
	 void setup(ODPTab parent);

	 void setup(Document root);

	 void setup(Element self);

	 /**
	  * Source-based setups declare IOException, SAXException and ParserConfigurationException.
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

	 String makeTextDocument();

}
