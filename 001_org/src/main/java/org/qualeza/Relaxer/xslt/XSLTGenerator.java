/*
 * Produces XSLT stylesheets from the expanded RELAX schema held by the generator model. When the
 * model names an XSLT template, that document is parsed, its label references are replaced by
 * match patterns through PathMaker, and it is written as a single artifact. Otherwise one
 * stylesheet is built per module, with one xsl:template per element rule. Each template's match
 * pattern comes from makeMatcher, which requires the element's mandatory children, and its body
 * comes from appinfo, a table skeleton or a default copy rule. setup must run before generate
 * because it stores the RelaxerModel that every step reads.
 */
package org.qualeza.Relaxer.xslt;

import com.DrateZa.io.UURL;
import com.DrateZa.jaba2.j2fw.generator.GeneratorModel;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;
import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.jaba2.xml.ProcessorFactory;
import com.DrateZa.xml.visitor.UDOMVisitor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.AbstractRelaxerGenerator;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAppinfo;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XSLTGenerator 
extends AbstractRelaxerGenerator implements IEOccurs {
	private RelaxerModel rModel_;

	public void setup(GeneratorModel model) {
		super.setup(model);
		// The model is kept as RelaxerModel because template, rule style, project name and
		// processor all come from it.
		rModel_ = (RelaxerModel)model;
	}

	public String getID() {
		return "xslt";
	}

	public String getName() {
		return "XSLT Generator";
	}

	public GeneratorResult generate(IGeneratorParameter param) {
		String templateUri = rModel_.getXsltTemplate();
		ERelax eRelax = rModel_.getEModel();
		GeneratorResult result = rModel_.makeGeneratorResult();
		// A configured template takes over completely; no per-module stylesheets are built in that
		// case.
		if (templateUri != null)
			_generate(templateUri, eRelax, result);
		else
			_generate(eRelax, result);
		return result;
	}

	private void _generate(String templateUri, ERelax eRelax,
						   GeneratorResult result) {
		try {
			URL url = UURL.getURLFromFileOrURLName(templateUri);
			IProcessor processor = rModel_.getXMLProcessor();
			Document doc = processor.parseDocument(url);
			PathMaker maker = new PathMaker(eRelax);
			UDOMVisitor.traverse(doc, maker);
			String name = rModel_.getProject();
			String text = UCoder.makeVisualText(doc);
			result.addArtifact(
				makeSpecFileName(name + ".xsl"), text
			);
		}catch(MalformedURLException e) {
			throw new RelaxerErrorException(e.getMessage());
		}catch(IOException e) {
			throw new RelaxerErrorException(e.getMessage());
		}
	}

	private void _generate(ERelax eRelax, GeneratorResult result) {
		EModule[] eModules = eRelax.getModules();
		for (int i = 0; i < eModules.length; i++) {
			// A single module gets no suffix; with three modules and project "doc" the names are
			// doc1.xsl, doc2.xsl and doc3.xsl before makeSpecFileName is applied.
			_generate(eModules[i], eModules.length == 1 ? "" : String.valueOf(i + 1), result);
		}
	}

	private void _generate(EModule eModule, String number, GeneratorResult result) {
		String name = rModel_.getProject() + number;
		Document doc = _buildXSLT(eModule);
		String text = UCoder.makeVisualText(doc);
		result.addArtifact(makeSpecFileName(name + ".xsl"), text);
	}
	
	private Document _buildXSLT(EModule eModule) {
		IProcessor processor = ProcessorFactory.getProcessor();
		Document doc = processor.newDocument();
		Element stylesheet = _makeStylesheet(doc);
		// xsl:output is appended before any template, and the stylesheet joins the document only
		// after all templates are attached.
		stylesheet.appendChild(_makeOutput(doc));
		_buildTemplates(stylesheet, eModule);
		doc.appendChild(stylesheet);
		return doc;
	}

	private void _buildTemplates(Element stylesheet, EModule eModule) {
		ERuleNode[] erules = eModule.getElementRules();
		for (int i = 0; i < erules.length; i++) {
			// Every element rule is cast to EElementNode, so a rule of any other ERuleNode subtype
			// would throw ClassCastException here.
			_buildTemplate(stylesheet, (EElementNode)erules[i]);
		} 
	}

	private void _buildTemplate(Element stylesheet, EElementNode eNode) {
		Document doc = stylesheet.getOwnerDocument();
		Element template = _makeTemplate(doc);
		String matcher = makeMatcher(eNode);
		template.setAttribute("match", matcher);
		Node rule = _makeRule(eNode, doc);
		template.appendChild(rule);
		stylesheet.appendChild(template);
	}

	/**
	 * Builds a pattern from the tag name plus a predicate over required children. For a book with
	 * a required title, an optional note and a choice of required isbn or issn, the collected list
	 * is ["title", ["isbn","issn"]], which prints as book[title and (isbn or issn)]. With no
	 * required children, the bare tag name is returned.
	 */
	public static String makeMatcher(EElementNode eNode) {
		String tagName = eNode.getElementName();
		List childNames = new ArrayList();
		_makeMatcherPredicate(eNode, childNames);
		int size = childNames.size();
		if (size == 0)
			return tagName;
		StringBuffer buffer = new StringBuffer();
		buffer.append(tagName);
		buffer.append("[");
		_makeMatcherPredicateNode(childNames.get(0), buffer);
		for (int i = 1; i < size; i++) {
			buffer.append(" and ");
			_makeMatcherPredicateNode(childNames.get(i), buffer);
		}
		buffer.append("]");
		return new String(buffer);
	}

	/**
	 * Only element refs, element slots and choices among the direct children are examined; any
	 * other child kind contributes nothing. Entries are either names or nested Lists that stand
	 * for alternatives.
	 */
	private static void _makeMatcherPredicate(ENode node, List childNames) {
		ENode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EElementRefNode) {
				EElementRefNode eRef = (EElementRefNode)child;
				if (_isRequired(eRef)) {
					EElementNode refENode = eRef.getElementNode();
					childNames.add(refENode.getElementName());
				}
			}else if (child instanceof EElementSlot) {
				EElementSlot eSlot = (EElementSlot)child;
				if (_isRequired(eSlot)) {
					childNames.add(eSlot.getElementName());
				}
			}else if (child instanceof EChoiceNode) {
				List choiceNames = new ArrayList();
				_makeMatcherPredicate(child, choiceNames);
				// A choice that yields no required names adds nothing, and a single name is added
				// unwrapped, so only lists of two or more ever reach the parenthesised or-form.
				switch (choiceNames.size()) {
				case 0: break;
				case 1:
					childNames.add(choiceNames.get(0));
					break;
				default:
					childNames.add(choiceNames);
				}
			}
		}
	}

	private static void _makeMatcherPredicateChoice(List choice, 
													StringBuffer buffer) {
		int size = choice.size();
		// An empty list would print as "()", but the collector never stores one.
		buffer.append("(");
		if (size > 0) {
			_makeMatcherPredicateNode(choice.get(0), buffer);
			for (int i = 1; i < size; i++) {
				buffer.append(" or ");
				_makeMatcherPredicateNode(choice.get(i), buffer);
			}
		}
		buffer.append(")");
	}

	private static void _makeMatcherPredicateNode(Object node, 
												  StringBuffer buffer) {
		if (node instanceof List)
			_makeMatcherPredicateChoice((List)node, buffer);
		else
			buffer.append(node);
	}

	private static boolean _isRequired(EElementRefNode eRef) {
		return _isRequiredOccurs(eRef.getOccurs());
	}

	private static boolean _isRequired(EElementSlot eSlot) {
		return _isRequiredOccurs(eSlot.getOccurs());
	}

	private static boolean _isRequired(EAttributeSlot aSlot) {
		return aSlot.isRequired();
	}

	/**
	 * Only exactly-one and one-or-more count as required; any other occurs value is treated as
	 * optional and left out of the predicate.
	 */
	private static boolean _isRequiredOccurs(int occurs) {
		return (occurs == OCCURS_ONE || 
				occurs == OCCURS_ONEMORE);
	}

	/**
	 * Precedence is: an xslt appinfo entry in the relaxer namespace, then the "table" rule style,
	 * then the default copy rule.
	 */
	private Node _makeRule(EElementNode eNode, Document doc) {
		EAppinfo appinfo = eNode.getAppinfo();
		if (appinfo != null) {
			Element xslinfo = appinfo.getTargetInfo(
				"http://www.qualeza.org/xmlns/relaxer", "xslt");
			if (xslinfo != null)
				return _makeAppinfoRule(xslinfo, doc);
		}
		if ("table".equals(rModel_.getXsltRule()))
			return _makeTableRule(eNode, doc);
		else
			return _makeDefaultRule(eNode, doc);
	}

	/**
	 * Returns a table with empty thead and tbody and does not depend on the element's content.
	 */
	private Element _makeTableRule(EElementNode eNode, Document doc) {
		Element table = doc.createElement("table");
		Element thead = doc.createElement("thead");
		table.appendChild(thead);
		Element tbody = doc.createElement("tbody");
		table.appendChild(tbody);
		String tagName = eNode.getElementName();
		doc.createElement(tagName);
		return table;
	}

	private Element _makeDefaultRule(EElementNode eNode, Document doc) {
		String tagName = eNode.getElementName();
		Element rule = doc.createElement(tagName);
		DocumentFragment attributes = _makeAttributes(eNode, doc);
		Element applyTemplates = _makeApplyTemplates(doc);
		// Appending a fragment moves its children, so the xsl:attribute elements land directly
		// under the result element. They come before xsl:apply-templates because XSLT requires
		// attributes to be added before any child content.
		rule.appendChild(attributes);
		rule.appendChild(applyTemplates);
		return rule;
	}

	private DocumentFragment _makeAppinfoRule(Element appinfo, Document doc) {
		DocumentFragment frag = doc.createDocumentFragment();
		NodeList children = appinfo.getChildNodes();
		int size = children.getLength();
		for (int i = 0; i < size; i++) {
			// importNode makes a deep copy owned by doc, so the appinfo element stays untouched;
			// text and comment children are copied along with elements.
			frag.appendChild(doc.importNode(children.item(i), true));
		}
		return frag;
	}

	private DocumentFragment _makeAttributes(EElementNode eNode, Document doc) {
		DocumentFragment frag = doc.createDocumentFragment();
		ENode[] children = eNode.getChildren();
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				EAttributeSlot aSlot = (EAttributeSlot)child;
				String attrName = aSlot.getAttrName();
				Element attribute = _makeAttribute(doc);
				attribute.setAttribute(
					"name", attrName);
				Element valueOf = _makeValueOf(doc);
				valueOf.setAttribute("select", "@" + attrName);
				attribute.appendChild(valueOf);
				frag.appendChild(attribute);
			}
		}
		return frag;
	}

	private Element _makeStylesheet(Document doc) {
		// Elements are created with plain qualified names, and the xsl prefix is bound by an
		// explicit xmlns:xsl attribute so that the serialised text declares it.
		Element stylesheet = doc.createElement("xsl:stylesheet");
		stylesheet.setAttribute(
			"xmlns:xsl", "http://www.w3.org/1999/XSL/Transform");
		stylesheet.setAttribute("version", "1.0");
		return stylesheet;
	}

	private Element _makeOutput(Document doc) {
		Element output = doc.createElement("xsl:output");
		output.setAttribute("method", "xml");
		output.setAttribute("indent", "yes");
		return output;
	}

	private Element _makeTemplate(Document doc) {
		return doc.createElement("xsl:template");
	}

	private Element _makeApplyTemplates(Document doc) {
		return doc.createElement("xsl:apply-templates");
	}

	private Element _makeValueOf(Document doc) {
		return doc.createElement("xsl:value-of");
	}

	private Element _makeAttribute(Document doc) {
		return doc.createElement("xsl:attribute");
	}
}
