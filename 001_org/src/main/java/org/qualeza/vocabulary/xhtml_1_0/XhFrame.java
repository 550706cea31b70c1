/*
 * Holds the attributes of an XHTML frame element as nullable strings plus a class list, and
 * converts between that state and XML. Input comes through the setup overloads: files, URIs, URLs,
 * streams, sources and readers are parsed into a DOM Document, and its root element, or an element
 * popped from an RStack, is read attribute by attribute in init. Output is either a DOM element
 * built by makeElement or text written by the makeTextElement overloads, which emit only non-null
 * fields in one fixed order. The shared RNSContext records namespaces on input and supplies the
 * prefix and mappings on output. The optional RContext registers the id and can assign one
 * automatically, and the static isMatch methods test an element or stack top without building an
 * object.
 */
package org.qualeza.vocabulary.xhtml_1_0;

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
 * <p>&lt;COMPLEXTYPE name="XhFrame"&gt;
 * @see org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory
 */
public class XhFrame implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
             , IXhFramesetFramesetChoiceChoice
{
	/**
	 * Allowed values for frameborder, noresize and scrolling; the setters and init store any
	 * string, so nothing here checks a value against these constants.
	 */
	public static final String FRAMEBORDER_1 = "1";

	public static final String FRAMEBORDER_0 = "0";

	public static final String NORESIZE_NORESIZE = "noresize";

	public static final String SCROLLING_YES = "yes";

	public static final String SCROLLING_NO = "no";

	public static final String SCROLLING_AUTO = "auto";

	/**
	 * Created per instance with this object and the XHTML namespace URI; init declares the parsed
	 * element's namespaces into it, and every output path asks it for the element prefix and the
	 * namespace mappings.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * For each attribute field, null means the attribute is absent, and both makeElement and
	 * makeTextElement skip a null field entirely.
	 */
	private String id_;

	/**
	 * Null means no class attribute, which differs from an empty list: a non-null but empty list
	 * still makes the output methods take the class branch.
	 */
	private List classValue_ = null;

	private String title_;

	private String style_;

	private String longdesc_;

	private String src_;

	private String frameborder_;

	private String marginwidth_;

	private String marginheight_;

	private String noresize_;

	private String scrolling_;

	/**
	 * see rGetParentRNode()
	 */
	private IRNode parentRNode_;

	/**
	 * Entry point of r-val context.
	 */
	private RContext rContext_;

	public XhFrame() {
	}

	/**
	 * Copy constructor; delegates to setup(XhFrame), so only attribute values are copied.
	 */
	public XhFrame(final XhFrame source) {
		setup(source);
	}

	/**
	 * Consumes the top element of stack through setup(RStack).
	 */
	public XhFrame(final RStack stack) {
		setup(stack);
	}

	/**
	 * Reads the document's root element; the rest of the document is not inspected.
	 */
	public XhFrame(final Document doc) {
		Element element = doc.getDocumentElement();
		setup(element);
	}

	public XhFrame(final Element element) {
		setup(element);
	}

	/**
	 * The parsing constructors all reach init through setup, so they throw whatever the parse
	 * throws and leave no partially read state behind.
	 */
	public XhFrame(final File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public XhFrame(final String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public XhFrame(final URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public XhFrame(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public XhFrame(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public XhFrame(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies through the public setters, so setId also registers the id when this object already
	 * has an RContext. The class list is copied only when the source has one, so a null source
	 * list leaves this object's list as it was. The namespace context, parent node and RContext
	 * are not copied.
	 */
	public void setup(final XhFrame source) {
		setId(source.getId());
		String[] classValue = source.getClassValue();
		if (classValue != null) {
			setClassValue(classValue);
		}
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setLongdesc(source.getLongdesc());
		setSrc(source.getSrc());
		setFrameborder(source.getFrameborder());
		setMarginwidth(source.getMarginwidth());
		setMarginheight(source.getMarginheight());
		setNoresize(source.getNoresize());
		setScrolling(source.getScrolling());
	}

	public void setup(final Document doc) {
		Element element = doc.getDocumentElement();
		setup(element);
	}

	public void setup(final Element element) {
		init(element);
	}

	/**
	 * Pops, rather than peeks, so the stack loses its top element even though only that element is
	 * read.
	 */
	public void setup(final /*non const*/RStack stack) {
		Element element = stack.popElement();

		init(element);
	}

	/**
	 * Assigns the fields directly instead of through the setters, so setId's registration with an
	 * RContext does not happen here. Each attribute is read by its unprefixed local name, and the
	 * class attribute is read as a string list.
	 */
	private void init(final Element element) {
		Xhtml_1_0Factory.getFactory();

		RStack work = new RStack(element);
		// Declares the element's namespaces before the attributes are read, so a later
		// serialization can reproduce them.
		rNSContext_.declareNamespace(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		longdesc_ = URelaxer.getAttributePropertyAsString(element, "longdesc");

		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		frameborder_ = URelaxer.getAttributePropertyAsString(element, "frameborder");
		marginwidth_ = URelaxer.getAttributePropertyAsString(element, "marginwidth");
		marginheight_ = URelaxer.getAttributePropertyAsString(element, "marginheight");
		noresize_ = URelaxer.getAttributePropertyAsString(element, "noresize");
		scrolling_ = URelaxer.getAttributePropertyAsString(element, "scrolling");
	}

	/**
	 * The copy is made by the factory from this object, so cloning goes through whatever
	 * createXhFrame builds rather than Object.clone.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhFrame(this);
	}

	/**
	 * Accepts either a Document or any node inside one; for a Document, appendChild makes the new
	 * element its root, which DOM rejects if a root already exists.
	 */
	public void makeElement(final Node parent) {
		Document doc;

		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// The element is created in the XHTML namespace with local name frame, and its namespace
		// declarations come from rNSContext_ before any attribute is added.
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "frame");
		rNSContext_.setupNamespace(element);

		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}

		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}

		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}

		if (longdesc_ != null) {
			URelaxer.setAttributePropertyByString(element, "longdesc", longdesc_);
		}

		if (src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}

		if (frameborder_ != null) {
			URelaxer.setAttributePropertyByString(element, "frameborder", frameborder_);
		}

		if (marginwidth_ != null) {
			URelaxer.setAttributePropertyByString(element, "marginwidth", marginwidth_);
		}

		if (marginheight_ != null) {
			URelaxer.setAttributePropertyByString(element, "marginheight", marginheight_);
		}

		if (noresize_ != null) {
			URelaxer.setAttributePropertyByString(element, "noresize", noresize_);
		}

		if (scrolling_ != null) {
			URelaxer.setAttributePropertyByString(element, "scrolling", scrolling_);
		}

		// Appended only after all attributes are set, so a failure while setting one leaves parent
		// unchanged.
		parent.appendChild(element);
	}

	/**
	 * Routes a file through its URL, so files, URLs, URIs, streams, sources and readers all end in
	 * setup(Document).
	 */
	public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, 2);
		setup(doc);
	}

	public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 2);
		setup(doc);
	}

	public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 2);
		setup(doc);
	}

	public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 2);
		setup(doc);
	}

	public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 2);
		setup(doc);
	}

	/**
	 * Builds a fresh Document whose only root is the frame element produced by makeElement.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 * Replace entire namespace context.
	 */
	public final void rSetRNSContext(final RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final String getId() {
		return id_;
	}

	/**
	 * The id is stored first and then, if an RContext is attached, registered with it under this
	 * object; the registration call is made even when id is null.
	 */
	public final void setId(final String id) {
		id_ = id;
				if (rContext_ != null) {
					rContext_.setIRNode(id, this);
				}
	}

	/**
	 * Returns a new array filled from the list, so changing the array does not change this object;
	 * null is returned when the attribute is absent.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null) return null;
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}

	/**
	 * The list is created and cleared before the loop, so a null array leaves an empty list behind
	 * and then throws NullPointerException on its length.
	 */
	public final void setClassValue(final String[] classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.clear();
		for (int i = 0; i < classValue.length; ++i) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Replaces the whole list with the single value given.
	 */
	public final void setClassValue(final String classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.clear();
		addClassValue(classValue);
	}

	public final void addClassValue(final String classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.add(classValue);
	}

	/**
	 * Appends in array order after any existing values; a null array throws before anything is
	 * added.
	 */
	public final void addClassValue(final String[] classValue) {
		for (int i = 0; i < classValue.length; ++i) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 when the attribute is absent, so callers can tell an unset list from an empty
	 * one, which returns 0.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) return -1;
		return classValue_.size();
	}

	/**
	 * Throws NullPointerException when the list is null and IndexOutOfBoundsException when index
	 * is out of range.
	 */
	public final String getClassValue(final int index) {
		return (String)classValue_.get(index);
	}

	/**
	 * On a list that was null the new list is empty, so any index fails with
	 * IndexOutOfBoundsException, yet the list stays created.
	 */
	public final void setClassValue(final int index, final String classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.set(index, classValue);
	}

	public final void addClassValue(final int index, final String classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.add(index, classValue);
	}

	/**
	 * Like the other remove method, this turns a null list into an empty one even when nothing is
	 * removed, so the output methods take the class branch from then on.
	 */
	public final void removeClassValue(final int index) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.remove(index);
	}

	/**
	 * Removes only the first element equal to classValue; a missing value leaves the list
	 * unchanged.
	 */
	public final void removeClassValue(final String classValue) {
		if (classValue_ == null) classValue_ = new ArrayList();
		classValue_.remove(classValue);
	}

	/**
	 * Unlike the remove methods, this keeps a null list null, so an absent attribute stays absent.
	 */
	public final void clearClassValue() {
		if (classValue_ == null) return;
		classValue_.clear();
	}

	public final String getTitle() {
		return title_;
	}

	public final void setTitle(final String title) {
		title_ = title;
	}

	public final String getStyle() {
		return style_;
	}

	public final void setStyle(final String style) {
		style_ = style;
	}

	public final String getLongdesc() {
		return longdesc_;
	}

	public final void setLongdesc(final String longdesc) {
		longdesc_ = longdesc;
	}

	public final String getSrc() {
		return src_;
	}

	public final void setSrc(final String src) {
		src_ = src;
	}

	public final String getFrameborder() {
		return frameborder_;
	}

	public final void setFrameborder(final String frameborder) {
		frameborder_ = frameborder;
	}

	public final String getMarginwidth() {
		return marginwidth_;
	}

	public final void setMarginwidth(final String marginwidth) {
		marginwidth_ = marginwidth;
	}

	public final String getMarginheight() {
		return marginheight_;
	}

	public final void setMarginheight(final String marginheight) {
		marginheight_ = marginheight;
	}

	public final String getNoresize() {
		return noresize_;
	}

	public final void setNoresize(final String noresize) {
		noresize_ = noresize;
	}

	public final String getScrolling() {
		return scrolling_;
	}

	public final void setScrolling(final String scrolling) {
		scrolling_ = scrolling;
	}

	/**
	 * Serializes into a fresh StringBuffer through makeTextElement and returns its contents.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes a start tag and an end tag with nothing between them. For example, with only src_ set
	 * to a.html, the output is the open bracket, the qualified name for frame under the XHTML
	 * prefix, the namespace mappings, a space, src, an equals sign, the value after escapeAttrQuot
	 * in double quotes, a closing bracket, then the end tag. Attributes follow the same order as
	 * in makeElement.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.append("<");
		URelaxer.makeQName(prefix, "frame", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// The class list is first turned into one string by URelaxer.getString on the array,
			// then escaped as a whole.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}

		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}

		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}

		if (longdesc_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.append("\"");
		}

		if (src_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.append("\"");
		}

		if (frameborder_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.append("\"");
		}

		if (marginwidth_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.append("\"");
		}

		if (marginheight_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.append("\"");
		}

		if (noresize_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "noresize", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNoresize())));
			buffer.append("\"");
		}

		if (scrolling_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.append("\"");
		}

		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "frame", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same text as the StringBuffer version, but writes it to a Writer, so an
	 * IOException can stop it partway and leave a partial tag written.
	 */
	public void makeTextElement(final Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.write("<");
		URelaxer.makeQName(prefix, "frame", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		if (classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}

		if (title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}

		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}

		if (longdesc_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.write("\"");
		}

		if (src_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.write("\"");
		}

		if (frameborder_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.write("\"");
		}

		if (marginwidth_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.write("\"");
		}

		if (marginheight_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.write("\"");
		}

		if (noresize_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "noresize", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNoresize())));
			buffer.write("\"");
		}

		if (scrolling_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.write("\"");
		}

		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "frame", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same text as the StringBuffer version, but through a PrintWriter, which reports
	 * errors through checkError instead of throwing.
	 */
	public void makeTextElement(final PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.print("<");
		URelaxer.makeQName(prefix, "frame", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		if (classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}

		if (title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}

		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}

		if (longdesc_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.print("\"");
		}

		if (src_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.print("\"");
		}

		if (frameborder_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.print("\"");
		}

		if (marginwidth_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.print("\"");
		}

		if (marginheight_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.print("\"");
		}

		if (noresize_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "noresize", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNoresize())));
			buffer.print("\"");
		}

		if (scrolling_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.print("\"");
		}

		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "frame", buffer);
		buffer.print(">");
	}

	/**
	 * These three overloads write nothing, for any buffer.
	 */
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	public void makeTextAttribute(final Writer buffer) throws IOException {
	}

	public void makeTextAttribute(final PrintWriter buffer) {
	}

	/**
	 * Each AsString getter passes the stored value through URelaxer.getString; the class getter
	 * hands over the array copy from getClassValue.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	public String getLongdescAsString() {
		return URelaxer.getString(getLongdesc());
	}

	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}

	public String getFrameborderAsString() {
		return URelaxer.getString(getFrameborder());
	}

	public String getMarginwidthAsString() {
		return URelaxer.getString(getMarginwidth());
	}

	public String getMarginheightAsString() {
		return URelaxer.getString(getMarginheight());
	}

	public String getNoresizeAsString() {
		return URelaxer.getString(getNoresize());
	}

	public String getScrollingAsString() {
		return URelaxer.getString(getScrolling());
	}

	public void setIdByString(final String string) {
		setId(string);
	}

	/**
	 * Parses the string with URelaxer.getStringList and replaces the whole class list with the
	 * result.
	 */
	public void setClassValueByString(final String string) {
		setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(final String string) {
		setTitle(string);
	}

	public void setStyleByString(final String string) {
		setStyle(string);
	}

	/**
	 * Longdesc and src pass the string through URelaxer.getString first, while the other ByString
	 * setters store it unchanged.
	 */
	public void setLongdescByString(final String string) {
		setLongdesc(URelaxer.getString(string));
	}

	public void setSrcByString(final String string) {
		setSrc(URelaxer.getString(string));
	}

	public void setFrameborderByString(final String string) {
		setFrameborder(string);
	}

	public void setMarginwidthByString(final String string) {
		setMarginwidth(string);
	}

	public void setMarginheightByString(final String string) {
		setMarginheight(string);
	}

	public void setNoresizeByString(final String string) {
		setNoresize(string);
	}

	public void setScrollingByString(final String string) {
		setScrolling(string);
	}

	/**
	 * Falls back to Object.toString if serialization throws any Exception, so toString itself does
	 * not throw one.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * <p>Visitor pattern.</p>
	 */
	public boolean enter(final IRVisitor visitor) {
		// Returns the visitor's answer unchanged, so the visitor alone decides whether a traversal
		// continues past this node.
		return visitor.enter(this);
	}

	/**
	 * <p>Visitor pattern.</p>
	 */
	public void leave(final IRVisitor visitor) {
		visitor.leave(this);
	}

	/**
	 * Get asigned pointer of IRNode.<br/>
	 * @return parentRNode_
	 */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/**
	 * Set pointer of IRNode into parentRNode_.<br/>
	 * @param parentRNode parent IRNode to set
	 */
	public final void rSetParentRNode(final IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Get all pointers of IRNode as IRNode array.<br/>
	 * @return IRNode array
	 */
	public IRNode[] rGetRNodes() {
		/*non const*/List classNodes = new ArrayList();

		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Entry point of rval context.
	 */
	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Entry point of rval context.
	 */
	public final void rSetRContext(final RContext rContext) {
		// The context is stored before setId runs, so the id, old or newly made, is registered
		// with the new context. Child nodes would receive it first, but rGetRNodes returns none
		// here. With id null and a non-null context, makeAutoID supplies one; with a null context
		// the id is only reassigned.
		rContext_ = rContext;

		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; ++i) {
			contextRNodes[i].rSetRContext(rContext_);
		}

		/*non const*/String id = getId();
		if (id == null && rContext != null) id = rContext.makeAutoID();
		setId(id);
	}

	/**
	 * rContext resolver.<br/>
	 * @return rContext_
	 */
	public RContext rGetRContextResolved() {
		// Walks up the parent chain until some node has its own RContext; for example, a frame
		// with none under a parent that has one returns the parent's, while a root without one
		// yields null.
		if (rContext_ != null) return rContext_;
		if (parentRNode_ == null) return null;
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Match test as an element(no recursive). [XhFrame]
	 */
	public static boolean isMatch(final Element element) {
		// Checks namespace and local name first; attributes are never examined, so any frame
		// element with a matching name can pass.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "frame")) {
			return false;
		}

		/*non const*/RStack target = new RStack(element);
		/*non const*/boolean $match_failed$ = false; // block flag

		// The nested do-while(false) blocks act as breakable scopes: a failed check sets the flag
		// and breaks the inner block, and the outer block then breaks to the final return false.
		do {
			do {
				// The element only matches if a new RStack over it reports isEmptyElement.
				if (!target.isEmptyElement()) {
					$match_failed$ = true;
					break;
				}
			} while (false);
			if ($match_failed$) break; // match fail
			return true; // match success
		} while (false);

		return false;
	}

	/**
	 * Match test. [XhFrame]
	 */
	public static boolean isMatch(final RStack stack) {
		// Only peeks, so the stack is unchanged whatever the result; an empty stack top returns
		// false.
		Element element = stack.peekElement();
		if (element == null) return false;

		return isMatch(element);
	}

	/**
	 * Hungry match test(safety consuming stack areas). [XhFrame]
	 */
	public static boolean isMatchHungry(final /*non const*/RStack stack) {
		// Pops only on a match, so a failed test leaves the stack exactly as it was, unlike
		// setup(RStack), which pops unconditionally.
		Element element = stack.peekElement();
		if (element == null) return false;

		if (isMatch(element)) {
			stack.popElement();
			return true;
		}

		return false;
	}
}
