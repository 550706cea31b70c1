/*
 * Builds CDL nodes for the factory interface. create(Document) picks a node class by testing the
 * document's root element against each class's isMatch in a fixed order, then hands the element to
 * that node's setup. The paired create methods build a node of one class either from an RStack or
 * as a copy of an existing node. Every path obtains its instance from the matching no-argument
 * create method, which this class does not define, so a subclass chooses the concrete class of
 * every node. Only create(Document) attaches an RContext and only it can return null.
 */
package org.qualeza.Relaxer.cdl.formatR;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base factory: a node built from a stack or copied from another is first made by the no-argument
 * create method of its type, so a subclass that overrides those decides the class of every node.
 */
public abstract class AbstractRelaxerCDLFactory implements IRelaxerCDLFactory
{
    /**
     * Tries the node classes in the order of the getters, so the first class whose isMatch
     * accepts the root element builds the node. The node gets a new RContext of its own.
     */
    public IRNode create(Document doc) {
        // Only the root element of the document is tested against the node classes.
        Element element = doc.getDocumentElement();
        IRNode node;
        // The branches are tried top to bottom, and the first isMatch that accepts the element
        // wins. If two classes could accept the same element, moving a branch changes which class
        // is built.
        if (CDLGrammar.isMatch(element)) {
            CDLGrammar value = createCDLGrammar();
            value.setup(element);
            node = value;
        } else if (CDLModule.isMatch(element)) {
            CDLModule value = createCDLModule();
            value.setup(element);
            node = value;
        } else if (CDLDescription.isMatch(element)) {
            CDLDescription value = createCDLDescription();
            value.setup(element);
            node = value;
        } else if (CDLAttributeLabel.isMatch(element)) {
            CDLAttributeLabel value = createCDLAttributeLabel();
            value.setup(element);
            node = value;
        } else if (CDLFacet.isMatch(element)) {
            CDLFacet value = createCDLFacet();
            value.setup(element);
            node = value;
        } else if (CDLAttributeType.isMatch(element)) {
            CDLAttributeType value = createCDLAttributeType();
            value.setup(element);
            node = value;
        } else if (CDLAttributeJava.isMatch(element)) {
            CDLAttributeJava value = createCDLAttributeJava();
            value.setup(element);
            node = value;
        } else if (CDLInLabel.isMatch(element)) {
            CDLInLabel value = createCDLInLabel();
            value.setup(element);
            node = value;
        } else if (CDLInType.isMatch(element)) {
            CDLInType value = createCDLInType();
            value.setup(element);
            node = value;
        } else if (CDLOutLabel.isMatch(element)) {
            CDLOutLabel value = createCDLOutLabel();
            value.setup(element);
            node = value;
        } else if (CDLOutType.isMatch(element)) {
            CDLOutType value = createCDLOutType();
            value.setup(element);
            node = value;
        } else if (CDLFoParam.isMatch(element)) {
            CDLFoParam value = createCDLFoParam();
            value.setup(element);
            node = value;
        } else if (CDLFetchOperation.isMatch(element)) {
            CDLFetchOperation value = createCDLFetchOperation();
            value.setup(element);
            node = value;
        } else if (CDLFetchAttribute.isMatch(element)) {
            CDLFetchAttribute value = createCDLFetchAttribute();
            value.setup(element);
            node = value;
        } else if (CDLFetchParameter.isMatch(element)) {
            CDLFetchParameter value = createCDLFetchParameter();
            value.setup(element);
            node = value;
        } else if (CDLVerifyType.isMatch(element)) {
            CDLVerifyType value = createCDLVerifyType();
            value.setup(element);
            node = value;
        } else if (CDLFetchResult.isMatch(element)) {
            CDLFetchResult value = createCDLFetchResult();
            value.setup(element);
            node = value;
        } else if (CDLVerifyLabel.isMatch(element)) {
            CDLVerifyLabel value = createCDLVerifyLabel();
            value.setup(element);
            node = value;
        } else if (CDLVerifyExpression.isMatch(element)) {
            CDLVerifyExpression value = createCDLVerifyExpression();
            value.setup(element);
            node = value;
        } else if (CDLAnd.isMatch(element)) {
            CDLAnd value = createCDLAnd();
            value.setup(element);
            node = value;
        } else if (CDLOr.isMatch(element)) {
            CDLOr value = createCDLOr();
            value.setup(element);
            node = value;
        } else if (CDLNot.isMatch(element)) {
            CDLNot value = createCDLNot();
            value.setup(element);
            node = value;
        } else if (CDLPlus.isMatch(element)) {
            CDLPlus value = createCDLPlus();
            value.setup(element);
            node = value;
        } else if (CDLSubtract.isMatch(element)) {
            CDLSubtract value = createCDLSubtract();
            value.setup(element);
            node = value;
        } else if (CDLTimes.isMatch(element)) {
            CDLTimes value = createCDLTimes();
            value.setup(element);
            node = value;
        } else if (CDLValue.isMatch(element)) {
            CDLValue value = createCDLValue();
            value.setup(element);
            node = value;
        } else if (CDLDivide.isMatch(element)) {
            CDLDivide value = createCDLDivide();
            value.setup(element);
            node = value;
        } else if (CDLEqual.isMatch(element)) {
            CDLEqual value = createCDLEqual();
            value.setup(element);
            node = value;
        } else if (CDLGreaterThan.isMatch(element)) {
            CDLGreaterThan value = createCDLGreaterThan();
            value.setup(element);
            node = value;
        } else if (CDLGreaterEqualThan.isMatch(element)) {
            CDLGreaterEqualThan value = createCDLGreaterEqualThan();
            value.setup(element);
            node = value;
        } else if (CDLLessThan.isMatch(element)) {
            CDLLessThan value = createCDLLessThan();
            value.setup(element);
            node = value;
        } else if (CDLLessEqualThan.isMatch(element)) {
            CDLLessEqualThan value = createCDLLessEqualThan();
            value.setup(element);
            node = value;
        } else if (CDLPreCondition.isMatch(element)) {
            CDLPreCondition value = createCDLPreCondition();
            value.setup(element);
            node = value;
        } else if (CDLPostCondition.isMatch(element)) {
            CDLPostCondition value = createCDLPostCondition();
            value.setup(element);
            node = value;
        } else if (CDLOperation.isMatch(element)) {
            CDLOperation value = createCDLOperation();
            value.setup(element);
            node = value;
        } else if (CDLInvariant.isMatch(element)) {
            CDLInvariant value = createCDLInvariant();
            value.setup(element);
            node = value;
        } else if (CDLInterface.isMatch(element)) {
            CDLInterface value = createCDLInterface();
            value.setup(element);
            node = value;
        } else if (CDLInterfaceRef.isMatch(element)) {
            CDLInterfaceRef value = createCDLInterfaceRef();
            value.setup(element);
            node = value;
        } else if (CDLJavaInterface.isMatch(element)) {
            CDLJavaInterface value = createCDLJavaInterface();
            value.setup(element);
            node = value;
        } else if (CDLSpecification.isMatch(element)) {
            CDLSpecification value = createCDLSpecification();
            value.setup(element);
            node = value;
        } else if (CDLProvider.isMatch(element)) {
            CDLProvider value = createCDLProvider();
            value.setup(element);
            node = value;
        } else if (CDLVariableLabel.isMatch(element)) {
            CDLVariableLabel value = createCDLVariableLabel();
            value.setup(element);
            node = value;
        } else if (CDLVariableType.isMatch(element)) {
            CDLVariableType value = createCDLVariableType();
            value.setup(element);
            node = value;
        } else if (CDLVariableJava.isMatch(element)) {
            CDLVariableJava value = createCDLVariableJava();
            value.setup(element);
            node = value;
        } else if (CDLExtension.isMatch(element)) {
            CDLExtension value = createCDLExtension();
            value.setup(element);
            node = value;
        } else if (CDLComponentRef.isMatch(element)) {
            CDLComponentRef value = createCDLComponentRef();
            value.setup(element);
            node = value;
        } else if (CDLModelRef.isMatch(element)) {
            CDLModelRef value = createCDLModelRef();
            value.setup(element);
            node = value;
        } else if (CDLResourceRef.isMatch(element)) {
            CDLResourceRef value = createCDLResourceRef();
            value.setup(element);
            node = value;
        } else if (CDLRelaxer.isMatch(element)) {
            CDLRelaxer value = createCDLRelaxer();
            value.setup(element);
            node = value;
        } else if (CDLRealization.isMatch(element)) {
            CDLRealization value = createCDLRealization();
            value.setup(element);
            node = value;
        } else if (CDLComponent.isMatch(element)) {
            CDLComponent value = createCDLComponent();
            value.setup(element);
            node = value;
        } else {
            return null;
        }
        // Each call creates a new RContext, so nodes built from two documents never share one.
        node.rSetRContext(new RContext());
        return node;
    }

    /**
     * Unlike create(Document), this path sets no RContext and never returns null; the stack is
     * passed to setup unchanged.
     */
    public CDLGrammar createCDLGrammar(RStack stack) {
        CDLGrammar node = createCDLGrammar();
        node.setup(stack);
        return node;
    }

    /**
     * The copy is a new instance from the no-argument create method, so its class follows this
     * factory rather than the class of source. A null source is passed straight to setup.
     */
    public CDLGrammar createCDLGrammar(CDLGrammar source) {
        CDLGrammar node = createCDLGrammar();
        node.setup(source);
        return node;
    }

    public CDLModule createCDLModule(RStack stack) {
        CDLModule node = createCDLModule();
        node.setup(stack);
        return node;
    }

    public CDLModule createCDLModule(CDLModule source) {
        CDLModule node = createCDLModule();
        node.setup(source);
        return node;
    }

    /**
     * Every stack and copy pair below follows the same two steps: first the no-argument create,
     * then setup with the argument.
     */
    public CDLDescription createCDLDescription(RStack stack) {
        CDLDescription node = createCDLDescription();
        node.setup(stack);
        return node;
    }

    public CDLDescription createCDLDescription(CDLDescription source) {
        CDLDescription node = createCDLDescription();
        node.setup(source);
        return node;
    }

    /**
     * Attribute label nodes built here become the CDLAttributeLabel case in
     * getTypeNameOfAttribute, which passes both Java types and the label to the generator.
     */
    public CDLAttributeLabel createCDLAttributeLabel(RStack stack) {
        CDLAttributeLabel node = createCDLAttributeLabel();
        node.setup(stack);
        return node;
    }

    public CDLAttributeLabel createCDLAttributeLabel(CDLAttributeLabel source) {
        CDLAttributeLabel node = createCDLAttributeLabel();
        node.setup(source);
        return node;
    }

    public CDLFacet createCDLFacet(RStack stack) {
        CDLFacet node = createCDLFacet();
        node.setup(stack);
        return node;
    }

    public CDLFacet createCDLFacet(CDLFacet source) {
        CDLFacet node = createCDLFacet();
        node.setup(source);
        return node;
    }

    /**
     * A node built here takes the UCoder branch of getTypeNameOfAttribute.
     */
    public CDLAttributeType createCDLAttributeType(RStack stack) {
        CDLAttributeType node = createCDLAttributeType();
        node.setup(stack);
        return node;
    }

    public CDLAttributeType createCDLAttributeType(CDLAttributeType source) {
        CDLAttributeType node = createCDLAttributeType();
        node.setup(source);
        return node;
    }

    /**
     * A node built here reaches the fallback cast in getTypeNameOfAttribute, which throws when it
     * names neither Java type.
     */
    public CDLAttributeJava createCDLAttributeJava(RStack stack) {
        CDLAttributeJava node = createCDLAttributeJava();
        node.setup(stack);
        return node;
    }

    public CDLAttributeJava createCDLAttributeJava(CDLAttributeJava source) {
        CDLAttributeJava node = createCDLAttributeJava();
        node.setup(source);
        return node;
    }

    /**
     * Input label nodes are what getTypeNameOfParameter casts to when a parameter is not a
     * CDLInType.
     */
    public CDLInLabel createCDLInLabel(RStack stack) {
        CDLInLabel node = createCDLInLabel();
        node.setup(stack);
        return node;
    }

    public CDLInLabel createCDLInLabel(CDLInLabel source) {
        CDLInLabel node = createCDLInLabel();
        node.setup(source);
        return node;
    }

    public CDLInType createCDLInType(RStack stack) {
        CDLInType node = createCDLInType();
        node.setup(stack);
        return node;
    }

    public CDLInType createCDLInType(CDLInType source) {
        CDLInType node = createCDLInType();
        node.setup(source);
        return node;
    }

    /**
     * Output label nodes are the fallback case of getTypeNameOfOperation.
     */
    public CDLOutLabel createCDLOutLabel(RStack stack) {
        CDLOutLabel node = createCDLOutLabel();
        node.setup(stack);
        return node;
    }

    public CDLOutLabel createCDLOutLabel(CDLOutLabel source) {
        CDLOutLabel node = createCDLOutLabel();
        node.setup(source);
        return node;
    }

    public CDLOutType createCDLOutType(RStack stack) {
        CDLOutType node = createCDLOutType();
        node.setup(stack);
        return node;
    }

    public CDLOutType createCDLOutType(CDLOutType source) {
        CDLOutType node = createCDLOutType();
        node.setup(source);
        return node;
    }

    public CDLFoParam createCDLFoParam(RStack stack) {
        CDLFoParam node = createCDLFoParam();
        node.setup(stack);
        return node;
    }

    public CDLFoParam createCDLFoParam(CDLFoParam source) {
        CDLFoParam node = createCDLFoParam();
        node.setup(source);
        return node;
    }

    /**
     * Fetch nodes built here are what makeConstraintExprChild and the PreserveCollector walk
     * through when they turn conditions into Java text.
     */
    public CDLFetchOperation createCDLFetchOperation(RStack stack) {
        CDLFetchOperation node = createCDLFetchOperation();
        node.setup(stack);
        return node;
    }

    public CDLFetchOperation createCDLFetchOperation(CDLFetchOperation source) {
        CDLFetchOperation node = createCDLFetchOperation();
        node.setup(source);
        return node;
    }

    public CDLFetchAttribute createCDLFetchAttribute(RStack stack) {
        CDLFetchAttribute node = createCDLFetchAttribute();
        node.setup(stack);
        return node;
    }

    public CDLFetchAttribute createCDLFetchAttribute(CDLFetchAttribute source) {
        CDLFetchAttribute node = createCDLFetchAttribute();
        node.setup(source);
        return node;
    }

    public CDLFetchParameter createCDLFetchParameter(RStack stack) {
        CDLFetchParameter node = createCDLFetchParameter();
        node.setup(stack);
        return node;
    }

    public CDLFetchParameter createCDLFetchParameter(CDLFetchParameter source) {
        CDLFetchParameter node = createCDLFetchParameter();
        node.setup(source);
        return node;
    }

    /**
     * Verify type nodes are the ones whose expressions may use $context$, which makes
     * _makeFacadeBody declare a URVerify.
     */
    public CDLVerifyType createCDLVerifyType(RStack stack) {
        CDLVerifyType node = createCDLVerifyType();
        node.setup(stack);
        return node;
    }

    public CDLVerifyType createCDLVerifyType(CDLVerifyType source) {
        CDLVerifyType node = createCDLVerifyType();
        node.setup(source);
        return node;
    }

    public CDLFetchResult createCDLFetchResult(RStack stack) {
        CDLFetchResult node = createCDLFetchResult();
        node.setup(stack);
        return node;
    }

    public CDLFetchResult createCDLFetchResult(CDLFetchResult source) {
        CDLFetchResult node = createCDLFetchResult();
        node.setup(source);
        return node;
    }

    public CDLVerifyLabel createCDLVerifyLabel(RStack stack) {
        CDLVerifyLabel node = createCDLVerifyLabel();
        node.setup(stack);
        return node;
    }

    public CDLVerifyLabel createCDLVerifyLabel(CDLVerifyLabel source) {
        CDLVerifyLabel node = createCDLVerifyLabel();
        node.setup(source);
        return node;
    }

    public CDLVerifyExpression createCDLVerifyExpression(RStack stack) {
        CDLVerifyExpression node = createCDLVerifyExpression();
        node.setup(stack);
        return node;
    }

    public CDLVerifyExpression createCDLVerifyExpression(CDLVerifyExpression source) {
        CDLVerifyExpression node = createCDLVerifyExpression();
        node.setup(source);
        return node;
    }

    public CDLAnd createCDLAnd(RStack stack) {
        CDLAnd node = createCDLAnd();
        node.setup(stack);
        return node;
    }

    public CDLAnd createCDLAnd(CDLAnd source) {
        CDLAnd node = createCDLAnd();
        node.setup(source);
        return node;
    }

    public CDLOr createCDLOr(RStack stack) {
        CDLOr node = createCDLOr();
        node.setup(stack);
        return node;
    }

    public CDLOr createCDLOr(CDLOr source) {
        CDLOr node = createCDLOr();
        node.setup(source);
        return node;
    }

    public CDLNot createCDLNot(RStack stack) {
        CDLNot node = createCDLNot();
        node.setup(stack);
        return node;
    }

    public CDLNot createCDLNot(CDLNot source) {
        CDLNot node = createCDLNot();
        node.setup(source);
        return node;
    }

    public CDLPlus createCDLPlus(RStack stack) {
        CDLPlus node = createCDLPlus();
        node.setup(stack);
        return node;
    }

    public CDLPlus createCDLPlus(CDLPlus source) {
        CDLPlus node = createCDLPlus();
        node.setup(source);
        return node;
    }

    public CDLSubtract createCDLSubtract(RStack stack) {
        CDLSubtract node = createCDLSubtract();
        node.setup(stack);
        return node;
    }

    public CDLSubtract createCDLSubtract(CDLSubtract source) {
        CDLSubtract node = createCDLSubtract();
        node.setup(source);
        return node;
    }

    public CDLTimes createCDLTimes(RStack stack) {
        CDLTimes node = createCDLTimes();
        node.setup(stack);
        return node;
    }

    public CDLTimes createCDLTimes(CDLTimes source) {
        CDLTimes node = createCDLTimes();
        node.setup(source);
        return node;
    }

    public CDLValue createCDLValue(RStack stack) {
        CDLValue node = createCDLValue();
        node.setup(stack);
        return node;
    }

    public CDLValue createCDLValue(CDLValue source) {
        CDLValue node = createCDLValue();
        node.setup(source);
        return node;
    }

    public CDLDivide createCDLDivide(RStack stack) {
        CDLDivide node = createCDLDivide();
        node.setup(stack);
        return node;
    }

    public CDLDivide createCDLDivide(CDLDivide source) {
        CDLDivide node = createCDLDivide();
        node.setup(source);
        return node;
    }

    public CDLEqual createCDLEqual(RStack stack) {
        CDLEqual node = createCDLEqual();
        node.setup(stack);
        return node;
    }

    public CDLEqual createCDLEqual(CDLEqual source) {
        CDLEqual node = createCDLEqual();
        node.setup(source);
        return node;
    }

    public CDLGreaterThan createCDLGreaterThan(RStack stack) {
        CDLGreaterThan node = createCDLGreaterThan();
        node.setup(stack);
        return node;
    }

    public CDLGreaterThan createCDLGreaterThan(CDLGreaterThan source) {
        CDLGreaterThan node = createCDLGreaterThan();
        node.setup(source);
        return node;
    }

    public CDLGreaterEqualThan createCDLGreaterEqualThan(RStack stack) {
        CDLGreaterEqualThan node = createCDLGreaterEqualThan();
        node.setup(stack);
        return node;
    }

    public CDLGreaterEqualThan createCDLGreaterEqualThan(CDLGreaterEqualThan source) {
        CDLGreaterEqualThan node = createCDLGreaterEqualThan();
        node.setup(source);
        return node;
    }

    public CDLLessThan createCDLLessThan(RStack stack) {
        CDLLessThan node = createCDLLessThan();
        node.setup(stack);
        return node;
    }

    public CDLLessThan createCDLLessThan(CDLLessThan source) {
        CDLLessThan node = createCDLLessThan();
        node.setup(source);
        return node;
    }

    public CDLLessEqualThan createCDLLessEqualThan(RStack stack) {
        CDLLessEqualThan node = createCDLLessEqualThan();
        node.setup(stack);
        return node;
    }

    public CDLLessEqualThan createCDLLessEqualThan(CDLLessEqualThan source) {
        CDLLessEqualThan node = createCDLLessEqualThan();
        node.setup(source);
        return node;
    }

    /**
     * Pre-conditions built here are each turned into one check in the facade body before the
     * provider is called.
     */
    public CDLPreCondition createCDLPreCondition(RStack stack) {
        CDLPreCondition node = createCDLPreCondition();
        node.setup(stack);
        return node;
    }

    public CDLPreCondition createCDLPreCondition(CDLPreCondition source) {
        CDLPreCondition node = createCDLPreCondition();
        node.setup(source);
        return node;
    }

    /**
     * Post-conditions built here are walked twice by IDLGenerator: once to collect preserved
     * values and once to write their checks.
     */
    public CDLPostCondition createCDLPostCondition(RStack stack) {
        CDLPostCondition node = createCDLPostCondition();
        node.setup(stack);
        return node;
    }

    public CDLPostCondition createCDLPostCondition(CDLPostCondition source) {
        CDLPostCondition node = createCDLPostCondition();
        node.setup(source);
        return node;
    }

    /**
     * IDLGenerator reads the name, input and output models, and conditions of each operation built
     * here.
     */
    public CDLOperation createCDLOperation(RStack stack) {
        CDLOperation node = createCDLOperation();
        node.setup(stack);
        return node;
    }

    public CDLOperation createCDLOperation(CDLOperation source) {
        CDLOperation node = createCDLOperation();
        node.setup(source);
        return node;
    }

    public CDLInvariant createCDLInvariant(RStack stack) {
        CDLInvariant node = createCDLInvariant();
        node.setup(stack);
        return node;
    }

    public CDLInvariant createCDLInvariant(CDLInvariant source) {
        CDLInvariant node = createCDLInvariant();
        node.setup(source);
        return node;
    }

    /**
     * IDLGenerator is constructed with an interface node; its name sets the interface, provider
     * and facade field names.
     */
    public CDLInterface createCDLInterface(RStack stack) {
        CDLInterface node = createCDLInterface();
        node.setup(stack);
        return node;
    }

    public CDLInterface createCDLInterface(CDLInterface source) {
        CDLInterface node = createCDLInterface();
        node.setup(source);
        return node;
    }

    public CDLInterfaceRef createCDLInterfaceRef(RStack stack) {
        CDLInterfaceRef node = createCDLInterfaceRef();
        node.setup(stack);
        return node;
    }

    public CDLInterfaceRef createCDLInterfaceRef(CDLInterfaceRef source) {
        CDLInterfaceRef node = createCDLInterfaceRef();
        node.setup(source);
        return node;
    }

    public CDLJavaInterface createCDLJavaInterface(RStack stack) {
        CDLJavaInterface node = createCDLJavaInterface();
        node.setup(stack);
        return node;
    }

    public CDLJavaInterface createCDLJavaInterface(CDLJavaInterface source) {
        CDLJavaInterface node = createCDLJavaInterface();
        node.setup(source);
        return node;
    }

    public CDLSpecification createCDLSpecification(RStack stack) {
        CDLSpecification node = createCDLSpecification();
        node.setup(stack);
        return node;
    }

    public CDLSpecification createCDLSpecification(CDLSpecification source) {
        CDLSpecification node = createCDLSpecification();
        node.setup(source);
        return node;
    }

    public CDLProvider createCDLProvider(RStack stack) {
        CDLProvider node = createCDLProvider();
        node.setup(stack);
        return node;
    }

    public CDLProvider createCDLProvider(CDLProvider source) {
        CDLProvider node = createCDLProvider();
        node.setup(source);
        return node;
    }

    public CDLVariableLabel createCDLVariableLabel(RStack stack) {
        CDLVariableLabel node = createCDLVariableLabel();
        node.setup(stack);
        return node;
    }

    public CDLVariableLabel createCDLVariableLabel(CDLVariableLabel source) {
        CDLVariableLabel node = createCDLVariableLabel();
        node.setup(source);
        return node;
    }

    public CDLVariableType createCDLVariableType(RStack stack) {
        CDLVariableType node = createCDLVariableType();
        node.setup(stack);
        return node;
    }

    public CDLVariableType createCDLVariableType(CDLVariableType source) {
        CDLVariableType node = createCDLVariableType();
        node.setup(source);
        return node;
    }

    public CDLVariableJava createCDLVariableJava(RStack stack) {
        CDLVariableJava node = createCDLVariableJava();
        node.setup(stack);
        return node;
    }

    public CDLVariableJava createCDLVariableJava(CDLVariableJava source) {
        CDLVariableJava node = createCDLVariableJava();
        node.setup(source);
        return node;
    }

    public CDLExtension createCDLExtension(RStack stack) {
        CDLExtension node = createCDLExtension();
        node.setup(stack);
        return node;
    }

    public CDLExtension createCDLExtension(CDLExtension source) {
        CDLExtension node = createCDLExtension();
        node.setup(source);
        return node;
    }

    public CDLComponentRef createCDLComponentRef(RStack stack) {
        CDLComponentRef node = createCDLComponentRef();
        node.setup(stack);
        return node;
    }

    public CDLComponentRef createCDLComponentRef(CDLComponentRef source) {
        CDLComponentRef node = createCDLComponentRef();
        node.setup(source);
        return node;
    }

    public CDLModelRef createCDLModelRef(RStack stack) {
        CDLModelRef node = createCDLModelRef();
        node.setup(stack);
        return node;
    }

    public CDLModelRef createCDLModelRef(CDLModelRef source) {
        CDLModelRef node = createCDLModelRef();
        node.setup(source);
        return node;
    }

    public CDLResourceRef createCDLResourceRef(RStack stack) {
        CDLResourceRef node = createCDLResourceRef();
        node.setup(stack);
        return node;
    }

    public CDLResourceRef createCDLResourceRef(CDLResourceRef source) {
        CDLResourceRef node = createCDLResourceRef();
        node.setup(source);
        return node;
    }

    public CDLRelaxer createCDLRelaxer(RStack stack) {
        CDLRelaxer node = createCDLRelaxer();
        node.setup(stack);
        return node;
    }

    public CDLRelaxer createCDLRelaxer(CDLRelaxer source) {
        CDLRelaxer node = createCDLRelaxer();
        node.setup(source);
        return node;
    }

    public CDLRealization createCDLRealization(RStack stack) {
        CDLRealization node = createCDLRealization();
        node.setup(stack);
        return node;
    }

    public CDLRealization createCDLRealization(CDLRealization source) {
        CDLRealization node = createCDLRealization();
        node.setup(source);
        return node;
    }

    /**
     * The component node has the same pair of stack and copy builders as the other node types.
     */
    public CDLComponent createCDLComponent(RStack stack) {
        CDLComponent node = createCDLComponent();
        node.setup(stack);
        return node;
    }

    public CDLComponent createCDLComponent(CDLComponent source) {
        CDLComponent node = createCDLComponent();
        node.setup(source);
        return node;
    }
}
