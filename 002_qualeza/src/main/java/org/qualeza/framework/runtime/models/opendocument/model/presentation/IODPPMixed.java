/*
 * Declares an IRNode that can be written as a DOM element or as element or attribute text, set up
 * from an RStack, and cloned.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface IODPPMixed extends IRNode {

	 void makeElement(Node root);

	 void makeTextElement(StringBuffer sb);

	 void makeTextElement(Writer w) throws IOException;

	 void makeTextElement(PrintWriter out);

	 void makeTextAttribute(StringBuffer sb);

	 void makeTextAttribute(Writer w) throws IOException;

	 void makeTextAttribute(PrintWriter out);

	 void setup(RStack stack);

	 String toString();

	 Object clone();

}
