package org.qualeza.Relaxer.cdl.formatR;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The element names a binding class accepts, in one namespace. The names are given as a RELAX NG
 * name class without namespace, made of name elements and choices of them, for example
 * "<choice><name>less-than</name><name>lessThan</name></choice>".
 */
public class RNameClassNS implements Serializable {
    private final String namespaceUri_;
    private final Set names_ = new HashSet();

    public RNameClassNS(String nameClass, String namespaceUri) {
        namespaceUri_ = namespaceUri;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            collect(factory.newDocumentBuilder().parse(new InputSource(new StringReader(nameClass))).getDocumentElement());
        } catch (ParserConfigurationException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (SAXException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    private void collect(Element nameClass) {
        String kind = nameClass.getTagName();
        if (kind.equals("name")) {
            names_.add(URelaxer.getElementPropertyAsString(nameClass).trim());
        } else if (kind.equals("choice")) {
            for (Node node = nameClass.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    collect((Element) node);
                }
            }
        } else {
            throw new IllegalArgumentException("unsupported name class: " + kind);
        }
    }

    /**
     * True when the element is in the namespace and has one of the names.
     */
    public boolean isMatchElement(Element element) {
        if (element == null) {
            return false;
        }
        String localName = element.getLocalName();
        if (localName == null) {
            localName = element.getTagName();
        }
        return names_.contains(localName) && URelaxer2.isTargetElement(element, namespaceUri_, localName);
    }
}
