/*
 * Backs a pattern entry with one RELAX NG define element. The name and combine value are read
 * straight from the define, and the child patterns and foreign elements that the PatternEntry
 * overrides return are the define's own arrays. traverse hands the whole define, not only its
 * patterns, to a visitor, so a visitor's define handlers run as well.
 */
package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.IRVisitor;
import org.qualeza.vocabulary.relaxng_1_0.RNDefineElement;
import org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement;
import org.qualeza.vocabulary.relaxng_1_0.RNPattern;
import org.qualeza.vocabulary.relaxng_1_0.URVisitor;

/*
 * DefinePatternEntry.java
 */

public
class DefinePatternEntry
extends PatternEntry
{
    private final RNDefineElement define_;

    //---------------------------------------
    // Constructor
    //---------------------------------------
    public
    DefinePatternEntry(RNDefineElement define,
                        PatternContext patternContext,
                        GrammarDocModel model,
                        GrammarDocContext context)
    {
        super(patternContext, model, context);
        define_ = define;
    }

    //---------------------------------------
    // Public Method
    //---------------------------------------
    public
    String getName()
    {
        return define_.getName();
    }

    public
    String getCombine()
    {
        return define_.getCombine();
    }

    public
    void traverse(IRVisitor visitor)
    {
        // URVisitor walks from the define itself, so the visitor sees the define's enter and leave
        // around its children.
        URVisitor.traverse(define_, visitor);
    }

    //---------------------------------------
    // Override
    //---------------------------------------
    public
    RNPattern[] getChildPatterns()
    {
        return define_.getPattern();
    }

    public
    RNOtherAnyElement[] getOtherAnyElements()
    {
        return define_.getOtherAnyElement();
    }
}

/* vi:set ts=4 sts=4 sw=4: */
