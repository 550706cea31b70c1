package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds one user-data-constraint element: an optional id attribute, an optional description, then
 * a transport-guarantee that must be present.
 */
public class EwaUserDataConstraint implements java.io.Serializable, Cloneable {
    private String id_;
    private EwaDescription description_;
    private EwaTransportGuarantee transportGuarantee_;

    public EwaUserDataConstraint() {
    }

    public EwaUserDataConstraint(EwaUserDataConstraint value) {
        setup(value);
    }

    /**
     * Deep copy: description and transport-guarantee are cloned, and the id string is shared.
     */
    public void setup(EwaUserDataConstraint value) {
        setId(value.getId());
        if (value.description_ != null) {
            setDescription((EwaDescription)
                           value.getDescription().clone());
        }
        if (value.transportGuarantee_ != null) {
            setTransportGuarantee((EwaTransportGuarantee)
                                  value.getTransportGuarantee().clone());
        }
    }

    public EwaUserDataConstraint(RStack rstack) {
        setup(rstack);
    }

    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    private void init(Element element) {
        RStack rstack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDescription.isMatch(rstack)) {
            setDescription(new EwaDescription(rstack));
        }
        // Transport-guarantee is read without checking whether it is present. The element is
        // expected to have passed isMatch first, which rejects one that lacks it.
        setTransportGuarantee(new EwaTransportGuarantee(rstack));
    }

    public Object clone() {
        return
            new EwaUserDataConstraint(
                    this);
    }

    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("user-data-constraint");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        // transportGuarantee_ is used without a null check. It must be set before serializing;
        // otherwise this throws NullPointerException.
        transportGuarantee_.makeElement(element);
        node.appendChild(element);
    }

    public final String getId() { return id_; }
    public final void setId(String value) { id_ = value; }
    public final EwaDescription getDescription() { return description_; }
    public final void setDescription(EwaDescription value) { description_ = value; }
    public final EwaTransportGuarantee getTransportGuarantee() { return transportGuarantee_; }
    public final void setTransportGuarantee(EwaTransportGuarantee value) { transportGuarantee_ = value; }

    /**
     * The output order is the same as the parse order: optional description, then
     * transport-guarantee. The id is escaped for a double-quoted attribute.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<user-data-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.append(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.append(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            transportGuarantee_.makeTextElement(buffer);
        }
        buffer.append("</user-data-constraint>");
    }

    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<user-data-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.write(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.write(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            transportGuarantee_.makeTextElement(buffer);
        }
        buffer.write("</user-data-constraint>");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<user-data-constraint");
        {
            // attribute
            if (id_ != null) {
                buffer.print(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.print(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            transportGuarantee_.makeTextElement(buffer);
        }
        buffer.print("</user-data-constraint>");
    }

    /**
     * Accepts only user-data-constraint elements whose children are an optional description
     * followed by exactly one transport-guarantee, with nothing after it.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "user-data-constraint")) {
            return false;
        }
        RStack rstack = new RStack(element);
        boolean element_ = false;
        // The empty body is intended: this only consumes an optional description so the
        // transport-guarantee check sees the next child.
        if (EwaDescription.isMatchHungry(rstack)) {
        }
        if (!(EwaTransportGuarantee.isMatchHungry(rstack))) {
            return false;
        }
        element_ = true;
        // A second transport-guarantee or any other trailing child makes the match fail.
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack unchanged.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
