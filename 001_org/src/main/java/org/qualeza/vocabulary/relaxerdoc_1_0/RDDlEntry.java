package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class for regular element &lt;dlEntry&gt;.
 */
public class RDDlEntry implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    private RDDt dt_;
    private RDDd dd_;
    private IRNode parentRNode_;

    public RDDlEntry() {
    }
    /**
     * Create an instance of RDDlEntry by copying RDDlEntry.
     */
    public RDDlEntry(RDDlEntry rDDlEntry) {
        setup(rDDlEntry);
    }
    /**
     * Create an instance of RDDlEntry by reading RStack.
     */
    public RDDlEntry(RStack stack) {
        setup(stack);
    }
    /**
     * Setup an instance of RDDlEntry by copying RDDlEntry.
     */
    public void setup(RDDlEntry rDDlEntry) {
        {
            // Children are deep-copied through clone, and setDt makes this entry their parent. A
            // child missing in the source stays null here.
            RDDt value = rDDlEntry.getDt();
            if (value != null) {
                setDt((RDDt)value.clone());
            }
        }
        {
            RDDd value = rDDlEntry.getDd();
            if (value != null) {
                setDd((RDDd)value.clone());
            }
        }
    }
    /**
     * Setup an instance of RDDlEntry by reading RStack.
     */
    public void setup(RStack stack) {
        Element contextElement = stack.getContextElement();
        // Reads dt and then dd from the stack in document order. Each constructor consumes its own
        // element.
        setDt(new RDDt(stack));
        setDd(new RDDd(stack));
    }
    /**
     * Make clone.
     */
    public Object clone() {
        // This is a deep copy through the copy constructor. The copy starts with no parent and its
        // own fresh namespace context.
        return new RDDlEntry(this);
    }
    /**
     * Make XML Document.
     */
    public void makeElement(Node parentNode) {
        Document document = parentNode.getOwnerDocument();
        // parentNode must be an Element. dt and dd are appended directly under it, with no element
        // of this entry's own, and both must be set.
        Element contextElement = (Element)parentNode;
        dt_.makeElement(contextElement);
        dd_.makeElement(contextElement);
    }
    /**
     * Get instance of RNSContext at current element.
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    /**
     * Set instance of RNSContext.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the context whose prefix lookup the makeTextElement methods perform.
        rNSContext_ = rNSContext;
    }
    /**
     * Get value of element dt.
     */
    public RDDt getDt() {
        return dt_;
    }
    /**
     * Set value of element dt.
     */
    public void setDt(RDDt value) {
        // This also points the new child back at this entry as its parent. Passing null only
        // clears the field.
        dt_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }
    /**
     * Get value of element dd.
     */
    public RDDd getDd() {
        return dd_;
    }
    /**
     * Set value of element dd.
     */
    public void setDd(RDDd value) {
        // This also points the new child back at this entry as its parent. Passing null only
        // clears the field.
        dd_ = value;
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }
    /**
     * Make XML text document.
     */
    public String makeTextDocument() {
        StringBuffer sbuf = new StringBuffer();
        makeTextElement(sbuf);
        return new String(sbuf);
    }
    /**
     * Make XML text StringBuffer.
     */
    public void makeTextElement(StringBuffer sbuf) {
        String prefix_ = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        // Only the two children are written, dt before dd. This entry writes no tag or attributes
        // of its own, and both children must be set.
        dt_.makeTextElement(sbuf);
        dd_.makeTextElement(sbuf);
    }
    /**
     * Make XML text Writer.
     */
    public void makeTextElement(Writer writer) throws IOException {
        String prefix_ = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        dt_.makeTextElement(writer);
        dd_.makeTextElement(writer);
    }
    /**
     * Make XML text PrintWriter.
     */
    public void makeTextElement(PrintWriter writer) {
        String prefix_ = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        dt_.makeTextElement(writer);
        dd_.makeTextElement(writer);
    }
    /**
     * Make XML text Attribute StringBuffer.
     */
    public void makeTextAttribute(StringBuffer sbuf) {
    }
    /**
     * Make XML text Attribute Writer.
     */
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    /**
     * Make XML text Attribute PrintWriter.
     */
    public void makeTextAttribute(PrintWriter writer) {
    }
    /**
     * toString().
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            // Falls back to the default Object text if building the XML throws, for example when
            // dt or dd is unset.
            return super.toString();
        }
    }
    /**
     * Enter IRVisitor.
     */
    public boolean enter(IRVisitor iRVisitor) {
        // Delegates to the visitor's overload for this type and returns its answer unchanged.
        return iRVisitor.enter(this);
    }
    /**
     * Leave IRVisitor.
     */
    public void leave(IRVisitor iRVisitor) {
        iRVisitor.leave(this);
    }
    /**
     * Get parent RNode.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /**
     * Set parent RNode.
     */
    public void rSetParentRNode(IRNode value) {
        parentRNode_ = value;
    }
    /**
     * Get all children as RNode array.
     */
    public IRNode[] rGetRNodes() {
        // Holds dt then dd and skips any that are null, so the array has between 0 and 2 entries.
        List classNodes = new ArrayList();
        if (dt_ != null) {
            classNodes.add(dt_);
        }
        if (dd_ != null) {
            classNodes.add(dd_);
        }
        IRNode[] rNodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(rNodes);
    }
    /**
     * Get property of dt.xml:lang.
     */
    public String getDt_XmlLang() {
        // Returns null when there is no dt, instead of creating one.
        if (dt_ == null) return null;
        return dt_.getXmlLang();
    }
    /**
     * Set property of dt.xml:lang.
     */
    public void setDt_XmlLang(String value) {
        // Creates an empty dt on first use so the property has an element to live on.
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setXmlLang(value);
    }
    /**
     * Get property of dt.locale.
     */
    public String getDt_Locale() {
        if (dt_ == null) return null;
        return dt_.getLocale();
    }
    /**
     * Set property of dt.locale.
     */
    public void setDt_Locale(String value) {
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setLocale(value);
    }
    /**
     * Get property of dt.format.
     */
    public String getDt_Format() {
        if (dt_ == null) return null;
        return dt_.getFormat();
    }
    /**
     * Set property of dt.format.
     */
    public void setDt_Format(String value) {
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setFormat(value);
    }
    /**
     * Get property of dt.style.
     */
    public String getDt_Style() {
        if (dt_ == null) return null;
        return dt_.getStyle();
    }
    /**
     * Set property of dt.style.
     */
    public void setDt_Style(String value) {
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setStyle(value);
    }
    /**
     * Get property of dt.classValue.
     */
    public String getDt_ClassValue() {
        if (dt_ == null) return null;
        return dt_.getClassValue();
    }
    /**
     * Set property of dt.classValue.
     */
    public void setDt_ClassValue(String value) {
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setClassValue(value);
    }
    /**
     * Get property of dt.title.
     */
    public String getDt_Title() {
        if (dt_ == null) return null;
        return dt_.getTitle();
    }
    /**
     * Set property of dt.title.
     */
    public void setDt_Title(String value) {
        if (dt_ == null) {
            dt_ = new RDDt();
        }
        dt_.setTitle(value);
    }
    /**
     * Get property of dd.xml:lang.
     */
    public String getDd_XmlLang() {
        // Returns null when there is no dd, instead of creating one.
        if (dd_ == null) return null;
        return dd_.getXmlLang();
    }
    /**
     * Set property of dd.xml:lang.
     */
    public void setDd_XmlLang(String value) {
        // Creates an empty dd on first use so the property has an element to live on.
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setXmlLang(value);
    }
    /**
     * Get property of dd.locale.
     */
    public String getDd_Locale() {
        if (dd_ == null) return null;
        return dd_.getLocale();
    }
    /**
     * Set property of dd.locale.
     */
    public void setDd_Locale(String value) {
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setLocale(value);
    }
    /**
     * Get property of dd.format.
     */
    public String getDd_Format() {
        if (dd_ == null) return null;
        return dd_.getFormat();
    }
    /**
     * Set property of dd.format.
     */
    public void setDd_Format(String value) {
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setFormat(value);
    }
    /**
     * Get property of dd.style.
     */
    public String getDd_Style() {
        if (dd_ == null) return null;
        return dd_.getStyle();
    }
    /**
     * Set property of dd.style.
     */
    public void setDd_Style(String value) {
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setStyle(value);
    }
    /**
     * Get property of dd.classValue.
     */
    public String getDd_ClassValue() {
        if (dd_ == null) return null;
        return dd_.getClassValue();
    }
    /**
     * Set property of dd.classValue.
     */
    public void setDd_ClassValue(String value) {
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setClassValue(value);
    }
    /**
     * Get property of dd.title.
     */
    public String getDd_Title() {
        if (dd_ == null) return null;
        return dd_.getTitle();
    }
    /**
     * Set property of dd.title.
     */
    public void setDd_Title(String value) {
        if (dd_ == null) {
            dd_ = new RDDd();
        }
        dd_.setTitle(value);
    }
    /**
     * Whether stack can become RDDlEntry or not.
     */
    public static boolean isMatch(RStack stack) {
        // This tests against a clone, so the caller's stack is never consumed, even when the match
        // succeeds.
        return isMatchHungry(stack.makeClone());
    }
    /**
     * Whether stack can become RDDlEntry or not.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Matching runs on a private copy, so the caller's stack advances (through eat) only once
        // dt and then dd have both matched. On any failure the caller's stack is left as it was.
        RStack stackLocal = stack.makeClone();
        boolean isMatchLocal = false;
        Element contextElement = stackLocal.peekElement();
        // The order is fixed: a dt must come first, then a dd. A dd alone or a dd before dt does
        // not match.
        if (!RDDt.isMatchHungry(stackLocal)) {
            return false;
        }
        isMatchLocal = true;
        if (!RDDd.isMatchHungry(stackLocal)) {
            return false;
        }
        isMatchLocal = true;
        if (isMatchLocal) {
            stack.eat(stackLocal);
        }
        return isMatchLocal;
    }
}
