package org.qualeza.Relaxer.java;

import java.util.ArrayList;
import java.util.List;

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

        Column(String propertyName) {
            this.propertyName = propertyName;
        }
    }

    private final JavaGenerator generator_;

    public PropertyCollector(JavaGenerator generator) {
        generator_ = generator;
    }

    public Column[] collect(ERuleNode rNode) {
        List list = new ArrayList();
        if (rNode instanceof EElementNode) {
            EElementNode eNode = (EElementNode)rNode;
            if (!generator_.isEmptyDatatype(eNode)) {
                list.add(new Column(generator_.getPropertyName(eNode)));
            }
        }
        _collect(rNode.getChildren(), list);
        return (Column[])list.toArray(new Column[list.size()]);
    }

    private void _collect(ENode[] children, List list) {
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                list.add(new Column(generator_.getPropertyName((EAttributeSlot)child)));
            } else if (child instanceof EElementSlot) {
                list.add(new Column(generator_.getPropertyName((EElementSlot)child)));
            } else if (child instanceof EInterleaveNode) {
                _collect(child.getChildren(), list);
            }
        }
    }
}
