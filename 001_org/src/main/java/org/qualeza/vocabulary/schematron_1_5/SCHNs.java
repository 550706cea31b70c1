/*
 * Maps a Schematron "ns" element, in the schematron namespace, to a Java object that holds its uri
 * and prefix attributes. Every way of building one (from a DOM element, a document, a stack, or
 * parsed input such as a file, URL, stream or reader) ends in init. That method records the
 * element's namespace declarations in the RNSContext and reads the two attributes. The reverse
 * path writes the same values back, either as DOM nodes through makeElement and makeDocument, or
 * as markup through three makeTextElement overloads that share the context's prefix lookup. The
 * static isMatch and isMatchHungry methods test whether an element has this shape, and the hungry
 * form also consumes it from a stack.
 */
package org.qualeza.vocabulary.schematron_1_5;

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

public class SCHNs
implements Serializable,
		   Cloneable,
		   IRNSContainer,
		   IRNode {

    /**
     * Each instance gets its own context, bound to itself and the schematron namespace. The copy
     * constructor also runs this initializer, so a clone gets a fresh context rather than sharing
     * the source's one.
     */
    private RNSContext rNSContext_ = new RNSContext (this,"http://www.ascc.net/xml/schematron");


	private String uri_;
	private String prefix_;

	private IRNode parentRNode_;


// Constructors



	public SCHNs() {

	// uri starts non-null, so a default object emits a uri attribute in DOM and text output.
	// prefix stays null, so the prefix attribute is left out.
	uri_ = "";

	}

	public SCHNs (org.qualeza.vocabulary.schematron_1_5.SCHNs source) {
		setup (source);
	}

	public SCHNs (RStack stack) {
		setup (stack);
	}

	public SCHNs (org.w3c.dom.Document doc) { 
		setup (doc); 
	}

	public SCHNs (org.w3c.dom.Element element) { 
		setup (element); 
	}

	public SCHNs (java.io.File file)
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (file); 
	}

	public SCHNs (String uri) 
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (uri); 
	}
          
	public SCHNs (java.net.URL url)
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (url); 
	}

	public SCHNs (java.io.InputStream in) 
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (in); 
	}

	public SCHNs (InputSource is) 
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (is); 
	}

	public SCHNs (java.io.Reader reader)
		throws java.io.IOException, SAXException, ParserConfigurationException {
		setup (reader); 
	}




// Setup methods


        public void setup (org.qualeza.vocabulary.schematron_1_5.SCHNs source) {

        // Only the two attribute strings are copied. parentRNode_ stays null and the namespace
        // context stays the new one from the field initializer.
        this.uri_ = source.uri_;
        this.prefix_ = source.prefix_;

        }

        public void setup (org.w3c.dom.Document doc) {

        setup (doc.getDocumentElement());

        }

        public void setup (org.w3c.dom.Element element) {

        init (element);

        }

        public void setup (RStack stack) {

        // Pops the element rather than peeking at it, so the caller's stack moves past the element
        // this object consumed.
        init (stack.popElement());


        }

        private void init (org.w3c.dom.Element element) {

        RStack stack = new RStack (element);

	// Namespace declarations are recorded before the attributes are read, so the context knows the
	// element's prefixes when it is written out again.
	rNSContext_.declareNamespace (element);

	uri_ = URelaxer.getAttributePropertyAsString (element, "uri");
	prefix_ = URelaxer.getAttributePropertyAsString (element, "prefix");

        }

	public Object clone() {

		return new org.qualeza.vocabulary.schematron_1_5.SCHNs (this);

	}

        public void makeElement (org.w3c.dom.Node parent) {

		org.w3c.dom.Document doc;
		// A Document has no owner document, so it is taken directly as the factory. Any other node
		// supplies its owner.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		org.w3c.dom.Element element =
			doc.createElementNS ("http://www.ascc.net/xml/schematron", "ns");

	rNSContext_.setupNamespace (element);

		// A null field produces no attribute, so clearing a value through its setter removes the
		// attribute from the output.
		if (uri_ != null)
			URelaxer.setAttributePropertyByString (element, "uri", uri_);

		if (prefix_ != null)
			URelaxer.setAttributePropertyByString (element, "prefix", prefix_);


		parent.appendChild (element);

        }

        public void setup (java.io.File file)
                throws java.io.IOException, SAXException, ParserConfigurationException {
                // Delegates to the URL overload, so files are parsed along the same path as URLs.
                setup (file.toURL());
        }

        public void setup (String uri)
                throws java.io.IOException, SAXException, ParserConfigurationException {
                // The string is passed to the parser as the location of a document, not as XML
                // text.
                setup (UJAXP.getDocument(uri, 2));
        }

        public void setup (java.net.URL url)
                throws java.io.IOException, SAXException, ParserConfigurationException {
                setup (UJAXP.getDocument(url, 2));
        }

        public void setup (java.io.InputStream in)
                 throws java.io.IOException, SAXException, ParserConfigurationException {
                setup (UJAXP.getDocument(in, 2));
        }

        public void setup (InputSource is)
                throws java.io.IOException, SAXException, ParserConfigurationException {
                setup (UJAXP.getDocument(is, 2));
        }

        public void setup (java.io.Reader reader)
                throws java.io.IOException, SAXException, ParserConfigurationException {
                setup (UJAXP.getDocument(reader, 2));
        }


        public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {

                // The ns element becomes the root of the new document.
                org.w3c.dom.Document doc = UJAXP.makeDocument();

		makeElement (doc);

		return doc;

        }


// Getter/Setters


	public RNSContext rGetRNSContext () {
		return rNSContext_;
	}
	public void rSetRNSContext (RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

        public String getUri() {
                return uri_;
        }

        public void setUri(String uri_) {
                this.uri_ = uri_;
        }

        public String getPrefix() {
                return prefix_;
        }

        public void setPrefix(String prefix_) {
                this.prefix_ = prefix_;
        }

	public String makeTextDocument() {


		StringBuffer buffer = new StringBuffer();

		makeTextElement (buffer);

		return new String (buffer);
	}

	public void makeTextElement (StringBuffer buffer) {

	// The prefix is looked up once and reused for the start and end tags, so the two tag names
	// always match.
	String prefix = rNSContext_.getPrefixByUri ("http://www.ascc.net/xml/schematron");

	buffer.append ("<");
		URelaxer.makeQName (prefix, "ns", buffer);
	// Namespace mappings follow the element name directly and come before the attributes.
	rNSContext_.makeNSMappings (buffer);

		if (uri_ != null) {
	buffer.append (" ");
		// Attribute names are written with an empty namespace, so they appear unprefixed.
		rNSContext_.makeQName ("", "uri", buffer);
        buffer.append ("=\"");
                        // The value is converted to a string and then escaped so it can sit inside
                        // double quotes without ending the attribute early.
                        buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getUri())));
        buffer.append ("\"");
		}

		if (prefix_ != null) {
	buffer.append (" ");
		rNSContext_.makeQName ("", "prefix", buffer);
        buffer.append ("=\"");
                        buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getPrefix())));
        buffer.append ("\"");
		}

	// Writes an explicit start tag and end tag, never a self-closing one, even though nothing goes
	// between them.
	buffer.append (">");

	buffer.append ("</");
		URelaxer.makeQName (prefix, "ns", buffer);
	buffer.append (">");

	}

	/**
	 * Produces the same markup as the StringBuffer version, but writes to a Writer and passes on
	 * any IOException.
	 */
	public void makeTextElement (java.io.Writer buffer) throws java.io.IOException {

	String prefix = rNSContext_.getPrefixByUri ("http://www.ascc.net/xml/schematron");

	buffer.write ("<");
		URelaxer.makeQName (prefix, "ns", buffer);
	rNSContext_.makeNSMappings (buffer);

		if (uri_ != null) {
	buffer.write (" ");
		rNSContext_.makeQName ("", "uri", buffer);
        buffer.write ("=\"");
                        buffer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getUri())));
        buffer.write ("\"");
		}

		if (prefix_ != null) {
	buffer.write (" ");
		rNSContext_.makeQName ("", "prefix", buffer);
        buffer.write ("=\"");
                        buffer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getPrefix())));
        buffer.write ("\"");
		}

	buffer.write (">");

	buffer.write ("</");
		URelaxer.makeQName (prefix, "ns", buffer);
	buffer.write (">");

	}

	/**
	 * Produces the same markup again for a PrintWriter, which reports no IOException, so this
	 * overload declares none.
	 */
	public void makeTextElement (java.io.PrintWriter buffer) {

	String prefix = rNSContext_.getPrefixByUri ("http://www.ascc.net/xml/schematron");

	buffer.print ("<");
		URelaxer.makeQName (prefix, "ns", buffer);
	rNSContext_.makeNSMappings (buffer);

		if (uri_ != null) {
	buffer.print (" ");
		rNSContext_.makeQName ("", "uri", buffer);
        buffer.print ("=\"");
                        buffer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getUri())));
        buffer.print ("\"");
		}

		if (prefix_ != null) {
	buffer.print (" ");
		rNSContext_.makeQName ("", "prefix", buffer);
        buffer.print ("=\"");
                        buffer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getPrefix())));
        buffer.print ("\"");
		}

	buffer.print (">");

	buffer.print ("</");
		URelaxer.makeQName (prefix, "ns", buffer);
	buffer.print (">");

	}

	public void makeTextAttribute(StringBuffer buffer) {

	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {

	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {

	}

	public String getUriAsString() {
			return URelaxer.getString (getUri());
	}

	public String getPrefixAsString() {
			return URelaxer.getString (getPrefix());
	}

	public void setUriByString (String string) {
			setUri (string);
	}

	public void setPrefixByString (String string) {
			setPrefix (string);
	}

		/**
		 * If building the text throws, falls back to Object's default string, so printing never
		 * fails.
		 */
		public String toString() {
			try {
				return makeTextDocument();
			} catch (Exception e) {
				return super.toString();
			}
		}


	public IRNode rGetParentRNode () {
		return this.parentRNode_;
	}
	public void rSetParentRNode (IRNode parent) {
		this.parentRNode_ = parent;
		return;
	}

	public IRNode[] rGetRNodes () {
		// The list is never filled, so this always returns a zero-length array.
		java.util.List classNodes = new java.util.ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray (nodes);
	}



        public static boolean isMatch (org.w3c.dom.Element element) {

        // Rejects any element that is not named ns in the schematron namespace before the
        // attributes are checked.
        if (! URelaxer2.isTargetElement (element, "http://www.ascc.net/xml/schematron", "ns")) return false;

        RStack target = new RStack (element);
        boolean matched = false;


	// An element without a uri attribute fails the test. prefix is never checked here, so it is
	// optional.
	if (! URelaxer.hasAttributeHungry (target, "uri")) {
		return false;
	}
	matched = true;

	// The element must have no content left after the attribute check. Any remaining child makes
	// the match fail.
	if (! target.isEmptyElement()) return false;

        return true;

        }


        public static boolean isMatch (RStack stack) {

                // Peeks without popping, so isMatch leaves the stack unchanged whatever the
                // result.
                org.w3c.dom.Element element = stack.peekElement();
                if (element == null) return false;
                return isMatch (element);

        }

        public static boolean isMatchHungry (RStack stack) {

                org.w3c.dom.Element element = stack.peekElement();
                if (element == null) return false;

                // Pops only when the element matches, so after a failed test the stack is as it
                // was and a caller can try other element types.
                if (isMatch (element)) {

		 stack.popElement();
		 return true;

		} else {
			return false;
		}

        }


}
