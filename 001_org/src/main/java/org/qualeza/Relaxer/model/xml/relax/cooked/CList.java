package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A whitespace-separated list. The expression is the text pattern of the whole list, e.g.
 * &lt;list&gt;&lt;oneOrMore&gt;&lt;data type="int"/&gt;&lt;/oneOrMore&gt;&lt;/list&gt;.
 */
public class CList implements ICParticle {

    private String expr_;

    public CList(String expr) {
        expr_ = expr;
    }

    public String getExpr() {
        return expr_;
    }
}
