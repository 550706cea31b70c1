/*
 * Holds one "filter" element: an optional id attribute, an optional icon, a filter-name, an
 * optional display-name and description, a filter-class, and an ordered list of init-params.
 * Reading starts from a DOM Element, whether given directly, taken as the root of a Document,
 * popped from a caller's RStack, or parsed by UJAXP from a File, URI, URL, stream, InputSource or
 * Reader. The children are consumed in that fixed order. Output follows the same order, either as
 * DOM nodes through makeElement or as markup text written to a StringBuffer, Writer or
 * PrintWriter. The static isMatch methods check an element against that order without building an
 * object. Copying through setup(EwaFilter) or clone clones each child value.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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

/**
 * <b>filter</b>.
 * <br/>
 * <br/>
 */
public class
EwaFilter
    implements Serializable, Cloneable
{

////////////////////////////////////////////////////////////
// member

    private String id_;
    private EwaIcon icon_;
    private EwaFilterName filterName_;
    private EwaDisplayName displayName_;
    private EwaDescription description_;
    private EwaFilterClass filterClass_;
    /**
     * Holds EwaInitParam objects in document order; that order is kept on output, and every
     * reader, writer and copy clears or walks this same list.
     */
    private List initParam_ = new ArrayList();

////////////////////////////////////////////////////////////
// constructor

    /**
     * Constructor.
     */
    public
    EwaFilter()
    {
    }

    /**
     * Copy constructor.
     */
    public
    EwaFilter(EwaFilter source)
    {
        setup(source);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(RStack stack)
    {
        // Takes the next element off the caller's stack, so the caller's stack moves past this
        // filter.
        setup(stack);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(Document document)
    {
        // Only the document's root element is read; it is treated as the filter element.
        setup(document.getDocumentElement());
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(Element element)
    {
        setup(element);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(InputSource in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Constructor.
     */
    public
    EwaFilter(Reader in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

////////////////////////////////////////////////////////////
// public

    /**
     * Setup.
     */
    public void
    setup(EwaFilter source)
    {
        // The id string is shared, but each non-null child is cloned so that edits to the copy do
        // not reach the source; a child that is null in the source leaves this object's current
        // value for that child as it was.
        setId(source.getId());
        if (source.icon_ != null)
            setIcon((EwaIcon)(source.getIcon()).clone());
        if (source.filterName_ != null)
            setFilterName((EwaFilterName)(source.getFilterName()).clone());
        if (source.displayName_ != null)
            setDisplayName((EwaDisplayName)(source.getDisplayName()).clone());
        if (source.description_ != null)
            setDescription((EwaDescription)(source.getDescription()).clone());
        if (source.filterClass_ != null)
            setFilterClass((EwaFilterClass)(source.getFilterClass()).clone());
        {
            // Clearing first makes a repeated setup replace the init-params instead of appending
            // to them.
            initParam_.clear();
            for (int i = 0, length = source.initParam_.size(); i < length; i++) {
                addInitParam((EwaInitParam)(source.getInitParam(i)).clone());
            }
        }
    }

    /**
     * Setup.
     */
    public void
    setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    /**
     * Setup.
     */
    public void
    setup(Element element)
    {
        init(element);
    }

    /**
     * Setup.
     */
    public void
    setup(RStack stack)
    {
        // popElement removes the element from the caller's stack, unlike peekElement in isMatch,
        // so the caller's next read sees the following sibling.
        init(stack.popElement());
    }

    /**
     * Setup.
     */
    private void
    init(Element element)
    {
        // Every reader below draws from this one stack in turn, so these steps must run in the
        // child order icon, filter-name, display-name, description, filter-class, init-param.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Optional children are built only when isMatch accepts the next stack element; otherwise
        // the field is not assigned here.
        if (EwaIcon.isMatch(stack))
            setIcon(new EwaIcon(stack));
        {
            // Unlike the optional children, the filter-name is read without a match test, so the
            // next stack element is taken as the filter-name.
            EwaFilterName value = new EwaFilterName(stack);
            setFilterName(value);
        }
        if (EwaDisplayName.isMatch(stack))
            setDisplayName(new EwaDisplayName(stack));
        if (EwaDescription.isMatch(stack))
            setDescription(new EwaDescription(stack));
        {
            EwaFilterClass value = new EwaFilterClass(stack);
            setFilterClass(value);
        }
        {
            initParam_.clear();
            // Reads zero or more init-params and stops at the first element that isMatch does not
            // accept as one.
            while (EwaInitParam.isMatch(stack)) {
                addInitParam(new EwaInitParam(stack));
            }
        }
    }

    /**
     * Virtual copy constructor.
     */
    public Object
    clone()
    {
        // Goes through the copy constructor, so the clone gets cloned children and its own
        // init-param list.
        return (Object)new EwaFilter(this);
    }


    /**
     * Make a element.
     */
    public void
    makeElement(Node parent)
    {
        Document document;
        // A Document has no owner document in DOM, so when the parent is itself a Document, as in
        // makeDocument, it is used directly.
        if (parent instanceof Document)
                document = (Document)parent;
        else    document = parent.getOwnerDocument();
        // Children are added to the new element first; the element is attached to the parent only
        // at the end.
        Element element = document.createElement("filter");
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        if (icon_ != null)
            icon_.makeElement(element);
        {
            // No null check here: filterName_, and filterClass_ below, must be set before this
            // call, or it throws NullPointerException.
            EwaFilterName value = this.filterName_;
            value.makeElement(element);
        }
        if (displayName_ != null)
            displayName_.makeElement(element);
        if (description_ != null)
            description_.makeElement(element);
        {
            EwaFilterClass value = this.filterClass_;
            value.makeElement(element);
        }
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeElement(element);
            }
        }
        // appendChild adds the element after any children the parent already has.
        parent.appendChild(element);
    }

    /**
     * Setup.
     */
    public void
    setup(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // Converts the path to a URL, then follows the same route as setup(URL).
        setup(file.toURL());
    }

    /**
     * Setup.
     */
    public void
    setup(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // UJAXP parses the URI into a Document, and the Document's root element is then read
        // through setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(InputSource in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(Reader in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Make a document.
     */
    public Document
    makeDocument()
        throws
            ParserConfigurationException
    {
        // The new filter element becomes the root of a fresh Document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * Getter.
     */
    public final String
    getId()
    {
        return id_;
    }

    /**
     * Setter.
     */
    public final void
    setId(String id)
    {
        id_ = id;
    }

    /**
     * Getter.
     */
    public final EwaIcon
    getIcon()
    {
        return icon_;
    }

    /**
     * Setter.
     */
    public final void
    setIcon(EwaIcon icon)
    {
        icon_ = icon;
    }

    /**
     * Getter.
     */
    public final EwaFilterName
    getFilterName()
    {
        return filterName_;
    }

    /**
     * Setter.
     */
    public final void
    setFilterName(EwaFilterName filterName)
    {
        filterName_ = filterName;
    }

    /**
     * Getter.
     */
    public final EwaDisplayName
    getDisplayName()
    {
        return displayName_;
    }

    /**
     * Setter.
     */
    public final void
    setDisplayName(EwaDisplayName displayName)
    {
        displayName_ = displayName;
    }

    /**
     * Getter.
     */
    public final EwaDescription
    getDescription()
    {
        return description_;
    }

    /**
     * Setter.
     */
    public final void
    setDescription(EwaDescription description)
    {
        description_ = description;
    }

    /**
     * Getter.
     */
    public final EwaFilterClass
    getFilterClass()
    {
        return filterClass_;
    }

    /**
     * Setter.
     */
    public final void
    setFilterClass(EwaFilterClass filterClass)
    {
        filterClass_ = filterClass;
    }

    /**
     * Getter.
     */
    public final EwaInitParam[]
    getInitParam()
    {
        // Returns a new array each call, so resizing or refilling it does not affect the list,
        // though its entries are the same EwaInitParam objects.
        EwaInitParam[] array = new EwaInitParam[initParam_.size()];
        return (EwaInitParam[])initParam_.toArray(array);
    }

    /**
     * Setter.
     */
    public final void
    setInitParam(EwaInitParam[] array)
    {
        // The list is cleared before the array is read, so a null array throws
        // NullPointerException and leaves the list empty.
        initParam_.clear();
        for (int i = 0; i < array.length; i++) {
            addInitParam(array[i]);
        }
    }

    /**
     * Setter.
     */
    public final void
    setInitParam(EwaInitParam value)
    {
        // Replaces the whole list with a list holding just this one value.
        initParam_.clear();
        addInitParam(value);
    }

    /**
     * Setter.
     */
    public final void
    addInitParam(EwaInitParam value)
    {
        // No null check; a null entry is stored and would later throw NullPointerException in
        // makeElement or makeTextElement.
        initParam_.add(value);
    }

    /**
     * Setter.
     */
    public final void
    addInitParam(EwaInitParam[] array)
    {
        for (int i = 0; i < array.length; i++) {
            addInitParam(array[i]);
        }
    }

    /**
     * Checker.
     */
    public final int
    sizeInitParam()
    {
        return initParam_.size();
    }


    /**
     * Getter.
     */
    public final EwaInitParam
    getInitParam(int i)
    {
        // An index outside 0 to sizeInitParam()-1 throws IndexOutOfBoundsException from the List.
        return (EwaInitParam)initParam_.get(i);
    }

    /**
     * Setter.
     */
    public final void
    setInitParam(int i, EwaInitParam value)
    {
        initParam_.set(i, value);
    }

    /**
     * Setter.
     */
    public final void
    addInitParam(int i, EwaInitParam value)
    {
        // Inserts at i and shifts later entries up by one; i may range from 0 to sizeInitParam().
        initParam_.add(i, value);
    }

    /**
     * Remover.
     */
    public final void
    removeInitParam(int i)
    {
        initParam_.remove(i);
    }

    /**
     * Remover.
     */
    public final void
    removeInitParam(EwaInitParam value)
    {
        // Removes only the first entry that equals the value, and does nothing if none does.
        initParam_.remove(value);
    }

    /**
     * Clear.
     */
    public final void
    clearInitParam()
    {
        initParam_.clear();
    }

    /**
     * Make XML text.
     */
    public String
    makeTextDocument()
    {
        // The result holds only the filter element markup produced by makeTextElement.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return (new String(buffer));
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(StringBuffer buffer)
    {
        // Writes the same content, in the same order, as makeElement, but as text: the id goes
        // through escapeAttrQuot, and each child writes its own markup.
        buffer.append("<filter");
        // For an id of f1, the opening tag comes out as <filter id="f1">; with no id, it is
        // <filter>.
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaFilterName value = this.filterName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        {
            EwaFilterClass value = this.filterClass_;
            value.makeTextElement(buffer);
        }
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</filter>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(Writer buffer)
        throws IOException
    {
        // Same sequence as the StringBuffer version; an IOException from the Writer stops output
        // partway and is passed to the caller.
        buffer.write("<filter");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaFilterName value = this.filterName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        {
            EwaFilterClass value = this.filterClass_;
            value.makeTextElement(buffer);
        }
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</filter>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(PrintWriter buffer)
    {
        // Same sequence again, for a PrintWriter.
        buffer.print("<filter");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaFilterName value = this.filterName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        {
            EwaFilterClass value = this.filterClass_;
            value.makeTextElement(buffer);
        }
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</filter>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * Getter for text.
     */
    public String
    getIdAsString()
    {
        // Passes the id through URelaxer.getString instead of returning the field as is.
        return URelaxer.getString(getId());
    }

    /**
     * Setter for text.
     */
    public void
    setIdByString(String value)
    {
        setId(value);
    }

    /**
     * Pseudo text.
     */
    public String
    toString()
    {
        // If makeTextDocument fails for any reason, such as a null filterName_, Object.toString is
        // returned instead of an exception.
        String result = "";
        try {
            result = makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
        return (result);
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatch(Element element)
    {
        // The element name is checked before any of its children are examined.
        if (! URelaxer.isTargetElement(element, "filter"))
            return false;

        boolean $match$ = false;
        RStack target = new RStack(element);

        // Optional children are consumed when present; the empty bodies exist only so that
        // isMatchHungry advances the stack. A missing filter-name or filter-class rejects the
        // element at once.
        if (EwaIcon.isMatchHungry(target)) {}
        if (!          EwaFilterName.isMatchHungry(target))
            return false;
        else $match$ = true;
        if (EwaDisplayName.isMatchHungry(target)) {}
        if (EwaDescription.isMatchHungry(target)) {}
        if (!          EwaFilterClass.isMatchHungry(target))
            return false;
        else $match$ = true;
        // Consumes any number of init-params, including none.
        while (EwaInitParam.isMatchHungry(target)) {
            $match$ = true;
        }
        // After the steps above, the element is rejected unless target.isEmptyElement() holds. So
        // children in the order filter-name, filter-class, init-param match, while filter-name
        // followed directly by display-name fails at the filter-class step.
        if (! target.isEmptyElement())
            return false;

        return (true);
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatch(RStack stack)
    {
        // peekElement does not remove the element, so this test leaves the stack unchanged; a null
        // peek means there is nothing to match.
        Element $element$ = stack.peekElement();
        if ($element$ == null)
            return false;

        return (isMatch($element$));
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatchHungry(RStack stack)
    {
        Element $element$ = stack.peekElement();
        if ($element$ == null)
            return false;

        if (isMatch($element$)) {
            // The element is popped only on a match, so a failed test leaves the stack where it
            // was, ready for the next candidate.
            stack.popElement();
            return (true);
        }
        else {
            return (false);
        }
    }

}
