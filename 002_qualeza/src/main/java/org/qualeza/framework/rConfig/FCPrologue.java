/*
 * Models a framework-namespace "prologue" XML element as an object holding an ordered list of
 * child actions (FCComponentAction, FCModelAction, FCServiceAction, FCResourceAction,
 * FCSystemAction). The setup overloads turn a File, URI, URL, stream, InputSource or Reader into a
 * DOM Document and check its root element against a verifier or a bundled RELAX NG resource. Once
 * the root passes, init reads the child actions through the ConfigFactory. The list can then be
 * written back out as DOM nodes via makeElement, or as markup text to a StringBuffer, Writer or
 * PrintWriter, and the static isMatch methods test whether an element has this shape. Each child
 * gets this object as its parent node when added, so the children and this node form an IRNode
 * tree that eval walks.
 */
package org.qualeza.framework.rConfig;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.iso_relax.verifier.Verifier;
import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Acts as an IRNode tree node: the child list supplies rGetRNodes, and parentRNode_ links back to
 * whichever container added it.
 */
public class FCPrologue
    extends ConfigNode
    implements Serializable,
               Cloneable,
               IRNSContainer,
               IREvaluatable,
               IRNode
{

    /**
     * Holds namespace declarations read by init and emitted by makeElement and makeTextElement;
     * the prefix used in text output is looked up here, so replacing it through rSetRNSContext
     * changes later output.
     */
    private RNSContext rNSContext_ =
                 new RNSContext(this, "http://www.qualeza.org/xmlns/framework");

    //------------------------------------------------------------
    // plainScriptBodyContent
    // Multiplicity : *
    //------------------------------------------------------------

    private java.util.List plainScriptBodyContent_ = new java.util.ArrayList();

    /**
     * Set by the container that adds this node; setup(FCPrologue) and clone do not copy it.
     */
    private IRNode parentRNode_;

    /**
     * Starts with an empty child list, a fresh namespace context and no parent.
     */
    public FCPrologue()
    {
        super();
    }

    /**
     * Copies the source's children by cloning each one, so the new object starts with no parent of
     * its own.
     */
    public FCPrologue(FCPrologue source)
    {
        super();
        setup(source);
    }

    /**
     * Consumes the top element of the stack without any schema validation.
     */
    public FCPrologue(RStack stack)
    {
        super();
        setup(stack);
    }

    /**
     * Validates the document's root element and then reads it, the same as setup(Element).
     */
    public FCPrologue(Document doc)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(doc.getDocumentElement());
    }
    public FCPrologue(Element element)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(element);
    }

    /**
     * Parses the file, validates the root and reads it; a parse or validation failure propagates
     * as one of the declared exceptions.
     */
    public FCPrologue(java.io.File file)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(file);
    }

    public FCPrologue(String uri)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(uri);
    }

    public FCPrologue(java.net.URL url)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(url);
    }

    public FCPrologue(java.io.InputStream in)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(in);
    }

    public FCPrologue(org.xml.sax.InputSource is)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(is);
    }

    public FCPrologue(Reader reader)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        super();
        setup(reader);
    }

    /**
     * 属性及び子要素を複製します。注意するべきなのは親 RNode は複製されないところです。
     */
    public void setup(FCPrologue source)
    {
        // The list is cleared first, so setup replaces any existing children rather than appending
        // to them.
        this.plainScriptBodyContent_.clear();
        int size = source.plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            // Each clone goes through addPlainScriptBodyContent, which makes this object its
            // parent in place of the source.
            addPlainScriptBodyContent((IFCPlainScriptBodyContentChoice)(source.getPlainScriptBodyContent(i).clone()));
        }
    }

    public void setup(Document doc)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(doc.getDocumentElement());
    }

    /**
     * RNG を使用してバリデーションを行います。
     */
    public void setup(Element element)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        // A verifier supplied by the factory takes precedence; only when it returns null is the
        // bundled config.rng resource used, reporting to the factory's error handler.
        IConfigFactory factory = ConfigFactory.getFactory();
        Verifier verifier = factory.getVerifier();
        if (verifier != null)
        {
            if (!verifier.verify(element))
            {
                // The exception is thrown before init runs, so a rejected element leaves this
                // object's children unchanged.
                throw new org.xml.sax.SAXException("element " + element.getTagName() + " is not valid");
            }
        }
        else
        {
            UIsoRelax.verifyElementByResource(
                              "/org/qualeza/framework/rConfig/config.rng",
                                              element, factory.getErrorHandler());
        }
        // Reached only after validation succeeds.
        init(element);
    }

    /**
     * 評価を行いません。ただ、単にその要素を解析して、オブジェクトを作成します。
     */
    public void setup(RStack stack)
    {
        // Popping the element advances the caller's stack past this prologue.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IConfigFactory factory = ConfigFactory.getFactory();
        // A new RStack built from the element is consumed; each create call must advance it, or
        // the same match would repeat forever.
        RStack stack = new RStack(element);
        // Namespace declarations on the element are recorded before the children are read.
        rNSContext_.declareNamespace(element);

        // Cleared so that calling setup again replaces the content instead of adding to it.
        plainScriptBodyContent_.clear();
        while (true)
        {
            // Match tests run in a fixed order (component, model, service, resource, system); the
            // first type that matches builds the child.
            if (FCComponentAction.isMatch(stack))
            {
                addPlainScriptBodyContent(factory.createFCComponentAction(stack));
            }
            else if (FCModelAction.isMatch(stack))
            {
                addPlainScriptBodyContent(factory.createFCModelAction(stack));
            }
            else if (FCServiceAction.isMatch(stack))
            {
                addPlainScriptBodyContent(factory.createFCServiceAction(stack));
            }
            else if (FCResourceAction.isMatch(stack))
            {
                addPlainScriptBodyContent(factory.createFCResourceAction(stack));
            }
            else if (FCSystemAction.isMatch(stack))
            {
                addPlainScriptBodyContent(factory.createFCSystemAction(stack));
            }
            else
            {
                // Ends at the first child that matches no action type, or once the stack is
                // exhausted; any children after that point are not read.
                break;
            }
        }
    }

    public Object clone()
    {
        IConfigFactory factory = ConfigFactory.getFactory();
        // Copying is left to the factory, which calls with this as the source; the copy carries no
        // parent link.
        return factory.createFCPrologue(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A Document parent makes the prologue its root; any other node supplies its owner
        // document for element creation.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // create element
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/framework", "prologue");
        // Namespace declarations are set on the new element before its children are built under
        // it.
        rNSContext_.setupNamespace(element);
        // create property elements
        int size = this.plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                  (IFCPlainScriptBodyContentChoice)this.plainScriptBodyContent_.get(i);
            // Each child builds its own DOM under the new element, so document order follows list
            // order.
            value.makeElement(element);
        }
        // Attached only after all children have been built.
        parent.appendChild(element);
    }

    public void setup(java.io.File file)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        // Converts the file to a URL and follows the URL path.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        // Parses the URI into a Document, then validates and reads its root through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException,
            org.iso_relax.verifier.VerifierConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException
    {
        // A new empty document receives the prologue as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
      * getrNSContext 名前空間を管理します。
     */
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
      * setrNSContext 名前空間を管理します。
     */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        // Replacing the context changes the prefix and namespace mappings used by every later
        // makeElement and makeTextElement call.
        rNSContext_ = rNSContext;
    }

    /**
     * getPlainScriptBodyContent(*)
     * plainScriptBodyContent の plainScriptBodyContent_ プロパティを返します。
     */
    public IFCPlainScriptBodyContentChoice[] getPlainScriptBodyContent()
    {
        // Returns a new array, so changing the array leaves the list as it is, although the child
        // objects themselves are shared.
        IFCPlainScriptBodyContentChoice[] values = new IFCPlainScriptBodyContentChoice[plainScriptBodyContent_.size()];
        return (IFCPlainScriptBodyContentChoice[])plainScriptBodyContent_.toArray(values);
    }

    /**
     * setPlainScriptBodyContent(*)
     * plainScriptBodyContent の plainScriptBodyContent_ プロパティを設定します。
     */
    public void setPlainScriptBodyContent(IFCPlainScriptBodyContentChoice[] plainScriptBodyContent)
    {
        // Replaces the whole list with the array's contents in array order, making this object the
        // parent of each entry.
        plainScriptBodyContent_.clear();
        for (int i=0; i<plainScriptBodyContent.length; i++)
        {
            addPlainScriptBodyContent(plainScriptBodyContent[i]);
        }
        for (int i=0; i<plainScriptBodyContent.length; i++)
        {
            plainScriptBodyContent[i].rSetParentRNode(this);
        }
    }

    /**
     * setPlainScriptBodyContent(*)
     * plainScriptBodyContent の plainScriptBodyContent_ プロパティを設定します。
     */
    public void setPlainScriptBodyContent(IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Clears the list and stores the single value; a null argument is stored as a null entry
        // and no parent is set.
        plainScriptBodyContent_.clear();
        addPlainScriptBodyContent(plainScriptBodyContent);
        if (plainScriptBodyContent != null)
        {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    /**
     * addPlainScriptBodyContent(*)
     * plainScriptBodyContent の plainScriptBodyContent_ プロパティを追加します。
     */
    public void addPlainScriptBodyContent(IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Null is accepted into the list; only a non-null child gets its parent set.
        plainScriptBodyContent_.add(plainScriptBodyContent);
        if (plainScriptBodyContent != null)
        {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    /**
     * addPlainScriptBodyContent(*)
     * plainScriptBodyContent の plainScriptBodyContent_ プロパティを追加します。
     */
    public void addPlainScriptBodyContent(IFCPlainScriptBodyContentChoice[] plainScriptBodyContent)
    {
        // Appends the array's entries after any existing children, keeping array order.
        for (int i=0; i<plainScriptBodyContent.length; i++)
        {
            addPlainScriptBodyContent(plainScriptBodyContent[i]);
        }
        for (int i=0; i<plainScriptBodyContent.length; i++)
        {
            plainScriptBodyContent[i].rSetParentRNode(this);
        }
    }

    /**
     * size
     */
    public int sizePlainScriptBodyContent()
    {
        return plainScriptBodyContent_.size();
    }

    /**
     * getPlainScriptBodyContent
     */
    public IFCPlainScriptBodyContentChoice getPlainScriptBodyContent(int index)
    {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the ArrayList.
        return (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(index);
    }

    /**
     * setPlainScriptBodyContent
     */
    public void setPlainScriptBodyContent(int index, IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // The replaced child keeps its old parent pointer; only the new child is linked to this.
        plainScriptBodyContent_.set(index, plainScriptBodyContent);
        if (plainScriptBodyContent != null)
        {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    /**
     * addPlainScriptBodyContent
     */
    public void addPlainScriptBodyContent(int index, IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Inserts at the index and shifts later children one place right; an index equal to size
        // appends.
        plainScriptBodyContent_.add(index, plainScriptBodyContent);
        if (plainScriptBodyContent != null)
        {
            plainScriptBodyContent.rSetParentRNode(this);
        }
    }

    /**
     * removePlainScriptBodyContent
     */
    public void removePlainScriptBodyContent(int index)
    {
        // The removed child's parent pointer is left as it was.
        plainScriptBodyContent_.remove(index);
    }

    /**
     * removePlainScriptBodyContent
     */
    public void removePlainScriptBodyContent(IFCPlainScriptBodyContentChoice plainScriptBodyContent)
    {
        // Removes only the first entry equal to the argument; if there is none, nothing changes.
        plainScriptBodyContent_.remove(plainScriptBodyContent);
    }

    /**
     * clearPlainScriptBodyContent
     */
    public void clearPlainScriptBodyContent()
    {
        // Empties the list; the former children keep their parent pointers.
        plainScriptBodyContent_.clear();
    }

    public String makeTextDocument()
    {
        // Serializes the element and all its children into a single string.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix mapped to the framework namespace is used for both the start and end tags, so
        // they always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.append("<");
        URelaxer.makeQName(prefix, "prologue", buffer);
        rNSContext_.makeNSMappings(buffer);
        // First pass: while the start tag is still open, each child may write attributes into it.
        int size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextAttribute(buffer);
        }
        // Closes the start tag; child attributes must all be written before this point.
        buffer.append(">");
        // Second pass: each child writes its full element text, in list order.
        size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "prologue", buffer);
        buffer.append(">");
    }

    /**
     * Same output sequence as the StringBuffer version, writing to a Writer and passing its
     * IOException to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.write("<");
        URelaxer.makeQName(prefix, "prologue", buffer);
        rNSContext_.makeNSMappings(buffer);
        int size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "prologue", buffer);
        buffer.write(">");
    }

    /**
     * Same output sequence again, for a PrintWriter, which raises no checked exceptions.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.print("<");
        URelaxer.makeQName(prefix, "prologue", buffer);
        rNSContext_.makeNSMappings(buffer);
        int size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = plainScriptBodyContent_.size();
        for (int i=0; i<size; i++)
        {
            IFCPlainScriptBodyContentChoice value =
                (IFCPlainScriptBodyContentChoice)plainScriptBodyContent_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "prologue", buffer);
        buffer.print(">");
    }

    /**
     * The prologue adds no attributes to a parent's start tag, so when a parent asks for
     * attributes nothing is written.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer)
        throws java.io.IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * If serialization throws, Object's default text is returned instead of propagating the
     * exception.
     */
    public String toString()
    {
        String data;
        try
        {
            data = makeTextDocument();
        }
        catch (Exception e)
        {
            data = super.toString();
        }
        return data;
    }

    public Object eval()
        throws REvaluationException
    {
        // Evaluates using a new, empty simple context.
        return eval(new RSimpleEvaluationContext());
    }

    public Object eval(IREvaluationContext context)
        throws REvaluationException
    {
        // Children are evaluated in list order; those that are not IREvaluatable are passed
        // through unchanged as parameters.
        IRNode[] children = rGetRNodes();
        Object[] params = new Object[children.length];
        for (int i=0; i<children.length; i++)
        {
            IRNode child = children[i];
            if (child instanceof IREvaluatable)
            {
                params[i] = ((IREvaluatable)child).eval(context);
            }
            else
            {
                params[i] = child;
            }
        }
        // The gathered results go to eval(params, context), which ignores them, so child
        // evaluation matters only for its effects.
        return eval(params, context);
    }

    public Object eval(Object[] params, IREvaluationContext context)
        throws REvaluationException
    {
        // Always returns this node, whatever the parameters.
        return this;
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
        // Returns the children as an array in list order; a null entry in the list also appears in
        // the array.
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(this.plainScriptBodyContent_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }


    /**
     * <p>指定された Element が prologue と整合性があるか判断します。
     * もし、整合性が認められた場合は、true , それ以外は false を返します。</p>
     */
    public static boolean isMatch(Element element)
    {
        // Rejects at once any element whose name or namespace is not the framework "prologue".
        if ( ! URelaxer2.isTargetElement(element , "http://www.qualeza.org/xmlns/framework", "prologue"))
        {
            return false;
        }
        // Each loop pass lets the first action type that matches consume one child and then starts
        // again from the first type; the loop ends when no type matches the next child.
        RStack target = new RStack(element);;
        boolean $match$ = false;
        ConfigFactory.getFactory();
        while (true)
        {
            $match$ = false;
            if (FCComponentAction.isMatchHungry(target))
            {
                $match$ = true;
                continue;
            }
            if (FCModelAction.isMatchHungry(target))
            {
                $match$ = true;
                continue;
            }
            if (FCServiceAction.isMatchHungry(target))
            {
                $match$ = true;
                continue;
            }
            if (FCResourceAction.isMatchHungry(target))
            {
                $match$ = true;
                continue;
            }
            if (FCSystemAction.isMatchHungry(target))
            {
                $match$ = true;
                continue;
            }

            // 整合性が無ければ break する。
            if ( ! $match$  )
            {
                break;
            }
        }
      // Matches only if every child was consumed: for [componentAction, modelAction] both are
      // taken and the stack is empty, giving true; for [componentAction, X], X is left over,
      // giving false.
      if ( ! target.isEmptyElement())
      {
          return false;
      }
      return true;
    }

    /**
     * <p>指定された Element が prologue と整合性があるか判断します。
     * もし、整合性が認められた場合は、true , それ以外は false を返します。</p>
     */
    public static boolean isMatch(RStack stack)
    {
        // Only peeks, so the caller's stack is never advanced; an empty stack gives false.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }
    /**
     * <p>指定された Element が prologue と整合性があるか判断します。
     * もし、整合性が認められた場合は、true , それ以外は false を返します。</p>
     */
    public static boolean isMatchHungry(RStack stack)
    {
        // Unlike isMatch(RStack), pops the element on a match, so repeated calls by a parent's
        // matching loop consume one prologue per call.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        else
        {
            return false;
        }
    }
}
