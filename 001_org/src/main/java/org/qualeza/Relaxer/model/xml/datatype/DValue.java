package org.qualeza.Relaxer.model.xml.datatype;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;

/**
 * A fixed set of values of one base type, as a RELAX NG value or a choice of values gives it.
 * The name is that of the base type, and each value is also offered as an enumeration facet.
 */
public class DValue implements IXMLDatatype {

    private IXMLDatatype type_;
    private String[] values_;

    public DValue(IXMLDatatype type, String[] values) {

        type_ = type;
        values_ = values;
    }

    public IXMLDatatype getType() {

        return type_;
    }

    public String[] getValues() {

        return values_;
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return type_.getName();
    }

    public XMLFacet[] getFacets() {

        XMLFacet[] facets = new XMLFacet[values_.length];
        for (int i = 0; i < values_.length; i++) {
            facets[i] = new XMLFacet("enumeration", values_[i]);
        }
        return facets;
    }

    public boolean isList() {

        return type_.isList();
    }
}
