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
 * <b>ejb-name_XMLSchema</b>
 */
public class EejEjbName 
implements Serializable, Cloneable {

    /**
     * content_ is the element's text and id_ is its optional id attribute. Either may be null.
     */
    private String content_;
    private String id_;


    /** <b>ejb-name_XMLSchema</b> */
    public EejEjbName() {

    }


    /** <b>ejb-name_XMLSchema</b> */
    public EejEjbName(
        EejEjbName source
    ) {
        // Copy constructor. Both fields are Strings and are shared rather than copied.
        setup(source);
    }


    /** <b>ejb-name_XMLSchema</b> */
    public EejEjbName(
        RStack stack
    ) {
        // Consumes the next element from the caller's stack.
        setup(stack);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
     *
     * @param doc Document (must not be null).
     *
     */
    public EejEjbName(
        Document doc
    ) {
        // doc must not be null. Its root element is read and the tag name is not checked.
        setup(doc.getDocumentElement());
    }


    /**
     * <b>ejb-name_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public EejEjbName(
        Element element
    ) {
        setup(element);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        File file
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        String uri
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        URL url
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        InputStream in
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        InputSource is
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
    public EejEjbName(
        Reader reader
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }



    /** <b>ejb-name_XMLSchema</b> */
    public void setup(
        EejEjbName source
    ) {
        // Copies null values too, so every field of this instance is overwritten by source.
        setContent(
            source.getContent()
        );
        setId(
            source.getId()
        );
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
     * <b>ejb-name_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public void setup(
        Element element
    ) {
        init(element);
    }


    /** <b>ejb-name_XMLSchema</b> */
    public void setup(
        RStack stack
    ) {
        // Pops from the caller's stack. Use isMatch(stack) first if the top element might not be
        // ejb-name.
        init(stack.popElement());
    }


    /**
     * Reads the text content and the id attribute. The element's tag name is not checked.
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
        return new EejEjbName(
            this
        );
    }


    public void makeElement(
        Node parent
    ) {

        Document doc = null;
        // A Document has no owner document under DOM, so a Document parent is used directly to
        // create the element.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb-name");



        URelaxer.setElementPropertyByString(
            element,
            content_
        );



        // The id attribute is written only when set, matching the text output.
        if (id_ != null) {

            URelaxer.setAttributePropertyByString(
                element,
                "id",
                id_
            );
        }















        // The element is appended to parent only after its text and attribute are set.
        parent.appendChild(
            element
        );
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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

        // The File is turned into a URL and parsed through the URL path.
        setup(
            file.toURL()
        );
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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

        // The root element of the parsed document is used whatever its name.
        setup(
            UJAXP.getDocument(
                uri,
                0
            )
        );
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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
     * <b>ejb-name_XMLSchema</b>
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
     * <b>ejb-name_XMLSchema</b>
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
     * <b>ejb-name_XMLSchema</b>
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
     * <b>ejb-name_XMLSchema</b>
     *
     * @return Document Document.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public Document makeDocument()
    throws ParserConfigurationException {

        // A new document whose root is this ejb-name element.
        Document doc = UJAXP.makeDocument();
        makeElement(
            doc
        );

        return doc;
    }


    /** <b>ejb-name_XMLSchema</b> */
    public final String getContent() {
        return content_;
    }


    /** <b>ejb-name_XMLSchema</b> */
    public final void setContent(String content) {
        content_ = content;
    }

    /** <b>ejb-name_XMLSchema</b> */
    public final String getId() {
        return id_;
    }


    /** <b>ejb-name_XMLSchema</b> */
    public final void setId(String id) {
        id_ = id;
    }

    /**
     * The text starts directly with the element tag, with no XML declaration in front.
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

        // The three makeTextElement overloads must emit identical text. Change all three together.
        buffer.append("<ejb-name");


        if (id_ != null) {

            buffer.append(
                " id=\""
            );


            // The id sits inside double quotes, so it uses the attribute escaper.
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



        // The content uses the character-data escaper, not the attribute one, because it lands
        // between the tags.
        buffer.append(
            URelaxer.escapeCharData(
                URelaxer.getString(
                    getContent()
                )
            )
        );





        buffer.append("</ejb-name>");
    }


    /**
     * IOExceptions from the Writer propagate, and output may be partly written when one occurs.
     */
    public void makeTextElement(
        Writer buffer
    )
    throws IOException {

        buffer.write("<ejb-name");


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





        buffer.write("</ejb-name>");
    }


    /**
     * PrintWriter does not throw IOException. Check checkError() for write failures.
     */
    public void makeTextElement(
        PrintWriter buffer
    ) {

        buffer.print("<ejb-name");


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





        buffer.print("</ejb-name>");
    }

    /**
     * Writes nothing. The id is emitted inside makeTextElement.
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


    /** <b>ejb-name_XMLSchema</b> */
    public String getContentAsString() {
        // Returns the content through URelaxer.getString rather than the raw field.
        return URelaxer.getString(
            getContent()
        );
    }


    /** <b>ejb-name_XMLSchema</b> */
    public String getIdAsString() {
        return URelaxer.getString(
            getId()
        );
    }


    /** <b>ejb-name_XMLSchema</b> */
    public void setContentByString(
        String string
    ) {
        setContent(
            string
        );
    }


    /** <b>ejb-name_XMLSchema</b> */
    public void setIdByString(
        String string
    ) {
        setId(
            string
        );
    }


    /** <b>ejb-name_XMLSchema</b> */
    public String toString() {
        // Falls back to Object's default text if building the text throws.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    public static boolean isMatch(
        Element element
    ) {
        // The tag name is checked first.
        if (!URelaxer. isTargetElement(element, "ejb-name")) {
            return false;
        }

        RStack target = new RStack(element);

        boolean match = false;





        // Nothing is consumed from target, so this check alone decides the match. It passes only
        // when the fresh stack over the element counts as empty.
        if (!target
            .isEmptyElement()
        ) {
            return false;
        }

        return true;
    }


    /**
     * <b>ejb-name_XMLSchema</b>
     *
     * @param stack Root element will remain unmoved.
     *
     * @return boolean Result.
     *
     */
    public static boolean isMatch(
        RStack stack
    ) {
        // peekElement leaves the stack unmoved. Null means no element is left.
        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        return isMatch(
            element
        );
    }


    /**
     * <b>ejb-name_XMLSchema</b>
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

            // The element is popped only on a match, so a failed test leaves the stack for other
            // candidates.
            stack.popElement();

            return true;
        } else {
            return false;
        }
    }
}
