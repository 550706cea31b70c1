/*
 * Maps a relaxerdoc "author" XML element to a bean with three string attributes (name, mail,
 * organization) and back. Every parsing route (file, URI, URL, stream, reader, InputSource, DOM
 * document or element, RStack) ends in init, which records the element's namespace declarations in
 * rNSContext_ and then reads the three attributes. Output goes either to DOM through makeElement
 * or to text through three makeTextElement overloads, which emit the same markup to different
 * sinks. The static isMatch methods test an element against the author pattern without building an
 * instance, and isMatchHungry also consumes it from a stack.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.util.ArrayList;
import java.util.List;

public class RDAuthor
    implements java.io.Serializable,
               Cloneable,
               IRNSContainer,
               IRVisitable,
               IRNode
{
    /**
     * Bound to this instance and the relaxerdoc namespace URI; init fills it from the parsed
     * element, and both the DOM and text writers read the element prefix and namespace mappings
     * from it, so replacing it through rSetRNSContext changes how later output is qualified.
     */
    private RNSContext rNSContext_ = new RNSContext(
        this,
        "http://www.qualeza.org/xmlns/relaxerdoc");

    private String name_;
    private String mail_;
    private String organization_;

    /**
     * Set only through rSetParentRNode; no constructor, setup or clone assigns it, so a new or
     * cloned author starts with a null parent.
     */
    private IRNode parentRNode_;

    /**
     * Only name_ gets a default; mail_ and organization_ stay null, so a fresh instance writes
     * name="" and omits the other two attributes.
     */
    public RDAuthor()
    {
        name_="";
    }

    /**
     * Used by clone; it copies the three attribute strings only, while the copy gets its own new
     * namespace context and a null parent.
     */
    public RDAuthor(RDAuthor source)
    {
        setup(source);
    }

    public RDAuthor(RStack stack)
    {
        setup(stack);
    }

    public RDAuthor(org.w3c.dom.Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public RDAuthor(org.w3c.dom.Element element)
    {
        setup(element);
    }

    public RDAuthor(java.io.File file)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public RDAuthor(String uri)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public RDAuthor(java.net.URL url)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public RDAuthor(java.io.InputStream in)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    public RDAuthor(org.xml.sax.InputSource is)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }

    public RDAuthor(java.io.Reader reader)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(RDAuthor source)
    {
        name_ = source.name_;
        mail_ = source.mail_;
        organization_ = source.organization_;
    }

    public void setup(org.w3c.dom.Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element)
    {
        init(element);
    }

    /**
     * Pops the top element, so the caller's stack moves past this author, unlike isMatch(RStack),
     * which only peeks.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(org.w3c.dom.Element element)
    {
        RStack target = new RStack(element);
        // Namespace declarations are captured before the attributes are read, so later output can
        // reuse the prefixes seen in the input.
        rNSContext_.declareNamespace(element);

        name_ = URelaxer.getAttributePropertyAsString(element,"name");
        mail_ = URelaxer.getAttributePropertyAsString(element,"mail");
        organization_ = URelaxer.getAttributePropertyAsString(element,"organization");
    }

    public Object clone()
    {
        return new RDAuthor(this);
    }

    public void makeElement(org.w3c.dom.Node parent)
    {
        org.w3c.dom.Document doc;
        // makeDocument passes the Document itself as parent, and DOM returns null from
        // getOwnerDocument on a Document, so that case must use the parent directly.
        if(parent instanceof org.w3c.dom.Document)
            doc = (org.w3c.dom.Document)parent;
        else
            doc = parent.getOwnerDocument();

        org.w3c.dom.Element element =
            doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc","author");
        rNSContext_.setupNamespace(element);

        // A null field leaves its attribute out entirely, while an empty string is still written
        // as an empty attribute.
        if(name_!=null)
            URelaxer.setAttributePropertyByString(element,"name",name_);
        if(mail_!=null)
            URelaxer.setAttributePropertyByString(element,"mail",mail_);
        if(organization_!=null)
            URelaxer.setAttributePropertyByString(element,"organization",organization_);

        // The element is attached only after all its attributes are set, so the parent never holds
        // a half-built author.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        // Converts the file to a URL so it follows the same parse path as setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri,2));
    }

    public void setup(java.net.URL url)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(java.io.InputStream in)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(org.xml.sax.InputSource is)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(java.io.Reader reader)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,2));
    }

    /**
     * The author element becomes the root of a new, otherwise empty document.
     */
    public org.w3c.dom.Document makeDocument()
                                throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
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

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public String getMail()
    {
        return mail_;
    }

    public void setMail(String mail)
    {
        mail_ = mail;
    }

    public String getOrganization()
    {
        return organization_;
    }

    public void setOrganization(String organization)
    {
        organization_ = organization;
    }

    /**
     * Builds the text through the StringBuffer overload, so its output matches what the Writer and
     * PrintWriter overloads produce.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes an opening tag made from the namespace prefix and "author", then the context's
     * namespace mappings, then the non-null attributes in the fixed order name, mail,
     * organization, and closes with a separate end tag, never a self-closing one. For example,
     * name "A", mail null and organization "O" give the tag followed by name="A" organization="O"
     * and then the end tag. The Writer and PrintWriter overloads repeat this step for step, so a
     * change here must be made in all three.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.append("<");
        URelaxer.makeQName(prefix,"author",buffer);
        rNSContext_.makeNSMappings(buffer);

        if(name_!=null)
        {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // The value passes through URelaxer.getString and then escapeAttrQuot before it is
            // placed between the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if(mail_!=null)
        {
            buffer.append(" ");
            buffer.append("mail");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMail())));
            buffer.append("\"");
        }
        if(organization_!=null)
        {
            buffer.append(" ");
            buffer.append("organization");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOrganization())));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix,"author",buffer);
        buffer.append(">");
    }

    public void makeTextElement(java.io.Writer buffer)
                throws java.io.IOException
    {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.write("<");
        URelaxer.makeQName(prefix,"author",buffer);
        rNSContext_.makeNSMappings(buffer);

        if(name_!=null)
        {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if(mail_!=null)
        {
            buffer.write(" ");
            buffer.write("mail");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMail())));
            buffer.write("\"");
        }
        if(organization_!=null)
        {
            buffer.write(" ");
            buffer.write("organization");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOrganization())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix,"author",buffer);
        buffer.write(">");
    }

    public void makeTextElement(java.io.PrintWriter buffer)
    {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.print("<");
        URelaxer.makeQName(prefix,"author",buffer);
        rNSContext_.makeNSMappings(buffer);

        if(name_!=null)
        {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if(mail_!=null)
        {
            buffer.print(" ");
            buffer.print("mail");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMail())));
            buffer.print("\"");
        }
        if(organization_!=null)
        {
            buffer.print(" ");
            buffer.print("organization");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOrganization())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix,"author",buffer);
        buffer.print(">");
    }

    /**
     * Author contributes no text in attribute position; all three overloads write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(java.io.Writer buffer)
                throws java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }

    /**
     * The AsString getters route through URelaxer.getString, while the ByString setters below
     * store the argument unchanged.
     */
    public String getNameAsString()
    {
        return URelaxer.getString(getName());
    }

    public String getMailAsString()
    {
        return URelaxer.getString(getMail());
    }

    public String getOrganizationAsString()
    {
        return URelaxer.getString(getOrganization());
    }

    public void setNameByString(String string)
    {
        setName(string);
    }

    public void setMailByString(String string)
    {
        setMail(string);
    }

    public void setOrganizationByString(String string)
    {
        setOrganization(string);
    }

    public String toString()
    {
        // Any exception from building the text, including a runtime one from the namespace
        // context, falls back to Object.toString instead of propagating.
        try
        {
            return makeTextDocument();
        }
        catch(Exception e)
        {
        }
        return super.toString();
    }

    /**
     * Lets a visitor dispatch on the concrete type; the boolean the visitor returns is passed back
     * to the caller.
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

    public IRNode[] rGetRNodes()
    {
        // Nothing is ever added, so the result is always a zero-length array; author has no child
        // nodes.
        List classNodes = new ArrayList();

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray((Object[])nodes);
    }

    // Matches an empty "author" element that carries a "name" attribute.
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        // The namespace URI and local name are checked first, so elements of any other kind are
        // rejected before their attributes are looked at.
        if(!URelaxer2.isTargetElement(element,"http://www.qualeza.org/xmlns/relaxerdoc","author"))
            return false;
        // Matching works on a fresh RStack built from the element, not on a caller's stack.
        RStack target = new RStack(element);

        boolean $match$ = false;

        // The loop body runs once; each failed test returns false at once, so the flag assignments
        // do not affect the result.
        do
        {
            // The name attribute is required and is consumed from target; mail and organization
            // are not checked, so an element without them can still match.
            if(!(URelaxer.hasAttributeHungry(target,"name")))
                return false;
            $match$ = true;

            // After the name is consumed, the element must report itself empty, otherwise the
            // match fails.
            if(!(target.isEmptyElement()))
                return false;
            $match$ = true;
        }
        while(false);

        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without popping, so the stack is unchanged whatever the outcome; an empty stack
        // yields null and thus false.
        org.w3c.dom.Element element = stack.peekElement();
        if(element==null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if(element==null)
            return false;

        // The element is popped only on a successful match, so a failed test leaves the stack as
        // it was for the next candidate pattern.
        if(isMatch(element))
        {
            stack.popElement();
            return true;
        }
        return false;
    }
}
