/*
 * Models a "data-sources" element with an optional id attribute and an ordered list of
 * SscDataSource children, using the same read and write paths as SscDataSource one level up.
 * Parsing turns a source into a Document via UJAXP.getDocument and passes its root to init. init
 * builds an SscDataSource for each leading child that SscDataSource.isMatch accepts, and each of
 * those reads its own set-property children. makeElement and makeTextElement write the id if set,
 * then have each child write itself in list order, giving the nesting data-sources, data-source,
 * set-property.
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

public class SscDataSources implements Serializable,Cloneable 
{
    private String id_;
    /**
     * Data-source children in document order; objects added through the setters and adders are
     * stored as given, not copied.
     */
    private List dataSource_=new ArrayList();

    public SscDataSources() 
    {
    }

    /**
     * Copy constructor: each child is cloned, which in turn clones that child's set-property
     * entries.
     */
    public SscDataSources(SscDataSources source)
    {
        setup(source);
    }

    /**
     * Pops the top element of the caller's stack and reads it.
     */
    public SscDataSources(RStack stack)
    {
        setup(stack);
    }

    public SscDataSources(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SscDataSources(Element element)
    {
        setup(element);
    }

    public SscDataSources(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
	
    public SscDataSources(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public SscDataSources(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public SscDataSources(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public SscDataSources(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public SscDataSources(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Clearing first makes setup replace existing children instead of appending to them.
     */
    public void setup(SscDataSources source)
    {
        setId(source.getId());
        dataSource_.clear();
        for(int i=0,l=source.dataSource_.size();i<l;i++){
            addDataSource((SscDataSource)source.getDataSource(i).clone());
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

    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Reads the id, then consumes data-source children until SscDataSource.isMatch rejects one; a
     * rejected child and everything after it are not read.
     */
    private void init(Element element)
    {
        RStack stack=(new RStack(element));
        {
            id_=URelaxer.getAttributePropertyAsString(element, "id");
        }
        dataSource_.clear();
        while(SscDataSource.isMatch(stack)){
            addDataSource(new SscDataSource(stack));
        }
    }

    /**
     * Goes through the copy constructor, giving a deep copy with no CloneNotSupportedException.
     */
    public Object clone()
    {
        return new SscDataSources(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // getOwnerDocument is null for a Document, so a Document parent is used directly to create
        // the element.
        if(parent instanceof Document){
            doc=(Document)parent;
        }else{
            doc=parent.getOwnerDocument();
        }
        Element element=doc.createElement("data-sources");
        if(id_!=null){
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Children append themselves under the new element before that element joins the parent.
        for(int i=0,l=dataSource_.size();i<l;i++){
            ((SscDataSource)dataSource_.get(i)).makeElement(element);
        }
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Goes through the URL overload; all parsing overloads pass 0 as the second
        // UJAXP.getDocument argument.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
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
     * Creates a new document whose root element is this data-sources element.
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

	/**
	 * Returns a fresh array on each call; the SscDataSource objects inside are the same ones held
	 * in the list.
	 */
	public final SscDataSource[] getDataSource(){
		SscDataSource[] array=new SscDataSource[dataSource_.size()];
		return (SscDataSource[])dataSource_.toArray(array);
	}

	/**
	 * Discards the current children and adds the given ones in array order.
	 */
	public final void setDataSource(SscDataSource[] dataSource){
		dataSource_.clear();
		for(int i=0;i<dataSource.length;i++){
			addDataSource(dataSource[i]);
		}
	}

	public final void setDataSource(SscDataSource dataSource){
		dataSource_.clear();
		addDataSource(dataSource);
	}

	public final void addDataSource(SscDataSource dataSource){
		dataSource_.add(dataSource);
	}

	public final void addDataSource(SscDataSource[] dataSource){
		for(int i=0;i<dataSource.length;i++){
			addDataSource(dataSource[i]);
		}
	}

	public final int sizeDataSource(){
		return dataSource_.size();
	}

	public final SscDataSource getDataSource(int index){
		return (SscDataSource)dataSource_.get(index);
	}

	/**
	 * Follows List index rules: an out-of-range index throws IndexOutOfBoundsException, and add at
	 * an index shifts later children right.
	 */
	public final void setDataSource(int index,SscDataSource dataSource){
		dataSource_.set(index,dataSource);
	}

	public final void addDataSource(int index,SscDataSource dataSource){
		dataSource_.add(index,dataSource);
	}

	public final void removeDataSource(int index){
		dataSource_.remove(index);
	}

	/**
	 * Removes the first equal child only, and does nothing if none matches.
	 */
	public final void removeDataSource(SscDataSource dataSource){
		dataSource_.remove(dataSource);
	}

	public final void clearDataSource(){
		dataSource_.clear();
	}

    public String makeTextDocument() 
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Emits the id attribute only if set and always writes a closing tag. For example, id null and
     * no children gives <data-sources></data-sources>.
     */
    public void makeTextElement(StringBuffer buffer) 
    {
        buffer.append("<data-sources");
        if(id_!=null){
        	buffer.append(" id=\"");
        	buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.append("\"");
        }
        buffer.append(">");
        for(int i=0,l=dataSource_.size();i<l;i++){
            ((SscDataSource)dataSource_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</data-sources>");
    }

    /**
     * Produces the same text for a Writer; any IOException from it or from a child propagates.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<data-sources");
        if(id_!=null){
        	buffer.write(" id=\"");
        	buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.write("\"");
        }
        buffer.write(">");
        for(int i=0,l=dataSource_.size();i<l;i++){
            ((SscDataSource)dataSource_.get(i)).makeTextElement(buffer);
        }
        buffer.write("</data-sources>");
    }

    /**
     * Produces the same text for a PrintWriter, which does not throw IOException.
     */
    public void makeTextElement(PrintWriter buffer) 
    {
        buffer.print("<data-sources");
        if(id_!=null){
        	buffer.print(" id=\"");
        	buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        	buffer.print("\"");
        }
        buffer.print(">");
        for(int i=0,l=dataSource_.size();i<l;i++){
            ((SscDataSource)dataSource_.get(i)).makeTextElement(buffer);
        }
        buffer.print("</data-sources>");
    }

    /**
     * Writes nothing: the id is emitted inside makeTextElement.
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
     * Passes the id through URelaxer.getString; setIdByString stores its argument unchanged.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * Renders the element as markup, falling back to Object.toString if rendering throws.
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
     * Matches only a data-sources element whose children can all be consumed greedily by
     * SscDataSource.isMatchHungry, leaving the RStack empty. Each of those children must itself
     * pass SscDataSource.isMatch, so one malformed data-source makes the whole element fail.
     */
    public static boolean isMatch(Element element)
    {
        if(!URelaxer.isTargetElement(element, "data-sources")){
            return false;
        }
        RStack target=(new RStack(element));
        {
            boolean $match$=false;
            while(SscDataSource.isMatchHungry(target)){
                $match$=true;
            }
        }
        if(!target.isEmptyElement()){
            return false;
        }
        return true;
    }
		
    /**
     * Peeks without consuming, so checking leaves the stack where it was.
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
     * Pops only on a match, letting a parent loop step over accepted elements one at a time.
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
