/*
 * Groups the three attributes of a file-entry element as separate attribute objects and handles
 * them in one fixed order: full-path, then the optional size, then media-type. setup(RStack) reads
 * them off the stack in that order. isMatchHungry checks them in the same order on a private
 * clone, and makeElement and the makeTextAttribute overloads write them back the same way.
 * full-path and media-type are treated as required and are dereferenced without null checks.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.Serializable;

/**
 * This class is Java object representation of the following grammar definition. <pre>
 *
 * &lt;file-entry&gt;
 *    full-path CDATA #REQUIRED
 *    size CDATA #IMPLIED
 *    media-type CDATA #REQUIRED
 * &lt;/file-entry&gt;
 * </pre>
 */
public class ODMFileEntryAttlist implements Serializable, Cloneable {
    private ODMFileEntryAttlistFullPath fullPath_;
    private ODMFileEntryAttlistSize size_;
    private ODMFileEntryAttlistMediaType mediaType_;

    public ODMFileEntryAttlist() {
    }

    public ODMFileEntryAttlist(ODMFileEntryAttlist source) {
        this.setup(source);
    }

    public ODMFileEntryAttlist(RStack rstack) {
        this.setup(rstack);
    }

    public void setup(ODMFileEntryAttlist source) {
        // Each present attribute object is cloned, so the copy holds its own objects; absent ones
        // leave whatever this instance already had.
        if (source.fullPath_ != null) {
            this.setFullPath((ODMFileEntryAttlistFullPath)source.getFullPath().clone());
        }
        if (source.size_ != null) {
            this.setSize((ODMFileEntryAttlistSize)source.getSize().clone());
        }
        if (source.mediaType_ != null) {
            this.setMediaType((ODMFileEntryAttlistMediaType)source.getMediaType().clone());
        }
    }

    public void setup(RStack stack) {
        stack.getContextElement();
        // full-path and media-type are built unconditionally and only size is guarded by isMatch.
        // No check is made here for the two required attributes, so isMatch is the check to run
        // first.
        setFullPath(new ODMFileEntryAttlistFullPath(stack));
        if (ODMFileEntryAttlistSize.isMatch(stack) ) {
            setSize(new ODMFileEntryAttlistSize(stack));
        }
        setMediaType(new ODMFileEntryAttlistMediaType(stack));
    }

    public Object clone() {
        return new ODMFileEntryAttlist(this);
    }

    /**
     * Sets these attributes on the given parent Element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        parent.getOwnerDocument();
        org.w3c.dom.Element elem = (org.w3c.dom.Element)parent;
        // fullPath_ and mediaType_ must be set before this call; on a default-constructed instance
        // both are null and this throws NullPointerException.
        fullPath_.makeElement(elem);
        if (size_ != null) {
            size_.makeElement(elem);
        }
        mediaType_.makeElement(elem);
    }

    public ODMFileEntryAttlistFullPath getFullPath() {
        return fullPath_;
    }

    public void setFullPath(ODMFileEntryAttlistFullPath fullPath) {
        fullPath_ = fullPath;
    }

    public ODMFileEntryAttlistSize getSize() {
        return size_;
    }

    public void setSize(ODMFileEntryAttlistSize sizeValue) {
        size_ = sizeValue;
    }

    public ODMFileEntryAttlistMediaType getMediaType() {
        return mediaType_;
    }

    public void setMediaType(ODMFileEntryAttlistMediaType mediaType) {
        mediaType_ = mediaType;
    }
    /**
     * Makes the result as String.
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        // makeTextElement appends nothing, so this and toString always return an empty string; the
        // attribute text comes from makeTextAttribute instead.
        this.makeTextElement(buf);
        return new String(buf);
    }

    public void makeTextElement(StringBuffer buf) {

    }

    public void makeTextElement(java.io.Writer buf) throws java.io.IOException {

    }

    public void makeTextElement(java.io.PrintWriter buf) {

    }

    public void makeTextAttribute(StringBuffer buf) {
        // Each attribute object writes its own leading space. With full-path a and media-type b
        // and nothing to escape, the result is full-path="a" media-type="b", ready to follow an
        // element name.
        fullPath_.makeTextAttribute(buf);
        if (size_ != null) {
            size_.makeTextAttribute(buf);
        }
        mediaType_.makeTextAttribute(buf);
    }

    public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException {
        fullPath_.makeTextAttribute(buf);
        if (size_ != null) {
            size_.makeTextAttribute(buf);
        }
        mediaType_.makeTextAttribute(buf);
    }

    public void makeTextAttribute(java.io.PrintWriter buf) {
        fullPath_.makeTextAttribute(buf);
        if (size_ != null) {
            size_.makeTextAttribute(buf);
        }
        mediaType_.makeTextAttribute(buf);
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Checks whether these attributes can be applied on the produced RStack.
     */
    public static boolean isMatch(RStack rstack) {
        return isMatchHungry(rstack.makeClone());
    }

    /**
     * Checks whether these attributes can be applied on the produced RStack.
     */
    public static boolean isMatchHungry(RStack rstack) {
        // All matching runs on work, a clone, so a failure partway through leaves rstack as it
        // was. Only after both required attributes have matched is rstack.eat(work) called to
        // apply the result to rstack.
        RStack work = rstack.makeClone();
        boolean $matching$ = false;
        work.peekElement();
        if (!ODMFileEntryAttlistFullPath.isMatchHungry(work)) return false;
        $matching$ = true;
        // optional size attribute: consumed when present
        if (ODMFileEntryAttlistSize.isMatchHungry(work)) {
        }
        if (!ODMFileEntryAttlistMediaType.isMatchHungry(work)) return false;
        $matching$ = true;
        if ($matching$) {
            rstack.eat(work);
        }
        return $matching$;
    }

}
