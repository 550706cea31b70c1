/*
 * Models one CDL "specification" element as an ordered list of invariants, an optional
 * state-machine text value and an ordered list of descriptions, and converts it between XML and
 * objects. Every parse path (File, URI, URL, stream, InputSource, Reader, Document) ends in
 * init(Element), which reads the three parts in a fixed order from an RStack. makeElement writes
 * the parts to DOM in that same order, and the three makeTextElement overloads write them as text.
 * Child nodes are linked back to this object as parent and share its RContext, which rSetRContext
 * pushes down. The static isMatch methods check that an element has this structure without
 * building an object.
 */
package org.qualeza.Relaxer.cdl.formatR;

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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Specification
 * 
 */
public class CDLSpecification implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {

    /**
     * コンストラクタ
     */
    public CDLSpecification() {
    }

    /**
     * コピーコンストラクタ
     * 
     * @param source
     */
    public CDLSpecification(CDLSpecification source) {
        // Makes a copy of the source whose invariant and description lists hold clones, not the
        // source's own nodes.
        setup(source);
    }

    /**
     * コンストラクタ
     * 
     * @param stack
     */
    public CDLSpecification(RStack stack) {
        // Takes its content from the stack's top element and pops it, so the caller's stack moves
        // past this element.
        setup(stack);
    }

    /**
     * コンストラクタ
     * 
     * @param doc
     */
    public CDLSpecification(Document doc) {
        // Reads only the root element of the document.
        setup(doc.getDocumentElement());
    }

    /**
     * コンストラクタ
     * 
     * @param element
     */
    public CDLSpecification(Element element) {
        setup(element);
    }

    /**
     * コンストラクタ
     * 
     * @param file
     */
    public CDLSpecification(File file) throws IOException, SAXException, ParserConfigurationException {
        // Parsing runs File to URL, then Document, then root Element, and then into init.
        setup(file);
    }

    /**
     * コンストラクタ
     * 
     * @param uri
     */
    public CDLSpecification(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * コンストラクタ
     * 
     * @param url
     */
    public CDLSpecification(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * コンストラクタ
     * 
     * @param in
     */
    public CDLSpecification(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * コンストラクタ
     * 
     * @param is
     */
    public CDLSpecification(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * コンストラクタ
     * 
     * @param reader
     */
    public CDLSpecification(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * セットアップ
     * 
     * @param source
     */
    public void setup(CDLSpecification source) {
        // Clearing first makes setup replace the current content instead of adding to it. Each
        // clone goes through addInvariant, so it gets this object as parent and this object's
        // context. The namespace context, source element, parent and context of the source are not
        // copied.
        invariant_.clear();
        int size = source.invariant_.size();
        for (int i = 0; i < size; i++) {
            addInvariant((CDLInvariant) source.getInvariant(i).clone());
        }
        // The String is shared rather than cloned, which is harmless because Strings are
        // immutable.
        stateMachine_ = source.stateMachine_;
        description_.clear();
        size = source.description_.size();
        for (int i = 0; i < size; i++) {
            addDescription((CDLDescription) source.getDescription(i).clone());
        }
    }

    /**
     * セットアップ（Document）
     * 
     * @param doc
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * セットアップ（element）
     * 
     * @param element
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * セットアップ（RStack）
     * 
     * @param stack
     */
    public void setup(RStack stack) {
        // Unlike the Element overload, this one consumes the caller's stack entry.
        init(stack.popElement());
    }

    /**
     * 初期化
     * 
     * @param element
     */
    private void init(Element element) {
        // The element is kept so that rGetElement can return it later.
        xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The stack is read in the same order that makeElement writes: invariants, then the
        // optional state-machine, then descriptions. Changing the order of these reads would
        // misparse documents that this class produces.
        RStack stack = new RStack(element);
        // Records the element's namespace declarations in this object's namespace context, which
        // output methods later use for prefixes.
        rNSContext_.declareNamespace(element);
        {
            invariant_.clear();
            {
                // The loop stops at the first item that is not an invariant. Each
                // createCDLInvariant call must consume what isMatch accepted, or the loop would
                // never end.
                while (CDLInvariant.isMatch(stack)) {
                    addInvariant(factory.createCDLInvariant(stack));
                }
            }
        }
        // The state-machine value is read between the two lists, which matches its position in the
        // element's content.
        stateMachine_ = URelaxer2.getElementPropertyAsStringByStack(stack, "http://www.qualeza.org/xmlns/cdl", "state-machine");
        {
            description_.clear();
            {
                // Descriptions are read last, using the same consume-until-mismatch loop as
                // invariants.
                while (CDLDescription.isMatch(stack)) {
                    addDescription(factory.createCDLDescription(stack));
                }
            }
        }
    }

    /**
     * インスタンスのコピーを作成します。
     * 
     * @return
     */
    public Object clone() {
        // The factory decides which concrete class the copy has. The copy is built from this
        // instance.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLSpecification(this);
    }

    /**
     * xml文書に書き出すのに使用します。
     * 
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document node has no owner document, so when the parent is a Document it is used
        // directly.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "specification");
        rNSContext_.setupNamespace(element);
        {
            int size = invariant_.size();
            for (int i = 0; i < size; i++) {
                CDLInvariant value = (CDLInvariant) invariant_.get(i);
                value.makeElement(element);
            }
        }
        // A null state machine leaves out the child element entirely. An empty string still
        // produces one.
        if (stateMachine_ != null) {
            URelaxer2.setElementPropertyByString(element, "http://www.qualeza.org/xmlns/cdl", "state-machine", stateMachine_, rNSContext_);
        }
        {
            int size = description_.size();
            for (int i = 0; i < size; i++) {
                CDLDescription value = (CDLDescription) description_.get(i);
                value.makeElement(element);
            }
        }
        // Appending comes last, so the parent only ever receives a fully built element.
        parent.appendChild(element);
    }

    /**
     * セットアップ（File）
     * 
     * @param file
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The File is turned into a URL so that it follows the same parse path as setup(URL).
        setup(file.toURL());
    }

    /**
     * セットアップ（URI）
     * 
     * @param uri
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Every parse overload passes the same second argument to UJAXP.getDocument, so all input
        // kinds are parsed alike.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * セットアップ（URL）
     * 
     * @param url
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * セットアップ（InputStream）
     * 
     * @param in
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     * セットアップ（InputSource）
     * 
     * @param is
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     * セットアップ（Reader）
     * 
     * @param reader
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * DOM文書を作成します。
     * 
     * @return
     */
    public Document makeDocument() throws ParserConfigurationException {
        // The fresh document gets this specification as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * 名前空間コンテキストを取得します。
     * 
     * @return
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * 名前空間コンテキストを設定します。
     * 
     * @param rNSContext
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the context changes which namespace prefixes later DOM and text output use.
        rNSContext_ = rNSContext;
    }

    /**
     * invariant_を取得します。
     * 
     * @return
     */
    public CDLInvariant[] getInvariant() {
        // A new array is returned on each call. Changing the array does not change the list, but
        // the node objects in it are shared.
        CDLInvariant[] array = new CDLInvariant[invariant_.size()];
        return (CDLInvariant[]) invariant_.toArray(array);
    }

    /**
     * invariant_を設定します。
     * 
     * @param invariant
     */
    public void setInvariant(CDLInvariant[] invariant) {
        // Every entry must be non-null, because the second and third loops call methods on each
        // one. addInvariant already sets parent and context, so those loops repeat that work.
        invariant_.clear();
        for (int i = 0; i < invariant.length; i++) {
            addInvariant(invariant[i]);
        }
        for (int i = 0; i < invariant.length; i++) {
            invariant[i].rSetParentRNode(this);
        }
        for (int i = 0; i < invariant.length; i++) {
            invariant[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * invariant_を設定します。
     * 
     * @param invariant
     */
    public void setInvariant(CDLInvariant invariant) {
        // Passing null leaves the list holding a single null entry rather than leaving it empty.
        invariant_.clear();
        addInvariant(invariant);
        if (invariant != null)
            invariant.rSetParentRNode(this);
        if (invariant != null)
            invariant.rSetRContext(rGetRContext());
    }

    /**
     * invariant_を追加します。
     * 
     * @param invariant
     */
    public void addInvariant(CDLInvariant invariant) {
        // The entry is appended even when it is null. The context given to the child is this
        // object's own rContext_, not the resolved one, so it is null until a context is set here.
        invariant_.add(invariant);
        if (invariant != null)
            invariant.rSetParentRNode(this);
        if (invariant != null)
            invariant.rSetRContext(rGetRContext());
    }

    /**
     * invariant_を追加します。
     * 
     * @param invariant
     */
    public void addInvariant(CDLInvariant[] invariant) {
        // Entries must be non-null for the same reason as in setInvariant(CDLInvariant[]).
        // Existing entries are kept and the new ones go at the end.
        for (int i = 0; i < invariant.length; i++) {
            addInvariant(invariant[i]);
        }
        for (int i = 0; i < invariant.length; i++) {
            invariant[i].rSetParentRNode(this);
        }
        for (int i = 0; i < invariant.length; i++) {
            invariant[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * invariant_のサイズを取得します。
     * 
     * @return
     */
    public int sizeInvariant() {
        return invariant_.size();
    }

    /**
     * invariant_を取得します。
     * 
     * @return
     */
    public CDLInvariant getInvariant(int index) {
        // An index outside 0 to sizeInvariant()-1 throws IndexOutOfBoundsException from the list.
        return (CDLInvariant) invariant_.get(index);
    }

    /**
     * invariant_を設定します。
     * 
     * @param index
     * @param invariant
     */
    public void setInvariant(int index, CDLInvariant invariant) {
        // Only the parent link is set here; the context is not passed down as
        // addInvariant(CDLInvariant) does. The replaced node keeps its old links.
        invariant_.set(index, invariant);
        if (invariant != null)
            invariant.rSetParentRNode(this);
    }

    /**
     * invariant_を追加します。
     * 
     * @param index
     * @param invariant
     */
    public void addInvariant(int index, CDLInvariant invariant) {
        // Later entries shift up by one. As with indexed set, only the parent link is updated.
        invariant_.add(index, invariant);
        if (invariant != null)
            invariant.rSetParentRNode(this);
    }

    /**
     * invariant_を削除します。
     * 
     * @param index
     */
    public void removeInvariant(int index) {
        // The removed node keeps its parent and context links.
        invariant_.remove(index);
    }

    /**
     * invariant_を削除します。
     * 
     * @param invariant
     */
    public void removeInvariant(CDLInvariant invariant) {
        // List.remove(Object) removes the first entry equal to the argument and does nothing if
        // there is none.
        invariant_.remove(invariant);
    }

    /**
     * invariant_をクリアします。
     */
    public void clearInvariant() {
        invariant_.clear();
    }

    /**
     * stateMachine_を取得します。
     * 
     * @return
     */
    public String getStateMachine() {
        return stateMachine_;
    }

    /**
     * stateMachine_を設定します。
     * 
     * @param stateMachine
     */
    public void setStateMachine(String stateMachine) {
        // Setting null makes output leave out the state-machine element.
        stateMachine_ = stateMachine;
    }

    /**
     * description_を取得します。
     * 
     * @return
     */
    public CDLDescription[] getDescription() {
        // Works like getInvariant(): a fresh array whose node objects are shared with the list.
        CDLDescription[] array = new CDLDescription[description_.size()];
        return (CDLDescription[]) description_.toArray(array);
    }

    /**
     * description_を設定します。
     * 
     * @param description
     */
    public void setDescription(CDLDescription[] description) {
        // Follows the same rules as setInvariant(CDLInvariant[]): entries must be non-null, and
        // the old content is replaced.
        description_.clear();
        for (int i = 0; i < description.length; i++) {
            addDescription(description[i]);
        }
        for (int i = 0; i < description.length; i++) {
            description[i].rSetParentRNode(this);
        }
        for (int i = 0; i < description.length; i++) {
            description[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * description_を設定します。
     * 
     * @param description
     */
    public void setDescription(CDLDescription description) {
        // Passing null leaves a single null entry in the list.
        description_.clear();
        addDescription(description);
        if (description != null)
            description.rSetParentRNode(this);
        if (description != null)
            description.rSetRContext(rGetRContext());
    }

    /**
     * description_を追加します。
     * 
     * @param description
     */
    public void addDescription(CDLDescription description) {
        // The entry is appended even when it is null. Parent and context are set only for non-null
        // entries, and the context is this object's unresolved one.
        description_.add(description);
        if (description != null)
            description.rSetParentRNode(this);
        if (description != null)
            description.rSetRContext(rGetRContext());
    }

    /**
     * description_を追加します。
     * 
     * @param description
     */
    public void addDescription(CDLDescription[] description) {
        // Entries must be non-null, because the later loops dereference each one.
        for (int i = 0; i < description.length; i++) {
            addDescription(description[i]);
        }
        for (int i = 0; i < description.length; i++) {
            description[i].rSetParentRNode(this);
        }
        for (int i = 0; i < description.length; i++) {
            description[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * description_のサイズを取得します。
     * 
     * @return
     */
    public int sizeDescription() {
        return description_.size();
    }

    /**
     * description_を取得します。
     * 
     * @return
     */
    public CDLDescription getDescription(int index) {
        return (CDLDescription) description_.get(index);
    }

    /**
     * description_を設定します。
     * 
     * @param index
     * @param description
     */
    public void setDescription(int index, CDLDescription description) {
        // Only the parent link is set; the context is not passed down.
        description_.set(index, description);
        if (description != null)
            description.rSetParentRNode(this);
    }

    /**
     * description_を追加します。
     * 
     * @param index
     * @param description
     */
    public void addDescription(int index, CDLDescription description) {
        // Later entries shift up by one, and only the parent link is set.
        description_.add(index, description);
        if (description != null)
            description.rSetParentRNode(this);
    }

    /**
     * description_を削除します。
     * 
     * @param index
     */
    public void removeDescription(int index) {
        // The removed description keeps its parent and context links.
        description_.remove(index);
    }

    /**
     * description_を削除します。
     * 
     * @param description
     */
    public void removeDescription(CDLDescription description) {
        // Removes only the first equal entry.
        description_.remove(description);
    }

    /**
     * description_をクリアします。
     */
    public void clearDescription() {
        description_.clear();
    }

    /**
     * 名前空間コンテキストです。
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");

    /**
     * invariant_
     */
    private List invariant_ = new ArrayList();

    /**
     * stateMachine_
     */
    private String stateMachine_;

    /**
     * description_
     */
    private List description_ = new ArrayList();

    /**
     * JAXP element.
     */
    private Element xmlElement;

    /**
     * Returns the element that init last read. It is null for an object built empty or by copy.
     */
    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * XMLテキストを作成します。
     * 
     * @return
     */
    public String makeTextDocument() {
        // The whole element, with its namespace declarations, is built in memory and returned as
        // one String.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * テキストノードを作成します。
     * 
     * @param buffer
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up from the namespace context on every call, so changes to that
        // context show up in the next output. Parts are written in the same order that makeElement
        // uses.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "specification", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.append(">");
        {
            int size = invariant_.size();
            for (int i = 0; i < size; i++) {
                CDLInvariant value = (CDLInvariant) invariant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (stateMachine_ != null) {
            buffer.append("<");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.append(">");
            // The value is escaped as character data so that markup characters in it cannot break
            // the output.
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            buffer.append("</");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.append(">");
        }
        {
            int size = description_.size();
            for (int i = 0; i < size; i++) {
                CDLDescription value = (CDLDescription) description_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "specification", buffer);
        buffer.append(">");
    }

    /**
     * テキストノードを作成します。
     * 
     * @param buffer
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same structure as the StringBuffer overload. An IOException stops the output partway,
        // leaving whatever was already written in the Writer.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "specification", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.write(">");
        {
            int size = invariant_.size();
            for (int i = 0; i < size; i++) {
                CDLInvariant value = (CDLInvariant) invariant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (stateMachine_ != null) {
            buffer.write("<");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.write(">");
            buffer.write(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            buffer.write("</");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.write(">");
        }
        {
            int size = description_.size();
            for (int i = 0; i < size; i++) {
                CDLDescription value = (CDLDescription) description_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "specification", buffer);
        buffer.write(">");
    }

    /**
     * テキストノードを作成します。
     * 
     * @param buffer
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same structure again. PrintWriter does not throw IOException, so write errors are
        // visible only through its checkError method.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "specification", buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.print(">");
        {
            int size = invariant_.size();
            for (int i = 0; i < size; i++) {
                CDLInvariant value = (CDLInvariant) invariant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        if (stateMachine_ != null) {
            buffer.print("<");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.print(">");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
            buffer.print("</");
            URelaxer.makeQName(prefix, "state-machine", buffer);
            buffer.print(">");
        }
        {
            int size = description_.size();
            for (int i = 0; i < size; i++) {
                CDLDescription value = (CDLDescription) description_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "specification", buffer);
        buffer.print(">");
    }

    /**
     * 属性を作成します。
     * 
     * @param buffer
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * 属性を作成します。
     * 
     * @param buffer
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * 属性を作成します。
     * 
     * @param buffer
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * 文字列を取得します。
     * 
     * @return
     */
    public String getStateMachineAsString() {
        // The conversion goes through URelaxer.getString, the same call that text output uses for
        // this value.
        return URelaxer.getString(getStateMachine());
    }

    /**
     * 文字列を設定します。
     * 
     * @param string
     */
    public void setStateMachineByString(String string) {
        // Has the same effect as setStateMachine, since the value is already a String.
        setStateMachine(string);
    }

    /**
     * テキストノードを作成します。
     * 
     * @return
     */
    public String toString() {
        try {
            // Any exception while building the text makes this fall back to Object.toString
            // instead of propagating.
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * ビジターの enter を呼び出します。
     */
    public boolean enter(IRVisitor visitor) {
        // Returns the visitor's result unchanged. Child nodes are not visited here.
        return visitor.enter(this);
    }

    /**
     * ビジターの visit を呼び出します。
     */
    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    /**
     * ビジターの leave を呼び出します。
     */
    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    /** 親ノードです。 */
    private IRNode parentRNode_;

    /**
     * 親ノードです。
     * 
     * @return
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * 親ノードを設定します。
     * 
     * @param parentRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * 子ノードを取得します。
     */
    public IRNode[] rGetRNodes() {
        // Children are listed as invariants first, then descriptions. The state machine is a
        // String, not a node, so it is left out. Null list entries would appear as null array
        // slots.
        List classNodes = new ArrayList();
        classNodes.addAll(invariant_);
        classNodes.addAll(description_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * 現在の文書を表すコンテキストです。
     */
    private RContext rContext_;

    /**
     * このElementを所有するコンテキスト
     * 
     * @return
     */
    public RContext rGetRContext() {
        return rContext_;
    }

    /**
     * このElementを所有するコンテキスト
     * 
     * @param rContext
     */
    public void rSetRContext(RContext rContext) {
        // The context is passed to every current child. Nodes added later get it through the add
        // and set methods that pass context down.
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * 文脈を解決します。
     */
    public RContext rGetRContextResolved() {
        // For example, if this object has no context and its parent holds context C, the result is
        // C. With no context anywhere up the chain, or with no parent, the result is null.
        return (rContext_ != null) ? rContext_ : ((parentRNode_ == null) ? null : parentRNode_.rGetRContextResolved());
    }

    /**
     * このタグがマッチするかどうかを判定します。
     * @param element 判定対象の Element
     * @return マッチする場合は true
     */
    public static boolean isMatch(Element element) {
        // Checks the element's name and namespace, then checks its content in the order init reads
        // it. For example, content of [invariant, invariant, state-machine, description] matches.
        // Content of [description, invariant] fails, because after the description is consumed an
        // invariant is left over.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl",
                "specification"))
            return false;
        // match invariant
        RStack target = new RStack(element);
        {
            boolean $match$ = false;
            RelaxerCDLFactory.getFactory();
            // Consumes invariants until one does not match. Zero invariants is allowed.
            while (CDLInvariant.isMatchHungry(target)) {
                $match$ = true;
            }
        }
        // Checking that the stack is empty at the end rejects any content the three parts did not
        // account for.
        Element child;
        // match state-machine
        child = target.peekElement();
        // At most one state-machine element is consumed, and only when it comes right after the
        // invariants.
        if (child != null && URelaxer2.isTargetElement(child, "http://www.qualeza.org/xmlns/cdl", "state-machine"))
            target.popElement();
        {
            boolean $match$ = true;
            // Any number of descriptions, including none, may follow.
            while (CDLDescription.isMatchHungry(target)) {
                $match$ = true;
            }
        }
        // check is empty
        if (!(target.isEmptyElement()))
            return false;
        return true;
    }

    /**
     * このタグがマッチするかどうかを判定します。
     * @param stack RStackのインスタンスが渡される
     * @return マッチする場合は true
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is left unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * このタグがマッチするかどうかを判定します。
     * @param stack RStackのインスタンスが渡される
     * @return マッチする場合はスタックの先頭の Element を取り除きます
     */
    public static boolean isMatchHungry(RStack stack) {
        // The top element is popped only on a match. On a mismatch the stack is left as it was, so
        // the caller can try another type.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
