package org.qualeza.Relaxer.model.xml.datatype;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.relax.expanded.TextPattern;

/**
 * A datatype given as a text pattern expression, e.g.
 * &lt;list&gt;&lt;oneOrMore&gt;&lt;data type="int"/&gt;&lt;/oneOrMore&gt;&lt;/list&gt;. As a
 * simple type it is a string; the parsed pattern is cached as its property by the expanded
 * model.
 */
public class DComplex implements IXMLDatatype {

    private String expr_;
    private TextPattern property_;

    public DComplex(String expr) {

        expr_ = expr;
    }

    public String getExpr() {

        return expr_;
    }

    /**
     * Null until the expression has been parsed.
     */
    public TextPattern getProperty() {

        return property_;
    }

    public void setProperty(TextPattern property) {

        property_ = property;
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "string";
    }

    public XMLFacet[] getFacets() {

        return null;
    }

    /**
     * Known only once the expression is parsed: true when it is a single list.
     */
    public boolean isList() {

        if (property_ == null) {
            return false;
        }
        return property_.isList();
    }
}
