package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.List;

/**
 * The patterns of one element name that could not be merged, as alternatives. The samples of
 * every alternative are also samples of the choice, so a sample leads to the choice and to its
 * label.
 */
public class EXCookedPatternChoice extends EXCookedPattern
{
    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private List patterns_ = new ArrayList ();


    public EXCookedPatternChoice (String namespace, String localName)
    {
        super (namespace, localName);
    }


    public void addPattern (EXCookedPattern pattern)
    {
        patterns_.add (pattern);
        EXPattern[] samples = pattern.getSamplePatterns ();

        for (int i = 0; i < samples.length; i++) {
            addSamplePattern (samples[i]);
        }
    }


    public EXCookedPattern[] getPatterns ()
    {
        EXCookedPattern[] result = new EXCookedPattern[patterns_.size ()];
        return (EXCookedPattern[])patterns_.toArray (result);
    }
}
