package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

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

    /**
     * Takes the foreign elements (annotations) at the front of the stack, which RELAX NG
     * ignores; they stay in the source element only.
     */
    public void skipForeign() {
        Element element = peekElement();
        while (element != null && !"http://relaxng.org/ns/structure/1.0".equals(element.getNamespaceURI())) {
            popElement();
            element = peekElement();
        }
    }
}
