package org.qualeza.framework.testScript.rTestScript;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * ITestScript Document Object-Model (DOM) Factory interface definition.
 */
public interface ITestScriptFactory
{
    /** set error handler */
    public void setErrorHandler(ErrorHandler handler);

    /** return current error handler */
    public ErrorHandler getErrorHandler();

    /** set entity resolver */
    public void setEntityResolver(EntityResolver resolver);

    /** return current entity resolver */
    public EntityResolver getEntityResolver();

    /** set base URI */
    public void setBaseUri(String str);

    /** return base URI */
    public String getBaseUri();

    /** create interface DOM object from file */
    public Object create(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public Object create(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public Object create(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public Object create(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public Object create(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public Object create(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from any object */
    public Object create(Object o);

    /** create interface DOM object from Document object */
    public Object create(Document doc)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Element object */
    public Object create(Element element)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSTestcase createTSTestcase(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSTest createTSTest(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSBody createTSBody(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSInvokeObject createTSInvokeObject(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSIn createTSIn(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSValueElement createTSValueElement(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSAny createTSAny(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSInvokeService createTSInvokeService(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSAssert createTSAssert(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSAssertReturn createTSAssertReturn(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from file */
    public TSAssertException createTSAssertException(File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSTestcase createTSTestcase(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSTest createTSTest(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSBody createTSBody(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSInvokeObject createTSInvokeObject(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSIn createTSIn(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSValueElement createTSValueElement(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSAny createTSAny(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSInvokeService createTSInvokeService(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSAssert createTSAssert(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSAssertReturn createTSAssertReturn(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from filename string */
    public TSAssertException createTSAssertException(String filename)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSTestcase createTSTestcase(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSTest createTSTest(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSBody createTSBody(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSInvokeObject createTSInvokeObject(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSIn createTSIn(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSValueElement createTSValueElement(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSAny createTSAny(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSInvokeService createTSInvokeService(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSAssert createTSAssert(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSAssertReturn createTSAssertReturn(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from URL object */
    public TSAssertException createTSAssertException(URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSTestcase createTSTestcase(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSTest createTSTest(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSBody createTSBody(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSInvokeObject createTSInvokeObject(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSIn createTSIn(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSValueElement createTSValueElement(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSAny createTSAny(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSInvokeService createTSInvokeService(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSAssert createTSAssert(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSAssertReturn createTSAssertReturn(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputStream object */
    public TSAssertException createTSAssertException(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSTestcase createTSTestcase(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSTest createTSTest(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSBody createTSBody(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSInvokeObject createTSInvokeObject(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSIn createTSIn(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSValueElement createTSValueElement(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSAny createTSAny(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSInvokeService createTSInvokeService(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSAssert createTSAssert(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSAssertReturn createTSAssertReturn(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from InputSource object */
    public TSAssertException createTSAssertException(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSTestcase createTSTestcase(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSTest createTSTest(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSBody createTSBody(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSInvokeObject createTSInvokeObject(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSIn createTSIn(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSValueElement createTSValueElement(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSAny createTSAny(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSInvokeService createTSInvokeService(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSAssert createTSAssert(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSAssertReturn createTSAssertReturn(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create interface DOM object from Reader object */
    public TSAssertException createTSAssertException(Reader r)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

    /** create empty interface DOM object */
    public TSTestcase createTSTestcase();

    /** create empty interface DOM object */
    public TSTest createTSTest();

    /** create empty interface DOM object */
    public TSBody createTSBody();

    /** create empty interface DOM object */
    public TSInvokeObject createTSInvokeObject();

    /** create empty interface DOM object */
    public TSIn createTSIn();

    /** create empty interface DOM object */
    public TSValueElement createTSValueElement();

    /** create empty interface DOM object */
    public TSAny createTSAny();

    /** create empty interface DOM object */
    public TSInvokeService createTSInvokeService();

    /** create empty interface DOM object */
    public TSAssert createTSAssert();

    /** create empty interface DOM object */
    public TSAssertReturn createTSAssertReturn();

    /** create empty interface DOM object */
    public TSAssertException createTSAssertException();

    /** create custom interface DOM object */
    public TSTestcase createTSTestcase(TSTestcase old);

    /** create custom interface DOM object */
    public TSTest createTSTest(TSTest old);

    /** create custom interface DOM object */
    public TSBody createTSBody(TSBody old);

    /** create custom interface DOM object */
    public TSInvokeObject createTSInvokeObject(TSInvokeObject old);

    /** create custom interface DOM object */
    public TSIn createTSIn(TSIn old);

    /** create custom interface DOM object */
    public TSValueElement createTSValueElement(TSValueElement old);

    /** create custom interface DOM object */
    public TSAny createTSAny(TSAny old);

    /** create custom interface DOM object */
    public TSInvokeService createTSInvokeService(TSInvokeService old);

    /** create custom interface DOM object */
    public TSAssert createTSAssert(TSAssert old);

    /** create custom interface DOM object */
    public TSAssertReturn createTSAssertReturn(TSAssertReturn old);

    /** create custom interface DOM object */
    public TSAssertException createTSAssertException(TSAssertException old);

    /** create interface DOM object from Document object */
    public TSTestcase createTSTestcase(Document doc);

    /** create interface DOM object from Document object */
    public TSTest createTSTest(Document doc);

    /** create interface DOM object from Document object */
    public TSBody createTSBody(Document doc);

    /** create interface DOM object from Document object */
    public TSInvokeObject createTSInvokeObject(Document doc);

    /** create interface DOM object from Document object */
    public TSIn createTSIn(Document doc);

    /** create interface DOM object from Document object */
    public TSValueElement createTSValueElement(Document doc);

    /** create interface DOM object from Document object */
    public TSAny createTSAny(Document doc);

    /** create interface DOM object from Document object */
    public TSInvokeService createTSInvokeService(Document doc);

    /** create interface DOM object from Document object */
    public TSAssert createTSAssert(Document doc);

    /** create interface DOM object from Document object */
    public TSAssertReturn createTSAssertReturn(Document doc);

    /** create interface DOM object from Document object */
    public TSAssertException createTSAssertException(Document doc);

    /** create interface DOM object from Element object */
    public TSTestcase createTSTestcase(Element element);

    /** create interface DOM object from Element object */
    public TSTest createTSTest(Element element);

    /** create interface DOM object from Element object */
    public TSBody createTSBody(Element element);

    /** create interface DOM object from Element object */
    public TSInvokeObject createTSInvokeObject(Element element);

    /** create interface DOM object from Element object */
    public TSIn createTSIn(Element element);

    /** create interface DOM object from Element object */
    public TSValueElement createTSValueElement(Element element);

    /** create interface DOM object from Element object */
    public TSAny createTSAny(Element element);

    /** create interface DOM object from Element object */
    public TSInvokeService createTSInvokeService(Element element);

    /** create interface DOM object from Element object */
    public TSAssert createTSAssert(Element element);

    /** create interface DOM object from Element object */
    public TSAssertReturn createTSAssertReturn(Element element);

    /** create interface DOM object from Element object */
    public TSAssertException createTSAssertException(Element element);

    /** create interface DOM object from RStack object */
    public TSTestcase createTSTestcase(RStack stack);

    /** create interface DOM object from RStack object */
    public TSTest createTSTest(RStack stack);

    /** create interface DOM object from RStack object */
    public TSBody createTSBody(RStack stack);

    /** create interface DOM object from RStack object */
    public TSInvokeObject createTSInvokeObject(RStack stack);

    /** create interface DOM object from RStack object */
    public TSIn createTSIn(RStack stack);

    /** create interface DOM object from RStack object */
    public TSValueElement createTSValueElement(RStack stack);

    /** create interface DOM object from RStack object */
    public TSAny createTSAny(RStack stack);

    /** create interface DOM object from RStack object */
    public TSInvokeService createTSInvokeService(RStack stack);

    /** create interface DOM object from RStack object */
    public TSAssert createTSAssert(RStack stack);

    /** create interface DOM object from RStack object */
    public TSAssertReturn createTSAssertReturn(RStack stack);

    /** create interface DOM object from RStack object */
    public TSAssertException createTSAssertException(RStack stack);

    /**
     * create empty TSExpression object. Unlike the element types above, TSExpression has no File,
     * String, URL, stream, reader, Document or Element overloads here. It can only be built empty,
     * from an RStack, or from an existing TSExpression. The missing public modifier changes
     * nothing, since interface methods are implicitly public.
     */
    TSExpression createTSExpression();

    /**
     * create TSExpression object from RStack object. Like every RStack overload in this interface,
     * it declares no checked exceptions, so an implementation cannot throw IOException,
     * SAXException or ParserConfigurationException from it and must report failures through
     * unchecked exceptions.
     */
    TSExpression createTSExpression(RStack stack);

    /**
     * create custom TSExpression object from an existing one, matching the other "old" overloads
     * declared above.
     */
    TSExpression createTSExpression(TSExpression old);

    /**
     * create empty TSValueExpressionValue object. This type, TSValueElementAnyAttr and
     * TSAnyAnyAttr each get the same three forms (empty, from RStack, from an existing object) and
     * no parsing overloads.
     */
    TSValueExpressionValue createTSValueExpressionValue();

    /**
     * create empty TSValueElementAnyAttr object. Only the empty, RStack and existing-object forms
     * are offered for this type.
     */
    TSValueElementAnyAttr createTSValueElementAnyAttr();

    /**
     * create empty TSAnyAnyAttr object. Only the empty, RStack and existing-object forms are
     * offered for this type.
     */
    TSAnyAnyAttr createTSAnyAnyAttr();

    /**
     * create TSValueExpressionValue object from RStack object. No checked exceptions are declared,
     * so failures must surface unchecked.
     */
    TSValueExpressionValue createTSValueExpressionValue(RStack stack);

    /**
     * create TSValueElementAnyAttr object from RStack object. No checked exceptions are declared,
     * so failures must surface unchecked.
     */
    TSValueElementAnyAttr createTSValueElementAnyAttr(RStack stack);

    /**
     * create TSAnyAnyAttr object from RStack object. No checked exceptions are declared, so
     * failures must surface unchecked.
     */
    TSAnyAnyAttr createTSAnyAnyAttr(RStack stack);

    /**
     * create custom TSValueExpressionValue object from an existing one, matching the other "old"
     * overloads.
     */
    TSValueExpressionValue createTSValueExpressionValue(TSValueExpressionValue old);

    /**
     * create custom TSValueElementAnyAttr object from an existing one, matching the other "old"
     * overloads.
     */
    TSValueElementAnyAttr createTSValueElementAnyAttr(TSValueElementAnyAttr old);

    /**
     * create custom TSAnyAnyAttr object from an existing one, matching the other "old" overloads.
     */
    TSAnyAnyAttr createTSAnyAnyAttr(TSAnyAnyAttr old);

    /**
     * create RString object from RStack object. This is the only RString factory method in the
     * interface, with no empty or existing-object form. It declares no checked exceptions.
     */
    RString createRString(RStack stack);

}
