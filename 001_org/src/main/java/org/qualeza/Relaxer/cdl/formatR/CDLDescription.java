package org.qualeza.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Supports Java serialization, cloning through the factory, namespace context access, visitors and
 * the IRNode tree protocol; as an IRNode it reports no child nodes.
 */
public
class CDLDescription implements java.io.Serializable, Cloneable
                                      , IRNSContainer, IRVisitable
                                      , IRNode 
{

    public CDLDescription() {
    }

    /**
     * Copies the four data properties from source, while this object keeps the fresh namespace
     * context its field initializer created; xmlElement and parentRNode_ stay null.
     */
    public CDLDescription(CDLDescription source) {
        setup(source);
    }

    /* fromRStack */
    public CDLDescription(RStack stack)  {
        // Consumes the stack's top element, because setup(RStack) pops it rather than peeking.
        setup(stack);
    }    	
    
    /* fromDocument */
    public CDLDescription(Document doc) {
        // Only the root element is read, so the root must itself be the description element.
        setup(doc.getDocumentElement());
    }
    
    public CDLDescription(Element element) {
        setup(element);
    }
    
    public CDLDescription(File file)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }
    
    public CDLDescription(String uri)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }
    
    public CDLDescription(URL url)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }
    
    public CDLDescription(InputStream in)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }
    
    public CDLDescription(InputSource is)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }
    
    public CDLDescription(Reader reader)
        throws IOException,
                org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }
    
    /* fromCDLDescription */
    public void setup(CDLDescription source)
    {
        // Copies references; String and Locale are immutable, so later setter calls on either
        // object do not affect the other.
        this.content_ = source.content_;
                        
        this.locale_ = source.locale_;
                        
        this.xmlLang_ = source.xmlLang_;
                        
        this.type_ = source.type_;
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element){
        init(element);
    }
    
    /* fromRStack */
    public void setup(RStack stack) {
        // Popping advances the stack past this element, so a caller reading siblings in sequence
        // continues with the next one.
        init(stack.popElement());
    }
    private void init(Element element)
    {
        // Kept so rGetElement can return the source element; it is never set on other construction
        // paths.
        this.xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack target = new RStack(element);

        {
            // Records the element's namespace declarations in the context that makeElement and
            // makeTextElement later consult for prefixes.
            rNSContext_.declareNamespace(element);
                            
            this.content_ = URelaxer.getElementPropertyAsString(element);
                                    
            this.locale_ =  URelaxer.getAttributePropertyAsLocale(element, "locale");
                        
            // xml:lang is looked up by the XML namespace URI and local name, not as a plain
            // attribute called lang.
            this.xmlLang_ =  URelaxer2.getAttributePropertyAsLocale(element
                                , "http://www.w3.org/XML/1998/namespace", "lang");
                        
            this.type_ =  URelaxer.getAttributePropertyAsString(element, "type");
        }
    }

    /**
     * Clones by asking the shared factory for an object built from this one, not through
     * Object.clone, so the factory decides the concrete class returned.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLDescription(this);
    }

    /* to Element */
    public void makeElement(Node parent)
    {               
        Document doc;
        // The parent may be the Document itself, as makeDocument passes it, or a node inside one;
        // the new element must be created by the owning document either way.
        if (parent instanceof Document) {
            doc =(Document)parent;                        
        } else {
            doc =parent.getOwnerDocument();
        }
        
        Element element =doc.createElementNS ( 
            "http://www.qualeza.org/xmlns/cdl", "description");
                
        // Applies the context's namespace declarations to the new element before its attributes
        // are set.
        rNSContext_.setupNamespace(element);
        
        // Content is written unconditionally, whereas each of the three attributes below is
        // written only when non-null.
        if (true) {
            URelaxer.setElementPropertyByString(element,content_);
        }
                    
        if (locale_ != null) {
            URelaxer.setAttributePropertyByLocale(element,"locale",locale_);
        }
                    
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByLocale(element,"http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
                    
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element,"type",type_);
        }
                                                                                                            
        // The element is attached only after it is fully populated.
        parent.appendChild(element);                
    }
    
    public void setup(File file)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        // Converts the path to a URL and parses it through the URL overload.
        setup(file.toURL());
    }
       
    public void setup(String uri)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        // Parses the URI into a Document, then goes through setup(Document) to the root element
        // and init.
        setup(UJAXP.getDocument(uri,2));
    }
      
    public void setup(URL url)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(InputStream is)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        setup(UJAXP.getDocument(is,2));
    }
     
    public void setup(InputSource is)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        setup(UJAXP.getDocument(is,2));
    }
    

    public void setup(Reader reader)
        throws
            IOException , org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException    {
        setup(UJAXP.getDocument(reader, 2));
    }
    

    
    /* to Document */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Starts from an empty document, so makeElement appends the description as its root
        // element.
        Document doc = UJAXP.makeDocument();        
        makeElement(doc);
        return doc;
    }


    /* RNSContext */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }
    /**
     * Created per instance and bound to this object and the CDL namespace; field initializers run
     * before any constructor body, so init can use it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.qualeza.org/xmlns/cdl");
    
    
        
    public String getContent() {
        return this.content_;
    }
    public void setContent(String content) {
        this.content_ = content;
    }
    /**
     * Text content of the element; makeElement writes it even when null.
     */
    private String content_;
    
            
    public Locale getLocale() {
        return this.locale_;
    }
    public void setLocale(Locale locale) {
        this.locale_ = locale;
    }
    /**
     * Value of the unqualified locale attribute; null means the attribute is left out on output.
     */
    private Locale locale_;
    
            
    public Locale getXmlLang() {
        return this.xmlLang_;
    }
    public void setXmlLang(Locale xmlLang) {
        this.xmlLang_ = xmlLang;
    }
    /**
     * Value of the xml:lang attribute; null means it is left out on output.
     */
    private Locale xmlLang_;
    
            
    public String getType() {
        return this.type_;
    }
    public void setType(String type) {
        this.type_ = type;
    }
    /**
     * Value of the unqualified type attribute; null means it is left out on output.
     */
    private String type_;
    
            
    

    /**
     * Set only by init, so objects made by the default or copy constructor, or filled by setters,
     * return null from rGetElement.
     */
    private Element   xmlElement;

    public Element rGetElement() {
        return this.xmlElement;
    }
    
    /**
     * Builds the markup in a StringBuffer; for example, with only type_ set to note, the result is
     * the qualified start tag, any namespace mappings, type="note", a closing angle bracket, the
     * escaped content and the matching end tag.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);

        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {           
        // Looked up once and used for both the start and end tags so that the two qualified names
        // match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.append("<");
        URelaxer.makeQName(prefix,"description", buffer);
                                                                        
        // Namespace declarations are placed right after the element name and before the
        // attributes.
        rNSContext_.makeNSMappings(buffer);
                                                                                        
        if (this.locale_ != null) {
            buffer.append(" ");
            buffer.append("locale");
            buffer.append("=\"");
            // Locale values are written through getString alone, while the type value and the
            // content also pass through URelaxer's escape helpers.
            buffer.append(URelaxer.getString(getLocale()));
            buffer.append("\"");
        }
                                
        if (this.xmlLang_ != null) {
            buffer.append(" ");
                // The qualified name for lang comes from the context, which supplies the prefix
                // for the XML namespace.
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",    "lang", buffer);
                        buffer.append("=\"");
            buffer.append(URelaxer.getString(getXmlLang()));
            buffer.append("\"");
        }
                                
        if (this.type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
                        // Escaped for a double-quoted attribute value, matching the quotes written
                        // around it.
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
                                                                                                                                                                          
	buffer.append(">"); 
        // Content is escaped as character data, since it sits between the tags.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
                 
        buffer.append("</");
        URelaxer.makeQName(prefix,"description", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same markup as the StringBuffer version, but writes to a Writer, so any
     * IOException from the writer propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {           
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.write("<");
        URelaxer.makeQName(prefix,"description", buffer);
                                                                        
        rNSContext_.makeNSMappings(buffer);
                                                                                        
        if (this.locale_ != null) {
            buffer.write(" ");
            buffer.write("locale");
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getLocale()));
            buffer.write("\"");
        }
                                
        if (this.xmlLang_ != null) {
            buffer.write(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",    "lang", buffer);
                        buffer.write("=\"");
            buffer.write(URelaxer.getString(getXmlLang()));
            buffer.write("\"");
        }
                                
        if (this.type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
                                                                                                                                                                          
	buffer.write(">"); 
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
                 
        buffer.write("</");
        URelaxer.makeQName(prefix,"description", buffer);
        buffer.write(">");
    }

    /**
     * Same markup again; PrintWriter methods do not throw IOException, so write errors surface
     * only through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {           
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");

        buffer.print("<");
        URelaxer.makeQName(prefix,"description", buffer);
                                                                        
        rNSContext_.makeNSMappings(buffer);
                                                                                        
        if (this.locale_ != null) {
            buffer.print(" ");
            buffer.print("locale");
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getLocale()));
            buffer.print("\"");
        }
                                
        if (this.xmlLang_ != null) {
            buffer.print(" ");
                rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",    "lang", buffer);
                        buffer.print("=\"");
            buffer.print(URelaxer.getString(getXmlLang()));
            buffer.print("\"");
        }
                                
        if (this.type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
                                                                                                                                                                          
	buffer.print(">"); 
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
                 
        buffer.print("</");
        URelaxer.makeQName(prefix,"description", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing; all of this element's data is emitted by makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {           
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException
    {           
    }

    public void makeTextAttribute(PrintWriter buffer)
    {           
    }
    /**
     * Each AsString getter passes the stored value through URelaxer.getString, the same conversion
     * the text writers use.
     */
    public String getContentAsString() {
                return URelaxer.getString(getContent());
    	    }
    public String getLocaleAsString() {
                return URelaxer.getString(getLocale());
    	    }
    public String getXmlLangAsString() {
                return URelaxer.getString(getXmlLang());
    	    }
    public String getTypeAsString() {
                return URelaxer.getString(getType());
    	    }
    public void setContentByString(String string) {
        setContent(string);
    }
    /**
     * The string is turned into a Locale by URelaxer.getLocale before it is stored.
     */
    public void setLocaleByString(String string) {
                setLocale(URelaxer.getLocale(string));
    	    }
    public void setXmlLangByString(String string) {
                setXmlLang(URelaxer.getLocale(string));
    	    }
    public void setTypeByString(String string) {
        setType(string);
    }
    /**
     * If building the markup throws, falls back to Object's class-and-hash string, so toString
     * itself never throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }              
    }

    /********************************/
    /* Visitor                      */
    /********************************/
    public boolean enter(IRVisitor visitor) {
        // The visitor's return value tells the caller whether to go on; this node has no children
        // to descend into.
        return visitor.enter(this);
    }
    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }            
    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }              
    
    /********************************/
    /* START: Relaxer extensions    */ 
    /********************************/
    

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }
    private IRNode parentRNode_;
    
    /**
     * The list is never filled, so the result is always a zero-length array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();



        IRNode[] block =new IRNode[classNodes.size()];                
        return (IRNode[])classNodes.toArray(block);            
    }


    private RContext rContext_;
    public  RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and passes it to each child node; with no child nodes, only the store has
     * any effect.
     */
    public  void     rSetRContext(RContext rContext)
    {
        this.rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
                
        for (int i=0;i<contextRNodes.length;i++)
        {               
            contextRNodes[i].rSetRContext(this.rContext_);
        }
    }

    /**
     * Walks up the parent chain to the nearest node with a context; for example, if this node has
     * none and its parent holds C, C is returned, and null results when no ancestor has one.
     */
    public  RContext rGetRContextResolved()
    {
        if (this.rContext_ != null){
            return this.rContext_;
        } else {
            if (parentRNode_ == null) {
                return null;
            } else {
                return parentRNode_.rGetRContextResolved();
            }
        }
    }
  

    /********************************/
    /* END: Relaxer extensions      */ 
    /********************************/
    

     
    public static boolean isMatch(Element element)
    { 
        // The element must be a description element in the CDL namespace; anything else fails at
        // once.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl","description")) return false;
        RStack target = new RStack(element);
        boolean match = false;

IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
// The element's content must then satisfy a choice of string data; otherwise the element does not
// match.
if (!UJAXP.isMatchDataComplex(element,"<choice><data type='string'></data></choice>")){
    return false;
                   }
            
        // The last check is made on the RStack built from the element, and only if it reports
        // isEmptyElement does the element match.
        if (!target.isEmptyElement()) return false;
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeking leaves the stack unchanged; an empty stack yields null and so no match.
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            // The element is popped only on a match, so a failed test leaves the stack intact for
            // the next candidate type.
            stack.popElement();
            return true;

        }else{
            return false;
        }
    }
}
