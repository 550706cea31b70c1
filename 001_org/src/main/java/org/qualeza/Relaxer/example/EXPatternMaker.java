/*
 * Walks DOM documents and builds one EXPattern per element. enter(Element) creates the pattern,
 * attaches it to the innermost open pattern or records it as a root, pushes it on a stack and
 * files it in the pattern map. leave(Element) pops it, and enter(Text) appends text to the pattern
 * on top. The stack therefore mirrors the open elements, so enter and leave calls must come in
 * matched pairs for the nesting to be right.
 */
package org.qualeza.Relaxer.example;

import com.DrateZa.xml.visitor.DOMVisitorBase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Turns every element of the documents it visits into an EXPattern and collects them in an
 * EXPatternMap. The document element of each document visited is a root pattern. Namespace
 * declarations are not attributes of a pattern.
 */
public class EXPatternMaker extends DOMVisitorBase
{
    private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private EXPatternMap patternMap_ = new EXPatternMap ();
    private List roots_ = new ArrayList ();
    /**
     * Open patterns with the innermost last; it is empty whenever no element is open.
     */
    private LinkedList stack_ = new LinkedList ();


    public EXPatternMap getPatternMap ()
    {
        return patternMap_;
    }


    public EXPattern[] getRootPatterns ()
    {
        EXPattern[] result = new EXPattern[roots_.size ()];
        return (EXPattern[])roots_.toArray (result);
    }


    ///////////////////////////////////////////////////////////////
    //  Visitor
    ///////////////////////////////////////////////////////////////
    public boolean enter (DocumentType doctype)
    {
        return false;
    }


    public boolean enter (Element element)
    {
        EXPattern pattern = new EXPattern (_adjustNamespace (element.getNamespaceURI ()), _getLocalName (element));
        NamedNodeMap attrs = element.getAttributes ();

        for (int i = 0; i < attrs.getLength (); i++) {
            Attr attr = (Attr)attrs.item (i);

            // In a namespace-aware DOM, namespace declarations such as xmlns and xmlns:p carry
            // this namespace, so they are left out.
            if (XMLNS_NS.equals (attr.getNamespaceURI ())) {
                continue;
            }

            pattern.addAttribute (_adjustNamespace (attr.getNamespaceURI ()), _getLocalName (attr), attr.getValue ());
        }

        // An empty stack means no element is open, so this element is a document element.
        if (stack_.isEmpty ()) {
            roots_.add (pattern);
        }
        else {
            ((EXPattern)stack_.getLast ()).addChildPattern (pattern);
        }

        stack_.addLast (pattern);
        // Every element goes into the map in the order entered, nested ones included.
        patternMap_.putPattern (pattern);

        return true;
    }


    public void leave (Element element)
    {
        stack_.removeLast ();
    }


    public boolean enter (Text text)
    {
        // Text outside any element has no pattern to go to and is dropped.
        if (! stack_.isEmpty ()) {
            ((EXPattern)stack_.getLast ()).addText (text.getData ());
        }

        return true;
    }


    private String _adjustNamespace (String ns)
    {
        // A missing namespace becomes "", the key that EXPatternMap and EXPattern use for no
        // namespace.
        if (ns != null) {
            return ns;
        }
        else {
            return "";
        }
    }


    private String _getLocalName (Node node)
    {
        String localName = node.getLocalName ();

        // A DOM built without namespace awareness gives no local name, so the full node name,
        // prefix included, is used instead.
        if (localName != null) {
            return localName;
        }
        else {
            return node.getNodeName ();
        }
    }
}
