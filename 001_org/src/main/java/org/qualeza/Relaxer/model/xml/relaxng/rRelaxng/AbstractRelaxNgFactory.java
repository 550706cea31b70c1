/*
 * Builds RELAX NG node objects from XML. create(String) parses a document using the stored base
 * URI and error handler, create(Document) hands on the root element, and create(Element) tests
 * node classes in a fixed order and sets up the first one that matches. The remaining methods
 * build each node type either from an RStack or as a copy of an existing node of that type. Every
 * path first gets an empty node from a no-argument create method, which this class calls without
 * defining, and then calls that node's setup. The two setters hold the only shared state, and they
 * must be called before create(String) for a parse to use them.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Base factory: a node built from a stack or copied from another is first made by the no-argument
 * create method of its type, so a subclass that overrides those decides the class of every node.
 */
public abstract class AbstractRelaxNgFactory implements IRelaxNgFactory
{
    /**
     * Null until set; passed to each parse.
     */
    protected ErrorHandler errorHandler;
    /**
     * Base against which a relative uri given to create(String) is resolved; null until setBaseUri
     * is called.
     */
    protected String baseUri;

    /**
     * Takes effect at the next create(String); documents already parsed are not affected. With
     * RNGGrammarErrorHandler, a warning is printed and the read goes on, while an error or fatal
     * error is thrown from the parse as a SAXParseException, a subclass of SAXException.
     */
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Replaces the base for later calls only; passing null returns to the unset state the field
     * starts in.
     */
    public void setBaseUri(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * Reads the document at uri, resolved against the base URI, namespace-aware.
     */
    public Object create(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Read, parse and configuration failures leave this method as the declared checked
        // exceptions, so no node is built when the document cannot be loaded.
        Document doc = UJAXP.getDocument(uri, baseUri, 2, errorHandler, null);
        // May still return null: the document loads, but its root matches none of the node classes
        // tested by create(Element).
        return create(doc);
    }

    /**
     * Works for a Document built in memory as well as one parsed by create(String); neither the
     * base URI nor the error handler is used on this path.
     */
    public Object create(Document doc) {
        // Only the root element is dispatched, so the node's type is chosen by the document
        // element alone.
        return create(doc.getDocumentElement());
    }

    /**
     * Tries the node classes in the order of DefaultRelaxNgFactory, so the first class whose
     * isMatch accepts the element builds the node; null when none does.
     */
    public Object create(Element element) {
        // Order decides ties: an element accepted by more than one isMatch goes to the earliest
        // branch. For example, RNTextOneOrMore is tested before RNOneOrMore, so an element both
        // accept becomes an RNTextOneOrMore.
        if (RNGrammar.isMatch(element)) {
            // The empty node comes from the overridable no-argument method and is filled only
            // afterwards by setup, so a subclass node is populated the same way as a base one. If
            // that method returned null, setup would throw NullPointerException.
            RNGrammar node = createRNGrammar();
            node.setup(element);
            return node;
        } else if (RNStart.isMatch(element)) {
            RNStart node = createRNStart();
            node.setup(element);
            return node;
        } else if (RNAttribute.isMatch(element)) {
            RNAttribute node = createRNAttribute();
            node.setup(element);
            return node;
        } else if (RNNsName.isMatch(element)) {
            RNNsName node = createRNNsName();
            node.setup(element);
            return node;
        } else if (RNExcept.isMatch(element)) {
            RNExcept node = createRNExcept();
            node.setup(element);
            return node;
        } else if (RNName.isMatch(element)) {
            RNName node = createRNName();
            node.setup(element);
            return node;
        } else if (RNAnyName.isMatch(element)) {
            RNAnyName node = createRNAnyName();
            node.setup(element);
            return node;
        } else if (RNNameChoice.isMatch(element)) {
            RNNameChoice node = createRNNameChoice();
            node.setup(element);
            return node;
        } else if (RNDefine.isMatch(element)) {
            RNDefine node = createRNDefine();
            node.setup(element);
            return node;
        } else if (RNElement.isMatch(element)) {
            RNElement node = createRNElement();
            node.setup(element);
            return node;
        } else if (RNData.isMatch(element)) {
            RNData node = createRNData();
            node.setup(element);
            return node;
        } else if (RNParam.isMatch(element)) {
            RNParam node = createRNParam();
            node.setup(element);
            return node;
        } else if (RNValue.isMatch(element)) {
            RNValue node = createRNValue();
            node.setup(element);
            return node;
        } else if (RNRef.isMatch(element)) {
            RNRef node = createRNRef();
            node.setup(element);
            return node;
        } else if (RNTextOneOrMore.isMatch(element)) {
            RNTextOneOrMore node = createRNTextOneOrMore();
            node.setup(element);
            return node;
        } else if (RNText.isMatch(element)) {
            RNText node = createRNText();
            node.setup(element);
            return node;
        } else if (RNNotAllowed.isMatch(element)) {
            RNNotAllowed node = createRNNotAllowed();
            node.setup(element);
            return node;
        } else if (RNEmpty.isMatch(element)) {
            RNEmpty node = createRNEmpty();
            node.setup(element);
            return node;
        } else if (RNTextChoice.isMatch(element)) {
            RNTextChoice node = createRNTextChoice();
            node.setup(element);
            return node;
        } else if (RNTextOptional.isMatch(element)) {
            RNTextOptional node = createRNTextOptional();
            node.setup(element);
            return node;
        } else if (RNTextZeroOrMore.isMatch(element)) {
            RNTextZeroOrMore node = createRNTextZeroOrMore();
            node.setup(element);
            return node;
        } else if (RNList.isMatch(element)) {
            RNList node = createRNList();
            node.setup(element);
            return node;
        } else if (RNTextGroup.isMatch(element)) {
            RNTextGroup node = createRNTextGroup();
            node.setup(element);
            return node;
        } else if (RNTextExcept.isMatch(element)) {
            RNTextExcept node = createRNTextExcept();
            node.setup(element);
            return node;
        } else if (RNExternalRef.isMatch(element)) {
            RNExternalRef node = createRNExternalRef();
            node.setup(element);
            return node;
        } else if (RNParentRef.isMatch(element)) {
            RNParentRef node = createRNParentRef();
            node.setup(element);
            return node;
        } else if (RNGroup.isMatch(element)) {
            RNGroup node = createRNGroup();
            node.setup(element);
            return node;
        } else if (RNChoice.isMatch(element)) {
            RNChoice node = createRNChoice();
            node.setup(element);
            return node;
        } else if (RNInterleave.isMatch(element)) {
            RNInterleave node = createRNInterleave();
            node.setup(element);
            return node;
        } else if (RNOneOrMore.isMatch(element)) {
            RNOneOrMore node = createRNOneOrMore();
            node.setup(element);
            return node;
        } else if (RNMixed.isMatch(element)) {
            RNMixed node = createRNMixed();
            node.setup(element);
            return node;
        } else if (RNOptional.isMatch(element)) {
            RNOptional node = createRNOptional();
            node.setup(element);
            return node;
        } else if (RNZeroOrMore.isMatch(element)) {
            RNZeroOrMore node = createRNZeroOrMore();
            node.setup(element);
            return node;
        } else if (RNInclude.isMatch(element)) {
            RNInclude node = createRNInclude();
            node.setup(element);
            return node;
        } else if (RNDiv.isMatch(element)) {
            RNDiv node = createRNDiv();
            node.setup(element);
            return node;
        }
        // Reached when no isMatch accepts the element; callers get null rather than an exception
        // and must check for it before casting.
        return null;
    }

    /**
     * Building from a stack parses nothing here; what the node takes from the stack is decided by
     * RNGrammar.setup(RStack), not by the factory.
     */
    public RNGrammar createRNGrammar(RStack stack) {
        RNGrammar node = createRNGrammar();
        node.setup(stack);
        return node;
    }

    /**
     * The copy's class comes from createRNGrammar(), not from the source. Copying a subclass
     * instance through a factory whose createRNGrammar returns a plain RNGrammar gives a plain
     * RNGrammar, filled by setup(source).
     */
    public RNGrammar createRNGrammar(RNGrammar source) {
        RNGrammar node = createRNGrammar();
        node.setup(source);
        return node;
    }

    public RNStart createRNStart(RStack stack) {
        RNStart node = createRNStart();
        node.setup(stack);
        return node;
    }

    public RNStart createRNStart(RNStart source) {
        RNStart node = createRNStart();
        node.setup(source);
        return node;
    }

    /**
     * The stack and copy overloads share the no-argument method with create(Element), so one
     * override of createRNAttribute() changes the class of attribute nodes on all three paths.
     */
    public RNAttribute createRNAttribute(RStack stack) {
        RNAttribute node = createRNAttribute();
        node.setup(stack);
        return node;
    }

    public RNAttribute createRNAttribute(RNAttribute source) {
        RNAttribute node = createRNAttribute();
        node.setup(source);
        return node;
    }

    public RNNsName createRNNsName(RStack stack) {
        RNNsName node = createRNNsName();
        node.setup(stack);
        return node;
    }

    public RNNsName createRNNsName(RNNsName source) {
        RNNsName node = createRNNsName();
        node.setup(source);
        return node;
    }

    public RNExcept createRNExcept(RStack stack) {
        RNExcept node = createRNExcept();
        node.setup(stack);
        return node;
    }

    public RNExcept createRNExcept(RNExcept source) {
        RNExcept node = createRNExcept();
        node.setup(source);
        return node;
    }

    public RNName createRNName(RStack stack) {
        RNName node = createRNName();
        node.setup(stack);
        return node;
    }

    public RNName createRNName(RNName source) {
        RNName node = createRNName();
        node.setup(source);
        return node;
    }

    public RNAnyName createRNAnyName(RStack stack) {
        RNAnyName node = createRNAnyName();
        node.setup(stack);
        return node;
    }

    public RNAnyName createRNAnyName(RNAnyName source) {
        RNAnyName node = createRNAnyName();
        node.setup(source);
        return node;
    }

    public RNNameChoice createRNNameChoice(RStack stack) {
        RNNameChoice node = createRNNameChoice();
        node.setup(stack);
        return node;
    }

    public RNNameChoice createRNNameChoice(RNNameChoice source) {
        RNNameChoice node = createRNNameChoice();
        node.setup(source);
        return node;
    }

    public RNDefine createRNDefine(RStack stack) {
        RNDefine node = createRNDefine();
        node.setup(stack);
        return node;
    }

    public RNDefine createRNDefine(RNDefine source) {
        RNDefine node = createRNDefine();
        node.setup(source);
        return node;
    }

    public RNElement createRNElement(RStack stack) {
        RNElement node = createRNElement();
        node.setup(stack);
        return node;
    }

    public RNElement createRNElement(RNElement source) {
        RNElement node = createRNElement();
        node.setup(source);
        return node;
    }

    /**
     * Each node type has exactly two overloads here, one taking an RStack and one taking a source
     * of that type. Both return the concrete type, so callers need no cast, unlike
     * create(Element), which returns Object.
     */
    public RNData createRNData(RStack stack) {
        RNData node = createRNData();
        node.setup(stack);
        return node;
    }

    public RNData createRNData(RNData source) {
        RNData node = createRNData();
        node.setup(source);
        return node;
    }

    public RNParam createRNParam(RStack stack) {
        RNParam node = createRNParam();
        node.setup(stack);
        return node;
    }

    public RNParam createRNParam(RNParam source) {
        RNParam node = createRNParam();
        node.setup(source);
        return node;
    }

    public RNValue createRNValue(RStack stack) {
        RNValue node = createRNValue();
        node.setup(stack);
        return node;
    }

    public RNValue createRNValue(RNValue source) {
        RNValue node = createRNValue();
        node.setup(source);
        return node;
    }

    public RNRef createRNRef(RStack stack) {
        RNRef node = createRNRef();
        node.setup(stack);
        return node;
    }

    public RNRef createRNRef(RNRef source) {
        RNRef node = createRNRef();
        node.setup(source);
        return node;
    }

    /**
     * createRNTextOneOrMore and createRNOneOrMore are separate hooks, so overriding one leaves
     * nodes of the other kind as they were.
     */
    public RNTextOneOrMore createRNTextOneOrMore(RStack stack) {
        RNTextOneOrMore node = createRNTextOneOrMore();
        node.setup(stack);
        return node;
    }

    public RNTextOneOrMore createRNTextOneOrMore(RNTextOneOrMore source) {
        RNTextOneOrMore node = createRNTextOneOrMore();
        node.setup(source);
        return node;
    }

    public RNText createRNText(RStack stack) {
        RNText node = createRNText();
        node.setup(stack);
        return node;
    }

    public RNText createRNText(RNText source) {
        RNText node = createRNText();
        node.setup(source);
        return node;
    }

    public RNNotAllowed createRNNotAllowed(RStack stack) {
        RNNotAllowed node = createRNNotAllowed();
        node.setup(stack);
        return node;
    }

    public RNNotAllowed createRNNotAllowed(RNNotAllowed source) {
        RNNotAllowed node = createRNNotAllowed();
        node.setup(source);
        return node;
    }

    public RNEmpty createRNEmpty(RStack stack) {
        RNEmpty node = createRNEmpty();
        node.setup(stack);
        return node;
    }

    public RNEmpty createRNEmpty(RNEmpty source) {
        RNEmpty node = createRNEmpty();
        node.setup(source);
        return node;
    }

    public RNTextChoice createRNTextChoice(RStack stack) {
        RNTextChoice node = createRNTextChoice();
        node.setup(stack);
        return node;
    }

    public RNTextChoice createRNTextChoice(RNTextChoice source) {
        RNTextChoice node = createRNTextChoice();
        node.setup(source);
        return node;
    }

    public RNTextOptional createRNTextOptional(RStack stack) {
        RNTextOptional node = createRNTextOptional();
        node.setup(stack);
        return node;
    }

    public RNTextOptional createRNTextOptional(RNTextOptional source) {
        RNTextOptional node = createRNTextOptional();
        node.setup(source);
        return node;
    }

    public RNTextZeroOrMore createRNTextZeroOrMore(RStack stack) {
        RNTextZeroOrMore node = createRNTextZeroOrMore();
        node.setup(stack);
        return node;
    }

    public RNTextZeroOrMore createRNTextZeroOrMore(RNTextZeroOrMore source) {
        RNTextZeroOrMore node = createRNTextZeroOrMore();
        node.setup(source);
        return node;
    }

    public RNList createRNList(RStack stack) {
        RNList node = createRNList();
        node.setup(stack);
        return node;
    }

    public RNList createRNList(RNList source) {
        RNList node = createRNList();
        node.setup(source);
        return node;
    }

    public RNTextGroup createRNTextGroup(RStack stack) {
        RNTextGroup node = createRNTextGroup();
        node.setup(stack);
        return node;
    }

    public RNTextGroup createRNTextGroup(RNTextGroup source) {
        RNTextGroup node = createRNTextGroup();
        node.setup(source);
        return node;
    }

    /**
     * The same holds for RNTextExcept and RNExcept: each has its own no-argument hook, stack
     * overload and copy overload.
     */
    public RNTextExcept createRNTextExcept(RStack stack) {
        RNTextExcept node = createRNTextExcept();
        node.setup(stack);
        return node;
    }

    public RNTextExcept createRNTextExcept(RNTextExcept source) {
        RNTextExcept node = createRNTextExcept();
        node.setup(source);
        return node;
    }

    /**
     * Declares no checked exceptions, so unlike create(String) this path cannot report IOException
     * or SAXException; the factory reads no document here and only passes the stack to setup.
     */
    public RNExternalRef createRNExternalRef(RStack stack) {
        RNExternalRef node = createRNExternalRef();
        node.setup(stack);
        return node;
    }

    public RNExternalRef createRNExternalRef(RNExternalRef source) {
        RNExternalRef node = createRNExternalRef();
        node.setup(source);
        return node;
    }

    public RNParentRef createRNParentRef(RStack stack) {
        RNParentRef node = createRNParentRef();
        node.setup(stack);
        return node;
    }

    public RNParentRef createRNParentRef(RNParentRef source) {
        RNParentRef node = createRNParentRef();
        node.setup(source);
        return node;
    }

    public RNGroup createRNGroup(RStack stack) {
        RNGroup node = createRNGroup();
        node.setup(stack);
        return node;
    }

    public RNGroup createRNGroup(RNGroup source) {
        RNGroup node = createRNGroup();
        node.setup(source);
        return node;
    }

    public RNChoice createRNChoice(RStack stack) {
        RNChoice node = createRNChoice();
        node.setup(stack);
        return node;
    }

    public RNChoice createRNChoice(RNChoice source) {
        RNChoice node = createRNChoice();
        node.setup(source);
        return node;
    }

    public RNInterleave createRNInterleave(RStack stack) {
        RNInterleave node = createRNInterleave();
        node.setup(stack);
        return node;
    }

    public RNInterleave createRNInterleave(RNInterleave source) {
        RNInterleave node = createRNInterleave();
        node.setup(source);
        return node;
    }

    /**
     * Builds the general one-or-more node; create(Element) reaches this type only when
     * RNTextOneOrMore has already rejected the element.
     */
    public RNOneOrMore createRNOneOrMore(RStack stack) {
        RNOneOrMore node = createRNOneOrMore();
        node.setup(stack);
        return node;
    }

    public RNOneOrMore createRNOneOrMore(RNOneOrMore source) {
        RNOneOrMore node = createRNOneOrMore();
        node.setup(source);
        return node;
    }

    public RNMixed createRNMixed(RStack stack) {
        RNMixed node = createRNMixed();
        node.setup(stack);
        return node;
    }

    public RNMixed createRNMixed(RNMixed source) {
        RNMixed node = createRNMixed();
        node.setup(source);
        return node;
    }

    public RNOptional createRNOptional(RStack stack) {
        RNOptional node = createRNOptional();
        node.setup(stack);
        return node;
    }

    public RNOptional createRNOptional(RNOptional source) {
        RNOptional node = createRNOptional();
        node.setup(source);
        return node;
    }

    public RNZeroOrMore createRNZeroOrMore(RStack stack) {
        RNZeroOrMore node = createRNZeroOrMore();
        node.setup(stack);
        return node;
    }

    public RNZeroOrMore createRNZeroOrMore(RNZeroOrMore source) {
        RNZeroOrMore node = createRNZeroOrMore();
        node.setup(source);
        return node;
    }

    /**
     * Include nodes are made the same way: the factory reads nothing here, and any work on the
     * stack happens inside setup.
     */
    public RNInclude createRNInclude(RStack stack) {
        RNInclude node = createRNInclude();
        node.setup(stack);
        return node;
    }

    public RNInclude createRNInclude(RNInclude source) {
        RNInclude node = createRNInclude();
        node.setup(source);
        return node;
    }

    /**
     * As in every pair, the factory keeps no reference to the nodes it builds; each call returns a
     * new node from the hook, set up by that call.
     */
    public RNDiv createRNDiv(RStack stack) {
        RNDiv node = createRNDiv();
        node.setup(stack);
        return node;
    }

    /**
     * Last copy overload: the copy's class follows createRNDiv(), and its contents follow
     * RNDiv.setup(RNDiv).
     */
    public RNDiv createRNDiv(RNDiv source) {
        RNDiv node = createRNDiv();
        node.setup(source);
        return node;
    }
}
