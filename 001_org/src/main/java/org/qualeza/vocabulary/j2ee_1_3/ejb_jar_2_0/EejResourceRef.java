/*
 * Models a resource-ref element: an optional id attribute, an optional description, the required
 * res-ref-name, res-type and res-auth children in that order, and an optional res-sharing-scope.
 * Parsing enters through the same setup overloads as the single-value classes and ends in init,
 * which walks the children with one RStack and lets each child class pop its own element. isMatch
 * checks the same sequence without building objects. makeElement and the makeTextElement overloads
 * write the children back in the order init reads them, so parsing and output follow one sequence.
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

public class EejResourceRef
 implements Serializable, Cloneable
{
	private String id_;
	/**
	 * Optional; null when the element had no description.
	 */
	private EejDescription description_;
	/**
	 * Required child: makeElement and makeTextElement dereference it without a null check, so it
	 * must be set before any output.
	 */
	private EejResRefName resRefName_;
	/**
	 * Required, like resRefName_.
	 */
	private EejResType resType_;
	/**
	 * Required, like resRefName_.
	 */
	private EejResAuth resAuth_;
	/**
	 * Optional last child; null when absent.
	 */
	private EejResSharingScope resSharingScope_;

	public EejResourceRef(){
		super();
	}
	public EejResourceRef(final EejResourceRef o){
		super();
		this.setup(o);
	}
	public EejResourceRef(final RStack stack){
		super();
		this.setup(stack);
	}
	public EejResourceRef(final Document doc){
		super();
		this.setup(doc.getDocumentElement());
	}
	public EejResourceRef(final Element elem){
		super();
		this.setup(elem);
	}
	public EejResourceRef(final File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}
	public EejResourceRef(final String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}
	public EejResourceRef(final URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}
	public EejResourceRef(final InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(in);
	}
	public EejResourceRef(final InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}
	public EejResourceRef(final Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

	/**
	 * Deep copy: each child is cloned, so later edits to the copy do not reach o, while the id
	 * string is shared. Children that are null in o are not assigned, so calling this on an object
	 * that already holds values keeps its old values there.
	 */
	public void setup(final EejResourceRef o){
		this.setId(o.getId());
		if(o.description_!=null)
			this.setDescription((EejDescription)(o.getDescription()).clone());
		if(o.resRefName_!=null)
			this.setResRefName((EejResRefName)(o.getResRefName()).clone());
		if(o.resType_!=null)
			this.setResType((EejResType)(o.getResType()).clone());
		if(o.resAuth_!=null)
			this.setResAuth((EejResAuth)(o.getResAuth()).clone());
		if(o.resSharingScope_!=null)
			this.setResSharingScope((EejResSharingScope)(o.getResSharingScope()).clone());
	}

	public void setup(final Document doc)
	{
		this.setup(doc.getDocumentElement());
	}

	public void setup(final Element elem)
	{
		this.init(elem);
	}

	public void setup(final RStack stack)
	{
		// Pops this resource-ref from the caller's stack; its own children are then read through a
		// separate stack in init.
		this.init(stack.popElement());
	}

	/**
	 * Children are taken strictly in order: description only if the next element matches, the
	 * three required children without any check, each popping one element, then sharing scope only
	 * if it matches. For children description, res-ref-name, res-type and res-auth, the last
	 * isMatch finds nothing left, and resSharingScope_ stays null.
	 */
	private void init(final Element elem)
	{
		final RStack stack = new RStack(elem);
		this.id_ = URelaxer.getAttributePropertyAsString(elem,"id");
		if(EejDescription.isMatch(stack))
			this.setDescription(new EejDescription(stack));
		// No ordering check happens here; init expects a sequence that isMatch would accept, and
		// reordering these calls would hand each constructor the wrong element.
		this.setResRefName(new EejResRefName(stack));
		this.setResType(new EejResType(stack));
		this.setResAuth(new EejResAuth(stack));
		if(EejResSharingScope.isMatch(stack))
			this.setResSharingScope(new EejResSharingScope(stack));
	}

	public Object clone()
	{
		return new EejResourceRef(this);
	}

	/**
	 * Writes the id attribute and then the children in the order init reads them into a new
	 * resource-ref element appended to parent; null optional children are skipped.
	 */
	public void makeElement(final Node parent)
	{
		final Document doc;
		if(parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		final Element elem = doc.createElement("resource-ref");
		{
			if(this.id_!=null)
				URelaxer.setAttributePropertyByString(elem,"id",this.id_);
		}
		if(this.description_!=null) this.description_.makeElement(elem);
		this.resRefName_.makeElement(elem);
		this.resType_.makeElement(elem);
		this.resAuth_.makeElement(elem);
		if(this.resSharingScope_!=null) this.resSharingScope_.makeElement(elem);
		parent.appendChild(elem);
	}

	public void setup(final File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(file.toURL());
	}

	public void setup(final String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(uri,0));
	}

	public void setup(final URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(url,0));
	}

	public void setup(final InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(in,0));
	}

	public void setup(final InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(is,0));
	}

	public void setup(final Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(reader,0));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		final Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}

	public final String getId(){
		return this.id_;
	}
	public final void setId(final String newId){
		this.id_ = newId;
	}
	public final EejDescription getDescription(){
		return this.description_;
	}
	public final void setDescription(final EejDescription newDescription){
		this.description_ = newDescription;
	}
	public final EejResRefName getResRefName(){
		return this.resRefName_;
	}
	public final void setResRefName(final EejResRefName newResRefName){
		this.resRefName_ = newResRefName;
	}
	public final EejResType getResType(){
		return this.resType_;
	}
	public final void setResType(final EejResType newResType){
		this.resType_ = newResType;
	}
	public final EejResAuth getResAuth(){
		return this.resAuth_;
	}
	public final void setResAuth(final EejResAuth newResAuth){
		this.resAuth_ = newResAuth;
	}
	public final EejResSharingScope getResSharingScope(){
		return this.resSharingScope_;
	}
	public final void setResSharingScope(final EejResSharingScope newResSharingScope){
		this.resSharingScope_ = newResSharingScope;
	}

	public String makeTextDocument()
	{
		final StringBuffer buf = new StringBuffer();
		this.makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Each child writes its own markup into the same buffer between the opening and closing tags.
	 * With no id and only the three required children, the output is <resource-ref>, their three
	 * elements, then </resource-ref>.
	 */
	public void makeTextElement(final StringBuffer buf)
	{
		buf.append("<resource-ref");
		{
			if(this.id_!=null){
				buf.append(" id=\"");
				buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.append("\"");
			}
		}
		buf.append(">");
		if(this.description_!=null) this.description_.makeTextElement(buf);
		this.resRefName_.makeTextElement(buf);
		this.resType_.makeTextElement(buf);
		this.resAuth_.makeTextElement(buf);
		if(this.resSharingScope_!=null) this.resSharingScope_.makeTextElement(buf);
		buf.append("</resource-ref>");
	}

	/**
	 * Writer form of the same sequence; IOException from any child write propagates.
	 */
	public void makeTextElement(final Writer buf)
		throws IOException
	{
		buf.write("<resource-ref");
		{
			if(this.id_!=null){
				buf.write(" id=\"");
				buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.write("\"");
			}
		}
		buf.write(">");
		if(this.description_!=null) this.description_.makeTextElement(buf);
		this.resRefName_.makeTextElement(buf);
		this.resType_.makeTextElement(buf);
		this.resAuth_.makeTextElement(buf);
		if(this.resSharingScope_!=null) this.resSharingScope_.makeTextElement(buf);
		buf.write("</resource-ref>");
	}

	/**
	 * PrintWriter form; no exception is thrown for write failures.
	 */
	public void makeTextElement(final PrintWriter buf)
	{
		buf.print("<resource-ref");
		{
			if(this.id_!=null){
				buf.print(" id=\"");
				buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
				buf.print("\"");
			}
		}
		buf.print(">");
		if(this.description_!=null) this.description_.makeTextElement(buf);
		this.resRefName_.makeTextElement(buf);
		this.resType_.makeTextElement(buf);
		this.resAuth_.makeTextElement(buf);
		if(this.resSharingScope_!=null) this.resSharingScope_.makeTextElement(buf);
		buf.print("</resource-ref>");
	}

	public void makeTextAttribute(final StringBuffer buf)
	{
	}

	public void makeTextAttribute(final Writer buf)
		throws IOException
	{
	}

	public void makeTextAttribute(final PrintWriter buf)
	{
	}

	public String getIdAsString(){
		return URelaxer.getString(((this.getId())));
	}
	public void setIdByString(final String s){
		this.setId(s);
	}

	/**
	 * Falls back to Object's string on any exception, for example when a required child is still
	 * null.
	 */
	public String toString()
	{
		try{
			return this.makeTextDocument();
		}catch(Exception ex){
			return super.toString();
		}
	}

	/**
	 * Trial parse with a private stack: the optional description and sharing scope are consumed if
	 * present, each required child must match in turn, and anything left over fails. The empty
	 * blocks only discard the optional results, because the pop has already happened. For children
	 * res-ref-name, res-type and res-sharing-scope, the EejResAuth test sees res-sharing-scope and
	 * the method returns false.
	 */
	public static boolean isMatch(final Element elem)
	{
		if(!URelaxer.isTargetElement(elem,"resource-ref")) return false;
		final RStack stack = new RStack(elem);
		do{
			if(EejDescription.isMatchHungry(stack)){};
			if(!EejResRefName.isMatchHungry(stack)) return false;
			if(!EejResType.isMatchHungry(stack)) return false;
			if(!EejResAuth.isMatchHungry(stack)) return false;
			if(EejResSharingScope.isMatchHungry(stack)){};
			if(!stack.isEmptyElement()) return false;
			return true;
		}while(false);
	}

	public static boolean isMatch(final RStack stack)
	{
		final Element elem = stack.peekElement();
		if(elem==null) return false;
		return isMatch(elem);
	}

	/**
	 * Consumes the resource-ref only after the full child check passes, so an enclosing class can
	 * treat it as optional.
	 */
	public static boolean isMatchHungry(final RStack stack)
	{
		final Element elem = stack.peekElement();
		if(elem==null) return false;
		if(isMatch(elem)){
			stack.popElement();
			return true;
		}
		return false;
	}
}
