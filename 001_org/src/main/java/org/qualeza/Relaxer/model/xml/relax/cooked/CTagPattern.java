package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A tag: the element name and the attributes of a role. A null tag name means the role is also
 * the element name.
 */
public class CTagPattern extends CPattern {

    private String tagName_;

    public CTagPattern(String name, String tagName, CModule module) {
        super(name, module);
        tagName_ = tagName;
    }

    public String getTagName() {
        return tagName_;
    }
}
