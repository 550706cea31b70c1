package org.qualeza.framework.rConfig;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>
 * class FCCopyright
 * </p>
 */
public class FCCopyright
    extends ConfigNode
    implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode {

    /**
     * Bound to this node and the framework namespace; init adds the parsed element's declarations
     * here and every serializer takes its prefix and namespace mappings from it, so swapping it
     * through rSetRNSContext changes how later output is qualified.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/framework");

    /**
     * Text content of the element; it stays null after the no-argument constructor, and text
     * output passes it through URelaxer.getString before escaping.
     */
    private String content_;

    /**
     * Optional locale attribute; while null, makeElement and all three text writers leave the
     * attribute out.
     */
    private Locale locale_;

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     */
    public FCCopyright() {
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     */
    public FCCopyright(final FCCopyright source) {
        // Takes only content and locale from the source (see setup(FCCopyright)); this instance
        // keeps its own freshly created namespace context and a null parent link.
        setup(source);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     */
    public FCCopyright(final RStack stack) {
        // Builds from the stack's top element, which is popped, without the schema check that the
        // Element constructor performs.
        setup(stack);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param org.w3c.dom.Document doc
     */
    public FCCopyright(final Document doc)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        // Only the document's root element is read; it goes through the same validation as the
        // Element constructor.
        setup(doc.getDocumentElement());
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param org.w3c.dom.Element element
     */
    public FCCopyright(final Element element)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(element);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param java.io.File file
     */
    public FCCopyright(final File file)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(file);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param java.lang.String uri
     */
    public FCCopyright(final String uri)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(uri);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param java.net.URL url
     */
    public FCCopyright(final URL url)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(url);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param java.io.InputStream in
     */
    public FCCopyright(final InputStream in)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(in);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param org.xml.sax.InputSource is
     */
    public FCCopyright(final InputSource is)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(is);
    }

    /**
     * <p>
     * Creates a new <code>FCCopyright</code> instance.
     * </p>
     * 
     * @param java.io.Reader reader
     */
    public FCCopyright(final Reader reader)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(reader);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param FCCopyright source
     */
    public void setup(final FCCopyright source) {
        // Field references are shared, not deep-copied; the source's namespace context and parent
        // link are not carried over.
        content_ = source.content_;
        locale_ = source.locale_;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.w3c.dom.Document doc
     */
    public void setup(final Document doc)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(doc.getDocumentElement());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.w3c.dom.Element element
     */
    public void setup(final Element element)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        // The factory is fetched from the static accessor on every call, so a replaced factory
        // changes which verifier and error handler apply here.
        IConfigFactory factory = ConfigFactory.getFactory();
        final Verifier verifier = factory.getVerifier();
        // With a factory verifier, its boolean result alone decides validity; without one, the
        // element is checked against the bundled config.rng resource and the factory's error
        // handler receives the problems.
        if (verifier != null) {
            if (!verifier.verify(element)) {
                throw new SAXException("element " + element.getTagName() + " is not valid");
            }
        } else {
            UIsoRelax.verifyElementByResource("/org/qualeza/framework/rConfig/config.rng",
                                              element, factory.getErrorHandler());
        }
        // Reached only after validation succeeds.
        init(element);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.qualeza.framework.rConfig.RStack stack
     */
    public void setup(final RStack stack) {
        // Popping advances the caller's stack past this element, so a parser working through
        // siblings moves on to the next one.
        init(stack.popElement());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.w3c.dom.Element element
     */
    private void init(final Element element) {
        IConfigFactory factory = ConfigFactory.getFactory();
        RStack stack = new RStack(element);
        // Namespace declarations are recorded before the values are read, so later output can
        // reuse the prefixes of the source document.
        rNSContext_.declareNamespace(element);
        // The element's text becomes the content; the locale is taken from the unqualified
        // attribute named locale.
        content_ = URelaxer.getElementPropertyAsString(element);
        locale_ = URelaxer.getAttributePropertyAsLocale(element, "locale");
    }

    public Object clone() {
        // The copy is made by the factory's createFCCopyright rather than super.clone(), so the
        // resulting type and the state it copies depend on that factory method.
        IConfigFactory factory = ConfigFactory.getFactory();
        return factory.createFCCopyright(this);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.w3c.dom.Node parent
     */
    public void makeElement(final Node parent) {
        Document doc;
        // A Document parent makes the new element its root; for any other node, the owner document
        // creates the element and the node receives it as its last child.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = doc.createElementNS("http://www.qualeza.org/xmlns/framework", "copyright");
        // Namespace setup, content and the optional attribute are applied before appendChild, so
        // the element is complete when it enters the tree.
        rNSContext_.setupNamespace(element);
        URelaxer.setElementPropertyByString(element, content_);
        if (locale_ != null) {
            URelaxer.setAttributePropertyByLocale(element, "locale", locale_);
        }
        parent.appendChild(element);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.io.File file
     */
    public void setup(final File file)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        // A file is turned into a URL and then follows the URL path, so it is parsed the same way.
        setup(file.toURL());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.lang.String uri
     */
    public void setup(final String uri)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        // The parsed document's root then goes through validation in setup(Element); parse errors
        // surface as the declared exceptions before any field is touched.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.net.URL url
     */
    public void setup(final URL url)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.io.InputStream in
     */
    public void setup(final InputStream in)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param org.xml.sax.InputSource is
     */
    public void setup(final InputSource is)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.io.Reader reader
     */
    public void setup(final Reader reader)
        throws IOException, SAXException, ParserConfigurationException,
        VerifierConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return org.w3c.dom.Document
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return RNSContext
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param RNSContext rNSContext
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        // The replacement affects later init calls and all serialization; it is not copied by
        // setup(FCCopyright).
        rNSContext_ = rNSContext;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.String content
     */
    public String getContent() {
        return content_;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.lang.String content
     */
    public void setContent(String content) {
        content_ = content;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.util.Locale locale
     */
    public Locale getLocale() {
        return locale_;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.util.Locale locale
     */
    public void setLocale(Locale locale) {
        locale_ = locale;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.String
     */
    public String makeTextDocument() {
        // Builds the markup in memory through the StringBuffer overload and returns it as one
        // string.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param StringBuffer buffer
     */
    public void makeTextElement(StringBuffer buffer) {
        // The same prefix is used for the start and end tags, so they always match. The namespace
        // mappings are appended right after the start tag's name and before the attribute.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.append("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        // The locale attribute is emitted only when set; its value goes through URelaxer.getString
        // and is written without the char-data escaping applied to the content.
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getLocale()));
            buffer.append("\"");
        }
        buffer.append(">");
        // Content is escaped as character data, so markup characters in the text cannot end the
        // element early.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.append(">");
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param Writer buffer
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        // Same sequence as the StringBuffer version, but a Writer can throw IOException part-way,
        // leaving partial markup in the destination.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.write("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLocale()));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.write(">");
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param PrintWriter buffer
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same sequence again; PrintWriter reports write failures only through checkError, so no
        // IOException reaches the caller here.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
        buffer.print("<");
        URelaxer.makeQName(prefix, "copyright", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLocale()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "copyright", buffer);
        buffer.print(">");
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param StringBuffer buffer
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param Writer buffer
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param PrintWriter buffer
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.String
     */
    public String getContentAsString() {
        // Returns the content in the form the text writers use, before escaping.
        return URelaxer.getString(getContent());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.String
     */
    public String getLocaleAsString() {
        // Returns the locale in the form the text writers place in the attribute.
        return URelaxer.getString(getLocale());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.lang.String string
     */
    public void setContentByString(String string) {
        // Stores the string as-is; escaping happens only on text output.
        setContent(string);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.lang.String string
     */
    public void setLocaleByString(String string) {
        // URelaxer.getLocale does the conversion; the result, possibly null, replaces the current
        // locale.
        setLocale(URelaxer.getLocale(string));
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.String
     */
    public String toString() {
        // If building the markup throws for any reason, toString falls back to the inherited
        // representation instead of propagating the exception.
        try {
            return makeTextDocument();
        } catch (final Exception e) {
            return super.toString();
        }
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return java.lang.Object
     */
    public Object eval()
        throws REvaluationException {
        // A new RSimpleEvaluationContext is created on each call, so no state carries over between
        // separate eval() calls.
        return eval(new RSimpleEvaluationContext());
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param IREvaluationContext context
     * @return java.lang.Object
     */
    public Object eval(IREvaluationContext context)
        throws REvaluationException {
        // Child nodes are evaluated first, and a child that is not evaluatable is passed through
        // unchanged. Here rGetRNodes always returns an empty array, so params has length 0 and the
        // loop body does not run.
        IRNode[] children = rGetRNodes();
        Object[] params = new Object[children.length];
        for (int i = 0; i < children.length; i ++) {
            IRNode child = children[i];
            if (child instanceof IREvaluatable) {
                params[i] = ((IREvaluatable)child).eval(context);
            } else {
                params[i] = child;
            }
        }
        return eval(params, context);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param java.lang.Object[] params
     * @param IREvaluationContext context
     * @return java.lang.Object
     */
    public Object eval(Object[] params, IREvaluationContext context)
        throws REvaluationException {
        return this;
    }

    /**
     * Link to the enclosing node; only rSetParentRNode sets it, so it stays null after setup and
     * after the copy constructor.
     */
    private IRNode parentRNode_;

    /**
     * <p>
     * 
     * </p>
     * 
     * @return IRNode
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param IRNode parentRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @return IRNode[]
     */
    public IRNode[] rGetRNodes() {
        // The list is never filled, so the result is always a zero-length IRNode array.
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param element
     */
    public static boolean isMatch(Element element) {
        // A mismatch of namespace or local name rejects the element before any stack is built.
        if (false == URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "copyright")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        IConfigFactory factory = ConfigFactory.getFactory();
        // Beyond the name check, the element matches only when the RStack built from it reports
        // isEmptyElement.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param stack
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the stack is unchanged whatever the result; an empty stack
        // (null top) does not match.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * <p>
     * 
     * </p>
     * 
     * @param stack
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            // The element is consumed only on a match; on a mismatch the stack is left for other
            // candidates to test.
            stack.popElement();
            return true;
        }
        return false;
    }
}
