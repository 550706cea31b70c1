/*
 * Builds the expanded model from a cooked CRelax in a fixed order: an optional EGrammar, one
 * EModule per cooked module keyed by target namespace, then per-module resolution of external
 * references, then a single optimization pass across all modules, and finally the export labels.
 * It also serves cross-module lookups, turning an external reference into an element or content
 * reference, or into a conflict choice when a label matches several rules.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import com.DrateZa.util.ArrayMap;

import java.util.Map;

import org.qualeza.Relaxer.model.xml.relax.cooked.CGrammar;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.vocabulary.relaxerdoc_1_0.RDDocumentation;

public class ERelax implements IEOccurs {
    private EGrammar        grammar_ = null;
    private ArrayMap        modules_ = new ArrayMap();
    private Map             exportLabels_;

    /**
     * Resolution runs in its own loop, after every module is in modules_, so any namespace lookup
     * through getModule made during resolution can see all modules.
     */
    public ERelax(CRelax relax) {
        CGrammar grammar = relax.getGrammar();
        if (grammar != null) {
            grammar_ = new EGrammar(grammar);
        }
        CModule[] modules = relax.getModules();
        for (int i=0;i< modules.length;i++) {
            EModule emod = new EModule(modules[i]);
            emod.setModel(this);
            modules_.put(emod.getTargetNamespace(),emod);
        }
        int size = modules_.size();

        for (int i=0;i<size;i++) {
            EModule module = (EModule)(modules_.get(i));
            module.resolveExternalRefs();
            module.resolveExternalRoleRefs();
        }
        _optimize();
        exportLabels_ = relax.getExportLabels();
    }

    /**
     * Every module registers with one shared OptimizerController before controller.optimize runs
     * once for all of them.
     */
    private void _optimize() {
        OptimizerController controller = new OptimizerController();
        int size = modules_.size();
        for (int i=0;i<size;i++) {
            EModule module = (EModule)(modules_.get(i));
            module.setup(controller);
        }
        controller.optimize();
    }

    public EModule[] getModules() {
        int size = modules_.size();
        EModule[] modules = new EModule[size];
        for (int i=0;i<size;i++)
            modules[i] = (EModule)(modules_.get(i));
        return modules;
    }

    public EModule getModule(String namespace) {
        return (EModule)(modules_.get(namespace));
    }

    /**
     * Element labels are tried before content labels; an unknown namespace, or a label that
     * matches neither, throws ESyntaxErrorException.
     */
    public ENode resolveExternalRef(EExternalRefNode external) {
        String namespace = external.getNamespace();
        String label     = external.getLabel();
        EModule   module = getModule(namespace);
        if (module == null) throw new ESyntaxErrorException("no namespace : "+namespace);
        EElementNode[] erules = module.resolveElementLabel(label);
        if (erules != null) {
            return _resolveExternalRef(external,erules);
        }
        EContentNode[] crules = module.resolveContentLabel(label);
        if (crules != null) {
            return _resolveExternalRef(external,crules);
        }
        throw new ESyntaxErrorException("no rule '"+label+"' in "+namespace);
    }

    /**
     * One match binds and returns the given node, keeping its occurs. Several matches build a
     * conflict EChoiceNode carrying the original occurs, with one OCCURS_ONE reference per rule:
     * three rules under OCCURS_ZEROMORE give choice(ZEROMORE) of three ONE refs. An empty array
     * yields an empty choice.
     */
    private ENode _resolveExternalRef(EExternalRefNode parent,EElementNode[] eRules) {
        String namespace = parent.getNamespace();
        String label     = parent.getLabel();
        int    occurs    = parent.getOccurs();
        if (eRules.length == 1) {
             parent.setElementNode(eRules[0]);
             return parent;
        }
        else {
            EChoiceNode choice = new EChoiceNode(occurs);
            choice.setConflict(true);
            for (int i=0;i<eRules.length;i++) {
                EExternalRefNode   ext = new EExternalRefNode(namespace,label,OCCURS_ONE);
                ext.setElementNode(eRules[i]);
                choice.addChild(ext);
            }
            return choice;
        }
    }

    /**
     * Same as the element case, except that a single match produces a new EExternalContentRefNode
     * with the original occurs instead of reusing the given node.
     */
    private ENode _resolveExternalRef(EExternalRefNode parent,EContentNode[] cRules) {
        String namespace = parent.getNamespace();
        String label     = parent.getLabel();
        int    occurs    = parent.getOccurs();
        if (cRules.length == 1) {
             EExternalContentRefNode ext = new EExternalContentRefNode(namespace,label,occurs);
             ext.setContentNode(cRules[0]);
             return ext;
        }
        else {
            EChoiceNode choice = new EChoiceNode(occurs);
            choice.setConflict(true);
            for (int i=0;i<cRules.length;i++) {
                EExternalContentRefNode   ext = new EExternalContentRefNode(namespace,label,OCCURS_ONE);
                ext.setContentNode(cRules[i]);
                choice.addChild(ext);
            }
            return choice;
        }
    }

    /**
     * Fails on an unknown namespace; otherwise returns whatever that module resolves for the role.
     */
    public ENode[] resolveExternalRoleRef(EExternalRoleRefNode external) {
        String namespace = external.getNamespace();
        String role      = external.getRole();
        EModule   module = getModule(namespace);
        if (module == null) throw new ESyntaxErrorException("no namespace : "+namespace);
        return module.resolveAttListRole(external.getRole());
    }

    public Map getExportLabels() {
        return exportLabels_;
    }

    /**
     * Returns null when the relax has no grammar.
     */
    public RDDocumentation getDocumentation() {
        if (grammar_ == null) return null;
        return grammar_.getDocumentation();
    }
}
