package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.xml.datatype.Datatype;

/**
 * An element rule read from a RELAX NG element: a datatype when the element holds text of one,
 * and a sequence with the rest of its content, which may hold attributes, data, values and
 * lists as well as elements and references.
 */
public class CRelaxNgElementRule extends CElementRule {

    private Datatype datatype_;
    private CSequence sequence_;

    /**
     * A null datatype means the element has no typed text.
     */
    public CRelaxNgElementRule(String label, Datatype datatype, CSequence sequence, CModule module) {
        super(label, module);
        datatype_ = datatype;
        sequence_ = sequence;
    }

    public Datatype getDatatype() {
        return datatype_;
    }

    public CSequence getSequence() {
        return sequence_;
    }
}
