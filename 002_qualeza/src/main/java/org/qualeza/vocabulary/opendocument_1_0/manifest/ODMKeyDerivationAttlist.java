/*
 * Groups the three attribute values of a key-derivation element, each held in its own attribute
 * class. Every read, copy and write is passed on to them in the fixed order name, salt, iteration
 * count. setup(RStack) builds all three from one stack, makeElement sets all three on an existing
 * Element, and makeTextAttribute appends their attribute texts. isMatchHungry checks all three on
 * a clone and applies the clone back with eat only after every check passes. isMatch hands
 * isMatchHungry a further clone, so the caller's stack is left alone.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMKeyDerivationAttlist implements Serializable, Cloneable {

    // -------------------------------------------------------------
    //  Constructor
    // -------------------------------------------------------------
    public ODMKeyDerivationAttlist() {
    }

    public ODMKeyDerivationAttlist(ODMKeyDerivationAttlist rObject) {
        setup(rObject);
    }

    public ODMKeyDerivationAttlist(RStack rStack) {
        setup(rStack);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(ODMKeyDerivationAttlist rObject) {
        // Deep copy: each non-null part is cloned, so the copy and original do not share part
        // objects. A null part in rObject leaves this object's field as it was instead of clearing
        // it.
        if (rObject.keyDerivationName_ != null) {
            setKeyDerivationName((ODMKeyDerivationAttlistKeyDerivationName)rObject.getKeyDerivationName().clone());
        }
        if (rObject.salt_ != null) {
            setSalt((ODMKeyDerivationAttlistSalt)rObject.getSalt().clone());
        }
        if (rObject.iterationCount_ != null) {
            setIterationCount((ODMKeyDerivationAttlistIterationCount)rObject.getIterationCount().clone());
        }
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(RStack rStack) {
        rStack.getContextElement();
        // All three parts read from the same stack in this order, and each part's constructor
        // pulls its own attribute from it.
        setKeyDerivationName(new ODMKeyDerivationAttlistKeyDerivationName(rStack));
        setSalt(new ODMKeyDerivationAttlistSalt(rStack));
        setIterationCount(new ODMKeyDerivationAttlistIterationCount(rStack));
    }

    // -------------------------------------------------------------
    //  clone()
    // -------------------------------------------------------------
    public Object clone() {
        return new ODMKeyDerivationAttlist(this);
    }

    // -------------------------------------------------------------
    //  makeElement()
    // -------------------------------------------------------------
    public void makeElement(Node node) {
        node.getOwnerDocument();
        // The cast requires an Element. All three parts must be set, because each is called
        // without a null check and a missing one throws NullPointerException.
        Element element = (Element)node;
        keyDerivationName_.makeElement(element);
        salt_.makeElement(element);
        iterationCount_.makeElement(element);
    }

    private ODMKeyDerivationAttlistKeyDerivationName keyDerivationName_;

    public ODMKeyDerivationAttlistKeyDerivationName getKeyDerivationName() { return keyDerivationName_; }
    public void setKeyDerivationName(ODMKeyDerivationAttlistKeyDerivationName rNewKeyDerivationName) { keyDerivationName_ = rNewKeyDerivationName; }

    private ODMKeyDerivationAttlistSalt salt_;

    public ODMKeyDerivationAttlistSalt getSalt() { return salt_; }
    public void setSalt(ODMKeyDerivationAttlistSalt rNewSalt) { salt_ = rNewSalt; }

    private ODMKeyDerivationAttlistIterationCount iterationCount_;

    public ODMKeyDerivationAttlistIterationCount getIterationCount() { return iterationCount_; }
    public void setIterationCount(ODMKeyDerivationAttlistIterationCount rNewIterationCount) { iterationCount_ = rNewIterationCount; }

    // -------------------------------------------------------------
    //  makeTextDocument()
    // -------------------------------------------------------------
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // makeTextElement appends nothing for this attribute group, so makeTextDocument, and
        // therefore toString, return an empty string. The attribute text comes from
        // makeTextAttribute instead.
        makeTextElement(buffer);
        return new String(buffer);
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(StringBuffer buffer) {
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(Writer writer)
      throws java.io.IOException {
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(PrintWriter writer) {
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(StringBuffer buffer) {
        // Appends the parts' attribute texts in the order name, salt, iteration count. As with
        // makeElement, every part must be non-null.
        keyDerivationName_.makeTextAttribute(buffer);
        salt_.makeTextAttribute(buffer);
        iterationCount_.makeTextAttribute(buffer);
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(Writer writer)
      throws java.io.IOException {
        // Writer form of the same sequence; an IOException from any part stops the remaining parts
        // from being written.
        keyDerivationName_.makeTextAttribute(writer);
        salt_.makeTextAttribute(writer);
        iterationCount_.makeTextAttribute(writer);
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(PrintWriter writer) {
        // PrintWriter form of the same sequence.
        keyDerivationName_.makeTextAttribute(writer);
        salt_.makeTextAttribute(writer);
        iterationCount_.makeTextAttribute(writer);
    }

    public String toString() {
        String result;
        try {
            result = makeTextDocument();
        } catch (Exception e) {
            result = super.toString();
        }
        return result;
    }

    public static boolean isMatch(RStack rStack) {
        // Passes a clone, so even a successful eat inside isMatchHungry lands on the clone and not
        // on the caller's stack.
        return ODMKeyDerivationAttlist.isMatchHungry(rStack.makeClone());
    }

    public static boolean isMatchHungry(RStack rStack) {
        // The checks run on a clone of the stack. If a later attribute is missing, whatever the
        // earlier checks consumed is discarded along with the clone.
        RStack target = rStack.makeClone();
        boolean result = false;
        target.peekElement();
        if (!ODMKeyDerivationAttlistKeyDerivationName.isMatchHungry(target)) {
            return false;
        }
        result = true;
        if (!ODMKeyDerivationAttlistSalt.isMatchHungry(target)) {
            return false;
        }
        result = true;
        if (!ODMKeyDerivationAttlistIterationCount.isMatchHungry(target)) {
            return false;
        }
        result = true;
        if (result) {
            // Only when all three checks have passed is the clone's state applied to the caller's
            // stack through eat.
            rStack.eat(target);
        }
        return result;
    }

};
