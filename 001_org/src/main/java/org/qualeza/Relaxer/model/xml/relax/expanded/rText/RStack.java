package org.qualeza.Relaxer.model.xml.relax.expanded.rText;

import org.w3c.dom.Element;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RStack.
 */
public class RStack extends org.qualeza.vocabulary.runtime.RStack {
    public RStack(Element context) {
        super(context);
    }

    public RStack makeClone() {
        return (RStack)super.makeClone();
    }
}
