/*
 * Models one XHTML 1.0 td element as a mutable Java object: thirty-one optional attributes held as
 * strings, string lists or locales, plus an ordered list of mixed flow children. Data comes in
 * through the constructors and setup overloads. These either copy another instance, or parse a
 * file, URL, stream or reader into a DOM document and read its root element in init, turning each
 * child item into a typed object through the factory. Data goes out as a DOM element (makeElement,
 * makeDocument) or as markup text written to a StringBuffer, Writer or PrintWriter, with
 * attributes always in the same fixed order. Appended children get this node as parent and share
 * its RContext, and assigning a context pushes it down the tree and registers the id. The static
 * isMatch tests let a parent's parse loop check, on an RStack, whether the next element is a td
 * before consuming it.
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
 * Serializable and Cloneable are declared here, but clone() below builds its copy through the
 * factory rather than through Object.clone. The IRNode and IRVisitable interfaces tie each
 * instance into the parent, context and visitor machinery at the end of the class.
 */
public
class XhTd implements 	Serializable,
											Cloneable,
											IRNSContainer,
											IRVisitable,
											IRNode,
											IXhTrChoice {

	/**
	 * Literal values for the dir, scope, align, valign and nowrap attributes. The setters store
	 * any string they are given without comparing it against these constants, so they only help
	 * callers spell valid values.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String SCOPE_ROW = "row";
	public static final String SCOPE_COL = "col";
	public static final String SCOPE_ROWGROUP = "rowgroup";
	public static final String SCOPE_COLGROUP = "colgroup";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";
	public static final String ALIGN_CHAR = "char";
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String VALIGN_BASELINE = "baseline";
	public static final String NOWRAP_NOWRAP = "nowrap";
	/**
	 * Namespace bookkeeping for this element, created with this node and the XHTML namespace URI.
	 * init feeds it the parsed element's declarations, and makeElement and the makeTextElement
	 * overloads later ask it for the prefix, the namespace mappings and the attribute qualified
	 * names.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String id_;
	/**
	 * Null means the class attribute is absent, and the attribute is then neither written to DOM
	 * nor to text. A non-null but empty list counts as present, so an empty attribute value is
	 * written, and sizeClassValue tells the two apart by returning -1 or 0.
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
	private String abbr_;
	private String axis_;
	/**
	 * Holds the headers attribute as a list of id references, with the same null-means-absent rule
	 * as classValue_. getHeadersAsIRNodes resolves these ids against rContext_.
	 */
	private List headers_ = null;
	private String scope_;
	/**
	 * Span, alignment and size attributes are kept as raw strings with no numeric parsing or range
	 * check. For example, a rowspan of "2" is read as "2" and written back as "2", and a
	 * non-numeric value passes through unchanged as well.
	 */
	private String rowspan_;
	private String colspan_;
	private String align_;
	private String char_;
	private String charoff_;
	private String valign_;
	private String nowrap_;
	private String bgcolor_;
	private String width_;
	private String height_;
	/**
	 * Ordered child items, never null itself, whose order is both the parse order and the output
	 * order. Entries are typed IXhFlowModelMixed and are cast on every read.
	 */
	private List content_ = new ArrayList();
	/**
	 * Back-reference to the node that holds this one. The content methods of the enclosing node
	 * set it, and rGetRContextResolved walks up through it when this node has no context of its
	 * own.
	 */
	private IRNode parentRNode_;
	/**
	 * Shared context for id registration and id lookup. While it is null, setId stores the id
	 * without registering it, and getHeadersAsIRNodes returns null.
	 */
	private RContext rContext_;

	/**
	 * Leaves every attribute null (absent) and the content empty, with no parent and no context.
	 * The object is then filled through setters or a later setup call.
	 */
	public
	XhTd() {
	}

	/**
	 * Copy constructor: the new node gets its own lists and cloned children, so later changes to
	 * either object do not reach the other through these fields.
	 */
	public
	XhTd(final XhTd source) { 
		setup(source);
	}

	/**
	 * Takes the next element off a parent's parse stack. This is how a parse loop higher up in the
	 * tree advances past a td.
	 */
	public
	XhTd(final RStack stack) {
		setup(stack);
	}

	/**
	 * Reads the document's root element, which has to be the td itself and not an enclosing html
	 * page.
	 */
	public
	XhTd(final Document doc) { 
		setup(doc.getDocumentElement());
	}

	public
	XhTd(final Element element) {
		setup(element);
	}

	/**
	 * The parsing constructors from here on share one path: the source is turned into a DOM
	 * document by UJAXP and its root element is read by init. Any IOException, SAXException or
	 * ParserConfigurationException reaches the caller, so no instance is returned if parsing
	 * fails.
	 */
	public
	XhTd(final File file) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(file);
	}

	public
	XhTd(final String uri) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(uri);
	}

	public
	XhTd(final URL url) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(url);
	}

	public
	XhTd(final InputStream in) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(in);
	}

	public
	XhTd(final InputSource is) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(is);
	}

	public
	XhTd(final Reader reader) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(reader);
	}

	/**
	 * Deep copy from another XhTd. Each attribute is copied through its setter, and each child is
	 * cloned and re-added so that the copy owns its children.
	 */
	public void
	setup(final XhTd source) { 
		// setId goes first and registers the copied id with this node's rContext_ if one is
		// already set. On a freshly constructed node rContext_ is still null, so nothing is
		// registered yet; registration then happens when a context is assigned later.
		setId(source.getId());
		// getClassValue and getHeaders return fresh arrays, and the setters copy those arrays
		// element by element into this node's own lists. A null source list stays null here, so an
		// absent attribute stays absent.
		setClassValue(source.getClassValue());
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
		setAbbr(source.getAbbr());
		setAxis(source.getAxis());
		setHeaders(source.getHeaders());
		setScope(source.getScope());
		setRowspan(source.getRowspan());
		setColspan(source.getColspan());
		setAlign(source.getAlign());
		setChar(source.getChar());
		setCharoff(source.getCharoff());
		setValign(source.getValign());
		setNowrap(source.getNowrap());
		setBgcolor(source.getBgcolor());
		setWidth(source.getWidth());
		setHeight(source.getHeight());
		// The old children are dropped first, so calling setup twice on the same node replaces its
		// content instead of appending to it.
		content_.clear();
		final int size = source.content_.size();
		for (int i = 0; i < size; i++) { 
			// The clone is cast back to IXhFlowModelMixed because Object is the declared return
			// type of clone. addContent then makes this node the clone's parent and gives it this
			// node's context.
			addContent((IXhFlowModelMixed)source.getContent(i).clone());
		}
	}

	/**
	 * Passes on the document's root element, in the same way as the Document constructor.
	 */
	public void
	setup(final Document doc) { 
		setup(doc.getDocumentElement());
	}

	public void
	setup(final Element element) { 
		init(element);
	}

	/**
	 * Pops exactly one element from the caller's stack and parses it. The caller is expected to
	 * have checked it with isMatch first, because this method does not test the element name
	 * itself.
	 */
	public void
	setup(final RStack stack) { 
		init(stack.popElement());
	}

	/**
	 * Fills every field from a DOM element. Each attribute absent on the element ends up null
	 * here, so a second parse fully overwrites values left from an earlier one.
	 */
	private void
	init(final Element element) {
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A new stack built over this element, separate from any stack the caller holds. The
		// content loop consumes from it.
		final RStack stack = new RStack(element);
		// The element's namespace declarations are handed to rNSContext_ before anything else.
		// This lets the later output methods reuse the same prefixes and mappings.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class and headers are read as string lists, while the other plain attributes are read as
		// single strings. The same split is used again on output.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up in the XML namespace through URelaxer2. The plain lang attribute
		// on the next line is looked up without a namespace, so both can be present and are stored
		// separately.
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
		abbr_ = URelaxer.getAttributePropertyAsString(element, "abbr");
		axis_ = URelaxer.getAttributePropertyAsString(element, "axis");
		headers_ = URelaxer.getAttributePropertyAsStringList(element, "headers");
		scope_ = URelaxer.getAttributePropertyAsString(element, "scope");
		rowspan_ = URelaxer.getAttributePropertyAsString(element, "rowspan");
		colspan_ = URelaxer.getAttributePropertyAsString(element, "colspan");
		align_ = URelaxer.getAttributePropertyAsString(element, "align");
		char_ = URelaxer.getAttributePropertyAsString(element, "char");
		charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff");
		valign_ = URelaxer.getAttributePropertyAsString(element, "valign");
		nowrap_ = URelaxer.getAttributePropertyAsString(element, "nowrap");
		bgcolor_ = URelaxer.getAttributePropertyAsString(element, "bgcolor");
		width_ = URelaxer.getAttributePropertyAsString(element, "width");
		height_ = URelaxer.getAttributePropertyAsString(element, "height");
		// Clearing here makes a repeated setup on the same instance replace the children instead
		// of adding to them.
		content_.clear();
		// Each pass tries the child types in a fixed order, and the first test that accepts the
		// stack's next item decides which factory method builds the child. The loop only moves
		// forward if each factory call takes its item off the stack, because otherwise the same
		// test would succeed again on the next pass. The loop stops at the first item that no test
		// accepts.
		while (true) { 
			// Character data is tested before any element type, so text between child elements
			// becomes an RString child at its place in the order.
			if (RString.isMatch(stack)) { 
				addContent(factory.createRString(stack));
			} else if (XhMap.isMatch(stack)) { 
				addContent(factory.createXhMap(stack));
			} else if (XhApplet.isMatch(stack)) { 
				addContent(factory.createXhApplet(stack));
			} else if (XhIframe.isMatch(stack)) { 
				addContent(factory.createXhIframe(stack));
			} else if (XhFont.isMatch(stack)) { 
				addContent(factory.createXhFont(stack));
			} else if (XhIsindex.isMatch(stack)) { 
				addContent(factory.createXhIsindex(stack));
			} else if (XhBdo.isMatch(stack)) { 
				addContent(factory.createXhBdo(stack));
			} else if (XhScript.isMatch(stack)) { 
				addContent(factory.createXhScript(stack));
			} else if (XhBr.isMatch(stack)) { 
				addContent(factory.createXhBr(stack));
			} else if (XhBasefont.isMatch(stack)) { 
				addContent(factory.createXhBasefont(stack));
			} else if (XhDel.isMatch(stack)) { 
				addContent(factory.createXhDel(stack));
			} else if (XhIns.isMatch(stack)) { 
				addContent(factory.createXhIns(stack));
			} else if (XhButton.isMatch(stack)) { 
				addContent(factory.createXhButton(stack));
			} else if (XhInput.isMatch(stack)) { 
				addContent(factory.createXhInput(stack));
			} else if (XhLabel.isMatch(stack)) { 
				addContent(factory.createXhLabel(stack));
			} else if (XhSelect.isMatch(stack)) { 
				addContent(factory.createXhSelect(stack));
			} else if (XhTextarea.isMatch(stack)) { 
				addContent(factory.createXhTextarea(stack));
			} else if (XhUl.isMatch(stack)) { 
				addContent(factory.createXhUl(stack));
			} else if (XhOl.isMatch(stack)) { 
				addContent(factory.createXhOl(stack));
			} else if (XhDl.isMatch(stack)) { 
				addContent(factory.createXhDl(stack));
			} else if (XhDir.isMatch(stack)) { 
				addContent(factory.createXhDir(stack));
			} else if (XhMenu.isMatch(stack)) { 
				addContent(factory.createXhMenu(stack));
			} else if (XhFieldset.isMatch(stack)) { 
				addContent(factory.createXhFieldset(stack));
			} else if (XhForm.isMatch(stack)) { 
				addContent(factory.createXhForm(stack));
			} else if (XhNoscript.isMatch(stack)) { 
				addContent(factory.createXhNoscript(stack));
			} else if (XhAbbr.isMatch(stack)) { 
				addContent(factory.createXhAbbr(stack));
			} else if (XhAcronym.isMatch(stack)) { 
				addContent(factory.createXhAcronym(stack));
			} else if (XhCite.isMatch(stack)) { 
				addContent(factory.createXhCite(stack));
			} else if (XhCode.isMatch(stack)) { 
				addContent(factory.createXhCode(stack));
			} else if (XhDfn.isMatch(stack)) { 
				addContent(factory.createXhDfn(stack));
			} else if (XhEm.isMatch(stack)) { 
				addContent(factory.createXhEm(stack));
			} else if (XhKbd.isMatch(stack)) { 
				addContent(factory.createXhKbd(stack));
			} else if (XhQ.isMatch(stack)) { 
				addContent(factory.createXhQ(stack));
			} else if (XhSamp.isMatch(stack)) { 
				addContent(factory.createXhSamp(stack));
			} else if (XhSpan.isMatch(stack)) { 
				addContent(factory.createXhSpan(stack));
			} else if (XhStrong.isMatch(stack)) { 
				addContent(factory.createXhStrong(stack));
			} else if (XhVar.isMatch(stack)) { 
				addContent(factory.createXhVar(stack));
			} else if (XhA.isMatch(stack)) { 
				addContent(factory.createXhA(stack));
			} else if (XhImg.isMatch(stack)) { 
				addContent(factory.createXhImg(stack));
			} else if (XhObject.isMatch(stack)) { 
				addContent(factory.createXhObject(stack));
			} else if (XhB.isMatch(stack)) { 
				addContent(factory.createXhB(stack));
			} else if (XhBig.isMatch(stack)) { 
				addContent(factory.createXhBig(stack));
			} else if (XhI.isMatch(stack)) { 
				addContent(factory.createXhI(stack));
			} else if (XhSmall.isMatch(stack)) { 
				addContent(factory.createXhSmall(stack));
			} else if (XhSub.isMatch(stack)) { 
				addContent(factory.createXhSub(stack));
			} else if (XhSup.isMatch(stack)) { 
				addContent(factory.createXhSup(stack));
			} else if (XhTt.isMatch(stack)) { 
				addContent(factory.createXhTt(stack));
			} else if (XhS.isMatch(stack)) { 
				addContent(factory.createXhS(stack));
			} else if (XhStrike.isMatch(stack)) { 
				addContent(factory.createXhStrike(stack));
			} else if (XhU.isMatch(stack)) { 
				addContent(factory.createXhU(stack));
			} else if (XhAddress.isMatch(stack)) { 
				addContent(factory.createXhAddress(stack));
			} else if (XhBlockquote.isMatch(stack)) { 
				addContent(factory.createXhBlockquote(stack));
			} else if (XhDiv.isMatch(stack)) { 
				addContent(factory.createXhDiv(stack));
			} else if (XhP.isMatch(stack)) { 
				addContent(factory.createXhP(stack));
			} else if (XhPre.isMatch(stack)) { 
				addContent(factory.createXhPre(stack));
			} else if (XhH1.isMatch(stack)) { 
				addContent(factory.createXhH1(stack));
			} else if (XhH2.isMatch(stack)) { 
				addContent(factory.createXhH2(stack));
			} else if (XhH3.isMatch(stack)) { 
				addContent(factory.createXhH3(stack));
			} else if (XhH4.isMatch(stack)) { 
				addContent(factory.createXhH4(stack));
			} else if (XhH5.isMatch(stack)) { 
				addContent(factory.createXhH5(stack));
			} else if (XhH6.isMatch(stack)) { 
				addContent(factory.createXhH6(stack));
			} else if (XhHr.isMatch(stack)) { 
				addContent(factory.createXhHr(stack));
			} else if (XhTable.isMatch(stack)) { 
				addContent(factory.createXhTable(stack));
			} else if (XhCenter.isMatch(stack)) { 
				addContent(factory.createXhCenter(stack));
			} else { 
				break;
			}
		}
	}

	/**
	 * The copy is made through the factory's createXhTd, so the runtime class of the result is
	 * whatever that factory produces for a td.
	 */
	public Object
	clone() { 
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhTd(this);
	}

	/**
	 * Builds a DOM element for this node and its subtree and appends it under parent. parent can
	 * be a Document, for a root element, or any node that belongs to a document.
	 */
	public void
	makeElement(org.w3c.dom.Node parent) {
		final Document doc;
		// A Document has no owner document of its own, so it has to be used directly. Every other
		// node supplies the document that creates the new element.
		if (parent instanceof Document) { 
			doc = (Document)parent;
		} else { 
			doc = parent.getOwnerDocument();
		}
		// The element is always created in the XHTML namespace with local name td, whatever prefix
		// the source document used.
		final Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "td");
		// rNSContext_ adds its namespace settings to the new element before any attribute is set.
		rNSContext_.setupNamespace(element);
		// Every attribute follows the same rule: it is written only when its field is non-null, so
		// attributes that were absent on input stay absent on output.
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
		// xml:lang is the only attribute here that also gets rNSContext_, because it lives in the
		// XML namespace and is written through URelaxer2.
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
		if (abbr_ != null) { 
			URelaxer.setAttributePropertyByString(element, "abbr", abbr_);
		}
		if (axis_ != null) { 
			URelaxer.setAttributePropertyByString(element, "axis", axis_);
		}
		if (headers_ != null) { 
			URelaxer.setAttributePropertyByStringList(element, "headers", headers_);
		}
		if (scope_ != null) { 
			URelaxer.setAttributePropertyByString(element, "scope", scope_);
		}
		if (rowspan_ != null) { 
			URelaxer.setAttributePropertyByString(element, "rowspan", rowspan_);
		}
		if (colspan_ != null) { 
			URelaxer.setAttributePropertyByString(element, "colspan", colspan_);
		}
		if (align_ != null) { 
			URelaxer.setAttributePropertyByString(element, "align", align_);
		}
		if (char_ != null) { 
			URelaxer.setAttributePropertyByString(element, "char", char_);
		}
		if (charoff_ != null) { 
			URelaxer.setAttributePropertyByString(element, "charoff", charoff_);
		}
		if (valign_ != null) { 
			URelaxer.setAttributePropertyByString(element, "valign", valign_);
		}
		if (nowrap_ != null) { 
			URelaxer.setAttributePropertyByString(element, "nowrap", nowrap_);
		}
		if (bgcolor_ != null) { 
			URelaxer.setAttributePropertyByString(element, "bgcolor", bgcolor_);
		}
		if (width_ != null) { 
			URelaxer.setAttributePropertyByString(element, "width", width_);
		}
		if (height_ != null) { 
			URelaxer.setAttributePropertyByString(element, "height", height_);
		}
		// Children are built inside the new element before that element is attached, so the whole
		// subtree is appended to parent in a single step.
		int size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeElement(element);
		}
		// The append comes last. If a child's makeElement throws, parent is left unchanged.
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and continues through the URL overload.
	 */
	public void
	setup(final File file) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(file.toURL());
	}

	/**
	 * All the text-source overloads parse into a Document with UJAXP.getDocument, passing the same
	 * second argument, and then reuse setup(Document), which means the root element has to be the
	 * td.
	 */
	public void
	setup(final String uri) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(UJAXP.getDocument(uri, 2));
	}

	public void
	setup(final URL url) 	throws 	IOException,
														SAXException,
														ParserConfigurationException { 
		setup(UJAXP.getDocument(url, 2));
	}

	public void
	setup(final InputStream in) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(UJAXP.getDocument(in, 2));
	}

	public void
	setup(final InputSource is) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(UJAXP.getDocument(is, 2));
	}

	public void
	setup(final Reader reader) 	throws 	IOException,
															SAXException,
															ParserConfigurationException { 
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Wraps the output of makeElement in a new document produced by UJAXP, so the td becomes the
	 * root element of that document.
	 */
	public Document
	makeDocument() throws ParserConfigurationException {
		final Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

																						/**
																						 * Convenience overloads: a string, or a DOM node, is
																						 * wrapped in an RString and passed to the matching
																						 * IXhFlowModelMixed method. The ...ByString names
																						 * behave the same as the plain ones, and setContent
																						 * replaces all existing children while addContent
																						 * appends one more.
																						 */
																						public void setContent(final String value) { setContent(new RString(value)); }
																						public void setContentByString(final String value) { setContent(new RString(value)); }
																						public void addContent(final String value) { addContent(new RString(value)); }
																						public void addContentByString(final String value) { addContent(new RString(value)); }
																						public void setContent(final org.w3c.dom.Node value) { setContent(new RString(value)); }
																						public void setContentByString(final org.w3c.dom.Node value) { setContent(new RString(value)); }
																						public void addContent(final org.w3c.dom.Node value) { addContent(new RString(value)); }
																						public void addContentByString(final org.w3c.dom.Node value) { addContent(new RString(value)); }
	
	/**
	 * Exposes the namespace context that decides the prefix and mappings on output.
	 */
	public final RNSContext
	rGetRNSContext() {
		return rNSContext_;
	}
	
	/**
	 * Replaces the namespace context. Later output uses the new one, while anything already
	 * written is unaffected.
	 */
	public final void
	rSetRNSContext(final RNSContext rNSContext) { 
		rNSContext_ = rNSContext;
	}
		/**
		 * Returns the stored id, or null when the attribute is absent.
		 */
		public final String
	getId() {
		return id_;
	}

	/**
	 * Stores the id and, if a context is set, registers this node under that id with it. This is
	 * how another node's headers references can later be resolved to this one.
	 */
	public final void
	setId(final String id) {
		id_ = id;
		if (rContext_ != null) { 
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns a new array each time, so changing the returned array does not change this node.
	 * Null means the attribute is absent.
	 */
	public final String[]
	getClassValue() {
		if (classValue_ == null) { 
			return null;
		}
		final String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}

	/**
	 * A null argument makes the attribute absent. Any array, even an empty one, replaces the list
	 * contents, so an empty array leaves the attribute present with an empty value.
	 */
	public final void
	setClassValue(final String[] classValue) {
		if (classValue == null) { 
			classValue_ = null;
			return;
		}
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int i = 0; i < classValue.length; i++) { 
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Replaces the whole list with exactly one value. For example, a list holding "a" and "b"
	 * becomes a list holding only the given value.
	 */
	public final void
	setClassValue(final String classValue) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Appends at the end, creating the list if needed, which also turns an absent attribute into a
	 * present one.
	 */
	public final void
	addClassValue(final String classValue) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * Appends the values in array order through the single-value method.
	 */
	public final void
	addClassValue(final String[] classValue) {
		for (int i = 0; i < classValue.length; i++) { 
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 when the attribute is absent and the list size otherwise. For example, a new node
	 * gives -1, and after setClassValue(new String[0]) it gives 0.
	 */
	public final int
	sizeClassValue() {
		if (classValue_ == null) { 
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * Only valid when sizeClassValue() is at least 1. A null list throws NullPointerException, and
	 * an index outside the list throws IndexOutOfBoundsException.
	 */
	public final String
	getClassValue(final int index) {
		return (String)classValue_.get(index);
	}

	/**
	 * The list is created if needed, but set still needs an index that already exists. On a newly
	 * created empty list any index throws IndexOutOfBoundsException.
	 */
	public final void
	setClassValue(final int index, final String classValue) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.set(index, classValue);
	}

	public final void
	addClassValue(final int index, final String classValue) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.add(index, classValue);
	}

	/**
	 * Both remove methods first turn a null list into an empty one. After either call the
	 * attribute counts as present, and sizeClassValue returns at least 0 instead of -1.
	 */
	public final void
	removeClassValue(final int index) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}

	public final void
	removeClassValue(final String classValue) {
		if (classValue_ == null) { 
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Empties the list but keeps it non-null, so the attribute stays present with no values. An
	 * absent attribute stays absent.
	 */
	public final void
	clearClassValue() {
		if (classValue_ == null) { 
			return;
		}
		classValue_.clear();
	}

	public final String
	getTitle() {
		return title_;
	}

	public final void
	setTitle(final String title) {
		title_ = title;
	}

	public final String
	getStyle() {
		return style_;
	}

	public final void
	setStyle(final String style) {
		style_ = style;
	}

	/**
	 * xml:lang is kept as a Locale rather than a string. Text output writes it through
	 * URelaxer.getString without quote escaping.
	 */
	public final Locale
	getXmlLang() {
		return xmlLang_;
	}

	public final void
	setXmlLang(final Locale xmlLang) {
		xmlLang_ = xmlLang;
	}

	public final Locale
	getLang() {
		return lang_;
	}

	public final void
	setLang(final Locale lang) {
		lang_ = lang;
	}

	/**
	 * Stores any string, not only DIR_LTR or DIR_RTL.
	 */
	public final String
	getDir() {
		return dir_;
	}

	public final void
	setDir(final String dir) {
		dir_ = dir;
	}

	public final String
	getOnclick() {
		return onclick_;
	}

	public final void
	setOnclick(final String onclick) {
		onclick_ = onclick;
	}

	public final String
	getOndblclick() {
		return ondblclick_;
	}

	public final void
	setOndblclick(final String ondblclick) {
		ondblclick_ = ondblclick;
	}

	public final String
	getOnmousedown() {
		return onmousedown_;
	}

	public final void
	setOnmousedown(final String onmousedown) {
		onmousedown_ = onmousedown;
	}

	public final String
	getOnmouseup() {
		return onmouseup_;
	}

	public final void
	setOnmouseup(final String onmouseup) {
		onmouseup_ = onmouseup;
	}

	public final String
	getOnmouseover() {
		return onmouseover_;
	}

	public final void
	setOnmouseover(final String onmouseover) {
		onmouseover_ = onmouseover;
	}

	public final String
	getOnmousemove() {
		return onmousemove_;
	}

	public final void
	setOnmousemove(final String onmousemove) {
		onmousemove_ = onmousemove;
	}

	public final String
	getOnmouseout() {
		return onmouseout_;
	}

	public final void
	setOnmouseout(final String onmouseout) {
		onmouseout_ = onmouseout;
	}

	public final String
	getOnkeypress() {
		return onkeypress_;
	}

	public final void
	setOnkeypress(final String onkeypress) {
		onkeypress_ = onkeypress;
	}

	public final String
	getOnkeydown() {
		return onkeydown_;
	}

	public final void
	setOnkeydown(final String onkeydown) {
		onkeydown_ = onkeydown;
	}

	public final String
	getOnkeyup() {
		return onkeyup_;
	}

	public final void
	setOnkeyup(final String onkeyup) {
		onkeyup_ = onkeyup;
	}

	public final String
	getAbbr() {
		return abbr_;
	}

	public final void
	setAbbr(final String abbr) {
		abbr_ = abbr;
	}

	public final String
	getAxis() {
		return axis_;
	}

	public final void
	setAxis(final String axis) {
		axis_ = axis;
	}

	/**
	 * Same contract as getClassValue: a fresh array, or null when the attribute is absent.
	 */
	public final String[]
	getHeaders() {
		if (headers_ == null) { 
			return null;
		}
		final String[] array = new String[headers_.size()];
		return (String[])headers_.toArray(array);
	}

	/**
	 * Null makes headers absent, and an array replaces the list contents in order. This is the
	 * method setup(XhTd) uses to copy another node's list.
	 */
	public final void
	setHeaders(final String[] headers) {
		if (headers == null) { 
			headers_ = null;
			return;
		}
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.clear();
		for (int i = 0; i < headers.length; i++) { 
			addHeaders(headers[i]);
		}
	}

	public final void
	setHeaders(final String headers) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.clear();
		addHeaders(headers);
	}

	/**
	 * Appends one id reference, creating the list if needed, so the attribute becomes present.
	 */
	public final void
	addHeaders(final String headers) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.add(headers);
	}

	public final void
	addHeaders(final String[] headers) {
		for (int i = 0; i < headers.length; i++) { 
			addHeaders(headers[i]);
		}
	}

	/**
	 * -1 means headers is absent, 0 means present but empty, which matches sizeClassValue.
	 */
	public final int
	sizeHeaders() {
		if (headers_ == null) { 
			return -1;
		}
		return headers_.size();
	}

	/**
	 * Needs a non-null list and an index inside it, as getClassValue(int) does.
	 */
	public final String
	getHeaders(final int index) {
		return (String)headers_.get(index);
	}

	public final void
	setHeaders(final int index, final String headers) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.set(index, headers);
	}

	public final void
	addHeaders(final int index, final String headers) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.add(index, headers);
	}

	/**
	 * As with the class list, both remove methods turn a null list into an empty one first, so the
	 * attribute becomes present.
	 */
	public final void
	removeHeaders(final int index) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.remove(index);
	}

	public final void
	removeHeaders(final String headers) {
		if (headers_ == null) { 
			headers_ = new ArrayList();
		}
		headers_.remove(headers);
	}

	public final void
	clearHeaders() {
		if (headers_ == null) { 
			return;
		}
		headers_.clear();
	}

	public final String
	getScope() {
		return scope_;
	}

	public final void
	setScope(final String scope) {
		scope_ = scope;
	}

	public final String
	getRowspan() {
		return rowspan_;
	}

	public final void
	setRowspan(final String rowspan) {
		rowspan_ = rowspan;
	}

	public final String
	getColspan() {
		return colspan_;
	}

	public final void
	setColspan(final String colspan) {
		colspan_ = colspan;
	}

	public final String
	getAlign() {
		return align_;
	}

	public final void
	setAlign(final String align) {
		align_ = align;
	}

	public final String
	getChar() {
		return char_;
	}

	/**
	 * The parameter is named _char because char is a reserved word in Java. The field behind it is
	 * char_.
	 */
	public final void
	setChar(final String _char) {
		char_ = _char;
	}

	public final String
	getCharoff() {
		return charoff_;
	}

	public final void
	setCharoff(final String charoff) {
		charoff_ = charoff;
	}

	public final String
	getValign() {
		return valign_;
	}

	public final void
	setValign(final String valign) {
		valign_ = valign;
	}

	public final String
	getNowrap() {
		return nowrap_;
	}

	public final void
	setNowrap(final String nowrap) {
		nowrap_ = nowrap;
	}

	public final String
	getBgcolor() {
		return bgcolor_;
	}

	public final void
	setBgcolor(final String bgcolor) {
		bgcolor_ = bgcolor;
	}

	public final String
	getWidth() {
		return width_;
	}

	public final void
	setWidth(final String width) {
		width_ = width;
	}

	public final String
	getHeight() {
		return height_;
	}

	public final void
	setHeight(final String height) {
		height_ = height;
	}

	/**
	 * Returns a new array in list order, so changing the array does not change this node's
	 * children.
	 */
	public final IXhFlowModelMixed[]
	getContent() {
		final IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
		return (IXhFlowModelMixed[])content_.toArray(array);
	}

	/**
	 * Replaces all children with the array's elements, in order. Afterwards each element has this
	 * node as its parent and this node's current context.
	 */
	public final void
	setContent(final IXhFlowModelMixed[] content) {
		content_.clear();
		for (int i = 0; i < content.length; i++) { 
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) { 
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) { 
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces all children with one. A null argument is stored as the only entry, but gets no
	 * parent and no context.
	 */
	public final void
	setContent(final IXhFlowModelMixed content) {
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
	 * Appends at the end. A non-null child is linked to this node as parent and receives this
	 * node's current context, which may be null. That context call also makes the child pass the
	 * context on to its own subtree.
	 */
	public final void
	addContent(final IXhFlowModelMixed content) {
		content_.add(content);
		if (content != null) { 
			content.rSetParentRNode(this);
		}
		if (content != null) { 
			content.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends the array elements in order. Afterwards each has this node as parent and this node's
	 * context.
	 */
	public final void
	addContent(final IXhFlowModelMixed[] content) {
		for (int i = 0; i < content.length; i++) { 
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) { 
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) { 
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Counts every entry, null entries included.
	 */
	public final int
	sizeContent() {
		return content_.size();
	}

	public final IXhFlowModelMixed
	getContent(final int index) {
		return (IXhFlowModelMixed)content_.get(index);
	}

	/**
	 * Replaces the entry at an existing index and makes this node the new entry's parent. The
	 * entry that was replaced keeps whatever parent reference it had.
	 */
	public final void
	setContent(final int index, final IXhFlowModelMixed content) {
		content_.set(index, content);
		if (content != null) { 
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index, shifting later children one place toward the end. An index equal to
	 * sizeContent() appends. Only the parent reference is set here.
	 */
	public final void
	addContent(final int index, final IXhFlowModelMixed content) {
		content_.add(index, content);
		if (content != null) { 
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Removes by position. The removed child's own parent and context fields are not touched by
	 * this class.
	 */
	public final void
	removeContent(final int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first entry that is equal to the argument, using List.remove(Object). Nothing
	 * changes if there is no such entry.
	 */
	public final void
	removeContent(final IXhFlowModelMixed content) {
		content_.remove(content);
	}

	/**
	 * Drops every child at once, with the same note about parent references as the remove methods.
	 */
	public final void
	clearContent() {
		content_.clear();
	}

	/**
	 * Serialises the element and its subtree into one string through the StringBuffer overload of
	 * makeTextElement.
	 */
	public String
	makeTextDocument() { 
		final StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag, the namespace mappings, each non-null attribute in the fixed field
	 * order, any attribute text contributed by the children, then the children's own text and the
	 * end tag. The order of attributes does not depend on the order in which they were set. For
	 * example, with colspan set to "2" before id was set to "c1", id is still written first and
	 * colspan later.
	 */
	public void
	makeTextElement(final StringBuffer buffer) {
		// The prefix is looked up once and used for both the start and end tag, so the two always
		// match.
		final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.append("<");
		URelaxer.makeQName(prefix, "td", buffer);
		// The namespace mappings go straight after the element name, so they precede every
		// ordinary attribute.
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			// Plain string attributes pass through escapeAttrQuot before being placed between
			// double quotes. The list attributes class and headers are first joined into one
			// string by URelaxer.getString.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
		if (style_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (xmlLang_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			// The two lang attributes are Locale values and are written from URelaxer.getString
			// without escapeAttrQuot, unlike the other attributes.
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
		if (abbr_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "abbr", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAbbr())));
			buffer.append("\"");
		}
		if (axis_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "axis", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAxis())));
			buffer.append("\"");
		}
		if (headers_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "headers", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHeaders())));
			buffer.append("\"");
		}
		if (scope_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "scope", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
			buffer.append("\"");
		}
		if (rowspan_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "rowspan", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRowspan())));
			buffer.append("\"");
		}
		if (colspan_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "colspan", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getColspan())));
			buffer.append("\"");
		}
		if (align_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.append("\"");
		}
		if (char_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "char", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.append("\"");
		}
		if (charoff_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "charoff", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.append("\"");
		}
		if (valign_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "valign", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.append("\"");
		}
		if (nowrap_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "nowrap", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNowrap())));
			buffer.append("\"");
		}
		if (bgcolor_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBgcolor())));
			buffer.append("\"");
		}
		if (width_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.append("\"");
		}
		if (height_ != null) { 
			buffer.append(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.append("\"");
		}
		// Children are asked for attribute text before the start tag is closed, so a child type
		// can add attributes to this td. A nested td adds nothing, because its own
		// makeTextAttribute is empty.
		int size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		// size is read again after the first loop, so the second loop covers exactly the entries
		// present at that point.
		size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		// The end tag is built from the same prefix and local name as the start tag.
		buffer.append("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.append(">");
	}

	/**
	 * Same output and order as the StringBuffer overload, written to a Writer. Any IOException
	 * from the writer, or from a child's output, stops the output at that point and reaches the
	 * caller.
	 */
	public void
	makeTextElement(final Writer buffer) throws IOException {
		final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.write("<");
		URelaxer.makeQName(prefix, "td", buffer);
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
		if (xmlLang_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		if (abbr_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "abbr", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAbbr())));
			buffer.write("\"");
		}
		if (axis_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "axis", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAxis())));
			buffer.write("\"");
		}
		if (headers_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "headers", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHeaders())));
			buffer.write("\"");
		}
		if (scope_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "scope", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
			buffer.write("\"");
		}
		if (rowspan_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "rowspan", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRowspan())));
			buffer.write("\"");
		}
		if (colspan_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "colspan", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getColspan())));
			buffer.write("\"");
		}
		if (align_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.write("\"");
		}
		if (char_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "char", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.write("\"");
		}
		if (charoff_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "charoff", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.write("\"");
		}
		if (valign_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "valign", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.write("\"");
		}
		if (nowrap_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "nowrap", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNowrap())));
			buffer.write("\"");
		}
		if (bgcolor_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBgcolor())));
			buffer.write("\"");
		}
		if (width_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.write("\"");
		}
		if (height_ != null) { 
			buffer.write(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.write("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.write(">");
	}

	/**
	 * Same output as the other two overloads, for a PrintWriter. PrintWriter does not throw
	 * IOException, so write errors have to be checked through its checkError method.
	 */
	public void
	makeTextElement(final PrintWriter buffer) {
		final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.print("<");
		URelaxer.makeQName(prefix, "td", buffer);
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
		if (xmlLang_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		if (abbr_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "abbr", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAbbr())));
			buffer.print("\"");
		}
		if (axis_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "axis", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAxis())));
			buffer.print("\"");
		}
		if (headers_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "headers", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHeaders())));
			buffer.print("\"");
		}
		if (scope_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "scope", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScope())));
			buffer.print("\"");
		}
		if (rowspan_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "rowspan", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRowspan())));
			buffer.print("\"");
		}
		if (colspan_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "colspan", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getColspan())));
			buffer.print("\"");
		}
		if (align_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.print("\"");
		}
		if (char_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "char", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.print("\"");
		}
		if (charoff_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "charoff", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.print("\"");
		}
		if (valign_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "valign", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.print("\"");
		}
		if (nowrap_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "nowrap", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNowrap())));
			buffer.print("\"");
		}
		if (bgcolor_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBgcolor())));
			buffer.print("\"");
		}
		if (width_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.print("\"");
		}
		if (height_ != null) { 
			buffer.print(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.print("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = content_.size();
		for (int i = 0; i < size; i++) { 
			final IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.print(">");
	}

	/**
	 * A td adds no attributes to the start tag of its parent. These three empty overloads are what
	 * a parent's makeTextElement calls in its attribute pass.
	 */
	public void
	makeTextAttribute(final StringBuffer buffer) { 
	}

	public void
	makeTextAttribute(final Writer buffer) throws IOException {
	}

	public void
	makeTextAttribute(final PrintWriter buffer) {
	}

		/**
		 * Each ...AsString accessor from here on returns its value through the URelaxer.getString
		 * overload that fits the stored type (String, String[] or Locale). This is the same
		 * conversion the text output uses before escaping.
		 */
		public String
	getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String
	getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String
	getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	public String
	getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	public String
	getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	public String
	getLangAsString() {
		return URelaxer.getString(getLang());
	}

	public String
	getDirAsString() {
		return URelaxer.getString(getDir());
	}

	public String
	getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}

	public String
	getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}

	public String
	getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}

	public String
	getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}

	public String
	getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}

	public String
	getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}

	public String
	getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}

	public String
	getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}

	public String
	getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}

	public String
	getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}

	public String
	getAbbrAsString() {
		return URelaxer.getString(getAbbr());
	}

	public String
	getAxisAsString() {
		return URelaxer.getString(getAxis());
	}

	public String
	getHeadersAsString() {
		return URelaxer.getString(getHeaders());
	}

	public String
	getScopeAsString() {
		return URelaxer.getString(getScope());
	}

	public String
	getRowspanAsString() {
		return URelaxer.getString(getRowspan());
	}

	public String
	getColspanAsString() {
		return URelaxer.getString(getColspan());
	}

	public String
	getAlignAsString() {
		return URelaxer.getString(getAlign());
	}

	public String
	getCharAsString() {
		return URelaxer.getString(getChar());
	}

	public String
	getCharoffAsString() {
		return URelaxer.getString(getCharoff());
	}

	public String
	getValignAsString() {
		return URelaxer.getString(getValign());
	}

	public String
	getNowrapAsString() {
		return URelaxer.getString(getNowrap());
	}

	public String
	getBgcolorAsString() {
		return URelaxer.getString(getBgcolor());
	}

	public String
	getWidthAsString() {
		return URelaxer.getString(getWidth());
	}

	public String
	getHeightAsString() {
		return URelaxer.getString(getHeight());
	}

		/**
		 * The ...ByString setters accept the textual form of each attribute. Plain string
		 * attributes go straight to their setters, so setIdByString also registers the id with the
		 * context.
		 */
		public void
	setIdByString(final String string) {
		setId(string);
	}

	/**
	 * The string is turned into a list by URelaxer.getStringList, and the list replaces the whole
	 * class list through setClassValue(String[]).
	 */
	public void
	setClassValueByString(final String string) {
		setClassValue(URelaxer.getStringList(string));
	}

	public void
	setTitleByString(final String string) {
		setTitle(string);
	}

	public void
	setStyleByString(final String string) {
		setStyle(string);
	}

	/**
	 * The text is turned into a Locale by URelaxer.getLocale before it is stored. setLangByString
	 * below does the same for the plain lang attribute.
	 */
	public void
	setXmlLangByString(final String string) {
		setXmlLang(URelaxer.getLocale(string));
	}

	public void
	setLangByString(final String string) {
		setLang(URelaxer.getLocale(string));
	}

	public void
	setDirByString(final String string) {
		setDir(string);
	}

	public void
	setOnclickByString(final String string) {
		setOnclick(string);
	}

	public void
	setOndblclickByString(final String string) {
		setOndblclick(string);
	}

	public void
	setOnmousedownByString(final String string) {
		setOnmousedown(string);
	}

	public void
	setOnmouseupByString(final String string) {
		setOnmouseup(string);
	}

	public void
	setOnmouseoverByString(final String string) {
		setOnmouseover(string);
	}

	public void
	setOnmousemoveByString(final String string) {
		setOnmousemove(string);
	}

	public void
	setOnmouseoutByString(final String string) {
		setOnmouseout(string);
	}

	public void
	setOnkeypressByString(final String string) {
		setOnkeypress(string);
	}

	public void
	setOnkeydownByString(final String string) {
		setOnkeydown(string);
	}

	public void
	setOnkeyupByString(final String string) {
		setOnkeyup(string);
	}

	public void
	setAbbrByString(final String string) {
		setAbbr(string);
	}

	public void
	setAxisByString(final String string) {
		setAxis(string);
	}

	/**
	 * headers is parsed and replaced in the same way as the class list.
	 */
	public void
	setHeadersByString(final String string) {
		setHeaders(URelaxer.getStringList(string));
	}

	public void
	setScopeByString(final String string) {
		setScope(string);
	}

	public void
	setRowspanByString(final String string) {
		setRowspan(string);
	}

	public void
	setColspanByString(final String string) {
		setColspan(string);
	}

	public void
	setAlignByString(final String string) {
		setAlign(string);
	}

	public void
	setCharByString(final String string) {
		setChar(string);
	}

	public void
	setCharoffByString(final String string) {
		setCharoff(string);
	}

	public void
	setValignByString(final String string) {
		setValign(string);
	}

	public void
	setNowrapByString(final String string) {
		setNowrap(string);
	}

	public void
	setBgcolorByString(final String string) {
		setBgcolor(string);
	}

	public void
	setWidthByString(final String string) {
		setWidth(string);
	}

	public void
	setHeightByString(final String string) {
		setHeight(string);
	}

	/**
	 * Returns the markup text of the subtree. If writing it throws any exception, the result falls
	 * back to Object.toString, so toString itself never fails because of bad content.
	 */
	public String
	toString() {
		try { 
			return makeTextDocument();
		} catch (final Exception e) { 
			return super.toString();
		}
	}

	/**
	 * Double dispatch for visitors: this node hands itself to the visitor and returns whatever
	 * boolean the visitor's enter gives back.
	 */
	public boolean
	enter(final IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void
	leave(final IRVisitor visitor) {
		visitor.leave(this);
	}

	/**
	 * The parent link set by the enclosing node's content methods, or null for a root or detached
	 * node.
	 */
	public final IRNode
	rGetParentRNode() {
		return parentRNode_;
	}

	public final void
	rSetParentRNode(final IRNode parentRNode) { 
		parentRNode_ = parentRNode;
	}

	/**
	 * Snapshot of the children as an array for traversal. Later changes to content_ do not change
	 * an array that has already been returned.
	 */
	public IRNode[]
	rGetRNodes() {
		final List classNodes = new ArrayList();
		classNodes.addAll(content_);
		final IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	

	public final RContext
	rGetRContext() {
		return rContext_;
	}
	
	/**
	 * Installs a context and pushes it down the tree: every child receives it first, and this
	 * node's id is registered afterwards. For example, a td with no id and two children gives both
	 * children the context, then obtains an id from makeAutoID and registers itself under it
	 * through setId. With a null context the id is kept as it is and nothing is registered.
	 */
	public final void
	rSetRContext(final RContext rContext) { 
		rContext_ = rContext;
		// The children are taken from rGetRNodes, so each current child is reached, and each child
		// repeats this step for its own subtree.
		final IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) { 
			contextRNodes[i].rSetRContext(rContext_);
		}
		
		String id = getId();
		// a node without an id gets a generated one from the context
		if (id == null && rContext != null) { 
			id = rContext.makeAutoID();
		}
		// setId is called even when the id is unchanged, so an existing id is registered again
		// with the new context.
		setId(id);
	}
	
	/**
	 * Finds the nearest context going up the tree: this node's own context if set, otherwise the
	 * parent's resolved context, and null at a root without a context. For example, a td without a
	 * context inside a parent that has one resolves to the parent's context.
	 */
	public RContext
	rGetRContextResolved() { 
		if (rContext_ != null) { 
			return rContext_;
		} else { 
			if (parentRNode_ == null) { 
				return null;
			} else { 
				return parentRNode_.rGetRContextResolved();
			}
		}
	}
	

	/**
	 * Resolves each headers id to a node through the context. The result has one entry per id, in
	 * the same order. For example, headers "h1" and "h2" give an array of length 2 whose first
	 * entry is rContext_.getIRNode("h1"). Null is returned if there is no context or the headers
	 * attribute is absent.
	 */
	public IRNode[]
	getHeadersAsIRNodes() {
		if (rContext_ == null) return null;
		final String[] idrefs = getHeaders();
		if (idrefs == null) return null;
		final IRNode[] nodes = new IRNode[idrefs.length];
		for (int i = 0; i < idrefs.length; i++) { 
			nodes[i] = rContext_.getIRNode(idrefs[i]);
		}
		return nodes;
	}

	/**
	 * Checks without side effects whether an element is a td in the XHTML namespace whose children
	 * the content model fully accepts. It works on a separate stack over the element's children,
	 * so the caller's stack is not changed.
	 */
	public static boolean
	isMatch(final Element element) {
		// A wrong name or namespace is rejected at once, before any child is inspected.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "td")) { 
			return false;
		}
		final RStack target = new RStack(element);
		boolean $match$ = false;
		// A leading text item is tested with the non-consuming RString.isMatch. The loop below
		// then consumes child elements.
		if (RString.isMatch(target)) { 
			$match$ = true;
		}
		// Each pass consumes one child through the first accepting isMatchHungry test, and the
		// loop stops when none accepts. For example, for a td with a b and a p child, XhB takes b
		// on one pass and XhP takes p on the next. The third pass finds nothing, so the loop ends
		// with an empty stack.
		while (true) { 
			if (XhMap.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhApplet.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhIframe.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhFont.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhIsindex.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhBdo.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhScript.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhBr.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhBasefont.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhDel.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhIns.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhButton.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhInput.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhLabel.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSelect.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhTextarea.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhUl.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhOl.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhDl.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhDir.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhMenu.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhFieldset.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhForm.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhNoscript.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhAbbr.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhAcronym.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhCite.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhCode.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhDfn.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhEm.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhKbd.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhQ.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSamp.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSpan.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhStrong.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhVar.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhA.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhImg.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhObject.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhB.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhBig.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhI.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSmall.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSub.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhSup.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhTt.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhS.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhStrike.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhU.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhAddress.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhBlockquote.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhDiv.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhP.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhPre.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH1.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH2.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH3.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH4.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH5.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhH6.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhHr.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhTable.isMatchHungry(target)) { 
				$match$ = true;
			} else if (XhCenter.isMatchHungry(target)) { 
				$match$ = true;
			} else { 
				break;
			}
		}
		// The element matches only if the loop has consumed everything it was able to. A child
		// element that none of the tests accepts stays on the stack, isEmptyElement then reports
		// false, and the td is rejected.
		if (!target.isEmptyElement()) { 
			return false;
		}
		return true;
	}

	/**
	 * Looks at the next element on the caller's stack without removing it. An exhausted stack,
	 * where peekElement returns null, gives false.
	 */
	public static boolean
	isMatch(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	/**
	 * The consuming version: on a match it pops the element so that the caller's loop moves on,
	 * and on a miss it leaves the stack unchanged so the next alternative can test the same
	 * element.
	 */
	public static boolean
	isMatchHungry(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) return false;
		if (isMatch(element)) { 
			stack.popElement();
			return true;
		}
		return false;
	}

}
