/*
 * Leaf holding a fixed text and its XML type name. Every constructor ends in _setup, which copies
 * both values into the "text" and "type" attributes, so the element form carries them too.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.xml.relax.cooked.CValue;

public class EValueSlot extends ENode implements IEOccurs {
    private String               text_;
    private String               xmlType_;

    public EValueSlot(CValue value) {
        super("value");
        text_    = value.getText();
        xmlType_ = value.getType();
        // A cooked value without a type falls back to "token", as does the one-argument
        // constructor.
        if (xmlType_ == null) xmlType_ = "token";
        _setup();
    }

    public EValueSlot(EValueSlot src) {
        super(src);
        text_    = src.text_;
        xmlType_ = src.xmlType_;
        _setup();
    }

    public EValueSlot(String text) {
        text_ = text;
        xmlType_ = "token";
        _setup();
    }

    public EValueSlot(String text,String xmlType) {
        text_ = text;
        xmlType_ = xmlType;
        _setup();
    }

    private void _setup() {
        setAttribute("text",text_);
        setAttribute("type",xmlType_);
    }

    public String getText() {
        return text_;
    }

    public String getType() {
        return xmlType_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
