/*
 * Stands for an element whose content is only typed text, kept inline as a slot with its name,
 * datatype and occurrence. All three are given at construction. The copy constructor repeats the
 * name and occurrence.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;

/**
 * An element with typed text and nothing else, held in place of a reference to its rule.
 */
public class EElementSlot extends ESlotNode {
    private String  elementName_;
    /**
     * Occurrence code as passed to the constructor; no setter changes it afterwards.
     */
    private int     occurs_;

    public EElementSlot(String elementName, IXMLDatatype datatype, int occurs) {
        super("elementSlot", datatype);
        elementName_ = elementName;
        occurs_      = occurs;
    }

    public EElementSlot(EElementSlot src) {
        super(src);
        elementName_ = src.elementName_;
        occurs_      = src.occurs_;
    }

    public String getElementName() {
        return elementName_;
    }

    public int getOccurs() {
        return occurs_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
