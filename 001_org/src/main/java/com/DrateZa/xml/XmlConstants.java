package com.DrateZa.xml;

/**
 * Namespace URIs reserved by XML itself.
 */
public interface XmlConstants {

    /** The namespace of the "xml:" prefix. */
    String XML_NS = "http://www.w3.org/XML/1998/namespace";

    /** The namespace of "xmlns" declarations as DOM Level 2 attributes. */
    String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
}
