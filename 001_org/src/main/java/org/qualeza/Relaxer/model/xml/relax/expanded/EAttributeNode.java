package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;

/**
 * Attribute rule, referenced from the content through EAttributeRefNode.
 */
public class EAttributeNode extends ERuleNode {
    private String          attrName_;
    private String          namespace_;
    private IXMLDatatype    datatype_;

    /**
     * The namespace is null for an attribute in no namespace.
     */
    public EAttributeNode(String attrName, String namespace, String label, IXMLDatatype datatype) {
        super("attribute", label);
        attrName_  = attrName;
        namespace_ = namespace;
        datatype_  = datatype;
    }

    public String getAttrName() {
        return attrName_;
    }

    public String getNamespace() {
        return namespace_;
    }

    public IXMLDatatype getDatatype() {
        return datatype_;
    }

    /**
     * True when the attribute name is a name class, written starting with "&lt;".
     */
    public boolean isNameClass() {
        return UERule.isNameClass(attrName_);
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
