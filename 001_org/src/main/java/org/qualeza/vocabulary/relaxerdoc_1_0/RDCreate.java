/*
 * Holds a create element made of a date attribute, an author child and an optional note child.
 * Every parse path ends in init, which reads the date attribute and then takes the author, and a
 * note if the next child is one, from an RStack over the children. Output writes the date
 * attribute only when it is set, then the author, then the note if present. setAuthor and setNote
 * link those children back to this node, which rGetRNodes and the visitor walks rely on. The
 * author accessor pairs reach into the author, and the setters create an author first if there is
 * none.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class RDCreate
        implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Namespace context bound to this object. It supplies the prefix and the namespace mappings
     * when the element is written.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    
    /**
     * A null date means no date attribute is written.
     */
    private java.sql.Date date_;
    
    private RDAuthor author_;
    
    private RDNote note_;
    
    private IRNode parentRNode_;
    
    /**
     * Only this constructor fills the date from URelaxer.makeAutoSQLDate(). The other constructors
     * take it from the source object or the parsed element.
     */
    public RDCreate()
    {
        date_ = URelaxer.makeAutoSQLDate();
    }
    
    public RDCreate(RDCreate source)
    {
        setup(source);
    }
    
    public RDCreate(RStack stack)
    {
        setup(stack);
    }
    
    public RDCreate(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    public RDCreate(Element element)
    {
        setup(element);
    }
    
    public RDCreate(File file)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    public RDCreate(String uri)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    public RDCreate(java.net.URL url)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    public RDCreate(InputStream in)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    public RDCreate(org.xml.sax.InputSource is)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    public RDCreate(java.io.Reader reader)
            throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    /**
     * The date is assigned by reference, so both objects hold the same java.sql.Date, which is
     * mutable. The author and note are cloned. When the source lacks one of them, this object's
     * field is left as it was, which is null for a new object.
     */
    public void setup(RDCreate source)
    {
        date_ = source.date_;
        if (source.author_ != null) {
            setAuthor((RDAuthor)source.getAuthor().clone());
        }
        if (source.note_ != null) {
            setNote((RDNote)source.getNote().clone());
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
     * Pops the element, which moves the caller's stack past it.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    
    /**
     * The author is built from the stack without any match check, while the note is built only if
     * RDNote.isMatch accepts the next item. The author must therefore come before the note among
     * the children.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        date_ = URelaxer.getAttributePropertyAsSQLDate(element, "date");
        setAuthor(new RDAuthor(stack));
        if (RDNote.isMatch(stack)) {
            setNote(new RDNote(stack));
        }
    }
    
    public Object clone()
    {
        return new RDCreate(this);
    }
    
    /**
     * author_ is used without a null check, so an author must be set before output, or this throws
     * NullPointerException. The date attribute is written only when it is non-null.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "create");
        rNSContext_.setupNamespace(element);
        {
            if (date_ != null) {
                URelaxer.setAttributePropertyBySQLDate(element, "date", this.date_);
            }
        }
        this.author_.makeElement(element);
        if (this.note_ != null) {
            this.note_.makeElement(element);
        }
        parent.appendChild(element);
    }
    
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
    
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }
    
    public void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }
    
    public java.sql.Date getDate()
    {
        return date_;
    }
    
    public void setDate(java.sql.Date date)
    {
        date_ = date;
    }
    
    public RDAuthor getAuthor()
    {
        return author_;
    }
    
    public void setAuthor(RDAuthor author)
    {
        author_ = author;
        if (author != null) {
            author.rSetParentRNode(this);
        }
    }
    
    public RDNote getNote()
    {
        return note_;
    }
    
    public void setNote(RDNote note)
    {
        note_ = note;
        if (note != null) {
            note.rSetParentRNode(this);
        }
    }
    
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the start tag with its namespace mappings, then the date attribute formatted by
     * URelaxer.getString, then the author, the optional note and the end tag. Like makeElement, it
     * needs a non-null author.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "create", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            if (date_ != null) {
                buffer.append(" ");
                buffer.append("date");
                buffer.append("=\"");
                buffer.append(URelaxer.getString(this.getDate()));
                buffer.append("\"");
            }
        }
        buffer.append(">");
        this.author_.makeTextElement(buffer);
        if (this.note_ != null) {
            this.note_.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "create", buffer);
        buffer.append(">");
    }
    /**
     * Same layout written to a Writer. It passes on any IOException from the writer.
     */
    public void makeTextElement(Writer buffer)
            throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "create", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            if (date_ != null) {
                buffer.write(" ");
                buffer.write("date");
                buffer.write("=\"");
                buffer.write(URelaxer.getString(this.getDate()));
                buffer.write("\"");
            }
        }
        buffer.write(">");
        this.author_.makeTextElement(buffer);
        if (this.note_ != null) {
            this.note_.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "create", buffer);
        buffer.write(">");
    }
    /**
     * Same layout written to a PrintWriter.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "create", buffer);
        rNSContext_.makeNSMappings(buffer);
        {
            if (date_ != null) {
                buffer.print(" ");
                buffer.print("date");
                buffer.print("=\"");
                buffer.print(URelaxer.getString(this.getDate()));
                buffer.print("\"");
            }
        }
        buffer.print(">");
        this.author_.makeTextElement(buffer);
        if (this.note_ != null) {
            this.note_.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "create", buffer);
        buffer.print(">");
    }
    /**
     * A create element adds no attributes to its parent's start tag.
     */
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
     * The date is converted to and from a string with URelaxer in both directions, and the same
     * conversion is used for the text output.
     */
    public String getDateAsString()
    {
        return URelaxer.getString(getDate());
    }
    
    public void setDateByString(String string)
    {
        setDate(URelaxer.getSQLDate(string));
    }
    
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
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
     * Lists the author and then the note, skipping either one if it is null, so the array holds
     * between zero and two nodes.
     */
    public IRNode[] rGetRNodes()
    {
        java.util.List classNodes = new java.util.ArrayList();
        if (author_ != null) {
            classNodes.add(author_);
        }
        if (note_ != null) {
            classNodes.add(note_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    /**
     * The getters return null when there is no author. The setters place a new RDAuthor directly
     * in the field, without going through setAuthor, before they set the value.
     */
    public String getAuthor_Name()
    {
        if (author_ == null) {
            return null;
        }
        return author_.getName();
    }
    
    public void setAuthor_Name(String name)
    {
        if (author_ == null) {
            author_ = new RDAuthor();
        }
        author_.setName(name);
    }
    
    public String getAuthor_Mail()
    {
        if (author_ == null) {
            return null;
        }
        return author_.getMail();
    }
    
    public void setAuthor_Mail(String mail)
    {
        if (author_ == null) {
            author_ = new RDAuthor();
        }
        author_.setMail(mail);
    }
    
    public String getAuthor_Organization()
    {
        if (author_ == null) {
            return null;
        }
        return author_.getOrganization();
    }
    
    public void setAuthor_Organization(String organization)
    {
        if (author_ == null) {
            author_ = new RDAuthor();
        }
        author_.setOrganization(organization);
    }
    
    /**
     * The date attribute must be present, and hasAttributeHungry consumes it. Next an author must
     * match, then a note is optional. Anything left over rejects the element. For example, with
     * the children note then author, the author test sees the note first and fails.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "create")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (! (URelaxer.hasAttributeHungry(target, "date"))) {
            return false;
        }
        $match$ = true;
        if (! (RDAuthor.isMatchHungry(target))) {
            return false;
        }
        $match$ = true;
        if ((RDNote.isMatchHungry(target))) {
        }
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Only peeks and does not consume. It returns false when the stack has no next element.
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
     * Pops the element only on a match, so a failed test leaves the stack unchanged.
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
