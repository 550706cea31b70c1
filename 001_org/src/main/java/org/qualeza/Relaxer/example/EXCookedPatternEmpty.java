package org.qualeza.Relaxer.example;

/**
 * An element that has neither child elements nor text.
 */
public class EXCookedPatternEmpty extends EXCookedPattern
{
    public EXCookedPatternEmpty (String namespace, String localName)
    {
        super (namespace, localName);
    }


    public EXCookedPatternEmpty (EXCookedPatternEmpty source)
    {
        super (source);
    }
}
