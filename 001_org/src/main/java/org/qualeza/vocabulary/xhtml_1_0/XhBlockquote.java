/*
 * Maps one XHTML blockquote element to a Java object: a set of attribute fields plus an ordered
 * list of child nodes, which can be text or other element objects. A blockquote is read in from a
 * DOM element through init, copied from another instance through setup(XhBlockquote), or parsed
 * from a file, URI string, URL, stream, InputSource or Reader; each of these parses a document and
 * reads its root element. It is written back out either as a DOM element (makeElement) or as
 * markup text (the three makeTextElement forms). Children added through addContent are linked to
 * this node as parent and receive its context, and rSetRContext pushes a context down the tree and
 * gives each node an ID. The static isMatch methods decide whether a DOM element has the shape
 * that init can read, and they test children in the same order that init builds them.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Each attribute field is null when the attribute is absent, and both outputs skip null fields, so
 * absence survives a read-then-write round trip. The content list keeps children in document
 * order.
 */
public class XhBlockquote
	implements Serializable,
		Cloneable,
		IRNSContainer,
		IRVisitable,
		IRNode,
		IXhBlockClassChoice,
		IXhMapChoice,
		IXhFlowModelMixed,
		IXhFlowModelMixedChoice,
		IXhBlockMixMixed,
		IXhBlockMixMixedChoice {

	/**
	 * Namespace context tied to this node and the XHTML namespace URI. init records the parsed
	 * element's declarations in it; makeElement and the text writers use it to declare namespaces
	 * and to look up the prefix for element and attribute names. It is created before any
	 * constructor body calls setup.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * Values for the dir attribute. setDir and init store any string as given; neither checks it
	 * against these constants.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";


	private String id_;
	/**
	 * Null means the class attribute is absent, which is not the same as an empty list. A non-null
	 * empty list is still written out, and sizeClassValue reports -1 for null and 0 for empty.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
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
	private String cite_;
	/**
	 * Children in document order, both RString text nodes and element objects. The field is set
	 * once here and is only ever cleared, never set to null, so the content methods need no null
	 * check on the list itself.
	 */
	private List/*IXhBlockMixMixed*/ content_ = new java.util.ArrayList();

	/**
	 * Set by the parent's setContent and addContent methods. rGetRContextResolved walks up through
	 * it when this node has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * When non-null, setId registers this node with the context under its id. rSetRContext also
	 * gives this node an automatic id from the context.
	 */
	private RContext rContext_;

	/**
	 * Leaves every attribute null (absent) and the content list empty, with no parent and no
	 * context.
	 */
	public XhBlockquote() {
	}

	/**
	 * Copies o through setup(XhBlockquote). The new node's children are clones, so the two trees
	 * share no child nodes.
	 */
	public XhBlockquote(XhBlockquote o) {
		setup(o);
	}

	/**
	 * Takes the next element off rstack and reads it, so the caller's stack moves past this
	 * blockquote.
	 */
	public XhBlockquote(RStack rstack) {
		setup(rstack);
	}

	public XhBlockquote(org.w3c.dom.Document doc) {
		setup(doc);
	}

	public XhBlockquote(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * Converts the file to a URL and parses it through the URL path; parse and I/O errors reach
	 * the caller unchanged.
	 */
	public XhBlockquote(java.io.File f)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(f);
	}
	
	/**
	 * The string is passed to UJAXP.getDocument as a URI, not as markup text.
	 */
	public XhBlockquote(java.lang.String f)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(f);
	}
	
	public XhBlockquote(java.net.URL u)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(u);
	}
	
	public XhBlockquote(java.io.InputStream is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(is);
	}
	
	public XhBlockquote(org.xml.sax.InputSource is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(is);
	}
	
	public XhBlockquote(java.io.Reader r)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		setup(r);
	}
	
	/**
	 * Copies every attribute through its setter, so setId also registers the copied id with this
	 * node's context if one is set. Strings and Locales are immutable, so sharing them causes no
	 * aliasing; the class list and the children are rebuilt instead.
	 */
	public void setup(XhBlockquote o) {
		setId(o.getId());
		String[] classValue = o.getClassValue();
		// A null class array keeps the attribute absent here. Passing it to setClassValue would
		// fail, and even an empty array there would make the attribute present.
		if (classValue == null) {
			classValue_ = null;
		} else {
			setClassValue(classValue);
		}
		setTitle(o.getTitle());
		setStyle(o.getStyle());
		setXmlLang(o.getXmlLang());
		setLang(o.getLang());
		setDir(o.getDir());
		setOnclick(o.getOnclick());
		setOndblclick(o.getOndblclick());
		setOnmousedown(o.getOnmousedown());
		setOnmouseup(o.getOnmouseup());
		setOnmouseover(o.getOnmouseover());
		setOnmousemove(o.getOnmousemove());
		setOnmouseout(o.getOnmouseout());
		setOnkeypress(o.getOnkeypress());
		setOnkeydown(o.getOnkeydown());
		setOnkeyup(o.getOnkeyup());
		setCite(o.getCite());

		// Clearing first means calling setup again on an existing node replaces its children
		// instead of appending to them.
		content_.clear();
		int content_size = o.content_.size();
		for(int content_index = 0; content_index < content_size; content_index++) {
			IXhBlockMixMixed child = 
				o.getContent(content_index);

			// Each child is cloned, so edits to the copy never reach o. addContent then makes this
			// node the clone's parent and passes it this node's context.
			addContent((IXhBlockMixMixed) child.clone());
		}

	}


	/**
	 * Reads the document's root element, so the root has to be a blockquote for init to read
	 * anything meaningful.
	 */
	public void setup(org.w3c.dom.Document doc)  {
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element)  {
		init(element);
	}

	/**
	 * popElement removes the element from the caller's stack. This is what lets a parent's parsing
	 * loop move on to the next sibling once this constructor has run.
	 */
	public void setup(RStack rstack)  {
		org.w3c.dom.Element element = rstack.popElement();
		init(element);
	}

	/**
	 * Fields are assigned directly instead of through setters, so setId's registration with a
	 * context does not happen during parsing. The children are then walked with a fresh RStack
	 * over this element's own children.
	 */
	private void init(org.w3c.dom.Element element)  {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rstack = new RStack(element);
		// Records the namespace declarations found on the parsed element, so that makeElement and
		// the text writers can reproduce them.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(
						element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(
						element, "class");
		title_ = URelaxer.getAttributePropertyAsString(
						element, "title");
		style_ = URelaxer.getAttributePropertyAsString(
						element, "style");
		// Reads xml:lang by the XML namespace URI and local name lang. It is stored separately
		// from the unqualified lang attribute read just below.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(
						element, "http://www.w3.org/XML/1998/namespace", "lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(
						element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(
						element, "dir");
		onclick_ = URelaxer.getAttributePropertyAsString(
						element, "onclick");
		ondblclick_ = URelaxer.getAttributePropertyAsString(
						element, "ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(
						element, "onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(
						element, "onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(
						element, "onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(
						element, "onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(
						element, "onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(
						element, "onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(
						element, "onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(
						element, "onkeyup");
		cite_ = URelaxer.getAttributePropertyAsString(
						element, "cite");

		// Clears existing children so that re-reading into a used object does not append to old
		// content.
		content_.clear();
// Each pass tests the next child against text first and then each element class in a fixed order.
// The first test that accepts it builds the node through the factory and restarts the pass. Each
// factory call has to take the matched item off rstack; otherwise the same test would match again
// and the loop would never end.
LOOP_CONTENT:
		for(;;) {
			{
				// Text is tested before any element, so text between elements becomes RString
				// nodes in its original position. For example, "a<em>b</em>c" gives text, XhEm,
				// text.
				if (RString.isMatch(rstack)) {
					IXhBlockMixMixed e;
					// The factory builds the node from the stack; addContent links it to this node
					// as parent and passes on the current context.
					e = factory.createRString(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhObject.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhObject(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhInput.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhInput(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhA.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhA(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhImg.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhImg(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhTable.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhTable(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhTextarea.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhTextarea(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhButton.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhButton(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhOl.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhOl(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhHr.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhHr(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhLabel.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhLabel(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhDl.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhDl(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhMenu.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhMenu(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH2.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH2(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH3.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH3(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH5.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH5(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH6.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH6(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhQ.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhQ(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhAcronym.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhAcronym(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhBig.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhBig(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhDiv.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhDiv(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhMap.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhMap(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH1.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH1(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhH4.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhH4(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhCenter.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhCenter(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhAbbr.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhAbbr(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhCode.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhCode(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhEm.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhEm(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhKbd.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhKbd(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhStrong.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhStrong(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSmall.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSmall(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSub.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSub(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhS.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhS(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhU.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhU(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhVar.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhVar(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhCite.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhCite(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSamp.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSamp(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhStrike.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhStrike(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhApplet.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhApplet(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhIframe.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhIframe(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhFont.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhFont(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhBdo.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhBdo(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSelect.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSelect(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhIsindex.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhIsindex(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhScript.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhScript(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhBr.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhBr(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhBasefont.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhBasefont(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhDel.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhDel(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhIns.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhIns(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhP.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhP(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhI.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhI(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhUl.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhUl(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhDir.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhDir(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhFieldset.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhFieldset(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhForm.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhForm(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhAddress.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhAddress(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				// A nested blockquote is built by this same class, so init recurses once for each
				// level of nesting.
				if (XhBlockquote.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhBlockquote(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhPre.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhPre(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhNoscript.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhNoscript(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhDfn.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhDfn(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSpan.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSpan(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhB.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhB(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhSup.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhSup(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			{
				if (XhTt.isMatch(rstack)) {
					IXhBlockMixMixed e;
					e = factory.createXhTt(rstack);
					addContent(e);
					continue LOOP_CONTENT;
				}
			}
			// Reached when no test accepts the next item. Anything still left on rstack is not
			// read into content_; isMatch rejects such an element, but init does not check this
			// itself.
			break LOOP_CONTENT;
		}
	
	}


	/**
	 * Builds the copy through the shared factory from this instance rather than through
	 * Object.clone, so the copy is a new object made by whatever the factory does with its source.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBlockquote(this);
	}

	/**
	 * Builds a DOM element with the attributes and children and appends it to rParentNode. Passing
	 * a Document makes this element the document's root.
	 */
	public void makeElement(org.w3c.dom.Node rParentNode) {
		org.w3c.dom.Document rDocument;
		// A Document node has no owner document (DOM returns null for it), so it has to serve as
		// the factory for new nodes itself.
		if (rParentNode instanceof org.w3c.dom.Document) {
			rDocument = (org.w3c.dom.Document) rParentNode;
		} else {
			rDocument = rParentNode.getOwnerDocument();
		}

		// Created in the XHTML namespace with the bare qualified name blockquote. Any prefix or
		// declaration comes from rNSContext_ in the next step.
		org.w3c.dom.Element element =
			rDocument.createElementNS(
				"http://www.w3.org/1999/xhtml", "blockquote");
		rNSContext_.setupNamespace(element);
		// Each attribute is written only when its field is non-null, in a fixed order, so absent
		// attributes stay absent in the output.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "id", id_);
		}
		// An empty but non-null class list still reaches setAttributePropertyByStringList, so the
		// attribute is written.
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(
								element, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "title", title_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "style", style_);
		}
		// xml:lang is set by namespace URI and also passes rNSContext_, which the helper has
		// available for working out the prefix.
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(
								element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		if (lang_ != null) {
			URelaxer.setAttributePropertyByLocale(
								element, "lang", lang_);
		}
		if (dir_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "dir", dir_);
		}
		if (onclick_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onclick", onclick_);
		}
		if (ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "ondblclick", ondblclick_);
		}
		if (onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onmousedown", onmousedown_);
		}
		if (onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onmouseup", onmouseup_);
		}
		if (onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onmouseover", onmouseover_);
		}
		if (onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onmousemove", onmousemove_);
		}
		if (onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onmouseout", onmouseout_);
		}
		if (onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onkeypress", onkeypress_);
		}
		if (onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onkeydown", onkeydown_);
		}
		if (onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "onkeyup", onkeyup_);
		}
		if (cite_ != null) {
			URelaxer.setAttributePropertyByString(
								element, "cite", cite_);
		}
		{
			// Each child builds its own element under this one, in list order. Text children
			// become text nodes and nested elements recurse.
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeElement(element);
			}
		}
	
		// Appended last, after it is fully built, so rParentNode receives the finished subtree in
		// one step.
		rParentNode.appendChild(element);
	}

	public void setup(File f)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		// Reuses the URL path, so a file and its URL are parsed the same way.
		java.net.URL u = f.toURL();

		setup(u);

	}

	public void setup(String uri)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		// Parses into a DOM document and then reads its root element through setup(Document).
		// Parse errors propagate and leave the fields as they were.
		org.w3c.dom.Document rDocument = UJAXP.getDocument(uri, 2);

		setup(rDocument);
	}

	public void setup(java.net.URL u)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		// Same as the other parse overloads; only the input type passed to UJAXP.getDocument
		// differs.
		org.w3c.dom.Document rDocument = UJAXP.getDocument(u, 2);

		setup(rDocument);
	}

	public void setup(java.io.InputStream is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		org.w3c.dom.Document rDocument = UJAXP.getDocument(is, 2);

		setup(rDocument);
	}

	public void setup(org.xml.sax.InputSource is)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		org.w3c.dom.Document rDocument = UJAXP.getDocument(is, 2);

		setup(rDocument);
	}

	public void setup(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {

		org.w3c.dom.Document rDocument = UJAXP.getDocument(reader, 2);

		setup(rDocument);
	}

	public org.w3c.dom.Document makeDocument()
			throws
		javax.xml.parsers.ParserConfigurationException {
		// Makes an empty document and makes this blockquote its root element through makeElement.
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Replaces all children with one text node holding value. setContentByString does the same.
	 */
	public void setContent(String  value) {
		setContent(new RString(value));
	}

	public void setContentByString(String  value) {
		setContent(new RString(value));
	}

	/**
	 * Appends a text node after the existing children; addContentByString is identical.
	 */
	public void addContent(String  value) {
		addContent(new RString(value));
	}

	public void addContentByString(String  value) {
		addContent(new RString(value));
	}

	/**
	 * Wraps the DOM node in an RString and makes it the only child.
	 */
	public void setContent(org.w3c.dom.Node rNode) {
		setContent(new RString(rNode));
	}

	public void setContentByString(org.w3c.dom.Node rNode) {
		setContent(new RString(rNode));
	}

	/**
	 * Wraps the DOM node in an RString and appends it after the existing children.
	 */
	public void addContent(org.w3c.dom.Node rNode) {
		addContent(new RString(rNode));
	}

	public void addContentByString(org.w3c.dom.Node rNode) {
		addContent(new RString(rNode));
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 * Replaces the namespace context used by makeElement and the text writers; later output uses
	 * the prefixes and declarations of the new context.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final String getId() {
		return id_;
	}

	/**
	 * Stores the id, and when this node has a context, also registers this node in it under that
	 * id. With no context, it only stores the value.
	 */
	public final void setId(String id) {
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns a new array, so changing it does not change the stored list. Returns null when the
	 * attribute is absent and an empty array when the list is empty.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null) {
			return null;
		} else {
			java.lang.String rArray[] = new String[classValue_.size()];
			rArray = (java.lang.String[])classValue_.toArray(rArray);
			return rArray;
		}
	}

	/**
	 * Replaces the list with the array's values in order. An empty array leaves a present but
	 * empty attribute, not an absent one. The array must not be null.
	 */
	public final void setClassValue(String rArray[]) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.clear();
		for(int i = 0; i < rArray.length; i++) {
			addClassValue(rArray[i]);
		}
	}

	/**
	 * Replaces the whole list with this single value and makes the attribute present.
	 */
	public final void setClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Appends one value, creating the list first if the attribute was absent.
	 */
	public final void addClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * Appends each element in order through addClassValue(String). The array must not be null.
	 */
	public final void addClassValue(String rArray[]) {
		for(int i = 0; i < rArray.length; i++) {
			addClassValue(rArray[i]);
		}
	}

	/**
	 * -1 means the attribute is absent; 0 means present but empty. Callers must check for -1
	 * before using the result as a bound.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			return -1;
		} else {
			return classValue_.size();
		}
	}

	/**
	 * Requires the attribute to be present, with index from 0 to sizeClassValue()-1; otherwise the
	 * list access throws.
	 */
	public final String getClassValue(int index) {
		return (String) classValue_.get(index);
	}

	/**
	 * Replaces the value at index, which must already exist. On a freshly created empty list,
	 * every index is out of range.
	 */
	public final void setClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.set(index, classValue);
	}

	/**
	 * Inserts at index (0 to size), shifting later values right. For example, adding "x" at 1 into
	 * [a, b] gives [a, x, b].
	 */
	public final void addClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.add(index, classValue);
	}

	/**
	 * If the attribute was absent, it becomes present but empty before the removal is tried, and a
	 * list created this way has no valid index.
	 */
	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.remove(index);
	}

	/**
	 * Removes only the first value equal to classValue, by List.remove(Object). When the attribute
	 * was absent, it becomes present and empty, so output then writes a class attribute.
	 */
	public final void removeClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Leaves an absent attribute absent; a present one becomes an empty list that is still
	 * written.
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

	public final void setTitle(String title) {
		title_ = title;
	}

	public final String getStyle() {
		return style_;
	}

	public final void setStyle(String style) {
		style_ = style;
	}

	public final Locale getXmlLang() {
		return xmlLang_;
	}

	public final void setXmlLang(Locale xmlLang) {
		xmlLang_ = xmlLang;
	}

	public final Locale getLang() {
		return lang_;
	}

	public final void setLang(Locale lang) {
		lang_ = lang;
	}

	public final String getDir() {
		return dir_;
	}

	public final void setDir(String dir) {
		dir_ = dir;
	}

	public final String getOnclick() {
		return onclick_;
	}

	public final void setOnclick(String onclick) {
		onclick_ = onclick;
	}

	public final String getOndblclick() {
		return ondblclick_;
	}

	public final void setOndblclick(String ondblclick) {
		ondblclick_ = ondblclick;
	}

	public final String getOnmousedown() {
		return onmousedown_;
	}

	public final void setOnmousedown(String onmousedown) {
		onmousedown_ = onmousedown;
	}

	public final String getOnmouseup() {
		return onmouseup_;
	}

	public final void setOnmouseup(String onmouseup) {
		onmouseup_ = onmouseup;
	}

	public final String getOnmouseover() {
		return onmouseover_;
	}

	public final void setOnmouseover(String onmouseover) {
		onmouseover_ = onmouseover;
	}

	public final String getOnmousemove() {
		return onmousemove_;
	}

	public final void setOnmousemove(String onmousemove) {
		onmousemove_ = onmousemove;
	}

	public final String getOnmouseout() {
		return onmouseout_;
	}

	public final void setOnmouseout(String onmouseout) {
		onmouseout_ = onmouseout;
	}

	public final String getOnkeypress() {
		return onkeypress_;
	}

	public final void setOnkeypress(String onkeypress) {
		onkeypress_ = onkeypress;
	}

	public final String getOnkeydown() {
		return onkeydown_;
	}

	public final void setOnkeydown(String onkeydown) {
		onkeydown_ = onkeydown;
	}

	public final String getOnkeyup() {
		return onkeyup_;
	}

	public final void setOnkeyup(String onkeyup) {
		onkeyup_ = onkeyup;
	}

	public final String getCite() {
		return cite_;
	}

	public final void setCite(String cite) {
		cite_ = cite;
	}

	/**
	 * Returns a new array in document order; changes to the array do not change the children.
	 */
	public final IXhBlockMixMixed[] getContent() {
		IXhBlockMixMixed rArray[] = new IXhBlockMixMixed[content_.size()];
		rArray = (IXhBlockMixMixed[])content_.toArray(rArray);
		return rArray;
	}

	/**
	 * Replaces all children with the array's entries in order. Each gets this node as parent and
	 * this node's context; addContent already does both, and the two loops that follow set them
	 * again.
	 */
	public final void setContent(IXhBlockMixMixed rArray[]) {
		content_.clear();
		for(int i = 0; i < rArray.length; i++) {
			addContent(rArray[i]);
		}
		for(int i = 0; i < rArray.length; i++) {
			rArray[i].rSetParentRNode(this);
		}
		for(int i = 0; i < rArray.length; i++) {
			rArray[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces all children with just this one, linked to this node as parent and given its
	 * context.
	 */
	public final void setContent(IXhBlockMixMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends the child and links it to this node. The child's rSetRContext can give it an
	 * automatic id when this node has a context.
	 */
	public final void addContent(IXhBlockMixMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	public final void addContent(IXhBlockMixMixed rArray[]) {
		for(int i = 0; i < rArray.length; i++) {
			addContent(rArray[i]);
		}
		for(int i = 0; i < rArray.length; i++) {
			rArray[i].rSetParentRNode(this);
		}
		for(int i = 0; i < rArray.length; i++) {
			rArray[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Counts all children, both text and element nodes.
	 */
	public final int sizeContent() {
		return content_.size();
	}

	public final IXhBlockMixMixed getContent(int index) {
		return (IXhBlockMixMixed) content_.get(index);
	}

	/**
	 * Replaces the child at an existing index and sets its parent. Unlike
	 * addContent(IXhBlockMixMixed), it does not pass this node's context to the new child.
	 */
	public final void setContent(int index, IXhBlockMixMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index (0 to size) and sets the parent only; the context is not passed on.
	 */
	public final void addContent(int index, IXhBlockMixMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Removes the entry at index. The removed child's parent link is not changed by this method.
	 */
	public final void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first child equal to content, by List.remove(Object).
	 */
	public final void removeContent(IXhBlockMixMixed content) {
		content_.remove(content);
	}

	public final void clearContent() {
		content_.clear();
	}

	/**
	 * Returns only the element markup built by makeTextElement, with nothing added before it.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag, the namespace mappings, every non-null attribute in a fixed order, any
	 * attributes the children add, then the children's text and the end tag. Each present
	 * attribute adds a space, its qualified name, =", the value and a closing quote.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The element prefix is looked up once and reused for the end tag, so the start and end
		// names always agree.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		// Both lang values are written from URelaxer.getString(Locale) without escapeAttrQuot,
		// unlike the string attributes around them.
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		if (cite_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "cite", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
			buffer.append("\"");
		}
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				// Children are asked for attributes before the start tag is closed. This class's
				// own makeTextAttribute writes nothing, so a nested blockquote adds nothing here.
				content.makeTextAttribute(buffer);
			}
		}

		// The start tag is always closed with '>' and a separate end tag is written, even when
		// there are no children.
		buffer.append(">");
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeTextElement(buffer);
			}
		}

		buffer.append("</");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		buffer.append(">");
	}

	/**
	 * Same output sequence as the StringBuffer version, written to a Writer. Write failures
	 * propagate as IOException and can leave partial markup in the writer.
	 */
	public void makeTextElement(java.io.Writer buffer)
			throws
				java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if (title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		if (cite_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "cite", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
			buffer.write("\"");
		}
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeTextAttribute(buffer);
			}
		}

		buffer.write(">");
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeTextElement(buffer);
			}
		}

		buffer.write("</");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again for a PrintWriter. PrintWriter does not throw on write errors; it
	 * records them for checkError.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if (title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		if (cite_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "cite", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(URelaxer.getString(getCite())));
			buffer.print("\"");
		}
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeTextAttribute(buffer);
			}
		}

		buffer.print(">");
		{
			int content_size = content_.size();
			for(int content_index = 0; content_index < content_size; content_index++) {
				IXhBlockMixMixed content = (IXhBlockMixMixed)
					content_.get(content_index);
				content.makeTextElement(buffer);
			}
		}

		buffer.print("</");
		URelaxer.makeQName(prefix, "blockquote", buffer);
		buffer.print(">");
	}

	/**
	 * A blockquote adds no attributes to its parent's start tag when it appears as a child.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * Each AsString getter turns the stored value into text through URelaxer.getString. The class
	 * form converts the whole array returned by getClassValue.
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

	public String getCiteAsString() {
		return URelaxer.getString(getCite());
	}

	public void setIdByString(String id) {
		setId(id);
	}

	/**
	 * Splits the text into values with URelaxer.getStringList and replaces the class list with
	 * them.
	 */
	public void setClassValueByString(String classValue) {
		setClassValue(
			URelaxer.getStringList(classValue));
	}

	public void setTitleByString(String title) {
		setTitle(title);
	}

	public void setStyleByString(String style) {
		setStyle(style);
	}

	/**
	 * Parses the text into a Locale with URelaxer.getLocale before storing it; setLangByString
	 * does the same for lang.
	 */
	public void setXmlLangByString(String xmlLang) {
		setXmlLang(
			URelaxer.getLocale(xmlLang));
	}

	public void setLangByString(String lang) {
		setLang(
			URelaxer.getLocale(lang));
	}

	public void setDirByString(String dir) {
		setDir(dir);
	}

	public void setOnclickByString(String onclick) {
		setOnclick(onclick);
	}

	public void setOndblclickByString(String ondblclick) {
		setOndblclick(ondblclick);
	}

	public void setOnmousedownByString(String onmousedown) {
		setOnmousedown(onmousedown);
	}

	public void setOnmouseupByString(String onmouseup) {
		setOnmouseup(onmouseup);
	}

	public void setOnmouseoverByString(String onmouseover) {
		setOnmouseover(onmouseover);
	}

	public void setOnmousemoveByString(String onmousemove) {
		setOnmousemove(onmousemove);
	}

	public void setOnmouseoutByString(String onmouseout) {
		setOnmouseout(onmouseout);
	}

	public void setOnkeypressByString(String onkeypress) {
		setOnkeypress(onkeypress);
	}

	public void setOnkeydownByString(String onkeydown) {
		setOnkeydown(onkeydown);
	}

	public void setOnkeyupByString(String onkeyup) {
		setOnkeyup(onkeyup);
	}

	/**
	 * The only ByString setter here besides the class and lang forms that passes its value through
	 * a URelaxer conversion; the others store it directly.
	 */
	public void setCiteByString(String cite) {
		setCite(
			URelaxer.getString(cite));
	}

	/**
	 * Returns the element markup. If building it throws, it returns Object.toString (class name
	 * and hash code) instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns what the visitor returns for this node.
	 */
	public boolean enter(IRVisitor rVisitor) {
		return rVisitor.enter(this);
	}

	public void leave(IRVisitor rVisitor) {
		rVisitor.leave(this);
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Returns a new array of the children in order, text nodes included, so callers cannot change
	 * content_ through it.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new java.util.ArrayList();
		classNodes.addAll(content_);
		IRNode nodes[] = new IRNode[classNodes.size()];
		nodes = (IRNode[])classNodes.toArray(nodes);
		return nodes;
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Sets the context here and on every child, recursing through the tree. If this node has no id
	 * and the context is non-null, it takes an automatic one, then registers through setId. For
	 * example, a blockquote with no id and two children passes the context to both children first
	 * and only then gets its own id. With a null context, the id is left as it was and nothing is
	 * registered.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for(int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Walks up the parent links until a node has its own context, and returns null at a root with
	 * none. For example, a node with no context under a parent with no context under a root with
	 * context C returns C.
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
	 * True only when the element is an XHTML blockquote whose children can all be used up by the
	 * accepted element tests. A child that matches no test stops the loop and fails the check at
	 * the end.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		// A wrong name or namespace fails at once, without scanning any children.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "blockquote")) {
			return false;
		}
		// The stack covers this element's children only, so the tests below look only one level
		// down, each recursing into its own children.
		RStack rstack = new RStack(element);
		boolean $match$ = false;
		if (RString.isMatch(rstack)) {
			$match$ = true;
		}
		// This first chain tries one element; a blockquote that is empty or holds only text goes
		// on to the loop below. Its order must stay the same as the loop in init and the loop
		// below, because the first branch that accepts the next child wins.
		if (XhObject.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhInput.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhA.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhImg.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhTable.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhTextarea.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhButton.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhOl.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhHr.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhLabel.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhDl.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhMenu.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH2.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH3.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH5.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH6.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhQ.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhAcronym.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhBig.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhDiv.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhMap.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH1.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhH4.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhCenter.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhAbbr.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhCode.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhEm.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhKbd.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhStrong.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSmall.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSub.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhS.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhU.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhVar.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhCite.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSamp.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhStrike.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhApplet.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhIframe.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhFont.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhBdo.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSelect.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhIsindex.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhScript.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhBr.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhBasefont.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhDel.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhIns.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhP.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhI.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhUl.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhDir.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhFieldset.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhForm.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhAddress.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if(isMatchHungry(rstack)) {
			// Reached when this class's own isMatchHungry accepted a nested blockquote, so the
			// check recurses once for each level of nesting.
			$match$ = true;
		}
		else if (XhPre.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhNoscript.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhDfn.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSpan.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhB.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhSup.isMatchHungry(rstack)) {
			$match$ = true;
		}
		else if (XhTt.isMatchHungry(rstack)) {
			$match$ = true;
		}
// Each pass uses up one child through the first test that accepts it and starts over. The loop
// ends at the first child that no test accepts, or when no children are left.
LOOP_CONTENT:
		for(;;) {
			if (XhObject.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhInput.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhA.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhImg.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhTable.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhTextarea.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhButton.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhOl.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhHr.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhLabel.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhDl.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhMenu.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH2.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH3.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH5.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH6.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhQ.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhAcronym.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhBig.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhDiv.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhMap.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH1.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhH4.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhCenter.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhAbbr.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhCode.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhEm.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhKbd.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhStrong.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSmall.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSub.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhS.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhU.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhVar.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhCite.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSamp.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhStrike.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhApplet.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhIframe.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhFont.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhBdo.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSelect.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhIsindex.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhScript.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhBr.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhBasefont.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhDel.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhIns.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhP.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhI.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhUl.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhDir.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhFieldset.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhForm.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhAddress.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if(isMatchHungry(rstack)) {
				// Nested blockquotes are checked recursively here as well, in the same place in
				// the order as in init.
				$match$ = true;
				continue;
			}
			else if (XhPre.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhNoscript.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhDfn.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSpan.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhB.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhSup.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			else if (XhTt.isMatchHungry(rstack)) {
				$match$ = true;
				continue;
			}
			// Stops at the first child that no test accepts; the check after the loop then decides
			// the result.
			break LOOP_CONTENT;
		}
		// Any child still left means something was not accepted. For example, an li child matches
		// no test here, stays on the stack, and makes the whole element fail.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming, so init can call this and then let the factory take the element. It
	 * returns false when no element is next.
	 */
	public static boolean isMatch(RStack rstack) {
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * Pops the element only on success, so a failed test leaves the stack as it was for the next
	 * candidate in the caller's chain.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
