/*
 * Indexes sample patterns by namespace, then by local name. It keeps every pattern put under a
 * name, duplicates included, in insertion order. putPattern creates the inner map and list on
 * first use, so the getters only ever see names that have at least one pattern.
 */
package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sample patterns by namespace and local name, each in the order it was first met.
 */
public class EXPatternMap
{
    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private Map namespaces_ = new LinkedHashMap ();     // namespace -> (local name -> List of EXPattern)


    public void putPattern (EXPattern pattern)
    {
        // Each level is created lazily. For example, putting a pattern {urn:a}item twice leaves
        // urn:a -> item -> [p1, p2].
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
    }


    public String[] getNamespaces ()
    {
        String[] result = new String[namespaces_.size ()];
        // Namespaces come out in the order first met because the map is a LinkedHashMap.
        return (String[])namespaces_.keySet ().toArray (result);
    }


    /**
     * An empty array for a namespace without samples.
     */
    public String[] getLocalNames (String namespace)
    {
        Map localNames = (Map)namespaces_.get (namespace);

        if (localNames == null) {
            return new String[0];
        }

        String[] result = new String[localNames.size ()];
        return (String[])localNames.keySet ().toArray (result);
    }


    /**
     * Null when no sample has the name.
     */
    public EXPattern[] getPatterns (String namespace, String localName)
    {
        Map localNames = (Map)namespaces_.get (namespace);

        if (localNames == null) {
            // An unknown namespace and an unknown local name both give null here, unlike
            // getLocalNames, which gives an empty array.
            return null;
        }

        List patterns = (List)localNames.get (localName);

        if (patterns == null) {
            return null;
        }

        EXPattern[] result = new EXPattern[patterns.size ()];
        return (EXPattern[])patterns.toArray (result);
    }
}
