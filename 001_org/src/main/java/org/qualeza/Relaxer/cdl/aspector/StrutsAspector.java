/*
 * Generates a Struts web front end for a CDL component, as Java action classes, Struts and J2EE
 * descriptors, and JSP pages. Each weave call turns every operation of one interface into an
 * action class whose generated execute method gets or creates a session-cached facade, calls the
 * operation with the submitted form, stores the input and result in the session and forwards to
 * "success" or "failure". Along the way weave records form beans and one ActionInfo per operation
 * in instance fields. generate must run after all weave calls, because it reads that state to
 * write struts-config.xml, web.xml, application.xml, index.jsp, error.jsp and an input/output JSP
 * pair per action. An operation whose single in-parameter is a label uses that label's bean class
 * as its form; every other operation gets a DynaActionForm with one String property per argument.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorArtifact;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.TextArtifact;
import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.text.UString;
import com.DrateZa.util.ArrayMap;
import com.DrateZa.xml.UXMLMaker;
import com.DrateZa.xml.XMLMaker;
import com.DrateZa.xml.visitor.DOMVisitorException;
import com.DrateZa.xml.visitor.UDOMVisitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.cdl.CDLArgument;
import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.CDLType;
import org.qualeza.Relaxer.cdl.IDLGenerator;
import org.qualeza.Relaxer.cdl.formatR.CDLInLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLInterface;
import org.qualeza.Relaxer.cdl.formatR.CDLOperation;
import org.qualeza.Relaxer.cdl.formatR.ICDLAttributeModelChoice;
import org.qualeza.Relaxer.java.PropertyCollector.Column;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.java.lang.ULJModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaApplication;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaContextRoot;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaDisplayName;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaModule;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaWeb;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaWebUri;
import org.qualeza.vocabulary.j2ee_1_3.web_app_2_3.EwaServletMapping;
import org.qualeza.vocabulary.j2ee_1_3.web_app_2_3.EwaServletName;
import org.qualeza.vocabulary.j2ee_1_3.web_app_2_3.EwaUrlPattern;
import org.qualeza.vocabulary.j2ee_1_3.web_app_2_3.EwaWebApp;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscAction;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscActionMappings;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscFormBean;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscFormBeans;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscFormProperty;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscForward;
import org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscStrutsConfig;
import org.qualeza.vocabulary.xhtml_1_0.RNSContext;
import org.qualeza.vocabulary.xhtml_1_0.XhA;
import org.qualeza.vocabulary.xhtml_1_0.XhBody;
import org.qualeza.vocabulary.xhtml_1_0.XhDiv;
import org.qualeza.vocabulary.xhtml_1_0.XhH1;
import org.qualeza.vocabulary.xhtml_1_0.XhH2;
import org.qualeza.vocabulary.xhtml_1_0.XhHead;
import org.qualeza.vocabulary.xhtml_1_0.XhHtml;
import org.qualeza.vocabulary.xhtml_1_0.XhLi;
import org.qualeza.vocabulary.xhtml_1_0.XhTitle;
import org.qualeza.vocabulary.xhtml_1_0.XhUl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Each instance accumulates state across every weave call, so generate has to be called on the
 * same instance for its output to cover all woven operations.
 */
public class StrutsAspector extends AbstractCdlAspector implements org.qualeza.Relaxer.model.java.lang.IAccessMode, IEOccurs
{
	/**
	 * Servlet name written into the web.xml servlet-mapping; in web.xml a mapping only applies to
	 * a servlet declared under the same name.
	 */
	private static final String ACTIONSERVLET_NAME = "action";
	/**
	 * Session attribute key under which the generated action caches its facade, so one facade
	 * object serves all actions of one HTTP session.
	 */
	private static final String ATTR_FACADE = "$rFacade";
	/**
	 * Session key for the submitted form; output.jsp declares a jsp:useBean with this id and reads
	 * the parameters back through bean:write tags.
	 */
	private static final String ATTR_REQUEST = "$rRequest";
	/**
	 * Session key for the converted return value of the operation; output.jsp reads result
	 * properties from it.
	 */
	private static final String ATTR_RESULT = "$rResult";
	/**
	 * Forward names used by the generated execute method; makeStrutsAction_ writes the same
	 * literals "success" and "failure", and the two must stay equal for mapping.findForward to
	 * find a forward.
	 */
	private static final String TARGET_SUCCESS = "success";
	private static final String TARGET_FAILURE = "failure";
	/**
	 * Describes a form bean backed by a generated class; name and label are both set from the
	 * relaxer label, and beanClass is null when no class body was found for the label's Java type.
	 */
	static class FormInfo
	{
		public String name;
		public String label;
		public String className;
		public LJClass beanClass;
		public FormInfo(String name, String label, String className, LJClass beanClass)
		{
			this.name = name;
			this.label = label;
			this.className = className;
			this.beanClass = beanClass;
		}
	}
	/**
	 * Per-operation record, filled in two steps: makeActionInfo_ sets the names and path, then the
	 * build method sets className, formName and output.
	 */
	static class ActionInfo
	{
		public String interfaceName;
		/**
		 * Built as component, interface and operation names joined by underscores; also used as
		 * the directory name of the action's JSP pages.
		 */
		public String name;
		public String path;		//path starting with '/'
		/**
		 * Base name of the CDL generator, not of the interface.
		 */
		public String componentName;
		public String operationName;
		public String className;
		/**
		 * Key into actionFormInfos_ for label forms or dynaFormInfos_ for dynamic forms; the page
		 * builders look it up in that order.
		 */
		public String formName;	//struts form bean name
		/**
		 * Null when the operation returns nothing; the result section of output.jsp and the result
		 * useBean line are then left out.
		 */
		public CDLType output;
	}
	/**
	 * Relaxer label to FormInfo; the first registration of a label is kept and later ones are
	 * ignored.
	 */
	private Map actionFormInfos_ = new ArrayMap();
	/**
	 * Dynamic form name to its SscFormBean; registering the same name again replaces the earlier
	 * bean.
	 */
	private Map dynaFormInfos_ = new ArrayMap();
	/**
	 * ActionInfo entries in weave order; this order drives the action mappings, the links in
	 * index.jsp and the per-action pages.
	 */
	private List actionInfos_ = new ArrayList();
	/**
	 * Created lazily by _getDocumentFactory and used only as a factory for DOM nodes of the Struts
	 * tag elements and text.
	 */
	private Document docFactory_;
	/**
	 * Chooses how a labelled result is shown: false lists getter-based properties of the result's
	 * bean class, true lists label columns with a "ByString" suffix.
	 */
	private boolean useStrutsBean_ = false;

	public StrutsAspector(CDLGenerator cdlGenerator)
	{
		super(cdlGenerator);
	}
	/**
	 * Writes one action class artifact per operation and appends to actionFormInfos_,
	 * dynaFormInfos_ and actionInfos_; interfaces with no operations add nothing.
	 */
	public void weave(IDLGenerator idlGenerator, GeneratorResult result)
	{
		CDLInterface idl = idlGenerator.getCDLInterface();
		CDLOperation[] operations = idl.getOperation();
		for (int i = 0; i < operations.length; ++ i) {
			makeStrutsOperation_(idl, operations[i], result);
		}
	}
	/**
	 * Builds one action class; the class name is "Struts" plus the capitalized interface name, the
	 * capitalized operation name and "Action".
	 */
	private void makeStrutsOperation_(CDLInterface idl, CDLOperation operation, GeneratorResult result)
	{
		String interfaceName = idl.getName();
		String operationName = operation.getName();

		String actionName = "Struts" + UString.capitalize(interfaceName) + UString.capitalize(operationName) + "Action";
		LJClass actionClass = new LJClass(actionName, PUBLIC);
		actionClass.setDescription("A struts action for the operaion '" + operationName + "' in the interface '" + interfaceName + "'.");
		actionClass.setAuthor(_getClassAuthor());
		actionClass.setVersion(_getClassVersion());
		_setupPackage(actionClass);
		actionClass.addImportPackage("java.util.*");
		actionClass.addImportPackage("java.io.*");
		actionClass.addImportPackage("javax.servlet.*");
		actionClass.addImportPackage("javax.servlet.http.*");
		actionClass.addImportPackage("org.apache.struts.action.*");
		actionClass.addImportPackage("org.qualeza.framework.RelaxerFrameworkException");
		_addLibraryPackage(actionClass);
		// The parent is named by its simple name and resolves in the generated source through the
		// org.apache.struts.action.* import above.
		actionClass.setParentClass(new LJClass("Action", PUBLIC));

		//public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
		_makeStrutsExecute(idl, operation, actionClass);

		//save ----------------------------------------------------------------
		result.addArtifact(
			_makePackagedBaseFileName(actionName + ".java"),
			ULJModel.getCode(actionClass),
			"UTF-8"
		);
	}
	private void _makeStrutsAttribute(CDLInterface idl, ICDLAttributeModelChoice attribute, GeneratorResult result)
	{
	}
	/**
	 * Declares the Struts execute(mapping, form, request, response) method; the body is set
	 * afterwards by one of the two builders, and the class is serialized only after that, in
	 * makeStrutsOperation_.
	 */
	private void _makeStrutsExecute(CDLInterface idl, CDLOperation operation, LJClass actionClass)
	{
		LJMethod ljMethod = new LJMethod(
			"execute", PUBLIC,
			_ljModel.getType("ActionForward"),
			new LJArgument[]
			{
				new LJArgument("mapping", _ljModel.getType("ActionMapping")),
				new LJArgument("form", _ljModel.getType("ActionForm")),
				new LJArgument("request", _ljModel.getType("HttpServletRequest")),
				new LJArgument("response", _ljModel.getType("HttpServletResponse")),
			}
		);
		// Declaring Exception lets the generated catch block rethrow the unwrapped real cause,
		// whatever its type.
		ljMethod.setExceptions(new LJType[]{_ljModel.getType("Exception")});
		ljMethod.setDescription("Struts action.");
		actionClass.addMethod(ljMethod);

		// Generate the method body
		if (isSimpleForm_(operation)) {
			// Only one CDL operation in-parameter
			buildSimpleFormMethod_(idl, operation, actionClass, ljMethod);
		} else {
			// Not only one CDL operation in-parameter
			buildComplexFormMethod_(idl, operation, actionClass, ljMethod);
		}
	}
	/**
	 * True only for exactly one in-model entry that is a CDLInLabel; zero entries, several
	 * entries, or one non-label entry all take the DynaActionForm route.
	 */
	private boolean isSimpleForm_(CDLOperation operation)
	{
		if (operation.sizeInModel() != 1) {
			return false;
		}
		return operation.getInModel(0) instanceof CDLInLabel;
	}
	/**
	 * Generates an execute body that casts the form to the label's Java type and passes it as the
	 * single argument of the facade call.
	 */
	private void buildSimpleFormMethod_(
		CDLInterface idl, CDLOperation operation, LJClass actionClass, LJMethod ljMethod)
	{
		// The facade type name is used for the cast, the variable type and the no-argument
		// constructor call in the generated code.
		String fwClassName = _cdlGenerator.getFacadeName();
		CDLArgument[] inputInfos = _makeBaseArguments(operation);
		// The single label in-model entry must yield exactly one argument; any other count is
		// treated as an internal error.
		if (inputInfos.length != 1) {
			throw new RelaxerErrorException();
		}
		CDLArgument argument = inputInfos[0];
		// Java type of the label, used as the cast target for the incoming form in the generated
		// code.
		String formClassName = argument.getJavaTypeName();
		// Registers the label's form bean; an argument without a relaxer label registers nothing.
		addStrutsActionForm_(inputInfos);
		// A null return type means a void operation, so the call result is discarded and
		// ATTR_RESULT is not set.
		CDLType outputInfo = _makeBaseReturnType(operation);

		StringBuffer buffer = new StringBuffer();
		buffer.append("try {\n");
		// Every session-dependent line sits inside the generated try block so that
		// RelaxerFrameworkException from any of them reaches the catch below.
		buffer.append("@");buffer.append("HttpSession session = request.getSession();\n");

		// The generated code fetches the facade from the session and creates and stores a new one
		// only on the first request of a session.
		buffer.append("@");buffer.append(fwClassName);buffer.append(" facade = (");buffer.append(fwClassName);buffer.append(")session.getAttribute(\"");buffer.append(ATTR_FACADE);buffer.append("\");\n");
		buffer.append("@");buffer.append("if (facade == null) {\n");
		buffer.append("@");buffer.append("@");buffer.append("facade = new ");buffer.append(fwClassName);buffer.append("();\n");
		buffer.append("@");buffer.append("@");buffer.append("session.setAttribute(\"");buffer.append(ATTR_FACADE);buffer.append("\", facade);\n");
		buffer.append("@");buffer.append("}\n");

		// target starts as "success" and switches to "failure" only when no form is passed; in
		// that case the operation is not called at all.
		buffer.append("@");buffer.append("String target = \"");buffer.append(TARGET_SUCCESS);buffer.append("\";\n");
		buffer.append("@");buffer.append("if (form == null) {\n");
		buffer.append("@");buffer.append("@");buffer.append("target = \"");buffer.append(TARGET_FAILURE);buffer.append("\";\n");
		buffer.append("@");buffer.append("} else {\n");
		buffer.append("@");buffer.append("@");buffer.append(formClassName);buffer.append(" input = (");buffer.append(formClassName);buffer.append(")form;\n");
		// The input is stored before the facade call so output.jsp can show the submitted
		// parameters next to the result.
		buffer.append("@");buffer.append("session.setAttribute(\"");buffer.append(ATTR_REQUEST);buffer.append("\", input);\n");
		// With a result the call is wrapped, e.g. for operation find the emitted line is
		// session.setAttribute("$rResult", URComponent.getPropertyObject(facade.find(input))); and
		// without one it is just facade.find(input); the two closing parentheses below close
		// getPropertyObject and setAttribute.
		if (outputInfo != null) {
			buffer.append("@");buffer.append("@");
			buffer.append("session.setAttribute(\"");buffer.append(ATTR_RESULT);buffer.append("\", ");
			buffer.append("URComponent.getPropertyObject(");
		}
		buffer.append("facade.");buffer.append(operation.getName());buffer.append("(input)");
		if (outputInfo != null) {
			buffer.append(")");
			buffer.append(")");
		}
		buffer.append(";\n");
		buffer.append("@");buffer.append("}\n");

		buffer.append("@");buffer.append("return (mapping.findForward(target));\n");
		// Only RelaxerFrameworkException is unwrapped to its real cause; any other exception
		// leaves execute unchanged.
		buffer.append("} catch (RelaxerFrameworkException e) {\n");
		buffer.append("@");buffer.append("throw (e.rGetRealCauseException());\n");
		buffer.append("}\n");

		ljMethod.setImplementation(new String(buffer));

		// formName is the label, which is also the key in actionFormInfos_, so the action
		// mapping's name attribute points at that label's form bean.
		ActionInfo info = makeActionInfo_(idl, operation);
		info.className = actionClass.getFullName();
		info.formName = argument.relaxerLabel;
		info.output = outputInfo;
		actionInfos_.add(info);
	}
	/**
	 * Generates an execute body that reads each argument from a DynaActionForm and converts it to
	 * the parameter type inside the facade call.
	 */
	private void buildComplexFormMethod_(
		CDLInterface idl, CDLOperation operation, LJClass actionClass, LJMethod ljMethod)
	{
		// Form name is the base name, "_" and the operation name, e.g. base "shop" and operation
		// "add" give "shop_add".
		String formName = _getBaseName() + "_" + operation.getName();
		String fwClassName = _cdlGenerator.getFacadeName();
		CDLArgument[] inputInfos = _makeBaseArguments(operation);
		// The form bean is registered before the body is built; an operation without arguments
		// gets a form bean with no properties and a call with an empty argument list.
		addStrutsDynaActionForm_(formName, inputInfos);
		CDLType outputInfo = _makeBaseReturnType(operation);

		StringBuffer buffer = new StringBuffer();
		buffer.append("try {\n");
		buffer.append("@");buffer.append("HttpSession session = request.getSession();\n");

		buffer.append("@");buffer.append(fwClassName);buffer.append(" facade = (");buffer.append(fwClassName);buffer.append(")session.getAttribute(\"");buffer.append(ATTR_FACADE);buffer.append("\");\n");
		buffer.append("@");buffer.append("if (facade == null) {\n");
		buffer.append("@");buffer.append("@");buffer.append("facade = new ");buffer.append(fwClassName);buffer.append("();\n");
		buffer.append("@");buffer.append("@");buffer.append("session.setAttribute(\"");buffer.append(ATTR_FACADE);buffer.append("\", facade);\n");
		buffer.append("@");buffer.append("}\n");

		buffer.append("@");buffer.append("String target = \"");buffer.append(TARGET_SUCCESS);buffer.append("\";\n");
		buffer.append("@");buffer.append("if (form == null) {\n");
		buffer.append("@");buffer.append("@");buffer.append("target = \"");buffer.append(TARGET_FAILURE);buffer.append("\";\n");
		buffer.append("@");buffer.append("} else {\n");
		// The form is cast to DynaActionForm so the argument expressions can use input.get(name).
		buffer.append("@");buffer.append("@");buffer.append("org.apache.struts.action.DynaActionForm");buffer.append(" input = (");buffer.append("org.apache.struts.action.DynaActionForm");buffer.append(")form;\n");
		buffer.append("@");buffer.append("session.setAttribute(\"");buffer.append(ATTR_REQUEST);buffer.append("\", input);\n");
		buffer.append("@");buffer.append("@");
		if (outputInfo != null) {
			buffer.append("session.setAttribute(\"");buffer.append(ATTR_RESULT);buffer.append("\", ");
			buffer.append("URComponent.getPropertyObject(");
		}
		// Emits, e.g. for operation add with arguments a and b and a result:
		// session.setAttribute("$rResult", URComponent.getPropertyObject(facade.add(<a>, <b>)));
		// where each placeholder is the expression written by buildComplexFormMethodParam_.
		buffer.append("facade.");buffer.append(operation.getName());buffer.append("(");

		buildComplexFormMethodParams_(inputInfos, buffer);

		// Closes the facade call; the optional two parentheses after it close getPropertyObject
		// and setAttribute.
		buffer.append(")");
		if (outputInfo != null) {
			buffer.append(")");
			buffer.append(")");
		}
		buffer.append(";\n");
		buffer.append("@");buffer.append("}\n");

		buffer.append("@");buffer.append("return (mapping.findForward(target));\n");
		buffer.append("} catch (RelaxerFrameworkException e) {\n");
		buffer.append("@");buffer.append("throw (e.rGetRealCauseException());\n");
		buffer.append("}\n");

		ljMethod.setImplementation(new String(buffer));

		ActionInfo info = makeActionInfo_(idl, operation);
		info.className = actionClass.getFullName();
		info.formName = formName;
		info.output = outputInfo;
		actionInfos_.add(info);
	}
	/**
	 * Writes the arguments separated by ", " only between items, e.g. three arguments give x, y,
	 * z; an empty array writes nothing.
	 */
	private void buildComplexFormMethodParams_(CDLArgument[] infos, StringBuffer buffer)
	{
		// buffer: intput string: input of org.apache.struts.action.DynaActionForm
		if (infos.length == 0) {
			return;
		}
		CDLArgument info = infos[0];
		buildComplexFormMethodParam_(info, buffer);
		for (int i = 1; i < infos.length; ++ i) {
			buffer.append(", ");
			info = infos[i];
			buildComplexFormMethodParam_(info, buffer);
		}
	}
	/**
	 * For an argument whose Java name is count the source expression is
	 * input.get("count").toString(), handed with the argument to buildParamFromString to write
	 * into buffer.
	 */
	private void buildComplexFormMethodParam_(CDLArgument argument, StringBuffer buffer)
	{
		// argument: operation argument
		// buffer: intput string: input of org.apache.struts.action.DynaActionForm
		String expr = "input.get(\"" + argument.javaArgument.getName() + "\").toString()";
		// The value is looked up under javaArgument's name, while addStrutsDynaActionForm_
		// declares the property under argument.getName(); both names must agree for the lookup to
		// find the submitted field.
		_cdlGenerator.buildParamFromString(expr, argument, buffer);
	}
	/**
	 * Fills only the naming fields; className, formName and output are set by the caller.
	 */
	private ActionInfo makeActionInfo_(CDLInterface idl, CDLOperation operation)
	{
		ActionInfo info = new ActionInfo();
		info.componentName = _cdlGenerator.getBaseName();
		info.interfaceName = idl.getName();
		info.operationName = operation.getName();
		// E.g. component "shop", interface "Cart", operation "add" give name "shop_Cart_add" and
		// path "/shop_Cart_add".
		info.name = info.componentName + "_" + info.interfaceName + "_" + info.operationName;
		// The path is used as the Struts action path, as the form's action in input.jsp and as the
		// prefix of the success forward.
		info.path = "/" + info.name;
		return info;
	}

	// アクションごとに1つのFormBeanを関連づける
	private void addStrutsActionForm_(CDLArgument[] inputTypeInfos)
	{
		// Registers each labelled argument; arguments without a label are skipped one by one.
		for (int i = 0; i < inputTypeInfos.length; ++ i) {
			addStrutsActionForm_(inputTypeInfos[i]);
		}
	}
	/**
	 * When a class body exists for the Java type its full name replaces the simple name, so the
	 * form bean type in struts-config.xml is fully qualified.
	 */
	private void addStrutsActionForm_(CDLArgument argument)		//FormBean
	{
		// Arguments without a relaxer label are not structures and get no form bean.
		if (argument.relaxerLabel == null) {	// not struct
			return;
		}
		String className = argument.getJavaTypeName();	// relaxerLabel->ClassName
		LJClass beanClass = _getClassBody(className);
		if (beanClass != null) {
			className = beanClass.getFullName();
		}
		FormInfo info = new FormInfo(argument.relaxerLabel, argument.relaxerLabel, className, beanClass);
		// The FormInfo above is built even for a label already registered; it is simply discarded,
		// so the first registration keeps its class name and bean class.
		if (actionFormInfos_.containsKey(argument.relaxerLabel)) {
			return;
		}
		actionFormInfos_.put(argument.relaxerLabel, info);
	}
	/**
	 * Same registration as for an argument, keyed by the return type's relaxer label.
	 */
	private void addStrutsActionForm_(CDLType type)		//FormBean
	{
		if (type.relaxerLabel == null) {	// not struct
			return;
		}
		String className = type.getJavaTypeName();
		LJClass beanClass = _getClassBody(className);
		if (beanClass != null) {
			className = beanClass.getFullName();
		}
		FormInfo info = new FormInfo(type.relaxerLabel, type.relaxerLabel, className, beanClass);
		if (actionFormInfos_.containsKey(type.relaxerLabel)) {
			return;
		}
		actionFormInfos_.put(type.relaxerLabel, info);
	}
	/**
	 * Builds a DynaActionForm bean with one property per argument, in argument order.
	 */
	private void addStrutsDynaActionForm_(String formName, CDLArgument[] inputInfos)
	{
		SscFormBean formBean = new SscFormBean();
		formBean.setName(formName);
		formBean.setType("org.apache.struts.action.DynaActionForm");
		for (int i = 0; i < inputInfos.length; ++ i) {
			CDLArgument argument = inputInfos[i];
			SscFormProperty property = new SscFormProperty();
			formBean.addFormProperty(property);
			property.setName(argument.getName()); //parameter name
			// Every property is declared as String whatever the argument's Java type; the
			// conversion happens in the generated execute method.
			property.setType("java.lang.String");
		}
		// Stored with the bean so the JSP builders can list its properties later.
		dynaFormInfos_.put(formName, formBean);
	}

	/**
	 * Runs the output steps in a fixed order after weaving; checked IO, SAX and parser exceptions
	 * are wrapped in CdlAspectorException, while RelaxerErrorException from the page builders
	 * propagates unwrapped.
	 */
	public void generate(GeneratorResult result) throws CdlAspectorException
	{
		try {
			makeStrutsConfig_(result);
			makeJ2eeWebApp_(result);
			makeJ2eeApplication_(result);
			makeFacadePages_(result);
			makeServicePages_(result);
		} catch (IOException e) {
			throw generate_error_(e);
		} catch (SAXException e) {
			throw generate_error_(e);
		} catch (ParserConfigurationException e) {
			throw generate_error_(e);
		}
	}
	/**
	 * Wraps the cause under the "struts aspector" message so callers see which aspector failed.
	 */
	private CdlAspectorException generate_error_(Exception e)
	{
		return new CdlAspectorException("struts aspector", e);
	}
	/**
	 * Loads the struts-config prototype from the classpath, then sets form beans and action
	 * mappings built from the woven state before serializing it.
	 */
	private void makeStrutsConfig_(GeneratorResult result) throws IOException, SAXException, ParserConfigurationException
	{
		//TODO use Factory pattern of the target technology object. ==> move this
		SscStrutsConfig config = new SscStrutsConfig(
			getClass().getResource("/org/qualeza/Relaxer/cdl/aspector/struts/lib/struts-config.xml.proto")
		);
		// Form beans are set before the action mappings, both from state collected during weave.
		makeStrutsActionForm_(config);
		makeStrutsAction_(config);
		// Serializes with indentation, empty-element tags, UTF-8 and the Struts 1.1 config
		// doctype.
		XMLMaker maker = new XMLMaker();
		maker.setVisual(true);
		maker.setEmptyElementTag(true);
		maker.setEncoding("UTF-8");
		maker.setDOM2(true);
		maker.setPublicId("-//Apache Software Foundation//DTD Struts Configuration 1.1//EN");
		maker.setSystemId("http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd");
		// makeDocument builds the DOM and the traversal writes it into maker, whose text becomes
		// the artifact.
		UDOMVisitor.traverse(config.makeDocument(), maker);

		// save -------------------------------------------------------
		try {
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("struts-config.xml", "WEB-INF"),
				maker.getText(),
				"UTF-8"
			);
			// The artifact is marked not forced and given a sample name of the base name plus the
			// generator's sample suffix; the same pattern is used for every artifact generate
			// writes.
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
			// In CDL init mode the same text is added a second time through the plain addArtifact
			// overload, without the force and sample settings.
			if (_rModel.isCdlInit()) {
				result.addArtifact(
					_makeWarFileName("struts-config.xml", "WEB-INF"),
					maker.getText(),
					"UTF-8"
				);
			}
		} catch (Throwable e) {
			throw e;
		}
	}
	/**
	 * Label form beans are added first, in map order, followed by all dynamic form beans, and the
	 * combined list is set on the config.
	 */
	private void makeStrutsActionForm_(SscStrutsConfig config)
	{
		SscFormBeans forms = new SscFormBeans();
		// The map values are copied to an array before the loop.
		Object[] infos = actionFormInfos_.values().toArray();
		for (int i = 0; i < infos.length; ++ i) {
			FormInfo info = (FormInfo)infos[i];
			SscFormBean bean = new SscFormBean();
			bean.setName(info.name);
			bean.setType(info.className);
			// Without a bean class the bean gets only name and type, and a warning names the
			// label.
			if (info.beanClass != null) {
				makeStrutsActionFormProperties_(bean, info.beanClass);
			} else {
				Relaxer.warning("No operation information:" + info.name);
			}
			forms.addFormBean(bean);
		}

		//TODO merge / update / add
		infos = dynaFormInfos_.values().toArray();
		// Dynamic beans were fully built at weave time and are added as they are.
		for (int i = 0; i < infos.length; ++ i) {
			SscFormBean formBean = (SscFormBean)infos[i];
			forms.addFormBean(formBean);
		}

		config.setFormBeans(forms);
	}
	/**
	 * Examines every method of the generated bean class for form properties.
	 */
	private void makeStrutsActionFormProperties_(SscFormBean bean, LJClass beanClass)
	{
		//TODO feature: all-dependency
		if (beanClass == null) {
			return;
		}
		LJMethod[] methods = beanClass.getMethods();
		for (int i = 0; i < methods.length; ++ i) {
			makeStrutsActionFormProperties_(bean, methods[i]);
		}
	}
	/**
	 * Only a void setter marked with a dataType property, not a system method, not named setup and
	 * with one primitive-type argument qualifies; e.g. setUserName gives substring "UserName" and
	 * property "userName".
	 */
	private void makeStrutsActionFormProperties_(SscFormBean bean, LJMethod ljMethod)
	{
		LJType returnType = ljMethod.getReturnType();
		String returnTypeName = returnType.getName();
		LJArgument[] arguments = ljMethod.getArguments();
		String methodName = ljMethod.getName();
		
		//TODO check free form property ==> for
		//TODO check dependency attribute
		if ("void".equals(returnTypeName)
			&& ljMethod.getProperty("dataType") != null
			&& ljMethod.getProperty("systemMethod") == null // $rSetup etc.
			&& !methodName.equals("setup")
			&& methodName.startsWith("set")) {
			if (arguments.length == 1 && UCoder.isPrimitiveArgumentType(arguments[0].getType().getName())) {
				String propertyName = UString.uncapitalize(methodName.substring(3));
				makeStrutsActionFormProperties_(bean, propertyName);
			} else if (arguments.length == 2 && UCoder.isPrimitiveArgumentType(arguments[1].getType().getName())) {
				//public void set$array(N n, T t);	// N: index
			}
		}
	}
	private void makeStrutsActionFormProperties_(SscFormBean bean, String propertyName)
	{
	}
	/**
	 * Creates one session-scoped action mapping per woven operation, with a success and a failure
	 * forward.
	 */
	private void makeStrutsAction_(SscStrutsConfig config)
	{
		SscActionMappings mappings = new SscActionMappings();
		Object[] actionInfos = actionInfos_.toArray();
		for (int i = 0; i < actionInfos.length; ++ i) {
			ActionInfo info = (ActionInfo)actionInfos[i];
			SscAction action = new SscAction();
			// Each action is added to the mappings before its fields are filled.
			mappings.addAction(action);
			action.setPath(info.path);
			action.setType(info.className);
			action.setName(info.formName);
			// Session scope matches the generated code, which keeps request and result in the
			// session as well.
			action.setScope("session");

			// E.g. path "/shop_Cart_add" forwards success to "/shop_Cart_add/output.jsp".
			SscForward success = new SscForward();
			action.addForward2(success);
			success.setName("success");
			success.setPath(info.path + "/output.jsp"); //TODO constant
			
			// All actions share one failure page at the web application root.
			SscForward failure = new SscForward();
			action.addForward2(failure);
			failure.setName("failure");
			failure.setPath("/error.jsp"); // TODO constant
		}
		config.setActionMappings(mappings);
	}
	/**
	 * Loads the web.xml prototype and adds one servlet-mapping that routes all URLs under the base
	 * name to the action servlet.
	 */
	private void makeJ2eeWebApp_(GeneratorResult result) throws IOException, SAXException, ParserConfigurationException
	{
		//TODO use Factory pattern of the target technology object. ==> move this
		EwaWebApp webApp = new EwaWebApp(
			getClass().getResource("/org/qualeza/Relaxer/cdl/aspector/struts/lib/web.xml.proto")
		);
		EwaServletMapping servletMapping = new EwaServletMapping();
		webApp.addServletMapping(servletMapping);
		servletMapping.setServletName(getServletName_(ACTIONSERVLET_NAME));
		EwaUrlPattern urlPattern = new EwaUrlPattern();
		urlPattern.setContent("/" + _getBaseName() + "/*");
		servletMapping.setUrlPattern(urlPattern);
		XMLMaker maker = new XMLMaker();
		maker.setVisual(true);
		maker.setEmptyElementTag(true);
		maker.setEncoding("UTF-8");
		maker.setDOM2(true);
		maker.setPublicId("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN");
		maker.setSystemId("http://java.sun.com/j2ee/dtds/web-app_2_2.dtd");
		// Written with the Web Application 2.2 doctype named by the public and system id above.
		UDOMVisitor.traverse(webApp.makeDocument(), maker);

		// save ---
		try {
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("web.xml", "WEB-INF"),
				maker.getText(),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		}catch (Throwable e) {
			throw e;
		}
	}
	private EwaServletName getServletName_(String name)
	{
		EwaServletName servletName = new EwaServletName();
		servletName.setContent(name);
		return servletName;
	}
	/**
	 * Builds application.xml from scratch, without a prototype, with one web module.
	 */
	private void makeJ2eeApplication_(GeneratorResult result)
	{
		EaApplication application = new EaApplication();
		EaDisplayName displayName = new EaDisplayName();
		application.setDisplayName(displayName);
		displayName.setContent(_getBaseName());
		// TODO description
		EaModule module = new EaModule();
		application.addModule(module);
		EaWeb webModule = new EaWeb();
		EaWebUri webUri = new EaWebUri();
		// E.g. base name "shop" gives module "shop.war" with context root "/shop".
		webUri.setContent(_getBaseName() + ".war");
		webModule.setWebUri(webUri);
		EaContextRoot contextRoot = new EaContextRoot();
		contextRoot.setContent("/" + _getBaseName());
		webModule.setContextRoot(contextRoot);
		module.setContent(webModule);
		try {
			GeneratorArtifact artifact = new TextArtifact(
				_makeEarFileName("application.xml", "META-INF"),
				UXMLMaker.getXMLVisualText(application.makeDocument()),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (ParserConfigurationException e) {
			// A parser configuration failure is turned into an unchecked internal error.
			throw new RelaxerErrorException();
		}
	}
	/**
	 * Writes the pages at the war root: index.jsp, then error.jsp.
	 */
	private void makeFacadePages_(GeneratorResult result)
	{
		makeIndexJsp_(result);
		makeErrorJsp_(result);
	}
	/**
	 * Writes index.jsp with one link per woven action, in weave order.
	 */
	private void makeIndexJsp_(GeneratorResult result)
	{
		// Called for its side effect of creating the shared DOM document before any page is built.
		_getDocumentFactory();
		XhHtml html = makeJsp_(_getBaseName());
		XhBody body = (XhBody)html.getFrameset();
		XhUl ul = new XhUl();
		body.addContent(ul);
		Object[] actions = actionInfos_.toArray();
		for (int i = 0; i < actions.length; ++ i) {
			ActionInfo info = (ActionInfo)actions[i];
			XhLi li = new XhLi();
			ul.addLi(li);
			XhA a = new XhA();
			li.addContent(a);
			// Relative link into the action's directory, e.g. "shop_Cart_add/input.jsp".
			a.setHref(info.name + "/input.jsp");
			a.setContent(info.name);
		}
		try {
			// Serialized with formatHtml_, so this page gets no JSP directives.
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("index.jsp"),
				formatHtml_(html),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (DOMVisitorException e) {
			throw new RelaxerErrorException(e);
		} catch (ParserConfigurationException e) {
			throw new RelaxerErrorException(e);
		}
	}
	/**
	 * Writes error.jsp, the failure forward target, as a page with a single link back to
	 * index.jsp.
	 */
	private void makeErrorJsp_(GeneratorResult result)
	{
		_getDocumentFactory();
		XhHtml html = makeJsp_(_getBaseName());
		XhBody body = (XhBody)html.getFrameset();
		XhUl ul = new XhUl();
		body.addContent(ul);
		XhLi li = new XhLi();
		ul.addLi(li);
		XhA a = new XhA();
		li.addContent(a);
		a.setHref("index.jsp");
		a.setContent("Home");
		try {
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("error.jsp"),
				formatHtml_(html),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (DOMVisitorException e) {
			throw new RelaxerErrorException(e);
		} catch (ParserConfigurationException e) {
			throw new RelaxerErrorException(e);
		}
	}
	/**
	 * Each action gets input.jsp and output.jsp inside a directory named after the action's name.
	 */
	private void makeServicePages_(GeneratorResult result)
	{
		Object[] actions = actionInfos_.toArray();
		for (int i = 0; i < actions.length; ++ i) {
			makeInputJsp_((ActionInfo)actions[i], result);
			makeOutputJsp_((ActionInfo)actions[i], result);
		}
	}
	private void makeInputHtml_(ActionInfo action, GeneratorResult result)
	{
		try {
			XhHtml html = makeHtml_(_getBaseName());
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("input.html", action.name),
				formatHtml_(html),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (DOMVisitorException e) {
			throw new RelaxerErrorException(e);
		} catch (ParserConfigurationException e) {
			throw new RelaxerErrorException(e);
		}
	}
	/**
	 * Writes input.jsp, whose html:form posts to the action path with the action's form name and
	 * form type.
	 */
	private void makeInputJsp_(ActionInfo action, GeneratorResult result)
	{
		try {
			XhHtml html = makeJsp_(_getBaseName());
			XhBody body = (XhBody)html.getFrameset();
			addTitle_(action, "Request - ", body);
			// The form element comes from the shared document with the html prefix, so it
			// serializes as the Struts html:form tag.
			Element form = makeJspHtmlElement_("form");
			body.addContent(form);
			form.setAttribute("action", action.path);
			form.setAttribute("name", action.formName);
			// A label form gets its bean class, any other form name gets DynaActionForm.
			form.setAttribute("type", getFormType_(action.formName));
			// The submit element is created here but appended only after the fields, so it ends up
			// below them.
			Element submit = makeJspHtmlElement_("submit");
			makeFormJsp_(action, form);
			addString_(submit, "Submit");
			form.appendChild(submit);
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("input.jsp", action.name),
				formatJsp_(html),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (DOMVisitorException e) {
			throw new RelaxerErrorException(e);
		} catch (ParserConfigurationException e) {
			throw new RelaxerErrorException(e);
		}
	}
	/**
	 * The label map is checked first and the dynamic map second; a name found in neither leaves
	 * the form without fields.
	 */
	private void makeFormJsp_(ActionInfo action, Element form)
	{
		FormInfo info = (FormInfo)actionFormInfos_.get(action.formName);
		if (info != null) {
			makeFormJsp_(info, form);
		} else {
			SscFormBean formBean = (SscFormBean)dynaFormInfos_.get(action.formName);
			if (formBean == null) {
				return; // TODO error
			}
			makeFormJsp_(formBean, form);
		}
	}
	/**
	 * Each column of the label yields a text "Name:" followed by an html:text bound to the
	 * column's property; a null column list warns and adds nothing.
	 */
	private void makeFormJsp_(FormInfo info, Element form)
	{
		Column[] columns = _cdlGenerator.collectColumns(info.label);
		if (columns == null) {
			Relaxer.warning("Unavailabe label = " + info.label);
			return;
		}
		for (int i = 0; i < columns.length; ++ i) {
			Column column = columns[i];
			addString_(form, UString.capitalize(column.propertyName) + ":");
			// html:text binds the field to the form bean property of that name.
			Element text = makeJspHtmlElement_("text");
			form.appendChild(text);
			text.setAttribute("property", column.propertyName);
			//TODO array
		}
	}
	/**
	 * Each dynamic property yields a capitalized label and an html:text field, in declaration
	 * order.
	 */
	private void makeFormJsp_(SscFormBean formBean, Element form)
	{
		SscFormProperty[] properties = formBean.getFormProperty();
		for (int i = 0; i < properties.length; ++ i) {
			SscFormProperty property = properties[i];
			String name = property.getName();
			addString_(form, UString.capitalize(name) + ":");
			Element text = makeJspHtmlElement_("text");
			form.appendChild(text);
			text.setAttribute("property", name);
			//TODO array, other types
		}
	}
	/**
	 * Any name missing from the label map, including one missing from both maps, is reported as
	 * DynaActionForm.
	 */
	private String getFormType_(String formName)
	{
		FormInfo info = (FormInfo)actionFormInfos_.get(formName);
		if (info == null) {
			return "org.apache.struts.action.DynaActionForm";
		}
		return info.className;
	}
	/**
	 * Text nodes are created by the shared document so they can be appended to elements made by
	 * the same document.
	 */
	private void addString_(Element element, String string)
	{
		Document factory = _getDocumentFactory();
		element.appendChild(factory.createTextNode(string));
	}
	/**
	 * The namespace must equal the one makeJsp_ declares for the html prefix so the element
	 * serializes as a Struts html tag.
	 */
	private Element makeJspHtmlElement_(String name)
	{
		Document factory = _getDocumentFactory();
		return factory.createElementNS(
			"http://jakarta.apache.org/struts/tags-html",
			"html:" + name
		);
	}
	/**
	 * Same as makeJspHtmlElement_ but with the Struts bean tag namespace and prefix.
	 */
	private Element makeJspBeanElement_(String name)
	{
		Document factory = _getDocumentFactory();
		return factory.createElementNS(
			"http://jakarta.apache.org/struts/tags-bean",
			"bean:" + name
		);
	}
	/**
	 * Writes output.jsp, the success forward target, listing the action identity, the submitted
	 * parameters and the result.
	 */
	private void makeOutputJsp_(ActionInfo action, GeneratorResult result)
	{
		try {
			XhHtml html = makeJsp_(_getBaseName());
			XhBody body = (XhBody)html.getFrameset();
			addTitle_(action, "Result - ", body);
			// formatJsp_ is given the action so the header also declares useBean lines for request
			// and result.
			makeViewJsp_(action, body);
			// save ---
			GeneratorArtifact artifact = new TextArtifact(
				_makeWarFileName("output.jsp", action.name),
				formatJsp_(html, action),
				"UTF-8"
			);
			artifact.setForce(false);
			artifact.setSample(_getBaseName() + _cdlGenerator.getSampleSuffixPart());
			result.addArtifact(artifact);
		} catch (DOMVisitorException e) {
			throw new RelaxerErrorException(e);
		} catch (ParserConfigurationException e) {
			throw new RelaxerErrorException(e);
		}
	}
	/**
	 * Emits three identification divs, then the parameter section, then the result section.
	 */
	private void makeViewJsp_(ActionInfo action, XhBody body)
	{
		addDiv_("Component = " + action.componentName, body);
		addDiv_("Interface = " + action.interfaceName, body);
		addDiv_("Operation = " + action.operationName, body);
		makeViewJspParameters_(action, body);
		makeViewJspResult_(action, body);
	}
	/**
	 * Uses the same label-then-dynamic lookup as makeFormJsp_; a name in neither map leaves only
	 * the heading.
	 */
	private void makeViewJspParameters_(ActionInfo action, XhBody body)
	{
		addXhH2_("Parameters", body);
		FormInfo info = (FormInfo)actionFormInfos_.get(action.formName);
		if (info != null) {
			makeViewJspParameters_(info, body);
		} else {
			SscFormBean formBean = (SscFormBean)dynaFormInfos_.get(action.formName);
			if (formBean == null) {
				return; // TODO error
			}
			makeViewJspParameters_(formBean, body);
		}
	}
	/**
	 * Each column becomes a div with bean:write reading that property from the ATTR_REQUEST bean;
	 * a null column list warns and stops.
	 */
	private void makeViewJspParameters_(FormInfo info, XhBody body)
	{
		Column[] columns = _cdlGenerator.collectColumns(info.label);
		if (columns == null) {
			Relaxer.warning("Unavailabe label = " + info.label);
			return;
		}
		for (int i = 0; i < columns.length; ++ i) {
			Column column = columns[i];
			//TODO array
			String name = UString.capitalize(column.propertyName);
			addBeanWriteDiv_(name, ATTR_REQUEST, column.propertyName, body);
		}
	}
	/**
	 * Each dynamic property becomes a bean:write div reading from the ATTR_REQUEST bean.
	 */
	private void makeViewJspParameters_(SscFormBean formBean, XhBody body)
	{
		SscFormProperty[] properties = formBean.getFormProperty();
		for (int i = 0; i < properties.length; ++ i) {
			SscFormProperty property = properties[i];
			String name = UString.capitalize(property.getName());
			//TODO array, other type
			addBeanWriteDiv_(name, ATTR_REQUEST, property.getName(), body);
		}
	}
	/**
	 * Chooses the result display: void shows only the heading, a labelled type shows its
	 * properties, a plain Java type shows the whole value, and anything else is an internal error.
	 */
	private void makeViewJspResult_(ActionInfo action, XhBody body)
	{
		addXhH2_("Result", body);
		if (action.output == null) {	// void
			return;
		}
		// A labelled result is expanded into properties; useStrutsBean_ picks between column names
		// and bean getters.
		if (action.output.relaxerLabel != null) {
			if (useStrutsBean_) {
				makeViewJspLabelStrutsBean_(action.output.relaxerLabel, body);
			} else {
				makeViewJspLabelJspBean_(action.output, body);
			}
		} else if (action.output.javaType != null) {
			// A non-label type prints the result object itself through a single bean:write.
			makeViewJspType_(action.output.javaType, body);
		} else {
			throw new RelaxerErrorException();
		}
	}
	/**
	 * E.g. prologue "Request - " gives the heading "Request - shop/Cart/add".
	 */
	private void addTitle_(ActionInfo action, String prologue, XhBody body)
	{
		addXhH1_(prologue + action.componentName + "/" + action.interfaceName + "/" + action.operationName, body);
	}
	private void addXhH1_(String title, XhBody body)
	{
		XhH1 h1 = new XhH1();
		body.addContent(h1);
		h1.addContent(title);
	}
	private void addXhH2_(String title, XhBody body)
	{
		XhH2 h2 = new XhH2();
		body.addContent(h2);
		h2.addContent(title);
	}
	private void addDiv_(String string, XhBody body)
	{
		XhDiv div = new XhDiv();
		body.addContent(div);
		div.addContent(string);
	}
	/**
	 * Appends a div with "label:" followed by bean:write name=beanName property=property.
	 */
	private void addBeanWriteDiv_(String label, String beanName, String property, XhBody body)
	{
		XhDiv div = new XhDiv();
		body.addContent(div);
		div.addContent(label + ":");
		Element value = makeJspBeanElement_("write");
		value.setAttribute("name", beanName);
		value.setAttribute("property", property);
		div.addContent(value);
	}
	//TODO methods
	private void makeViewJspLabelJspBean_(CDLType type, XhBody body)
	{
		// Resolves the label's class name through the CDL generator and lists one property per
		// qualifying getter; a missing class body warns and adds nothing.
		String className = _cdlGenerator.getClassNameByLabel(type.relaxerLabel);
		LJClass beanClass = _getClassBody(className);
		if (beanClass == null) {
			Relaxer.warning("Unavailabe label = " + type.relaxerLabel);
			return;
		}
		LJMethod[] methods = beanClass.getMethods();
		for (int i = 0; i < methods.length; ++ i) {
			makeViewJspLabelJspBeanProperties_(methods[i], body);
		}
	}
	/**
	 * Skips void methods, methods without a dataType property, system methods and setup; a
	 * remaining getter without arguments yields its property, e.g. getTotalPrice gives
	 * "totalPrice".
	 */
	private void makeViewJspLabelJspBeanProperties_(LJMethod ljMethod, XhBody body)
	{
		LJType returnType = ljMethod.getReturnType();
		String returnTypeName = returnType.getName();
		LJArgument[] arguments = ljMethod.getArguments();
		String methodName = ljMethod.getName();
		
		//TODO check free form property
		//TODO check dependency attribute
		if ("void".equals(returnTypeName)) {
			//context ignored...
		} else if (ljMethod.getProperty("dataType") == null) {
			//context ignored...
		} else if (ljMethod.getProperty("systemMethod") != null) {
			//context ignored... $rSetup etc.
		} else if (methodName.equals("setup")) {
			//context ignored
		} else if (methodName.startsWith("get") & arguments.length == 0) {
			String propertyName = UString.uncapitalize(methodName.substring(3));
			makeViewJspLabelJspBeanProperty_(propertyName, body);
		}
	}
	/**
	 * Writes one bean:write div reading the property from the ATTR_RESULT bean.
	 */
	private void makeViewJspLabelJspBeanProperty_(String propertyName, XhBody body)
	{
		String name = UString.capitalize(propertyName);
		addBeanWriteDiv_(name, ATTR_RESULT, propertyName, body); //TODO indexed (2-arguments with int argument)
	}
	/**
	 * Each label column is written as a bean:write of the column name plus "ByString", e.g. column
	 * "price" reads "priceByString".
	 */
	private void makeViewJspLabelStrutsBean_(String label, XhBody body)
	{
		Column[] columns = _cdlGenerator.collectColumns(label);
		for (int i = 0; i < columns.length; ++ i) {
			final Column column = columns[i];
			body.addContent(UString.capitalize(column.propertyName) + ":");
			Element text = makeJspBeanElement_("write");
			body.addContent(text);
			text.setAttribute("name", ATTR_RESULT);
			text.setAttribute("property", column.propertyName + "ByString");
			//TODO array
		}
	}
	/**
	 * Leaves out the property attribute, so bean:write prints the ATTR_RESULT object itself; the
	 * type argument is not consulted.
	 */
	private void makeViewJspType_(LJType type, XhBody body)
	{
		Element text = makeJspBeanElement_("write");
		body.addContent(text);
		text.setAttribute("name", ATTR_RESULT);
	}
	private void makeViewJsp_(FormInfo info, XhBody body)
	{
		Column[] columns = _cdlGenerator.collectColumns(info.label);
		for (int i = 0; i < columns.length; ++ i) {
			Column column = columns[i];
			body.addContent(UString.capitalize(column.propertyName) + ":");
			Element text = makeJspBeanElement_("write");
			body.addContent(text);
			text.setAttribute("name", ATTR_RESULT);
			text.setAttribute("property", column.propertyName);
			//TODO array
		}
	}






	//TODO to UXML, UXHTML etc. libs
	private String formatHtml_(XhHtml html)
			throws DOMVisitorException, ParserConfigurationException
	{
		// Plain indented XML with the maker's default settings, used for pages without Struts
		// tags.
		XMLMaker maker = new XMLMaker();
		maker.setVisual(true);
		UDOMVisitor.traverse(html.makeDocument(), maker);
		return maker.getText();
	}
	private String formatJsp_(XhHtml html)
		throws DOMVisitorException, ParserConfigurationException
	{
		return formatJsp_(html, null);
	}
	private String formatJsp_(XhHtml html, ActionInfo action)
			throws DOMVisitorException, ParserConfigurationException
	{
		// Character escaping is turned off so the JSP directives and tags in the output stay as
		// written.
		XMLMaker maker = new XMLMaker();
		maker.setVisual(true);
		maker.setEmptyElementTag(true);
		maker.setEscapeXmlChars(false);
		// The head text puts the page and taglib directives before the markup, followed by the
		// optional useBean lines for request and result; with a null action only the directives
		// are written.
		maker.setHeadComment(
			"<%@ page contentType=\"text/html;charset=UTF-8\" %>\n"
			+ "<%@ page language=\"java\" %>\n"
			+ "<%@ taglib uri=\"/WEB-INF/struts-bean.tld\" prefix=\"bean\" %>\n"
			+ "<%@ taglib uri=\"/WEB-INF/struts-html.tld\" prefix=\"html\" %>\n"
			+ "<%@ taglib uri=\"/WEB-INF/struts-logic.tld\" prefix=\"logic\" %>\n"
			+ getJspBeanRequest_(action)
			+ getJspBeanResult_(action)
		);
		UDOMVisitor.traverse(html.makeDocument(), maker);
		return maker.getText();
	}
	/**
	 * E.g. for a dynamic form this returns a jsp:useBean with id $rRequest, class
	 * org.apache.struts.action.DynaActionForm and session scope; a null action or form name
	 * returns "".
	 */
	private String getJspBeanRequest_(ActionInfo action)
	{
		if (action == null) {
			return "";
		}
		String formName = action.formName; //TODO if not found: return "";
		if (formName == null) {
			return "";
		}
		// The class comes from getFormType_, so a label form uses its bean class.
		String className = getFormType_(formName);
		StringBuffer sb = new StringBuffer();
		sb.append("<jsp:useBean id=\"" + ATTR_REQUEST + "\" class=\"");
		sb.append(className);
		sb.append("\" scope=\"session\"/>\n");
		return new String(sb);
	}
	/**
	 * Returns a session-scoped jsp:useBean for $rResult only when the output is labelled and its
	 * class body exists, otherwise "".
	 */
	private String getJspBeanResult_(ActionInfo action)
	{
		if (action == null) {
			return "";
		}
		CDLType type = action.output;
		if (type == null) {
			return "";
		}
		if (type.relaxerLabel == null) {
			return "";
		}
		// The class is resolved through the label, not the Java type name, and the full name of
		// the found class body is written.
		String className = _cdlGenerator.getClassNameByLabel(type.relaxerLabel);
		LJClass beanClass = _getClassBody(className);
		if (beanClass == null) {
			Relaxer.warning("Unavailabe label = " + type.relaxerLabel);
			return "";
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<jsp:useBean id=\"" + ATTR_RESULT + "\" class=\"");
		sb.append(beanClass.getFullName());
		sb.append("\" scope=\"session\"/>\n");
		return new String(sb);
	}
	/**
	 * Builds an XHTML skeleton with the given title and an empty body.
	 */
	private XhHtml makeHtml_(String titleName)
	{
		XhHtml html = new XhHtml();
		XhHead head = new XhHead();
		html.setHead(head);
		XhTitle title = new XhTitle();
		head.setTitle(title);
		title.setContent(titleName);
		XhBody body = new XhBody();
		// The body is stored in the frameset slot, which is why callers cast getFrameset() back to
		// XhBody.
		html.setFrameset(body);
		return html;
	}
	/**
	 * Declares the bean, html and logic prefixes on the root so the Struts tag elements serialize
	 * with those prefixes.
	 */
	private XhHtml makeJsp_(String titleName)
	{
		XhHtml html = makeHtml_(titleName);
		RNSContext ns = html.rGetRNSContext();
		ns.declareNamespace("bean", "http://jakarta.apache.org/struts/tags-bean");
		ns.declareNamespace("html", "http://jakarta.apache.org/struts/tags-html");
		ns.declareNamespace("logic", "http://jakarta.apache.org/struts/tags-logic");
		return html;
	}

	/**
	 * Lazily creates one document per aspector instance; every element and text node the JSP
	 * builders create comes from it.
	 */
	protected final Document _getDocumentFactory()
	{
		// The document is built on the first call through the Relaxer model's XML processor and
		// reused afterwards.
		if (docFactory_ == null) {
			IProcessor processor = _cdlGenerator.getRelaxerModel().getXMLProcessor();
			docFactory_ = processor.newDocument();
		}
		return docFactory_;
	}
}
