/*
 * Holds one version element of the framework namespace, with number, build, prologue, epilogue and
 * locale attributes plus text content, and converts it between XML and Java objects. Data comes in
 * through the setup overloads. File, string, URL, stream, input source and reader inputs are
 * parsed into a Document, reduced to its root Element, validated, and then read into the fields by
 * init. Data goes out as DOM through makeElement or makeDocument, and as markup text through the
 * three makeTextElement overloads, which write the same fields in the same order. The static
 * isMatch methods let a caller test a version element on an RStack before building from it, and
 * isMatchHungry also consumes it.
 */
package org.qualeza.framework.rConfig;

import org.qualeza.framework.rConfig.factory.ConfigNode;

public class FCVersion extends ConfigNode implements java.io.Serializable,
		Cloneable, IRNSContainer, IREvaluatable, IRNode {

	/**
	 * Namespace context bound to this node and the framework URI. init records the element's
	 * declarations here, and every serializer asks it for the prefix and namespace mappings, so
	 * replacing it through rSetRNSContext changes how later output is qualified.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/framework");

	/**
	 * Text content of the element; it is written out whether or not it is null, unlike the
	 * attributes, which are left out when null.
	 */
	private String content_;

	private String number_;

	private String build_;

	private String prologue_;

	private String epilogue_;

	/**
	 * Kept as a Locale rather than a string; URelaxer converts it when reading an element, in
	 * setLocaleByString and on output.
	 */
	private java.util.Locale locale_;

	public FCVersion() {
		super();
	}

	/**
	 * Copies the value fields from o without validation; this object keeps the fresh namespace
	 * context from its field initializer.
	 */
	public FCVersion(FCVersion o) {
		setup(o);
	}

	/**
	 * Pops the next element off s and reads it without schema validation; calling isMatch(s) first
	 * checks that the top element is a version element.
	 */
	public FCVersion(RStack s) {
		setup(s);
	}

	public FCVersion(org.w3c.dom.Document d) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(d.getDocumentElement());
	}

	public FCVersion(org.w3c.dom.Element e) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(e);
	}

	/**
	 * Like the other source constructors, this parses first, then validates, then reads fields, so
	 * it can fail with any of the four declared exceptions.
	 */
	public FCVersion(java.io.File f) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(f);
	}

	public FCVersion(String s) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(s);
	}

	public FCVersion(java.net.URL u) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(u);
	}

	public FCVersion(java.io.InputStream i) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(i);
	}

	public FCVersion(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(is);
	}

	public FCVersion(java.io.Reader r) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(r);
	}

	// ------------------------------------------------------------
	// setup
	// ------------------------------------------------------------

	public void setup(FCVersion o) {
		// Copies references rather than values, which is harmless here because String and Locale
		// are both immutable.
		content_ = o.content_;
		number_ = o.number_;
		build_ = o.build_;
		prologue_ = o.prologue_;
		epilogue_ = o.epilogue_;
		locale_ = o.locale_;
	}

	public void setup(org.w3c.dom.Document d) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(d.getDocumentElement());
	}

	/**
	 * Validates before reading. A verifier supplied by the factory is used when present, and a
	 * failed check raises a SAXException naming the tag. Without a verifier, the bundled
	 * config.rng resource is applied with the factory's error handler. Because init runs only
	 * after validation, an invalid element leaves the fields untouched.
	 */
	public void setup(org.w3c.dom.Element e) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		IConfigFactory f = ConfigFactory.getFactory();
		org.iso_relax.verifier.Verifier v = f.getVerifier();
		if (v != null) {
			if (!v.verify(e))
				throw new org.xml.sax.SAXException("element " + e.getTagName() + " is not valid");
		} else
			UIsoRelax.verifyElementByResource("/org/qualeza/framework/rConfig/config.rng", e,
					f.getErrorHandler());
		init(e);
	}

	/**
	 * Reads the popped element without validation, consuming it from the stack.
	 */
	public void setup(RStack s) {
		init(s.popElement());
	}

	/**
	 * Assigns all six value fields from e, so values from an earlier setup are replaced rather
	 * than merged.
	 */
	private void init(org.w3c.dom.Element e) {
		ConfigFactory.getFactory();
		new RStack(e);
		// Records the namespace declarations found on e, so later text output can reuse the same
		// prefixes.
		rNSContext_.declareNamespace(e);
		content_ = URelaxer.getElementPropertyAsString(e);
		number_ = URelaxer.getAttributePropertyAsString(e, "number");
		build_ = URelaxer.getAttributePropertyAsString(e, "build");
		prologue_ = URelaxer
				.getAttributePropertyAsString(e, "prologue");
		epilogue_ = URelaxer
				.getAttributePropertyAsString(e, "epilogue");
		locale_ = URelaxer.getAttributePropertyAsLocale(e, "locale");
	}

	/**
	 * Delegates to the factory, so the factory chooses the concrete class of the copy.
	 */
	public Object clone() {
		IConfigFactory f = ConfigFactory.getFactory();
		return f.createFCVersion(this);
	}

	/**
	 * Builds the element in the document that owns n, or in n itself when n is a Document, since a
	 * DOM node can only be appended inside its own document. Content is always set and each
	 * attribute only when non-null, then the element becomes the last child of n.
	 */
	public void makeElement(org.w3c.dom.Node n) {
		org.w3c.dom.Document d = null;
		if (n instanceof org.w3c.dom.Document)
			d = (org.w3c.dom.Document) n;
		else
			d = n.getOwnerDocument();
		org.w3c.dom.Element e = d.createElementNS("http://www.qualeza.org/xmlns/framework", "version");
		rNSContext_.setupNamespace(e);
		URelaxer.setElementPropertyByString(e, content_);
		if (number_ != null) {
			URelaxer.setAttributePropertyByString(e, "number", number_);
		}
		if (build_ != null) {
			URelaxer.setAttributePropertyByString(e, "build", build_);
		}
		if (prologue_ != null) {
			URelaxer.setAttributePropertyByString(e, "prologue",
					prologue_);
		}
		if (epilogue_ != null) {
			URelaxer.setAttributePropertyByString(e, "epilogue",
					epilogue_);
		}
		if (locale_ != null) {
			URelaxer.setAttributePropertyByLocale(e, "locale",
					locale_);
		}
		n.appendChild(e);
	}

	public void setup(java.io.File f) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		// Converts the file to a URL, so file input follows the same parse path as URL input.
		setup(f.toURL());
	}

	public void setup(String u) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(UJAXP.getDocument(u, 2));
	}

	public void setup(java.net.URL u) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(UJAXP.getDocument(u, 2));
	}

	public void setup(java.io.InputStream i) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(UJAXP.getDocument(i, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader r) throws java.io.IOException,
			org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
			org.iso_relax.verifier.VerifierConfigurationException {
		setup(UJAXP.getDocument(r, 2));
	}

	/**
	 * Starts from an empty document, so makeElement appends the version element as its root.
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document d = UJAXP.makeDocument();
		makeElement(d);
		return d;
	}

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public String getContent() {
		return content_;
	}

	public void setContent(String content) {
		content_ = content;
	}

	public String getNumber() {
		return number_;
	}

	public void setNumber(String number) {
		number_ = number;
	}

	public String getBuild() {
		return build_;
	}

	public void setBuild(String build) {
		build_ = build;
	}

	public String getPrologue() {
		return prologue_;
	}

	public void setPrologue(String prologue) {
		prologue_ = prologue;
	}

	public String getEpilogue() {
		return epilogue_;
	}

	public void setEpilogue(String epilogue) {
		epilogue_ = epilogue;
	}

	public java.util.Locale getLocale() {
		return locale_;
	}

	public void setLocale(java.util.Locale locale) {
		locale_ = locale;
	}

	/**
	 * Renders into a buffer through makeTextElement and adds no XML declaration, so the result is
	 * the bare element markup.
	 */
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Writes the start tag with its qualified name and namespace mappings, then each non-null
	 * attribute in the order number, build, prologue, epilogue, locale, then the content through
	 * escapeCharData, then the end tag. The four string attributes go through escapeAttrQuot
	 * before being placed between double quotes. For example, number 2.1, build 7, the other
	 * attributes null and content x give a version start tag carrying number="2.1" build="7", then
	 * x, then the closing tag.
	 */
	public void makeTextElement(StringBuffer buf) {
		String p = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buf.append("<");
		URelaxer.makeQName(p, "version", buf);
		rNSContext_.makeNSMappings(buf);
		if (number_ != null) {
			buf.append(" ");
			buf.append("number");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getNumber())));
			buf.append("\"");
		}
		if (build_ != null) {
			buf.append(" ");
			buf.append("build");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getBuild())));
			buf.append("\"");
		}
		if (prologue_ != null) {
			buf.append(" ");
			buf.append("prologue");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getPrologue())));
			buf.append("\"");
		}
		if (epilogue_ != null) {
			buf.append(" ");
			buf.append("epilogue");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getEpilogue())));
			buf.append("\"");
		}
		if (locale_ != null) {
			buf.append(" ");
			// The locale attribute name is qualified through the namespace context with an empty
			// prefix, while the other attribute names are written literally.
			rNSContext_.makeQName("", "locale", buf);
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.getString(getLocale()));
			buf.append("\"");
		}
		buf.append(">");
		buf.append(URelaxer
				.escapeCharData(URelaxer.getString(getContent())));
		buf.append("</");
		URelaxer.makeQName(p, "version", buf);
		buf.append(">");
	}

	/**
	 * Emits the same sequence as the StringBuffer overload but streams it to w; an IOException
	 * from w propagates and may leave partial markup already written.
	 */
	public void makeTextElement(java.io.Writer w) throws java.io.IOException {
		String p = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		w.write("<");
		URelaxer.makeQName(p, "version", w);
		rNSContext_.makeNSMappings(w);
		if (number_ != null) {
			w.write(" ");
			w.write("number");
			w.write("=");
			w.write("\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getNumber())));
			w.write("\"");
		}
		if (build_ != null) {
			w.write(" ");
			w.write("build");
			w.write("=");
			w.write("\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getBuild())));
			w.write("\"");
		}
		if (prologue_ != null) {
			w.write(" ");
			w.write("prologue");
			w.write("=");
			w.write("\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getPrologue())));
			w.write("\"");
		}
		if (epilogue_ != null) {
			w.write(" ");
			w.write("epilogue");
			w.write("=");
			w.write("\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getEpilogue())));
			w.write("\"");
		}
		if (locale_ != null) {
			w.write(" ");
			rNSContext_.makeQName("", "locale", w);
			w.write("=");
			w.write("\"");
			w.write(URelaxer.getString(getLocale()));
			w.write("\"");
		}
		w.write(">");
		w.write(URelaxer
				.escapeCharData(URelaxer.getString(getContent())));
		w.write("</");
		URelaxer.makeQName(p, "version", w);
		w.write(">");
	}

	/**
	 * Same output again; PrintWriter does not throw on write errors, so a caller detects failures
	 * with checkError.
	 */
	public void makeTextElement(java.io.PrintWriter w) {
		String p = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		w.print("<");
		URelaxer.makeQName(p, "version", w);
		rNSContext_.makeNSMappings(w);
		if (number_ != null) {
			w.print(" ");
			w.print("number");
			w.print("=");
			w.print("\"");
			w.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getNumber())));
			w.print("\"");
		}
		if (build_ != null) {
			w.print(" ");
			w.print("build");
			w.print("=");
			w.print("\"");
			w.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getBuild())));
			w.print("\"");
		}
		if (prologue_ != null) {
			w.print(" ");
			w.print("prologue");
			w.print("=");
			w.print("\"");
			w.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getPrologue())));
			w.print("\"");
		}
		if (epilogue_ != null) {
			w.print(" ");
			w.print("epilogue");
			w.print("=");
			w.print("\"");
			w.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getEpilogue())));
			w.print("\"");
		}
		if (locale_ != null) {
			w.print(" ");
			rNSContext_.makeQName("", "locale", w);
			w.print("=");
			w.print("\"");
			w.print(URelaxer.getString(getLocale()));
			w.print("\"");
		}
		w.print(">");
		w.print(URelaxer
				.escapeCharData(URelaxer.getString(getContent())));
		w.print("</");
		URelaxer.makeQName(p, "version", w);
		w.print(">");
	}

	/**
	 * All three makeTextAttribute overloads write nothing, so this node adds no attribute text to
	 * an enclosing start tag.
	 */
	public void makeTextAttribute(StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer w) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter w) {
	}

	/**
	 * The AsString getters pass each value through URelaxer.getString, which decides how null
	 * values appear in string form.
	 */
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getNumberAsString() {
		return URelaxer.getString(getNumber());
	}

	public String getBuildAsString() {
		return URelaxer.getString(getBuild());
	}

	public String getPrologueAsString() {
		return URelaxer.getString(getPrologue());
	}

	public String getEpilogueAsString() {
		return URelaxer.getString(getEpilogue());
	}

	public String getLocaleAsString() {
		return URelaxer.getString(getLocale());
	}

	public void setContentByString(String s) {
		setContent(s);
	}

	public void setNumberByString(String s) {
		setNumber(s);
	}

	public void setBuildByString(String s) {
		setBuild(s);
	}

	public void setPrologueByString(String s) {
		setPrologue(s);
	}

	public void setEpilogueByString(String s) {
		setEpilogue(s);
	}

	/**
	 * Parses the string into a Locale with URelaxer.getLocale, whereas the other ByString setters
	 * store their string unchanged.
	 */
	public void setLocaleByString(String s) {
		setLocale(URelaxer.getLocale(s));
	}

	/**
	 * Returns the element markup and falls back to the default Object form if rendering throws for
	 * any reason.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public Object eval() throws REvaluationException {
		return eval(new RSimpleEvaluationContext());
	}

	/**
	 * Evaluates each child that is evaluatable, passes other children through unchanged, and hands
	 * the results to eval(args, context). Because rGetRNodes returns an empty array here, params
	 * is empty and the result is this object.
	 */
	public Object eval(IREvaluationContext context)
			throws REvaluationException {
		IRNode[] children = rGetRNodes();
		Object[] params = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			IRNode child = children[i];
			if (child instanceof IREvaluatable)
				params[i] = ((IREvaluatable) child).eval(context);
			else
				params[i] = child;
		}
		return eval(params, context);
	}

	/**
	 * Ignores args and context and returns this node, so evaluating a version yields the node
	 * itself.
	 */
	public Object eval(Object[] args, IREvaluationContext context)
			throws REvaluationException {
		return this;
	}

	/**
	 * Parent link set by whoever attaches this node; nothing in this class assigns it.
	 */
	private IRNode parentRNode_;

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Builds the array from a fresh empty list, so it always returns a zero-length array and the
	 * version node reports no children.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List list = new java.util.ArrayList();
		IRNode[] array = new IRNode[list.size()];
		return (IRNode[]) list.toArray(array);
	}

	/**
	 * True only when e is the version element in the framework namespace and the RStack built over
	 * it reports an empty element; any other name, any other namespace, or a non-empty element
	 * gives false.
	 */
	static public boolean isMatch(org.w3c.dom.Element e) {
		if (!URelaxer2.isTargetElement(e, "http://www.qualeza.org/xmlns/framework", "version"))
			return false;
		RStack stack = new RStack(e);
		{
			boolean holeOfBinding = false;
			ConfigFactory.getFactory();
			if (!stack.isEmptyElement())
				return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming; when the stack has no element left, it returns false.
	 */
	static public boolean isMatch(RStack stack) {
		org.w3c.dom.Element e = stack.peekElement();
		if (e == null)
			return false;
		return isMatch(e);
	}

	/**
	 * Like isMatch, but pops the element on success, so a matching element is consumed and a
	 * non-matching one is left in place.
	 */
	static public boolean isMatchHungry(RStack stack) {
		org.w3c.dom.Element e = stack.peekElement();
		if (e == null)
			return false;
		if (isMatch(e)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
