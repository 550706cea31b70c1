package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.w3c.dom.Element;

/**
 * Base of the cooked nodes that come from a place in the grammar: base is the element they were
 * read from (its annotations are read later), and documentation the relaxerdoc text given there.
 */
public abstract class CNode {

    private Element base_;
    private RDDocumentation documentation_;

    /**
     * Null when the node was not read from a grammar element.
     */
    public Element getBase() {
        return base_;
    }

    public void setBase(Element base) {
        base_ = base;
    }

    public RDDocumentation getDocumentation() {
        return documentation_;
    }

    public void setDocumentation(RDDocumentation documentation) {
        documentation_ = documentation;
    }
}
