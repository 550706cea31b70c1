package org.qualeza.Relaxer.model.xml.relax.expanded;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.xml.datatype.DEmptyString;
import org.qualeza.Relaxer.model.xml.datatype.DString;
import org.qualeza.Relaxer.model.xml.datatype.DValue;
import org.qualeza.Relaxer.model.xml.datatype.DatatypeFactory;

/**
 * Optimizer of one rule of a module, run as a thread of its own and driven by
 * OptimizerController one phase at a time. The rules it works on are its rule and the rules it
 * makes from it; only this thread changes them, their children under the rule's write lock.
 * Other element and content rules are only read, under their read locks, except their "cyclic"
 * property (set in cyclicResolve, a phase that is over by then), which is read without a lock.
 * Attribute rules are never changed and are read without a lock. No rule lock is held while
 * another rule lock is taken; the module is changed under its monitor, which is also taken under
 * a rule's write lock when a rule is made, but never the other way round. Attribute rules have
 * nothing to optimize, so their threads only take part in the phases.
 *
 * <ul>
 * <li>setup (called by the controller before every phase, one thread after another): notes
 * whether the rule is a root and plans the unique names.</li>
 * <li>prepare: brings the rule into the form the generators read. A sequence that occurs once
 * in sequence is spliced into its parent; any other sequence becomes a reference to a new
 * content rule, unless its single item can take the occurrence itself. A choice that occurs once
 * inside a choice, and every choice inside a mixed node, gives its alternatives to the outer
 * node. An attribute reference in sequence that occurs once or optionally becomes an attribute
 * slot. An element or attribute slot inside a choice, mixed or interleave node becomes a
 * reference to a new element or attribute rule. An element whose only content besides
 * attributes is a data, a value, a choice of values or an empty mixed node takes its datatype
 * from it, and an element with no content at all gets the emptyString datatype.</li>
 * <li>noneResolve: references in sequence to none rules make the rule none when they are
 * required and are dropped when they are optional; none alternatives are dropped from choices
 * and mixed nodes, and a choice left without alternatives counts like such a reference with the
 * choice's occurrence.</li>
 * <li>cyclicResolve: marks (property "cyclic") a content rule that reaches itself through
 * references that occur once, so it is never inlined.</li>
 * <li>optimize: a reference in sequence to an element rule with no content but a datatype
 * becomes an element slot, and a reference that occurs once to a content rule that is not
 * cyclic is replaced by copies of its content; a reference to an empty content rule is
 * dropped.</li>
 * <li>naming: a rule whose unique name an earlier made rule of the module already has gets a
 * number appended, e.g. the second "item" becomes "item2".</li>
 * </ul>
 * Every change in noneResolve and optimize asks the controller for another round.
 */
public class OptimizerThread1 extends Thread implements IOptimizerThread {
    private static final int    IDLE            = 0;
    private static final int    PREPARE         = 1;
    private static final int    CYCLIC_RESOLVE  = 2;
    private static final int    NONE_RESOLVE    = 3;
    private static final int    OPTIMIZE        = 4;
    private static final int    NAMING          = 5;

    // Where a node stands: in sequence (in a rule or a sequence), or inside a choice, mixed or
    // interleave node.
    private static final int    IN_SEQUENCE     = 0;
    private static final int    IN_CHOICE       = 1;
    private static final int    IN_MIXED        = 2;
    private static final int    IN_INTERLEAVE   = 3;

    private static final String CYCLIC          = "cyclic";
    private static final String NAMES           = "optimizer.names";
    private static final String ORDER           = "optimizer.order";

    private ERuleNode           rule_;
    private EModule             module_;
    private OptimizerController controller_     = null;
    private List                rules_          = new ArrayList();
    private int                 phase_          = IDLE;
    private SyncCounter         counter_        = null;
    private int                 newRuleNo_      = 0;
    private boolean             isRoot_         = false;
    private List                newNames_       = new ArrayList();
    private boolean             changed_        = false;

    public OptimizerThread1(OptimizerThreadGroup group, ERuleNode rule, EModule module) {
        super(group, "optimizer " + rule.getLabel());
        rule_   = rule;
        module_ = module;
        if ((rule instanceof EElementNode) || (rule instanceof EContentNode)) {
            rules_.add(rule);
        }
        setDaemon(true);
    }

    public void setController(OptimizerController controller) {
        controller_ = controller;
    }

    /**
     * Runs on the controller's thread while every optimizer thread waits, so it may read the
     * whole module.
     */
    public void setup() {
        synchronized (module_) {
            isRoot_ = Arrays.asList(module_.getRootRules()).contains(rule_);
        }
        _planNames();
    }

    public void prepare(SyncCounter counter)       { _order(PREPARE, counter); }
    public void cyclicResolve(SyncCounter counter) { _order(CYCLIC_RESOLVE, counter); }
    public void noneResolve(SyncCounter counter)   { _order(NONE_RESOLVE, counter); }
    public void optimize(SyncCounter counter)      { _order(OPTIMIZE, counter); }
    public void naming(SyncCounter counter)        { _order(NAMING, counter); }

    private synchronized void _order(int phase, SyncCounter counter) {
        phase_   = phase;
        counter_ = counter;
        notifyAll();
    }

    /**
     * Waits for each phase in turn and checks in with its counter when done, also when the phase
     * fails: then it passes the failure to the counter, whose sync throws it, and ends. The thread
     * ends after naming too.
     */
    public void run() {
        int phase;
        do {
            SyncCounter counter;
            synchronized (this) {
                try {
                    while (phase_ == IDLE) wait();
                } catch (InterruptedException e) {
                    throw new RelaxerErrorException(e);
                }
                phase    = phase_;
                counter  = counter_;
                phase_   = IDLE;
                counter_ = null;
            }
            try {
                _run(phase);
            } catch (RuntimeException | Error e) {
                counter.fail(e);
                return;
            } finally {
                counter.done();
            }
        } while (phase != NAMING);
    }

    /**
     * Rules made during a phase join the list and are worked on in the same phase.
     */
    private void _run(int phase) {
        for (int i = 0; i < rules_.size(); i++) {
            ERuleNode rule = (ERuleNode)rules_.get(i);
            switch (phase) {
            case PREPARE:        _prepare(rule);       break;
            case CYCLIC_RESOLVE: _cyclicResolve(rule); break;
            case NONE_RESOLVE:   _noneResolve(rule);   break;
            case OPTIMIZE:       _optimize(rule);      break;
            case NAMING:         _naming(rule, i);     break;
            default:             throw new RelaxerErrorException();
            }
        }
    }

    //------------------------------------------------------------------
    // prepare

    private void _prepare(ERuleNode rule) {
        _lockWrite(rule);
        try {
            _replaceChildren(rule, Arrays.asList(rule.getChildren()));
        } finally {
            _unlockWrite(rule);
        }
    }

    /**
     * Normalizes the new children and sets them on the rule; the caller holds its write lock.
     */
    private void _replaceChildren(ERuleNode rule, List children) {
        List list = new ArrayList();
        _normalize(children, IN_SEQUENCE, list);
        if (rule instanceof EElementNode) {
            _adjustElement((EElementNode)rule, list);
        }
        boolean immutable = rule.isImmutable();
        rule.setImmutable(false);
        rule.clear();
        rule.addChildren(list);
        rule.setImmutable(immutable);
    }

    private void _normalize(List nodes, int place, List out) {
        for (int i = 0; i < nodes.size(); i++) {
            _normalize((ENode)nodes.get(i), place, out);
        }
    }

    private List _normalizeChildren(ENode node, int place) {
        List list = new ArrayList();
        _normalize(Arrays.asList(node.getChildren()), place, list);
        return list;
    }

    private void _normalize(ENode node, int place, List out) {
        if (node instanceof ESequenceNode) {
            int occurs = ((ESequenceNode)node).getOccurs();
            List list = _normalizeChildren(node, IN_SEQUENCE);
            if (list.size() == 0) return;
            if (occurs == OCCURS_ONE && place == IN_SEQUENCE) {
                out.addAll(list);
                return;
            }
            if (list.size() == 1) {
                ENode single = _withOccurs((ENode)list.get(0), occurs);
                if (single != null) {
                    _normalize(single, place, out);
                    return;
                }
            }
            out.add(_makeContentRule(list, occurs));
        } else if (node instanceof EChoiceNode) {
            EChoiceNode choice = (EChoiceNode)node;
            List list = _normalizeChildren(node, IN_CHOICE);
            if (list.size() == 0) return;
            if (place == IN_MIXED || (place == IN_CHOICE && choice.getOccurs() == OCCURS_ONE)) {
                out.addAll(list);
                return;
            }
            if (list.size() == 1) {
                ENode single = _withOccurs((ENode)list.get(0), choice.getOccurs());
                if (single != null) {
                    _normalize(single, place, out);
                    return;
                }
            }
            choice.clear();
            choice.addChildren(list);
            out.add(choice);
        } else if (node instanceof EMixedNode) {
            List list = _normalizeChildren(node, IN_MIXED);
            node.clear();
            node.addChildren(list);
            out.add(node);
        } else if (node instanceof EInterleaveNode) {
            List list = _normalizeChildren(node, IN_INTERLEAVE);
            if (list.size() == 0) return;
            node.clear();
            node.addChildren(list);
            out.add(node);
        } else if (node instanceof EAttributeRefNode) {
            EAttributeRefNode ref = (EAttributeRefNode)node;
            EAttributeNode attribute = ref.getAttributeNode();
            int occurs = ref.getOccurs();
            if (place == IN_SEQUENCE && (occurs == OCCURS_ONE || occurs == OCCURS_ZEROONE)
                    && !attribute.isNameClass()) {
                out.add(_makeAttributeSlot(attribute, occurs == OCCURS_ONE));
            } else {
                out.add(node);
            }
        } else if (node instanceof EElementSlot && place != IN_SEQUENCE) {
            out.add(_makeElementRule((EElementSlot)node));
        } else if (node instanceof EAttributeSlot && place != IN_SEQUENCE) {
            out.add(_makeAttributeRule((EAttributeSlot)node));
        } else {
            out.add(node);
        }
    }

    /**
     * The node standing for itself repeated by occurs (as "(x?)+" is "x*"), or null when that
     * cannot be written on the node itself.
     */
    private ENode _withOccurs(ENode node, int occurs) {
        if (occurs == OCCURS_ONE) return node;
        if (node instanceof EElementRefNode) {
            EElementRefNode ref = (EElementRefNode)node;
            ref.setOccurs(UERule.unifyOccurs(ref.getOccurs(), occurs));
            return ref;
        }
        if (node instanceof EContentRefNode) {
            EContentRefNode ref = (EContentRefNode)node;
            ref.setOccurs(UERule.unifyOccurs(ref.getOccurs(), occurs));
            return ref;
        }
        if (node instanceof EExternalRefNode) {
            EExternalRefNode ref = (EExternalRefNode)node;
            ref.setOccurs(UERule.unifyOccurs(ref.getOccurs(), occurs));
            return ref;
        }
        if (node instanceof EChoiceNode) {
            EChoiceNode choice = (EChoiceNode)node;
            choice.setOccurs(UERule.unifyOccurs(choice.getOccurs(), occurs));
            return choice;
        }
        if (node instanceof EAttributeRefNode) {
            EAttributeRefNode ref = (EAttributeRefNode)node;
            return new EAttributeRefNode(ref.getAttributeNode(),
                                         UERule.unifyOccurs(ref.getOccurs(), occurs));
        }
        if (node instanceof EAttributeSlot && occurs == OCCURS_ZEROONE) {
            ((EAttributeSlot)node).setRequired(false);
            return node;
        }
        return null;
    }

    private EAttributeSlot _makeAttributeSlot(EAttributeNode attribute, boolean isRequired) {
        EAttributeSlot slot = new EAttributeSlot(attribute.getAttrName(), attribute.getDatatype());
        slot.setRequired(isRequired);
        slot.setNamespace(attribute.getNamespace());
        if (attribute.getDatatype() instanceof DValue) {
            slot.setEnumerations(((DValue)attribute.getDatatype()).getValues());
        }
        slot.setAppinfo(attribute.getAppinfo());
        slot.setBase(attribute.getBase());
        slot.setDocumentation(attribute.getDocumentation());
        slot.setModule(attribute.getModule());
        return slot;
    }

    /**
     * The new rule's children are already normalized, as they stand in sequence in it.
     */
    private ENode _makeContentRule(List children, int occurs) {
        EContentNode content = new EContentNode(_newLabel("Sequence"));
        content.setModule(module_);
        content.setProperty(ORDER, _newOrder());
        content.addChildren(children);
        synchronized (module_) {
            module_.addOptimizedContentRule(content);
            module_.setProperty(NAMES, null);
            if (isRoot_) module_.activateOptimizedContentRule(content);
        }
        rules_.add(content);
        return new EContentRefNode(content, occurs);
    }

    private ENode _makeElementRule(EElementSlot slot) {
        EElementNode element = new EElementNode(slot.getElementName(), _newLabel("Element"));
        element.setDatatype(slot.getDatatype());
        element.setAppinfo(slot.getAppinfo());
        element.setBase(slot.getBase());
        element.setDocumentation(slot.getDocumentation());
        element.setModule(module_);
        element.setProperty(ORDER, _newOrder());
        element.setImmutable(true);
        synchronized (module_) {
            module_.addOptimizedElementRule(element);
            module_.setProperty(NAMES, null);
            if (isRoot_) module_.activateOptimizedElementRule(element);
        }
        rules_.add(element);
        return new EElementRefNode(element, slot.getOccurs());
    }

    private ENode _makeAttributeRule(EAttributeSlot slot) {
        EAttributeNode attribute = new EAttributeNode(
            slot.getAttrName(), slot.getNamespace(), _newLabel("Attribute"), slot.getDatatype());
        attribute.setAppinfo(slot.getAppinfo());
        attribute.setBase(slot.getBase());
        attribute.setDocumentation(slot.getDocumentation());
        attribute.setModule(slot.getModule());
        attribute.setImmutable(true);
        synchronized (module_) {
            module_.addOptimizedAttributeRule(attribute);
        }
        return new EAttributeRefNode(attribute, slot.isRequired() ? OCCURS_ONE : OCCURS_ZEROONE);
    }

    /**
     * The unique name of this thread's rule, the kind and a number, e.g. "bookSequence2".
     */
    private String _newLabel(String kind) {
        return rule_.getUniqueName() + kind + (++newRuleNo_);
    }

    /**
     * The naming order of the rule just labeled: after the module's own rules, by the id of this
     * thread's rule and then by its number, so that it does not hang on the threads' timing.
     */
    private Long _newOrder() {
        return Long.valueOf((1L << 62) + (Long.parseLong(rule_.getId()) << 24) + newRuleNo_);
    }

    /**
     * A rule's naming order: its id for a rule of the module's own, see _newOrder for a made one.
     */
    private static long _order(ERuleNode rule) {
        Long order = (Long)rule.getProperty(ORDER);
        return order != null ? order.longValue() : Long.parseLong(rule.getId());
    }

    /**
     * Text-only content turns into the element's datatype.
     */
    private void _adjustElement(EElementNode element, List list) {
        List content = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Object node = list.get(i);
            if (!(node instanceof EAttributeSlot) && !(node instanceof EAttributeRefNode)
                    && !(node instanceof EAnyOtherAttributeNode)) {
                content.add(node);
            }
        }
        if (element.getDatatype() != null) return;
        if (content.size() == 1) {
            IXMLDatatype datatype = _getTextDatatype((ENode)content.get(0));
            if (datatype != null) {
                element.setDatatype(datatype);
                list.remove(content.get(0));
            }
        } else if (content.size() == 0) {
            element.setDatatype(new DEmptyString());
        }
    }

    private IXMLDatatype _getTextDatatype(ENode node) {
        if (node instanceof EDataSlot) {
            return ((EDataSlot)node).getDatatype();
        }
        if (node instanceof EValueSlot) {
            EValueSlot value = (EValueSlot)node;
            return new DValue(DatatypeFactory.getDatatype(value.getType()),
                              new String[] { value.getText() });
        }
        if (node instanceof EMixedNode && node.getSize() == 0) {
            return new DString();
        }
        if (node instanceof EChoiceNode && ((EChoiceNode)node).getOccurs() == OCCURS_ONE) {
            ENode[] children = node.getChildren();
            String type = null;
            String[] values = new String[children.length];
            for (int i = 0; i < children.length; i++) {
                if (!(children[i] instanceof EValueSlot)) return null;
                EValueSlot value = (EValueSlot)children[i];
                if (type != null && !type.equals(value.getType())) return null;
                type      = value.getType();
                values[i] = value.getText();
            }
            if (type == null) return null;
            return new DValue(DatatypeFactory.getDatatype(type), values);
        }
        return null;
    }

    //------------------------------------------------------------------
    // noneResolve

    private void _noneResolve(ERuleNode rule) {
        if (rule.isNone()) return;
        Set noneRules = new HashSet();
        _collectNoneRules(rule, noneRules);
        _lockWrite(rule);
        try {
            changed_ = false;
            List list = new ArrayList();
            if (_filterNone(rule.getChildren(), noneRules, list)) {
                rule.setNone(true);
                changed_ = true;
            } else if (changed_) {
                _replaceChildren(rule, list);
            }
        } finally {
            _unlockWrite(rule);
        }
        if (changed_) controller_.needRetry();
    }

    /**
     * Reads, each under its read lock, whether the rules referred to are none.
     */
    private void _collectNoneRules(ENode node, Set noneRules) {
        ENode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            ERuleNode target = _getTarget(children[i]);
            if (target != null) {
                _lockRead(target);
                try {
                    if (target.isNone()) noneRules.add(target);
                } finally {
                    _unlockRead(target);
                }
            } else {
                _collectNoneRules(children[i], noneRules);
            }
        }
    }

    private ERuleNode _getTarget(ENode node) {
        if (node instanceof EElementRefNode)         return ((EElementRefNode)node).getElementNode();
        if (node instanceof EContentRefNode)         return ((EContentRefNode)node).getContentNode();
        if (node instanceof EExternalRefNode)        return ((EExternalRefNode)node).getElementNode();
        if (node instanceof EExternalContentRefNode) return ((EExternalContentRefNode)node).getContentNode();
        return null;
    }

    /**
     * Puts the nodes that stay into out and tells whether a required node is none.
     */
    private boolean _filterNone(ENode[] nodes, Set noneRules, List out) {
        boolean none = false;
        for (int i = 0; i < nodes.length; i++) {
            ENode node = nodes[i];
            int occurs = _getNoneOccurs(node, noneRules);
            if (occurs == 0) {
                out.add(node);
            } else {
                changed_ = true;
                if (occurs == OCCURS_ONE || occurs == OCCURS_ONEMORE) none = true;
            }
        }
        return none;
    }

    /**
     * The occurrence of a node that can match nothing, or 0 for a node that can. Choice, mixed
     * and interleave nodes lose their none children on the way.
     */
    private int _getNoneOccurs(ENode node, Set noneRules) {
        if (node instanceof ENoneNode) return OCCURS_ONE;
        ERuleNode target = _getTarget(node);
        if (target != null) {
            if (!noneRules.contains(target)) return 0;
            return _getOccurs(node);
        }
        if (node instanceof EElementSlot) {
            EElementSlot slot = (EElementSlot)node;
            return "none".equals(slot.getDatatype().getName()) ? slot.getOccurs() : 0;
        }
        if (node instanceof EAttributeSlot) {
            EAttributeSlot slot = (EAttributeSlot)node;
            if (!"none".equals(slot.getDatatype().getName())) return 0;
            return slot.isRequired() ? OCCURS_ONE : OCCURS_ZEROONE;
        }
        if (node instanceof EChoiceNode) {
            ENode[] children = node.getChildren();
            List list = new ArrayList();
            for (int i = 0; i < children.length; i++) {
                if (_getNoneOccurs(children[i], noneRules) == 0) list.add(children[i]);
                else changed_ = true;
            }
            if (list.size() == 0) return ((EChoiceNode)node).getOccurs();
            node.clear();
            node.addChildren(list);
            return 0;
        }
        if (node instanceof EMixedNode) {
            ENode[] children = node.getChildren();
            List list = new ArrayList();
            for (int i = 0; i < children.length; i++) {
                if (_getNoneOccurs(children[i], noneRules) == 0) list.add(children[i]);
                else changed_ = true;
            }
            node.clear();
            node.addChildren(list);
            return 0;
        }
        if (node instanceof EInterleaveNode) {
            List list = new ArrayList();
            boolean none = _filterNone(node.getChildren(), noneRules, list);
            node.clear();
            node.addChildren(list);
            return none ? ((EInterleaveNode)node).getOccurs() : 0;
        }
        return 0;
    }

    private int _getOccurs(ENode ref) {
        if (ref instanceof EElementRefNode)  return ((EElementRefNode)ref).getOccurs();
        if (ref instanceof EContentRefNode)  return ((EContentRefNode)ref).getOccurs();
        if (ref instanceof EExternalRefNode) return ((EExternalRefNode)ref).getOccurs();
        return ((EExternalContentRefNode)ref).getOccurs();
    }

    //------------------------------------------------------------------
    // cyclicResolve

    private void _cyclicResolve(ERuleNode rule) {
        if (!(rule instanceof EContentNode)) return;
        boolean cyclic = _reaches((EContentNode)rule, (EContentNode)rule, new HashSet());
        rule.setProperty(CYCLIC, Boolean.valueOf(cyclic));
    }

    /**
     * Whether target is reached from node through content references that occur once, standing
     * in sequence.
     */
    private boolean _reaches(EContentNode node, EContentNode target, Set visited) {
        ENode[] children;
        _lockRead(node);
        try {
            children = node.getChildren();
        } finally {
            _unlockRead(node);
        }
        for (int i = 0; i < children.length; i++) {
            if (!(children[i] instanceof EContentRefNode)) continue;
            EContentRefNode ref = (EContentRefNode)children[i];
            if (ref.getOccurs() != OCCURS_ONE) continue;
            EContentNode next = ref.getContentNode();
            if (next == target) return true;
            if (visited.add(next) && _reaches(next, target, visited)) return true;
        }
        return false;
    }

    //------------------------------------------------------------------
    // optimize

    private void _optimize(ERuleNode rule) {
        ENode[] children = rule.getChildren();
        List list = new ArrayList();
        boolean changed = false;
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EElementRefNode) {
                EElementRefNode ref = (EElementRefNode)child;
                ENode slot = _makeElementSlot(ref.getElementNode(), ref.getOccurs());
                if (slot != null) {
                    list.add(slot);
                    changed = true;
                    continue;
                }
            } else if (child instanceof EContentRefNode) {
                EContentRefNode ref = (EContentRefNode)child;
                ENode[] copies = _copyContent(ref.getContentNode(), ref.getOccurs(), rule);
                if (copies != null) {
                    list.addAll(Arrays.asList(copies));
                    changed = true;
                    continue;
                }
            }
            list.add(child);
        }
        if (!changed) return;
        _lockWrite(rule);
        try {
            _replaceChildren(rule, list);
        } finally {
            _unlockWrite(rule);
        }
        controller_.needRetry();
    }

    /**
     * An element slot for an element rule that has a datatype (other than emptyString) and no
     * content, or null.
     */
    private ENode _makeElementSlot(EElementNode element, int occurs) {
        _lockRead(element);
        try {
            IXMLDatatype datatype = element.getDatatype();
            if (element.isNone() || element.getSize() > 0 || datatype == null
                    || "emptyString".equals(datatype.getName())) {
                return null;
            }
            EElementSlot slot = new EElementSlot(element.getElementName(), datatype, occurs);
            slot.setAppinfo(element.getAppinfo());
            slot.setBase(element.getBase());
            slot.setDocumentation(element.getDocumentation());
            slot.setModule(element.getModule());
            return slot;
        } finally {
            _unlockRead(element);
        }
    }

    /**
     * Copies of the content of a rule that is neither the rule itself, cyclic nor none, to stand
     * for a reference with that occurrence: any content for a reference that occurs once, and
     * empty content (nothing to copy) for any reference. Null otherwise.
     */
    private ENode[] _copyContent(EContentNode content, int occurs, ERuleNode rule) {
        if (content == rule || !Boolean.FALSE.equals(content.getProperty(CYCLIC))) return null;
        _lockRead(content);
        try {
            ENode[] children = content.getChildren();
            if (content.isNone() || !_isCopyable(children)) return null;
            if (occurs != OCCURS_ONE && children.length > 0) return null;
            ETempNode temp = new ETempNode();
            temp.addChildrenDeep(children);
            return temp.getChildren();
        } finally {
            _unlockRead(content);
        }
    }

    /**
     * The node kinds that ENode.addChildrenDeep can copy.
     */
    private boolean _isCopyable(ENode[] nodes) {
        for (int i = 0; i < nodes.length; i++) {
            ENode node = nodes[i];
            if (node instanceof EChoiceNode) {
                if (!_isCopyable(node.getChildren())) return false;
            } else if (!(node instanceof ESlotNode || node instanceof EValueSlot
                         || node instanceof ENoneNode || node instanceof EElementRefNode
                         || node instanceof EContentRefNode || node instanceof EAttributeRefNode
                         || node instanceof EExternalRefNode
                         || node instanceof EExternalContentRefNode
                         || node instanceof EAnyOtherElementNode
                         || node instanceof EAnyOtherAttributeNode)) {
                return false;
            }
        }
        return true;
    }

    //------------------------------------------------------------------
    // naming

    /**
     * For each of this thread's rules, the name it takes: its unique name with a number when
     * rules of the module before it (see _order) have the same one, or null to keep it. The
     * names of the module's rules are collected once and kept as a module property until a rule
     * is added or the names are given.
     */
    private void _planNames() {
        newNames_.clear();
        if (rules_.size() == 0) return;
        Map names;
        synchronized (module_) {
            names = (Map)module_.getProperty(NAMES);
            if (names == null) {
                names = _collectNames();
                module_.setProperty(NAMES, names);
            }
        }
        for (int i = 0; i < rules_.size(); i++) {
            ERuleNode rule = (ERuleNode)rules_.get(i);
            List ids = (List)names.get(rule.getUniqueName());
            long order = _order(rule);
            int before = 0;
            for (int j = 0; ids != null && j < ids.size(); j++) {
                if (((Long)ids.get(j)).longValue() < order) before++;
            }
            newNames_.add(before == 0 ? null : rule.getUniqueName() + (before + 1));
        }
    }

    /**
     * The naming orders of the module's element and content rules by unique name.
     */
    private Map _collectNames() {
        List rules = new ArrayList();
        rules.addAll(Arrays.asList(module_.getElementRules()));
        rules.addAll(Arrays.asList(module_.getContentRules()));
        Map names = new HashMap();
        for (int i = 0; i < rules.size(); i++) {
            ERuleNode rule = (ERuleNode)rules.get(i);
            List ids = (List)names.get(rule.getUniqueName());
            if (ids == null) {
                ids = new ArrayList();
                names.put(rule.getUniqueName(), ids);
            }
            ids.add(Long.valueOf(_order(rule)));
        }
        return names;
    }

    private void _naming(ERuleNode rule, int index) {
        synchronized (module_) {
            module_.setProperty(NAMES, null);
        }
        if (newNames_.get(index) == null) return;
        _lockWrite(rule);
        try {
            rule.setUniqueName((String)newNames_.get(index));
        } finally {
            _unlockWrite(rule);
        }
    }

    //------------------------------------------------------------------
    // locks

    private static void _lockRead(ENode node) {
        try {
            node.lockRead();
        } catch (InterruptedException e) {
            throw new RelaxerErrorException(e);
        }
    }

    private static void _unlockRead(ENode node) {
        try {
            node.unlockRead();
        } catch (InterruptedException e) {
            throw new RelaxerErrorException(e);
        }
    }

    private static void _lockWrite(ENode node) {
        try {
            node.lockWrite();
        } catch (InterruptedException e) {
            throw new RelaxerErrorException(e);
        }
    }

    private static void _unlockWrite(ENode node) {
        try {
            node.unlockWrite();
        } catch (InterruptedException e) {
            throw new RelaxerErrorException(e);
        }
    }
}
