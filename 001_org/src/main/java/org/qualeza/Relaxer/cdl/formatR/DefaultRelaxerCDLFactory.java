/*
 * Supplies the formatR variants of the CDL element types in two ways: as Class objects resolved
 * from fully qualified names, and as fresh instances built with direct constructor calls. Each
 * getter checks one static field; while that field is null it resolves the class through
 * loadClass, stores the result and returns it, and later calls return the stored object without
 * another lookup. The fields are static, so one cache serves every instance of this factory loaded
 * by the same class loader. The create methods neither read nor fill these fields, so building
 * objects does not warm the cache, and the two paths can be called in any order.
 */
package org.qualeza.Relaxer.cdl.formatR;

/**
 * Concrete factory bound to the formatR package: every class name passed to loadClass and every
 * type constructed below lives in org.qualeza.Relaxer.cdl.formatR, so choosing this factory fixes
 * which implementation classes callers receive.
 */
public class DefaultRelaxerCDLFactory extends AbstractRelaxerCDLFactory {
    /**
     * No per-instance state is set up because all cached Class objects are static, so instances
     * are interchangeable and creating many of them costs nothing extra.
     */
    public DefaultRelaxerCDLFactory() {}

    /**
     * Lazy getter pattern repeated by every get...Class method: if cdlGrammarClass is null, the
     * assignment inside the conditional stores the loaded Class and that same value is returned;
     * otherwise the stored value is returned directly. For example, a first call finds null, calls
     * loadClass with the CDLGrammar name and keeps the result, and a second call returns that kept
     * object with no Class.forName lookup.
     */
    public Class getCDLGrammarClass(){
        // The class is named by a string literal, not a class literal, so renaming or moving
        // CDLGrammar is not caught by the compiler here and would only surface at run time as a
        // NoClassDefFoundError from loadClass; the createCDLGrammar method below would fail at
        // compile time instead.
        return cdlGrammarClass == null ? (cdlGrammarClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLGrammar")) : cdlGrammarClass;
    }

    public Class getCDLModuleClass(){
        return cdlModuleClass == null ? (cdlModuleClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLModule")) : cdlModuleClass;
    }

    public Class getCDLDescriptionClass(){
        return cdlDescriptionClass == null ? (cdlDescriptionClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLDescription")) : cdlDescriptionClass;
    }

    /**
     * Same caching rule as above: the field is assigned only after loadClass returns, so if
     * loading throws, cdlAttributeLabelClass stays null and the next call tries the lookup again.
     */
    public Class getCDLAttributeLabelClass(){
        return cdlAttributeLabelClass == null ? (cdlAttributeLabelClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLAttributeLabel")) : cdlAttributeLabelClass;
    }

    public Class getCDLFacetClass(){
        return cdlFacetClass == null ? (cdlFacetClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFacet")) : cdlFacetClass;
    }

    public Class getCDLAttributeTypeClass(){
        return cdlAttributeTypeClass == null ? (cdlAttributeTypeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLAttributeType")) : cdlAttributeTypeClass;
    }

    public Class getCDLAttributeJavaClass(){
        return cdlAttributeJavaClass == null ? (cdlAttributeJavaClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLAttributeJava")) : cdlAttributeJavaClass;
    }

    public Class getCDLInLabelClass(){
        return cdlInLabelClass == null ? (cdlInLabelClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLInLabel")) : cdlInLabelClass;
    }

    public Class getCDLInTypeClass(){
        return cdlInTypeClass == null ? (cdlInTypeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLInType")) : cdlInTypeClass;
    }

    public Class getCDLOutLabelClass(){
        return cdlOutLabelClass == null ? (cdlOutLabelClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLOutLabel")) : cdlOutLabelClass;
    }

    public Class getCDLOutTypeClass(){
        return cdlOutTypeClass == null ? (cdlOutTypeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLOutType")) : cdlOutTypeClass;
    }

    public Class getCDLFoParamClass(){
        return cdlFoParamClass == null ? (cdlFoParamClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFoParam")) : cdlFoParamClass;
    }

    /**
     * Getter and field must name the same member; copying this pattern for a new type with a
     * mismatched field would cache one type's Class under another getter, since nothing here
     * checks that the loaded class matches the field.
     */
    public Class getCDLFetchOperationClass(){
        return cdlFetchOperationClass == null ? (cdlFetchOperationClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFetchOperation")) : cdlFetchOperationClass;
    }

    public Class getCDLFetchAttributeClass(){
        return cdlFetchAttributeClass == null ? (cdlFetchAttributeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFetchAttribute")) : cdlFetchAttributeClass;
    }

    public Class getCDLFetchParameterClass(){
        return cdlFetchParameterClass == null ? (cdlFetchParameterClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFetchParameter")) : cdlFetchParameterClass;
    }

    public Class getCDLVerifyTypeClass(){
        return cdlVerifyTypeClass == null ? (cdlVerifyTypeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVerifyType")) : cdlVerifyTypeClass;
    }

    public Class getCDLFetchResultClass(){
        return cdlFetchResultClass == null ? (cdlFetchResultClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLFetchResult")) : cdlFetchResultClass;
    }

    public Class getCDLVerifyLabelClass(){
        return cdlVerifyLabelClass == null ? (cdlVerifyLabelClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVerifyLabel")) : cdlVerifyLabelClass;
    }

    public Class getCDLVerifyExpressionClass(){
        return cdlVerifyExpressionClass == null ? (cdlVerifyExpressionClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVerifyExpression")) : cdlVerifyExpressionClass;
    }

    /**
     * The operator element types from CDLAnd through CDLLessEqualThan follow the identical
     * lookup-and-store path; each has its own static field, so resolving one does not resolve any
     * other.
     */
    public Class getCDLAndClass(){
        return cdlAndClass == null ? (cdlAndClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLAnd")) : cdlAndClass;
    }

    public Class getCDLOrClass(){
        return cdlOrClass == null ? (cdlOrClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLOr")) : cdlOrClass;
    }

    public Class getCDLNotClass(){
        return cdlNotClass == null ? (cdlNotClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLNot")) : cdlNotClass;
    }

    public Class getCDLPlusClass(){
        return cdlPlusClass == null ? (cdlPlusClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLPlus")) : cdlPlusClass;
    }

    public Class getCDLSubtractClass(){
        return cdlSubtractClass == null ? (cdlSubtractClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLSubtract")) : cdlSubtractClass;
    }

    public Class getCDLTimesClass(){
        return cdlTimesClass == null ? (cdlTimesClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLTimes")) : cdlTimesClass;
    }

    public Class getCDLValueClass(){
        return cdlValueClass == null ? (cdlValueClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLValue")) : cdlValueClass;
    }

    public Class getCDLDivideClass(){
        return cdlDivideClass == null ? (cdlDivideClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLDivide")) : cdlDivideClass;
    }

    /**
     * Resolving a comparison class here goes through Class.forName, which by default also runs
     * that class's static initialization the first time it is loaded, so the first call may do
     * more work than later ones.
     */
    public Class getCDLEqualClass(){
        return cdlEqualClass == null ? (cdlEqualClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLEqual")) : cdlEqualClass;
    }

    public Class getCDLGreaterThanClass(){
        return cdlGreaterThanClass == null ? (cdlGreaterThanClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLGreaterThan")) : cdlGreaterThanClass;
    }

    public Class getCDLGreaterEqualThanClass(){
        return cdlGreaterEqualThanClass == null ? (cdlGreaterEqualThanClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLGreaterEqualThan")) : cdlGreaterEqualThanClass;
    }

    public Class getCDLLessThanClass(){
        return cdlLessThanClass == null ? (cdlLessThanClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLLessThan")) : cdlLessThanClass;
    }

    public Class getCDLLessEqualThanClass(){
        return cdlLessEqualThanClass == null ? (cdlLessEqualThanClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLLessEqualThan")) : cdlLessEqualThanClass;
    }

    /**
     * Pre- and post-condition types are cached separately even though they share the same shape of
     * getter; clearing or replacing one field has no effect on the other.
     */
    public Class getCDLPreConditionClass(){
        return cdlPreConditionClass == null ? (cdlPreConditionClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLPreCondition")) : cdlPreConditionClass;
    }

    public Class getCDLPostConditionClass(){
        return cdlPostConditionClass == null ? (cdlPostConditionClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLPostCondition")) : cdlPostConditionClass;
    }

    public Class getCDLOperationClass(){
        return cdlOperationClass == null ? (cdlOperationClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLOperation")) : cdlOperationClass;
    }

    public Class getCDLInvariantClass(){
        return cdlInvariantClass == null ? (cdlInvariantClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLInvariant")) : cdlInvariantClass;
    }

    public Class getCDLInterfaceClass(){
        return cdlInterfaceClass == null ? (cdlInterfaceClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLInterface")) : cdlInterfaceClass;
    }

    public Class getCDLInterfaceRefClass(){
        return cdlInterfaceRefClass == null ? (cdlInterfaceRefClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLInterfaceRef")) : cdlInterfaceRefClass;
    }

    public Class getCDLJavaInterfaceClass(){
        return cdlJavaInterfaceClass == null ? (cdlJavaInterfaceClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLJavaInterface")) : cdlJavaInterfaceClass;
    }

    /**
     * Returns a raw Class rather than Class<CDLSpecification>, so callers that instantiate or cast
     * through it get no compile-time check of the element type.
     */
    public Class getCDLSpecificationClass(){
        return cdlSpecificationClass == null ? (cdlSpecificationClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLSpecification")) : cdlSpecificationClass;
    }

    public Class getCDLProviderClass(){
        return cdlProviderClass == null ? (cdlProviderClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLProvider")) : cdlProviderClass;
    }

    public Class getCDLVariableLabelClass(){
        return cdlVariableLabelClass == null ? (cdlVariableLabelClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVariableLabel")) : cdlVariableLabelClass;
    }

    public Class getCDLVariableTypeClass(){
        return cdlVariableTypeClass == null ? (cdlVariableTypeClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVariableType")) : cdlVariableTypeClass;
    }

    public Class getCDLVariableJavaClass(){
        return cdlVariableJavaClass == null ? (cdlVariableJavaClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLVariableJava")) : cdlVariableJavaClass;
    }

    public Class getCDLExtensionClass(){
        return cdlExtensionClass == null ? (cdlExtensionClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLExtension")) : cdlExtensionClass;
    }

    public Class getCDLComponentRefClass(){
        return cdlComponentRefClass == null ? (cdlComponentRefClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLComponentRef")) : cdlComponentRefClass;
    }

    public Class getCDLModelRefClass(){
        return cdlModelRefClass == null ? (cdlModelRefClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLModelRef")) : cdlModelRefClass;
    }

    public Class getCDLResourceRefClass(){
        return cdlResourceRefClass == null ? (cdlResourceRefClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLResourceRef")) : cdlResourceRefClass;
    }

    /**
     * Fetched the same way as every other element; the only difference between getters is the
     * field consulted and the literal class name.
     */
    public Class getCDLRelaxerClass(){
        return cdlRelaxerClass == null ? (cdlRelaxerClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLRelaxer")) : cdlRelaxerClass;
    }

    public Class getCDLRealizationClass(){
        return cdlRealizationClass == null ? (cdlRealizationClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLRealization")) : cdlRealizationClass;
    }

    /**
     * Last of the getters; each of them pairs with exactly one static field declared at the end of
     * the class and one create method declared below.
     */
    public Class getCDLComponentClass(){
        return cdlComponentClass == null ? (cdlComponentClass = 
            loadClass("org.qualeza.Relaxer.cdl.formatR.CDLComponent")) : cdlComponentClass;
    }

    /**
     * Factory methods return a new object on each call and share nothing between calls; they
     * bypass the Class cache entirely, so a caller that needs both the type and an instance may
     * use either path first.
     */
    public CDLGrammar createCDLGrammar() {
        return new CDLGrammar();
    }

    public CDLModule createCDLModule() {
        return new CDLModule();
    }

    public CDLDescription createCDLDescription() {
        return new CDLDescription();
    }

    public CDLAttributeLabel createCDLAttributeLabel() {
        return new CDLAttributeLabel();
    }

    public CDLFacet createCDLFacet() {
        return new CDLFacet();
    }

    public CDLAttributeType createCDLAttributeType() {
        return new CDLAttributeType();
    }

    public CDLAttributeJava createCDLAttributeJava() {
        return new CDLAttributeJava();
    }

    public CDLInLabel createCDLInLabel() {
        return new CDLInLabel();
    }

    public CDLInType createCDLInType() {
        return new CDLInType();
    }

    public CDLOutLabel createCDLOutLabel() {
        return new CDLOutLabel();
    }

    public CDLOutType createCDLOutType() {
        return new CDLOutType();
    }

    public CDLFoParam createCDLFoParam() {
        return new CDLFoParam();
    }

    public CDLFetchOperation createCDLFetchOperation() {
        return new CDLFetchOperation();
    }

    public CDLFetchAttribute createCDLFetchAttribute() {
        return new CDLFetchAttribute();
    }

    public CDLFetchParameter createCDLFetchParameter() {
        return new CDLFetchParameter();
    }

    public CDLVerifyType createCDLVerifyType() {
        return new CDLVerifyType();
    }

    public CDLFetchResult createCDLFetchResult() {
        return new CDLFetchResult();
    }

    public CDLVerifyLabel createCDLVerifyLabel() {
        return new CDLVerifyLabel();
    }

    public CDLVerifyExpression createCDLVerifyExpression() {
        return new CDLVerifyExpression();
    }

    /**
     * Instances come from the public no-argument constructor of the formatR class, so any setup
     * the element needs must be done by the caller after creation.
     */
    public CDLAnd createCDLAnd() {
        return new CDLAnd();
    }

    public CDLOr createCDLOr() {
        return new CDLOr();
    }

    public CDLNot createCDLNot() {
        return new CDLNot();
    }

    public CDLPlus createCDLPlus() {
        return new CDLPlus();
    }

    public CDLSubtract createCDLSubtract() {
        return new CDLSubtract();
    }

    public CDLTimes createCDLTimes() {
        return new CDLTimes();
    }

    public CDLValue createCDLValue() {
        return new CDLValue();
    }

    public CDLDivide createCDLDivide() {
        return new CDLDivide();
    }

    public CDLEqual createCDLEqual() {
        return new CDLEqual();
    }

    public CDLGreaterThan createCDLGreaterThan() {
        return new CDLGreaterThan();
    }

    public CDLGreaterEqualThan createCDLGreaterEqualThan() {
        return new CDLGreaterEqualThan();
    }

    public CDLLessThan createCDLLessThan() {
        return new CDLLessThan();
    }

    public CDLLessEqualThan createCDLLessEqualThan() {
        return new CDLLessEqualThan();
    }

    public CDLPreCondition createCDLPreCondition() {
        return new CDLPreCondition();
    }

    public CDLPostCondition createCDLPostCondition() {
        return new CDLPostCondition();
    }

    public CDLOperation createCDLOperation() {
        return new CDLOperation();
    }

    /**
     * Like the other create methods, this does not consult getCDLInvariantClass, so the cached
     * field can still be null after many invariants have been built.
     */
    public CDLInvariant createCDLInvariant() {
        return new CDLInvariant();
    }

    public CDLInterface createCDLInterface() {
        return new CDLInterface();
    }

    public CDLInterfaceRef createCDLInterfaceRef() {
        return new CDLInterfaceRef();
    }

    public CDLJavaInterface createCDLJavaInterface() {
        return new CDLJavaInterface();
    }

    public CDLSpecification createCDLSpecification() {
        return new CDLSpecification();
    }

    public CDLProvider createCDLProvider() {
        return new CDLProvider();
    }

    public CDLVariableLabel createCDLVariableLabel() {
        return new CDLVariableLabel();
    }

    public CDLVariableType createCDLVariableType() {
        return new CDLVariableType();
    }

    public CDLVariableJava createCDLVariableJava() {
        return new CDLVariableJava();
    }

    public CDLExtension createCDLExtension() {
        return new CDLExtension();
    }

    public CDLComponentRef createCDLComponentRef() {
        return new CDLComponentRef();
    }

    public CDLModelRef createCDLModelRef() {
        return new CDLModelRef();
    }

    public CDLResourceRef createCDLResourceRef() {
        return new CDLResourceRef();
    }

    public CDLRelaxer createCDLRelaxer() {
        return new CDLRelaxer();
    }

    public CDLRealization createCDLRealization() {
        return new CDLRealization();
    }

    /**
     * Final factory method; together with the getters above, the create methods cover the same set
     * of element types, one each.
     */
    public CDLComponent createCDLComponent() {
        return new CDLComponent();
    }

    /**
     * Shared resolver for all getters; it is static and package-private, so other classes in
     * formatR can call it as well. It returns a non-null Class on success and never returns null,
     * which is why the getters' null check means only that loading has not yet succeeded.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with a single argument uses the class loader that loaded this factory
            // and initializes the target class, so the formatR classes must be visible to that
            // same loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked
            // Error, so the public getters need no throws clause; only the exception message is
            // carried over, not the original exception as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache fields hold null until their getter first succeeds; being static and non-final, they
     * are shared by all instances and may be filled at any time after class loading rather than in
     * a static initializer.
     */
    static Class cdlGrammarClass;
    static Class cdlModuleClass;
    static Class cdlDescriptionClass;
    static Class cdlAttributeLabelClass;
    static Class cdlFacetClass;
    static Class cdlAttributeTypeClass;
    static Class cdlAttributeJavaClass;
    static Class cdlInLabelClass;
    static Class cdlInTypeClass;
    static Class cdlOutLabelClass;
    static Class cdlOutTypeClass;
    static Class cdlFoParamClass;
    static Class cdlFetchOperationClass;
    static Class cdlFetchAttributeClass;
    static Class cdlFetchParameterClass;
    static Class cdlVerifyTypeClass;
    static Class cdlFetchResultClass;
    static Class cdlVerifyLabelClass;
    static Class cdlVerifyExpressionClass;
    static Class cdlAndClass;
    static Class cdlOrClass;
    static Class cdlNotClass;
    static Class cdlPlusClass;
    static Class cdlSubtractClass;
    static Class cdlTimesClass;
    static Class cdlValueClass;
    static Class cdlDivideClass;
    static Class cdlEqualClass;
    static Class cdlGreaterThanClass;
    static Class cdlGreaterEqualThanClass;
    static Class cdlLessThanClass;
    static Class cdlLessEqualThanClass;
    static Class cdlPreConditionClass;
    static Class cdlPostConditionClass;
    static Class cdlOperationClass;
    static Class cdlInvariantClass;
    static Class cdlInterfaceClass;
    static Class cdlInterfaceRefClass;
    static Class cdlJavaInterfaceClass;
    static Class cdlSpecificationClass;
    static Class cdlProviderClass;
    static Class cdlVariableLabelClass;
    static Class cdlVariableTypeClass;
    static Class cdlVariableJavaClass;
    static Class cdlExtensionClass;
    static Class cdlComponentRefClass;
    static Class cdlModelRefClass;
    static Class cdlResourceRefClass;
    static Class cdlRelaxerClass;
    static Class cdlRealizationClass;
    /**
     * Last cache field; any new element type needs a matching static field here, a getter that
     * fills it and, if instances are wanted, a create method.
     */
    static Class cdlComponentClass;
}
