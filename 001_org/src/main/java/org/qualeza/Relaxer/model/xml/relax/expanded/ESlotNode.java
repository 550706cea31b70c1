package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;

/**
 * Base of the slots: leaf nodes holding a value of a datatype in place, with no rule of their
 * own. As children they leave their parent's isLeaf() true.
 */
public abstract class ESlotNode extends ENode implements IEOccurs {
    private IXMLDatatype datatype_;

    protected ESlotNode(String tagName, IXMLDatatype datatype) {
        super(tagName);
        datatype_ = datatype;
    }

    protected ESlotNode(ESlotNode src) {
        super(src);
        datatype_ = src.datatype_;
    }

    public IXMLDatatype getDatatype() {
        return datatype_;
    }
}
