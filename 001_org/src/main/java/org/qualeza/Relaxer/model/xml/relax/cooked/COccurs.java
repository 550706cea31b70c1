package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.xml.relax.expanded.ESyntaxErrorException;

/**
 * An occurrence as RELAX writes it: "" (or null) once, "?" optional, "+" one or more, "*" zero or
 * more. The type is the matching code 1, 2, 3 or 4.
 */
public class COccurs {

    private int type_;

    /**
     * Any other text throws ESyntaxErrorException.
     */
    public COccurs(String occurs) {
        if (occurs == null || "".equals(occurs)) {
            type_ = 1;
        } else if ("?".equals(occurs)) {
            type_ = 2;
        } else if ("+".equals(occurs)) {
            type_ = 3;
        } else if ("*".equals(occurs)) {
            type_ = 4;
        } else {
            throw new ESyntaxErrorException("wrong occurs : " + occurs);
        }
    }

    public int getType() {
        return type_;
    }
}
