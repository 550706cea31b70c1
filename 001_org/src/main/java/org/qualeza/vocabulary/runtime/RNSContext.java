package org.qualeza.vocabulary.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The namespace prefixes of one node of a namespace-aware binding. It holds the xmlns
 * declarations made on the node's own element (read from the input by declareNamespace(Element)
 * or added by declareNamespace(prefix, uri)) and writes them back, to a DOM element
 * (setupNamespace) or as text (makeNSMappings). Prefixes are looked up here first, then in the
 * contexts of the owner's ancestors (through the owner's rGetParentRNode and the parent's
 * rGetRNSContext), then in the declarations that were in scope on the input element.
 *
 * The namespace given to the constructor is the one of the node's own element: when no prefix
 * for it is in scope, makeNSMappings and setupNamespace declare it (as the default namespace, or
 * with the prefix the input used for it), so a node written on its own is still well placed.
 */
public class RNSContext implements Serializable {
    private static final Map LINKS = new ConcurrentHashMap();

    private final Object owner_;
    private final String namespaceUri_;
    private final Map declared_ = new LinkedHashMap();
    private final List inherited_ = new ArrayList();

    public RNSContext(Object owner, String namespaceUri) {
        owner_ = owner;
        namespaceUri_ = namespaceUri;
    }

    /**
     * Takes the xmlns declarations of the element (and notes those in scope from its ancestors).
     */
    public void declareNamespace(Element element) {
        Set seen = new HashSet();
        readDeclarations(element, seen, true);
        for (Node node = element.getParentNode(); node instanceof Element; node = node.getParentNode()) {
            readDeclarations((Element)node, seen, false);
        }
    }

    /**
     * Declares prefix (null or "" for the default namespace) for uri on this node.
     */
    public void declareNamespace(String prefix, String uri) {
        declared_.put(prefix == null ? "" : prefix, uri);
    }

    /**
     * The prefix in scope for uri: "" for no namespace or when none is found, "xml" for the XML
     * namespace.
     */
    public String getPrefixByUri(String uri) {
        if (uri == null || uri.length() == 0) {
            return "";
        }
        if (XMLConstants.XML_NS_URI.equals(uri)) {
            return XMLConstants.XML_NS_PREFIX;
        }
        String prefix = lookupDeclared(uri);
        if (prefix != null) {
            return prefix;
        }
        for (int i = 0; i < inherited_.size(); i++) {
            String[] mapping = (String[])inherited_.get(i);
            if (mapping[1].equals(uri)) {
                return mapping[0];
            }
        }
        return "";
    }

    /**
     * The namespace bound to prefix ("" for the default namespace) in scope, or null.
     */
    public String getUriByPrefix(String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        if (prefix.equals(XMLConstants.XML_NS_PREFIX)) {
            return XMLConstants.XML_NS_URI;
        }
        for (RNSContext context = this; context != null; context = context.parentContext()) {
            String uri = (String)context.declared_.get(prefix);
            if (uri != null) {
                return uri;
            }
        }
        for (int i = 0; i < inherited_.size(); i++) {
            String[] mapping = (String[])inherited_.get(i);
            if (mapping[0].equals(prefix)) {
                return mapping[1];
            }
        }
        return null;
    }

    /**
     * Adds this node's declarations to the new DOM element, prefixes the element as its namespace
     * is mapped, and declares that namespace when no ancestor does.
     */
    public void setupNamespace(Element element) {
        Iterator iter = mappingsToWrite().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry mapping = (Map.Entry)iter.next();
            String prefix = (String)mapping.getKey();
            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                prefix.length() == 0 ? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ":" + prefix,
                (String)mapping.getValue());
        }
        String uri = element.getNamespaceURI();
        if (uri != null) {
            String prefix = getPrefixByUri(uri);
            if (prefix.length() > 0) {
                element.setPrefix(prefix);
            }
        }
    }

    /**
     * Writes this node's declarations as xmlns attributes (each with a leading space).
     */
    public void makeNSMappings(StringBuffer buffer) {
        buffer.append(nsMappings());
    }

    public void makeNSMappings(Writer buffer) throws IOException {
        buffer.write(nsMappings());
    }

    public void makeNSMappings(PrintWriter buffer) {
        buffer.print(nsMappings());
    }

    /**
     * Writes the qualified name for a namespace and local name, with the prefix in scope.
     */
    public void makeQName(String uri, String localName, StringBuffer buffer) {
        buffer.append(URelaxer.qName(getPrefixByUri(uri), localName));
    }

    public void makeQName(String uri, String localName, Writer buffer) throws IOException {
        buffer.write(URelaxer.qName(getPrefixByUri(uri), localName));
    }

    public void makeQName(String uri, String localName, PrintWriter buffer) {
        buffer.print(URelaxer.qName(getPrefixByUri(uri), localName));
    }

    private String nsMappings() {
        StringBuffer buffer = new StringBuffer();
        Iterator iter = mappingsToWrite().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry mapping = (Map.Entry)iter.next();
            String prefix = (String)mapping.getKey();
            buffer.append(prefix.length() == 0 ? " xmlns" : " xmlns:" + prefix);
            buffer.append("=\"").append(URelaxer.escapeAttrQuot((String)mapping.getValue())).append('"');
        }
        return buffer.toString();
    }

    /**
     * The own declarations, plus one for the node's namespace when none is in scope.
     */
    private Map mappingsToWrite() {
        if (namespaceUri_ == null || namespaceUri_.length() == 0 || lookupDeclared(namespaceUri_) != null) {
            return declared_;
        }
        Map mappings = new LinkedHashMap(declared_);
        mappings.put(getPrefixByUri(namespaceUri_), namespaceUri_);
        return mappings;
    }

    /**
     * The prefix declared for uri on this node or an ancestor node and not re-bound nearer to
     * this node, or null.
     */
    private String lookupDeclared(String uri) {
        Set shadowed = new HashSet();
        for (RNSContext context = this; context != null; context = context.parentContext()) {
            Iterator iter = context.declared_.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry mapping = (Map.Entry)iter.next();
                String prefix = (String)mapping.getKey();
                if (mapping.getValue().equals(uri) && !shadowed.contains(prefix)) {
                    return prefix;
                }
            }
            shadowed.addAll(context.declared_.keySet());
        }
        return null;
    }

    private void readDeclarations(Element element, Set seen, boolean own) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            String name = ((Attr)attrs.item(i)).getName();
            String prefix;
            if (name.equals(XMLConstants.XMLNS_ATTRIBUTE)) {
                prefix = "";
            } else if (name.startsWith(XMLConstants.XMLNS_ATTRIBUTE + ":")) {
                prefix = name.substring(6);
            } else {
                continue;
            }
            if (seen.add(prefix)) {
                String uri = ((Attr)attrs.item(i)).getValue();
                if (own) {
                    declared_.put(prefix, uri);
                } else {
                    inherited_.add(new String[] {prefix, uri});
                }
            }
        }
    }

    /**
     * The context of the owner's parent node, or null when there is none.
     */
    private RNSContext parentContext() {
        Object parent = call(owner_, 0);
        if (parent == null) {
            return null;
        }
        Object context = call(parent, 1);
        if (context instanceof RNSContext && context != this) {
            return (RNSContext)context;
        }
        return null;
    }

    /**
     * Calls the parent getter (which 0) or the context getter (which 1) of a node; the node
     * interfaces of most packages name them rGetParentRNode / rGetRNSContext, some without the
     * leading r.
     */
    private static Object call(Object node, int which) {
        if (node == null) {
            return null;
        }
        Method[] methods = (Method[])LINKS.get(node.getClass());
        if (methods == null) {
            methods = findLinks(node.getClass());
            LINKS.put(node.getClass(), methods);
        }
        Method method = methods[which];
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(node);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Method[] findLinks(Class type) {
        return new Method[] {
            findMethod(type, "rGetParentRNode", "getParentRNode"),
            findMethod(type, "rGetRNSContext", "getRNSContext")
        };
    }

    private static Method findMethod(Class type, String name, String otherName) {
        for (String candidate : new String[] {name, otherName}) {
            try {
                Method method = type.getMethod(candidate);
                try {
                    method.setAccessible(true);
                } catch (RuntimeException e) {
                    // Public methods of public classes are callable anyway.
                }
                return method;
            } catch (NoSuchMethodException e) {
                // Try the other name.
            }
        }
        return null;
    }
}
