package org.qualeza.Relaxer.model.xml.relax;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.DrateZa.xml.UElement;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.datatype.Datatype;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttListPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoice;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoiceContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoiceElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElement;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmpty;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CGrammar;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixed;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNone;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CNoneElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequence;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceContentRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTypeElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICParticle;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESyntaxErrorException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a RELAX Core module, or a RELAX Namespace grammar and the RELAX Core modules it names,
 * into the cooked model (JIS TR X 0029 / ISO/IEC TR 22250-1):
 * <ul>
 * <li>elementRule becomes an element rule of its label (the role when no label is given) for the
 * tag of its role (the label when no role is given, or the tag embedded in it); its content is a
 * datatype (type and facets) or one hedge model;</li>
 * <li>hedgeRule becomes a content rule of its label;</li>
 * <li>tag becomes a tag pattern of its role (the tag name when no role is given), attPool an
 * att-list pattern, each with its attributes and its references to other roles;</li>
 * <li>the hedge models ref and hedgeRef become references to a label, element an element of a
 * datatype in place, and sequence, choice, mixed, empty and none their cooked kin; occurs is
 * kept;</li>
 * <li>interface/export labels are exported by the module; include takes the contents of another
 * module into this one, and div is read through.</li>
 * </ul>
 * The labels a lone module exports are the labels a document may start with. In a grammar, the
 * labels referred to by its topLevel are, and each namespace element with a moduleLocation
 * gives one module.
 */
public final class URelax {

    private static final String RELAX_CORE_NS = "http://www.xml.gr.jp/xmlns/relaxCore";
    private static final String RELAX_NAMESPACE_NS = "http://www.xml.gr.jp/xmlns/relaxNamespace";

    private RelaxerModel model_;
    private CModule module_;
    private int tagCount_ = 0;

    private URelax(RelaxerModel model, CModule module) {
        model_ = model;
        module_ = module;
    }

    /**
     * The document at url must be a RELAX Core module or a RELAX Namespace grammar; anything else,
     * and any error in its syntax, throws ESyntaxErrorException. baseURI becomes each module's
     * base URI. A document that cannot be read or is not well-formed throws IOException.
     */
    public static CRelax buildCModel(URL url, String baseURI, RelaxerModel model) throws IOException {
        Element root = _parse(url, model);
        CRelax cRelax = new CRelax();

        if (_is(root, RELAX_CORE_NS, "module")) {
            CModule module = _buildModule(root, url, baseURI, "", model);
            cRelax.addCModule(module);
            String[] labels = module.getExportLabels();
            for (int i = 0; i < labels.length; i++) {
                cRelax.addExportLabel(module.getTargetNamespace(), labels[i]);
            }
        } else if (_is(root, RELAX_NAMESPACE_NS, "grammar")) {
            CGrammar grammar = new CGrammar();
            grammar.setBase(root);
            cRelax.setGrammar(grammar);
            _buildGrammar(root, url, baseURI, model, cRelax);
        } else {
            throw new ESyntaxErrorException(url + ": neither a RELAX Core module nor a RELAX Namespace grammar");
        }
        return cRelax;
    }

    //-------------------------------------------------------------------------
    // grammar

    /**
     * A namespace whose language is not RELAX Core, or that names no module, is left out.
     */
    private static void _buildGrammar(Element grammar, URL url, String baseURI, RelaxerModel model, CRelax cRelax)
            throws IOException {
        Element[] children = _getChildren(grammar, RELAX_NAMESPACE_NS);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if ("topLevel".equals(name)) {
                _buildTopLevel(child, cRelax);
            } else if ("namespace".equals(name)) {
                String location = UElement.getAttributeAsString(child, "moduleLocation");
                String language = UElement.getAttributeAsString(child, "language");
                if (location != null && (language == null || RELAX_CORE_NS.equals(language))) {
                    URL moduleUrl = new URL(url, location);
                    Element root = _parse(moduleUrl, model);
                    if (!_is(root, RELAX_CORE_NS, "module")) {
                        throw new ESyntaxErrorException(moduleUrl + ": not a RELAX Core module");
                    }
                    String ns = UElement.getAttributeAsString(child, "name");
                    cRelax.addCModule(_buildModule(root, moduleUrl, baseURI, ns == null ? "" : ns, model));
                }
            } else if ("include".equals(name)) {
                URL included = new URL(url, _getRequiredAttribute(child, "grammarLocation"));
                Element root = _parse(included, model);
                if (!_is(root, RELAX_NAMESPACE_NS, "grammar")) {
                    throw new ESyntaxErrorException(included + ": not a RELAX Namespace grammar");
                }
                _buildGrammar(root, included, baseURI, model, cRelax);
            } else if (!"annotation".equals(name)) {
                throw new ESyntaxErrorException("unknown element in grammar: " + name);
            }
        }
    }

    /**
     * Every label referred to under topLevel, also through choices and sequences, is a start
     * label of the namespace the reference gives ("" when it gives none).
     */
    private static void _buildTopLevel(Element element, CRelax cRelax) {
        Element[] children = _getChildren(element, RELAX_NAMESPACE_NS);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            if ("ref".equals(child.getLocalName())) {
                String ns = UElement.getAttributeAsString(child, "namespace");
                cRelax.addExportLabel(ns == null ? "" : ns, _getRequiredAttribute(child, "label"));
            } else {
                _buildTopLevel(child, cRelax);
            }
        }
    }

    //-------------------------------------------------------------------------
    // module

    /**
     * The module's targetNamespace, or defaultNs when it gives none.
     */
    private static CModule _buildModule(Element root, URL url, String baseURI, String defaultNs, RelaxerModel model)
            throws IOException {
        String ns = UElement.getAttributeAsString(root, "targetNamespace");
        CModule module = new CModule(ns == null ? defaultNs : ns);
        module.setBaseURI(baseURI);
        module.setFileURI(url.toExternalForm());
        new URelax(model, module)._buildContents(root, url);
        return module;
    }

    private void _buildContents(Element parent, URL url) throws IOException {
        Element[] children = _getChildren(parent, RELAX_CORE_NS);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if ("elementRule".equals(name)) {
                _buildElementRule(child);
            } else if ("hedgeRule".equals(name)) {
                _buildHedgeRule(child);
            } else if ("tag".equals(name)) {
                _buildTag(child, UElement.getAttributeAsString(child, "role"));
            } else if ("attPool".equals(name)) {
                CAttListPattern pattern = new CAttListPattern(_getRequiredAttribute(child, "role"), module_);
                pattern.setBase(child);
                _buildPatternContents(pattern, child);
                module_.addAttListPattern(pattern);
            } else if ("interface".equals(name)) {
                _buildInterface(child);
            } else if ("include".equals(name)) {
                URL included = new URL(url, _getRequiredAttribute(child, "moduleLocation"));
                Element root = _parse(included, model_);
                if (!_is(root, RELAX_CORE_NS, "module")) {
                    throw new ESyntaxErrorException(included + ": not a RELAX Core module");
                }
                _buildContents(root, included);
            } else if ("div".equals(name)) {
                _buildContents(child, url);
            } else if (!"annotation".equals(name)) {
                throw new ESyntaxErrorException("unknown element in module: " + name);
            }
        }
    }

    /**
     * Exports of roles are not kept: the cooked model exports labels only.
     */
    private void _buildInterface(Element element) {
        Element[] children = _getChildren(element, RELAX_CORE_NS);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            if ("export".equals(child.getLocalName())) {
                String label = UElement.getAttributeAsString(child, "label");
                if (label != null) {
                    module_.addExportLabel(label);
                }
            } else if ("div".equals(child.getLocalName())) {
                _buildInterface(child);
            }
        }
    }

    //-------------------------------------------------------------------------
    // rules

    private void _buildElementRule(Element element) {
        String label = UElement.getAttributeAsString(element, "label");
        String role = UElement.getAttributeAsString(element, "role");
        Element tag = UElement.getOnlyElement(element, RELAX_CORE_NS, "tag");
        if (tag != null) {
            // The embedded tag gets a role that no tag of the module can have; the rule's label
            // defaults to the tag's name.
            role = "#" + (++tagCount_);
            _buildTag(tag, role);
            if (label == null) {
                label = UElement.getAttributeAsString(tag, "name");
            }
        }
        if (label == null) {
            label = role;
        }
        if (role == null) {
            role = label;
        }
        if (label == null) {
            throw new ESyntaxErrorException("elementRule without label and role");
        }

        CElementRule rule;
        String type = UElement.getAttributeAsString(element, "type");
        if (type != null) {
            XMLFacet[] facets = _makeFacets(element);
            CTypeElementRule typeRule = new CTypeElementRule(label, role, type, facets.length == 0 ? null : facets, module_);
            typeRule.getDatatype().setXmlElement(element);
            rule = typeRule;
        } else {
            rule = _makeElementRule(label, role, _getHedgeModel(element));
        }
        rule.setBase(element);
        module_.addElementRule(rule);
    }

    /**
     * The rule kind follows the hedge model: a reference (ref or hedgeRef) and an element in
     * place get their own rules, and so do sequence, choice, mixed, empty and none.
     */
    private CElementRule _makeElementRule(String label, String role, Element hedgeModel) {
        String name = hedgeModel.getLocalName();
        if ("ref".equals(name) || "hedgeRef".equals(name)) {
            return new CRefElementRule(label, role, _getRequiredAttribute(hedgeModel, "label"),
                UElement.getAttributeAsString(hedgeModel, "namespace"), UElement.getAttributeAsString(hedgeModel, "occurs"), module_);
        }
        ICParticle content = _buildHedgeModel(hedgeModel);
        if (content instanceof CElement) {
            return new CElementElementRule(label, role, (CElement)content, module_);
        } else if (content instanceof CSequence) {
            return new CSequenceElementRule(label, role, (CSequence)content, module_);
        } else if (content instanceof CChoice) {
            return new CChoiceElementRule(label, role, (CChoice)content, module_);
        } else if (content instanceof CMixed) {
            return new CMixedElementRule(label, role, (CMixed)content, module_);
        } else if (content instanceof CEmpty) {
            return new CEmptyElementRule(label, role, module_);
        } else {
            return new CNoneElementRule(label, role, module_);
        }
    }

    private void _buildHedgeRule(Element element) {
        String label = _getRequiredAttribute(element, "label");
        ICParticle content = _buildHedgeModel(_getHedgeModel(element));
        CContentRule rule;
        if (content instanceof CRefWithLabel) {
            rule = new CRefContentRule(label, (CRefWithLabel)content, module_);
        } else if (content instanceof CElement) {
            rule = new CElementContentRule(label, (CElement)content, module_);
        } else if (content instanceof CSequence) {
            rule = new CSequenceContentRule(label, (CSequence)content, module_);
        } else if (content instanceof CChoice) {
            rule = new CChoiceContentRule(label, (CChoice)content, module_);
        } else if (content instanceof CMixed) {
            rule = new CMixedContentRule(label, (CMixed)content, module_);
        } else if (content instanceof CEmpty) {
            rule = new CEmptyContentRule(label, module_);
        } else {
            rule = new CNoneContentRule(label, module_);
        }
        rule.setBase(element);
        module_.addContentRule(rule);
    }

    /**
     * The one hedge model of a rule: its element children other than tag and annotation, and
     * facets (which only a rule with a type has).
     */
    private Element _getHedgeModel(Element rule) {
        Element[] children = _getChildren(rule, RELAX_CORE_NS);
        Element hedgeModel = null;
        for (int i = 0; i < children.length; i++) {
            String name = children[i].getLocalName();
            if ("tag".equals(name) || "annotation".equals(name)) {
                continue;
            }
            if (hedgeModel != null) {
                throw new ESyntaxErrorException(rule.getLocalName() + " \"" + UElement.getAttributeAsString(rule, "label")
                    + "\" has more than one hedge model");
            }
            hedgeModel = children[i];
        }
        if (hedgeModel == null) {
            throw new ESyntaxErrorException(rule.getLocalName() + " \"" + UElement.getAttributeAsString(rule, "label")
                + "\" has no hedge model");
        }
        return hedgeModel;
    }

    /**
     * A hedge model, or a particle inside one.
     */
    private ICParticle _buildHedgeModel(Element element) {
        String name = element.getLocalName();
        String occurs = UElement.getAttributeAsString(element, "occurs");
        if ("ref".equals(name) || "hedgeRef".equals(name)) {
            CRefWithLabel ref = new CRefWithLabel(_getRequiredAttribute(element, "label"),
                UElement.getAttributeAsString(element, "namespace"), occurs);
            ref.setBase(element);
            return ref;
        } else if ("element".equals(name)) {
            String type = UElement.getAttributeAsString(element, "type");
            Datatype datatype = DatatypeFactory.getDatatype(type == null ? "string" : type);
            XMLFacet[] facets = _makeFacets(element);
            if (facets.length > 0) {
                datatype.addFacets(facets);
            }
            datatype.setXmlElement(element);
            CElement cElement = new CElement(_getRequiredAttribute(element, "name"), datatype, occurs);
            cElement.setBase(element);
            return cElement;
        } else if ("sequence".equals(name)) {
            CSequence sequence = new CSequence(occurs);
            Element[] children = _getParticles(element);
            for (int i = 0; i < children.length; i++) {
                sequence.addParticle(_buildHedgeModel(children[i]));
            }
            return sequence;
        } else if ("choice".equals(name)) {
            CChoice choice = new CChoice(occurs);
            Element[] children = _getParticles(element);
            for (int i = 0; i < children.length; i++) {
                choice.addParticle(_buildHedgeModel(children[i]));
            }
            return choice;
        } else if ("mixed".equals(name)) {
            CMixed mixed = new CMixed();
            Element[] children = _getParticles(element);
            for (int i = 0; i < children.length; i++) {
                mixed.addParticle(_buildHedgeModel(children[i]));
            }
            return mixed;
        } else if ("empty".equals(name)) {
            return new CEmpty();
        } else if ("none".equals(name)) {
            return new CNone();
        } else {
            throw new ESyntaxErrorException("unknown hedge model: " + name);
        }
    }

    private Element[] _getParticles(Element element) {
        Element[] children = _getChildren(element, RELAX_CORE_NS);
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            if (!"annotation".equals(children[i].getLocalName())) {
                list.add(children[i]);
            }
        }
        return (Element[])list.toArray(new Element[list.size()]);
    }

    //-------------------------------------------------------------------------
    // tags and attPools

    /**
     * A tag without a role plays the role of its name.
     */
    private void _buildTag(Element element, String role) {
        String name = _getRequiredAttribute(element, "name");
        CTagPattern pattern = new CTagPattern(role == null ? name : role, name, module_);
        pattern.setBase(element);
        _buildPatternContents(pattern, element);
        module_.addTagPattern(pattern);
    }

    /**
     * Attributes and references to the roles of other tags and attPools.
     */
    private void _buildPatternContents(CPattern pattern, Element element) {
        Element[] children = _getChildren(element, RELAX_CORE_NS);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if ("attribute".equals(name)) {
                pattern.addContent(_buildAttribute(child));
            } else if ("ref".equals(name)) {
                CRefWithPattern ref = new CRefWithPattern(_getRequiredAttribute(child, "role"),
                    UElement.getAttributeAsString(child, "namespace"));
                ref.setBase(child);
                pattern.addContent(ref);
            } else if (!"annotation".equals(name)) {
                throw new ESyntaxErrorException("unknown element in " + element.getLocalName() + ": " + name);
            }
        }
    }

    /**
     * The type is "string" when none is given, and the attribute is optional unless required is
     * "true".
     */
    private CAttribute _buildAttribute(Element element) {
        String type = UElement.getAttributeAsString(element, "type");
        Datatype datatype = DatatypeFactory.getDatatype(type == null ? "string" : type);
        XMLFacet[] facets = _makeFacets(element);
        if (facets.length > 0) {
            datatype.addFacets(facets);
        }
        datatype.setXmlElement(element);
        CAttribute attribute = new CAttribute(_getRequiredAttribute(element, "name"), datatype, module_);
        attribute.setRequired("true".equals(UElement.getAttributeAsString(element, "required")));
        attribute.setAnd(true);
        attribute.setBase(element);
        return attribute;
    }

    /**
     * The facets given as children with a value attribute, e.g. &lt;minInclusive value="1"/&gt;
     * or one &lt;enumeration value="..."/&gt; per allowed value.
     */
    private static XMLFacet[] _makeFacets(Element element) {
        Element[] children = _getChildren(element, RELAX_CORE_NS);
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            if (children[i].hasAttribute("value")) {
                list.add(new XMLFacet(children[i].getLocalName(), children[i].getAttribute("value")));
            }
        }
        return (XMLFacet[])list.toArray(new XMLFacet[list.size()]);
    }

    //-------------------------------------------------------------------------
    // DOM

    private static Element _parse(URL url, RelaxerModel model) throws IOException {
        return model.getXMLProcessor().parseDocument(url).getDocumentElement();
    }

    private static boolean _is(Element element, String ns, String localName) {
        return ns.equals(element.getNamespaceURI()) && localName.equals(element.getLocalName());
    }

    /**
     * The element children in the namespace; elements of other namespaces are annotations and
     * are passed over.
     */
    private static Element[] _getChildren(Element parent, String ns) {
        List list = new ArrayList();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ns.equals(node.getNamespaceURI())) {
                list.add(node);
            }
        }
        return (Element[])list.toArray(new Element[list.size()]);
    }

    private static String _getRequiredAttribute(Element element, String name) {
        String value = UElement.getAttributeAsString(element, name);
        if (value == null) {
            throw new ESyntaxErrorException(element.getLocalName() + " without " + name);
        }
        return value;
    }
}
