/*
 * Models one XHTML form element as a Java object. It reads the form's attributes and its run of
 * block-level children from a DOM element, keeps them in fields and an ordered child list, and
 * writes them back out as a DOM element or as markup text. Loading runs from the File, URI, URL,
 * stream, reader or DOM entry points through setup to init, which fills each attribute field and
 * then pulls matching children off an RStack through the factory. Output runs the other way
 * through makeElement or the makeTextElement variants: attributes first in a fixed order, then
 * each child in list order. Children added through the whole-list and append methods get this form
 * as parent and its RContext, and rSetRContext pushes a new context down the tree and makes sure
 * the form has an ID.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.Serializable;

/**
 * The long list of choice interfaces lets one instance sit in any content slot that accepts a
 * form. Cloneable pairs with clone below, which builds the copy through the factory instead of
 * through Object.clone.
 */
public class XhForm implements Serializable, Cloneable, IRNSContainer, IXhBlockClassChoice, IRVisitable, IRNode, IXhMapChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
    /**
     * Spellings for the dir attribute. setDir stores any string as given and does not check it
     * against these.
     */
    static public final String DIR_LTR = "ltr";
    static public final String DIR_RTL = "rtl";
    /**
     * Spellings for the method attribute. setMethod likewise stores whatever it receives, so these
     * constants are only there for callers to pass in.
     */
    static public final String METHOD_GET = "get";
    static public final String METHOD_POST = "post";

    /**
     * Namespace bookkeeping bound to this node, with XHTML as its namespace. init records the
     * input element's declarations in it, and makeElement and the text writers read prefixes and
     * mappings back from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
    /**
     * Each attribute field holds null when the attribute is absent. Every writer below skips null
     * fields, so null and absent are the same state.
     */
    private String acceptCharset_;
    private String accept_;
    private String id_;
    /**
     * Null means no class attribute, while an empty list means the attribute is present with no
     * tokens. getClassValue and sizeClassValue report the two cases apart: null versus an empty
     * array, and -1 versus 0.
     */
    private java.util.List classValue_ = null;
    private String title_;
    private String style_;
    /**
     * xml:lang and plain lang are held as Locale objects rather than strings. They are parsed when
     * read and converted back through URelaxer when written.
     */
    private java.util.Locale xmlLang_;
    private java.util.Locale lang_;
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
     * This is the one attribute that isMatch demands on input. The no-argument constructor gives
     * it a non-null starting value, so a fresh form still writes an action attribute.
     */
    private String action_;
    private String method_;
    private String enctype_;
    private String onreset_;
    private String onsubmit_;
    private String target_;
    private String name_;
    /**
     * Ordered block-level children. List order is parse order and is also the order in which they
     * are written back. The field is created here and only ever cleared, never replaced, so it is
     * never null.
     */
    private java.util.List blockClass_ = new java.util.ArrayList();
    /**
     * Parent in the node tree. rGetRContextResolved walks up through this link when this node has
     * no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Shared context for the tree. While it is non-null, setId registers this node under its ID in
     * it.
     */
    private RContext rContext_;

    /**
     * Leaves every other attribute null and the child list empty, so a form written straight away
     * has an action attribute and no children.
     */
    public XhForm() {
      action_ = "";
    }

    /**
     * Copy constructor. The copy gets its own class list and its own clones of each child, while
     * its parent and context stay unset.
     */
    public XhForm(XhForm source){
      setup(source);
    }

    /**
     * Consumes the top element of the stack. Test it with isMatch(stack) first, because init reads
     * whatever element is popped without checking its name.
     */
    public XhForm(RStack stack){
      setup(stack);
    }

    /**
     * The File, URI, URL, stream, input-source and reader constructors all parse to a DOM document
     * and build from its root element. Parse and I/O failures propagate as the declared
     * exceptions.
     */
    public XhForm(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(file);
    }

    public XhForm(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(uri);
    }

    public XhForm(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(url);
    }

    public XhForm(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(in);
    }

    public XhForm(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(is);
    }

    public XhForm(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(reader);
    }

    /**
     * Reads the document's root element as the form. init does not check the element's name, so a
     * document whose root is some other element is read as if it were a form.
     */
    public XhForm(org.w3c.dom.Document doc){
      setup(doc.getDocumentElement());
    }

    public XhForm(org.w3c.dom.Element element){
      setup(element);
    }

    /**
     * Copies another form into this one. Strings and Locales are shared. The class tokens are
     * copied into a fresh list through the new array that getClassValue returns. Each child is
     * cloned, so the two trees share no child nodes. Fields not listed here, such as the parent,
     * the context and rNSContext_, keep this object's own values.
     */
    public void setup(XhForm source){
      setAcceptCharset(source.getAcceptCharset());
      setAccept(source.getAccept());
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
      setAction(source.getAction());
      setMethod(source.getMethod());
      setEnctype(source.getEnctype());
      setOnreset(source.getOnreset());
      setOnsubmit(source.getOnsubmit());
      setTarget(source.getTarget());
      setName(source.getName());
      {
        // Clearing first makes setup replace rather than append when it is called on a form that
        // already has children. Each clone goes through addBlockClass, so it is re-parented to
        // this form and given this form's context.
        blockClass_.clear();
        int size = source.blockClass_.size();
        for (int i = 0; i < size; i++) {
          addBlockClass((IXhBlockClassChoice)(source.getBlockClass(i)).clone());
        }
      }
    }

    /**
     * Delegates to the root element, the same path as the Document constructor.
     */
    public void setup(org.w3c.dom.Document doc){
      setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element){
      init(element);
    }

    /**
     * Pops the element off the caller's stack, so that stack moves past this form. The children
     * are then read from a new RStack built over the popped element.
     */
    public void setup(RStack stack){
      init(stack.popElement());
    }

    /**
     * Fills every field from the element. Attributes come first, and each one overwrites its field
     * with whatever the URelaxer reader returns for it, even when the attribute is absent.
     * Children are then read in a loop that takes block elements from the front of the new stack
     * until the next one fits none of the listed types. Anything after that point is not read
     * here.
     */
    private void init(org.w3c.dom.Element element){
      IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
      RStack stack = new RStack(element);
      // Records the element's namespace declarations in rNSContext_. The writers later read that
      // context to choose prefixes and emit mappings.
      rNSContext_.declareNamespace(element);
      // The DOM attribute names used here are the XHTML spellings. accept-charset maps to
      // acceptCharset_ and class maps to classValue_. These names must stay in step with
      // makeElement and the three text writers.
      acceptCharset_ = URelaxer.getAttributePropertyAsString(element, "accept-charset");
      accept_ = URelaxer.getAttributePropertyAsString(element, "accept");
      id_ = URelaxer.getAttributePropertyAsString(element, "id");
      classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
      title_ = URelaxer.getAttributePropertyAsString(element, "title");
      style_ = URelaxer.getAttributePropertyAsString(element, "style");
      // xml:lang is looked up by the XML namespace URI plus its local name, while lang on the next
      // line is an unqualified attribute. The two are stored in separate fields.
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
      // Overwrites any earlier action value. That includes the constructor's starting value when
      // setup is called on a form built with no arguments.
      action_ = URelaxer.getAttributePropertyAsString(element, "action");
      method_ = URelaxer.getAttributePropertyAsString(element, "method");
      enctype_ = URelaxer.getAttributePropertyAsString(element, "enctype");
      onreset_ = URelaxer.getAttributePropertyAsString(element, "onreset");
      onsubmit_ = URelaxer.getAttributePropertyAsString(element, "onsubmit");
      target_ = URelaxer.getAttributePropertyAsString(element, "target");
      name_ = URelaxer.getAttributePropertyAsString(element, "name");
      {
        // Cleared so that calling setup twice leaves only the second element's children. Each pass
        // tests the element on top of the stack against the block types in a fixed order, and the
        // first match is built through the factory from the stack and appended. The loop then
        // repeats with whatever is on top. When nothing matches, the loop ends.
        blockClass_.clear();
        for (;;) {
          if (XhTable.isMatch(stack)) {
            addBlockClass(factory.createXhTable(stack));
          }
          else if (XhForm.isMatch(stack)) {
            addBlockClass(factory.createXhForm(stack));
          }
          else if (XhOl.isMatch(stack)) {
            addBlockClass(factory.createXhOl(stack));
          }
          else if (XhHr.isMatch(stack)) {
            addBlockClass(factory.createXhHr(stack));
          }
          else if (XhDl.isMatch(stack)) {
            addBlockClass(factory.createXhDl(stack));
          }
          else if (XhMenu.isMatch(stack)) {
            addBlockClass(factory.createXhMenu(stack));
          }
          else if (XhPre.isMatch(stack)) {
            addBlockClass(factory.createXhPre(stack));
          }
          else if (XhH3.isMatch(stack)) {
            addBlockClass(factory.createXhH3(stack));
          }
          else if (XhH5.isMatch(stack)) {
            addBlockClass(factory.createXhH5(stack));
          }
          else if (XhDiv.isMatch(stack)) {
            addBlockClass(factory.createXhDiv(stack));
          }
          else if (XhH1.isMatch(stack)) {
            addBlockClass(factory.createXhH1(stack));
          }
          else if (XhH4.isMatch(stack)) {
            addBlockClass(factory.createXhH4(stack));
          }
          else if (XhIsindex.isMatch(stack)) {
            addBlockClass(factory.createXhIsindex(stack));
          }
          else if (XhScript.isMatch(stack)) {
            addBlockClass(factory.createXhScript(stack));
          }
          else if (XhDel.isMatch(stack)) {
            addBlockClass(factory.createXhDel(stack));
          }
          else if (XhIns.isMatch(stack)) {
            addBlockClass(factory.createXhIns(stack));
          }
          else if (XhP.isMatch(stack)) {
            addBlockClass(factory.createXhP(stack));
          }
          else if (XhUl.isMatch(stack)) {
            addBlockClass(factory.createXhUl(stack));
          }
          else if (XhDir.isMatch(stack)) {
            addBlockClass(factory.createXhDir(stack));
          }
          else if (XhFieldset.isMatch(stack)) {
            addBlockClass(factory.createXhFieldset(stack));
          }
          else if (XhNoscript.isMatch(stack)) {
            addBlockClass(factory.createXhNoscript(stack));
          }
          else if (XhAddress.isMatch(stack)) {
            addBlockClass(factory.createXhAddress(stack));
          }
          else if (XhBlockquote.isMatch(stack)) {
            addBlockClass(factory.createXhBlockquote(stack));
          }
          else if (XhH2.isMatch(stack)) {
            addBlockClass(factory.createXhH2(stack));
          }
          else if (XhH6.isMatch(stack)) {
            addBlockClass(factory.createXhH6(stack));
          }
          else if (XhCenter.isMatch(stack)) {
            addBlockClass(factory.createXhCenter(stack));
          }
          else
            break;
          }
      }
    }

    /**
     * Routes the copy through the factory's createXhForm(this), so the returned object's exact
     * type is whatever that factory produces.
     */
    public Object clone(){
      IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
      return factory.createXhForm(this);
    }

    /**
     * Appends a new XHTML form element to parent. A Document parent is used directly as the owner
     * document; for any other node its owner document is used. Attributes are set only for
     * non-null fields. The children write themselves into the new element in list order, and the
     * finished element is attached last.
     */
    public void makeElement(org.w3c.dom.Node parent){
      org.w3c.dom.Document doc = null;
      if (parent instanceof org.w3c.dom.Document)
        doc = (org.w3c.dom.Document)parent;
      else
        doc = parent.getOwnerDocument();
      // The element is created in the XHTML namespace with the local name form.
      org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "form");
      // Namespace declarations from rNSContext_ are applied before any attribute is set, ahead of
      // the namespaced xml:lang attribute below.
      rNSContext_.setupNamespace(element);
      if (acceptCharset_ != null)
        URelaxer.setAttributePropertyByString(element, "accept-charset", acceptCharset_);
      if (accept_ != null)
        URelaxer.setAttributePropertyByString(element, "accept", accept_);
      if (id_ != null)
        URelaxer.setAttributePropertyByString(element, "id", id_);
      // Class is written from the token list. An empty but present list still reaches this call,
      // because only null skips it.
      if (classValue_ != null)
        URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
      if (title_ != null)
        URelaxer.setAttributePropertyByString(element, "title", title_);
      if (style_ != null)
        URelaxer.setAttributePropertyByString(element, "style", style_);
      // xml:lang goes through URelaxer2 together with the namespace context, because it is the
      // only attribute here written in a namespace.
      if (xmlLang_ != null)
        URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
      if (lang_ != null)
        URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
      if (dir_ != null)
        URelaxer.setAttributePropertyByString(element, "dir", dir_);
      if (onclick_ != null)
        URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
      if (ondblclick_ != null)
        URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
      if (onmousedown_ != null)
        URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
      if (onmouseup_ != null)
        URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
      if (onmouseover_ != null)
        URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
      if (onmousemove_ != null)
        URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
      if (onmouseout_ != null)
        URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
      if (onkeypress_ != null)
        URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
      if (onkeydown_ != null)
        URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
      if (onkeyup_ != null)
        URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
      // Action is written whenever it is non-null. For a form made by the no-argument constructor
      // and never loaded, that means the constructor's starting value.
      if (action_ != null)
        URelaxer.setAttributePropertyByString(element, "action", action_);
      if (method_ != null)
        URelaxer.setAttributePropertyByString(element, "method", method_);
      if (enctype_ != null)
        URelaxer.setAttributePropertyByString(element, "enctype", enctype_);
      if (onreset_ != null)
        URelaxer.setAttributePropertyByString(element, "onreset", onreset_);
      if (onsubmit_ != null)
        URelaxer.setAttributePropertyByString(element, "onsubmit", onsubmit_);
      if (target_ != null)
        URelaxer.setAttributePropertyByString(element, "target", target_);
      if (name_ != null)
        URelaxer.setAttributePropertyByString(element, "name", name_);
      {
        // Each child appends itself under the new element, so the subtree is complete before the
        // form joins the parent.
        int size = blockClass_.size();
        for (int i = 0; i < size; i++) {
          IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
          value.makeElement(element);
        }
      }
      // Attaching last means the parent only ever receives the finished subtree.
      parent.appendChild(element);
    }

    /**
     * Converts the File with toURL and then parses the result exactly like the URL overload.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(file.toURL());
    }

    /**
     * Each of these overloads parses through UJAXP.getDocument with the same second argument. It
     * then reads the root element through setup(Document).
     */
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
      setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a DOM document through UJAXP and writes this form into it with the document node as
     * parent. The form element is therefore appended directly to the document node.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
      org.w3c.dom.Document doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
    }

    /**
     * Exposes the namespace context. rSetRNSContext replaces it outright, and later writes then
     * use the replacement's prefixes and mappings.
     */
    public final RNSContext rGetRNSContext(){
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext){
        rNSContext_ = rNSContext;
    }

    public final String getAcceptCharset(){
        return acceptCharset_;
    }

    public final void setAcceptCharset(String acceptCharset){
        acceptCharset_ = acceptCharset;
    }

    public final String getAccept(){
        return accept_;
    }

    public final void setAccept(String accept){
        accept_ = accept;
    }

    public final String getId(){
        return id_;
    }

    /**
     * Stores the ID and, when a context is attached, registers this node under that ID in the
     * context. With no context the ID is only stored. setup, setIdByString and rSetRContext all
     * reach the field through here.
     */
    public final void setId(String id){
        id_ = id;
        if(rContext_ != null)
            rContext_.setIRNode(id, this);
    }

    /**
     * Returns a new array on each call, so changing the array does not touch the stored list. Null
     * means the attribute is absent.
     */
    public final String[] getClassValue(){
        if(classValue_ == null)
            return null;
        String[] array = new String[classValue_.size()];
        return (String[])classValue_.toArray(array);
    }

    public final void setClassValue(String[] classValue){
        // a null array means the attribute is absent
        if(classValue == null){
            classValue_ = null;
            return;
        }
        // An empty array still creates the list, so the attribute becomes present but empty rather
        // than absent.
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.clear();
        for(int i = 0; i < classValue.length; i++)
            addClassValue(classValue[i]);
    }

    /**
     * Replaces all tokens with the single given one, creating the list if needed.
     */
    public final void setClassValue(String classValue){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.clear();
        addClassValue(classValue);
    }

    /**
     * Appends one token and turns an absent attribute into a present one. Duplicate tokens are
     * kept as separate entries.
     */
    public final void addClassValue(String classValue){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.add(classValue);
    }

    /**
     * Appends each array element in order through addClassValue.
     */
    public final void addClassValue(String[] classValue){
        for(int i = 0; i < classValue.length; i++)
            addClassValue(classValue[i]);
    }

    /**
     * Returns -1 when the attribute is absent, so callers can tell that case from an empty list,
     * which gives 0. Example: after setClassValue(new String[]{"a", "b"}) this returns 2, and
     * after setClassValue((String[])null) it returns -1.
     */
    public final int sizeClassValue(){
        if(classValue_ == null)
            return -1;
        return classValue_.size();
    }

    /**
     * Reads straight from the list. The attribute must be present and the index must run from 0 to
     * sizeClassValue() - 1.
     */
    public final String getClassValue(int index){
        return (String)classValue_.get(index);
    }

    /**
     * Replaces an existing token. The index must run from 0 to the current list size minus one.
     */
    public final void setClassValue(int index, String classValue){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.set(index, classValue);
    }

    /**
     * Inserts at index and shifts later tokens to the right. The index may equal the current size,
     * which appends. An absent attribute is first turned into a present list.
     */
    public final void addClassValue(int index, String classValue){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.add(index, classValue);
    }

    /**
     * Removes by position. Like the other edit methods, it first turns an absent attribute into an
     * empty list.
     */
    public final void removeClassValue(int index){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.remove(index);
    }

    /**
     * Removes the first token equal to the given string, if there is one. Any other copies stay in
     * the list.
     */
    public final void removeClassValue(String classValue){
        if(classValue_ == null)
            classValue_ = new java.util.ArrayList();
        classValue_.remove(classValue);
    }

    /**
     * Keeps absent and empty apart. An absent attribute stays absent, and a present one becomes an
     * empty list that the writers still treat as present.
     */
    public final void clearClassValue(){
        if(classValue_ == null)
            return;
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

    public final java.util.Locale getXmlLang(){
        return xmlLang_;
    }

    public final void setXmlLang(java.util.Locale xmlLang){
        xmlLang_ = xmlLang;
    }

    public final java.util.Locale getLang(){
        return lang_;
    }

    public final void setLang(java.util.Locale lang){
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

    public final String getAction(){
        return action_;
    }

    public final void setAction(String action){
        action_ = action;
    }

    public final String getMethod(){
        return method_;
    }

    public final void setMethod(String method){
        method_ = method;
    }

    public final String getEnctype(){
        return enctype_;
    }

    public final void setEnctype(String enctype){
        enctype_ = enctype;
    }

    public final String getOnreset(){
        return onreset_;
    }

    public final void setOnreset(String onreset){
        onreset_ = onreset;
    }

    public final String getOnsubmit(){
        return onsubmit_;
    }

    public final void setOnsubmit(String onsubmit){
        onsubmit_ = onsubmit;
    }

    public final String getTarget(){
        return target_;
    }

    public final void setTarget(String target){
        target_ = target;
    }

    public final String getName(){
        return name_;
    }

    public final void setName(String name){
        name_ = name;
    }

    /**
     * Returns a snapshot array in list order. Edits to the array do not affect the stored
     * children, but the child objects themselves are shared.
     */
    public final IXhBlockClassChoice[] getBlockClass(){
        {
            IXhBlockClassChoice[] array = new IXhBlockClassChoice[blockClass_.size()];
            return (IXhBlockClassChoice[])blockClass_.toArray(array);
        }
    }

    /**
     * Replaces all children with the array's entries. Each entry gets this form as its parent and
     * this form's current context.
     */
    public final void setBlockClass(IXhBlockClassChoice[] blockClass){
        {
            blockClass_.clear();
            for(int i = 0; i < blockClass.length; i++)
                addBlockClass(blockClass[i]);
            for(int i = 0; i < blockClass.length; i++)
                blockClass[i].rSetParentRNode(this);
            for(int i = 0; i < blockClass.length; i++)
                blockClass[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces all children with one. A null argument is still stored as a list entry, but it is
     * given no parent or context.
     */
    public final void setBlockClass(IXhBlockClassChoice blockClass){
        {
            blockClass_.clear();
            addBlockClass(blockClass);
            if(blockClass != null)
                blockClass.rSetParentRNode(this);
            if(blockClass != null)
                blockClass.rSetRContext(rGetRContext());
        }
    }

    /**
     * The usual way children join. Each is appended at the end, then given this form as parent and
     * this form's current context, which may be null. init and setup(XhForm) both add children
     * through here.
     */
    public final void addBlockClass(IXhBlockClassChoice blockClass){
        {
            blockClass_.add(blockClass);
            if(blockClass != null)
                blockClass.rSetParentRNode(this);
            if(blockClass != null)
                blockClass.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the entries in order, each one through addBlockClass, then sets each entry's parent
     * and context again.
     */
    public final void addBlockClass(IXhBlockClassChoice[] blockClass){
        {
            for(int i = 0; i < blockClass.length; i++)
                addBlockClass(blockClass[i]);
            for(int i = 0; i < blockClass.length; i++)
                blockClass[i].rSetParentRNode(this);
            for(int i = 0; i < blockClass.length; i++)
                blockClass[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Counts list entries, including any null entries stored through the single-child setters.
     */
    public final int sizeBlockClass(){
        {
            return blockClass_.size();
        }
    }

    /**
     * The index must run from 0 to sizeBlockClass() - 1.
     */
    public final IXhBlockClassChoice getBlockClass(int index){
        {
            return (IXhBlockClassChoice)blockClass_.get(index);
        }
    }

    /**
     * Replaces the child at an existing index and sets the new child's parent. The replaced
     * child's own parent link is left as it was.
     */
    public final void setBlockClass(int index, IXhBlockClassChoice blockClass){
        {
            blockClass_.set(index, blockClass);
            if(blockClass != null)
                blockClass.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later children to the right. The index may equal the size, which
     * appends. The new child gets this form as parent.
     */
    public final void addBlockClass(int index, IXhBlockClassChoice blockClass){
        {
            blockClass_.add(index, blockClass);
            if(blockClass != null)
                blockClass.rSetParentRNode(this);
        }
    }

    /**
     * Removing a child does not clear that child's parent or context links.
     */
    public final void removeBlockClass(int index){
        {
            blockClass_.remove(index);
        }
    }

    /**
     * Removes the first entry equal to the argument under its equals method.
     */
    public final void removeBlockClass(IXhBlockClassChoice blockClass){
        {
            blockClass_.remove(blockClass);
        }
    }

    /**
     * Drops all children. isMatch requires at least one block child, so markup written from an
     * empty form would not match this class again when read back.
     */
    public final void clearBlockClass(){
        {
            blockClass_.clear();
        }
    }

    /**
     * Serialises through the StringBuffer writer and returns the text. Nothing else is added
     * around the element.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the form as markup. The element name takes the prefix bound to the XHTML namespace in
     * rNSContext_, followed by that context's namespace mappings. Then come the non-null
     * attributes in the same fixed order as makeElement. Before the start tag closes, each child
     * may add attributes through makeTextAttribute. The children then write their own elements in
     * list order, and the closing tag reuses the same prefix.
     */
    public void makeTextElement(StringBuffer buffer){
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.append("<");
        URelaxer.makeQName(prefix, "form", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (acceptCharset_ != null){
          buffer.append(" ");
          // Attribute names go through rNSContext_.makeQName with an empty namespace for plain
          // attributes. Only xml:lang passes the XML namespace URI.
          rNSContext_.makeQName("", "accept-charset", buffer);
          buffer.append("=\"");
          // Values pass through URelaxer.getString and then escapeAttrQuot before being placed
          // between double quotes.
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAcceptCharset())));
          buffer.append("\"");
        }
        if(accept_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "accept", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccept())));
          buffer.append("\"");
        }
        if(id_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "id", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
          buffer.append("\"");
        }
        // The class tokens are handed over as the array from getClassValue and turned into one
        // attribute string by URelaxer.getString.
        if(classValue_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "class", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
          buffer.append("\"");
        }
        if(title_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "title", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
          buffer.append("\"");
        }
        if(style_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "style", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
          buffer.append("\"");
        }
        if(xmlLang_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.getString(getXmlLang()));
          buffer.append("\"");
        }
        if(lang_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "lang", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.getString(getLang()));
          buffer.append("\"");
        }
        if(dir_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "dir", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
          buffer.append("\"");
        }
        if(onclick_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onclick", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
          buffer.append("\"");
        }
        if(ondblclick_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "ondblclick", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
          buffer.append("\"");
        }
        if(onmousedown_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onmousedown", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
          buffer.append("\"");
        }
        if(onmouseup_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onmouseup", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
          buffer.append("\"");
        }
        if(onmouseover_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onmouseover", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
          buffer.append("\"");
        }
        if(onmousemove_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onmousemove", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
          buffer.append("\"");
        }
        if(onmouseout_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onmouseout", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
          buffer.append("\"");
        }
        if(onkeypress_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onkeypress", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
          buffer.append("\"");
        }
        if(onkeydown_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onkeydown", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
          buffer.append("\"");
        }
        if(onkeyup_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onkeyup", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
          buffer.append("\"");
        }
        if(action_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "action", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
          buffer.append("\"");
        }
        if(method_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "method", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
          buffer.append("\"");
        }
        if(enctype_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "enctype", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEnctype())));
          buffer.append("\"");
        }
        if(onreset_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onreset", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnreset())));
          buffer.append("\"");
        }
        if(onsubmit_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "onsubmit", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnsubmit())));
          buffer.append("\"");
        }
        if(target_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "target", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
          buffer.append("\"");
        }
        if(name_ != null){
          buffer.append(" ");
          rNSContext_.makeQName("", "name", buffer);
          buffer.append("=\"");
          buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
          buffer.append("\"");
        }
        {
          // Children are asked for attributes before the start tag closes. This form's own
          // makeTextAttribute writes nothing, so a nested form adds nothing to its parent's tag at
          // this step.
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextAttribute(buffer);
          }
        }
        // The start tag always closes with a plain '>', and an explicit end tag always follows,
        // even when the child list is empty.
        buffer.append(">");
        {
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextElement(buffer);
          }
        }
        // The closing name uses the same prefix as the opening one, read once at the top of the
        // method.
        buffer.append("</");
        URelaxer.makeQName(prefix, "form", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same output as the StringBuffer version, written to a Writer. I/O errors from
     * the Writer or from the children propagate to the caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException{
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.write("<");
        URelaxer.makeQName(prefix, "form", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (acceptCharset_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "accept-charset", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAcceptCharset())));
          buffer.write("\"");
        }
        if(accept_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "accept", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccept())));
          buffer.write("\"");
        }
        if(id_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "id", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
          buffer.write("\"");
        }
        if(classValue_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "class", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
          buffer.write("\"");
        }
        if(title_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "title", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
          buffer.write("\"");
        }
        if(style_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "style", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
          buffer.write("\"");
        }
        if(xmlLang_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.getString(getXmlLang()));
          buffer.write("\"");
        }
        if(lang_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "lang", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.getString(getLang()));
          buffer.write("\"");
        }
        if(dir_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "dir", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
          buffer.write("\"");
        }
        if(onclick_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onclick", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
          buffer.write("\"");
        }
        if(ondblclick_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "ondblclick", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
          buffer.write("\"");
        }
        if(onmousedown_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onmousedown", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
          buffer.write("\"");
        }
        if(onmouseup_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onmouseup", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
          buffer.write("\"");
        }
        if(onmouseover_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onmouseover", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
          buffer.write("\"");
        }
        if(onmousemove_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onmousemove", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
          buffer.write("\"");
        }
        if(onmouseout_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onmouseout", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
          buffer.write("\"");
        }
        if(onkeypress_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onkeypress", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
          buffer.write("\"");
        }
        if(onkeydown_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onkeydown", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
          buffer.write("\"");
        }
        if(onkeyup_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onkeyup", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
          buffer.write("\"");
        }
        if(action_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "action", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
          buffer.write("\"");
        }
        if(method_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "method", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
          buffer.write("\"");
        }
        if(enctype_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "enctype", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEnctype())));
          buffer.write("\"");
        }
        if(onreset_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onreset", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnreset())));
          buffer.write("\"");
        }
        if(onsubmit_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "onsubmit", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnsubmit())));
          buffer.write("\"");
        }
        if(target_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "target", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
          buffer.write("\"");
        }
        if(name_ != null){
          buffer.write(" ");
          rNSContext_.makeQName("", "name", buffer);
          buffer.write("=\"");
          buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
          buffer.write("\"");
        }
        {
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextAttribute(buffer);
          }
        }
        buffer.write(">");
        {
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextElement(buffer);
          }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "form", buffer);
        buffer.write(">");
    }

    /**
     * Produces the same output again for a PrintWriter. Its print calls do not throw, so this
     * overload declares no IOException.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
        buffer.print("<");
        URelaxer.makeQName(prefix, "form", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (acceptCharset_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "accept-charset", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAcceptCharset())));
          buffer.print("\"");
        }
        if(accept_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "accept", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccept())));
          buffer.print("\"");
        }
        if(id_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "id", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
          buffer.print("\"");
        }
        if(classValue_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "class", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
          buffer.print("\"");
        }
        if(title_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "title", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
          buffer.print("\"");
        }
        if(style_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "style", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
          buffer.print("\"");
        }
        if(xmlLang_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.getString(getXmlLang()));
          buffer.print("\"");
        }
        if(lang_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "lang", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.getString(getLang()));
          buffer.print("\"");
        }
        if(dir_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "dir", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
          buffer.print("\"");
        }
        if(onclick_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onclick", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
          buffer.print("\"");
        }
        if(ondblclick_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "ondblclick", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
          buffer.print("\"");
        }
        if(onmousedown_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onmousedown", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
          buffer.print("\"");
        }
        if(onmouseup_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onmouseup", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
          buffer.print("\"");
        }
        if(onmouseover_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onmouseover", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
          buffer.print("\"");
        }
        if(onmousemove_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onmousemove", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
          buffer.print("\"");
        }
        if(onmouseout_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onmouseout", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
          buffer.print("\"");
        }
        if(onkeypress_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onkeypress", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
          buffer.print("\"");
        }
        if(onkeydown_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onkeydown", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
          buffer.print("\"");
        }
        if(onkeyup_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onkeyup", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
          buffer.print("\"");
        }
        if(action_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "action", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAction())));
          buffer.print("\"");
        }
        if(method_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "method", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMethod())));
          buffer.print("\"");
        }
        if(enctype_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "enctype", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEnctype())));
          buffer.print("\"");
        }
        if(onreset_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onreset", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnreset())));
          buffer.print("\"");
        }
        if(onsubmit_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "onsubmit", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnsubmit())));
          buffer.print("\"");
        }
        if(target_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "target", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
          buffer.print("\"");
        }
        if(name_ != null){
          buffer.print(" ");
          rNSContext_.makeQName("", "name", buffer);
          buffer.print("=\"");
          buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
          buffer.print("\"");
        }
        {
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextAttribute(buffer);
          }
        }
        buffer.print(">");
        {
          int size = blockClass_.size();
          for (int i = 0; i < size; i++) {
            IXhBlockClassChoice value = (IXhBlockClassChoice)(blockClass_.get(i));
            value.makeTextElement(buffer);
          }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "form", buffer);
        buffer.print(">");
    }

    /**
     * Empty, so a form contributes no attributes to its parent's start tag. The three overloads
     * answer the makeTextAttribute calls that each text writer makes on its children.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException{
    }

    public void makeTextAttribute(java.io.PrintWriter buffer){
    }

    /**
     * The AsString getters pass each field through URelaxer.getString. The class and the two
     * locale fields use its array and Locale overloads.
     */
    public String getAcceptCharsetAsString(){
        return URelaxer.getString(getAcceptCharset());
    }

    public String getAcceptAsString(){
        return URelaxer.getString(getAccept());
    }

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

    public String getActionAsString(){
        return URelaxer.getString(getAction());
    }

    public String getMethodAsString(){
        return URelaxer.getString(getMethod());
    }

    public String getEnctypeAsString(){
        return URelaxer.getString(getEnctype());
    }

    public String getOnresetAsString(){
        return URelaxer.getString(getOnreset());
    }

    public String getOnsubmitAsString(){
        return URelaxer.getString(getOnsubmit());
    }

    public String getTargetAsString(){
        return URelaxer.getString(getTarget());
    }

    public String getNameAsString(){
        return URelaxer.getString(getName());
    }

    /**
     * The ByString setters mostly store the string as given. Class is split through
     * URelaxer.getStringList, the two lang fields are parsed through URelaxer.getLocale, and
     * action alone is passed through URelaxer.getString first.
     */
    public void setAcceptCharsetByString(String string){
        setAcceptCharset(string);
    }

    public void setAcceptByString(String string){
        setAccept(string);
    }

    /**
     * Goes through setId, so it also registers the node with an attached context.
     */
    public void setIdByString(String string){
        setId(string);
    }

    public void setClassValueByString(String string){
        setClassValue(URelaxer.getStringList(string));
    }

    public void setTitleByString(String string){
        setTitle(string);
    }

    public void setStyleByString(String string){
        setStyle(string);
    }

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

    public void setActionByString(String string){
        setAction(URelaxer.getString(string));
    }

    public void setMethodByString(String string){
        setMethod(string);
    }

    public void setEnctypeByString(String string){
        setEnctype(string);
    }

    public void setOnresetByString(String string){
        setOnreset(string);
    }

    public void setOnsubmitByString(String string){
        setOnsubmit(string);
    }

    public void setTargetByString(String string){
        setTarget(string);
    }

    public void setNameByString(String string){
        setName(string);
    }

    /**
     * Renders the markup text. Any exception during writing falls back to Object's identity
     * string, so toString itself does not throw one.
     */
    public String toString(){
      try {
        return makeTextDocument();
      } catch (Exception e) {
        return super.toString();
      }
    }

    /**
     * Visitor entry hook. The boolean comes from the visitor and is returned unchanged to whatever
     * drives the walk.
     */
    public boolean enter(IRVisitor visitor){
      return visitor.enter(this);
    }

    public void leave(IRVisitor visitor){
      // Forwards to the visitor's leave for this node, the counterpart of enter.
      visitor.leave(this);
    }

    public final IRNode rGetParentRNode(){
        return parentRNode_;
    }

    /**
     * Only stores the link. It does not add this form to the parent's own child list.
     */
    public final void rSetParentRNode(IRNode parentRNode){
        parentRNode_ = parentRNode;
    }

    /**
     * Collects the children in list order into a new array. rSetRContext below walks the tree
     * through this method.
     */
    public IRNode[] rGetRNodes(){
        java.util.List classNodes = new java.util.ArrayList();
        // addAll copies the references, so the returned array holds the live child objects but is
        // independent of blockClass_.
        classNodes.addAll(blockClass_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext(){
        return rContext_;
    }

    /**
     * Sets the context, pushes it down to every child through their own rSetRContext, then makes
     * sure this form has an ID. rContext_ must be set before setId so the ID is registered in the
     * new context. Example: a form with no id joining a context gets rContext.makeAutoID() as its
     * id, while a form with an id re-registers that same id in the new context. With a null
     * context, a missing id stays null.
     */
    public final void rSetRContext(RContext rContext){
        rContext_ = rContext;
        // Children receive the context before this node's ID is settled, so their IDs are
        // registered first.
        IRNode[] contextRNodes = rGetRNodes();
        for(int i = 0; i < contextRNodes.length; i++)
            contextRNodes[i].rSetRContext(rContext_);
        {
            String id = getId();
            if(id == null && rContext != null)
                id = rContext.makeAutoID();
            setId(id);
        }
    }

    /**
     * Finds the nearest context: this node's own if set, otherwise the parent's resolved one,
     * recursing toward the root. Returns null when no node on the way up has a context.
     */
    public RContext rGetRContextResolved(){
        if(rContext_ != null)
            return rContext_;
        if(parentRNode_ == null)
            return null;
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Checks whether an element has the shape this class reads: an XHTML form element with an
     * action attribute and one or more block children of the listed types. The attribute test and
     * each child test consume from a new RStack over the element. The match succeeds only if
     * target.isEmptyElement() holds afterwards.
     */
    static public boolean isMatch(org.w3c.dom.Element element){
      if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "form"))
        return false;
      RStack target = new RStack(element);
      boolean $match$ = false;
      // The action attribute is required. Without it the element is rejected before any child is
      // examined.
      if (!URelaxer.hasAttributeHungry(target, "action"))
        return false;
      $match$ = true;
      // This first chain demands one block child. It tries each type in turn and rejects the
      // element if the first child fits none of them.
      if (XhTable.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhForm.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhOl.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhHr.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhDl.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhMenu.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhPre.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH3.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH5.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhDiv.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH1.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH4.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhIsindex.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhScript.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhDel.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhIns.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhP.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhUl.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhDir.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhFieldset.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhNoscript.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhAddress.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhBlockquote.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH2.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhH6.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (XhCenter.isMatchHungry(target)) {
        $match$ = true;
      }
      else {
        return false;
      }
      // Then consumes any further block children in the same type order, stopping at the first
      // child that fits none.
      for (;;) {
        if (XhTable.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhForm.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhOl.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhHr.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhDl.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhMenu.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhPre.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH3.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH5.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhDiv.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH1.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH4.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhIsindex.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhScript.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhDel.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhIns.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhP.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhUl.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhDir.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhFieldset.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhNoscript.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhAddress.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhBlockquote.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH2.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhH6.isMatchHungry(target)) {
          $match$ = true;
        }
        else if (XhCenter.isMatchHungry(target)) {
          $match$ = true;
        }
        else
          break;
        }
      // Content still on the stack after both chains makes the whole element fail to match.
      if (!target.isEmptyElement())
        return false;
      return true;
    }

    /**
     * Looks at the stack's top element without removing it. An empty stack gives false.
     */
    static public boolean isMatch(RStack stack){
      org.w3c.dom.Element element = stack.peekElement();
      if (element == null)
        return false;
      return isMatch(element);
    }

    /**
     * Works like isMatch(RStack), but on success it pops the element so the caller's stack moves
     * past it. On failure the stack is left unchanged. The full element check runs here, so nested
     * children are verified before anything is consumed.
     */
    static public boolean isMatchHungry(RStack stack){
      org.w3c.dom.Element element = stack.peekElement();
      if (element == null)
        return false;
      if (isMatch(element)) {
        stack.popElement();
        return true;
      }
      return false;
    }
}
