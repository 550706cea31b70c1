/*
 * Lets th and td share one typed slot in tr, reached through the same build, output and clone
 * calls.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Cell of tr: th or td.
 */
public interface IXhTrChoice extends IRVisitable, IRNode
{
	/**
	 * Builds DOM output under the given Node.
	 */
	void makeElement(Node node);
	void makeTextElement(StringBuffer sb);
	void makeTextElement(Writer writer) throws IOException;
	void makeTextElement(PrintWriter writer);
	void makeTextAttribute(StringBuffer sb);
	void makeTextAttribute(Writer writer) throws IOException;
	void makeTextAttribute(PrintWriter writer);
	void setup(RStack rStack);
	public String toString();
	Object clone();
}
