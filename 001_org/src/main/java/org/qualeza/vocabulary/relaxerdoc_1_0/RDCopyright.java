package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class RDCopyright
        implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Namespace context bound to this object and the relaxerdoc URI. init records the declarations
     * found on the parsed element, and the output methods ask it for the prefix and the namespace
     * mappings to write.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    
    /**
     * Raw list whose entries are expected to be IRDContentClassMixed, because getContent and every
     * output loop cast each entry to that type. Entries stay in document order.
     */
    private List content_ = new ArrayList();
    
    private IRNode parentRNode_;
    
    public RDCopyright()
    {
    }
    
    public RDCopyright(RDCopyright source)
    {
        setup(source);
    }
    
    public RDCopyright(RStack stack)
    {
        setup(stack);
    }
    
    public RDCopyright(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    public RDCopyright(Element element)
    {
        setup(element);
    }
    
    public RDCopyright(File file)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    public RDCopyright(String uri)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    public RDCopyright(java.net.URL url)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    public RDCopyright(InputStream in)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    public RDCopyright(org.xml.sax.InputSource is)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    public RDCopyright(java.io.Reader reader)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    /**
     * Clears this object's list and then deep-copies the source by cloning each child, so the copy
     * shares no child objects with the source. The namespace context is not copied, so this object
     * keeps its own.
     */
    public void setup(RDCopyright source)
    {
        content_.clear();
        int size = (source.content_.size());
        for (int i = 0; i < size; i++) {
            addContent((IRDContentClassMixed)source.getContent(i).clone());
        }
    }
    
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element)
    {
        init(element);
    }
    
    /**
     * Pops the element off the caller's stack, so the caller's stack moves past this element. init
     * then builds a separate stack over that element's children.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    
    /**
     * On each pass the types are tried in a fixed order, and the first whose isMatch accepts the
     * next item is built from the stack. The loop stops at the first item that no type accepts.
     * For example, children text, p, ul become RString, RDP, RDUl in that order.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        // Clearing first means that calling setup again replaces the content instead of appending
        // to it.
        content_.clear();
    LOOP:
        while (true) {
            if (RString.isMatch(stack)) {
                addContent(new RString(stack));
            } else if (RDA.isMatch(stack)) {
                addContent(new RDA(stack));
            } else if (RDTable.isMatch(stack)) {
                addContent(new RDTable(stack));
            } else if (RDSpan.isMatch(stack)) {
                addContent(new RDSpan(stack));
            } else if (RDI.isMatch(stack)) {
                addContent(new RDI(stack));
            } else if (RDB.isMatch(stack)) {
                addContent(new RDB(stack));
            } else if (RDDiv.isMatch(stack)) {
                addContent(new RDDiv(stack));
            } else if (RDP.isMatch(stack)) {
                addContent(new RDP(stack));
            } else if (RDUl.isMatch(stack)) {
                addContent(new RDUl(stack));
            } else if (RDDl.isMatch(stack)) {
                addContent(new RDDl(stack));
            } else if (RDOl.isMatch(stack)) {
                addContent(new RDOl(stack));
            } else {
                break LOOP;
            }
        }
    }
    
    /**
     * Deep copy through the copy constructor, which clones every child.
     */
    public Object clone()
    {
        return new RDCopyright(this);
    }
    
    /**
     * Uses parent directly when it is itself a Document and otherwise uses its owner document, so
     * the element can be built either as a root or nested. The element is attached only after all
     * of its children have been appended.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "copyright");
        rNSContext_.setupNamespace(element);
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeElement(element);
            }
        }
        parent.appendChild(element);
    }
    
    /**
     * All of the parse overloads converge on setup(Document), which reads the document's root
     * element.
     */
    public void setup(File file)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }
    
    public void setup(String uri)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(java.net.URL url)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(InputStream in)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }
    
    public void setup(org.xml.sax.InputSource is)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }
    
    public void setup(java.io.Reader reader)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    public Document makeDocument()
            throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * The String and Node overloads wrap the value in an RString. The setContent forms replace the
     * whole list with that single item.
     */
    public void setContent(String value)
    {
        setContent(new RString(value));
    }
    
    public void addContent(String value)
    {
        addContent(new RString(value));
    }
    
    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }
    
    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }
    
    public void setContent(Node value)
    {
        setContent(new RString(value));
    }
    
    public void addContent(Node value)
    {
        addContent(new RString(value));
    }
    
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }
    
    public void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }
    
    /**
     * Returns a new array filled from the list, so changing the array does not change this
     * object's content.
     */
    public IRDContentClassMixed[] getContent()
    {
        IRDContentClassMixed[] array = new IRDContentClassMixed[content_.size()];
        return (IRDContentClassMixed[])content_.toArray(array);
    }
    
    /**
     * Replaces all content with the array's items in order, and each of them gets this object as
     * its parent.
     */
    public void setContent(IRDContentClassMixed[] content)
    {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }
    
    public void setContent(IRDContentClassMixed content)
    {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * A null entry is accepted into the list but gets no parent link.
     */
    public void addContent(IRDContentClassMixed content)
    {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    public void addContent(IRDContentClassMixed[] content)
    {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }
    
    public int sizeContent()
    {
        return content_.size();
    }
    
    public IRDContentClassMixed getContent(int index)
    {
        return (IRDContentClassMixed)content_.get(index);
    }
    
    /**
     * The index must be between 0 and size-1, as List.set requires; otherwise it throws
     * IndexOutOfBoundsException.
     */
    public void setContent(int index, IRDContentClassMixed content)
    {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * The index may be anywhere from 0 to size inclusive, where size appends at the end. Later
     * items shift right.
     */
    public void addContent(int index, IRDContentClassMixed content)
    {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * The removed item keeps whatever parent link it already had.
     */
    public void removeContent(int index)
    {
        content_.remove(index);
    }
    
    /**
     * Removes only the first entry that is equal to the argument by equals, and does nothing if
     * there is none.
     */
    public void removeContent(IRDContentClassMixed content)
    {
        content_.remove(content);
    }
    
    public void clearContent()
    {
        content_.clear();
    }
    
    /**
     * Builds the markup through the StringBuffer overload.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Children are walked twice. The first pass calls makeTextAttribute on each one while the
     * start tag is still open, so a child can add attributes to this tag. The second pass, after
     * ">", writes each child's body. The same prefix is used for the start and end tags so that
     * they pair up.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.append(">");
    }
    /**
     * Same two-pass layout as the StringBuffer form, written to a Writer. It passes on any
     * IOException from the writer.
     */
    public void makeTextElement(Writer buffer)
            throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.write(">");
    }
    /**
     * Same two-pass layout written to a PrintWriter, which reports errors through its own flag
     * instead of throwing.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = (this.content_.size());
            for (int i = 0; i < size; i++) {
                Object value = this.content_.get(i);
                ((IRDContentClassMixed)value).makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.print(">");
    }
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    
    public void makeTextAttribute(Writer buffer)
            throws IOException
    {
    }
    
    public void makeTextAttribute(PrintWriter buffer)
    {
    }
    
    /**
     * Falls back to Object.toString if building the markup throws any exception.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Passes the visit to the visitor's overload for this type and returns the visitor's answer.
     */
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }
    
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }
    
    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }
    
    /**
     * Snapshot of the children in list order. Any null entries in the list are copied as well.
     */
    public IRNode[] rGetRNodes()
    {
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    /**
     * After checking the element's namespace and local name, it runs the content model on a fresh
     * stack over the children. At least one alternative must match first, then the loop consumes
     * element alternatives for as long as one matches; the repeat loop does not try RString. The
     * element matches only if nothing is left on the stack afterwards.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "copyright")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if ((RString.isMatch(target) ||
             RDA.isMatchHungry(target) ||
             RDTable.isMatchHungry(target) ||
             RDSpan.isMatchHungry(target) ||
             RDI.isMatchHungry(target) ||
             RDB.isMatchHungry(target) ||
             RDDiv.isMatchHungry(target) ||
             RDP.isMatchHungry(target) ||
             RDUl.isMatchHungry(target) ||
             RDDl.isMatchHungry(target) ||
             RDOl.isMatchHungry(target))) {
            $match$ = true;
            while ((RDA.isMatchHungry(target) ||
                    RDTable.isMatchHungry(target) ||
                    RDSpan.isMatchHungry(target) ||
                    RDI.isMatchHungry(target) ||
                    RDB.isMatchHungry(target) ||
                    RDDiv.isMatchHungry(target) ||
                    RDP.isMatchHungry(target) ||
                    RDUl.isMatchHungry(target) ||
                    RDDl.isMatchHungry(target) ||
                    RDOl.isMatchHungry(target))) {
                $match$ = true;
            }
        }
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Only peeks, so the stack is unchanged. It returns false when there is no next element.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops the element only when it matches, so a failed test leaves the stack as it was for the
     * next alternative.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element) ) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
