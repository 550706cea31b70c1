/*
 * Maps a `variable` XML element to and from a Java object. It holds a required name choice
 * (IEwjtVariableChoice), three optional text children (variable-class, declare, scope) and an
 * optional EwjtDescription. As with the other vocabulary classes here, every input form is reduced
 * to an Element for init, and output is produced as DOM via makeElement or as markup via the
 * makeTextElement overloads. The name choice is written in two places in text output: its
 * attributes go into the opening variable tag and its child content goes first inside it. The
 * static isMatch methods check the shape of an element, and isMatchHungry also consumes a matching
 * one from a parent's stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public class EwjtVariable implements Serializable, java.lang.Cloneable
{

    /**
     * Holds either an EwjtNameFromAttribute or an EwjtNameGiven, whichever init matched first, and
     * is dereferenced unconditionally when serializing, so it must be set before makeElement or
     * makeTextElement runs.
     */
    private IEwjtVariableChoice content_;
    /**
     * Each of these three strings is written out only when non-null, so null means the child is
     * omitted.
     */
    private String variableClass_;
    private String declare_;
    private String scope_;
    private EwjtDescription description_;

    public EwjtVariable(EwjtVariable source)
    {
        setup(source);
    }

    public EwjtVariable(RStack stack)
    {
        setup(stack);
    }

    public EwjtVariable(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EwjtVariable(Element element)
    {
        setup(element);
    }

    public EwjtVariable(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EwjtVariable(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EwjtVariable(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EwjtVariable(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EwjtVariable(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EwjtVariable(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public EwjtVariable()
    {
    }

    /**
     * The name choice and description are cloned through their own clone methods, while the three
     * strings are shared. A null content in the source is skipped rather than copied.
     */
    public void setup(EwjtVariable source)
    {
        if (source.content_ != null) {
            setContent((IEwjtVariableChoice) source.getContent().clone());
        }
        setVariableClass(source.getVariableClass());
        setDeclare(source.getDeclare());
        setScope(source.getScope());
        if (source.description_ != null) {
            setDescription((EwjtDescription) source.getDescription().clone());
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
     * Pops this variable off the caller's stack, so that stack advances past it.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Reads the children in fixed order: name choice, then variable-class, declare and scope, then
     * the optional description.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        // Name-from-attribute is tried before name-given, so if both could match the first child,
        // the attribute form wins.
        if (EwjtNameFromAttribute.isMatch(stack)) {
            setContent(new EwjtNameFromAttribute(stack));
        } else if (EwjtNameGiven.isMatch(stack)) {
            setContent(new EwjtNameGiven(stack));
        } else {
            // A variable without a recognizable name choice cannot be built, so construction fails
            // rather than leaving content_ null.
            throw new IllegalArgumentException();
        }
        // Each property is read from the same stack in schema order, so reordering these three
        // lines would change which child each one picks up.
        variableClass_ = URelaxer.getElementPropertyAsStringByStack(stack, "variable-class");
        declare_ = URelaxer.getElementPropertyAsStringByStack(stack, "declare");
        scope_ = URelaxer.getElementPropertyAsStringByStack(stack, "scope");
        if (EwjtDescription.isMatch(stack)) {
            setDescription(new EwjtDescription(stack));
        }
    }

    public Object clone()
    {
        return new EwjtVariable(this);
    }

    /**
     * Creates the element through the owner document of the given parent, or through the parent
     * itself if it is a Document, and appends it only after all children are added.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("variable");
        // The name choice adds its own nodes under the new element before the optional text
        // children, which keeps schema order.
        content_.makeElement(element);
        if (variableClass_ != null) {
            URelaxer.setElementPropertyByString(element, "variable-class", variableClass_);
        }
        if (declare_ != null) {
            URelaxer.setElementPropertyByString(element, "declare", declare_);
        }
        if (scope_ != null) {
            URelaxer.setElementPropertyByString(element, "scope", scope_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final IEwjtVariableChoice getContent()
    {
        return content_;
    }

    public final void setContent(IEwjtVariableChoice content)
    {
        content_ = content;
    }

    public final String getVariableClass()
    {
        return variableClass_;
    }

    public final void setVariableClass(String variableClass)
    {
        variableClass_ = variableClass;
    }

    public final String getDeclare()
    {
        return declare_;
    }

    public final void setDeclare(String declare)
    {
        declare_ = declare;
    }

    public final String getScope()
    {
        return scope_;
    }

    public final void setScope(String scope)
    {
        scope_ = scope;
    }

    public final EwjtDescription getDescription()
    {
        return description_;
    }

    public final void setDescription(EwjtDescription description)
    {
        description_ = description;
    }

    /**
     * Despite the name, this returns only the element's markup, with no XML declaration.
     */
    public String makeTextDocument()
    {
        // warning: treat as element.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<variable");
        // Called while the opening tag is still open, so any attributes the name choice writes
        // land on the variable tag itself, and its child content follows after the closing
        // bracket.
        content_.makeTextAttribute(buffer);
        buffer.append(">");
        content_.makeTextElement(buffer);
        // Null fields produce no tag at all, while non-null values are escaped as character data.
        if (variableClass_ != null) {
            buffer.append("<variable-class>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVariableClass())));
            buffer.append("</variable-class>");
        }
        if (declare_ != null) {
            buffer.append("<declare>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDeclare())));
            buffer.append("</declare>");
        }
        if (scope_ != null) {
            buffer.append("<scope>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getScope())));
            buffer.append("</scope>");
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.append("</variable>");
    }

    /**
     * Same output as the StringBuffer form, but sent to a Writer, and may throw IOException from
     * it.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<variable");
        content_.makeTextAttribute(buffer);
        buffer.write(">");
        content_.makeTextElement(buffer);
        if (variableClass_ != null) {
            buffer.write("<variable-class>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVariableClass())));
            buffer.write("</variable-class>");
        }
        if (declare_ != null) {
            buffer.write("<declare>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDeclare())));
            buffer.write("</declare>");
        }
        if (scope_ != null) {
            buffer.write("<scope>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getScope())));
            buffer.write("</scope>");
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.write("</variable>");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<variable");
        content_.makeTextAttribute(buffer);
        buffer.print(">");
        content_.makeTextElement(buffer);
        if (variableClass_ != null) {
            buffer.print("<variable-class>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVariableClass())));
            buffer.print("</variable-class>");
        }
        if (declare_ != null) {
            buffer.print("<declare>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDeclare())));
            buffer.print("</declare>");
        }
        if (scope_ != null) {
            buffer.print("<scope>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getScope())));
            buffer.print("</scope>");
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.print("</variable>");
    }

    /**
     * Writes nothing; any attributes on the variable tag come from content_ instead.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    public String getVariableClassAsString()
    {
        return URelaxer.getString(getVariableClass());
    }

    public String getDeclareAsString()
    {
        return URelaxer.getString(getDeclare());
    }

    public String getScopeAsString()
    {
        return URelaxer.getString(getScope());
    }

    public void setVariableClassByString(String string)
    {
        setVariableClass(string);
    }

    public void setDeclareByString(String string)
    {
        setDeclare(string);
    }

    public void setScopeByString(String string)
    {
        setScope(string);
    }

    /**
     * Falls back to Object's form if serializing throws, for example when no content has been set.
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
     * The first child must be one of the two name forms. After it, variable-class, declare and
     * scope are each popped only if they come next, in that order, followed by an optional
     * description and nothing more. For example, children name, scope, declare fail: the scope
     * check pops scope, but declare was already passed, so it is left over.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer.isTargetElement(element, "variable")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (EwjtNameFromAttribute.isMatchHungry(target)) {
            $match$ = true;
        } else if (EwjtNameGiven.isMatchHungry(target)) {
            $match$ = true;
        } else {
            return false;
        }
        {
            // A peek followed by a conditional pop makes the child optional without consuming an
            // unrelated element.
            Element child = target.peekElement();
            if (child != null) {
                if (URelaxer.isTargetElement(child, "variable-class")) {
                    target.popElement();
                }
            }
            $match$ = true;
        }
        {
            Element child = target.peekElement();
            if (child != null) {
                if (URelaxer.isTargetElement(child, "declare")) {
                    target.popElement();
                }
            }
            $match$ = true;
        }
        {
            Element child = target.peekElement();
            if (child != null) {
                if (URelaxer.isTargetElement(child, "scope")) {
                    target.popElement();
                }
            }
            $match$ = true;
        }
        {
            // optional description: consumed if present
            if (EwjtDescription.isMatchHungry(target)) {
            }
        }
        {
            // A leftover child means an unknown element or the wrong order, so the element does
            // not match.
            if (! target.isEmptyElement()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Peeks without consuming, so that init-style code can test and then construct from the same
     * position.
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
     * Consumes the element only on a successful match, and leaves the stack as it was on failure.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
