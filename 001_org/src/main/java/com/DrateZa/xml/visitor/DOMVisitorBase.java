package com.DrateZa.xml.visitor;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * Base of the DOM visitors walked by UDOMVisitor. Each enter method returns whether the node's
 * children are visited; leave is called only after an enter that returned true. The defaults
 * visit everything and do nothing, and a CDATA section goes to the Text methods.
 */
public class DOMVisitorBase {

    public DOMVisitorBase() {}

    public boolean enter(Document doc) { return true; }
    public void leave(Document doc) {}

    public boolean enter(DocumentType doctype) { return true; }
    public void leave(DocumentType doctype) {}

    public boolean enter(DocumentFragment fragment) { return true; }
    public void leave(DocumentFragment fragment) {}

    public boolean enter(Element element) { return true; }
    public void leave(Element element) {}

    public boolean enter(Text text) { return true; }
    public void leave(Text text) {}

    public boolean enter(CDATASection cdata) { return enter((Text)cdata); }
    public void leave(CDATASection cdata) { leave((Text)cdata); }

    public boolean enter(Comment comment) { return true; }
    public void leave(Comment comment) {}

    public boolean enter(ProcessingInstruction pi) { return true; }
    public void leave(ProcessingInstruction pi) {}

    public boolean enter(EntityReference entityRef) { return true; }
    public void leave(EntityReference entityRef) {}
}
