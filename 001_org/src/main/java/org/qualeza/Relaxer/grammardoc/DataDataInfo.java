/*
 * Carries one RELAX NG data pattern and gives its text in the same compact syntax form that
 * CompactSyntaxMaker writes for a data pattern.
 */
package org.qualeza.Relaxer.grammardoc;

import org.qualeza.vocabulary.relaxng_1_0.RNPatternData;

/*
 * DataDataInfo.java
 */

public
class DataDataInfo
extends DataInfo
{
    private final RNPatternData data_;

    public
    DataDataInfo(RNPatternData data,
                    PatternContext patternContext,
                    GrammarDocContext context)
    {
        super(patternContext, context);
        data_ = data;
    }

    public
    String getText()
    {
        return UGrammarDoc.makeCompactSyntaxDatatypeText(data_);
    }
}

/* vi:set ts=4 sts=4 sw=4: */
