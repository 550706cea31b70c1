/*
 * Holds one piece of mixed content in value_, which can be a String of text, a DOM Node or any
 * other object, and writes it either into a DOM tree or as markup text. cdata_ switches non-Node
 * content from escaped text to a CDATA section. getText, getNode and getObject each return value_
 * only when it is of their kind and return null otherwise. Reading from an RStack pops the next
 * item and keeps its string form, and isMatch checks that item without consuming it.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

public class RString
     implements java.io.Serializable
               ,Cloneable
               ,IODPPMixed
               ,IRNode
{
    /**
     * One field serves all three kinds; every setter overwrites whatever kind was stored before.
     */
    private Object value_;
    /**
     * Defaults to false and affects only String or other non-Node content.
     */
    private boolean cdata_;
//<parentrnode.declare>
    private IRNode parentRNode_;
//</parentrnode.declare>


    public RString() {}

    public RString(String text) {
        value_ = text;
    }

    public RString(org.w3c.dom.Node node) {
        value_ = node;
    }

    public RString(Object object) {
        value_ = object;
    }

    public RString(RString source) {
        // getContent returns Object, so this calls the Object constructor and shares the same
        // content reference; cdata_ starts false in the copy.
        this(source.getContent());
    }

    public RString(RStack stack) {
        setup(stack);
    }

    public void setup(RStack stack) {
        // Pops the next stack item and stores its toString form, so even a Node item ends up
        // stored as a String.
        value_ = stack.pop().toString();
    }

    public void makeElement(org.w3c.dom.Node node) {
        // importNode makes a deep copy in the target document, so the stored node stays where it
        // is and can be written again.
        org.w3c.dom.Document doc = node.getOwnerDocument();
        if (value_ instanceof org.w3c.dom.Node) {
            node.appendChild(doc.importNode((org.w3c.dom.Node)value_, true));
        } else if (value_ != null) {
            if (cdata_) {
                node.appendChild(doc.createCDATASection(value_.toString()));
            } else {
                node.appendChild(doc.createTextNode(value_.toString()));
            }
        }
    }

    public String getText() {
        // For content "abc", getText gives "abc", while getNode and getObject both give null.
        if (value_ instanceof String) {
            return (String)value_;
        } else {
            return null;
        }
    }

    public void setText(String text) {
        value_ = text;
    }

    public org.w3c.dom.Node getNode() {
        if (value_ instanceof org.w3c.dom.Node) {
            return (org.w3c.dom.Node)value_;
        } else {
            return null;
        }
    }

    public void setNode(org.w3c.dom.Node node) {
        value_ = node;
    }

    public Object getObject() {
        // Returns null for String or Node content and for null content, so only other objects come
        // back.
        if (value_ instanceof String || value_ instanceof org.w3c.dom.Node) {
            return null;
        } else {
            return value_;
        }
    }

    public void setObject(Object object) {
        value_ = object;
    }

    public Object getContent() {
        return value_;
    }

    public void setContent(Object value) {
        value_ = value;
    }

    public boolean isCdata() {
        return cdata_;
    }

    public void setCdata(boolean cdata) {
        cdata_ = cdata;
    }

    public String getContentAsString() {
        String string;

        if (value_ == null) {
            string = null;
        } else if (value_ instanceof org.w3c.dom.Node) {
            // Node content is converted by node2String4Data; other content uses its toString, and
            // null stays null.
            string = URelaxer.node2String4Data
                    ((org.w3c.dom.Node)value_);
        } else {
            string = value_.toString();
        }
        return string;
    }

    public String toString() {
        // Can return null when no content is set.
        return getContentAsString();
    }

    public Object clone() {
        return new RString(this);
    }

    public void makeTextElement(StringBuffer buffer) {
        if (value_ instanceof org.w3c.dom.Node) {
            // Node content is written through node2String4Data, with no CDATA wrapping or escaping
            // applied here.
            buffer.append(URelaxer.node2String4Data((org.w3c.dom.Node)value_));
        } else if (value_ != null) {
            // CDATA text is written without escaping; otherwise escapeCharData is applied to the
            // string form.
            if (cdata_) {
                buffer.append("<![CDATA[");
                buffer.append(value_.toString());
                buffer.append("]]>");
            } else {
                buffer.append(URelaxer.escapeCharData(value_.toString()));
            }
        }
    }

    public void makeTextElement(java.io.Writer buffer)
            throws
                java.io.IOException
    {
        if (value_ instanceof org.w3c.dom.Node) {
            buffer.write(URelaxer.node2String4Data((org.w3c.dom.Node)value_));
        } else if (value_ != null) {
            // Same choices as the StringBuffer version; writer IOExceptions propagate.
            if (cdata_) {
                buffer.write("<![CDATA[");
                buffer.write(value_.toString());
                buffer.write("]]>");
            } else {
                buffer.write(URelaxer.escapeCharData(value_.toString()));
            }
        }
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        if (value_ instanceof org.w3c.dom.Node) {
            buffer.print(URelaxer.node2String4Data((org.w3c.dom.Node)value_));
        } else if (value_ != null) {
            if (cdata_) {
                buffer.print("<![CDATA[");
                buffer.print(value_.toString());
                buffer.print("]]>");
            } else {
                buffer.print(URelaxer.escapeCharData(value_.toString()));
            }
        }
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
            throws
                java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {
        // Text content has no child nodes, so the array is always empty.
        return new IRNode[0];
    }


    public static boolean isMatch(RStack stack) {
        // Peeks only, so the caller then pops through the RStack constructor; a Node or Element on
        // top does not match.
        return stack.peek() instanceof String;
    }

}
