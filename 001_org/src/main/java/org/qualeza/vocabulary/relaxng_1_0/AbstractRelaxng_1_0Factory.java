/*
 * Builds RELAX NG schema nodes from XML sources, DOM nodes, existing nodes or an RStack. Each time
 * it takes a blank node from a no-argument createXxx hook and calls that node's setup with the
 * input. Parse overloads hand a File, URI string, URL, stream, InputSource or Reader to
 * UJAXP.getDocument, together with the shared error handler and entity resolver. The generic
 * create methods pick the node type by isMatch or instanceof tests in one fixed order and return
 * null when none matches. The typed createXxx overloads build their named type directly. The
 * getXxxClass methods build a throwaway instance to report its runtime class.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Declared abstract. The no-argument createXxx hooks that every method here calls are not defined
 * in this class, so whatever supplies them decides the implementation class of each node kind. The
 * getXxxClass reports, the dispatching create methods and all the typed overloads follow that
 * choice without further changes.
 */
public abstract class AbstractRelaxng_1_0Factory implements IRelaxng_1_0Factory {

    /**
     * Handed to UJAXP.getDocument by every parse in this class, both the generic create overloads
     * and the typed createXxx ones. It stays null until setErrorHandler is called and is read
     * afresh on each call, so replacing it affects later parses only, never nodes already built.
     * Being protected, it can also be assigned directly by a subclass, bypassing the setter.
     */
    protected ErrorHandler errorHandler;
    /**
     * Goes beside errorHandler into every UJAXP.getDocument call, under the same rules: null until
     * set and read at call time. The Document, Element, copy and RStack paths never consult it,
     * because they do no parsing.
     */
    protected EntityResolver entityResolver;

    /**
     * Sent to UJAXP.getDocument only by the String-URI entry points, create(String) and the
     * createXxx(String) overloads, as the argument after the uri. File, URL, stream, InputSource
     * and Reader parses leave it out, and the non-parsing paths never read it.
     */
    protected String baseUri;

    /**
     * <code>&lt;grammar&gt;</code> element
     */
    public Class getRNPatternGrammarClass() {
        // Builds a fresh node through the hook and asks for its runtime class, so the answer
        // follows whatever the hook returns, including a subclass override. Each call allocates
        // and discards a node, and nothing is cached. If a hook returned null, getClass would
        // throw NullPointerException. The same holds for every getXxxClass method below.
        return createRNPatternGrammar().getClass();
    }
    /**
     * <code>&lt;div&gt;</code> element
     */
    public Class getRNGrammarContentDivClass() {
        // Shares the &lt;div&gt; label with getRNIncludeContentDivClass but draws on the separate
        // createRNGrammarContentDiv hook. A div met directly in grammar content and one inside
        // include content can therefore resolve to different classes.
        return createRNGrammarContentDiv().getClass();
    }
    /**
     * <code>&lt;include&gt;</code> element
     */
    public Class getRNGrammarContentIncludeClass() {
        return createRNGrammarContentInclude().getClass();
    }
    /**
     * <code>&lt;div&gt;</code> element
     */
    public Class getRNIncludeContentDivClass() {
        // Backed by createRNIncludeContentDiv, which is independent of the grammar-content div
        // hook. In create(Element) the include-content div test is reached only after
        // RNGrammarContentDiv.isMatch has rejected the element.
        return createRNIncludeContentDiv().getClass();
    }
    /**
     * <code>&lt;start&gt;</code> element
     */
    public Class getRNStartElementClass() {
        return createRNStartElement().getClass();
    }
    /**
     * <code>&lt;define&gt;</code> element
     */
    public Class getRNDefineElementClass() {
        return createRNDefineElement().getClass();
    }
    /**
     * <code>&lt;notAllowed&gt;</code> element
     */
    public Class getRNPatternNotAllowedClass() {
        return createRNPatternNotAllowed().getClass();
    }
    /**
     * <code>&lt;value&gt;</code> element
     */
    public Class getRNPatternValueClass() {
        return createRNPatternValue().getClass();
    }
    /**
     * <code>&lt;text&gt;</code> element
     */
    public Class getRNPatternTextClass() {
        return createRNPatternText().getClass();
    }
    /**
     * <code>&lt;empty&gt;</code> element
     */
    public Class getRNPatternEmptyClass() {
        return createRNPatternEmpty().getClass();
    }
    /**
     * <code>&lt;mixed&gt;</code> element
     */
    public Class getRNPatternMixedClass() {
        return createRNPatternMixed().getClass();
    }
    /**
     * <code>&lt;list&gt;</code> element
     */
    public Class getRNPatternListClass() {
        return createRNPatternList().getClass();
    }
    /**
     * <code>&lt;oneOrMore&gt;</code> element
     */
    public Class getRNPatternOneOrMoreClass() {
        return createRNPatternOneOrMore().getClass();
    }
    /**
     * <code>&lt;zeroOrMore&gt;</code> element
     */
    public Class getRNPatternZeroOrMoreClass() {
        return createRNPatternZeroOrMore().getClass();
    }
    /**
     * <code>&lt;optional&gt;</code> element
     */
    public Class getRNPatternOptionalClass() {
        return createRNPatternOptional().getClass();
    }
    /**
     * <code>&lt;choice&gt;</code> element
     */
    public Class getRNPatternChoiceClass() {
        // Carries the same &lt;choice&gt; label as getRNNameClassChoiceClass but is tied to the
        // pattern-choice hook. The two answers differ whenever the hooks return different classes,
        // and create(Element) prefers this pattern type when both isMatch tests accept an element.
        return createRNPatternChoice().getClass();
    }
    /**
     * <code>&lt;interleave&gt;</code> element
     */
    public Class getRNPatternInterleaveClass() {
        return createRNPatternInterleave().getClass();
    }
    /**
     * <code>&lt;group&gt;</code> element
     */
    public Class getRNPatternGroupClass() {
        return createRNPatternGroup().getClass();
    }
    /**
     * <code>&lt;externalRef&gt;</code> element
     */
    public Class getRNPatternExternalRefClass() {
        return createRNPatternExternalRef().getClass();
    }
    /**
     * <code>&lt;data&gt;</code> element
     */
    public Class getRNPatternDataClass() {
        return createRNPatternData().getClass();
    }
    /**
     * <code>&lt;except&gt;</code> element
     */
    public Class getRNPatternDataExceptClass() {
        // This &lt;except&gt; belongs to data patterns. getRNExceptNameClassExceptClass reports
        // the name-class except from a different hook, and both create chains test the data form
        // first.
        return createRNPatternDataExcept().getClass();
    }
    /**
     * <code>&lt;param&gt;</code> element
     */
    public Class getRNPatternDataParamClass() {
        return createRNPatternDataParam().getClass();
    }
    /**
     * <code>&lt;parentRef&gt;</code> element
     */
    public Class getRNPatternParentRefClass() {
        // The parent-ref hook is separate from the ref hook behind getRNPatternRefClass. In both
        // generic create chains, RNPatternParentRef is tested immediately before RNPatternRef.
        return createRNPatternParentRef().getClass();
    }
    /**
     * <code>&lt;ref&gt;</code> element
     */
    public Class getRNPatternRefClass() {
        return createRNPatternRef().getClass();
    }
    /**
     * <code>&lt;attribute&gt;</code> element
     */
    public Class getRNPatternAttributeClass() {
        return createRNPatternAttribute().getClass();
    }
    /**
     * <code>&lt;element&gt;</code> element
     */
    public Class getRNPatternElementClass() {
        return createRNPatternElement().getClass();
    }
    /**
     * <code>&lt;name&gt;</code> element
     */
    public Class getRNNameClassNameClass() {
        return createRNNameClassName().getClass();
    }
    /**
     * <code>&lt;choice&gt;</code> element
     */
    public Class getRNNameClassChoiceClass() {
        // Name-class counterpart of getRNPatternChoiceClass: same element label, different hook.
        // In create(Element) this type is reached only if RNPatternChoice.isMatch has already
        // rejected the element.
        return createRNNameClassChoice().getClass();
    }
    /**
     * <code>&lt;nsName&gt;</code> element
     */
    public Class getRNNameClassNsNameClass() {
        return createRNNameClassNsName().getClass();
    }
    /**
     * <code>&lt;anyName&gt;</code> element
     */
    public Class getRNNameClassAnyNameClass() {
        return createRNNameClassAnyName().getClass();
    }
    /**
     * <code>&lt;except&gt;</code> element
     */
    public Class getRNExceptNameClassExceptClass() {
        // Reports the name-class except from createRNExceptNameClassExcept. The data-pattern
        // except shares its label but is tested much earlier in both create chains.
        return createRNExceptNameClassExcept().getClass();
    }

    /**
     * From here on the getters carry no element label. RNOtherAnyElement still has a branch in
     * create(Object) and create(Element), tested just before RNAny.
     */
    public Class getRNOtherAnyElementClass() {
        return createRNOtherAnyElement().getClass();
    }

    /**
     * RNAny is the last type tried by both generic create methods. An element accepted only by
     * RNAny.isMatch therefore still gets a node rather than null.
     */
    public Class getRNAnyClass() {
        return createRNAny().getClass();
    }

    /**
     * RNNameClass has no isMatch branch, no instanceof branch and no parse, Document or Element
     * overload in this class. Apart from this report, it is built only through
     * createRNNameClass(RStack) and createRNNameClass(RNNameClass). RNOpenNameClass,
     * RNIncludeContentChoice, RNGrammarContentChoice and RNPattern below are in the same position.
     */
    public Class getRNNameClassClass() {
        return createRNNameClass().getClass();
    }

    public Class getRNOpenNameClassClass() {
        return createRNOpenNameClass().getClass();
    }


    /**
     * The include-content choice, like the grammar-content choice below, is never produced by the
     * generic create methods. Passing one to create(Object) returns null unless the object is also
     * an instance of one of the listed types.
     */
    public Class getRNIncludeContentChoiceClass() {
        return createRNIncludeContentChoice().getClass();
    }


    public Class getRNGrammarContentChoiceClass() {
        return createRNGrammarContentChoice().getClass();
    }


    /**
     * RNPattern is reachable only through the RStack and copy overloads of createRNPattern. The
     * generic create methods build the specific RNPatternXxx types instead, never this one
     * directly.
     */
    public Class getRNPatternClass() {
        return createRNPattern().getClass();
    }


    /**
     * RNCommonAttsAnyAttr and the four getters after it cover types that, like RNPattern, are
     * built only through the RStack and copy overloads near the end of this class.
     */
    public Class getRNCommonAttsAnyAttrClass() {
        return createRNCommonAttsAnyAttr().getClass();
    }


    public Class getRNPatternElementNameClass() {
        return createRNPatternElementName().getClass();
    }


    public Class getRNOtherAnyElementAnyAttrClass() {
        return createRNOtherAnyElementAnyAttr().getClass();
    }


    public Class getRNAnyAnyAttrClass() {
        return createRNAnyAnyAttr().getClass();
    }


    public Class getRNPatternAttributeNameClass() {
        return createRNPatternAttributeName().getClass();
    }


    /**
     * Stores the reference as given, with no null check. Parses started after this call use it,
     * whichever of the File, URI, URL, stream, InputSource or Reader entry points they go through.
     */
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Same contract as setErrorHandler. The resolver is read at each parse, so it must be in place
     * before the call whose external entities it is meant to resolve.
     */
    public void setEntityResolver(EntityResolver entityResolver) {
        this.entityResolver = entityResolver;
    }

    public EntityResolver getEntityResolver() {
        return entityResolver;
    }

    /**
     * Has no effect on File, URL, stream, InputSource or Reader parsing, because only the String
     * overloads pass it on. A null value is stored as is and passed along.
     */
    public void setBaseUri(String baseUri) {
        this.baseUri = baseUri;
    }

    public String getBaseUri() {
        return baseUri;
    }

    /**
     * Parses the file with the current handler and resolver, then hands the Document to
     * create(Document), which chooses the node type from the root element. Returns null when no
     * isMatch test accepts the root. Nothing here catches, so parse failures propagate before any
     * node is built.
     */
    public Object create(File file) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    }

    /**
     * The string is a URI to load, not XML text. Java chooses this overload over create(Object)
     * for any argument whose static type is String. The stored baseUri goes along with it, making
     * this the only generic create that uses baseUri.
     */
    public Object create(String uri) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    }

    /**
     * Same path as create(File): the URL goes straight to UJAXP.getDocument, and baseUri is not
     * consulted. The result is null when the root element matches no known type.
     */
    public Object create(URL url) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    }

    /**
     * Reads the stream through UJAXP.getDocument. This method neither opens nor closes it, so the
     * caller keeps ownership. A stream consumed here usually cannot be passed to a second call for
     * the same content.
     */
    public Object create(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    }

    /**
     * The InputSource is passed unchanged, so any system id, encoding, byte stream or character
     * stream the caller set on it is what getDocument receives. baseUri is not sent.
     */
    public Object create(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    }

    /**
     * Characters arrive already decoded, so the Reader, not an XML encoding declaration, decides
     * how bytes became text. Like the stream overload, this method does not close the Reader.
     */
    public Object create(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        return create(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    }

    /**
     * Builds a new node from an existing one. The first instanceof test that succeeds picks the
     * hook, and the new node's setup receives the source cast to that type. The tests run in a
     * fixed order, so if a listed type extends an earlier one, the earlier branch wins. Because
     * overloads are chosen from static types, a Document or Element held in an Object variable
     * also lands here, and no branch tests for DOM types.
     */
    public Object create(Object source) {
        // Grammar is tested first, so a source that is an RNPatternGrammar always takes this
        // branch, whatever other listed types it may also be. The cast selects the setup overload
        // that takes RNPatternGrammar.
        if (source instanceof RNPatternGrammar) {
            RNPatternGrammar node = createRNPatternGrammar();
            node.setup((RNPatternGrammar) source);
            return node;
        }
        if (source instanceof RNGrammarContentDiv) {
            RNGrammarContentDiv node = createRNGrammarContentDiv();
            node.setup((RNGrammarContentDiv) source);
            return node;
        }
        if (source instanceof RNGrammarContentInclude) {
            RNGrammarContentInclude node = createRNGrammarContentInclude();
            node.setup((RNGrammarContentInclude) source);
            return node;
        }
        // The include-content div is checked after the grammar-content div. An object that is an
        // instance of both classes would always be rebuilt through the grammar-content hook.
        if (source instanceof RNIncludeContentDiv) {
            RNIncludeContentDiv node = createRNIncludeContentDiv();
            node.setup((RNIncludeContentDiv) source);
            return node;
        }
        if (source instanceof RNStartElement) {
            RNStartElement node = createRNStartElement();
            node.setup((RNStartElement) source);
            return node;
        }
        if (source instanceof RNDefineElement) {
            RNDefineElement node = createRNDefineElement();
            node.setup((RNDefineElement) source);
            return node;
        }
        if (source instanceof RNPatternNotAllowed) {
            RNPatternNotAllowed node = createRNPatternNotAllowed();
            node.setup((RNPatternNotAllowed) source);
            return node;
        }
        if (source instanceof RNPatternValue) {
            RNPatternValue node = createRNPatternValue();
            node.setup((RNPatternValue) source);
            return node;
        }
        if (source instanceof RNPatternText) {
            RNPatternText node = createRNPatternText();
            node.setup((RNPatternText) source);
            return node;
        }
        if (source instanceof RNPatternEmpty) {
            RNPatternEmpty node = createRNPatternEmpty();
            node.setup((RNPatternEmpty) source);
            return node;
        }
        if (source instanceof RNPatternMixed) {
            RNPatternMixed node = createRNPatternMixed();
            node.setup((RNPatternMixed) source);
            return node;
        }
        if (source instanceof RNPatternList) {
            RNPatternList node = createRNPatternList();
            node.setup((RNPatternList) source);
            return node;
        }
        if (source instanceof RNPatternOneOrMore) {
            RNPatternOneOrMore node = createRNPatternOneOrMore();
            node.setup((RNPatternOneOrMore) source);
            return node;
        }
        if (source instanceof RNPatternZeroOrMore) {
            RNPatternZeroOrMore node = createRNPatternZeroOrMore();
            node.setup((RNPatternZeroOrMore) source);
            return node;
        }
        if (source instanceof RNPatternOptional) {
            RNPatternOptional node = createRNPatternOptional();
            node.setup((RNPatternOptional) source);
            return node;
        }
        // Pattern choice comes well before RNNameClassChoice. If one class implemented both types,
        // the new node would be built by the pattern-choice hook.
        if (source instanceof RNPatternChoice) {
            RNPatternChoice node = createRNPatternChoice();
            node.setup((RNPatternChoice) source);
            return node;
        }
        if (source instanceof RNPatternInterleave) {
            RNPatternInterleave node = createRNPatternInterleave();
            node.setup((RNPatternInterleave) source);
            return node;
        }
        if (source instanceof RNPatternGroup) {
            RNPatternGroup node = createRNPatternGroup();
            node.setup((RNPatternGroup) source);
            return node;
        }
        if (source instanceof RNPatternExternalRef) {
            RNPatternExternalRef node = createRNPatternExternalRef();
            node.setup((RNPatternExternalRef) source);
            return node;
        }
        if (source instanceof RNPatternData) {
            RNPatternData node = createRNPatternData();
            node.setup((RNPatternData) source);
            return node;
        }
        if (source instanceof RNPatternDataExcept) {
            RNPatternDataExcept node = createRNPatternDataExcept();
            node.setup((RNPatternDataExcept) source);
            return node;
        }
        if (source instanceof RNPatternDataParam) {
            RNPatternDataParam node = createRNPatternDataParam();
            node.setup((RNPatternDataParam) source);
            return node;
        }
        // RNPatternParentRef precedes RNPatternRef. If the parent-ref class ever extends the ref
        // class, this order is what keeps parent refs from being rebuilt as plain refs, since the
        // first true test wins.
        if (source instanceof RNPatternParentRef) {
            RNPatternParentRef node = createRNPatternParentRef();
            node.setup((RNPatternParentRef) source);
            return node;
        }
        // Example: a source that is an RNPatternRef and none of the earlier types lands here. The
        // result comes from createRNPatternRef, so its class is whatever that hook returns, which
        // can differ from the source's own class when a subclass overrides the hook.
        if (source instanceof RNPatternRef) {
            RNPatternRef node = createRNPatternRef();
            node.setup((RNPatternRef) source);
            return node;
        }
        if (source instanceof RNPatternAttribute) {
            RNPatternAttribute node = createRNPatternAttribute();
            node.setup((RNPatternAttribute) source);
            return node;
        }
        if (source instanceof RNPatternElement) {
            RNPatternElement node = createRNPatternElement();
            node.setup((RNPatternElement) source);
            return node;
        }
        if (source instanceof RNNameClassName) {
            RNNameClassName node = createRNNameClassName();
            node.setup((RNNameClassName) source);
            return node;
        }
        if (source instanceof RNNameClassChoice) {
            RNNameClassChoice node = createRNNameClassChoice();
            node.setup((RNNameClassChoice) source);
            return node;
        }
        if (source instanceof RNNameClassNsName) {
            RNNameClassNsName node = createRNNameClassNsName();
            node.setup((RNNameClassNsName) source);
            return node;
        }
        if (source instanceof RNNameClassAnyName) {
            RNNameClassAnyName node = createRNNameClassAnyName();
            node.setup((RNNameClassAnyName) source);
            return node;
        }
        // The name-class except is tested long after RNPatternDataExcept. The two share an element
        // label but are distinct types in this chain.
        if (source instanceof RNExceptNameClassExcept) {
            RNExceptNameClassExcept node = createRNExceptNameClassExcept();
            node.setup((RNExceptNameClassExcept) source);
            return node;
        }
        if (source instanceof RNOtherAnyElement) {
            RNOtherAnyElement node = createRNOtherAnyElement();
            node.setup((RNOtherAnyElement) source);
            return node;
        }
        // Last branch. RNOtherAnyElement is tested first, so an object that is an instance of both
        // types is built by createRNOtherAnyElement.
        if (source instanceof RNAny) {
            RNAny node = createRNAny();
            node.setup((RNAny) source);
            return node;
        }

        // Reached for null, since instanceof is false for null; for DOM nodes and strings held as
        // Object; and for any object that is none of the listed types, such as a plain RNNameClass
        // or RNPattern. Callers get no exception and must check for null themselves.
        return null;
    }

    /**
     * Delegates to the root element, so comments, processing instructions and the doctype never
     * influence the choice. A null doc throws NullPointerException at getDocumentElement. The
     * checked exceptions are declared here only because create(Element) declares them; no parsing
     * happens in this method.
     */
    public Object create(Document doc) throws IOException, SAXException, ParserConfigurationException {
        return create(doc.getDocumentElement());
    }

    /**
     * Asks each node class's static isMatch in turn and builds the first type that accepts the
     * element; the hook supplies the instance and setup fills it from the element. The element
     * need not be a document root, so any element of a DOM tree can be dispatched. Returns null
     * when every test rejects it.
     */
    public Object create(Element element) throws IOException, SAXException, ParserConfigurationException {
        // The isMatch methods are static, so they belong to the named classes and cannot be
        // overridden through the hooks. A subclass can change what gets built but not which branch
        // is chosen.
        if (RNPatternGrammar.isMatch(element)) {
            RNPatternGrammar node = createRNPatternGrammar();
            node.setup(element);
            return node;
        }
        // RNGrammarContentDiv is tested before RNIncludeContentDiv. Both are labelled &lt;div&gt;,
        // so an element accepted by both isMatch methods always becomes a grammar-content div
        // here.
        if (RNGrammarContentDiv.isMatch(element)) {
            RNGrammarContentDiv node = createRNGrammarContentDiv();
            node.setup(element);
            return node;
        }
        if (RNGrammarContentInclude.isMatch(element)) {
            RNGrammarContentInclude node = createRNGrammarContentInclude();
            node.setup(element);
            return node;
        }
        if (RNIncludeContentDiv.isMatch(element)) {
            RNIncludeContentDiv node = createRNIncludeContentDiv();
            node.setup(element);
            return node;
        }
        if (RNStartElement.isMatch(element)) {
            RNStartElement node = createRNStartElement();
            node.setup(element);
            return node;
        }
        if (RNDefineElement.isMatch(element)) {
            RNDefineElement node = createRNDefineElement();
            node.setup(element);
            return node;
        }
        if (RNPatternNotAllowed.isMatch(element)) {
            RNPatternNotAllowed node = createRNPatternNotAllowed();
            node.setup(element);
            return node;
        }
        if (RNPatternValue.isMatch(element)) {
            RNPatternValue node = createRNPatternValue();
            node.setup(element);
            return node;
        }
        if (RNPatternText.isMatch(element)) {
            RNPatternText node = createRNPatternText();
            node.setup(element);
            return node;
        }
        if (RNPatternEmpty.isMatch(element)) {
            RNPatternEmpty node = createRNPatternEmpty();
            node.setup(element);
            return node;
        }
        if (RNPatternMixed.isMatch(element)) {
            RNPatternMixed node = createRNPatternMixed();
            node.setup(element);
            return node;
        }
        if (RNPatternList.isMatch(element)) {
            RNPatternList node = createRNPatternList();
            node.setup(element);
            return node;
        }
        if (RNPatternOneOrMore.isMatch(element)) {
            RNPatternOneOrMore node = createRNPatternOneOrMore();
            node.setup(element);
            return node;
        }
        if (RNPatternZeroOrMore.isMatch(element)) {
            RNPatternZeroOrMore node = createRNPatternZeroOrMore();
            node.setup(element);
            return node;
        }
        if (RNPatternOptional.isMatch(element)) {
            RNPatternOptional node = createRNPatternOptional();
            node.setup(element);
            return node;
        }
        // RNPatternChoice comes before RNNameClassChoice. An element accepted by both isMatch
        // tests is therefore always built as a pattern choice, never a name-class choice.
        if (RNPatternChoice.isMatch(element)) {
            RNPatternChoice node = createRNPatternChoice();
            node.setup(element);
            return node;
        }
        if (RNPatternInterleave.isMatch(element)) {
            RNPatternInterleave node = createRNPatternInterleave();
            node.setup(element);
            return node;
        }
        if (RNPatternGroup.isMatch(element)) {
            RNPatternGroup node = createRNPatternGroup();
            node.setup(element);
            return node;
        }
        if (RNPatternExternalRef.isMatch(element)) {
            RNPatternExternalRef node = createRNPatternExternalRef();
            node.setup(element);
            return node;
        }
        if (RNPatternData.isMatch(element)) {
            RNPatternData node = createRNPatternData();
            node.setup(element);
            return node;
        }
        // The data except is tried here, far ahead of RNExceptNameClassExcept, so an element
        // accepted by both tests becomes a data-except node.
        if (RNPatternDataExcept.isMatch(element)) {
            RNPatternDataExcept node = createRNPatternDataExcept();
            node.setup(element);
            return node;
        }
        if (RNPatternDataParam.isMatch(element)) {
            RNPatternDataParam node = createRNPatternDataParam();
            node.setup(element);
            return node;
        }
        // Parent ref is tested immediately before ref. This mirrors the order in create(Object),
        // so both dispatch paths resolve any overlap between the two the same way.
        if (RNPatternParentRef.isMatch(element)) {
            RNPatternParentRef node = createRNPatternParentRef();
            node.setup(element);
            return node;
        }
        if (RNPatternRef.isMatch(element)) {
            RNPatternRef node = createRNPatternRef();
            node.setup(element);
            return node;
        }
        if (RNPatternAttribute.isMatch(element)) {
            RNPatternAttribute node = createRNPatternAttribute();
            node.setup(element);
            return node;
        }
        if (RNPatternElement.isMatch(element)) {
            RNPatternElement node = createRNPatternElement();
            node.setup(element);
            return node;
        }
        // The name-class types start here. Each is reached only after every pattern and
        // grammar-content test above has rejected the element.
        if (RNNameClassName.isMatch(element)) {
            RNNameClassName node = createRNNameClassName();
            node.setup(element);
            return node;
        }
        if (RNNameClassChoice.isMatch(element)) {
            RNNameClassChoice node = createRNNameClassChoice();
            node.setup(element);
            return node;
        }
        if (RNNameClassNsName.isMatch(element)) {
            RNNameClassNsName node = createRNNameClassNsName();
            node.setup(element);
            return node;
        }
        if (RNNameClassAnyName.isMatch(element)) {
            RNNameClassAnyName node = createRNNameClassAnyName();
            node.setup(element);
            return node;
        }
        if (RNExceptNameClassExcept.isMatch(element)) {
            RNExceptNameClassExcept node = createRNExceptNameClassExcept();
            node.setup(element);
            return node;
        }
        // RNOtherAnyElement is tried before RNAny. An element accepted by both isMatch tests is
        // built through createRNOtherAnyElement.
        if (RNOtherAnyElement.isMatch(element)) {
            RNOtherAnyElement node = createRNOtherAnyElement();
            node.setup(element);
            return node;
        }
        // RNAny is the final candidate. An element accepted by RNAny.isMatch and by nothing before
        // it is built here.
        if (RNAny.isMatch(element)) {
            RNAny node = createRNAny();
            node.setup(element);
            return node;
        }

        // Null when no isMatch accepts the element. An unrecognised root therefore makes
        // create(Document) and every parse-based create overload return null too, with no
        // exception.
        return null;
    }

    /**
     * Typed File variant. The hook runs before the parse, so if reading or parsing fails, the
     * blank node already allocated is dropped and the exception propagates uncaught. The whole
     * Document reaches setup with no isMatch test, unlike create(File), so any check that the root
     * is a grammar is left to RNPatternGrammar.setup.
     */
    public RNPatternGrammar createRNPatternGrammar(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The type is fixed by the method rather than by the root element. The div node is created
     * before anything looks at the file, even when create(File) on the same file would pick
     * another type.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(File file) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Same order of steps: a blank include node from the hook, then a fresh parse with the current
     * errorHandler and entityResolver. baseUri plays no part for File sources.
     */
    public RNGrammarContentInclude createRNGrammarContentInclude(File file) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(File file) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(File file) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Each call parses the file anew. Two calls on one file yield two independent Documents and
     * two nodes, with nothing cached between them.
     */
    public RNDefineElement createRNDefineElement(File file) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Builds a pattern choice from a file. A name-class choice needs createRNNameClassChoice(File)
     * instead, since nothing here inspects the content to choose between them.
     */
    public RNPatternChoice createRNPatternChoice(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternExternalRef createRNPatternExternalRef(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternRef createRNPatternRef(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Parses through UJAXP.getDocument with the same fixed arguments as every other File overload,
     * so every File path sees the same parser settings.
     */
    public RNPatternElement createRNPatternElement(File file) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(File file) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(File file) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(File file) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(File file) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The name-class except from a file, separate from createRNPatternDataExcept(File). The caller
     * decides which of the two applies.
     */
    public RNExceptNameClassExcept createRNExceptNameClassExcept(File file) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(File file) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last File overload. The ten types near the end of the class that have only RStack and copy
     * overloads cannot be built from a file directly here.
     */
    public RNAny createRNAny(File file) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * URI variant. The current baseUri goes to UJAXP.getDocument with uri, so changing baseUri
     * between two calls with the same uri changes what getDocument is given. As in the File group,
     * the node is made before the fetch, and any failure propagates uncaught.
     */
    public RNPatternGrammar createRNPatternGrammar(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The String names a URI to load and is passed to UJAXP.getDocument as uri; this method never
     * parses it as markup. The div is built whatever root the loaded document has.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The returned node comes from createRNDefineElement, so a subclass override of that hook
     * applies here as well as in create(String).
     */
    public RNDefineElement createRNDefineElement(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Always a pattern choice. create(String) on the same URI could return a name-class choice or
     * another type instead, because it dispatches on the root's isMatch results.
     */
    public RNPatternChoice createRNPatternChoice(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Only fetches the document and hands it to setup. This method itself follows no reference
     * named in it.
     */
    public RNPatternExternalRef createRNPatternExternalRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Reads baseUri once, at the moment of the call, exactly like the other String overloads. A
     * later setBaseUri does not touch the node returned here.
     */
    public RNPatternRef createRNPatternRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternElement createRNPatternElement(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNExceptNameClassExcept createRNExceptNameClassExcept(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last String overload. The ten RStack-and-copy-only types at the end of the class cannot be
     * loaded by URI here.
     */
    public RNAny createRNAny(String uri) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * URL variant. The URL goes to UJAXP.getDocument as is, with the current handler and resolver
     * but without baseUri, so setBaseUri has no effect on this whole group.
     */
    public RNPatternGrammar createRNPatternGrammar(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * If getDocument throws for this URL, the blank div from the hook is lost and the exception
     * propagates, as with every parse-based overload.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * getDocument is called afresh on every invocation, so a second call with the same URL fetches
     * and parses again. Nothing is cached here.
     */
    public RNDefineElement createRNDefineElement(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Pattern choice from a URL. The hook decides the class, and no isMatch check guards against a
     * root of another kind.
     */
    public RNPatternChoice createRNPatternChoice(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The externalRef node is filled by setup from the parsed Document. Any loading of the
     * referenced schema is not done by this method.
     */
    public RNPatternExternalRef createRNPatternExternalRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Ref node from a URL. The handler and resolver are read when the call starts, so changing
     * them afterwards does not alter this parse.
     */
    public RNPatternRef createRNPatternRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternElement createRNPatternElement(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * AnyName node from a URL, built through createRNNameClassAnyName whatever the document's root
     * turns out to be.
     */
    public RNNameClassAnyName createRNNameClassAnyName(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNExceptNameClassExcept createRNExceptNameClassExcept(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last URL overload, with the same steps as the rest: hook, parse, setup, return. The ten
     * RStack-and-copy-only types have no URL counterpart.
     */
    public RNAny createRNAny(URL url) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * Stream variant. UJAXP.getDocument reads the stream, and this method neither opens nor closes
     * it, so the caller owns it. A stream consumed here usually cannot be re-read for a second
     * createXxx call.
     */
    public RNPatternGrammar createRNPatternGrammar(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Only the stream, the fixed argument, the handler and the resolver reach getDocument. Neither
     * baseUri nor any system id is passed alongside a bare stream.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Define node from a stream. If the stream fails midway, the exception leaves this method, and
     * the blank node already made is discarded.
     */
    public RNDefineElement createRNDefineElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Always yields a pattern choice, regardless of the stream's root. Use create(InputStream)
     * when the type should follow the root element instead.
     */
    public RNPatternChoice createRNPatternChoice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * The externalRef node receives the whole parsed Document through setup. This method does no
     * further reading from the stream after getDocument returns.
     */
    public RNPatternExternalRef createRNPatternExternalRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternRef createRNPatternRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Element pattern from a stream, with the same parser settings as every other stream overload
     * because they all pass identical trailing arguments.
     */
    public RNPatternElement createRNPatternElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * AnyName node from a stream. Which class comes back depends only on createRNNameClassAnyName,
     * not on the data read.
     */
    public RNNameClassAnyName createRNNameClassAnyName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNExceptNameClassExcept createRNExceptNameClassExcept(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last stream overload. As elsewhere, the stream stays open after this returns, unless
     * getDocument itself closes it.
     */
    public RNAny createRNAny(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * InputSource variant. The object is passed unchanged, so whatever system id, public id,
     * encoding or stream the caller set on it is all getDocument has to locate and decode the
     * content. baseUri is not sent.
     */
    public RNPatternGrammar createRNPatternGrammar(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Grammar-content div from an InputSource. Setting a system id on the source is the only way
     * to give this path a location, because baseUri is ignored here.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Define node from an InputSource. The handler and resolver are taken from the fields at call
     * time, the same as for the other source kinds.
     */
    public RNDefineElement createRNDefineElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Pattern choice from an InputSource. Nothing here compares the document's root with the
     * choice type before setup runs.
     */
    public RNPatternChoice createRNPatternChoice(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * ExternalRef node from an InputSource. This method hands setup the Document and does not
     * itself open any further source.
     */
    public RNPatternExternalRef createRNPatternExternalRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternRef createRNPatternRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Element pattern from an InputSource. Parse errors propagate uncaught, after the blank node
     * has already been made by the hook.
     */
    public RNPatternElement createRNPatternElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Name-class except from an InputSource, kept apart from
     * createRNPatternDataExcept(InputSource). Only the method chosen decides which kind is built.
     */
    public RNNameClassAnyName createRNNameClassAnyName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNExceptNameClassExcept createRNExceptNameClassExcept(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last InputSource overload. The caller remains responsible for any stream or reader wrapped
     * inside the InputSource.
     */
    public RNAny createRNAny(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * Reader variant. Characters arrive already decoded, so the Reader performed the
     * byte-to-character step. Like the stream overloads, this method never closes the Reader, and
     * the caller keeps ownership.
     */
    public RNPatternGrammar createRNPatternGrammar(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Grammar-content div from a Reader. No location information travels with a Reader, and
     * baseUri is not passed either.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNStartElement createRNStartElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNStartElement node = createRNStartElement();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Define node from a Reader. A Reader already drained by an earlier call has nothing left to
     * give this parse.
     */
    public RNDefineElement createRNDefineElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNDefineElement node = createRNDefineElement();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternValue createRNPatternValue(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternValue node = createRNPatternValue();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternText createRNPatternText(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternText node = createRNPatternText();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternMixed createRNPatternMixed(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternList createRNPatternList(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternList node = createRNPatternList();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternOptional createRNPatternOptional(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Always a pattern choice. create(Reader) would instead pick the type from the root element's
     * isMatch tests.
     */
    public RNPatternChoice createRNPatternChoice(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternGroup createRNPatternGroup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * ExternalRef node from a Reader, built by the hook and then filled by setup with the parsed
     * Document.
     */
    public RNPatternExternalRef createRNPatternExternalRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternData createRNPatternData(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternData node = createRNPatternData();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternRef createRNPatternRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternRef node = createRNPatternRef();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Element pattern from a Reader, parsed with the same fixed arguments, handler and resolver as
     * every other Reader overload.
     */
    public RNPatternElement createRNPatternElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNPatternElement node = createRNPatternElement();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassName createRNNameClassName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassName node = createRNNameClassName();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Name-class except from a Reader. It is independent of the data-except overload, and the
     * caller picks which one applies.
     */
    public RNNameClassAnyName createRNNameClassAnyName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNExceptNameClassExcept createRNExceptNameClassExcept(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }
    /**
     * Last Reader overload. The ten RStack-and-copy-only types near the end have no Reader
     * counterpart.
     */
    public RNAny createRNAny(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        RNAny node = createRNAny();
        node.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
        return node;
    }

    /**
     * Source-node variant. A fresh node from the hook is initialised by setup(source), and how
     * much of the source is carried over is decided by setup. The type is fixed at compile time,
     * so unlike create(Object) there is no instanceof scan, no null result and no checked
     * exception. A null source goes straight to setup.
     */
    public RNPatternGrammar createRNPatternGrammar(RNPatternGrammar source) {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(source);
        return node;
    }
    /**
     * Because the new node comes from createRNGrammarContentDiv, a div built by some other factory
     * yields a node of this factory's div class, initialised from the given one.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(RNGrammarContentDiv source) {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(source);
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(RNGrammarContentInclude source) {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(source);
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(RNIncludeContentDiv source) {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(source);
        return node;
    }
    public RNStartElement createRNStartElement(RNStartElement source) {
        RNStartElement node = createRNStartElement();
        node.setup(source);
        return node;
    }
    /**
     * Overloads are resolved from static types, so a define node of any subclass passed here still
     * goes through this overload and this hook.
     */
    public RNDefineElement createRNDefineElement(RNDefineElement source) {
        RNDefineElement node = createRNDefineElement();
        node.setup(source);
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(RNPatternNotAllowed source) {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(source);
        return node;
    }
    public RNPatternValue createRNPatternValue(RNPatternValue source) {
        RNPatternValue node = createRNPatternValue();
        node.setup(source);
        return node;
    }
    public RNPatternText createRNPatternText(RNPatternText source) {
        RNPatternText node = createRNPatternText();
        node.setup(source);
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(RNPatternEmpty source) {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(source);
        return node;
    }
    public RNPatternMixed createRNPatternMixed(RNPatternMixed source) {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(source);
        return node;
    }
    public RNPatternList createRNPatternList(RNPatternList source) {
        RNPatternList node = createRNPatternList();
        node.setup(source);
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(RNPatternOneOrMore source) {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(source);
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(RNPatternZeroOrMore source) {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(source);
        return node;
    }
    public RNPatternOptional createRNPatternOptional(RNPatternOptional source) {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(source);
        return node;
    }
    /**
     * Pattern choice from another pattern choice. createRNNameClassChoice(RNNameClassChoice) is a
     * separate path, and neither method converts one choice kind into the other.
     */
    public RNPatternChoice createRNPatternChoice(RNPatternChoice source) {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(source);
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(RNPatternInterleave source) {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(source);
        return node;
    }
    public RNPatternGroup createRNPatternGroup(RNPatternGroup source) {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(source);
        return node;
    }
    public RNPatternExternalRef createRNPatternExternalRef(RNPatternExternalRef source) {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(source);
        return node;
    }
    public RNPatternData createRNPatternData(RNPatternData source) {
        RNPatternData node = createRNPatternData();
        node.setup(source);
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(RNPatternDataExcept source) {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(source);
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(RNPatternDataParam source) {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(source);
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(RNPatternParentRef source) {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(source);
        return node;
    }
    /**
     * If RNPatternParentRef were a subtype of RNPatternRef, a parent ref passed here would be
     * rebuilt through the plain ref hook, whereas create(Object) tests parent ref first.
     */
    public RNPatternRef createRNPatternRef(RNPatternRef source) {
        RNPatternRef node = createRNPatternRef();
        node.setup(source);
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(RNPatternAttribute source) {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(source);
        return node;
    }
    /**
     * Element pattern from an existing one. The new node's class comes from the hook, not from the
     * source's class.
     */
    public RNPatternElement createRNPatternElement(RNPatternElement source) {
        RNPatternElement node = createRNPatternElement();
        node.setup(source);
        return node;
    }
    public RNNameClassName createRNNameClassName(RNNameClassName source) {
        RNNameClassName node = createRNNameClassName();
        node.setup(source);
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(RNNameClassChoice source) {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(source);
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(RNNameClassNsName source) {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(source);
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(RNNameClassAnyName source) {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(source);
        return node;
    }
    /**
     * Name-class except from another of its kind. The declared parameter type keeps a data except
     * from being passed here.
     */
    public RNExceptNameClassExcept createRNExceptNameClassExcept(RNExceptNameClassExcept source) {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(source);
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(RNOtherAnyElement source) {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(source);
        return node;
    }
    /**
     * Last of the 33 copy overloads that mirror the create(Object) branches. The ten remaining
     * copy overloads appear further down, alongside the RStack ones.
     */
    public RNAny createRNAny(RNAny source) {
        RNAny node = createRNAny();
        node.setup(source);
        return node;
    }

    /**
     * Document variant. No parsing happens, so the handler, resolver and baseUri go unused and no
     * checked exception is declared. setup receives the whole Document rather than its root, and
     * no isMatch test picks the type, unlike create(Document).
     */
    public RNPatternGrammar createRNPatternGrammar(Document doc) {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(doc);
        return node;
    }
    /**
     * Grammar-content div from an already parsed Document. The caller controlled the parse, so the
     * factory's handler and resolver had no say in it.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(Document doc) {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(doc);
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(Document doc) {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(doc);
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(Document doc) {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(doc);
        return node;
    }
    public RNStartElement createRNStartElement(Document doc) {
        RNStartElement node = createRNStartElement();
        node.setup(doc);
        return node;
    }
    /**
     * Define node from a Document. Because the type is forced, the same Document could also be
     * passed to any other typed overload, and the hook would build that type.
     */
    public RNDefineElement createRNDefineElement(Document doc) {
        RNDefineElement node = createRNDefineElement();
        node.setup(doc);
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(Document doc) {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(doc);
        return node;
    }
    public RNPatternValue createRNPatternValue(Document doc) {
        RNPatternValue node = createRNPatternValue();
        node.setup(doc);
        return node;
    }
    public RNPatternText createRNPatternText(Document doc) {
        RNPatternText node = createRNPatternText();
        node.setup(doc);
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(Document doc) {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(doc);
        return node;
    }
    public RNPatternMixed createRNPatternMixed(Document doc) {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(doc);
        return node;
    }
    public RNPatternList createRNPatternList(Document doc) {
        RNPatternList node = createRNPatternList();
        node.setup(doc);
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(Document doc) {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(doc);
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(Document doc) {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(doc);
        return node;
    }
    public RNPatternOptional createRNPatternOptional(Document doc) {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(doc);
        return node;
    }
    /**
     * Pattern choice from a Document. create(Document) on the same tree might return another kind
     * or null, depending on the root's isMatch results.
     */
    public RNPatternChoice createRNPatternChoice(Document doc) {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(doc);
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(Document doc) {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(doc);
        return node;
    }
    public RNPatternGroup createRNPatternGroup(Document doc) {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(doc);
        return node;
    }
    /**
     * ExternalRef node from a Document. A null doc reaches setup unchanged, because this method
     * does not dereference it.
     */
    public RNPatternExternalRef createRNPatternExternalRef(Document doc) {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(doc);
        return node;
    }
    public RNPatternData createRNPatternData(Document doc) {
        RNPatternData node = createRNPatternData();
        node.setup(doc);
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(Document doc) {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(doc);
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(Document doc) {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(doc);
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(Document doc) {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(doc);
        return node;
    }
    public RNPatternRef createRNPatternRef(Document doc) {
        RNPatternRef node = createRNPatternRef();
        node.setup(doc);
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(Document doc) {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(doc);
        return node;
    }
    /**
     * Element pattern from a Document, with no exception declared. Anything setup throws must
     * therefore be unchecked.
     */
    public RNPatternElement createRNPatternElement(Document doc) {
        RNPatternElement node = createRNPatternElement();
        node.setup(doc);
        return node;
    }
    public RNNameClassName createRNNameClassName(Document doc) {
        RNNameClassName node = createRNNameClassName();
        node.setup(doc);
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(Document doc) {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(doc);
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(Document doc) {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(doc);
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(Document doc) {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(doc);
        return node;
    }
    /**
     * Name-class except from a Document, independent of createRNPatternDataExcept(Document).
     */
    public RNExceptNameClassExcept createRNExceptNameClassExcept(Document doc) {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(doc);
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(Document doc) {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(doc);
        return node;
    }
    /**
     * Last Document overload. Only the 33 dispatchable types have one; the RStack-and-copy-only
     * types do not.
     */
    public RNAny createRNAny(Document doc) {
        RNAny node = createRNAny();
        node.setup(doc);
        return node;
    }

    /**
     * Element variant. The named type is built from any element without consulting isMatch, so it
     * can force a type that create(Element) would not pick. The element need not be a document
     * root, which lets callers build nodes for subtrees.
     */
    public RNPatternGrammar createRNPatternGrammar(Element element) {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(element);
        return node;
    }
    /**
     * Grammar-content div from an element. This is the way to get a grammar-content div for an
     * element that create(Element) would send elsewhere.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(Element element) {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(element);
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(Element element) {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(element);
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(Element element) {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(element);
        return node;
    }
    public RNStartElement createRNStartElement(Element element) {
        RNStartElement node = createRNStartElement();
        node.setup(element);
        return node;
    }
    /**
     * Define node from an element. No checked exception is declared, unlike create(Element), which
     * carries the parse exceptions in its signature.
     */
    public RNDefineElement createRNDefineElement(Element element) {
        RNDefineElement node = createRNDefineElement();
        node.setup(element);
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(Element element) {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(element);
        return node;
    }
    public RNPatternValue createRNPatternValue(Element element) {
        RNPatternValue node = createRNPatternValue();
        node.setup(element);
        return node;
    }
    public RNPatternText createRNPatternText(Element element) {
        RNPatternText node = createRNPatternText();
        node.setup(element);
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(Element element) {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(element);
        return node;
    }
    public RNPatternMixed createRNPatternMixed(Element element) {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(element);
        return node;
    }
    public RNPatternList createRNPatternList(Element element) {
        RNPatternList node = createRNPatternList();
        node.setup(element);
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(Element element) {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(element);
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(Element element) {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(element);
        return node;
    }
    public RNPatternOptional createRNPatternOptional(Element element) {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(element);
        return node;
    }
    /**
     * Pattern choice from an element. Where both choice isMatch tests accept an element,
     * create(Element) always picks this kind, and createRNNameClassChoice(Element) is the way to
     * get the other.
     */
    public RNPatternChoice createRNPatternChoice(Element element) {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(element);
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(Element element) {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(element);
        return node;
    }
    public RNPatternGroup createRNPatternGroup(Element element) {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(element);
        return node;
    }
    /**
     * ExternalRef node from an element. Only setup sees the element, and nothing here walks its
     * children.
     */
    public RNPatternExternalRef createRNPatternExternalRef(Element element) {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(element);
        return node;
    }
    public RNPatternData createRNPatternData(Element element) {
        RNPatternData node = createRNPatternData();
        node.setup(element);
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(Element element) {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(element);
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(Element element) {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(element);
        return node;
    }
    public RNPatternParentRef createRNPatternParentRef(Element element) {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(element);
        return node;
    }
    public RNPatternRef createRNPatternRef(Element element) {
        RNPatternRef node = createRNPatternRef();
        node.setup(element);
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(Element element) {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(element);
        return node;
    }
    /**
     * Element pattern from a DOM element. The hook decides the class, and the element's own name
     * is not checked here.
     */
    public RNPatternElement createRNPatternElement(Element element) {
        RNPatternElement node = createRNPatternElement();
        node.setup(element);
        return node;
    }
    public RNNameClassName createRNNameClassName(Element element) {
        RNNameClassName node = createRNNameClassName();
        node.setup(element);
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(Element element) {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(element);
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(Element element) {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(element);
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(Element element) {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(element);
        return node;
    }
    /**
     * Name-class except from an element. Where both except isMatch tests accept an element,
     * create(Element) always takes the data-except path, so this is the way to get the name-class
     * kind.
     */
    public RNExceptNameClassExcept createRNExceptNameClassExcept(Element element) {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(element);
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(Element element) {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(element);
        return node;
    }
    /**
     * Last Element overload. The RStack-and-copy-only types cannot be built from a DOM element in
     * this class.
     */
    public RNAny createRNAny(Element element) {
        RNAny node = createRNAny();
        node.setup(element);
        return node;
    }

    /**
     * RStack variant. A blank grammar node is handed the stack through setup(stack), and what
     * setup does with the stack is decided there. No checked exception is declared, and none of
     * the factory's fields are read.
     */
    public RNPatternGrammar createRNPatternGrammar(RStack stack) {
        RNPatternGrammar node = createRNPatternGrammar();
        node.setup(stack);
        return node;
    }
    /**
     * Grammar-content div from a stack. The hook still decides the class, so an override applies
     * here as it does for parsing.
     */
    public RNGrammarContentDiv createRNGrammarContentDiv(RStack stack) {
        RNGrammarContentDiv node = createRNGrammarContentDiv();
        node.setup(stack);
        return node;
    }
    public RNGrammarContentInclude createRNGrammarContentInclude(RStack stack) {
        RNGrammarContentInclude node = createRNGrammarContentInclude();
        node.setup(stack);
        return node;
    }
    public RNIncludeContentDiv createRNIncludeContentDiv(RStack stack) {
        RNIncludeContentDiv node = createRNIncludeContentDiv();
        node.setup(stack);
        return node;
    }
    public RNStartElement createRNStartElement(RStack stack) {
        RNStartElement node = createRNStartElement();
        node.setup(stack);
        return node;
    }
    /**
     * Define node from a stack. Calls on one shared stack run in the order the caller makes them,
     * since this method adds no ordering of its own.
     */
    public RNDefineElement createRNDefineElement(RStack stack) {
        RNDefineElement node = createRNDefineElement();
        node.setup(stack);
        return node;
    }
    public RNPatternNotAllowed createRNPatternNotAllowed(RStack stack) {
        RNPatternNotAllowed node = createRNPatternNotAllowed();
        node.setup(stack);
        return node;
    }
    public RNPatternValue createRNPatternValue(RStack stack) {
        RNPatternValue node = createRNPatternValue();
        node.setup(stack);
        return node;
    }
    public RNPatternText createRNPatternText(RStack stack) {
        RNPatternText node = createRNPatternText();
        node.setup(stack);
        return node;
    }
    public RNPatternEmpty createRNPatternEmpty(RStack stack) {
        RNPatternEmpty node = createRNPatternEmpty();
        node.setup(stack);
        return node;
    }
    public RNPatternMixed createRNPatternMixed(RStack stack) {
        RNPatternMixed node = createRNPatternMixed();
        node.setup(stack);
        return node;
    }
    public RNPatternList createRNPatternList(RStack stack) {
        RNPatternList node = createRNPatternList();
        node.setup(stack);
        return node;
    }
    public RNPatternOneOrMore createRNPatternOneOrMore(RStack stack) {
        RNPatternOneOrMore node = createRNPatternOneOrMore();
        node.setup(stack);
        return node;
    }
    public RNPatternZeroOrMore createRNPatternZeroOrMore(RStack stack) {
        RNPatternZeroOrMore node = createRNPatternZeroOrMore();
        node.setup(stack);
        return node;
    }
    public RNPatternOptional createRNPatternOptional(RStack stack) {
        RNPatternOptional node = createRNPatternOptional();
        node.setup(stack);
        return node;
    }
    /**
     * Pattern choice from a stack, separate from createRNNameClassChoice(RStack). The caller
     * chooses which applies.
     */
    public RNPatternChoice createRNPatternChoice(RStack stack) {
        RNPatternChoice node = createRNPatternChoice();
        node.setup(stack);
        return node;
    }
    public RNPatternInterleave createRNPatternInterleave(RStack stack) {
        RNPatternInterleave node = createRNPatternInterleave();
        node.setup(stack);
        return node;
    }
    public RNPatternGroup createRNPatternGroup(RStack stack) {
        RNPatternGroup node = createRNPatternGroup();
        node.setup(stack);
        return node;
    }
    public RNPatternExternalRef createRNPatternExternalRef(RStack stack) {
        RNPatternExternalRef node = createRNPatternExternalRef();
        node.setup(stack);
        return node;
    }
    public RNPatternData createRNPatternData(RStack stack) {
        RNPatternData node = createRNPatternData();
        node.setup(stack);
        return node;
    }
    public RNPatternDataExcept createRNPatternDataExcept(RStack stack) {
        RNPatternDataExcept node = createRNPatternDataExcept();
        node.setup(stack);
        return node;
    }
    public RNPatternDataParam createRNPatternDataParam(RStack stack) {
        RNPatternDataParam node = createRNPatternDataParam();
        node.setup(stack);
        return node;
    }
    /**
     * Parent-ref node from a stack. Here, unlike in the dispatch chains, nothing relates it to
     * createRNPatternRef(RStack).
     */
    public RNPatternParentRef createRNPatternParentRef(RStack stack) {
        RNPatternParentRef node = createRNPatternParentRef();
        node.setup(stack);
        return node;
    }
    public RNPatternRef createRNPatternRef(RStack stack) {
        RNPatternRef node = createRNPatternRef();
        node.setup(stack);
        return node;
    }
    public RNPatternAttribute createRNPatternAttribute(RStack stack) {
        RNPatternAttribute node = createRNPatternAttribute();
        node.setup(stack);
        return node;
    }
    /**
     * Element pattern from a stack, built by the hook and then initialised by setup, exactly as in
     * the other groups.
     */
    public RNPatternElement createRNPatternElement(RStack stack) {
        RNPatternElement node = createRNPatternElement();
        node.setup(stack);
        return node;
    }
    public RNNameClassName createRNNameClassName(RStack stack) {
        RNNameClassName node = createRNNameClassName();
        node.setup(stack);
        return node;
    }
    public RNNameClassChoice createRNNameClassChoice(RStack stack) {
        RNNameClassChoice node = createRNNameClassChoice();
        node.setup(stack);
        return node;
    }
    public RNNameClassNsName createRNNameClassNsName(RStack stack) {
        RNNameClassNsName node = createRNNameClassNsName();
        node.setup(stack);
        return node;
    }
    public RNNameClassAnyName createRNNameClassAnyName(RStack stack) {
        RNNameClassAnyName node = createRNNameClassAnyName();
        node.setup(stack);
        return node;
    }
    /**
     * Name-class except from a stack, independent of createRNPatternDataExcept(RStack).
     */
    public RNExceptNameClassExcept createRNExceptNameClassExcept(RStack stack) {
        RNExceptNameClassExcept node = createRNExceptNameClassExcept();
        node.setup(stack);
        return node;
    }
    public RNOtherAnyElement createRNOtherAnyElement(RStack stack) {
        RNOtherAnyElement node = createRNOtherAnyElement();
        node.setup(stack);
        return node;
    }
    /**
     * Last of the 33 RStack overloads that parallel the dispatchable types. The methods that
     * follow add stack and copy construction for types the generic create methods never produce.
     */
    public RNAny createRNAny(RStack stack) {
        RNAny node = createRNAny();
        node.setup(stack);
        return node;
    }
    /**
     * RNNameClass has only this and a copy overload here. It cannot be parsed or built from DOM
     * nodes in this class, and create(Object) has no branch for it.
     */
    public RNNameClass createRNNameClass(RStack stack) {
        RNNameClass node = createRNNameClass();
        node.setup(stack);
        return node;
    }
    /**
     * Open name class, likewise limited to stack and copy construction. Its hook also backs
     * getRNOpenNameClassClass.
     */
    public RNOpenNameClass createRNOpenNameClass(RStack stack) {
        RNOpenNameClass node = createRNOpenNameClass();
        node.setup(stack);
        return node;
    }
    /**
     * Include-content choice from a stack. create(Element) and create(Object) never yield this
     * type, so this and its copy overload are the only ways to build it here.
     */
    public RNIncludeContentChoice createRNIncludeContentChoice(RStack stack) {
        RNIncludeContentChoice node = createRNIncludeContentChoice();
        node.setup(stack);
        return node;
    }
    /**
     * Grammar-content choice from a stack, with the same limits as the include-content choice
     * above.
     */
    public RNGrammarContentChoice createRNGrammarContentChoice(RStack stack) {
        RNGrammarContentChoice node = createRNGrammarContentChoice();
        node.setup(stack);
        return node;
    }
    /**
     * The general pattern type from a stack. The dispatch chains produce the specific RNPatternXxx
     * kinds, never RNPattern itself.
     */
    public RNPattern createRNPattern(RStack stack) {
        RNPattern node = createRNPattern();
        node.setup(stack);
        return node;
    }
    /**
     * RNNameClass from an existing RNNameClass. A subtype instance such as a name-class choice
     * passed here is still rebuilt through createRNNameClass, not its own hook.
     */
    public RNNameClass createRNNameClass(RNNameClass source) {
        RNNameClass node = createRNNameClass();
        node.setup(source);
        return node;
    }
    public RNOpenNameClass createRNOpenNameClass(RNOpenNameClass source) {
        RNOpenNameClass node = createRNOpenNameClass();
        node.setup(source);
        return node;
    }
    /**
     * Include-content choice from an existing one. create(Object) with the same argument returns
     * null unless the object is also one of the listed types.
     */
    public RNIncludeContentChoice createRNIncludeContentChoice(RNIncludeContentChoice source) {
        RNIncludeContentChoice node = createRNIncludeContentChoice();
        node.setup(source);
        return node;
    }
    public RNGrammarContentChoice createRNGrammarContentChoice(RNGrammarContentChoice source) {
        RNGrammarContentChoice node = createRNGrammarContentChoice();
        node.setup(source);
        return node;
    }
    /**
     * RNPattern from an existing pattern. The hook decides the result class, even when the source
     * is one of the specific pattern kinds.
     */
    public RNPattern createRNPattern(RNPattern source) {
        RNPattern node = createRNPattern();
        node.setup(source);
        return node;
    }
    /**
     * RNCommonAttsAnyAttr from a stack. This type, like the four that follow, appears nowhere else
     * in the class except its copy overload and getter.
     */
    public RNCommonAttsAnyAttr createRNCommonAttsAnyAttr(RStack stack) {
        RNCommonAttsAnyAttr node = createRNCommonAttsAnyAttr();
        node.setup(stack);
        return node;
    }
    /**
     * Element-name node from a stack. It has no DOM or parse overload here, so this and its copy
     * overload are the only ways to build it.
     */
    public RNPatternElementName createRNPatternElementName(RStack stack) {
        RNPatternElementName node = createRNPatternElementName();
        node.setup(stack);
        return node;
    }
    public RNOtherAnyElementAnyAttr createRNOtherAnyElementAnyAttr(RStack stack) {
        RNOtherAnyElementAnyAttr node = createRNOtherAnyElementAnyAttr();
        node.setup(stack);
        return node;
    }
    public RNAnyAnyAttr createRNAnyAnyAttr(RStack stack) {
        RNAnyAnyAttr node = createRNAnyAnyAttr();
        node.setup(stack);
        return node;
    }
    /**
     * Attribute-name node from a stack, paired with
     * createRNPatternAttributeName(RNPatternAttributeName) below.
     */
    public RNPatternAttributeName createRNPatternAttributeName(RStack stack) {
        RNPatternAttributeName node = createRNPatternAttributeName();
        node.setup(stack);
        return node;
    }
    /**
     * Copy construction for RNCommonAttsAnyAttr. The new node comes from the hook, and
     * setup(source) initialises it.
     */
    public RNCommonAttsAnyAttr createRNCommonAttsAnyAttr(RNCommonAttsAnyAttr source) {
        RNCommonAttsAnyAttr node = createRNCommonAttsAnyAttr();
        node.setup(source);
        return node;
    }
    public RNPatternElementName createRNPatternElementName(RNPatternElementName source) {
        RNPatternElementName node = createRNPatternElementName();
        node.setup(source);
        return node;
    }
    public RNOtherAnyElementAnyAttr createRNOtherAnyElementAnyAttr(RNOtherAnyElementAnyAttr source) {
        RNOtherAnyElementAnyAttr node = createRNOtherAnyElementAnyAttr();
        node.setup(source);
        return node;
    }
    public RNAnyAnyAttr createRNAnyAnyAttr(RNAnyAnyAttr source) {
        RNAnyAnyAttr node = createRNAnyAnyAttr();
        node.setup(source);
        return node;
    }
    /**
     * Last copy overload. As everywhere else, the result's class is whatever
     * createRNPatternAttributeName returns.
     */
    public RNPatternAttributeName createRNPatternAttributeName(RNPatternAttributeName source) {
        RNPatternAttributeName node = createRNPatternAttributeName();
        node.setup(source);
        return node;
    }


    /**
     * Unlike every node method here, this creates its RString with new directly rather than
     * through an overridable hook. A subclass can change the class produced only by overriding
     * createRString itself.
     */
    public RString createRString() {
        return new RString();
    }
    /**
     * Passes the stack to the RString constructor instead of calling setup, as the node types do.
     * There is no parse, DOM or copy overload for RString in this class.
     */
    public RString createRString(RStack stack) {
        return new RString(stack);
    }

}
