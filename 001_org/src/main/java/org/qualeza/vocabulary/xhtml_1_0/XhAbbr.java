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
 * Every attribute field is null when the attribute is absent, because each writer skips null
 * fields. XhAbbr is itself an IXhInlineModelMixed, so an abbr can sit in another element's content
 * list, including another abbr's, as init shows when it builds nested abbr children.
 */
public class XhAbbr
	implements Serializable
	, Cloneable
	, IRNSContainer
	, IRVisitable
	, IRNode
	, IXhInlineModelMixed
	, IXhInlineModelMixedChoice
	, IXhFlowModelMixed
	, IXhFlowModelMixedChoice
	, IXhBlockMixMixed
	, IXhBlockMixMixedChoice
{
	/**
	 * Candidate values for the dir attribute; setDir stores its argument without comparing it to
	 * these.
	 */
	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";

	/**
	 * Created with this object and the XHTML namespace URI. init records the parsed element's
	 * namespace declarations here, and makeElement and makeTextElement read prefixes and mappings
	 * from the same object. setup(XhAbbr) does not copy it, so a copy keeps its own fresh context.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	private String id_;

	/**
	 * Null means the class attribute is absent. An empty list means it is present with no entries,
	 * and both writers still emit it. sizeClassValue reports the first case as -1 and the second
	 * as 0.
	 */
	private List classValue_ = null;

	private String title_;

	private String style_;

	/**
	 * Locale of the xml:lang attribute in the XML namespace, which is kept separate from the
	 * unprefixed lang attribute below.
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
	 * Raw list whose entries are cast to IXhInlineModelMixed wherever they are read. Its order is
	 * the document order of the children, and every writer and rGetRNodes keep that order.
	 */
	private List content_ = new ArrayList();

	public XhAbbr(){}

	/**
	 * Builds a copy through setup(XhAbbr). Children are cloned rather than shared, so editing the
	 * copy's content leaves the source untouched.
	 */
	public XhAbbr(XhAbbr source){
		setup(source);
	}

	/**
	 * Takes the next element from a parent's stack. init does not check the element's name, so
	 * callers first test isMatch(stack), as this class's own init does before building a nested
	 * abbr.
	 */
	public XhAbbr(RStack stack){
		setup(stack);
	}

	public XhAbbr(Document doc){
		setup(doc.getDocumentElement());
	}

	public XhAbbr(Element element){
		setup(element);
	}

	/**
	 * The file, URI, URL, stream, source and reader constructors parse the input into a DOM
	 * document and then read its root element as this abbr.
	 */
	public XhAbbr(File file) throws IOException, SAXException, ParserConfigurationException{
		setup(file);
	}

	public XhAbbr(String uri) throws IOException, SAXException, ParserConfigurationException{
		setup(uri);
	}

	public XhAbbr(URL url) throws IOException, SAXException, ParserConfigurationException{
		setup(url);
	}

	public XhAbbr(InputStream in) throws IOException, SAXException, ParserConfigurationException{
		setup(in);
	}

	public XhAbbr(InputSource is) throws IOException, SAXException, ParserConfigurationException{
		setup(is);
	}

	public XhAbbr(Reader reader) throws IOException, SAXException, ParserConfigurationException{
		setup(reader);
	}

	/**
	 * Copies the attributes through the setters, so setId registers the copied id only if this
	 * object already has an RContext. The class list is copied because getClassValue returns a
	 * fresh array. content_ is cleared first, so calling this on an existing object replaces its
	 * children instead of appending to them.
	 */
	public void setup(XhAbbr source){
		setId(source.getId());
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
		content_.clear();
		for(int i=0,size=source.content_.size();i<size;i++){
			// Each child is cloned, and addContent makes this object the clone's parent. The
			// source's children keep their own parent.
			addContent((IXhInlineModelMixed)source.getContent(i).clone());
		}
	}

	/**
	 * Reads the root element without checking its name: a document with a different root is still
	 * read as an abbr.
	 */
	public void setup(Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup(Element element){
		init(element);
	}

	/**
	 * Pops the element from the caller's stack, which advances that stack past this abbr before
	 * init walks its children.
	 */
	public void setup(RStack stack){
		init(stack.popElement());
	}

	/**
	 * Fills this object from a DOM element. The attribute fields are overwritten, not merged, and
	 * content_ is rebuilt from scratch, so a second call fully replaces the earlier state.
	 */
	private void init(Element element){
		// Every child object in the loop below is created through this factory instance.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A separate stack over this element's own children; the caller's stack was already
		// advanced by setup(RStack).
		RStack stack = new RStack(element);
		// Records the element's namespace declarations in rNSContext_, which later output reads
		// back for prefixes and mappings.
		rNSContext_.declareNamespace(element);
			id_ = URelaxer.getAttributePropertyAsString(element,"id");
			// The class attribute is read as a list of strings rather than one string, which
			// matches the List type of classValue_.
			classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
			title_ = URelaxer.getAttributePropertyAsString(element,"title");
			style_ = URelaxer.getAttributePropertyAsString(element,"style");
			// xml:lang is looked up by namespace URI and local name through URelaxer2, while the
			// plain lang attribute below is read by name alone.
			xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,"http://www.w3.org/XML/1998/namespace","lang");
			lang_ = URelaxer.getAttributePropertyAsLocale(element,"lang");
			dir_ = URelaxer.getAttributePropertyAsString(element,"dir");
			onclick_ = URelaxer.getAttributePropertyAsString(element,"onclick");
			ondblclick_ = URelaxer.getAttributePropertyAsString(element,"ondblclick");
			onmousedown_ = URelaxer.getAttributePropertyAsString(element,"onmousedown");
			onmouseup_ = URelaxer.getAttributePropertyAsString(element,"onmouseup");
			onmouseover_ = URelaxer.getAttributePropertyAsString(element,"onmouseover");
			onmousemove_ = URelaxer.getAttributePropertyAsString(element,"onmousemove");
			onmouseout_ = URelaxer.getAttributePropertyAsString(element,"onmouseout");
			onkeypress_ = URelaxer.getAttributePropertyAsString(element,"onkeypress");
			onkeydown_ = URelaxer.getAttributePropertyAsString(element,"onkeydown");
			onkeyup_ = URelaxer.getAttributePropertyAsString(element,"onkeyup");
		content_.clear();
		// Each pass tests the next stack item against the candidates in this order and builds the
		// first type that accepts it, and that type's constructor consumes the item. For children
		// em then b, the loop adds an XhEm and then an XhB, provided each passes its own isMatch.
		// Once no branch accepts what remains, the loop ends, and any later children are not read
		// into content_.
		while(true){
			// RString is tried before any element type, so whatever it accepts never reaches the
			// element branches.
			if(RString.isMatch(stack)){
				addContent(factory.createRString(stack));
			}else
			if(XhMap.isMatch(stack)){
				addContent(factory.createXhMap(stack));
			}else
			if(XhApplet.isMatch(stack)){
				addContent(factory.createXhApplet(stack));
			}else
			if(XhIframe.isMatch(stack)){
				addContent(factory.createXhIframe(stack));
			}else
			if(XhFont.isMatch(stack)){
				addContent(factory.createXhFont(stack));
			}else
			if(XhBdo.isMatch(stack)){
				addContent(factory.createXhBdo(stack));
			}else
			if(XhScript.isMatch(stack)){
				addContent(factory.createXhScript(stack));
			}else
			if(XhBr.isMatch(stack)){
				addContent(factory.createXhBr(stack));
			}else
			if(XhBasefont.isMatch(stack)){
				addContent(factory.createXhBasefont(stack));
			}else
			if(XhDel.isMatch(stack)){
				addContent(factory.createXhDel(stack));
			}else
			if(XhIns.isMatch(stack)){
				addContent(factory.createXhIns(stack));
			}else
			if(XhButton.isMatch(stack)){
				addContent(factory.createXhButton(stack));
			}else
			if(XhInput.isMatch(stack)){
				addContent(factory.createXhInput(stack));
			}else
			if(XhLabel.isMatch(stack)){
				addContent(factory.createXhLabel(stack));
			}else
			if(XhSelect.isMatch(stack)){
				addContent(factory.createXhSelect(stack));
			}else
			if(XhTextarea.isMatch(stack)){
				addContent(factory.createXhTextarea(stack));
			}else
			if(XhNoscript.isMatch(stack)){
				addContent(factory.createXhNoscript(stack));
			}else
			if(isMatch(stack)){
				addContent(factory.createXhAbbr(stack));
			}else
			if(XhAcronym.isMatch(stack)){
				addContent(factory.createXhAcronym(stack));
			}else
			if(XhCite.isMatch(stack)){
				addContent(factory.createXhCite(stack));
			}else
			if(XhCode.isMatch(stack)){
				addContent(factory.createXhCode(stack));
			}else
			if(XhDfn.isMatch(stack)){
				addContent(factory.createXhDfn(stack));
			}else
			if(XhEm.isMatch(stack)){
				addContent(factory.createXhEm(stack));
			}else
			if(XhKbd.isMatch(stack)){
				addContent(factory.createXhKbd(stack));
			}else
			if(XhQ.isMatch(stack)){
				addContent(factory.createXhQ(stack));
			}else
			if(XhSamp.isMatch(stack)){
				addContent(factory.createXhSamp(stack));
			}else
			if(XhSpan.isMatch(stack)){
				addContent(factory.createXhSpan(stack));
			}else
			if(XhStrong.isMatch(stack)){
				addContent(factory.createXhStrong(stack));
			}else
			if(XhVar.isMatch(stack)){
				addContent(factory.createXhVar(stack));
			}else
			if(XhA.isMatch(stack)){
				addContent(factory.createXhA(stack));
			}else
			if(XhImg.isMatch(stack)){
				addContent(factory.createXhImg(stack));
			}else
			if(XhObject.isMatch(stack)){
				addContent(factory.createXhObject(stack));
			}else
			if(XhB.isMatch(stack)){
				addContent(factory.createXhB(stack));
			}else
			if(XhBig.isMatch(stack)){
				addContent(factory.createXhBig(stack));
			}else
			if(XhI.isMatch(stack)){
				addContent(factory.createXhI(stack));
			}else
			if(XhSmall.isMatch(stack)){
				addContent(factory.createXhSmall(stack));
			}else
			if(XhSub.isMatch(stack)){
				addContent(factory.createXhSub(stack));
			}else
			if(XhSup.isMatch(stack)){
				addContent(factory.createXhSup(stack));
			}else
			if(XhTt.isMatch(stack)){
				addContent(factory.createXhTt(stack));
			}else
			if(XhS.isMatch(stack)){
				addContent(factory.createXhS(stack));
			}else
			if(XhStrike.isMatch(stack)){
				addContent(factory.createXhStrike(stack));
			}else
			if(XhU.isMatch(stack)){
				addContent(factory.createXhU(stack));
			}else{
				// No candidate accepted the next item, or the stack had nothing left to accept, so
				// the content is complete.
				break;
			}
		}
	}

	/**
	 * Returns whatever the factory builds from this object as its source. setup(XhAbbr) is the
	 * copying path that the copy constructor uses.
	 */
	public Object clone(){
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhAbbr(this);
	}

	/**
	 * Accepts either a Document or any node that belongs to one. The abbr element is built
	 * completely, with namespaces, attributes that are not null and then every child in order, and
	 * it is attached to the parent only at the end.
	 */
	public void makeElement(Node parent){
		Document doc;
		if(parent instanceof Document){
			doc = (Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","abbr");
		// Applies the namespace declarations held in rNSContext_ before any attributes are added.
		rNSContext_.setupNamespace(element);
			if(id_!=null){
				URelaxer.setAttributePropertyByString(element,"id",id_);
			}
			// An empty list is still written, because only null counts as an absent class
			// attribute.
			if(classValue_!=null){
				URelaxer.setAttributePropertyByStringList(element,"class",classValue_);
			}
			if(title_!=null){
				URelaxer.setAttributePropertyByString(element,"title",title_);
			}
			if(style_!=null){
				URelaxer.setAttributePropertyByString(element,"style",style_);
			}
			if(xmlLang_!=null){
				// The namespaced xml:lang attribute needs rNSContext_ to resolve a prefix for the
				// XML namespace, unlike the unprefixed attributes set through URelaxer.
				URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
			}
			if(lang_!=null){
				URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
			}
			if(dir_!=null){
				URelaxer.setAttributePropertyByString(element,"dir",dir_);
			}
			if(onclick_!=null){
				URelaxer.setAttributePropertyByString(element,"onclick",onclick_);
			}
			if(ondblclick_!=null){
				URelaxer.setAttributePropertyByString(element,"ondblclick",ondblclick_);
			}
			if(onmousedown_!=null){
				URelaxer.setAttributePropertyByString(element,"onmousedown",onmousedown_);
			}
			if(onmouseup_!=null){
				URelaxer.setAttributePropertyByString(element,"onmouseup",onmouseup_);
			}
			if(onmouseover_!=null){
				URelaxer.setAttributePropertyByString(element,"onmouseover",onmouseover_);
			}
			if(onmousemove_!=null){
				URelaxer.setAttributePropertyByString(element,"onmousemove",onmousemove_);
			}
			if(onmouseout_!=null){
				URelaxer.setAttributePropertyByString(element,"onmouseout",onmouseout_);
			}
			if(onkeypress_!=null){
				URelaxer.setAttributePropertyByString(element,"onkeypress",onkeypress_);
			}
			if(onkeydown_!=null){
				URelaxer.setAttributePropertyByString(element,"onkeydown",onkeydown_);
			}
			if(onkeyup_!=null){
				URelaxer.setAttributePropertyByString(element,"onkeyup",onkeyup_);
			}
		// Each child appends its own element under this one, so the DOM children follow the order
		// of content_.
		for(int i=0,size=content_.size();i<size;i++){
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeElement(element);
		}
		// The element is attached only after its subtree is complete.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException{
		// Converts the file to a URL and parses it through the URL overload.
		setup(file.toURL());
	}

	/**
	 * Each parsing overload builds a DOM document with UJAXP and hands it to setup(Document).
	 * Parse failures surface as IOException or SAXException, and parser setup failures as
	 * ParserConfigurationException.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException{
		setup(
			UJAXP.getDocument(uri,2)
		);
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException{
		setup(
			UJAXP.getDocument(url,2)
		);
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException{
		setup(
			UJAXP.getDocument(in,2)
		);
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException{
		setup(
			UJAXP.getDocument(is,2)
		);
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException{
		setup(
			UJAXP.getDocument(reader,2)
		);
	}

	/**
	 * Makes a new empty document through UJAXP and makes this abbr its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * The String and Node overloads wrap the value in an RString. The set forms replace all
	 * content with that one item, and the add forms append it. Each ByString variant behaves
	 * exactly like its plain twin.
	 */
	public void setContent(String value){
		setContent(new RString(value));
	}

	public void setContentByString(String value){
		setContent(new RString(value));
	}

	public void addContent(String value){
		addContent(new RString(value));
	}

	public void addContentByString(String value){
		addContent(new RString(value));
	}

	public void setContent(Node value){
		setContent(new RString(value));
	}

	public void setContentByString(Node value){
		setContent(new RString(value));
	}

	public void addContent(Node value){
		addContent(new RString(value));
	}

	public void addContentByString(Node value){
		addContent(new RString(value));
	}

	/**
	 * Returns the live context object, so namespace changes made through it affect later output of
	 * this element.
	 */
	public final RNSContext rGetRNSContext(){
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext){
		rNSContext_ = rNSContext;
	}

	public final String getId(){
		return id_;
	}

	/**
	 * Registers this object in rContext_ under the new id whenever a context is attached. Without
	 * a context the id is only stored. The entry under a previous id is not touched here.
	 */
	public final void setId(String id){
		id_ = id;
		if(rContext_!=null){
			rContext_.setIRNode(id,this);
		}
	}

	/**
	 * Returns a new array on each call, or null when the attribute is absent. A caller can
	 * therefore tell an absent attribute (null) from a present empty one (length 0).
	 */
	public final String[] getClassValue(){
		if(classValue_==null) return null;
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}

	/**
	 * Clears and refills the existing list entry by entry, so later changes to the caller's array
	 * do not reach this object.
	 */
	public final void setClassValue(String[] classValue){
		// a null array means the attribute is absent
		if(classValue==null){
			classValue_ = null;
			return;
		}
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for(int i=0;i<classValue.length;i++){
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Stores the whole string as one entry without splitting it: setClassValue("a b") gives a list
	 * of size 1 holding "a b". setClassValueByString goes through URelaxer.getStringList instead.
	 */
	public final void setClassValue(String classValue){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.clear();
			addClassValue(classValue);
	}

	/**
	 * Creates the list on first use, so adding an entry turns an absent class attribute into a
	 * present one.
	 */
	public final void addClassValue(String classValue){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	public final void addClassValue(String[] classValue){
		for(int i=0;i<classValue.length;i++){
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 when the attribute is absent and the entry count otherwise. For entries ["x","y"]
	 * it returns 2, and after clearClassValue it returns 0.
	 */
	public final int sizeClassValue(){
		if(classValue_==null) return -1;
		return classValue_.size();
	}

	/**
	 * The list is null when the attribute is absent, and this call then fails, so check
	 * sizeClassValue first.
	 */
	public final String getClassValue(int index){
		return (String)classValue_.get(index);
	}

	public final void setClassValue(int index, String classValue){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.set(index,classValue);
	}

	public final void addClassValue(int index, String classValue){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.add(index,classValue);
	}

	public final void removeClassValue(int index){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}

	/**
	 * Removes only the first entry equal to the argument. Because the list is created when
	 * missing, a call on an absent attribute leaves an empty list behind, and the class attribute
	 * is then emitted.
	 */
	public final void removeClassValue(String classValue){
		if(classValue_==null){
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Keeps the list, so the attribute stays present and empty. setClassValue((String[])null) is
	 * the way to make it absent.
	 */
	public final void clearClassValue(){
		if(classValue_==null) return;
		classValue_.clear();
	}

	public final String getTitle(){
		return title_;
	}

	public final void setTitle(String title){
		title_ = title;
	}

	public final String getStyle(){
		return style_;
	}

	public final void setStyle(String style){
		style_ = style;
	}

	public final Locale getXmlLang(){
		return xmlLang_;
	}

	public final void setXmlLang(Locale xmlLang){
		xmlLang_ = xmlLang;
	}

	public final Locale getLang(){
		return lang_;
	}

	public final void setLang(Locale lang){
		lang_ = lang;
	}

	public final String getDir(){
		return dir_;
	}

	public final void setDir(String dir){
		dir_ = dir;
	}

	public final String getOnclick(){
		return onclick_;
	}

	public final void setOnclick(String onclick){
		onclick_ = onclick;
	}

	public final String getOndblclick(){
		return ondblclick_;
	}

	public final void setOndblclick(String ondblclick){
		ondblclick_ = ondblclick;
	}

	public final String getOnmousedown(){
		return onmousedown_;
	}

	public final void setOnmousedown(String onmousedown){
		onmousedown_ = onmousedown;
	}

	public final String getOnmouseup(){
		return onmouseup_;
	}

	public final void setOnmouseup(String onmouseup){
		onmouseup_ = onmouseup;
	}

	public final String getOnmouseover(){
		return onmouseover_;
	}

	public final void setOnmouseover(String onmouseover){
		onmouseover_ = onmouseover;
	}

	public final String getOnmousemove(){
		return onmousemove_;
	}

	public final void setOnmousemove(String onmousemove){
		onmousemove_ = onmousemove;
	}

	public final String getOnmouseout(){
		return onmouseout_;
	}

	public final void setOnmouseout(String onmouseout){
		onmouseout_ = onmouseout;
	}

	public final String getOnkeypress(){
		return onkeypress_;
	}

	public final void setOnkeypress(String onkeypress){
		onkeypress_ = onkeypress;
	}

	public final String getOnkeydown(){
		return onkeydown_;
	}

	public final void setOnkeydown(String onkeydown){
		onkeydown_ = onkeydown;
	}

	public final String getOnkeyup(){
		return onkeyup_;
	}

	public final void setOnkeyup(String onkeyup){
		onkeyup_ = onkeyup;
	}

	/**
	 * The array is new on each call, but its entries are the live child objects.
	 */
	public final IXhInlineModelMixed[] getContent(){
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[])content_.toArray(array);
	}

	/**
	 * The caller's array is not kept. Each child ends with this object as its parent and with this
	 * object's current RContext.
	 */
	public final void setContent(IXhInlineModelMixed[] content){
		content_.clear();
		for(int i=0;i<content.length;i++){
			addContent(content[i]);
		}
		for(int i=0;i<content.length;i++){
			content[i].rSetParentRNode(this);
		}
		for(int i=0;i<content.length;i++){
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces all content with one child. A null argument is stored as a single null entry, and
	 * the parent and context steps are skipped for it.
	 */
	public final void setContent(IXhInlineModelMixed content){
		content_.clear();
		addContent(content);
		if(content!=null)
			content.rSetParentRNode(this);
		if(content!=null)
			content.rSetRContext(rGetRContext());
	}

	/**
	 * Appends and links the child to this object's parent and context. A child added before this
	 * object has a context receives one later, when rSetRContext walks rGetRNodes.
	 */
	public final void addContent(IXhInlineModelMixed content){
		content_.add(content);
		if(content!=null)
			content.rSetParentRNode(this);
		if(content!=null)
			content.rSetRContext(rGetRContext());
	}

	public final void addContent(IXhInlineModelMixed[] content){
		for(int i=0;i<content.length;i++){
			addContent(content[i]);
		}
		for(int i=0;i<content.length;i++){
			content[i].rSetParentRNode(this);
		}
		for(int i=0;i<content.length;i++){
			content[i].rSetRContext(rGetRContext());
		}
	}

	public final int sizeContent(){
		return content_.size();
	}

	public final IXhInlineModelMixed getContent(int index){
		return (IXhInlineModelMixed)content_.get(index);
	}

	/**
	 * Unlike addContent, the two indexed forms set only the parent link. The child receives this
	 * object's RContext only on a later rSetRContext call here.
	 */
	public final void setContent(int index,IXhInlineModelMixed content){
		content_.set(index,content);
		if(content!=null)
			content.rSetParentRNode(this);
	}

	public final void addContent(int index,IXhInlineModelMixed content){
		content_.add(index,content);
		if(content!=null)
			content.rSetParentRNode(this);
	}

	/**
	 * Removal does not reset the removed child's parent link.
	 */
	public final void removeContent(int index){
		content_.remove(index);
	}

	public final void removeContent(IXhInlineModelMixed content){
		content_.remove(content);
	}

	public final void clearContent(){
		content_.clear();
	}

	/**
	 * Renders this element and its whole subtree into one string through the StringBuffer writer.
	 */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with the prefix the namespace context maps to XHTML, then its namespace
	 * mappings and the attributes that are not null in a fixed order. Each child then gets a
	 * chance to add attributes to this start tag, and only after that come '>', the children's
	 * markup in order, and the end tag with the same prefix.
	 */
	public void makeTextElement(StringBuffer buffer){
	String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
	buffer.append("<");
	URelaxer.makeQName(prefix,"abbr",buffer);
	rNSContext_.makeNSMappings(buffer);
		if(id_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","id",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// getClassValue turns the list into an array, and URelaxer.getString turns that array into
		// the attribute text.
		if(classValue_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","class",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if(title_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if(style_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","style",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		// xml:lang and lang are written without escapeAttrQuot, while the other attribute values
		// go through it.
		if(xmlLang_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if(lang_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if(dir_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if(onclick_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onclick",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if(ondblclick_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","ondblclick",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if(onmousedown_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onmousedown",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if(onmouseup_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseup",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if(onmouseover_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseover",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if(onmousemove_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onmousemove",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if(onmouseout_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onmouseout",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if(onkeypress_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onkeypress",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if(onkeydown_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onkeydown",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if(onkeyup_!=null){
			buffer.append(" ");
			rNSContext_.makeQName("","onkeyup",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
	// The children's attribute pass must run before '>' closes the start tag, because anything it
	// writes lands inside that tag.
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextAttribute(buffer);
	}
	buffer.append(">");
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextElement(buffer);
	}
	buffer.append("</");
	URelaxer.makeQName(prefix,"abbr",buffer);
	buffer.append(">");
	}

	/**
	 * Produces the same sequence as the StringBuffer version. Any IOException from the writer
	 * propagates at once, and the text written up to that point stays in the output.
	 */
	public void makeTextElement(Writer buffer) throws IOException{
	String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
	buffer.write("<");
	URelaxer.makeQName(prefix,"abbr",buffer);
	rNSContext_.makeNSMappings(buffer);
		if(id_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","id",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if(classValue_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","class",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if(title_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if(style_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","style",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if(xmlLang_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if(lang_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if(dir_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if(onclick_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onclick",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if(ondblclick_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","ondblclick",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if(onmousedown_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onmousedown",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if(onmouseup_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onmouseup",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if(onmouseover_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onmouseover",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if(onmousemove_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onmousemove",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if(onmouseout_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onmouseout",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if(onkeypress_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onkeypress",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if(onkeydown_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onkeydown",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if(onkeyup_!=null){
			buffer.write(" ");
			rNSContext_.makeQName("","onkeyup",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextAttribute(buffer);
	}
	buffer.write(">");
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextElement(buffer);
	}
	buffer.write("</");
	URelaxer.makeQName(prefix,"abbr",buffer);
	buffer.write(">");
	}

	/**
	 * Same sequence again, for a PrintWriter. PrintWriter methods do not throw IOException; a
	 * caller finds write errors by calling checkError afterwards.
	 */
	public void makeTextElement(PrintWriter buffer){
	String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
	buffer.print("<");
	URelaxer.makeQName(prefix,"abbr",buffer);
	rNSContext_.makeNSMappings(buffer);
		if(id_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","id",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if(classValue_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","class",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if(title_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","title",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if(style_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","style",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if(xmlLang_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if(lang_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","lang",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if(dir_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","dir",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if(onclick_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onclick",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if(ondblclick_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","ondblclick",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if(onmousedown_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onmousedown",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if(onmouseup_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onmouseup",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if(onmouseover_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onmouseover",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if(onmousemove_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onmousemove",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if(onmouseout_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onmouseout",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if(onkeypress_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onkeypress",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if(onkeydown_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onkeydown",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if(onkeyup_!=null){
			buffer.print(" ");
			rNSContext_.makeQName("","onkeyup",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextAttribute(buffer);
	}
	buffer.print(">");
	for(int i=0,size=content_.size();i<size;i++){
		IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
		value.makeTextElement(buffer);
	}
	buffer.print("</");
	URelaxer.makeQName(prefix,"abbr",buffer);
	buffer.print(">");
	}

	/**
	 * Does nothing in all three forms, so an abbr adds no attributes to the start tag of the
	 * element that contains it.
	 */
	public void makeTextAttribute(StringBuffer buffer){
	}

	public void makeTextAttribute(Writer buffer) throws IOException{
	}

	public void makeTextAttribute(PrintWriter buffer){
	}

	/**
	 * The AsString getters pass each field through URelaxer.getString. The class list goes in as
	 * the array from getClassValue, and the locales go in as Locale objects.
	 */
	public String getIdAsString(){
		return URelaxer.getString(getId());
	}

	public String getClassValueAsString(){
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString(){
		return URelaxer.getString(getTitle());
	}

	public String getStyleAsString(){
		return URelaxer.getString(getStyle());
	}

	public String getXmlLangAsString(){
		return URelaxer.getString(getXmlLang());
	}

	public String getLangAsString(){
		return URelaxer.getString(getLang());
	}

	public String getDirAsString(){
		return URelaxer.getString(getDir());
	}

	public String getOnclickAsString(){
		return URelaxer.getString(getOnclick());
	}

	public String getOndblclickAsString(){
		return URelaxer.getString(getOndblclick());
	}

	public String getOnmousedownAsString(){
		return URelaxer.getString(getOnmousedown());
	}

	public String getOnmouseupAsString(){
		return URelaxer.getString(getOnmouseup());
	}

	public String getOnmouseoverAsString(){
		return URelaxer.getString(getOnmouseover());
	}

	public String getOnmousemoveAsString(){
		return URelaxer.getString(getOnmousemove());
	}

	public String getOnmouseoutAsString(){
		return URelaxer.getString(getOnmouseout());
	}

	public String getOnkeypressAsString(){
		return URelaxer.getString(getOnkeypress());
	}

	public String getOnkeydownAsString(){
		return URelaxer.getString(getOnkeydown());
	}

	public String getOnkeyupAsString(){
		return URelaxer.getString(getOnkeyup());
	}

	public void setIdByString(String string){
		setId(string);
	}

	/**
	 * Converts the text with URelaxer.getStringList before storing it, unlike
	 * setClassValue(String), which keeps the text as a single entry.
	 */
	public void setClassValueByString(String string){
		setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(String string){
		setTitle(string);
	}

	public void setStyleByString(String string){
		setStyle(string);
	}

	/**
	 * Both language setters convert the text to a Locale with URelaxer.getLocale before storing
	 * it.
	 */
	public void setXmlLangByString(String string){
		setXmlLang(URelaxer.getLocale(string));
	}

	public void setLangByString(String string){
		setLang(URelaxer.getLocale(string));
	}

	public void setDirByString(String string){
		setDir(string);
	}

	public void setOnclickByString(String string){
		setOnclick(string);
	}

	public void setOndblclickByString(String string){
		setOndblclick(string);
	}

	public void setOnmousedownByString(String string){
		setOnmousedown(string);
	}

	public void setOnmouseupByString(String string){
		setOnmouseup(string);
	}

	public void setOnmouseoverByString(String string){
		setOnmouseover(string);
	}

	public void setOnmousemoveByString(String string){
		setOnmousemove(string);
	}

	public void setOnmouseoutByString(String string){
		setOnmouseout(string);
	}

	public void setOnkeypressByString(String string){
		setOnkeypress(string);
	}

	public void setOnkeydownByString(String string){
		setOnkeydown(string);
	}

	public void setOnkeyupByString(String string){
		setOnkeyup(string);
	}

	/**
	 * Any exception thrown during rendering falls back to Object.toString, so printing this object
	 * never throws from here.
	 */
	public String toString(){
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Returns the visitor's own answer for this node. This class only forwards to the visitor and
	 * does not visit its children itself.
	 */
	public boolean enter(IRVisitor visitor){
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor){
		visitor.leave(this);
	}

	/**
	 * Set by the containing object's addContent or setContent, and read by rGetRContextResolved
	 * when this object has no context of its own.
	 */
	private IRNode parentRNode_;

	public final IRNode rGetParentRNode(){
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode){
		parentRNode_ = parentRNode;
	}

	/**
	 * Copies content_ into a new array. Attributes are plain fields, so only content items count
	 * as child nodes here.
	 */
	public IRNode[] rGetRNodes(){
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	private RContext rContext_;

	public final RContext rGetRContext(){
		return rContext_;
	}

	/**
	 * Stores the context and pushes it to every child, which pass it further down through their
	 * own rSetRContext. If there is still no id and the context is not null, an id is generated
	 * with makeAutoID, and setId then registers this object under it. Passing null leaves the id
	 * unchanged and registers nothing.
	 */
	public final void rSetRContext(RContext rContext){
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for(int i = 0;i < contextRNodes.length;i++){
			contextRNodes[i].rSetRContext(rContext_);
		}
		String id = getId();
		if(id==null && rContext!=null)
		id = rContext.makeAutoID();
		setId(id);
	}

	/**
	 * Walks up the parent links until some node has a context. For abbr under parent P with no
	 * context, and P under G holding context C, this returns C if P resolves the same way. It
	 * returns null at a root without a context.
	 */
	public RContext rGetRContextResolved(){
		if(rContext_!=null) return rContext_;
		if(parentRNode_==null) return null;
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Checks the name and namespace first, then uses a fresh stack over the element's children.
	 * The loop consumes, in any order and any number of times, each child that an allowed type
	 * accepts.
	 */
	public static boolean isMatch(Element element){
		if(!URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","abbr")){
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if(RString.isMatch(target)){
			$match$ = true;
		}
		while(true){
			if(XhMap.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhApplet.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhIframe.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhFont.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhBdo.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhScript.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhBr.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhBasefont.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhDel.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhIns.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhButton.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhInput.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhLabel.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSelect.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhTextarea.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhNoscript.isMatchHungry(target)){
				$match$ = true;
			}else
			if(isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhAcronym.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhCite.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhCode.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhDfn.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhEm.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhKbd.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhQ.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSamp.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSpan.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhStrong.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhVar.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhA.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhImg.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhObject.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhB.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhBig.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhI.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSmall.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSub.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhSup.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhTt.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhS.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhStrike.isMatchHungry(target)){
				$match$ = true;
			}else
			if(XhU.isMatchHungry(target)){
				$match$ = true;
			}else{
				break;
			}
		}
		// Returns true only if target.isEmptyElement() holds after the loop has consumed every
		// child it could.
		if(!target.isEmptyElement()){
			return false;
		}
		return true;
	}

	/**
	 * Only peeks at the stack, so init can test the next item and then let the constructor pop it.
	 * An empty stack gives false.
	 */
	public static boolean isMatch(RStack stack){
		Element element = stack.peekElement();
		if(element==null){
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, which lets an enclosing element's isMatch loop step
	 * past each accepted child in turn.
	 */
	public static boolean isMatchHungry(RStack stack){
		Element element = stack.peekElement();
		if(element==null){
			return false;
		}
		if(isMatch(element)){
			stack.popElement();
			return true;
		}
		return false;
	}
}
