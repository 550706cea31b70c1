/*
 * Adds Number-based accessor methods to a generated Java class for every property whose Java type
 * is boolean or a primitive numeric type. weave runs three independent passes over a rule node:
 * getters, then setters, then adders. Each pass walks the node's children and flattens interleave
 * groups. Each child kind goes to its own overload, which builds a DataType, filters it through
 * _isNumber, and adds an LJMethod to the class. The method's body text comes from UCoder helpers.
 * A slot's occurrence decides whether it gets single-value methods or array and indexed variants.
 * The inherited generator_, rModel_ and ljModel_ supply property names, type information and the
 * LJType instances used in signatures.
 */
package org.qualeza.Relaxer.java.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.text.UString;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.java.JavaGenerator;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * <code>NumberAspector</code> generates <code>Number</code> based accessor methods
 * for numeric and boolean properties.
 * <li><code>get<i>Property</i>AsNumber()</code>
 * <li><code>get<i>Property</i>AsNumber(int)</code>
 * <li><code>set<i>Property</i>ByNumber(Number)</code>
 * <li><code>set<i>Property</i>ByNumber(Number[])</code>
 * <li><code>set<i>Property</i>ByNumber(int, Number)</code>
 * <li><code>add<i>Property</i>ByNumber(Number)</code>
 *
 */
public class NumberAspector extends AbstractJavaAspector {

	/**
	 * Keeps no state of its own; everything is handed to the base class, which holds the models
	 * used below.
	 */
	public void setup(JavaGenerator generator, LJModel ljModel) {
		super.setup(generator, ljModel);
	}

	/**
	 * Contributes no extra generated files; all output of this aspector goes into the classes
	 * passed to weave.
	 */
	public void addFiles(GeneratorResult result) {
	}

	/**
	 * The three passes add methods to the same ljClass in order: getters, setters, then adders.
	 * Get and set look at the rule node itself and its children, while the add pass looks only at
	 * children.
	 */
	public void weave(LJClass ljClass, ERuleNode rNode) {
		_addMethodGetAsNumberMembers(ljClass, rNode);
		_addMethodSetByNumberMembers(ljClass, rNode);
		_addMethodAddByNumberMembers(ljClass, rNode);
	}

	/**
	 * Interfaces receive no Number accessors; only concrete classes are woven.
	 */
	public void weave(LJInterface ljInterface, ERuleNode rNode) {
	}

	public void weaveRString(LJClass ljClass) {
	}

	/*
	 * <code>get*AsNumber</code>
	 */
	private void _addMethodGetAsNumberMembers(LJClass ljClass, ERuleNode rNode) {
		// An element rule node gets its own getter only when UCoder classifies it as a data
		// element, so elements with structured content are skipped here.
		if (rNode instanceof EElementNode) {
			EElementNode eNode = (EElementNode)rNode;
			if (UCoder.isDataElement(eNode)) {
				_addMethodGetAsNumberMember(ljClass, eNode);
			}
		}
		else if (rNode instanceof EAttributeNode) {
			EAttributeNode aNode = (EAttributeNode)rNode;
			// An attribute rule node qualifies only when the generator reports a non-empty
			// datatype, since an empty datatype has no value to expose as a Number.
			if (!generator_.isEmptyDatatype(aNode)) {
				_addMethodGetAsNumberMember(ljClass, aNode);
			}
		}
		// Children are walked whether or not the node itself produced a getter, so a rule node's
		// slots get getters independently of its own content.
		_addMethodGetAsNumberMembers(ljClass, rNode.getChildren());
	}

	/**
	 * Dispatches each child by runtime type to the matching overload; a child matching none of the
	 * branches is skipped without error. The order of instanceof checks decides which overload a
	 * node reaches if one type extends another.
	 */
	private void _addMethodGetAsNumberMembers(LJClass ljClass, ENode[] children) {
		for (int i = 0;i < children.length;i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				EAttributeSlot aSlot = (EAttributeSlot)child;
				_addMethodGetAsNumberMember(ljClass, aSlot);
			}
			else if (child instanceof EElementSlot) {
				EElementSlot eSlot = (EElementSlot)child;
				_addMethodGetAsNumberMember(ljClass, eSlot);
			}
			else if (child instanceof EElementRefNode) {
				EElementRefNode eRef = (EElementRefNode)child;
				_addMethodGetAsNumberMember(ljClass, eRef);
			}
			else if (child instanceof EContentRefNode) {
				EContentRefNode cRef = (EContentRefNode)child;
				_addMethodGetAsNumberMember(ljClass, cRef);
			}
			else if (child instanceof EExternalRefNode) {
				EExternalRefNode eRef = (EExternalRefNode)child;
				_addMethodGetAsNumberMember(ljClass, eRef);
			}
			else if (child instanceof EExternalContentRefNode) {
				EExternalContentRefNode cRef = (EExternalContentRefNode)child;
				_addMethodGetAsNumberMember(ljClass, cRef);
			}
			else if (child instanceof EAttributeRefNode) {
				EAttributeRefNode aRef = (EAttributeRefNode)child;
				_addMethodGetAsNumberMember(ljClass, aRef);
			}
			else if (child instanceof EInterleaveNode) {
				// Interleave groups are not a property themselves, so their children are fed back
				// through this same loop as if they were direct children of the rule node.
				EInterleaveNode interleave = (EInterleaveNode)child;
				_addMethodGetAsNumberMembers(ljClass, interleave.getChildren());
			}
			else if (child instanceof EChoiceNode) {
				// Choice and mixed nodes are passed to their own overloads rather than recursed
				// into, so properties nested inside them are not reached by this loop.
				EChoiceNode choice = (EChoiceNode)child;
				_addMethodGetAsNumberMember(ljClass, choice);
			}
			else if (child instanceof EMixedNode) {
				EMixedNode mixed = (EMixedNode)child;
				_addMethodGetAsNumberMember(ljClass, mixed);
			}
		}
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EElementNode eNode) {
		// The property name comes from the generator so the Number accessor pairs up with the
		// regular accessors generated for the same node.
		String pName = generator_.getPropertyName(eNode);
		DataType dataType = new DataType(eNode, rModel_, ljModel_);
		// Non-number types end here; every later helper assumes _isNumber passed, which is why
		// their fallback throws are not reached from these paths.
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodGetAsNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeNode aNode) {
		String pName = generator_.getPropertyName(aNode);
		DataType dataType = new DataType(aNode, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodGetAsNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
		String pName = generator_.getPropertyName(aSlot);
		String aName = aSlot.getAttrName();
		DataType dataType = new DataType(aSlot, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodGetAsNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EElementSlot eSlot) {
		String pName = generator_.getPropertyName(eSlot);
		DataType dataType = new DataType(eSlot, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		// Occurrence picks the shape of the API. A single or optional slot gets one no-argument
		// getter. A repeating slot gets a whole-array getter plus an indexed getter, both named
		// get<Property>AsNumber and told apart only by the int parameter.
		int occurs = eSlot.getOccurs();
		switch (occurs) {
		case IEOccurs.OCCURS_ONE:
		case IEOccurs.OCCURS_ZEROONE:
			_addMethodGetAsNumberMember(ljClass, pName, dataType);
			break;
		case IEOccurs.OCCURS_ONEMORE:
		case IEOccurs.OCCURS_ZEROMORE:
			_addMethodGetArrayAsNumberMember(ljClass, pName, dataType);
			_addMethodGetIndexedAsNumberMember(ljClass, pName, dataType);
			break;
		default:
			// Any occurrence value outside the four known constants is treated as a model error
			// rather than silently producing no method.
			throw new RelaxerErrorException();
		}
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
		dataType.getJavaType();
		// The return type is the wrapper class from _getGetType, so an int property yields a
		// getter declared to return Integer, not Number.
		LJMethod method = new LJMethod("get" + UString.capitalize(pName) + "AsNumber", IAccessMode.PUBLIC, _getGetType(dataType));
		method.setDescription("Gets the property value as Number.");
		method.setImplementation(_addMethodGetAsNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodGetAsNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		// The generated body is a single statement, return (<expr>);, where UCoder writes the
		// expression that reads the property as an object.
		buffer.append("return (");
		UCoder.makeGetValueObject(propertyName, dataType, buffer);
		buffer.append(");\n");
		return new String(buffer);
	}

	private void _addMethodGetArrayAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
		LJMethod method = new LJMethod("get" + UString.capitalize(pName) + "AsNumber", IAccessMode.PUBLIC, _getGetArrayType(dataType));
		method.setDescription("Gets the property value as Number array.");
		method.setImplementation(_addMethodGetArrayAsNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodGetArrayAsNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		// The generated body asks the class for the current element count, allocates a wrapper
		// array of that length, and fills it slot by slot. For a size of 3 it reads indices 0, 1
		// and 2; for a size of 0 it returns an empty array rather than null.
		buffer.append("int size = ");
		buffer.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
		buffer.append("();\n");
		// For an int property this line becomes "Integer[] array = new Integer[size];", matching
		// the Integer[] return type declared via _getGetArrayType.
		buffer.append(_getGetType(dataType) + "[] array = new " + _getGetType(dataType) + "[size];\n");
		buffer.append("for (int i = 0;i < size;i++) {\n");
		buffer.append("@array[i] = ");
		// The index expression "i" must match the loop variable written two lines above; UCoder
		// inserts it verbatim into the generated code.
		UCoder.makeGetValueIndexedObject(propertyName, dataType, "i", buffer);
		buffer.append(";\n");
		buffer.append("}\n");
		buffer.append("return (array);\n");
		return new String(buffer);
	}

	private void _addMethodGetIndexedAsNumberMember(LJClass ljClass, String pName, DataType dataType) {
		// The int argument makes this an overload of the no-argument array getter built just
		// before it under the same method name.
		LJMethod method = new LJMethod("get" + UString.capitalize(pName) + "AsNumber", IAccessMode.PUBLIC, _getGetType(dataType),
				new LJArgument("index", ljModel_.getType("int"))
		);
		method.setDescription("Gets the property value by index as Number.");
		method.setImplementation(_addMethodGetIndexedAsNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodGetIndexedAsNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("return (");
		// "index" must equal the LJArgument name declared for this method, since UCoder places it
		// as-is into the generated body.
		UCoder.makeGetValueIndexedObject(propertyName, dataType, "index", buffer);
		buffer.append(");\n");
		return new String(buffer);
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EElementRefNode eRef) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EExternalRefNode eRef) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EContentRefNode cRef) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EAttributeRefNode aRef) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EChoiceNode choice) {
	}

	private void _addMethodGetAsNumberMember(LJClass ljClass, EMixedNode mixed) {
	}

	/*
	 * <code>set*ByNumber</code>
	 */
	private void _addMethodSetByNumberMembers(LJClass ljClass, ERuleNode rNode) {
		// Mirrors the getter pass: element and attribute rule nodes qualify under the same
		// data-element and non-empty-datatype tests.
		if (rNode instanceof EElementNode) {
			EElementNode eNode = (EElementNode)rNode;
			if (UCoder.isDataElement(eNode)) {
				_addMethodSetByNumberMember(ljClass, eNode);
			}
		}
		else if (rNode instanceof EAttributeNode) {
			EAttributeNode aNode = (EAttributeNode)rNode;
			if (!generator_.isEmptyDatatype(aNode)) {
				_addMethodSetByNumberMember(ljClass, aNode);
			}
		}
		_addMethodSetByNumberMembers(ljClass, rNode.getChildren());
	}

	/**
	 * Same dispatch as the getter loop except that there is no EAttributeRefNode branch, so
	 * attribute references fall through and are ignored in this pass.
	 */
	private void _addMethodSetByNumberMembers(LJClass ljClass, ENode[] children) {
		for (int i = 0;i < children.length;i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				EAttributeSlot aSlot = (EAttributeSlot)child;
				_addMethodSetByNumberMember(ljClass, aSlot);
			}
			else if (child instanceof EElementSlot) {
				EElementSlot eSlot = (EElementSlot)child;
				_addMethodSetByNumberMember(ljClass, eSlot);
			}
			else if (child instanceof EElementRefNode) {
				EElementRefNode eRef = (EElementRefNode)child;
				_addMethodSetByNumberMember(ljClass, eRef);
			}
			else if (child instanceof EContentRefNode) {
				EContentRefNode cRef = (EContentRefNode)child;
				_addMethodSetByNumberMember(ljClass, cRef);
			}
			else if (child instanceof EExternalRefNode) {
				EExternalRefNode eRef = (EExternalRefNode)child;
				_addMethodSetByNumberMember(ljClass, eRef);
			}
			else if (child instanceof EExternalContentRefNode) {
				EExternalContentRefNode cRef = (EExternalContentRefNode)child;
				_addMethodSetByNumberMember(ljClass, cRef);
			}
			else if (child instanceof EInterleaveNode) {
				EInterleaveNode interleave = (EInterleaveNode)child;
				_addMethodSetByNumberMembers(ljClass, interleave.getChildren());
			}
			else if (child instanceof EChoiceNode) {
				EChoiceNode choice = (EChoiceNode)child;
				_addMethodSetByNumberMember(ljClass, choice);
			}
			else if (child instanceof EMixedNode) {
				EMixedNode mixed = (EMixedNode)child;
				_addMethodSetByNumberMember(ljClass, mixed);
			}
		}
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EElementNode eNode) {
		String pName = generator_.getPropertyName(eNode);
		DataType dataType = new DataType(eNode, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodSetByNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EAttributeNode aNode) {
		String pName = generator_.getPropertyName(aNode);
		DataType dataType = new DataType(aNode, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodSetByNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
		String pName = generator_.getPropertyName(aSlot);
		String aName = aSlot.getAttrName();
		DataType dataType = new DataType(aSlot, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		_addMethodSetByNumberMember(ljClass, pName, dataType);
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EElementSlot eSlot) {
		String pName = generator_.getPropertyName(eSlot);
		DataType dataType = new DataType(eSlot, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		// Repeating slots get an array setter and an indexed setter; single or optional slots get
		// one setter taking a single value. Unknown occurrences throw.
		int occurs = eSlot.getOccurs();
		switch (occurs) {
		case IEOccurs.OCCURS_ONE:
		case IEOccurs.OCCURS_ZEROONE:
			_addMethodSetByNumberMember(ljClass, pName, dataType);
			break;
		case IEOccurs.OCCURS_ONEMORE:
		case IEOccurs.OCCURS_ZEROMORE:
			_addMethodSetArrayByNumberMember(ljClass, pName, dataType);
			_addMethodSetIndexedByNumberMember(ljClass, pName, dataType);
			break;
		default:
			throw new RelaxerErrorException();
		}
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, String pName, DataType dataType) {
		dataType.getJavaType();
		// The parameter type comes from _getSetType, so numeric properties accept any Number while
		// boolean properties accept only Boolean. How a Number is narrowed to the property's
		// primitive type is left to the code that UCoder writes.
		LJMethod method = new LJMethod("set" + UString.capitalize(pName) + "ByNumber",
					IAccessMode.PUBLIC, ljModel_.getType("void"), new LJArgument("value", _getSetType(dataType))
		);
		method.setDescription("Sets the property value by Number.");
		method.setImplementation(_addMethodSetByNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodSetByNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		// The body is exactly what UCoder writes for storing value into the property; no return
		// statement is needed because the method is void.
		UCoder.makeSetValueObject(propertyName, dataType, buffer);
		return new String(buffer);
	}

	private void _addMethodSetArrayByNumberMember(LJClass ljClass, String pName, DataType dataType) {
		LJMethod method = new LJMethod("set" + UString.capitalize(pName) + "ByNumber", IAccessMode.PUBLIC, ljModel_.getType("void"),
				new LJArgument("values", _getSetArrayType(dataType))
		);
		method.setDescription("Sets the property value by Number array.");
		method.setImplementation(_addMethodSetArrayByNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodSetArrayByNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		// The generated code replaces the contents by setting the first element and then appending
		// the rest. For values {1, 2, 3} it sets 1, then adds 2 and 3. An empty array skips the
		// whole block, so the property is left as it was.
		buffer.append("if (values.length > 0) {\n");
		// Declares a local named value, the same name as the single setter's argument, so the same
		// UCoder set and add statements can be emitted inside this loop.
		buffer.append("@" + _getSetType(dataType) + " value = values[0];\n");
		buffer.append("@");
		UCoder.makeSetValueObject(propertyName, dataType, buffer);
		buffer.append("@for (int i = 1;i < values.length;i++) {\n");
		buffer.append("@@value = values[i];\n");
		buffer.append("@@");
		UCoder.makeAddValueObject(propertyName, dataType, buffer);
		buffer.append("@}\n");
		buffer.append("}\n");
		return new String(buffer);
	}

	private void _addMethodSetIndexedByNumberMember(LJClass ljClass, String pName, DataType dataType) {
		// Argument order is index first, then value; the body comes from UCoder's indexed-set
		// helper.
		LJMethod method = new LJMethod("set" + UString.capitalize(pName) + "ByNumber",
					IAccessMode.PUBLIC, ljModel_.getType("void"),
					new LJArgument("index", ljModel_.getType("int")),
					new LJArgument("value", _getSetType(dataType))
		);
		method.setDescription("Sets the property value by Number via index.");
		method.setImplementation(_addMethodSetIndexedByNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodSetIndexedByNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		UCoder.makeSetValueIndexedObject(propertyName, dataType, buffer);
		return new String(buffer);
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EElementRefNode eRef) {
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EExternalRefNode eRef) {
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EContentRefNode cRef) {
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EChoiceNode choice) {
	}

	private void _addMethodSetByNumberMember(LJClass ljClass, EMixedNode mixed) {
	}

	/*
	 * <code>add*ByNumber</code>
	 */
	private void _addMethodAddByNumberMembers(LJClass ljClass, ERuleNode rNode) {
		// Unlike the get and set passes, the rule node itself is never considered here, because
		// adding only makes sense for repeating child slots.
		_addMethodAddByNumberMembers(ljClass, rNode.getChildren());
	}

	/**
	 * Stricter than the other two loops: attribute references are recognised and deliberately
	 * produce nothing, and any other unrecognised child type raises RelaxerErrorException instead
	 * of being skipped.
	 */
	private void _addMethodAddByNumberMembers(LJClass ljClass, ENode[] children) {
		for (int i = 0;i < children.length;i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				EAttributeSlot aSlot = (EAttributeSlot)child;
				_addMethodAddByNumberMember(ljClass, aSlot);
			}
			else if (child instanceof EElementSlot) {
				EElementSlot eSlot = (EElementSlot)child;
				_addMethodAddByNumberMember(ljClass, eSlot);
			}
			else if (child instanceof EElementRefNode) {
				EElementRefNode eRef = (EElementRefNode)child;
				_addMethodAddByNumberMember(ljClass, eRef);
			}
			else if (child instanceof EContentRefNode) {
				EContentRefNode cRef = (EContentRefNode)child;
				_addMethodAddByNumberMember(ljClass, cRef);
			}
			else if (child instanceof EExternalRefNode) {
				EExternalRefNode eRef = (EExternalRefNode)child;
				_addMethodAddByNumberMember(ljClass, eRef);
			}
			else if (child instanceof EExternalContentRefNode) {
				EExternalContentRefNode cRef = (EExternalContentRefNode)child;
				_addMethodAddByNumberMember(ljClass, cRef);
			}
			else if (child instanceof EInterleaveNode) {
				EInterleaveNode interleave = (EInterleaveNode)child;
				_addMethodAddByNumberMembers(ljClass, interleave.getChildren());
			}
			else if (child instanceof EChoiceNode) {
				EChoiceNode choice = (EChoiceNode)child;
				_addMethodAddByNumberMember(ljClass, choice);
			}
			else if (child instanceof EMixedNode) {
				EMixedNode mixed = (EMixedNode)child;
				_addMethodAddByNumberMember(ljClass, mixed);
			}
			else if (child instanceof EAttributeRefNode) {
			}
			else {
				throw new RelaxerErrorException();
			}
		}
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EAttributeSlot aSlot) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EElementSlot eSlot) {
		String pName = generator_.getPropertyName(eSlot);
		DataType dataType = new DataType(eSlot, rModel_, ljModel_);
		if (!_isNumber(dataType)) {
			return;
		}
		// Only one-or-more and zero-or-more slots get an adder; a slot that holds at most one
		// value has nothing to append to, so those cases add no method.
		int occurs = eSlot.getOccurs();
		switch (occurs) {
		case IEOccurs.OCCURS_ONE:
		case IEOccurs.OCCURS_ZEROONE:
			break;
		case IEOccurs.OCCURS_ONEMORE:
		case IEOccurs.OCCURS_ZEROMORE:
			_addMethodAddByNumberMember(ljClass, pName, dataType);
			break;
		default:
			throw new RelaxerErrorException();
		}
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, String pName, DataType dataType) {
		dataType.getJavaType();
		// The adder takes the same parameter type as the single setter, Number for numeric
		// properties and Boolean for booleans.
		LJMethod method = new LJMethod("add" + UString.capitalize(pName) + "ByNumber",
					IAccessMode.PUBLIC, ljModel_.getType("void"), new LJArgument("value", _getSetType(dataType))
		);
		method.setDescription("Adds the property value by Number.");
		method.setImplementation(_addMethodAddByNumberMemberCode(pName, dataType));
		ljClass.addMethod(method);
	}

	private String _addMethodAddByNumberMemberCode(String propertyName, DataType dataType) {
		StringBuffer buffer = new StringBuffer();
		// The body is UCoder's append statement, the same one emitted for the trailing elements in
		// the array setter.
		UCoder.makeAddValueObject(propertyName, dataType, buffer);
		return new String(buffer);
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EElementRefNode eRef) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EExternalRefNode eRef) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EContentRefNode cRef) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EExternalContentRefNode cRef) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EInterleaveNode interleave) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EChoiceNode choice) {
	}

	private void _addMethodAddByNumberMember(LJClass ljClass, EMixedNode mixed) {
	}

	/*
	 * Utils
	 */
	private boolean _isNumber(DataType dataType) {
		// Accepts exactly the seven primitive type names, including boolean. Wrapper names such as
		// Integer, or any other type name, return false, so those properties get no Number
		// accessors.
		String javaType = dataType.getJavaTypeName();
		return ("boolean".equals(javaType) ||
			"byte".equals(javaType) ||
			"short".equals(javaType) ||
			"int".equals(javaType) ||
			"long".equals(javaType) ||
			"float".equals(javaType) ||
			"double".equals(javaType)
		);
	}

	/**
	 * Maps a primitive name to its wrapper type, for example long to Long and boolean to Boolean.
	 * The seven names here must stay in step with _isNumber, or properties that pass the filter
	 * would reach the throw.
	 */
	private LJType _getGetType(DataType dataType) {
		String javaType = dataType.getJavaTypeName();
		if ("boolean".equals(javaType)) {
			return ljModel_.getType("Boolean");
		}
		if ("byte".equals(javaType)) {
			return ljModel_.getType("Byte");
		}
		if ("short".equals(javaType)) {
			return ljModel_.getType("Short");
		}
		if ("int".equals(javaType)) {
			return ljModel_.getType("Integer");
		}
		if ("long".equals(javaType)) {
			return ljModel_.getType("Long");
		}
		if ("float".equals(javaType)) {
			return ljModel_.getType("Float");
		}
		if ("double".equals(javaType)) {
			return ljModel_.getType("Double");
		}
		throw new RelaxerErrorException();
	}

	/**
	 * Every numeric primitive collapses to Number, so a setter for a short property also accepts a
	 * Double or a Long; boolean stays Boolean because Boolean is not a Number.
	 */
	private LJType _getSetType(DataType dataType) {
		String javaType = dataType.getJavaTypeName();
		if ("boolean".equals(javaType)) {
			return ljModel_.getType("Boolean");
		}
		if ("byte".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		if ("short".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		if ("int".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		if ("long".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		if ("float".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		if ("double".equals(javaType)) {
			return ljModel_.getType("Number");
		}
		throw new RelaxerErrorException();
	}

	/**
	 * Array form of _getGetType, used as the return type of the whole-array getter, for example
	 * int to Integer[].
	 */
	private LJType _getGetArrayType(DataType dataType) {
		String javaType = dataType.getJavaTypeName();
		if ("boolean".equals(javaType)) {
			return ljModel_.getType("Boolean[]");
		}
		if ("byte".equals(javaType)) {
			return ljModel_.getType("Byte[]");
		}
		if ("short".equals(javaType)) {
			return ljModel_.getType("Short[]");
		}
		if ("int".equals(javaType)) {
			return ljModel_.getType("Integer[]");
		}
		if ("long".equals(javaType)) {
			return ljModel_.getType("Long[]");
		}
		if ("float".equals(javaType)) {
			return ljModel_.getType("Float[]");
		}
		if ("double".equals(javaType)) {
			return ljModel_.getType("Double[]");
		}
		throw new RelaxerErrorException();
	}

	/**
	 * Array form of _getSetType, used for the array setter's parameter: Boolean[] for boolean and
	 * Number[] for all six numeric primitives.
	 */
	private LJType _getSetArrayType(DataType dataType) {
		String javaType = dataType.getJavaTypeName();
		if ("boolean".equals(javaType)) {
			return ljModel_.getType("Boolean[]");
		}
		if ("byte".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		if ("short".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		if ("int".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		if ("long".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		if ("float".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		if ("double".equals(javaType)) {
			return ljModel_.getType("Number[]");
		}
		throw new RelaxerErrorException();
	}
}
