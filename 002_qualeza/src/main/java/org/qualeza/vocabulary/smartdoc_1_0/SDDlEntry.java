package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
*<pre>1.SDDlEntry (dt,dd)
*</pre>
SDDlEntry class
*/
public class SDDlEntry implements Serializable, Cloneable, IRNSContainer, IRNode
{
	/**
	 * Namespace context for this entry. A clone gets a new one from this initializer rather than
	 * the source's.
	 */
	private RNSContext rNSContext_
	 = new RNSContext( this ,"http://www.xmlsmartdoc/xmlns/SmartDoc");

	private SDDt dt_;

	private SDDd dd_;

	/**
	 * Set by the owning node; it is null until then and after clone.
	 */
	private IRNode parentRNode_;

	// Constructor
	public SDDlEntry(){
	}

	//constructor with setup
	public SDDlEntry(SDDlEntry arg){
		this.setup( arg);
	}

	//constructor with setup
	public SDDlEntry(RStack stack){
		this.setup( stack);
	}

	/**
	*setup method
	*@param arg an argument
	*/
	public void setup(SDDlEntry arg){
		if( arg.dt_ != null){
			// Children are cloned, so the copy shares no dt or dd with arg. A null child stays
			// null.
			this.setDt( (SDDt)(arg.getDt()).clone() );
		}
		if( arg.dd_ != null){
			this.setDd( (SDDd)(arg.getDd()).clone() );
		}
	}

	/**
	*setup method
	*@param stack an RStack instance
	*/
	public void setup(RStack stack){
		stack.getContextElement();
		// dt is read before dd to follow the (dt,dd) order; swapping these calls would break that
		// order.
		this.setDt( new SDDt(stack));
		this.setDd( new SDDd(stack));
	}

	public Object clone(){
		// The copy gets its own fresh RNSContext and no parent node, since setup copies only dt
		// and dd.
		return new SDDlEntry(this);
	}

	/**
	*makeElement method
	*@param parent a parent node
	*/
	public void makeElement(Node parent){
		parent.getOwnerDocument();
		// parent must be an Element, or the cast throws ClassCastException.
		Element ele = (Element)parent;

		// dt and dd are added straight into parent, in that order, with no wrapping element for
		// the entry. Both must be non-null here.
		this.dt_.makeElement(ele);

		this.dd_.makeElement(ele);
	}

	/**
	*rGetRNSContext method
	*@return RNSContext instance
	*/
	public RNSContext rGetRNSContext(){
		return this.rNSContext_;
	}

	public void rSetRNSContext(RNSContext context){
		this.rNSContext_ = context;
	}

	/** get dt */
	public SDDt getDt()
	{
		return dt_;
	}

	/** set dt */
	public void setDt(SDDt dt)
	{
		dt_ = dt;
		if( dt != null){
			// Links the new child back to this entry so rGetParentRNode on it returns this entry.
			dt.rSetParentRNode(this);
		}
	}

	/** get dd */
	public SDDd getDd()
	{
		return dd_;
	}

	/** set dd */
	public void setDd(SDDd dd)
	{
		dd_ = dd;
		if( dd != null){
			// Links the new child back to this entry so rGetParentRNode on it returns this entry.
			dd.rSetParentRNode(this);
		}
	}

	/**
	* makeTextDocument method
	* @return string
	*/
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);//call makeTextElement method

		return new String(buffer);
	}

	/**
	* makeTextElement method
	* @param Buffer string buffer
	*/
	public void makeTextElement(StringBuffer Buffer){

		this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");


		// Both children must be non-null; dt text always comes before dd text.
		this.dt_.makeTextElement(Buffer);
		this.dd_.makeTextElement(Buffer);
	}

	/**
	* makeTextElement method
	* @param Buffer writer instance
	* @throws IOException 
	*/
	public void makeTextElement(Writer Buffer) throws IOException{

		this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");


		// Both children must be non-null; dt text always comes before dd text.
		this.dt_.makeTextElement(Buffer);
		this.dd_.makeTextElement(Buffer);
	}

	/**
	* makeTextElement method
	* @param Buffer print writer instance
	*/
	public void makeTextElement(PrintWriter Buffer){

		this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");


		// Both children must be non-null; dt text always comes before dd text.
		this.dt_.makeTextElement(Buffer);
		this.dd_.makeTextElement(Buffer);
	}

	/**
	* makeTextAttribute method
	* @param buffer string buffer
	*/
	public void makeTextAttribute(StringBuffer buffer){
	}

	/**
	* makeTextAttribute method
	* @param buffer writer instance
	* @throws IOException 
	*/
	public void makeTextAttribute(Writer buffer) throws IOException{
	}

	/**
	* makeTextAttribute method
	* @param buffer print writer instance
	*/
	public void makeTextAttribute(PrintWriter buffer){
	}

	/**
	*toString method
	*@return String 
	*/
	public String toString(){
		try{
			// If building the text throws, for example because dt or dd is null, the default
			// Object text is returned instead.
			return this.makeTextDocument();
		}catch( Exception e){
		}
		return super.toString();
	}

	/**
	*rGetParentRNode method
	*@return The parent rnode.
	*/
	public IRNode rGetParentRNode(){
		return parentRNode_;
	}

	/**
	*rSetParentRNode method
	*@param parentRNode parent rnode
	*/
	public void rSetParentRNode(IRNode parentRNode){
		parentRNode_ = parentRNode;
	}

	/**
	* rGetRNodes method
	* @return rNodes RNode array
	*/
	public IRNode[] rGetRNodes(){
		List<IRNode> classNodes = new ArrayList<IRNode>();
		if( this.dt_ != null){
			// Only non-null children are listed, dt before dd. The array is empty when both are
			// null.
			classNodes.add(this.dt_);
		}
		if( this.dd_ != null){
			classNodes.add(this.dd_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return classNodes.toArray(nodes);
	}

	/**
	* getDt_XmlLang for attribute method
	* @return The attribute value
	*/
	public String getDt_XmlLang(){
		// Returns null when there is no dt rather than creating one.
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getXmlLang();
		}
	}

	/**
	* setDt_XmlLang for attribute method
	* @param xmlLang A value for the attribute 
	*/
	public void setDt_XmlLang(String xmlLang){
		// Creates an empty dt on demand so an attribute can be set on an entry that has none yet.
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setXmlLang(xmlLang);
	}

	/**
	* getDt_Locale for attribute method
	* @return The attribute value
	*/
	public String getDt_Locale(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getLocale();
		}
	}

	/**
	* setDt_Locale for attribute method
	* @param locale A value for the attribute 
	*/
	public void setDt_Locale(String locale){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setLocale(locale);
	}

	/**
	* getDt_Format for attribute method
	* @return The attribute value
	*/
	public String getDt_Format(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getFormat();
		}
	}

	/**
	* setDt_Format for attribute method
	* @param format A value for the attribute 
	*/
	public void setDt_Format(String format){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setFormat(format);
	}

	/**
	* getDt_Style for attribute method
	* @return The attribute value
	*/
	public String getDt_Style(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getStyle();
		}
	}

	/**
	* setDt_Style for attribute method
	* @param style A value for the attribute 
	*/
	public void setDt_Style(String style){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setStyle(style);
	}

	/**
	* getDt_ClassValue for attribute method
	* @return The attribute value
	*/
	public String getDt_ClassValue(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getClassValue();
		}
	}

	/**
	* setDt_ClassValue for attribute method
	* @param classValue A value for the attribute 
	*/
	public void setDt_ClassValue(String classValue){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setClassValue(classValue);
	}

	/**
	* getDt_Title for attribute method
	* @return The attribute value
	*/
	public String getDt_Title(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getTitle();
		}
	}

	/**
	* setDt_Title for attribute method
	* @param title A value for the attribute 
	*/
	public void setDt_Title(String title){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setTitle(title);
	}

	/**
	* getDt_Src for attribute method
	* @return The attribute value
	*/
	public String getDt_Src(){
		if( this.dt_ == null){
			return null;
		}else{
			return this.dt_.getSrc();
		}
	}

	/**
	* setDt_Src for attribute method
	* @param src A value for the attribute 
	*/
	public void setDt_Src(String src){
		if( this.dt_ == null){
			this.dt_ = new SDDt();
		}
		this.dt_.setSrc(src);
	}

	/**
	* getDd_XmlLang for attribute method
	* @return The attribute value
	*/
	public String getDd_XmlLang(){
		// Returns null when there is no dd rather than creating one.
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getXmlLang();
		}
	}

	/**
	* setDd_XmlLang for attribute method
	* @param xmlLang A value for the attribute 
	*/
	public void setDd_XmlLang(String xmlLang){
		// Creates an empty dd on demand so an attribute can be set on an entry that has none yet.
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setXmlLang(xmlLang);
	}

	/**
	* getDd_Locale for attribute method
	* @return The attribute value
	*/
	public String getDd_Locale(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getLocale();
		}
	}

	/**
	* setDd_Locale for attribute method
	* @param locale A value for the attribute 
	*/
	public void setDd_Locale(String locale){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setLocale(locale);
	}

	/**
	* getDd_Format for attribute method
	* @return The attribute value
	*/
	public String getDd_Format(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getFormat();
		}
	}

	/**
	* setDd_Format for attribute method
	* @param format A value for the attribute 
	*/
	public void setDd_Format(String format){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setFormat(format);
	}

	/**
	* getDd_Style for attribute method
	* @return The attribute value
	*/
	public String getDd_Style(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getStyle();
		}
	}

	/**
	* setDd_Style for attribute method
	* @param style A value for the attribute 
	*/
	public void setDd_Style(String style){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setStyle(style);
	}

	/**
	* getDd_ClassValue for attribute method
	* @return The attribute value
	*/
	public String getDd_ClassValue(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getClassValue();
		}
	}

	/**
	* setDd_ClassValue for attribute method
	* @param classValue A value for the attribute 
	*/
	public void setDd_ClassValue(String classValue){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setClassValue(classValue);
	}

	/**
	* getDd_Title for attribute method
	* @return The attribute value
	*/
	public String getDd_Title(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getTitle();
		}
	}

	/**
	* setDd_Title for attribute method
	* @param title A value for the attribute 
	*/
	public void setDd_Title(String title){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setTitle(title);
	}

	/**
	* getDd_Src for attribute method
	* @return The attribute value
	*/
	public String getDd_Src(){
		if( this.dd_ == null){
			return null;
		}else{
			return this.dd_.getSrc();
		}
	}

	/**
	* setDd_Src for attribute method
	* @param src A value for the attribute 
	*/
	public void setDd_Src(String src){
		if( this.dd_ == null){
			this.dd_ = new SDDd();
		}
		this.dd_.setSrc(src);
	}


	/**
	* isMatch method 
	* @param stack RStack instance
	* @return true or false
	*/
	public static boolean isMatch(RStack stack){
		// Works on a clone, so a check through isMatch never consumes the caller's stack, even on
		// success.
		stack = stack.makeClone();
		return isMatchHungry(stack);
	}
	/**
	* isMatchHungry method 
	* @param stack RStack instance
	* @return true or false
	*/
	public static boolean isMatchHungry(RStack stack){

		// Matching runs on a copy so the caller's stack is consumed only when both dt and then dd
		// match. If either fails, false is returned and the caller's stack is left as it was.
		RStack backStack = stack.makeClone();
		boolean $match$ = false;

		backStack.peekElement();

		// dt must match before dd is tried, following the (dt,dd) sequence. dd is tried on the
		// same copy, just after what dt consumed.
		if( !SDDt.isMatchHungry(backStack))
		{
			return false;
		}
		$match$ = true;
		if( !SDDd.isMatchHungry(backStack))
		{
			return false;
		}
		$match$ = true;
		if( $match$){
			// Hands the input consumed on the copy over to the caller's stack.
			stack.eat(backStack);
		}
		return $match$;
	}
}
