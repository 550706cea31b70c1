package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.datatype.Datatype;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;

/**
 * An element rule whose content is text of a datatype.
 */
public class CTypeElementRule extends CElementRule {

    private Datatype datatype_;

    /**
     * The role is the label.
     */
    public CTypeElementRule(String label, String datatypeName, XMLFacet[] facets, CModule module) {
        this(label, label, datatypeName, facets, module);
    }

    /**
     * Null facets leave the datatype unrestricted.
     */
    public CTypeElementRule(String label, String pattern, String datatypeName, XMLFacet[] facets, CModule module) {
        super(label, pattern, module);
        datatype_ = DatatypeFactory.getDatatype(datatypeName);
        if (facets != null) {
            datatype_.addFacets(facets);
        }
    }

    public Datatype getDatatype() {
        return datatype_;
    }
}
