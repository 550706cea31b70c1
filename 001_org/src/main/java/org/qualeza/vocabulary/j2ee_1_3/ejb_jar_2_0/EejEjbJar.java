/*
 * Models an ejb-jar XML element as a tree of typed child objects and converts it in both
 * directions. Input can be a file, URI, URL, stream, InputSource, reader, DOM document or element.
 * Every form is funnelled through the setup overloads into init, which reads the element's
 * children off an RStack in a fixed schema order and skips optional ones that are absent. Output
 * is built either as DOM nodes by makeElement or as markup text by three makeTextElement
 * overloads, each writing the id attribute and the present children in that same order. The static
 * isMatch family checks an element against that order without building objects, and isMatchHungry
 * also pops a matching element off the caller's stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EejEjbJar
implements Serializable, Cloneable {
	
	/**
	 * Value of the optional id attribute; while it is null, every serializer leaves the attribute
	 * out.
	 */
	private String id_;
	private EejDescription description_;
	private EejDisplayName displayName_;
	private EejSmallIcon smallIcon_;
	private EejLargeIcon largeIcon_;
	/**
	 * The one child that makeElement and every makeTextElement overload use without a null check,
	 * so it must be set before any output method is called.
	 */
	private EejEnterpriseBeans enterpriseBeans_;
	private EejRelationships relationships_;
	private EejAssemblyDescriptor assemblyDescriptor_;
	private EejEjbClientJar ejbClientJar_;
	
	/**
	 * Constructor for EejEjbJar.
	 */
	public EejEjbJar() {
		super();
	}
	
	/**
	 * Constructor for EejEjbJar.
	 */
	public EejEjbJar(EejEjbJar source) {
		super();
		
		// Goes through setup(EejEjbJar), so the new object gets clones of the source's children
		// rather than shared references.
		setup(source);
	}
	
	public EejEjbJar(RStack stack) {

		// Pops the top element off the caller's stack, so a parent reading its own children moves
		// past this one.
		setup(stack);
	}
	public EejEjbJar(Document doc) {
		
		setup(doc.getDocumentElement());
	}
	public EejEjbJar(Element element) {
		
		setup(element);
	}
	
	public EejEjbJar(File file)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(file);
	}
	public EejEjbJar(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(uri);
	}
	public EejEjbJar(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(url);
	}
	public EejEjbJar(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(in);
	}
	public EejEjbJar(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(is);
	}
	public EejEjbJar(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(reader);
	}
	
	/**
	 * The id String is copied by reference, and each non-null child is replaced by its clone().
	 * Fields whose source value is null are not cleared, so calling this on an already filled
	 * object keeps its old values for those children.
	 */
	public void setup(EejEjbJar source) {
		
		setId(source.getId());
		if (source.description_!=null)
			setDescription((EejDescription)source.getDescription().clone());
		if (source.displayName_!=null)
			setDisplayName((EejDisplayName)source.getDisplayName().clone());
		if (source.smallIcon_!=null)
			setSmallIcon((EejSmallIcon)source.getSmallIcon().clone());
		if (source.largeIcon_!=null)
			setLargeIcon((EejLargeIcon)source.getLargeIcon().clone());
		if (source.enterpriseBeans_!=null)
			setEnterpriseBeans((EejEnterpriseBeans)source.getEnterpriseBeans().clone());
		if (source.relationships_!=null)
			setRelationships((EejRelationships)source.getRelationships().clone());
		if (source.assemblyDescriptor_!=null)
			setAssemblyDescriptor((EejAssemblyDescriptor)source.getAssemblyDescriptor().clone());
		if (source.ejbClientJar_!=null)
			setEjbClientJar((EejEjbClientJar)source.getEjbClientJar().clone());
	}
	
	public void setup(Document doc) {
		
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		
		init(element);
	}
	
	public void setup(RStack stack) {
		
		Element element = stack.popElement();
		
		init(element);
	}
	
	private void init(Element element) {
		// The stack wraps this element's children, and the isMatch checks and constructors below
		// read from it in the order the schema lists them. Reordering these steps would misread
		// valid documents. As in the copy setup, fields for absent optional children keep any
		// earlier value.
		RStack stack = new RStack(element);
		
		{
			// Reads the id attribute, if present, into id_ as a String.
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
		if (EejDescription.isMatch(stack))
			setDescription(new EejDescription(stack));
		if (EejDisplayName.isMatch(stack))
			setDisplayName(new EejDisplayName(stack));
		if (EejSmallIcon.isMatch(stack))
			setSmallIcon(new EejSmallIcon(stack));
		if (EejLargeIcon.isMatch(stack))
			setLargeIcon(new EejLargeIcon(stack));
		// The required child is constructed with no isMatch test, unlike the optional children
		// around it.
		setEnterpriseBeans(new EejEnterpriseBeans(stack));
		if (EejRelationships.isMatch(stack))
			setRelationships(new EejRelationships(stack));
		if (EejAssemblyDescriptor.isMatch(stack))
			setAssemblyDescriptor(new EejAssemblyDescriptor(stack));
		if (EejEjbClientJar.isMatch(stack))
			setEjbClientJar(new EejEjbClientJar(stack));
	}
	
	public Object clone() {
		
		return new EejEjbJar(this);
	}
	
	/* makeElement */
	public void makeElement(Node parent) {
		// New nodes must come from the document that will own them, so a Document parent is used
		// directly and any other node supplies its owner document.
		Document doc;
		
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		
		Element element = doc.createElement("ejb-jar");
		
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		
		if (description_ != null)
			description_.makeElement(element);
		if (displayName_ != null)
			displayName_.makeElement(element);
		if (smallIcon_ != null)
			smallIcon_.makeElement(element);
		if (largeIcon_ != null)
			largeIcon_.makeElement(element);
		// Throws NullPointerException if enterpriseBeans_ was never set.
		enterpriseBeans_.makeElement(element);
		if (relationships_ != null)
			relationships_.makeElement(element);
		if (assemblyDescriptor_ != null)
			assemblyDescriptor_.makeElement(element);
		if (ejbClientJar_ != null)
			ejbClientJar_.makeElement(element);
			
		// The element is attached only after all of its children have been added to it.
		parent.appendChild(element);
	}
	
	
	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException {

		// A file is turned into a URL and then parsed the same way as any other URL.
		setup(file.toURL());
	}
	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException {

		// Parses the source into a Document, then continues with its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(in, 0));
	}
	public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(reader, 0));
	}
	public Document makeDocument()
	throws ParserConfigurationException {

		// The new empty document receives ejb-jar as its root node through makeElement.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public final String getId() {

		return id_;
	}
	public final void setId(String id) {

		id_ = id;
	}
	public final EejDescription getDescription() {

		return description_;
	}
	public final void setDescription(EejDescription description) {

		description_ = description;
	}
	public final EejDisplayName getDisplayName() {

		return displayName_;
	}
	public final void setDisplayName(EejDisplayName displayName) {

		displayName_ = displayName;
	}
	public final EejSmallIcon getSmallIcon() {

		return smallIcon_;
	}
	public final void setSmallIcon(EejSmallIcon smallIcon) {

		smallIcon_ = smallIcon;
	}
	public final EejLargeIcon getLargeIcon() {

		return largeIcon_;
	}
	public final void setLargeIcon(EejLargeIcon largeIcon) {

		largeIcon_ = largeIcon;
	}
	public final EejEnterpriseBeans getEnterpriseBeans() {

		return enterpriseBeans_;
	}
	public final void setEnterpriseBeans(EejEnterpriseBeans enterpriseBeans) {

		enterpriseBeans_ = enterpriseBeans;
	}
	public final EejRelationships getRelationships() {

		return relationships_;
	}
	public final void setRelationships(EejRelationships relationships) {

		relationships_ = relationships;
	}
	public final EejAssemblyDescriptor getAssemblyDescriptor() {

		return assemblyDescriptor_;
	}
	public final void setAssemblyDescriptor(EejAssemblyDescriptor assemblyDescriptor) {

		assemblyDescriptor_ = assemblyDescriptor;
	}
	public final EejEjbClientJar getEjbClientJar() {

		return ejbClientJar_;
	}
	public final void setEjbClientJar(EejEjbClientJar ejbClientJar) {

		ejbClientJar_ = ejbClientJar;
	}
	
	/* makeTextElement */
	public String makeTextDocument() {
		// Collects the whole serialized element in one buffer and returns it as a String; no XML
		// declaration is added.
		StringBuffer buffer = new StringBuffer();
		
		makeTextElement(buffer);
				
		return new String(buffer);
	}
	
	public void makeTextElement(StringBuffer buffer) {
		
		buffer.append("<ejb-jar");
		
		if (id_ != null) {
			buffer.append(" id=\"");
			// The id is escaped with escapeAttrQuot so it cannot end the double-quoted attribute
			// value early.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		// As in makeElement, a null enterpriseBeans_ throws here.
		enterpriseBeans_.makeTextElement(buffer);
		if (relationships_ != null)
			relationships_.makeTextElement(buffer);
		if (assemblyDescriptor_ != null)
			assemblyDescriptor_.makeTextElement(buffer);
		if (ejbClientJar_ != null)
			ejbClientJar_.makeTextElement(buffer);
		buffer.append("</ejb-jar>");
	}
	/**
	 * Produces the same markup as the StringBuffer overload, but writes it straight to the Writer;
	 * any IOException reaches the caller.
	 */
	public void makeTextElement(Writer buffer)
	throws IOException {
		
		buffer.write("<ejb-jar");
		
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		enterpriseBeans_.makeTextElement(buffer);
		if (relationships_ != null)
			relationships_.makeTextElement(buffer);
		if (assemblyDescriptor_ != null)
			assemblyDescriptor_.makeTextElement(buffer);
		if (ejbClientJar_ != null)
			ejbClientJar_.makeTextElement(buffer);
		buffer.write("</ejb-jar>");
	}
	/**
	 * PrintWriter version of the same output; it declares no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		
		buffer.print("<ejb-jar");
		
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (description_ != null)
			description_.makeTextElement(buffer);
		if (displayName_ != null)
			displayName_.makeTextElement(buffer);
		if (smallIcon_ != null)
			smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null)
			largeIcon_.makeTextElement(buffer);
		enterpriseBeans_.makeTextElement(buffer);
		if (relationships_ != null)
			relationships_.makeTextElement(buffer);
		if (assemblyDescriptor_ != null)
			assemblyDescriptor_.makeTextElement(buffer);
		if (ejbClientJar_ != null)
			ejbClientJar_.makeTextElement(buffer);
		buffer.print("</ejb-jar>");
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
		
	}
	public void makeTextAttribute(Writer buffer)
	throws IOException {
		
	}
	public void makeTextAttribute(PrintWriter buffer) {
		
	}
	
	public String getIdAsString() {

		// Passes the id through URelaxer.getString before returning it.
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {

		setId(string);
	}
	
	public String toString() {
		
		// If text generation throws, for example because enterpriseBeans_ is null, the result
		// falls back to Object.toString instead of propagating the exception.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	
	public static boolean isMatch(Element element) {

		// The element name is checked first, so elements with any other name are rejected before
		// their children are examined.
		if (URelaxer.isTargetElement(element, "ejb-jar")  == false)
			return false;

		RStack target = new RStack(element);
		
		boolean matched = false;
		
		// These bodies are empty on purpose: the hungry checks are called for their side effect of
		// consuming a matching child. Each optional test either takes the next child or leaves it
		// for the test after it. For children display-name, enterprise-beans and
		// assembly-descriptor, display-name and enterprise-beans are consumed in turn, and then
		// assembly-descriptor is consumed.
		if (EejDescription.isMatchHungry(target))
			;
		if (EejDisplayName.isMatchHungry(target))
			;
		if (EejSmallIcon.isMatchHungry(target))
			;
		if (EejLargeIcon.isMatchHungry(target))
			;

		// The required child must appear at this point in the order; otherwise the whole element
		// fails to match.
		if ( !EejEnterpriseBeans.isMatchHungry(target))
			return false;
		else
			matched = true;

		if (EejRelationships.isMatchHungry(target))
			;
		if (EejAssemblyDescriptor.isMatchHungry(target))
			;
		if (EejEjbClientJar.isMatchHungry(target))
			;
		// Fails if the stack is not empty after all eight checks, so the element does not match as
		// a whole.
		if (!target.isEmptyElement())
			return false;

		return true; 
	}

	public static boolean isMatch(RStack stack) {
		
		// Only peeks at the top element, so the caller's stack is left unchanged whatever the
		// result.
		Element element = stack.peekElement();
		// An empty stack yields null here, which is treated as no match.
		if (element==null)
			return false;
		
		return isMatch(element);
	}
	public static boolean isMatchHungry(RStack stack) {
		
		Element element = stack.peekElement();
		if (element==null)
			return false;
		
		if (isMatch(element)) {
			// Pops the element only after a successful match, so on failure the stack is unchanged
			// for the caller's next test.
			stack.popElement();
			return true;
		}
		else
			return false;
	}
	
}
