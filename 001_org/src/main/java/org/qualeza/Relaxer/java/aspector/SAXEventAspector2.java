/*
 * Generates the Java source of SAX-emitting methods (makeDocument, makeElement, makeAttribute) for
 * classes and interfaces built from an expanded RELAX schema model. The weave entry points add the
 * SAX imports and the LJMethod declarations, and each method body is assembled as text in a
 * StringBuffer. Element bodies follow a fixed order: a prologue declares the generated locals and
 * fills attrs, slot code emits child elements, and an epilogue closes the element. Slot code
 * writes to the locals size, string, slotQName and nullAttrs, so a prologue must have been written
 * into the same body first. All builders read the generator_, ljModel_ and rModel_ fields held by
 * the superclass.
 */
package org.qualeza.Relaxer.java.aspector;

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
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

public class SAXEventAspector2 extends AbstractSAXEventAspector {
	@Override
	public void setup(JavaGenerator generator, LJModel ljModel) {
		// Adds nothing to the superclass setup; every builder below depends on the ljModel_ and
		// generator_ fields the superclass holds, so weaving only works after setup.
		super.setup(generator, ljModel);
	}

	@Override
	public void weave(LJClass ljClass, ERuleNode rNode) {
		// org.xml.sax supplies ContentHandler and SAXException, and org.xml.sax.helpers supplies
		// AttributesImpl, all named in the generated signatures and bodies.
		ljClass.addImportPackage("org.xml.sax.*");
		ljClass.addImportPackage("org.xml.sax.helpers.*");
		// makeDocument is added only to classes, and its generated body calls makeElement, so the
		// two are always added together here.
		_addMethodMakeDocument(ljClass, rNode);
		_addMethodMakeElement(ljClass, rNode);
		_addMethodMakeAttribute(ljClass, rNode);
	}

	@Override
	public void weave(LJInterface ljInterface, ERuleNode rNode) {
		ljInterface.addImportPackage("org.xml.sax.*");
		ljInterface.addImportPackage("org.xml.sax.helpers.*");
		// An interface receives bare declarations with no bodies, and no makeDocument.
		_addMethodMakeElement(ljInterface, rNode);
		_addMethodMakeAttribute(ljInterface, rNode);
	}

	@Override
	public void weaveRString(LJClass ljClass) {
		ljClass.addImportPackage("org.xml.sax.*");
		ljClass.addImportPackage("org.xml.sax.helpers.*");
		// For the class that wraps a value_ field, makeElement gets a body that branches on the
		// runtime type of value_, while makeAttribute gets only a declaration.
		_addMethodMakeElementRString(ljClass);
		_addMethodMakeAttributeRString(ljClass);
	}

	public void _addMethodMakeElementRString(LJClass ljClass) {
		LJMethod ljMethod = new LJMethod("makeElement",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("handler", ljModel_.getType("ContentHandler")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		// Only the String branch produces events: the whole text goes out as one characters call
		// over its full char array. The Node and Object branches hold just a comment, so they emit
		// nothing. Lines starting with @ are the ones nested inside a block.
		String methodImpl = "if (value_ instanceof org.w3c.dom.Node) {\n"
							+ "@// Call library\n"
							+ "} else if (value_ instanceof String) {\n"
							+ "@String text = (String)value_;\n"
							+ "@handler.characters(text.toCharArray(), 0, text.length());\n"
							+ "} else if (value_ instanceof Object) {\n"
							+ "@// Call library\n"
							+ "}\n";
		ljMethod.setImplementation(methodImpl);
		ljClass.addMethod(ljMethod);
	}

	public void _addMethodMakeAttributeRString(LJClass ljClass) {
		LJMethod ljMethod = new LJMethod("makeAttribute",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("attrs", ljModel_.getType("AttributesImpl")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		// No implementation is set on this method, unlike makeElement above.
		ljClass.addMethod(ljMethod);
	}

	private void _addMethodMakeElement(LJInterface ljInterface, ERuleNode rNode) {
		LJMethod ljMethod = new LJMethod("makeElement",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("handler", ljModel_.getType("ContentHandler")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		ljInterface.addMethod(ljMethod);
	}

	private void _addMethodMakeAttribute(LJInterface ljInterface, ERuleNode rNode) {
		LJMethod ljMethod = new LJMethod("makeAttribute",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("attrs", ljModel_.getType("AttributesImpl")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		ljInterface.addMethod(ljMethod);
	}

	private void _addMethodMakeDocument(LJClass ljClass, ERuleNode rNode) {
		LJMethod ljMethod = new LJMethod("makeDocument",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("handler", ljModel_.getType("ContentHandler")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		StringBuffer buffer = new StringBuffer();
		// The body comes from the overload below, which ignores the rule node and writes the same
		// three statements every time.
		_addMethodMakeDocument(rNode, buffer);
		ljMethod.setImplementation(new String(buffer));
		ljClass.addMethod(ljMethod);
	}

	private void _addMethodMakeDocument(ERuleNode eRule, StringBuffer buffer) {
		// The whole element tree is wrapped in a single startDocument/endDocument pair, with
		// makeElement producing everything in between.
		buffer.append("handler.startDocument();\n");
		buffer.append("makeElement(handler);\n");
		buffer.append("handler.endDocument();\n");
	}

	private void _addMethodMakeElement(LJClass ljClass, ERuleNode rNode) {
		LJMethod ljMethod = new LJMethod("makeElement",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("handler", ljModel_.getType("ContentHandler")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		StringBuffer buffer = new StringBuffer();
		// The body text comes from the overload taking the rule node and buffer.
		_addMethodMakeElement(rNode, buffer);
		ljMethod.setImplementation(new String(buffer));
		ljClass.addMethod(ljMethod);
	}

	/**
	 * Builds the opening part of an element method: shared locals, attribute code, then
	 * startElement with the qualified name equal to the local name. For an element "item" in
	 * namespace "urn:x", the output ends with handler.startElement("urn:x", "item", "item",
	 * attrs);.
	 */
	protected void _addMethodMakeElementPrologue(EElementNode eElement, StringBuffer buffer) {
		String localName = _getLocalNameText(eElement);
		String uri		 = _getUriText(eElement);

		ENode[] children = eElement.getChildren();

		buffer.append("int size;\n");
		buffer.append("String string;\n");
		buffer.append("String slotQName;\n");

		// Attribute slots and attribute refs count as attributes, while element slots, and
		// interleaves holding an element slot directly, count as elements. Choice and mixed
		// children are counted as neither.
		int nAttrs = 0;
		int nElements = 0;
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				nAttrs++;
			} else if (child instanceof EAttributeRefNode) {
				nAttrs++;
			} else if (child instanceof EElementSlot) {
				nElements++;
			} else if (child instanceof EInterleaveNode) {
				EInterleaveNode interleave = (EInterleaveNode)child;
				if (_hasEElementSlot(interleave)) {
					nElements++;
				}
			}
		}

		// The generated code must declare both attrs and nullAttrs when attributes and child
		// elements are both present. Child elements start with nullAttrs, while this element
		// starts with attrs, its own list even with no attributes, since a choice may add to it.
		// With no counted child elements, only attrs is declared, so any generated child code that
		// uses nullAttrs would not compile.
		if ((nAttrs > 0) && (nElements > 0)) {
			buffer.append("AttributesImpl nullAttrs = new AttributesImpl();\n");
			buffer.append("AttributesImpl attrs = new AttributesImpl();\n");
		} else if ((nAttrs == 0) && (nElements > 0)) {
			buffer.append("AttributesImpl nullAttrs = new AttributesImpl();\n");
			buffer.append("AttributesImpl attrs = new AttributesImpl();\n");
		} else {
			buffer.append("AttributesImpl attrs = new AttributesImpl();\n");
		}

		// Attribute code must come before startElement, because SAX receives the complete
		// attribute list in that call. Choice and mixed children are dispatched too, since they
		// may contribute attributes.
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				_addMethodMakeAttribute((EAttributeSlot)child, buffer);
			} else if (child instanceof EAttributeRefNode) {
				_addMethodMakeAttribute((EAttributeRefNode)child, buffer);
			} else if (child instanceof EChoiceNode) {
				_addMethodMakeAttribute((EChoiceNode)child, buffer);
			} else if (child instanceof EMixedNode) {
				_addMethodMakeAttribute((EMixedNode)child, buffer);
			}
		}

		// With a name class both names become the $localName$ placeholder and the URI becomes the
		// empty literal, as the helpers at the end decide.
		buffer.append("handler.startElement(");
		buffer.append(uri);
		buffer.append(", ");
		buffer.append(localName);
		buffer.append(", ");
		buffer.append(localName);
		buffer.append(", attrs);\n");
	}

	/**
	 * Looks only at the interleave's direct children, so element slots nested more deeply inside
	 * it are not found.
	 */
	private boolean _hasEElementSlot(EInterleaveNode interleave) {
		ENode[] children = interleave.getChildren();
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EElementSlot) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Uses the same helpers as the prologue, so the endElement arguments match the startElement
	 * ones for the same element.
	 */
	protected void _addMethodMakeElementEpilogue(EElementNode eElement, StringBuffer buffer) {
		String localName = _getLocalNameText(eElement);
		String uri		 = _getUriText(eElement);

		buffer.append("handler.endElement(");
		buffer.append(uri);
		buffer.append(", ");
		buffer.append(localName);
		buffer.append(", ");
		buffer.append(localName);
		buffer.append(");\n");
	}

	/**
	 * Content methods get the same shared locals plus prefix. nullAttrs is declared only when a
	 * child, or a child of an interleave, is an element slot, since only element-slot code passes
	 * it to startElement.
	 */
	protected void _addMethodMakeContentPrologue(EContentNode eContent, StringBuffer buffer) {
		buffer.append("int size;\n");
		buffer.append("String string;\n");
		buffer.append("String prefix;\n");
		buffer.append("String slotQName;\n");

		ENode[] children = eContent.getChildren();

		// Attributes are not counted here, and content methods never declare attrs.
		int nElements = 0;
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EElementSlot) {
				nElements++;
			} else if (child instanceof EInterleaveNode) {
				if (_hasEElementSlot((EInterleaveNode)child)) {
					nElements++;
				}
			}
		}

		if (nElements > 0) {
			buffer.append("AttributesImpl nullAttrs = new AttributesImpl();\n");
		}
	}

	/**
	 * The class's makeAttribute body is produced by the rule-node overload writing into the
	 * buffer.
	 */
	protected void _addMethodMakeAttribute(LJClass ljClass, ERuleNode rNode) {
		LJMethod ljMethod = new LJMethod("makeAttribute",
											IAccessMode.PUBLIC,
											ljModel_.getType("void"),
											new LJArgument("attrs", ljModel_.getType("AttributesImpl")));
		ljMethod.setException(ljModel_.getType("SAXException"));
		ljMethod.setDescription("Generates SAX events for ContentHandler.");

		StringBuffer buffer = new StringBuffer();
		_addMethodMakeAttribute(rNode, buffer);
		ljMethod.setImplementation(new String(buffer));
		ljClass.addMethod(ljMethod);
	}

	/**
	 * Writes an attribute whose namespace argument is always the empty literal and whose type is
	 * always CDATA, with the qualified name computed at run time by URelaxer.getQName from a local
	 * prefix set to the empty string. For attribute "id" it emits attrs.addAttribute("", "id",
	 * URelaxer.getQName(prefix, "id"), "CDATA", value);, where the value expression comes from
	 * UCoder.
	 */
	protected void _addMethodMakeAttribute(EAttributeNode attr, StringBuffer buffer) {
		DataType type = new DataType(attr, rModel_, ljModel_);
		String propertyName	= generator_.getPropertyName(attr);
		// With a name class the name is the $localName$ placeholder, written without quotes.
		if (attr.isNameClass()) {
			buffer.append("String prefix = ");
			buffer.append("\"");
			buffer.append("\"");
			buffer.append(";\n");

			buffer.append("attrs.addAttribute(");
			buffer.append("\"");
			buffer.append("\"");
			buffer.append(", ");
			buffer.append("$localName$, ");
			buffer.append("URelaxer.getQName(prefix, $localName$), ");
			buffer.append("\"CDATA\", ");
			UCoder.makeGetValueString(propertyName, type, buffer);
			buffer.append(");\n");
		} else {
			attr.getNamespace();
			String localName	= attr.getAttrName();

			buffer.append("String prefix = ");
			buffer.append("\"");
			buffer.append("\"");
			buffer.append(";\n");

			buffer.append("attrs.addAttribute(");
			buffer.append("\"");
			buffer.append("\"");
			buffer.append(", ");
			buffer.append("\"");
			buffer.append(localName);
			buffer.append("\"");
			buffer.append(", ");
			buffer.append("URelaxer.getQName(prefix, ");
			buffer.append("\"");
			buffer.append(localName);
			buffer.append("\"");
			buffer.append("), ");
			buffer.append("\"CDATA\", ");
			UCoder.makeGetValueString(propertyName, type, buffer);
			buffer.append(");\n");
		}
	}

	protected void _addMethodMakeAttribute(EAttributeSlot aSlot, StringBuffer buffer) {
		String uri				= UCoder.getNamespaceURI(aSlot);
		String localName		= aSlot.getAttrName();
		String qName			= generator_.getQName(aSlot);
		String propertyName		= generator_.getPropertyName(aSlot);
		DataType type			= new DataType(aSlot, rModel_, ljModel_);
		String relaxTypeName	= type.getRelaxTypeName();

		// A required attribute is added unconditionally unless robust values are on. Otherwise the
		// call is wrapped in a null check on the property's variable and indented with @, so a
		// missing value adds no attribute.
		if (aSlot.isRequired() && !generator_.isRobustValue()) {
			_addMethodMakeAttribute(uri, localName, qName, propertyName, type, relaxTypeName, "", buffer);
		} else {
			buffer.append("if (");
			buffer.append(generator_.getVariableName(propertyName));
			buffer.append(" != null) {\n");

			_addMethodMakeAttribute(uri, localName, qName, propertyName, type, relaxTypeName, "@", buffer);

			buffer.append("}\n");
		}
	}

	/**
	 * Emits one addAttribute call, where a null URI becomes the empty literal and the SAX type
	 * comes from the RELAX type name via UCoder. For URI null, local name "id" and qName "id" the
	 * output is attrs.addAttribute("", "id", "id", type, value);.
	 */
	private void _addMethodMakeAttribute(String uri, String localName, String qName, String propertyName,
											DataType type, String relaxTypeName, String indent, StringBuffer buffer) {
		buffer.append(indent);
		buffer.append("attrs.addAttribute(");
		if (uri != null) {
			buffer.append("\"");
			buffer.append(uri);
			buffer.append("\"");
		} else {
			buffer.append("\"\"");
		}
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", ");

		buffer.append("\"");
		buffer.append(qName);
		buffer.append("\"");

		buffer.append(", \"");
		buffer.append(UCoder.getAttributeTypeName(relaxTypeName));
		buffer.append("\", ");

		UCoder.makeGetValueString(propertyName, type, buffer);
		buffer.append(");\n");
	}

	/**
	 * Selects the emission shape by occurrence: exactly one, optional, or repeated, with
	 * one-or-more and zero-or-more sharing the loop form. Any other occurrence value throws
	 * RelaxerErrorException carrying the slot's text.
	 */
	protected void _addMethodMakeElement(EElementSlot eSlot, StringBuffer buffer) {
		String localName 	= eSlot.getElementName();
		String uri			= UCoder.getNamespaceURI(eSlot);
		String propertyName	= generator_.getPropertyName(eSlot);
		final int pOccurs	= eSlot.getOccurs();
		DataType type		= new DataType(eSlot, rModel_, ljModel_);
		type.getRelaxTypeName();

		switch (pOccurs) {
		 case IEOccurs.OCCURS_ONE:
			_addMethodMakeElementOne(uri, localName, propertyName, type, buffer);
			break;
		 case IEOccurs.OCCURS_ZEROONE:
			_addMethodMakeElementZeroOne(uri, localName, propertyName, type, buffer);
			break;
		 case IEOccurs.OCCURS_ONEMORE:
		 case IEOccurs.OCCURS_ZEROMORE:
			_addMethodMakeElementMore(uri, localName, propertyName, type, buffer);
			break;
		 default:
			throw new RelaxerErrorException(eSlot.toString());
		}
	}

	/**
	 * Emits one child element unconditionally: startElement with the empty nullAttrs list, one
	 * characters event for the whole value text, then endElement. A null URI becomes the empty
	 * literal. The generated code relies on slotQName, string and nullAttrs already being declared
	 * by a prologue.
	 */
	private void _addMethodMakeElementOne(String uri, String localName,
											String propertyName, DataType dataType, StringBuffer buffer) {
		if (uri == null) {
			uri = "\"\"";
		} else {
			uri = new StringBuffer().append("\"").append(uri).append("\"").toString();
		}

		buffer.append("slotQName = \"");
		buffer.append(localName);
		buffer.append("\";\n");

		buffer.append("handler.startElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName, nullAttrs);\n");

		// The value is first held in the generated local string, so the characters call can take
		// both its char array and its length.
		buffer.append("string = ");
		UCoder.makeGetValueString(propertyName, dataType, buffer);
		buffer.append(";\n");

		buffer.append("handler.characters(");
		buffer.append("string");
		buffer.append(".toCharArray(), 0, ");
		buffer.append("string");
		buffer.append(".length());\n");

		buffer.append("handler.endElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName);\n");
	}

	/**
	 * Same output as the single case, but wrapped in a null check on the property's variable, so
	 * an absent value emits no element at all.
	 */
	private void _addMethodMakeElementZeroOne(String uri, String localName,
										String propertyName, DataType dataType, StringBuffer buffer) {
		if (uri == null) {
			uri = "\"\"";
		} else {
			uri = new StringBuffer().append("\"").append(uri).append("\"").toString();
		}

		buffer.append("if (");
		buffer.append(generator_.getVariableName(propertyName));
		buffer.append(" != null) {\n");

		buffer.append("@slotQName = \"");
		buffer.append(localName);
		buffer.append("\";\n");

		buffer.append("@handler.startElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName, nullAttrs);\n");

		buffer.append("@string = ");
		UCoder.makeGetValueString(propertyName, dataType, buffer);
		buffer.append(";\n");

		buffer.append("@handler.characters(");
		buffer.append("string");
		buffer.append(".toCharArray(), 0, ");
		buffer.append("string");
		buffer.append(".length());\n");

		buffer.append("@handler.endElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName);\n");

		buffer.append("}\n");
	}

	/**
	 * Emits a loop that writes one element per stored value, using the generated size method and
	 * an indexed getter with the loop variable i. With size 3 it emits three start/characters/end
	 * triples. With size 0 it emits nothing, even when one or more values are required.
	 */
	private void _addMethodMakeElementMore(String uri, String localName,
										String propertyName, DataType dataType, StringBuffer buffer) {
		if (uri == null) {
			uri = "\"\"";
		} else {
			uri = new StringBuffer().append("\"").append(uri).append("\"").toString();
		}

		// size is read once before the loop and stored in the local declared by the prologue.
		buffer.append("size = ");
		buffer.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
		buffer.append("();\n");

		buffer.append("for (int i = 0;i < size;i++) {\n");

		buffer.append("@slotQName = \"");
		buffer.append(localName);
		buffer.append("\";\n");

		buffer.append("@handler.startElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName, nullAttrs);\n");

		buffer.append("@string = ");
		UCoder.makeGetValueIndexedString(propertyName, dataType, "i", buffer);
		buffer.append(";\n");

		buffer.append("@handler.characters(");
		buffer.append("string");
		buffer.append(".toCharArray(), 0, ");
		buffer.append("string");
		buffer.append(".length());\n");

		buffer.append("@handler.endElement(");
		buffer.append(uri);
		buffer.append(", \"");
		buffer.append(localName);
		buffer.append("\", slotQName);\n");

		buffer.append("}\n");
	}

	/*******************************************************************
		INNER ROUTINE
	*******************************************************************/
	private String _getUriText(EElementNode node) {
		String uri = UCoder.getNamespaceURI(node);

		if (node.isNameClass()) {
			return "\"\"";
		} else {
			if (uri == null) {
				return "\"\"";
			} else {
				return new StringBuffer().append("\"").append(uri).append("\"").toString();
			}
		}
	}

	/**
	 * For a name class the $localName$ placeholder is passed through unquoted. Otherwise the
	 * element name is returned as a quoted Java literal, such as "\"item\"".
	 */
	private String _getLocalNameText(EElementNode node) {
		String localName = null;

		if (node.isNameClass()) {
			localName = "$localName$";
		} else {
			localName = "\"" + node.getElementName() + "\"";
		}

		return localName;
	}
}
