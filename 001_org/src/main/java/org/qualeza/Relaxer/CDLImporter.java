/*
 * Imports a CDL or IDL description, recognised by a .ridl or .rcdl suffix, into the RelaxerModel
 * held in model_. importSource first parses the URL with a validating processor. It then parses
 * the URL again with JAXP and copies the elements in the accepted CDL/IDL namespaces into a new
 * document under a single namespace. RelaxerCDLFactory builds the node tree from that copy. An
 * interface result is wrapped in a new CDLComponent, and each RELAX grammar or module it
 * references is loaded into the model as a cooked and an expanded model before the CDL itself is
 * stored.
 */
package org.qualeza.Relaxer;

import com.DrateZa.io.UURL;
import com.DrateZa.jaba2.j2fw.translator.AbstractImporter;
import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.jaba2.xml.ProcessorFactory;
import com.DrateZa.text.UString;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.cdl.formatR.CDLComponent;
import org.qualeza.Relaxer.cdl.formatR.CDLGrammar;
import org.qualeza.Relaxer.cdl.formatR.CDLInterface;
import org.qualeza.Relaxer.cdl.formatR.CDLModule;
import org.qualeza.Relaxer.cdl.formatR.ICDLGrammarModelChoice;
import org.qualeza.Relaxer.cdl.formatR.IRNode;
import org.qualeza.Relaxer.cdl.formatR.IRelaxerCDLFactory;
import org.qualeza.Relaxer.cdl.formatR.RContext;
import org.qualeza.Relaxer.cdl.formatR.RelaxerCDLFactory;
import org.qualeza.Relaxer.model.xml.relax.URelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.UERule;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class CDLImporter extends AbstractImporter {

    public String getID() {
        return "cdl";
    }

    public String getName() {
        return "CDL Importer";
    }

    public boolean canImport(URL source) {
        // The suffix is taken from the URL's full external form, and equals makes the match
        // case-sensitive.
        String suffix = UString.getSuffix(source.toExternalForm());
        return ("ridl".equals(suffix) || "rcdl".equals(suffix));
    }

    public void importSource(URL url) 
	throws IOException {

	// model_ must hold a RelaxerModel, or the cast throws.
	RelaxerModel model = (RelaxerModel)model_;	

	IProcessor processor = ProcessorFactory.getProcessor();
	processor.parseValidDocument(url);
	CDLComponent cdl = _makeCDL(url);
	if (cdl.getContent() instanceof CDLInterface) {
	    _setupIDL((CDLInterface)cdl.getContent());
	}

	// The CDL is stored only after any referenced grammars have been imported.
	model.setCDL(cdl);

    }

    private CDLComponent _makeCDL(URL url) 
	throws IOException {

	try {
	    Document doc = _getCdlDocument(url);
	    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
	    // The factory works on the namespace-normalized copy, not on the document as written.
	    IRNode irNode = factory.create(doc);

	    // A null node from the factory makes this method return null.
	    if (irNode == null) {
		return null;
	    }

	    RContext rContext = irNode.rGetRContext();
	    // The base URL is set before any wrapping, and the wrapper is then given the context taken
	    // from the interface.
	    rContext.setBaseURL(url);

	    if (irNode instanceof CDLComponent) {
		return (CDLComponent)irNode;
	    }

	    else if (irNode instanceof CDLInterface) {
		CDLInterface idl = (CDLInterface)irNode;
		CDLComponent cdl = new CDLComponent();
		cdl.setName(idl.getName());
		cdl.rSetRContext(idl.rGetRContext());
		cdl.setContent(idl);
		return cdl;
	    }

	    // Any other node kind is rejected as an invalid document.
	    throw new IOException("Invalid document = " + irNode);

	}

	catch (SAXException e) {
	    // Parser failures reach the caller as an IOException carrying only the original message.
	    throw new IOException(e.getMessage());
	}

	catch (ParserConfigurationException e) {
	    throw new IOException(e.getMessage());
	}
	
    }

    private void _setupIDL(CDLInterface idl) 
	throws IOException {

	// Entries that are neither CDLGrammar nor CDLModule are skipped. The rest are imported in
	// array order, each from its location string.
	ICDLGrammarModelChoice[] contents = idl.getGrammarModel();
	for (int i = 0; i < contents.length; ++i) {
	    ICDLGrammarModelChoice content = contents[i];

	    if (content instanceof CDLGrammar) {
		CDLGrammar iGrammar = (CDLGrammar)content;
		_importRELAX(iGrammar.getLocation());
	    }
	    else if (content instanceof CDLModule) {
		CDLModule iModule = (CDLModule)content;
		_importRELAX(iModule.getLocation());
	    }

	}

    }

    private void _importRELAX(String location) 
	throws IOException {

	RelaxerModel model = (RelaxerModel)model_;	

	// The location may be a file name or a URL name.
	URL url = UURL.getURLFromFileOrURLName(location);
	// The cooked model is built against the model's base URI and is stored first. The expanded
	// model is then derived from it by UERule.buildModel.
	CRelax crelax = URelax.buildCModel(
	    url, model.getBaseURI(), (RelaxerModel)model_);
	model.setCModel(crelax);

	ERelax erelax = UERule.buildModel(crelax);
	model.setEModel(erelax);

    }


    private Document _getCdlDocument(URL url) 
	throws IOException, SAXException, ParserConfigurationException {

	DocumentBuilderFactory factory = 
	    DocumentBuilderFactory.newInstance();
	// Namespace awareness is required: without it, getNamespaceURI returns null and _isCdlElement
	// would reject every element.
	factory.setNamespaceAware(true);
	DocumentBuilder builder = factory.newDocumentBuilder();
	Document doc = builder.parse(url.toString());
	// The copy is built in a fresh, empty document from the same builder.
	Document newDoc = builder.newDocument();
	return _convertCdlDoc(doc, newDoc);

    }


    private Document _convertCdlDoc(Document src, Document dest) {

	Element srcRoot = src.getDocumentElement();
	// A root outside the accepted namespaces yields an empty document with no root element.
	if (!_isCdlElement(srcRoot)) {
	    return dest;
	}

	Element destRoot = _copyElement(srcRoot, dest);
	if (destRoot != null)
	    dest.appendChild(destRoot);
	return dest;

    }


    private Element _copyElement(Element src, Document doc) {

	String qname = src.getTagName();
	String uri = src.getNamespaceURI();

	// Elements outside the accepted namespaces are dropped along with their whole subtree.
	if (!_isCdlElement(src)) {
	    return null;
	}
	else {
	    // Every accepted namespace is mapped onto the first one tested in _isCdlElement, and the
	    // original qualified name and prefix are kept. For example, an element "idl:interface" in
	    // the idl/1.0 namespace becomes "idl:interface" in that first namespace.
	    uri = "http://www.qualeza.org/xmlns/cdl";
	}

	Element dest = doc.createElementNS(uri, qname);


	//--- 属性のコピー

	NamedNodeMap srcAttrs = src.getAttributes();
	int nSrcAttrs = srcAttrs.getLength();
	for (int i = 0; i < nSrcAttrs; ++i) {
	    Attr srcAttr = (Attr)srcAttrs.item(i);

	    String attrUri = srcAttr.getNamespaceURI();
	    String attrQname = srcAttr.getName();
	    String value = srcAttr.getValue();
	    // Attributes with no namespace, or an empty one, use setAttribute; all others keep their
	    // namespace through setAttributeNS.
	    if (attrUri == null || "".equals(attrUri)) {
		dest.setAttribute(attrQname, value);
	    }
	    else {
		dest.setAttributeNS(attrUri, attrQname, value);
	    }

	}


	//--- 子供のコピー

	NodeList srcContents = src.getChildNodes();
	int nSrcContents = srcContents.getLength();
	for (int i = 0; i < nSrcContents; ++i) {
	    Node child = srcContents.item(i);
	    // Only element and text children are copied. Comments and processing instructions are
	    // dropped, and CDATA sections, being Text, become plain text nodes.
	    if (child instanceof Element) {
		Element element = _copyElement((Element)child, doc);
		if (element != null) {
		    dest.appendChild(element);
		}
	    }
	    else if (child instanceof Text) {
		Text text = (Text)child;
		dest.appendChild(doc.createTextNode(text.getData()));
	    }

	}

	return dest;

    }

    private boolean _isCdlElement(Element element) {
	// An element with no namespace has a null URI and is never accepted.
	String uri = element.getNamespaceURI();
	return 
	    ("http://www.qualeza.org/xmlns/cdl".equals(uri))
	    || ("http://www.qualeza.org/xmlns/cdl/1.0".equals(uri))
	    || ("http://www.qualeza.org/xmlns/idl/1.0".equals(uri));
    }

}
