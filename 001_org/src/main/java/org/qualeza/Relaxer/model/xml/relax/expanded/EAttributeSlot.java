/*
 * Describes one attribute placed directly in a content model as a slot. The name and datatype are
 * fixed at construction, while the namespace, required flag, and flag and allowed values are set
 * afterwards through setters. The copy constructor carries all of these over. The enumeration
 * array is assigned by reference, so a copy and its source share the same array. Visitors reach
 * the slot through enter and leave.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;

/**
 * An attribute held in place. It is optional unless set required.
 */
public class EAttributeSlot extends ESlotNode {
    private String      attrName_;
    private String      namespace_      = null;
    /**
     * False by default, so a new slot stays optional until setRequired(true) is called.
     */
    private boolean     isRequired_     = false;
    private boolean     isAnd_          = false;
    private String[]    enumerations_   = null;

    public EAttributeSlot(String attrName, IXMLDatatype datatype) {
        super("attributeSlot", datatype);
        attrName_ = attrName;
    }

    public EAttributeSlot(EAttributeSlot src) {
        super(src);
        attrName_     = src.attrName_;
        namespace_    = src.namespace_;
        isRequired_   = src.isRequired_;
        isAnd_        = src.isAnd_;
        // Shares the source's array instead of cloning it, so changing its elements shows in both
        // slots.
        enumerations_ = src.enumerations_;
    }

    public String getAttrName() {
        return attrName_;
    }

    /**
     * Null for an attribute in no namespace.
     */
    public String getNamespace() {
        return namespace_;
    }

    public void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    public boolean isRequired() {
        return isRequired_;
    }

    public void setRequired(boolean isRequired) {
        isRequired_ = isRequired;
    }

    public void setAnd(boolean isAnd) {
        isAnd_ = isAnd;
    }

    /**
     * The allowed values, or null when any value of the datatype is allowed.
     */
    public void setEnumerations(String[] enumerations) {
        enumerations_ = enumerations;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
