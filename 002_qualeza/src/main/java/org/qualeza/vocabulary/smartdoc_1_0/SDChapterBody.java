package org.qualeza.vocabulary.smartdoc_1_0;

public class SDChapterBody implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, ISDDocChoice {

	/**
	 * Namespace prefix state shared by reading and writing. init declares the parsed element's
	 * namespaces here, makeElement applies them to the new DOM element, and the text writers take
	 * the body prefix and xmlns mappings from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");

	private String xmlLang_;

	private String locale_;

	private String format_;

	private String style_;

	private String classValue_;

	private String title_;

	private String src_;

	/**
	 * Holds SDMetaTitle entries in document order; the getters cast entries to that type.
	 */
	private java.util.List metaTitle_ = new java.util.ArrayList();

	/**
	 * Holds ISDChapterBodyMixed entries, text and element items mixed, in document order.
	 */
	private java.util.List content_ = new java.util.ArrayList();

	private SDChapterBodyAppendix chapterBodyAppendix_;

	/**
	 * Set by whatever container adds this body. Copying through setup(source) does not copy it.
	 */
	private IRNode parentRNode_;

	/**
	 * Starts with every attribute null, both lists empty and no appendix.
	 */
	public SDChapterBody() {
	}

	/**
	 * Makes a deep copy; see setup(SDChapterBody).
	 */
	public SDChapterBody(SDChapterBody source) {
		setup(source);
	}

	/**
	 * Takes the next element off the caller's stack, so the caller continues with the following
	 * sibling.
	 */
	public SDChapterBody(RStack stack) {
		setup(stack);
	}

	public SDChapterBody(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public SDChapterBody(org.w3c.dom.Element element) {
		setup(element);
	}

	public SDChapterBody(java.io.File file) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public SDChapterBody(String uri) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public SDChapterBody(java.net.URL url) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public SDChapterBody(java.io.InputStream in) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public SDChapterBody(org.xml.sax.InputSource is) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public SDChapterBody(java.io.Reader reader) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * The attribute strings are shared with the source, while every child is cloned and
	 * re-parented to this body through the add methods. If the source has no appendix, any
	 * appendix this body already holds is kept. The namespace context is not copied, and neither
	 * is the parent.
	 */
	public void setup(SDChapterBody source) {
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		src_ = source.src_;
		// Clearing first makes a repeated setup replace the list instead of appending to it.
		metaTitle_.clear();
		{
			int size = source.metaTitle_.size();
			for (int i = 0; i < size; i++) {
				addMetaTitle((SDMetaTitle) source.getMetaTitle(i).clone());
			}
		}
		content_.clear();
		{
			int size = source.content_.size();
			for (int i = 0; i < size; i++) {
				addContent((ISDChapterBodyMixed) source.getContent(i).clone());
			}
		}
		if (source.chapterBodyAppendix_ != null) {
			setChapterBodyAppendix((SDChapterBodyAppendix) source.getChapterBodyAppendix().clone());
		}
	}

	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	/**
	 * popElement consumes the element, so the caller's stack moves past this body.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads one body element. xml:lang is looked up by the XML namespace URI and local name, and
	 * the other six attributes by plain name. Children are then matched from a new RStack over
	 * this element only, and the order of the steps below is the order the content must have. Any
	 * elements still on the stack after the appendix step are not read.
	 */
	private void init(org.w3c.dom.Element element) {
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
		locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
		format_ = URelaxer.getAttributePropertyAsString(element, "format");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		metaTitle_.clear();
		// Each SDMetaTitle constructor consumes its element, so the loop ends at the first child
		// that is not a meta title.
		while (SDMetaTitle.isMatch(stack)) {
			addMetaTitle(new SDMetaTitle(stack));
		}
		content_.clear();
		// For each item, every kind is tried in this fixed order and the first match builds and
		// consumes it. RString comes first, so text is tried before any element kind. The loop
		// stops at the first child that no kind accepts.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(new RString(stack));
			}
			else if (SDTable.isMatch(stack)) {
				addContent(new SDTable(stack));
			}
			else if (SDA.isMatch(stack)) {
				addContent(new SDA(stack));
			}
			else if (SDSpan.isMatch(stack)) {
				addContent(new SDSpan(stack));
			}
			else if (SDI.isMatch(stack)) {
				addContent(new SDI(stack));
			}
			else if (SDUl.isMatch(stack)) {
				addContent(new SDUl(stack));
			}
			else if (SDOl.isMatch(stack)) {
				addContent(new SDOl(stack));
			}
			else if (SDDl.isMatch(stack)) {
				addContent(new SDDl(stack));
			}
			else if (SDB.isMatch(stack)) {
				addContent(new SDB(stack));
			}
			else if (SDDiv.isMatch(stack)) {
				addContent(new SDDiv(stack));
			}
			else if (SDP.isMatch(stack)) {
				addContent(new SDP(stack));
			}
			else if (SDBlockquote.isMatch(stack)) {
				addContent(new SDBlockquote(stack));
			}
			else if (SDProgram.isMatch(stack)) {
				addContent(new SDProgram(stack));
			}
			else if (SDChapter.isMatch(stack)) {
				addContent(new SDChapter(stack));
			}
			else {
				break;
			}
		}
		// At most one appendix is taken, and only from the position right after the content run.
		if (SDChapterBodyAppendix.isMatch(stack)) {
			setChapterBodyAppendix(new SDChapterBodyAppendix(stack));
		}
	}

	/**
	 * Returns a deep copy built by the copy constructor; Object.clone is not used.
	 */
	public Object clone() {
		return new SDChapterBody(this);
	}

	/**
	 * parent may be a Document or any node inside one. The element is fully built, with attributes
	 * set only where a field is non-null and children in the order meta titles, content, appendix,
	 * before it is appended to parent as its last child.
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// A DOM Document has no owner document, so it must be used directly.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "body");
		rNSContext_.setupNamespace(element);
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		if (locale_ != null) {
			URelaxer.setAttributePropertyByString(element, "locale", locale_);
		}
		if (format_ != null) {
			URelaxer.setAttributePropertyByString(element, "format", format_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByString(element, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}
		{
			int size = metaTitle_.size();
			for (int i = 0; i < size; i++) {
				SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeElement(element);
			}
		}
		if (chapterBodyAppendix_ != null) {
			chapterBodyAppendix_.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses that.
	 */
	public void setup(java.io.File file) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Every source overload parses through UJAXP with the same second argument, 2, and then
		// reads the root element.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, 
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Builds a new empty document whose root element is this body.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Replaces all content with one text item holding value.
	 */
	public void setContent(String value) {
		setContent(new RString(value));
	}

	public void addContent(String value) {
		addContent(new RString(value));
	}

	/**
	 * Does the same as setContent(String).
	 */
	public void setContentByString(String value) {
		setContent(new RString(value));
	}

	public void addContentByString(String value) {
		addContent(new RString(value));
	}

	/**
	 * Wraps the DOM node in a single RString that becomes the only content item.
	 */
	public void setContent(org.w3c.dom.Node value) {
		setContent(new RString(value));
	}

	public void addContent(org.w3c.dom.Node value) {
		addContent(new RString(value));
	}

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 * Replaces the context object, so later output takes its prefixes and mappings from the new
	 * one.
	 */
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public String getXmlLang() {
		return xmlLang_;
	}

	public void setXmlLang(String xmlLang) {
		xmlLang_ = xmlLang;
	}

	public String getLocale() {
		return locale_;
	}

	public void setLocale(String locale) {
		locale_ = locale;
	}

	public String getFormat() {
		return format_;
	}

	public void setFormat(String format) {
		format_ = format;
	}

	public String getStyle() {
		return style_;
	}

	public void setStyle(String style) {
		style_ = style;
	}

	public String getClassValue() {
		return classValue_;
	}

	public void setClassValue(String classValue) {
		classValue_ = classValue;
	}

	public String getTitle() {
		return title_;
	}

	public void setTitle(String title) {
		title_ = title;
	}

	public String getSrc() {
		return src_;
	}

	public void setSrc(String src) {
		src_ = src;
	}

	/**
	 * Returns a new array on every call; changing the array does not change this body, but the
	 * entries are the same objects.
	 */
	public SDMetaTitle[] getMetaTitle() {
		SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
		return (SDMetaTitle[]) metaTitle_.toArray(array);
	}

	/**
	 * Replaces the whole list in array order. A null array throws NullPointerException after the
	 * list has already been cleared.
	 */
	public void setMetaTitle(SDMetaTitle[] metaTitle) {
		metaTitle_.clear();
		for (int i = 0; i < metaTitle.length; i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}

	/**
	 * Clears the list and then adds the argument, so a null argument leaves one null entry rather
	 * than an empty list.
	 */
	public void setMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.clear();
		addMetaTitle(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * Appends to the end of the list; only a non-null entry gets this body as its parent.
	 */
	public void addMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.add(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	public void addMetaTitle(SDMetaTitle[] metaTitle) {
		for (int i = 0; i < metaTitle.length; i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}

	public int sizeMetaTitle() {
		return metaTitle_.size();
	}

	/**
	 * An index outside 0 to sizeMetaTitle()-1 throws IndexOutOfBoundsException from the list.
	 */
	public SDMetaTitle getMetaTitle(int index) {
		return (SDMetaTitle) metaTitle_.get(index);
	}

	/**
	 * The replaced entry keeps its parent reference.
	 */
	public void setMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts before the entry now at index; index may equal the size, which appends.
	 */
	public void addMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.add(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * The removed entry keeps its parent reference.
	 */
	public void removeMetaTitle(int index) {
		metaTitle_.remove(index);
	}

	/**
	 * Removes the first entry equal to the argument, if there is one.
	 */
	public void removeMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.remove(metaTitle);
	}

	public void clearMetaTitle() {
		metaTitle_.clear();
	}

	/**
	 * Returns a snapshot array of the content items in document order.
	 */
	public ISDChapterBodyMixed[] getContent() {
		ISDChapterBodyMixed[] array = new ISDChapterBodyMixed[content_.size()];
		return (ISDChapterBodyMixed[]) content_.toArray(array);
	}

	/**
	 * Replaces all content in array order; each entry gets this body as its parent.
	 */
	public void setContent(ISDChapterBodyMixed[] content) {
		content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	/**
	 * As with setMetaTitle(SDMetaTitle), a null argument leaves a single null entry.
	 */
	public void setContent(ISDChapterBodyMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Every content path, including the String and Node helpers and init, ends here, so this is
	 * where parent links are set.
	 */
	public void addContent(ISDChapterBodyMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void addContent(ISDChapterBodyMixed[] content) {
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public ISDChapterBodyMixed getContent(int index) {
		return (ISDChapterBodyMixed) content_.get(index);
	}

	/**
	 * Replaces the item at index, which must be within range; the old item keeps its parent.
	 */
	public void setContent(int index, ISDChapterBodyMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index, which may equal sizeContent() to append.
	 */
	public void addContent(int index, ISDChapterBodyMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first equal item, if there is one.
	 */
	public void removeContent(ISDChapterBodyMixed content) {
		content_.remove(content);
	}

	public void clearContent() {
		content_.clear();
	}

	public SDChapterBodyAppendix getChapterBodyAppendix() {
		return chapterBodyAppendix_;
	}

	/**
	 * Passing null removes the appendix, so none is written or listed.
	 */
	public void setChapterBodyAppendix(SDChapterBodyAppendix chapterBodyAppendix) {
		chapterBodyAppendix_ = chapterBodyAppendix;
		if (chapterBodyAppendix != null) {
			chapterBodyAppendix.rSetParentRNode(this);
		}
	}

	/**
	 * Produces the same text as makeTextElement, collected into a String.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with the prefix bound to the SmartDoc namespace, then the namespace
	 * mappings and the non-null attributes in fixed order. Each value goes through getString and
	 * escapeAttrQuot before it is placed inside double quotes. Content items then get a chance to
	 * add attributes to this start tag before it is closed. Children follow in the same order as
	 * makeElement, and the end tag reuses the prefix.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.append("<");
		URelaxer.makeQName(prefix, "body", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.append("\"");
		}
		if (locale_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.append("\"");
		}
		if (format_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.append("\"");
		}
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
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
		if (src_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.append("\"");
		}
		{
			int size = content_.size();
			// Called before the start tag is closed, so attribute text that an item writes lands
			// inside this body's tag.
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.append(">");
		{
			int size = metaTitle_.size();
			for (int i = 0; i < size; i++) {
				SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if (chapterBodyAppendix_ != null) {
			chapterBodyAppendix_.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer overload but sends it to a Writer; the three
	 * overloads have to be changed together.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.write("<");
		URelaxer.makeQName(prefix, "body", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.write("\"");
		}
		if (locale_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.write("\"");
		}
		if (format_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.write("\"");
		}
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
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
		if (src_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.write("\"");
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.write(">");
		{
			int size = metaTitle_.size();
			for (int i = 0; i < size; i++) {
				SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if (chapterBodyAppendix_ != null) {
			chapterBodyAppendix_.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same output again for a PrintWriter, whose print calls declare no IOException.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.print("<");
		URelaxer.makeQName(prefix, "body", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.print("\"");
		}
		if (locale_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.print("\"");
		}
		if (format_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.print("\"");
		}
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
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
		if (src_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.print("\"");
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.print(">");
		{
			int size = metaTitle_.size();
			for (int i = 0; i < size; i++) {
				SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				ISDChapterBodyMixed value = (ISDChapterBodyMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if (chapterBodyAppendix_ != null) {
			chapterBodyAppendix_.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.print(">");
	}

	/**
	 * A body adds nothing to its parent's start tag; the three overloads stay empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * The AsString getters pass the stored value through URelaxer.getString, the same conversion
	 * the text writers use.
	 */
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	public String getLocaleAsString() {
		return URelaxer.getString(getLocale());
	}

	public String getFormatAsString() {
		return URelaxer.getString(getFormat());
	}

	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}

	/**
	 * The ByString setters store the string unchanged.
	 */
	public void setXmlLangByString(String string) {
		setXmlLang(string);
	}

	public void setLocaleByString(String string) {
		setLocale(string);
	}

	public void setFormatByString(String string) {
		setFormat(string);
	}

	public void setStyleByString(String string) {
		setStyle(string);
	}

	public void setClassValueByString(String string) {
		setClassValue(string);
	}

	public void setTitleByString(String string) {
		setTitle(string);
	}

	public void setSrcByString(String string) {
		setSrc(string);
	}

	/**
	 * Returns the serialized XML text, or Object's default form if serialization throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Builds a new array of meta titles, then content items, then the appendix if present. For a
	 * body with two meta titles, three content items and an appendix, it returns six nodes in that
	 * order.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(metaTitle_);
		classNodes.addAll(content_);
		if (chapterBodyAppendix_ != null) {
			classNodes.add(chapterBodyAppendix_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	/**
	 * Each appendix getter returns null when there is no appendix instead of throwing.
	 */
	public String getChapterBodyAppendix_XmlLang() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getXmlLang();
		}
	}

	/**
	 * Each appendix setter creates an empty appendix on demand, so even a null value makes an
	 * appendix appear in later output.
	 */
	public void setChapterBodyAppendix_XmlLang(String xmlLang) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setXmlLang(xmlLang);
	}

	public String getChapterBodyAppendix_Locale() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getLocale();
		}
	}

	public void setChapterBodyAppendix_Locale(String locale) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setLocale(locale);
	}

	public String getChapterBodyAppendix_Format() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getFormat();
		}
	}

	public void setChapterBodyAppendix_Format(String format) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setFormat(format);
	}

	public String getChapterBodyAppendix_Style() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getStyle();
		}
	}

	public void setChapterBodyAppendix_Style(String style) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setStyle(style);
	}

	public String getChapterBodyAppendix_ClassValue() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getClassValue();
		}
	}

	public void setChapterBodyAppendix_ClassValue(String classValue) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setClassValue(classValue);
	}

	public String getChapterBodyAppendix_Title() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getTitle();
		}
	}

	public void setChapterBodyAppendix_Title(String title) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setTitle(title);
	}

	public String getChapterBodyAppendix_Src() {
		if (chapterBodyAppendix_ == null) {
			return null;
		}
		else {
			return chapterBodyAppendix_.getSrc();
		}
	}

	public void setChapterBodyAppendix_Src(String src) {
		if (chapterBodyAppendix_ == null) {
			chapterBodyAppendix_ = new SDChapterBodyAppendix();
		}
		chapterBodyAppendix_.setSrc(src);
	}

	/**
	 * Checks that the element is body in the SmartDoc namespace, then consumes its children with
	 * hungry matchers in the same order init reads them. It returns true only when nothing is left
	 * over. Example: two meta titles, one child SDP accepts and an appendix are consumed in turn,
	 * which gives true. If a meta title follows that child, the content loop stops at it and the
	 * appendix check fails, so the stack is not empty and the result is false.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "body")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (SDMetaTitle.isMatchHungry(target)) {
			$match$ = true;
		}
		// Text is checked once here, before the element loop, rather than inside the loop as it is
		// in init.
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		while (true) {
			if (SDTable.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDA.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDSpan.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDI.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDUl.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDOl.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDDl.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDB.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDDiv.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDP.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDBlockquote.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDProgram.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (SDChapter.isMatchHungry(target)) {
				$match$ = true;
			}
			else {
				break;
			}
		}
		// The appendix is optional, so a failed match is ignored; a successful one still consumes
		// its element.
		if (SDChapterBodyAppendix.isMatchHungry(target)) {
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Looks at the next element without consuming it and returns false when the stack has no next
	 * element.
	 */
	public static boolean isMatch(RStack stack) {
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, so a failed test leaves the stack unchanged.
	 */
	public static boolean isMatchHungry(RStack stack) {
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
