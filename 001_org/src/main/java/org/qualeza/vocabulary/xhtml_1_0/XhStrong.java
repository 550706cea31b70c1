/*
 * Models one XHTML strong element in the XHTML namespace, with its common attributes and an
 * ordered list of mixed inline children. Input flows in through the constructors and setup
 * overloads: files, URLs, streams and readers are parsed by UJAXP into a DOM document, and init
 * reads the root element's attributes and then takes child nodes off an RStack, building each
 * through the factory. Output flows out through makeElement for DOM or through makeTextElement for
 * StringBuffer, Writer or PrintWriter, in a fixed attribute order followed by the children in list
 * order. Children get this node as parent and share its RContext, which also records ids; the
 * static isMatch methods test an element before it is parsed.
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
 * The implemented content-model interfaces let an instance be stored in any child list typed by
 * them, so one class serves the inline, flow and block mixed models.
 */
public class XhStrong implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,IXhInlineModelMixed,IXhInlineModelMixedChoice,IXhFlowModelMixed,IXhFlowModelMixedChoice,IXhBlockMixMixed,IXhBlockMixMixedChoice {
	/**
	 * Built with this node and the XHTML namespace URI. init records the parsed element's
	 * namespace declarations here, and every output method asks it for the element prefix and the
	 * namespace mappings to write. rSetRNSContext can replace it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.w3.org/1999/xhtml");
	/**
	 * setDir stores any string, so these two values are offered to callers and are not checked
	 * against.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	private String id_;
	/**
	 * Null means the class attribute is absent and none is written, while an empty list still
	 * counts as present. sizeClassValue reports the two cases as -1 and 0.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * Holds xml:lang, which is read and written by the XML namespace URI. lang_ below is the
	 * separate un-namespaced lang attribute.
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
	 * Children in document order. Every output method walks this list front to back, so list order
	 * is output order.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by the containing node when this one is added as a child. rGetRContextResolved follows
	 * it upward when no context is attached here.
	 */
	private IRNode parentRNode_;
	/**
	 * Shared context. While it is non-null, setId registers the id here, and rSetRContext pushes
	 * it down to every child.
	 */
	private RContext rContext_;

	/**
	 * Leaves every attribute null and the content list empty.
	 */
	public XhStrong() {
	}

	/**
	 * Copies through setup(XhStrong), so the children are cloned rather than shared with the
	 * source.
	 */
	public XhStrong(final XhStrong source) {
		setup(source);
	}

	/**
	 * Pops the stack's next element, so the caller's stack moves past this strong element.
	 */
	public XhStrong(final RStack stack) {
		setup(stack);
	}

	/**
	 * Reads only the document's root element.
	 */
	public XhStrong(final Document document) {
		setup(document.getDocumentElement());
	}

	public XhStrong(final Element element) {
		setup(element);
	}

	/**
	 * These parsing constructors pass their input to the matching setup overload. Parser and I/O
	 * exceptions reach the caller unchanged.
	 */
	public XhStrong(final File file) throws IOException,SAXException,ParserConfigurationException {
		setup(file);
	}

	public XhStrong(final String urlstr) throws IOException,SAXException,ParserConfigurationException {
		setup(urlstr);
	}

	public XhStrong(final URL url) throws IOException,SAXException,ParserConfigurationException {
		setup(url);
	}

	public XhStrong(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
		setup(in);
	}

	public XhStrong(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
		setup(is);
	}

	public XhStrong(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each attribute goes through its setter, so setId also registers the copied id with this
	 * node's context if one is attached. The class list is rebuilt entry by entry so the two
	 * instances do not share a list. The content is cleared and refilled with clones.
	 */
	public void setup(final XhStrong source) {
		setId(source.getId());
{
			// A missing class list in the source stays null here rather than becoming empty, so
			// the copy writes no class attribute, just as the source would not.
			final String[] classValue = source.getClassValue();
			if(classValue != null) {
				setClassValue(classValue);
			}else {
				classValue_ = null;
			}
		}
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setXmlLang(source.getXmlLang());
		setLang(source.getLang());
		setDir(source.getDir());
		setOnclick(source.getOnclick());
		setOndblclick(source.getOndblclick());
		setOnmousedown(source.getOnmousedown());
		setOnmouseup(source.getOnmouseup());
		setOnmouseover(source.getOnmouseover());
		setOnmousemove(source.getOnmousemove());
		setOnmouseout(source.getOnmouseout());
		setOnkeypress(source.getOnkeypress());
		setOnkeydown(source.getOnkeydown());
		setOnkeyup(source.getOnkeyup());
{
			// Clearing first makes setup replace any existing children instead of appending to
			// them. Each child is cloned and then passed through addContent, which makes this node
			// its parent.
			this.content_.clear();
			final int size = source.content_.size();
			for(int i = 0;i < size;i++) {
				addContent((IXhInlineModelMixed)(source.getContent(i).clone()));
			}
		}
	}

	public void setup(final Document document) {
		setup(document.getDocumentElement());
	}

	/**
	 * Overwrites every attribute field and the children with whatever the element holds.
	 */
	public void setup(final Element ELEMENT) {
		init(ELEMENT);
	}

	/**
	 * Consumes the element by popping it, unlike isMatch(RStack), which only peeks.
	 */
	public void setup(final RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads every attribute field from the element, then rebuilds the content list from the
	 * element's children. Each loop pass hands the stack's next item to the first candidate type
	 * whose isMatch accepts it, and that type's factory method consumes it. Parsing ends silently
	 * at the first item no candidate accepts, so callers who need the whole element checked should
	 * call isMatch first.
	 */
	private void init(final Element ELEMENT) {
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack built from this element, so consuming children here leaves the caller's
		// stack alone.
		RStack stack = new RStack(ELEMENT);
		// Recording the declarations before output lets makeElement and makeTextElement write the
		// same namespace mappings back.
		rNSContext_.declareNamespace(ELEMENT);
		id_ = URelaxer.getAttributePropertyAsString(ELEMENT,"id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(ELEMENT,"class");
		title_ = URelaxer.getAttributePropertyAsString(ELEMENT,"title");
		style_ = URelaxer.getAttributePropertyAsString(ELEMENT,"style");
		// Looked up by the XML namespace URI, so xml:lang and a plain lang attribute land in
		// different fields.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(ELEMENT,"http://www.w3.org/XML/1998/namespace","lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(ELEMENT,"lang");
		dir_ = URelaxer.getAttributePropertyAsString(ELEMENT,"dir");
		onclick_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onclick");
		ondblclick_ = URelaxer.getAttributePropertyAsString(ELEMENT,"ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(ELEMENT,"onkeyup");
		// Clearing here means a second setup call on the same instance replaces the children
		// instead of adding to them.
		content_.clear();
{
			// Candidates are tried in the fixed order below, and only the first match on each pass
			// is taken. A maintainer adding a child type must place it so that it does not shadow
			// a later candidate.
			while(true) {
				// Text is tried before any element type on every pass, so text runs and elements
				// can alternate freely.
				if(RString.isMatch(stack)) {
					addContent(factory.createRString(stack));
				}else if(XhMap.isMatch(stack)) {
					addContent(factory.createXhMap(stack));
				}else if(XhApplet.isMatch(stack)) {
					addContent(factory.createXhApplet(stack));
				}else if(XhIframe.isMatch(stack)) {
					addContent(factory.createXhIframe(stack));
				}else if(XhFont.isMatch(stack)) {
					addContent(factory.createXhFont(stack));
				}else if(XhBdo.isMatch(stack)) {
					addContent(factory.createXhBdo(stack));
				}else if(XhScript.isMatch(stack)) {
					addContent(factory.createXhScript(stack));
				}else if(XhBr.isMatch(stack)) {
					addContent(factory.createXhBr(stack));
				}else if(XhBasefont.isMatch(stack)) {
					addContent(factory.createXhBasefont(stack));
				}else if(XhDel.isMatch(stack)) {
					addContent(factory.createXhDel(stack));
				}else if(XhIns.isMatch(stack)) {
					addContent(factory.createXhIns(stack));
				}else if(XhButton.isMatch(stack)) {
					addContent(factory.createXhButton(stack));
				}else if(XhInput.isMatch(stack)) {
					addContent(factory.createXhInput(stack));
				}else if(XhLabel.isMatch(stack)) {
					addContent(factory.createXhLabel(stack));
				}else if(XhSelect.isMatch(stack)) {
					addContent(factory.createXhSelect(stack));
				}else if(XhTextarea.isMatch(stack)) {
					addContent(factory.createXhTextarea(stack));
				}else if(XhNoscript.isMatch(stack)) {
					addContent(factory.createXhNoscript(stack));
				}else if(XhAbbr.isMatch(stack)) {
					addContent(factory.createXhAbbr(stack));
				}else if(XhAcronym.isMatch(stack)) {
					addContent(factory.createXhAcronym(stack));
				}else if(XhCite.isMatch(stack)) {
					addContent(factory.createXhCite(stack));
				}else if(XhCode.isMatch(stack)) {
					addContent(factory.createXhCode(stack));
				}else if(XhDfn.isMatch(stack)) {
					addContent(factory.createXhDfn(stack));
				}else if(XhEm.isMatch(stack)) {
					addContent(factory.createXhEm(stack));
				}else if(XhKbd.isMatch(stack)) {
					addContent(factory.createXhKbd(stack));
				}else if(XhQ.isMatch(stack)) {
					addContent(factory.createXhQ(stack));
				}else if(XhSamp.isMatch(stack)) {
					addContent(factory.createXhSamp(stack));
				}else if(XhSpan.isMatch(stack)) {
					addContent(factory.createXhSpan(stack));
				}else if(XhStrong.isMatch(stack)) {
					// A nested strong element is built by the same factory path, which recurses
					// into this class's stack constructor and so into init.
					addContent(factory.createXhStrong(stack));
				}else if(XhVar.isMatch(stack)) {
					addContent(factory.createXhVar(stack));
				}else if(XhA.isMatch(stack)) {
					addContent(factory.createXhA(stack));
				}else if(XhImg.isMatch(stack)) {
					addContent(factory.createXhImg(stack));
				}else if(XhObject.isMatch(stack)) {
					addContent(factory.createXhObject(stack));
				}else if(XhB.isMatch(stack)) {
					addContent(factory.createXhB(stack));
				}else if(XhBig.isMatch(stack)) {
					addContent(factory.createXhBig(stack));
				}else if(XhI.isMatch(stack)) {
					addContent(factory.createXhI(stack));
				}else if(XhSmall.isMatch(stack)) {
					addContent(factory.createXhSmall(stack));
				}else if(XhSub.isMatch(stack)) {
					addContent(factory.createXhSub(stack));
				}else if(XhSup.isMatch(stack)) {
					addContent(factory.createXhSup(stack));
				}else if(XhTt.isMatch(stack)) {
					addContent(factory.createXhTt(stack));
				}else if(XhS.isMatch(stack)) {
					addContent(factory.createXhS(stack));
				}else if(XhStrike.isMatch(stack)) {
					addContent(factory.createXhStrike(stack));
				}else if(XhU.isMatch(stack)) {
					addContent(factory.createXhU(stack));
				}else {
					// Reached when nothing matches the next item or the stack is exhausted. Any
					// remaining children are left unread, and no error is raised.
					break;
				}
			}
		}
	}

    /**
     * Delegates to the factory with this instance as the source, so the object returned depends on
     * the factory that is installed.
     */
    public Object clone() {
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhStrong(this);
	}

	/**
	 * Builds a namespaced strong element in the target's document and sets only the non-null
	 * attributes. Each child then appends its own element beneath it. The finished element is
	 * attached to node as its last child.
	 */
	public void makeElement(Node node) {
		Document DOCUMENT;
		// A Document has no owner document in DOM, so it has to be used directly as the node
		// factory.
		if(node instanceof Document) {
			DOCUMENT = (Document)node;
		}else {
			DOCUMENT = node.getOwnerDocument();
		}
		Element ELEMENT;
    	ELEMENT = DOCUMENT.createElementNS("http://www.w3.org/1999/xhtml","strong");
		// Applies this node's recorded namespace declarations to the new element before any
		// attribute is set.
		rNSContext_.setupNamespace(ELEMENT);
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"id",id_);
		}
		if(classValue_ != null) {
			// The whole list goes out as one class attribute. An empty but non-null list still
			// produces the attribute.
			URelaxer.setAttributePropertyByStringList(ELEMENT,"class",classValue_);
		}
		if(title_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"title",title_);
		}
		if(style_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"style",style_);
		}
		// This call also passes the namespace context, so the helper can resolve a prefix for the
		// XML namespace.
		if(xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(ELEMENT,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
		}
		if(lang_ != null) {
			URelaxer.setAttributePropertyByLocale(ELEMENT,"lang",lang_);
		}
		if(dir_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"dir",dir_);
		}
		if(onclick_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onclick",onclick_);
		}
		if(ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"ondblclick",ondblclick_);
		}
		if(onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onmousedown",onmousedown_);
		}
		if(onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onmouseup",onmouseup_);
		}
		if(onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onmouseover",onmouseover_);
		}
		if(onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onmousemove",onmousemove_);
		}
		if(onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onmouseout",onmouseout_);
		}
		if(onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onkeypress",onkeypress_);
		}
		if(onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onkeydown",onkeydown_);
		}
		if(onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(ELEMENT,"onkeyup",onkeyup_);
		}
		{
			// Each child appends itself under ELEMENT, so the DOM order follows content_ order.
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeElement(ELEMENT);
			}
		}
		// The subtree is attached only after it is complete.
		node.appendChild(ELEMENT);
	}

	/**
	 * Converts the file to a URL and parses it through the URL overload.
	 */
	public void setup(final File file) throws IOException,SAXException,ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * The string is handed to UJAXP.getDocument as is, and the root of the returned document is
	 * then read.
	 */
	public void setup(final String urlstr) throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(urlstr,2));
	}

	public void setup(final URL url) throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(url,2));
	}

	public void setup(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(in,2));
	}

	public void setup(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(is,2));
	}

	public void setup(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(reader,2));
	}

	/**
	 * Returns a new document whose root is this element's DOM form.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return(document);
	}

	/**
	 * Replaces all children with a single RString wrapping the text. setContentByString is an
	 * identical alias.
	 */
	public void setContent(final String string) {
		setContent(new RString(string));
	}

	/**
	 * Same effect as setContent(String).
	 */
	public void setContentByString(final String string) {
		setContent(new RString(string));
	}

	/**
	 * Appends one RString child after the existing ones.
	 */
	public void addContent(final String string) {
		addContent(new RString(string));
	}

	public void addContentByString(final String string) {
		addContent(new RString(string));
	}

	/**
	 * Wraps the DOM node in an RString, so it becomes one text-model child.
	 */
	public void setContent(final Node node) {
		setContent(new RString(node));
	}

	public void setContentByString(final Node node) {
		setContent(new RString(node));
	}

	public void addContent(final Node node) {
		addContent(new RString(node));
	}

	public void addContentByString(final Node node) {
		addContent(new RString(node));
	}

	public final RNSContext rGetRNSContext() {
		return(rNSContext_);
	}

	/**
	 * Replacing the context changes the prefixes and mappings used by every later output call.
	 */
	public final void rSetRNSContext(final RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final String getId() {
		return(id_);
	}

	/**
	 * With a context attached, the id is registered there against this node so that lookups by id
	 * can find it. With no context, only the field changes.
	 */
	public final void setId(final String id) {
		id_ = id;
		if(rContext_ != null) {
			rContext_.setIRNode(id,this);
		}
	}

	/**
	 * Returns a new array on each call, so writing into it does not change the node. Returns null
	 * when the attribute is absent.
	 */
	public final String[] getClassValue() {
		if(classValue_ == null) {
			return(null);
		}
		final String[] array = new String[classValue_.size()];
		return((String[])classValue_.toArray(array));
	}

	/**
	 * Creates the list if needed and then replaces its contents. Passing an empty array leaves the
	 * attribute present but empty, and it is still written.
	 */
	public final void setClassValue(final String[] array) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for(int i = 0;i < array.length;i++) {
			addClassValue(array[i]);
		}
	}

	/**
	 * Replaces the whole list with this one entry.
	 */
	public final void setClassValue(final String string) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(string);
	}

	public final void addClassValue(final String string) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(string);
	}

	public final void addClassValue(final String[] array) {
		for(int i = 0;i < array.length;i++) {
			addClassValue(array[i]);
		}
	}

	/**
	 * Returns -1 when the attribute is absent and 0 when it is present but empty. Callers looping
	 * over indices should treat both as no entries.
	 */
	public final int sizeClassValue() {
		if(classValue_ == null) {
			return(-1);
		}
		return(classValue_.size());
	}

	/**
	 * Requires the list to exist, meaning sizeClassValue() >= 0, and the index to lie within it.
	 */
	public final String getClassValue(final int index) {
		return((String)classValue_.get(index));
	}

	public final void setClassValue(final int index,final String string) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(index,string);
	}

	public final void addClassValue(final int index,final String string) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(index,string);
	}

	public final void removeClassValue(final int index) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}

	/**
	 * Removes only the first equal entry, so duplicate class names past the first remain.
	 */
	public final void removeClassValue(final String string) {
		if(classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(string);
	}

	/**
	 * Empties the list but keeps it non-null, so the class attribute is still written, with no
	 * entries. Only the setup copy and init can make the field null again.
	 */
	public final void clearClassValue() {
		if(classValue_ == null) {
			return;
		}
		classValue_.clear();
	}

	public final String getTitle() {
		return(title_);
	}

	public final void setTitle(final String title) {
		title_ = title;
	}

	public final String getStyle() {
		return(style_);
	}

	public final void setStyle(final String style) {
		style_ = style;
	}

	public final Locale getXmlLang() {
		return(xmlLang_);
	}

	public final void setXmlLang(final Locale xmlLang) {
		xmlLang_ = xmlLang;
	}

	public final Locale getLang() {
		return(lang_);
	}

	public final void setLang(final Locale lang) {
		lang_ = lang;
	}

	public final String getDir() {
		return(dir_);
	}

	public final void setDir(final String dir) {
		dir_ = dir;
	}

	public final String getOnclick() {
		return(onclick_);
	}

	public final void setOnclick(final String onclick) {
		onclick_ = onclick;
	}

	public final String getOndblclick() {
		return(ondblclick_);
	}

	public final void setOndblclick(final String ondblclick) {
		ondblclick_ = ondblclick;
	}

	public final String getOnmousedown() {
		return(onmousedown_);
	}

	public final void setOnmousedown(final String onmousedown) {
		onmousedown_ = onmousedown;
	}

	public final String getOnmouseup() {
		return(onmouseup_);
	}

	public final void setOnmouseup(final String onmouseup) {
		onmouseup_ = onmouseup;
	}

	public final String getOnmouseover() {
		return(onmouseover_);
	}

	public final void setOnmouseover(final String onmouseover) {
		onmouseover_ = onmouseover;
	}

	public final String getOnmousemove() {
		return(onmousemove_);
	}

	public final void setOnmousemove(final String onmousemove) {
		onmousemove_ = onmousemove;
	}

	public final String getOnmouseout() {
		return(onmouseout_);
	}

	public final void setOnmouseout(final String onmouseout) {
		onmouseout_ = onmouseout;
	}

	public final String getOnkeypress() {
		return(onkeypress_);
	}

	public final void setOnkeypress(final String onkeypress) {
		onkeypress_ = onkeypress;
	}

	public final String getOnkeydown() {
		return(onkeydown_);
	}

	public final void setOnkeydown(final String onkeydown) {
		onkeydown_ = onkeydown;
	}

	public final String getOnkeyup() {
		return(onkeyup_);
	}

	public final void setOnkeyup(final String onkeyup) {
		onkeyup_ = onkeyup;
	}

	/**
	 * Returns a new array over the current children. The child objects themselves are shared, not
	 * copied.
	 */
	public final IXhInlineModelMixed[] getContent() {
		final IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return((IXhInlineModelMixed[])content_.toArray(array));
	}

	/**
	 * Replaces all children with the array's elements in order. Each one ends with this node as
	 * parent and carries this node's current RContext.
	 */
	public final void setContent(final IXhInlineModelMixed[] array) {
		content_.clear();
		for(int i = 0;i < array.length;i++) {
			addContent(array[i]);
		}
		for(int i = 0;i < array.length;i++) {
			array[i].rSetParentRNode(this);
		}
		for(int i = 0;i < array.length;i++) {
			array[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces all children with this one object, linking its parent and context when it is
	 * non-null.
	 */
	public final void setContent(final IXhInlineModelMixed object) {
		content_.clear();
		addContent(object);
		if(object != null) {
			object.rSetParentRNode(this);
		}
		if(object != null) {
			object.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends the child, makes this node its parent and gives it this node's RContext. For an
	 * XhStrong child, that context call also reaches its own descendants and may assign it an
	 * automatic id.
	 */
	public final void addContent(final IXhInlineModelMixed object) {
		content_.add(object);
		if(object != null) {
			object.rSetParentRNode(this);
		}
		if(object != null) {
			object.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends in array order. Each element ends linked to this node and its context, just as with
	 * the single-object addContent.
	 */
	public final void addContent(final IXhInlineModelMixed[] array) {
		for(int i = 0;i < array.length;i++) {
			addContent(array[i]);
		}
		for(int i = 0;i < array.length;i++) {
			array[i].rSetParentRNode(this);
		}
		for(int i = 0;i < array.length;i++) {
			array[i].rSetRContext(rGetRContext());
		}
	}

	public final int sizeContent() {
		return(content_.size());
	}

	public final IXhInlineModelMixed getContent(final int index) {
		return((IXhInlineModelMixed)content_.get(index));
	}

	/**
	 * Unlike the appending addContent overloads, this one sets only the parent link and leaves the
	 * child's RContext untouched.
	 */
	public final void setContent(final int index,final IXhInlineModelMixed object) {
		content_.set(index,object);
		if(object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index and shifts later children right. As with setContent(int, ...), only the
	 * parent link is set here.
	 */
	public final void addContent(final int index,final IXhInlineModelMixed object) {
		content_.add(index,object);
		if(object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Removes the child from the list only. The removed child keeps its parent link and its
	 * context.
	 */
	public final void removeContent(final int index) {
		content_.remove(index);
	}

	public final void removeContent(final IXhInlineModelMixed object) {
		content_.remove(object);
	}

	public final void clearContent() {
		content_.clear();
	}

	//[TextDocument]
	public String makeTextDocument() {
		// Serializes this element and its subtree into one string through
		// makeTextElement(StringBuffer).
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}

	//[TextElement]
	public void makeTextElement(final StringBuffer buffer) {
		// Writes the start tag with the prefix that the namespace context maps to XHTML, then the
		// namespace mappings, then each non-null attribute in this fixed order: id, class, title,
		// style, xml:lang, lang, dir and the ten event handlers. A children's attribute pass
		// follows, then '>', each child's text, and the end tag. String values pass through
		// escapeAttrQuot before they are quoted.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix,"strong",buffer);
		rNSContext_.makeNSMappings(buffer);
		if(id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","id",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if(classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","class",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if(title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if(style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","style",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if(xmlLang_ != null) {
			buffer.append(" ");
			// The name is built from the XML namespace URI, so the context supplies that
			// namespace's prefix.
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.append("=\"");
			// The locale values for xml:lang and lang are written through getString without
			// escapeAttrQuot, unlike the string attributes.
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if(lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if(dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if(onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onclick",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if(ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","ondblclick",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if(onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onmousedown",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if(onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseup",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if(onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseover",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if(onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onmousemove",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if(onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseout",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if(onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onkeypress",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if(onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onkeydown",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if(onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("","onkeyup",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		{
			// This pass runs before '>' so that children can add attributes to this start tag.
			// Moving it after the '>' would put their output into the content instead.
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		// Closes the start tag even with no children, so an empty strong element is written as a
		// start and end tag pair, not as a self-closing tag.
		buffer.append(">");
		{
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		// Reuses the prefix looked up at the start, so the start and end tags always match.
		buffer.append("</");
		URelaxer.makeQName(prefix,"strong",buffer);
		buffer.append(">");
	}

	/**
	 * Same output as the StringBuffer overload, sent to a Writer. Any IOException from the writer
	 * propagates. A change to the attribute order or escaping must be made in all three
	 * makeTextElement overloads.
	 */
	public void makeTextElement(final Writer writer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix,"strong",writer);
		rNSContext_.makeNSMappings(writer);
		if(id_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","id",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if(classValue_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","class",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			writer.write("\"");
		}
		if(title_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","title",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			writer.write("\"");
		}
		if(style_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","style",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			writer.write("\"");
		}
		if(xmlLang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(getXmlLang()));
			writer.write("\"");
		}
		if(lang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","lang",writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(getLang()));
			writer.write("\"");
		}
		if(dir_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","dir",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			writer.write("\"");
		}
		if(onclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onclick",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			writer.write("\"");
		}
		if(ondblclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","ondblclick",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			writer.write("\"");
		}
		if(onmousedown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onmousedown",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			writer.write("\"");
		}
		if(onmouseup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onmouseup",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			writer.write("\"");
		}
		if(onmouseover_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onmouseover",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			writer.write("\"");
		}
		if(onmousemove_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onmousemove",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			writer.write("\"");
		}
		if(onmouseout_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onmouseout",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			writer.write("\"");
		}
		if(onkeypress_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onkeypress",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			writer.write("\"");
		}
		if(onkeydown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onkeydown",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			writer.write("\"");
		}
		if(onkeyup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("","onkeyup",writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			writer.write("\"");
		}
		{
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextAttribute(writer);
			}
		}
		writer.write(">");
		{
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.write("</");
		URelaxer.makeQName(prefix,"strong",writer);
		writer.write(">");
	}

	/**
	 * PrintWriter overload with the same output. PrintWriter.print throws no IOException, so write
	 * failures show up only through the writer's checkError.
	 */
	public void makeTextElement(final PrintWriter writer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.print("<");
		URelaxer.makeQName(prefix,"strong",writer);
		rNSContext_.makeNSMappings(writer);
		if(id_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","id",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		if(classValue_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","class",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			writer.print("\"");
		}
		if(title_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","title",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			writer.print("\"");
		}
		if(style_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","style",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			writer.print("\"");
		}
		if(xmlLang_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",writer);
			writer.print("=\"");
			writer.print(URelaxer.getString(getXmlLang()));
			writer.print("\"");
		}
		if(lang_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","lang",writer);
			writer.print("=\"");
			writer.print(URelaxer.getString(getLang()));
			writer.print("\"");
		}
		if(dir_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","dir",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			writer.print("\"");
		}
		if(onclick_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onclick",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			writer.print("\"");
		}
		if(ondblclick_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","ondblclick",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			writer.print("\"");
		}
		if(onmousedown_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onmousedown",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			writer.print("\"");
		}
		if(onmouseup_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onmouseup",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			writer.print("\"");
		}
		if(onmouseover_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onmouseover",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			writer.print("\"");
		}
		if(onmousemove_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onmousemove",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			writer.print("\"");
		}
		if(onmouseout_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onmouseout",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			writer.print("\"");
		}
		if(onkeypress_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onkeypress",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			writer.print("\"");
		}
		if(onkeydown_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onkeydown",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			writer.print("\"");
		}
		if(onkeyup_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("","onkeyup",writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			writer.print("\"");
		}
		{
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextAttribute(writer);
			}
		}
		writer.print(">");
		{
			final int size = content_.size();
			for(int i = 0;i < size;i++) {
				final IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.print("</");
		URelaxer.makeQName(prefix,"strong",writer);
		writer.print(">");
	}

	//[TextAttribute]
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	/**
	 * Like the StringBuffer overload just above, this writes nothing: a strong element adds no
	 * attributes to its parent's start tag during the parent's attribute pass.
	 */
	public void makeTextAttribute(final Writer writer) throws IOException {
	}

	public void makeTextAttribute(final PrintWriter writer) {
	}

	/**
	 * The AsString getters convert each stored value through URelaxer.getString, which is the same
	 * conversion the text output applies before escaping.
	 */
	public String getIdAsString() {
		return(URelaxer.getString(getId()));
	}

	public String getClassValueAsString() {
		return(URelaxer.getString(getClassValue()));
	}

	public String getTitleAsString() {
		return(URelaxer.getString(getTitle()));
	}

	public String getStyleAsString() {
		return(URelaxer.getString(getStyle()));
	}

	public String getXmlLangAsString() {
		return(URelaxer.getString(getXmlLang()));
	}

	public String getLangAsString() {
		return(URelaxer.getString(getLang()));
	}

	public String getDirAsString() {
		return(URelaxer.getString(getDir()));
	}

	public String getOnclickAsString() {
		return(URelaxer.getString(getOnclick()));
	}

	public String getOndblclickAsString() {
		return(URelaxer.getString(getOndblclick()));
	}

	public String getOnmousedownAsString() {
		return(URelaxer.getString(getOnmousedown()));
	}

	public String getOnmouseupAsString() {
		return(URelaxer.getString(getOnmouseup()));
	}

	public String getOnmouseoverAsString() {
		return(URelaxer.getString(getOnmouseover()));
	}

	public String getOnmousemoveAsString() {
		return(URelaxer.getString(getOnmousemove()));
	}

	public String getOnmouseoutAsString() {
		return(URelaxer.getString(getOnmouseout()));
	}

	public String getOnkeypressAsString() {
		return(URelaxer.getString(getOnkeypress()));
	}

	public String getOnkeydownAsString() {
		return(URelaxer.getString(getOnkeydown()));
	}

	public String getOnkeyupAsString() {
		return(URelaxer.getString(getOnkeyup()));
	}

	public void setIdByString(final String string) {
		setId(string);
	}

	/**
	 * Converts the string with URelaxer.getStringList and then replaces the whole class list.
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
	 * Parses the string into a Locale with URelaxer.getLocale before storing it. setLangByString
	 * does the same for lang.
	 */
	public void setXmlLangByString(final String string) {
		setXmlLang(URelaxer.getLocale(string));
	}

	public void setLangByString(final String string) {
		setLang(URelaxer.getLocale(string));
	}

	public void setDirByString(final String string) {
		setDir(string);
	}

	public void setOnclickByString(final String string) {
		setOnclick(string);
	}

	public void setOndblclickByString(final String string) {
		setOndblclick(string);
	}

	public void setOnmousedownByString(final String string) {
		setOnmousedown(string);
	}

	public void setOnmouseupByString(final String string) {
		setOnmouseup(string);
	}

	public void setOnmouseoverByString(final String string) {
		setOnmouseover(string);
	}

	public void setOnmousemoveByString(final String string) {
		setOnmousemove(string);
	}

	public void setOnmouseoutByString(final String string) {
		setOnmouseout(string);
	}

	public void setOnkeypressByString(final String string) {
		setOnkeypress(string);
	}

	public void setOnkeydownByString(final String string) {
		setOnkeydown(string);
	}

	public void setOnkeyupByString(final String string) {
		setOnkeyup(string);
	}

	/**
	 * Returns the serialized element. If serialization throws anything, it falls back to Object's
	 * default text rather than propagating the exception.
	 */
	public String toString() {
		try {
			return(makeTextDocument());
		}catch(Exception e) {
			return(super.toString());
		}
	}

	//[RVisitable]
	public boolean enter(final IRVisitor visitor) {
		// Returns whatever the visitor's enter returns. Walking the children is not done here.
		return(visitor.enter(this));
	}

	/**
	 * Only notifies the visitor. Any ordering between enter, the children and leave belongs to the
	 * visitor or its caller.
	 */
	public void leave(final IRVisitor visitor) {
		visitor.leave(this);
	}

	//[ParentRNode]
	public final IRNode rGetParentRNode() {
		// The node that most recently added this one as a child, or null for a root or a node that
		// was never added.
		return(parentRNode_);
	}

	/**
	 * Only the link is stored. This node's context is not changed here.
	 */
	public final void rSetParentRNode(final IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	//[CONTEXT]
	public IRNode[] rGetRNodes() {
		// Copies the children into an array, so rSetRContext iterates over a snapshot of the list.
		final List classNodes = new ArrayList();
		classNodes.addAll(content_);
		final IRNode[] array = new IRNode[classNodes.size()];
		return((IRNode[])classNodes.toArray(array));
	}

	public final RContext rGetRContext() {
		return(rContext_);
	}

	/**
	 * Stores the context, hands it to every current child, and then makes sure this node has an
	 * id. If the id is null and the context is non-null, the context's makeAutoID supplies one.
	 * setId then registers the id, kept or new, with the context. Example: with no id and a
	 * context attached, the generated id is stored and registered. With a null context, the id is
	 * left as it was.
	 */
	public final void rSetRContext(final RContext rContext) {
		rContext_ = rContext;
		final IRNode[] contextRNodes = rGetRNodes();
		for(int i = 0;i < contextRNodes.length;i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		{
			String id = getId();
			if((id == null)&&(rContext != null)) {
				id = rContext.makeAutoID();
			}
			setId(id);
		}
	}

	/**
	 * Returns the first non-null context found on this node or up its parent chain. Returns null
	 * if the root is reached without one.
	 */
	public RContext rGetRContextResolved() {
		if(rContext_ != null) {
			return(rContext_);
		}
		if(parentRNode_ == null) {
			return(null);
		}
		return(parentRNode_.rGetRContextResolved());
	}

	//[TEST]
	public static boolean isMatch(final Element ELEMENT) {
		// An element matches only if its name and namespace are XHTML strong and every child is
		// consumed. Any child element outside the candidate list below stops the loop before the
		// stack is empty, which makes the result false.
		if(!URelaxer2.isTargetElement(ELEMENT,"http://www.w3.org/1999/xhtml","strong")) {
			return(false);
		}
		// A fresh stack over this element's own children, private to this check.
		RStack STACK = new RStack(ELEMENT);
		boolean $match$ = false;
		// The text check runs once, before the element loop.
		if(RString.isMatch(STACK)) {
			$match$ = true;
		}
		// Each pass lets the first candidate that accepts the next child pop it. The loop ends
		// once every candidate declines, either because the stack is exhausted or because no type
		// accepts the next child.
		while(true) {
			if(XhMap.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhApplet.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhIframe.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhFont.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhBdo.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhScript.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhBr.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhBasefont.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhDel.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhIns.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhButton.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhInput.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhLabel.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSelect.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhTextarea.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhNoscript.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhAbbr.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhAcronym.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhCite.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhCode.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhDfn.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhEm.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhKbd.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhQ.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSamp.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSpan.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhStrong.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhVar.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhA.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhImg.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhObject.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhB.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhBig.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhI.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSmall.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSub.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhSup.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhTt.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhS.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhStrike.isMatchHungry(STACK)) {
				$match$ = true;
			}else if(XhU.isMatchHungry(STACK)) {
				$match$ = true;
			}else {
				break;
			}
		}
		// Any child left unconsumed means the content does not fit, so the element is rejected.
		if(!STACK.isEmptyElement()) {
			return(false);
		}
		return(true);
	}

	/**
	 * Peeks at the next element without consuming it and returns false when there is none. init
	 * relies on this to decide which factory method to call.
	 */
	public static boolean isMatch(final RStack STACK) {
		Element ELEMENT = STACK.peekElement();
		if(ELEMENT == null) {
			return(false);
		}
		return(isMatch(ELEMENT));
	}

	/**
	 * Pops the element only when it matches. On failure the stack is left unchanged, so the next
	 * candidate in a caller's chain sees the same element.
	 */
	public static boolean isMatchHungry(final RStack STACK) {
		Element ELEMENT = STACK.peekElement();
		if(ELEMENT == null) {
			return(false);
		}
		if(isMatch(ELEMENT)) {
			STACK.popElement();
			return(true);
		}
		return(false);
	}
}
