package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * One of the RELAX NG name classes (name, anyName, nsName, choice), held by an RNNameClass.
 */
public interface IRNNameClassChoice extends IRVisitable,IRNode
{
public void makeElement(Node __parentElement);
public void makeTextElement(StringBuffer __stringBuffer);
public void makeTextElement(Writer __writer) throws IOException;
public void makeTextElement(PrintWriter __printWriter);
public void makeTextAttribute(StringBuffer __stringBuffer);
public void makeTextAttribute(Writer __writer) throws IOException;
public void makeTextAttribute(PrintWriter __printWriter);
public void setup(RStack stack);
public String toString();
public Object clone();
}
