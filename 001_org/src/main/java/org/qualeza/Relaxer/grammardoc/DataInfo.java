/*
 * Abstract base holding the pattern context and grammar doc context for its subclasses; each
 * subclass supplies the text through getText.
 */
package org.qualeza.Relaxer.grammardoc;

/*
 * DataInfo.java
 */

public
abstract class DataInfo
{
    protected final PatternContext patternContext_;
    protected final GrammarDocContext context_;


    protected
    DataInfo(PatternContext patternContext,
                GrammarDocContext context)
    {
        patternContext_ = patternContext;
        context_ = context;
    }

    public
    abstract String getText();
}

/* vi:set ts=4 sts=4 sw=4: */
