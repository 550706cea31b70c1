/*
 * Models an XHTML style element: its text content plus the title, xml:lang, lang, dir, type, media
 * and xml:space attributes, read from and written back to XML. Reading goes through the setup
 * overloads, which turn a File, URI, URL, stream, InputSource or Reader into a DOM Document via
 * UJAXP, take its root element and hand it to init. Writing goes either to DOM through makeElement
 * or to text through three parallel makeTextElement overloads. The namespace context rNSContext_
 * is shared by both directions: init records declarations into it, and the writers use it to lay
 * out namespaces and choose prefixes. The static isMatch methods test whether an element fits this
 * shape, and the IRNode methods tie the object into a tree of parent links and contexts.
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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds one style element as plain fields; the IRNode side gives it a parent link and an optional
 * RContext, but it never has child nodes of its own.
 */
public class XhStyle
	implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode
{
	/**
	 * String values for the dir attribute; setDir stores whatever it is given without comparing
	 * against these.
	 */
	public static final String	DIR_LTR	=	"ltr";
	public static final String	DIR_RTL	=	"rtl";
	public static final String	XMLSPACE_PRESERVE	=	"preserve";
	/**
	 * Bound to this object and the XHTML namespace URI; it keeps namespace declarations taken from
	 * parsed input and supplies the prefix used for the element's start and end tags.
	 */
	private RNSContext	rNSContext_	=	new RNSContext(this,"http://www.w3.org/1999/xhtml");
	private String	content_;
	private String	title_;
	private Locale	xmlLang_;
	private Locale	lang_;
	private String	dir_;
	private String	type_;
	private String	media_;
	private String	xmlSpace_;
	/**
	 * Link to the enclosing node, walked upward by rGetRContextResolved when this node has no
	 * context of its own.
	 */
	private IRNode	parentRNode_;
	private RContext	rContext_;

	public XhStyle(
		){
		// type_ starts as an empty string while every other attribute starts null, so a
		// default-built instance is written out with an empty type attribute and no others.
		type_ = "";
	}

	public XhStyle(
		XhStyle	source
		){
		// Copies values only; the new object keeps its own fresh namespace context, parent link
		// and RContext.
		setup(source);
	}

	public XhStyle(
		RStack	stack
		){
		// Takes the top element off the caller's stack, so the stack has moved past it when
		// construction returns.
		setup(stack);
	}

	public XhStyle(
		Document	doc
		){
		setup(doc.getDocumentElement());
	}

	public XhStyle(
		Element	element
		){
		setup(element);
	}

	public XhStyle(
		File	file
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(file);
	}

	public XhStyle(
		String	uri
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(uri);
	}

	public XhStyle(
		URL	url
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(url);
	}

	public XhStyle(
		InputStream	in
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(in);
	}

	public XhStyle(
		InputSource	is
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(is);
	}

	public XhStyle(
		Reader	reader
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Copies through the setters, so the Locale objects are shared with the source rather than
	 * rebuilt.
	 */
	public void setup(
		XhStyle	source
		){
		setContent(source.getContent());
		setTitle(source.getTitle());
		setXmlLang(source.getXmlLang());
		setLang(source.getLang());
		setDir(source.getDir());
		setType(source.getType());
		setMedia(source.getMedia());
		setXmlSpace(source.getXmlSpace());
	}

	public void setup(
		Document	doc
		){
		setup(doc.getDocumentElement());
	}

	public void setup(
		Element	element
		){
		init(element);
	}

	public void setup(
		RStack	stack
		){
		// popElement consumes the element, unlike isMatch(RStack), which only peeks.
		init(stack.popElement());
	}

	private void init(
		Element	element
		){
		IXhtml_1_0Factory	factory = Xhtml_1_0Factory.getFactory();
		RStack	stack = new RStack(element);
		// Must run before the values are read so the namespace declarations found on this element
		// are in the context that makeElement and makeTextElement later consult.
		rNSContext_.declareNamespace(element);
		content_	=	URelaxer.getElementPropertyAsString(
							element
							);
		title_	=	URelaxer.getAttributePropertyAsString(
							element,
							"title"
							);
		// xml:lang is read by namespace URI through URelaxer2 and kept apart from the plain lang
		// attribute read next; both can be present at once and are written back separately.
		xmlLang_	=	URelaxer2.getAttributePropertyAsLocale(
							element,
							"http://www.w3.org/XML/1998/namespace",
							"lang"
							);
		lang_	=	URelaxer.getAttributePropertyAsLocale(
							element,
							"lang"
							);
		dir_	=	URelaxer.getAttributePropertyAsString(
							element,
							"dir"
							);
		type_	=	URelaxer.getAttributePropertyAsString(
							element,
							"type"
							);
		media_	=	URelaxer.getAttributePropertyAsString(
							element,
							"media"
							);
		xmlSpace_	=	URelaxer2.getAttributePropertyAsString(
							element,
							"http://www.w3.org/XML/1998/namespace",
							"space"
							);
	}

	public Object clone(
		){
		IXhtml_1_0Factory	factory = Xhtml_1_0Factory.getFactory();
		// Copying goes through the factory's createXhStyle, which is handed this object, rather
		// than through Object.clone.
		return factory.createXhStyle(this);
	}

	/**
	 * Builds the DOM form of this element and appends it as the last child of parent.
	 */
	public void makeElement(
		Node	parent
		){
		Document	doc;
		// A Document's getOwnerDocument is null in DOM, so when the parent is itself a Document it
		// must be used directly as the node factory.
		if (parent instanceof Document) {
			doc = (Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS(
			"http://www.w3.org/1999/xhtml",
			"style"
			);
		// Namespace declarations go onto the new element before any attribute is set, which the
		// xml:lang and xml:space calls below rely on when they pass the same context.
		rNSContext_.setupNamespace(element);
		// Content is written unconditionally, while each attribute below is written only when its
		// field is non-null.
		URelaxer.setElementPropertyByString(
			element,
			content_
			);
		if (title_!=null) {
			URelaxer.setAttributePropertyByString(
				element,
				"title",
				title_
				);
		}
		if (xmlLang_!=null) {
			URelaxer2.setAttributePropertyByLocale(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				xmlLang_,
				rNSContext_
				);
		}
		if (lang_!=null) {
			URelaxer.setAttributePropertyByLocale(
				element,
				"lang",
				lang_
				);
		}
		if (dir_!=null) {
			URelaxer.setAttributePropertyByString(
				element,
				"dir",
				dir_
				);
		}
		if (type_!=null) {
			URelaxer.setAttributePropertyByString(
				element,
				"type",
				type_
				);
		}
		if (media_!=null) {
			URelaxer.setAttributePropertyByString(
				element,
				"media",
				media_
				);
		}
		if (xmlSpace_!=null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"space",
				xmlSpace_,
				rNSContext_
				);
		}
		// The element is attached only after all its content and attributes are set.
		parent.appendChild(element);
	}

	public void setup(
		File	file
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		// Converts the file to a URL and continues down the URL parsing path.
		setup(file.toURL());
	}

	public void setup(
		String	uri
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		// Parses into a Document, then goes through setup(Document), which takes the root element
		// and calls init.
		setup(UJAXP.getDocument(
			uri,
			2
			));
	}

	public void setup(
		URL	url
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(
			url,
			2
			));
	}

	public void setup(
		InputStream	in
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(
			in,
			2
			));
	}

	public void setup(
		InputSource	is
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(
			is,
			2
			));
	}

	public void setup(
		Reader	reader
		)
		throws	IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(
			reader,
			2
			));
	}

	/**
	 * Creates an empty Document and makes this style element its root.
	 */
	public Document makeDocument(
		)
		throws	ParserConfigurationException
	{
		Document	doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext(
		){
		return rNSContext_;
	}

	/**
	 * Replacing the context changes the prefix and namespace declarations used by every later
	 * makeElement or makeTextElement call.
	 */
	public final void rSetRNSContext(
		RNSContext	rNSContext
		){
		rNSContext_ = rNSContext;
	}

	public final String getContent(
		){
		return content_;
	}

	public final void setContent(
		String	content
		){
		content_ = content;
	}

	public final String getTitle(
		){
		return title_;
	}

	public final void setTitle(
		String	title
		){
		title_ = title;
	}

	public final Locale getXmlLang(
		){
		return xmlLang_;
	}

	public final void setXmlLang(
		Locale	xmlLang
		){
		xmlLang_ = xmlLang;
	}

	public final Locale getLang(
		){
		return lang_;
	}

	public final void setLang(
		Locale	lang
		){
		lang_ = lang;
	}

	public final String getDir(
		){
		return dir_;
	}

	public final void setDir(
		String	dir
		){
		dir_ = dir;
	}

	public final String getType(
		){
		return type_;
	}

	public final void setType(
		String	type
		){
		type_ = type;
	}

	public final String getMedia(
		){
		return media_;
	}

	public final void setMedia(
		String	media
		){
		media_ = media;
	}

	public final String getXmlSpace(
		){
		return xmlSpace_;
	}

	public final void setXmlSpace(
		String	xmlSpace
		){
		xmlSpace_ = xmlSpace;
	}

	/**
	 * Serializes into a fresh StringBuffer; used by toString.
	 */
	public String makeTextDocument(
		){
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes start tag, attributes, escaped content and end tag in a fixed order: title, xml:lang,
	 * lang, dir, type, media, xml:space, with each attribute skipped when its field is null.
	 */
	public void makeTextElement(
		StringBuffer	buffer
		){
		// The prefix is looked up once and used for both the start and end tag, so the two always
		// carry the same qualified name.
		String	prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix,"style",buffer);
		// Namespace declarations come right after the element name and before any ordinary
		// attribute.
		rNSContext_.makeNSMappings(buffer);
		if (title_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (xmlLang_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.append("=\"");
			// Locale values go out through getString alone, without the escapeAttrQuot step that
			// the string attributes receive.
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (type_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("","type",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (media_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("","media",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMedia())));
			buffer.append("\"");
		}
		if (xmlSpace_!=null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","space",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.append("\"");
		}
		buffer.append(">");
		// Content is escaped as character data, not as an attribute value, so only the characters
		// that matter inside element text are touched.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</");
		URelaxer.makeQName(prefix,"style",buffer);
		buffer.append(">");
	}

	/**
	 * Same output sequence as the StringBuffer version, but errors from the Writer propagate as
	 * IOException; the three overloads have to be changed together to keep their output identical.
	 */
	public void makeTextElement(
		Writer	buffer
		)throws	IOException
	{
		String	prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix,"style",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (title_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (xmlLang_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (type_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("","type",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (media_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("","media",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMedia())));
			buffer.write("\"");
		}
		if (xmlSpace_!=null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","space",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</");
		URelaxer.makeQName(prefix,"style",buffer);
		buffer.write(">");
	}

	/**
	 * Same output as the other two overloads; a PrintWriter does not throw on write errors, so
	 * failures here surface only through the writer's own error flag.
	 */
	public void makeTextElement(
		PrintWriter	buffer
		)
	{
		String	prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix,"style",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (title_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (xmlLang_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (type_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("","type",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (media_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("","media",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMedia())));
			buffer.print("\"");
		}
		if (xmlSpace_!=null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","space",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</");
		URelaxer.makeQName(prefix,"style",buffer);
		buffer.print(">");
	}

	/**
	 * Does nothing because style is only ever written as an element, never as an attribute; the
	 * Writer and PrintWriter forms below are empty for the same reason.
	 */
	public void makeTextAttribute(
		StringBuffer	buffer
		){
		// element only
	}

	public void makeTextAttribute(
		Writer	buffer
		)throws	IOException
	{
		// element only
	}

	public void makeTextAttribute(
		PrintWriter	buffer
		){
		// element only
	}

	public String getContentAsString(
		){
		// Each AsString getter passes the raw field through URelaxer.getString, so callers get the
		// same text form that the serializers write.
		return URelaxer.getString(getContent());
	}

	public String getTitleAsString(
		){
		return URelaxer.getString(getTitle());
	}

	public String getXmlLangAsString(
		){
		return URelaxer.getString(getXmlLang());
	}

	public String getLangAsString(
		){
		return URelaxer.getString(getLang());
	}

	public String getDirAsString(
		){
		return URelaxer.getString(getDir());
	}

	public String getTypeAsString(
		){
		return URelaxer.getString(getType());
	}

	public String getMediaAsString(
		){
		return URelaxer.getString(getMedia());
	}

	public String getXmlSpaceAsString(
		){
		return URelaxer.getString(getXmlSpace());
	}

	public void setContentByString(
		String	string
		){
		setContent(string);
	}

	public void setTitleByString(
		String	string
		){
		setTitle(string);
	}

	public void setXmlLangByString(
		String	string
		){
		// The string is parsed into a Locale by URelaxer.getLocale before storing; setLangByString
		// below does the same for the plain lang attribute.
		setXmlLang(
			URelaxer.getLocale(string)
			);
	}

	public void setLangByString(
		String	string
		){
		setLang(
			URelaxer.getLocale(string)
			);
	}

	public void setDirByString(
		String	string
		){
		setDir(string);
	}

	public void setTypeByString(
		String	string
		){
		setType(string);
	}

	public void setMediaByString(
		String	string
		){
		setMedia(string);
	}

	public void setXmlSpaceByString(
		String	string
		){
		setXmlSpace(string);
	}

	/**
	 * Any exception raised while serializing is swallowed and the default Object description is
	 * returned instead.
	 */
	public String toString(
		){
		try {
			return makeTextDocument();
		}catch (Exception ignored) {}
		return super.toString();
	}

	public boolean enter(
		IRVisitor	visitor
		){
		return visitor.enter(this);
	}

	public void leave(
		IRVisitor	visitor
		){
		visitor.leave(this);
	}

	public final IRNode rGetParentRNode(
		){
		return parentRNode_;
	}

	public final void rSetParentRNode(
		IRNode	parentRNode
		){
		parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so this always returns a zero-length array: a style element has no
	 * child nodes in this model.
	 */
	public IRNode[] rGetRNodes(
		){
		List	classNodes = new ArrayList();
		IRNode[]	nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public final RContext rGetRContext(
		){
		return rContext_;
	}

	/**
	 * Stores the context and pushes it down to child nodes; since rGetRNodes returns none, only
	 * this object's field changes.
	 */
	public final void rSetRContext(
		RContext	rContext
		){
		rContext_ = rContext;
		IRNode[]	contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * Walks up the parent chain to the nearest node with a context. For example, a style with no
	 * context whose parent holds context C returns C; a root with no context returns null.
	 */
	public RContext rGetRContextResolved(
		){
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Accepts only an XHTML style element that carries a type attribute; a style element without
	 * type is rejected.
	 */
	public static boolean isMatch(
		Element	element
		){
		if (!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","style")) {
			return false;
		}
		// A private stack over the element, so the hungry attribute check consumes from this copy
		// and never from the caller's state.
		RStack	target = new RStack(element);
		boolean	$match$	=	false;
		if (!URelaxer.hasAttributeHungry(target,"type")) {
			return false;
		}
		$match$	=	true;
		// After type is taken, the private stack must report the element as empty for the match to
		// succeed.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(
		RStack	stack
		){
		// Peeks without popping, so the caller's stack is unchanged whatever the result.
		Element	element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(
		RStack	stack
		){
		Element	element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// Pops the element only on a successful match; on failure the stack is left untouched for
		// the next candidate.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
