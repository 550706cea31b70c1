/*
 * Base of the expanded schema tree: each node is a PElement whose children are its child nodes,
 * plus a module link, a property list, side lists of "none" element nodes and slots, and a
 * hometown and base that can each be set once. Trees grow through addChild, which rejects
 * immutable nodes, flattens ETempNode containers and keeps isLeaf true only while every added
 * child is an ESlotNode. getModule walks up the parents until a node with its own module is found.
 * Visitors reach nodes through enter/leave double dispatch, and a monitor-based reader/writer lock
 * is offered for concurrent use.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import com.DrateZa.jaba2.util.PropertyList;
import com.DrateZa.jaba2.xml.pdom.PElement;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;
import org.w3c.dom.Element;

public abstract class ENode extends PElement {
    /**
     * Own module, or null to defer to the parent; moduleSetted_ records whether setModule or the
     * copy constructor ran, which getModule checks when the node has no parent.
     */
    private EModule         module_                 = null;
    /**
     * Stays true until a child that is not an ESlotNode is added; an empty ETempNode still clears
     * it.
     */
    private boolean         isLeaf_                 = true;
    private boolean         isImmutable_            = false;
    private PropertyList    properties_             = new PropertyList();
    private List            noneElementNodes_       = new ArrayList();
    private List            noneElementSlots_       = new ArrayList();
    private List            noneAttributeSlots_     = new ArrayList();
    private EAppinfo        appinfo_                = null;
    private ERuleNode       hometown_               = null;
    private Element         base_                   = null;
    private RDDocumentation documentation_          = null;
    private boolean         isNone_                 = false;
    private boolean         lockWrite_              = false;
    /**
     * Number of current readers; lockWrite_ marks the single writer.
     */
    private int             lockRead_               = 0;
    private boolean         moduleSetted_ = false;
    /**
     * Stack captured at construction, printed by getModule to show where a node with no module and
     * no parent was created.
     */
    private Throwable       newStack_       = null;

    public ENode() {
        super("enode");
        newStack_ = new Exception();
    }

    protected ENode(String tagName) {
        super(tagName);
        newStack_ = new Exception();
    }

    /**
     * Copy used by _deepCopy: keeps module, leaf flag, properties (in a new PropertyList),
     * hometown, base and none flag, but not children, appinfo, documentation, immutability or the
     * none lists. Throws InternalError when the source has no module and the new node has no
     * parent.
     */
    protected ENode(ENode src) {
        super(src.getTagName(), (PElement)(src.getParentNode()));

        if (src.module_ == null && getParent() == null)
            throw new InternalError();

        moduleSetted_       = true;
        module_             = src.module_;

        isLeaf_             = src.isLeaf_;

        properties_           = new PropertyList(src.properties_);

        hometown_           = src.hometown_;
        base_               = src.base_;

        isNone_             = src.isNone_;
    }

    public final void setModule(EModule module) {
        if (module == null) throw new InternalError();

        moduleSetted_ = true;
        module_ = module;
    }

    /**
     * Returns the nearest module found by walking up the parent chain; with neither a set module
     * nor a parent it prints the node and its construction stack, then throws InternalError.
     */
    public final EModule getModule() {
        if (!moduleSetted_ && getParent() == null) {
            System.out.println("node = "+this);
            newStack_.printStackTrace();
            throw new InternalError();
        }

        if (module_ != null) return module_;
        return getParent().getModule();
    }

    public final boolean isLeaf() {
        return isLeaf_;
    }

    public final boolean isImmutable() {
        return isImmutable_;
    }

    public final void setImmutable(boolean isImmutable) {
        isImmutable_ = isImmutable;
    }

    public final int getSize() {
        return children_.size();
    }

    public final ENode getParent() {
        return (ENode)(getParentNode());
    }

    /**
     * Builds a fresh array on each call, so callers may add or remove children while looping over
     * it.
     */
    public final ENode[] getChildren() {
        ENode[] nodes = new ENode[size()];
        return (ENode[])toArray(nodes);
    }

    /**
     * Rejects self and an immutable parent or child. An ETempNode is never attached itself: its
     * children go through this method one by one, so adding temp [a, b] appends a, then b, with
     * the same checks.
     */
    public void addChild(ENode child) {
        if (child == this) throw new RelaxerErrorException();

        if (isImmutable_) throw new RelaxerErrorException("add "+child+" to immutable "+this);
        if (child.isImmutable_) throw new RelaxerErrorException("add immutable "+child+" to "+this);

        if (child instanceof ETempNode) addChildren(child);
        else                            appendChild(child);

        if (!(child instanceof ESlotNode)) isLeaf_ = false;
    }

    public final void addChildren(ENode parent) {
        if (isImmutable_) throw new RelaxerErrorException();
        addChildren(parent.getChildren());
    }

    public final void addChildren(List list) {
        if (isImmutable_) throw new RelaxerErrorException();
        int size = list.size();
        for (int i=0;i<size;i++) addChild((ENode)(list.get(i)));
    }

    public final void addChildren(ENode[] children) {
        if (isImmutable_) throw new RelaxerErrorException();
        for (int i=0;i<children.length;i++) addChild(children[i]);
    }

    public final void addChildrenDeep(ENode parent) {
        addChildrenDeep(parent.getChildren());
    }

    /**
     * Attaches copies made by _deepCopy rather than the given nodes.
     */
    public final void addChildrenDeep(ENode[] children) {
        if (isImmutable_) throw new RelaxerErrorException();
        for (int i=0;i<children.length;i++) addChild(_deepCopy(children[i]));
    }

    /**
     * The first matching instanceof test wins, so a class extending one tested earlier would be
     * copied as that earlier type. ENoneNode is rebuilt with no state, and any unlisted type
     * throws RelaxerErrorException with the node's text.
     */
    private ENode _deepCopy(ENode node) {
        if (node instanceof EElementSlot    )   return new EElementSlot((EElementSlot)node);
        if (node instanceof EAttributeSlot  )   return new EAttributeSlot((EAttributeSlot)node);
        if (node instanceof EElementRefNode)    return new EElementRefNode((EElementRefNode)node);
        if (node instanceof EContentRefNode)    return new EContentRefNode((EContentRefNode)node);
        if (node instanceof EChoiceNode)        return new EChoiceNode((EChoiceNode)node);
        if (node instanceof ENoneNode)          return new ENoneNode();
        if (node instanceof EExternalRefNode)   {
            return new EExternalRefNode((EExternalRefNode)node);
        }
        if (node instanceof EExternalContentRefNode)   {
            return new EExternalContentRefNode((EExternalContentRefNode)node);
        }
        if (node instanceof EAnyOtherAttributeNode)   {
            return new EAnyOtherAttributeNode((EAnyOtherAttributeNode)node);
        }
        if (node instanceof EAnyOtherElementNode ) return new EAnyOtherElementNode((EAnyOtherElementNode)node);
        if (node instanceof EDataSlot            ) return new EDataSlot((EDataSlot)node);
        if (node instanceof EValueSlot           ) return new EValueSlot((EValueSlot)node);
        if (node instanceof EAttributeRefNode) return new EAttributeRefNode((EAttributeRefNode)node);
        throw new RelaxerErrorException(node.toString());
    }

    public final void setProperty(String key,Object property) {
        properties_.put(key,property);
    }

    public final Object getProperty(String key) {
        return properties_.get(key);
    }

    /**
     * Side lists kept apart from the children; the getters below return them as fresh arrays in
     * insertion order.
     */
    public final void addNoneElementNode(EElementNode node) {
        if (isImmutable_) throw new RelaxerErrorException();
        noneElementNodes_.add(node);
    }

    public final void addNoneElementSlot(EElementSlot slot) {
        if (isImmutable_) throw new RelaxerErrorException();
        noneElementSlots_.add(slot);
    }

    public final void addNoneAttributeSlot(EAttributeSlot slot) {
        noneAttributeSlots_.add(slot);
    }

    public final EElementNode[] getNoneElementNodes() {
        EElementNode[] nodes = new EElementNode[noneElementNodes_.size()];
        return (EElementNode[])noneElementNodes_.toArray(nodes);
    }

    public final EElementSlot[] getNoneElementSlots() {
        EElementSlot[] slots = new EElementSlot[noneElementSlots_.size()];
        return (EElementSlot[])noneElementSlots_.toArray(slots);
    }

    public final EAttributeSlot[] getNoneAttributeSlots() {
        EAttributeSlot[] slots = new EAttributeSlot[noneAttributeSlots_.size()];
        return (EAttributeSlot[])noneAttributeSlots_.toArray(slots);
    }

    /**
     * Java picks the visitor overload from the static type of this, so subclasses override enter
     * and leave to reach their own overload; here it is enter(ENode).
     */
    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }

    public void traverse(IEVisitor visitor) { _traverse(visitor); }

    /**
     * Depth-first: enter, then each child, then leave. When enter returns false, both the subtree
     * and leave are skipped.
     */
    protected void _traverse(IEVisitor visitor) {
        if (enter(visitor)) {
            ENode[] nodes = getChildren();
            for (int i=0;i<nodes.length;i++) {
                nodes[i]._traverse(visitor);
            }
            leave(visitor);
        }
    }

    /**
     * Visits only the direct children, calling enter and leave on each whatever enter returns, and
     * never descends further.
     */
    public void    traverseChildren(IEVisitor visitor) {
        ENode[] nodes = getChildren();
        for (int i=0;i<nodes.length;i++) {
            ENode node = nodes[i];
            node.enter(visitor);
            node.leave(visitor);
        }
    }

    public final void setAppinfo(EAppinfo appinfo) {
        appinfo_ = appinfo;
    }

    public final EAppinfo getAppinfo() {
        return appinfo_;
    }

    /**
     * Set once: any call after a non-null value is stored throws, even with the same value.
     */
    public final void setHometown(ERuleNode hometown) {
        if (hometown_ != null) throw new RelaxerErrorException();
        hometown_ = hometown;
    }

    public final ERuleNode getHometown() {
        return hometown_;
    }

    public final void setBase(Element base) {
        if (base_ != null) throw new RelaxerErrorException();
        base_ = base;
    }

    public final Element getBase() {
        return base_;
    }

    public final void setDocumentation(RDDocumentation doc) {
        documentation_ = doc;
    }

    public final RDDocumentation getDocumentation() {
        return documentation_;
    }

    public void    setNone(boolean none) { isNone_ = none; }
    public boolean isNone()              { return isNone_; }

    /**
     * A writer waits until there is no writer and no reader; readers wait only for a writer, so
     * several readers may hold the lock together.
     */
    public synchronized void lockWrite() throws InterruptedException {
        while (lockWrite_ || lockRead_ > 0) wait();
        lockWrite_ = true;
    }

    /**
     * Throws unless the write lock is held; notifyAll wakes waiting readers and writers to recheck
     * their loop conditions.
     */
    public synchronized void unlockWrite() throws InterruptedException {
        if (!lockWrite_ || lockRead_ > 0) throw new RelaxerErrorException();
        lockWrite_ = false;
        notifyAll();
    }

    /**
     * True whenever a writer or any reader holds the lock, that is, whenever lockWrite would have
     * to wait.
     */
    public synchronized boolean isLockWrite() {
        return lockWrite_ || lockRead_ > 0;
    }

    public synchronized void lockRead() throws InterruptedException {
        while (lockWrite_)  {
            wait();
        }
        lockRead_++;
    }

    /**
     * Writers are woken only when the last reader leaves: with two readers the first call drops
     * the count to 1 and notifies nobody, the second drops it to 0 and calls notifyAll.
     */
    public synchronized void unlockRead() throws InterruptedException {
        if (lockWrite_ || lockRead_ <= 0) throw new RelaxerErrorException();
        lockRead_--;
        if (lockRead_ == 0) {
            notifyAll();
        }
        else
        if (lockRead_ < 0) throw new RelaxerErrorException();
    }

    public synchronized boolean isLockRead() {
        return lockRead_ > 0;
    }
}
