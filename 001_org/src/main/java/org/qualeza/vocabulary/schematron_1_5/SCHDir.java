/*
 * Models a dir element: its text content plus an optional value attribute, read from a DOM element
 * or a parsed document and written back as DOM nodes or markup text. init stores the namespace
 * declarations, the element's text as content_ and the value attribute as value_. makeElement and
 * the makeTextElement overloads rebuild the element from those two fields. The static isMatch
 * methods accept an element only when it has the expected name and namespace and no child
 * elements. The class implements several mixed-content interfaces, so instances can be stored
 * wherever those types are held.
 */
package org.qualeza.vocabulary.schematron_1_5;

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

public class SCHDir implements Serializable, Cloneable, IRNSContainer, IRNode, ISCHTitleMixed, ISCHTitleMixedChoice, ISCHPMixed, ISCHPMixedChoice, ISCHActiveMixed, ISCHActiveMixedChoice, ISCHAssertMixed, ISCHAssertMixedChoice, ISCHReportMixed, ISCHReportMixedChoice, ISCHDiagnosticMixed, ISCHDiagnosticMixedChoice {

	/**
	 * Namespace prefixes recorded by init and used to qualify the tag name on output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

    /**
     * Text content of the element. It stays null when the object is built by the no-argument
     * constructor and never set.
     */
    private String content_;

    /**
     * Value of the value attribute; only a non-null value is written out. setValue accepts any
     * string, and VALUE_LTR and VALUE_RTL are not enforced.
     */
    private String value_;

	private IRNode parentRNode_;

	public SCHDir() {
	}

	public SCHDir(SCHDir source) {
		setup(source);
	}

	public SCHDir(RStack stack) {
		setup(stack);
	}

	public SCHDir(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SCHDir(Element element) {
		setup(element);
	}

	public SCHDir(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SCHDir(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SCHDir(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SCHDir(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SCHDir(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SCHDir(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies both strings, and sharing them is harmless because String is immutable. The namespace
	 * context and the parent link are not copied.
	 */
	public void setup(SCHDir source) {
		this.content_ = source.content_;
		this.value_ = source.value_;
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element off the caller's stack, so parsing of the following siblings moves on.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element element) {
		RStack stack_ = new RStack(element);

		this.rNSContext_.declareNamespace(element);
		// The whole text of the element is taken as a single string.
		this.content_ = URelaxer.getElementPropertyAsString(element);

		this.value_ = URelaxer.getAttributePropertyAsString(element, "value");
	}

	public Object clone() {
		return new SCHDir(this);
	}

	/**
	 * A Document parent is used directly as the node factory because its getOwnerDocument returns
	 * null; any other parent supplies its owner document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		Element element;

		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		element = doc.createElementNS("http://www.ascc.net/xml/schematron", "dir");
		this.rNSContext_.setupNamespace(element);
		// Content is always set, whereas the value attribute is added only when it is non-null.
		URelaxer.setElementPropertyByString(element, this.content_);
		if (this.value_ != null) {
			URelaxer.setAttributePropertyByString(element, "value", this.value_);
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();

		makeElement(doc);
		return doc;
	}

	public RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

	public String getContent() {
		return this.content_;
	}

	public void setContent(String content) {
		this.content_ = content;
	}

	public String getValue() {
		return this.value_;
	}

	public void setValue(String value) {
		this.value_ = value;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);
		return new String(buffer);
	}

    /**
     * Writes the prefixed dir start tag with its namespace mappings, then the optional value
     * attribute passed through escapeAttrQuot, then the content passed through escapeCharData,
     * each after getString, and finally the end tag. The Writer and PrintWriter overloads repeat
     * these steps on their own sinks.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.append("<");
        URelaxer.makeQName(prefix, "dir", buffer);
        this.rNSContext_.makeNSMappings(buffer);
		if (this.value_ != null) {
			buffer.append(" ");
			// The attribute name is qualified with an empty namespace URI, since an unprefixed XML
			// attribute belongs to no namespace.
			this.rNSContext_.makeQName("", "value", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.append("\"");
		}
        buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "dir", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.write("<");
        URelaxer.makeQName(prefix, "dir", buffer);
        this.rNSContext_.makeNSMappings(buffer);
		if (this.value_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "value", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.write("\"");
		}
        buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "dir", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.print("<");
        URelaxer.makeQName(prefix, "dir", buffer);
        this.rNSContext_.makeNSMappings(buffer);
		if (this.value_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "value", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.print("\"");
		}
        buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "dir", buffer);
        buffer.print(">");
    }

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * These accessors pass straight through to getContent and setContent, or getValue and
	 * setValue. The getters add URelaxer.getString's handling of the raw field.
	 */
	public String getContentAsString() {
		return URelaxer.getString(this.getContent());
	}

	public String getValueAsString() {
		return URelaxer.getString(this.getValue());
	}

	public void setContentByString(String string) {
		setContent(string);
	}

	public void setValueByString(String string) {
		setValue(string);
	}

	/**
	 * Falls back to Object.toString if text generation throws any exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e_) {
			return super.toString();
		}
	}

	public IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Always returns an empty array, because this node keeps no child nodes to walk.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode[] nodes;

		nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

    /**
     * Matches only a dir element in the namespace that has no child elements; an element with any
     * child element is rejected.
     */
    public static boolean isMatch(Element element) {
        RStack setoff_;
        boolean $match$ = false;

		if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "dir")) {
			return false;
		}
		setoff_ = new RStack(element);
        if (!setoff_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * On a match it pops the element and advances the caller's stack; a failed match leaves the
     * stack untouched.
     */
    public static boolean isMatchHungry(RStack stack) {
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

	/**
	 * The two named values for the value attribute, left-to-right and right-to-left. setValue does
	 * not check its argument against them.
	 */
	public static final String VALUE_LTR = "ltr";

	public static final String VALUE_RTL = "rtl";

}
