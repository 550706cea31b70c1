package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.xml.relax.cooked.CData;

/**
 * Text of a datatype in content, as a RELAX NG data or list pattern gives it. For a list the
 * datatype is a DComplex holding the list expression.
 */
public class EDataSlot extends ESlotNode {
    public EDataSlot(IXMLDatatype datatype) {
        super("data", datatype);
    }

    public EDataSlot(CData data) {
        super("data", data.getDatatype());
    }

    public EDataSlot(EDataSlot src) {
        super(src);
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
