/*
 * Declares how every grammar node is made, with three forms for each node class: no argument gives
 * an empty node, an RStack form reads the next element of a parent's child stack, and a source
 * form copies an existing node. The create methods instead turn a URI, a parsed document or an
 * element into the node class that matches its root. The node classes call the stack forms from
 * their init while reading children, and the copy forms from clone. So the implementation in use
 * decides the concrete class of every node built or copied in a tree. setErrorHandler and
 * setBaseUri are set before create(String) reads a document.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Builds the nodes of a grammar tree. RelaxNgFactory holds the one in use; the binding classes create
 * every child and copy through it.
 */
public interface IRelaxNgFactory
{
    /**
     * The handler given to the parser for each document read by create(String).
     */
    public void setErrorHandler(ErrorHandler handler);

    /**
     * The URI a relative URI given to create(String) is resolved against.
     */
    public void setBaseUri(String baseUri);

    /**
     * The node for the root element of the document at uri, or null when no node class matches it.
     */
    public Object create(String uri)
        throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes a document that is already parsed, so no URI is resolved and no parser exceptions are
     * declared.
     */
    public Object create(Document doc);

    /**
     * Builds from the given element itself rather than from the root of a document.
     */
    public Object create(Element element);

    /**
     * The no-argument form of each class gives an empty node whose properties and children are
     * filled later through setters.
     */
    public RNGrammar createRNGrammar();
    /**
     * Stack forms are what a parent's init passes its own child stack to. In RNAnyName and
     * RNAttribute the stack form pops the next element without checking its name, so callers test
     * the class's isMatch(stack) first.
     */
    public RNGrammar createRNGrammar(RStack stack);
    /**
     * Copy forms are what clone calls. As RNAnyName and RNAttribute show, the copy gets the
     * source's attribute values and clones of its children, and it has no parent until some setter
     * attaches it.
     */
    public RNGrammar createRNGrammar(RNGrammar source);
    public RNStart createRNStart();
    public RNStart createRNStart(RStack stack);
    public RNStart createRNStart(RNStart source);
    /**
     * RNAttribute fills its name-class slot from the RNName, RNAnyName, RNNsName or RNNameChoice
     * stack forms, and its value slot from one of the text-pattern classes below.
     */
    public RNAttribute createRNAttribute();
    public RNAttribute createRNAttribute(RStack stack);
    public RNAttribute createRNAttribute(RNAttribute source);
    public RNNsName createRNNsName();
    public RNNsName createRNNsName(RStack stack);
    public RNNsName createRNNsName(RNNsName source);
    /**
     * RNAnyName's init calls this stack form when its next child after skipForeign matches
     * RNExcept.
     */
    public RNExcept createRNExcept();
    public RNExcept createRNExcept(RStack stack);
    public RNExcept createRNExcept(RNExcept source);
    public RNName createRNName();
    public RNName createRNName(RStack stack);
    public RNName createRNName(RNName source);
    public RNAnyName createRNAnyName();
    public RNAnyName createRNAnyName(RStack stack);
    public RNAnyName createRNAnyName(RNAnyName source);
    public RNNameChoice createRNNameChoice();
    public RNNameChoice createRNNameChoice(RStack stack);
    public RNNameChoice createRNNameChoice(RNNameChoice source);
    public RNDefine createRNDefine();
    public RNDefine createRNDefine(RStack stack);
    public RNDefine createRNDefine(RNDefine source);
    public RNElement createRNElement();
    public RNElement createRNElement(RStack stack);
    public RNElement createRNElement(RNElement source);
    public RNData createRNData();
    public RNData createRNData(RStack stack);
    public RNData createRNData(RNData source);
    public RNParam createRNParam();
    public RNParam createRNParam(RStack stack);
    public RNParam createRNParam(RNParam source);
    public RNValue createRNValue();
    public RNValue createRNValue(RStack stack);
    public RNValue createRNValue(RNValue source);
    public RNRef createRNRef();
    public RNRef createRNRef(RStack stack);
    public RNRef createRNRef(RNRef source);
    /**
     * The Text-prefixed classes are the ones RNAttribute's value slot tries, together with RNText,
     * RNEmpty, RNNotAllowed, RNData, RNValue, RNList, RNRef, RNParentRef and RNExternalRef.
     */
    public RNTextOneOrMore createRNTextOneOrMore();
    public RNTextOneOrMore createRNTextOneOrMore(RStack stack);
    public RNTextOneOrMore createRNTextOneOrMore(RNTextOneOrMore source);
    public RNText createRNText();
    public RNText createRNText(RStack stack);
    public RNText createRNText(RNText source);
    public RNNotAllowed createRNNotAllowed();
    public RNNotAllowed createRNNotAllowed(RStack stack);
    public RNNotAllowed createRNNotAllowed(RNNotAllowed source);
    public RNEmpty createRNEmpty();
    public RNEmpty createRNEmpty(RStack stack);
    public RNEmpty createRNEmpty(RNEmpty source);
    public RNTextChoice createRNTextChoice();
    public RNTextChoice createRNTextChoice(RStack stack);
    public RNTextChoice createRNTextChoice(RNTextChoice source);
    public RNTextOptional createRNTextOptional();
    public RNTextOptional createRNTextOptional(RStack stack);
    public RNTextOptional createRNTextOptional(RNTextOptional source);
    public RNTextZeroOrMore createRNTextZeroOrMore();
    public RNTextZeroOrMore createRNTextZeroOrMore(RStack stack);
    public RNTextZeroOrMore createRNTextZeroOrMore(RNTextZeroOrMore source);
    public RNList createRNList();
    public RNList createRNList(RStack stack);
    public RNList createRNList(RNList source);
    public RNTextGroup createRNTextGroup();
    public RNTextGroup createRNTextGroup(RStack stack);
    public RNTextGroup createRNTextGroup(RNTextGroup source);
    public RNTextExcept createRNTextExcept();
    public RNTextExcept createRNTextExcept(RStack stack);
    public RNTextExcept createRNTextExcept(RNTextExcept source);
    public RNExternalRef createRNExternalRef();
    public RNExternalRef createRNExternalRef(RStack stack);
    public RNExternalRef createRNExternalRef(RNExternalRef source);
    public RNParentRef createRNParentRef();
    public RNParentRef createRNParentRef(RStack stack);
    public RNParentRef createRNParentRef(RNParentRef source);
    public RNGroup createRNGroup();
    public RNGroup createRNGroup(RStack stack);
    public RNGroup createRNGroup(RNGroup source);
    public RNChoice createRNChoice();
    public RNChoice createRNChoice(RStack stack);
    public RNChoice createRNChoice(RNChoice source);
    public RNInterleave createRNInterleave();
    public RNInterleave createRNInterleave(RStack stack);
    public RNInterleave createRNInterleave(RNInterleave source);
    public RNOneOrMore createRNOneOrMore();
    public RNOneOrMore createRNOneOrMore(RStack stack);
    public RNOneOrMore createRNOneOrMore(RNOneOrMore source);
    public RNMixed createRNMixed();
    public RNMixed createRNMixed(RStack stack);
    public RNMixed createRNMixed(RNMixed source);
    public RNOptional createRNOptional();
    public RNOptional createRNOptional(RStack stack);
    public RNOptional createRNOptional(RNOptional source);
    public RNZeroOrMore createRNZeroOrMore();
    public RNZeroOrMore createRNZeroOrMore(RStack stack);
    public RNZeroOrMore createRNZeroOrMore(RNZeroOrMore source);
    public RNInclude createRNInclude();
    public RNInclude createRNInclude(RStack stack);
    public RNInclude createRNInclude(RNInclude source);
    public RNDiv createRNDiv();
    public RNDiv createRNDiv(RStack stack);
    public RNDiv createRNDiv(RNDiv source);
}
