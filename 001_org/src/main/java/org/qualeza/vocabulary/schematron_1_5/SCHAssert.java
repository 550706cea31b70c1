package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SCHAssert
implements Serializable, Cloneable, IRNSContainer, IRNode, ISCHRuleChoice
{
    /**
     * Namespace context tied to this node and the Schematron URI. init records the parsed
     * element's declarations here, and makeElement and makeTextElement read it to pick prefixes
     * and emit mappings. The copy constructor keeps a fresh context and does not take the
     * source's.
     */
    private RNSContext rNSContext_ = new RNSContext(
        this,
        "http://www.ascc.net/xml/schematron");
    /**
     * Null until a constructor or setup assigns it. Only the no-argument constructor gives it a
     * default of "", so a node built empty still writes test="".
     */
    private String test_;
    private String role_;
    private String id_;
    /**
     * Null means the attribute is absent, which differs from an empty list. sizeDiagnostics
     * returns -1 for null but 0 for empty, and both writers omit the attribute only when the field
     * is null.
     */
    private List diagnostics_;
    private String icon_;
    private String subject_;
    private String xmlLang_;
    /**
     * Ordered mixed content of ISCHAssertMixed items. addContent stores a null item as given, and
     * only links the parent of non-null items.
     */
    private List content_;
    /**
     * Set by whichever container adds this node. clone does not carry it over, so a copy has no
     * parent until it is added somewhere.
     */
    private IRNode parentRNode_;

    /**
     * Sets test_ to "" so that a node built from nothing still carries the one attribute that
     * isMatch requires.
     */
    public SCHAssert()
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        test_ = "";
    }

    /**
     * Deep copy used by clone. The attributes are copied, the content items are cloned, and the
     * namespace context is left fresh.
     */
    public SCHAssert(SCHAssert source)
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(source);
    }

    /**
     * setup(RStack) pops the element, so the caller's stack moves past it. Check it first with
     * isMatch(RStack) or isMatchHungry.
     */
    public SCHAssert(RStack in)
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(Document in)
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in.getDocumentElement());
    }

    public SCHAssert(Element in)
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    /**
     * The File, String, URL, InputStream, InputSource and Reader constructors parse a whole
     * document and read its root element, so any parse or I/O failure comes out of the
     * constructor.
     */
    public SCHAssert(File in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(String in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(URL in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(InputStream in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(InputSource in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    public SCHAssert(Reader in) throws
        IOException,
        SAXException,
        ParserConfigurationException
    {
        diagnostics_ = null;
        content_ = new ArrayList();
        setup(in);
    }

    /**
     * copies the attributes and clones the content of the given node.
     */
    public void setup(SCHAssert in)
    {
        // Strings are immutable, so sharing them with the source is harmless. rNSContext_ is not
        // touched, so this node keeps its own context.
        test_ = in.test_;
        role_ = in.role_;
        id_ = in.id_;
        // The diagnostics list is copied, not shared with the source, so a later change to the
        // list through either node does not show in the other. Content is cloned item by item
        // below, and addContent makes this node the parent of each clone.
        diagnostics_ = in.diagnostics_ == null ? null : new ArrayList(in.diagnostics_);
        icon_ = in.icon_;
        subject_ = in.subject_;
        xmlLang_ = in.xmlLang_;
        // Clearing first makes setup replace the content rather than append, so setup can be
        // called again on a node that is already filled.
        content_.clear();
        int contentLength = in.content_.size();
        for (int i=0; i<contentLength; i++)
            addContent(
                (ISCHAssertMixed)((in.getContent(i)).clone()));
    }

    public void setup(Document in)
    {
        setup(in.getDocumentElement());
    }

    public void setup(Element in)
    {
        init(in);
    }

    /**
     * Pops the element off the caller's stack, so a container reading several children advances by
     * exactly one.
     */
    public void setup(RStack in)
    {
        init(in.popElement());
    }

    /**
     * Fills every field from one element. A fresh RStack over that element drives the reading, so
     * no caller's stack is consumed here.
     */
    private void init(Element element)
    {
        RStack in = new RStack(element);
        // Records the element's namespace declarations, so the writers can later reproduce the
        // same prefixes.
        rNSContext_.declareNamespace(element);

        test_ = URelaxer.getAttributePropertyAsString(
            element,
            "test");
        role_ = URelaxer.getAttributePropertyAsString(
            element,
            "role");
        id_ = URelaxer.getAttributePropertyAsString(
            element,
            "id");
        // diagnostics is read as a list of values rather than one string. setDiagnosticsByString
        // likewise splits through URelaxer.getStringList.
        diagnostics_ = URelaxer.getAttributePropertyAsStringList(
            element,
            "diagnostics");
        icon_ = URelaxer.getAttributePropertyAsString(
            element,
            "icon");
        subject_ = URelaxer.getAttributePropertyAsString(
            element,
            "subject");
        // xml:lang is looked up by the XML namespace URI and the local name "lang", so any prefix
        // bound to that URI is accepted.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(
            element,
            "http://www.w3.org/XML/1998/namespace",
            "lang");
        content_.clear();
        // Each pass tries the five content kinds in a fixed order, RString first, and appends the
        // first one that matches. The loop stops at the first stack head that matches none of
        // them, and init reads nothing after that point.
        for (;;)
        {
            if (RString.isMatch(in))
            {
                addContent(new RString(in));
                continue;
            }
            if (SCHName.isMatch(in))
            {
                addContent(new SCHName(in));
                continue;
            }
            if (SCHDir.isMatch(in))
            {
                addContent(new SCHDir(in));
                continue;
            }
            if (SCHSpan.isMatch(in))
            {
                addContent(new SCHSpan(in));
                continue;
            }
            if (SCHEmph.isMatch(in))
            {
                addContent(new SCHEmph(in));
                continue;
            }
            break;
        }
    }

    /**
     * Returns an independent deep copy through the copy constructor. The parent link and namespace
     * declarations are not carried over.
     */
    public Object clone()
    {
        return new SCHAssert(this);
    }


	/**
	 * makes me into an element.
	 */
    public void makeElement(Node out)
    {
        Document doc;
        if (out instanceof Document)
        {
            doc = (Document)out;
        } 
        else 
        {
            doc = out.getOwnerDocument();
        }
        
        Element element = doc.createElementNS(
            "http://www.ascc.net/xml/schematron",
            "assert");
        // Namespace declarations go on the element before any attribute, so prefixed attributes
        // such as xml:lang resolve against them.
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so null always means omitted.
        if (test_ != null)
            URelaxer.setAttributePropertyByString(
                element,
                "test",
                test_);
        if (role_ != null)
            URelaxer.setAttributePropertyByString(
                element,
                "role",
                role_);
        if (id_ != null)
            URelaxer.setAttributePropertyByString(
                element,
                "id",
                id_);
        if (diagnostics_ != null)
            URelaxer.setAttributePropertyByStringList(
                element,
                "diagnostics",
                diagnostics_);
        if (icon_ != null)
            URelaxer.setAttributePropertyByString(
                element,
                "icon",
                icon_);
        if (subject_ != null)
            URelaxer.setAttributePropertyByString(
                element,
                "subject",
                subject_);
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByString(
                element,
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                xmlLang_,
                rNSContext_);
        int contentLength = content_.size();
        // Children are built inside the detached element first. The finished subtree is attached
        // to out in one step afterwards.
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeElement(element);

        // When out is a Document, DOM allows only one document element, so the Document must not
        // already have a root.
        out.appendChild(element);
    }


    public void setup(File in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and parses it through the URL overload.
        setup(in.toURL());
    }

    public void setup(String in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        // The String, URL, InputStream, InputSource and Reader overloads each build a document
        // through the same UJAXP.getDocument call, with the same second argument, and then read
        // its root element.
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(URL in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }


    public void setup(InputStream in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(Reader in) 
    throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }


	/**
	 * make me into a DOM document.
	 */
    public Document makeDocument()
    throws ParserConfigurationException
    {
        // Builds a new empty document and makes this assert its root element, through makeElement.
        Document out = UJAXP.makeDocument();
        makeElement(out);
        return out;
    }

    public void setContent(String content)
    {
        // Replaces all content with one text item. The text-based add and set methods below all
        // wrap their input in an RString before storing it.
        RString node = new RString(content);
        setContent(node);
    }

    public void addContent(String content)
    {
        RString node = new RString(content);
        addContent(node);
    }

    public void setContentByString(String content)
    {
        setContent(new RString(content));
    }

    public void addContentByString(String content)
    {
        addContent(new RString(content));
    }

    public void setContent(Node content)
    {
        // Wraps a DOM node in an RString, so it is stored as a text item rather than as an element
        // child.
        setContent(new RString(content));
    }

    public void addContent(Node content)
    {
        addContent(new RString(content));
    }


    public RNSContext rGetRNSContext() { return rNSContext_; }
    /**
     * Replaces the whole namespace context. Later output uses the new context's prefixes and
     * mappings.
     */
    public void rSetRNSContext(RNSContext nsc) { rNSContext_ = nsc; }

    public String getTest() { return test_; }
    public void setTest(String test)
    {
        test_ = test;
    }


    public String getRole() { return role_; }
    public void setRole(String role)
    {
        role_ = role;
    }


    public String getId() { return id_; }
    public void setId(String id)
    {
        id_ = id;
    }


    public String[] getDiagnostics()
    {
        // Returns a new array each time, so changing it does not alter the node. Null is returned
        // when the attribute is absent.
        if (diagnostics_ == null)
            return null;
        String out[] = new String[diagnostics_.size()];
        out = (String [])diagnostics_.toArray(out);
        return out;
    }  

    public void setDiagnostics(String in[])
    {
        // A null list is created before clearing, so even an empty array leaves a present, empty
        // list that the writers will emit.
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.clear();
        for (int i=0; i<in.length; i++)
        {
            addDiagnostics(in[i]);
        }
    }

    public void setDiagnostics(String in)
    {
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.clear();
        addDiagnostics(in);
    }


    public void addDiagnostics(String in)
    {
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.add(in);
    }

    public void addDiagnostics(String in[])
    {
        for (int i=0; i<in.length; i++)
        {
            addDiagnostics(in[i]);
        }
    }

    public int sizeDiagnostics()
    {
        // -1 signals an absent attribute and 0 an empty one. Example: after clearDiagnostics on a
        // node with no list this still returns -1, but after setDiagnostics(new String[0]) it
        // returns 0.
        if (diagnostics_ == null)
            return -1;
        return diagnostics_.size();
    }

    public String getDiagnostics(int i)
    {
        // There is no null check here. Call sizeDiagnostics first, because an absent list or an
        // index outside 0 to size-1 throws.
        return (String)diagnostics_.get(i);
    }

    public void setDiagnostics(int i, String in)
    {
        // Creating a missing list does not make any index valid. On a newly created empty list,
        // set throws for every i.
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.set(i, in);
    }

    public void addDiagnostics(int i, String in)
    {
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.add(i, in);
    }

    public void removeDiagnostics(int i)
    {
        // On an absent list this creates an empty one before removing. Example: null list,
        // removeDiagnostics(0) creates the list and then throws, because index 0 does not exist in
        // an empty list.
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.remove(i);
    }

    public void removeDiagnostics(String in)
    {
        // Unlike clearDiagnostics, this turns an absent list into a present empty one. Example:
        // null list, removeDiagnostics("x") leaves sizeDiagnostics at 0, and the attribute is now
        // written.
        if (diagnostics_ == null)
            diagnostics_ = new ArrayList();
        diagnostics_.remove(in);
    }

    public void clearDiagnostics()
    {
        // Keeps an absent list absent. A present list becomes empty but stays present.
        if (diagnostics_ == null)
            return;
        diagnostics_.clear();
    }


    public String getIcon() { return icon_; }
    public void setIcon(String icon)
    {
        icon_ = icon;
    }


    public String getSubject() { return subject_; }
    public void setSubject(String subject)
    {
        subject_ = subject;
    }


    public String getXmlLang() { return xmlLang_; }
    public void setXmlLang(String xmlLang)
    {
        xmlLang_ = xmlLang;
    }


    public ISCHAssertMixed[] getContent()
    {
        // The array is new, but the items in it are the live content objects, so changing one
        // changes this node.
        ISCHAssertMixed out[] = new ISCHAssertMixed[content_.size()];
        out = (ISCHAssertMixed [])content_.toArray(out);
        return out;
    }  

    public void setContent(ISCHAssertMixed in[])
    {
        // addContent already links each non-null item to this node. The second loop sets the same
        // link again.
        content_.clear();
        for (int i=0; i<in.length; i++)
        {
            addContent(in[i]);
        }
        for (int i=0; i<in.length; i++)
        {
            in[i].rSetParentRNode(this);
        }
    }

    public void setContent(ISCHAssertMixed in)
    {
        // The items removed by clear keep their parent link pointing here, because nothing resets
        // it.
        content_.clear();
        addContent(in);
        if (in != null)
            in.rSetParentRNode(this);
    }


    /**
     * The insert methods that take ISCHAssertMixed items link the parent either through this
     * method or by calling rSetParentRNode themselves.
     */
    public void addContent(ISCHAssertMixed in)
    {
        content_.add(in);
        if (in != null)
            in.rSetParentRNode(this);
    }

    public void addContent(ISCHAssertMixed in[])
    {
        for (int i=0; i<in.length; i++)
        {
            addContent(in[i]);
        }
        for (int i=0; i<in.length; i++)
        {
            in[i].rSetParentRNode(this);
        }
    }

    public int sizeContent()
    {
        return content_.size();
    }

    public ISCHAssertMixed getContent(int i)
    {
        return (ISCHAssertMixed)content_.get(i);
    }

    public void setContent(int i, ISCHAssertMixed in)
    {
        // The item that is replaced keeps its old parent link to this node.
        content_.set(i, in);
        if (in != null)
            in.rSetParentRNode(this);
    }

    public void addContent(int i, ISCHAssertMixed in)
    {
        content_.add(i, in);
        if (in != null)
            in.rSetParentRNode(this);
    }

    public void removeContent(int i)
    {
        // Removed items are not unlinked, and rGetParentRNode on them still returns this node.
        content_.remove(i);
    }

    public void removeContent(ISCHAssertMixed in)
    {
        // Removes only the first item equal to in, by List.remove(Object) semantics, and leaves
        // the others.
        content_.remove(in);
    }

    public void clearContent()
    {
        content_.clear();
    }


    public String makeTextDocument()
    {
        // Produces only this element's markup. There is no XML declaration before it.
        StringBuffer out = new StringBuffer();
        makeTextElement(out);
        return new String(out);
    }


    /**
     * Writes the start tag name with the prefix found for the Schematron URI, then the namespace
     * mappings, then the attributes in a fixed order (test, role, id, diagnostics, icon, subject,
     * xml:lang). It then writes the content and an end tag built from the same prefix. Attribute
     * values pass through escapeAttrQuot because they are placed inside double quotes.
     */
    public void makeTextElement(StringBuffer out)
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri(
            "http://www.ascc.net/xml/schematron");

        out.append("<");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        // Mappings are emitted right after the element name, so they come before any attribute
        // that uses a prefix.
        rNSContext_.makeNSMappings(out);
        if (test_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "test",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getTest())));
            out.append("\"");
        }
        if (role_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "role",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getRole())));
            out.append("\"");
        }
        if (id_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "id",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getId())));
            out.append("\"");
        }
        if (diagnostics_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "diagnostics",
                out);
            out.append("=\"");
            // The list is first turned into an array by getDiagnostics and then into one string by
            // URelaxer.getString.
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getDiagnostics())));
            out.append("\"");
        }
        if (icon_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "icon",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getIcon())));
            out.append("\"");
        }
        if (subject_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "",
                "subject",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getSubject())));
            out.append("\"");
        }
        if (xmlLang_ != null)
        {
            out.append(" ");
            rNSContext_.makeQName(
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                out);
            out.append("=\"");
            out.append(URelaxer.escapeAttrQuot(
                URelaxer.getString(getXmlLang())));
            out.append("\"");
        }
        // The first pass lets each content item add text inside the still-open start tag. It must
        // run before ">" is written, and the second pass writes each item's body.
        int contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextAttribute(out);
        out.append(">");
        contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextElement(out);

        out.append("</");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        out.append(">");
    }

    /**
     * Produces the same sequence as the StringBuffer version, writing straight to the Writer. An
     * IOException stops it partway, leaving whatever was already written.
     */
    public void makeTextElement(Writer out)
    throws IOException
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri(
            "http://www.ascc.net/xml/schematron");

        out.write("<");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        rNSContext_.makeNSMappings(out);
        if (test_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "test",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getTest())));
            out.write("\"");
        }
        if (role_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "role",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getRole())));
            out.write("\"");
        }
        if (id_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "id",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getId())));
            out.write("\"");
        }
        if (diagnostics_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "diagnostics",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getDiagnostics())));
            out.write("\"");
        }
        if (icon_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "icon",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getIcon())));
            out.write("\"");
        }
        if (subject_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "",
                "subject",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getSubject())));
            out.write("\"");
        }
        if (xmlLang_ != null)
        {
            out.write(" ");
            rNSContext_.makeQName(
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                out);
            out.write("=\"");
            out.write(URelaxer.escapeAttrQuot(
                URelaxer.getString(getXmlLang())));
            out.write("\"");
        }
        int contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextAttribute(out);
        out.write(">");
        contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextElement(out);

        out.write("</");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        out.write(">");
    }

    /**
     * Produces the same sequence again. PrintWriter reports write errors through its error flag
     * rather than by throwing, so this overload declares no IOException.
     */
    public void makeTextElement(PrintWriter out)
    {
        String prefix;
        prefix = rNSContext_.getPrefixByUri(
            "http://www.ascc.net/xml/schematron");

        out.print("<");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        rNSContext_.makeNSMappings(out);
        if (test_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "test",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getTest())));
            out.print("\"");
        }
        if (role_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "role",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getRole())));
            out.print("\"");
        }
        if (id_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "id",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getId())));
            out.print("\"");
        }
        if (diagnostics_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "diagnostics",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getDiagnostics())));
            out.print("\"");
        }
        if (icon_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "icon",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getIcon())));
            out.print("\"");
        }
        if (subject_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "",
                "subject",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getSubject())));
            out.print("\"");
        }
        if (xmlLang_ != null)
        {
            out.print(" ");
            rNSContext_.makeQName(
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                out);
            out.print("=\"");
            out.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getXmlLang())));
            out.print("\"");
        }
        int contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextAttribute(out);
        out.print(">");
        contentLength = content_.size();
        for (int i=0; i<contentLength; i++)
            ((ISCHAssertMixed)(content_.get(i))).makeTextElement(out);

        out.print("</");
        URelaxer.makeQName(
            prefix,
            "assert",
            out);
        out.print(">");
    }

    /**
     * Writes nothing. A container that runs an attribute pass over its children, as
     * makeTextElement does over content_, gets no attributes from an assert.
     */
    public void makeTextAttribute(StringBuffer out)
    {
    }

    public void makeTextAttribute(Writer out)
    throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter out)
    {
    }


    public String getTestAsString()
    {
        // Each getXAsString method passes its getter's value through URelaxer.getString.
        return URelaxer.getString(getTest());
    }

    public String getRoleAsString()
    {
        return URelaxer.getString(getRole());
    }

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public String getDiagnosticsAsString()
    {
        // Converts the list through its array form, so the list values are joined into one string
        // by URelaxer.getString.
        return URelaxer.getString(getDiagnostics());
    }

    public String getIconAsString()
    {
        return URelaxer.getString(getIcon());
    }

    public String getSubjectAsString()
    {
        return URelaxer.getString(getSubject());
    }

    public String getXmlLangAsString()
    {
        return URelaxer.getString(getXmlLang());
    }


    public void setTestByString(String test)
    {
        // The ByString setters for the single-valued attributes store the string unchanged through
        // the plain setter.
        setTest(test);
    }

    public void setRoleByString(String role)
    {
        setRole(role);
    }

    public void setIdByString(String id)
    {
        setId(id);
    }

    /**
     * splits the string into its list of values.
     */
    public void setDiagnosticsByString(String diagnostics)
    {
        // Replaces the whole list through setDiagnostics(String[]), so any earlier values are
        // dropped.
        setDiagnostics(URelaxer.getStringList(diagnostics));
    }

    public void setIconByString(String icon)
    {
        setIcon(icon);
    }

    public void setSubjectByString(String subject)
    {
        setSubject(subject);
    }

    public void setXmlLangByString(String xmlLang)
    {
        setXmlLang(xmlLang);
    }



    public String toString()
    {
        // Any exception thrown while rendering is swallowed, such as a runtime exception from a
        // content item, and Object's default identity string is returned instead.
        try{
        return makeTextDocument();
        }catch(Exception ex){}
        return super.toString();
    }

    public IRNode rGetParentRNode() { return parentRNode_; }
    public void rSetParentRNode(IRNode parentRNode) { parentRNode_ = parentRNode; }
    /**
     * Only content items count as child nodes; attributes are not included. Copying into an IRNode
     * array requires every stored item to be an IRNode.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode out[] = new IRNode[classNodes.size()];
        out = (IRNode [])classNodes.toArray(out);
        return out;
    }


    /**
     * Tests the element without consuming anything from a caller: it uses its own RStack over the
     * element.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(
            element,
            "http://www.ascc.net/xml/schematron",
            "assert"))
            return false;
        RStack in = new RStack(element);
        boolean match1_ = false;

        // test is the one attribute required here. If it is missing, the element is rejected at
        // once.
        if (!URelaxer.hasAttributeHungry(in, "test"))
             return false;

        match1_ = true;
        // RString is only peeked at here, while the loop below consumes SCHName, SCHDir, SCHSpan
        // and SCHEmph children one at a time in that order of preference.
        if (RString.isMatch(in))
            match1_ = true;
        for (;;)
        {
            if (SCHName.isMatchHungry(in))
                match1_ = true;
            else if (SCHDir.isMatchHungry(in))
                match1_ = true;
            else if (SCHSpan.isMatchHungry(in))
                match1_ = true;
            else if (SCHEmph.isMatchHungry(in))
                match1_ = true;
            else
                break;
        }
        // The match holds only when the checks above left nothing unconsumed on the element's
        // stack.
        if (!in.isEmptyElement())
            return false;
        return true;
    }


    public static boolean isMatch(RStack in) {
        // Only peeks, so the stack is unchanged whatever the result. An empty stack gives null and
        // so no match.
        Element element = in.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack in) {
        Element element = in.peekElement();
        if (element == null)
            return false;
        if (isMatch(element))
        {
            // Pops only on success. A failed test leaves the stack as it was, so the caller can
            // try the next candidate type.
            in.popElement();
            return true;
        }
        return false;
    }
    

}
