/*
 * Binds an XHTML optgroup element to a Java object that can be read from XML, edited through
 * getters and setters, and written back out. Input can be a file, URL, string, stream, reader, DOM
 * document or element, or an RStack. Each of these parsing paths ends in init, which copies the
 * attributes into fields and consumes consecutive option children into option_. Output goes either
 * to a DOM tree through makeElement or to text through the three makeTextElement overloads. All of
 * them emit the non-null attributes in one fixed order, followed by the options in list order.
 * Options are linked back to this object as their parent, and an RContext set through rSetRContext
 * is pushed down to them and used to register this node by id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Holds one optgroup: its attributes as nullable fields and its options as an ordered list. A null
 * field means the attribute is absent and is left out of every form of output. The interfaces tie
 * it into the node tree: parent, context and namespace links, plus the enter/leave visitor calls.
 * Cloneable is served by the factory-based clone below.
 */
public class XhOptgroup implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhSelectChoice {
    /**
     * Namespace state tied to this node and the XHTML URI. init records the source element's
     * declarations here, makeElement applies it to the new element, and the text writers ask it
     * for the prefix and the namespace mappings to print. setup(XhOptgroup) does not copy it, so a
     * copy keeps its own fresh context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String id_;
	/**
	 * Null means there is no class attribute at all. An empty list means the attribute is present
	 * but empty, and it is still written out as class="". The class-list methods below differ in
	 * which of these two states they leave behind, so check before changing them.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * Both language attributes are stored as Locale. xmlLang_ is lang in the XML namespace and
	 * lang_ is the unprefixed lang; they are read and written separately.
	 */
	private Locale xmlLang_;
	private Locale lang_;
	private String dir_;
	private String onclick_;
	private String ondblclick_;
	private String onmousedown_;
	private String onmouseup_;
	private String onmouseover_;
	private String onmousemove_;
	private String onmouseout_;
	private String onkeypress_;
	private String onkeydown_;
	private String onkeyup_;
	/**
	 * Stored as plain strings with no check against the DIR_ and DISABLED_ constants at the end of
	 * the class. Any value set here is written out as given, after passing through
	 * URelaxer.escapeAttrQuot.
	 */
	private String disabled_;
	private String label_;
	/**
	 * Child options in document order. The list is created once and only cleared and refilled,
	 * never reassigned, so it is never null. It can hold null entries, since addOption and
	 * setOption accept null.
	 */
	private List option_ = new ArrayList();
    /**
     * Set through rSetParentRNode, which this class calls on its own options when adding them.
     * rGetRContextResolved climbs through this link when a node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Context this node is registered in; null until rSetRContext is called. While it is non-null,
     * setId registers the node under each id it is given.
     */
    private RContext rContext_;

    /**
     * Leaves every attribute null except label, which starts as an empty string. A fresh instance
     * therefore already writes label="" and carries the label attribute that isMatch requires. The
     * option list starts empty.
     */
    public XhOptgroup() {
		label_ = "";
    }
    /**
     * Copy constructor; see setup(XhOptgroup) for what is copied and what is not.
     */
    public XhOptgroup(XhOptgroup rNode) {
        setup(rNode);
    }
    /**
     * Pops the next element from rStack and parses it, so the caller's stack advances by one
     * element.
     */
    public XhOptgroup(RStack rStack) {
        setup(rStack);
    }
	public XhOptgroup(Document rNode) {
		setup(rNode);
	}
	public XhOptgroup(Element rNode) {
		setup(rNode);
	}

	/**
	 * The File, String, URL, InputStream, InputSource and Reader constructors parse a whole XML
	 * document and read its root element. Parser and I/O failures are passed up as the declared
	 * exceptions.
	 */
	public XhOptgroup(File rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}
	public XhOptgroup(String rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}
	public XhOptgroup(URL rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}
	public XhOptgroup(InputStream rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}
	public XhOptgroup(InputSource rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}
	public XhOptgroup(Reader rNode) throws
		java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode);
	}

    /**
     * Overwrites every attribute here with rNode's values through the setters, then rebuilds the
     * option list from rNode's options. Parent, RContext and namespace context are not copied.
     * Because setId runs first, the copied id is registered in this object's own RContext if it
     * already has one.
     */
    public void setup(XhOptgroup rNode) {
		setId(rNode.getId());
		String[] classValue = rNode.getClassValue();
		// An absent class list is copied as null directly. Calling setClassValue would create an
		// empty list and turn an absent attribute into class="".
		if (classValue != null) {
			setClassValue(classValue);
		} else {
			classValue_ = null;
		}
		setTitle(rNode.getTitle());
		setStyle(rNode.getStyle());
		setXmlLang(rNode.getXmlLang());
		setLang(rNode.getLang());
		setDir(rNode.getDir());
		setOnclick(rNode.getOnclick());
		setOndblclick(rNode.getOndblclick());
		setOnmousedown(rNode.getOnmousedown());
		setOnmouseup(rNode.getOnmouseup());
		setOnmouseover(rNode.getOnmouseover());
		setOnmousemove(rNode.getOnmousemove());
		setOnmouseout(rNode.getOnmouseout());
		setOnkeypress(rNode.getOnkeypress());
		setOnkeydown(rNode.getOnkeydown());
		setOnkeyup(rNode.getOnkeyup());
		setDisabled(rNode.getDisabled());
		setLabel(rNode.getLabel());
		// Each source option is cloned before adding, so the objects placed here are the clones
		// rather than rNode's own entries. addOption then makes this object each clone's parent
		// and passes it this object's RContext.
		option_.clear();
		for (int nodeIndex = 0, nodeSize = rNode.option_.size(); nodeIndex < nodeSize; nodeIndex++) {
			addOption((XhOption)rNode.getOption(nodeIndex).clone());
		}
	}
	/**
	 * Parses the root element of the document.
	 */
	public void setup(Document rNode) {
		setup(rNode.getDocumentElement());
	}
    public void setup(Element rNode) {
        init(rNode);
    }
	/**
	 * Consumes the element at the top of rStack and parses it. No isMatch check is made first, so
	 * the caller decides whether the element is an optgroup.
	 */
	public void setup(RStack rStack) {
		init(rStack.popElement());
	}
	/**
	 * Overwrites each field with what the URelaxer readers return for the element's attributes.
	 * The option list is then cleared and refilled from the child elements at the front of a new
	 * RStack built on element. Reading stops at the first child XhOption.isMatch rejects, and any
	 * children after it are ignored. The label attribute and the minimum of one option that
	 * isMatch requires are not checked here.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rStack = new RStack(element);
		// The element's namespace declarations are recorded in rNSContext_, which the writers
		// later use for prefixes and mappings.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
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
		disabled_ = URelaxer.getAttributePropertyAsString(element, "disabled");
		label_ = URelaxer.getAttributePropertyAsString(element, "label");
		option_.clear();
		// Loops while the next child on rStack is an option, so termination relies on
		// createXhOption taking the matched element off rStack. Example: with children option,
		// option, then a third element that XhOption.isMatch rejects, two options are added and
		// the rest is skipped.
		while (true) {
			if (XhOption.isMatch(rStack)) {
				addOption(factory.createXhOption(rStack));
				continue;
			} else {
				break;
			}
		}
	}
	/**
	 * Builds the copy through the factory, passing this object as the source, rather than through
	 * Object.clone.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhOptgroup(this);
	}
	/**
	 * Builds a DOM element for this optgroup and its options and appends it to node. If node is a
	 * Document the element becomes its root; otherwise it becomes node's last child. A Document
	 * that already has a root element rejects the append with a DOMException.
	 */
	public void makeElement(Node node) {
		Document doc;
		// A Document has no owner document, so it must create the new elements itself; any other
		// node supplies its owner.
		if (node instanceof Document) {
			doc = (Document)node;
		} else {
			doc = node.getOwnerDocument();
		}
        // rNSContext_.setupNamespace is applied to the new element before any attribute is set on
        // it.
        Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "optgroup");
        rNSContext_.setupNamespace(element);
		// Attributes are added only for non-null fields, in the same order the text writers use.
		// An empty string still produces the attribute.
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
		if (xmlLang_ != null) {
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
		if (disabled_ != null) {
			URelaxer.setAttributePropertyByString(element, "disabled", disabled_);
		}
		if (label_ != null) {
			URelaxer.setAttributePropertyByString(element, "label", label_);
		}
		// Each option appends its own element under this one, in list order, before this element
		// is attached to node.
		for (int nodeIndex = 0, nodeSize = option_.size(); nodeIndex < nodeSize; nodeIndex++) {
			XhOption value = (XhOption)option_.get(nodeIndex);
			value.makeElement(element);
		}
		// The element is attached only after it is complete, so if an option fails partway, node
		// is left unchanged.
		node.appendChild(element);
	}
	/**
	 * Converts the file to a URL and parses through the URL overload.
	 */
	public void setup(File rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(rNode.toURL());
	}
	/**
	 * The String, URL, InputStream, InputSource and Reader overloads all parse through
	 * UJAXP.getDocument with the same second argument, then read the root element.
	 */
	public void setup(String rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(rNode, 2));
	}
	public void setup(URL rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(rNode, 2));
	}
	public void setup(InputStream rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(rNode, 2));
	}
	public void setup(InputSource rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(rNode, 2));
	}
	public void setup(Reader rNode) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(rNode, 2));
	}
	/**
	 * Creates an empty document through UJAXP and makes this optgroup its root element, with the
	 * options beneath it.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	/**
	 * Replaces the namespace context outright; later output and makeElement use the new one.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	public final String getId() {
		return id_;
	}
	/**
	 * Stores the id and, when the node has an RContext, passes the new id and this node to
	 * setIRNode. rSetRContext depends on this to register the node after assigning a context.
	 */
	public final void setId(String rNode) {
		id_ = rNode;
		if (rContext_ != null) {
			rContext_.setIRNode(rNode, this);
		}
	}
	/**
	 * Returns a new array on each call, so changing the array does not change this node. Null
	 * means the attribute is absent; an empty array means it is present but empty.
	 */
	public final  String [] getClassValue() {
		if (classValue_ == null) {
			return null;
		}
		String [] array = new String[classValue_.size()];
		return (String [])classValue_.toArray(array);
	}
	/**
	 * Replaces the whole list with the array's values in order. The list is created if needed, so
	 * afterwards the attribute is present even when the array is empty. A null array throws
	 * NullPointerException after the list has already been created and cleared.
	 */
	public final void setClassValue(String [] rNode) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			addClassValue(rNode[nsIndex]);
		}
	}
	/**
	 * Replaces the list with one entry; the string is stored as a single value and is not split.
	 */
	public final void setClassValue(String rNode) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(rNode);
	}
	/**
	 * Appends one value, creating the list first if the attribute was absent. Duplicates are kept.
	 */
	public final void addClassValue(String rNode) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(rNode);
	}
	public final void addClassValue(String [] rNode) {
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			addClassValue(rNode[nsIndex]);
		}
	}
	/**
	 * Returns -1 when the attribute is absent, which tells it apart from 0 for a present but empty
	 * list.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}
	/**
	 * Needs an existing list: when the attribute is absent, classValue_ is null and this throws
	 * NullPointerException, so check sizeClassValue first.
	 */
	public final String getClassValue(int rNode) {
		return (String)classValue_.get(rNode);
	}
	/**
	 * Replaces the value at an existing index. The list is created if absent, but an empty list
	 * has no index to set, so the call then throws IndexOutOfBoundsException.
	 */
	public final void setClassValue(int rNode, String rItem) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(rNode, rItem);
	}
	public final void addClassValue(int rNode, String rItem) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(rNode, rItem);
	}
	/**
	 * Creates an empty list first when the attribute was absent, so the attribute can become
	 * present and be written as class="". On that new empty list the index removal then throws
	 * IndexOutOfBoundsException.
	 */
	public final void removeClassValue(int rNode) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(rNode);
	}
	/**
	 * Removes only the first value equal to rItem, and nothing if none matches. An absent list is
	 * still turned into an empty, present one first.
	 */
	public final void removeClassValue(String rItem) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(rItem);
	}
	/**
	 * Unlike the remove methods, this leaves an absent attribute absent. A present list is emptied
	 * but kept, so the attribute is then written as class="".
	 */
	public final void clearClassValue() {
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}
	public final String getTitle() {
		return title_;
	}
	public final void setTitle(String rNode) {
		title_ = rNode;
	}
	public final String getStyle() {
		return style_;
	}
	public final void setStyle(String rNode) {
		style_ = rNode;
	}
	/**
	 * The plain getters and setters from here on store and return the given reference unchanged,
	 * with no validation. Setting null drops the attribute from output.
	 */
	public final Locale getXmlLang() {
		return xmlLang_;
	}
	public final void setXmlLang(Locale rNode) {
		xmlLang_ = rNode;
	}
	public final Locale getLang() {
		return lang_;
	}
	public final void setLang(Locale rNode) {
		lang_ = rNode;
	}
	public final String getDir() {
		return dir_;
	}
	public final void setDir(String rNode) {
		dir_ = rNode;
	}
	public final String getOnclick() {
		return onclick_;
	}
	public final void setOnclick(String rNode) {
		onclick_ = rNode;
	}
	public final String getOndblclick() {
		return ondblclick_;
	}
	public final void setOndblclick(String rNode) {
		ondblclick_ = rNode;
	}
	public final String getOnmousedown() {
		return onmousedown_;
	}
	public final void setOnmousedown(String rNode) {
		onmousedown_ = rNode;
	}
	public final String getOnmouseup() {
		return onmouseup_;
	}
	public final void setOnmouseup(String rNode) {
		onmouseup_ = rNode;
	}
	public final String getOnmouseover() {
		return onmouseover_;
	}
	public final void setOnmouseover(String rNode) {
		onmouseover_ = rNode;
	}
	public final String getOnmousemove() {
		return onmousemove_;
	}
	public final void setOnmousemove(String rNode) {
		onmousemove_ = rNode;
	}
	public final String getOnmouseout() {
		return onmouseout_;
	}
	public final void setOnmouseout(String rNode) {
		onmouseout_ = rNode;
	}
	public final String getOnkeypress() {
		return onkeypress_;
	}
	public final void setOnkeypress(String rNode) {
		onkeypress_ = rNode;
	}
	public final String getOnkeydown() {
		return onkeydown_;
	}
	public final void setOnkeydown(String rNode) {
		onkeydown_ = rNode;
	}
	public final String getOnkeyup() {
		return onkeyup_;
	}
	public final void setOnkeyup(String rNode) {
		onkeyup_ = rNode;
	}
	public final String getDisabled() {
		return disabled_;
	}
	public final void setDisabled(String rNode) {
		disabled_ = rNode;
	}
	public final String getLabel() {
		return label_;
	}
	public final void setLabel(String rNode) {
		label_ = rNode;
	}
	/**
	 * Returns a new array of the current options, so changing the array leaves the list alone. The
	 * option objects themselves are shared.
	 */
	public final XhOption[] getOption() {
		XhOption [] array = new XhOption[option_.size()];
		return (XhOption [])option_.toArray(array);
	}
	/**
	 * Replaces all options with the array's entries in order. Each one is given this node as
	 * parent and this node's current RContext.
	 */
	public final void setOption(XhOption [] rNode) {
		option_.clear();
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			addOption(rNode[nsIndex]);
		}
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			rNode[nsIndex].rSetParentRNode(this);
		}
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			rNode[nsIndex].rSetRContext(rGetRContext());
		}
	}
	/**
	 * Replaces the list with exactly one entry. A null argument leaves one null entry rather than
	 * an empty list.
	 */
	public final void setOption(XhOption rNode) {
		option_.clear();
		addOption(rNode);
		if (rNode != null) {rNode.rSetParentRNode(this);}
		if (rNode != null) {rNode.rSetRContext(rGetRContext());}
	}
	/**
	 * Appends at the end. For a non-null option, it also makes this node the parent and passes
	 * down this node's current RContext, which may be null.
	 */
	public final void addOption(XhOption rNode) {
		option_.add(rNode);
		if (rNode != null) {rNode.rSetParentRNode(this);}
		if (rNode != null) {rNode.rSetRContext(rGetRContext());}
	}
	/**
	 * Appends each entry in order after the existing options, linking parent and RContext as
	 * addOption does.
	 */
	public final void addOption(XhOption [] rNode) {
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			addOption(rNode[nsIndex]);
		}
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			rNode[nsIndex].rSetParentRNode(this);
		}
		for (int nsIndex = 0; nsIndex < rNode.length; nsIndex++) {
			rNode[nsIndex].rSetRContext(rGetRContext());
		}
	}
	public final int sizeOption() {
		return option_.size();
	}
	public final XhOption getOption(int rNode) {
		return (XhOption)option_.get(rNode);
	}
	/**
	 * Replaces the option at an existing index and sets its parent, but unlike addOption(XhOption)
	 * it does not pass the RContext down. The replaced option still refers to this node as its
	 * parent.
	 */
	public final void setOption(int rNode, XhOption rItem) {
		option_.set(rNode, rItem);
		if (rItem != null) {rItem.rSetParentRNode(this);}
	}
	/**
	 * Inserts at the index, shifting later options right, and sets the parent but not the
	 * RContext. Example: inserting at 0 into a list of two moves the old first option to index 1.
	 */
	public final void addOption(int rNode, XhOption rItem) {
		option_.add(rNode, rItem);
		if (rItem != null) {rItem.rSetParentRNode(this);}
	}
	/**
	 * The removed option is not unlinked; its parent still refers to this node.
	 */
	public final void removeOption(int rNode) {
		option_.remove(rNode);
	}
	public final void removeOption(XhOption rItem) {
		option_.remove(rItem);
	}
	/**
	 * Empties the list; the dropped options keep their parent link to this node.
	 */
	public final void clearOption() {
		option_.clear();
	}
	/**
	 * Serializes this optgroup and its options into one string through the StringBuffer writer.
	 */
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	/**
	 * Writes the start tag and namespace mappings, then each non-null attribute in a fixed order,
	 * then the options and an end tag. The attribute order is id, class, title, style, xml:lang,
	 * lang, dir, the ten event handlers, disabled, label. The Writer and PrintWriter overloads
	 * repeat this sequence, so a change must be made in all three to keep the outputs identical.
	 */
	public void makeTextElement(StringBuffer buf) {
		// The prefix is looked up once and reused for the end tag, so the start and end names
		// match.
		String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(nsPrefix, "optgroup", buf);
		// The namespace mappings are written right after the element name, before any attribute.
		rNSContext_.makeNSMappings(buf);
		if (id_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.append("\"");
		}
		// The class list is first joined into one string by URelaxer.getString and then escaped
		// like the other attributes.
		if (classValue_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "class", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buf.append("\"");
		}
		if (title_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "title", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buf.append("\"");
		}
		if (style_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "style", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buf.append("\"");
		}
		// Both lang values are written from URelaxer.getString of the Locale without
		// escapeAttrQuot, unlike the string attributes. xml:lang gets its name from the XML
		// namespace URI through rNSContext_.
		if (xmlLang_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buf);
			buf.append("=\"");
			buf.append(URelaxer.getString(getXmlLang()));
			buf.append("\"");
		}
		if (lang_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "lang", buf);
			buf.append("=\"");
			buf.append(URelaxer.getString(getLang()));
			buf.append("\"");
		}
		if (dir_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "dir", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buf.append("\"");
		}
		if (onclick_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buf.append("\"");
		}
		if (ondblclick_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "ondblclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buf.append("\"");
		}
		if (onmousedown_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onmousedown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buf.append("\"");
		}
		if (onmouseup_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onmouseup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buf.append("\"");
		}
		if (onmouseover_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onmouseover", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buf.append("\"");
		}
		if (onmousemove_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onmousemove", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buf.append("\"");
		}
		if (onmouseout_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onmouseout", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buf.append("\"");
		}
		if (onkeypress_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onkeypress", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buf.append("\"");
		}
		if (onkeydown_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onkeydown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buf.append("\"");
		}
		if (onkeyup_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "onkeyup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buf.append("\"");
		}
		if (disabled_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "disabled", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
			buf.append("\"");
		}
		if (label_ != null) {
			buf.append(" ");
			rNSContext_.makeQName("", "label", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
			buf.append("\"");
		}
		// The start tag is always closed and followed by a separate end tag, even with no options,
		// so the output is never a self-closing tag.
		buf.append(">");
		for (int nodeIndex = 0, nodeSize = option_.size(); nodeIndex < nodeSize; nodeIndex++) {
			XhOption value = (XhOption)option_.get(nodeIndex);
			value.makeTextElement(buf);
		}
		buf.append("</");
		URelaxer.makeQName(nsPrefix, "optgroup", buf);
		buf.append(">");
	}
	/**
	 * Same output as the StringBuffer overload, written directly to writer. An IOException from
	 * writer stops output partway, reaches the caller, and leaves a partial tag in the sink.
	 */
	public void makeTextElement(Writer writer) throws java.io.IOException {
		String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(nsPrefix, "optgroup", writer);
		rNSContext_.makeNSMappings(writer);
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
		if (disabled_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "disabled", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
			writer.write("\"");
		}
		if (label_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "label", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
			writer.write("\"");
		}
		writer.write(">");
		for (int nodeIndex = 0, nodeSize = option_.size(); nodeIndex < nodeSize; nodeIndex++) {
			XhOption value = (XhOption)option_.get(nodeIndex);
			value.makeTextElement(writer);
		}
		writer.write("</");
		URelaxer.makeQName(nsPrefix, "optgroup", writer);
		writer.write(">");
	}
	/**
	 * Same output again for a PrintWriter. PrintWriter records write errors instead of throwing
	 * them, so callers must use checkError to detect them.
	 */
	public void makeTextElement(PrintWriter printWriter) {
		String nsPrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(nsPrefix, "optgroup", printWriter);
		rNSContext_.makeNSMappings(printWriter);
		if (id_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");
		}
		if (classValue_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "class", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			printWriter.print("\"");
		}
		if (title_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "title", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			printWriter.print("\"");
		}
		if (style_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "style", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			printWriter.print("\"");
		}
		if (xmlLang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(getXmlLang()));
			printWriter.print("\"");
		}
		if (lang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(getLang()));
			printWriter.print("\"");
		}
		if (dir_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "dir", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			printWriter.print("\"");
		}
		if (onclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			printWriter.print("\"");
		}
		if (ondblclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "ondblclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			printWriter.print("\"");
		}
		if (onmousedown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousedown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			printWriter.print("\"");
		}
		if (onmouseup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			printWriter.print("\"");
		}
		if (onmouseover_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseover", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			printWriter.print("\"");
		}
		if (onmousemove_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousemove", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			printWriter.print("\"");
		}
		if (onmouseout_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseout", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			printWriter.print("\"");
		}
		if (onkeypress_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeypress", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			printWriter.print("\"");
		}
		if (onkeydown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeydown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			printWriter.print("\"");
		}
		if (onkeyup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeyup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			printWriter.print("\"");
		}
		if (disabled_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "disabled", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDisabled())));
			printWriter.print("\"");
		}
		if (label_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "label", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
			printWriter.print("\"");
		}
		printWriter.print(">");
		for (int nodeIndex = 0, nodeSize = option_.size(); nodeIndex < nodeSize; nodeIndex++) {
			XhOption value = (XhOption)option_.get(nodeIndex);
			value.makeTextElement(printWriter);
		}
		printWriter.print("</");
		URelaxer.makeQName(nsPrefix, "optgroup", printWriter);
		printWriter.print(">");
	}
	/**
	 * The attribute-only writers produce nothing for this element; its attributes are written
	 * inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buf) {
	}
	public void makeTextAttribute(Writer writer) throws java.io.IOException {
	}
	public void makeTextAttribute(PrintWriter printWriter) {
	}
	/**
	 * The AsString getters convert each field through URelaxer.getString. Class and the two Locale
	 * fields use its array and Locale overloads.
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
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}
	public String getLangAsString() {
		return URelaxer.getString(getLang());
	}
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}
	public String getDisabledAsString() {
		return URelaxer.getString(getDisabled());
	}
	public String getLabelAsString() {
		return URelaxer.getString(getLabel());
	}
	/**
	 * The ByString setters pass strings straight to the matching setters, except class and the two
	 * lang fields, which are converted first.
	 */
	public void setIdByString(String rNode) {
		setId(rNode);
	}
	/**
	 * Converts the string through URelaxer.getStringList and replaces the whole class list with
	 * the result.
	 */
	public void setClassValueByString(String rNode) {
		setClassValue(URelaxer.getStringList(rNode));
	}
	public void setTitleByString(String rNode) {
		setTitle(rNode);
	}
	public void setStyleByString(String rNode) {
		setStyle(rNode);
	}
	/**
	 * Both lang setters convert the string to a Locale through URelaxer.getLocale before storing
	 * it.
	 */
	public void setXmlLangByString(String rNode) {
		setXmlLang(URelaxer.getLocale(rNode));
	}
	public void setLangByString(String rNode) {
		setLang(URelaxer.getLocale(rNode));
	}
	public void setDirByString(String rNode) {
		setDir(rNode);
	}
	public void setOnclickByString(String rNode) {
		setOnclick(rNode);
	}
	public void setOndblclickByString(String rNode) {
		setOndblclick(rNode);
	}
	public void setOnmousedownByString(String rNode) {
		setOnmousedown(rNode);
	}
	public void setOnmouseupByString(String rNode) {
		setOnmouseup(rNode);
	}
	public void setOnmouseoverByString(String rNode) {
		setOnmouseover(rNode);
	}
	public void setOnmousemoveByString(String rNode) {
		setOnmousemove(rNode);
	}
	public void setOnmouseoutByString(String rNode) {
		setOnmouseout(rNode);
	}
	public void setOnkeypressByString(String rNode) {
		setOnkeypress(rNode);
	}
	public void setOnkeydownByString(String rNode) {
		setOnkeydown(rNode);
	}
	public void setOnkeyupByString(String rNode) {
		setOnkeyup(rNode);
	}
	public void setDisabledByString(String rNode) {
		setDisabled(rNode);
	}
	public void setLabelByString(String rNode) {
		setLabel(rNode);
	}
    /**
     * Returns the serialized markup, falling back to Object.toString if serialization throws. An
     * exception during serialization therefore does not escape toString.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Passes this node to the visitor and returns the visitor's answer; nothing here visits the
     * options itself.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }
    /**
     * Notifies the visitor that it is leaving this node.
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode rNode) {
        parentRNode_ = rNode;
    }
    /**
     * The child nodes are the options only, copied in list order into a new array. Null entries in
     * option_ are copied too.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
		classNodes.addAll(option_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    public final RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Sets the context, pushes it down to every option, then makes sure this node has an id. An
     * existing id is kept; a missing one comes from the new context's makeAutoID. setId then
     * registers this node in the new context, which works only because rContext_ was assigned
     * first. Passing null clears the context here and in the options, and no id is generated or
     * registered.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        // The options are given the context before this node's id is handled.
        IRNode[] nodes = rGetRNodes();
        for (int nodeIndex = 0; nodeIndex < nodes.length; nodeIndex++) {
            nodes[nodeIndex].rSetRContext(rContext_);
        }
		// Example: with id null and a context, the id becomes whatever makeAutoID returns and is
		// registered. With id "g1", the id is kept and registered under the new context.
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
    }
    /**
     * Returns this node's own context if set, otherwise asks the parent, so the nearest ancestor
     * with a context wins. Returns null when no node up the chain has one.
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

    /**
     * Checks the shape of an optgroup element without building an object. It requires
     * URelaxer2.isTargetElement to accept the XHTML URI and optgroup, a label attribute, and one
     * or more children accepted by XhOption.isMatchHungry. It also requires rStack.isEmptyElement
     * to hold after them. Example: an optgroup with a label and two options matches; one with no
     * label, no option or a trailing non-option child does not.
     */
    public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "optgroup")) {
			return false;
		}
		// Works on a separate RStack over this element, so the check consumes nothing from any
		// caller's stack.
		RStack rStack = new RStack(element);
		boolean $match$ = false;
		// $match$ is reset to false and never set to true, so the body runs exactly once.
		do {
			$match$ = false;

			// The label attribute is required here, though init does not require it when reading.
			if (!URelaxer.hasAttributeHungry(rStack, "label")) {
				return false;
			}

			// one or more option children
			if (!XhOption.isMatchHungry(rStack)) {
				return false;
			}

			// Consumes any further options; the loop ends at the first child that is not one, or
			// when none are left.
			while (true) {
				if (XhOption.isMatchHungry(rStack)) {
				} else {
					break;
				}
			}

			// Anything left after the options makes the element fail to match.
			if (!rStack.isEmptyElement()) {
				return false;
			}
		} while ($match$);
		return true;
		}

    /**
     * Looks at the top of the stack without removing it; an empty stack gives false.
     */
    public static boolean isMatch(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but removes the element from the stack when it matches, so a caller
     * can chain checks over consecutive children. A failed match leaves the stack unchanged.
     */
    public static boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rStack.popElement();
            return true;
        }
        return false;
    }
	/**
	 * Named values for the dir and disabled attributes; no setter here checks values against them.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String DISABLED_DISABLED = "disabled";
}
