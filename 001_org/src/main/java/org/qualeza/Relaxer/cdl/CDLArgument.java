/*
 * Wraps a Java argument model and attaches one of two kinds of extra data, depending on which
 * constructor built it: a type string with a facet array, or an alternate encoded type with a
 * label. The two getters read the name and type name straight from the wrapped argument.
 */
package org.qualeza.Relaxer.cdl;

import org.qualeza.Relaxer.cdl.formatR.CDLFacet;

public class CDLArgument {

    //////////////////////////////////////////////////////////////////
    // variable
    //////////////////////////////////////////////////////////////////
    /**
     * org.qualeza.Relaxer.model.java
     */
    public org.qualeza.Relaxer.model.java.lang.LJArgument javaArgument;

    /**
     * Set only by the three-argument constructor that takes a second LJType; otherwise it stays
     * null.
     */
    public org.qualeza.Relaxer.model.java.lang.LJType encodedType = null;

    public String relaxerLabel = null;

    public String relaxerType = null;

    public CDLFacet[] facets = null;

    //////////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////////
    public CDLArgument(final org.qualeza.Relaxer.model.java.lang.LJArgument value) {
        this.javaArgument = value;
    }

    /**
     * Chains to the single-argument constructor, so encodedType and relaxerLabel stay null.
     */
    public CDLArgument(final org.qualeza.Relaxer.model.java.lang.LJArgument value, final String relaxerType, final CDLFacet[] facets) {
        this(value);
        this.relaxerType = relaxerType;
        this.facets = facets;
    }

    /**
     * Does not chain to another constructor, so relaxerType and facets stay null.
     */
    public CDLArgument(org.qualeza.Relaxer.model.java.lang.LJArgument value, org.qualeza.Relaxer.model.java.lang.LJType alter, String relaxerLabel) {
        this.javaArgument = value;
        this.encodedType = alter;
        this.relaxerLabel = relaxerLabel;
    }

    //////////////////////////////////////////////////////////////////
    // method
    //////////////////////////////////////////////////////////////////
    public String getJavaTypeName() {
        // A null javaArgument throws NullPointerException here, and so does getName below.
        return javaArgument.getType().getName();
    }

    public String getName() {
        return javaArgument.getName();
    }
}
