package org.qualeza.vocabulary.runtime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Test helper for round trips of binding classes: parse a test resource or a written text to a
 * DOM, and compare two DOM trees.
 *
 * assertSameXml compares element names (namespace URI and local name; a DOM built without
 * namespaces is compared by its tag name and no namespace), attributes (namespace, local name,
 * value; xmlns declarations and prefixes are not compared), text (adjacent text and CDATA joined,
 * whitespace-only text left out) and the order of elements and text. Comments and processing
 * instructions are ignored. A failure names the path of the first difference, e.g.
 * /web-app/servlet[2]/@id.
 */
public final class RoundTrip {
    private RoundTrip() {
    }

    /**
     * Parses a class-path resource ("/org/qualeza/..."), namespace-aware.
     */
    public static Document parse(String resource) throws Exception {
        InputStream in = RoundTrip.class.getResourceAsStream(resource);
        assertNotNull("test resource " + resource + " not found", in);
        try {
            InputSource source = new InputSource(in);
            source.setSystemId(RoundTrip.class.getResource(resource).toExternalForm());
            return builder().parse(source);
        } finally {
            in.close();
        }
    }

    /**
     * Parses XML text (such as a binding's makeTextDocument()), namespace-aware.
     */
    public static Document parseText(String xml) throws Exception {
        return builder().parse(new InputSource(new StringReader(xml)));
    }

    /**
     * Asserts that the text and the DOM a binding wrote from the class-path resource both equal it.
     */
    public static void assertRoundTrip(String resource, String text, Document dom) throws Exception {
        Document expected = parse(resource);
        assertSameXml(expected, parseText(text));
        assertSameXml(expected, dom);
    }

    /**
     * Fails with the path of the first difference between the two trees (Documents are compared
     * by their document elements).
     */
    public static void assertSameXml(Node expected, Node actual) {
        String difference = compare(expected, actual);
        if (difference != null) {
            fail(difference);
        }
    }

    /**
     * The first difference between the two trees, or null when they are the same.
     */
    public static String compare(Node expected, Node actual) {
        Element root = element(expected);
        return compare(root, element(actual), "/" + name(root));
    }

    private static Element element(Node node) {
        if (node instanceof Document) {
            return ((Document)node).getDocumentElement();
        }
        return (Element)node;
    }

    private static String compare(Element expected, Element actual, String path) {
        if (!name(expected).equals(name(actual))) {
            return path + ": expected element " + name(expected) + " but was " + name(actual);
        }
        Map<String, String> expectedAttrs = attributes(expected);
        Map<String, String> actualAttrs = attributes(actual);
        for (Map.Entry<String, String> attr : expectedAttrs.entrySet()) {
            String value = actualAttrs.get(attr.getKey());
            if (value == null) {
                return path + "/@" + attr.getKey() + ": missing (expected \"" + attr.getValue() + "\")";
            }
            if (!value.equals(attr.getValue())) {
                return path + "/@" + attr.getKey() + ": expected \"" + attr.getValue() + "\" but was \"" + value + "\"";
            }
        }
        for (String key : actualAttrs.keySet()) {
            if (!expectedAttrs.containsKey(key)) {
                return path + "/@" + key + ": unexpected (\"" + actualAttrs.get(key) + "\")";
            }
        }
        List<Object> expectedItems = items(expected);
        List<Object> actualItems = items(actual);
        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (int i = 0; i < expectedItems.size(); i++) {
            Object item = expectedItems.get(i);
            String step = item instanceof Element ? name((Element)item) : "text()";
            Integer count = counts.get(step);
            count = count == null ? 1 : count + 1;
            counts.put(step, count);
            String itemPath = path + "/" + step + "[" + count + "]";
            if (i >= actualItems.size()) {
                return itemPath + ": missing (expected " + describe(item) + ")";
            }
            Object other = actualItems.get(i);
            if (item instanceof Element && other instanceof Element) {
                String difference = compare((Element)item, (Element)other, itemPath);
                if (difference != null) {
                    return difference;
                }
            } else if (!item.equals(other)) {
                return itemPath + ": expected " + describe(item) + " but was " + describe(other);
            }
        }
        if (actualItems.size() > expectedItems.size()) {
            return path + ": unexpected " + describe(actualItems.get(expectedItems.size()))
                + " after the expected content";
        }
        return null;
    }

    private static String describe(Object item) {
        if (item instanceof Element) {
            return "element " + name((Element)item);
        }
        return "text \"" + item + "\"";
    }

    private static String name(Node node) {
        String uri = node.getNamespaceURI();
        String local = node.getLocalName();
        if (local == null) {
            // Built without namespaces (createElement, setAttribute): the namespace is the one its
            // prefix, or for an element no prefix, is bound to by xmlns attributes in scope.
            String qName = node.getNodeName();
            int colon = qName.indexOf(':');
            String prefix = colon < 0 ? "" : qName.substring(0, colon);
            local = qName.substring(colon + 1);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                uri = declaredUri(node, prefix);
            } else if (prefix.length() > 0) {
                uri = declaredUri(((Attr)node).getOwnerElement(), prefix);
            }
        }
        if (uri == null || uri.length() == 0) {
            return local;
        }
        return "{" + uri + "}" + local;
    }

    private static String declaredUri(Node element, String prefix) {
        if (prefix.equals("xml")) {
            return XMLConstants.XML_NS_URI;
        }
        String name = prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix;
        for (Node node = element; node instanceof Element; node = node.getParentNode()) {
            Attr attr = ((Element)node).getAttributeNode(name);
            if (attr != null) {
                return attr.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> attributes(Element element) {
        Map<String, String> map = new TreeMap<String, String>();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr)attrs.item(i);
            String nodeName = attr.getNodeName();
            if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())
                    || nodeName.equals("xmlns") || nodeName.startsWith("xmlns:")) {
                continue;
            }
            map.put(name(attr), attr.getValue());
        }
        return map;
    }

    private static List<Object> items(Element element) {
        List<Object> items = new ArrayList<Object>();
        StringBuilder text = null;
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            short type = node.getNodeType();
            if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
                if (text == null) {
                    text = new StringBuilder();
                }
                text.append(node.getNodeValue());
            } else if (type == Node.ELEMENT_NODE) {
                addText(items, text);
                text = null;
                items.add(node);
            }
        }
        addText(items, text);
        return items;
    }

    private static void addText(List<Object> items, StringBuilder text) {
        if (text != null && text.toString().trim().length() > 0) {
            items.add(text.toString());
        }
    }

    private static javax.xml.parsers.DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }
}
