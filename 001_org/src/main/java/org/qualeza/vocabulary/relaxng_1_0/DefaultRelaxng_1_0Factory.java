/*
 * Supplies the RELAX NG 1.0 vocabulary node types in two independent ways: getters that return the
 * Class object for each node type, and create methods that construct a new instance of that type.
 * Each getter resolves its class by fully qualified name through loadClass on first use and caches
 * the result in a static field, so all factory instances share one set of resolved classes. Create
 * methods never touch those caches; they name the types directly and call the no-argument
 * constructors. A caller may therefore create instances without ever having called a getter, and
 * the reverse.
 */
package org.qualeza.vocabulary.relaxng_1_0;

/**
 * Concrete factory over AbstractRelaxng_1_0Factory; every getter and create method here is public,
 * takes no arguments and holds no per-instance state.
 */
public class DefaultRelaxng_1_0Factory extends AbstractRelaxng_1_0Factory {
	/**
	 * One static cache per node type, each null until its getter first succeeds; being static, a
	 * resolved Class is shared by every instance of this factory and is never cleared.
	 */
	static Class rnPatternGrammarClass;
	static Class rnGrammarContentDivClass;
	static Class rnGrammarContentIncludeClass;
	static Class rnIncludeContentDivClass;
	static Class rnStartElementClass;
	static Class rnDefineElementClass;
	static Class rnPatternNotAllowedClass;
	static Class rnPatternValueClass;
	static Class rnPatternTextClass;
	static Class rnPatternEmptyClass;
	static Class rnPatternMixedClass;
	static Class rnPatternListClass;
	static Class rnPatternOneOrMoreClass;
	static Class rnPatternZeroOrMoreClass;
	static Class rnPatternOptionalClass;
	static Class rnPatternChoiceClass;
	static Class rnPatternInterleaveClass;
	static Class rnPatternGroupClass;
	static Class rnPatternExternalRefClass;
	static Class rnPatternDataClass;
	static Class rnPatternDataExceptClass;
	static Class rnPatternDataParamClass;
	static Class rnPatternParentRefClass;
	static Class rnPatternRefClass;
	static Class rnPatternAttributeClass;
	static Class rnPatternElementClass;
	static Class rnNameClassNameClass;
	static Class rnNameClassChoiceClass;
	static Class rnNameClassNsNameClass;
	static Class rnNameClassAnyNameClass;
	static Class rnExceptNameClassExceptClass;
	static Class rnOtherAnyElementClass;
	static Class rnAnyClass;
	static Class rnNameClassClass;
	static Class rnOpenNameClassClass;
	static Class rnIncludeContentChoiceClass;
	static Class rnGrammarContentChoiceClass;
	static Class rnPatternClass;
	static Class rnCommonAttsAnyAttrClass;
	static Class rnPatternElementNameClass;
	static Class rnOtherAnyElementAnyAttrClass;
	static Class rnAnyAnyAttrClass;
	static Class rnPatternAttributeNameClass;


	/**
	 * The conditional returns the value of the assignment itself, so a single expression both
	 * fills the cache and yields the loaded class. Example: the first call finds the field null,
	 * loads the RNPatternGrammar class and stores it; a second call sees a non-null field and
	 * returns it with no lookup.
	 */
	public Class getRNPatternGrammarClass() {
		return (rnPatternGrammarClass == null) ?
			rnPatternGrammarClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternGrammar") :
			rnPatternGrammarClass;
	}

	/**
	 * The name string is checked only at run time: a typo still compiles and surfaces as
	 * NoClassDefFoundError on the first call of this getter.
	 */
	public Class getRNGrammarContentDivClass() {
		return (rnGrammarContentDivClass == null) ?
			rnGrammarContentDivClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNGrammarContentDiv") :
			rnGrammarContentDivClass;
	}

	public Class getRNGrammarContentIncludeClass() {
		return (rnGrammarContentIncludeClass == null) ?
			rnGrammarContentIncludeClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNGrammarContentInclude") :
			rnGrammarContentIncludeClass;
	}

	public Class getRNIncludeContentDivClass() {
		return (rnIncludeContentDivClass == null) ?
			rnIncludeContentDivClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNIncludeContentDiv") :
			rnIncludeContentDivClass;
	}

	/**
	 * Every getter follows the same pattern; a new node type needs a static field, a getter over
	 * that field and a matching class name.
	 */
	public Class getRNStartElementClass() {
		return (rnStartElementClass == null) ?
			rnStartElementClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNStartElement") :
			rnStartElementClass;
	}

	public Class getRNDefineElementClass() {
		return (rnDefineElementClass == null) ?
			rnDefineElementClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNDefineElement") :
			rnDefineElementClass;
	}

	public Class getRNPatternNotAllowedClass() {
		return (rnPatternNotAllowedClass == null) ?
			rnPatternNotAllowedClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternNotAllowed") :
			rnPatternNotAllowedClass;
	}

	/**
	 * If loadClass throws, the assignment never happens, so the field stays null and the next call
	 * attempts the load again.
	 */
	public Class getRNPatternValueClass() {
		return (rnPatternValueClass == null) ?
			rnPatternValueClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternValue") :
			rnPatternValueClass;
	}

	/**
	 * Example: getRNPatternTextClass, then createRNPatternText, both refer to RNPatternText, one
	 * as a class looked up by name and the other as an object built by a direct constructor call.
	 */
	public Class getRNPatternTextClass() {
		return (rnPatternTextClass == null) ?
			rnPatternTextClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternText") :
			rnPatternTextClass;
	}

	public Class getRNPatternEmptyClass() {
		return (rnPatternEmptyClass == null) ?
			rnPatternEmptyClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternEmpty") :
			rnPatternEmptyClass;
	}

	public Class getRNPatternMixedClass() {
		return (rnPatternMixedClass == null) ?
			rnPatternMixedClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternMixed") :
			rnPatternMixedClass;
	}

	public Class getRNPatternListClass() {
		return (rnPatternListClass == null) ?
			rnPatternListClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternList") :
			rnPatternListClass;
	}

	public Class getRNPatternOneOrMoreClass() {
		return (rnPatternOneOrMoreClass == null) ?
			rnPatternOneOrMoreClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternOneOrMore") :
			rnPatternOneOrMoreClass;
	}

	public Class getRNPatternZeroOrMoreClass() {
		return (rnPatternZeroOrMoreClass == null) ?
			rnPatternZeroOrMoreClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternZeroOrMore") :
			rnPatternZeroOrMoreClass;
	}

	public Class getRNPatternOptionalClass() {
		return (rnPatternOptionalClass == null) ?
			rnPatternOptionalClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternOptional") :
			rnPatternOptionalClass;
	}

	public Class getRNPatternChoiceClass() {
		return (rnPatternChoiceClass == null) ?
			rnPatternChoiceClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternChoice") :
			rnPatternChoiceClass;
	}

	public Class getRNPatternInterleaveClass() {
		return (rnPatternInterleaveClass == null) ?
			rnPatternInterleaveClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternInterleave") :
			rnPatternInterleaveClass;
	}

	public Class getRNPatternGroupClass() {
		return (rnPatternGroupClass == null) ?
			rnPatternGroupClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternGroup") :
			rnPatternGroupClass;
	}

	public Class getRNPatternExternalRefClass() {
		return (rnPatternExternalRefClass == null) ?
			rnPatternExternalRefClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternExternalRef") :
			rnPatternExternalRefClass;
	}

	/**
	 * The data, data-except and data-param getters keep separate fields, so resolving one of them
	 * never resolves the other two.
	 */
	public Class getRNPatternDataClass() {
		return (rnPatternDataClass == null) ?
			rnPatternDataClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternData") :
			rnPatternDataClass;
	}

	public Class getRNPatternDataExceptClass() {
		return (rnPatternDataExceptClass == null) ?
			rnPatternDataExceptClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternDataExcept") :
			rnPatternDataExceptClass;
	}

	public Class getRNPatternDataParamClass() {
		return (rnPatternDataParamClass == null) ?
			rnPatternDataParamClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternDataParam") :
			rnPatternDataParamClass;
	}

	public Class getRNPatternParentRefClass() {
		return (rnPatternParentRefClass == null) ?
			rnPatternParentRefClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternParentRef") :
			rnPatternParentRefClass;
	}

	public Class getRNPatternRefClass() {
		return (rnPatternRefClass == null) ?
			rnPatternRefClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternRef") :
			rnPatternRefClass;
	}

	public Class getRNPatternAttributeClass() {
		return (rnPatternAttributeClass == null) ?
			rnPatternAttributeClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternAttribute") :
			rnPatternAttributeClass;
	}

	public Class getRNPatternElementClass() {
		return (rnPatternElementClass == null) ?
			rnPatternElementClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternElement") :
			rnPatternElementClass;
	}

	/**
	 * The name-class getters here and below load classes from the same package as the pattern
	 * classes, because all class names use the single package prefix given in the strings.
	 */
	public Class getRNNameClassNameClass() {
		return (rnNameClassNameClass == null) ?
			rnNameClassNameClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNNameClassName") :
			rnNameClassNameClass;
	}

	public Class getRNNameClassChoiceClass() {
		return (rnNameClassChoiceClass == null) ?
			rnNameClassChoiceClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNNameClassChoice") :
			rnNameClassChoiceClass;
	}

	public Class getRNNameClassNsNameClass() {
		return (rnNameClassNsNameClass == null) ?
			rnNameClassNsNameClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNNameClassNsName") :
			rnNameClassNsNameClass;
	}

	public Class getRNNameClassAnyNameClass() {
		return (rnNameClassAnyNameClass == null) ?
			rnNameClassAnyNameClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNNameClassAnyName") :
			rnNameClassAnyNameClass;
	}

	public Class getRNExceptNameClassExceptClass() {
		return (rnExceptNameClassExceptClass == null) ?
			rnExceptNameClassExceptClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNExceptNameClassExcept") :
			rnExceptNameClassExceptClass;
	}

	public Class getRNOtherAnyElementClass() {
		return (rnOtherAnyElementClass == null) ?
			rnOtherAnyElementClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement") :
			rnOtherAnyElementClass;
	}

	public Class getRNAnyClass() {
		return (rnAnyClass == null) ?
			rnAnyClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNAny") :
			rnAnyClass;
	}

	/**
	 * The field for RNNameClass, the general name-class type, is cached separately from the Name,
	 * Choice, NsName and AnyName variants.
	 */
	public Class getRNNameClassClass() {
		return (rnNameClassClass == null) ?
			rnNameClassClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNNameClass") :
			rnNameClassClass;
	}

	public Class getRNOpenNameClassClass() {
		return (rnOpenNameClassClass == null) ?
			rnOpenNameClassClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNOpenNameClass") :
			rnOpenNameClassClass;
	}

	public Class getRNIncludeContentChoiceClass() {
		return (rnIncludeContentChoiceClass == null) ?
			rnIncludeContentChoiceClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNIncludeContentChoice") :
			rnIncludeContentChoiceClass;
	}

	public Class getRNGrammarContentChoiceClass() {
		return (rnGrammarContentChoiceClass == null) ?
			rnGrammarContentChoiceClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNGrammarContentChoice") :
			rnGrammarContentChoiceClass;
	}

	/**
	 * The general RNPattern class gets its own cache entry; loading it does not fill any of the
	 * specific pattern fields.
	 */
	public Class getRNPatternClass() {
		return (rnPatternClass == null) ?
			rnPatternClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPattern") :
			rnPatternClass;
	}

	/**
	 * The AnyAttr getters follow the same lazy pattern; each is resolved only when its own getter
	 * is called.
	 */
	public Class getRNCommonAttsAnyAttrClass() {
		return (rnCommonAttsAnyAttrClass == null) ?
			rnCommonAttsAnyAttrClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr") :
			rnCommonAttsAnyAttrClass;
	}

	public Class getRNPatternElementNameClass() {
		return (rnPatternElementNameClass == null) ?
			rnPatternElementNameClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternElementName") :
			rnPatternElementNameClass;
	}

	public Class getRNOtherAnyElementAnyAttrClass() {
		return (rnOtherAnyElementAnyAttrClass == null) ?
			rnOtherAnyElementAnyAttrClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElementAnyAttr") :
			rnOtherAnyElementAnyAttrClass;
	}

	public Class getRNAnyAnyAttrClass() {
		return (rnAnyAnyAttrClass == null) ?
			rnAnyAnyAttrClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNAnyAnyAttr") :
			rnAnyAnyAttrClass;
	}

	/**
	 * This is the last getter; its field is the final entry in the list of static fields above.
	 */
	public Class getRNPatternAttributeNameClass() {
		return (rnPatternAttributeNameClass == null) ?
			rnPatternAttributeNameClass = loadClass("org.qualeza.vocabulary.relaxng_1_0.RNPatternAttributeName") :
			rnPatternAttributeNameClass;
	}

	/**
	 * Each call returns a fresh object, so two calls never yield the same instance. Unlike the
	 * getters, nothing is cached, and because the type is named directly the JVM resolves it
	 * rather than loadClass.
	 */
	public RNPatternGrammar createRNPatternGrammar() {
		return new RNPatternGrammar();
	}

	public RNGrammarContentDiv createRNGrammarContentDiv() {
		return new RNGrammarContentDiv();
	}

	public RNGrammarContentInclude createRNGrammarContentInclude() {
		return new RNGrammarContentInclude();
	}

	public RNIncludeContentDiv createRNIncludeContentDiv() {
		return new RNIncludeContentDiv();
	}

	/**
	 * The start and define elements are built the same way as the patterns: a plain no-argument
	 * construction with no setup after it.
	 */
	public RNStartElement createRNStartElement() {
		return new RNStartElement();
	}

	public RNDefineElement createRNDefineElement() {
		return new RNDefineElement();
	}

	public RNPatternNotAllowed createRNPatternNotAllowed() {
		return new RNPatternNotAllowed();
	}

	public RNPatternValue createRNPatternValue() {
		return new RNPatternValue();
	}

	public RNPatternText createRNPatternText() {
		return new RNPatternText();
	}

	public RNPatternEmpty createRNPatternEmpty() {
		return new RNPatternEmpty();
	}

	public RNPatternMixed createRNPatternMixed() {
		return new RNPatternMixed();
	}

	public RNPatternList createRNPatternList() {
		return new RNPatternList();
	}

	public RNPatternOneOrMore createRNPatternOneOrMore() {
		return new RNPatternOneOrMore();
	}

	public RNPatternZeroOrMore createRNPatternZeroOrMore() {
		return new RNPatternZeroOrMore();
	}

	public RNPatternOptional createRNPatternOptional() {
		return new RNPatternOptional();
	}

	public RNPatternChoice createRNPatternChoice() {
		return new RNPatternChoice();
	}

	public RNPatternInterleave createRNPatternInterleave() {
		return new RNPatternInterleave();
	}

	public RNPatternGroup createRNPatternGroup() {
		return new RNPatternGroup();
	}

	public RNPatternExternalRef createRNPatternExternalRef() {
		return new RNPatternExternalRef();
	}

	/**
	 * Data, data-except and data-param objects are created independently; linking them together is
	 * left to the caller.
	 */
	public RNPatternData createRNPatternData() {
		return new RNPatternData();
	}

	public RNPatternDataExcept createRNPatternDataExcept() {
		return new RNPatternDataExcept();
	}

	public RNPatternDataParam createRNPatternDataParam() {
		return new RNPatternDataParam();
	}

	public RNPatternParentRef createRNPatternParentRef() {
		return new RNPatternParentRef();
	}

	public RNPatternRef createRNPatternRef() {
		return new RNPatternRef();
	}

	public RNPatternAttribute createRNPatternAttribute() {
		return new RNPatternAttribute();
	}

	public RNPatternElement createRNPatternElement() {
		return new RNPatternElement();
	}

	/**
	 * The name-class creators mirror the name-class getters one for one, each constructing the
	 * class that its getter loads by name.
	 */
	public RNNameClassName createRNNameClassName() {
		return new RNNameClassName();
	}

	public RNNameClassChoice createRNNameClassChoice() {
		return new RNNameClassChoice();
	}

	public RNNameClassNsName createRNNameClassNsName() {
		return new RNNameClassNsName();
	}

	public RNNameClassAnyName createRNNameClassAnyName() {
		return new RNNameClassAnyName();
	}

	public RNExceptNameClassExcept createRNExceptNameClassExcept() {
		return new RNExceptNameClassExcept();
	}

	public RNOtherAnyElement createRNOtherAnyElement() {
		return new RNOtherAnyElement();
	}

	public RNAny createRNAny() {
		return new RNAny();
	}

	public RNNameClass createRNNameClass() {
		return new RNNameClass();
	}

	public RNOpenNameClass createRNOpenNameClass() {
		return new RNOpenNameClass();
	}

	public RNIncludeContentChoice createRNIncludeContentChoice() {
		return new RNIncludeContentChoice();
	}

	public RNGrammarContentChoice createRNGrammarContentChoice() {
		return new RNGrammarContentChoice();
	}

	/**
	 * A call builds the general RNPattern type itself, not any of the specific pattern kinds.
	 */
	public RNPattern createRNPattern() {
		return new RNPattern();
	}

	public RNCommonAttsAnyAttr createRNCommonAttsAnyAttr() {
		return new RNCommonAttsAnyAttr();
	}

	public RNPatternElementName createRNPatternElementName() {
		return new RNPatternElementName();
	}

	public RNOtherAnyElementAnyAttr createRNOtherAnyElementAnyAttr() {
		return new RNOtherAnyElementAnyAttr();
	}

	public RNAnyAnyAttr createRNAnyAnyAttr() {
		return new RNAnyAnyAttr();
	}

	/**
	 * Last creator, paired with getRNPatternAttributeNameClass.
	 */
	public RNPatternAttributeName createRNPatternAttributeName() {
		return new RNPatternAttributeName();
	}

	/**
	 * Shared by every getter. Class.forName resolves the name with the class loader of this
	 * factory and initializes the class, so static initializers of a node type run on the first
	 * getter call for that type.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// The checked ClassNotFoundException is rethrown as an unchecked Error that carries
			// only the message text, which lets the getters avoid a throws clause. The original
			// exception is not attached as the cause.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
