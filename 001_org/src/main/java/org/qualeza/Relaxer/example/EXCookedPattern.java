package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A pattern inferred for one element name from one or more of its samples: the sample patterns
 * it was made from, the attributes they carry with every value seen, and the label it gets in
 * the module. The subclasses tell the kind of content.
 */
public abstract class EXCookedPattern
{
    ///////////////////////////////////////////////////////////////
    //  Nested classes
    ///////////////////////////////////////////////////////////////
    public static class Attribute
    {
        public String namespace;
        public String name;
        private List values_ = new ArrayList ();

        public Attribute (String namespace, String name)
        {
            this.namespace = namespace;
            this.name = name;
        }

        public void addValue (String value)
        {
            values_.add (value);
        }

        public void addValues (String[] values)
        {
            values_.addAll (Arrays.asList (values));
        }

        /**
         * Every value seen, in the order seen.
         */
        public String[] getValues ()
        {
            String[] result = new String[values_.size ()];
            return (String[])values_.toArray (result);
        }
    }


    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private String namespace_;
    private String localName_;
    private String label_;
    private List samples_ = new ArrayList ();
    private List attributes_ = new ArrayList ();


    protected EXCookedPattern (String namespace, String localName)
    {
        namespace_ = namespace;
        localName_ = localName;
    }


    /**
     * A copy with its own lists of samples and attributes.
     */
    protected EXCookedPattern (EXCookedPattern source)
    {
        this (source.namespace_, source.localName_);
        label_ = source.label_;
        samples_.addAll (source.samples_);
        Attribute[] attrs = source.getAttributes ();

        for (int i = 0; i < attrs.length; i++) {
            addAttribute (attrs[i].namespace, attrs[i].name, attrs[i].getValues ());
        }
    }


    public String getNamespace ()
    {
        return namespace_;
    }


    public String getLocalName ()
    {
        return localName_;
    }


    public String getLabel ()
    {
        return label_;
    }


    public void setLabel (String label)
    {
        label_ = label;
    }


    public void addSamplePattern (EXPattern sample)
    {
        samples_.add (sample);
    }


    public EXPattern[] getSamplePatterns ()
    {
        EXPattern[] result = new EXPattern[samples_.size ()];
        return (EXPattern[])samples_.toArray (result);
    }


    public void addAttribute (String namespace, String name, String value)
    {
        _getAttribute (namespace, name).addValue (value);
    }


    public void addAttribute (String namespace, String name, String[] values)
    {
        _getAttribute (namespace, name).addValues (values);
    }


    public Attribute[] getAttributes ()
    {
        Attribute[] result = new Attribute[attributes_.size ()];
        return (Attribute[])attributes_.toArray (result);
    }


    /**
     * Whether some sample of this pattern has an attribute of the same namespace and name.
     */
    public boolean isAvailableAttribute (Attribute attr)
    {
        return _findAttribute (attr.namespace, attr.name) != null;
    }


    /**
     * Whether every sample of this pattern has an attribute of the same namespace and name.
     */
    public boolean isRequiredAttribute (Attribute attr)
    {
        EXPattern[] samples = getSamplePatterns ();

        for (int i = 0; i < samples.length; i++) {
            if (! _hasAttribute (samples[i], attr)) {
                return false;
            }
        }

        return true;
    }


    private boolean _hasAttribute (EXPattern sample, Attribute attr)
    {
        EXPattern.Attribute[] attrs = sample.getAttributes ();

        for (int i = 0; i < attrs.length; i++) {
            if (_equals (attrs[i].namespace, attr.namespace) && attrs[i].name.equals (attr.name)) {
                return true;
            }
        }

        return false;
    }


    private Attribute _getAttribute (String namespace, String name)
    {
        Attribute attr = _findAttribute (namespace, name);

        if (attr == null) {
            attr = new Attribute (namespace, name);
            attributes_.add (attr);
        }

        return attr;
    }


    private Attribute _findAttribute (String namespace, String name)
    {
        for (int i = 0; i < attributes_.size (); i++) {
            Attribute attr = (Attribute)attributes_.get (i);

            if (_equals (attr.namespace, namespace) && attr.name.equals (name)) {
                return attr;
            }
        }

        return null;
    }


    private static boolean _equals (String lhs, String rhs)
    {
        return lhs == null ? rhs == null : lhs.equals (rhs);
    }
}
