/*
 * Container whose children ENode.addChild splices in instead of adding the node itself.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public class ETempNode extends ENode {
    public ETempNode() {
        super("temp");
    }
}
