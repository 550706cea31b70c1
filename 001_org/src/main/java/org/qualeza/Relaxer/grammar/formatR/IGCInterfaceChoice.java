package org.qualeza.Relaxer.grammar.formatR;

import java.io.PrintWriter;

import org.w3c.dom.Node;

/*
 *  IGCInterfaceChoice.java
 */

public
interface IGCInterfaceChoice
extends IRNode
{
    /**
     * @param[in,out] node
     */
    void makeElement(Node node);

    /**
     * @param buffer [in] 
     */
    void makeTextElement(StringBuffer buffer);

    /**
     * @param writer [in] 
     */
    void makeTextElement(PrintWriter writer);
}

/* vi:set ts=4 sts=4 sw=4: */
