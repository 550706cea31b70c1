package org.qualeza.Relaxer.model.datatype;

/**
 * An XML datatype as the generators see it: a name, its facets and whether it is a list.
 */
public interface IXMLDatatype {

    String getName();

    /**
     * Null when the datatype has no facet at all.
     */
    XMLFacet[] getFacets();

    boolean isList();
}
