/*
 * Wraps one piece of mixed content whose value may be a String, a DOM Node or any other object,
 * and renders it either into a DOM tree or as markup text. The runtime type of value_ picks the
 * behaviour. A Node is deep-imported or serialized as a node. Anything else goes through toString
 * and is written as escaped text, or as a CDATA section when cdata_ is set. It is a leaf in the
 * node tree: it has a parent but reports no child nodes.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 *   Holder for text, DOM node or arbitrary object content.
 **/

public class RString implements Serializable, Cloneable, IRNode, ISCHTitleMixed, ISCHPMixed, ISCHActiveMixed, ISCHAssertMixed, ISCHReportMixed, ISCHDiagnosticMixed
{
    // class instance properties
    // RString can hold String or Node or Object
    // if Node, makeElement appends an imported copy of the Node.
    // otherwise, makeElement appends its text as a text node or CDATA.
    private java.lang.Object  value_ ;
    private boolean           cdata_ ;

    // rnode
    private IRNode            parentRNode_ ;

    public RString() { ; }
    public RString(String str) { value_ = str; }
    public RString(Node node) { value_ = node; }
    public RString(Object obj) { value_ = obj; }
    /**
     * Resolves to the Object constructor because getContent is declared to return Object, so the
     * new holder shares the same content reference as the source.
     */
    public RString(RString src) { this(src.getContent()); }

    public RString(RStack stack) { setup(stack); }

    public void setup(RStack stack)
    {
        // Takes the top stack entry and keeps only its string form, so a holder set up this way
        // always has String content; isMatch(stack) tests for a String on top.
        value_ = stack.pop().toString();
    }

    public void makeElement(Node node)
    {
        Document        doc = node.getOwnerDocument();
        if (value_ instanceof Node) {
            // importNode with deep set copies the whole subtree into the target document, so a
            // node from another document can be appended while the stored node stays where it was.
            node.appendChild(doc.importNode((Node)value_, true));
        }
        else if (value_ != null) {
            if (cdata_)
                node.appendChild(doc.createCDATASection(value_.toString()));
            else
                node.appendChild(doc.createTextNode(value_.toString()));
        }
    }

    // properties
    public String getText()
    {
      // Only String content is returned; a Node or other object gives null here, even though
      // getContentAsString would render it.
      if (value_ instanceof String)
        return (String)value_;
        return null ;
    }

    public void setText(String text)
    {
      value_ = text ;
    }

    public Node getNode()
    {
        if (value_ instanceof Node)
            return (Node)value_;
        return null ;
    }

    public void setNode(Node node)
    {
        value_ = node ;
    }

    /**
     * Returns null for String and Node content, so when value_ is set exactly one of getText,
     * getNode and getObject is non-null.
     */
    public Object getObject()
    {
        if (value_ instanceof String) return null ;
        if (value_ instanceof Node) return null ;
        return value_ ;
    }

    public void setObject(Object obj)
    {
        value_ = obj ;
    }
    public java.lang.Object getContent()
    {
        return value_ ;
    }

    public void setContent(java.lang.Object value)
    {
        value_ = value ;
    }

    public boolean isCdata()
    {
        return cdata_ ;
    }

    public void setCdata(boolean cdata)
    {
        cdata_ = cdata ;
    }
    // convenient
    public String getContentAsString() 
    {
      if (value_ == null) return null ;

      if (value_ instanceof Node) {
        return URelaxer.node2String4Data((Node)value_);
      }
      return value_.toString();
    }

    // Object.toString()
    public String toString()
    {
        return getContentAsString() ;
    }

    public Object clone() { return new RString(this); }

    // make text element
    public void makeTextElement(StringBuffer buffer)
    {
        if (value_ == null) return;
        if (value_ instanceof Node)
            buffer.append(URelaxer.node2String4Data((Node)value_));
        else if (cdata_) {
            // CDATA content is written raw between the markers, without escaping; for example,
            // value "a<b" with cdata_ set gives <![CDATA[a<b]]>.
            buffer.append("<![CDATA[");
            buffer.append(value_.toString());
            buffer.append("]]>");
        }
        else {
            buffer.append(URelaxer.escapeCharData(value_.toString()));
        }
    }

    public void makeTextElement(Writer buffer) throws IOException
    {
        if (value_ == null) return;
        if (value_ instanceof Node)
            buffer.write(URelaxer.node2String4Data((Node)value_));
        else if (cdata_) {
            buffer.write("<![CDATA[");
            buffer.write(value_.toString());
            buffer.write("]]>");
        }
        else {
            buffer.write(URelaxer.escapeCharData(value_.toString()));
        }
    }

    public void makeTextElement(PrintWriter buffer)
    {
        if (value_ == null) return;
        if (value_ instanceof Node)
            buffer.print(URelaxer.node2String4Data((Node)value_));
        else if (cdata_) {
            buffer.print("<![CDATA[");
            buffer.print(value_.toString());
            buffer.print("]]>");
        }
        else {
            buffer.print(URelaxer.escapeCharData(value_.toString()));
        }
    }

    /**
     * All three attribute overloads write nothing, so the holder only contributes element content.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    // rnode
    public IRNode rGetParentRNode()
    {
        return parentRNode_ ;
    }
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode ;
    }
    public IRNode[] rGetRNodes()
    {
        return new IRNode[0];
    }

    public static boolean isMatch(RStack stack)
    {
        return stack.peek() instanceof String ;
    }
}
