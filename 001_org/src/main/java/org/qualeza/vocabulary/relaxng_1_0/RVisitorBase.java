/*
 * Supplies a do-nothing visitor over the RELAX NG node types: each enter method answers true and
 * each leave method does nothing. The class has no fields, so it keeps no state between calls or
 * between traversals. A subclass overrides only the enter or leave methods for the node types it
 * needs and inherits these defaults for the rest. Enter and leave are separate methods, so
 * overriding one of a pair leaves the other as it is.
 */
package org.qualeza.vocabulary.relaxng_1_0;

/**
 * <b> the empty implementation of the <code> IRVisitor </code>. </b>
 * 
 */
public class RVisitorBase implements IRVisitor {

    /**
     * Grammar root default: true comes back without the node being looked at, so nothing about the
     * grammar is checked or recorded here.
     */
    public boolean enter(RNPatternGrammar visitable) {
        return true;
    }

    /**
     * Left empty so that a subclass needing work only on entry does not have to write a matching
     * leave.
     */
    public void leave(RNPatternGrammar visitable) {
    }

    /**
     * The grammar-content div, the include, and the include-side div below all follow one pattern:
     * accept on entry and do nothing on exit.
     */
    public boolean enter(RNGrammarContentDiv visitable) {
        return true;
    }

    public void leave(RNGrammarContentDiv visitable) {
    }

    public boolean enter(RNGrammarContentInclude visitable) {
        return true;
    }

    public void leave(RNGrammarContentInclude visitable) {
    }

    public boolean enter(RNIncludeContentDiv visitable) {
        return true;
    }

    public void leave(RNIncludeContentDiv visitable) {
    }

    /**
     * Start and define default to true as well, so overriding only these enters is enough to see
     * each start and define node while every other type keeps its default.
     */
    public boolean enter(RNStartElement visitable) {
        return true;
    }

    public void leave(RNStartElement visitable) {
    }

    public boolean enter(RNDefineElement visitable) {
        return true;
    }

    public void leave(RNDefineElement visitable) {
    }

    /**
     * The pattern pairs from notAllowed through element share one body. None of them reads its
     * argument, so even a null argument is simply answered with true.
     */
    public boolean enter(RNPatternNotAllowed visitable) {
        return true;
    }

    public void leave(RNPatternNotAllowed visitable) {
    }

    public boolean enter(RNPatternValue visitable) {
        return true;
    }

    public void leave(RNPatternValue visitable) {
    }

    public boolean enter(RNPatternText visitable) {
        return true;
    }

    public void leave(RNPatternText visitable) {
    }

    public boolean enter(RNPatternEmpty visitable) {
        return true;
    }

    public void leave(RNPatternEmpty visitable) {
    }

    public boolean enter(RNPatternMixed visitable) {
        return true;
    }

    public void leave(RNPatternMixed visitable) {
    }

    public boolean enter(RNPatternList visitable) {
        return true;
    }

    public void leave(RNPatternList visitable) {
    }

    public boolean enter(RNPatternOneOrMore visitable) {
        return true;
    }

    public void leave(RNPatternOneOrMore visitable) {
    }

    public boolean enter(RNPatternZeroOrMore visitable) {
        return true;
    }

    public void leave(RNPatternZeroOrMore visitable) {
    }

    public boolean enter(RNPatternOptional visitable) {
        return true;
    }

    public void leave(RNPatternOptional visitable) {
    }

    public boolean enter(RNPatternChoice visitable) {
        return true;
    }

    public void leave(RNPatternChoice visitable) {
    }

    public boolean enter(RNPatternInterleave visitable) {
        return true;
    }

    public void leave(RNPatternInterleave visitable) {
    }

    public boolean enter(RNPatternGroup visitable) {
        return true;
    }

    public void leave(RNPatternGroup visitable) {
    }

    public boolean enter(RNPatternExternalRef visitable) {
        return true;
    }

    public void leave(RNPatternExternalRef visitable) {
    }

    /**
     * Data, its except and its param each have their own pair, so a subclass can handle the except
     * part apart from the data node.
     */
    public boolean enter(RNPatternData visitable) {
        return true;
    }

    public void leave(RNPatternData visitable) {
    }

    public boolean enter(RNPatternDataExcept visitable) {
        return true;
    }

    public void leave(RNPatternDataExcept visitable) {
    }

    public boolean enter(RNPatternDataParam visitable) {
        return true;
    }

    public void leave(RNPatternDataParam visitable) {
    }

    public boolean enter(RNPatternParentRef visitable) {
        return true;
    }

    public void leave(RNPatternParentRef visitable) {
    }

    public boolean enter(RNPatternRef visitable) {
        return true;
    }

    public void leave(RNPatternRef visitable) {
    }

    public boolean enter(RNPatternAttribute visitable) {
        return true;
    }

    public void leave(RNPatternAttribute visitable) {
    }

    public boolean enter(RNPatternElement visitable) {
        return true;
    }

    public void leave(RNPatternElement visitable) {
    }

    /**
     * The name-class defaults (name, choice, nsName, anyName and the except form) answer true just
     * as the pattern methods do.
     */
    public boolean enter(RNNameClassName visitable) {
        return true;
    }

    public void leave(RNNameClassName visitable) {
    }

    public boolean enter(RNNameClassChoice visitable) {
        return true;
    }

    public void leave(RNNameClassChoice visitable) {
    }

    public boolean enter(RNNameClassNsName visitable) {
        return true;
    }

    public void leave(RNNameClassNsName visitable) {
    }

    public boolean enter(RNNameClassAnyName visitable) {
        return true;
    }

    public void leave(RNNameClassAnyName visitable) {
    }

    public boolean enter(RNExceptNameClassExcept visitable) {
        return true;
    }

    public void leave(RNExceptNameClassExcept visitable) {
    }

    public boolean enter(RNOtherAnyElement visitable) {
        return true;
    }

    public void leave(RNOtherAnyElement visitable) {
    }

    public boolean enter(RNAny visitable) {
        return true;
    }

    public void leave(RNAny visitable) {
    }

    public boolean enter(RNNameClass visitable) {
        return true;
    }

    public void leave(RNNameClass visitable) {
    }

    public boolean enter(RNOpenNameClass visitable) {
        return true;
    }

    public void leave(RNOpenNameClass visitable) {
    }

    public boolean enter(RNIncludeContentChoice visitable) {
        return true;
    }

    public void leave(RNIncludeContentChoice visitable) {
    }

    public boolean enter(RNGrammarContentChoice visitable) {
        return true;
    }

    public void leave(RNGrammarContentChoice visitable) {
    }

    /**
     * Java picks among these overloads by the argument's declared type at compile time, so a
     * caller holding a variable typed RNPattern reaches this pair rather than a more specific one.
     */
    public boolean enter(RNPattern visitable) {
        return true;
    }

    public void leave(RNPattern visitable) {
    }

    public boolean enter(RNCommonAttsAnyAttr visitable) {
        return true;
    }

    public void leave(RNCommonAttsAnyAttr visitable) {
    }

    public boolean enter(RNPatternElementName visitable) {
        return true;
    }

    public void leave(RNPatternElementName visitable) {
    }

    public boolean enter(RNOtherAnyElementAnyAttr visitable) {
        return true;
    }

    public void leave(RNOtherAnyElementAnyAttr visitable) {
    }

    public boolean enter(RNAnyAnyAttr visitable) {
        return true;
    }

    public void leave(RNAnyAnyAttr visitable) {
    }

    public boolean enter(RNPatternAttributeName visitable) {
        return true;
    }

    public void leave(RNPatternAttributeName visitable) {
    }

    /**
     * RString closes the list with the same defaults; as with every enter here, the result is a
     * constant that never depends on the argument.
     */
    public boolean enter(RString visitable) {
        return true;
    }

    public void leave(RString visitable) {
    }
}
