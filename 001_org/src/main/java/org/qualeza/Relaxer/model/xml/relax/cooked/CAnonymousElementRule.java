package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A key for an element rule the expanded model makes itself. It has no label, and as a key it
 * equals only itself.
 */
public class CAnonymousElementRule extends CElementRule {

    public CAnonymousElementRule() {
        super(null, null, null);
    }
}
