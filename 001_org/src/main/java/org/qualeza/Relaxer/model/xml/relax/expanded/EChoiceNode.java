package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Choice among its children. A conflict choice holds the alternatives of one label or role that
 * several rules or patterns define, rather than a choice written in the grammar.
 */
public class EChoiceNode extends ENode implements IEOccurs {
    private int     occurs_;
    private boolean isConflict_ = false;

    public EChoiceNode() {
        this(OCCURS_ONE);
    }

    public EChoiceNode(int occurs) {
        super("choice");
        occurs_ = occurs;
    }

    /**
     * Unlike the other copy constructors, this one copies the alternatives too, each deeply.
     */
    public EChoiceNode(EChoiceNode src) {
        super(src);
        occurs_     = src.occurs_;
        isConflict_ = src.isConflict_;
        addChildrenDeep(src);
    }

    public int getOccurs() {
        return occurs_;
    }

    public void setOccurs(int occurs) {
        occurs_ = occurs;
    }

    public boolean isConflict() {
        return isConflict_;
    }

    public void setConflict(boolean isConflict) {
        isConflict_ = isConflict;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
