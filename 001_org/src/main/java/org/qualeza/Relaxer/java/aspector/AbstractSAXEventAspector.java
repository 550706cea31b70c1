package org.qualeza.Relaxer.java.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.text.UString;

import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;

/**
 * The part the SAX1 and SAX2 event aspectors share: the walk over a rule that builds the bodies
 * of makeElement(handler) and makeAttribute(attrs). What differs between the two SAX versions
 * (how an element starts and ends, how an attribute or an element slot is reported) is left to
 * the subclass.
 *
 * <P>
 * The bodies rely on the locals the prologues declare: size and string.
 */
public abstract class AbstractSAXEventAspector extends AbstractJavaAspector {

    /**
     * The event aspectors add no file of their own.
     */
    public void addFiles(GeneratorResult result) {
    }

    /**
     * Adds the event methods to the class that holds text content (RString).
     */
    public abstract void weaveRString(LJClass ljClass);

    protected abstract void _addMethodMakeElementPrologue(EElementNode eNode, StringBuffer buffer);

    protected abstract void _addMethodMakeElementEpilogue(EElementNode eNode, StringBuffer buffer);

    protected abstract void _addMethodMakeContentPrologue(EContentNode cNode, StringBuffer buffer);

    protected abstract void _addMethodMakeAttribute(EAttributeNode aNode, StringBuffer buffer);

    protected abstract void _addMethodMakeAttribute(EAttributeSlot aSlot, StringBuffer buffer);

    protected abstract void _addMethodMakeElement(EElementSlot eSlot, StringBuffer buffer);

    /**
     * The body of makeElement(handler): an element rule starts its element (attributes
     * included), reports its text and its children, and ends it; a content rule reports its
     * children only; an attribute rule reports nothing here.
     */
    protected void _addMethodMakeElement(ERuleNode rNode, StringBuffer buffer) {
        if (rNode instanceof EElementNode) {
            EElementNode eNode = (EElementNode)rNode;
            _addMethodMakeElementPrologue(eNode, buffer);
            if (UCoder.isDataElement(eNode) && !generator_.isEmptyDatatype(eNode)) {
                _addMethodMakeElementData(eNode, buffer);
            }
            _addMethodMakeElementChildren(eNode, eNode.getChildren(), buffer);
            _addMethodMakeElementEpilogue(eNode, buffer);
        } else if (rNode instanceof EContentNode) {
            EContentNode cNode = (EContentNode)rNode;
            _addMethodMakeContentPrologue(cNode, buffer);
            _addMethodMakeElementChildren(cNode, cNode.getChildren(), buffer);
        }
    }

    private void _addMethodMakeElementData(EElementNode eNode, StringBuffer buffer) {
        String propertyName = generator_.getPropertyName(eNode);
        DataType dataType = new DataType(eNode, rModel_, ljModel_);
        buffer.append("if (");
        buffer.append(generator_.getVariableName(propertyName));
        buffer.append(" != null) {\n");
        buffer.append("@string = ");
        UCoder.makeGetValueString(propertyName, dataType, buffer);
        buffer.append(";\n");
        buffer.append("@handler.characters(string.toCharArray(), 0, string.length());\n");
        buffer.append("}\n");
    }

    /**
     * Attributes were added in the prologue, so only the children that are elements or content
     * are reported here, in the order of the rule.
     */
    private void _addMethodMakeElementChildren(ERuleNode rNode, ENode[] children,
                                               StringBuffer buffer) {
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementSlot) {
                _addMethodMakeElement((EElementSlot)child, buffer);
            } else if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode)child;
                _addMethodMakeElementObject(
                    generator_.getPropertyName(eRef), eRef.getOccurs(), buffer);
            } else if (child instanceof EExternalRefNode) {
                EExternalRefNode eRef = (EExternalRefNode)child;
                _addMethodMakeElementObject(
                    generator_.getPropertyName(eRef), eRef.getOccurs(), buffer);
            } else if (child instanceof EContentRefNode) {
                EContentRefNode cRef = (EContentRefNode)child;
                _addMethodMakeElementObject(
                    generator_.getPropertyName(cRef), cRef.getOccurs(), buffer);
            } else if (child instanceof EChoiceNode) {
                EChoiceNode choice = (EChoiceNode)child;
                _addMethodMakeElementObject(
                    generator_.getPropertyName(choice),
                    UCoder.getAdjustedOccurs(choice), buffer);
            } else if (child instanceof EInterleaveNode) {
                _addMethodMakeElementChildren(rNode, child.getChildren(), buffer);
            } else if (child instanceof EExternalContentRefNode) {
                EExternalContentRefNode cRef = (EExternalContentRefNode)child;
                _addMethodMakeElementObject(
                    generator_.getPropertyName(cRef), cRef.getOccurs(), buffer);
            } else if (child instanceof EMixedNode && generator_.hasProperty(child)) {
                _addMethodMakeElementMixed(rNode, (EMixedNode)child, buffer);
            }
        }
    }

    /**
     * Mixed content reports its text (the Strings) and lets each object report itself, in order.
     */
    private void _addMethodMakeElementMixed(ERuleNode rNode, EMixedNode mixed,
                                            StringBuffer buffer) {
        String propertyName = generator_.getPropertyName(mixed);
        buffer.append("size = ");
        buffer.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
        buffer.append("();\n");
        buffer.append("for (int i = 0;i < size;i++) {\n");
        buffer.append("@Object item = get" + UString.capitalize(propertyName) + "(i);\n");
        buffer.append("@if (item instanceof String) {\n");
        buffer.append("@@string = (String)item;\n");
        buffer.append("@@handler.characters(string.toCharArray(), 0, string.length());\n");
        buffer.append("@} else {\n");
        buffer.append("@@((" + generator_.getMixedTypeName(rNode, mixed));
        buffer.append(")item).makeElement(handler);\n");
        buffer.append("@}\n");
        buffer.append("}\n");
    }

    /**
     * A property holding generated objects lets each object report itself.
     */
    private void _addMethodMakeElementObject(String propertyName, int occurs,
                                             StringBuffer buffer) {
        _addMethodCallObjects(propertyName, UCoder.isCollection(occurs), ".makeElement(handler);\n",
                              buffer);
    }

    /**
     * Calls the method on each object of a list property, or on the object of another when it
     * is there.
     */
    private void _addMethodCallObjects(String propertyName, boolean list, String call,
                                       StringBuffer buffer) {
        if (list) {
            buffer.append("size = ");
            buffer.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
            buffer.append("();\n");
            buffer.append("for (int i = 0;i < size;i++) {\n");
            buffer.append("@get");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(i)");
        } else {
            String variableName = generator_.getVariableName(propertyName);
            buffer.append("if (");
            buffer.append(variableName);
            buffer.append(" != null) {\n");
            buffer.append("@");
            buffer.append(variableName);
        }
        buffer.append(call);
        buffer.append("}\n");
    }

    /**
     * The body of makeAttribute(attrs): the attributes a rule gives to the element that holds
     * it. An attribute rule gives itself and a content rule its attributes; an element rule gives
     * none, since its attributes go on its own element.
     */
    protected void _addMethodMakeAttribute(ERuleNode rNode, StringBuffer buffer) {
        if (rNode instanceof EAttributeNode) {
            _addMethodMakeAttribute((EAttributeNode)rNode, buffer);
        } else if (rNode instanceof EContentNode) {
            ENode[] children = rNode.getChildren();
            for (int i = 0; i < children.length; i++) {
                ENode child = children[i];
                if (child instanceof EAttributeSlot && generator_.hasProperty(child)) {
                    _addMethodMakeAttribute((EAttributeSlot)child, buffer);
                } else if (child instanceof EAttributeRefNode) {
                    _addMethodMakeAttribute((EAttributeRefNode)child, buffer);
                } else if (child instanceof EChoiceNode) {
                    _addMethodMakeAttribute((EChoiceNode)child, buffer);
                } else if (child instanceof EMixedNode) {
                    _addMethodMakeAttribute((EMixedNode)child, buffer);
                }
            }
        }
    }

    /**
     * An attribute rule's object adds itself.
     */
    protected void _addMethodMakeAttribute(EAttributeRefNode aRef, StringBuffer buffer) {
        if (!generator_.hasProperty(aRef)) {
            return;
        }
        _addMethodCallObjects(generator_.getPropertyName(aRef), false, ".makeAttribute(attrs);\n",
                              buffer);
    }

    /**
     * Only a choice with attribute or content alternatives gives attributes; whichever
     * alternative the object holds adds its own.
     */
    protected void _addMethodMakeAttribute(EChoiceNode choice, StringBuffer buffer) {
        if (!_hasAttributeAlternative(choice.getChildren())) {
            return;
        }
        _addMethodCallObjects(generator_.getPropertyName(choice),
                              UCoder.isCollection(UCoder.getAdjustedOccurs(choice)),
                              ".makeAttribute(attrs);\n", buffer);
    }

    /**
     * Mixed content carries text and elements, never attributes.
     */
    protected void _addMethodMakeAttribute(EMixedNode mixed, StringBuffer buffer) {
    }

    private boolean _hasAttributeAlternative(ENode[] children) {
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof EAttributeRefNode ||
                children[i] instanceof EContentRefNode) {
                return true;
            }
        }
        return false;
    }
}
