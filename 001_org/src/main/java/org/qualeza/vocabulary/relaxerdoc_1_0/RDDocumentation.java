/*
 * Holds one relaxerdoc documentation element as a tree of typed child nodes and converts it
 * between DOM, parsed sources and XML text. Every input path ends in init, which walks the
 * element's children in a fixed order through an RStack, letting each child type test the next
 * child and consume it when it matches. makeElement and the three makeTextElement variants write
 * the children back in that same order, with rNSContext_ supplying the namespace prefix and
 * declarations. The setters that take child nodes record this object as the child's parent, which
 * rGetRNodes and the visitor methods build on for tree walks. isMatch tests whether an element has
 * this shape without building any objects.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The relaxerdoc:documentation element lets you define information
 * about your schema which can be used to help other programmers understand your schema better.
 *
<ul>
<li>/relaxerdoc:documentation/relaxerdoc:summary(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:description(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:note(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:version(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:environment(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:copyright(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:create(0..1)
<li>/relaxerdoc:documentation/relaxerdoc:update(0..n)
</ul>
 */
public class RDDocumentation
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Starts out bound to this node and the relaxerdoc namespace URI. init adds the declarations
     * found on the parsed element, and every output method reads its prefix and namespace mappings
     * from here, so replacing it through rSetRNSContext changes how later output is prefixed.
     */
    private RNSContext  rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");

    public RDSummary  getSummary() { return summary_; }
    /**
     * The parent link is set only for a non-null child; passing null removes the summary from
     * output and from rGetRNodes.
     */
    public void setSummary(RDSummary summary) { summary_ = summary; if (summary != null) { summary.rSetParentRNode(this); } }
    private RDSummary  summary_;
    public RDDescription  getDescription() { return description_; }
    public void setDescription(RDDescription description) { description_ = description; if (description != null) { description.rSetParentRNode(this); } }
    private RDDescription  description_;
    public RDNote  getNote() { return note_; }
    public void setNote(RDNote note) { note_ = note; if (note != null) { note.rSetParentRNode(this); } }
    private RDNote  note_;
    public String getVersion() { return version_; }
    /**
     * Version is a plain string rather than a child node, so no parent link is set; null means no
     * version element is written.
     */
    public void setVersion(String version) { version_ = version; }
    private String version_;
    public RDEnvironment  getEnvironment() { return environment_; }
    public void setEnvironment(RDEnvironment environment) { environment_ = environment; if (environment != null) { environment.rSetParentRNode(this); } }
    private RDEnvironment  environment_;
    public RDCopyright  getCopyright() { return copyright_; }
    public void setCopyright(RDCopyright copyright) { copyright_ = copyright; if (copyright != null) { copyright.rSetParentRNode(this); } }
    private RDCopyright  copyright_;
    public RDCreate  getCreate() { return create_; }
    public void setCreate(RDCreate create) { create_ = create; if (create != null) { create.rSetParentRNode(this); } }
    private RDCreate  create_;
    /**
     * Returns a new array on each call, so changing the array does not change the list, though the
     * RDUpdate objects in it are shared.
     */
    public RDUpdate[] getUpdate()
    {
        // Passing a correctly sized typed array makes toArray return an RDUpdate[], which is why
        // the cast succeeds.
        RDUpdate array[] = new RDUpdate[update_.size()];
        array = (RDUpdate[]) update_.toArray(array);
        return array;
    }

    /**
     * Clears the list first, so afterwards it holds the array's elements in array order and
     * nothing from before.
     */
    public void setUpdate(RDUpdate a_update[])
    {
        update_.clear();
        for (int a_index = 0; a_index < a_update.length; a_index ++)
        {
            addUpdate(a_update[a_index]);
        }
        for (int a_index = 0; a_index < a_update.length; a_index ++)
        {
            a_update[a_index].rSetParentRNode(this);
        }
    }

    /**
     * Afterwards the list holds exactly one entry; a null argument is stored as that entry because
     * addUpdate adds without checking.
     */
    public void setUpdate(RDUpdate p_update)
    {
        update_.clear();
        addUpdate(p_update);
        if (p_update != null)            { p_update.rSetParentRNode(this); }
    }

    /**
     * Appends to the end; the list keeps the order in which updates are written and listed as
     * children.
     */
    public void addUpdate(RDUpdate p_update)
    {
        update_.add(p_update);
        if (p_update != null)            { p_update.rSetParentRNode(this); }
    }

    /**
     * Keeps the existing entries and appends the array's elements after them in array order.
     */
    public void addUpdate(RDUpdate a_update[])
    {
        for (int a_index = 0; a_index < a_update.length; a_index ++)
        {
            addUpdate(a_update[a_index]);
        }
        for (int a_index = 0; a_index < a_update.length; a_index ++)
        {
            a_update[a_index].rSetParentRNode(this);
        }
    }

    public int sizeUpdate()
    {
        return update_.size();
    }

    /**
     * The index must lie in the range from 0 to sizeUpdate() minus one, or the List throws
     * IndexOutOfBoundsException.
     */
    public RDUpdate getUpdate(int a_index)
    {
        return (RDUpdate) update_.get(a_index);
    }

    /**
     * Replaces the entry in place; only the new entry gets its parent link, and the replaced
     * entry's link is left as it was.
     */
    public void setUpdate(int a_index, RDUpdate a_update)
    {
        update_.set(a_index, a_update);
        if (a_update != null)            { a_update.rSetParentRNode(this); }
    }

    /**
     * Inserts and shifts later entries up by one; an index equal to sizeUpdate() appends at the
     * end.
     */
    public void addUpdate(int a_index, RDUpdate a_update)
    {
        update_.add(a_index, a_update);
        if (a_update != null)            { a_update.rSetParentRNode(this); }
    }

    public void removeUpdate(int a_index)
    {
        update_.remove(a_index);
    }

    /**
     * Removes the first entry equal to the argument, tested by equals; nothing changes if no entry
     * is equal.
     */
    public void removeUpdate(RDUpdate a_update)
    {
        update_.remove(a_update);
    }

    /**
     * Only the list is emptied; the removed updates keep their parent links.
     */
    public void clearUpdate()
    {
        update_.clear();
    }

    /**
     * Raw list of RDUpdate entries, cast on each read.
     */
    private List  update_ = new ArrayList();

    /**
     * Stays null until a containing node calls rSetParentRNode, so for a root element it is null.
     */
    private IRNode  parentRNode_;




    //##################################################
    // constructors
    //##################################################


    public RDDocumentation()
    {
    }




    /**
     * Deep copy: setup clones each child instead of sharing it.
     */
    public RDDocumentation(RDDocumentation source)
    {
        setup(source);
    }


    /**
     * Consumes the top element of the stack, so the caller's stack moves past it.
     */
    public RDDocumentation(RStack src)
    {
        setup(src);
    }



    /**
     * Only the document's root element is read.
     */
    public RDDocumentation(Document src)
    {
        setup(src.getDocumentElement());
    }



    public RDDocumentation(Element src)
    {
        setup(src);
    }



    /**
     * The file is turned into a URL and parsed along the URL path.
     */
    public RDDocumentation(File src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }



    public RDDocumentation(String src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }


    public RDDocumentation(URL src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }



    public RDDocumentation(InputStream src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }


    public RDDocumentation(InputSource src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }


    public RDDocumentation(Reader src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src);
    }



    //##################################################
    // setup
    //##################################################

    public void setup(RDDocumentation source)
    {
        // Single children are copied only when present in the source, so an absent child in the
        // source leaves this object's existing child in place; version and the update list, by
        // contrast, are always replaced.
        if (source.summary_ != null)                    { setSummary((RDSummary) source.getSummary().clone()); }
        if (source.description_ != null)                { setDescription((RDDescription) source.getDescription().clone()); }
        if (source.note_ != null)                       { setNote((RDNote) source.getNote().clone()); }
        version_ = source.version_;
        if (source.environment_ != null)                { setEnvironment((RDEnvironment) source.getEnvironment().clone()); }
        if (source.copyright_ != null)                  { setCopyright((RDCopyright) source.getCopyright().clone()); }
        if (source.create_ != null)                     { setCreate((RDCreate) source.getCreate().clone()); }
        // The list is cleared before copying, so setup on an existing object replaces its updates
        // rather than adding to them.
        update_.clear(); for (int a_index = 0, a_size = source.update_.size();         a_index < a_size; a_index ++) { addUpdate((RDUpdate) source.getUpdate(a_index).clone()); }
    }

    public void setup(Document src)
    {
        setup(src.getDocumentElement());
    }


    public void setup(Element element)
    {
        init(element);
    }


    /**
     * Pops the element, so the caller should test it with isMatch first if the stack may hold
     * something else.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }




    //##################################################
    // init
    //##################################################

    private void init(Element element)
    {
        // The stack runs over this element's children; each isMatch call peeks at the next child
        // and each constructor consumes it, so the checks below must keep the schema's order or
        // later children are missed.
        RStack stack = new RStack(element);

        // Records the element's namespace declarations so the output methods can reuse the same
        // prefixes.
        rNSContext_.declareNamespace(element);

        if (RDSummary.isMatch(stack))                   { setSummary(new RDSummary(stack)); }
        if (RDDescription.isMatch(stack))               { setDescription(new RDDescription(stack)); }
        if (RDNote.isMatch(stack))                      { setNote(new RDNote(stack)); }
        // Version is read as the text of a relaxerdoc version child, taken from the stack between
        // note and environment, which is the same position makeElement writes it in.
        version_ = URelaxer2.getElementPropertyAsStringByStack(stack, "http://www.qualeza.org/xmlns/relaxerdoc", "version");
        if (RDEnvironment.isMatch(stack))               { setEnvironment(new RDEnvironment(stack)); }
        if (RDCopyright.isMatch(stack))                 { setCopyright(new RDCopyright(stack)); }
        if (RDCreate.isMatch(stack))                    { setCreate(new RDCreate(stack)); }
        // Consumes every consecutive update child; clearing first stops repeated setup calls from
        // piling up entries.
        update_.clear(); while (RDUpdate.isMatch(stack))                      { addUpdate(new RDUpdate(stack)); }
    }




    //##################################################
    // clone
    //##################################################

    public Object clone()
    {
        // Goes through the copy constructor rather than Object.clone, so children are cloned too
        // and their parent links point at the new copy.
        return new RDDocumentation(this);
    }


    //##################################################
    // makeElement
    //##################################################


    public void makeElement(Node parent)
    {
        Document document;

        // The parent may be the Document itself, when this becomes the root, or a node inside one,
        // whose owner document then creates the element.
        if (parent instanceof Document)
        {
            document = (Document) parent;
        }
        else
        {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "documentation");

        // Writes the context's namespace declarations onto the new element.
        rNSContext_.setupNamespace(element);

        // Children are appended in the same order init reads them and isMatch checks them, so the
        // output parses back into an equal tree.
        if (summary_ != null)                       { summary_.makeElement(element); }
        if (description_ != null)                       { description_.makeElement(element); }
        if (note_ != null)                      { note_.makeElement(element); }
        if (version_ != null)                   {
            { URelaxer2.setElementPropertyByString(element, "http://www.qualeza.org/xmlns/relaxerdoc", "version", version_, rNSContext_); }
        }
        if (environment_ != null)                       { environment_.makeElement(element); }
        if (copyright_ != null)                 { copyright_.makeElement(element); }
        if (create_ != null)                    { create_.makeElement(element); }
        for (int a_index = 0, a_size = update_.size();         a_index < a_size; a_index ++) {            RDUpdate value = (RDUpdate) update_.get(a_index);
            value.makeElement(element);
        }

        // The element is attached only after it is complete.
        parent.appendChild(element);
    }





    //##################################################
    // setup from files, URIs and streams
    //##################################################

    public void setup(File src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(src.toURL());
    }


    public void setup(String src)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The string is handed to UJAXP.getDocument and the resulting Document goes through
        // setup(Document).
        setup(UJAXP.getDocument(src, 2));
    }


    public void setup(URL src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(src, 2));
    }



    public void setup(InputStream src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(src, 2));
    }


    public void setup(InputSource src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(src, 2));
    }



    public void setup(Reader src)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(src, 2));
    }



    /**
     * Builds a new empty document and makes this element its root.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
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
     * Serializes to XML text through the StringBuffer variant of makeTextElement.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }



    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix comes from the namespace context; makeQName joins it with each local name for
        // both the start and end tags.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.append("<");
        URelaxer.makeQName(prefix, "documentation", buffer);

        // Namespace mappings are written only on this start tag, not on the children's tags.
        rNSContext_.makeNSMappings(buffer);


        buffer.append(">");
        if (summary_ != null)                       { summary_.makeTextElement(buffer); }
        if (description_ != null)                       { description_.makeTextElement(buffer); }
        if (note_ != null)                      { note_.makeTextElement(buffer); }
        if (version_ != null)                   {
            buffer.append("<");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.append(">");
            // Version text is escaped as character data, so markup characters in it cannot break
            // the element structure.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.append(">");
        }
        if (environment_ != null)                       { environment_.makeTextElement(buffer); }
        if (copyright_ != null)                 { copyright_.makeTextElement(buffer); }
        if (create_ != null)                    { create_.makeTextElement(buffer); }
        for (int a_index = 0, a_size = update_.size();         a_index < a_size; a_index ++) {            RDUpdate value = (RDUpdate) update_.get(a_index);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "documentation", buffer);
        buffer.append(">");
    }



    /**
     * Produces the same text as the StringBuffer variant but writes straight to the Writer; any
     * IOException from it propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.write("<");
        URelaxer.makeQName(prefix, "documentation", buffer);

        rNSContext_.makeNSMappings(buffer);


        buffer.write(">");
        if (summary_ != null)                       { summary_.makeTextElement(buffer); }
        if (description_ != null)                       { description_.makeTextElement(buffer); }
        if (note_ != null)                      { note_.makeTextElement(buffer); }
        if (version_ != null)                   {
            buffer.write("<");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.write(">");
        }
        if (environment_ != null)                       { environment_.makeTextElement(buffer); }
        if (copyright_ != null)                 { copyright_.makeTextElement(buffer); }
        if (create_ != null)                    { create_.makeTextElement(buffer); }
        for (int a_index = 0, a_size = update_.size();         a_index < a_size; a_index ++) {            RDUpdate value = (RDUpdate) update_.get(a_index);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "documentation", buffer);
        buffer.write(">");
    }



    /**
     * Same text again; a PrintWriter does not throw on write errors, so failures show only through
     * its checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.print("<");
        URelaxer.makeQName(prefix, "documentation", buffer);

        rNSContext_.makeNSMappings(buffer);


        buffer.print(">");
        if (summary_ != null)                       { summary_.makeTextElement(buffer); }
        if (description_ != null)                       { description_.makeTextElement(buffer); }
        if (note_ != null)                      { note_.makeTextElement(buffer); }
        if (version_ != null)                   {
            buffer.print("<");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVersion())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "version", buffer);
            buffer.print(">");
        }
        if (environment_ != null)                       { environment_.makeTextElement(buffer); }
        if (copyright_ != null)                 { copyright_.makeTextElement(buffer); }
        if (create_ != null)                    { create_.makeTextElement(buffer); }
        for (int a_index = 0, a_size = update_.size();         a_index < a_size; a_index ++) {            RDUpdate value = (RDUpdate) update_.get(a_index);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "documentation", buffer);
        buffer.print(">");
    }



    /**
     * Left empty: this element has no attributes of its own, and neither makeElement nor
     * makeTextElement writes any.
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


    public String getVersionAsString()
    {
        return URelaxer.getString(getVersion());
    }

    public void setVersionByString(String src) 
    {
        setVersion(src);
    }


    /**
     * Falls back to the default Object text if serialization throws, so toString itself does not
     * throw.
     */
    public String toString() 
    {
        try 
        {
            return makeTextDocument();
        } 
        catch (Exception e)
        { 
            return super.toString(); 
        } 
    }




    public boolean enter(IRVisitor irVisitor)
    { 
        // Returns the visitor's own result for this node.
        return irVisitor.enter(this); 
    } 
    public void leave(IRVisitor irVisitor)
    { 
        irVisitor.leave(this); 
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
     * Lists child nodes in output order, skipping single children that are null; version is not a
     * node and is left out.
     */
    public IRNode[] rGetRNodes() 
    {
        IRNode[] rNodes;
        List     rNodesList = new ArrayList();
        if (summary_ != null) 
        { rNodesList.add(summary_); } 
        if (description_ != null) 
        { rNodesList.add(description_); } 
        if (note_ != null) 
        { rNodesList.add(note_); } 
        if (environment_ != null) 
        { rNodesList.add(environment_); } 
        if (copyright_ != null) 
        { rNodesList.add(copyright_); } 
        if (create_ != null) 
        { rNodesList.add(create_); } 
        // The whole update list is added as it stands, so any null entries in it appear in the
        // result.
        rNodesList.addAll(update_);
        rNodes = new IRNode[rNodesList.size()];
        rNodes = (IRNode[]) rNodesList.toArray(rNodes);
        return rNodes;
    }



    /**
     * Helper method: returns the date of the create element, or null if there is none.
     */
    public Date  getCreate_Date()
    {
        if (create_ == null) {  return null; }
        return create_.getDate();
    } 
    /**
     * Helper method: sets the date of the create element, creating it if needed.
     */
    public void setCreate_Date(Date date)
    {
        // Assigns the field directly rather than through setCreate, so the new RDCreate gets no
        // parent link from this call.
        if (create_ == null) {  create_ = new RDCreate(); }
        create_.setDate(date);
    } 
    /**
     * Helper method: returns the author name of the create element, or null if there is none.
     */
    public String getCreate_Author_Name()
    {
        if (create_ == null) {  return null; }
        return create_.getAuthor_Name();
    } 
    /**
     * Helper method: sets the author name of the create element, creating it if needed.
     */
    public void setCreate_Author_Name(String name)
    {
        // Same as setCreate_Date: an RDCreate is made when absent and then only the name is set on
        // it.
        if (create_ == null) {  create_ = new RDCreate(); }
        create_.setAuthor_Name(name);
    } 
    /**
     * Helper method: returns the author mail of the create element, or null if there is none.
     */
    public String getCreate_Author_Mail()
    {
        if (create_ == null) {  return null; }
        return create_.getAuthor_Mail();
    } 
    /**
     * Helper method: sets the author mail of the create element, creating it if needed.
     */
    public void setCreate_Author_Mail(String mail)
    {
        if (create_ == null) {  create_ = new RDCreate(); }
        create_.setAuthor_Mail(mail);
    } 
    /**
     * Helper method: returns the author organization of the create element, or null if there is none.
     */
    public String getCreate_Author_Organization()
    {
        if (create_ == null) {  return null; }
        return create_.getAuthor_Organization();
    } 
    /**
     * Helper method: sets the author organization of the create element, creating it if needed.
     */
    public void setCreate_Author_Organization(String organization)
    {
        if (create_ == null) {  create_ = new RDCreate(); }
        create_.setAuthor_Organization(organization);
    } 








    //##################################################
    // isMatch
    //##################################################


    public static boolean isMatch(Element src)
    {
        // Rejects at once if the namespace or local name differs.
        if (!URelaxer2.isTargetElement(src, "http://www.qualeza.org/xmlns/relaxerdoc", "documentation")) { return false; }

        // Each optional child is consumed only if it is next in line, in schema order; one that
        // appears out of order stays on the stack.
        RStack stack = new RStack(src);

        boolean isMatch_;

        isMatch_ = false;
        if (RDSummary.isMatchHungry(stack)) 
        {
        } 

        if (RDDescription.isMatchHungry(stack)) 
        {
        } 

        if (RDNote.isMatchHungry(stack)) 
        {
        } 

        { 
            Element element = stack.peekElement();
            // Version is tested inline because it has no class of its own; it is popped only when
            // it is the next child.
            if (element != null && URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "version"))                     { stack.popElement(); }
        } 

        isMatch_ = true;
        if (RDEnvironment.isMatchHungry(stack)) 
        {
        } 

        if (RDCopyright.isMatchHungry(stack)) 
        {
        } 

        if (RDCreate.isMatchHungry(stack)) 
        {
        } 

        // Consumes every consecutive update child.
        while(RDUpdate.isMatchHungry(stack)) 
        { 
            isMatch_ = true; 
        } 

        // Matches only if every child was consumed. For example, with children summary, update,
        // note: summary is consumed, the update loop takes update, and note is left over, so the
        // result is false.
        if (!stack.isEmptyElement()) { return false; }

        return true;
    }




    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) { return false; }
        return isMatch(element);
    }


    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) { return false; }
        // Pops the element only on a match, which lets a parent's isMatch move past this child.
        if (isMatch(element)) { stack.popElement(); return true; }
        return false;
    }
}
