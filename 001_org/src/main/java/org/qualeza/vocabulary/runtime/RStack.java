package org.qualeza.vocabulary.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The children of one element as a stack that the generated binding classes read from front to
 * back. Items are the child elements and, for every run of text and CDATA between them, one
 * String (comments and processing instructions are left out and do not split a run). Attributes
 * of the element are not items; they are "consumed" by name through URelaxer.hasAttributeHungry
 * and getAttributeHungry, and the stack remembers which ones were taken.
 *
 * A trial match works on makeClone() and, when it succeeds, the original adopts the clone's
 * position with eat(clone). Each binding package has a subclass of the same simple name, so
 * makeClone() copies through Object.clone() and keeps the caller's class.
 */
public class RStack implements Cloneable {
    private final Element context_;
    private final List items_;
    private int index_;
    private Set consumedAttributes_;

    public RStack(Element context) {
        context_ = context;
        items_ = new ArrayList();
        consumedAttributes_ = new HashSet();
        StringBuffer text = null;
        for (Node node = context.getFirstChild(); node != null; node = node.getNextSibling()) {
            switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                if (text != null) {
                    items_.add(text.toString());
                    text = null;
                }
                items_.add(node);
                break;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                if (text == null) {
                    text = new StringBuffer();
                }
                text.append(node.getNodeValue());
                break;
            case Node.ENTITY_REFERENCE_NODE:
                // An unexpanded entity reference contributes the text it stands for.
                if (text == null) {
                    text = new StringBuffer();
                }
                text.append(node.getTextContent());
                break;
            default:
                break;
            }
        }
        if (text != null) {
            items_.add(text.toString());
        }
    }

    /**
     * The element whose children this stack holds.
     */
    public Element getContextElement() {
        return context_;
    }

    /**
     * The next item (a child Element or a text String) without taking it, or null at the end.
     */
    public Object peek() {
        if (index_ < items_.size()) {
            return items_.get(index_);
        }
        return null;
    }

    /**
     * Takes the next item (a child Element or a text String), or returns null at the end.
     */
    public Object pop() {
        if (index_ < items_.size()) {
            return items_.get(index_++);
        }
        return null;
    }

    /**
     * The next child element, skipping text before it, without taking anything. Null when no
     * element is left.
     */
    public Element peekElement() {
        int i = nextElementIndex();
        if (i < 0) {
            return null;
        }
        return (Element)items_.get(i);
    }

    /**
     * Takes the next child element together with any text before it. Null, and nothing taken,
     * when no element is left.
     */
    public Element popElement() {
        int i = nextElementIndex();
        if (i < 0) {
            return null;
        }
        index_ = i + 1;
        return (Element)items_.get(i);
    }

    /**
     * True when no child element is left. Text still on the stack and attributes not consumed do
     * not count.
     */
    public boolean isEmptyElement() {
        return nextElementIndex() < 0;
    }

    /**
     * A copy at the same position with the same consumed attributes, for a trial match. The copy
     * has the class of this stack.
     */
    public RStack makeClone() {
        try {
            RStack clone = (RStack)super.clone();
            clone.consumedAttributes_ = new HashSet(consumedAttributes_);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Takes over the position and the consumed attributes of a clone made by makeClone() (after a
     * successful trial match on it).
     */
    public void eat(RStack clone) {
        index_ = clone.index_;
        consumedAttributes_ = new HashSet(clone.consumedAttributes_);
    }

    /**
     * Consumes the attribute of that name if the context element has it and it was not consumed
     * yet, and returns its value; null otherwise.
     */
    String consumeAttribute(String name) {
        if (consumedAttributes_.contains(name) || context_.getAttributeNode(name) == null) {
            return null;
        }
        consumedAttributes_.add(name);
        return context_.getAttribute(name);
    }

    /**
     * True when this stack has moved past where other (a clone of the same stack) stands, or has
     * consumed more attributes.
     */
    boolean isAheadOf(RStack other) {
        return index_ > other.index_ || consumedAttributes_.size() > other.consumedAttributes_.size();
    }

    private int nextElementIndex() {
        for (int i = index_; i < items_.size(); i++) {
            if (items_.get(i) instanceof Element) {
                return i;
            }
        }
        return -1;
    }
}
