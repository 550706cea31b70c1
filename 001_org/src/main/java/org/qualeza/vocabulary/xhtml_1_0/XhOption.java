/*
 * Maps one XHTML option element to a Java object and back. Reading starts in the constructors and
 * setup overloads. They parse a file, URL, stream, reader or system id into a DOM document and
 * take its root element, and init copies the text content and each attribute into a field; setup
 * from another instance instead copies field by field through the setters. Writing runs the other
 * way: makeElement builds a DOM element under a given node, and the makeTextElement overloads
 * write the same markup as text, each emitting only the attributes whose fields are non-null. Both
 * directions share the namespace context in rNSContext_, while the parent link and optional
 * context serve id registration and context lookup.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Each field stands for one attribute or for the text content. A null field means the attribute is
 * absent and is skipped on output. The content is the exception: it is handed to the output calls
 * whether or not it is null.
 */
public class XhOption
	implements java.io.Serializable, Cloneable, IRNSContainer , IRVisitable, IRNode, IXhSelectChoice  {
//***
//*** Constant
//***
	/**
	 *  selected="selected"
	 */
	public static final java.lang.String SELECTED_SELECTED = "selected";

	/**
	 *  dir="ltr"
	 */
	public static final java.lang.String DIR_LTR = "ltr";

	/**
	 *  dir="rtl"
	 */
	public static final java.lang.String DIR_RTL = "rtl";

//***
//*** Instance Variables
//***
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	/**
	 * content
	 */
	private java.lang.String content_;

	/**
	 * selected
	 */
	private java.lang.String selected_;

	/**
	 * value
	 */
	private java.lang.String value_;

	/**
	 * id
	 */
	private java.lang.String id_;

	/**
	 * class
	 */
	private java.util.List classValue_ = null;

	/**
	 * title
	 */
	private java.lang.String title_;

	/**
	 * style
	 */
	private java.lang.String style_;

	/**
	 * xml:lang
	 */
	private java.util.Locale xmlLang_;

	/**
	 * lang
	 */
	private java.util.Locale lang_;

	/**
	 * dir (ltr|rtl)
	 */
	private java.lang.String dir_;

	/**
	 * onclick
	 */
	private java.lang.String onclick_;

	/**
	 * ondblclick
	 */
	private java.lang.String ondblclick_;

	/**
	 * onmousedown
	 */
	private java.lang.String onmousedown_;

	/**
	 * onmouseup
	 */
	private java.lang.String onmouseup_;

	/**
	 * onmouseover
	 */
	private java.lang.String onmouseover_;

	/**
	 * onmousemove
	 */
	private java.lang.String onmousemove_;

	/**
	 * onmouseout
	 */
	private java.lang.String onmouseout_;

	/**
	 * onkeypress
	 */
	private java.lang.String onkeypress_;

	/**
	 * onkeydown
	 */
	private java.lang.String onkeydown_;

	/**
	 * onkeyup
	 */
	private java.lang.String onkeyup_;

    /**
     * Link to the enclosing node. rGetRContextResolved follows it upward to find a context when
     * this node has none of its own.
     */
    private IRNode parentRNode_;
    /**
     * Context in which this node is registered by id. While it is non-null, every setId call
     * passes the new id and this node to it.
     */
    private RContext rContext_;

//***
//*** Constructor
//***
	public XhOption() {
	}

	/**
	 * Builds a copy of src along the same setter path that setup(XhOption) uses. rContext_ is
	 * still null during construction, so no id is registered and no context is copied into the new
	 * object.
	 */
	public XhOption(XhOption src) {
		setup(src);
	}
	/**
	 * Consumes the stack's top element, so the stack is one element shorter afterwards.
	 */
	public XhOption(RStack st) {
		setup(st);
	}
	/**
	 * Only the document's root element is read; nodes outside it are ignored.
	 */
	public XhOption(org.w3c.dom.Document document)  {
		setup(document.getDocumentElement());
	}
	public XhOption(org.w3c.dom.Element element) {
		setup(element);
	}
	/**
	 * The file is turned into a URL and parsed along the URL path. Parse and I/O errors propagate
	 * to the caller, and the object is then left with all fields unset.
	 */
	public XhOption(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}
	public XhOption(java.lang.String systemId)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(systemId);
	}
	public XhOption(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}
	public XhOption(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputStream);
	}
	public XhOption(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}
	public XhOption(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * @param src
	 */
	public void setup(XhOption src) {
		// Every field is copied via its setter, so setId runs here and registers the copied id if
		// this node already has a context.
		setContent(src.getContent());
		setSelected(src.getSelected());
		setValue(src.getValue());
		setId(src.getId());
		// A null class list in src leaves this object's own list untouched instead of clearing it,
		// so copying onto an instance that already has classes keeps them. When src has a list,
		// setClassValue fills this object's own list from the array that getClassValue returns, so
		// the two objects do not share one list.
		if (src.getClassValue() != null) {
			setClassValue(src.getClassValue());
		}
		setTitle(src.getTitle());
		setStyle(src.getStyle());
		setXmlLang(src.getXmlLang());
		setLang(src.getLang());
		setDir(src.getDir());
		setOnclick(src.getOnclick());
		setOndblclick(src.getOndblclick());
		setOnmousedown(src.getOnmousedown());
		setOnmouseup(src.getOnmouseup());
		setOnmouseover(src.getOnmouseover());
		setOnmousemove(src.getOnmousemove());
		setOnmouseout(src.getOnmouseout());
		setOnkeypress(src.getOnkeypress());
		setOnkeydown(src.getOnkeydown());
		setOnkeyup(src.getOnkeyup());
	}
	/**
	 * A whole document is read through its root element only.
	 */
	public void setup(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}
	/**
	 * Removes the top element from the stack before reading it. isMatch(RStack) can test that
	 * element first without removing it.
	 */
	public void setup(RStack st) {
		init(st.popElement());
	}
	/**
	 * Overwrites every field from the element, including the class list. That list is replaced by
	 * the one URelaxer returns rather than merged with any earlier entries.
	 */
	private void init(org.w3c.dom.Element element) {
		Xhtml_1_0Factory.getFactory();

		new RStack(element);
		// Namespace declarations on the element are recorded in rNSContext_, the same context that
		// makeTextElement later queries for the prefix and mappings.
		rNSContext_.declareNamespace(element);

		// The element's text becomes content_, and every other field comes from the attribute of
		// the same name.
		content_ = URelaxer.getElementPropertyAsString(element);
		selected_ = URelaxer.getAttributePropertyAsString(element, "selected");
		value_ = URelaxer.getAttributePropertyAsString(element, "value");
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI and local name lang, while the plain lang
		// attribute read next has no namespace. Both are stored as Locale values.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
		onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
		ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// Cloning goes through the factory, so the returned object is whatever createXhOption
		// builds from this instance. It is not a field-by-field copy made by Object.clone.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhOption(this);
	}

	/**
	 * Builds an option element in the XHTML namespace and appends it to node, which may be a
	 * Document or any node owned by one. Attributes are set in field order, and only for non-null
	 * fields.
	 */
	public void makeElement(org.w3c.dom.Node node) {
		org.w3c.dom.Document document;
		// A Document has no owner document, so it is used directly; for any other node, its owner
		// creates the element.
		if (node instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) node;
		}
		else {
			document = node.getOwnerDocument();
		}

		org.w3c.dom.Element element;

		element = document.createElementNS("http://www.w3.org/1999/xhtml", "option");
		// Namespace declarations from rNSContext_ are set up on the new element before any
		// attribute is added.
		rNSContext_.setupNamespace(element);

		{
	        // Content is passed on with no null check, unlike every attribute below.
	        URelaxer.setElementPropertyByString(element, content_);
		}
		if (selected_ != null) {
	        URelaxer.setAttributePropertyByString(element, "selected", selected_);
		}
		if (value_ != null) {
	        URelaxer.setAttributePropertyByString(element, "value", value_);
		}
		if (id_ != null) {
	        URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// An empty but non-null class list still reaches setAttributePropertyByStringList; only a
		// null list omits the class attribute. This is where a never-set list and one emptied by
		// clearClassValue lead to different output.
		if (classValue_ != null) {
	        URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}
		if (title_ != null) {
	        URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (style_ != null) {
	        URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if (xmlLang_ != null) {
	        // xml:lang is the only attribute set with a namespace URI, and it is the only one
	        // whose call also receives rNSContext_.
	        URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		if (lang_ != null) {
	        URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
		}
		if (dir_ != null) {
	        URelaxer.setAttributePropertyByString(element, "dir", dir_);
		}
		if (onclick_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
		}
		if (ondblclick_ != null) {
	        URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
		}
		if (onmousedown_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
		}
		if (onmouseup_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
		}
		if (onmouseover_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
		}
		if (onmousemove_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
		}
		if (onmouseout_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
		}
		if (onkeypress_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
		}
		if (onkeydown_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
		}
		if (onkeyup_ != null) {
	        URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
		}
		// The element is attached only after all attributes are set. Under a Document it becomes
		// the root element, and the DOM rejects the append with a DOMException if that document
		// already has a root.
		node.appendChild(element);

	}

    public void setup(java.io.File file)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    	// toURL builds a file URL, which then follows the same parse path as setup(URL).
    	setup(file.toURL());
    }
    // documents are read with UJAXP parse mode 2
    public void setup(String systemId)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    	// Parsing finishes before setup(Document) runs, so a parse error leaves the fields of an
    	// existing object unchanged.
    	setup(UJAXP.getDocument(systemId, 2));
    }
    public void setup(java.net.URL url)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    	setup(UJAXP.getDocument(url, 2));
    }
    public void setup(java.io.InputStream inputStream)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    	setup(UJAXP.getDocument(inputStream, 2));
    }
    public void setup(org.xml.sax.InputSource inputSource)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 2));
    }
    public void setup(java.io.Reader reader)
    	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

	/**
	 * Creates an empty document and lets makeElement append this option as its root, so the result
	 * holds exactly this one element.
	 */
	public org.w3c.dom.Document makeDocument()
	    throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

//***
//*** Accessor
//***
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	/**
	 * Replacing the context changes the prefixes and namespace mappings used by every later
	 * makeElement and makeTextElement call.
	 */
	public final void rSetRNSContext(RNSContext ctx) {
		rNSContext_ = ctx;
	}

	/**
	 * @return java.lang.String content
	 */
	public final java.lang.String getContent() {
		return content_;
	}

	/**
	 * @param content java.lang.String
	 */
	public final void setContent(java.lang.String content) {
		content_ = content;
	}


	/**
	 * @return java.lang.String selected
	 */
	public final java.lang.String getSelected() {
		return selected_;
	}

	/**
	 * @param selected java.lang.String
	 */
	public final void setSelected(java.lang.String selected) {
		selected_ = selected;
	}


	/**
	 * @return java.lang.String value
	 */
	public final java.lang.String getValue() {
		return value_;
	}

	/**
	 * @param value java.lang.String
	 */
	public final void setValue(java.lang.String value) {
		value_ = value;
	}


	/**
	 * @return java.lang.String id
	 */
	public final java.lang.String getId() {
		return id_;
	}

	/**
	 * @param id java.lang.String
	 */
	public final void setId(java.lang.String id) {
		// This is the only plain setter with a side effect. Once a context is attached, the id and
		// this node are handed to setIRNode, even when the id is null.
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}


	/**
	 * @return java.lang.String[] class
	 */
	public final java.lang.String[] getClassValue() {
		// A missing list is reported as null, not as an empty array, so callers can tell an absent
		// class attribute from an empty one.
		if (classValue_ == null) {
			return null;
		}

		// The entries are copied into a new array sized to the list, so changing the returned
		// array does not change classValue_.
		java.lang.String[] array = new java.lang.String[classValue_.size()];
		return (java.lang.String[]) classValue_.toArray(array);
	}

	public final void setClassValue(java.lang.String[] array) {
		// Creates the list on first use, then clears it so the array replaces all previous
		// entries. An array of length zero leaves an empty, non-null list, which still produces a
		// class attribute on output.
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.clear();

		for (int i = 0; i < array.length; i++) {
			addClassValue(array[i]);
		}
	}
	/**
	 * Replaces all entries with the single value. For example, a list holding a and b holds only c
	 * after setClassValue with c.
	 */
	public final void setClassValue(java.lang.String value) {
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		classValue_.clear();

		addClassValue(value);
	}
	public final void addClassValue(java.lang.String value) {
		// The list is created lazily, so adds work on an object that was read without a class
		// attribute. Duplicates and null values are appended as given.
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		classValue_.add(value);
	}
	public final void addClassValue(java.lang.String[] array) {
		for (int i = 0; i < array.length; i++) {
			addClassValue(array[i]);
		}
	}
	public final int sizeClassValue() {
		// Returns -1 rather than 0 when no list exists. So -1 means no class attribute, and 0
		// means an empty one.
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}
	public final java.lang.String getClassValue(int index) {
		// Unlike the other list methods, this creates no list. With no list the call throws
		// NullPointerException, and the index must lie from 0 to size minus 1.
		return (java.lang.String) classValue_.get(index);
	}
	public final void setClassValue(int index, java.lang.String value) {
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		// List.set needs an existing index, so on a newly created empty list any index fails with
		// IndexOutOfBoundsException.
		classValue_.set(index, value);
	}
	public final void addClassValue(int index, java.lang.String value) {
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		// The index may range from 0 to the current size; an index equal to the size appends at
		// the end.
		classValue_.add(index, value);
	}
	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		// Removes by position and shifts later entries one place left; the index must name an
		// existing entry.
		classValue_.remove(index);
	}
	public final void removeClassValue(java.lang.String value) {
		if (classValue_ == null) {
			classValue_ =  new java.util.ArrayList();
		}
		// Removes only the first entry equal to value. If none matches, the entries stay the same,
		// but a list that was null has now been created, so sizeClassValue returns 0 instead of
		// -1.
		classValue_.remove(value);
	}
	public final void clearClassValue() {
		// A null list stays null, so clearing never turns an absent class attribute into an empty
		// one.
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}

	/**
	 * @return java.lang.String title
	 */
	public final java.lang.String getTitle() {
		return title_;
	}

	/**
	 * @param title java.lang.String
	 */
	public final void setTitle(java.lang.String title) {
		title_ = title;
	}


	/**
	 * @return java.lang.String style
	 */
	public final java.lang.String getStyle() {
		return style_;
	}

	/**
	 * @param style java.lang.String
	 */
	public final void setStyle(java.lang.String style) {
		style_ = style;
	}


	/**
	 * @return java.util.Locale xml:lang
	 */
	public final java.util.Locale getXmlLang() {
		return xmlLang_;
	}

	/**
	 * @param xmlLang java.util.Locale
	 */
	public final void setXmlLang(java.util.Locale xmlLang) {
		xmlLang_ = xmlLang;
	}


	/**
	 * @return java.util.Locale lang
	 */
	public final java.util.Locale getLang() {
		return lang_;
	}

	/**
	 * @param lang java.util.Locale
	 */
	public final void setLang(java.util.Locale lang) {
		lang_ = lang;
	}


	/**
	 * @return java.lang.String dir (ltr|rtl)
	 */
	public final java.lang.String getDir() {
		return dir_;
	}

	/**
	 * @param dir java.lang.String
	 */
	public final void setDir(java.lang.String dir) {
		dir_ = dir;
	}


	/**
	 * @return java.lang.String onclick
	 */
	public final java.lang.String getOnclick() {
		return onclick_;
	}

	/**
	 * @param onclick java.lang.String
	 */
	public final void setOnclick(java.lang.String onclick) {
		onclick_ = onclick;
	}


	/**
	 * @return java.lang.String ondblclick
	 */
	public final java.lang.String getOndblclick() {
		return ondblclick_;
	}

	/**
	 * @param ondblclick java.lang.String
	 */
	public final void setOndblclick(java.lang.String ondblclick) {
		ondblclick_ = ondblclick;
	}


	/**
	 * @return java.lang.String onmousedown
	 */
	public final java.lang.String getOnmousedown() {
		return onmousedown_;
	}

	/**
	 * @param onmousedown java.lang.String
	 */
	public final void setOnmousedown(java.lang.String onmousedown) {
		onmousedown_ = onmousedown;
	}


	/**
	 * @return java.lang.String onmouseup
	 */
	public final java.lang.String getOnmouseup() {
		return onmouseup_;
	}

	/**
	 * @param onmouseup java.lang.String
	 */
	public final void setOnmouseup(java.lang.String onmouseup) {
		onmouseup_ = onmouseup;
	}


	/**
	 * @return java.lang.String onmouseover
	 */
	public final java.lang.String getOnmouseover() {
		return onmouseover_;
	}

	/**
	 * @param onmouseover java.lang.String
	 */
	public final void setOnmouseover(java.lang.String onmouseover) {
		onmouseover_ = onmouseover;
	}


	/**
	 * @return java.lang.String onmousemove
	 */
	public final java.lang.String getOnmousemove() {
		return onmousemove_;
	}

	/**
	 * @param onmousemove java.lang.String
	 */
	public final void setOnmousemove(java.lang.String onmousemove) {
		onmousemove_ = onmousemove;
	}


	/**
	 * @return java.lang.String onmouseout
	 */
	public final java.lang.String getOnmouseout() {
		return onmouseout_;
	}

	/**
	 * @param onmouseout java.lang.String
	 */
	public final void setOnmouseout(java.lang.String onmouseout) {
		onmouseout_ = onmouseout;
	}


	/**
	 * @return java.lang.String onkeypress
	 */
	public final java.lang.String getOnkeypress() {
		return onkeypress_;
	}

	/**
	 * @param onkeypress java.lang.String
	 */
	public final void setOnkeypress(java.lang.String onkeypress) {
		onkeypress_ = onkeypress;
	}


	/**
	 * @return java.lang.String onkeydown
	 */
	public final java.lang.String getOnkeydown() {
		return onkeydown_;
	}

	/**
	 * @param onkeydown java.lang.String
	 */
	public final void setOnkeydown(java.lang.String onkeydown) {
		onkeydown_ = onkeydown;
	}


	/**
	 * @return java.lang.String onkeyup
	 */
	public final java.lang.String getOnkeyup() {
		return onkeyup_;
	}

	/**
	 * @param onkeyup java.lang.String
	 */
	public final void setOnkeyup(java.lang.String onkeyup) {
		onkeyup_ = onkeyup;
	}


//***
//*** Utility Method
//***
    public java.lang.String makeTextDocument() {
        // Produces only the option element itself as text; nothing is added before or after it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new java.lang.String(buffer);
    }

    /**
     * Writes the start tag, the attributes of non-null fields in field order, the escaped content
     * and the end tag into buffer. The Writer and PrintWriter overloads below produce the same
     * sequence on their own targets.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix bound to the XHTML namespace in rNSContext_ names both the start tag and the
        // end tag, so the two always match.
        java.lang.String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.append("<");
        URelaxer.makeQName(nsPrefix, "option", buffer);
        // Namespace mappings from the context are written right after the element name, before any
        // attribute.
        rNSContext_.makeNSMappings(buffer);

        if (selected_ != null) {
	        buffer.append(" ");
			// selected and value are written as bare names. The attributes from id onward go
			// through rNSContext_.makeQName with an empty namespace URI.
			buffer.append("selected");
	        buffer.append("=\"");
	        // Values pass through escapeAttrQuot because each one is enclosed in double quotes.
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSelected())));
	        buffer.append("\"");
		}
        if (value_ != null) {
	        buffer.append(" ");
			buffer.append("value");
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
	        buffer.append("\"");
		}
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
	        // The class array is joined into one string by URelaxer.getString before it is
	        // escaped.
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
        if (xmlLang_ != null) {
	        buffer.append(" ");
	        // xml:lang is qualified by the XML namespace URI, and the context supplies its prefix.
	        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
	        buffer.append("=\"");
	        // The two language values are written without escapeAttrQuot, unlike the other
	        // attributes.
	        buffer.append(URelaxer.getString(getXmlLang()));
	        buffer.append("\"");
		}
        if (lang_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "lang", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.getString(getLang()));
	        buffer.append("\"");
		}
        if (dir_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "dir", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
	        buffer.append("\"");
		}
        if (onclick_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onclick", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
	        buffer.append("\"");
		}
        if (ondblclick_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "ondblclick", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
	        buffer.append("\"");
		}
        if (onmousedown_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onmousedown", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
	        buffer.append("\"");
		}
        if (onmouseup_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onmouseup", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
	        buffer.append("\"");
		}
        if (onmouseover_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onmouseover", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
	        buffer.append("\"");
		}
        if (onmousemove_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onmousemove", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
	        buffer.append("\"");
		}
        if (onmouseout_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onmouseout", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
	        buffer.append("\"");
		}
        if (onkeypress_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onkeypress", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
	        buffer.append("\"");
		}
        if (onkeydown_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onkeydown", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
	        buffer.append("\"");
		}
        if (onkeyup_ != null) {
	        buffer.append(" ");
	        rNSContext_.makeQName("", "onkeyup", buffer);
	        buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
	        buffer.append("\"");
		}
        // For example, with only value a and content One set, and no prefix or mappings from the
        // context, the text reads <option value="a">One</option>.
        buffer.append(">");

		// No self-closing form is used: the end tag follows the content even when the content is
		// empty.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</");
        URelaxer.makeQName(nsPrefix, "option", buffer);
        buffer.append(">");
    }

    /**
     * Gives the same output as the StringBuffer version, streamed to writer. An IOException from
     * any write stops the output partway, leaving a partial element in the writer.
     */
    public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
        java.lang.String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		writer.write("<");
        URelaxer.makeQName(nsPrefix, "option", writer);
        rNSContext_.makeNSMappings(writer);

        if (selected_ != null) {
	        writer.write(" ");
	        writer.write("selected");
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSelected())));
	        writer.write("\"");
		}
        if (value_ != null) {
	        writer.write(" ");
	        writer.write("value");
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
	        writer.write("\"");
		}
        if (id_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "id", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	        writer.write("\"");
		}
        if (classValue_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "class", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
	        writer.write("\"");
		}
        if (title_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "title", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
	        writer.write("\"");
		}
        if (style_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "style", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
	        writer.write("\"");
		}
        if (xmlLang_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.getString(getXmlLang()));
	        writer.write("\"");
		}
        if (lang_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "lang", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.getString(getLang()));
	        writer.write("\"");
		}
        if (dir_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "dir", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
	        writer.write("\"");
		}
        if (onclick_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onclick", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
	        writer.write("\"");
		}
        if (ondblclick_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "ondblclick", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
	        writer.write("\"");
		}
        if (onmousedown_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onmousedown", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
	        writer.write("\"");
		}
        if (onmouseup_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onmouseup", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
	        writer.write("\"");
		}
        if (onmouseover_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onmouseover", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
	        writer.write("\"");
		}
        if (onmousemove_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onmousemove", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
	        writer.write("\"");
		}
        if (onmouseout_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onmouseout", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
	        writer.write("\"");
		}
        if (onkeypress_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onkeypress", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
	        writer.write("\"");
		}
        if (onkeydown_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onkeydown", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
	        writer.write("\"");
		}
        if (onkeyup_ != null) {
	        writer.write(" ");
	        rNSContext_.makeQName("", "onkeyup", writer);
	        writer.write("=\"");
	        writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
	        writer.write("\"");
		}
        writer.write(">");

		writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</");
        URelaxer.makeQName(nsPrefix, "option", writer);
        writer.write(">");
    }

    /**
     * PrintWriter variant of the same output. PrintWriter does not throw on write errors, so a
     * failure shows up only through its checkError method.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        java.lang.String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		writer.print("<");
        URelaxer.makeQName(nsPrefix, "option", writer);
        rNSContext_.makeNSMappings(writer);

        if (selected_ != null) {
	        writer.print(" ");
	        writer.print("selected");
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSelected())));
	        writer.print("\"");
		}
        if (value_ != null) {
	        writer.print(" ");
	        writer.print("value");
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
	        writer.print("\"");
		}
        if (id_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "id", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	        writer.print("\"");
		}
        if (classValue_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "class", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
	        writer.print("\"");
		}
        if (title_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "title", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
	        writer.print("\"");
		}
        if (style_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "style", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
	        writer.print("\"");
		}
        if (xmlLang_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.getString(getXmlLang()));
	        writer.print("\"");
		}
        if (lang_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "lang", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.getString(getLang()));
	        writer.print("\"");
		}
        if (dir_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "dir", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
	        writer.print("\"");
		}
        if (onclick_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onclick", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
	        writer.print("\"");
		}
        if (ondblclick_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "ondblclick", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
	        writer.print("\"");
		}
        if (onmousedown_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onmousedown", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
	        writer.print("\"");
		}
        if (onmouseup_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onmouseup", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
	        writer.print("\"");
		}
        if (onmouseover_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onmouseover", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
	        writer.print("\"");
		}
        if (onmousemove_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onmousemove", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
	        writer.print("\"");
		}
        if (onmouseout_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onmouseout", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
	        writer.print("\"");
		}
        if (onkeypress_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onkeypress", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
	        writer.print("\"");
		}
        if (onkeydown_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onkeydown", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
	        writer.print("\"");
		}
        if (onkeyup_ != null) {
	        writer.print(" ");
	        rNSContext_.makeQName("", "onkeyup", writer);
	        writer.print("=\"");
	        writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
	        writer.print("\"");
		}
        writer.print(">");

		writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</");
        URelaxer.makeQName(nsPrefix, "option", writer);
        writer.print(">");
    }

    /**
     * The three makeTextAttribute overloads write nothing to their targets.
     */
    public void makeTextAttribute(StringBuffer writer) {
    }

    public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter writer) {
    }

	/**
	 * The AsString getters convert each field through the URelaxer.getString overload for its
	 * type: String, String array for the class list, or Locale for the two language fields.
	 */
	public java.lang.String getContentAsString() {
		return URelaxer.getString(getContent());
	}
    public java.lang.String getSelectedAsString() {
		return URelaxer.getString(getSelected());
    }
    public java.lang.String getValueAsString() {
		return URelaxer.getString(getValue());
    }
    public java.lang.String getIdAsString() {
		return URelaxer.getString(getId());
    }
    /**
     * The class list is read through getClassValue, so a missing list reaches getString as null.
     */
    public java.lang.String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
    }
    public java.lang.String getTitleAsString() {
		return URelaxer.getString(getTitle());
    }
    public java.lang.String getStyleAsString() {
		return URelaxer.getString(getStyle());
    }
    public java.lang.String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
    }
    public java.lang.String getLangAsString() {
		return URelaxer.getString(getLang());
    }
    public java.lang.String getDirAsString() {
		return URelaxer.getString(getDir());
    }
    public java.lang.String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
    }
    public java.lang.String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
    }
    public java.lang.String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
    }
    public java.lang.String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
    }
    public java.lang.String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
    }
    public java.lang.String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
    }
    public java.lang.String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
    }
    public java.lang.String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
    }
    public java.lang.String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
    }
    public java.lang.String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
    }
	/**
	 * The ByString setters pass the text straight through, except for the class list and the two
	 * language fields, which are converted first.
	 */
	public void setContentByString(java.lang.String string) {
		setContent(string);
	}
    public void setSelectedByString(java.lang.String string) {
		setSelected(string);
    }
    public void setValueByString(java.lang.String string) {
		setValue(string);
    }
    public void setIdByString(java.lang.String string) {
		// Goes through setId, so an attached context is told about the new id.
		setId(string);
    }
    public void setClassValueByString(java.lang.String string) {
		// URelaxer.getStringList converts the text, and the result replaces every existing entry
		// through setClassValue.
		setClassValue(URelaxer.getStringList(string));
    }
    public void setTitleByString(java.lang.String string) {
		setTitle(string);
    }
    public void setStyleByString(java.lang.String string) {
		setStyle(string);
    }
    public void setXmlLangByString(java.lang.String string) {
		// Both language setters turn the text into a Locale with URelaxer.getLocale before storing
		// it.
		setXmlLang(URelaxer.getLocale(string));
    }
    public void setLangByString(java.lang.String string) {
		setLang(URelaxer.getLocale(string));
    }
    public void setDirByString(java.lang.String string) {
		setDir(string);
    }
    public void setOnclickByString(java.lang.String string) {
		setOnclick(string);
    }
    public void setOndblclickByString(java.lang.String string) {
		setOndblclick(string);
    }
    public void setOnmousedownByString(java.lang.String string) {
		setOnmousedown(string);
    }
    public void setOnmouseupByString(java.lang.String string) {
		setOnmouseup(string);
    }
    public void setOnmouseoverByString(java.lang.String string) {
		setOnmouseover(string);
    }
    public void setOnmousemoveByString(java.lang.String string) {
		setOnmousemove(string);
    }
    public void setOnmouseoutByString(java.lang.String string) {
		setOnmouseout(string);
    }
    public void setOnkeypressByString(java.lang.String string) {
		setOnkeypress(string);
    }
    public void setOnkeydownByString(java.lang.String string) {
		setOnkeydown(string);
    }
    public void setOnkeyupByString(java.lang.String string) {
		setOnkeyup(string);
    }

	/**
	 * Same as makeTextDocument
	 */
	public java.lang.String toString() {
		// Any exception while building the text is swallowed, and the identity string from
		// Object.toString is returned instead. toString therefore does not fail because text
		// building failed.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

    public boolean enter(IRVisitor v) {
        // Passes back the visitor's own boolean unchanged; leave below is the matching exit hook.
        return v.enter(this);
    }
    public void leave(IRVisitor v) {
        v.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }
    public IRNode[] rGetRNodes() {
        // No child nodes are ever added, so the returned array is always empty. As a result, the
        // loop in rSetRContext makes no calls for this element.
        java.util.List nodeList = new java.util.ArrayList();

        IRNode[] array = new IRNode[nodeList.size()];
        return (IRNode[]) nodeList.toArray(array);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }
    public final void rSetRContext(RContext context) {
        // The field is set before the child loop and the id step, so setId registers the node in
        // the new context.
        rContext_ = context;

        IRNode[] nodes = rGetRNodes();
        for (int i = 0; i < nodes.length; i++) {
        	nodes[i].rSetRContext(rContext_);
        }

        // assign an automatic ID when none is set
        java.lang.String id = getId();
        // Only a missing id with a non-null context gets an automatic id. An existing id is kept
        // and registered again in the new context.
        if ((id == null) && (context != null)) {
        	id = context.makeAutoID();
        }
        // setId runs even when context is null, but it then registers nothing, because rContext_
        // has just been set to null.
        setId(id);
    }
	/**
	 * Walks up the parent chain until a node with its own context is found, and returns null when
	 * the chain ends without one. For example, when only the grandparent has a context, it is
	 * found after two steps upward.
	 */
	public RContext rGetRContextResolved() {
	    if (rContext_ != null) {
	    	return rContext_;
	    }
	    if (parentRNode_ == null) {
		    return null;
	    }
	    return parentRNode_.rGetRContextResolved();
	}

    public static boolean isMatch(org.w3c.dom.Element element) {
        // Rejects any element that is not option in the XHTML namespace before a stack is built.
        if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "option")) {
            return false;
        }
        // The loop body runs once. The result is false unless the stack built from the element
        // reports isEmptyElement as true.
        RStack target = new RStack(element);
        boolean froceReturn = false;
        while (true) {
            if (froceReturn) {
                break;
            }

            if (!target.isEmptyElement()) {
                return false;
            }
            froceReturn = true;
        }
        return true;
    }
    public static boolean isMatch(RStack target) {
        org.w3c.dom.Element element;
        // Only peeks, so the stack is unchanged whatever the result.
        element = target.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * <p>
     * if not match, don't consume
     * </p>
     */
    public static boolean isMatchHungry(RStack target) {
        org.w3c.dom.Element element;
        element = target.peekElement();
        // A null top element from peekElement counts as no match, and the stack is left as it was.
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // On a match the element is popped before returning true. A later setup(RStack) on the
            // same stack therefore reads the element beneath it, not this one.
            target.popElement();
            return true;
        }
        return false;
    }

}
