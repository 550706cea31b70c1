/*
 * Binds a servlet element to typed child objects and writes it back out. Reading starts when a
 * parent's stack is handed to the RStack constructor: setup pops the servlet element, and init
 * walks its children in the order given on the fields, with one local stack, building each child
 * binding that its isMatch accepts. The static isMatch performs the same walk with isMatchHungry
 * on a separate stack, so a parent can test an element without building anything. Copying goes
 * through setup(source), which stores clones of the children. Output goes through makeElement or
 * one of the three makeTextElement overloads, which follow the same order.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <b>servlet</b>.
 * <br/>
 * <br/>
 */
public class
EwaServlet
    implements Serializable, Cloneable
{

////////////////////////////////////////////////////////////
// member

    private String id_;
    /**
     * Fields follow the child order of servlet: optional icon, required servlet-name, optional
     * display-name and description, then the required choice of servlet-class or jsp-file, zero or
     * more init-param, optional load-on-startup and run-as, and zero or more security-role-ref.
     * init, isMatch, makeElement and every makeTextElement walk this same order, so any change must
     * be made in all of them.
     */
    private EwaIcon icon_;
    /**
     * Required. init always fills it, but the default constructor leaves it null until
     * setServletName is called.
     */
    private EwaServletName servletName_;
    private EwaDisplayName displayName_;
    private EwaDescription description_;
    /**
     * The servlet-class or jsp-file alternative, whichever the element holds.
     */
    private IEwaServletChoice content_;
    /**
     * Raw lists filled only through the typed add methods, so every entry is an EwaInitParam or an
     * EwaSecurityRoleRef. The casts in the getters and serializers rely on this.
     */
    private List initParam_ = new ArrayList();
    /**
     * Optional; null means no load-on-startup child is written.
     */
    private EwaLoadOnStartup loadOnStartup_;
    private EwaRunAs runAs_;
    /**
     * Starts empty, so a newly built servlet writes no security-role-ref children.
     */
    private List securityRoleRef_ = new ArrayList();

////////////////////////////////////////////////////////////
// constructor

    /**
     * Constructor.
     */
    public
    EwaServlet()
    {
    }

    /**
     * Copy constructor.
     */
    public
    EwaServlet(EwaServlet source)
    {
        // setup stores each child's clone() result rather than the source's own reference, so
        // replacing a child on the copy leaves the source as it was.
        setup(source);
    }

    /**
     * Constructor.
     */
    public
    EwaServlet(RStack stack)
    {
        // Builds from the next element on the caller's stack. If init throws
        // IllegalArgumentException for a missing servlet-class or jsp-file, that element has
        // already been popped.
        setup(stack);
    }

////////////////////////////////////////////////////////////
// public

    /**
     * Setup.
     */
    public void
    setup(EwaServlet source)
    {
        // id is an immutable String and is shared directly; only the child bindings go through
        // clone.
        setId(source.getId());
        // A null child in the source is skipped, so setup on an existing object keeps that
        // object's own value for it. Only the two lists are reset.
        if (source.icon_ != null)
            setIcon((EwaIcon)(source.getIcon()).clone());
        if (source.servletName_ != null)
            setServletName((EwaServletName)(source.getServletName()).clone());
        if (source.displayName_ != null)
            setDisplayName((EwaDisplayName)(source.getDisplayName()).clone());
        if (source.description_ != null)
            setDescription((EwaDescription)(source.getDescription()).clone());
        if (source.content_ != null)
            setContent((IEwaServletChoice)(source.getContent()).clone());
        {
            // Cleared first so that setup on an existing object replaces its params instead of
            // appending.
            initParam_.clear();
            // Indexed copy in source order: a source with three init-params adds three clones in
            // the same order.
            for (int i = 0, length = source.initParam_.size(); i < length; i++) {
                addInitParam((EwaInitParam)(source.getInitParam(i)).clone());
            }
        }
        if (source.loadOnStartup_ != null)
            setLoadOnStartup((EwaLoadOnStartup)(source.getLoadOnStartup()).clone());
        if (source.runAs_ != null)
            setRunAs((EwaRunAs)(source.getRunAs()).clone());
        {
            // Cleared for the same reason as initParam_, so repeated setup replaces the list
            // rather than growing it.
            securityRoleRef_.clear();
            for (int i = 0, length = source.securityRoleRef_.size(); i < length; i++) {
                addSecurityRoleRef((EwaSecurityRoleRef)(source.getSecurityRoleRef(i)).clone());
            }
        }
    }

    /**
     * Setup.
     */
    public void
    setup(RStack stack)
    {
        // Takes the next element off the caller's stack, so the caller advances past this servlet.
        init(stack.popElement());
    }

    /**
     * Setup.
     */
    private void
    init(Element element)
    {
        // Children are read from a fresh stack over this element, separate from the caller's stack
        // that setup has already popped.
        RStack stack = new RStack(element);

        // The id attribute is read before any child, since it does not depend on the child stack.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // An optional child is taken only when its isMatch accepts the next element. isMatch only
        // peeks; the child's constructor does the popping.
        if (EwaIcon.isMatch(stack))
            setIcon(new EwaIcon(stack));
        {
            // No isMatch guard because servlet-name is required: the next element is always
            // handed to EwaServletName.
            EwaServletName value = new EwaServletName(stack);
            setServletName(value);
        }
        if (EwaDisplayName.isMatch(stack))
            setDisplayName(new EwaDisplayName(stack));
        if (EwaDescription.isMatch(stack))
            setDescription(new EwaDescription(stack));
        // The choice is required: a servlet whose next child is neither servlet-class nor
        // jsp-file throws IllegalArgumentException.
        if (EwaServletClass.isMatch(stack))
            setContent(new EwaServletClass(stack));
        else if (EwaJspFile.isMatch(stack))
            setContent(new EwaJspFile(stack));
        else
            throw new IllegalArgumentException();
        {
            // The loop stops at the first element that is not an init-param: two init-params
            // followed by load-on-startup give a list of two and leave load-on-startup for the
            // next check.
            initParam_.clear();
            while (EwaInitParam.isMatch(stack)) {
                addInitParam(new EwaInitParam(stack));
            }
        }
        // Checked only after the init-param loop, so a load-on-startup placed before an init-param
        // is not taken here.
        if (EwaLoadOnStartup.isMatch(stack))
            setLoadOnStartup(new EwaLoadOnStartup(stack));
        if (EwaRunAs.isMatch(stack))
            setRunAs(new EwaRunAs(stack));
        {
            // Cleared before filling so that a repeated init does not keep earlier entries; zero
            // matches leaves the list empty.
            securityRoleRef_.clear();
            while (EwaSecurityRoleRef.isMatch(stack)) {
                addSecurityRoleRef(new EwaSecurityRoleRef(stack));
            }
        }
    }

    /**
     * Virtual copy constructor.
     */
    public Object
    clone()
    {
        // A deep copy by way of the copy constructor, which clones each child and both lists.
        return (Object)new EwaServlet(this);
    }


    /**
     * Make a element.
     */
    public void
    makeElement(Node parent)
    {
        Document document;
        // A Document parent is its own element factory because it has no owner document; any other
        // node uses its owner.
        if (parent instanceof Document)
                document = (Document)parent;
        else    document = parent.getOwnerDocument();
        Element element = document.createElement("servlet");
        // The id goes on the new element before any child is appended.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        if (icon_ != null)
            icon_.makeElement(element);
        {
            // servletName_ and content_ are written without a null check. Both must be set before
            // serializing or a NullPointerException is thrown, here and in every makeTextElement.
            EwaServletName value = this.servletName_;
            value.makeElement(element);
        }
        if (displayName_ != null)
            displayName_.makeElement(element);
        if (description_ != null)
            description_.makeElement(element);
        // The choice writes itself through its own makeElement, as servlet-class or jsp-file
        // depending on the object stored.
        content_.makeElement(element);
        {
            // Entries are written in list order, which is the order in which they were read or
            // added.
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeElement(element);
            }
        }
        if (loadOnStartup_ != null)
            loadOnStartup_.makeElement(element);
        if (runAs_ != null)
            runAs_.makeElement(element);
        {
            for (int i = 0, length = securityRoleRef_.size(); i < length; i++) {
                EwaSecurityRoleRef value = (EwaSecurityRoleRef)securityRoleRef_.get(i);
                value.makeElement(element);
            }
        }
        // Appended last, so the parent receives the whole subtree at once, after its existing
        // children.
        parent.appendChild(element);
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
    public final EwaServletName
    getServletName()
    {
        return servletName_;
    }

    /**
     * Setter.
     */
    public final void
    setServletName(EwaServletName servletName)
    {
        servletName_ = servletName;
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
    public final IEwaServletChoice
    getContent()
    {
        return content_;
    }

    /**
     * Setter.
     */
    public final void
    setContent(IEwaServletChoice content)
    {
        content_ = content;
    }

    /**
     * Setter.
     */
    public final void
    addInitParam(EwaInitParam value)
    {
        // Appends at the end; serialization writes entries in this insertion order.
        initParam_.add(value);
    }

    /**
     * Getter.
     */
    public final EwaInitParam
    getInitParam(int i)
    {
        // i must be between 0 and the number of added params minus one; otherwise the list throws
        // IndexOutOfBoundsException.
        return (EwaInitParam)initParam_.get(i);
    }

    /**
     * Getter.
     */
    public final EwaLoadOnStartup
    getLoadOnStartup()
    {
        return loadOnStartup_;
    }

    /**
     * Setter.
     */
    public final void
    setLoadOnStartup(EwaLoadOnStartup loadOnStartup)
    {
        loadOnStartup_ = loadOnStartup;
    }

    /**
     * Getter.
     */
    public final EwaRunAs
    getRunAs()
    {
        return runAs_;
    }

    /**
     * Setter.
     */
    public final void
    setRunAs(EwaRunAs runAs)
    {
        runAs_ = runAs;
    }

    /**
     * Setter.
     */
    public final void
    addSecurityRoleRef(EwaSecurityRoleRef value)
    {
        securityRoleRef_.add(value);
    }

    /**
     * Getter.
     */
    public final EwaSecurityRoleRef
    getSecurityRoleRef(int i)
    {
        // Same bounds rule as getInitParam: i outside the list size throws
        // IndexOutOfBoundsException.
        return (EwaSecurityRoleRef)securityRoleRef_.get(i);
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(StringBuffer buffer)
    {
        // Uses the same child order and null rules as makeElement, with no whitespace between
        // children.
        buffer.append("<servlet");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        // id is the only attribute and is written here.
        buffer.append(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaServletName value = this.servletName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        content_.makeTextElement(buffer);
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (loadOnStartup_ != null)
            loadOnStartup_.makeTextElement(buffer);
        if (runAs_ != null)
            runAs_.makeTextElement(buffer);
        {
            for (int i = 0, length = securityRoleRef_.size(); i < length; i++) {
                EwaSecurityRoleRef value = (EwaSecurityRoleRef)securityRoleRef_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</servlet>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(Writer buffer)
        throws IOException
    {
        // Same output as the StringBuffer form; an IOException from any child stops output and
        // leaves a partial servlet element.
        buffer.write("<servlet");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaServletName value = this.servletName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        content_.makeTextElement(buffer);
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (loadOnStartup_ != null)
            loadOnStartup_.makeTextElement(buffer);
        if (runAs_ != null)
            runAs_.makeTextElement(buffer);
        {
            for (int i = 0, length = securityRoleRef_.size(); i < length; i++) {
                EwaSecurityRoleRef value = (EwaSecurityRoleRef)securityRoleRef_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</servlet>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(PrintWriter buffer)
    {
        // PrintWriter does not throw on write failure, so errors show only through its checkError.
        buffer.print("<servlet");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        if (icon_ != null)
            icon_.makeTextElement(buffer);
        {
            EwaServletName value = this.servletName_;
            value.makeTextElement(buffer);
        }
        if (displayName_ != null)
            displayName_.makeTextElement(buffer);
        if (description_ != null)
            description_.makeTextElement(buffer);
        content_.makeTextElement(buffer);
        {
            for (int i = 0, length = initParam_.size(); i < length; i++) {
                EwaInitParam value = (EwaInitParam)initParam_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (loadOnStartup_ != null)
            loadOnStartup_.makeTextElement(buffer);
        if (runAs_ != null)
            runAs_.makeTextElement(buffer);
        {
            for (int i = 0, length = securityRoleRef_.size(); i < length; i++) {
                EwaSecurityRoleRef value = (EwaSecurityRoleRef)securityRoleRef_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</servlet>");
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatch(Element element)
    {
        // A different tag name fails before any child is examined.
        if (! URelaxer.isTargetElement(element, "servlet"))
            return false;

        boolean $match$ = false;
        // A separate stack over this element's children: the hungry tests below pop from it, never
        // from the caller's stack.
        RStack target = new RStack(element);

        // Optional children: the result is ignored. isMatchHungry consumes an element only on a
        // match, so a missing optional child leaves the stack where it was.
        if (EwaIcon.isMatchHungry(target)) {}
        // servlet-name must be the next element after the optional icon, or the servlet does not
        // match.
        if (!          EwaServletName.isMatchHungry(target))
            return false;
        else $match$ = true;
        if (EwaDisplayName.isMatchHungry(target)) {}
        if (EwaDescription.isMatchHungry(target)) {}
        // servlet-class is tried first; if neither servlet-class nor jsp-file comes next, the
        // match fails, mirroring the exception in init.
        if (EwaServletClass.isMatchHungry(target))
            $match$ = true;
        else if (EwaJspFile.isMatchHungry(target))
            $match$ = true;
        else
            return false;
        // Consumes every consecutive init-param; zero is accepted.
        while (EwaInitParam.isMatchHungry(target)) {
            $match$ = true;
        }
        if (EwaLoadOnStartup.isMatchHungry(target)) {}
        if (EwaRunAs.isMatchHungry(target)) {}
        while (EwaSecurityRoleRef.isMatchHungry(target)) {
            $match$ = true;
        }
        // Any element left after the security-role-refs is not part of a servlet, so the whole
        // element is rejected.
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
        // Peeks without popping, so the test leaves the caller's stack unchanged; a null from
        // peekElement gives false.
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
            // Popped only on a match, so a failed test leaves the element for the parent's next
            // alternative.
            stack.popElement();
            return (true);
        }
        else {
            return (false);
        }
    }

}
