/*
 * Integer occurrence codes, used as the occurs value of nodes such as EChoiceNode and
 * EExternalRefNode.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public interface IEOccurs {
    public static final int OCCURS_ONE        = 1;
    public static final int OCCURS_ZEROONE    = 2;
    public static final int OCCURS_ONEMORE    = 3;
    public static final int OCCURS_ZEROMORE   = 4;
}
