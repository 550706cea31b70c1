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

/**
 * <b>ejb-ql_XMLSchema</b>
 */
public class EejEjbQl 
implements Serializable, Cloneable {

    /**
     * content_ holds the query text and id_ the optional id attribute. Either may be null.
     */
    private String content_;
    private String id_;


    /** <b>ejb-ql_XMLSchema</b> */
    public EejEjbQl() {

    }


    /** <b>ejb-ql_XMLSchema</b> */
    public EejEjbQl(
        EejEjbQl source
    ) {
        // Copy constructor. Both Strings are shared rather than copied.
        setup(source);
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public EejEjbQl(
        RStack stack
    ) {
        // Consumes the next element from the caller's stack.
        setup(stack);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param doc Document (must not be null).
     *
     */
    public EejEjbQl(
        Document doc
    ) {
        // doc must not be null. Its root element is read without a tag-name check.
        setup(doc.getDocumentElement());
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public EejEjbQl(
        Element element
    ) {
        setup(element);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param file XML document file (must not be null).
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        File file
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param uri URI of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        String uri
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param url URL of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        URL url
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param in Data Stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        InputStream in
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param is Data Stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        InputSource is
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param reader Data Stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public EejEjbQl(
        Reader reader
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }



    /** <b>ejb-ql_XMLSchema</b> */
    public void setup(
        EejEjbQl source
    ) {
        // Null values are copied as well, so both fields here are always replaced.
        setContent(
            source.getContent()
        );
        setId(
            source.getId()
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param doc Document (must not be null).
     *
     */
    public void setup(
        Document doc
    ) {
        setup(doc.getDocumentElement());
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public void setup(
        Element element
    ) {
        init(element);
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public void setup(
        RStack stack
    ) {
        // Pops from the caller's stack. Use isMatch(stack) first when the top element may be
        // something else.
        init(stack.popElement());
    }


    /**
     * Reads the text content and the id attribute. The tag name is not verified.
     */
    private void init(
        Element element
    ) {

        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(
            element
        );

        id_ = URelaxer.getAttributePropertyAsString(
            element,
            "id"
        );
    }


    /**
     * Built through the copy constructor, not super.clone().
     */
    public Object clone() {
        return new EejEjbQl(
            this
        );
    }


    public void makeElement(
        Node parent
    ) {

        Document doc = null;
        // Under DOM, getOwnerDocument() is null for a Document, so a Document parent serves as the
        // factory itself.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb-ql");



        URelaxer.setElementPropertyByString(
            element,
            content_
        );



        // The id attribute is added only when set, as in the text output.
        if (id_ != null) {

            URelaxer.setAttributePropertyByString(
                element,
                "id",
                id_
            );
        }















        // The finished element is attached to parent last.
        parent.appendChild(
            element
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param file XML document file (must not be null).
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        File file
    )
    throws IOException, SAXException, ParserConfigurationException {

        // The File is converted to a URL and parsed through the URL path.
        setup(
            file.toURL()
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param uri URI of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        String uri
    )
    throws IOException, SAXException, ParserConfigurationException {

        // The parsed root element is used whatever its name.
        setup(
            UJAXP.getDocument(
                uri,
                0
            )
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param url URL of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        URL url
    )
    throws IOException, SAXException, ParserConfigurationException {

        setup(
            UJAXP.getDocument(
                url,
                0
            )
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param in Data Stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        InputStream in
    )
    throws IOException, SAXException, ParserConfigurationException {

        setup(
            UJAXP.getDocument(
                in,
                0
            )
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param is Data Stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        InputSource is
    )
    throws IOException, SAXException, ParserConfigurationException {

        setup(
            UJAXP.getDocument(
                is,
                0
            )
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param reader Data stream of XML document.
     *
     * @exception IOException I/O Error occurred.
     *
     * @exception SAXException Processing Error occurred.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public void setup(
        Reader reader
    )
    throws IOException, SAXException, ParserConfigurationException {

        setup(
            UJAXP.getDocument(
                reader,
                0
            )
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @return Document Document.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public Document makeDocument()
    throws ParserConfigurationException {

        // A new document whose root is this ejb-ql element.
        Document doc = UJAXP.makeDocument();
        makeElement(
            doc
        );

        return doc;
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public final String getContent() {
        return content_;
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public final void setContent(String content) {
        content_ = content;
    }

    /** <b>ejb-ql_XMLSchema</b> */
    public final String getId() {
        return id_;
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public final void setId(String id) {
        id_ = id;
    }

    /**
     * The text starts with the element tag, with no XML declaration in front.
     */
    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();
        makeTextElement(
            buffer
        );

        return new String(
            buffer
        );
    }


    public void makeTextElement(
        StringBuffer buffer
    ) {

        // All three makeTextElement overloads must produce the same text. Change them together.
        buffer.append("<ejb-ql");


        if (id_ != null) {

            buffer.append(
                " id=\""
            );


            // The id is placed in double quotes, hence the attribute escaper.
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );

            buffer.append(
                "\""
            );
        }


        buffer.append(">");



        // Query text is written as element content, so it goes through the character-data escaper
        // rather than the attribute one.
        buffer.append(
            URelaxer.escapeCharData(
                URelaxer.getString(
                    getContent()
                )
            )
        );





        buffer.append("</ejb-ql>");
    }


    /**
     * IOExceptions propagate from the Writer, and output may be partly written when one occurs.
     */
    public void makeTextElement(
        Writer buffer
    )
    throws IOException {

        buffer.write("<ejb-ql");


        if (id_ != null) {

            buffer.write(
                " id=\""
            );


            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );

            buffer.write(
                "\""
            );
        }


        buffer.write(">");



        buffer.write(
            URelaxer.escapeCharData(
                URelaxer.getString(
                    getContent()
                )
            )
        );





        buffer.write("</ejb-ql>");
    }


    /**
     * PrintWriter does not throw IOException. Failures surface only through checkError().
     */
    public void makeTextElement(
        PrintWriter buffer
    ) {

        buffer.print("<ejb-ql");


        if (id_ != null) {

            buffer.print(
                " id=\""
            );


            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );

            buffer.print(
                "\""
            );
        }


        buffer.print(">");



        buffer.print(
            URelaxer.escapeCharData(
                URelaxer.getString(
                    getContent()
                )
            )
        );





        buffer.print("</ejb-ql>");
    }

    /**
     * Writes nothing. The id is emitted by makeTextElement.
     */
    public void makeTextAttribute(
        StringBuffer buffer
    ) {
    }


    public void makeTextAttribute(
        Writer buffer
    )
    throws IOException {
    }


    public void makeTextAttribute(
        PrintWriter buffer
    ) {
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public String getContentAsString() {
        // Returns the content through URelaxer.getString rather than the raw field.
        return URelaxer.getString(
            getContent()
        );
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public String getIdAsString() {
        return URelaxer.getString(
            getId()
        );
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public void setContentByString(
        String string
    ) {
        setContent(
            string
        );
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public void setIdByString(
        String string
    ) {
        setId(
            string
        );
    }


    /** <b>ejb-ql_XMLSchema</b> */
    public String toString() {
        // Returns Object's default text if building the text throws.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    public static boolean isMatch(
        Element element
    ) {
        // The tag name must match before anything else is examined.
        if (!URelaxer. isTargetElement(element, "ejb-ql")) {
            return false;
        }

        RStack target = new RStack(element);

        boolean match = false;





        // No children are consumed from target, so the match depends only on this check: the fresh
        // stack over the element must count as empty.
        if (!target
            .isEmptyElement()
        ) {
            return false;
        }

        return true;
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param stack Root element will remain unmoved.
     *
     * @return boolean Result.
     *
     */
    public static boolean isMatch(
        RStack stack
    ) {
        // peekElement does not move the stack. Null means nothing is left.
        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        return isMatch(
            element
        );
    }


    /**
     * <b>ejb-ql_XMLSchema</b>
     *
     * @param stack Root element will be popped after parsed when match.
     *
     * @return boolean Result.
     *
     */
    public static boolean isMatchHungry(
        RStack stack
    ) {
        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        if (isMatch(
            element
        )) {

            // The element is popped only when it matches, so a failed test leaves the stack for
            // other candidates.
            stack.popElement();

            return true;
        } else {
            return false;
        }
    }
}
