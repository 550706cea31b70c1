/*
 * Builds test-script node objects (testcases, tests, bodies, invoke, value and assert nodes, plus
 * a few helper types) from XML sources, from DOM nodes, from an RStack, or by copying an existing
 * node. Every XML entry point first parses its input with UJAXP.getDocument, passing the factory's
 * errorHandler and entityResolver fields, and the String-URI entry points also pass baseUri, so
 * those fields should be set before parsing starts. Each method then gets a fresh, empty node from
 * the matching no-argument createX call, hands the source to one of that node's setup overloads,
 * and returns the node. The generic create methods choose the node type at run time, by instanceof
 * for objects and by each type's static isMatch for DOM elements, and return null when nothing
 * matches. The typed createX methods fix the node type in advance and skip that check.
 */
package org.qualeza.framework.testScript.rTestScript;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds the parser settings that every parsing entry point shares and implements the source-type
 * overloads on top of the no-argument createX calls. Apart from RString, it never constructs a
 * node itself, so a subclass that overrides those calls changes the class that every overload
 * returns.
 */
public abstract class AbstractTestScriptFactory implements ITestScriptFactory {
	/**
	 * Passed unchanged to each UJAXP.getDocument call in this class and read again at the moment
	 * of each parse, so a new handler affects only parses that start afterwards. It stays null
	 * until setErrorHandler is called, and null is passed on as is.
	 */
	protected ErrorHandler errorHandler;
	/**
	 * Like errorHandler, handed to each parse exactly as stored, including null when never set,
	 * and read afresh on every call rather than captured when the factory is built.
	 */
	protected EntityResolver entityResolver;
	/**
	 * Only the String-URI overloads hand this to UJAXP.getDocument, together with the uri. The
	 * File, URL, InputStream, InputSource and Reader overloads never read it, so setting it has no
	 * effect on them.
	 */
	protected String baseUri;

	/**
	 * <p>
	 * Set the SAX error handler.
	 * </p>
	 * 
	 * @param errorHandler
	 *            Error handler for SAX
	 */
	public void setErrorHandler(ErrorHandler errorHandler) {
		// Plain assignment with no check: null is accepted and puts the factory back into the
		// unset state, and only parses started afterwards see the change.
		this.errorHandler = errorHandler;
	}

	/**
	 * <p>
	 * Return the SAX error handler.
	 * </p>
	 * 
	 * @return Error handler for SAX, if not set will return null
	 */
	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	/**
	 * <p>
	 * Set the SAX entity resolver.
	 * </p>
	 * 
	 * @param entityResolver
	 *            Entity resolver for SAX
	 */
	public void setEntityResolver(EntityResolver entityResolver) {
		// Plain assignment with no validation. The new resolver is used from the next parse
		// onward, and passing null returns to the unset state.
		this.entityResolver = entityResolver;
	}

	/**
	 * <p>
	 * Return the SAX entity resolver.
	 * </p>
	 * 
	 * @return Entity resolver for SAX, if not set will return null
	 */
	public EntityResolver getEntityResolver() {
		return entityResolver;
	}

	/**
	 * <p>
	 * Set the base URI for reference.
	 * </p>
	 * 
	 * @param baseUri
	 *            Base URI
	 */
	public void setBaseUri(String baseUri) {
		// Stored without validation or normalisation, so the string reaches UJAXP exactly as given
		// the next time a String-URI overload runs.
		this.baseUri = baseUri;
	}

	/**
	 * <p>
	 * Return the base URI.
	 * </p>
	 * 
	 * @return Base URI, if not set will return null
	 */
	public String getBaseUri() {
		return baseUri;
	}



	/**
	 * Parses the file, then defers to create(Document), which chooses the node type from the root
	 * element alone. Parse failures propagate as the declared exceptions because nothing here
	 * catches them, and a root that no node type accepts makes this return null rather than throw.
	 */
	public Object create(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		return create(doc);
	}

	/**
	 * Same parse-then-dispatch flow as create(File), except that the uri and the current baseUri
	 * go to UJAXP together. baseUri is read at call time, so calling setBaseUri between two calls
	 * with the same uri changes what the second call passes to the parser.
	 */
	public Object create(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		return create(doc);
	}

	/**
	 * Parses the resource behind the URL and dispatches on its root element. baseUri is not
	 * consulted, and the result is null when the root matches no node type.
	 */
	public Object create(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		return create(doc);
	}

	/**
	 * The stream goes straight to the parser. This method neither closes it nor catches a read
	 * error, so closing it remains the caller's job, and an unrecognised root again yields null.
	 */
	public Object create(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		return create(doc);
	}

	/**
	 * Whatever the InputSource carries is passed to UJAXP as is, and baseUri is not added. The
	 * parsed root is then dispatched exactly as in create(Document).
	 */
	public Object create(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		return create(doc);
	}

	/**
	 * Character-based counterpart of create(InputStream). The reader is left open by this method,
	 * and the parsed root is dispatched through create(Document).
	 */
	public Object create(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		return create(doc);
	}

    /**
     * Copies an existing node: the first instanceof test the source passes decides which fresh
     * node is made and which typed setup overload copies from the source. If one listed type
     * extends another, the earlier branch captures the subtype, so the order matters when a branch
     * is added. TSExpression and the helper types near the end of this class are not listed, so a
     * copy of one of them made through this method comes back as null.
     */
    public Object create(Object source) {
        if (source instanceof TSTestcase) {
            TSTestcase node = createTSTestcase();
            // The cast is what makes the call resolve to the setup overload that takes a
            // TSTestcase. It cannot fail, because the instanceof test above has just succeeded.
            node.setup((TSTestcase)source);
            return node;
        } else if (source instanceof TSTest) {
            TSTest node = createTSTest();
            node.setup((TSTest)source);
            return node;
        } else if (source instanceof TSBody) {
            TSBody node = createTSBody();
            node.setup((TSBody)source);
            return node;
        } else if (source instanceof TSInvokeObject) {
            TSInvokeObject node = createTSInvokeObject();
            node.setup((TSInvokeObject)source);
            return node;
        } else if (source instanceof TSIn) {
            TSIn node = createTSIn();
            node.setup((TSIn)source);
            return node;
        } else if (source instanceof TSValueElement) {
            TSValueElement node = createTSValueElement();
            node.setup((TSValueElement)source);
            return node;
        } else if (source instanceof TSAny) {
            TSAny node = createTSAny();
            node.setup((TSAny)source);
            return node;
        } else if (source instanceof TSInvokeService) {
            TSInvokeService node = createTSInvokeService();
            node.setup((TSInvokeService)source);
            return node;
        } else if (source instanceof TSAssert) {
            TSAssert node = createTSAssert();
            node.setup((TSAssert)source);
            return node;
        } else if (source instanceof TSAssertReturn) {
            TSAssertReturn node = createTSAssertReturn();
            node.setup((TSAssertReturn)source);
            return node;
        } else if (source instanceof TSAssertException) {
            TSAssertException node = createTSAssertException();
            node.setup((TSAssertException)source);
            return node;
        } else {
        
          // Reached for a null source, which fails every instanceof test, and for any type not
          // listed. Callers get null rather than an exception and must check for it.
          return null;
        }
    }

	/**
	 * Dispatches on the root element only. A null doc throws NullPointerException at
	 * getDocumentElement. This path gives setup the root Element, whereas the typed
	 * createX(Document) methods give setup the whole Document.
	 */
	public Object create(Document doc) throws IOException, SAXException,
			ParserConfigurationException {
		Element element = doc.getDocumentElement();
		return create(element);
	}

	/**
	 * Asks each node type's static isMatch in a fixed order and builds the first type that accepts
	 * the element, so when two types would both accept an element, the earlier test wins. For
	 * example, an element accepted by both TSValueElement.isMatch and TSAny.isMatch becomes a
	 * TSValueElement, because that test runs first.
	 */
	public Object create(Element element) throws IOException, SAXException,
			ParserConfigurationException {
        
            // The chosen node's setup is given the same element that isMatch accepted, so the type
            // test and the filling-in always see the same node.
            if (TSTestcase.isMatch(element)) {
                TSTestcase node = createTSTestcase();
                node.setup(element);
                return node;
            } else if (TSTest.isMatch(element)) {
                TSTest node = createTSTest();
                node.setup(element);
                return node;
            } else if (TSBody.isMatch(element)) {
                TSBody node = createTSBody();
                node.setup(element);
                return node;
            } else if (TSInvokeObject.isMatch(element)) {
                TSInvokeObject node = createTSInvokeObject();
                node.setup(element);
                return node;
            } else if (TSIn.isMatch(element)) {
                TSIn node = createTSIn();
                node.setup(element);
                return node;
            } else if (TSValueElement.isMatch(element)) {
                TSValueElement node = createTSValueElement();
                node.setup(element);
                return node;
            } else if (TSAny.isMatch(element)) {
                TSAny node = createTSAny();
                node.setup(element);
                return node;
            } else if (TSInvokeService.isMatch(element)) {
                TSInvokeService node = createTSInvokeService();
                node.setup(element);
                return node;
            } else if (TSAssert.isMatch(element)) {
                TSAssert node = createTSAssert();
                node.setup(element);
                return node;
            } else if (TSAssertReturn.isMatch(element)) {
                TSAssertReturn node = createTSAssertReturn();
                node.setup(element);
                return node;
            } else if (TSAssertException.isMatch(element)) {
                TSAssertException node = createTSAssertException();
                node.setup(element);
                return node;
            } else {
                
            
        // An element that no type accepts yields null instead of an error, and create(Document)
        // and every parsing overload of create pass that null straight back to their callers.
        return null;
        }
	}


	/**
	 * Parses the file and fills a fresh TSTestcase from the whole Document, without asking
	 * TSTestcase.isMatch whether the root fits. Any such check happens, if at all, inside setup.
	 * This differs from create(File), which picks the node type from the root.
	 */
	public TSTestcase createTSTestcase(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		// setup receives the Document itself, so the setup(Document) overload runs here, not the
		// setup(Element) overload that create(Element) uses.
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	/**
	 * Same parse-then-setup steps as createTSTestcase(File), producing a TSTest whatever the root
	 * element is. The same pattern repeats for each node type down to
	 * createTSAssertException(File).
	 */
	public TSTest createTSTest(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	/**
	 * Last of the File-based typed methods. Like the others in this group, it ignores baseUri, and
	 * any parse failure propagates before a node is created.
	 */
	public TSAssertException createTSAssertException(File file) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(file, 0, errorHandler, entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * Same steps as createTSTestcase(File), but the uri is resolved together with baseUri, which
	 * is read at the moment of the call. The remaining String-URI methods in this group differ
	 * only in the node type they build.
	 */
	public TSTestcase createTSTestcase(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		// This and the other String-URI calls are the only parse calls in the class that pass
		// baseUri.
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	public TSTest createTSTest(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, baseUri, 0, errorHandler,
				entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * URL-based variant: baseUri is not used, and the Document is handed whole to setup, without
	 * an isMatch check on its root.
	 */
	public TSTestcase createTSTestcase(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	public TSTest createTSTest(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0, errorHandler, entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * InputStream-based variant. The stream is parsed and then left open by this method, and the
	 * node type is fixed by the method name rather than by the root element.
	 */
	public TSTestcase createTSTestcase(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	public TSTest createTSTest(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0, errorHandler, entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * InputSource-based variant. Whatever system id or encoding the source holds travels to UJAXP
	 * unchanged, and baseUri is not consulted.
	 */
	public TSTestcase createTSTestcase(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	public TSTest createTSTest(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 0, errorHandler, entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * Reader-based variant. The reader is not closed here, and a parse failure propagates before
	 * any node is created.
	 */
	public TSTestcase createTSTestcase(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSTestcase tSTestcase_ = createTSTestcase();
		tSTestcase_.setup(doc);
		return tSTestcase_;
	}

	public TSTest createTSTest(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSTest tSTest_ = createTSTest();
		tSTest_.setup(doc);
		return tSTest_;
	}

	public TSBody createTSBody(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSBody tSBody_ = createTSBody();
		tSBody_.setup(doc);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		tSInvokeObject_.setup(doc);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSIn tSIn_ = createTSIn();
		tSIn_.setup(doc);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSValueElement tSValueElement_ = createTSValueElement();
		tSValueElement_.setup(doc);
		return tSValueElement_;
	}

	public TSAny createTSAny(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSAny tSAny_ = createTSAny();
		tSAny_.setup(doc);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		tSInvokeService_.setup(doc);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSAssert tSAssert_ = createTSAssert();
		tSAssert_.setup(doc);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		tSAssertReturn_.setup(doc);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0, errorHandler, entityResolver);
		final TSAssertException tSAssertException_ = createTSAssertException();
		tSAssertException_.setup(doc);
		return tSAssertException_;
	}



	/**
	 * Builds a new TSTestcase and lets setup copy from the given one. The Object local and the
	 * cast back to TSTestcase do not change the outcome: the cast is to the parameter's own type,
	 * so it succeeds for any argument, including null, and the call still resolves to
	 * setup(TSTestcase). A null source is passed to setup unchanged.
	 */
	public TSTestcase createTSTestcase(TSTestcase source) {
		final TSTestcase tSTestcase_ = createTSTestcase();
		// Widening to Object and casting back has no effect at run time; the cast only keeps the
		// call bound to the copying overload of setup.
		final Object source_ = source;
		tSTestcase_.setup((TSTestcase)source_);
		return tSTestcase_;
	}

	public TSTest createTSTest(TSTest source) {
		final TSTest tSTest_ = createTSTest();
		final Object source_ = source;
		tSTest_.setup((TSTest)source_);
		return tSTest_;
	}

	public TSBody createTSBody(TSBody source) {
		final TSBody tSBody_ = createTSBody();
		final Object source_ = source;
		tSBody_.setup((TSBody)source_);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(TSInvokeObject source) {
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		final Object source_ = source;
		tSInvokeObject_.setup((TSInvokeObject)source_);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(TSIn source) {
		final TSIn tSIn_ = createTSIn();
		final Object source_ = source;
		tSIn_.setup((TSIn)source_);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(TSValueElement source) {
		final TSValueElement tSValueElement_ = createTSValueElement();
		final Object source_ = source;
		tSValueElement_.setup((TSValueElement)source_);
		return tSValueElement_;
	}

	public TSAny createTSAny(TSAny source) {
		final TSAny tSAny_ = createTSAny();
		final Object source_ = source;
		tSAny_.setup((TSAny)source_);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(TSInvokeService source) {
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		final Object source_ = source;
		tSInvokeService_.setup((TSInvokeService)source_);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(TSAssert source) {
		final TSAssert tSAssert_ = createTSAssert();
		final Object source_ = source;
		tSAssert_.setup((TSAssert)source_);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(TSAssertReturn source) {
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		final Object source_ = source;
		tSAssertReturn_.setup((TSAssertReturn)source_);
		return tSAssertReturn_;
	}

	/**
	 * Copy variant for TSAssertException. Unlike create(Object), no instanceof chain runs, so a
	 * null source reaches setup instead of producing a null result.
	 */
	public TSAssertException createTSAssertException(TSAssertException source) {
		final TSAssertException tSAssertException_ = createTSAssertException();
		final Object source_ = source;
		tSAssertException_.setup((TSAssertException)source_);
		return tSAssertException_;
	}



	/**
	 * Hands the whole Document to setup(Document). The Object local and the cast back to Document
	 * select that overload and can never fail. A null doc is passed on as is, unlike
	 * create(Document), which would throw at getDocumentElement.
	 */
	public TSTestcase createTSTestcase(Document doc) {
		final TSTestcase tSTestcase_ = createTSTestcase();
		// The assignment to Object followed by the cast is needed only for overload selection;
		// removing both leaves the same setup(Document) call.
		final Object source = doc;
		tSTestcase_.setup((Document)source);
		return tSTestcase_;
	}

	public TSTest createTSTest(Document doc) {
		final TSTest tSTest_ = createTSTest();
		final Object source = doc;
		tSTest_.setup((Document)source);
		return tSTest_;
	}

	public TSBody createTSBody(Document doc) {
		final TSBody tSBody_ = createTSBody();
		final Object source = doc;
		tSBody_.setup((Document)source);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(Document doc) {
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		final Object source = doc;
		tSInvokeObject_.setup((Document)source);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(Document doc) {
		final TSIn tSIn_ = createTSIn();
		final Object source = doc;
		tSIn_.setup((Document)source);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(Document doc) {
		final TSValueElement tSValueElement_ = createTSValueElement();
		final Object source = doc;
		tSValueElement_.setup((Document)source);
		return tSValueElement_;
	}

	public TSAny createTSAny(Document doc) {
		final TSAny tSAny_ = createTSAny();
		final Object source = doc;
		tSAny_.setup((Document)source);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(Document doc) {
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		final Object source = doc;
		tSInvokeService_.setup((Document)source);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(Document doc) {
		final TSAssert tSAssert_ = createTSAssert();
		final Object source = doc;
		tSAssert_.setup((Document)source);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(Document doc) {
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		final Object source = doc;
		tSAssertReturn_.setup((Document)source);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(Document doc) {
		final TSAssertException tSAssertException_ = createTSAssertException();
		final Object source = doc;
		tSAssertException_.setup((Document)source);
		return tSAssertException_;
	}



	/**
	 * Unlike create(Element), no isMatch test runs: the caller chooses the node type, and any
	 * element, even one that another type would match first, is passed to setup.
	 */
	public TSTestcase createTSTestcase(Element element) {
		final TSTestcase tSTestcase_ = createTSTestcase();
		final Object source = element;
		tSTestcase_.setup((Element)source);
		return tSTestcase_;
	}

	public TSTest createTSTest(Element element) {
		final TSTest tSTest_ = createTSTest();
		final Object source = element;
		tSTest_.setup((Element)source);
		return tSTest_;
	}

	public TSBody createTSBody(Element element) {
		final TSBody tSBody_ = createTSBody();
		final Object source = element;
		tSBody_.setup((Element)source);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(Element element) {
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		final Object source = element;
		tSInvokeObject_.setup((Element)source);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(Element element) {
		final TSIn tSIn_ = createTSIn();
		final Object source = element;
		tSIn_.setup((Element)source);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(Element element) {
		final TSValueElement tSValueElement_ = createTSValueElement();
		final Object source = element;
		tSValueElement_.setup((Element)source);
		return tSValueElement_;
	}

	public TSAny createTSAny(Element element) {
		final TSAny tSAny_ = createTSAny();
		final Object source = element;
		tSAny_.setup((Element)source);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(Element element) {
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		final Object source = element;
		tSInvokeService_.setup((Element)source);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(Element element) {
		final TSAssert tSAssert_ = createTSAssert();
		final Object source = element;
		tSAssert_.setup((Element)source);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(Element element) {
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		final Object source = element;
		tSAssertReturn_.setup((Element)source);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(Element element) {
		final TSAssertException tSAssertException_ = createTSAssertException();
		final Object source = element;
		tSAssertException_.setup((Element)source);
		return tSAssertException_;
	}



	/**
	 * Fills a fresh node from an RStack through the node's setup(RStack). How the stack is read is
	 * decided by that setup, and neither generic create method ever reaches this path.
	 */
	public TSTestcase createTSTestcase(RStack stack) {
		final TSTestcase tSTestcase_ = createTSTestcase();
		final Object source = stack;
		tSTestcase_.setup((RStack)source);
		return tSTestcase_;
	}

	public TSTest createTSTest(RStack stack) {
		final TSTest tSTest_ = createTSTest();
		final Object source = stack;
		tSTest_.setup((RStack)source);
		return tSTest_;
	}

	public TSBody createTSBody(RStack stack) {
		final TSBody tSBody_ = createTSBody();
		final Object source = stack;
		tSBody_.setup((RStack)source);
		return tSBody_;
	}

	public TSInvokeObject createTSInvokeObject(RStack stack) {
		final TSInvokeObject tSInvokeObject_ = createTSInvokeObject();
		final Object source = stack;
		tSInvokeObject_.setup((RStack)source);
		return tSInvokeObject_;
	}

	public TSIn createTSIn(RStack stack) {
		final TSIn tSIn_ = createTSIn();
		final Object source = stack;
		tSIn_.setup((RStack)source);
		return tSIn_;
	}

	public TSValueElement createTSValueElement(RStack stack) {
		final TSValueElement tSValueElement_ = createTSValueElement();
		final Object source = stack;
		tSValueElement_.setup((RStack)source);
		return tSValueElement_;
	}

	public TSAny createTSAny(RStack stack) {
		final TSAny tSAny_ = createTSAny();
		final Object source = stack;
		tSAny_.setup((RStack)source);
		return tSAny_;
	}

	public TSInvokeService createTSInvokeService(RStack stack) {
		final TSInvokeService tSInvokeService_ = createTSInvokeService();
		final Object source = stack;
		tSInvokeService_.setup((RStack)source);
		return tSInvokeService_;
	}

	public TSAssert createTSAssert(RStack stack) {
		final TSAssert tSAssert_ = createTSAssert();
		final Object source = stack;
		tSAssert_.setup((RStack)source);
		return tSAssert_;
	}

	public TSAssertReturn createTSAssertReturn(RStack stack) {
		final TSAssertReturn tSAssertReturn_ = createTSAssertReturn();
		final Object source = stack;
		tSAssertReturn_.setup((RStack)source);
		return tSAssertReturn_;
	}

	public TSAssertException createTSAssertException(RStack stack) {
		final TSAssertException tSAssertException_ = createTSAssertException();
		final Object source = stack;
		tSAssertException_.setup((RStack)source);
		return tSAssertException_;
	}

	/**
	 * TSExpression is built only from an RStack or by copying. Neither create(Object) nor
	 * create(Element) recognises it, so code that needs one must call these typed methods
	 * directly.
	 */
	public TSExpression createTSExpression(RStack stack) {
		final TSExpression tSExpression_ = createTSExpression();
		final Object source = stack;
		tSExpression_.setup((RStack)source);
		return tSExpression_;
	}
	/**
	 * Copy counterpart of the RStack variant above. The cast back to TSExpression cannot fail and
	 * keeps the call on setup(TSExpression).
	 */
	public TSExpression createTSExpression(TSExpression source) {
		final TSExpression tSExpression_ = createTSExpression();
		final Object source_ = source;
		tSExpression_.setup((TSExpression)source_);
		return tSExpression_;
	}

	/**
	 * Like TSExpression, TSValueExpressionValue has no XML or DOM entry point in this class: it is
	 * made from an RStack here, or copied by the overload below.
	 */
	public TSValueExpressionValue createTSValueExpressionValue(RStack stack) {
		final TSValueExpressionValue tSValueExpressionValue_ = createTSValueExpressionValue();
		final Object source = stack;
		tSValueExpressionValue_.setup((RStack)source);
		return tSValueExpressionValue_;
	}
	/**
	 * Builds the attribute-holding helper for value elements from an RStack. The generic create
	 * methods never produce this type.
	 */
	public TSValueElementAnyAttr createTSValueElementAnyAttr(RStack stack) {
		final TSValueElementAnyAttr tSValueElementAnyAttr_ = createTSValueElementAnyAttr();
		final Object source = stack;
		tSValueElementAnyAttr_.setup((RStack)source);
		return tSValueElementAnyAttr_;
	}
	/**
	 * RStack-based construction of the attribute helper for TSAny. As with the other helpers, the
	 * fresh instance comes from the no-argument call and is filled by setup(RStack).
	 */
	public TSAnyAnyAttr createTSAnyAnyAttr(RStack stack) {
		final TSAnyAnyAttr tSAnyAnyAttr_ = createTSAnyAnyAttr();
		final Object source = stack;
		tSAnyAnyAttr_.setup((RStack)source);
		return tSAnyAnyAttr_;
	}

	/**
	 * Copies a TSValueExpressionValue into a new instance. The widening to Object and cast back
	 * leave the call on setup(TSValueExpressionValue), and a null source is passed to setup
	 * unchanged.
	 */
	public TSValueExpressionValue createTSValueExpressionValue(TSValueExpressionValue source) {
		final TSValueExpressionValue tSValueExpressionValue_ = createTSValueExpressionValue();
		final Object source_ = source;
		tSValueExpressionValue_.setup((TSValueExpressionValue)source_);
		return tSValueExpressionValue_;
	}
	/**
	 * Copy variant for TSValueElementAnyAttr. create(Object) does not handle this type, so this is
	 * the class's way to copy one.
	 */
	public TSValueElementAnyAttr createTSValueElementAnyAttr(TSValueElementAnyAttr source) {
		final TSValueElementAnyAttr tSValueElementAnyAttr_ = createTSValueElementAnyAttr();
		final Object source_ = source;
		tSValueElementAnyAttr_.setup((TSValueElementAnyAttr)source_);
		return tSValueElementAnyAttr_;
	}
	/**
	 * Copy variant for TSAnyAnyAttr, following the same create-then-setup order as every other
	 * copy method.
	 */
	public TSAnyAnyAttr createTSAnyAnyAttr(TSAnyAnyAttr source) {
		final TSAnyAnyAttr tSAnyAnyAttr_ = createTSAnyAnyAttr();
		final Object source_ = source;
		tSAnyAnyAttr_.setup((TSAnyAnyAttr)source_);
		return tSAnyAnyAttr_;
	}

	/**
	 * The only type made with new directly instead of through a no-argument factory call.
	 * Overriding this method is therefore how a subclass substitutes a different RString.
	 */
	public RString createRString() {
		return new RString();
	}

	/**
	 * Hands the stack to the RString constructor. No setup call follows, so any reading of the
	 * stack happens in that constructor.
	 */
	public RString createRString(RStack stack) {
		return new RString(stack);
	}
}
