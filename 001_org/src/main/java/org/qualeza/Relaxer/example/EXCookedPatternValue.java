package org.qualeza.Relaxer.example;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An element that holds text only. The values are the distinct texts of its samples, from
 * which the datatype is inferred: a sample taken in, also through a merge, brings its text (an
 * empty sample the empty text), so the datatype fits every sample.
 */
public class EXCookedPatternValue extends EXCookedPattern
{
    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private Set values_ = new LinkedHashSet ();


    public EXCookedPatternValue (String namespace, String localName)
    {
        super (namespace, localName);
    }


    public EXCookedPatternValue (EXCookedPatternValue source)
    {
        super (source);
        values_.addAll (source.values_);
    }


    public void addSamplePattern (EXPattern sample)
    {
        super.addSamplePattern (sample);
        addValue (sample.getChildText ());
    }


    /**
     * A value already held is not added again.
     */
    public void addValue (String value)
    {
        values_.add (value);
    }


    public String[] getValues ()
    {
        String[] result = new String[values_.size ()];
        return (String[])values_.toArray (result);
    }
}
