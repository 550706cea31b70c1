/*
 * Maps a `validator` XML element to and from a Java object. It holds a validator-class string, an
 * ordered list of EwjtInitParam children and an optional EwjtDescription. Every input form (file,
 * URI, URL, stream, reader, DOM document or element, or an RStack of sibling elements) is reduced
 * to an Element and passed to init, which reads the children in schema order. Output goes back out
 * either as DOM nodes through makeElement or as markup text through the makeTextElement overloads.
 * The static isMatch family checks an element's shape without building an object, and parent
 * parsers use it to decide what to construct next.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwjtValidator implements Serializable, java.lang.Cloneable
{

    private String validatorClass_;
    /**
     * Raw list that holds only EwjtInitParam instances, in document order; readers cast each entry
     * back to EwjtInitParam.
     */
    private List initParam_ = new ArrayList();
    /**
     * Stays null when the element has no description child, and both serializers skip it in that
     * case.
     */
    private EwjtDescription description_;

    public EwjtValidator(EwjtValidator source)
    {
        setup(source);
    }

    public EwjtValidator(RStack stack)
    {
        setup(stack);
    }

    public EwjtValidator(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EwjtValidator(Element element)
    {
        setup(element);
    }

    public EwjtValidator(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EwjtValidator(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EwjtValidator(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EwjtValidator(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EwjtValidator(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EwjtValidator(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Starts with an empty class name rather than null, because makeElement and the text writers
     * always emit validator-class.
     */
    public EwjtValidator()
    {
        validatorClass_ = "";
    }

    /**
     * Makes a deep copy: each init-param and the description are cloned, so editing the copy's
     * children leaves the source untouched, while the immutable class-name string is shared.
     */
    public void setup(EwjtValidator source)
    {
        setValidatorClass(source.getValidatorClass());
        // Clearing first means setup on an already populated object replaces its params instead of
        // appending to them.
        initParam_.clear();
        int size = source.initParam_.size();
        for (int i = 0; i < size; ++i) {
            addInitParam((EwjtInitParam) source.getInitParam(i).clone());
        }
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
     * Consumes the element on top of the stack, so the caller's stack moves past this validator;
     * callers first check isMatch(stack), which only peeks.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // The stack walks this element's own children, so each pop or match below advances through
        // them in order.
        RStack stack = new RStack(element);
        {
            // The first child is read as validator-class without checking its name; isMatch is
            // where that name is verified.
            validatorClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
        }
        {
            initParam_.clear();
            // Greedily builds params while the next child matches; for example, children class,
            // param, param, description give two params and then stop at the description.
            while(EwjtInitParam.isMatch(stack)) {
                addInitParam(new EwjtInitParam(stack));
            }
        }
        // Optional trailing description, read only if the remaining child has that shape.
        if (EwjtDescription.isMatch(stack)) {
            setDescription(new EwjtDescription(stack));
        }
    }

    public Object clone()
    {
        return new EwjtValidator(this);
    }

    /**
     * Accepts either a Document, for a root element, or any node already inside a document, whose
     * owner document then creates the new element.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("validator");
        // Written even when empty, since validator-class is required in the output shape.
        URelaxer.setElementPropertyByString(element, "validator-class", validatorClass_);
        int size = initParam_.size();
        for (int i = 0; i < size; ++i) {
            EwjtInitParam value = (EwjtInitParam) initParam_.get(i);
            value.makeElement(element);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        // Appended only after all children are attached, so the parent never holds a half-built
        // element.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Each stream-like overload parses into a Document and then follows the same
        // setup(Document) to init path.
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

    public final String getValidatorClass()
    {
        return validatorClass_;
    }

    public final void setValidatorClass(String validatorClass)
    {
        validatorClass_ = validatorClass;
    }

    /**
     * Returns a fresh array sized to the list, so changes to the array's slots do not alter this
     * object's list.
     */
    public final EwjtInitParam[] getInitParam()
    {
        EwjtInitParam[] array = new EwjtInitParam[initParam_.size()];
        return (EwjtInitParam[]) initParam_.toArray(array);
    }

    public final void setInitParam(EwjtInitParam initParam[])
    {
        initParam_.clear();
        for (int i = 0; i < initParam.length; ++i) {
            addInitParam(initParam[i]);
        }
    }

    public final void setInitParam(EwjtInitParam initParam)
    {
        initParam_.clear();
        addInitParam(initParam);
    }

    public final void addInitParam(EwjtInitParam initParam)
    {
        initParam_.add(initParam);
    }

    public final void addInitParam(EwjtInitParam initParam[])
    {
        for (int i = 0; i < initParam.length; ++i) {
            addInitParam(initParam[i]);
        }
    }

    public final int sizeInitParam()
    {
        return initParam_.size();
    }

    public final EwjtInitParam getInitParam(int index)
    {
        return (EwjtInitParam) initParam_.get(index);
    }

    /**
     * Index-based edits follow java.util.List rules and throw IndexOutOfBoundsException outside
     * 0..size-1, or 0..size for the add overload.
     */
    public final void setInitParam(int index, EwjtInitParam initParam)
    {
        initParam_.set(index, initParam);
    }

    public final void addInitParam(int index, EwjtInitParam initParam)
    {
        initParam_.add(index, initParam);
    }

    public final void removeInitParam(int index)
    {
        initParam_.remove(index);
    }

    public final void removeInitParam(EwjtInitParam initParam)
    {
        // Uses equals and removes only the first matching entry.
        initParam_.remove(initParam);
    }

    public final void clearInitParam()
    {
        initParam_.clear();
    }

    public final EwjtDescription getDescription()
    {
        return description_;
    }

    public final void setDescription(EwjtDescription description)
    {
        description_ = description;
    }

    public String makeTextDocument()
    {
        // warning: treat as element.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the same child order as makeElement: class name with character data escaped, then
     * each param, then the optional description.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<validator");
        buffer.append(">");
        {
            buffer.append("<validator-class>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
            buffer.append("</validator-class>");
        }
        {
            int size = initParam_.size();
            for (int i = 0; i < size; ++i) {
                EwjtInitParam value = (EwjtInitParam) initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.append("</validator>");
    }

    /**
     * Same markup as the StringBuffer form, but written to a Writer, and may throw IOException
     * from it.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<validator");
        buffer.write(">");
        {
            buffer.write("<validator-class>");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
            buffer.write("</validator-class>");
        }
        {
            int size = initParam_.size();
            for (int i = 0; i < size; ++i) {
                EwjtInitParam value = (EwjtInitParam) initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.write("</validator>");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<validator");
        buffer.print(">");
        {
            buffer.print("<validator-class>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
            buffer.print("</validator-class>");
        }
        {
            int size = initParam_.size();
            for (int i = 0; i < size; ++i) {
                EwjtInitParam value = (EwjtInitParam) initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        buffer.print("</validator>");
    }

    /**
     * Writes nothing, since a validator carries no attributes of its own.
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

    public String getValidatorClassAsString()
    {
        return URelaxer.getString(getValidatorClass());
    }

    public void setValidatorClassByString(String string)
    {
        setValidatorClass(string);
    }

    /**
     * Falls back to the default Object form if generating the markup throws at runtime.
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
     * Accepts only a validator element whose children are exactly one validator-class, zero or
     * more init-params, an optional description, and nothing else; for example, class, param,
     * description passes, while class, description, param fails because the trailing param is left
     * over.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer.isTargetElement(element, "validator")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        {
            Element child = target.popElement();
            if (child == null) {
                return false;
            }
            if (! URelaxer.isTargetElement(child, "validator-class")) {
                return false;
            }
            $match$ = true;
        }
        {
            while(true) {
                // Each isMatchHungry call pops a matching param, so the loop ends at the first
                // non-param child.
                if (! EwjtInitParam.isMatchHungry(target)) {
                    break;
                }
                $match$ = true;
            }
        }
        {
            // optional description: consumed if present
            if (EwjtDescription.isMatchHungry(target)) {
            }
        }
        {
            // Any unconsumed child means an unexpected element or a wrong order, so the match
            // fails.
            if (! target.isEmptyElement()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only peeks, leaving the stack unchanged, which lets a caller test and then construct from
     * the same position.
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
     * Pops the element only on success, so a failed test leaves the stack ready for the next
     * alternative.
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
