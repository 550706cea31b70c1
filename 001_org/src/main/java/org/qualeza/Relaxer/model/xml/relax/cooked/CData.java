package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.xml.datatype.Datatype;

/**
 * Text of a datatype, as a RELAX NG data pattern gives it.
 */
public class CData implements ICParticle {

    private Datatype datatype_;

    public CData(Datatype datatype) {
        datatype_ = datatype;
    }

    public Datatype getDatatype() {
        return datatype_;
    }
}
