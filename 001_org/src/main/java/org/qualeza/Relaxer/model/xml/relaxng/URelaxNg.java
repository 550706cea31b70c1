/*
 * Builds an RNGGrammar from a RELAX NG schema DOM element and works out namespaces for nodes of
 * the parsed model. buildGrammar first runs distillGrammar, which copies the element tree within
 * its own document, keeping only children in the RELAX NG, annotation or qualeza namespaces and
 * text. It then wraps the copy in the RN node class chosen by the root's local name. The namespace
 * helpers build on one another: getNamespace and getContextNamespace walk up rGetParentRNode and
 * call getNodeNamespaceWithPrefix at each step. That method uses ns attributes, name prefixes
 * resolved through RNSContext, and getAttributeNs for attributes. All methods are static and the
 * class keeps no state between calls.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNNameClassHedgeChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.IRNode;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAnyName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNAttribute;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNDefine;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNElement;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExcept;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNExternalRef;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGrammar;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNGroup;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNameChoice;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNNsName;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNSContext;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.RNStart;
import org.qualeza.Relaxer.model.xml.relaxng.rRelaxng.UJAXP;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public final class URelaxNg {

    /**
     * Accepts only a root whose local name is grammar, element, externalRef, choice or group, and
     * throws RelaxerErrorException for any other, such as a bare ref or define. The element must
     * come from a namespace-aware DOM, because getLocalName returns null otherwise and the first
     * equals call would fail. The root's own namespace is not tested; only its descendants are
     * filtered by namespace.
     */
    public static RNGGrammar buildGrammar(Element element, String xmlBase, RelaxerModel relaxerModel) {
        // Everything after this point sees only the filtered copy. The caller's element is not
        // altered, since distillGrammar builds new nodes with importNode.
        element=URelaxNg.distillGrammar(element);
        String localName=element.getLocalName();
        if(localName.equals("grammar")) {
            RNGrammar rNGrammar=new RNGrammar(element);
            return new RNGGrammar(rNGrammar, xmlBase, relaxerModel);
        }
        else if(localName.equals("element")) {
            RNElement rNElement=new RNElement(element);
            return new RNGGrammar(rNElement, xmlBase, relaxerModel);
        }
        else if(localName.equals("externalRef")) {
            RNExternalRef eRef=new RNExternalRef(element);
            return new RNGGrammar(eRef, xmlBase, relaxerModel);
        }
        else if(localName.equals("choice")) {
            RNChoice rNChoice=new RNChoice(element);
            return new RNGGrammar(rNChoice, xmlBase, relaxerModel);
        }
        else if(localName.equals("group")) {
            RNGroup rNGroup=new RNGroup(element);
            return new RNGGrammar(rNGroup, xmlBase, relaxerModel);
        }
        else
            throw new RelaxerErrorException();
    }


    /**
     * Copies the element, keeping only RELAX NG, annotation and Relaxer
     * child elements, text nodes, and unqualified or Relaxer attributes.
     *
     */

    public static Element distillGrammar(Element element) {
        // The copy is made in the element's own document with importNode, which returns a new node
        // and leaves the source as it is. deep is false so that children can be filtered and
        // appended one by one below.
        Document document=element.getOwnerDocument();
        Element newElement=(Element)document.importNode(element, false);
        NodeList nodeList=element.getChildNodes();
        Node node;
        Element childElement;
        Text textData;
        Attr attr;
        // The length is read once; the loop only appends to newElement, so the child list of
        // element does not change while it is read.
        int size=nodeList.getLength();
        String namespace;
        for(int i=0; i<size; ++i) {
            node=nodeList.item(i);
            if(node instanceof Element) {
                childElement = (Element) node;
                namespace=node.getNamespaceURI();
                // Unqualified child elements become the empty string, which matches none of the
                // prefixes below, so they are dropped, whereas unqualified attributes are kept
                // further down.
                if(namespace == null) namespace = "";
                // Matching is by prefix, so any URI that begins with one of these strings passes.
                // Kept children are distilled recursively, so the same filter applies at every
                // depth.
                if(namespace.startsWith("http://relaxng.org/ns/structure/")
                        || namespace.startsWith("http://relaxng.org/ns/compatibility/annotations/")
                        || namespace.startsWith("http://www.qualeza.org/"))
                    newElement.appendChild(distillGrammar(childElement));
            }
            else if(node instanceof Text) {
                // CDATASection is a subtype of Text, so CDATA content is kept too; comments and
                // processing instructions match neither branch and are not copied.
                textData=(Text)node;
                newElement.appendChild(document.importNode(textData, false));
            }
        }
        // Each attribute with no namespace or a qualeza URI is imported and set on the copy;
        // setAttributeNode replaces any attribute of the same name that is already there.
        NamedNodeMap namedNodeMap=element.getAttributes();
        int numberOfAttributes=namedNodeMap.getLength();
        for(int i=0; i<numberOfAttributes; ++i) {
            attr=(Attr) namedNodeMap.item(i);
            namespace=attr.getNamespaceURI();
            if(namespace==null
                    || namespace.startsWith("http://www.qualeza.org/"))
                newElement.setAttributeNode((Attr)document.importNode(attr, false));
        }
        return newElement;
    }

    /**
     * Passes the new reference as uri and the old base as baseUri to makeUri; how the two combine
     * is decided by UJAXP.makeUri.
     */
    public static String makeNewBaseUri(String uri, String originalBaseUri) {
        return URelaxNg.makeUri(uri, originalBaseUri);
    }

    public static String makeUri(String uri, String baseUri) {
        return UJAXP.makeUri(uri, baseUri);
    }

    private static String _normalizePath(String path) {
        return path;
    }

    /**
     * Returns the exception for the caller to throw. For uri "a.rng" and a cause whose message is
     * "not found", the text is: Unavailable uri = a.rng (not found). A cause with no message shows
     * as (null).
     */
    public static RNGSyntaxErrorException makeSyntaxErrorExceptionUnavailableUri(String uri, Exception e) {
        return new RNGSyntaxErrorException("Unavailable uri = "+uri+" ("+e.getMessage()+")");
    }

    /**
     * Checks the node itself first, then each ancestor in turn, and returns the first non-null
     * result of getNodeNamespaceWithPrefix, or "" once rGetParentRNode gives null. For an element
     * with no ns whose parent define has ns "urn:a", the answer "urn:a" comes on the loop's first
     * pass.
     */
    public static String getNamespace(IRNode relaxNgNode) {
        String namespace=URelaxNg.getNodeNamespaceWithPrefix(relaxNgNode);
        if(namespace != null)
            return namespace;
        while(true) {
            relaxNgNode=relaxNgNode.rGetParentRNode();
            if(relaxNgNode == null)
                return "";
            namespace=URelaxNg.getNodeNamespaceWithPrefix(relaxNgNode);
            if(namespace != null)
                return namespace;
        }
    }

    /**
     * Uses the same upward walk as getNamespace but starts at the parent, so the node's own ns or
     * name prefix is ignored. A node with no parent gets "".
     */
    public static String getContextNamespace(IRNode relaxNgNode) {
        String namespace;
        while(true) {
            relaxNgNode=relaxNgNode.rGetParentRNode();
            if(relaxNgNode == null)
                return "";
            namespace=URelaxNg.getNodeNamespaceWithPrefix(relaxNgNode);
            if(namespace != null)
                return namespace;
        }
    }

    /**
     * Looks only at ns attributes, never at name prefixes. Elements, grammars, starts and defines
     * without ns, and any other node type, return null so that the caller can look further. An
     * attribute without ns returns "" instead and so never takes a namespace from its ancestors.
     */
    public static String getNodeNamespaceWithoutPrefix(IRNode relaxNgNode) {
        if(relaxNgNode instanceof RNElement) {
            RNElement rNElement=(RNElement)relaxNgNode;
            String namespace=rNElement.getNs();
            if(namespace != null)
                return namespace;
        }
        else if(relaxNgNode instanceof RNAttribute) {
            RNAttribute rNAttribute=(RNAttribute)relaxNgNode;
            String namespace=rNAttribute.getNs();
            if(namespace == null)
                return "";
            return namespace;
        }
        else if(relaxNgNode instanceof RNGrammar) {
            RNGrammar rNGrammar=(RNGrammar)relaxNgNode;
            String namespace=rNGrammar.getNs();
            if(namespace != null)
                return namespace;
        }
        else if(relaxNgNode instanceof RNStart) {
            RNStart rNStart=(RNStart)relaxNgNode;
            String namespace=rNStart.getNs();
            if(namespace != null)
                return namespace;
        }
        else if(relaxNgNode instanceof RNDefine) {
            RNDefine rNDefine=(RNDefine)relaxNgNode;
            String namespace=rNDefine.getNs();
            if(namespace != null)
                return namespace;
        }
        return null;
    }

    /**
     * When ns is absent, this also resolves the prefix of the name attribute through the node's
     * RNSContext. A null result means there is no answer at this node, which sends getNamespace on
     * to the parent.
     */
    public static String getNodeNamespaceWithPrefix(IRNode relaxNgNode) {
        if(relaxNgNode instanceof RNElement) {
            RNElement rNElement=(RNElement)relaxNgNode;
            String namespace=rNElement.getNs();
            if(namespace != null)
                return namespace;
            String name=rNElement.getName();
            // For name "x:item" the prefix x is looked up. An unprefixed name, or a lookup that
            // gives null, falls through to the final return null.
            if(name != null) {
                namespace=URelaxNg.getNamespaceByNamePrefix(rNElement.rGetRNSContext(), name);
                if(namespace != null)
                    return namespace;
            }
        }
        else if(relaxNgNode instanceof RNAttribute) {
            RNAttribute rNAttribute=(RNAttribute)relaxNgNode;
            String namespace=rNAttribute.getNs();
            if(namespace != null)
                return namespace;
            String name=rNAttribute.getName();
            // Once an attribute has a name attribute the result is never null: a name with no
            // prefix, or one the context does not resolve, gives "", so such attributes do not
            // inherit an ancestor's namespace.
            if(name != null) {
                namespace=URelaxNg.getNamespaceByNamePrefix(rNAttribute.rGetRNSContext(), name);
                if(namespace == null)
                    return "";
                return namespace;
            }
            else {
                // An attribute without a name attribute defers to getAttributeNs, which may return
                // null.
                return URelaxNg.getAttributeNs(rNAttribute);
            }
        }
        else if(relaxNgNode instanceof RNGrammar) {
            RNGrammar rNGrammar=(RNGrammar)relaxNgNode;
            String namespace=rNGrammar.getNs();
            if(namespace != null)
                return namespace;
        }
        else if(relaxNgNode instanceof RNStart) {
            RNStart rNStart=(RNStart)relaxNgNode;
            String namespace=rNStart.getNs();
            if(namespace != null)
                return namespace;
        }
        else if(relaxNgNode instanceof RNDefine) {
            RNDefine rNDefine=(RNDefine)relaxNgNode;
            String namespace=rNDefine.getNs();
            if(namespace != null)
                return namespace;
            String name=rNDefine.getName();
            // A define must have a name, and a null name throws RNGSyntaxErrorException; a name
            // with no prefix falls through to null.
            if(name != null) {
                namespace=URelaxNg.getNamespaceByNamePrefix(rNDefine.rGetRNSContext(), name);
                if(namespace != null)
                    return namespace;
            }
            else
                throw new RNGSyntaxErrorException("Unnamed define");
        }
        return null;
    }

    /**
     * Splits at the first colon: "x:a:b" looks up prefix "x", ":a" looks up the empty prefix, and
     * "a" returns null without consulting rNSContext.
     */
    public static String getNamespaceByNamePrefix(RNSContext rNSContext, String name) {
        int index=name.indexOf(":");
        if(index == -1) return null;
        String prefix=name.substring(0, index);
        return rNSContext.getUriByPrefix(prefix);
    }

    /**
     * Tries the attribute's own ns first, then its name-class child. A name child with ns wins; a
     * name child without ns gets the ancestors' namespace from getContextNamespace. A missing
     * child, anyName, nsName, a name choice or an except gives null. Any other child type throws
     * RNGSyntaxErrorException with the child's text in the message.
     */
    public static String getAttributeNs(RNAttribute rNAttribute) {
        String namespace=rNAttribute.getNs();
        if(namespace != null)
            return namespace;
        IRNNameClassHedgeChoice child=rNAttribute.getNameClassHedge();
        if(child == null) return null;
        if(child instanceof RNName) {
            RNName rNName=(RNName)child;
            namespace=rNName.getNs();
            if(namespace != null)
                return namespace;
            else
                return URelaxNg.getContextNamespace(rNAttribute);
        }
        else if(child instanceof RNAnyName)
            return null;
        else if(child instanceof RNNsName)
            return null;
        else if(child instanceof RNNameChoice)
            return null;
        else if(child instanceof RNExcept)
            return null;
        else
            throw new RNGSyntaxErrorException("Invalid argument name:"+child);
    }

    /**
     * Drops everything up to and including the first colon, then trims spaces: "x:item " gives
     * "item", "a:b:c" gives "b:c", and " item" gives "item".
     */
    public static String getNamePart(String qname) {
        int index=qname.indexOf(":");
        if(index == -1)
            return qname.trim();
        return qname.substring(index+1).trim();
    }

}

// end of URelaxNg.java
