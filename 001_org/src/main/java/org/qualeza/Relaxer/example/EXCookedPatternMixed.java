package org.qualeza.Relaxer.example;

/**
 * An element whose content is text mixed with child elements.
 */
public class EXCookedPatternMixed extends EXCookedPatternHedge
{
    public EXCookedPatternMixed (String namespace, String localName)
    {
        super (namespace, localName);
    }


    public EXCookedPatternMixed (EXCookedPatternMixed source)
    {
        super (source);
    }
}
