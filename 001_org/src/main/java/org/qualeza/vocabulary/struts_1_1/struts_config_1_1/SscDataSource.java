/*
 * Holds the id, className, key and type attributes of a "data-source" XML element, plus an ordered
 * list of nested SscSetProperty children, and converts between that model and XML. Reading runs
 * from a file, URI, URL, stream, InputSource or Reader through UJAXP.getDocument into a Document,
 * whose root element goes to init. init reads the four attributes, then takes children off an
 * RStack while SscSetProperty.isMatch accepts the next one. Writing runs the other way:
 * makeElement builds DOM nodes and makeTextElement emits markup, both writing only non-null
 * attributes and then delegating to each child in list order. The static isMatch methods test an
 * element's shape before a parent consumes it.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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

public class SscDataSource implements Serializable,Cloneable 
{
    /**
     * Attribute values are null until set or read; a null value means the attribute is left out of
     * both DOM and text output.
     */
    private String id_;
    private String className_;
    private String key_;
    private String type_;
    /**
     * Children in document order, kept in the same order when read and when written; the list
     * stores whatever the add and set methods pass in.
     */
    private List setProperty_=new ArrayList();

    public SscDataSource() 
    {
    }

    /**
     * Copies through setup, so every child is cloned while the attribute strings are shared.
     */
    public SscDataSource(SscDataSource source)
    {
        setup(source);
    }

    /**
     * Consumes the element on top of the stack, so the caller's stack moves on by one element.
     */
    public SscDataSource(RStack stack)
    {
        setup(stack);
    }

    public SscDataSource(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SscDataSource(Element element)
    {
        setup(element);
    }

    public SscDataSource(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
	
    public SscDataSource(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public SscDataSource(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public SscDataSource(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public SscDataSource(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public SscDataSource(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Clearing the list first makes this replace, rather than append to, any children already
     * held; each child is cloned so later edits on either object stay separate.
     */
    public void setup(SscDataSource source)
    {
        setId(source.getId());
        setClassName(source.getClassName());
        setKey(source.getKey());
        setType(source.getType());
        setProperty_.clear();
        for(int i=0,l=source.setProperty_.size();i<l;i++){
            addSetProperty((SscSetProperty)source.getSetProperty(i).clone());
        }
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops whatever element is on top without checking it, so callers test with isMatch first, as
     * init does in the parent class.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * The local RStack walks the element's children; the loop stops at the first child
     * SscSetProperty rejects, and children after that point are not read here.
     */
    private void init(Element element)
    {
        RStack stack=(new RStack(element));
        {
            id_=URelaxer.getAttributePropertyAsString(element, "id");
        }
        {
            className_=URelaxer.getAttributePropertyAsString(element, "className");
        }
        {
            key_=URelaxer.getAttributePropertyAsString(element, "key");
        }
        {
            type_=URelaxer.getAttributePropertyAsString(element, "type");
        }
        // Clearing before the loop makes a repeated setup replace the children rather than add to
        // them.
        setProperty_.clear();
        while(SscSetProperty.isMatch(stack)){
            addSetProperty(new SscSetProperty(stack));
        }
    }

    /**
     * Builds a new object through the copy constructor instead of Object.clone, so nothing can
     * throw CloneNotSupportedException and the children are deep-copied.
     */
    public Object clone()
    {
        return new SscDataSource(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A DOM Document returns null from getOwnerDocument, so a Document passed as parent must
        // be used directly as the node factory.
        if(parent instanceof Document){
            doc=(Document)parent;
        }else{
            doc=parent.getOwnerDocument();
        }
        Element element=doc.createElement("data-source");
        if(id_!=null){
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if(className_!=null){
            URelaxer.setAttributePropertyByString(element, "className", className_);
        }
        if(key_!=null){
            URelaxer.setAttributePropertyByString(element, "key", key_);
        }
        if(type_!=null){
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        for(int i=0,l=setProperty_.size();i<l;i++){
            ((SscSetProperty)setProperty_.get(i)).makeElement(element);
        }
        // The element is attached only after its attributes and children are filled in.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // A file is turned into a URL and parsed through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Every parsing overload passes 0 as the second argument to UJAXP.getDocument, then reads
        // the resulting document's root element.
        setup(UJAXP.getDocument(uri,0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,0));
    }

    /**
     * Produces a fresh document whose root is this data-source element.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc=UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

	public final String getId(){
		return id_;
	}

	public final void setId(String id){
		id_=id;
	}

	public final String getClassName(){
		return className_;
	}

	public final void setClassName(String className){
		className_=className;
	}

	public final String getKey(){
		return key_;
	}

	public final void setKey(String key){
		key_=key;
	}

	public final String getType(){
		return type_;
	}

	public final void setType(String type){
		type_=type;
	}

	/**
	 * Returns a new array on each call; changing the array leaves the list alone, but the
	 * SscSetProperty objects in it are shared.
	 */
	public final SscSetProperty[] getSetProperty(){
		SscSetProperty[] array=new SscSetProperty[setProperty_.size()];
		return (SscSetProperty[])setProperty_.toArray(array);
	}

	/**
	 * Replaces all children with the given objects as they are, without copying them.
	 */
	public final void setSetProperty(SscSetProperty[] setProperty){
		setProperty_.clear();
		for(int i=0;i<setProperty.length;i++){
			addSetProperty(setProperty[i]);
		}
	}

	public final void setSetProperty(SscSetProperty setProperty){
		setProperty_.clear();
		addSetProperty(setProperty);
	}

	public final void addSetProperty(SscSetProperty setProperty){
		setProperty_.add(setProperty);
	}

	public final void addSetProperty(SscSetProperty[] setProperty){
		for(int i=0;i<setProperty.length;i++){
			addSetProperty(setProperty[i]);
		}
	}

	public final int sizeSetProperty(){
		return setProperty_.size();
	}

	public final SscSetProperty getSetProperty(int index){
		return (SscSetProperty)setProperty_.get(index);
	}

	/**
	 * Index-based calls follow List rules: a bad index throws IndexOutOfBoundsException, and
	 * insertion shifts later children one place to the right.
	 */
	public final void setSetProperty(int index,SscSetProperty setProperty){
		setProperty_.set(index,setProperty);
	}

	public final void addSetProperty(int index,SscSetProperty setProperty){
		setProperty_.add(index,setProperty);
	}

	public final void removeSetProperty(int index){
		setProperty_.remove(index);
	}

	/**
	 * Removes only the first child that equals the argument; if none matches, the list is
	 * unchanged.
	 */
	public final void removeSetProperty(SscSetProperty setProperty){
		setProperty_.remove(setProperty);
	}

	public final void clearSetProperty(){
		setProperty_.clear();
	}

    public String makeTextDocument() 
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Attributes go in the fixed order id, className, key, type, and the element always gets an
     * explicit closing tag. For example, id "a" with no other attributes and no children gives
     * <data-source id="a"></data-source>.
     */
    public void makeTextElement(StringBuffer buffer) 
    {
        buffer.append("<data-source");
        if(id_!=null){
        	buffer.append(" id=\"");
        	buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.append("\"");
        }
        if(className_!=null){
        	buffer.append(" className=\"");
        	buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
        	buffer.append("\"");
        }
        if(key_!=null){
        	buffer.append(" key=\"");
        	buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
        	buffer.append("\"");
        }
        if(type_!=null){
        	buffer.append(" type=\"");
        	buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
        	buffer.append("\"");
        }
        buffer.append(">");
        for(int i=0,l=setProperty_.size();i<l;i++){
            ((SscSetProperty)setProperty_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</data-source>");
    }

    /**
     * Produces the same text as the StringBuffer version but writes to a Writer, and any
     * IOException from the Writer or from a child propagates.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<data-source");
        if(id_!=null){
        	buffer.write(" id=\"");
        	buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.write("\"");
        }
        if(className_!=null){
        	buffer.write(" className=\"");
        	buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
        	buffer.write("\"");
        }
        if(key_!=null){
        	buffer.write(" key=\"");
        	buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
        	buffer.write("\"");
        }
        if(type_!=null){
        	buffer.write(" type=\"");
        	buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
        	buffer.write("\"");
        }
        buffer.write(">");
        for(int i=0,l=setProperty_.size();i<l;i++){
            ((SscSetProperty)setProperty_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</data-source>");
    }

    /**
     * Produces the same text again; PrintWriter methods do not throw IOException, so write errors
     * are not reported here.
     */
    public void makeTextElement(PrintWriter buffer) 
    {
        buffer.print("<data-source");
        if(id_!=null){
        	buffer.print(" id=\"");
        	buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.print("\"");
        }
        if(className_!=null){
        	buffer.print(" className=\"");
        	buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
        	buffer.print("\"");
        }
        if(key_!=null){
        	buffer.print(" key=\"");
        	buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
        	buffer.print("\"");
        }
        if(type_!=null){
        	buffer.print(" type=\"");
        	buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
        	buffer.print("\"");
        }
        buffer.print(">");
        for(int i=0,l=setProperty_.size();i<l;i++){
            ((SscSetProperty)setProperty_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</data-source>");
    }

    /**
     * Writes nothing: attributes are emitted inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * The AsString getters pass the stored value through URelaxer.getString, while the ByString
     * setters store the given string unchanged.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public String getClassNameAsString()
    {
        return URelaxer.getString(getClassName());
    }

    public String getKeyAsString()
    {
        return URelaxer.getString(getKey());
    }

    public String getTypeAsString()
    {
        return URelaxer.getString(getType());
    }

    public void setIdByString(String string)
    {
        setId(string);
    }

    public void setClassNameByString(String string)
    {
        setClassName(string);
    }

    public void setKeyByString(String string)
    {
        setKey(string);
    }

    public void setTypeByString(String string)
    {
        setType(string);
    }

    /**
     * Renders the element as markup and falls back to Object.toString if building the text throws.
     */
    public String toString() 
    {
        try{
            return makeTextDocument();
        }catch(Exception e){
            return super.toString();
        }
    }

    /**
     * The name must match first. Then every leading child SscSetProperty accepts is consumed, and
     * the element matches only if the RStack reports itself empty afterwards. So two set-property
     * children give true, while an extra child the loop cannot consume gives false.
     */
    public static boolean isMatch(Element element)
    {
        if(!URelaxer.isTargetElement(element, "data-source")){
            return false;
        }
        RStack target=(new RStack(element));
        {
            boolean $match$=false;
            while(SscSetProperty.isMatchHungry(target)){
                $match$=true;
            }
        }
        if(!target.isEmptyElement()){
            return false;
        }
        return true;
    }
		
    /**
     * Peeks without consuming, so a caller can test an element and then construct from the same
     * stack.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element=stack.peekElement();
        if(element==null){
            return false;
        }else{
            return isMatch(element);
        }
    }

    /**
     * Pops the top element only on a match, so a parent's greedy loop advances past accepted
     * elements and leaves the stack untouched otherwise.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element=stack.peekElement();
        if(element==null){
            return false;
        }else{
            if(isMatch(element)){
                stack.popElement();
                return true;
            }else{
                return false;
            }
        }
    }

}
