/*
 * Represents a CDL "interface" element as a tree of objects: it reads one from a DOM node or a
 * parsed text source, writes it back as a DOM element or as XML text, and can test whether a DOM
 * element has its shape. Every parsing entry point ends in init, which walks the element's
 * children through an RStack in a fixed order: grammar models, attribute models, operations,
 * invariants, an optional state-machine text element, then descriptions. makeElement and the three
 * makeTextElement writers emit the children in that same order, so parsed output can be read back
 * with the same grouping. Children added through the add/set methods get this object as their
 * parent and receive its RContext. rSetRContext pushes a context down through the whole subtree.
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

public class CDLInterface implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLComponentChoice, ICDLProviderChoice
{

    /**
     * Namespace context bound to the CDL namespace URI and to this object. init records the read
     * element's namespace declarations here. makeElement and the text writers use it to declare
     * namespaces and to choose the prefix for the interface and state-machine names.
     */
    private RNSContext _rNSContext = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");

    /**
     * Attribute values; null means the attribute is left out of every output form, while an empty
     * string is still written.
     */
    private String                   _name;
    private String                   _namespace;
    /**
     * Written and read as the "java.type" attribute, while _javaType2 maps to the separate
     * "javaType" attribute.
     */
    private String                   _javaType1;
    private String                   _javaType2;
    /**
     * Raw lists typed only by the casts in the accessors; after parsing, this one holds CDLGrammar
     * or CDLModule entries, and _attributeModel holds label, type or java attribute entries.
     */
    private List                        _grammarModel = new ArrayList();
    private List                        _attributeModel = new ArrayList();
    private List                        _operation = new ArrayList();
    private List                        _invariant = new ArrayList();
    /**
     * Text content of the optional state-machine child element; null means no such child is
     * written.
     */
    private String                   _stateMachine;
    private List                        _description = new ArrayList();


    /**
     * Element most recently passed to init and returned by rGetElement; it stays null for objects
     * built by the default or copy constructor, and makeElement does not update it.
     */
    private Element xmlElement;
    /**
     * Set by a containing node's add/set methods through rSetParentRNode; rGetRContextResolved
     * climbs through it.
     */
    private IRNode      parentRNode_;
    /**
     * Context shared across the tree; null until rSetRContext is called on this node or a
     * container pushes one down.
     */
    private RContext rContext_;



    /**
     * Only the name gets a value, "", so a fresh object serialises with name="" while the other
     * attributes are omitted and all child lists start empty.
     */
    public CDLInterface()
    {
        // values as default
        _name = "";
    }

    /**
     * Deep copy: see setup(CDLInterface) for what is and is not copied.
     */
    public CDLInterface(CDLInterface source)
    {
        setup(source);
    }

    /**
     * Pops the stack's top element and parses it, so the caller's stack advances past this
     * interface.
     */
    public CDLInterface(RStack target)
    {
        setup(target);
    }

    /**
     * Parses the document's root element as the interface.
     */
    public CDLInterface(Document document)
    {
        Element rootElement = document.getDocumentElement();
        setup(rootElement);
    }

    public CDLInterface(Element rootElement)
    {
        setup(rootElement);
    }

    /**
     * The file, URI, URL, stream, source and reader constructors parse the input into a Document
     * first, so any parser or I/O failure surfaces as the declared exceptions before any field is
     * set.
     */
    public CDLInterface(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public CDLInterface(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public CDLInterface(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public CDLInterface(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    public CDLInterface(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public CDLInterface(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }


    /**
     * Attribute strings are shared by reference, which is harmless because strings are immutable,
     * while every child is cloned so the copy owns no child objects of the source. The namespace
     * context, parent link, RContext and xmlElement are not copied; the copy keeps its own. Each
     * clone passes through the add methods, which give it this object as parent and this object's
     * current RContext, which is still null when called from the copy constructor.
     */
    public void setup(CDLInterface source)
    {

        {
           _name = source._name;
        }

        {
           _namespace = source._namespace;
        }

        {
           _javaType1 = source._javaType1;
        }

        {
           _javaType2 = source._javaType2;
        }

        // cloneable and have no parent
        _grammarModel.clear();
        // The count is taken from the source list; a null entry there makes the clone call throw
        // NullPointerException partway through the copy.
        int sizeGrammarModel = source._grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            // clone returns Object, hence the cast back to the choice interface before adding.
            addGrammarModel((ICDLGrammarModelChoice)source.getGrammarModel(i).clone());
        }

        // cloneable and have no parent
        _attributeModel.clear();
        int sizeAttributeModel = source._attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            addAttributeModel((ICDLAttributeModelChoice)source.getAttributeModel(i).clone());
        }

        // cloneable and have no parent
        _operation.clear();
        int sizeOperation = source._operation.size();
        for (int i = 0; i < sizeOperation; i++) {
            addOperation((CDLOperation)source.getOperation(i).clone());
        }

        // cloneable and have no parent
        _invariant.clear();
        int sizeInvariant = source._invariant.size();
        for (int i = 0; i < sizeInvariant; i++) {
            addInvariant((CDLInvariant)source.getInvariant(i).clone());
        }

        {
           _stateMachine = source._stateMachine;
        }

        // cloneable and have no parent
        _description.clear();
        int sizeDescription = source._description.size();
        for (int i = 0; i < sizeDescription; i++) {
            addDescription((CDLDescription)source.getDescription(i).clone());
        }


    }

    /**
     * Reduces to the root element, the same path the Document constructor takes.
     */
    public void setup(Document document)
    {
        Element rootElement = document.getDocumentElement();
        setup(rootElement);
    }

    public void setup(Element rootElement)
    {
        init(rootElement);
    }

    /**
     * Consumes the stack's top element rather than peeking, unlike isMatch(RStack).
     */
    public void setup(RStack target)
    {
         init(target.popElement());
    }

    /**
     * Fills every field from the element; each list is cleared first, so calling setup again on a
     * used object replaces its content instead of appending to it.
     */
    private void init(Element rootElement)
    {

        xmlElement = rootElement;

        // Children are built through the shared factory from RelaxerCDLFactory.getFactory(), so
        // that factory decides the concrete classes that end up in the lists.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A stack over this element's children; each factory create call pops what it consumes, so
        // the loops below must run in this exact order to read the children in document order.
        RStack target = new RStack(rootElement);

        {
            // Keeps the element's namespace declarations so output can reproduce them.
            _rNSContext.declareNamespace(rootElement);   
        }

        // Attributes are read by local name, with no namespace.
        _name = URelaxer.getAttributePropertyAsString(rootElement, "name");

        _namespace = URelaxer.getAttributePropertyAsString(rootElement, "namespace");

        _javaType1 = URelaxer.getAttributePropertyAsString(rootElement, "java.type");

        _javaType2 = URelaxer.getAttributePropertyAsString(rootElement, "javaType");

        // Takes each consecutive grammar or module child until the next child is neither. For
        // children grammar, module, operation, this adds two entries and leaves operation on the
        // stack for the operation loop. A grammar placed after an operation is never reached by
        // this loop.
        _grammarModel.clear();
        while (true) {
            if (CDLGrammar.isMatch(target) == true) {
                addGrammarModel(factory.createCDLGrammar(target));
            }
            else if (CDLModule.isMatch(target) == true) {
                addGrammarModel(factory.createCDLModule(target));
            }
            else {
                break;
            }
        }

        // Same pattern for the attribute-model group: a run of label, type or java children, in
        // any mix, ends at the first child that is none of them.
        _attributeModel.clear();
        while (true) {
            if (CDLAttributeLabel.isMatch(target) == true) {
                addAttributeModel(factory.createCDLAttributeLabel(target));
            }
            else if (CDLAttributeType.isMatch(target) == true) {
                addAttributeModel(factory.createCDLAttributeType(target));
            }
            else if (CDLAttributeJava.isMatch(target) == true) {
                addAttributeModel(factory.createCDLAttributeJava(target));
            }
            else {
                break;
            }
        }

        // Consumes the run of operation children that follows the attribute models.
        _operation.clear();
        while (true) {
            if (CDLOperation.isMatch(target) == true) {
                addOperation(factory.createCDLOperation(target));
            }
            else {
                break;
            }
        }

        // Consumes the run of invariant children that follows the operations.
        _invariant.clear();
        while (true) {
            if (CDLInvariant.isMatch(target) == true) {
                addInvariant(factory.createCDLInvariant(target));
            }
            else {
                break;
            }
        }

        // Read from the stack at this point, after invariants and before descriptions, so a
        // state-machine child is only picked up in that position.
        _stateMachine = URelaxer2.getElementPropertyAsStringByStack(target, "http://www.qualeza.org/xmlns/cdl", "state-machine");

        // Last group. init does not check whether children are left over after it; isMatch does.
        _description.clear();
        while (true) {
            if (CDLDescription.isMatch(target) == true) {
                addDescription(factory.createCDLDescription(target));
            }
            else {
                break;
            }
        }

    }


    /**
     * Copies through the factory's createCDLInterface(this) rather than Object.clone, so
     * Cloneable's field-by-field copy is not used and the factory chooses the result's class.
     */
    public Object clone()
    {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLInterface(this);
    }


    /**
     * Builds a new DOM element for this interface and appends it to parentNode. parentNode may be
     * a Document itself or any node inside one.
     */
    public void makeElement(Node parentNode)
    {

        Document document = null;

        // A Document has no owner document, so it is used directly; any other node supplies its
        // owner, which must create the element for appendChild to accept it.
        if (parentNode instanceof Document) {
            document = (Document)parentNode;
        }
        else {
            document = parentNode.getOwnerDocument();
        }

        // Created with the local name only; any prefix comes from the namespace context set up
        // next.
        Element rootElement = document.createElementNS("http://www.qualeza.org/xmlns/cdl", "interface");

        _rNSContext.setupNamespace(rootElement);

        // Null attributes are skipped, so a null name gives an element with no name attribute,
        // which isMatch then rejects.
        if (_name != null) {
            URelaxer.setAttributePropertyByString(rootElement, "name", _name);
        }
        if (_namespace != null) {
            URelaxer.setAttributePropertyByString(rootElement, "namespace", _namespace);
        }
        if (_javaType1 != null) {
            URelaxer.setAttributePropertyByString(rootElement, "java.type", _javaType1);
        }
        if (_javaType2 != null) {
            URelaxer.setAttributePropertyByString(rootElement, "javaType", _javaType2);
        }

        // Children are appended in the same group order init reads them, so reparsing this element
        // restores the same lists.
        int sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeElement(rootElement);
        }

        int sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeElement(rootElement);
        }

        int sizeOperation = _operation.size();
        for (int i = 0; i < sizeOperation; i++) {
            CDLOperation l = (CDLOperation)_operation.get(i);
            l.makeElement(rootElement);
        }

        int sizeInvariant = _invariant.size();
        for (int i = 0; i < sizeInvariant; i++) {
            CDLInvariant l = (CDLInvariant)_invariant.get(i);
            l.makeElement(rootElement);
        }

        // Written as a child element carrying the text, placed between invariants and descriptions
        // to match init.
        if (_stateMachine != null) {

            URelaxer2.setElementPropertyByString(rootElement, "http://www.qualeza.org/xmlns/cdl", "state-machine",_stateMachine, _rNSContext);

        }

        int sizeDescription = _description.size();
        for (int i = 0; i < sizeDescription; i++) {
            CDLDescription l = (CDLDescription)_description.get(i);
            l.makeElement(rootElement);
        }

        {
            // Attached only after all attributes and children are added; a null entry in any child
            // list throws before this point, so nothing is appended to the parent.
            parentNode.appendChild(rootElement);
        }

    }


    /**
     * Converts the file to a URL and takes the URL path.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }


    /**
     * Each text-source overload parses with UJAXP.getDocument and then continues as
     * setup(Document), replacing current content.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }


    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }


    public void setup(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 2));
    }


    public void setup(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
       setup(UJAXP.getDocument(inputSource, 2));
    }


    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }


    /**
     * Builds a new empty document; because makeElement appends to a Document directly, the
     * interface element becomes its root.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }


    public RNSContext rGetRNSContext()
    {
        return _rNSContext;
    }

    /**
     * Replacing the context changes which prefix and namespace declarations later output uses; it
     * does not touch children.
     */
    public void rSetRNSContext(RNSContext RNSContext)
    {
        _rNSContext = RNSContext;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getNamespace()
    {
        return _namespace;
    }

    public void setNamespace(String namespace)
    {
        _namespace = namespace;
    }

    public String getJavaType1()
    {
        return _javaType1;
    }

    public void setJavaType1(String javaType1)
    {
        _javaType1 = javaType1;
    }

    public String getJavaType2()
    {
        return _javaType2;
    }

    public void setJavaType2(String javaType2)
    {
        _javaType2 = javaType2;
    }

    /**
     * Returns a new array each call, so changing the array does not change the list, but the
     * entries themselves are shared.
     */
    public ICDLGrammarModelChoice[] getGrammarModel()
    {
        ICDLGrammarModelChoice[] array = new ICDLGrammarModelChoice[_grammarModel.size()];
        return (ICDLGrammarModelChoice[])_grammarModel.toArray(array);
    }

    /**
     * Replaces the whole list. Each element already gets parent and context inside
     * addGrammarModel, and the two loops after it set them again. A null entry is stored by
     * addGrammarModel, but then the second loop throws NullPointerException with the list already
     * changed. A null array throws after the list is cleared.
     */
    public void setGrammarModel(ICDLGrammarModelChoice[] array)
    {
        _grammarModel.clear();
        for(int i = 0; i < array.length; i++) {
            addGrammarModel(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Replaces the list with exactly one entry; passing null leaves a list of size one holding
     * null, not an empty list.
     */
    public void setGrammarModel(ICDLGrammarModelChoice value)
    {
        _grammarModel.clear();
        this.addGrammarModel(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends value and links it to this node and to this node's own RContext field, not the
     * resolved one. A null value is stored as an entry, and the writers later throw
     * NullPointerException on it.
     */
    public void addGrammarModel(ICDLGrammarModelChoice value)
    {
        _grammarModel.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends each element after the current entries; existing entries are kept.
     */
    public void addGrammarModel(ICDLGrammarModelChoice[] array)
    {
        for(int i = 0; i < array.length; i++) {
            addGrammarModel(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public int sizeGrammarModel()
    {
        return _grammarModel.size();
    }
    
    /**
     * Index must be in 0..size-1, or List.get throws IndexOutOfBoundsException.
     */
    public ICDLGrammarModelChoice getGrammarModel(int i)
    {
        return (ICDLGrammarModelChoice)_grammarModel.get(i);
    }  

    /**
     * Replaces the entry at i and sets only the new value's parent; the replaced entry is left as
     * it was.
     */
    public void setGrammarModel(int i, ICDLGrammarModelChoice value)
    {
        _grammarModel.set(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at i and shifts later entries up by one; i may equal size to append.
     */
    public void addGrammarModel(int i, ICDLGrammarModelChoice value)
    {
        _grammarModel.add(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; the removed entry keeps its parent link.
     */
    public void removeGrammarModel(int i)
    {
        _grammarModel.remove(i);
    }

    /**
     * Removes the first entry equal to value by equals; no change if none is equal.
     */
    public void removeGrammarModel(ICDLGrammarModelChoice value)
    {
        _grammarModel.remove(value);
    }

    public void clearGrammarModel()
    {
        _grammarModel.clear();
    }

    /**
     * The attribute-model accessors below follow the same rules as the grammar-model ones, typed
     * to ICDLAttributeModelChoice.
     */
    public ICDLAttributeModelChoice[] getAttributeModel()
    {
        ICDLAttributeModelChoice[] array = new ICDLAttributeModelChoice[_attributeModel.size()];
        return (ICDLAttributeModelChoice[])_attributeModel.toArray(array);
    }

    public void setAttributeModel(ICDLAttributeModelChoice[] array)
    {
        _attributeModel.clear();
        for(int i = 0; i < array.length; i++) {
            addAttributeModel(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Null gives a single null entry, as with setGrammarModel(value).
     */
    public void setAttributeModel(ICDLAttributeModelChoice value)
    {
        _attributeModel.clear();
        this.addAttributeModel(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends and links value to this node and its RContext; null is stored as is.
     */
    public void addAttributeModel(ICDLAttributeModelChoice value)
    {
        _attributeModel.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    public void addAttributeModel(ICDLAttributeModelChoice[] array)
    {
        for(int i = 0; i < array.length; i++) {
            addAttributeModel(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public int sizeAttributeModel()
    {
        return _attributeModel.size();
    }
    
    public ICDLAttributeModelChoice getAttributeModel(int i)
    {
        return (ICDLAttributeModelChoice)_attributeModel.get(i);
    }  

    /**
     * Sets only the parent of the new entry at i.
     */
    public void setAttributeModel(int i, ICDLAttributeModelChoice value)
    {
        _attributeModel.set(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void addAttributeModel(int i, ICDLAttributeModelChoice value)
    {
        _attributeModel.add(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void removeAttributeModel(int i)
    {
        _attributeModel.remove(i);
    }

    public void removeAttributeModel(ICDLAttributeModelChoice value)
    {
        _attributeModel.remove(value);
    }

    public void clearAttributeModel()
    {
        _attributeModel.clear();
    }

    /**
     * Operation accessors follow the same list rules as the grammar-model ones.
     */
    public CDLOperation[] getOperation()
    {
        CDLOperation[] array = new CDLOperation[_operation.size()];
        return (CDLOperation[])_operation.toArray(array);
    }

    public void setOperation(CDLOperation[] array)
    {
        _operation.clear();
        for(int i = 0; i < array.length; i++) {
            addOperation(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public void setOperation(CDLOperation value)
    {
        _operation.clear();
        this.addOperation(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends and links value to this node and its RContext; null is stored as is.
     */
    public void addOperation(CDLOperation value)
    {
        _operation.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    public void addOperation(CDLOperation[] array)
    {
        for(int i = 0; i < array.length; i++) {
            addOperation(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public int sizeOperation()
    {
        return _operation.size();
    }
    
    public CDLOperation getOperation(int i)
    {
        return (CDLOperation)_operation.get(i);
    }  

    /**
     * Sets only the parent of the new entry at i.
     */
    public void setOperation(int i, CDLOperation value)
    {
        _operation.set(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void addOperation(int i, CDLOperation value)
    {
        _operation.add(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void removeOperation(int i)
    {
        _operation.remove(i);
    }

    public void removeOperation(CDLOperation value)
    {
        _operation.remove(value);
    }

    public void clearOperation()
    {
        _operation.clear();
    }

    /**
     * Invariant accessors follow the same list rules as the grammar-model ones.
     */
    public CDLInvariant[] getInvariant()
    {
        CDLInvariant[] array = new CDLInvariant[_invariant.size()];
        return (CDLInvariant[])_invariant.toArray(array);
    }

    public void setInvariant(CDLInvariant[] array)
    {
        _invariant.clear();
        for(int i = 0; i < array.length; i++) {
            addInvariant(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public void setInvariant(CDLInvariant value)
    {
        _invariant.clear();
        this.addInvariant(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends and links value to this node and its RContext; null is stored as is.
     */
    public void addInvariant(CDLInvariant value)
    {
        _invariant.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    public void addInvariant(CDLInvariant[] array)
    {
        for(int i = 0; i < array.length; i++) {
            addInvariant(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public int sizeInvariant()
    {
        return _invariant.size();
    }
    
    public CDLInvariant getInvariant(int i)
    {
        return (CDLInvariant)_invariant.get(i);
    }  

    /**
     * Sets only the parent of the new entry at i.
     */
    public void setInvariant(int i, CDLInvariant value)
    {
        _invariant.set(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void addInvariant(int i, CDLInvariant value)
    {
        _invariant.add(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void removeInvariant(int i)
    {
        _invariant.remove(i);
    }

    public void removeInvariant(CDLInvariant value)
    {
        _invariant.remove(value);
    }

    public void clearInvariant()
    {
        _invariant.clear();
    }

    public String getStateMachine()
    {
        return _stateMachine;
    }

    /**
     * Null removes the state-machine child from every output form.
     */
    public void setStateMachine(String stateMachine)
    {
        _stateMachine = stateMachine;
    }

    /**
     * Description accessors follow the same list rules as the grammar-model ones.
     */
    public CDLDescription[] getDescription()
    {
        CDLDescription[] array = new CDLDescription[_description.size()];
        return (CDLDescription[])_description.toArray(array);
    }

    public void setDescription(CDLDescription[] array)
    {
        _description.clear();
        for(int i = 0; i < array.length; i++) {
            addDescription(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public void setDescription(CDLDescription value)
    {
        _description.clear();
        this.addDescription(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends and links value to this node and its RContext; null is stored as is.
     */
    public void addDescription(CDLDescription value)
    {
        _description.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(this.rGetRContext());
        }
    }

    public void addDescription(CDLDescription[] array)
    {
        for(int i = 0; i < array.length; i++) {
            addDescription(array[i]);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
        for(int i = 0; i < array.length; i++) {
            array[i].rSetRContext(this.rGetRContext());
        }
    }

    public int sizeDescription()
    {
        return _description.size();
    }
    
    public CDLDescription getDescription(int i)
    {
        return (CDLDescription)_description.get(i);
    }  

    /**
     * Sets only the parent of the new entry at i.
     */
    public void setDescription(int i, CDLDescription value)
    {
        _description.set(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void addDescription(int i, CDLDescription value)
    {
        _description.add(i, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }

    public void removeDescription(int i)
    {
        _description.remove(i);
    }

    public void removeDescription(CDLDescription value)
    {
        _description.remove(value);
    }

    public void clearDescription()
    {
        _description.clear();
    }

    // interface IRNode

    public Element rGetElement()
    {
        // Returns the element init last parsed; null for objects built without parsing.
        return xmlElement;
    }

    //
    // "interface"
    //

    public String makeTextDocument()
    {
        // Produces just this element's markup with no XML declaration, via the StringBuffer
        // writer.
        StringBuffer stringBuffer_Nonopt = new StringBuffer();
        makeTextElement(stringBuffer_Nonopt);
        return new String(stringBuffer_Nonopt);
    }


    /**
     * Writes this element as XML text. The attributes come first, then attribute contributions
     * from the grammar and attribute model children, then the child elements in init's order.
     */
    public void makeTextElement(StringBuffer stringBuffer_Nonopt)
    {

        // Prefix for the CDL namespace URI, used only for the interface and state-machine names;
        // child objects resolve their own.
        String prefix = _rNSContext.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        stringBuffer_Nonopt.append("<");
        URelaxer.makeQName(prefix, "interface", stringBuffer_Nonopt);
        // Namespace declarations go inside the start tag, right after the element name.
        _rNSContext.makeNSMappings(stringBuffer_Nonopt);

        // Values are escaped for a double-quoted attribute; getName is non-null inside this
        // branch.
        if (_name != null) {
            stringBuffer_Nonopt.append(" ");
            stringBuffer_Nonopt.append("name");
            stringBuffer_Nonopt.append("=\"");
            stringBuffer_Nonopt.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            stringBuffer_Nonopt.append("\"");
        }

        if (_namespace != null) {
            stringBuffer_Nonopt.append(" ");
            stringBuffer_Nonopt.append("namespace");
            stringBuffer_Nonopt.append("=\"");
            stringBuffer_Nonopt.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            stringBuffer_Nonopt.append("\"");
        }

        if (_javaType1 != null) {
            stringBuffer_Nonopt.append(" ");
            stringBuffer_Nonopt.append("java.type");
            stringBuffer_Nonopt.append("=\"");
            stringBuffer_Nonopt.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            stringBuffer_Nonopt.append("\"");
        }

        if (_javaType2 != null) {
            stringBuffer_Nonopt.append(" ");
            stringBuffer_Nonopt.append("javaType");
            stringBuffer_Nonopt.append("=\"");
            stringBuffer_Nonopt.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            stringBuffer_Nonopt.append("\"");
        }

        // Child attribute contributions must come before the ">" below so they land on this start
        // tag; each of these children is then visited again for its element content.
        int sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextAttribute(stringBuffer_Nonopt);
        }

        int sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextAttribute(stringBuffer_Nonopt);
        }

        // There is no self-closing form. A default-constructed object gives the start tag with
        // name="" immediately followed by its end tag.
        stringBuffer_Nonopt.append(">");

        sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextElement(stringBuffer_Nonopt);
        }

        sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextElement(stringBuffer_Nonopt);
        }

        int sizeOperation = _operation.size();
        for (int i = 0; i < sizeOperation; i++) {
            CDLOperation l = (CDLOperation)_operation.get(i);
            l.makeTextElement(stringBuffer_Nonopt);
        }

        int sizeInvariant = _invariant.size();
        for (int i = 0; i < sizeInvariant; i++) {
            CDLInvariant l = (CDLInvariant)_invariant.get(i);
            l.makeTextElement(stringBuffer_Nonopt);
        }

        // Text is escaped as character data, not as an attribute.
        if (_stateMachine != null) {

            stringBuffer_Nonopt.append("<");
            URelaxer.makeQName(prefix, "state-machine", stringBuffer_Nonopt);
            stringBuffer_Nonopt.append(">");
            stringBuffer_Nonopt.append(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            stringBuffer_Nonopt.append("</");
            URelaxer.makeQName(prefix, "state-machine", stringBuffer_Nonopt);
            stringBuffer_Nonopt.append(">");

        }

        int sizeDescription = _description.size();
        for (int i = 0; i < sizeDescription; i++) {
            CDLDescription l = (CDLDescription)_description.get(i);
            l.makeTextElement(stringBuffer_Nonopt);
        }

        // Closes with the same prefix as the start tag.
        stringBuffer_Nonopt.append("</");
        URelaxer.makeQName(prefix, "interface", stringBuffer_Nonopt);
        stringBuffer_Nonopt.append(">");

    }


    /**
     * Same output as the StringBuffer version, streamed. An IOException propagates with the output
     * written so far left in the writer.
     */
    public void makeTextElement(Writer writer) throws IOException
    {

        String prefix = _rNSContext.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        writer.write("<");
        URelaxer.makeQName(prefix, "interface", writer);
        _rNSContext.makeNSMappings(writer);

        if (_name != null) {
            writer.write(" ");
            writer.write("name");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            writer.write("\"");
        }

        if (_namespace != null) {
            writer.write(" ");
            writer.write("namespace");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            writer.write("\"");
        }

        if (_javaType1 != null) {
            writer.write(" ");
            writer.write("java.type");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            writer.write("\"");
        }

        if (_javaType2 != null) {
            writer.write(" ");
            writer.write("javaType");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            writer.write("\"");
        }

        int sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextAttribute(writer);
        }

        int sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextAttribute(writer);
        }

        writer.write(">");

        sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextElement(writer);
        }

        sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextElement(writer);
        }

        int sizeOperation = _operation.size();
        for (int i = 0; i < sizeOperation; i++) {
            CDLOperation l = (CDLOperation)_operation.get(i);
            l.makeTextElement(writer);
        }

        int sizeInvariant = _invariant.size();
        for (int i = 0; i < sizeInvariant; i++) {
            CDLInvariant l = (CDLInvariant)_invariant.get(i);
            l.makeTextElement(writer);
        }

        if (_stateMachine != null) {

            writer.write("<");
            URelaxer.makeQName(prefix, "state-machine", writer);
            writer.write(">");
            writer.write(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            writer.write("</");
            URelaxer.makeQName(prefix, "state-machine", writer);
            writer.write(">");

        }

        int sizeDescription = _description.size();
        for (int i = 0; i < sizeDescription; i++) {
            CDLDescription l = (CDLDescription)_description.get(i);
            l.makeTextElement(writer);
        }

        writer.write("</");
        URelaxer.makeQName(prefix, "interface", writer);
        writer.write(">");

    }


    /**
     * Same output again. PrintWriter reports write errors only through checkError, so this method
     * throws none.
     */
    public void makeTextElement(PrintWriter printWriter)
    {

        String prefix = _rNSContext.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        printWriter.print("<");
        URelaxer.makeQName(prefix, "interface", printWriter);
        _rNSContext.makeNSMappings(printWriter);

        if (_name != null) {
            printWriter.print(" ");
            printWriter.print("name");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            printWriter.print("\"");
        }

        if (_namespace != null) {
            printWriter.print(" ");
            printWriter.print("namespace");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            printWriter.print("\"");
        }

        if (_javaType1 != null) {
            printWriter.print(" ");
            printWriter.print("java.type");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
            printWriter.print("\"");
        }

        if (_javaType2 != null) {
            printWriter.print(" ");
            printWriter.print("javaType");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
            printWriter.print("\"");
        }

        int sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextAttribute(printWriter);
        }

        int sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextAttribute(printWriter);
        }

        printWriter.print(">");

        sizeGrammarModel = _grammarModel.size();
        for (int i = 0; i < sizeGrammarModel; i++) {
            ICDLGrammarModelChoice l = (ICDLGrammarModelChoice)_grammarModel.get(i);
            l.makeTextElement(printWriter);
        }

        sizeAttributeModel = _attributeModel.size();
        for (int i = 0; i < sizeAttributeModel; i++) {
            ICDLAttributeModelChoice l = (ICDLAttributeModelChoice)_attributeModel.get(i);
            l.makeTextElement(printWriter);
        }

        int sizeOperation = _operation.size();
        for (int i = 0; i < sizeOperation; i++) {
            CDLOperation l = (CDLOperation)_operation.get(i);
            l.makeTextElement(printWriter);
        }

        int sizeInvariant = _invariant.size();
        for (int i = 0; i < sizeInvariant; i++) {
            CDLInvariant l = (CDLInvariant)_invariant.get(i);
            l.makeTextElement(printWriter);
        }

        if (_stateMachine != null) {

            printWriter.print("<");
            URelaxer.makeQName(prefix, "state-machine", printWriter);
            printWriter.print(">");
            printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            printWriter.print("</");
            URelaxer.makeQName(prefix, "state-machine", printWriter);
            printWriter.print(">");

        }

        int sizeDescription = _description.size();
        for (int i = 0; i < sizeDescription; i++) {
            CDLDescription l = (CDLDescription)_description.get(i);
            l.makeTextElement(printWriter);
        }

        printWriter.print("</");
        URelaxer.makeQName(prefix, "interface", printWriter);
        printWriter.print(">");

    }


    //
    // attribute
    //

    public void makeTextAttribute(StringBuffer stringBuffer_Nonopt)
    {
    }


    /**
     * Contributes no attributes to an enclosing start tag; all of this element's output comes from
     * makeTextElement.
     */
    public void makeTextAttribute(Writer writer) throws IOException
    {
    }


    public void makeTextAttribute(PrintWriter printWriter)
    {
    }


    /**
     * Each AsString getter passes the raw field through URelaxer.getString, the same conversion
     * the text writers apply before escaping.
     */
    public String getNameAsString()
    {
        return URelaxer.getString(getName());
    }


    public String getNamespaceAsString()
    {
        return URelaxer.getString(getNamespace());
    }


    public String getJavaType1AsString()
    {
        return URelaxer.getString(getJavaType1());
    }


    public String getJavaType2AsString()
    {
        return URelaxer.getString(getJavaType2());
    }


    public String getStateMachineAsString()
    {
        return URelaxer.getString(getStateMachine());
    }


    /**
     * Each ByString setter stores the value unchanged through the plain setter; there is no
     * parsing or validation.
     */
    public void setNameByString(String value)
    {
        setName(value);
    }


    public void setNamespaceByString(String value)
    {
        setNamespace(value);
    }


    public void setJavaType1ByString(String value)
    {
        setJavaType1(value);
    }


    public void setJavaType2ByString(String value)
    {
        setJavaType2(value);
    }


    public void setStateMachineByString(String value)
    {
        setStateMachine(value);
    }



    /**
     * Returns the XML text. If writing throws, for example NullPointerException from a null list
     * entry, it falls back to Object.toString instead of propagating.
     */
    public String toString()
    {
        String temp;
        try {
            temp = this.makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
        return temp;
    }

     /**
      * enter, visit and leave dispatch to the visitor's CDLInterface overloads and return whatever
      * boolean the visitor returns.
      */
     public boolean enter(IRVisitor v) 
    {
        return v.enter(this);
    }


    public boolean visit(IRVisitor v) 
    {
        return v.visit(this);
    }


    public boolean leave(IRVisitor v) 
    {
        return v.leave(this);
    }


    public IRNode rGetParentRNode() 
    {
        return parentRNode_;
    }


    public void rSetParentRNode(IRNode rNode) 
    {
        parentRNode_ = rNode;
    }


    /**
     * Collects the child nodes in output order: grammar, attribute, operation, invariant, then
     * description entries. Attributes and the state-machine string are not nodes. For two
     * grammars, one operation and one description, the array has length 4. Null entries are copied
     * in as nulls.
     */
    public IRNode[] rGetRNodes() 
    {
        List classNodes = new ArrayList();

        classNodes.addAll(_grammarModel);

        classNodes.addAll(_attributeModel);

        classNodes.addAll(_operation);

        classNodes.addAll(_invariant);

        classNodes.addAll(_description);

        IRNode array[] = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(array);
    }


    public RContext rGetRContext() 
    {
        return rContext_;
    }


    /**
     * Stores the context and pushes it to every child, which do the same in turn, so one call on
     * the root reaches the whole tree. A null child entry throws NullPointerException after this
     * node's field is already set.
     */
    public void rSetRContext(RContext rContext) 
    {
        rContext_ = rContext;
        IRNode rNodes[] = rGetRNodes();
        for(int i = 0; i < rNodes.length; i++) {
            rNodes[i].rSetRContext(rContext_);
        }
    }


    /**
     * Uses this node's own context, or else climbs through parents until one has one. A child
     * without a context under a root holding context C resolves to C. Returns null when no
     * ancestor has one.
     */
    public RContext rGetRContextResolved() 
    {
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }


    /**
     * Checks an element against the interface content model without building objects. Each hungry
     * call pops what it matches, following init's order, and the element passes only if the name
     * attribute is present and every child is consumed.
     */
    public static boolean isMatch(Element rootElement) {

        if (!URelaxer2.isTargetElement(rootElement, "http://www.qualeza.org/xmlns/cdl", "interface")) {
            return false;
        }

        RStack target = new RStack(rootElement);
        boolean gotChildData = false;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        // "name"
        if (URelaxer.hasAttributeHungry(target, "name")) {
            gotChildData = true;
        } else {
            // A missing name attribute rejects the element before any child is examined.
            return false;
        }

        // "grammar-model"
        while (true) {
            // Consumes a run of grammar or module children, mixed in any order.
            if (CDLGrammar.isMatchHungry(target)) {
                gotChildData = true;
            }
            else if (CDLModule.isMatchHungry(target)) {
                gotChildData = true;
            }
            else {
                break;
            }
        }

        // "attribute-model"
        while (true) {
            // Consumes a run of label, type or java attribute children.
            if (CDLAttributeLabel.isMatchHungry(target)) {
                gotChildData = true;
            }
            else if (CDLAttributeType.isMatchHungry(target)) {
                gotChildData = true;
            }
            else if (CDLAttributeJava.isMatchHungry(target)) {
                gotChildData = true;
            }
            else {
                break;
            }
        }

        // "operation"
        while (CDLOperation.isMatchHungry(target)) {
            gotChildData = true;
        }

        // "invariant"
        while (CDLInvariant.isMatchHungry(target)) {
            gotChildData = true;
        }

        // "state-machine" (optional, at most one)
        {
            // Consumes at most one state-machine child. With two in a row, the second is left, no
            // description loop takes it, and the emptiness check below rejects the element.
            Element element = target.peekElement();
            if (element != null && URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "state-machine")) {
                target.popElement();
            }
            gotChildData = true;
        }

        // "description"
        while (CDLDescription.isMatchHungry(target)) {
            gotChildData = true;
        }

        // Any child left over, such as a grammar placed after an operation, means the order or
        // content did not fit, so the element is rejected.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }


    /**
     * Peeks only; the stack is unchanged whatever the result, which lets a container's parse loop
     * test before creating.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }


    /**
     * Pops the element only on a match, so a caller's matching loop advances one child per success
     * and stops on the first failure with that child still on the stack.
     */
    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            target.popElement();
            return true;
        }
        return false;
    }


}
