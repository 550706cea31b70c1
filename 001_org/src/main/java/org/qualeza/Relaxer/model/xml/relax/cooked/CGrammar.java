package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * The grammar the modules belong to; it carries the grammar's own element and documentation.
 */
public class CGrammar extends CNode {

    public CGrammar() {
    }
}
