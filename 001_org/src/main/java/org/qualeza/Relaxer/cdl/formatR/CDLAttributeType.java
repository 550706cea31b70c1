/*
 * Represents one CDL "attribute" element as a Java object: five string properties (name, mode,
 * access, default, type) plus ordered lists of facet and description children. Every input source
 * (file, URL, URI string, stream, reader, InputSource, Document, RStack) ends in init, which reads
 * the attributes and then pulls child elements off an RStack. The object can be written back as a
 * DOM element or as text to a StringBuffer, Writer or PrintWriter, each time emitting attributes,
 * then facets, then descriptions. The non-indexed add and set methods make this object the child's
 * parent and pass on its RContext, and the static isMatch methods test an element against the
 * content model without building an object.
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
 * <dl><dt>
 * attribute</dt>
 * <dd>
 *   &lt;element name="attribute"&gt;
 *     &lt;complexType&gt;
 *       &lt;sequence&gt;
 *         &lt;ref element="facet" minOccurs="0" maxOccurs="unbounded" /&gt;
 *         &lt;ref element="description" minOccurs="0" maxOccurs="unbounded" /&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" use="required" /&gt;
 *       &lt;attribute name="mode"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction&gt;
 *             &lt;enumeration value="read-only" /&gt;
 *             &lt;enumeration value="write-only" /&gt;
 *             &lt;enumeration value="read-write" /&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="access"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction&gt;
 *             &lt;enumeration value="public" /&gt;
 *             &lt;enumeration value="protected" /&gt;
 *             &lt;enumeration value="private" /&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="default" /&gt;
 *       &lt;attribute name="type" use="required" /&gt;
 *     &lt;/complexType&gt;
 *   &lt;/element&gt;
 * </dd>
 * </dl>
 */
public class CDLAttributeType implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,ICDLAttributeModelChoice {
   /**
    * Namespace context bound to the CDL namespace URI; init records the source element's
    * declarations into it, and the writers use it to choose the element prefix and emit xmlns
    * mappings.
    */
   private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/cdl");
	/**
	 * Only the two required attributes start as empty strings; mode, access and default stay null,
	 * so a fresh object serialises with name="" and type="" and leaves out the optional
	 * attributes.
	 */
	public CDLAttributeType() {
		name_ = "";
		type_ = "";
	}
	public CDLAttributeType(CDLAttributeType node) {
		setup(node);
	}
	/**
	 * Pops the next element from the caller's stack, so the caller's stack moves past the element
	 * parsed here.
	 */
	public CDLAttributeType(RStack stack) {
		setup(stack);
	}
	public CDLAttributeType(Document doc) {
		setup(doc.getDocumentElement());
	}
	public CDLAttributeType(Element element) {
		setup(element);
	}
	public CDLAttributeType(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public CDLAttributeType(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public CDLAttributeType(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public CDLAttributeType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public CDLAttributeType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public CDLAttributeType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Strings are shared, and each facet and description is cloned, so the copy's child lists are
	 * independent of node's. Clearing first means a second setup replaces the children instead of
	 * appending to them. Each clone is added through addFacet or addDescription, so it gets this
	 * object as parent and this object's RContext, not node's. The namespace context, source
	 * element, parent and RContext of node are not copied.
	 */
	public void setup(CDLAttributeType node) {
		name_ = node.name_;
		mode_ = node.mode_;
		access_ = node.access_;
		default_ = node.default_;
		type_ = node.type_;
		facet_.clear();
		{
			int size = node.facet_.size();
			for (int i=0; i<size; ++i) {
				addFacet((CDLFacet)node.getFacet(i).clone());
			}
		}
		description_.clear();
		{
			int size = node.description_.size();
			for (int i=0; i<size; ++i) {
				addDescription((CDLDescription)node.getDescription(i).clone());
			}
		}
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * Remembers the source element, then reads the five attributes and walks the children on a
	 * fresh RStack in schema order. The facet loop runs while the next child matches a facet, and
	 * only then does the description loop run. Both lists are cleared first, so re-running init on
	 * the same object discards children from an earlier parse.
	 */
	private void init(Element element) {
		xmlElement = element;
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		RStack stack = new RStack(element);
		// Records the element's namespace declarations before any child is read, so output from
		// this object can reuse the same prefixes.
		rNSContext_.declareNamespace(element);
		name_ = URelaxer.getAttributePropertyAsString(element,"name");
		mode_ = URelaxer.getAttributePropertyAsString(element,"mode");
		access_ = URelaxer.getAttributePropertyAsString(element,"access");
		default_ = URelaxer.getAttributePropertyAsString(element,"default");
		type_ = URelaxer.getAttributePropertyAsString(element,"type");
		facet_.clear();
		while (CDLFacet.isMatch(stack)) {
			addFacet(factory.createCDLFacet(stack));
		}
		description_.clear();
		while (CDLDescription.isMatch(stack)) {
			addDescription(factory.createCDLDescription(stack));
		}
	}
	/**
	 * Builds the copy through the factory rather than with new, passing this object as the source
	 * to copy from.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLAttributeType(this);
	}
	/**
	 * Accepts a Document, in which case the new element becomes its root, or any other node, in
	 * which case the element is created in that node's owner document. Only non-null attributes
	 * are written. Children follow in facet-then-description order, and every list entry must be
	 * non-null because makeElement is called on each one.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS(
			"http://www.qualeza.org/xmlns/cdl"
			,"attribute"
		);
		// Applies the namespace context to the new element before any attribute or child is added.
		rNSContext_.setupNamespace(element);
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element,"name",name_);
		}
		if (mode_ != null) {
			URelaxer.setAttributePropertyByString(element,"mode",mode_);
		}
		if (access_ != null) {
			URelaxer.setAttributePropertyByString(element,"access",access_);
		}
		if (default_ != null) {
			URelaxer.setAttributePropertyByString(element,"default",default_);
		}
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element,"type",type_);
		}
		{
			int size = facet_.size();
			for (int i=0; i<size; ++i) {
				CDLFacet value = (CDLFacet)facet_.get(i);
				value.makeElement(element);
			}
		}
		{
			int size = description_.size();
			for (int i=0; i<size; ++i) {
				CDLDescription value = (CDLDescription)description_.get(i);
				value.makeElement(element);
			}
		}
		// Appended only after its whole subtree is built, so the parent never holds a half-built
		// element.
		parent.appendChild(element);
	}
	/**
	 * Converts the file to a URL and goes through the URL path, so files and URLs are parsed the
	 * same way.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	/**
	 * The parsed document's root element is read as the attribute element without any check of its
	 * name or namespace.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri,2));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,2));
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,2));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,2));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,2));
	}
	/**
	 * Starts from an empty document; makeElement's Document branch then makes the attribute
	 * element its root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	/**
	 * Allowed values for mode and access in the schema. setMode and setAccess do not check against
	 * them and store any string, including null.
	 */
	static public final String MODE_READ_ONLY = "read-only";
	static public final String MODE_WRITE_ONLY = "write-only";
	static public final String MODE_READ_WRITE = "read-write";
	static public final String ACCESS_PUBLIC = "public";
	static public final String ACCESS_PROTECTED = "protected";
	static public final String ACCESS_PRIVATE = "private";
	/**
	 * Required by the schema, and isMatch demands it on input, but setName accepts null, and a
	 * null name is left out of every output form.
	 */
	private String name_;
	public String getName() {
		return name_;
	}
	public void setName(String name) {
		name_ = name;
	}
	private String mode_;
	public String getMode() {
		return mode_;
	}
	public void setMode(String mode) {
		mode_ = mode;
	}
	private String access_;
	public String getAccess() {
		return access_;
	}
	public void setAccess(String access) {
		access_ = access;
	}
	private String default_;
	public String getDefault() {
		return default_;
	}
	public void setDefault(String defaultValue) {
		default_ = defaultValue;
	}
	private String type_;
	public String getType() {
		return type_;
	}
	public void setType(String type) {
		type_ = type;
	}
	/**
	 * Raw list of CDLFacet in document order; addFacet stores null entries without complaint.
	 */
	private List facet_ = new java.util.ArrayList();
	/**
	 * Returns a new array each call, so resizing or reassigning it leaves the list alone, though
	 * the facet objects themselves are shared.
	 */
	public CDLFacet[] getFacet() {
		CDLFacet[] a = new CDLFacet[facet_.size()];
		a = (CDLFacet[])facet_.toArray(a);
		return a;
	}
	/**
	 * Replaces the whole list. Entries must be non-null: a null is stored by addFacet, and the
	 * following loop then throws NullPointerException after the list has already been replaced.
	 */
	public void setFacet(CDLFacet facet[]) {
		facet_.clear();
		for (int i=0; i<facet.length; ++i) {
			addFacet(facet[i]);
		}
		for (int i=0; i<facet.length; ++i) {
			facet[i].rSetParentRNode((IRNode)this);
		}
		for (int i=0; i<facet.length; ++i) {
			facet[i].rSetRContext(rGetRContext());
		}
	}
	/**
	 * Leaves a list of exactly one entry; a null argument gives a list holding one null.
	 */
	public void setFacet(CDLFacet facet) {
		facet_.clear();
		addFacet(facet);
		if (facet != null) {
			facet.rSetParentRNode((IRNode)this);
		}
		if (facet != null) {
			facet.rSetRContext(rGetRContext());
		}
	}
	public void addFacet(CDLFacet facet) {
		facet_.add(facet);
		if (facet != null) {
			facet.rSetParentRNode((IRNode)this);
		}
		if (facet != null) {
			facet.rSetRContext(rGetRContext());
		}
	}
	public void addFacet(CDLFacet facet[]) {
		for (int i=0; i<facet.length; ++i) {
			addFacet(facet[i]);
		}
		for (int i=0; i<facet.length; ++i) {
			facet[i].rSetParentRNode((IRNode)this);
		}
		for (int i=0; i<facet.length; ++i) {
			facet[i].rSetRContext(rGetRContext());
		}
	}
	public int sizeFacet() {
		return facet_.size();
	}
	public CDLFacet getFacet(int index) {
		return (CDLFacet)facet_.get(index);
	}
	/**
	 * Sets the parent but, unlike addFacet, does not pass on the RContext. The index must be in
	 * 0..size-1, or List.set throws IndexOutOfBoundsException.
	 */
	public void setFacet(int index,CDLFacet facet) {
		facet_.set(index,facet);
		if (facet != null) {
			facet.rSetParentRNode((IRNode)this);
		}
	}
	/**
	 * Inserts before the entry at index, which may be 0..size; like the indexed setter, it passes
	 * on no RContext.
	 */
	public void addFacet(int index,CDLFacet facet) {
		facet_.add(index,facet);
		if (facet != null) {
			facet.rSetParentRNode((IRNode)this);
		}
	}
	/**
	 * The removed facet keeps its parent reference to this object.
	 */
	public void removeFacet(int index) {
		facet_.remove(index);
	}
	/**
	 * Removes only the first entry equal to facet; if there is none, the list is unchanged.
	 */
	public void removeFacet(CDLFacet facet) {
		facet_.remove(facet);
	}
	public void clearFacet() {
		facet_.clear();
	}
	/**
	 * Raw list of CDLDescription, kept after the facets in every output form; null entries are
	 * stored as given.
	 */
	private List description_ = new java.util.ArrayList();
	public CDLDescription[] getDescription() {
		CDLDescription[] a = new CDLDescription[description_.size()];
		a = (CDLDescription[])description_.toArray(a);
		return a;
	}
	/**
	 * Same contract as the array form of setFacet: entries must be non-null, and the list is
	 * replaced before the per-entry loops run.
	 */
	public void setDescription(CDLDescription description[]) {
		description_.clear();
		for (int i=0; i<description.length; ++i) {
			addDescription(description[i]);
		}
		for (int i=0; i<description.length; ++i) {
			description[i].rSetParentRNode((IRNode)this);
		}
		for (int i=0; i<description.length; ++i) {
			description[i].rSetRContext(rGetRContext());
		}
	}
	public void setDescription(CDLDescription description) {
		description_.clear();
		addDescription(description);
		if (description != null) {
			description.rSetParentRNode((IRNode)this);
		}
		if (description != null) {
			description.rSetRContext(rGetRContext());
		}
	}
	public void addDescription(CDLDescription description) {
		description_.add(description);
		if (description != null) {
			description.rSetParentRNode((IRNode)this);
		}
		if (description != null) {
			description.rSetRContext(rGetRContext());
		}
	}
	public void addDescription(CDLDescription description[]) {
		for (int i=0; i<description.length; ++i) {
			addDescription(description[i]);
		}
		for (int i=0; i<description.length; ++i) {
			description[i].rSetParentRNode((IRNode)this);
		}
		for (int i=0; i<description.length; ++i) {
			description[i].rSetRContext(rGetRContext());
		}
	}
	public int sizeDescription() {
		return description_.size();
	}
	public CDLDescription getDescription(int index) {
		return (CDLDescription)description_.get(index);
	}
	/**
	 * As with setFacet(int, CDLFacet), only the parent is set here, not the RContext.
	 */
	public void setDescription(int index,CDLDescription description) {
		description_.set(index,description);
		if (description != null) {
			description.rSetParentRNode((IRNode)this);
		}
	}
	public void addDescription(int index,CDLDescription description) {
		description_.add(index,description);
		if (description != null) {
			description.rSetParentRNode((IRNode)this);
		}
	}
	public void removeDescription(int index) {
		description_.remove(index);
	}
	public void removeDescription(CDLDescription description) {
		description_.remove(description);
	}
	public void clearDescription() {
		description_.clear();
	}
	/**
	 * The element last read by init; it stays null for objects made by the default or copy
	 * constructor, since setup(CDLAttributeType) does not set it.
	 */
	private Element xmlElement;
	public Element rGetElement() {
		return xmlElement;
	}
	/**
	 * Produces just the element text, with no XML declaration in front.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Gets the prefix from the namespace context, writes the start tag with its mappings, and
	 * escapes each non-null attribute after URelaxer.getString. An end tag is always written, even
	 * with no children. Example: name "x", type "int", the others null and no children gives the
	 * start tag with name="x" type="int" in that order, then ">" and the end tag right after,
	 * never a self-closing form.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix,"attribute",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (mode_ != null) {
			buffer.append(" ");
			buffer.append("mode");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.append("\"");
		}
		if (access_ != null) {
			buffer.append(" ");
			buffer.append("access");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
			buffer.append("\"");
		}
		if (default_ != null) {
			buffer.append(" ");
			buffer.append("default");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
			buffer.append("\"");
		}
		if (type_ != null) {
			buffer.append(" ");
			buffer.append("type");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		buffer.append(">");
		{
			int size = facet_.size();
			for (int i=0; i<size; ++i) {
				CDLFacet value = (CDLFacet)facet_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = description_.size();
			for (int i=0; i<size; ++i) {
				CDLDescription value = (CDLDescription)description_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix,"attribute",buffer);
		buffer.append(">");
	}
	/**
	 * Same output as the StringBuffer form; an IOException from the writer propagates and leaves
	 * partial text already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix,"attribute",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (mode_ != null) {
			buffer.write(" ");
			buffer.write("mode");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.write("\"");
		}
		if (access_ != null) {
			buffer.write(" ");
			buffer.write("access");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
			buffer.write("\"");
		}
		if (default_ != null) {
			buffer.write(" ");
			buffer.write("default");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
			buffer.write("\"");
		}
		if (type_ != null) {
			buffer.write(" ");
			buffer.write("type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}
		buffer.write(">");
		{
			int size = facet_.size();
			for (int i=0; i<size; ++i) {
				CDLFacet value = (CDLFacet)facet_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = description_.size();
			for (int i=0; i<size; ++i) {
				CDLDescription value = (CDLDescription)description_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix,"attribute",buffer);
		buffer.write(">");
	}
	/**
	 * Same output again; PrintWriter does not throw on write errors, so failures show only through
	 * its checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix,"attribute",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (mode_ != null) {
			buffer.print(" ");
			buffer.print("mode");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
			buffer.print("\"");
		}
		if (access_ != null) {
			buffer.print(" ");
			buffer.print("access");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
			buffer.print("\"");
		}
		if (default_ != null) {
			buffer.print(" ");
			buffer.print("default");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
			buffer.print("\"");
		}
		if (type_ != null) {
			buffer.print(" ");
			buffer.print("type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}
		buffer.print(">");
		{
			int size = facet_.size();
			for (int i=0; i<size; ++i) {
				CDLFacet value = (CDLFacet)facet_.get(i);
				value.makeTextElement(buffer);
			}
		}
		{
			int size = description_.size();
			for (int i=0; i<size; ++i) {
				CDLDescription value = (CDLDescription)description_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix,"attribute",buffer);
		buffer.print(">");
	}
	/**
	 * All three makeTextAttribute forms write nothing, so this type adds no attributes to an
	 * enclosing start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * Uses the same URelaxer.getString conversion the text writers apply before escaping.
	 */
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}
	public String getModeAsString() {
		return URelaxer.getString(getMode());
	}
	public String getAccessAsString() {
		return URelaxer.getString(getAccess());
	}
	public String getDefaultAsString() {
		return URelaxer.getString(getDefault());
	}
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	public void setNameByString(String string) {
		setName(string);
	}
	public void setModeByString(String string) {
		setMode(string);
	}
	public void setAccessByString(String string) {
		setAccess(string);
	}
	public void setDefaultByString(String string) {
		setDefault(string);
	}
	public void setTypeByString(String string) {
		setType(string);
	}
	/**
	 * Returns the serialised element text, and falls back to Object.toString if serialising
	 * throws, for example on a null child entry.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Double dispatch: each of the three hooks calls the visitor overload for this type and
	 * returns its boolean.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}
	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}
	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}
	private IRNode parentRNode_;
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parent) {
		parentRNode_ = parent;
	}
	/**
	 * Builds a fresh array each call, with facets first and then descriptions; null list entries
	 * are copied in as they are.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(facet_);
		classNodes.addAll(description_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	private RContext rContext_;
	public RContext rGetRContext() {
		return rContext_;
	}
	/**
	 * Pushes the context down to every current child, recursively through each child's own
	 * rSetRContext. Children inserted later through the indexed methods do not receive it.
	 */
	public void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i=0; i<contextRNodes.length; ++i) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Returns this node's own context if set, otherwise asks the parent chain. Example: with no
	 * context here, and a parent holding context C, the result is C. The result is null when no
	 * ancestor has one.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null)
			return rContext_;
		else if (parentRNode_ == null)
			return null;
		else
			return parentRNode_.rGetRContextResolved();
	}
	/**
	 * Checks the namespace and local name, then, on a fresh RStack, requires the name and type
	 * attributes and consumes the leading facet and then description children. It accepts only if
	 * the stack reports nothing left. The optional mode, access and default attributes are not
	 * checked here.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element,"http://www.qualeza.org/xmlns/cdl","attribute"))
			return false;
		RStack target = new RStack(element);
		boolean matched = false;
		RelaxerCDLFactory.getFactory();
		if (!URelaxer.hasAttributeHungry(target,"name"))
			return false;
		matched = true;
		if (!URelaxer.hasAttributeHungry(target,"type"))
			return false;
		matched = true;
		while (CDLFacet.isMatchHungry(target))
			matched = true;
		while (CDLDescription.isMatchHungry(target))
			matched = true;
		if (!target.isEmptyElement())
			return false;
		return true;
	}
	/**
	 * Peeks without consuming, so the stack is left as it was whatever the result.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	/**
	 * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
	 * candidate type.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
