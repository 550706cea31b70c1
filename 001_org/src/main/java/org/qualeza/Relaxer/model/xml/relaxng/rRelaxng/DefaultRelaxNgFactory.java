/*
 * Supplies the node objects of the RELAX NG model. Each create method builds a new instance of its
 * RN class with the no-argument constructor and returns it. The factory has no fields, caches
 * nothing and shares no node between calls. Two calls to the same method therefore give two
 * distinct objects, which callers can fill and attach independently.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

/**
 * Concrete default for AbstractRelaxNgFactory. A subclass can override any single create method to
 * return a subclass of that node class, while the other kinds stay as defined here.
 */
public class DefaultRelaxNgFactory
    extends AbstractRelaxNgFactory
{

    public RNGrammar createRNGrammar()
    {
        return new RNGrammar();
    }

    public RNStart createRNStart()
    {
        return new RNStart();
    }

    public RNAttribute createRNAttribute()
    {
        return new RNAttribute();
    }

    public RNNsName createRNNsName()
    {
        return new RNNsName();
    }

    public RNExcept createRNExcept()
    {
        return new RNExcept();
    }

    public RNName createRNName()
    {
        return new RNName();
    }

    public RNAnyName createRNAnyName()
    {
        return new RNAnyName();
    }

    public RNNameChoice createRNNameChoice()
    {
        return new RNNameChoice();
    }

    public RNDefine createRNDefine()
    {
        return new RNDefine();
    }

    public RNElement createRNElement()
    {
        return new RNElement();
    }

    public RNData createRNData()
    {
        return new RNData();
    }

    public RNParam createRNParam()
    {
        return new RNParam();
    }

    public RNValue createRNValue()
    {
        return new RNValue();
    }

    public RNRef createRNRef()
    {
        return new RNRef();
    }

    /**
     * The Text-prefixed creators (RNTextOneOrMore, RNTextChoice, RNTextOptional, RNTextZeroOrMore,
     * RNTextGroup, RNTextExcept) build classes separate from RNOneOrMore, RNChoice and the others,
     * and each has its own create method.
     */
    public RNTextOneOrMore createRNTextOneOrMore()
    {
        return new RNTextOneOrMore();
    }

    public RNText createRNText()
    {
        return new RNText();
    }

    public RNNotAllowed createRNNotAllowed()
    {
        return new RNNotAllowed();
    }

    public RNEmpty createRNEmpty()
    {
        return new RNEmpty();
    }

    public RNTextChoice createRNTextChoice()
    {
        return new RNTextChoice();
    }

    public RNTextOptional createRNTextOptional()
    {
        return new RNTextOptional();
    }

    public RNTextZeroOrMore createRNTextZeroOrMore()
    {
        return new RNTextZeroOrMore();
    }

    public RNList createRNList()
    {
        return new RNList();
    }

    public RNTextGroup createRNTextGroup()
    {
        return new RNTextGroup();
    }

    public RNTextExcept createRNTextExcept()
    {
        return new RNTextExcept();
    }

    public RNExternalRef createRNExternalRef()
    {
        return new RNExternalRef();
    }

    public RNParentRef createRNParentRef()
    {
        return new RNParentRef();
    }

    public RNGroup createRNGroup()
    {
        return new RNGroup();
    }

    public RNChoice createRNChoice()
    {
        return new RNChoice();
    }

    public RNInterleave createRNInterleave()
    {
        return new RNInterleave();
    }

    public RNOneOrMore createRNOneOrMore()
    {
        return new RNOneOrMore();
    }

    public RNMixed createRNMixed()
    {
        return new RNMixed();
    }

    public RNOptional createRNOptional()
    {
        return new RNOptional();
    }

    public RNZeroOrMore createRNZeroOrMore()
    {
        return new RNZeroOrMore();
    }

    public RNInclude createRNInclude()
    {
        return new RNInclude();
    }

    public RNDiv createRNDiv()
    {
        return new RNDiv();
    }

}

// end of DefaultRelaxNgFactory.java
