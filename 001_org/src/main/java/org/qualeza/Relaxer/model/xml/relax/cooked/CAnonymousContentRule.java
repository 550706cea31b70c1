package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A key for a content rule the expanded model makes itself. It has no label, and as a key it
 * equals only itself.
 */
public class CAnonymousContentRule extends CContentRule {

    public CAnonymousContentRule() {
        super(null, null);
    }
}
