/*
 * Builds Java source for SAX coder methods (makeDocument, makeElement, makeAttribute) and attaches
 * them, with their signatures, to generated class and interface models. The weave entry points add
 * the org.xml.sax imports and create each LJMethod. For classes, helper overloads walk the
 * expanded schema nodes and append the generated statements, one per line, to a StringBuffer. An
 * element body is a prologue (local declarations, attributes, startElement), then code for each
 * child slot, then an epilogue with endElement. The slot code uses the locals the prologue
 * declares (size, string, attrs, nullAttrs), so the prologue text must come before any slot code
 * in a body.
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

/**
  * Implements SAXEventAspector. <br>
  *
  * Generates coder methods that emit SAX events for DocumentHandler.<br>
  *
  */

public class SAXEventAspector extends AbstractSAXEventAspector {

  /**
    * Stores JavaGenerator and LJModel
    * to access them from during weaving.
    */
  public void setup(JavaGenerator generator, LJModel ljModel) {
    // Passes the generator and model to the base class. The weave methods read ljModel_ to resolve
    // types such as DocumentHandler and SAXException, and read generator_ for property and
    // variable names.
    super.setup(generator, ljModel);
  }


  /**
    *
    * Generates all SAX event methods for the class.
    *
    */
  public void weave(LJClass ljClass, ERuleNode rNode) {
    // Adds imports.
    ljClass.addImportPackage("org.xml.sax.*");
    ljClass.addImportPackage("org.xml.sax.helpers.*");

    // Coder for DocumentHandler
    _addMethodMakeDocument(ljClass, rNode);
    // The generated makeDocument body calls makeElement(handler) between startDocument and
    // endDocument, so the class gets makeElement here as well; makeAttribute is added last.
    _addMethodMakeElement(ljClass, rNode);

    // Coder for attributes
    _addMethodMakeAttribute(ljClass, rNode);
  }

  /**
    *
    * Generates all SAX event method declarations for the interface.
    *
    */
  public void weave(LJInterface ljInterface, ERuleNode rNode) {
    // Adds imports.
    ljInterface.addImportPackage("org.xml.sax.*");
    // The interface gets only the makeElement and makeAttribute signatures, with no bodies;
    // makeDocument is generated for classes only.
    ljInterface.addImportPackage("org.xml.sax.helpers.*");

    // Coder for DocumentHandler
    _addMethodMakeElement(ljInterface, rNode);

    // Coder for attributes
    _addMethodMakeAttribute(ljInterface, rNode);
  }


  /**
    *
    * Generates all SAX event methods for RString.
    *
    */
  public void weaveRString(LJClass ljClass) {
    
    // Adds imports.
    ljClass.addImportPackage("org.xml.sax.*");
    ljClass.addImportPackage("org.xml.sax.helpers.*");
    
    // Coder for RString.
    _addMethodMakeElementRString(ljClass);  
    _addMethodMakeAttributeRString(ljClass);  
  }

  /**
   * Builds makeElement for RString, whose body depends only on the runtime type of value_ and not
   * on any schema rule.
   */
  public void _addMethodMakeElementRString(LJClass ljClass) {

    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeElement",
      IAccessMode.PUBLIC,
      ljModel_.getType("void"), 
      new LJArgument("handler", ljModel_.getType("DocumentHandler")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for DocumentHandler.");

    // The generated body branches on the runtime type of value_. A String becomes one characters
    // event covering the whole text, while the Node and other-Object branches hold only a comment
    // and emit nothing. A null value_ matches none of the instanceof tests, so it produces no
    // events.
    StringBuffer code = new StringBuffer();
    code.append("if (value_ instanceof org.w3c.dom.Node) {\n");
    // Statements nested inside a generated block start with '@', like every nested line this class
    // appends.
    code.append("@// Call library\n");
    code.append("} else if (value_ instanceof String) {\n");
    code.append("@String text = (String)value_;\n");
    code.append("@handler.characters(text.toCharArray(), 0, text.length());\n");
    code.append("} else if (value_ instanceof Object) {\n");
    code.append("@// Call library\n");
    code.append("}\n");
    
    ljMethod.setImplementation(new String(code));
    ljClass.addMethod(ljMethod);
  }
  
  public void _addMethodMakeAttributeRString(LJClass ljClass) {

    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeAttribute",
      IAccessMode.PUBLIC,
      ljModel_.getType("void"), 
      new LJArgument("attrs", ljModel_.getType("AttributeListImpl")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for ContentHandler.");

    // Unlike the makeElement built above, no implementation is set on this method, so only its
    // signature and SAXException clause are added.
    ljClass.addMethod(ljMethod);
  }


  //----------------------------------------------------
  // Interface method
  //----------------------------------------------------

  /**
    * Stub for SAXEventAspector
    */
  private void _addMethodMakeElement(LJInterface ljItf, ERuleNode rNode) {
    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeElement",
      IAccessMode.PUBLIC,
      ljModel_.getType("void"), 
      new LJArgument("handler", ljModel_.getType("DocumentHandler")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for DocumentHandler.");

    // Only the signature goes on the interface; the body is produced by the LJClass overload when
    // a class is woven.
    ljItf.addMethod(ljMethod);
  }

  /**
    * Stub for SAXEventAspector
    */
  private void _addMethodMakeAttribute(LJInterface ljItf, ERuleNode rNode) {
    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeAttribute",
      IAccessMode.PUBLIC, 
     ljModel_.getType("void"),
      new LJArgument("attrs", ljModel_.getType("AttributeListImpl")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for ContentHandler.");

    ljItf.addMethod(ljMethod);
  }


  //----------------------------------------------------
  // Interface method
  //----------------------------------------------------

  /**
    * Implements makeDocument(handler).
    */
  private void _addMethodMakeDocument(LJClass ljClass, ERuleNode rNode) {
    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeDocument",
      IAccessMode.PUBLIC,
      ljModel_.getType("void"), 
      new LJArgument("handler", ljModel_.getType("DocumentHandler")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for DocumentHandler.");

    StringBuffer code = new StringBuffer();
    // The body is three fixed statements whatever the rule: startDocument, makeElement(handler),
    // endDocument. This order follows the SAX contract that the document start comes before any
    // element event and the document end after the last one.
    _addMethodMakeDocument(rNode, code);
    ljMethod.setImplementation(new String(code));
    ljClass.addMethod(ljMethod);
  }

  /**
    * Implements makeDocument(handler).
    */
  private void _addMethodMakeDocument(ERuleNode eRule, StringBuffer code) {
    // Add startDocument()
    code.append("handler.startDocument();\n");

    // Add makeElement() for DocumentElement
    code.append("makeElement(handler);\n");

    // Add endDocument()
    code.append("handler.endDocument();\n");
  }

  /**
    * Implements makeElement(handler).
    */
  private void _addMethodMakeElement(LJClass ljClass, ERuleNode rNode) {
    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeElement",
      IAccessMode.PUBLIC,
      ljModel_.getType("void"), 
      new LJArgument("handler", ljModel_.getType("DocumentHandler")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for DocumentHandler.");

    StringBuffer code = new StringBuffer();
    // The ERuleNode overload appends the statements to code, and the buffer becomes the
    // implementation string only once it is complete.
    _addMethodMakeElement(rNode, code);
    ljMethod.setImplementation(new String(code));
    ljClass.addMethod(ljMethod);
  }

  /**
   * Emits the opening part of an element's makeElement body: local declarations, one addAttribute
   * per attribute child, then startElement with the filled attrs list. The attributes must be
   * added before startElement because the list is handed over in that call.
   */
  protected void _addMethodMakeElementPrologue(EElementNode eRule, StringBuffer code) {
    String tagNameStr = _getTagNameText(eRule);
    ENode[] children = eRule.getChildren();

    // size and string are declared unconditionally because the slot generators below assign them
    // without declaring them: size for repeated slots, string for each text child.
    code.append("int size;\n");
    code.append("String string;\n");

    // Count attributes and element slots.
    int nAttrs = 0;
    // An interleave counts as a single element even if it holds several slots, since only whether
    // the count is above zero affects the declarations.
    int nElements = 0;
    for (int i = 0;i < children.length;i++) {
      ENode child = children[i];
      if (child instanceof EAttributeSlot) {
        nAttrs++;
      } else if (child instanceof EAttributeRefNode) {
        nAttrs++;
      } else if (child instanceof EElementSlot) {
        nElements++;
      } else if (child instanceof EInterleaveNode) {
        if (_hasEElementSlot((EInterleaveNode)child)) {
          nElements++;
        }
      } 
    }
    
    // Declares local variables.
    if (nAttrs > 0 && nElements > 0) {
      // hasAttr && hasElement
      code.append("AttributeListImpl nullAttrs = new AttributeListImpl();\n");
      code.append("AttributeListImpl attrs = new AttributeListImpl();\n");
    } else if (nAttrs == 0 && nElements > 0) {
      // hasElement
      code.append("AttributeListImpl nullAttrs = new AttributeListImpl();\n");
      code.append("AttributeListImpl attrs = new AttributeListImpl();\n");
    } else {
      // attrs is declared in all three branches because startElement below always passes it. The
      // first two branches emit the same text, so nElements alone decides whether nullAttrs
      // exists. Example: children [attribute slot, element slot] give nAttrs 1 and nElements 1 and
      // declare both lists; children with only attribute slots give nElements 0 and declare just
      // attrs.
      code.append("AttributeListImpl attrs = new AttributeListImpl();\n");
    }

    // Adds attributes.
    for (int i = 0;i < children.length;i++) {
      // Each child kind goes to its own _addMethodMakeAttribute overload; choice and mixed nodes
      // are passed along too, while other child kinds add nothing here.
      ENode child = children[i];
      if (child instanceof EAttributeSlot) {
        _addMethodMakeAttribute((EAttributeSlot)child, code);
      } else if (child instanceof EAttributeRefNode) {
        _addMethodMakeAttribute((EAttributeRefNode)child, code);
      } else if (child instanceof EChoiceNode) {
        _addMethodMakeAttribute((EChoiceNode)child, code);
      } else if (child instanceof EMixedNode) {
        _addMethodMakeAttribute((EMixedNode)child, code);
      }
    }

    // Generate "handler.startElement()".
    code.append("handler.startElement(");
    // tagNameStr is already either a quoted literal or the $localName$ placeholder from
    // _getTagNameText, so it is appended without adding quotes.
    code.append(tagNameStr);
    code.append(", attrs");
    code.append(");\n");
  }

  /**
   * Only direct children of the interleave are checked; a slot nested one level deeper is not
   * found.
   */
  private boolean _hasEElementSlot(EInterleaveNode interleave) {
    ENode[] children = interleave.getChildren();
    for (int i = 0;i < children.length;i++) {
      ENode child = children[i];
      if (child instanceof EElementSlot) {
        return true;
      }
    }
    return false;
  }

  /**
   * Closes the element opened by the prologue with the same tag text, so the startElement and
   * endElement names match.
   */
  protected void _addMethodMakeElementEpilogue(EElementNode eRule, StringBuffer code) {
    String tagNameStr = _getTagNameText(eRule);

    // Generate "endElement()".
    code.append("handler.endElement(");
    code.append(tagNameStr);
    code.append(");\n");
  }

  /**
   * A content rule has no start tag of its own, so unlike the element prologue this declares no
   * attrs list and emits no startElement. nullAttrs is declared only when a child element slot
   * will pass it.
   */
  protected void _addMethodMakeContentPrologue(EContentNode cRule, StringBuffer code) {
    code.append("int size;\n");
    code.append("String string;\n");

    // Count element slots.
    ENode[] children = cRule.getChildren();
    int nElements = 0;
    for (int i = 0;i < children.length;i++) {
      ENode child = children[i];
      if (child instanceof EElementSlot) {
        nElements++;
      } else if (child instanceof EInterleaveNode) {
        if (_hasEElementSlot((EInterleaveNode)child)) {
          nElements++;
        }
      } 
    }

    // Declares local variables.
    if (nElements > 0) {
      code.append("AttributeListImpl nullAttrs = new AttributeListImpl();\n");
    }
  }


  //----------------------------------------------------
  // Interface method 
  //----------------------------------------------------

  /**
    * Declares and implements makeAttribute(attrs).
    */
  protected void _addMethodMakeAttribute(LJClass ljClass, ERuleNode rNode) {
    // Crate the prototype of a coder method.
    LJMethod ljMethod = new LJMethod("makeAttribute",
      IAccessMode.PUBLIC, 
      ljModel_.getType("void"),
      new LJArgument("attrs", ljModel_.getType("AttributeListImpl")));
    ljMethod.setException(ljModel_.getType("SAXException"));
    ljMethod.setDescription("Generates SAX events for ContentHandler.");

    // The ERuleNode overload of _addMethodMakeAttribute supplies the statements, which fill the
    // attrs argument the caller passes in.
    StringBuffer code = new StringBuffer();
    _addMethodMakeAttribute(rNode, code);
    ljMethod.setImplementation(new String(code));
    ljClass.addMethod(ljMethod);
  }

  /**
    * iterator for makeAttribute(attrs). <br>
    */
  protected void _addMethodMakeAttribute(EAttributeNode aNode, StringBuffer code) {
    // Get DataType
    DataType dataType = new DataType(aNode, rModel_, ljModel_);

    // Get propName
    String propertyName = generator_.getPropertyName(aNode);
    // A name-class attribute has no fixed name, so the generated call passes the $localName$
    // placeholder to URelaxer.getQName, while a fixed name is quoted into the call. Both branches
    // declare a local prefix holding the empty string and give the type as "CDATA".
    if (aNode.isNameClass() == true) {
      //--------------------------------
      // Attributes with a name class
      //--------------------------------

      // The local name is the placeholder $localName$; the prefix is empty.
      String prefix = "";
      code.append("String prefix = ");
      code.append("\"");
      code.append(prefix);
      code.append("\"");
      code.append(";\n");
      code.append("attrs.addAttribute(");
      code.append("URelaxer.getQName(prefix, $localName$), ");
      code.append("\"CDATA\", ");
      UCoder.makeGetValueString(propertyName, dataType, code);
      code.append(");\n");
    } else {
      //--------------------------------
      // Normal Attributes
      //--------------------------------

      // Get prefix and localName
      aNode.getNamespace();
      // Example: an attribute named id yields String prefix = ""; then
      // attrs.addAttribute(URelaxer.getQName(prefix, "id"), "CDATA", followed by the value
      // expression from UCoder and the closing parenthesis.
      String prefix = "";
      String localName = aNode.getAttrName();
      code.append("String prefix = ");
      code.append("\"");
      code.append(prefix);
      code.append("\"");
      code.append(";\n");
      code.append("attrs.addAttribute(");
      code.append("URelaxer.getQName(prefix, ");
      code.append("\"");
      code.append(localName);
      code.append("\"");
      code.append("), ");
      code.append("\"CDATA\", ");
      UCoder.makeGetValueString(propertyName, dataType, code);
      code.append(");\n");
    }
  }

  /**
    * iterator for makeAttribute(attrs). <br>
    */
  protected void _addMethodMakeAttribute(EAttributeSlot aSlot, StringBuffer code) {
    //----------------------------------
    // Get information of the given aSlot.
    //----------------------------------
    String attrName = generator_.getQName(aSlot);
    // attrName comes from generator_.getQName and is quoted directly into addAttribute, unlike the
    // EAttributeNode overload, which builds the name through URelaxer.getQName; the attribute type
    // string is derived from the RELAX type name.
    String propertyName = generator_.getPropertyName(aSlot);
    DataType dataType = new DataType(aSlot, rModel_, ljModel_);
    String dataTypeName = dataType.getRelaxTypeName();

    //----------------------------------
    // Add if statement unless required.
    //----------------------------------
    if (aSlot.isRequired() == true && generator_.isRobustValue() == false) {
      // Adds attribute to attributes.
      code.append("attrs.addAttribute(\"");
      code.append(attrName);
      code.append("\", \"");
      code.append(UCoder.getAttributeTypeName(dataTypeName));
      code.append("\", ");
      UCoder.makeGetValueString(propertyName, dataType, code);
      code.append(");\n");
    } else {
      // Add "null check" code.
      code.append("if (");
      // An optional attribute, or any attribute when robust values are on, is added only if its
      // property variable is non-null, so an absent value adds nothing to attrs. A required
      // attribute without robust mode is added unconditionally.
      code.append(generator_.getVariableName(propertyName));
      code.append(" != null");
      code.append(") {\n");

      // Adds attribute to attributes.
      code.append("@attrs.addAttribute(\"");
      code.append(attrName);
      code.append("\", \"");
      code.append(UCoder.getAttributeTypeName(dataTypeName));
      code.append("\", ");
      UCoder.makeGetValueString(propertyName, dataType, code);
      code.append(");\n");

      // Closes the if statement.
      code.append("}\n");
    }
  }


  //=======================================
  // ElementSlot
  //=======================================

  /** 
    * iterator for makeElement(handler).
    */
  protected void _addMethodMakeElement(EElementSlot eSlot, StringBuffer code) {
    //----------------------------------
    // Get information of the given eSlot.
    //----------------------------------
    String tagName = eSlot.getElementName();
    String propertyName = generator_.getPropertyName(eSlot);
    int pOccurs = eSlot.getOccurs();
    DataType dataType = new DataType(eSlot, rModel_, ljModel_);
    dataType.getRelaxTypeName();
    //----------------------------------------------------------------------
    // replaces the occurs value to the tuned-value 
    // to reduce several interface-methods.
    //----------------------------------------------------------------------
    pOccurs = generator_.tuneOccursValue(pOccurs);

    //----------------------------------
    // generate the element code with tuned-occurs-value
    //----------------------------------
    switch (pOccurs) {
    // The switch sees only the tuned occurs value. Zero-or-more and one-or-more share the loop
    // form, since a size of 0 simply runs the loop zero times. Any other tuned value stops
    // generation with a RelaxerErrorException carrying the slot's text.
    case IEOccurs.OCCURS_ONE:
      _addMethodMakeElementOne(tagName, propertyName, dataType, code);
      break;
    case IEOccurs.OCCURS_ZEROONE:
      _addMethodMakeElementZeroOne(tagName, propertyName, dataType, code);
      break;
    case IEOccurs.OCCURS_ONEMORE:
    case IEOccurs.OCCURS_ZEROMORE:
      _addMethodMakeElementMore(tagName, propertyName, dataType, code);
      break;
    default:
      throw new RelaxerErrorException(eSlot.toString());
    }
  }

  /**
    * iterator for makeElement(handler).
    */
  private void _addMethodMakeElementOne(String tagName, String propertyName, DataType dataType, 
      StringBuffer code) {
    // Generate "startElement()".
    code.append("handler.startElement(\"");
    // Uses nullAttrs and string from the prologue: the child element carries no attributes, and
    // its text is the property value converted to a String by UCoder, emitted as one characters
    // event over the whole string. Example: tag title gives startElement("title", nullAttrs), then
    // characters, then endElement("title").
    code.append(tagName);
    code.append("\", nullAttrs");
    code.append(");\n");

    // Generate characters().
    code.append("string = ");
    UCoder.makeGetValueString(propertyName, dataType, code);
    code.append(";\n");
    code.append("handler.characters(");
    code.append("string");
    code.append(".toCharArray(), 0, ");
    code.append("string");
    code.append(".length()");
    code.append(");\n");

    // Generate "endElement()".
    code.append("handler.endElement(\"");
    code.append(tagName);
    code.append("\");\n");
  }

  /**
    * iterator for makeElement(handler).
    */
  private void _addMethodMakeElementZeroOne(String tagName, String propertyName, DataType dataType, 
      StringBuffer code) {
    // Generate "if".
    code.append("if (");
    // The start, text and end events are all inside the null check, so an absent optional child
    // produces no events at all.
    code.append(generator_.getVariableName(propertyName));
    code.append(" != null");
    code.append(") {\n");

    // Generate "startElement()".
    code.append("@handler.startElement(\"");
    code.append(tagName);
    code.append("\", nullAttrs");
    code.append(");\n");

    // Generate characters().
    code.append("@string = ");
    UCoder.makeGetValueString(propertyName, dataType, code);
    code.append(";\n");
    code.append("@handler.characters(");
    code.append("string");
    code.append(".toCharArray(), 0, ");
    code.append("string");
    code.append(".length()");
    code.append(");\n");

    // Generate "endElement()".
    code.append("@handler.endElement(\"");
    code.append(tagName);
    code.append("\");\n");

    // Generate "}" of if.
    code.append("}\n");
  }

  /**
    * iterator for makeElement(handler).
    */
  private void _addMethodMakeElementMore(String tagName, String propertyName,  DataType dataType, 
      StringBuffer code) {

    code.append("size = ");
    // size is read once from the generated size method before the loop, and each pass reads the
    // value at index i. A property holding 3 values therefore yields three start, characters and
    // end sequences for the same tag.
    code.append(generator_.getRelaxerObjectSizeMethodName(propertyName));
    code.append("()");
    code.append(";\n");

    // Generate "for (int i = 0;i < size;i++) {"
    code.append("for (int i = 0;i < size;i++) {\n");

    // Generate "startElement()".
    code.append("@handler.startElement(\"");
    code.append(tagName);
    code.append("\", nullAttrs");
    code.append(");\n");

    // Generate characters().
    code.append("@string = ");
    // The indexed getter receives the literal "i", which matches the loop variable declared in the
    // generated for statement.
    UCoder.makeGetValueIndexedString(propertyName, dataType, "i", code);
    code.append(";\n");
    code.append("@handler.characters(");
    code.append("string");
    code.append(".toCharArray(), 0, ");
    code.append("string");
    code.append(".length()");
    code.append(");\n");

    // Generate "endElement()".
    code.append("@handler.endElement(\"");
    code.append(tagName);
    code.append("\");\n");

    // Generate "}" of for.
    code.append("}\n");
  }

  private String _getTagNameText(EElementNode eRule) {
    String tagNameStr = null;
    // A name-class element yields the bare $localName$ placeholder; otherwise the name is wrapped
    // in quote characters, so title becomes "title" and drops into generated code as a string
    // literal.
    if (eRule.isNameClass() == true) {
      tagNameStr = "$localName$";
    } else {
      tagNameStr = new StringBuffer().append(
          "\"").append(
          eRule.getElementName()).append(
          "\"").toString();
    }
    return tagNameStr;
  }
}

/* end of file */
