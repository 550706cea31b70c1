/*
 * Maps one CDL "attribute" element to a Java object and back. Seven string properties mirror the
 * element's XML attributes, with name and label required and the rest optional, and an ordered
 * list of CDLDescription objects holds its nested content. Input from a file, URL, stream, reader
 * or DOM reaches init, which reads the attributes and pulls matching description children off an
 * RStack. Output goes through makeElement to a DOM tree or through the makeTextElement overloads
 * to markup text. Child descriptions are parented to this node and given its RContext, and the
 * static isMatch methods test whether an element has this shape before it is parsed.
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

//--------------------------------------------------------------------------------//
// Classname: CDLAttributeLabel                                                   //
// Default Namespace: http://www.qualeza.org/xmlns/cdl                            //
//--------------------------------------------------------------------------------//
public class CDLAttributeLabel implements Serializable,Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLAttributeModelChoice {

    // Constants.
    public static final String MODE_READ_ONLY = "read-only";
    public static final String MODE_WRITE_ONLY = "write-only";
    public static final String MODE_READ_WRITE = "read-write";
    public static final String ACCESS_PUBLIC = "public";
    public static final String ACCESS_PROTECTED = "protected";
    public static final String ACCESS_PRIVATE = "private";
    
    // Member variables.
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
    /**
     * Each attribute field holds the raw string; null means the XML attribute is absent, and both
     * output paths then leave that attribute out.
     */
    private String name_; // #REQUIRED CDATA
    private String mode_; // #IMPLIED CDATA
    private String access_; // #IMPLIED CDATA
    private String default_; // #IMPLIED CDATA
    private String label_; // #REQUIRED CDATA
    /**
     * The two spellings "java.type" and "javaType" are read and written independently, so an
     * element may carry either, both or neither.
     */
    private String javaType1_; // #IMPLIED CDATA
    private String javaType2_; // #IMPLIED CDATA
    private List description_ = new ArrayList();
    
    /**
     * Set only by init, so it stays null for objects built by the default or copy constructor or
     * filled through setters.
     */
    private Element xmlElement;
    /**
     * Assigned by an owning node when this one is added as its child; rGetRContextResolved climbs
     * through it.
     */
    private IRNode parentRNode_;
    private RContext rContext_;


    // Constructors.
    public CDLAttributeLabel() {this.name_ = ""; this.label_ = "";}
    /**
     * Deep-copies the source's descriptions, so editing the copy's children leaves the source
     * untouched.
     */
    public CDLAttributeLabel(CDLAttributeLabel source) {setup(source);}
    /**
     * Takes the next element off the caller's stack, so the caller's position advances by one.
     */
    public CDLAttributeLabel(RStack stack) {setup(stack);}
    public CDLAttributeLabel(Document doc) {setup(doc.getDocumentElement());}
    public CDLAttributeLabel(Element element) {setup(element);}
    public CDLAttributeLabel(File file) throws java.io.IOException, SAXException, ParserConfigurationException {setup(file);}
    public CDLAttributeLabel(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {setup(uri);}
    public CDLAttributeLabel(URL url) throws java.io.IOException, SAXException, ParserConfigurationException {setup(url);}
    public CDLAttributeLabel(InputStream in) throws java.io.IOException, SAXException, ParserConfigurationException {setup(in);}
    public CDLAttributeLabel(InputSource is) throws java.io.IOException, SAXException, ParserConfigurationException {setup(is);}
    public CDLAttributeLabel(Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {setup(reader);}

    // Initializers.
    public void setup(CDLAttributeLabel source) {
        // Strings are immutable, so copying references is enough; the namespace context, source
        // element, parent and RContext are not copied and keep this object's own values.
        this.name_ = source.name_;
        this.mode_ = source.mode_;
        this.access_ = source.access_;
        this.default_ = source.default_;
        this.label_ = source.label_;
        this.javaType1_ = source.javaType1_;
        this.javaType2_ = source.javaType2_;
        // Clearing first makes setup replace any existing children instead of appending to them.
        this.description_.clear();
        for (int index = 0, size = source.description_.size(); index < size; index++) {
            // Each child is cloned so the two objects never share a description node, and
            // addDescription reparents the clone to this object.
            this.addDescription((CDLDescription) source.getDescription(index).clone());
        }
    }
    public void setup(Document doc) {setup(doc.getDocumentElement());}
    public void setup(Element element) {init(element);}
    /**
     * Consumes one element from the given stack.
     */
    public void setup(RStack stack) {init(stack.popElement());}

    // Extractors.
    private void init(Element element) {
        // Kept so rGetElement can return the DOM node this object was read from.
        this.xmlElement = element;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // A separate RStack over this element drives the child scan, independent of any stack the
        // caller passed in.
        RStack stack = new RStack(element);
        // Namespace declarations found on the element are recorded in the same context that
        // makeElement and makeTextElement later use to choose prefixes.
        rNSContext_.declareNamespace(element);
        this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
        this.mode_ = URelaxer.getAttributePropertyAsString(element, "mode");
        this.access_ = URelaxer.getAttributePropertyAsString(element, "access");
        this.default_ = URelaxer.getAttributePropertyAsString(element, "default");
        this.label_ = URelaxer.getAttributePropertyAsString(element, "label");
        this.javaType1_ = URelaxer.getAttributePropertyAsString(element, "java.type");
        this.javaType2_ = URelaxer.getAttributePropertyAsString(element, "javaType");
        // Clearing lets init run on an object that already holds descriptions without keeping the
        // old ones.
        this.description_.clear();
        // Takes consecutive matching description children in document order; the loop ends only
        // when the next item fails CDLDescription.isMatch, so it relies on createCDLDescription
        // taking an element off the stack each time.
        for (;;) {
            if (!(CDLDescription.isMatch(stack))) {
                break;
            }
            this.addDescription(factory.createCDLDescription(stack));
        }
    }
    
    // Cloner.
    public Object clone() {
        // Copying through the factory lets a configured factory return its own subclass instead of
        // this exact class.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLAttributeLabel(this);
    }

    // Element generator.
    public void makeElement(Node parent) {
        // Accepts either a Document or any node inside one; in the second case the new element is
        // created in that node's owner document.
        Document doc; if (parent instanceof Document) {doc = (Document) parent;} else {doc = parent.getOwnerDocument();}
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "attribute");
        // Applies the recorded namespace context to the new element before attributes are added.
        rNSContext_.setupNamespace(element);
        // Only null fields are skipped; an empty string is still written, so a default-constructed
        // object yields name="" and label="".
        if (this.name_ != null) {URelaxer.setAttributePropertyByString(element, "name", this.name_);}
        if (this.mode_ != null) {URelaxer.setAttributePropertyByString(element, "mode", this.mode_);}
        if (this.access_ != null) {URelaxer.setAttributePropertyByString(element, "access", this.access_);}
        if (this.default_ != null) {URelaxer.setAttributePropertyByString(element, "default", this.default_);}
        if (this.label_ != null) {URelaxer.setAttributePropertyByString(element, "label", this.label_);}
        if (this.javaType1_ != null) {URelaxer.setAttributePropertyByString(element, "java.type", this.javaType1_);}
        if (this.javaType2_ != null) {URelaxer.setAttributePropertyByString(element, "javaType", this.javaType2_);}
        // Children are built inside the new element in list order, and each writes its own
        // subtree.
        for (int index = 0, size = this.description_.size(); index < size; index++) {
            CDLDescription value = (CDLDescription) this.description_.get(index);
            value.makeElement(element);
        }
        // The element is attached to the parent only after its attributes and children are
        // complete.
        parent.appendChild(element);
    }

    // Initializers from external sources.
    public void setup(File file) throws java.io.IOException, SAXException, ParserConfigurationException {setup(file.toURL());}
    /**
     * The string is handed to UJAXP as a URI to load and parse, not treated as XML text.
     */
    public void setup(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {setup(UJAXP.getDocument(uri, 2));}
    public void setup(URL url) throws java.io.IOException, SAXException, ParserConfigurationException {setup(UJAXP.getDocument(url, 2));}
    public void setup(InputStream in) throws java.io.IOException, SAXException, ParserConfigurationException {setup(UJAXP.getDocument(in, 2));}
    public void setup(InputSource is) throws java.io.IOException, SAXException, ParserConfigurationException {setup(UJAXP.getDocument(is, 2));}
    public void setup(Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {setup(UJAXP.getDocument(reader, 2));}
    
    // Factory method.
    public Document makeDocument() throws ParserConfigurationException {Document doc = UJAXP.makeDocument(); makeElement(doc); return doc;}
    
    // Property accessors.
    public RNSContext rGetRNSContext() { return this.rNSContext_; }
    /**
     * Replaces the context object itself, so anything else holding the old context no longer
     * affects this node's output.
     */
    public void rSetRNSContext(RNSContext rNSContext) { this.rNSContext_ = rNSContext; }
    
    public String getName() { return this.name_; }
    public void setName(String name) {this.name_ = name;}
    
    public String getMode() { return this.mode_; }
    public void setMode(String mode) {this.mode_ = mode;}
    
    public String getAccess() { return this.access_; }
    public void setAccess(String access) {this.access_ = access;}
    
    public String getDefault() { return this.default_; }
    /**
     * The parameter cannot be called default because that is a Java keyword.
     */
    public void setDefault(String defaultValue) {this.default_ = defaultValue;}
    
    public String getLabel() { return this.label_; }
    public void setLabel(String label) {this.label_ = label;}
    
    public String getJavaType1() { return this.javaType1_; }
    public void setJavaType1(String javaType1) {this.javaType1_ = javaType1;}
    
    public String getJavaType2() { return this.javaType2_; }
    public void setJavaType2(String javaType2) {this.javaType2_ = javaType2;}
    
    /**
     * Returns a new array sized to the list, so changing the array does not change this object's
     * children.
     */
    public CDLDescription[] getDescription() {CDLDescription[] array = new CDLDescription[this.description_.size()]; return (CDLDescription[]) this.description_.toArray(array);}
    /**
     * Replaces all children with the array's entries in order; each entry is parented to this node
     * and given its current RContext.
     */
    public void setDescription(CDLDescription[] description) {this.description_.clear(); for (int i = 0; i < description.length; i++) {addDescription(description[i]);} for (int i = 0; i < description.length; i++) {description[i].rSetParentRNode(this);} for (int i = 0; i < description.length; i++) {description[i].rSetRContext(rGetRContext());}}
    /**
     * Replaces all children with one; a null argument is stored as a single null entry instead of
     * leaving the list empty.
     */
    public void setDescription(CDLDescription description) {this.description_.clear(); addDescription(description); if (description != null) {description.rSetParentRNode(this);} if (description != null) {description.rSetRContext(rGetRContext());}}
    /**
     * Appends the description, which may be null, and for a non-null one sets this node as its
     * parent and passes down this node's RContext.
     */
    public void addDescription(CDLDescription description) {this.description_.add(description); if (description != null) {description.rSetParentRNode(this);} if (description != null) {description.rSetRContext(rGetRContext());}}
    /**
     * Appends every array entry after the existing children, in array order.
     */
    public void addDescription(CDLDescription[] description) {for (int i = 0; i < description.length; i++) {addDescription(description[i]);} for (int i = 0; i < description.length; i++) {description[i].rSetParentRNode(this);} for (int i = 0; i < description.length; i++) {description[i].rSetRContext(rGetRContext());}}
    public int sizeDescription() {return this.description_.size();}
    public CDLDescription getDescription(int index) {return (CDLDescription) this.description_.get(index);}
    /**
     * These positional forms set only the parent of the new entry; its RContext is left as it was.
     */
    public void setDescription(int index, CDLDescription description) {this.description_.set(index, description); if (description != null) {description.rSetParentRNode(this);}}
    public void addDescription(int index, CDLDescription description) {this.description_.add(index, description); if (description != null) {description.rSetParentRNode(this);}}
    /**
     * Removal leaves the removed description's parent link unchanged.
     */
    public void removeDescription(int index) {this.description_.remove(index);}
    public void removeDescription(CDLDescription description) {this.description_.remove(description);}
    public void clearDescription() {this.description_.clear();}

    // Property accessors (Meta).
    public Element rGetElement() { return this.xmlElement; }

    // Make document.
    public String makeTextDocument() {StringBuffer buffer = new StringBuffer(); makeTextElement(buffer); return new String(buffer);}

    // Make element.
    public void makeTextElement(StringBuffer buffer) {
        // The prefix comes from the namespace context, so output matches whatever declarations
        // init or rSetRNSContext supplied.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        // The namespace mappings are written into the start tag before the ordinary attributes.
        buffer.append("<"); URelaxer.makeQName(prefix, "attribute", buffer); rNSContext_.makeNSMappings(buffer);
        // Attributes come out in the fixed order name, mode, access, default, label, java.type,
        // javaType; with only name "id" and label "Id" set the start tag holds name="id" then
        // label="Id", each value escaped for a double-quoted attribute.
        if (this.name_ != null) {buffer.append(" "); buffer.append("name"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName()))); buffer.append("\"");}
        if (this.mode_ != null) {buffer.append(" "); buffer.append("mode"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMode()))); buffer.append("\"");}
        if (this.access_ != null) {buffer.append(" "); buffer.append("access"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAccess()))); buffer.append("\"");}
        if (this.default_ != null) {buffer.append(" "); buffer.append("default"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDefault()))); buffer.append("\"");}
        if (this.label_ != null) {buffer.append(" "); buffer.append("label"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLabel()))); buffer.append("\"");}
        if (this.javaType1_ != null) {buffer.append(" "); buffer.append("java.type"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1()))); buffer.append("\"");}
        if (this.javaType2_ != null) {buffer.append(" "); buffer.append("javaType"); buffer.append("=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2()))); buffer.append("\"");}
        // The start tag is always closed with a separate end tag, even with no descriptions, so
        // the element is never written as a self-closing tag.
        buffer.append(">");
        for (int index = 0, size = this.description_.size(); index < size; index++) {
            CDLDescription value = (CDLDescription) this.description_.get(index);
            value.makeTextElement(buffer);
        }
        buffer.append("</"); URelaxer.makeQName(prefix, "attribute", buffer); buffer.append(">");
    }
    /**
     * Same markup as the StringBuffer form, written to a Writer, whose IOException reaches the
     * caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.write("<"); URelaxer.makeQName(prefix, "attribute", buffer); rNSContext_.makeNSMappings(buffer);
        if (this.name_ != null) {buffer.write(" "); buffer.write("name"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName()))); buffer.write("\"");}
        if (this.mode_ != null) {buffer.write(" "); buffer.write("mode"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMode()))); buffer.write("\"");}
        if (this.access_ != null) {buffer.write(" "); buffer.write("access"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAccess()))); buffer.write("\"");}
        if (this.default_ != null) {buffer.write(" "); buffer.write("default"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDefault()))); buffer.write("\"");}
        if (this.label_ != null) {buffer.write(" "); buffer.write("label"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLabel()))); buffer.write("\"");}
        if (this.javaType1_ != null) {buffer.write(" "); buffer.write("java.type"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1()))); buffer.write("\"");}
        if (this.javaType2_ != null) {buffer.write(" "); buffer.write("javaType"); buffer.write("=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2()))); buffer.write("\"");}
        buffer.write(">");
        for (int index = 0, size = this.description_.size(); index < size; index++) {
            CDLDescription value = (CDLDescription) this.description_.get(index);
            value.makeTextElement(buffer);
        }
        buffer.write("</"); URelaxer.makeQName(prefix, "attribute", buffer); buffer.write(">");
    }
    /**
     * Same markup again for a PrintWriter, which reports no IOException; write failures only set
     * its error flag.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
        buffer.print("<"); URelaxer.makeQName(prefix, "attribute", buffer); rNSContext_.makeNSMappings(buffer);
        if (this.name_ != null) {buffer.print(" "); buffer.print("name"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName()))); buffer.print("\"");}
        if (this.mode_ != null) {buffer.print(" "); buffer.print("mode"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMode()))); buffer.print("\"");}
        if (this.access_ != null) {buffer.print(" "); buffer.print("access"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAccess()))); buffer.print("\"");}
        if (this.default_ != null) {buffer.print(" "); buffer.print("default"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDefault()))); buffer.print("\"");}
        if (this.label_ != null) {buffer.print(" "); buffer.print("label"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLabel()))); buffer.print("\"");}
        if (this.javaType1_ != null) {buffer.print(" "); buffer.print("java.type"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1()))); buffer.print("\"");}
        if (this.javaType2_ != null) {buffer.print(" "); buffer.print("javaType"); buffer.print("=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2()))); buffer.print("\"");}
        buffer.print(">");
        for (int index = 0, size = this.description_.size(); index < size; index++) {
            CDLDescription value = (CDLDescription) this.description_.get(index);
            value.makeTextElement(buffer);
        }
        buffer.print("</"); URelaxer.makeQName(prefix, "attribute", buffer); buffer.print(">");
    }

    // Make attribute.
    public void makeTextAttribute(StringBuffer buffer) {
}
    /**
     * Writes nothing to the buffer.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
}
    public void makeTextAttribute(PrintWriter buffer) {
}

    // Property accessors by String.
    public String getNameAsString() { return URelaxer.getString(this.getName()); }
    /**
     * Each AsString getter passes the stored value through URelaxer.getString, the same conversion
     * used when writing attribute text.
     */
    public String getModeAsString() { return URelaxer.getString(this.getMode()); }
    public String getAccessAsString() { return URelaxer.getString(this.getAccess()); }
    public String getDefaultAsString() { return URelaxer.getString(this.getDefault()); }
    public String getLabelAsString() { return URelaxer.getString(this.getLabel()); }
    public String getJavaType1AsString() { return URelaxer.getString(this.getJavaType1()); }
    public String getJavaType2AsString() { return URelaxer.getString(this.getJavaType2()); }

    // Property setters by String.
    public void setNameByString(String string) { this.setName(string); }
    /**
     * Since every property is already a string, each ByString setter hands its argument straight
     * to the plain setter.
     */
    public void setModeByString(String string) { this.setMode(string); }
    public void setAccessByString(String string) { this.setAccess(string); }
    public void setDefaultByString(String string) { this.setDefault(string); }
    public void setLabelByString(String string) { this.setLabel(string); }
    public void setJavaType1ByString(String string) { this.setJavaType1(string); }
    public void setJavaType2ByString(String string) { this.setJavaType2(string); }

    // Dump.
    public String toString() {
        // toString shows the element's markup, built by makeTextDocument.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            // Any exception while building the markup falls back to the default Object form
            // instead of failing toString.
            return super.toString();
        }
    }

    
    // Visitor pattern.
    public boolean enter(IRVisitor visitor) {return visitor.enter(this);}
    /**
     * Each visitor method calls back with this, so the visitor's overload for this exact class is
     * chosen; the boolean comes straight from the visitor.
     */
    public boolean visit(IRVisitor visitor) {return visitor.visit(this);}
    public boolean leave(IRVisitor visitor) {return visitor.leave(this);}

    public IRNode rGetParentRNode() {return this.parentRNode_;}
    public void rSetParentRNode(IRNode parentRNode) {this.parentRNode_ = parentRNode;}
    /**
     * The child nodes are exactly the descriptions in list order, including any null entries.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(description_ );
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {return this.rContext_;}
    /**
     * Stores the context, then passes it to each current child, so children added later get it
     * only through the add and set methods.
     */
    public void rSetRContext(RContext rContext) {this.rContext_ = rContext; IRNode[] contextRNodes = rGetRNodes(); for (int index = 0; index < contextRNodes.length; index++) {contextRNodes[index].rSetRContext(this.rContext_);}}
    /**
     * Uses this node's own context if set, otherwise climbs parent links; returns null when no
     * node on the way up has one.
     */
    public RContext rGetRContextResolved() {if (this.rContext_ != null) {return this.rContext_;}if (this.parentRNode_ == null) {return null;}return this.parentRNode_.rGetRContextResolved();}

    // Matcher.
    public static boolean isMatch(Element element) {
        // Matching Element.
        if (!(URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "attribute"))) {return false;}
        // Matching runs on a fresh stack over this element, so the check does not disturb any
        // parser state.
        RStack target = new RStack(element);

        // (1) Matching Attribute.
        boolean $match$ = false;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // Attribute: name.
        if (!(URelaxer.hasAttributeHungry(target, "name"))) {return false;}
        $match$ = true;
        // Attribute: label.
        if (!(URelaxer.hasAttributeHungry(target, "label"))) {return false;}
        $match$ = true;
        // Any number of descriptions, including none, is accepted here.
        for (;;) {
            if (!(CDLDescription.isMatchHungry(target))) {break;}
            $match$ = true;
        }
        // After the required attributes and descriptions are taken, nothing may be left; any other
        // content makes the match fail.
        if (!(target.isEmptyElement())) {return false;}

        return true;
    }
    /**
     * Only peeks at the stack, so the next element stays in place whether or not it matches.
     */
    public static boolean isMatch(RStack stack) {Element element = stack.peekElement(); if (element == null) {return false;} return isMatch(element);}
    /**
     * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
     * matcher.
     */
    public static boolean isMatchHungry(RStack stack) {Element element = stack.peekElement(); if (element == null) {return false;} if (isMatch(element)) {stack.popElement(); return true;} return false;}
}
