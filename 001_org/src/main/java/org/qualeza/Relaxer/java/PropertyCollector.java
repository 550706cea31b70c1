package org.qualeza.Relaxer.java;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;

/**
 * Collects the value properties of a rule as the Java generator names them: its attributes, its
 * own text and its simple child elements, in the order of the rule. Form makers (the Struts
 * aspector) turn each into a field.
 */
public class PropertyCollector {

    /**
     * One value property.
     */
    public static class Column {
        public String propertyName;
        public DataType dataType;
        /** Occurrence code (IEOccurs): 3 and 4 hold several values. */
        public int occurs;

        Column(String propertyName, DataType dataType, int occurs) {
            this.propertyName = propertyName;
            this.dataType = dataType;
            this.occurs = occurs;
        }
    }

    private final JavaGenerator generator_;
    private final RelaxerModel rModel_;
    private final LJModel ljModel_;

    public PropertyCollector(JavaGenerator generator, LJModel ljModel) {
        generator_ = generator;
        rModel_ = generator.getRelaxerModel();
        ljModel_ = ljModel;
    }

    public Column[] collect(ERuleNode rNode) {
        List list = new ArrayList();
        if (rNode instanceof EElementNode) {
            EElementNode eNode = (EElementNode)rNode;
            if (!generator_.isEmptyDatatype(eNode)) {
                list.add(new Column(generator_.getPropertyName(eNode),
                                    new DataType(eNode, rModel_, ljModel_), 1));
            }
        }
        _collect(rNode.getChildren(), list);
        return (Column[])list.toArray(new Column[list.size()]);
    }

    private void _collect(ENode[] children, List list) {
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                EAttributeSlot aSlot = (EAttributeSlot)child;
                list.add(new Column(generator_.getPropertyName(aSlot),
                                    new DataType(aSlot, rModel_, ljModel_),
                                    aSlot.isRequired() ? 1 : 2));
            } else if (child instanceof EElementSlot) {
                EElementSlot eSlot = (EElementSlot)child;
                list.add(new Column(generator_.getPropertyName(eSlot),
                                    new DataType(eSlot, rModel_, ljModel_),
                                    eSlot.getOccurs()));
            } else if (child instanceof EInterleaveNode) {
                _collect(child.getChildren(), list);
            }
        }
    }
}
