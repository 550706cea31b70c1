package org.qualeza.Relaxer.model.xml.relax.cooked;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cooked model of a whole grammar: its modules, one per target namespace, the grammar they
 * belong to when there is one, and the labels a document may start with.
 */
public class CRelax {

    private CGrammar grammar_;
    private List modules_ = new ArrayList();
    private Map exportLabels_ = new LinkedHashMap();

    public CRelax() {
    }

    /**
     * Null when the modules were not given together as one grammar.
     */
    public CGrammar getGrammar() {
        return grammar_;
    }

    public void setGrammar(CGrammar grammar) {
        grammar_ = grammar;
    }

    public void addCModule(CModule module) {
        modules_.add(module);
    }

    /**
     * In the order they were added.
     */
    public CModule[] getModules() {
        return (CModule[]) modules_.toArray(new CModule[modules_.size()]);
    }

    /**
     * A label given twice for one namespace is kept once.
     */
    public void addExportLabel(String namespace, String label) {
        Set labels = (Set) exportLabels_.get(namespace);
        if (labels == null) {
            labels = new LinkedHashSet();
            exportLabels_.put(namespace, labels);
        }
        labels.add(label);
    }

    /**
     * The start labels: a Map from target namespace to the Set of labels a document of that
     * namespace may start with. The live map is returned.
     */
    public Map getExportLabels() {
        return exportLabels_;
    }
}
