package org.qualeza.Relaxer.java;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;

/**
 * The datatype of one property as the Java generator sees it: the XML datatype of the node and
 * the names it takes in generated code.
 *
 * <P>
 * Four names are kept. The type name is what a field or accessor is declared with ("int"); the
 * class name is the class of its value, which the conversions test ("int", "String"). The Relaxer
 * names are the same except for anyURI, base64Binary, hexBinary and emptyString, which keep their
 * XML name so the code makers pick their own converters. A dataType or dataClass annotation of
 * the node (relaxer or relaxer/java namespace) replaces the names the datatype gives.
 */
public class DataType {

    private final IXMLDatatype xmlDatatype_;
    private final LJModel ljModel_;
    private String javaTypeName_;
    private String javaClassName_;
    private String relaxerTypeName_;
    private String relaxerClassName_;

    public DataType(EElementNode eNode, RelaxerModel rModel, LJModel ljModel) {
        this(eNode, eNode.getDatatype(), ljModel);
    }

    public DataType(EAttributeNode aNode, RelaxerModel rModel, LJModel ljModel) {
        this(aNode, aNode.getDatatype(), ljModel);
    }

    public DataType(EAttributeSlot aSlot, RelaxerModel rModel, LJModel ljModel) {
        this(aSlot, aSlot.getDatatype(), ljModel);
    }

    public DataType(EElementSlot eSlot, RelaxerModel rModel, LJModel ljModel) {
        this(eSlot, eSlot.getDatatype(), ljModel);
    }

    private DataType(ENode node, IXMLDatatype xmlDatatype, LJModel ljModel) {
        xmlDatatype_ = xmlDatatype;
        ljModel_ = ljModel;

        if (xmlDatatype.isList()) {
            // A list is held as an array of its item type; the Relaxer name stays the item's, which
            // is what the list converters are chosen by.
            String itemName = xmlDatatype.getName();
            javaTypeName_ = UCoder.getJavaTypeName(itemName);
            if (javaTypeName_ != null && !javaTypeName_.endsWith("[]")) {
                javaTypeName_ = javaTypeName_ + "[]";
            }
            relaxerTypeName_ = UCoder.getRelaxerType(itemName);
        } else {
            javaTypeName_ = UCoder.getJavaTypeName(xmlDatatype);
            relaxerTypeName_ = UCoder.getRelaxerType(xmlDatatype);
        }
        javaClassName_ = javaTypeName_;
        relaxerClassName_ = relaxerTypeName_;

        String[] typeClass = URelaxer.getDataTypeClass(node, "java");
        if (typeClass != null) {
            javaTypeName_ = typeClass[0];
            relaxerTypeName_ = typeClass[0];
            javaClassName_ = typeClass[1];
            relaxerClassName_ = typeClass[1];
        }
    }

    public IXMLDatatype getXMLDatatype() {
        return xmlDatatype_;
    }

    public boolean isList() {
        return xmlDatatype_.isList();
    }

    /**
     * The XML datatype name, such as "int" or "anyURI".
     */
    public String getRelaxTypeName() {
        return xmlDatatype_.getName();
    }

    /**
     * Null for emptyString, which holds no value.
     */
    public String getJavaTypeName() {
        return javaTypeName_;
    }

    public LJType getJavaType() {
        if (javaTypeName_ == null) {
            return null;
        }
        return ljModel_.getType(javaTypeName_);
    }

    public String getJavaClassName() {
        return javaClassName_;
    }

    public String getRelaxerTypeName() {
        return relaxerTypeName_;
    }

    public String getRelaxerClassName() {
        return relaxerClassName_;
    }
}
