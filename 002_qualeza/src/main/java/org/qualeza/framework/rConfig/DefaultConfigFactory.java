/*
 * Supplies runtime Class objects and new instances for the FC* configuration types in this
 * package. Each getFC...Class method looks up its type by fully qualified name through
 * classForName on the first call and stores the result in a matching static field. Later calls on
 * any instance return that stored object. Each createFC... method instead calls the type's
 * no-argument constructor on every call and keeps nothing. The static Class fields are the only
 * shared state, and no call order is needed, since each getter resolves its own field when asked.
 */
package org.qualeza.framework.rConfig;

public class DefaultConfigFactory extends AbstractConfigFactory {
	/**
	 * One cache slot per getter, paired by name (fcVersionClass with getFCVersionClass, and so
	 * on). Each starts null and is set by its own getter on the first call. Because the fields are
	 * static, a value resolved through one factory instance is seen by every other instance that
	 * uses these same fields.
	 */
	static Class fcCopyrightClass;
	static Class fcVersionClass;
	static Class fcUsageClass;
	static Class fcSlotClass;
	static Class fcActionInClass;
	static Class fcActionOutClass;
	static Class fcComponentActionClass;
	static Class fcModelActionClass;
	static Class fcServiceActionClass;
	static Class fcResourceActionClass;
	static Class fcSystemActionClass;
	static Class fcPrologueClass;
	static Class fcEpilogueClass;
	static Class fcScenarioActionClass;
	static Class fcMoveSceneActionClass;
	static Class fcScenarioClass;
	static Class fcSceneClass;
	static Class fcDialogClass;
	static Class fcHelpClass;
	static Class fcScriptServiceClass;
	static Class fcComponentServiceClass;
	static Class fcSystemServiceClass;
	static Class fcComponentOptionClass;
	static Class fcSystemOptionClass;
	static Class fcOptionRefClass;
	static Class fcOptionSetClass;
	static Class fcAttributeClass;
	static Class fcOperationInClass;
	static Class fcOperationOutClass;
	static Class fcOperationClass;
	static Class fcProviderClass;
	static Class fcVariableClass;
	static Class fcExtensionClass;
	static Class fcPropertyClass;
	static Class fcValueClass;
	static Class fcConstructorClass;
	static Class fcMethodClass;
	static Class fcJndiComponentRefClass;
	static Class fcConfigComponentRefClass;
	static Class fcJavaBeansComponentRefClass;
	static Class fcJndiModelRefClass;
	static Class fcConfigModelRefClass;
	static Class fcJavaBeansModelRefClass;
	static Class fcJndiResourceRefClass;
	static Class fcConfigResourceRefClass;
	static Class fcRealizationClass;
	static Class fcComponentClass;
	static Class fcModelMapperClass;
	static Class fcModelRepositoryClass;
	static Class fcModelClass;
	static Class fcJdbcResourceClass;
	static Class fcDatasourceResourceClass;
	static Class fcJndiResourceClass;
	static Class fcFileResourceClass;
	static Class fcUrlResourceClass;
	static Class fcVariableResourceClass;
	static Class fcResourceClass;
	static Class fcLoggerClass;
	static Class fcFrameworkLogClass;
	static Class fcConfigClass;
	static Class fcPlainScriptClass;
	static Class fcPlainScriptBodyClass;
	static Class fcSlotValueClass;
	static Class fcActionInPeekClass;
	static Class fcActionInPopClass;
	static Class fcActionInValueClass;
	static Class fcActionOutPokeClass;
	static Class fcActionOutPushClass;
	static Class fcParametersValuesClass;
	static Class fcModelTypeClass;
	/**
	 * To add a type, add a field here, a getter whose string names that type, and a create method.
	 * Within this class, each field is written only by its own getter.
	 */
	static Class fcModelJavaClassClass;

	public Class getFCCopyrightClass() {
		// The assignment inside the conditional both stores the resolved Class and returns it. For
		// example, the first call stores the result of looking up
		// "org.qualeza.framework.rConfig.FCCopyright", and later calls return that same object
		// without another lookup.
		return fcCopyrightClass == null ? (fcCopyrightClass = classForName("org.qualeza.framework.rConfig.FCCopyright")) : fcCopyrightClass;
	}

	/**
	 * A null field means the type has not been resolved yet. If classForName throws, the
	 * assignment never runs and the field stays null. The next call then tries the lookup again
	 * rather than keeping the failure.
	 */
	public Class getFCVersionClass() {
		return fcVersionClass == null ? (fcVersionClass = classForName("org.qualeza.framework.rConfig.FCVersion")) : fcVersionClass;
	}

	public Class getFCUsageClass() {
		return fcUsageClass == null ? (fcUsageClass = classForName("org.qualeza.framework.rConfig.FCUsage")) : fcUsageClass;
	}

	/**
	 * The compiler does not check the string, so it must be the exact fully qualified name. A
	 * mismatch shows up only as NoClassDefFoundError on the first call of this getter, not at
	 * build time.
	 */
	public Class getFCSlotClass() {
		return fcSlotClass == null ? (fcSlotClass = classForName("org.qualeza.framework.rConfig.FCSlot")) : fcSlotClass;
	}

	public Class getFCActionInClass() {
		return fcActionInClass == null ? (fcActionInClass = classForName("org.qualeza.framework.rConfig.FCActionIn")) : fcActionInClass;
	}

	public Class getFCActionOutClass() {
		return fcActionOutClass == null ? (fcActionOutClass = classForName("org.qualeza.framework.rConfig.FCActionOut")) : fcActionOutClass;
	}

	public Class getFCComponentActionClass() {
		return fcComponentActionClass == null ? (fcComponentActionClass = classForName("org.qualeza.framework.rConfig.FCComponentAction")) : fcComponentActionClass;
	}

	public Class getFCModelActionClass() {
		return fcModelActionClass == null ? (fcModelActionClass = classForName("org.qualeza.framework.rConfig.FCModelAction")) : fcModelActionClass;
	}

	public Class getFCServiceActionClass() {
		return fcServiceActionClass == null ? (fcServiceActionClass = classForName("org.qualeza.framework.rConfig.FCServiceAction")) : fcServiceActionClass;
	}

	public Class getFCResourceActionClass() {
		return fcResourceActionClass == null ? (fcResourceActionClass = classForName("org.qualeza.framework.rConfig.FCResourceAction")) : fcResourceActionClass;
	}

	public Class getFCSystemActionClass() {
		return fcSystemActionClass == null ? (fcSystemActionClass = classForName("org.qualeza.framework.rConfig.FCSystemAction")) : fcSystemActionClass;
	}

	public Class getFCPrologueClass() {
		return fcPrologueClass == null ? (fcPrologueClass = classForName("org.qualeza.framework.rConfig.FCPrologue")) : fcPrologueClass;
	}

	public Class getFCEpilogueClass() {
		return fcEpilogueClass == null ? (fcEpilogueClass = classForName("org.qualeza.framework.rConfig.FCEpilogue")) : fcEpilogueClass;
	}

	public Class getFCScenarioActionClass() {
		return fcScenarioActionClass == null ? (fcScenarioActionClass = classForName("org.qualeza.framework.rConfig.FCScenarioAction")) : fcScenarioActionClass;
	}

	public Class getFCMoveSceneActionClass() {
		return fcMoveSceneActionClass == null ? (fcMoveSceneActionClass = classForName("org.qualeza.framework.rConfig.FCMoveSceneAction")) : fcMoveSceneActionClass;
	}

	public Class getFCScenarioClass() {
		return fcScenarioClass == null ? (fcScenarioClass = classForName("org.qualeza.framework.rConfig.FCScenario")) : fcScenarioClass;
	}

	/**
	 * Each getter touches only its own field. For example, calling getFCSceneClass twice resolves
	 * FCScene once. Calling getFCScenarioClass afterward still does its own lookup, because
	 * fcScenarioClass is still null.
	 */
	public Class getFCSceneClass() {
		return fcSceneClass == null ? (fcSceneClass = classForName("org.qualeza.framework.rConfig.FCScene")) : fcSceneClass;
	}

	public Class getFCDialogClass() {
		return fcDialogClass == null ? (fcDialogClass = classForName("org.qualeza.framework.rConfig.FCDialog")) : fcDialogClass;
	}

	public Class getFCHelpClass() {
		return fcHelpClass == null ? (fcHelpClass = classForName("org.qualeza.framework.rConfig.FCHelp")) : fcHelpClass;
	}

	public Class getFCScriptServiceClass() {
		return fcScriptServiceClass == null ? (fcScriptServiceClass = classForName("org.qualeza.framework.rConfig.FCScriptService")) : fcScriptServiceClass;
	}

	public Class getFCComponentServiceClass() {
		return fcComponentServiceClass == null ? (fcComponentServiceClass = classForName("org.qualeza.framework.rConfig.FCComponentService")) : fcComponentServiceClass;
	}

	public Class getFCSystemServiceClass() {
		return fcSystemServiceClass == null ? (fcSystemServiceClass = classForName("org.qualeza.framework.rConfig.FCSystemService")) : fcSystemServiceClass;
	}

	public Class getFCComponentOptionClass() {
		return fcComponentOptionClass == null ? (fcComponentOptionClass = classForName("org.qualeza.framework.rConfig.FCComponentOption")) : fcComponentOptionClass;
	}

	public Class getFCSystemOptionClass() {
		return fcSystemOptionClass == null ? (fcSystemOptionClass = classForName("org.qualeza.framework.rConfig.FCSystemOption")) : fcSystemOptionClass;
	}

	/**
	 * The return type is raw Class, so the caller gets no compile-time element type. To obtain a
	 * typed FCOptionRef object, use createFCOptionRef below, which returns the concrete type
	 * directly.
	 */
	public Class getFCOptionRefClass() {
		return fcOptionRefClass == null ? (fcOptionRefClass = classForName("org.qualeza.framework.rConfig.FCOptionRef")) : fcOptionRefClass;
	}

	public Class getFCOptionSetClass() {
		return fcOptionSetClass == null ? (fcOptionSetClass = classForName("org.qualeza.framework.rConfig.FCOptionSet")) : fcOptionSetClass;
	}

	public Class getFCAttributeClass() {
		return fcAttributeClass == null ? (fcAttributeClass = classForName("org.qualeza.framework.rConfig.FCAttribute")) : fcAttributeClass;
	}

	public Class getFCOperationInClass() {
		return fcOperationInClass == null ? (fcOperationInClass = classForName("org.qualeza.framework.rConfig.FCOperationIn")) : fcOperationInClass;
	}

	public Class getFCOperationOutClass() {
		return fcOperationOutClass == null ? (fcOperationOutClass = classForName("org.qualeza.framework.rConfig.FCOperationOut")) : fcOperationOutClass;
	}

	public Class getFCOperationClass() {
		return fcOperationClass == null ? (fcOperationClass = classForName("org.qualeza.framework.rConfig.FCOperation")) : fcOperationClass;
	}

	public Class getFCProviderClass() {
		return fcProviderClass == null ? (fcProviderClass = classForName("org.qualeza.framework.rConfig.FCProvider")) : fcProviderClass;
	}

	public Class getFCVariableClass() {
		return fcVariableClass == null ? (fcVariableClass = classForName("org.qualeza.framework.rConfig.FCVariable")) : fcVariableClass;
	}

	public Class getFCExtensionClass() {
		return fcExtensionClass == null ? (fcExtensionClass = classForName("org.qualeza.framework.rConfig.FCExtension")) : fcExtensionClass;
	}

	public Class getFCPropertyClass() {
		return fcPropertyClass == null ? (fcPropertyClass = classForName("org.qualeza.framework.rConfig.FCProperty")) : fcPropertyClass;
	}

	public Class getFCValueClass() {
		return fcValueClass == null ? (fcValueClass = classForName("org.qualeza.framework.rConfig.FCValue")) : fcValueClass;
	}

	public Class getFCConstructorClass() {
		return fcConstructorClass == null ? (fcConstructorClass = classForName("org.qualeza.framework.rConfig.FCConstructor")) : fcConstructorClass;
	}

	public Class getFCMethodClass() {
		return fcMethodClass == null ? (fcMethodClass = classForName("org.qualeza.framework.rConfig.FCMethod")) : fcMethodClass;
	}

	/**
	 * The Jndi, Config and JavaBeans reference getters for components, models and resources each
	 * cache their own field. Resolving one of them leaves the others null until they are called.
	 */
	public Class getFCJndiComponentRefClass() {
		return fcJndiComponentRefClass == null ? (fcJndiComponentRefClass = classForName("org.qualeza.framework.rConfig.FCJndiComponentRef")) : fcJndiComponentRefClass;
	}

	public Class getFCConfigComponentRefClass() {
		return fcConfigComponentRefClass == null ? (fcConfigComponentRefClass = classForName("org.qualeza.framework.rConfig.FCConfigComponentRef")) : fcConfigComponentRefClass;
	}

	public Class getFCJavaBeansComponentRefClass() {
		return fcJavaBeansComponentRefClass == null ? (fcJavaBeansComponentRefClass = classForName("org.qualeza.framework.rConfig.FCJavaBeansComponentRef")) : fcJavaBeansComponentRefClass;
	}

	public Class getFCJndiModelRefClass() {
		return fcJndiModelRefClass == null ? (fcJndiModelRefClass = classForName("org.qualeza.framework.rConfig.FCJndiModelRef")) : fcJndiModelRefClass;
	}

	public Class getFCConfigModelRefClass() {
		return fcConfigModelRefClass == null ? (fcConfigModelRefClass = classForName("org.qualeza.framework.rConfig.FCConfigModelRef")) : fcConfigModelRefClass;
	}

	public Class getFCJavaBeansModelRefClass() {
		return fcJavaBeansModelRefClass == null ? (fcJavaBeansModelRefClass = classForName("org.qualeza.framework.rConfig.FCJavaBeansModelRef")) : fcJavaBeansModelRefClass;
	}

	public Class getFCJndiResourceRefClass() {
		return fcJndiResourceRefClass == null ? (fcJndiResourceRefClass = classForName("org.qualeza.framework.rConfig.FCJndiResourceRef")) : fcJndiResourceRefClass;
	}

	public Class getFCConfigResourceRefClass() {
		return fcConfigResourceRefClass == null ? (fcConfigResourceRefClass = classForName("org.qualeza.framework.rConfig.FCConfigResourceRef")) : fcConfigResourceRefClass;
	}

	public Class getFCRealizationClass() {
		return fcRealizationClass == null ? (fcRealizationClass = classForName("org.qualeza.framework.rConfig.FCRealization")) : fcRealizationClass;
	}

	/**
	 * When two factory instances both call this getter, the first call does the lookup and the
	 * second takes the non-null branch. This is because fcComponentClass is a single static field
	 * shared by both.
	 */
	public Class getFCComponentClass() {
		return fcComponentClass == null ? (fcComponentClass = classForName("org.qualeza.framework.rConfig.FCComponent")) : fcComponentClass;
	}

	public Class getFCModelMapperClass() {
		return fcModelMapperClass == null ? (fcModelMapperClass = classForName("org.qualeza.framework.rConfig.FCModelMapper")) : fcModelMapperClass;
	}

	public Class getFCModelRepositoryClass() {
		return fcModelRepositoryClass == null ? (fcModelRepositoryClass = classForName("org.qualeza.framework.rConfig.FCModelRepository")) : fcModelRepositoryClass;
	}

	public Class getFCModelClass() {
		return fcModelClass == null ? (fcModelClass = classForName("org.qualeza.framework.rConfig.FCModel")) : fcModelClass;
	}

	/**
	 * Each resource getter from here to getFCResourceClass resolves a separate type name. Loading
	 * FCJdbcResource does not set fcResourceClass or any other resource field.
	 */
	public Class getFCJdbcResourceClass() {
		return fcJdbcResourceClass == null ? (fcJdbcResourceClass = classForName("org.qualeza.framework.rConfig.FCJdbcResource")) : fcJdbcResourceClass;
	}

	public Class getFCDatasourceResourceClass() {
		return fcDatasourceResourceClass == null ? (fcDatasourceResourceClass = classForName("org.qualeza.framework.rConfig.FCDatasourceResource")) : fcDatasourceResourceClass;
	}

	public Class getFCJndiResourceClass() {
		return fcJndiResourceClass == null ? (fcJndiResourceClass = classForName("org.qualeza.framework.rConfig.FCJndiResource")) : fcJndiResourceClass;
	}

	public Class getFCFileResourceClass() {
		return fcFileResourceClass == null ? (fcFileResourceClass = classForName("org.qualeza.framework.rConfig.FCFileResource")) : fcFileResourceClass;
	}

	public Class getFCUrlResourceClass() {
		return fcUrlResourceClass == null ? (fcUrlResourceClass = classForName("org.qualeza.framework.rConfig.FCUrlResource")) : fcUrlResourceClass;
	}

	public Class getFCVariableResourceClass() {
		return fcVariableResourceClass == null ? (fcVariableResourceClass = classForName("org.qualeza.framework.rConfig.FCVariableResource")) : fcVariableResourceClass;
	}

	public Class getFCResourceClass() {
		return fcResourceClass == null ? (fcResourceClass = classForName("org.qualeza.framework.rConfig.FCResource")) : fcResourceClass;
	}

	public Class getFCLoggerClass() {
		return fcLoggerClass == null ? (fcLoggerClass = classForName("org.qualeza.framework.rConfig.FCLogger")) : fcLoggerClass;
	}

	public Class getFCFrameworkLogClass() {
		return fcFrameworkLogClass == null ? (fcFrameworkLogClass = classForName("org.qualeza.framework.rConfig.FCFrameworkLog")) : fcFrameworkLogClass;
	}

	public Class getFCConfigClass() {
		return fcConfigClass == null ? (fcConfigClass = classForName("org.qualeza.framework.rConfig.FCConfig")) : fcConfigClass;
	}

	public Class getFCPlainScriptClass() {
		return fcPlainScriptClass == null ? (fcPlainScriptClass = classForName("org.qualeza.framework.rConfig.FCPlainScript")) : fcPlainScriptClass;
	}

	public Class getFCPlainScriptBodyClass() {
		return fcPlainScriptBodyClass == null ? (fcPlainScriptBodyClass = classForName("org.qualeza.framework.rConfig.FCPlainScriptBody")) : fcPlainScriptBodyClass;
	}

	public Class getFCSlotValueClass() {
		return fcSlotValueClass == null ? (fcSlotValueClass = classForName("org.qualeza.framework.rConfig.FCSlotValue")) : fcSlotValueClass;
	}

	public Class getFCActionInPeekClass() {
		return fcActionInPeekClass == null ? (fcActionInPeekClass = classForName("org.qualeza.framework.rConfig.FCActionInPeek")) : fcActionInPeekClass;
	}

	public Class getFCActionInPopClass() {
		return fcActionInPopClass == null ? (fcActionInPopClass = classForName("org.qualeza.framework.rConfig.FCActionInPop")) : fcActionInPopClass;
	}

	public Class getFCActionInValueClass() {
		return fcActionInValueClass == null ? (fcActionInValueClass = classForName("org.qualeza.framework.rConfig.FCActionInValue")) : fcActionInValueClass;
	}

	public Class getFCActionOutPokeClass() {
		return fcActionOutPokeClass == null ? (fcActionOutPokeClass = classForName("org.qualeza.framework.rConfig.FCActionOutPoke")) : fcActionOutPokeClass;
	}

	public Class getFCActionOutPushClass() {
		return fcActionOutPushClass == null ? (fcActionOutPushClass = classForName("org.qualeza.framework.rConfig.FCActionOutPush")) : fcActionOutPushClass;
	}

	/**
	 * Every string in these getters begins with org.qualeza.framework.rConfig, the package
	 * declared at the top. The lookups therefore expect each FC* type to sit in the same package
	 * as this factory.
	 */
	public Class getFCParametersValuesClass() {
		return fcParametersValuesClass == null ? (fcParametersValuesClass = classForName("org.qualeza.framework.rConfig.FCParametersValues")) : fcParametersValuesClass;
	}

	public Class getFCModelTypeClass() {
		return fcModelTypeClass == null ? (fcModelTypeClass = classForName("org.qualeza.framework.rConfig.FCModelType")) : fcModelTypeClass;
	}

	/**
	 * The string names FCModelJavaClass, the same type that createFCModelJavaClass builds below.
	 */
	public Class getFCModelJavaClassClass() {
		return fcModelJavaClassClass == null ? (fcModelJavaClassClass = classForName("org.qualeza.framework.rConfig.FCModelJavaClass")) : fcModelJavaClassClass;
	}

	/**
	 * Unlike the getters, each create method calls the constructor directly and returns a distinct
	 * object on every call. Two calls give two separate instances, and nothing is stored in the
	 * static fields.
	 */
	public FCCopyright createFCCopyright() {
		return new FCCopyright();
	}

	public FCVersion createFCVersion() {
		return new FCVersion();
	}

	public FCUsage createFCUsage() {
		return new FCUsage();
	}

	public FCSlot createFCSlot() {
		return new FCSlot();
	}

	/**
	 * A create method and its matching getter refer to the same type in two ways, once by
	 * constructor and once by name string. Renaming the type breaks the create method at compile
	 * time but breaks the getter only at run time.
	 */
	public FCActionIn createFCActionIn() {
		return new FCActionIn();
	}

	public FCActionOut createFCActionOut() {
		return new FCActionOut();
	}

	public FCComponentAction createFCComponentAction() {
		return new FCComponentAction();
	}

	public FCModelAction createFCModelAction() {
		return new FCModelAction();
	}

	public FCServiceAction createFCServiceAction() {
		return new FCServiceAction();
	}

	public FCResourceAction createFCResourceAction() {
		return new FCResourceAction();
	}

	public FCSystemAction createFCSystemAction() {
		return new FCSystemAction();
	}

	public FCPrologue createFCPrologue() {
		return new FCPrologue();
	}

	public FCEpilogue createFCEpilogue() {
		return new FCEpilogue();
	}

	public FCScenarioAction createFCScenarioAction() {
		return new FCScenarioAction();
	}

	public FCMoveSceneAction createFCMoveSceneAction() {
		return new FCMoveSceneAction();
	}

	public FCScenario createFCScenario() {
		return new FCScenario();
	}

	public FCScene createFCScene() {
		return new FCScene();
	}

	public FCDialog createFCDialog() {
		return new FCDialog();
	}

	public FCHelp createFCHelp() {
		return new FCHelp();
	}

	public FCScriptService createFCScriptService() {
		return new FCScriptService();
	}

	public FCComponentService createFCComponentService() {
		return new FCComponentService();
	}

	public FCSystemService createFCSystemService() {
		return new FCSystemService();
	}

	/**
	 * The declared return type is the concrete class, so callers can use its members without a
	 * cast. This differs from the raw Class returned by the getters.
	 */
	public FCComponentOption createFCComponentOption() {
		return new FCComponentOption();
	}

	public FCSystemOption createFCSystemOption() {
		return new FCSystemOption();
	}

	public FCOptionRef createFCOptionRef() {
		return new FCOptionRef();
	}

	public FCOptionSet createFCOptionSet() {
		return new FCOptionSet();
	}

	public FCAttribute createFCAttribute() {
		return new FCAttribute();
	}

	public FCOperationIn createFCOperationIn() {
		return new FCOperationIn();
	}

	public FCOperationOut createFCOperationOut() {
		return new FCOperationOut();
	}

	public FCOperation createFCOperation() {
		return new FCOperation();
	}

	public FCProvider createFCProvider() {
		return new FCProvider();
	}

	public FCVariable createFCVariable() {
		return new FCVariable();
	}

	public FCExtension createFCExtension() {
		return new FCExtension();
	}

	public FCProperty createFCProperty() {
		return new FCProperty();
	}

	public FCValue createFCValue() {
		return new FCValue();
	}

	public FCConstructor createFCConstructor() {
		return new FCConstructor();
	}

	public FCMethod createFCMethod() {
		return new FCMethod();
	}

	public FCJndiComponentRef createFCJndiComponentRef() {
		return new FCJndiComponentRef();
	}

	public FCConfigComponentRef createFCConfigComponentRef() {
		return new FCConfigComponentRef();
	}

	public FCJavaBeansComponentRef createFCJavaBeansComponentRef() {
		return new FCJavaBeansComponentRef();
	}

	public FCJndiModelRef createFCJndiModelRef() {
		return new FCJndiModelRef();
	}

	public FCConfigModelRef createFCConfigModelRef() {
		return new FCConfigModelRef();
	}

	public FCJavaBeansModelRef createFCJavaBeansModelRef() {
		return new FCJavaBeansModelRef();
	}

	public FCJndiResourceRef createFCJndiResourceRef() {
		return new FCJndiResourceRef();
	}

	public FCConfigResourceRef createFCConfigResourceRef() {
		return new FCConfigResourceRef();
	}

	public FCRealization createFCRealization() {
		return new FCRealization();
	}

	public FCComponent createFCComponent() {
		return new FCComponent();
	}

	public FCModelMapper createFCModelMapper() {
		return new FCModelMapper();
	}

	public FCModelRepository createFCModelRepository() {
		return new FCModelRepository();
	}

	public FCModel createFCModel() {
		return new FCModel();
	}

	public FCJdbcResource createFCJdbcResource() {
		return new FCJdbcResource();
	}

	public FCDatasourceResource createFCDatasourceResource() {
		return new FCDatasourceResource();
	}

	public FCJndiResource createFCJndiResource() {
		return new FCJndiResource();
	}

	public FCFileResource createFCFileResource() {
		return new FCFileResource();
	}

	public FCUrlResource createFCUrlResource() {
		return new FCUrlResource();
	}

	public FCVariableResource createFCVariableResource() {
		return new FCVariableResource();
	}

	/**
	 * createFCResource builds the plain FCResource type. The Jdbc, Datasource, Jndi, File, Url and
	 * Variable resource variants above each have their own method, and none of these methods calls
	 * another.
	 */
	public FCResource createFCResource() {
		return new FCResource();
	}

	public FCLogger createFCLogger() {
		return new FCLogger();
	}

	public FCFrameworkLog createFCFrameworkLog() {
		return new FCFrameworkLog();
	}

	/**
	 * Returns a new FCConfig in whatever state its no-argument constructor leaves it. The factory
	 * adds no setup after construction.
	 */
	public FCConfig createFCConfig() {
		return new FCConfig();
	}

	public FCPlainScript createFCPlainScript() {
		return new FCPlainScript();
	}

	public FCPlainScriptBody createFCPlainScriptBody() {
		return new FCPlainScriptBody();
	}

	public FCSlotValue createFCSlotValue() {
		return new FCSlotValue();
	}

	public FCActionInPeek createFCActionInPeek() {
		return new FCActionInPeek();
	}

	public FCActionInPop createFCActionInPop() {
		return new FCActionInPop();
	}

	public FCActionInValue createFCActionInValue() {
		return new FCActionInValue();
	}

	public FCActionOutPoke createFCActionOutPoke() {
		return new FCActionOutPoke();
	}

	public FCActionOutPush createFCActionOutPush() {
		return new FCActionOutPush();
	}

	public FCParametersValues createFCParametersValues() {
		return new FCParametersValues();
	}

	public FCModelType createFCModelType() {
		return new FCModelType();
	}

	/**
	 * Like every create method here, this does not go through getFCModelJavaClassClass. It does
	 * not resolve or fill fcModelJavaClassClass.
	 */
	public FCModelJavaClass createFCModelJavaClass() {
		return new FCModelJavaClass();
	}

	/**
	 * A package-private helper that every getter uses. The one-argument Class.forName loads
	 * through the class loader that defined this class. It also runs the target's static
	 * initializer if that has not run yet, so the first getter call for a type may trigger that
	 * type's initialization.
	 */
	static Class classForName(String className) {
		try {
			// Any other failure from forName is not caught and reaches the caller unchanged.
			// Examples are ExceptionInInitializerError from a failing static initializer or a
			// LinkageError.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked. Rethrowing it as NoClassDefFoundError, an
			// unchecked Error, lets every getter return Class without declaring throws. The new
			// error carries the message text but not the original exception as its cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
