package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cooked patterns by namespace and local name, each in the order it was put, and for every
 * sample the cooked pattern it went into.
 */
public class EXCookedPatternMap
{
    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private Map namespaces_ = new LinkedHashMap ();     // namespace -> (local name -> List of EXCookedPattern)
    private Map derived_ = new IdentityHashMap ();      // EXPattern -> EXCookedPattern


    /**
     * The pattern must hold all its samples when it is put.
     */
    public void putCookedPattern (EXCookedPattern pattern)
    {
        Map localNames = (Map)namespaces_.get (pattern.getNamespace ());

        if (localNames == null) {
            localNames = new LinkedHashMap ();
            namespaces_.put (pattern.getNamespace (), localNames);
        }

        List patterns = (List)localNames.get (pattern.getLocalName ());

        if (patterns == null) {
            patterns = new ArrayList ();
            localNames.put (pattern.getLocalName (), patterns);
        }

        patterns.add (pattern);

        EXPattern[] samples = pattern.getSamplePatterns ();

        for (int i = 0; i < samples.length; i++) {
            derived_.put (samples[i], pattern);
        }
    }


    public String[] getNamespaces ()
    {
        String[] result = new String[namespaces_.size ()];
        return (String[])namespaces_.keySet ().toArray (result);
    }


    /**
     * An empty array for a namespace without patterns.
     */
    public String[] getPatternNames (String namespace)
    {
        Map localNames = (Map)namespaces_.get (namespace);

        if (localNames == null) {
            return new String[0];
        }

        String[] result = new String[localNames.size ()];
        return (String[])localNames.keySet ().toArray (result);
    }


    /**
     * An empty array when no pattern has the name.
     */
    public EXCookedPattern[] getPatterns (String namespace, String localName)
    {
        Map localNames = (Map)namespaces_.get (namespace);
        List patterns = localNames == null ? null : (List)localNames.get (localName);

        if (patterns == null) {
            return new EXCookedPattern[0];
        }

        EXCookedPattern[] result = new EXCookedPattern[patterns.size ()];
        return (EXCookedPattern[])patterns.toArray (result);
    }


    /**
     * The pattern put with the sample among its samples, or null.
     */
    public EXCookedPattern findDerivedPattern (EXPattern sample)
    {
        return (EXCookedPattern)derived_.get (sample);
    }
}
