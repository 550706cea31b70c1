/*
 * Converts one XHTML sup element between a W3C DOM element, a mutable Java object and XML text.
 * The parsing setup overloads all pass through init, which copies each attribute into a field and
 * then takes matching inline children off an RStack, building each through the factory and
 * appending it to content_. Output runs the other way: makeElement builds DOM nodes, and the
 * makeTextElement variants write markup, each walking content_ in list order. The static isMatch
 * methods test whether an element fits this content model before an object is built. The
 * node-service methods keep parent links and one RContext consistent across the child tree.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The content-model interfaces let a sup stand wherever any of them is the declared type,
 * including inside another sup's content_. init and isMatch both list XhSup among the accepted
 * children, so sups nest to any depth. IRNode makes the object part of the parent/context tree
 * that addContent and rSetRContext maintain.
 */
public class XhSup implements java.io.Serializable, Cloneable , IRNSContainer , IRVisitable , IRNode , IXhInlineModelMixed , IXhInlineModelMixedChoice , IXhFlowModelMixed , IXhFlowModelMixedChoice , IXhBlockMixMixed , IXhBlockMixMixedChoice {

        /** Constant for direction attribute (left-to-right) */
        public static final String DIR_LTR = "ltr";
        /** Constant for direction attribute (right-to-left) */
        public static final String DIR_RTL = "rtl";

        /** Namespace Mapping */
        private RNSContext rNSContext_ = new RNSContext( this , "http://www.w3.org/1999/xhtml" );

        /** Attribute 'id' */
        private String id_;

        /** Attribute 'class' */
        private List classValue_ = null;

        /** Attribute 'title' */
        private String title_;

        /** Attribute 'style' */
        private String style_;

        /** Attribute 'xml:lang' */
        private Locale xmlLang_;

        /** Attribute 'lang' */
        private Locale lang_;

        /** Attribute 'dir' */
        private String dir_;

        /** Attribute 'onclick' */
        private String onclick_;

        /** Attribute 'ondblclick' */
        private String ondblclick_;

        /** Attribute 'onmousedown' */
        private String onmousedown_;

        /** Attribute 'onmouseup' */
        private String onmouseup_;

        /** Attribute 'onmouseover' */
        private String onmouseover_;

        /** Attribute 'onmousemove' */
        private String onmousemove_;

        /** Attribute 'onmouseout' */
        private String onmouseout_;

        /** Attribute 'onkeypress' */
        private String onkeypress_;

        /** Attribute 'onkeydown' */
        private String onkeydown_;

        /** Attribute 'onkeyup' */
        private String onkeyup_;

        /**
         * Content
         * <p>Arity is '0 or more' (*), Target class is 'IXhInlineModelMixed'.</p>
         */
        private List content_ = new ArrayList();

    // -------------------- Node Service --------------------
        private IRNode parentRNode_;
        /**
         * Stays null until rSetRContext is called. While it is non-null, setId registers the id
         * with it, and addContent passes it on to each new child. When it is null,
         * rGetRContextResolved falls back to the parent chain instead.
         */
        private RContext rContext_;

        /**
         * Starts with every attribute null and classValue_ null, so no attribute is written on
         * output. content_ starts empty and the namespace context is fresh. Nothing is registered,
         * because rContext_ is null.
         */
        public XhSup() {
        }

        /**
         * Deep copy: setup(XhSup) clones each child, and the class values go into a list owned by
         * the copy. Strings and Locales are immutable, so sharing them is harmless. The copy keeps
         * its own fresh namespace context, and its parent and context links start null.
         */
        public XhSup(XhSup source) {
                setup(source);
        }

        /**
         * setup(RStack) pops the next element off the caller's stack, so the stack moves forward
         * by one element. Test isMatch(stack) first, as init does before handing a stack to the
         * factory.
         */
        public XhSup(RStack stack) {
                setup(stack);
        }

        /**
         * The document's root element is read as the sup. The document therefore needs a root
         * element, and doc must not be null.
         */
        public XhSup(org.w3c.dom.Document doc) {
                setup(doc.getDocumentElement());
        }

        /**
         * This constructor does no name or content check of its own. Call isMatch(Element) first
         * when the input might not be a valid sup.
         */
        public XhSup(org.w3c.dom.Element element) {
                setup(element);
        }

        /**
         * The file path is setup(File), then setup(URL), then UJAXP.getDocument, then
         * setup(Document), and finally init on the root element. Parse and I/O exceptions reach
         * the caller unchanged.
         */
        public XhSup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(file);
        }

        /**
         * The string goes to UJAXP.getDocument as a URI to load, not as XML text to parse. To
         * parse text held in memory, use the Reader or InputSource constructor.
         */
        public XhSup(java.lang.String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(uri);
        }

        public XhSup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(url);
        }

        public XhSup(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(in);
        }

        public XhSup(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(is);
        }

        public XhSup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(reader);
        }

        /**
         * Overwrites this object's state with the source's state. The values go through the
         * setters, so setId registers the copied id under this object's rContext_ when one is set.
         * The namespace context, parent and context links are not copied.
         */
        public void setup(XhSup source) {
                setId(source.getId());
                // A null class list in the source stays null here. That keeps an absent class
                // attribute different from a present but empty one, which makeElement and the text
                // writers would still emit.
                if (source.getClassValue() != null) {
                        setClassValue(source.getClassValue());
                } else {
                        // The null is assigned directly because setClassValue always leaves a
                        // non-null list behind. Calling it here would turn an absent attribute
                        // into an empty one.
                        classValue_ = null;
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
                // setup can run on an object that already holds children. Without this clear, the
                // old children would stay in front of the copies.
                content_.clear();
                int size = source.content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        // Each child is cloned, not shared, so editing the copy leaves the
                        // source's tree alone. The clone must be an IXhInlineModelMixed or the
                        // cast throws ClassCastException. addContent then points the clone's
                        // parent link at this object instead of the source.
                        addContent((IXhInlineModelMixed)source.getContent(i).clone());
                }
        }

        public void setup(org.w3c.dom.Document doc) {
                setup(doc.getDocumentElement());
        }

        /**
         * Every parsing overload ends here. The element is read as given, with no check that it is
         * a sup.
         */
        public void setup(org.w3c.dom.Element element) {
                init(element);
        }

        /**
         * The stack loses its top element even if that element turns out not to be a sup. Callers
         * test isMatch(stack) first.
         */
        public void setup( RStack stack ) {
                init(stack.popElement());
        }

        /**
         * Fields are assigned directly here instead of through the setters. setId's registration
         * with rContext_ therefore does not run during parsing; rSetRContext registers the id
         * later. The RStack built here walks this element's own children and is separate from any
         * outer stack that led here.
         */
        private void init(org.w3c.dom.Element element) {
                IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
                RStack stack = new RStack(element);
                // The element's namespace declarations are recorded before anything else. Later
                // output through makeElement or makeTextElement can then reuse the same mappings.
                rNSContext_.declareNamespace(element);
                id_ = URelaxer.getAttributePropertyAsString(element,"id");
                // class is the only attribute read as a list. It goes into classValue_ as separate
                // entries, and getClassValue returns them as an array.
                classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
                title_ = URelaxer.getAttributePropertyAsString(element,"title");
                style_ = URelaxer.getAttributePropertyAsString(element,"style");
                // xml:lang is read with the XML namespace URI and goes into xmlLang_. The
                // unqualified lang below goes into its own field lang_. Both are kept as Locale
                // values.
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
                // Clearing makes parsing into a reused object replace its content instead of
                // appending to it.
                content_.clear();
                // Each pass tries the candidate types in a fixed order. The first one whose
                // isMatch accepts the stack's current item is built by the factory from the stack
                // and appended, and continue restarts from RString. For example, if the first
                // child passes XhEm.isMatch and the next passes XhB.isMatch, content_ ends as the
                // XhEm object followed by the XhB object. Reordering the tests changes which type
                // wins when two accept the same item.
                index1 : while (true) {
                        if (RString.isMatch(stack)) {
                                // RString is tried first on every pass. Whatever it accepts is
                                // never offered to the element types below it.
                                addContent(factory.createRString(stack));
                                continue;
                        } else
                        if (XhMap.isMatch(stack)) {
                                addContent(factory.createXhMap(stack));
                                continue;
                        } else
                        if (XhApplet.isMatch(stack)) {
                                addContent(factory.createXhApplet(stack));
                                continue;
                        } else
                        if (XhIframe.isMatch(stack)) {
                                addContent(factory.createXhIframe(stack));
                                continue;
                        } else
                        if (XhFont.isMatch(stack)) {
                                addContent(factory.createXhFont(stack));
                                continue;
                        } else
                        if (XhBdo.isMatch(stack)) {
                                addContent(factory.createXhBdo(stack));
                                continue;
                        } else
                        if (XhScript.isMatch(stack)) {
                                addContent(factory.createXhScript(stack));
                                continue;
                        } else
                        if (XhBr.isMatch(stack)) {
                                addContent(factory.createXhBr(stack));
                                continue;
                        } else
                        if (XhBasefont.isMatch(stack)) {
                                addContent(factory.createXhBasefont(stack));
                                continue;
                        } else
                        if (XhDel.isMatch(stack)) {
                                addContent(factory.createXhDel(stack));
                                continue;
                        } else
                        if (XhIns.isMatch(stack)) {
                                addContent(factory.createXhIns(stack));
                                continue;
                        } else
                        if (XhButton.isMatch(stack)) {
                                addContent(factory.createXhButton(stack));
                                continue;
                        } else
                        if (XhInput.isMatch(stack)) {
                                addContent(factory.createXhInput(stack));
                                continue;
                        } else
                        if (XhLabel.isMatch(stack)) {
                                addContent(factory.createXhLabel(stack));
                                continue;
                        } else
                        if (XhSelect.isMatch(stack)) {
                                addContent(factory.createXhSelect(stack));
                                continue;
                        } else
                        if (XhTextarea.isMatch(stack)) {
                                addContent(factory.createXhTextarea(stack));
                                continue;
                        } else
                        if (XhNoscript.isMatch(stack)) {
                                addContent(factory.createXhNoscript(stack));
                                continue;
                        } else
                        if (XhAbbr.isMatch(stack)) {
                                addContent(factory.createXhAbbr(stack));
                                continue;
                        } else
                        if (XhAcronym.isMatch(stack)) {
                                addContent(factory.createXhAcronym(stack));
                                continue;
                        } else
                        if (XhCite.isMatch(stack)) {
                                addContent(factory.createXhCite(stack));
                                continue;
                        } else
                        if (XhCode.isMatch(stack)) {
                                addContent(factory.createXhCode(stack));
                                continue;
                        } else
                        if (XhDfn.isMatch(stack)) {
                                addContent(factory.createXhDfn(stack));
                                continue;
                        } else
                        if (XhEm.isMatch(stack)) {
                                addContent(factory.createXhEm(stack));
                                continue;
                        } else
                        if (XhKbd.isMatch(stack)) {
                                addContent(factory.createXhKbd(stack));
                                continue;
                        } else
                        if (XhQ.isMatch(stack)) {
                                addContent(factory.createXhQ(stack));
                                continue;
                        } else
                        if (XhSamp.isMatch(stack)) {
                                addContent(factory.createXhSamp(stack));
                                continue;
                        } else
                        if (XhSpan.isMatch(stack)) {
                                addContent(factory.createXhSpan(stack));
                                continue;
                        } else
                        if (XhStrong.isMatch(stack)) {
                                addContent(factory.createXhStrong(stack));
                                continue;
                        } else
                        if (XhVar.isMatch(stack)) {
                                addContent(factory.createXhVar(stack));
                                continue;
                        } else
                        if (XhA.isMatch(stack)) {
                                addContent(factory.createXhA(stack));
                                continue;
                        } else
                        if (XhImg.isMatch(stack)) {
                                addContent(factory.createXhImg(stack));
                                continue;
                        } else
                        if (XhObject.isMatch(stack)) {
                                addContent(factory.createXhObject(stack));
                                continue;
                        } else
                        if (XhB.isMatch(stack)) {
                                addContent(factory.createXhB(stack));
                                continue;
                        } else
                        if (XhBig.isMatch(stack)) {
                                addContent(factory.createXhBig(stack));
                                continue;
                        } else
                        if (XhI.isMatch(stack)) {
                                addContent(factory.createXhI(stack));
                                continue;
                        } else
                        if (XhSmall.isMatch(stack)) {
                                addContent(factory.createXhSmall(stack));
                                continue;
                        } else
                        if (XhSub.isMatch(stack)) {
                                addContent(factory.createXhSub(stack));
                                continue;
                        } else
                        if (XhSup.isMatch(stack)) {
                                // A nested sup is built through the factory with the same stack.
                                // It runs its own init over its own children, so parsing recurses
                                // as deep as the sups are nested.
                                addContent(factory.createXhSup(stack));
                                continue;
                        } else
                        if (XhTt.isMatch(stack)) {
                                addContent(factory.createXhTt(stack));
                                continue;
                        } else
                        if (XhS.isMatch(stack)) {
                                addContent(factory.createXhS(stack));
                                continue;
                        } else
                        if (XhStrike.isMatch(stack)) {
                                addContent(factory.createXhStrike(stack));
                                continue;
                        } else
                        if (XhU.isMatch(stack)) {
                                addContent(factory.createXhU(stack));
                                continue;
                        } else
                        break index1;
                }
        }

        /**
         * The copy is built by the factory that Xhtml_1_0Factory.getFactory() returns, so the
         * factory decides the concrete type. It receives this object as the source to copy.
         */
        public Object clone() {
                IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
                return factory.createXhSup(this);
        }

        /**
         * The element is created in the XHTML namespace with local name sup, inside the parent's
         * document. A Document parent is its own owner, and any other node gives its owner
         * document. An attribute whose field is null is skipped, so a null field means the
         * attribute is absent.
         */
        public void makeElement(org.w3c.dom.Node parent) {
                Document doc;
                if (parent instanceof Document) {
                        doc = (Document)parent;
                } else {
                        doc = parent.getOwnerDocument();
                }
                Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","sup");
                // The namespace declarations go onto the element before any attribute. The
                // xml:lang call below passes rNSContext_ again so that the namespaced attribute
                // fits those declarations.
                rNSContext_.setupNamespace(element);
                if (id_ != null) {
                        URelaxer.setAttributePropertyByString(element,"id",id_);
                }
                // A non-null but empty class list still produces a class attribute. Only a null
                // list leaves the attribute out.
                if (classValue_ != null) {
                        URelaxer.setAttributePropertyByStringList(element,"class",classValue_);
                }
                if (title_ != null) {
                        URelaxer.setAttributePropertyByString(element,"title",title_);
                }
                if (style_ != null) {
                        URelaxer.setAttributePropertyByString(element,"style",style_);
                }
                if (xmlLang_ != null) {
                        // xml:lang is written as a namespaced attribute through URelaxer2, using
                        // the namespace context. lang is written unqualified below it. Both can
                        // appear on the same element.
                        URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace","lang",xmlLang_,rNSContext_);
                }
                if (lang_ != null) {
                        URelaxer.setAttributePropertyByLocale(element,"lang",lang_);
                }
                if (dir_ != null) {
                        URelaxer.setAttributePropertyByString(element,"dir",dir_);
                }
                if (onclick_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onclick",onclick_);
                }
                if (ondblclick_ != null) {
                        URelaxer.setAttributePropertyByString(element,"ondblclick",ondblclick_);
                }
                if (onmousedown_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onmousedown",onmousedown_);
                }
                if (onmouseup_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onmouseup",onmouseup_);
                }
                if (onmouseover_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onmouseover",onmouseover_);
                }
                if (onmousemove_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onmousemove",onmousemove_);
                }
                if (onmouseout_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onmouseout",onmouseout_);
                }
                if (onkeypress_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onkeypress",onkeypress_);
                }
                if (onkeydown_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onkeydown",onkeydown_);
                }
                if (onkeyup_ != null) {
                        URelaxer.setAttributePropertyByString(element,"onkeyup",onkeyup_);
                }
                // Children are built in list order, each with the new element as its parent. The
                // output therefore keeps the order content_ holds. A nested sup appends itself
                // through this same method.
                int size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeElement(element);
                }
                // The element is attached only after its attributes and children are complete. A
                // partly built sup is never visible in the parent.
                parent.appendChild(element);
        }

        public void setup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                // File.toURL turns the file path into a URL, so file input follows the same
                // parsing path as setup(URL).
                setup(file.toURL());
        }

        public void setup(java.lang.String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(uri,2));
        }

        public void setup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(url,2));
        }

        public void setup(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(in,2));
        }

        public void setup(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(is,2));
        }

        public void setup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(reader,2));
        }

        /**
         * makeElement receives the Document itself as parent, so the new sup becomes the document
         * element. The only checked failure comes from UJAXP.makeDocument creating the empty
         * document.
         */
        public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
                Document doc = UJAXP.makeDocument();
                makeElement(doc);
                return doc;
        }

        /**
         * Replaces every child with a single RString built from the text. setContentByString does
         * exactly the same thing, while addContent(String) and addContentByString append instead.
         */
        public void setContent(String value) {
                setContent(new RString(value));
        }
        public void setContentByString(String value) {
                setContent(new RString(value));
        }
        public void addContent(String value) {
                addContent(new RString(value));
        }
        public void addContentByString(String value) {
                addContent(new RString(value));
        }
        /**
         * The Node is wrapped in an RString like plain text, so it is stored as an RString, not as
         * a typed child. The ByString variants behave the same.
         */
        public void setContent(Node value) {
                setContent(new RString(value));
        }
        public void setContentByString(Node value) {
                setContent(new RString(value));
        }
        public void addContent(Node value) {
                addContent(new RString(value));
        }
        public void addContentByString(Node value) {
                addContent(new RString(value));
        }

        /** Return the namespace mapping. Please see 'RNSContext.java'. */
        public final RNSContext rGetRNSContext() {
                return rNSContext_;
        }
        /** Set the namespace mapping. Please see 'RNSContext.java'. */
        public final void rSetRNSContext(RNSContext rNSContext) {
                // The context object is stored by reference, not copied. If it is passed to
                // several nodes, changes made through any one of them show in all of them.
                rNSContext_ = rNSContext;
        }

        /**
         * Get the value of attribute 'id'.
         */
        public final java.lang.String getId() {
                return id_;
        }

        /**
         * Set the attribute 'id'.
         */
        public final void setId( java.lang.String id ) {
                // The field is updated first, and then the id is registered with rContext_ when a
                // context is set. With no context, registration waits until rSetRContext assigns
                // one.
                id_ = id;
                if ( rContext_ != null ) {
                        rContext_.setIRNode( id , this );
                }
        }

        /**
         * Get the value of attribute 'class'.
         */
        public final java.lang.String[] getClassValue() {
                // Returns a fresh array, so changing it leaves classValue_ untouched. Returns null
                // only when no class list exists. For example, a list holding a and b gives a new
                // array of length 2.
                if ( classValue_ == null ) return null;
                java.lang.String[] array = new java.lang.String[classValue_.size()];
                return (java.lang.String[])classValue_.toArray(array);
        }

        /**
         * Set the attribute 'class'.
         */
        public final void setClassValue( java.lang.String[] classValue ) {
                // Replaces all entries through addClassValue. An empty array leaves an empty list
                // that is still written on output, and a null array throws NullPointerException
                // when its length is read.
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.clear();
                for ( int i = 0 ; i < classValue.length ; i++ ) {
                        addClassValue(classValue[i]);
                }
        }

        /**
         * The string is stored as one entry exactly as given. setClassValueByString is the variant
         * that first passes its input through URelaxer.getStringList.
         */
        public final void setClassValue( java.lang.String classValue ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.clear();
                addClassValue(classValue);
        }

        /**
         * Creates the list on first use. List.add keeps duplicates and null entries.
         */
        public final void addClassValue( java.lang.String classValue ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.add(classValue);
        }

        /**
         * The entries are appended in array order after any already present. A null array throws
         * NullPointerException.
         */
        public final void addClassValue( java.lang.String[] classValue ) {
                for ( int i = 0 ; i < classValue.length ; i++ ) {
                        addClassValue(classValue[i]);
                }
        }

        /**
         * Returns -1 when there is no class list, which differs from 0 for an empty one. Callers
         * check this first, because getClassValue(int) on a null list throws NullPointerException.
         */
        public final int sizeClassValue() {
                if ( classValue_ == null ) return -1;
                return classValue_.size();
        }

        public final java.lang.String getClassValue( int index ) {
                return (java.lang.String) classValue_.get(index);
        }

        /**
         * Creates an empty list when none exists, so any index then fails with
         * IndexOutOfBoundsException from List.set. The index must be below sizeClassValue.
         */
        public final void setClassValue( int index , java.lang.String classValue ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.set(index,classValue);
        }

        /**
         * List.add(index, value) accepts any index up to the current size. On a list just created
         * empty, only 0 works.
         */
        public final void addClassValue( int index , java.lang.String classValue ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.add(index,classValue);
        }

        public final void removeClassValue( int index ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.remove(index);
        }

        /**
         * Creates an empty list first when none exists, so after this call sizeClassValue returns
         * 0, not -1. Only the first entry equal to classValue is removed.
         */
        public final void removeClassValue( java.lang.String classValue ) {
                if ( classValue_ == null ) {
                        classValue_ = new ArrayList();
                }
                classValue_.remove(classValue);
        }

        /**
         * Unlike the other mutators, this leaves a missing list missing. An existing list is only
         * emptied, so a class attribute is still written.
         */
        public final void clearClassValue() {
                if ( classValue_ == null ) return;
                classValue_.clear();
        }

        /**
         * Get the value of attribute 'title'.
         */
        public final java.lang.String getTitle() {
                return title_;
        }

        /**
         * Set the attribute 'title'.
         */
        public final void setTitle( java.lang.String title ) {
                title_ = title;
        }

        /**
         * Get the value of attribute 'style'.
         */
        public final java.lang.String getStyle() {
                return style_;
        }

        /**
         * Set the attribute 'style'.
         */
        public final void setStyle( java.lang.String style ) {
                style_ = style;
        }

        /**
         * Get the value of attribute 'xml:lang'.
         */
        public final java.util.Locale getXmlLang() {
                return xmlLang_;
        }

        /**
         * Set the attribute 'xml:lang'.
         */
        public final void setXmlLang( java.util.Locale xmlLang ) {
                xmlLang_ = xmlLang;
        }

        /**
         * Get the value of attribute 'lang'.
         */
        public final java.util.Locale getLang() {
                return lang_;
        }

        /**
         * Set the attribute 'lang'.
         */
        public final void setLang( java.util.Locale lang ) {
                lang_ = lang;
        }

        /**
         * Get the value of attribute 'dir'.
         */
        public final java.lang.String getDir() {
                return dir_;
        }

        /**
         * Set the attribute 'dir'.
         */
        public final void setDir( java.lang.String dir ) {
                // Any string is accepted. DIR_LTR and DIR_RTL are not checked here.
                dir_ = dir;
        }

        /**
         * Get the value of attribute 'onclick'.
         */
        public final java.lang.String getOnclick() {
                return onclick_;
        }

        /**
         * Set the attribute 'onclick'.
         */
        public final void setOnclick( java.lang.String onclick ) {
                onclick_ = onclick;
        }

        /**
         * Get the value of attribute 'ondblclick'.
         */
        public final java.lang.String getOndblclick() {
                return ondblclick_;
        }

        /**
         * Set the attribute 'ondblclick'.
         */
        public final void setOndblclick( java.lang.String ondblclick ) {
                ondblclick_ = ondblclick;
        }

        /**
         * Get the value of attribute 'onmousedown'.
         */
        public final java.lang.String getOnmousedown() {
                return onmousedown_;
        }

        /**
         * Set the attribute 'onmousedown'.
         */
        public final void setOnmousedown( java.lang.String onmousedown ) {
                onmousedown_ = onmousedown;
        }

        /**
         * Get the value of attribute 'onmouseup'.
         */
        public final java.lang.String getOnmouseup() {
                return onmouseup_;
        }

        /**
         * Set the attribute 'onmouseup'.
         */
        public final void setOnmouseup( java.lang.String onmouseup ) {
                onmouseup_ = onmouseup;
        }

        /**
         * Get the value of attribute 'onmouseover'.
         */
        public final java.lang.String getOnmouseover() {
                return onmouseover_;
        }

        /**
         * Set the attribute 'onmouseover'.
         */
        public final void setOnmouseover( java.lang.String onmouseover ) {
                onmouseover_ = onmouseover;
        }

        /**
         * Get the value of attribute 'onmousemove'.
         */
        public final java.lang.String getOnmousemove() {
                return onmousemove_;
        }

        /**
         * Set the attribute 'onmousemove'.
         */
        public final void setOnmousemove( java.lang.String onmousemove ) {
                onmousemove_ = onmousemove;
        }

        /**
         * Get the value of attribute 'onmouseout'.
         */
        public final java.lang.String getOnmouseout() {
                return onmouseout_;
        }

        /**
         * Set the attribute 'onmouseout'.
         */
        public final void setOnmouseout( java.lang.String onmouseout ) {
                onmouseout_ = onmouseout;
        }

        /**
         * Get the value of attribute 'onkeypress'.
         */
        public final java.lang.String getOnkeypress() {
                return onkeypress_;
        }

        /**
         * Set the attribute 'onkeypress'.
         */
        public final void setOnkeypress( java.lang.String onkeypress ) {
                onkeypress_ = onkeypress;
        }

        /**
         * Get the value of attribute 'onkeydown'.
         */
        public final java.lang.String getOnkeydown() {
                return onkeydown_;
        }

        /**
         * Set the attribute 'onkeydown'.
         */
        public final void setOnkeydown( java.lang.String onkeydown ) {
                onkeydown_ = onkeydown;
        }

        /**
         * Get the value of attribute 'onkeyup'.
         */
        public final java.lang.String getOnkeyup() {
                return onkeyup_;
        }

        /**
         * Set the attribute 'onkeyup'.
         */
        public final void setOnkeyup( java.lang.String onkeyup ) {
                onkeyup_ = onkeyup;
        }

        /**
         * Get the value of element 'content'.
         */
        public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] getContent() {
                // Returns a new array in list order. The array is separate from content_, but its
                // entries are the same child objects.
                IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
                return (IXhInlineModelMixed[])content_.toArray(array);
        }

        /**
         * Set the element 'content'.
         */
        public final void setContent( org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content ) {
                // Clears the content and refills it from the array. Each child ends with this node
                // as parent and this node's current context. A null array throws
                // NullPointerException.
                content_.clear();
                for ( int i = 0 ; i < content.length ; i++ ) {
                        addContent(content[i]);
                }
                for ( int i = 0 ; i < content.length ; i++ ) {
                        content[i].rSetParentRNode(this);
                }
                for ( int i = 0 ; i < content.length ; i++ ) {
                        content[i].rSetRContext(rGetRContext());
                }
        }

        public final void setContent( org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content ) {
                content_.clear();
                // Passing null leaves content_ holding one null entry instead of being empty. The
                // null guards below skip only the link updates.
                addContent(content);
                if ( content != null ) {
                        content.rSetParentRNode(this);
                }
                if ( content != null ) {
                        content.rSetRContext(rGetRContext());
                }
        }

        /**
         * Appends the child, then links it: its parent becomes this node, and it receives
         * rGetRContext(), which may be null. For a sup child, rSetRContext also passes the context
         * down its own subtree and can give it an auto id.
         */
        public final void addContent( org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content ) {
                content_.add(content);
                if ( content != null ) {
                        content.rSetParentRNode(this);
                }
                if ( content != null ) {
                        content.rSetRContext(rGetRContext());
                }
        }

        public final void addContent( org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content ) {
                for ( int i = 0 ; i < content.length ; i++ ) {
                        addContent(content[i]);
                }
                for ( int i = 0 ; i < content.length ; i++ ) {
                        content[i].rSetParentRNode(this);
                }
                for ( int i = 0 ; i < content.length ; i++ ) {
                        content[i].rSetRContext(rGetRContext());
                }
        }

        /**
         * Never returns -1, because content_ is created with the object and never replaced.
         */
        public final int sizeContent() {
                return content_.size();
        }

        public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed getContent( int index ) {
                return (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed) content_.get(index);
        }

        public final void setContent( int index , org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content ) {
                // List.set needs an index below sizeContent(). The replaced child is simply
                // dropped from the list.
                content_.set(index,content);
                if ( content != null ) {
                        content.rSetParentRNode(this);
                }
        }

        public final void addContent( int index , org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content ) {
                // Any index from 0 to sizeContent() is valid, and sizeContent() appends at the
                // end.
                content_.add(index,content);
                if ( content != null ) {
                        content.rSetParentRNode(this);
                }
        }

        public final void removeContent( int index ) {
                content_.remove(index);
        }

        public final void removeContent( org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content ) {
                // List.remove(Object) removes only the first entry that equals content. Later
                // duplicates stay in the list.
                content_.remove(content);
        }

        public final void clearContent() {
                content_.clear();
        }

        /**
         * The result holds only what makeTextElement writes, with nothing added before or after
         * it.
         */
        public String makeTextDocument() {
                StringBuffer buffer = new StringBuffer();
                makeTextElement(buffer);
                return new String(buffer);
        }

        public void makeTextElement(StringBuffer buffer) {
                // The prefix is looked up once and used for both the start and end tags, so the
                // two names always match.
                String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
                buffer.append("<");
                URelaxer.makeQName(prefix,"sup",buffer);
                // Namespace mappings are written straight after the tag name, before the first
                // attribute.
                rNSContext_.makeNSMappings(buffer);
            // Attributes come out in a fixed order, from id through onkeyup, and only when the
            // field is non-null. Each value is a double-quoted string put through escapeAttrQuot,
            // so a quote inside it cannot end the value early.
            if ( id_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","id",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.append("\"");
            }
            if ( classValue_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","class",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                    buffer.append("\"");
            }
            if ( title_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","title",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                    buffer.append("\"");
            }
            if ( style_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","style",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                    buffer.append("\"");
            }
            if ( xmlLang_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.getString(getXmlLang()));
                    buffer.append("\"");
            }
            if ( lang_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","lang",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.getString(getLang()));
                    buffer.append("\"");
            }
            if ( dir_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","dir",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                    buffer.append("\"");
            }
            if ( onclick_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onclick",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                    buffer.append("\"");
            }
            if ( ondblclick_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","ondblclick",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                    buffer.append("\"");
            }
            if ( onmousedown_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onmousedown",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                    buffer.append("\"");
            }
            if ( onmouseup_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onmouseup",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                    buffer.append("\"");
            }
            if ( onmouseover_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onmouseover",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                    buffer.append("\"");
            }
            if ( onmousemove_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onmousemove",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                    buffer.append("\"");
            }
            if ( onmouseout_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onmouseout",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                    buffer.append("\"");
            }
            if ( onkeypress_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onkeypress",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                    buffer.append("\"");
            }
            if ( onkeydown_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onkeydown",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                    buffer.append("\"");
            }
            if ( onkeyup_ != null ) {
                    buffer.append(" ");
                    rNSContext_.makeQName("","onkeyup",buffer);
                    buffer.append("=\"");
                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                    buffer.append("\"");
            }
                // Before the start tag closes, each child may add attribute text to it. This
                // class's own makeTextAttribute writes nothing, so a nested sup adds nothing here.
                int size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextAttribute(buffer);
                }
                // The start tag closes only after every child has had the chance to add
                // attributes. Child markup follows in list order, and then the end tag.
                buffer.append(">");
                size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextElement(buffer);
                }
                buffer.append("</");
                URelaxer.makeQName(prefix,"sup",buffer);
                buffer.append(">");
        }

        /**
         * Produces the same output in the same order as the StringBuffer version, written to a
         * Writer. An IOException stops the method, and anything already written stays in the
         * Writer.
         */
        public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
                String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
                buffer.write("<");
                URelaxer.makeQName(prefix,"sup",buffer);
                rNSContext_.makeNSMappings(buffer);
            if ( id_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","id",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.write("\"");
            }
            if ( classValue_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","class",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                    buffer.write("\"");
            }
            if ( title_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","title",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                    buffer.write("\"");
            }
            if ( style_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","style",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                    buffer.write("\"");
            }
            if ( xmlLang_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.getString(getXmlLang()));
                    buffer.write("\"");
            }
            if ( lang_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","lang",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.getString(getLang()));
                    buffer.write("\"");
            }
            if ( dir_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","dir",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                    buffer.write("\"");
            }
            if ( onclick_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onclick",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                    buffer.write("\"");
            }
            if ( ondblclick_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","ondblclick",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                    buffer.write("\"");
            }
            if ( onmousedown_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onmousedown",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                    buffer.write("\"");
            }
            if ( onmouseup_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onmouseup",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                    buffer.write("\"");
            }
            if ( onmouseover_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onmouseover",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                    buffer.write("\"");
            }
            if ( onmousemove_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onmousemove",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                    buffer.write("\"");
            }
            if ( onmouseout_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onmouseout",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                    buffer.write("\"");
            }
            if ( onkeypress_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onkeypress",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                    buffer.write("\"");
            }
            if ( onkeydown_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onkeydown",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                    buffer.write("\"");
            }
            if ( onkeyup_ != null ) {
                    buffer.write(" ");
                    rNSContext_.makeQName("","onkeyup",buffer);
                    buffer.write("=\"");
                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                    buffer.write("\"");
            }
                int size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextAttribute(buffer);
                }
                buffer.write(">");
                size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextElement(buffer);
                }
                buffer.write("</");
                URelaxer.makeQName(prefix,"sup",buffer);
                buffer.write(">");
        }

        /**
         * PrintWriter does not throw IOException, so a write failure only shows later through the
         * writer's checkError method.
         */
        public void makeTextElement(java.io.PrintWriter buffer) {
                String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
                buffer.print("<");
                URelaxer.makeQName(prefix,"sup",buffer);
                rNSContext_.makeNSMappings(buffer);
            if ( id_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","id",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                    buffer.print("\"");
            }
            if ( classValue_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","class",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
                    buffer.print("\"");
            }
            if ( title_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","title",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
                    buffer.print("\"");
            }
            if ( style_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","style",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
                    buffer.print("\"");
            }
            if ( xmlLang_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.getString(getXmlLang()));
                    buffer.print("\"");
            }
            if ( lang_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","lang",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.getString(getLang()));
                    buffer.print("\"");
            }
            if ( dir_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","dir",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
                    buffer.print("\"");
            }
            if ( onclick_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onclick",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
                    buffer.print("\"");
            }
            if ( ondblclick_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","ondblclick",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
                    buffer.print("\"");
            }
            if ( onmousedown_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onmousedown",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
                    buffer.print("\"");
            }
            if ( onmouseup_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onmouseup",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
                    buffer.print("\"");
            }
            if ( onmouseover_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onmouseover",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
                    buffer.print("\"");
            }
            if ( onmousemove_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onmousemove",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
                    buffer.print("\"");
            }
            if ( onmouseout_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onmouseout",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
                    buffer.print("\"");
            }
            if ( onkeypress_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onkeypress",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
                    buffer.print("\"");
            }
            if ( onkeydown_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onkeydown",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
                    buffer.print("\"");
            }
            if ( onkeyup_ != null ) {
                    buffer.print(" ");
                    rNSContext_.makeQName("","onkeyup",buffer);
                    buffer.print("=\"");
                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
                    buffer.print("\"");
            }
                int size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextAttribute(buffer);
                }
                buffer.print(">");
                size = content_.size();
                for ( int i = 0 ; i < size ; i++ ) {
                        IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
                        value.makeTextElement(buffer);
                }
                buffer.print("</");
                URelaxer.makeQName(prefix,"sup",buffer);
                buffer.print(">");
        }

    /**
     * A parent sup calls this on each child before closing its start tag. All three overloads add
     * nothing, so a sup never adds attributes to its parent.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Get the value of attribute 'id'.
     */
    public String getIdAsString() {
        // Each AsString getter turns the typed field into text with URelaxer.getString. The class
        // array and the Locales use the overloads for their own types.
        return URelaxer.getString(getId());
    }

    /**
     * Get the value of attribute 'class'.
     */
    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    /**
     * Get the value of attribute 'title'.
     */
    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    /**
     * Get the value of attribute 'style'.
     */
    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    /**
     * Get the value of attribute 'xml:lang'.
     */
    public String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    /**
     * Get the value of attribute 'lang'.
     */
    public String getLangAsString() {
        return URelaxer.getString(getLang());
    }

    /**
     * Get the value of attribute 'dir'.
     */
    public String getDirAsString() {
        return URelaxer.getString(getDir());
    }

    /**
     * Get the value of attribute 'onclick'.
     */
    public String getOnclickAsString() {
        return URelaxer.getString(getOnclick());
    }

    /**
     * Get the value of attribute 'ondblclick'.
     */
    public String getOndblclickAsString() {
        return URelaxer.getString(getOndblclick());
    }

    /**
     * Get the value of attribute 'onmousedown'.
     */
    public String getOnmousedownAsString() {
        return URelaxer.getString(getOnmousedown());
    }

    /**
     * Get the value of attribute 'onmouseup'.
     */
    public String getOnmouseupAsString() {
        return URelaxer.getString(getOnmouseup());
    }

    /**
     * Get the value of attribute 'onmouseover'.
     */
    public String getOnmouseoverAsString() {
        return URelaxer.getString(getOnmouseover());
    }

    /**
     * Get the value of attribute 'onmousemove'.
     */
    public String getOnmousemoveAsString() {
        return URelaxer.getString(getOnmousemove());
    }

    /**
     * Get the value of attribute 'onmouseout'.
     */
    public String getOnmouseoutAsString() {
        return URelaxer.getString(getOnmouseout());
    }

    /**
     * Get the value of attribute 'onkeypress'.
     */
    public String getOnkeypressAsString() {
        return URelaxer.getString(getOnkeypress());
    }

    /**
     * Get the value of attribute 'onkeydown'.
     */
    public String getOnkeydownAsString() {
        return URelaxer.getString(getOnkeydown());
    }

    /**
     * Get the value of attribute 'onkeyup'.
     */
    public String getOnkeyupAsString() {
        return URelaxer.getString(getOnkeyup());
    }

    /**
     * Set the attribute 'id'.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Set the attribute 'class'.
     */
    public void setClassValueByString(String string) {
        // URelaxer.getStringList turns the text into an array, and setClassValue(String[]) then
        // replaces every existing entry with it.
        setClassValue(URelaxer.getStringList(string));
    }

    /**
     * Set the attribute 'title'.
     */
    public void setTitleByString(String string) {
        setTitle(string);
    }

    /**
     * Set the attribute 'style'.
     */
    public void setStyleByString(String string) {
        setStyle(string);
    }

    /**
     * Set the attribute 'xml:lang'.
     */
    public void setXmlLangByString(String string) {
        // URelaxer.getLocale turns the string into a Locale. The lang variant below does the same
        // for the unqualified attribute.
        setXmlLang(URelaxer.getLocale(string));
    }

    /**
     * Set the attribute 'lang'.
     */
    public void setLangByString(String string) {
        setLang(URelaxer.getLocale(string));
    }

    /**
     * Set the attribute 'dir'.
     */
    public void setDirByString(String string) {
        setDir(string);
    }

    /**
     * Set the attribute 'onclick'.
     */
    public void setOnclickByString(String string) {
        setOnclick(string);
    }

    /**
     * Set the attribute 'ondblclick'.
     */
    public void setOndblclickByString(String string) {
        setOndblclick(string);
    }

    /**
     * Set the attribute 'onmousedown'.
     */
    public void setOnmousedownByString(String string) {
        setOnmousedown(string);
    }

    /**
     * Set the attribute 'onmouseup'.
     */
    public void setOnmouseupByString(String string) {
        setOnmouseup(string);
    }

    /**
     * Set the attribute 'onmouseover'.
     */
    public void setOnmouseoverByString(String string) {
        setOnmouseover(string);
    }

    /**
     * Set the attribute 'onmousemove'.
     */
    public void setOnmousemoveByString(String string) {
        setOnmousemove(string);
    }

    /**
     * Set the attribute 'onmouseout'.
     */
    public void setOnmouseoutByString(String string) {
        setOnmouseout(string);
    }

    /**
     * Set the attribute 'onkeypress'.
     */
    public void setOnkeypressByString(String string) {
        setOnkeypress(string);
    }

    /**
     * Set the attribute 'onkeydown'.
     */
    public void setOnkeydownByString(String string) {
        setOnkeydown(string);
    }

    /**
     * Set the attribute 'onkeyup'.
     */
    public void setOnkeyupByString(String string) {
        setOnkeyup(string);
    }

        /**
         * Returns the element's markup. If rendering throws any Exception, the default Object form
         * is returned instead.
         */
        public String toString() {
                try {
                        return makeTextDocument();
                } catch( Exception e ) {
                        return super.toString();
                }
        }

    // -------------------- Visitor Pattern Support --------------------
    public boolean enter(IRVisitor visitor) {
            // This node is handed to the visitor, and the visitor's boolean is returned unchanged.
            // Whether the children are visited is decided outside this method.
            return visitor.enter(this);
    }
    public void leave(IRVisitor visitor) {
            visitor.leave(this);
    }

    // -------------------- Node Service --------------------
    /** Return the parent relaxer node. */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    /** Set the parent relaxer node. */
    public final void rSetParentRNode( IRNode parentRNode ) {
        // Only the link is stored. The node is not added to that parent's content list.
        parentRNode_ = parentRNode;
    }
    /** Return the child relaxer nodes. */
    public IRNode[] rGetRNodes() {
        // The array is built from a copy of content_, so changing the array leaves the list
        // untouched. The child objects themselves are the same.
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    /** Return the relaxer id information. */
    public final RContext rGetRContext() {
        return rContext_;
    }
    /** Assign the relaxer id information and recursively assign it to the child nodes. */
    public final void rSetRContext( RContext rContext ) {
        // rContext_ is set before setId runs, so the id is registered with the new context. With
        // no id and a non-null context, makeAutoID supplies one, which is stored and registered.
        // Passing null keeps any existing id, skips registration, and clears the context across
        // the whole subtree.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for ( int i = 0 ; i < contextRNodes.length ; i++ ) {
            contextRNodes[i].rSetRContext(rContext_);
        }
        
        String id = getId();
        if ( id == null && rContext != null ) {
            id = rContext.makeAutoID();
        }
        setId( id );
    }
    /** Return the relaxer id information of resolved RContext. Search for parent nodes sequentially until the RContext is resolved. */
    public RContext rGetRContextResolved() {
        // For example, if this node and its parent have no context but the grandparent has one,
        // the grandparent's context is returned. It is null when no node up to the root has one.
        if ( rContext_ != null ) return rContext_;
        if ( parentRNode_ == null ) return null;
        return parentRNode_.rGetRContextResolved();
    }

        /** Match a rule in the element. */
        public static boolean isMatch(org.w3c.dom.Element element) {
                // The element's namespace and local name are checked first, so an element of any
                // other name fails without its children being examined.
                if ( !URelaxer2.isTargetElement(element,"http://www.w3.org/1999/xhtml","sup") ) {
                        return false;
                }
                // A new stack over the element's children is used, so the caller's stack is left
                // as it was.
                RStack target = new RStack(element);
                boolean $match$ = false;
                // This test does not consume anything. Only the loop below pops children off
                // target.
                if ( RString.isMatch(target) ) $match$ = true;
                index2 : while (true) {
                        // Each pass pops one child element that one of the listed types accepts,
                        // trying them in order. A nested sup is tested by this class's own
                        // isMatchHungry, so the check recurses through nested sups. The loop stops
                        // at the first child that none of them accepts.
                        if ( XhMap.isMatchHungry(target) ) $match$ = true;
                        else if ( XhApplet.isMatchHungry(target) ) $match$ = true;
                        else if ( XhIframe.isMatchHungry(target) ) $match$ = true;
                        else if ( XhFont.isMatchHungry(target) ) $match$ = true;
                        else if ( XhBdo.isMatchHungry(target) ) $match$ = true;
                        else if ( XhScript.isMatchHungry(target) ) $match$ = true;
                        else if ( XhBr.isMatchHungry(target) ) $match$ = true;
                        else if ( XhBasefont.isMatchHungry(target) ) $match$ = true;
                        else if ( XhDel.isMatchHungry(target) ) $match$ = true;
                        else if ( XhIns.isMatchHungry(target) ) $match$ = true;
                        else if ( XhButton.isMatchHungry(target) ) $match$ = true;
                        else if ( XhInput.isMatchHungry(target) ) $match$ = true;
                        else if ( XhLabel.isMatchHungry(target) ) $match$ = true;
                        else if ( XhSelect.isMatchHungry(target) ) $match$ = true;
                        else if ( XhTextarea.isMatchHungry(target) ) $match$ = true;
                        else if ( XhNoscript.isMatchHungry(target) ) $match$ = true;
                        else if ( XhAbbr.isMatchHungry(target) ) $match$ = true;
                        else if ( XhAcronym.isMatchHungry(target) ) $match$ = true;
                        else if ( XhCite.isMatchHungry(target) ) $match$ = true;
                        else if ( XhCode.isMatchHungry(target) ) $match$ = true;
                        else if ( XhDfn.isMatchHungry(target) ) $match$ = true;
                        else if ( XhEm.isMatchHungry(target) ) $match$ = true;
                        else if ( XhKbd.isMatchHungry(target) ) $match$ = true;
                        else if ( XhQ.isMatchHungry(target) ) $match$ = true;
                        else if ( XhSamp.isMatchHungry(target) ) $match$ = true;
                        else if ( XhSpan.isMatchHungry(target) ) $match$ = true;
                        else if ( XhStrong.isMatchHungry(target) ) $match$ = true;
                        else if ( XhVar.isMatchHungry(target) ) $match$ = true;
                        else if ( XhA.isMatchHungry(target) ) $match$ = true;
                        else if ( XhImg.isMatchHungry(target) ) $match$ = true;
                        else if ( XhObject.isMatchHungry(target) ) $match$ = true;
                        else if ( XhB.isMatchHungry(target) ) $match$ = true;
                        else if ( XhBig.isMatchHungry(target) ) $match$ = true;
                        else if ( XhI.isMatchHungry(target) ) $match$ = true;
                        else if ( XhSmall.isMatchHungry(target) ) $match$ = true;
                        else if ( XhSub.isMatchHungry(target) ) $match$ = true;
                        else if ( isMatchHungry(target) ) $match$ = true;
                        else if ( XhTt.isMatchHungry(target) ) $match$ = true;
                        else if ( XhS.isMatchHungry(target) ) $match$ = true;
                        else if ( XhStrike.isMatchHungry(target) ) $match$ = true;
                        else if ( XhU.isMatchHungry(target) ) $match$ = true;
                        else break index2;
                }
                // After the loop, the result depends only on target.isEmptyElement(); the $match$
                // flag plays no part in what is returned.
                if ( ! target.isEmptyElement() ) {
                        return false;
                }
                return true;
        }

        /** Match a rule in the stack. */
        public static boolean isMatch(RStack stack) {
                // Peeks without popping, so testing never consumes from the stack. An empty stack
                // gives false.
                org.w3c.dom.Element element = stack.peekElement();
                if ( element == null ) {
                        return false;
                }
                return isMatch(element);
        }

        /** Match a rule in the stack and pop it. */
        public static boolean isMatchHungry(RStack stack) {
                // The element is popped only when it matches, so after a failed test the same
                // element is still there for the next candidate type.
                org.w3c.dom.Element element = stack.peekElement();
                if ( element == null ) return false;
                if ( isMatch(element) ) {
                        stack.popElement();
                        return true;
                } else {
                        return false;
                }
        }
}
