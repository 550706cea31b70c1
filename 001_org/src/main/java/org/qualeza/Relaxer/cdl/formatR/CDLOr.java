/*
 * Models one "or" element of the CDL namespace as a node holding an ordered list of child
 * expressions, each of a type that init can recognize, including CDLOr itself. Parsing goes from a
 * file, URI, URL, stream, source or reader through UJAXP into a DOM Document, then to its root
 * Element. There init walks an RStack built over that element and lets the factory build a child
 * for each element it recognizes. Output runs the other way, either as DOM nodes through
 * makeElement or as XML text through the makeTextElement overloads. Parent links and the RContext
 * are pushed onto children as they are added, and the static isMatch methods let a parser decide
 * whether an element can be read as this type.
 */
package org.qualeza.Relaxer.cdl.formatR;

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

/**
 * Acts both as a container (IRNode, IRNSContainer) and as one choice of ICDLExpressionClassChoice,
 * so an instance can sit in another expression's child list, including another CDLOr's, and nest
 * to any depth.
 */
public  class   CDLOr 
    implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,ICDLExpressionClassChoice
{
    /**
     * Leaves the child list empty and the parent, context and source element null until setup or a
     * setter fills them.
     */
    public  CDLOr    ()
    {
        super       ();
    }

    /**
     * Builds its children from clones of that instance's children rather than from the same
     * objects; see setup(CDLOr).
     */
    public  CDLOr    (CDLOr that)
    {
        super       ();
        setup       (that);
    }

    /**
     * Pops the next element from the RStack and instantiates the class object.
     */
    public  CDLOr    (RStack stack)
    {
        super       ();
        setup       (stack);
    }

    /**
     * Parse the Doument object and instantiates the class object.
     */
    public  CDLOr    (Document document)
    {
        super       ();
        setup       (document);
    }

    /**
     * Parse the Element object and instantiates the class object.
     */
    public  CDLOr    (Element element)
    {
        super       ();
        setup       (element);
    }

    /**
     * Parses the XML document specified by the file, and instantiates the 
     * class object.
     */
    public  CDLOr    (File file) 
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (file);
    }

    /**
     * Parses the XML document specified by the URI, and instantiates the 
     * class object.
     */
    public  CDLOr    (String uri)
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (uri);
    }

    /**
     * Parses the XML document specified by the URL, and instantiates the 
     * class object.
     */
    public  CDLOr    (URL url)
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (url);
    }

    /**
     * Parses the XML document from the specified InputStream, and instantiates 
     * the class object.
     */
    public  CDLOr    (InputStream inputStream) 
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (inputStream);
    }

    /**
     * Parses the XML document from the specified InputSource, and instantiates the 
     * class object.
     */
    public  CDLOr    (InputSource inputSource)
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (inputSource);
    }

    /**
     * Parses the XML document from the specified Reader, and instantiates the 
     * class object.
     */
    public  CDLOr    (Reader reader)
        throws IOException,SAXException,ParserConfigurationException
    {
        super       ();
        setup       (reader);
    }

    /**
     * Content setup by CDLOr object.
     */
    public  void    setup   (CDLOr cDLOr)
    {
        // Clearing first makes setup replace any existing children rather than extend them. Each
        // clone passes through addExpressionClass, so its parent becomes this object and it
        // receives this object's current RContext, not the source's.
        expressionClass_.clear();
        for                 (int i = 0,length = cDLOr.expressionClass_.size();i < length;i++) {
            addExpressionClass(                        (ICDLExpressionClassChoice)cDLOr.getExpressionClass(i).clone());
        }
    }

    /**
     * Parse the Document object and sets up all the content of this class object.
     */
    public  void        setup(Document document)
    {
        // Only the root element is read, and init does not check its name, so a root that is not
        // an or element still yields whatever leading children the candidates recognize.
        setup       (document.getDocumentElement());
    }

    /**
     * Parse the Element object and sets up all the content of this class object.
     */
    public  void        setup(Element element)
    {
        init        (element);
    }

    /**
     * Pops the next element from the RStack and sets up all the content of this class object.
     */
    public  void        setup (RStack stack)
    {
        // The element is taken off the caller's stack, so the caller's next peek sees the element
        // after it.
        init        (stack.popElement());
    }

    /**
     * Initializes all the content of this class object from the Element.
     */
    private void        init    (Element element)
    {
        // Kept so rGetElement can return it later; this is the only place it is set, so objects
        // built by copying or through setters report null.
        xmlElement                                  = element;
        IRelaxerCDLFactory      factory             = 
            RelaxerCDLFactory.getFactory();
        // The stack is built over this element, and each candidate below tests and takes from its
        // top.
        RStack                  stack               = new RStack(element);
                                // Namespace information is recorded in rNSContext_, which later
                                // supplies the prefix and namespace mappings for text output.
                                rNSContext_ .declareNamespace(element);

        // Each pass tries the candidate types in a fixed order and builds the first one whose
        // isMatch accepts the top of the stack, so when two types would accept the same element
        // the earlier one wins. The loop exits only through the final break, at the first element
        // no candidate accepts, leaving that element and any after it unread without an error.
        // Because this class's isMatch(RStack) only peeks, progress depends on each factory create
        // call taking its element from the stack.
        expressionClass_.clear();
        while               (true) {
            if                  (CDLFetchOperation.isMatch(stack)) {
                addExpressionClass (factory.createCDLFetchOperation(stack));
            }
            else
            if                  (CDLFetchAttribute.isMatch(stack)) {
                addExpressionClass (factory.createCDLFetchAttribute(stack));
            }
            else
            if                  (CDLFetchParameter.isMatch(stack)) {
                addExpressionClass (factory.createCDLFetchParameter(stack));
            }
            else
            if                  (CDLVerifyType.isMatch(stack)) {
                addExpressionClass (factory.createCDLVerifyType(stack));
            }
            else
            if                  (CDLFetchResult.isMatch(stack)) {
                addExpressionClass (factory.createCDLFetchResult(stack));
            }
            else
            if                  (CDLVerifyLabel.isMatch(stack)) {
                addExpressionClass (factory.createCDLVerifyLabel(stack));
            }
            else
            if                  (CDLVerifyExpression.isMatch(stack)) {
                addExpressionClass (factory.createCDLVerifyExpression(stack));
            }
            else
            if                  (CDLNot.isMatch(stack)) {
                addExpressionClass (factory.createCDLNot(stack));
            }
            else
            if                  (CDLAnd.isMatch(stack)) {
                addExpressionClass (factory.createCDLAnd(stack));
            }
            else
            if                  (isMatch(stack)) {
                // A nested or element is tested by this class's own static isMatch, so nesting
                // recurses through the factory into a new CDLOr.
                addExpressionClass (factory.createCDLOr(stack));
            }
            else
            if                  (CDLPlus.isMatch(stack)) {
                addExpressionClass (factory.createCDLPlus(stack));
            }
            else
            if                  (CDLSubtract.isMatch(stack)) {
                addExpressionClass (factory.createCDLSubtract(stack));
            }
            else
            if                  (CDLTimes.isMatch(stack)) {
                addExpressionClass (factory.createCDLTimes(stack));
            }
            else
            if                  (CDLValue.isMatch(stack)) {
                addExpressionClass (factory.createCDLValue(stack));
            }
            else
            if                  (CDLDivide.isMatch(stack)) {
                addExpressionClass (factory.createCDLDivide(stack));
            }
            else
            if                  (CDLEqual.isMatch(stack)) {
                addExpressionClass (factory.createCDLEqual(stack));
            }
            else
            if                  (CDLGreaterThan.isMatch(stack)) {
                addExpressionClass (factory.createCDLGreaterThan(stack));
            }
            else
            if                  (CDLGreaterEqualThan.isMatch(stack)) {
                addExpressionClass (factory.createCDLGreaterEqualThan(stack));
            }
            else
            if                  (CDLLessThan.isMatch(stack)) {
                addExpressionClass (factory.createCDLLessThan(stack));
            }
            else
            if                  (CDLLessEqualThan.isMatch(stack)) {
                addExpressionClass (factory.createCDLLessEqualThan(stack));
            }
            else {
                break;
            }
        }
    }

    /**
     * Returns a copy of the object created through the factory.
     */
    public  Object  clone ()
    {
        IRelaxerCDLFactory      factory             = 
            RelaxerCDLFactory.getFactory();
        // Going through the factory lets the configured factory decide the concrete class of the
        // copy, which is built from this object as its source.
        return                  factory.createCDLOr(this);
    }

    /**
     * Sets up all the content of this class object on the Element tree of 
     * DOM, adds itself to the Document object.
     */
    public  void     makeElement (Node parentOfElement)
    {
        // Accepting either a Document or any other node lets the same method create a root element
        // or a nested one; a Document is its own owner.
        Document                document              = 
            (parentOfElement instanceof Document) ?
            (Document)parentOfElement : 
            parentOfElement.getOwnerDocument();

        Element                 element             = 
                                document.createElementNS(
                                    "http://www.qualeza.org/xmlns/cdl",
                                    "or"
                                );
                                // Namespace declarations held in rNSContext_ are applied to the
                                // new element before any children are built under it.
                                rNSContext_ .setupNamespace(element);
        // Each child appends its own element under this one in list order, all before this element
        // is attached to its parent.
        for                     (int i = 0,length = expressionClass_.size();i < length;i++) {
            ICDLExpressionClassChoice      choice = 
                (ICDLExpressionClassChoice)expressionClass_.get(i);
            choice.makeElement  (element);
        }
        // Attaching last means the subtree is complete when it joins the parent; when the parent
        // is a Document, this element becomes its document element.
        parentOfElement.appendChild (element);
    }

    /**
     * Parses the XML document specified by the file, and sets up the content of 
     * this object.
     */
    public  void        setup(File file)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup       (file.toURL());
    }

    /**
     * Parses the XML document specified by the URI, and sets up the content of 
     * this object.
     */
    public  void        setup(String uri)
        throws IOException,SAXException,ParserConfigurationException
    {
        // Every parse overload here passes the same second argument to getDocument and then
        // continues through setup(Document).
        setup       (UJAXP.getDocument(uri,2));
    }

    /**
     * Parses the XML document specified by the URL, and sets up the content of 
     * this object.
     */
    public  void        setup(URL url) 
        throws IOException,SAXException,ParserConfigurationException
    {
        setup       (UJAXP.getDocument(url,2));
    }

    /**
     * Reads the stream of the InputStream and sets up the content of this object.
     */
    public  void        setup(InputStream inputStream) 
        throws IOException,SAXException,ParserConfigurationException
    {
        setup       (UJAXP.getDocument(inputStream,2));
    }

    /**
     * Reads the stream of the InputSource and sets up the content of this object.
     */
    public  void        setup(InputSource inputSource)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup       (UJAXP.getDocument(inputSource,2));
    }

    /**
     * Reads the stream of the Reader and sets up the content of this object.
     */
    public  void        setup(Reader reader)
        throws IOException,SAXException,ParserConfigurationException
    {
        setup       (UJAXP.getDocument(reader,2));
    }

    /**
     * Sets up all the content of this class object on the Element tree of 
     * DOM, creates and returns the Document object.
     */
    public  Document makeDocument()
        throws ParserConfigurationException
    {
        Document                document              = 
                                UJAXP.makeDocument();
        // Passing the Document itself makes this or element the document's root.
        makeElement         (document);
        return                  document;
    }

    /**
     * Gets the RNSContext associated with this.
     */
    public  RNSContext  rGetRNSContext()
    {
        return                  rNSContext_;
    }

    /**
     * Associates the RNSContext.
     */
    public  void        rSetRNSContext(RNSContext rNSContext)
    {
        // Only the reference is replaced; it must be non-null before any output call, since
        // makeElement and the makeTextElement overloads call it directly.
        rNSContext_                                 = rNSContext;
    }

    /**
     * Gets the ICDLExpressionClassChoice_ array.
     */
    public  ICDLExpressionClassChoice[] getExpressionClass()
    {
        // The list is copied into a new array, so changing the array does not change this object's
        // children, though the child objects themselves are shared.
        ICDLExpressionClassChoice[]                 temporaryArray =
                                new ICDLExpressionClassChoice[expressionClass_.size()];
        return      (ICDLExpressionClassChoice[])expressionClass_.toArray(temporaryArray);
    }

    /**
     * Sets the ICDLExpressionClassChoice_ array.
     */
    public  void        setExpressionClass(ICDLExpressionClassChoice[] expressionClass)
    {
        // Every entry must be non-null, since the later loops call rSetParentRNode and
        // rSetRContext on each one directly.
        expressionClass_.clear                      ();
        for                 (int i = 0;i < expressionClass.length;i++) {
            addExpressionClass                      (expressionClass[i]);
        }
        for                 (int i = 0;i < expressionClass.length;i++) {
            expressionClass[i].rSetParentRNode      (this);
        }
        for                 (int i = 0;i < expressionClass.length;i++) {
            expressionClass[i].rSetRContext         (rGetRContext());
        }
    }

    /**
     * Replaces the content with the single ICDLExpressionClassChoice_ object.
     */
    public  void        setExpressionClass(ICDLExpressionClassChoice expressionClass)
    {
        // A null argument still leaves one null entry in the list, since only the parent and
        // context calls are guarded.
        expressionClass_.clear                      ();
        addExpressionClass                          (expressionClass);
        if                  (expressionClass != null) {
            expressionClass.rSetParentRNode         (this);
        }
        if                  (expressionClass != null) {
            expressionClass.rSetRContext            (rGetRContext());
        }
    }

    /**
     * Additional ICDLExpressionClassChoice_ object.
     */
    public  void        addExpressionClass(ICDLExpressionClassChoice expressionClass)
    {
        // Appends at the end and adopts the child: its parent becomes this object and it gets this
        // object's own RContext, which may still be null; the parent link then lets
        // rGetRContextResolved on the child fall back to an ancestor.
        expressionClass_    .add                    (expressionClass);
        if                  (expressionClass != null) {
            expressionClass.rSetParentRNode         (this);
        }
        if                  (expressionClass != null) {
            expressionClass.rSetRContext            (rGetRContext());
        }
    }

    /**
     * Additional ICDLExpressionClassChoice_ array.
     */
    public  void        addExpressionClass(ICDLExpressionClassChoice[] expressionClass)
    {
        // Unlike the array setter, existing children are kept and the new ones follow them;
        // entries must be non-null for the same reason.
        for                 (int i = 0;i < expressionClass.length;i++) {
            addExpressionClass                      (expressionClass[i]);
        }
        for                 (int i = 0;i < expressionClass.length;i++) {
            expressionClass[i].rSetParentRNode      (this);
        }
        for                 (int i = 0;i < expressionClass.length;i++) {
            expressionClass[i].rSetRContext         (rGetRContext());
        }
    }

    /**
     * Returns the number of object collected objects made of ICDLExpressionClassChoice_ array.
     */
    public  int         sizeExpressionClass()
    {
        return                  expressionClass_.size();
    }

    /**
     * Gets the ICDLExpressionClassChoice_ object.
     */
    public  ICDLExpressionClassChoice   getExpressionClass(int index)
    {
        return                  (ICDLExpressionClassChoice)expressionClass_.get(index);
    }

    /**
     * Sets the ICDLExpressionClassChoice_ object.
     */
    public  void        setExpressionClass(int index,ICDLExpressionClassChoice expressionClass)
    {
        // The positional setter and insert only set the parent link and leave the child's own
        // RContext as it was; the replaced child keeps its old parent reference.
        expressionClass_    .set                    (index,expressionClass);
        if                  (expressionClass != null) {
            expressionClass.rSetParentRNode         (this);
        }
    }

    /**
     * Additional ICDLExpressionClassChoice_ object.
     */
    public  void        addExpressionClass(int index,ICDLExpressionClassChoice expressionClass)
    {
        // The index may equal the current size to append; beyond that the ArrayList throws
        // IndexOutOfBoundsException.
        expressionClass_    .add                    (index,expressionClass);
        if                  (expressionClass != null) {
            expressionClass.rSetParentRNode         (this);
        }
    }

    /**
     * Delete the ICDLExpressionClassChoice_ object.
     */
    public  void        removeExpressionClass(int index)
    {
        // Only the list entry goes; the removed child's parent and context references are left
        // unchanged.
        expressionClass_    .remove                 (index);
    }

    /**
     * Removes the first entry equal to the argument by equals and does nothing when none matches;
     * the removed child's references are left as they were.
     */
    public  void        removeExpressionClass(ICDLExpressionClassChoice expressionClass)
    {
        expressionClass_    .remove                 (expressionClass);
    }

    /**
     * Empty the ICDLExpressionClassChoice_ object.
     */
    public  void        clearExpressionClass()
    {
        expressionClass_    .clear                  ();
    }

    /**
     * Returns the Element node this instance was set up from.
     */
    public  Element     rGetElement()
    {
        return                  xmlElement; 
    }

    /**
     * Returns the content of this class object as XML text.
     */
    public  String      makeTextDocument()
    {
        // The text is built in memory through the StringBuffer overload of makeTextElement,
        // without building a DOM.
        StringBuffer            string              = 
                                new StringBuffer();
        makeTextElement         (string);
        return                  new String(string);
    }

    /**
     * Writes the start tag using the prefix rNSContext_ maps to the CDL namespace, plus its
     * namespace mappings, then lets every child add attributes to that start tag, closes it,
     * appends each child's element text and writes the end tag. The two passes over the children
     * must stay in this order, since attributes can only go before the '>'. Example: with two
     * children the output is the start tag, child one's attributes, child two's attributes, '>',
     * child one's element, child two's element, then the end tag.
     */
    public  void    makeTextElement(StringBuffer stringBuffer)
    {
            String  prefix                              =
                    rNSContext_                         .
                    getPrefixByUri              ("http://www.qualeza.org/xmlns/cdl");
                    stringBuffer.append         ("<");
                    URelaxer.makeQName          (prefix,"or",stringBuffer);
                    rNSContext_                 .
                    makeNSMappings              (stringBuffer);
            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextAttribute(stringBuffer);
            }
                    stringBuffer.append         (">");

            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextElement(stringBuffer);
            }
                    stringBuffer.append         ("</");
                    URelaxer.makeQName          (prefix,"or",stringBuffer);
                    stringBuffer.append         (">");
    }

    /**
     * Same sequence as the StringBuffer overload, written to the Writer; an IOException from the
     * writer or from any child propagates to the caller.
     */
    public  void    makeTextElement(Writer writer)
        throws IOException
    {
            String  prefix                              =
                    rNSContext_                         .
                    getPrefixByUri              ("http://www.qualeza.org/xmlns/cdl");
                    writer.        write        ("<");
                    URelaxer.makeQName          (prefix,"or",writer);
                    rNSContext_                 .
                    makeNSMappings              (writer);
            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextAttribute(writer);
            }
                    writer.        write        (">");

            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextElement(writer);
            }
                    writer.        write        ("</");
                    URelaxer.makeQName          (prefix,"or",writer);
                    writer.        write        (">");
    }

    /**
     * Same sequence again for a PrintWriter, which reports write errors through its own error
     * state rather than by throwing.
     */
    public  void    makeTextElement(PrintWriter printWriter)
    {
            String  prefix                              =
                    rNSContext_                         .
                    getPrefixByUri              ("http://www.qualeza.org/xmlns/cdl");
                    printWriter.   print        ("<");
                    URelaxer.makeQName          (prefix,"or",printWriter);
                    rNSContext_                 .
                    makeNSMappings              (printWriter);
            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextAttribute(printWriter);
            }
                    printWriter.   print        (">");

            for         (int i=0,length=expressionClass_.size();i < length;i++) {
                ICDLExpressionClassChoice       expressionClass =
                (ICDLExpressionClassChoice)     expressionClass_ .get(i);
                    expressionClass.makeTextElement(printWriter);
            }
                    printWriter.   print        ("</");
                    URelaxer.makeQName          (prefix,"or",printWriter);
                    printWriter.   print        (">");
    }

    /**
     * An or element adds no attributes to its parent's start tag, so all three attribute overloads
     * write nothing.
     */
    public  void    makeTextAttribute(StringBuffer stringBuffer)
    {
    }

    public  void    makeTextAttribute(Writer writer)
        throws IOException
    {
    }

    public  void    makeTextAttribute(PrintWriter printWriter)
    {
    }

    /**
     * Any Exception while building the text is swallowed and the default Object representation is
     * returned instead, so printing a partly built tree falls back rather than failing.
     */
    public  String  toString()
    {
        try {
            return              makeTextDocument();
        }
        catch (Exception exception) {}
        return                  super.toString();
    }

    /**
     * The three visitor methods pass this object to the visitor and return its result; none of
     * them walks the children, which rGetRNodes exposes to whatever drives the traversal.
     */
    public  boolean     enter(IRVisitor visitor)
    {
        return                  visitor.enter(this);
    }

    public  boolean     visit(IRVisitor visitor)
    {
        return                  visitor.visit(this);
    }

    public  boolean     leave(IRVisitor visitor)
    {
        return                  visitor.leave(this);
    }

    /**
     * Gets the IRNode.
     */
    public  IRNode      rGetParentRNode()
    {
        return                  parentRNode_;
    }

    /**
     * Sets the IRNode.
     */
    public  void        rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_                                = parentRNode;
    }

    /**
     * Gets the IRNode array.
     */
    public  IRNode[]    rGetRNodes()
    {
        // A new array is built on each call, so callers may change it without affecting the child
        // list.
        List                    list                = 
                                new ArrayList();
                                list                .addAll(expressionClass_);
        IRNode[]                irNode              = 
                                new IRNode[list     .size()];
        return      (IRNode[])  list                .toArray(irNode);
    }

    /**
     * Gets the RContext.
     */
    public  RContext    rGetRContext()
    {
        return                  rContext_;
    }

    /**
     * Sets the RContext and passes it on to the child nodes.
     */
        public  void    rSetRContext(RContext rContext)
        {
            // Stores the context and then calls rSetRContext on every current child with it, so
            // nested CDLOr children pass it further down the same way; children added later get it
            // through addExpressionClass.
            rContext_                               = rContext;
            IRNode[]            contextRNodes       = rGetRNodes        ();
            for                 (int i = 0;i < contextRNodes.length;i++) {
                contextRNodes   [i].rSetRContext    (rContext_);
            }
        }

    /**
     * Gets the RContext, falling back to the parent nodes when none is set.
     */
    public  RContext    rGetRContextResolved()
    {
        // Walks up the parent chain until some node has a context. Example: a child with no
        // context whose parent holds context C returns C; when no ancestor has one, the walk
        // reaches a node with no parent and returns null.
        if                  (rContext_ != null) {
            return                  rContext_;
        }
        if                  (parentRNode_ == null) {
            return                  null;
        }
        return                  parentRNode_.rGetRContextResolved();
    }

    /**
     * Accepts an element only if it is the or element of the CDL namespace and every child is
     * consumed by one of the candidate types, tried in the same order as init. Each isMatchHungry
     * pops the top element when it matches, and the loop stops at the first element none accepts;
     * the result is whether the stack then reports no element left. Example: an or element with
     * two recognized children empties the stack and returns true, while one with an unrecognized
     * third child leaves that child on the stack and returns false.
     */
    public  static  boolean isMatch(Element element)
    {
        if                  (URelaxer2.isTargetElement(
            element ,
"http://www.qualeza.org/xmlns/cdl",
"or"
        ) == false) {
            return          false;
        }

        RStack              stack               = 
            new RStack      (element);
        boolean             done                = 
            false;

        RelaxerCDLFactory.  getFactory();
        while               (true) {
            if                  (CDLFetchOperation.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLFetchAttribute.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLFetchParameter.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLVerifyType.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLFetchResult.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLVerifyLabel.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLVerifyExpression.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLNot.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLAnd.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLPlus.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLSubtract.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLTimes.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLValue.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLDivide.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLEqual.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLGreaterThan.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLGreaterEqualThan.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLLessThan.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else
            if                  (CDLLessEqualThan.isMatchHungry(stack) == true) {
                                done =          true;
            }
            else {
                                break;
            }
        }
        return                  stack.isEmptyElement();
    }

    /**
     * Only peeks, so the stack is unchanged whatever the answer; an empty stack gives false.
     */
    public  static  boolean isMatch(RStack stack)
    {
            Element             element         = 
            stack.          peekElement();
        if                  (element == null) {
            return                  false;
        }
        else {
            return                  isMatch(element);
        }
    }

    /**
     * Pops the top element only on success, so a failed test leaves the stack as it was for the
     * next candidate.
     */
    public  static  boolean isMatchHungry(RStack stack)
    {
            Element             element         = 
            stack.          peekElement();
        if                  (element == null) {
            return                  false;
        }
        else
        if                  (isMatch(element) == true) {
                                stack.popElement();
            return                  true;
        }
        else {
            return                  false;
        }
    }

    /**
     * Instance holder.
     */
    private RNSContext                  rNSContext_             = 
        new RNSContext                  (this,"http://www.qualeza.org/xmlns/cdl");

    /**
     * Holds the children in document order as a raw List, so the getters cast each entry to
     * ICDLExpressionClassChoice; an entry can be null when a null was added.
     */
    private List                        expressionClass_        =
        new ArrayList                   ();

    /**
     * The element this object was parsed from, set only by init.
     */
    private Element                     xmlElement;

    /**
     * Set through rSetParentRNode, as this class does for each child it adds, and read by
     * rGetRContextResolved to walk upward.
     */
    private IRNode                      parentRNode_;
    /**
     * Null until set directly or pushed down by a parent; rGetRContext returns it as it is, while
     * rGetRContextResolved falls back to the ancestors.
     */
    private RContext                    rContext_;
}
