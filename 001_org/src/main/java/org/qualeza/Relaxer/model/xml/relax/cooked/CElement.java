package org.qualeza.Relaxer.model.xml.relax.cooked;

import org.qualeza.Relaxer.model.xml.datatype.Datatype;

/**
 * An element declared in place inside a content model, with a datatype for its text. It has no
 * attributes and no child elements of its own.
 */
public class CElement extends CNode implements ICParticle {

    private String name_;
    private Datatype datatype_;
    private COccurs occurs_;

    public CElement(String name, Datatype datatype, String occurs) {
        name_ = name;
        datatype_ = datatype;
        occurs_ = new COccurs(occurs);
    }

    public String getName() {
        return name_;
    }

    /**
     * The name of the datatype.
     */
    public String getType() {
        return datatype_.getName();
    }

    public Datatype getDatatype() {
        return datatype_;
    }

    /**
     * The label whose rule gives the content; null, since the content is a datatype.
     */
    public String getLabel() {
        return null;
    }

    /**
     * The role of the element's tag; null, since the tag is the name alone.
     */
    public String getPattern() {
        return null;
    }

    public COccurs getOccurs() {
        return occurs_;
    }
}
