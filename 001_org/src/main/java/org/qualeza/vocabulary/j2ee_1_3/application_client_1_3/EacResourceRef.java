/*
 * Binds a resource-ref XML element to an object with an optional id attribute and up to five child
 * objects: description, res-ref-name, res-type, res-auth and res-sharing-scope. Parsing builds the
 * children in that order from an RStack of the element's children, and each child constructor pops
 * the element it reads. Both serializers emit the children in the same order. Copying clones each
 * child, so a copy shares no child objects with its source. The static isMatch walks the children
 * on a private stack using each child type's isMatchHungry, checking structure without building
 * anything.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// *****  XSD(XML Schema) to Java Object Binding definition (ElementType)  ****
/**
 * Binding for the resource-ref element: optional description, res-ref-name,
 * res-type, res-auth, optional res-sharing-scope, and an optional id attribute.
 */
public class EacResourceRef
    implements Serializable, Cloneable
{
    /**
     * Value of the optional id attribute. Null means absent, and both serializers then omit it.
     */
    private String id_;
    /**
     * Optional child. Null means there is no description element, and parsing, copying and
     * serializing all skip it.
     */
    private EacDescription description_;
    /**
     * This field and the next two are always set by init, and the serializers call them without a
     * null check. A null in any of them makes makeElement and makeTextElement throw
     * NullPointerException.
     */
    private EacResRefName resRefName_;
    private EacResType resType_;
    private EacResAuth resAuth_;
    /**
     * Optional like description_, but read and written last.
     */
    private EacResSharingScope resSharingScope_;

    public EacResourceRef()
    {
    }

    public EacResourceRef(EacResourceRef source)
    {
        setup(source);
    }

    public EacResourceRef(RStack stack)
    {
        setup(stack);
    }

    public EacResourceRef(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EacResourceRef(Element element)
    {
        setup(element);
    }

    public EacResourceRef(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EacResourceRef(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EacResourceRef(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EacResourceRef(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EacResourceRef(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EacResourceRef(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Makes a deep copy by cloning each non-null child. A child that is null in source is not
     * assigned, so on an instance that already holds that child the old one stays. The id String
     * is shared because strings are immutable.
     */
    public void setup(EacResourceRef source)
    {
        setId(source.getId());
        if (source.description_ != null)
            setDescription((EacDescription)source.getDescription().clone());
        if (source.resRefName_ != null)
            setResRefName((EacResRefName)source.getResRefName().clone());
        if (source.resType_ != null)
            setResType((EacResType)source.getResType().clone());
        if (source.resAuth_ != null)
            setResAuth((EacResAuth)source.getResAuth().clone());
        if (source.resSharingScope_ != null)
            setResSharingScope((EacResSharingScope)source.getResSharingScope().clone());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Order matters because each child constructor pops the next element from stack. Description
     * is tried first, then the three required children are read from whatever follows, with no
     * match check. For children description, res-ref-name, res-type, res-auth: the first isMatch
     * succeeds, the next three constructors pop one element each, and nothing is left for the
     * res-sharing-scope test.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        // attributes
        id_ = URelaxer.getAttributePropertyAsString(element,"id");
        // element
        if (EacDescription.isMatch(stack))
            setDescription(new EacDescription(stack));
        // Built without a match check, so whatever element comes next is consumed as res-ref-name.
        // Structural validation happens only in isMatch.
        setResRefName(new EacResRefName(stack));
        setResType(new EacResType(stack));
        setResAuth(new EacResAuth(stack));
        // Optional trailing child, read only if its isMatch accepts the element now at the top of
        // the stack.
        if (EacResSharingScope.isMatch(stack))
            setResSharingScope(new EacResSharingScope(stack));
    }

    public Object clone()
    {
        return new EacResourceRef(this);
    }

    /**
     * Creates resource-ref through the parent's owner document, or through parent itself if it is
     * a Document. It then adds the id, has each child append itself in schema order, and finally
     * attaches the finished element to parent.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element;
        element = doc.createElement("resource-ref");
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element,"id",id_);
        if (description_ != null)
            description_.makeElement(element);
        // No null check here: this throws NullPointerException if the required child was never
        // set.
        resRefName_.makeElement(element);
        resType_.makeElement(element);
        resAuth_.makeElement(element);
        if (resSharingScope_ != null)
            resSharingScope_.makeElement(element);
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
        setup(UJAXP.getDocument(uri,0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,0));
    }

    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId()
    {
        return this.id_;
    }

    public final void setId(String id)
    {
        this.id_ = id;
    }

    public final EacDescription getDescription()
    {
        return this.description_;
    }

    public final void setDescription(EacDescription description)
    {
        this.description_ = description;
    }

    public final EacResRefName getResRefName()
    {
        return this.resRefName_;
    }

    public final void setResRefName(EacResRefName resRefName)
    {
        this.resRefName_ = resRefName;
    }

    public final EacResType getResType()
    {
        return this.resType_;
    }

    public final void setResType(EacResType resType)
    {
        this.resType_ = resType;
    }

    public final EacResAuth getResAuth()
    {
        return this.resAuth_;
    }

    public final void setResAuth(EacResAuth resAuth)
    {
        this.resAuth_ = resAuth;
    }

    public final EacResSharingScope getResSharingScope()
    {
        return this.resSharingScope_;
    }

    public final void setResSharingScope(EacResSharingScope resSharingScope)
    {
        this.resSharingScope_ = resSharingScope;
    }

    /**
     * Renders the whole subtree as markup in memory. With no id and only the three required
     * children set, the output is <resource-ref>, then their three elements, then </resource-ref>.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Each child writes into the same buffer in the order init reads them. The Writer and
     * PrintWriter overloads repeat this sequence and must stay in step with it.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<resource-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        resRefName_.makeTextElement(buffer);
        resType_.makeTextElement(buffer);
        resAuth_.makeTextElement(buffer);
        if (resSharingScope_ != null)
            resSharingScope_.makeTextElement(buffer);
        buffer.append("</resource-ref>");
    }

    /**
     * Same output, with write failures from this writer or any child surfacing as IOException.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<resource-ref");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        resRefName_.makeTextElement(buffer);
        resType_.makeTextElement(buffer);
        resAuth_.makeTextElement(buffer);
        if (resSharingScope_ != null)
            resSharingScope_.makeTextElement(buffer);
        buffer.write("</resource-ref>");
    }

    /**
     * Same output again. PrintWriter does not throw IOException, so failures show only through
     * checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<resource-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        resRefName_.makeTextElement(buffer);
        resType_.makeTextElement(buffer);
        resAuth_.makeTextElement(buffer);
        if (resSharingScope_ != null)
            resSharingScope_.makeTextElement(buffer);
        buffer.print("</resource-ref>");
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
    * @return id_ as string
    */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

   /**
    * set id_ by string
    */
    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * A missing required child makes makeTextElement throw NullPointerException. It is caught here
     * and Object.toString is returned instead.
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
     * Checks structure on a private RStack over the element, so the caller's stack is never
     * touched. Each isMatchHungry consumes a child only when it matches: an optional child that
     * does not match is simply passed over, and a required one that is not accepted returns false.
     * For children description, res-ref-name, res-type, res-auth, res-sharing-scope, all five are
     * consumed and the final check passes.
     */
    public static boolean isMatch(Element element)
    {
        if (URelaxer.isTargetElement(element, "resource-ref") == false)
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        // optional: consumed if present
        if (EacDescription.isMatchHungry(target)) {
        }
        // Once the optional description has been consumed or passed over, the next child must be
        // accepted as res-ref-name.
        if (EacResRefName.isMatchHungry(target) == false)
            return false;
        $match$ = true;
        if (EacResType.isMatchHungry(target) == false)
            return false;
        $match$ = true;
        if (EacResAuth.isMatchHungry(target) == false)
            return false;
        $match$ = true;
        // optional: consumed if present
        if (EacResSharingScope.isMatchHungry(target)) {
        }
        // Any child not consumed by the sequence above makes the match fail.
        if (target.isEmptyElement() == false)
            return false;
        return true;
    }

    /**
     * Peeks without consuming. An empty stack yields a null element and returns false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only on success, so after a failed test the stack still holds the same element for the
     * caller's next attempt.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element) == true) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
