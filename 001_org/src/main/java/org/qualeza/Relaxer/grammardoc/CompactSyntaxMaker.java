/*
 * Walks a RELAX NG pattern tree as a visitor and writes its compact syntax into one buffer. Each
 * pattern's enter calls visit_, which counts the node in the state on top of stateStack_ and
 * writes ', ' or ' | ' before every pattern after the first. Container patterns push a new state
 * that their leave pops, writing closing braces, parentheses or the '?', '+' and '*' suffixes. For
 * example, a define foo holding ref a and an optional choice of refs b and c gives 'foo = a, (b |
 * c)?'. Namespace and datatype library values are pushed and popped in the same pairs, and
 * constructs the writer does not handle throw UnsupportedOperationException.
 */
package org.qualeza.Relaxer.grammardoc;

import java.util.Stack;

import org.qualeza.vocabulary.relaxng_1_0.IRNPatternAttributeChoice;
import org.qualeza.vocabulary.relaxng_1_0.IRNPatternElementChoice;
import org.qualeza.vocabulary.relaxng_1_0.IRNode;
import org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr;
import org.qualeza.vocabulary.relaxng_1_0.RNDefineElement;
import org.qualeza.vocabulary.relaxng_1_0.RNOpenNameClass;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternAttribute;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternAttributeName;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternChoice;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternElementName;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternEmpty;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternExternalRef;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternGrammar;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternGroup;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternInterleave;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternList;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternMixed;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternNotAllowed;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternOneOrMore;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternOptional;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternParentRef;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternRef;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternText;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternValue;
import org.qualeza.vocabulary.relaxng_1_0.RNPatternZeroOrMore;
import org.qualeza.vocabulary.relaxng_1_0.RNStartElement;
import org.qualeza.vocabulary.relaxng_1_0.RVisitorBase;

/*
 * CompactSyntaxMaker.java
 */

public
class CompactSyntaxMaker
extends RVisitorBase
{
    /**
     * Supplies the expanded text of a referenced define when expanding_ is set.
     */
    private final GrammarDocModel model_;
    private final GrammarDocContext context_;

    /**
     * When true, a ref is written as its define's expanded pattern text from model_ instead of its
     * name; false by default, so refs keep their names.
     */
    private boolean expanding_ = false;
    /**
     * Collects all output; make reads it without clearing it, so text from later visits is
     * appended after earlier text.
     */
    private StringBuffer buffer_ = new StringBuffer();

    // state
    private Stack nsStack_ = new Stack();
    /**
     * Like nsStack_, this gets one push on each enter and one pop on the matching leave, so both
     * stacks always have the same depth as the open patterns that declare ns and datatypeLibrary.
     */
    private Stack datatypeLibraryStack_ = new Stack();
    /**
     * Holds one State per open container; its top decides the delimiter written before the next
     * pattern. visit_ peeks it, so a pattern visited while it is empty throws EmptyStackException.
     */
    private Stack stateStack_ = new Stack();

    //---------------------------------------
    // Constructor
    //---------------------------------------
    /**
     * constructor
     */
    public
    CompactSyntaxMaker(GrammarDocModel model,
                        GrammarDocContext context)
    {
        // No state exists yet, so a walk from this constructor must begin at a define or start,
        // which push a state without calling visit_.
        model_ = model;
        context_ = context;
    }

    public
    CompactSyntaxMaker(GrammarDocModel model,
                        GrammarDocContext context,
                        IRNode[] children)
    {
        model_ = model;
        context_ = context;
        // Seeds a sequence state over the given children so their patterns can be visited directly
        // and separated by ', '; State.enter writes '(' first when there is more than one child.
        enterSequenceState_(children);
    }

    //---------------------------------------
    // Public Method
    //---------------------------------------
    public
    void setExpanding(boolean expanding)
    {
        expanding_ = expanding;
    }

    public
    String make()
    {
        // Returns everything appended so far; the buffer is not reset.
        return buffer_.toString();
    }

    //---------------------------------------
    // Visitor Implementation
    //---------------------------------------
    public
    boolean enter(final RNDefineElement visitable)
    {
        // Writes 'name = ' without calling visit_, so a define never takes a delimiter from an
        // enclosing state and can start a walk on an empty stateStack_.
        buffer_.append(visitable.getName());
        buffer_.append(" = ");

        {
            RNCommonAttsAnyAttr[] any = visitable.getAny();
            if (any != null) {
                for (int i = 0; i < any.length; ++i) {
                    // Foreign attributes only go to standard output; they never reach the compact
                    // text.
                    System.out.println("anyAttr = " + any[i].getContent());
                }
            }

            // Only a plain define is written; a combine, ns or datatypeLibrary value throws
            // UnsupportedOperationException.
            String combine = visitable.getCombine();
            if (combine != null) {
                throw new UnsupportedOperationException();
            }

            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        enterDefineState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNDefineElement visitable)
    {
        // The state is popped first, then the two stacks in the reverse order of their pushes.
        leaveDefineState_();

        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternAttribute visitable)
    {
        // delimiter
        visit_();

        // text
        buffer_.append("attribute");

        // Only a plain attribute name is handled; an open name class or any other content throws.
        IRNPatternAttributeChoice content = visitable.getContent();
        if (content instanceof RNPatternAttributeName) {
            RNPatternAttributeName name = (RNPatternAttributeName)content;
            buffer_.append(' ');
            buffer_.append(name.getContent());

            // With no child pattern the attribute is written as 'attribute id { text }', and false
            // skips its children, so no stack or state is pushed here.
            if (visitable.getPattern() == null) {
                buffer_.append(" { text }");
                return false;
            }
        } else if (content instanceof RNOpenNameClass) {
            throw new UnsupportedOperationException();
        } else {
            throw new UnsupportedOperationException();
        }

        // Otherwise the body sits in braces with no inner spaces: an attribute id whose only child
        // is ref idType gives 'attribute id {idType}' once leave appends '}'.
        buffer_.append(" {");

        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        enterDefineState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternAttribute visitable)
    {
        leaveDefineState_();

        buffer_.append("}");
        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternAttributeName visitable)
    {
        // The attribute's enter already wrote the name; returning false keeps it out of the walk,
        // so visit_ neither counts it nor gives it a delimiter.
        return false;
    }

    public
    boolean enter(final RNPatternChoice visitable)
    {
        // delimiter
        visit_();

        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        // A choice state separates children with ' | ', as in 'a | b | c', in parentheses unless
        // the choice is bounded already (isBounded_).
        enterChoiceState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternChoice visitable)
    {
        leaveChoiceState_();

        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternData visitable)
    {
        // delimiter
        visit_();

        // text
        {
            // Unlike the other patterns, data pushes its ns and datatypeLibrary without rejecting
            // non-null values; its text comes from UGrammarDoc.makeCompactSyntaxDatatypeText.
            pushNs_(visitable.getNs());
            pushDatatypeLibrary_(visitable.getDatatypeLibrary());
        }

        buffer_.append(UGrammarDoc.makeCompactSyntaxDatatypeText(visitable));

        // Data pushes no state, so any of its children that calls visit_ is counted in the
        // enclosing state.
        return true;
    }

    public
    void leave(final RNPatternData visitable)
    {
        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternElement visitable)
    {
        // delimiter
        visit_();

        // text
        buffer_.append("element ");

        // Element names pass the same check as attribute names; the body then goes in braces under
        // a define state, so its patterns are separated by ', ' without parentheses.
        IRNPatternElementChoice content = visitable.getContent();
        if (content instanceof RNPatternElementName) {
            RNPatternElementName name = (RNPatternElementName)content;
            buffer_.append(name.getContent());
            buffer_.append(" {");
        } else if (content instanceof RNOpenNameClass) {
            throw new UnsupportedOperationException();
        } else {
            throw new UnsupportedOperationException();
        }

        enterDefineState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternElement visitable)
    {
        leaveDefineState_();
        buffer_.append("}");
    }

    public
    boolean enter(final RNPatternEmpty visitable)
    {
        visit_();
        buffer_.append("empty");
        // Leaf patterns return false, so nothing below them is visited and no state is pushed.
        return false;
    }

    public
    boolean enter(final RNPatternExternalRef visitable)
    {
        // External refs, nested grammars, interleave, list, mixed, notAllowed and parentRef are
        // not written by this class; each of these enter methods throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternGrammar visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternGroup visitable)
    {
        // The group writes its own parentheses. Its children get a define state of their own, so
        // they are separated by ', ' inside the parentheses.
        visit_();
        buffer_.append("(");
        enterDefineState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternGroup visitable)
    {
        leaveDefineState_();
        buffer_.append(")");
    }

    public
    boolean enter(final RNPatternInterleave visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternList visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternMixed visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternNotAllowed visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternOneOrMore visitable)
    {
        // delimiter
        visit_();

        // state
        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        // A sequence state adds parentheses only for more than one child: a single ref a gives
        // 'a+', refs a and b give '(a, b)+'.
        enterSequenceState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternOneOrMore visitable)
    {
        leaveSequenceState_();

        {
            popDatatypeLibrary_();
            popNs_();
        }

        // The suffix is appended after leaveSequenceState_, so it follows the closing parenthesis.
        buffer_.append("+");
    }

    public
    boolean enter(final RNPatternOptional visitable)
    {
        // delimiter
        visit_();

        // state
        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        enterSequenceState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternOptional visitable)
    {
        leaveSequenceState_();

        buffer_.append("?");

        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternParentRef visitable)
    {
        throw new UnsupportedOperationException();
    }

    public
    boolean enter(final RNPatternRef visitable)
    {
        visit_();
        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }


        String name = visitable.getName();
        // The expanded text replaces the name as it is, with no parentheses added around it.
        if (expanding_) {
            buffer_.append(model_.getExpandedPatternText(name));
        } else {
            buffer_.append(name);
        }

        return true;
    }

    public
    void leave(final RNPatternRef visitable)
    {
        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    public
    boolean enter(final RNPatternText visitable)
    {
        visit_();
        buffer_.append("text");
        return false;
    }

    public
    boolean enter(final RNPatternValue visitable)
    {
        // delimiter
        visit_();
    
        // text
        String type = visitable.getType();
        String value = visitable.getContent();
        // The type name with its datatype library prefix and a space are written only when a type
        // is given, as in 'xsd:token "abc"'. The value is always quoted, so an untyped value abc
        // gives '"abc"'.
        if (type != null) {
            UGrammarDoc.appendTypeName(visitable, type, buffer_);
            buffer_.append(' ');
        }
        buffer_.append('"');
        buffer_.append(value);
        buffer_.append('"');

        return false;
    }

    public
    boolean enter(final RNPatternZeroOrMore visitable)
    {
        // delimiter
        visit_();

        // state
        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }

        enterSequenceState_(visitable.rGetRNodes());
        return true;
    }

    public
    void leave(final RNPatternZeroOrMore visitable)
    {
        leaveSequenceState_();

        {
            popDatatypeLibrary_();
            popNs_();
        }

        // As with '+' and '?', '*' comes after the state closes, as in '(a, b)*'.
        buffer_.append("*");
    }

    public
    boolean enter(final RNStartElement visitable)
    {
        {
            String ns = visitable.getNs();
            pushNs_(ns);
            if (ns != null) {
                throw new UnsupportedOperationException();
            }

            String datatypeLibrary = visitable.getDatatypeLibrary();
            pushDatatypeLibrary_(datatypeLibrary);
            if (datatypeLibrary != null) {
                throw new UnsupportedOperationException();
            }
        }
    
        enterDefineState_(visitable.rGetRNodes());
        // enterDefineState_ writes nothing, so 'start = ' still opens the text; like a define,
        // start calls no visit_.
        buffer_.append("start = ");
        return true;
    }

    public
    void leave(final RNStartElement visitable)
    {
        leaveDefineState_();

        {
            popDatatypeLibrary_();
            popNs_();
        }
    }

    //---------------------------------------
    // State Management
    //---------------------------------------
    private
    void pushNs_(String ns)
    {
        nsStack_.push(ns);
    }

    private
    void popNs_()
    {
        nsStack_.pop();
    }

    private
    void pushDatatypeLibrary_(String datatypeLibrary)
    {
        datatypeLibraryStack_.push(datatypeLibrary);
    }

    private
    void popDatatypeLibrary_()
    {
        datatypeLibraryStack_.pop();
    }

    private
    void enterDefineState_(IRNode[] visitables)
    {
        State state = new DefineState(visitables);
        state.enter();
        stateStack_.push(state);
    }

    private
    void leaveDefineState_()
    {
        State state = (State)stateStack_.pop();
        state.leave();
    }

    private
    void enterSequenceState_(IRNode[] visitables)
    {
        State state = new SequenceState(visitables);
        state.enter();
        stateStack_.push(state);
    }

    private
    void leaveSequenceState_()
    {
        State state = (State)stateStack_.pop();
        state.leave();
    }

    private
    void enterChoiceState_(IRNode[] visitables)
    {
        State state = new ChoiceState(visitables);
        // isBounded_ peeks the parent before this state is pushed, and in leaveChoiceState_ after
        // it is popped, so both calls see the same parent and each '(' gets its ')'.
        if (!isBounded_()) {
            state.enter();
        }
        stateStack_.push(state);
    }

    private
    void leaveChoiceState_()
    {
        State state = (State)stateStack_.pop();
        if (!isBounded_()) {
            state.leave();
        }
    }

    /**
     * A choice that is the only pattern of a define, start, element, attribute or group is bounded
     * already; anywhere else it is wrapped in parentheses, as in 'a, (b | c)' or '(b | c)*'.
     */
    private
    boolean isBounded_()
    {
        State parent = (State)stateStack_.peek();
        if (!(parent instanceof DefineState)) {
            return false;
        }
        // children_ also holds the name and foreign elements; only the patterns count.
        int patterns = 0;
        // A define holding only a choice of refs a and b counts one pattern and gives 'foo = a |
        // b'; with ref x before the choice it counts two and gives 'foo = x, (a | b)'.
        for (int i = 0; i < parent.children_.length; i++) {
            if (parent.children_[i] instanceof RNPattern) {
                patterns += 1;
            }
        }
        return patterns == 1;
    }

    private
    void visit_()
    {
        // The delimiter depends on the count after adding this node, so the first pattern in a
        // state gets none and each later one gets exactly one separator.
        State state = (State)stateStack_.peek();
        state.addNumber();
        state.outputDelimiter();
    }

    abstract
    class State
    {
        /**
         * Number of patterns visited so far in this state, raised only by visit_.
         */
        protected int count_ = 0;
        /**
         * Every child node of the container, patterns or not; enter and leave write parentheses
         * when its length is over one.
         */
        protected IRNode[] children_;
    
        protected
        State(IRNode[] children)
        {
            children_ = children;
        }
        public
        void addNumber()
        {
            count_ += 1;
        }
        public
        void enter()
        {
            // enter and leave test the same length, so each '(' written here is matched by a ')'
            // when the state is left.
            if (children_.length > 1) {
                buffer_.append("(");
            }
        }
        public
        void leave()
        {
            if (children_.length > 1) {
                buffer_.append(")");
            }
        }

        public
        abstract void outputDelimiter();
    }

    /**
     * Sequence separators without parentheses. Define, start, element, attribute and group bodies
     * are already bounded by 'name = ', braces or the group's own parentheses.
     */
    class
    DefineState
    extends SequenceState
    {
        DefineState(IRNode[] children)
        {
            super(children);
        }

        /**
         * The empty overrides drop the parentheses but keep the ', ' delimiter inherited from
         * SequenceState.
         */
        public void enter() {}
        public void leave() {}
    }

    class
    SequenceState
    extends State
    {
        SequenceState(IRNode[] children)
        {
            super(children);
        }

        public
        void outputDelimiter()
        {
            // Three patterns a, b and c give 'a, b, c'.
            if (count_ > 1) {
                buffer_.append(", ");
            }
        }
    }

    class
    ChoiceState
    extends State
    {
        ChoiceState(IRNode[] children)
        {
            super(children);
        }

        public
        void outputDelimiter()
        {
            if (count_ > 1) {
                buffer_.append(" | ");
            }
        }
    }
}

/* vi:set ts=4 sts=4 sw=4: */
