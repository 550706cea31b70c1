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
 * <b>ejb-local-ref_XMLSchema</b>
 */
public class EejEjbLocalRef 
implements Serializable, Cloneable {

    /**
     * id_ holds the optional id attribute. description_ and ejbLink_ may be null, but ejbRefName_,
     * ejbRefType_, localHome_ and local_ must be set before makeElement or any makeTextElement
     * call, because those calls use them without a null check.
     */
    private String id_;
    private EejDescription description_;
    private EejEjbRefName ejbRefName_;
    private EejEjbRefType ejbRefType_;
    private EejLocalHome localHome_;
    private EejLocal local_;
    private EejEjbLink ejbLink_;


    /** <b>ejb-local-ref_XMLSchema</b> */
    public EejEjbLocalRef() {

    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public EejEjbLocalRef(
        EejEjbLocalRef source
    ) {
        // Copy constructor. setup(EejEjbLocalRef) clones each child object, so later edits to the
        // copy do not reach the source.
        setup(source);
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public EejEjbLocalRef(
        RStack stack
    ) {
        // Consumes the next element from the caller's stack, so the caller's stack moves past this
        // element.
        setup(stack);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
     *
     * @param doc Document (must not be null).
     *
     */
    public EejEjbLocalRef(
        Document doc
    ) {
        // doc must not be null. Only its root element is read, and its tag name is not checked
        // here.
        setup(doc.getDocumentElement());
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public EejEjbLocalRef(
        Element element
    ) {
        setup(element);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        File file
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        String uri
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        URL url
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        InputStream in
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        InputSource is
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
    public EejEjbLocalRef(
        Reader reader
    )
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }



    /** <b>ejb-local-ref_XMLSchema</b> */
    public void setup(
        EejEjbLocalRef source
    ) {
        // The id String is shared rather than cloned.
        setId(
            source.getId()
        );
        // A child that is null in source is skipped, not cleared. Running setup on an instance
        // that already holds values keeps them wherever source has null.
        if (source.description_ != null) {
            setDescription(
                (EejDescription) source.getDescription().clone()
            );
        }
        if (source.ejbRefName_ != null) {

            // Each child is cloned so the two trees never share a mutable child object.
            setEjbRefName(
                (EejEjbRefName) source.getEjbRefName().clone()
            );
        }
        if (source.ejbRefType_ != null) {

            setEjbRefType(
                (EejEjbRefType) source.getEjbRefType().clone()
            );
        }
        if (source.localHome_ != null) {

            setLocalHome(
                (EejLocalHome) source.getLocalHome().clone()
            );
        }
        if (source.local_ != null) {

            setLocal(
                (EejLocal) source.getLocal().clone()
            );
        }
        if (source.ejbLink_ != null) {
            setEjbLink(
                (EejEjbLink) source.getEjbLink().clone()
            );
        }
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
     *
     * @param element Root element of the element tree (must not be null).
     *
     */
    public void setup(
        Element element
    ) {
        init(element);
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public void setup(
        RStack stack
    ) {
        // Pops the element off the caller's stack. Call isMatch(stack) first if the top element
        // might be something else, because init does not check the tag name.
        init(stack.popElement());
    }


    /**
     * Reads the attribute and then the children in schema order: description?, ejb-ref-name,
     * ejb-ref-type, local-home, local, ejb-link?. A missing optional child leaves the existing
     * field value in place, so reusing an instance can carry an earlier description or ejb-link
     * forward.
     */
    private void init(
        Element element
    ) {

        // A private stack over this element's children, so reading them does not move any stack
        // the caller holds.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(
            element,
            "id"
        );


        // The optional child is read only when the top of the stack matches it. Otherwise
        // ejb-ref-name stays on top for the next step.
        if (EejDescription.isMatch(stack)) {

            setDescription(
                new EejDescription(
                    stack
                )
            );
        }


        // The required children are read with no match check, in the order the schema gives.
        // Moving any of these calls would hand a constructor the wrong element.
        setEjbRefName(
            new EejEjbRefName(
                stack
            )
        );


        setEjbRefType(
            new EejEjbRefType(
                stack
            )
        );


        setLocalHome(
            new EejLocalHome(
                stack
            )
        );


        setLocal(
            new EejLocal(
                stack
            )
        );


        // The optional trailing child is read only when it is present.
        if (EejEjbLink.isMatch(stack)) {

            setEjbLink(
                new EejEjbLink(
                    stack
                )
            );
        }
    }


    /**
     * Built through the copy constructor, not super.clone(), so the child objects are cloned too.
     */
    public Object clone() {
        return new EejEjbLocalRef(
            this
        );
    }


    /**
     * Builds the ejb-local-ref element and appends it to parent. When parent is a Document, the
     * element becomes its root.
     */
    public void makeElement(
        Node parent
    ) {

        Document doc = null;
        // Per DOM, a Document's getOwnerDocument() returns null, so a Document parent has to be
        // used directly as the factory.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb-local-ref");



        // The id attribute is written only when set, the same as in the text output.
        if (id_ != null) {

            URelaxer.setAttributePropertyByString(
                element,
                "id",
                id_
            );
        }




        // Children are appended in the same order init reads them, so the output parses back
        // through init.
        if (description_ != null) {
            description_.makeElement(
                element
            );
        }


        // Required child. This throws NullPointerException if it was never set.
        ejbRefName_.makeElement(
            element
        );


        ejbRefType_.makeElement(
            element
        );


        localHome_.makeElement(
            element
        );


        local_.makeElement(
            element
        );


        if (ejbLink_ != null) {
            ejbLink_.makeElement(
                element
            );
        }

        // The element is attached only after all its children are built.
        parent.appendChild(
            element
        );
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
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

        // The whole document is parsed and its root element is used whatever its name. Check
        // isMatch first if the root might not be ejb-local-ref.
        setup(
            UJAXP.getDocument(
                uri,
                0
            )
        );
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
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
     * <b>ejb-local-ref_XMLSchema</b>
     *
     * @return Document Document.
     *
     * @exception ParserConfigurationException Can't find XML Processor.
     *
     */
    public Document makeDocument()
    throws ParserConfigurationException {

        // A new document with this element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(
            doc
        );

        return doc;
    }



    /** <b>ejb-local-ref_XMLSchema</b> */
    public final String getId() {
        return id_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setId(String id) {
        id_ = id;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejDescription getDescription() {

        return description_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setDescription(EejDescription description) {
        description_ = description;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejEjbRefName getEjbRefName() {

        return ejbRefName_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setEjbRefName(EejEjbRefName ejbRefName) {
        ejbRefName_ = ejbRefName;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejEjbRefType getEjbRefType() {

        return ejbRefType_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setEjbRefType(EejEjbRefType ejbRefType) {
        ejbRefType_ = ejbRefType;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejLocalHome getLocalHome() {

        return localHome_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setLocalHome(EejLocalHome localHome) {
        localHome_ = localHome;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejLocal getLocal() {

        return local_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setLocal(EejLocal local) {
        local_ = local;
    }

    /** <b>ejb-local-ref_XMLSchema</b> */
    public final EejEjbLink getEjbLink() {

        return ejbLink_;
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public final void setEjbLink(EejEjbLink ejbLink) {
        ejbLink_ = ejbLink;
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

        // The StringBuffer, Writer and PrintWriter overloads must emit identical text. Change all
        // three together.
        buffer.append("<ejb-local-ref");


        if (id_ != null) {

            buffer.append(
                " id=\""
            );


            // The id goes inside double quotes, so it is escaped with the quote-aware attribute
            // escaper.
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




        if (description_ != null) {

            description_.makeTextElement(
                buffer
            );
        }


        // Required children are written unconditionally and in schema order, just as in
        // makeElement.
        ejbRefName_.makeTextElement(
            buffer
        );


        ejbRefType_.makeTextElement(
            buffer
        );


        localHome_.makeTextElement(
            buffer
        );


        local_.makeTextElement(
            buffer
        );


        if (ejbLink_ != null) {

            ejbLink_.makeTextElement(
                buffer
            );
        }

        buffer.append("</ejb-local-ref>");
    }


    /**
     * IOExceptions from the Writer propagate to the caller, and output may be partly written when
     * one occurs.
     */
    public void makeTextElement(
        Writer buffer
    )
    throws IOException {

        buffer.write("<ejb-local-ref");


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




        if (description_ != null) {

            description_.makeTextElement(
                buffer
            );
        }


        ejbRefName_.makeTextElement(
            buffer
        );


        ejbRefType_.makeTextElement(
            buffer
        );


        localHome_.makeTextElement(
            buffer
        );


        local_.makeTextElement(
            buffer
        );


        if (ejbLink_ != null) {

            ejbLink_.makeTextElement(
                buffer
            );
        }

        buffer.write("</ejb-local-ref>");
    }


    /**
     * PrintWriter does not throw IOException. Write errors show up only through its checkError().
     */
    public void makeTextElement(
        PrintWriter buffer
    ) {

        buffer.print("<ejb-local-ref");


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




        if (description_ != null) {

            description_.makeTextElement(
                buffer
            );
        }


        ejbRefName_.makeTextElement(
            buffer
        );


        ejbRefType_.makeTextElement(
            buffer
        );


        localHome_.makeTextElement(
            buffer
        );


        local_.makeTextElement(
            buffer
        );


        if (ejbLink_ != null) {

            ejbLink_.makeTextElement(
                buffer
            );
        }

        buffer.print("</ejb-local-ref>");
    }

    /**
     * Writes nothing. The id attribute is emitted inside makeTextElement instead.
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


    /** <b>ejb-local-ref_XMLSchema</b> */
    public String getIdAsString() {
        return URelaxer.getString(
            getId()
        );
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public void setIdByString(
        String string
    ) {
        setId(
            string
        );
    }


    /** <b>ejb-local-ref_XMLSchema</b> */
    public String toString() {
        // If a required child is null, makeTextElement throws NullPointerException, and the result
        // falls back to Object's default text.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    public static boolean isMatch(
        Element element
    ) {
        // The tag name is checked before any children are scanned.
        if (!URelaxer. isTargetElement(element, "ejb-local-ref")) {
            return false;
        }

        // A private stack over the children, so the caller's stack is not moved while testing.
        RStack target = new RStack(element);

        boolean match = false;




        // Optional. It is consumed when present, but its absence does not fail the match.
        if (EejDescription.isMatchHungry(
            target
        )) {
            match = true;
        }


        // Each required child must come next in exactly this order. Otherwise the element is
        // rejected.
        if (!EejEjbRefName.isMatchHungry(
            target
        )) {
            return false;
        }
        match = true;


        if (!EejEjbRefType.isMatchHungry(
            target
        )) {
            return false;
        }
        match = true;


        if (!EejLocalHome.isMatchHungry(
            target
        )) {
            return false;
        }
        match = true;


        if (!EejLocal.isMatchHungry(
            target
        )) {
            return false;
        }
        match = true;


        // Optional trailing child, consumed only when it matches.
        if (EejEjbLink.isMatchHungry(
            target
        )) {
            match = true;
        }


        // Anything left after the sequence is consumed rejects the element, for example a second
        // ejb-link or an unexpected extra child.
        if (!target
            .isEmptyElement()
        ) {
            return false;
        }

        return true;
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
     *
     * @param stack Root element will remain unmoved.
     *
     * @return boolean Result.
     *
     */
    public static boolean isMatch(
        RStack stack
    ) {
        // peekElement leaves the stack unmoved. Null means the stack has no element left.
        Element element = stack.peekElement();
        if (element == null) {

            return false;
        }

        return isMatch(
            element
        );
    }


    /**
     * <b>ejb-local-ref_XMLSchema</b>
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

            // The element is popped only on a match, so a failed test leaves the stack ready for
            // another candidate.
            stack.popElement();

            return true;
        } else {
            return false;
        }
    }
}
