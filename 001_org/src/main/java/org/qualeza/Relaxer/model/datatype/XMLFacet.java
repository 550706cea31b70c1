package org.qualeza.Relaxer.model.datatype;

/**
 * One facet of a datatype, such as name "maxLength" with value "10", or name "enumeration" with
 * one allowed value.
 */
public class XMLFacet {

    public String name;
    public String value;

    public XMLFacet(String name, String value) {

        this.name = name;
        this.value = value;
    }
}
