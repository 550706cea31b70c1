package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tag and att-list patterns: the attributes a role gives an element.
 */
public abstract class CPattern extends CNode {

    private String name_;
    private CModule module_;
    private List contents_ = new ArrayList();

    protected CPattern(String name, CModule module) {
        name_ = name;
        module_ = module;
    }

    /**
     * The role.
     */
    public String getName() {
        return name_;
    }

    public void addContent(ICPatternContent content) {
        contents_.add(content);
    }

    public ICPatternContent[] getContents() {
        ICPatternContent[] contents = new ICPatternContent[contents_.size()];
        return (ICPatternContent[]) contents_.toArray(contents);
    }
}
