/*
 * Builds XHTML 1.0 node objects in two ways for each node kind: from an RStack, or as a new node
 * set up from an existing node of the same kind. Each node creator first asks the matching
 * no-argument creator for an empty node, then calls that node's setup with the argument, then
 * returns it, so the class of the result comes from the no-argument creator and never from the
 * argument. XhFramesetFramesetChoice and XhTableSequence stand for groups of elements, not single
 * elements, yet follow the same steps. RString is the one kind built directly with its
 * constructor, outside that path. The class declares no fields, so it keeps no state between
 * calls.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Abstract factory for the XHTML 1.0 node classes. The no-argument creators such as createXhHtml()
 * are not defined here, so a concrete subclass (DefaultXhtml_1_0Factory) supplies them. The stack
 * and copy creators go through those creators, so overriding one of them changes the class
 * produced by every path for that node kind.
 */
public abstract class AbstractXhtml_1_0Factory implements IXhtml_1_0Factory {

    /**
     * <code>&lt;html&gt;</code> element
     */
    public XhHtml createXhHtml(RStack stack) {
        // The empty node comes from the no-argument creator, not from a constructor, so whatever
        // class a subclass returns there is the class handed back here; if createXhHtml() returns
        // a subclass of XhHtml, this method returns that subclass too.
        XhHtml node = createXhHtml();
        // Setup runs only after creation because it is an instance method of the node. The stack
        // goes on unchanged, with no null check or copy in this factory, so any exception from
        // setup propagates and no node is returned.
        node.setup(stack);
        // The node is returned only after setup returns normally; the factory does not keep a
        // reference to it.
        return node;
    }
    /**
     * The copy form builds a fresh node through createXhHtml() and never asks the source for its
     * class, so a source of some XhHtml subclass still yields whatever class this factory creates.
     */
    public XhHtml createXhHtml(XhHtml source) {
        XhHtml node = createXhHtml();
        // What is taken over from the source is decided entirely by XhHtml.setup; the factory only
        // ensures the returned object is the one createXhHtml() produced, not the source itself.
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;head&gt;</code> element
     */
    public XhHead createXhHead(RStack stack) {
        // Same three steps as the html creator. Each creator repeats them rather than sharing a
        // helper, so a change made here affects the head path only.
        XhHead node = createXhHead();
        // If this setup call throws, the empty XhHead just created is dropped, since it has not
        // yet been returned to anyone.
        node.setup(stack);
        return node;
    }
    /**
     * The empty node is created before the source is looked at, so a bad or null source shows up
     * only inside setup, after createXhHead() has already run.
     */
    public XhHead createXhHead(XhHead source) {
        XhHead node = createXhHead();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;title&gt;</code> element
     */
    public XhTitle createXhTitle(RStack stack) {
        // The RStack named in these signatures is unqualified and no import appears, so it
        // resolves to the RStack class of this package, not to the one in the struts packages.
        XhTitle node = createXhTitle();
        node.setup(stack);
        return node;
    }
    public XhTitle createXhTitle(XhTitle source) {
        // Copying a title produces an XhTitle from the factory even if the caller passes an
        // instance built by a different factory.
        XhTitle node = createXhTitle();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;base&gt;</code> element
     */
    public XhBase createXhBase(RStack stack) {
        // A subclass that overrides only createXhBase() changes the class for both the stack path
        // and the copy path at once, because both of them call it.
        XhBase node = createXhBase();
        node.setup(stack);
        return node;
    }
    public XhBase createXhBase(XhBase source) {
        XhBase node = createXhBase();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;link&gt;</code> element
     */
    public XhLink createXhLink(RStack stack) {
        // A subclass that instead overrides this createXhLink(RStack) changes the stack path
        // alone; createXhLink(XhLink) keeps calling the no-argument creator directly.
        XhLink node = createXhLink();
        node.setup(stack);
        return node;
    }
    public XhLink createXhLink(XhLink source) {
        // No identity check is made, so passing a node that is later compared with the result will
        // find two distinct objects whenever createXhLink() makes a new one per call.
        XhLink node = createXhLink();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;meta&gt;</code> element
     */
    public XhMeta createXhMeta(RStack stack) {
        // The order create, setup, return is the same for every node kind down to the table group;
        // only the static type changes, so the compiler checks that setup accepts an RStack for
        // each kind.
        XhMeta node = createXhMeta();
        node.setup(stack);
        return node;
    }
    public XhMeta createXhMeta(XhMeta source) {
        XhMeta node = createXhMeta();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;style&gt;</code> element
     */
    public XhStyle createXhStyle(RStack stack) {
        // The stack creator declares no checked exceptions, so setup here can only fail with an
        // unchecked one.
        XhStyle node = createXhStyle();
        node.setup(stack);
        return node;
    }
    public XhStyle createXhStyle(XhStyle source) {
        XhStyle node = createXhStyle();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;script&gt;</code> element
     */
    public XhScript createXhScript(RStack stack) {
        // Nothing element-specific happens in this factory for script; any handling of its content
        // is left to XhScript.setup.
        XhScript node = createXhScript();
        node.setup(stack);
        return node;
    }
    public XhScript createXhScript(XhScript source) {
        XhScript node = createXhScript();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;isindex&gt;</code> element
     */
    public XhIsindex createXhIsindex(RStack stack) {
        // Each kind gets exactly one stack creator and one copy creator, both overloads of the
        // same name, so the argument's static type picks which one Java calls at compile time.
        XhIsindex node = createXhIsindex();
        node.setup(stack);
        return node;
    }
    public XhIsindex createXhIsindex(XhIsindex source) {
        XhIsindex node = createXhIsindex();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;frameset&gt;</code> element
     */
    public XhFramesetFrameset createXhFramesetFrameset(RStack stack) {
        // The frameset element maps to XhFramesetFrameset, while the group class
        // XhFramesetFramesetChoice further down has its own creators; choosing between them is the
        // caller's job.
        XhFramesetFrameset node = createXhFramesetFrameset();
        node.setup(stack);
        return node;
    }
    public XhFramesetFrameset createXhFramesetFrameset(XhFramesetFrameset source) {
        XhFramesetFrameset node = createXhFramesetFrameset();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;body&gt;</code> element
     */
    public XhBody createXhBody(RStack stack) {
        // For body the pattern is unchanged; this factory never inspects the stack to decide which
        // kind to build, so the caller must already know the kind when it picks the creator.
        XhBody node = createXhBody();
        node.setup(stack);
        return node;
    }
    public XhBody createXhBody(XhBody source) {
        XhBody node = createXhBody();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;object&gt;</code> element
     */
    public XhObject createXhObject(RStack stack) {
        // Creation through createXhObject() comes first so that setup receives an instance whose
        // class the subclass controls.
        XhObject node = createXhObject();
        node.setup(stack);
        return node;
    }
    public XhObject createXhObject(XhObject source) {
        XhObject node = createXhObject();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;param&gt;</code> element
     */
    public XhParam createXhParam(RStack stack) {
        // The param node is set up from the stack alone; this factory passes no parent node or
        // other context along with it.
        XhParam node = createXhParam();
        node.setup(stack);
        return node;
    }
    public XhParam createXhParam(XhParam source) {
        XhParam node = createXhParam();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;a&gt;</code> element
     */
    public XhA createXhA(RStack stack) {
        // The result type is XhA, so a caller that needs a subclass type must cast, even when the
        // concrete factory returns that subclass.
        XhA node = createXhA();
        node.setup(stack);
        return node;
    }
    public XhA createXhA(XhA source) {
        XhA node = createXhA();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;button&gt;</code> element
     */
    public XhButton createXhButton(RStack stack) {
        // A null return from createXhButton() would make the next line throw a
        // NullPointerException, so the no-argument creator must return an object.
        XhButton node = createXhButton();
        node.setup(stack);
        return node;
    }
    public XhButton createXhButton(XhButton source) {
        XhButton node = createXhButton();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;label&gt;</code> element
     */
    public XhLabel createXhLabel(RStack stack) {
        // For label the stack path and copy path differ only in which setup overload they call;
        // both share the same creation step.
        XhLabel node = createXhLabel();
        node.setup(stack);
        return node;
    }
    public XhLabel createXhLabel(XhLabel source) {
        XhLabel node = createXhLabel();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;map&gt;</code> element
     */
    public XhMap createXhMap(RStack stack) {
        // Map nodes follow the same path; any checks on what the stack holds happen in
        // XhMap.setup, not here.
        XhMap node = createXhMap();
        node.setup(stack);
        return node;
    }
    public XhMap createXhMap(XhMap source) {
        XhMap node = createXhMap();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;ol&gt;</code> element
     */
    public XhOl createXhOl(RStack stack) {
        // The stack is handed to exactly one node per call; building a list's children is not done
        // by this creator.
        XhOl node = createXhOl();
        node.setup(stack);
        return node;
    }
    public XhOl createXhOl(XhOl source) {
        XhOl node = createXhOl();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;li&gt;</code> element
     */
    public XhLi createXhLi(RStack stack) {
        // Two node classes are built for the li element, XhLi here and XhLiNoblock below, so the
        // factory does not decide by element name which one a list item becomes.
        XhLi node = createXhLi();
        node.setup(stack);
        return node;
    }
    public XhLi createXhLi(XhLi source) {
        XhLi node = createXhLi();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;dl&gt;</code> element
     */
    public XhDl createXhDl(RStack stack) {
        XhDl node = createXhDl();
        node.setup(stack);
        return node;
    }
    public XhDl createXhDl(XhDl source) {
        XhDl node = createXhDl();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;dt&gt;</code> element
     */
    public XhDt createXhDt(RStack stack) {
        XhDt node = createXhDt();
        node.setup(stack);
        return node;
    }
    public XhDt createXhDt(XhDt source) {
        XhDt node = createXhDt();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;dd&gt;</code> element
     */
    public XhDd createXhDd(RStack stack) {
        XhDd node = createXhDd();
        node.setup(stack);
        return node;
    }
    public XhDd createXhDd(XhDd source) {
        XhDd node = createXhDd();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;menu&gt;</code> element
     */
    public XhMenu createXhMenu(RStack stack) {
        XhMenu node = createXhMenu();
        node.setup(stack);
        return node;
    }
    public XhMenu createXhMenu(XhMenu source) {
        XhMenu node = createXhMenu();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;li&gt;</code> element
     */
    public XhLiNoblock createXhLiNoblock(RStack stack) {
        // Same li element as XhLi above, but a separate type with its own no-argument creator, so
        // a subclass can replace one without affecting the other.
        XhLiNoblock node = createXhLiNoblock();
        node.setup(stack);
        return node;
    }
    public XhLiNoblock createXhLiNoblock(XhLiNoblock source) {
        XhLiNoblock node = createXhLiNoblock();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;div&gt;</code> element
     */
    public XhDiv createXhDiv(RStack stack) {
        // Div is built like every other element; a subclass adding behaviour to divs only needs to
        // override createXhDiv().
        XhDiv node = createXhDiv();
        node.setup(stack);
        return node;
    }
    public XhDiv createXhDiv(XhDiv source) {
        XhDiv node = createXhDiv();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;del&gt;</code> element
     */
    public XhDel createXhDel(RStack stack) {
        // Del and ins, next, are separate kinds with separate creators even though their creators
        // have the same shape.
        XhDel node = createXhDel();
        node.setup(stack);
        return node;
    }
    public XhDel createXhDel(XhDel source) {
        XhDel node = createXhDel();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;ins&gt;</code> element
     */
    public XhIns createXhIns(RStack stack) {
        XhIns node = createXhIns();
        node.setup(stack);
        return node;
    }
    public XhIns createXhIns(XhIns source) {
        XhIns node = createXhIns();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;ul&gt;</code> element
     */
    public XhUl createXhUl(RStack stack) {
        // The ul creator returns the newly set-up node directly; no caching is done, so two calls
        // with the same stack yield two nodes when createXhUl() makes a new object each time.
        XhUl node = createXhUl();
        node.setup(stack);
        return node;
    }
    public XhUl createXhUl(XhUl source) {
        XhUl node = createXhUl();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;dir&gt;</code> element
     */
    public XhDir createXhDir(RStack stack) {
        // Dir, like center and applet further down, is handled exactly like every other element
        // kind; the factory makes no distinction among kinds.
        XhDir node = createXhDir();
        node.setup(stack);
        return node;
    }
    public XhDir createXhDir(XhDir source) {
        XhDir node = createXhDir();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;fieldset&gt;</code> element
     */
    public XhFieldset createXhFieldset(RStack stack) {
        // Fieldset and legend, next, are independent kinds here; nothing in the factory links a
        // legend to its fieldset.
        XhFieldset node = createXhFieldset();
        node.setup(stack);
        return node;
    }
    public XhFieldset createXhFieldset(XhFieldset source) {
        XhFieldset node = createXhFieldset();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;legend&gt;</code> element
     */
    public XhLegend createXhLegend(RStack stack) {
        XhLegend node = createXhLegend();
        node.setup(stack);
        return node;
    }
    public XhLegend createXhLegend(XhLegend source) {
        XhLegend node = createXhLegend();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;form&gt;</code> element
     */
    public XhForm createXhForm(RStack stack) {
        // Form follows the same create-then-setup order; reversing it is not possible because
        // setup needs an existing instance.
        XhForm node = createXhForm();
        node.setup(stack);
        return node;
    }
    public XhForm createXhForm(XhForm source) {
        XhForm node = createXhForm();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;table&gt;</code> element
     */
    public XhTable createXhTable(RStack stack) {
        // The table element gets XhTable, while its grouped content uses XhTableSequence near the
        // end; each is created only by its own creators.
        XhTable node = createXhTable();
        node.setup(stack);
        return node;
    }
    public XhTable createXhTable(XhTable source) {
        XhTable node = createXhTable();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;caption&gt;</code> element
     */
    public XhCaption createXhCaption(RStack stack) {
        // Caption, colgroup, col and the row and cell kinds below are all built through separate
        // no-argument creators, so each can be swapped on its own.
        XhCaption node = createXhCaption();
        node.setup(stack);
        return node;
    }
    public XhCaption createXhCaption(XhCaption source) {
        XhCaption node = createXhCaption();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;colgroup&gt;</code> element
     */
    public XhColgroup createXhColgroup(RStack stack) {
        XhColgroup node = createXhColgroup();
        node.setup(stack);
        return node;
    }
    public XhColgroup createXhColgroup(XhColgroup source) {
        XhColgroup node = createXhColgroup();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;col&gt;</code> element
     */
    public XhCol createXhCol(RStack stack) {
        XhCol node = createXhCol();
        node.setup(stack);
        return node;
    }
    public XhCol createXhCol(XhCol source) {
        XhCol node = createXhCol();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;tr&gt;</code> element
     */
    public XhTr createXhTr(RStack stack) {
        // A row is set up from the stack as one node; any cells come from separate calls to the th
        // and td creators.
        XhTr node = createXhTr();
        node.setup(stack);
        return node;
    }
    public XhTr createXhTr(XhTr source) {
        XhTr node = createXhTr();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;th&gt;</code> element
     */
    public XhTh createXhTh(RStack stack) {
        XhTh node = createXhTh();
        node.setup(stack);
        return node;
    }
    public XhTh createXhTh(XhTh source) {
        XhTh node = createXhTh();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;td&gt;</code> element
     */
    public XhTd createXhTd(RStack stack) {
        XhTd node = createXhTd();
        node.setup(stack);
        return node;
    }
    public XhTd createXhTd(XhTd source) {
        XhTd node = createXhTd();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;thead&gt;</code> element
     */
    public XhThead createXhThead(RStack stack) {
        // Thead, tfoot and tbody are three separate kinds with the same shape of creator, which
        // keeps their classes independently replaceable.
        XhThead node = createXhThead();
        node.setup(stack);
        return node;
    }
    public XhThead createXhThead(XhThead source) {
        XhThead node = createXhThead();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;tfoot&gt;</code> element
     */
    public XhTfoot createXhTfoot(RStack stack) {
        XhTfoot node = createXhTfoot();
        node.setup(stack);
        return node;
    }
    public XhTfoot createXhTfoot(XhTfoot source) {
        XhTfoot node = createXhTfoot();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;tbody&gt;</code> element
     */
    public XhTbody createXhTbody(RStack stack) {
        XhTbody node = createXhTbody();
        node.setup(stack);
        return node;
    }
    public XhTbody createXhTbody(XhTbody source) {
        XhTbody node = createXhTbody();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;hr&gt;</code> element
     */
    public XhHr createXhHr(RStack stack) {
        // For an empty element such as hr the same setup call is made; whether the stack must hold
        // any content is for XhHr.setup to decide.
        XhHr node = createXhHr();
        node.setup(stack);
        return node;
    }
    public XhHr createXhHr(XhHr source) {
        XhHr node = createXhHr();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;pre&gt;</code> element
     */
    public XhPre createXhPre(RStack stack) {
        XhPre node = createXhPre();
        node.setup(stack);
        return node;
    }
    public XhPre createXhPre(XhPre source) {
        XhPre node = createXhPre();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h3&gt;</code> element
     */
    public XhH3 createXhH3(RStack stack) {
        // The heading creators appear in the order h3, h5, h1, h4, h2, h6; method order in a Java
        // class has no effect on behaviour.
        XhH3 node = createXhH3();
        node.setup(stack);
        return node;
    }
    public XhH3 createXhH3(XhH3 source) {
        XhH3 node = createXhH3();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h5&gt;</code> element
     */
    public XhH5 createXhH5(RStack stack) {
        XhH5 node = createXhH5();
        node.setup(stack);
        return node;
    }
    public XhH5 createXhH5(XhH5 source) {
        XhH5 node = createXhH5();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h1&gt;</code> element
     */
    public XhH1 createXhH1(RStack stack) {
        XhH1 node = createXhH1();
        node.setup(stack);
        return node;
    }
    public XhH1 createXhH1(XhH1 source) {
        XhH1 node = createXhH1();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h4&gt;</code> element
     */
    public XhH4 createXhH4(RStack stack) {
        XhH4 node = createXhH4();
        node.setup(stack);
        return node;
    }
    public XhH4 createXhH4(XhH4 source) {
        XhH4 node = createXhH4();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;p&gt;</code> element
     */
    public XhP createXhP(RStack stack) {
        // Paragraph nodes are made the same way; subclass code overriding createXhP() is also what
        // the copy overload uses.
        XhP node = createXhP();
        node.setup(stack);
        return node;
    }
    public XhP createXhP(XhP source) {
        XhP node = createXhP();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;noscript&gt;</code> element
     */
    public XhNoscript createXhNoscript(RStack stack) {
        // Noscript content is not examined here; the factory only delegates to XhNoscript.setup.
        XhNoscript node = createXhNoscript();
        node.setup(stack);
        return node;
    }
    public XhNoscript createXhNoscript(XhNoscript source) {
        XhNoscript node = createXhNoscript();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;address&gt;</code> element
     */
    public XhAddress createXhAddress(RStack stack) {
        XhAddress node = createXhAddress();
        node.setup(stack);
        return node;
    }
    public XhAddress createXhAddress(XhAddress source) {
        XhAddress node = createXhAddress();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;blockquote&gt;</code> element
     */
    public XhBlockquote createXhBlockquote(RStack stack) {
        // Blockquote follows the uniform path; the returned node is the same object that setup
        // filled.
        XhBlockquote node = createXhBlockquote();
        node.setup(stack);
        return node;
    }
    public XhBlockquote createXhBlockquote(XhBlockquote source) {
        XhBlockquote node = createXhBlockquote();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h2&gt;</code> element
     */
    public XhH2 createXhH2(RStack stack) {
        XhH2 node = createXhH2();
        node.setup(stack);
        return node;
    }
    public XhH2 createXhH2(XhH2 source) {
        XhH2 node = createXhH2();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;h6&gt;</code> element
     */
    public XhH6 createXhH6(RStack stack) {
        XhH6 node = createXhH6();
        node.setup(stack);
        return node;
    }
    public XhH6 createXhH6(XhH6 source) {
        XhH6 node = createXhH6();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;center&gt;</code> element
     */
    public XhCenter createXhCenter(RStack stack) {
        // Center is handled exactly like the other element kinds, with its own creator pair.
        XhCenter node = createXhCenter();
        node.setup(stack);
        return node;
    }
    public XhCenter createXhCenter(XhCenter source) {
        XhCenter node = createXhCenter();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;area&gt;</code> element
     */
    public XhArea createXhArea(RStack stack) {
        // Area gets its own kind separate from map; nesting between them is not enforced by this
        // factory.
        XhArea node = createXhArea();
        node.setup(stack);
        return node;
    }
    public XhArea createXhArea(XhArea source) {
        XhArea node = createXhArea();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;acronym&gt;</code> element
     */
    public XhAcronym createXhAcronym(RStack stack) {
        XhAcronym node = createXhAcronym();
        node.setup(stack);
        return node;
    }
    public XhAcronym createXhAcronym(XhAcronym source) {
        XhAcronym node = createXhAcronym();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;big&gt;</code> element
     */
    public XhBig createXhBig(RStack stack) {
        XhBig node = createXhBig();
        node.setup(stack);
        return node;
    }
    public XhBig createXhBig(XhBig source) {
        XhBig node = createXhBig();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;var&gt;</code> element
     */
    public XhVar createXhVar(RStack stack) {
        XhVar node = createXhVar();
        node.setup(stack);
        return node;
    }
    public XhVar createXhVar(XhVar source) {
        XhVar node = createXhVar();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;applet&gt;</code> element
     */
    public XhApplet createXhApplet(RStack stack) {
        // Applet and iframe, next, follow the same three steps; no special handling exists here
        // for embedded content.
        XhApplet node = createXhApplet();
        node.setup(stack);
        return node;
    }
    public XhApplet createXhApplet(XhApplet source) {
        XhApplet node = createXhApplet();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;iframe&gt;</code> element
     */
    public XhIframe createXhIframe(RStack stack) {
        XhIframe node = createXhIframe();
        node.setup(stack);
        return node;
    }
    public XhIframe createXhIframe(XhIframe source) {
        XhIframe node = createXhIframe();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;font&gt;</code> element
     */
    public XhFont createXhFont(RStack stack) {
        XhFont node = createXhFont();
        node.setup(stack);
        return node;
    }
    public XhFont createXhFont(XhFont source) {
        XhFont node = createXhFont();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;bdo&gt;</code> element
     */
    public XhBdo createXhBdo(RStack stack) {
        XhBdo node = createXhBdo();
        node.setup(stack);
        return node;
    }
    public XhBdo createXhBdo(XhBdo source) {
        XhBdo node = createXhBdo();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;select&gt;</code> element
     */
    public XhSelect createXhSelect(RStack stack) {
        // Select, optgroup and option are three separate kinds; this factory does not build the
        // options inside a select.
        XhSelect node = createXhSelect();
        node.setup(stack);
        return node;
    }
    public XhSelect createXhSelect(XhSelect source) {
        XhSelect node = createXhSelect();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;optgroup&gt;</code> element
     */
    public XhOptgroup createXhOptgroup(RStack stack) {
        XhOptgroup node = createXhOptgroup();
        node.setup(stack);
        return node;
    }
    public XhOptgroup createXhOptgroup(XhOptgroup source) {
        XhOptgroup node = createXhOptgroup();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;option&gt;</code> element
     */
    public XhOption createXhOption(RStack stack) {
        XhOption node = createXhOption();
        node.setup(stack);
        return node;
    }
    public XhOption createXhOption(XhOption source) {
        XhOption node = createXhOption();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;br&gt;</code> element
     */
    public XhBr createXhBr(RStack stack) {
        // Br is an empty element but uses the identical creator shape, which keeps generated code
        // and subclasses uniform across all kinds.
        XhBr node = createXhBr();
        node.setup(stack);
        return node;
    }
    public XhBr createXhBr(XhBr source) {
        XhBr node = createXhBr();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;basefont&gt;</code> element
     */
    public XhBasefont createXhBasefont(RStack stack) {
        XhBasefont node = createXhBasefont();
        node.setup(stack);
        return node;
    }
    public XhBasefont createXhBasefont(XhBasefont source) {
        XhBasefont node = createXhBasefont();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;input&gt;</code> element
     */
    public XhInput createXhInput(RStack stack) {
        // The input node type is fixed to XhInput for every input element; any difference between
        // input types is left to XhInput itself.
        XhInput node = createXhInput();
        node.setup(stack);
        return node;
    }
    public XhInput createXhInput(XhInput source) {
        XhInput node = createXhInput();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;textarea&gt;</code> element
     */
    public XhTextarea createXhTextarea(RStack stack) {
        XhTextarea node = createXhTextarea();
        node.setup(stack);
        return node;
    }
    /**
     * Copying a textarea calls XhTextarea.setup with the source; whether its text content is
     * carried over depends on that method.
     */
    public XhTextarea createXhTextarea(XhTextarea source) {
        XhTextarea node = createXhTextarea();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;abbr&gt;</code> element
     */
    public XhAbbr createXhAbbr(RStack stack) {
        // The phrase-level kinds from abbr to strong follow one after another with the same
        // creator shape; each has its own no-argument creator.
        XhAbbr node = createXhAbbr();
        node.setup(stack);
        return node;
    }
    public XhAbbr createXhAbbr(XhAbbr source) {
        XhAbbr node = createXhAbbr();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;cite&gt;</code> element
     */
    public XhCite createXhCite(RStack stack) {
        XhCite node = createXhCite();
        node.setup(stack);
        return node;
    }
    public XhCite createXhCite(XhCite source) {
        XhCite node = createXhCite();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;code&gt;</code> element
     */
    public XhCode createXhCode(RStack stack) {
        XhCode node = createXhCode();
        node.setup(stack);
        return node;
    }
    public XhCode createXhCode(XhCode source) {
        XhCode node = createXhCode();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;dfn&gt;</code> element
     */
    public XhDfn createXhDfn(RStack stack) {
        XhDfn node = createXhDfn();
        node.setup(stack);
        return node;
    }
    public XhDfn createXhDfn(XhDfn source) {
        XhDfn node = createXhDfn();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;em&gt;</code> element
     */
    public XhEm createXhEm(RStack stack) {
        XhEm node = createXhEm();
        node.setup(stack);
        return node;
    }
    public XhEm createXhEm(XhEm source) {
        XhEm node = createXhEm();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;kbd&gt;</code> element
     */
    public XhKbd createXhKbd(RStack stack) {
        XhKbd node = createXhKbd();
        node.setup(stack);
        return node;
    }
    public XhKbd createXhKbd(XhKbd source) {
        XhKbd node = createXhKbd();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;q&gt;</code> element
     */
    public XhQ createXhQ(RStack stack) {
        // The q creator behaves exactly like the others; a very short class name does not change
        // the path.
        XhQ node = createXhQ();
        node.setup(stack);
        return node;
    }
    public XhQ createXhQ(XhQ source) {
        XhQ node = createXhQ();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;samp&gt;</code> element
     */
    public XhSamp createXhSamp(RStack stack) {
        XhSamp node = createXhSamp();
        node.setup(stack);
        return node;
    }
    public XhSamp createXhSamp(XhSamp source) {
        XhSamp node = createXhSamp();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;span&gt;</code> element
     */
    public XhSpan createXhSpan(RStack stack) {
        XhSpan node = createXhSpan();
        node.setup(stack);
        return node;
    }
    public XhSpan createXhSpan(XhSpan source) {
        XhSpan node = createXhSpan();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;strong&gt;</code> element
     */
    public XhStrong createXhStrong(RStack stack) {
        XhStrong node = createXhStrong();
        node.setup(stack);
        return node;
    }
    public XhStrong createXhStrong(XhStrong source) {
        XhStrong node = createXhStrong();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;img&gt;</code> element
     */
    public XhImg createXhImg(RStack stack) {
        // Img is created and set up here without loading or checking anything it refers to.
        XhImg node = createXhImg();
        node.setup(stack);
        return node;
    }
    public XhImg createXhImg(XhImg source) {
        XhImg node = createXhImg();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;b&gt;</code> element
     */
    public XhB createXhB(RStack stack) {
        // Font-style kinds b, i, small, sub, sup, tt, s, strike and u each get their own creator
        // pair.
        XhB node = createXhB();
        node.setup(stack);
        return node;
    }
    public XhB createXhB(XhB source) {
        XhB node = createXhB();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;i&gt;</code> element
     */
    public XhI createXhI(RStack stack) {
        XhI node = createXhI();
        node.setup(stack);
        return node;
    }
    public XhI createXhI(XhI source) {
        XhI node = createXhI();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;small&gt;</code> element
     */
    public XhSmall createXhSmall(RStack stack) {
        XhSmall node = createXhSmall();
        node.setup(stack);
        return node;
    }
    public XhSmall createXhSmall(XhSmall source) {
        XhSmall node = createXhSmall();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;sub&gt;</code> element
     */
    public XhSub createXhSub(RStack stack) {
        XhSub node = createXhSub();
        node.setup(stack);
        return node;
    }
    public XhSub createXhSub(XhSub source) {
        XhSub node = createXhSub();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;sup&gt;</code> element
     */
    public XhSup createXhSup(RStack stack) {
        XhSup node = createXhSup();
        node.setup(stack);
        return node;
    }
    public XhSup createXhSup(XhSup source) {
        XhSup node = createXhSup();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;tt&gt;</code> element
     */
    public XhTt createXhTt(RStack stack) {
        XhTt node = createXhTt();
        node.setup(stack);
        return node;
    }
    public XhTt createXhTt(XhTt source) {
        XhTt node = createXhTt();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;s&gt;</code> element
     */
    public XhS createXhS(RStack stack) {
        // S and strike are separate kinds with separate creators; nothing here treats them as the
        // same element.
        XhS node = createXhS();
        node.setup(stack);
        return node;
    }
    public XhS createXhS(XhS source) {
        XhS node = createXhS();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;strike&gt;</code> element
     */
    public XhStrike createXhStrike(RStack stack) {
        XhStrike node = createXhStrike();
        node.setup(stack);
        return node;
    }
    public XhStrike createXhStrike(XhStrike source) {
        XhStrike node = createXhStrike();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;u&gt;</code> element
     */
    public XhU createXhU(RStack stack) {
        XhU node = createXhU();
        node.setup(stack);
        return node;
    }
    public XhU createXhU(XhU source) {
        XhU node = createXhU();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;frame&gt;</code> element
     */
    public XhFrame createXhFrame(RStack stack) {
        // Frame, noframes and the frameset group below complete the frameset content model; each
        // is still built independently.
        XhFrame node = createXhFrame();
        node.setup(stack);
        return node;
    }
    public XhFrame createXhFrame(XhFrame source) {
        XhFrame node = createXhFrame();
        node.setup(source);
        return node;
    }
    /**
     * <code>&lt;noframes&gt;</code> element
     */
    public XhNoframes createXhNoframes(RStack stack) {
        XhNoframes node = createXhNoframes();
        node.setup(stack);
        return node;
    }
    public XhNoframes createXhNoframes(XhNoframes source) {
        XhNoframes node = createXhNoframes();
        node.setup(source);
        return node;
    }
    /**
     * group of elements without an element of its own
     */
    public XhFramesetFramesetChoice createXhFramesetFramesetChoice(RStack stack) {
        // The frameset choice class stands for a group of elements with no element of its own, yet
        // it is created and set up exactly like an element node.
        XhFramesetFramesetChoice node = createXhFramesetFramesetChoice();
        node.setup(stack);
        return node;
    }
    /**
     * Copying a group node yields a new XhFramesetFramesetChoice from this factory, with its setup
     * reading the source group.
     */
    public XhFramesetFramesetChoice createXhFramesetFramesetChoice(XhFramesetFramesetChoice source) {
        XhFramesetFramesetChoice node = createXhFramesetFramesetChoice();
        node.setup(source);
        return node;
    }
    /**
     * group of elements without an element of its own
     */
    public XhTableSequence createXhTableSequence(RStack stack) {
        // The table sequence group is built the same way; setup on the group reads from the stack,
        // not from a wrapping element.
        XhTableSequence node = createXhTableSequence();
        node.setup(stack);
        return node;
    }
    /**
     * As with every copy creator, the source's own class is ignored and the factory's choice of
     * class wins.
     */
    public XhTableSequence createXhTableSequence(XhTableSequence source) {
        XhTableSequence node = createXhTableSequence();
        node.setup(source);
        return node;
    }
    /**
     * The stack form passes the stack to the RString constructor instead of creating the node
     * first and calling setup, as the node creators do.
     */
    public RString createRString(RStack stack) {
        // RString is made with its constructor directly, so there is no no-argument creator to
        // override; a subclass that needs a different RString class must override this method
        // itself. No copy form for RString is defined here.
        return new RString(stack);
    }

}
