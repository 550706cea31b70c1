package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.w3c.dom.Element;

/**
 * Element rule. Its children are the content of the element; a datatype, when set, is the type
 * of the element's text.
 */
public class EElementNode extends ERuleNode {
    private String          elementName_;
    private IXMLDatatype    datatype_   = null;
    private String          baseName_   = null;
    private Element         attrBase_   = null;

    /**
     * The label is set afterwards through setLabel.
     */
    public EElementNode(String elementName) {
        super("element");
        elementName_ = elementName;
    }

    public EElementNode(String elementName, String label) {
        super("element", label);
        elementName_ = elementName;
    }

    public String getElementName() {
        return elementName_;
    }

    /**
     * Null when the element has no typed text.
     */
    public IXMLDatatype getDatatype() {
        return datatype_;
    }

    public void setDatatype(IXMLDatatype datatype) {
        datatype_ = datatype;
    }

    public void setBaseName(String baseName) {
        baseName_ = baseName;
    }

    /**
     * The grammar element of the pattern that gave the element its attributes.
     */
    public void setAttrBase(Element attrBase) {
        attrBase_ = attrBase;
    }

    /**
     * True when the element name is a name class, written starting with "&lt;".
     */
    public boolean isNameClass() {
        return UERule.isNameClass(elementName_);
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
