package org.qualeza.vocabulary.xhtml_1_0;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RContext; ids resolve to this
 * package's nodes.
 */
public class RContext extends org.qualeza.vocabulary.runtime.RContext {
    public IRNode getIRNode(String id) {
        return (IRNode)super.getIRNode(id);
    }
}
