/*
 * Models one Schematron phase element as an in-memory tree node. It holds three optional string
 * attributes (id, fpi, icon) and ordered lists of child p and active nodes. Content comes in by
 * copying another instance or by parsing; every parse path ends in init, which walks the element's
 * children through an RStack and builds child nodes in order. Content goes out through
 * makeElement, which rebuilds a DOM element, or through the makeTextElement overloads, which write
 * the same XML as text. The add and set methods give each non-null child this node as its parent,
 * and rGetRNodes exposes the children for tree walking.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Each instance creates its own namespace context bound to this node; it gathers declarations
 * while parsing and reproduces them on output.
 */
public class SCHPhase implements Serializable, Cloneable, IRNSContainer, IRNode, ISCHSchemaChoice {

	//-----------------------------------------------------------------

	private RNSContext rNSContext_ = new RNSContext(this,
		"http://www.ascc.net/xml/schematron");


	//-----------------------------------------------------------------

	/**
	 * ID型.
	 */
	private String
		id_;

 
	/**
	 * string型.
	 */
	private String
		fpi_;

 
	/**
	 * string型.
	 */
	private String
		icon_;


	/**
	 * 子ノード P
	 * P[]
	 */
	private List
		p_;

	/**
	 * 子ノード active
	 * Active[]
	 */
	private List
		active_;


	//-----------------------------------------------------------------

	/**
	 * 親ノード.
	 */
	private IRNode
		parentRNode_;


	//-----------------------------------------------------------------

	/**
	 * デフォルトコンストラクタ.
	 */
	public SCHPhase() {
		// Both child lists start empty rather than null, so the serialization loops and the size
		// methods work on a fresh node.
		p_ = new ArrayList();
		active_ = new ArrayList();

		// Only id starts as an empty string; fpi and icon start null. So a new node written with
		// makeTextDocument carries an id attribute with an empty value, but no fpi or icon
		// attribute until they are set.
		id_ = "";
	}


	/**
	 * コピーコンストラクタ.
	 */
	public SCHPhase(
		SCHPhase	source
	) {
		this();
		// Runs after this(), so the lists exist before setup clears and fills them.
		setup(source);
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		RStack	stack
	) {
		this();
		// Consumes one element from the caller's stack, as setup(RStack) describes.
		setup(stack);
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		Document	doc
	) {
		this();
		setup(doc.getDocumentElement());
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		Element	element
	) {
		this();
		setup(element);
	}

	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		File	file
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(file);
	}

	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		String	uri
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(uri);
	}

	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		java.net.URL	url
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(url);
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		java.io.InputStream	in
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(in);
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		org.xml.sax.InputSource	is
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(is);
	}


	/**
	 * コンストラクタ.
	 */
	public SCHPhase(
		java.io.Reader	reader
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		this();
		setup(reader);
	}


	//-----------------------------------------------------------------

	/**
	 * セットアップ.
	 */
	public void setup(
		SCHPhase	source
	) {
		// Attribute strings are shared with the source, while each child is cloned so the copy
		// shares no child nodes. The namespace context is not copied, so the copy keeps the fresh
		// one made by the field initializer.
		id_ = source.id_;
		fpi_ = source.fpi_;
		icon_ = source.icon_;

		// Clearing first makes setup replace rather than append when it is called on a node that
		// already has children.
		p_.clear();
		for (int i=0, size=source.p_.size();i<size;i++) {
				// Adding through addP makes this node, not the source, the parent of each cloned
				// child.
				addP((SCHP)source.getP(i).clone());
		}

		active_.clear();
		for (int i=0, size=source.active_.size();i<size;i++) {
				addActive((SCHActive)source.getActive(i).clone());
		}
	}

	/**
	 * セットアップ.
	 */
	public void setup(
		Document	doc
	) {
		setup(doc.getDocumentElement());
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		Element	element
	) {
		init(element);
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		RStack	stack
	) {
		// popElement advances the caller's stack past this element, so the caller's next match
		// test sees the following sibling.
		init(stack.popElement());
	}


	/**
	 * セットアップ.
	 */
	private void init(
		Element	element
	) {
		// A private stack over this element's own content; child constructors consume from it and
		// leave the caller's stack alone.
		RStack stack = new RStack(element);

		// Recorded before children are built, so prefixes declared on this element are known to
		// this node's context.
		rNSContext_.declareNamespace(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		fpi_ = URelaxer.getAttributePropertyAsString(element, "fpi");

		icon_ = URelaxer.getAttributePropertyAsString(element, "icon");

		// Children are read as a run of matching p elements followed by a run of matching active
		// elements, the same order isMatch requires; each loop stops at the first element that
		// does not match.
		p_.clear();
		while (SCHP.isMatch(stack)) {
			addP(new SCHP(stack));
		}

		active_.clear();
		while (SCHActive.isMatch(stack)) {
			addActive(new SCHActive(stack));
		}

	}

	/**
	 * クローン.
	 */
	public Object clone() {
		// Cloning goes through the copy constructor, so children are deep-copied while attribute
		// strings are shared.
		return new SCHPhase(this);
	}

	//-----------------------------------------------------------------

	/**
	 * DOM要素を生成して親ノードに追加する.
	 */
	public void makeElement(
		Node	parent
	) {
		Document doc;
		// A Document has no owner document, so it is used directly; any other node supplies its
		// owner, which creates the new element.
		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		Element element;
		element = doc.createElementNS("http://www.ascc.net/xml/schematron", "phase");

		rNSContext_.setupNamespace(element);

		// A null attribute is left off the element; an empty string is still written.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (fpi_ != null) {
			URelaxer.setAttributePropertyByString(element, "fpi", fpi_);
		}
		if (icon_ != null) {
			URelaxer.setAttributePropertyByString(element, "icon", icon_);
		}
		{
			// Children are emitted p first, then active, matching the parse order.
			SCHP	value;
			for (int i=0, size=p_.size();i<size;i++) {
				value = (SCHP)p_.get(i);
				value.makeElement(element);
			}
		}
		{
			SCHActive	value;
			for (int i=0, size=active_.size();i<size;i++) {
				value = (SCHActive)active_.get(i);
				value.makeElement(element);
			}
		}

		// The element is attached last, after its attributes and children are complete.
		parent.appendChild(element);
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		File	file
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		String	uri
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		// The URI, URL, stream, input source and reader overloads all parse into a DOM Document
		// and pass it to setup(Document), so every one of them ends in init.
		setup(UJAXP.getDocument(uri, 2));
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		java.net.URL	url
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		java.io.InputStream	in
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		org.xml.sax.InputSource	is
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}


	/**
	 * セットアップ.
	 */
	public void setup(
		java.io.Reader	reader
	) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}


	/**
	 * DOM文書を生成する.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException {
		Document doc;
		// Building into a new Document makes the phase element its document element, since
		// makeElement appends to the node it is given.
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	//-----------------------------------------------------------------

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}


	public void rSetRNSContext(RNSContext	rNSContext) {
		this.rNSContext_ = rNSContext;
	}


	//-----------------------------------------------------------------

	/**
	 * ID型.
	 */
	public String getId() {
		return id_;
	}

 
	/**
	 * ID型.
	 */
	public void setId(String	id) {
		this.id_ = id;
	}

 
	/**
	 * string型.
	 */
	public String getFpi() {
		return fpi_;
	}

 
	/**
	 * string型.
	 */
	public void setFpi(String	fpi) {
		this.fpi_ = fpi;
	}

 
	/**
	 * string型.
	 */
	public String getIcon() {
		return icon_;
	}

 
	/**
	 * string型.
	 */
	public void setIcon(String	icon) {
		this.icon_ = icon;
	}


	/**
	 * 子ノード P
	 */
	public SCHP[] getP() {
		SCHP[] result = new SCHP[p_.size()];
		// Passing a presized array makes toArray fill and return it typed as SCHP[]; a new array
		// is made on each call, so editing it leaves the list unchanged.
		return (SCHP[])p_.toArray(result);
	}


	/**
	 * 子ノード P
	 */
	public void setP(
		SCHP[]	p
	) {
		p_.clear();
		for (int i=0;i<p.length;i++) {
			addP(p[i]);
		}
		for (int i=0;i<p.length;i++) {
			((IRNode)p[i]).rSetParentRNode(this);
		}
	}

	/**
	 * 子ノード P
	 */
	public void setP(
		SCHP	p
	) {
		p_.clear();
		addP(p);
		if (p != null) {
			((IRNode)p).rSetParentRNode(this);
		}
	}

	/**
	 * 子ノード P
	 */
	public void addP(SCHP	p) {
		// A null entry is accepted into the list but gets no parent link.
		p_.add(p);
		if (p != null) {
			((IRNode)p).rSetParentRNode(this);
		}
	}


	/**
	 * 子ノード P
	 */
	public void addP(SCHP[]	p) {
		for (int i=0;i<p.length;i++) {
			addP(p[i]);
		}
		for (int i=0;i<p.length;i++) {
			((IRNode)p[i]).rSetParentRNode(this);
		}
	}


	public int sizeP() {
		return p_.size();
	}


	public SCHP getP(
		int	index
	) {
			return (SCHP)p_.get(index);
	}


	public void setP(
		int	index, 
		SCHP	p
	) {
		p_.set(index, p);
		if (p != null) {
			((IRNode)p).rSetParentRNode(this);
		}
	}


	public void addP(
		int	index, 
		SCHP	p
	) {
		// Inserts before the element at index and shifts later children up; an index outside 0 to
		// size throws from the list.
		p_.add(index, p);
		if (p != null) {
			((IRNode)p).rSetParentRNode(this);
		}
	}


	public void removeP(
		int	index
	) {
		// Removes by position; later children shift down by one.
		p_.remove(index);
	}


	public void removeP(
		SCHP p
	) {
		// Removes the first entry equal to p, and does nothing if there is none.
		p_.remove(p);
	}


	public void clearP() {
		p_.clear();
	}


	/**
	 * 子ノード active
	 * cardinarity : "*"
	 */
	public SCHActive[] getActive() {
		SCHActive[] result = new SCHActive[active_.size()];
		return (SCHActive[])active_.toArray(result);
	}


	/**
	 * 子ノード active
	 * cardinarity : "*"
	 */
	public void setActive(
		SCHActive[]	active
	) {
		active_.clear();
		for (int i=0;i<active.length;i++) {
			addActive(active[i]);
		}
		for (int i=0;i<active.length;i++) {
			((IRNode)active[i]).rSetParentRNode(this);
		}
	}

	/**
	 * 子ノード active
	 * cardinarity : "*"
	 */
	public void setActive(
		SCHActive	active
	) {
		active_.clear();
		addActive(active);
		if (active != null) {
			((IRNode)active).rSetParentRNode(this);
		}
	}

	/**
	 * 子ノード active
	 * cardinarity : "*"
	 */
	public void addActive(SCHActive	active) {
		active_.add(active);
		if (active != null) {
			((IRNode)active).rSetParentRNode(this);
		}
	}


	/**
	 * 子ノード active
	 * cardinarity : "*"
	 */
	public void addActive(SCHActive[]	active) {
		for (int i=0;i<active.length;i++) {
			addActive(active[i]);
		}
		for (int i=0;i<active.length;i++) {
			((IRNode)active[i]).rSetParentRNode(this);
		}
	}


	public int sizeActive() {
		return active_.size();
	}


	public SCHActive getActive(
		int	index
	) {
			return (SCHActive)active_.get(index);
	}


	public void setActive(
		int	index, 
		SCHActive	active
	) {
		active_.set(index, active);
		if (active != null) {
			((IRNode)active).rSetParentRNode(this);
		}
	}


	public void addActive(
		int	index, 
		SCHActive	active
	) {
		active_.add(index, active);
		if (active != null) {
			((IRNode)active).rSetParentRNode(this);
		}
	}


	public void removeActive(
		int	index
	) {
		active_.remove(index);
	}


	public void removeActive(
		SCHActive active
	) {
		active_.remove(active);
	}


	public void clearActive() {
		active_.clear();
	}


	//-----------------------------------------------------------------

	/**
	 * 文字列に変換する.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}


	/**
	 * 文字列に変換する.
	 */
	public void makeTextElement(
		StringBuffer	buffer
	) {
		// The same prefix variable names both the start and end tag, so the two tags match.
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.append("<");
		URelaxer.makeQName(prefix, "phase", buffer);

		// Namespace declarations come right after the tag name, before the attributes.
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			// Values pass through escapeAttrQuot because they are wrapped in double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		if (fpi_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "fpi", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
			buffer.append("\"");
		}

		if (icon_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "icon", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			buffer.append("\"");
		}

		// The start tag is closed with > and an end tag follows, so a phase with no children comes
		// out as a start and end tag pair, not as an empty-element tag.
		buffer.append(">");

		{
			SCHP	value;
			for (int i=0, size=p_.size();i<size;i++) {
				value = (SCHP)p_.get(i);
				value.makeTextElement(buffer);
			}
		}

		{
			SCHActive	value;
			for (int i=0, size=active_.size();i<size;i++) {
				value = (SCHActive)active_.get(i);
				value.makeTextElement(buffer);
			}
		}

		buffer.append("</");
		URelaxer.makeQName(prefix, "phase", buffer);
		buffer.append(">");
	}


	/**
	 * 文字列に変換する.
	 */
	public void makeTextElement(
		java.io.Writer	buffer
	) throws java.io.IOException {
		// Follows the same steps as the StringBuffer overload, but write calls may throw
		// IOException, which is passed to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.write("<");
		URelaxer.makeQName(prefix, "phase", buffer);

		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		if (fpi_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "fpi", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
			buffer.write("\"");
		}

		if (icon_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "icon", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			buffer.write("\"");
		}

		buffer.write(">");

		{
			SCHP	value;
			for (int i=0, size=p_.size();i<size;i++) {
				value = (SCHP)p_.get(i);
				value.makeTextElement(buffer);
			}
		}

		{
			SCHActive	value;
			for (int i=0, size=active_.size();i<size;i++) {
				value = (SCHActive)active_.get(i);
				value.makeTextElement(buffer);
			}
		}

		buffer.write("</");
		URelaxer.makeQName(prefix, "phase", buffer);
		buffer.write(">");
	}


	/**
	 * 文字列に変換する.
	 */
	public void makeTextElement(
		java.io.PrintWriter	buffer
	) {
		// Follows the same steps again; PrintWriter methods do not throw IOException, so this
		// overload declares none.
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.print("<");
		URelaxer.makeQName(prefix, "phase", buffer);

		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		if (fpi_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "fpi", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFpi())));
			buffer.print("\"");
		}

		if (icon_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "icon", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			buffer.print("\"");
		}

		buffer.print(">");

		{
			SCHP	value;
			for (int i=0, size=p_.size();i<size;i++) {
				value = (SCHP)p_.get(i);
				value.makeTextElement(buffer);
			}
		}

		{
			SCHActive	value;
			for (int i=0, size=active_.size();i<size;i++) {
				value = (SCHActive)active_.get(i);
				value.makeTextElement(buffer);
			}
		}

		buffer.print("</");
		URelaxer.makeQName(prefix, "phase", buffer);
		buffer.print(">");
	}

	/**
	 * 文字列に変換する.
	 */
	public void makeTextAttribute(
		StringBuffer	buffer
	) {
	}

	/**
	 * 文字列に変換する.
	 */
	public void makeTextAttribute(
		java.io.Writer	buffer
	) throws java.io.IOException {
	}

	/**
	 * 文字列に変換する.
	 */
	public void makeTextAttribute(
		java.io.PrintWriter	buffer
	) {
	}

	//-----------------------------------------------------------------

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}


	public String getFpiAsString() {
		return URelaxer.getString(getFpi());
	}


	public String getIconAsString() {
		return URelaxer.getString(getIcon());
	}


	public void setIdByString(
		String	string
	) {
		setId(string);
	}


	public void setFpiByString(
		String	string
	) {
		setFpi(string);
	}


	public void setIconByString(
		String	string
	) {
		setIcon(string);
	}


	//-----------------------------------------------------------------

	/**
	 * XML文字列表現を返す.
	 */
	public String toString() {
		// If building the text throws an Exception, the default Object string is returned instead,
		// so serialization errors of that kind do not escape toString.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}


	//-----------------------------------------------------------------

	/**
	 * 親ノードを返す.
	 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}


	/**
	 * 親ノードを設定する.
	 */
	public void rSetParentRNode(
		IRNode	parentRNode
	) {
		this.parentRNode_ = parentRNode;
	}


	/**
	 * すべての子ノードの配列を返す.
	 */
	public IRNode[] rGetRNodes() {
		// A new list is built on each call: all p children first, then all active children, each
		// in list order.
		List classNodes = new ArrayList();
		classNodes.addAll(p_);
		classNodes.addAll(active_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}


	/**
	 * RestrorerStack からの復元用マッチング.
	 */
	static public boolean isMatch(
		Element	element
	) {
		// The element must be a phase in the Schematron namespace before its content is examined.
		if (! URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "phase")) {
			return false;
		}

		// The test uses its own stack so that checking consumes nothing from the caller's stack.
		RStack target = new RStack(element);

		boolean $match$ = false;
		// An id attribute is required; an element without it is rejected even if its children fit.
		if (! URelaxer.hasAttributeHungry(target, "id")) {
			return false;
		}
		else {
			$match$ = true;
		}
		// Greedily consumes a run of p children and then a run of active children; zero of either
		// is allowed.
		for (;;) {
			if (SCHP.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		for (;;) {
			if (SCHActive.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		// Any leftover child makes the element fail. Example: children p, active, p leave the
		// final p unconsumed after both loops stop, so the result is false.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;

	}


	/**
	 * RestrorerStack からの復元用マッチング.
	 */
	static public boolean isMatch(
		RStack	stack
	) {
		// Peeks without popping, so this test leaves the stack unchanged; the constructor taking
		// an RStack does the pop.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}


	/**
	 * RestrorerStack からの復元用マッチング.
	 */
	static public boolean isMatchHungry(
		RStack	stack
	) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// Pops only on success, so a failed test leaves the stack where it was for the next
		// candidate type.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}


}
