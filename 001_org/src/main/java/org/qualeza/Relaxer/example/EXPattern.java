package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a sample document: its name, its attributes, the patterns of its child
 * elements in document order, and its text. A namespace or attribute namespace that the sample
 * does not give is "".
 */
public class EXPattern
{
    ///////////////////////////////////////////////////////////////
    //  Nested classes
    ///////////////////////////////////////////////////////////////
    public static class Attribute
    {
        public String namespace;
        public String name;
        public String value;

        public Attribute (String namespace, String name, String value)
        {
            this.namespace = namespace;
            this.name = name;
            this.value = value;
        }
    }


    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private String namespace_;
    private String localName_;
    private List attributes_ = new ArrayList ();
    private List children_ = new ArrayList ();
    private StringBuffer text_ = new StringBuffer ();


    public EXPattern (String namespace, String localName)
    {
        namespace_ = namespace;
        localName_ = localName;
    }


    public String getNamespace ()
    {
        return namespace_;
    }


    public String getLocalName ()
    {
        return localName_;
    }


    public void addAttribute (String namespace, String name, String value)
    {
        attributes_.add (new Attribute (namespace, name, value));
    }


    public Attribute[] getAttributes ()
    {
        Attribute[] result = new Attribute[attributes_.size ()];
        return (Attribute[])attributes_.toArray (result);
    }


    public void addChildPattern (EXPattern child)
    {
        children_.add (child);
    }


    public EXPattern[] getChildPatterns ()
    {
        EXPattern[] result = new EXPattern[children_.size ()];
        return (EXPattern[])children_.toArray (result);
    }


    /**
     * Text is appended in document order, also the text between child elements.
     */
    public void addText (String text)
    {
        text_.append (text);
    }


    /**
     * All the text directly inside the element, as it was written.
     */
    public String getChildText ()
    {
        return text_.toString ();
    }


    /**
     * No child element and no text but whitespace.
     */
    public boolean isEmptyPattern ()
    {
        return children_.size () == 0 && ! _hasText ();
    }


    /**
     * No child element, and text that is not only whitespace.
     */
    public boolean isValuePattern ()
    {
        return children_.size () == 0 && _hasText ();
    }


    /**
     * Child elements, and text that is not only whitespace.
     */
    public boolean isMixedPattern ()
    {
        return children_.size () > 0 && _hasText ();
    }


    private boolean _hasText ()
    {
        return text_.toString ().trim ().length () > 0;
    }
}
