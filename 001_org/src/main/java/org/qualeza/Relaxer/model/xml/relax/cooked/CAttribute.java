package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.xml.datatype.DValue;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;

/**
 * An attribute with the datatype of its value. In a tag pattern, required says whether it must
 * be there; as a particle of a content model, its occurrence says that ("" once, "?" optional,
 * "+" and "*" for an attribute name class that may match several attributes).
 */
public class CAttribute extends CNode implements ICPatternContent, ICParticle {

    private String name_;
    private String namespace_;
    private String label_;
    private IXMLDatatype datatype_;
    private boolean required_ = false;
    private boolean and_ = false;
    private String occurs_ = "";
    private CModule module_;

    public CAttribute(String name, String datatypeName, CModule module) {
        this(name, DatatypeFactory.getDatatype(datatypeName), module);
    }

    public CAttribute(String name, IXMLDatatype datatype, CModule module) {
        name_ = name;
        label_ = name;
        datatype_ = datatype;
        module_ = module;
    }

    public String getName() {
        return name_;
    }

    /**
     * Null for an attribute in no namespace.
     */
    public String getNamespace() {
        return namespace_;
    }

    public void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    /**
     * The attribute name unless set otherwise.
     */
    public String getLabel() {
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public IXMLDatatype getDatatype() {
        return datatype_;
    }

    /**
     * The allowed values of a value set datatype, or null.
     */
    public String[] getEnumerations() {
        if (datatype_ instanceof DValue) {
            return ((DValue) datatype_).getValues();
        }
        return null;
    }

    public boolean isRequired() {
        return required_;
    }

    public void setRequired(boolean required) {
        required_ = required;
    }

    /**
     * True for an attribute of a tag, which is wanted together with the tag's other attributes.
     */
    public boolean isAnd() {
        return and_;
    }

    public void setAnd(boolean and) {
        and_ = and;
    }

    public String getOccurs() {
        return occurs_;
    }

    public void setOccurs(String occurs) {
        occurs_ = occurs;
    }
}
