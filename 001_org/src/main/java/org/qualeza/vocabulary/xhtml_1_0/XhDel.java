/*
 * Maps one XHTML del element to a Java object and back. Parsing starts at the setup overloads,
 * which all reach init. init reads the cite and datetime attributes, then pulls child nodes off an
 * RStack and builds a child object, through the factory, for whichever candidate type matches
 * first, until none matches. The static isMatch methods run the same candidate order without
 * building anything, to decide whether an element fits. Output goes the other way through
 * makeElement (DOM) or the makeTextElement overloads (markup text), and parent and RContext links
 * are kept on each child as it is added.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Serializable and Cloneable are declared, but copying goes through clone below, which builds a
 * new instance through the factory rather than through Object.clone.
 */
public class XhDel implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice, IXhBlockClassChoice, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	// RNSContainer
	private RNSContext					rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	// Attribute
	private java.lang.String			cite_;
	/**
	 * Both attribute fields may be null. makeElement and every makeTextElement overload skip a
	 * null attribute, so null means the attribute is left out of the output.
	 */
	private java.lang.String			datetime_;
	// Element
	private java.util.List				content_ = new java.util.ArrayList();

	// RNode
	private IRNode						parentRNode_;
	// RContainer
	private RContext					rContext_;

// Constructor

	public XhDel() {
		// The no-argument form leaves both attributes, the parent link and the RContext null, and
		// content empty; the namespace context is still created by its field initializer.
		super();
	}

	public XhDel(XhDel source) {
		super();
		// Copies attributes and deep-cloned content from source, through setup(XhDel).
		this.setup(source);
	}

	public XhDel(RStack rs) {
		super();
		// Takes the top element off the caller's stack, so the caller's stack moves past this del.
		this.setup(rs);
	}

	public XhDel(org.w3c.dom.Document document) {
		super();
		// Only the document's root element is read.
		this.setup(document);
	}

	public XhDel(org.w3c.dom.Element element) {
		super();
		this.setup(element);
	}

	public XhDel(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		// File input becomes a URL, then a parsed document, then its root element, through the
		// setup chain.
		this.setup(file);
	}

	public XhDel(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(uri);
	}

	public XhDel(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(url);
	}

	public XhDel(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(in);
	}

	public XhDel(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(inputSource);
	}

	public XhDel(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(reader);
	}

// setup

	public void setup(XhDel source) {
		// Attribute strings are shared by reference. Only attributes and content are taken from
		// source; this object's namespace context, parent link and RContext stay as they are.
		this.setCite(source.getCite());
		this.setDatetime(source.getDatetime());
		// content_
		this.content_.clear();
		// Each child is cloned and added through addContent, so the copies get this node as parent
		// and share no child objects with source.
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			this.addContent((IXhInlineModelMixed) source.getContent(i).clone());
		}
	}

	public void setup(org.w3c.dom.Document document) {
		// Neither this path nor init checks the element's name or namespace; isMatch is the check
		// for that.
		this.setup(document.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		this.init(element);
	}

	public void setup(RStack rs) {
		// popElement removes the element from the shared stack, which is what lets an enclosing
		// init loop advance past this del.
		this.init(rs.popElement());
	}

	private void init(org.w3c.dom.Element element) {
		// One factory lookup serves the whole child loop; every child object is created through
		// it.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// This stack is local to this element and walks its children; the outer stack passed to
		// setup(RStack) is separate.
		RStack rs = new RStack(element);
		// RNSContainer
		this.rNSContext_.declareNamespace(element);
		// Attribute
		this.cite_ = URelaxer.getAttributePropertyAsString(element, "cite");
		// Values read here overwrite any earlier attribute values, including on a repeated setup.
		this.datetime_ = URelaxer.getAttributePropertyAsString(element, "datetime");
		// Element
		content_.clear();
		// Each pass tests the candidates in fixed order, builds the first match and appends it,
		// and then restarts from the top. For example, children text "a", an em element, then text
		// "b" become three entries: RString, XhEm, RString. The loop can only advance if each
		// create call takes the entry that isMatch just accepted off rs; otherwise the same entry
		// would match again on the next pass.
		for (;;) {
			// Text is tried first on every pass, so text runs between elements keep their place in
			// document order.
			if (RString.isMatch(rs)) {
				this.addContent(factory.createRString(rs));
				continue;
			}
			if (XhMap.isMatch(rs)) {
				this.addContent(factory.createXhMap(rs));
				continue;
			}
			if (XhApplet.isMatch(rs)) {
				this.addContent(factory.createXhApplet(rs));
				continue;
			}
			if (XhIframe.isMatch(rs)) {
				this.addContent(factory.createXhIframe(rs));
				continue;
			}
			if (XhFont.isMatch(rs)) {
				this.addContent(factory.createXhFont(rs));
				continue;
			}
			if (XhBdo.isMatch(rs)) {
				this.addContent(factory.createXhBdo(rs));
				continue;
			}
			if (XhScript.isMatch(rs)) {
				this.addContent(factory.createXhScript(rs));
				continue;
			}
			if (XhBr.isMatch(rs)) {
				this.addContent(factory.createXhBr(rs));
				continue;
			}
			if (XhBasefont.isMatch(rs)) {
				this.addContent(factory.createXhBasefont(rs));
				continue;
			}
			// A del may contain another del; the nested one is parsed by the same code,
			// recursively.
			if (XhDel.isMatch(rs)) {
				this.addContent(factory.createXhDel(rs));
				continue;
			}
			if (XhIns.isMatch(rs)) {
				this.addContent(factory.createXhIns(rs));
				continue;
			}
			if (XhButton.isMatch(rs)) {
				this.addContent(factory.createXhButton(rs));
				continue;
			}
			if (XhInput.isMatch(rs)) {
				this.addContent(factory.createXhInput(rs));
				continue;
			}
			if (XhLabel.isMatch(rs)) {
				this.addContent(factory.createXhLabel(rs));
				continue;
			}
			if (XhSelect.isMatch(rs)) {
				this.addContent(factory.createXhSelect(rs));
				continue;
			}
			if (XhTextarea.isMatch(rs)) {
				this.addContent(factory.createXhTextarea(rs));
				continue;
			}
			if (XhNoscript.isMatch(rs)) {
				this.addContent(factory.createXhNoscript(rs));
				continue;
			}
			if (XhAbbr.isMatch(rs)) {
				this.addContent(factory.createXhAbbr(rs));
				continue;
			}
			if (XhAcronym.isMatch(rs)) {
				this.addContent(factory.createXhAcronym(rs));
				continue;
			}
			if (XhCite.isMatch(rs)) {
				this.addContent(factory.createXhCite(rs));
				continue;
			}
			if (XhCode.isMatch(rs)) {
				this.addContent(factory.createXhCode(rs));
				continue;
			}
			if (XhDfn.isMatch(rs)) {
				this.addContent(factory.createXhDfn(rs));
				continue;
			}
			if (XhEm.isMatch(rs)) {
				this.addContent(factory.createXhEm(rs));
				continue;
			}
			if (XhKbd.isMatch(rs)) {
				this.addContent(factory.createXhKbd(rs));
				continue;
			}
			if (XhQ.isMatch(rs)) {
				this.addContent(factory.createXhQ(rs));
				continue;
			}
			if (XhSamp.isMatch(rs)) {
				this.addContent(factory.createXhSamp(rs));
				continue;
			}
			if (XhSpan.isMatch(rs)) {
				this.addContent(factory.createXhSpan(rs));
				continue;
			}
			if (XhStrong.isMatch(rs)) {
				this.addContent(factory.createXhStrong(rs));
				continue;
			}
			if (XhVar.isMatch(rs)) {
				this.addContent(factory.createXhVar(rs));
				continue;
			}
			if (XhA.isMatch(rs)) {
				this.addContent(factory.createXhA(rs));
				continue;
			}
			if (XhImg.isMatch(rs)) {
				this.addContent(factory.createXhImg(rs));
				continue;
			}
			if (XhObject.isMatch(rs)) {
				this.addContent(factory.createXhObject(rs));
				continue;
			}
			if (XhB.isMatch(rs)) {
				this.addContent(factory.createXhB(rs));
				continue;
			}
			if (XhBig.isMatch(rs)) {
				this.addContent(factory.createXhBig(rs));
				continue;
			}
			if (XhI.isMatch(rs)) {
				this.addContent(factory.createXhI(rs));
				continue;
			}
			if (XhSmall.isMatch(rs)) {
				this.addContent(factory.createXhSmall(rs));
				continue;
			}
			if (XhSub.isMatch(rs)) {
				this.addContent(factory.createXhSub(rs));
				continue;
			}
			if (XhSup.isMatch(rs)) {
				this.addContent(factory.createXhSup(rs));
				continue;
			}
			if (XhTt.isMatch(rs)) {
				this.addContent(factory.createXhTt(rs));
				continue;
			}
			if (XhS.isMatch(rs)) {
				this.addContent(factory.createXhS(rs));
				continue;
			}
			if (XhStrike.isMatch(rs)) {
				this.addContent(factory.createXhStrike(rs));
				continue;
			}
			if (XhU.isMatch(rs)) {
				this.addContent(factory.createXhU(rs));
				continue;
			}
			// No candidate matched. Any entries still on the stack here are not read, and parsing
			// of this element ends.
			return;
		}
	}

	public java.lang.Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// Passes this object as the source, so the copy depends on the factory's XhDel(XhDel)
		// path, which deep-clones content.
		return factory.createXhDel(this);
	}

	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		// A Document parent is its own owner; any other node supplies its owner document for
		// creating the new element.
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		// The element is created in the XHTML namespace with the plain local name del; the prefix
		// is handled by the namespace context on the next line.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "del");
		// Namespace setup runs before the attributes and children are written.
		this.rNSContext_.setupNamespace(element);
		// Attribute
		if (this.cite_ != null) {
			// cite is written only when set; datetime follows the same rule.
			URelaxer.setAttributePropertyByString(element, "cite", this.cite_);
		}
		if (this.datetime_ != null) {
			URelaxer.setAttributePropertyByString(element, "datetime", this.datetime_);
		}
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			// Children are built into the new element before it is attached, so the parent
			// receives a complete subtree.
			_o.makeElement(element);
		}
		// Appending last places this del after any siblings the parent already has.
		parentNode.appendChild(element);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The file is converted to a URL and read through the URL overload.
		this.setup(file.toURL());
	}

	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The string is parsed into a Document and then handled like setup(Document); the option
		// value 2 is passed through unchanged by every parsing overload.
		this.setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 2));
	}

	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// A fresh empty document gets this del as its root element.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

	public void setContent(java.lang.String _value) {
		// Replaces all content with a single RString wrapping the text.
		this.setContent((IXhInlineModelMixed) new RString(_value));
	}

	public void setContentByString(java.lang.String _value) {
		// Behaves the same as setContent(String).
		this.setContent((IXhInlineModelMixed) new RString(_value));
	}

	public void addContent(java.lang.String _value) {
		this.addContent((IXhInlineModelMixed) new RString(_value));
	}

	public void addContentByString(java.lang.String _value) {
		this.addContent((IXhInlineModelMixed) new RString(_value));
	}

	public void setContent(org.w3c.dom.Node _value) {
		// The DOM node is handed to RString, and the result replaces all content.
		this.setContent((IXhInlineModelMixed) new RString(_value));
	}

	public void setContentByString(org.w3c.dom.Node _value) {
		this.setContent((IXhInlineModelMixed) new RString(_value));
	}

	public void addContent(org.w3c.dom.Node _value) {
		this.addContent((IXhInlineModelMixed) new RString(_value));
	}

	public void addContentByString(org.w3c.dom.Node _value) {
		this.addContent((IXhInlineModelMixed) new RString(_value));
	}

// Interface IRNSContainer

	public final RNSContext rGetRNSContext() {
		// The namespace context governs prefixes in makeElement and in the text output.
		return this.rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext_aValue) {
		// Replacing the context changes the prefixes and namespace mappings of all later output.
		this.rNSContext_ = rNSContext_aValue;
	}

// Getter Setter

	public final java.lang.String getCite() {
		return this.cite_;
	}

	public final void setCite(java.lang.String cite_aValue) {
		this.cite_ = cite_aValue;
	}

	public final java.lang.String getDatetime() {
		return this.datetime_;
	}

	public final void setDatetime(java.lang.String datetime_aValue) {
		this.datetime_ = datetime_aValue;
	}

	public final IXhInlineModelMixed[] getContent() {
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		// toArray fills the presized array, so the caller gets a new array; changing that array
		// does not change content_, but its elements are the live child objects.
		array = (IXhInlineModelMixed[]) content_.toArray(array);
		return array;
	}

	public final void setContent(IXhInlineModelMixed[] content) {
		// Existing content is dropped first. Each entry is then added in array order and gets this
		// node as parent and this node's RContext.
		this.content_.clear();
		for (int i = 0; i < content.length; i++) {
			this.addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetRContext(this.rGetRContext());
		}
	}

	public final void setContent(IXhInlineModelMixed content_aValue) {
		// Replaces all content with one entry. A null argument leaves one null entry in the list.
		this.content_.clear();
		this.addContent(content_aValue);
		if (content_aValue != null)
			content_aValue.rSetParentRNode(this);
		if (content_aValue != null)
			content_aValue.rSetRContext(this.rGetRContext());
	}

	public final void addContent(IXhInlineModelMixed content_aValue) {
		// Appends at the end, sets this node as parent, and passes this node's current RContext
		// down, which may be null.
		this.content_.add(content_aValue);
		if (content_aValue != null)
			content_aValue.rSetParentRNode(this);
		if (content_aValue != null)
			content_aValue.rSetRContext(this.rGetRContext());
	}

	public final void addContent(IXhInlineModelMixed[] content) {
		for (int i = 0; i < content.length; i++) {
			this.addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetRContext(this.rGetRContext());
		}
	}

	public final int sizeContent() {
		// Counts every entry, including text runs and any null entries.
		return this.content_.size();
	}

	public final IXhInlineModelMixed getContent(int index) {
		return (IXhInlineModelMixed) this.content_.get(index);
	}

	public final void setContent(int index, IXhInlineModelMixed content_aValue) {
		// Replaces the entry at index, which must be between 0 and size-1. Only the parent link is
		// set here; the new child's RContext is not changed.
		this.content_.set(index, content_aValue);
		if (content_aValue != null)
			content_aValue.rSetParentRNode(this);
	}

	public final void addContent(int index, IXhInlineModelMixed content_aValue) {
		// Inserts at index, which may be from 0 to size. As with the indexed setter, only the
		// parent link is set.
		this.content_.add(index, content_aValue);
		if (content_aValue != null)
			content_aValue.rSetParentRNode(this);
	}

	public final void removeContent(int index) {
		// The removed child keeps its parent link and RContext.
		this.content_.remove(index);
	}

	public final void removeContent(IXhInlineModelMixed content_aValue) {
		// Removes only the first entry equal to the argument, if there is one.
		this.content_.remove(content_aValue);
	}

	public final void clearContent() {
		this.content_.clear();
	}

// Text api

	public java.lang.String makeTextDocument() {
		// The whole element, including children, is rendered into one buffer and returned as a
		// String.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	public void makeTextElement(java.lang.StringBuffer buf) {
		// The prefix is looked up once and used for both the start and end tags, so the two tags
		// always match.
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "del", buf);
		// RNSContainer
		this.rNSContext_.makeNSMappings(buf);
		// Attribute
		if (this.cite_ != null) {
			// Attributes are written in a fixed order: cite first, then datetime.
			buf.append(" ");
			this.rNSContext_.makeQName("", "cite", buf);
			buf.append("=\"");
			// The value is escaped for use inside the double quotes written around it.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCite())));
			buf.append("\"");
		}
		if (this.datetime_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "datetime", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDatetime())));
			buf.append("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			// Children are asked for attributes before the start tag is closed, so any child can
			// add attributes to this tag. This class's own makeTextAttribute writes nothing.
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(buf);
		}
		// Start tag closed; the children's markup follows.
		buf.append(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			// Children are written in list order, matching document order from parsing.
			_o.makeTextElement(buf);
		}
		buf.append("</");
		// The end tag reuses the prefix found at the start.
		URelaxer.makeQName(prefix, "del", buf);
		buf.append(">");
	}

	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		// Follows the same steps as the StringBuffer form; an IOException from the writer ends
		// output part-way.
		URelaxer.makeQName(prefix, "del", writer);
		// RNSContainer
		this.rNSContext_.makeNSMappings(writer);
		// Attribute
		if (this.cite_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "cite", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCite())));
			writer.write("\"");
		}
		if (this.datetime_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "datetime", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDatetime())));
			writer.write("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(writer);
		}
		writer.write(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextElement(writer);
		}
		writer.write("</");
		URelaxer.makeQName(prefix, "del", writer);
		writer.write(">");
	}

	public void makeTextElement(java.io.PrintWriter printWriter) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		// Same steps again. PrintWriter does not throw, so write errors show only through its
		// checkError.
		URelaxer.makeQName(prefix, "del", printWriter);
		// RNSContainer
		this.rNSContext_.makeNSMappings(printWriter);
		// Attribute
		if (this.cite_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "cite", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCite())));
			printWriter.print("\"");
		}
		if (this.datetime_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "datetime", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDatetime())));
			printWriter.print("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(printWriter);
		}
		printWriter.print(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextElement(printWriter);
		}
		printWriter.print("</");
		URelaxer.makeQName(prefix, "del", printWriter);
		printWriter.print(">");
	}

	/**
	 * A del adds no attributes to its parent's start tag, in any of the three forms.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter pw) {
	}

	public java.lang.String getCiteAsString() {
		// Returns the cite value passed through URelaxer.getString.
		return URelaxer.getString(getCite());
	}

	public java.lang.String getDatetimeAsString() {
		return URelaxer.getString(getDatetime());
	}

	public void setCiteByString(java.lang.String _value) {
		this.setCite(URelaxer.getString(_value));
	}

	public void setDatetimeByString(java.lang.String _value) {
		// datetime is stored exactly as given.
		this.setDatetime((_value));
	}

	public java.lang.String toString() {
		try {
			// Renders the full markup. Any exception during rendering falls back to the default
			// Object description.
			return this.makeTextDocument();
		} catch (java.lang.Exception e) {
			return super.toString();
		}
	}

// Interface  IRVisitable

	public boolean enter(IRVisitor visitor) {
		// The visitor's return value is passed back unchanged to the caller that drives the
		// traversal.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

// Interface  IRNode

	public final IRNode rGetParentRNode() {
		// The parent link is set by the add and set methods when a child is attached to another
		// node.
		return this.parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode_aValue) {
		this.parentRNode_ = parentRNode_aValue;
	}

	public IRNode[] rGetRNodes() {
		// Builds a copy of the content list, so callers can change content_ while walking the
		// returned array.
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(this.content_);
		IRNode[] array = new IRNode[classNodes.size()];
		array = (IRNode[]) classNodes.toArray(array);
		return array;
	}

// Interface  IRContainer

	public final RContext rGetRContext() {
		return this.rContext_;
	}

	public final void rSetRContext(RContext rContext_aValue) {
		// Stores the context and pushes it down to every child, and through their own rSetRContext
		// calls to the whole subtree.
		this.rContext_ = rContext_aValue;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
	}

	public RContext rGetRContextResolved() {
		// Walks up the parent links until it finds a node with its own context. It returns null if
		// the top node has none.
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	public static boolean isMatch(org.w3c.dom.Element element) {
		// Rejects anything that is not a del element in the XHTML namespace before looking at
		// children.
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "del") == false)
			return false;
		// A fresh stack, so checking never changes the caller's state.
		RStack rs = new RStack(element);
		boolean $match$ = false;
		// This text probe does not consume anything; only the hungry checks below advance the
		// stack.
		if (RString.isMatch(rs))
			$match$ = true;
		// Each hungry check takes a matching child off the stack, and the loop repeats until no
		// candidate fits the next entry.
		for (;;) {
			if (XhMap.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhApplet.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhIframe.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhFont.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBdo.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhScript.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBr.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBasefont.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhDel.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhIns.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhButton.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhInput.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhLabel.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSelect.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhNoscript.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhAbbr.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhAcronym.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhCite.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhCode.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhDfn.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhEm.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhKbd.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhQ.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSamp.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSpan.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhStrong.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhVar.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhA.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhImg.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhObject.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhB.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBig.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhI.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSmall.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSub.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSup.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhTt.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhS.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhStrike.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhU.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			break;
		}
		// Matches only if every child was taken. An empty del gives true; a del whose first child
		// is a div stops at once with the div still on the stack, so it gives false.
		if (rs.isEmptyElement() == false)
			return false;
		return true;
	}

	public static boolean isMatch(RStack rs) {
		// Peeking leaves the stack unchanged; an empty stack means no match.
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack rs) {
		// Takes the element off the stack only when it matches, so a failed check leaves the stack
		// as it was for the next candidate.
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			rs.popElement();
			return true;
		} else {
			return false;
		}
	}
}
