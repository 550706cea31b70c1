package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;

/**
 * The rules of one target namespace: element rules and content rules by label, tag and att-list
 * patterns by role, and the labels the module exports as roots.
 */
public class CModule {

    private String targetNamespace_;
    private String baseURI_;
    private String fileURI_;
    private RDDocumentation documentation_;
    private Map elementRules_ = new LinkedHashMap();
    private Map contentRules_ = new LinkedHashMap();
    private Map tagPatterns_ = new LinkedHashMap();
    private Map attListPatterns_ = new LinkedHashMap();
    private List exportLabels_ = new ArrayList();

    public CModule(String targetNamespace) {
        targetNamespace_ = targetNamespace;
    }

    public String getTargetNamespace() {
        return targetNamespace_;
    }

    public String getBaseURI() {
        return baseURI_;
    }

    public void setBaseURI(String baseURI) {
        baseURI_ = baseURI;
    }

    public String getFileURI() {
        return fileURI_;
    }

    public void setFileURI(String fileURI) {
        fileURI_ = fileURI;
    }

    /**
     * Null: the module version of a RELAX Core module is not kept.
     */
    public String getModuleVersion() {
        return null;
    }

    /**
     * Null: the version of RELAX Core a module is written in is not kept.
     */
    public String getRelaxCoreVersion() {
        return null;
    }

    public RDDocumentation getDocumentation() {
        return documentation_;
    }

    public void setDocumentation(RDDocumentation documentation) {
        documentation_ = documentation;
    }

    /**
     * Several element rules may share a label; they are alternatives.
     */
    public void addElementRule(CElementRule rule) {
        _add(elementRules_, rule.getLabel(), rule);
    }

    public void addContentRule(CContentRule rule) {
        _add(contentRules_, rule.getLabel(), rule);
    }

    public void addTagPattern(CTagPattern pattern) {
        _add(tagPatterns_, pattern.getName(), pattern);
    }

    public void addAttListPattern(CAttListPattern pattern) {
        _add(attListPatterns_, pattern.getName(), pattern);
    }

    /**
     * Null when the label has no element rule.
     */
    public CElementRule[] getElementRules(String label) {
        List list = (List) elementRules_.get(label);
        if (list == null) {
            return null;
        }
        return (CElementRule[]) list.toArray(new CElementRule[list.size()]);
    }

    /**
     * Null when the label has no content rule.
     */
    public CContentRule[] getContentRules(String label) {
        List list = (List) contentRules_.get(label);
        if (list == null) {
            return null;
        }
        return (CContentRule[]) list.toArray(new CContentRule[list.size()]);
    }

    /**
     * Null when the role has no tag pattern.
     */
    public CTagPattern[] getTagPatterns(String role) {
        List list = (List) tagPatterns_.get(role);
        if (list == null) {
            return null;
        }
        return (CTagPattern[]) list.toArray(new CTagPattern[list.size()]);
    }

    /**
     * Null when the role has no att-list pattern.
     */
    public CAttListPattern[] getAttListPatterns(String role) {
        List list = (List) attListPatterns_.get(role);
        if (list == null) {
            return null;
        }
        return (CAttListPattern[]) list.toArray(new CAttListPattern[list.size()]);
    }

    /**
     * A label already exported is not added again.
     */
    public void addExportLabel(String label) {
        if (!exportLabels_.contains(label)) {
            exportLabels_.add(label);
        }
    }

    /**
     * In the order they were added.
     */
    public String[] getExportLabels() {
        return (String[]) exportLabels_.toArray(new String[exportLabels_.size()]);
    }

    /**
     * Empty: roles are not exported to other modules.
     */
    public String[] getExportRoles() {
        return new String[0];
    }

    /**
     * Empty: labels of other modules are referred to by namespace instead.
     */
    public String[] getImportLabels() {
        return new String[0];
    }

    /**
     * Empty: roles of other modules are referred to by namespace instead.
     */
    public String[] getImportRoles() {
        return new String[0];
    }

    public boolean isImportRole(String role) {
        return false;
    }

    private void _add(Map map, String key, Object value) {
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        list.add(value);
    }
}
