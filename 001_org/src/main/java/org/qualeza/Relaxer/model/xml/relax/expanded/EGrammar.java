package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.xml.relax.cooked.CGrammar;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;

/**
 * The grammar the modules of an ERelax belong to.
 */
public class EGrammar {
    private RDDocumentation documentation_;

    public EGrammar(CGrammar grammar) {
        documentation_ = grammar.getDocumentation();
    }

    public RDDocumentation getDocumentation() {
        return documentation_;
    }
}
