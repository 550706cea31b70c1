/*
 * Maps a relaxerdoc tbody element to a Java object and back. It reads six optional attributes and
 * ordered metaTitle and bodyTr children, and writes them out either as DOM nodes or as markup
 * text. Each file, system ID, URL, stream, SAX source or reader is parsed by UJAXP into a Document
 * whose root goes through setup(Element) to init, where all reading happens. Children added
 * through the add and set methods get this object as their parent node. The rNSContext_ namespace
 * context is shared by reading, DOM output and text output. The static isMatch methods test an
 * element's content model without building an object.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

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

/**
 * tbody element of the relaxerdoc vocabulary, holding metaTitle and bodyTr children.
 */
public class RDTbody implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
        /**
         * Namespace context bound to this object and the relaxerdoc namespace URI. init records
         * the parsed element's declarations in it, and makeElement and every makeTextElement
         * variant take prefixes and mappings from it. A copy made through setup(RDTbody) keeps the
         * fresh context from this initializer, not the source's.
         */
        private
        RNSContext      rNSContext_             = new RNSContext ( this, "http://www.qualeza.org/xmlns/relaxerdoc" );
        /**
         * Value of the xml:lang attribute, read by the XML namespace URI rather than by plain
         * name. Null means the attribute is left out of both DOM and text output.
         */
        private
        String                  xmlLang_;
        /**
         * Unqualified locale attribute. Like format, style, class and title below, null means it
         * is not written.
         */
        private
        String                  locale_;
        private
        String                  format_;
        private
        String                  style_;
        private
        String                  classValue_;
        private
        String                  title_;
        /**
         * Raw list of RDMetaTitle children in document order. The casts in the getters and output
         * loops assume nothing else is stored. The add and set methods accept null, so entries may
         * be null.
         */
        private
        List                    metaTitle_              = new ArrayList ();
        /**
         * Raw list of RDBodyTr children. Output always writes these after every metaTitle entry,
         * whatever order the add calls were made in.
         */
        private
        List                    bodyTr_                 = new ArrayList ();

        /**
         * Parent in the node tree, set by whichever container adds this object. It is null for an
         * object built directly, and setup(RDTbody) does not copy it.
         */
        private
        IRNode                  parentRNode_;

        /**
         * Constructor
         */
        public
        RDTbody ()
        {
        }

        /**
         * Constructor
         *
         * @param rDTbody           instance of this class
         */
        public
        RDTbody ( RDTbody rDTbody)
        {
                // Deep-copies attributes and children of the given instance through
                // setup(RDTbody).
                setup ( rDTbody );
        }

        /**
         * Constructor
         *
         * @param stack             stack
         */
        public
        RDTbody ( RStack stack )
        {
                // Builds from the element taken off the given stack, which is the path a parent's
                // init uses for its own children.
                setup ( stack );
        }

        /**
         * Constructor
         *
         * @param document  document
         */
        public
        RDTbody ( Document document )
        {
                // Only the document's root element is read. The Document object itself is not
                // kept.
                setup ( document.getDocumentElement () );
        }

        /**
         * Constructor
         *
         * @param element   element of XDM
         */
        public
        RDTbody ( Element element )
        {
                // Reads attributes and children without checking the element's name or namespace.
                // Call isMatch first when that needs confirming.
                setup ( element );
        }

        /**
         * Constructor
         *
         * @param file      input fileObject (java.io.File)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( File file )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Goes through setup(File), which converts the file to a URL and then follows the
                // URL parse path.
                setup ( file );
        }

        /**
         * Constructor
         *
         * @param systemID  input systemID (URI)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( String systemID )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Parses the document at the system ID, then reads its root element. Parse and I/O
                // failures propagate as the declared exceptions and leave the object half built.
                setup ( systemID );
        }

        /**
         * Constructor
         *
         * @param uRL       input uRL (java.net.URL)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( URL uRL )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Same parse-then-read path as the system ID constructor, starting from a URL.
                setup ( uRL );
        }

        /**
         * Constructor
         *
         * @param inputStream       input inputStream (java.io.InputStream)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( InputStream inputStream )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Same parse-then-read path, reading from the caller's stream.
                setup ( inputStream );
        }

        /**
         * Constructor
         *
         * @param inputSource       input inputSource (org.xml.sax.InputSource)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( InputSource inputSource )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Same parse-then-read path, starting from a SAX InputSource.
                setup ( inputSource );
        }

        /**
         * Constructor
         *
         * @param inputReader       input inputReader (java.io.Reader)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        RDTbody ( Reader inputReader )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Same parse-then-read path, reading characters from the given Reader.
                setup ( inputReader );
        }

        /**
         * setup
         *
         * @param rDTbody              instance of this class
         */
        public
        void
        setup ( RDTbody rDTbody )
        {
                // Strings are immutable, so sharing the source's attribute values is enough and
                // only child objects need real copies. The source's parent link and namespace
                // context are not taken over.
                xmlLang_ = rDTbody.xmlLang_;
                locale_ = rDTbody.locale_;
                format_ = rDTbody.format_;
                style_ = rDTbody.style_;
                classValue_ = rDTbody.classValue_;
                title_ = rDTbody.title_;
                // Clearing first makes this a replacement, not a merge, when setup is called on an
                // instance that already has children.
                metaTitle_.clear ();
                {
                        // Each child is cloned and added through addMetaTitle, so the copy becomes
                        // the parent of its own children while the source's children keep theirs.
                        // The source list must hold no null entries, since clone() is called on
                        // each.
                        int                     size_ = rDTbody.metaTitle_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                addMetaTitle ((RDMetaTitle)rDTbody.getMetaTitle ( index ).clone ());
                        }
                }
                bodyTr_.clear ();
                {
                        int                     size_ = rDTbody.bodyTr_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                // bodyTr children are copied the same way, after all metaTitle
                                // entries and in the source's order.
                                addBodyTr ((RDBodyTr)rDTbody.getBodyTr ( index ).clone ());
                        }
                }

        }

        /**
         * setup
         *
         * @param document  document
         */
        public
        void
        setup ( Document document )
        {
                // Delegates to the root element, because the document node itself carries no tbody
                // data.
                setup ( document.getDocumentElement () );
        }

        /**
         * setup
         *
         * @param element   element
         */
        public
        void
        setup ( Element element )
        {
                // All element-based entry points, including the parse paths, end in init.
                init ( element );
        }

        /**
         *      setup
         *
         * @param       stack
         */
        public
        void
        setup ( RStack stack )
        {
                // Takes the element off the caller's stack before reading it, so that stack moves
                // past this element.
                Element element = stack.popElement ();

                init ( element );
        }

        /**
         * init
         *
         * @param element   element
         */
        private
        void
        init ( Element element )
        {
                // A separate RStack built from this element feeds the child loops below, so the
                // caller's stack is not touched again.
                RStack  stack = new RStack ( element );
                {
                        // Namespace declarations on the element are recorded before any attribute
                        // is read, so the context can reproduce them on output.
                        rNSContext_.declareNamespace ( element );
                }
                // xml:lang is looked up by the XML namespace URI, while the other five attributes
                // are read by plain name with no namespace. An existing value is overwritten by
                // whatever the lookup returns.
                xmlLang_ = URelaxer2.getAttributePropertyAsString ( element, "http://www.w3.org/XML/1998/namespace", "lang" );
                locale_ = URelaxer.getAttributePropertyAsString ( element, "locale" );
                format_ = URelaxer.getAttributePropertyAsString ( element, "format" );
                style_ = URelaxer.getAttributePropertyAsString ( element, "style" );
                classValue_ = URelaxer.getAttributePropertyAsString ( element, "class" );
                title_ = URelaxer.getAttributePropertyAsString ( element, "title" );
                // Clearing before filling means re-running setup replaces earlier children instead
                // of appending to them.
                metaTitle_.clear ();
                // Children must appear as all metaTitle elements followed by all bodyTr elements.
                // This loop stops at the first child that is not a metaTitle. It relies on each
                // RDMetaTitle(stack) construction taking its matched element off the stack, as
                // this class's setup(RStack) does, or the loop would not advance.
                while ( RDMetaTitle.isMatch ( stack ))
                        addMetaTitle ( new RDMetaTitle ( stack ));
                // Example: children metaTitle, bodyTr, bodyTr give one metaTitle entry and two
                // bodyTr entries. Any child left after these two loops is not read here, though
                // isMatch rejects such an element.
                bodyTr_.clear ();
                while ( RDBodyTr.isMatch ( stack ))
                        addBodyTr ( new RDBodyTr ( stack ));

        }

        /**
         * clone
         */
        public
        Object
        clone ()
        {
                // The copy constructor does the work. The clone gets cloned children, its own
                // namespace context, and no parent until it is added somewhere.
                return new RDTbody ( this );
        }

        /**
         * make element of XDM
         *
         * @param       parent          parent element
         */
        public
        void
        makeElement ( Node parent )
        {
                // The parent may be a Document, which has no owner document, or any node inside
                // one. Either way this yields the factory for the new element.
                Document document;
                if ( parent instanceof Document )
                        document = (Document)parent;
                else
                        document = parent.getOwnerDocument ();
                // The element is always created with the relaxerdoc namespace URI and local name
                // tbody, and the namespace context is then applied to it.
                Element element = document.createElementNS ( "http://www.qualeza.org/xmlns/relaxerdoc" , "tbody" );
                {
                        rNSContext_.setupNamespace ( element );
                }
                {
                        // Each attribute is written only when its field is non-null, so absent
                        // attributes stay absent after a read and write round trip. xml:lang also
                        // passes the context so its namespace can be resolved.
                        if ( xmlLang_ != null ) {
                                URelaxer2.setAttributePropertyByString ( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
                        }
                }
                {
                        if ( locale_ != null ) {
                                URelaxer.setAttributePropertyByString ( element, "locale", locale_ );
                        }
                }
                {
                        if ( format_ != null ) {
                                URelaxer.setAttributePropertyByString ( element, "format", format_ );
                        }
                }
                {
                        if ( style_ != null ) {
                                URelaxer.setAttributePropertyByString ( element, "style", style_ );
                        }
                }
                {
                        if ( classValue_ != null ) {
                                URelaxer.setAttributePropertyByString ( element, "class", classValue_ );
                        }
                }
                {
                        if ( title_ != null ) {
                                URelaxer.setAttributePropertyByString ( element, "title", title_ );
                        }
                }
                {
                        // Children build themselves straight into the new element, metaTitle
                        // entries before bodyTr entries, each in list order. Entries must be
                        // non-null here.
                        int     size_;
                        size_ = metaTitle_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDMetaTitle     value = (RDMetaTitle)metaTitle_.get ( index );
                                value.makeElement (element);
                        }
                }
                {
                        int     size_;
                        size_ = bodyTr_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDBodyTr        value = (RDBodyTr)bodyTr_.get ( index );
                                value.makeElement (element);
                        }
                }
                // The element is attached only once complete. With a Document parent it becomes
                // the document element, so that document must not already have one, or DOM rejects
                // the append.
                parent.appendChild ( element );
        }

        /**
         * setup
         *
         * @param file      input file (java.io.File)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( File file )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Goes through the URL path, so file and URL input are parsed identically.
                setup ( file.toURL () );
        }

        /**
         * setup
         *
         * @param systemID  input systemID (URI)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( String systemID )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // UJAXP parses the input into a Document, which is then read through
                // setup(Document). The URL, stream, InputSource and Reader variants below use the
                // same call shape.
                setup ( UJAXP.getDocument ( systemID, 2 ));
        }

        /**
         * setup
         *
         * @param uRL       input uRL (java.net.URL)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( URL uRL )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // URL input follows the same route: parse to a Document, then read its root.
                setup ( UJAXP.getDocument ( uRL, 2 ));
        }

        /**
         * setup
         *
         * @param inputStream       input inputStream (java.io.InputStream)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( InputStream inputStream )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // The stream is read by the parser, and the resulting Document's root is read into
                // this object.
                setup ( UJAXP.getDocument ( inputStream, 2 ));
        }

        /**
         * setup
         *
         * @param inputSource       input inputSource (org.xml.sax.InputSource)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( InputSource inputSource )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // The SAX InputSource is parsed into a Document, then read through
                // setup(Document).
                setup ( UJAXP.getDocument ( inputSource, 2 ));
        }

        /**
         * setup
         *
         * @param inputReader       input inputReader (java.io.Reader)
         *
         * @exception       IOException
         * @exception       org.xml.sax.SAXException
         * @exception       javax.xml.parsers.ParserConfigurationException
         */
        public
        void
        setup ( Reader inputReader )
                throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
                // Character input from the Reader is parsed and read the same way as the other
                // sources.
                setup ( UJAXP.getDocument ( inputReader, 2 ));
        }

        /**
         *
         * make document
         *
         * @return                  document
         *
         * @exception       ParserConfigurationException
         */
        public
        Document
        makeDocument ()
                throws ParserConfigurationException
        {
                // Creates an empty document, and makeElement then appends this tbody as its root.
                // The result holds one top-level element reflecting the current state.
                Document document = UJAXP.makeDocument ();
                makeElement ( document );
                return document;
        }

        public
        RNSContext
        rGetRNSContext ()
        {
                // Returns the live context, not a copy, so changes made to it affect later output
                // of this object.
                return rNSContext_;
        }

        public
        void
        rSetRNSContext ( RNSContext rNSContext )
        {
                // Replacing the context changes which prefixes and mappings later output uses. It
                // does not re-read any element.
                rNSContext_ = rNSContext;
        }

        /**
         * get xmlLang
         *
         * @return  xmlLang
         */
        public
        String
        getXmlLang ()
        {
                return xmlLang_;
        }

        /**
         * set xmlLang
         *
         */
        public
        void
        setXmlLang ( String xmlLang )
        {
                // No validation is done: any string is stored as given. Null removes the attribute
                // from later output.
                xmlLang_ = xmlLang;
        }

        /**
         * get locale
         *
         * @return  locale
         */
        public
        String
        getLocale ()
        {
                return locale_;
        }

        /**
         * set locale
         *
         */
        public
        void
        setLocale ( String locale )
        {
                locale_ = locale;
        }

        /**
         * get format
         *
         * @return  format
         */
        public
        String
        getFormat ()
        {
                return format_;
        }

        /**
         * set format
         *
         */
        public
        void
        setFormat ( String format )
        {
                format_ = format;
        }

        /**
         * get style
         *
         * @return  style
         */
        public
        String
        getStyle ()
        {
                return style_;
        }

        /**
         * set style
         *
         */
        public
        void
        setStyle ( String style )
        {
                style_ = style;
        }

        /**
         * get classValue
         *
         * @return  classValue
         */
        public
        String
        getClassValue ()
        {
                return classValue_;
        }

        /**
         * set classValue
         *
         */
        public
        void
        setClassValue ( String classValue )
        {
                classValue_ = classValue;
        }

        /**
         * get title
         *
         * @return  title
         */
        public
        String
        getTitle ()
        {
                return title_;
        }

        /**
         * set title
         *
         */
        public
        void
        setTitle ( String title )
        {
                title_ = title;
        }

        /**
         * get metaTitle
         *
         * @return  metaTitle
         */
        public
        RDMetaTitle[]
        getMetaTitle ()
        {
                // The list is copied into a new array of matching size, so callers may change the
                // array without affecting this object. The elements are still the same child
                // objects.
                RDMetaTitle[]   array = new RDMetaTitle[metaTitle_.size ()];
                return (RDMetaTitle[])metaTitle_.toArray ( array );
        }

        /**
         * set metaTitle
         *
         */
        public
        void
        setMetaTitle ( RDMetaTitle[] metaTitle )
        {
                // Replaces the whole list. A null array throws NullPointerException at its length,
                // after the list has already been cleared.
                metaTitle_.clear ();
                // addMetaTitle already sets each parent. The following loop sets it again and
                // calls rSetParentRNode on every element, so every element must be non-null.
                for ( int index = 0; index < metaTitle.length ; index++ )
                        addMetaTitle ( metaTitle [ index ]);
                for ( int index = 0; index < metaTitle.length ; index++ )
                        metaTitle [ index ].rSetParentRNode ( this );
        }

        /**
         * set metaTitle
         *
         */
        public
        void
        setMetaTitle ( RDMetaTitle metaTitle )
        {
                // Leaves exactly one entry. Passing null leaves a single null entry rather than an
                // empty list.
                metaTitle_.clear ();
                addMetaTitle ( metaTitle );
                if ( metaTitle != null )
                        metaTitle.rSetParentRNode ( this );
        }

        /**
         * add metaTitle
         *
         */
        public
        void
        addMetaTitle ( RDMetaTitle metaTitle )
        {
                // Appends at the end and makes this object the child's parent. A null argument is
                // stored but gets no parent.
                metaTitle_.add ( metaTitle );
                if ( metaTitle != null )
                        metaTitle.rSetParentRNode ( this );
        }

        /**
         * add metaTitle
         *
         */
        public
        void
        addMetaTitle ( RDMetaTitle[] metaTitle )
        {
                // Appends in array order after existing entries. A null array, or any null
                // element, throws NullPointerException.
                for ( int index = 0; index < metaTitle.length ; index++ )
                        addMetaTitle ( metaTitle [ index ]);
                for ( int index = 0; index < metaTitle.length ; index++ )
                        metaTitle [ index ].rSetParentRNode ( this );
        }

        /**
         * size metaTitle
         *
         */
        public
        int
        sizeMetaTitle ()
        {
                return metaTitle_.size ();
        }

        /**
         * get metaTitle
         *
         * @param index
         *
         * @return  metaTitle
         */
        public
        RDMetaTitle
        getMetaTitle ( int index )
        {
                // Valid indexes run from 0 to sizeMetaTitle() minus one. Others throw
                // IndexOutOfBoundsException.
                return (RDMetaTitle)metaTitle_.get ( index );
        }

        /**
         * set metaTitle
         *
         */
        public
        void
        setMetaTitle ( int index, RDMetaTitle metaTitle )
        {
                // Overwrites an existing position, so the index must be below the current size.
                // The replaced child keeps its old parent link.
                metaTitle_.set ( index, metaTitle );
                if ( metaTitle != null )
                        metaTitle.rSetParentRNode ( this );
        }

        /**
         * add metaTitle
         *
         */
        public
        void
        addMetaTitle ( int index, RDMetaTitle metaTitle )
        {
                // Inserts at an index from 0 up to and including the current size, shifting later
                // entries right by one.
                metaTitle_.add ( index, metaTitle );
                if ( metaTitle != null )
                        metaTitle.rSetParentRNode ( this );
        }

        /**
         * remove metaTitle
         *
         */
        public
        void
        removeMetaTitle ( int index )
        {
                // Removes by position and shifts later entries left. The removed child's parent
                // link is not cleared.
                metaTitle_.remove ( index );
        }

        /**
         * remove metaTitle
         *
         */
        public
        void
        removeMetaTitle ( RDMetaTitle metaTitle )
        {
                // Removes the first entry that List.remove(Object) finds equal to the argument.
                // Nothing happens when there is none.
                metaTitle_.remove ( metaTitle );
        }

        /**
         * clear metaTitle
         *
         */
        public
        void
        clearMetaTitle ()
        {
                // Empties the list without touching the removed children's parent links.
                metaTitle_.clear ();
        }

        /**
         * get bodyTr
         *
         * @return  bodyTr
         */
        public
        RDBodyTr[]
        getBodyTr ()
        {
                // Same snapshot behaviour as getMetaTitle(): a new array holding the shared child
                // objects.
                RDBodyTr[]      array = new RDBodyTr[bodyTr_.size ()];
                return (RDBodyTr[])bodyTr_.toArray ( array );
        }

        /**
         * set bodyTr
         *
         */
        public
        void
        setBodyTr ( RDBodyTr[] bodyTr )
        {
                // Same rules as the metaTitle array setter. Clearing happens first, so a null
                // array leaves the list empty before the exception.
                bodyTr_.clear ();
                for ( int index = 0; index < bodyTr.length ; index++ )
                        addBodyTr ( bodyTr [ index ]);
                for ( int index = 0; index < bodyTr.length ; index++ )
                        bodyTr [ index ].rSetParentRNode ( this );
        }

        /**
         * set bodyTr
         *
         */
        public
        void
        setBodyTr ( RDBodyTr bodyTr )
        {
                // A null argument leaves one null entry rather than an empty list.
                bodyTr_.clear ();
                addBodyTr ( bodyTr );
                if ( bodyTr != null )
                        bodyTr.rSetParentRNode ( this );
        }

        /**
         * add bodyTr
         *
         */
        public
        void
        addBodyTr ( RDBodyTr bodyTr )
        {
                // Sets this object as parent only for non-null entries. Null is still appended.
                bodyTr_.add ( bodyTr );
                if ( bodyTr != null )
                        bodyTr.rSetParentRNode ( this );
        }

        /**
         * add bodyTr
         *
         */
        public
        void
        addBodyTr ( RDBodyTr[] bodyTr )
        {
                for ( int index = 0; index < bodyTr.length ; index++ )
                        addBodyTr ( bodyTr [ index ]);
                for ( int index = 0; index < bodyTr.length ; index++ )
                        bodyTr [ index ].rSetParentRNode ( this );
        }

        /**
         * size bodyTr
         *
         */
        public
        int
        sizeBodyTr ()
        {
                return bodyTr_.size ();
        }

        /**
         * get bodyTr
         *
         * @param index
         *
         * @return  bodyTr
         */
        public
        RDBodyTr
        getBodyTr ( int index )
        {
                // Index must lie between 0 and sizeBodyTr() minus one, or
                // IndexOutOfBoundsException is thrown.
                return (RDBodyTr)bodyTr_.get ( index );
        }

        /**
         * set bodyTr
         *
         */
        public
        void
        setBodyTr ( int index, RDBodyTr bodyTr )
        {
                // Replaces an existing position only. The old child's parent link stays as it was.
                bodyTr_.set ( index, bodyTr );
                if ( bodyTr != null )
                        bodyTr.rSetParentRNode ( this );
        }

        /**
         * add bodyTr
         *
         */
        public
        void
        addBodyTr ( int index, RDBodyTr bodyTr )
        {
                // Accepts indexes 0 through the current size inclusive. Inserting at the size
                // appends.
                bodyTr_.add ( index, bodyTr );
                if ( bodyTr != null )
                        bodyTr.rSetParentRNode ( this );
        }

        /**
         * remove bodyTr
         *
         */
        public
        void
        removeBodyTr ( int index )
        {
                // Later entries shift left by one. The removed child's parent is not reset.
                bodyTr_.remove ( index );
        }

        /**
         * remove bodyTr
         *
         */
        public
        void
        removeBodyTr ( RDBodyTr bodyTr )
        {
                // Uses List.remove(Object), which removes the first equal entry and leaves the
                // list unchanged if none matches.
                bodyTr_.remove ( bodyTr );
        }

        /**
         * clear bodyTr
         *
         */
        public
        void
        clearBodyTr ()
        {
                // Parent links of the cleared children are left as they were.
                bodyTr_.clear ();
        }

        /**
         * make plain text document of XML
         *
         * @return  text document of XML
         */
        public
        String
        makeTextDocument ()
        {
                // Builds the markup in memory through the StringBuffer variant of makeTextElement.
                // Only the element is produced, with no XML declaration before it.
                StringBuffer    buffer = new StringBuffer ();
                makeTextElement ( buffer );
                return new String ( buffer );
        }

        /**
         * make plain text element of XML
         *
         * @param   buffer          output stream (StringBuffer)
         */
        public
        void
        makeTextElement ( StringBuffer buffer )
        {
                // The prefix is looked up once and reused for both the start and end tags, so both
                // name the element the same way.
                String          prefix = rNSContext_.getPrefixByUri ( "http://www.qualeza.org/xmlns/relaxerdoc" );
                buffer.append ( "<" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                {
                        // Namespace mappings from the context are written on the start tag before
                        // any attribute.
                        rNSContext_.makeNSMappings ( buffer );
                }
                {
                        // Attributes are written in a fixed order: xml:lang, locale, format,
                        // style, class, title. For example, with only title and locale set, locale
                        // comes first whatever order the setters ran. Each value passes through
                        // getString and escapeAttrQuot before going inside double quotes.
                        if ( xmlLang_ != null ) {
                                buffer.append ( " " );
                                rNSContext_.makeQName ( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getXmlLang ())));
                                buffer.append ( "\"" );
                        }
                }
                {
                        if ( locale_ != null ) {
                                buffer.append ( " " );
                                // Plain attributes pass an empty namespace URI to the context,
                                // unlike xml:lang, which passes the XML namespace.
                                rNSContext_.makeQName ( "", "locale", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getLocale ())));
                                buffer.append ( "\"" );
                        }
                }
                {
                        if ( format_ != null ) {
                                buffer.append ( " " );
                                rNSContext_.makeQName ( "", "format", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getFormat ())));
                                buffer.append ( "\"" );
                        }
                }
                {
                        if ( style_ != null ) {
                                buffer.append ( " " );
                                rNSContext_.makeQName ( "", "style", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getStyle ())));
                                buffer.append ( "\"" );
                        }
                }
                {
                        if ( classValue_ != null ) {
                                buffer.append ( " " );
                                rNSContext_.makeQName ( "", "class", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getClassValue ())));
                                buffer.append ( "\"" );
                        }
                }
                {
                        if ( title_ != null ) {
                                buffer.append ( " " );
                                rNSContext_.makeQName ( "", "title", buffer );
                                buffer.append ( "=\"" );
                                buffer.append ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getTitle ())));
                                buffer.append ( "\"" );
                        }
                }
                // The start tag is always followed later by a separate end tag, even with no
                // children. The empty-element form is never used.
                buffer.append ( ">" );
                {
                        // Children serialize themselves recursively into the same buffer,
                        // metaTitle entries first. Entries must be non-null here.
                        int     size_;
                        size_ = metaTitle_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDMetaTitle     value = (RDMetaTitle)metaTitle_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                {
                        int     size_;
                        size_ = bodyTr_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDBodyTr        value = (RDBodyTr)bodyTr_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                buffer.append ( "</" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                buffer.append ( ">" );
        }

        /**
         * make plain text element of XML
         *
         * @param   buffer          output stream (Writer)
         *
         * @exception       IOException
         */
        public
        void
        makeTextElement ( Writer buffer )
                throws IOException
        {
                // Writes the same markup as the StringBuffer variant, to a Writer. An IOException
                // stops output midway and leaves a partial element in the writer.
                String          prefix = rNSContext_.getPrefixByUri ( "http://www.qualeza.org/xmlns/relaxerdoc" );
                buffer.write ( "<" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                {
                        rNSContext_.makeNSMappings ( buffer );
                }
                {
                        // Attribute order and escaping match the StringBuffer and PrintWriter
                        // variants, so the three methods must be changed together.
                        if ( xmlLang_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getXmlLang ())));
                                buffer.write ( "\"" );
                        }
                }
                {
                        if ( locale_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "", "locale", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getLocale ())));
                                buffer.write ( "\"" );
                        }
                }
                {
                        if ( format_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "", "format", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getFormat ())));
                                buffer.write ( "\"" );
                        }
                }
                {
                        if ( style_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "", "style", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getStyle ())));
                                buffer.write ( "\"" );
                        }
                }
                {
                        if ( classValue_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "", "class", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getClassValue ())));
                                buffer.write ( "\"" );
                        }
                }
                {
                        if ( title_ != null ) {
                                buffer.write ( " " );
                                rNSContext_.makeQName ( "", "title", buffer );
                                buffer.write ( "=\"" );
                                buffer.write ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getTitle ())));
                                buffer.write ( "\"" );
                        }
                }
                buffer.write ( ">" );
                {
                        // Children write directly to the same Writer. An IOException from any
                        // child propagates out of this method.
                        int     size_;
                        size_ = metaTitle_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDMetaTitle     value = (RDMetaTitle)metaTitle_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                {
                        int     size_;
                        size_ = bodyTr_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDBodyTr        value = (RDBodyTr)bodyTr_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                buffer.write ( "</" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                buffer.write ( ">" );
        }

        /**
         * make plain text element of XML
         *
         * @param   buffer          output stream (PrintWriter)
         */
        public
        void
        makeTextElement ( PrintWriter buffer )
        {
                // PrintWriter variant of the same markup. PrintWriter records I/O errors
                // internally instead of throwing, so a caller finds failures with checkError.
                String          prefix = rNSContext_.getPrefixByUri ( "http://www.qualeza.org/xmlns/relaxerdoc" );
                buffer.print ( "<" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                {
                        rNSContext_.makeNSMappings ( buffer );
                }
                {
                        // Same fixed attribute order and escaping as the other two variants.
                        if ( xmlLang_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getXmlLang ())));
                                buffer.print ( "\"" );
                        }
                }
                {
                        if ( locale_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "", "locale", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getLocale ())));
                                buffer.print ( "\"" );
                        }
                }
                {
                        if ( format_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "", "format", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getFormat ())));
                                buffer.print ( "\"" );
                        }
                }
                {
                        if ( style_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "", "style", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getStyle ())));
                                buffer.print ( "\"" );
                        }
                }
                {
                        if ( classValue_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "", "class", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getClassValue ())));
                                buffer.print ( "\"" );
                        }
                }
                {
                        if ( title_ != null ) {
                                buffer.print ( " " );
                                rNSContext_.makeQName ( "", "title", buffer );
                                buffer.print ( "=\"" );
                                buffer.print ( URelaxer.escapeAttrQuot ( URelaxer.getString ( getTitle ())));
                                buffer.print ( "\"" );
                        }
                }
                buffer.print ( ">" );
                {
                        // Recursion passes the same PrintWriter to each child, metaTitle entries
                        // before bodyTr entries.
                        int     size_;
                        size_ = metaTitle_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDMetaTitle     value = (RDMetaTitle)metaTitle_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                {
                        int     size_;
                        size_ = bodyTr_.size ();
                        for ( int index = 0; index < size_ ; index++ ) {
                                RDBodyTr        value = (RDBodyTr)bodyTr_.get ( index );
                                value.makeTextElement ( buffer );
                        }
                }
                buffer.print ( "</" );
                URelaxer.makeQName ( prefix, "tbody", buffer );
                buffer.print ( ">" );
        }

        /**
         * make plain text attribute of XML
         *
         * @param   buffer          output stream (StringBuffer)
         */
        public
        void
        makeTextAttribute ( StringBuffer buffer )
        {
        }

        /**
         * make plain text attribute of XML
         *
         * @param   buffer          output stream (Writer)
         *
         * @exception       IOException
         */
        public
        void
        makeTextAttribute ( Writer buffer )
                throws IOException
        {
        }

        /**
         * make plain text attribute of XML
         *
         * @param   buffer          output stream (java.io.PrintWriter)
         */
        public
        void
        makeTextAttribute ( PrintWriter buffer )
        {
        }

        /**
         * Like the other AsString getters, passes the stored value through URelaxer.getString, the
         * same conversion used when the attribute is written as text.
         */
        public
        String
        getXmlLangAsString ()
        {
                return URelaxer.getString ( getXmlLang ());
        }

        public
        String
        getLocaleAsString ()
        {
                return URelaxer.getString ( getLocale ());
        }

        public
        String
        getFormatAsString ()
        {
                return URelaxer.getString ( getFormat ());
        }

        public
        String
        getStyleAsString ()
        {
                return URelaxer.getString ( getStyle ());
        }

        public
        String
        getClassValueAsString ()
        {
                return URelaxer.getString ( getClassValue ());
        }

        public
        String
        getTitleAsString ()
        {
                return URelaxer.getString ( getTitle ());
        }

        /**
         * The ByString setters store the string unchanged, so each behaves exactly like its plain
         * setter.
         */
        public
        void
        setXmlLangByString ( String string )
        {
                setXmlLang ( string );
        }

        public
        void
        setLocaleByString ( String string )
        {
                setLocale ( string );
        }

        public
        void
        setFormatByString ( String string )
        {
                setFormat ( string );
        }

        public
        void
        setStyleByString ( String string )
        {
                setStyle ( string );
        }

        public
        void
        setClassValueByString ( String string )
        {
                setClassValue ( string );
        }

        public
        void
        setTitleByString ( String string )
        {
                setTitle ( string );
        }

        public
        String
        toString ()
        {
                // Returns the text markup. If building it throws an Exception, the default
                // Object.toString form is returned instead, so such failures do not escape
                // toString.
                try {
                        return makeTextDocument ();
                }
                catch ( Exception exception ) {
                        return super.toString ();
                }
        }

        public
        boolean
        enter ( IRVisitor visitor )
        {
                // Double dispatch: the visitor's overload for RDTbody runs, and its boolean is
                // returned unchanged to the caller.
                return visitor.enter ( this );
        }

        public
        void
        leave ( IRVisitor visitor )
        {
                // Calls the visitor's leave overload for this type. Nothing is returned.
                visitor.leave ( this );
        }

        public
        IRNode
        rGetParentRNode ()
        {
                return parentRNode_;
        }

        public
        void
        rSetParentRNode ( IRNode node )
        {
                // Only stores the link. It does not add this object to that node's children.
                parentRNode_ = node;
        }

        public
        IRNode[]
        rGetRNodes ()
        {
                // Builds a fresh array with metaTitle entries then bodyTr entries. For example,
                // two metaTitle and three bodyTr children give five nodes, with the metaTitle ones
                // at indexes 0 and 1. Null list entries are carried into the array.
                List            classNodes = new ArrayList ();
                classNodes.addAll ( metaTitle_ );
                classNodes.addAll ( bodyTr_ );
                IRNode[]        nodes = new IRNode[classNodes.size ()];
                return (IRNode[])classNodes.toArray ( nodes );
        }

        /**
         * check element of XDM is available
         *
         * @param element   element
         *
         * @return  true    If available
         */
        static
        public
        boolean
        isMatch ( Element element )
        {
                // The name and namespace test comes first, so a wrong element is rejected without
                // walking its children.
                if ( ! URelaxer2.isTargetElement ( element, "http://www.qualeza.org/xmlns/relaxerdoc", "tbody" ))
                        return false;
                // A separate RStack from the element lets this check consume children without
                // changing anything outside the method.
                RStack  target = new RStack ( element );
                {
                        boolean $match$ = false;
                        // The hungry matchers take each matching child off the stack, metaTitle
                        // elements first and then bodyTr elements, mirroring the order init reads
                        // them in.
                        while ( RDMetaTitle.isMatchHungry ( target ))
                                $match$ = true;
                        while ( RDBodyTr.isMatchHungry ( target ))
                                $match$ = true;
                }
                // Any child left over means the content does not fit. For example, bodyTr then
                // metaTitle fails: the metaTitle loop takes nothing, the bodyTr loop takes the
                // first child, and the metaTitle remains.
                if ( ! target.isEmptyElement ())
                        return false;
                // Reached only when the name matched and the two loops consumed every child.
                return true;
        }

        static
        public
        boolean
        isMatch ( RStack stack )
        {
                // Peeks without taking the element, so the stack is unchanged whatever the result.
                // A null peek returns false at once.
                Element element = stack.peekElement ();
                if ( element == null )
                        return false;
                return isMatch ( element );
        }

        static
        public
        boolean
        isMatchHungry ( RStack stack )
        {
                // Same test as isMatch(RStack), but a match also takes the element off the stack.
                // This is what lets the while loops in a parent's isMatch advance.
                Element element = stack.peekElement ();
                if ( element == null )
                        return false;
                if ( ! isMatch ( element ))
                        return false;
                // The pop happens only after the full match, so a failed test never consumes
                // input.
                stack.popElement ();
                return true;
        }
}
