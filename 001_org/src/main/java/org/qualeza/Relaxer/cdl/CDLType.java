/*
 * Wraps a Java type model and records whether its name is exactly void. It also carries one of two
 * kinds of extra data: a type string with facets, or an alternate encoded type with a label. The
 * void test is a plain string comparison on the type name.
 */
package org.qualeza.Relaxer.cdl;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.cdl.formatR.CDLFacet;

public class CDLType {

    //////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////
    /**
     * org.qualeza.Relaxer.model.java
     */
    public org.qualeza.Relaxer.model.java.lang.LJType javaType;

    /**
     * True only when the first or second constructor saw the name void; the third constructor
     * rejects void instead of flagging it.
     */
    public boolean isVoid = false;

    public org.qualeza.Relaxer.model.java.lang.LJType encodedType = null;

    public String relaxerLabel = null;

    public String relaxerType = null;

    /**
     * CDLFacet
     */
    public CDLFacet[] facets = null;

    //////////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////////
    public CDLType(final org.qualeza.Relaxer.model.java.lang.LJType type) {
        this.javaType = type;
        // A null type makes getName throw NullPointerException before any field besides javaType
        // is set.
        if ("void".equals(type.getName())) this.isVoid = true;
    }

    public CDLType(final org.qualeza.Relaxer.model.java.lang.LJType type, final String relaxerType, final CDLFacet[] facets) {
        this(type);
        this.relaxerType = relaxerType;
        this.facets = facets;
    }

    /**
     * Throws RelaxerErrorException for a void type, so any object built here has isVoid false.
     * relaxerType and facets stay null.
     */
    public CDLType(org.qualeza.Relaxer.model.java.lang.LJType type, org.qualeza.Relaxer.model.java.lang.LJType alter, String relaxerLabel) {
        this.javaType = type;
        this.encodedType = alter;
        if ("void".equals(type.getName())) {
            throw new RelaxerErrorException();
        }
        this.relaxerLabel = relaxerLabel;
    }

    //////////////////////////////////////////////////////////////////
    // method
    //////////////////////////////////////////////////////////////////
    public String getJavaTypeName() {
        return javaType.getName();
    }
}
