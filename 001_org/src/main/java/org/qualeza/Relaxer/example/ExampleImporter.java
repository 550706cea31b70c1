/*
 * Infers a RELAX-style schema from sample XML documents. Each source is parsed into a DOM, and one
 * EXPatternMaker visits every document to collect per-element sample patterns and the root
 * patterns. Samples are classified as empty, value, mixed or hedge cooked patterns. Cooked
 * patterns with the same namespace and local name are merged pairwise where the unification rules
 * allow, and any that stay apart are wrapped in one choice pattern. Labels are then assigned, and
 * child references are resolved to those labels. Finally one CModule per namespace is built with
 * tag patterns and element rules, and exportLabels_ carries cross-namespace references so each
 * module exports what other modules use.
 */
package org.qualeza.Relaxer.example;

import com.DrateZa.jaba2.j2fw.translator.AbstractImporter;
import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.jaba2.xml.ProcessorFactory;
import com.DrateZa.text.UString;
import com.DrateZa.xml.visitor.UDOMVisitor;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.relax.cooked.CAttribute;
import org.qualeza.Relaxer.model.xml.relax.cooked.CChoice;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmpty;
import org.qualeza.Relaxer.model.xml.relax.cooked.CEmptyElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixed;
import org.qualeza.Relaxer.model.xml.relax.cooked.CMixedElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CModule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRefWithLabel;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequence;
import org.qualeza.Relaxer.model.xml.relax.cooked.CSequenceElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTagPattern;
import org.qualeza.Relaxer.model.xml.relax.cooked.CTypeElementRule;
import org.qualeza.Relaxer.model.xml.relax.cooked.ICParticle;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.UERule;
import org.w3c.dom.Document;

/**
 * Importer under the id "example" for URLs with an xml suffix. The exportLabels_ field is never
 * cleared, so labels gathered by one import remain on the instance for later imports.
 */
public class ExampleImporter extends AbstractImporter
{
	///////////////////////////////////////////////////////////////
	//  Instance variables
	///////////////////////////////////////////////////////////////
	private Map exportLabels_ = new HashMap();


	///////////////////////////////////////////////////////////////
	//  Implements Importer
	///////////////////////////////////////////////////////////////
	public String getID ()
	{
		return "example";
	}


	public String getName ()
	{
		return "Example Importer";
	}


	public boolean canImport (URL source)
	{
        // The suffix is taken from the full external form of the URL.
        String suffix = UString.getSuffix (source.toExternalForm ());
        // The literal is the receiver, so a null suffix just yields false. The comparison is
        // case-sensitive, so an upper-case suffix does not match.
        return "xml".equals (suffix);
	}


	public void importSource (URL source)
		throws IOException
	{
        IProcessor processor = ProcessorFactory.getProcessor ();
        Document doc = processor.parseDocument (source);
        // A single document is wrapped in a one-element array so both import paths share
        // _buildModel.
        _buildModel (new Document[] {doc});
	}


	public void importSource (URL[] sources)
		throws IOException
	{
        Document[] docs = new Document[sources.length];
        IProcessor processor = ProcessorFactory.getProcessor ();

        // Every source is parsed before any model building starts, so an exception while parsing
        // any source leaves model_ unchanged.
        for (int i = 0; i < sources.length; i++) {
            docs[i] = processor.parseDocument (sources[i]);
        }

        // Documents keep the order of sources, which is the order the pattern maker visits them.
        _buildModel (docs);
	}


    private void _buildModel (Document[] docs)
    {
        // model_ is inherited from AbstractImporter and must hold a RelaxerModel; otherwise this
        // cast throws ClassCastException.
        RelaxerModel model = (RelaxerModel)model_;
        CRelax crelax = _buildCRelax (docs);
        model.setCModel (crelax);

        // The expanded model is derived from the finished cooked model, so the cooked model must
        // be complete first. Both are stored on the model.
        ERelax erelax = UERule.buildModel (crelax);
        model.setEModel (erelax);
    }


    private CRelax _buildCRelax (Document[] docs)
    {
        // One maker is shared by every document, so samples of the same element found in different
        // files land in the same pattern map and feed the same inferred rule.
        EXPatternMaker maker = new EXPatternMaker ();

        // visit the documents
        for (int i = 0; i < docs.length; i++) {
            UDOMVisitor.traverse (docs[i], maker);
        }

        // After traversal, the maker holds samples grouped by namespace and local name. The root
        // patterns it returns later decide which labels each module exports.
        EXPatternMap patternMap = maker.getPatternMap ();
        EXPattern[] roots = maker.getRootPatterns ();

        // build cooked pattern map
        EXCookedPatternMap cookedMap = _buildCookedPatternMap (patternMap, roots);

        // convert to relax model.
        CRelax cRelax = _makeRelaxModel (cookedMap, roots);

        return cRelax;
    }


    private EXCookedPatternMap _buildCookedPatternMap (EXPatternMap patternMap, EXPattern[] roots)
    {
        String[] namespaces = patternMap.getNamespaces ();
        EXCookedPatternMap cookedMap = new EXCookedPatternMap ();
        List doneList = new ArrayList ();

        // for each namespace
        for (int i = 0; i < namespaces.length; i++) {
            String namespace = namespaces[i];
            String[] localNames = patternMap.getLocalNames (namespace);

            // for each local name
            for (int j = 0; j < localNames.length; j++) {
                // Each name is cooked, labelled and stored independently. References between names
                // are resolved only after both loops end, because a child may point at an element
                // whose name is processed later and so has no label yet.
                _buildCookedPatternMap (namespace, localNames[j], patternMap, doneList, cookedMap);
            }
        }
            
        // finally, resolves ref to choices. - label resolving
        _resolveLabels (cookedMap);

        return cookedMap;
    }


    private void _buildCookedPatternMap (String namespace, 
                                         String localName, 
                                         EXPatternMap patternMap, 
                                         List doneList,
                                         EXCookedPatternMap cookedMap)
    {
        // A name listed by getLocalNames must have at least one sample: a null or empty array is
        // an error.
        EXPattern[] patterns = patternMap.getPatterns (namespace, localName);
        
        if (patterns == null) {
            throw new RelaxerErrorException ();
        }

        // One sample needs no unification; two or more go through _unifyPatterns first.
        switch (patterns.length) {
        case 0:
            throw new RelaxerErrorException ();
            
        case 1:
            _buildCookedPatternMapOne (patterns[0], patternMap, doneList, cookedMap);
            break;
            
        default:
            _buildCookedPatternMapMore (patterns, patternMap, doneList, cookedMap);
            break;
        }
    }


    private void _buildCookedPatternMapOne (EXPattern target, 
                                            EXPatternMap patternMap, 
                                            List doneList,
                                            EXCookedPatternMap cookedMap)
    {
        // The label is the plain local name, so element "item" gets label "item". It is set before
        // the pattern enters the map, so later lookups see it.
        EXCookedPattern cooked = _makeCookedPattern (target);
        _setupLabel (cooked);
        cookedMap.putCookedPattern (cooked);
    }


    private void _buildCookedPatternMapMore (EXPattern[] patterns, 
                                             EXPatternMap patternMap, 
                                             List doneList,
                                             EXCookedPatternMap cookedMap)
    {
        EXCookedPattern[] cookedPatterns = new EXCookedPattern[patterns.length];

        for (int i = 0; i < patterns.length; i++) {
            // Every sample is cooked on its own first, so _unifyPatterns can merge them pairwise.
            cookedPatterns[i] = _makeCookedPattern (patterns[i]);
        }

        EXCookedPattern[] unifiedPatterns = _unifyPatterns (cookedPatterns);

        // A single unified pattern keeps the plain local name as its label, as in the one-sample
        // case.
        if (unifiedPatterns.length == 1) {
            _setupLabel (unifiedPatterns[0]);
            cookedMap.putCookedPattern (unifiedPatterns[0]);
        }
        else {
            // Several patterns get labels numbered from 1, so for "item" they become "item1",
            // "item2" and so on, keeping labels distinct within the name.
            for (int i = 0; i < unifiedPatterns.length; i++) {
                _setupLabel (unifiedPatterns[i], i + 1);
                cookedMap.putCookedPattern (unifiedPatterns[i]);
            }
        }
    }


    private void _setupLabel (EXCookedPattern pattern)
    {
        pattern.setLabel (pattern.getLocalName ());
    }

    
    private void _setupLabel (EXCookedPattern pattern, int index)
    {
        // The index is appended directly, so local name "row" with index 2 gives label "row2".
        pattern.setLabel (pattern.getLocalName () + index);
    }


    ///////////////////////////////////////////////////////////////
    //  The rule to be unified
    //      a        EMPTY					    Empty
    //      a        VALUE					    Value
    //      a        MIXED					    Mixed
    //      a        Hedge					    Hedge
    //
    //      EMPTY	 EMPTY					    Empty
    //      EMPTY	 VALUE					    Value
    //      EMPTY	 MIXED					    (fail)
    //      EMPTY	 Hedge					    (fail)
    //
    //      VALUE    VALUE					    Value
    //      VALUE    MIXED					    (fail)
    //      VALUE    Hedge					    (fail)
    //
    //      MIXED    MIXED					    Mixed
    //      MIXED     Hedge					    (fail)
    //      ---------------------------------------------------------
    //      Hedge     Hedge(step)				Hedge
    ///////////////////////////////////////////////////////////////

    /**
     *  Unifies the patterns.
     */
    private EXCookedPattern[] _unifyPatterns (EXCookedPattern[] patterns)
    {
        // The only caller reaches this with two or more patterns, so an empty array is treated as
        // an error.
        if (patterns == null || patterns.length == 0) {
            throw new RelaxerErrorException ();
        }

        // Works on a mutable copy, so the removals below never touch the caller's array.
        List source = new ArrayList (Arrays.asList (patterns));
        List result = new ArrayList ();

        // outer loop for until all items are unified to just one item.
        for (;;) {
            int sourceCount = source.size ();

            // just one pattern is enough!
            if (sourceCount == 1) {
                result = source;
                break;
            }
        
            // inner loop for unifies the items.
            int size = sourceCount;

            // The labelled break leaves both loops after the first successful merge, because the
            // indices into source no longer fit once two items are removed.
            outer:
            for (int i = 0; i < size - 1; i++) {
                EXCookedPattern lhs = (EXCookedPattern)source.get (i);

                for (int j = i + 1; j < size; j++) {
                    EXCookedPattern rhs = (EXCookedPattern)source.get (j);
                    EXCookedPattern unified = _unifyPattern (lhs, rhs);

                    if (unified != null) {
                        // Both inputs leave source and the merged result takes their place at the
                        // front of the next round's list. The result may be lhs, rhs or a new
                        // pattern, depending on the pairing.
                        source.remove (rhs);
                        source.remove (lhs);
                        result.add (unified);
                        size = source.size ();
                        break outer;
                    }
                }
            }

            // Patterns not merged this round follow the merged one, so a round that merged shrinks
            // the list by exactly one.
            result.addAll (source);

            // nothing was unified in this round.
            if (sourceCount == result.size ()) {
                break;
            }

            // When a merge happened, the list is one shorter than sourceCount and becomes the next
            // round's input. Trace with Empty, Value and Hedge samples of one name: round one
            // merges Empty into Value, giving [Value, Hedge]; round two finds no pair; the sizes
            // match and the loop stops with two patterns.
            source = result;
            result = new ArrayList ();
        }

        // Survivors that could not be merged are folded here into one choice pattern.
        result = _unifyPatternChoice (result);

        EXCookedPattern[] array = new EXCookedPattern[result.size ()];
        return (EXCookedPattern[])result.toArray (array);
    }


    private List _unifyPatternChoice (List cooked)
    {
        // Zero patterns is an error. A single pattern is returned unchanged, with no choice
        // wrapper.
        int size = cooked.size ();
        
        if (size == 0) {
            throw new RelaxerErrorException ();
        }
        else if (size == 1) {
            return cooked;
        }

        EXCookedPattern first = (EXCookedPattern)cooked.get (0);
        // In the last round every pair went through _unifyPattern, which throws on a namespace or
        // name mismatch. So every member shares the namespace and local name of the first.
        EXCookedPatternChoice pattern = new EXCookedPatternChoice (first.getNamespace (), first.getLocalName ());

        pattern.addPattern (first);

        // Members keep list order, so a pattern merged in an earlier round comes before the ones
        // that never merged.
        for (int i = 1; i < size; i++) {
            pattern.addPattern ((EXCookedPattern)cooked.get (i));
        }

        List result = new ArrayList ();
        result.add (pattern);

        return result;
    }


    private EXCookedPattern _unifyPattern (EXCookedPattern lhs, EXCookedPattern rhs)
    {
        // Patterns being unified must share namespace and local name. A mismatch is an error, not
        // merely a failed unification returning null.
        if (! lhs.getNamespace ().equals (rhs.getNamespace ())) {
            throw new RelaxerErrorException ();
        }

        if (! lhs.getLocalName ().equals (rhs.getLocalName ())) {
            throw new RelaxerErrorException ();
        }

        // Each pairing goes to one helper with its arguments in that helper's fixed order, so
        // Value with Empty reuses the Empty-Value helper. In every branch EXCookedPatternMixed is
        // tested before EXCookedPatternHedge, because a mixed pattern is also a hedge
        // (_makeCookedPattern passes one to _buildHedge).
        if (lhs instanceof EXCookedPatternEmpty) {
            if (rhs instanceof EXCookedPatternEmpty) {
                return _unifyPatternEmptyEmpty ((EXCookedPatternEmpty)lhs, (EXCookedPatternEmpty)rhs);
            }
            else if (rhs instanceof EXCookedPatternValue) {
                return _unifyPatternEmptyValue ((EXCookedPatternEmpty)lhs, (EXCookedPatternValue)rhs);
            }
            else if (rhs instanceof EXCookedPatternMixed) {
                return _unifyPatternEmptyMixed ((EXCookedPatternEmpty)lhs, (EXCookedPatternMixed)rhs);
            }
            else if (rhs instanceof EXCookedPatternHedge) {
                return _unifyPatternEmptyHedge ((EXCookedPatternEmpty)lhs, (EXCookedPatternHedge)rhs);
            }
        }
        else if (lhs instanceof EXCookedPatternValue) {
            if (rhs instanceof EXCookedPatternEmpty) {
                return _unifyPatternEmptyValue ((EXCookedPatternEmpty)rhs, (EXCookedPatternValue)lhs);
            }
            else if (rhs instanceof EXCookedPatternValue) {
                return _unifyPatternValueValue ((EXCookedPatternValue)lhs, (EXCookedPatternValue)rhs);
            }
            else if (rhs instanceof EXCookedPatternMixed) {
                return _unifyPatternValueMixed ((EXCookedPatternValue)lhs, (EXCookedPatternMixed)rhs);
            }
            else if (rhs instanceof EXCookedPatternHedge) {
                return _unifyPatternValueHedge ((EXCookedPatternValue)lhs, (EXCookedPatternHedge)rhs);
            }
        }
        else if (lhs instanceof EXCookedPatternMixed) {
            if (rhs instanceof EXCookedPatternEmpty) {
                return _unifyPatternEmptyMixed ((EXCookedPatternEmpty)rhs, (EXCookedPatternMixed)lhs);
            }
            else if (rhs instanceof EXCookedPatternValue) {
                return _unifyPatternValueMixed ((EXCookedPatternValue)rhs, (EXCookedPatternMixed)lhs);
            }
            else if (rhs instanceof EXCookedPatternMixed) {
                return _unifyPatternMixedMixed ((EXCookedPatternMixed)lhs, (EXCookedPatternMixed)rhs);
            }
            else if (rhs instanceof EXCookedPatternHedge) {
                return _unifyPatternHedgeMixed ((EXCookedPatternHedge)rhs, (EXCookedPatternMixed)lhs);
            }
        }
        else if (lhs instanceof EXCookedPatternHedge) {
            if (rhs instanceof EXCookedPatternEmpty) {
                return _unifyPatternEmptyHedge ((EXCookedPatternEmpty)rhs, (EXCookedPatternHedge)lhs);
            }
            else if (rhs instanceof EXCookedPatternValue) {
                return _unifyPatternValueHedge ((EXCookedPatternValue)rhs, (EXCookedPatternHedge)lhs);
            }
            else if (rhs instanceof EXCookedPatternMixed) {
                return _unifyPatternHedgeMixed ((EXCookedPatternHedge)lhs, (EXCookedPatternMixed)rhs);
            }
            else if (rhs instanceof EXCookedPatternHedge) {
                return _unifyPatternHedgeHedge ((EXCookedPatternHedge)lhs, (EXCookedPatternHedge)rhs);
            }
        }
        else {
            // An lhs of any other kind, such as a choice, cannot be unified.
            throw new RelaxerErrorException ();
        }

        // Reached when lhs is one of the four handled kinds but rhs is not.
        throw new RelaxerErrorException ();
    }


    private void _importPattern (EXCookedPattern to, EXCookedPattern from)
    {
        // Samples and attributes are only copied between patterns of the same namespace and name.
        if (! to.getNamespace ().equals (from.getNamespace ())) {
            throw new RelaxerErrorException ();
        }

        if (! to.getLocalName ().equals (from.getLocalName ())) {
            throw new RelaxerErrorException ();
        }

        // sample patterns
        EXPattern[] samples = from.getSamplePatterns ();
        // The samples of from are appended to to, so the target carries every element instance
        // behind both patterns.
        for (int i = 0; i < samples.length; i++) {
            to.addSamplePattern (samples[i]);
        }

        // attributes
        EXCookedPattern.Attribute[] attrs = from.getAttributes ();

        // Each attribute of from is added to to with all its collected values, under its namespace
        // and name.
        for (int i = 0; i < attrs.length; i++) {
            EXCookedPattern.Attribute attr = attrs[i];
            to.addAttribute (attr.namespace, attr.name, attr.getValues ());
        }
    }


    private EXCookedPattern _unifyPatternEmptyEmpty (EXCookedPatternEmpty lhs, EXCookedPatternEmpty rhs)
    {
        // lhs is changed in place and returned; rhs is only read.
        _importPattern (lhs, rhs);
		return lhs;
    }
    

    private EXCookedPattern _unifyPatternEmptyValue (EXCookedPatternEmpty lhs, EXCookedPatternValue rhs)
    {
        // The value pattern absorbs the empty one's samples and attributes and is returned,
        // changed in place.
        _importPattern (rhs, lhs);
		return rhs;
    }


    private EXCookedPattern _unifyPatternEmptyHedge (EXCookedPatternEmpty lhs, EXCookedPatternHedge rhs)
    {
        // Null means the pair cannot be unified. Both patterns stay separate and end up as members
        // of the choice built in _unifyPatternChoice.
        return null;
    }


    private EXCookedPattern _unifyPatternEmptyMixed (EXCookedPatternEmpty lhs, EXCookedPatternMixed rhs)
    {
        return null;
    }


    private EXCookedPattern _unifyPatternValueValue (EXCookedPatternValue lhs, EXCookedPatternValue rhs)
    {
        // The left value takes the samples and attributes of the right one and is returned.
        _importPattern (lhs, rhs);
		return lhs;
    }


    private EXCookedPattern _unifyPatternValueHedge (EXCookedPatternValue value, EXCookedPatternHedge hedge)
    {
        return null;
    }


    private EXCookedPattern _unifyPatternValueMixed (EXCookedPatternValue value, EXCookedPatternMixed mixed)
    {
        return null;
    }


    private EXCookedPattern _unifyPatternHedgeHedge (EXCookedPatternHedge lhs, EXCookedPatternHedge rhs)
    {
        EXCookedPatternHedge.Ref[] lRefs = lhs.getRefs ();
        EXCookedPatternHedge.Ref[] rRefs = rhs.getRefs ();
        EXCookedPatternHedge.Ref[] uRefs;

        // Two hedges with no child refs unify to an empty ref list without going through
        // _unifyHedgeRefs.
        if (lRefs.length == 0 && rRefs.length == 0) {
            uRefs = new EXCookedPatternHedge.Ref[0];
        }
        else if (lRefs.length >= rRefs.length) {
            uRefs = _unifyHedgeRefs (lRefs, rRefs);
        }
        else {
            uRefs = _unifyHedgeRefs (rRefs, lRefs);
        }

        // Null means the children of the two samples do not line up in order, so the pair is left
        // for the choice.
        if (uRefs == null) {
            return null;
        }

        // A fresh hedge is built instead of changing either input. It takes both inputs' samples
        // and attributes plus the aligned refs.
        EXCookedPatternHedge hedge = new EXCookedPatternHedge (lhs.getNamespace (), lhs.getLocalName ());
        _importPattern (hedge, lhs);
        _importPattern (hedge, rhs);
        hedge.addRefs (uRefs);

        return hedge;
    }


    /**
     *  Matches refs in order against copies of base, chaining each match.
     *  Returns null when refs is empty or can not be matched.
     */
    private EXCookedPatternHedge.Ref[] _unifyHedgeRefs (EXCookedPatternHedge.Ref[] base, EXCookedPatternHedge.Ref[] refs)
    {
        // Each base ref is replaced by a new Ref built from it, so the chains appended below go
        // onto these new objects.
        EXCookedPatternHedge.Ref[] result = new EXCookedPatternHedge.Ref[base.length];

        for (int i = 0; i < base.length; i++) {
            result[i] = new EXCookedPatternHedge.Ref (base[i]);
        }

        // A non-empty base never matches an empty ref list, so a hedge with children and one
        // without are not unified.
        if (refs.length == 0) {
            return null;
        }

        // Refs must appear in base order, with gaps allowed. With base [a,b,c] and refs [a,c]: a
        // chains to base 0, b is skipped, c chains to base 2, and the end of refs returns all
        // three. Refs [c,a] instead reach c at base 2, run out of base and return null.
        for (int baseIndex = 0, refIndex = 0;;) {
            String localName = refs[refIndex].localName;

            // Only local names are compared when matching.
            if (localName.equals (result[baseIndex].localName)) {
                result[baseIndex].appendChain (refs[refIndex]);
                baseIndex++;
                refIndex++;

                // The success check comes before the exhaustion check, so a last ref matching the
                // last base ref still succeeds: base [a,b] with refs [a,b] returns both chained.
                if (refIndex == refs.length) {
                    return result;
                }

                if (baseIndex == result.length) {
                    return null;
                }
            }
            else {
                // A base ref with no counterpart is skipped without being chained.
                baseIndex++;

                if (baseIndex == result.length) {
                    return null;
                }
            }
        }
    }


    private String[] _getCommonLocalNames (EXCookedPatternHedge.Ref[] lRefs, EXCookedPatternHedge.Ref[] rRefs)
    {
        List list = new ArrayList ();

        for (int lIndex = 0, rIndex = 0; lIndex < lRefs.length; lIndex++) {
            for (;rIndex != rRefs.length; rIndex++) {
                String lName = lRefs[lIndex].localName;
                String rName = rRefs[rIndex].localName;

                if (lName.equals (rName)) {
                    list.add (lName);
                    rIndex++;
                    break;
                }
            }
        }
        
        String[] result = new String[list.size ()];

        return (String[])list.toArray (result);
    }




    private EXCookedPattern _unifyPatternHedgeMixed (EXCookedPatternHedge hedge, EXCookedPatternMixed mixed)
    {
        return null;
    }


    private EXCookedPattern _unifyPatternMixedMixed (EXCookedPatternMixed lhs, EXCookedPatternMixed rhs)
    {
        EXCookedPatternHedge.Ref[] lRefs = lhs.getRefs ();
        EXCookedPatternHedge.Ref[] rRefs = rhs.getRefs ();
        EXCookedPatternHedge.Ref[] uRefs;

        // The base is chosen as in the hedge case, but there is no shortcut for two empty lists.
        // Two mixed patterns without child refs get null from _unifyHedgeRefs and are not merged.
        if (lRefs.length >= rRefs.length) {
            uRefs = _unifyHedgeRefs (lRefs, rRefs);
        }
        else {
            uRefs = _unifyHedgeRefs (rRefs, lRefs);
        }

        if (uRefs == null) {
            return null;
        }

        // A fresh mixed pattern collects both inputs' samples and attributes and the aligned refs.
        EXCookedPatternMixed mixed = new EXCookedPatternMixed (lhs.getNamespace (), lhs.getLocalName ());
        _importPattern (mixed, lhs);
        _importPattern (mixed, rhs);
        mixed.addRefs (uRefs);

        return mixed;
    }


    private EXCookedPattern _makeCookedPattern (EXCookedPattern source)
    {
        if (source instanceof EXCookedPatternEmpty) {
            return new EXCookedPatternEmpty ((EXCookedPatternEmpty)source);
        }
        else if (source instanceof EXCookedPatternValue) {
            return new EXCookedPatternValue ((EXCookedPatternValue)source);
        }
        else if (source instanceof EXCookedPatternHedge) {
            return new EXCookedPatternHedge ((EXCookedPatternHedge)source);
        }
        else if (source instanceof EXCookedPatternMixed) {
            return new EXCookedPatternMixed ((EXCookedPatternMixed)source);
        }
        else {
            throw new RelaxerErrorException ();
        }
    }


    private EXCookedPattern _makeCookedPattern (EXPattern source)
    {
        // Empty
        if (source.isEmptyPattern ()) {
            // The tests run in order empty, value, mixed, and anything else becomes a hedge. A
            // sample that passes more than one test takes the first.
            EXCookedPatternEmpty empty = new EXCookedPatternEmpty (source.getNamespace (), source.getLocalName ());
            empty.addSamplePattern (source);
            _buildAttributes (empty, source);

            return empty;
        }

        // Value
        if (source.isValuePattern ()) {
            EXCookedPatternValue value = new EXCookedPatternValue (source.getNamespace (), source.getLocalName ());
            value.addSamplePattern (source);
            _buildAttributes (value, source);
            // The child text is kept as a value, so the datatype can later be inferred from all
            // values collected for the element.
            value.addValue (source.getChildText ());

            return value;
        }

        // Mixed
        if (source.isMixedPattern ()) {
            EXCookedPatternMixed mixed = new EXCookedPatternMixed (source.getNamespace (), source.getLocalName ());
            mixed.addSamplePattern (source);
            _buildAttributes (mixed, source);
            // Mixed patterns get child refs the same way hedges do.
            _buildHedge (mixed, source);

            return mixed;
        }

        // Hedge
        EXCookedPatternHedge hedge = new EXCookedPatternHedge (source.getNamespace (), source.getLocalName ());
        // Fallback for elements that are not empty, value or mixed.
        hedge.addSamplePattern (source);
        _buildAttributes (hedge, source);
        _buildHedge (hedge, source);

        return hedge;
    }


    private void _buildHedge (EXCookedPatternHedge hedge, EXPattern source)
    {
        // Hedge Builder
        EXPattern[] children = source.getChildPatterns ();

        // One addRef call per child pattern, in the order getChildPatterns returns them.
        for (int i = 0; i < children.length; i++) {
            EXPattern child = children[i];
            hedge.addRef (child);
        }
    }


    private void _resolveLabels (EXCookedPatternMap cookedMap)
    {
        // Runs only after every cooked pattern has its label, because a reference may point at a
        // pattern in any namespace.
        String[] namespaces = cookedMap.getNamespaces ();

        for (int i = 0; i < namespaces.length; i++) {
            String namespace = namespaces[i];
            String[] localNames = cookedMap.getPatternNames (namespace);

            for (int j = 0; j < localNames.length; j++) {
                String localName = localNames[j];

                EXCookedPattern[] patterns = cookedMap.getPatterns (namespace, localName);

                for (int k = 0; k < patterns.length; k++) {
                    EXCookedPattern pattern = patterns[k];

                    // Mixed patterns pass the Hedge test too, so their refs are resolved here.
                    // Empty and value patterns have no refs.
                    if (pattern instanceof EXCookedPatternHedge) {
                        _resolveHedge (cookedMap, (EXCookedPatternHedge)pattern);
                    }
                    else if (pattern instanceof EXCookedPatternChoice) {
                        // A choice has no refs of its own; its members are resolved through
                        // _resolveChoice.
                        _resolveChoice (cookedMap, (EXCookedPatternChoice)pattern);
                    }
                }
            }
        }
    }


    private void _resolveHedge (EXCookedPatternMap cookedMap, EXCookedPatternHedge pattern)
    {
        EXCookedPatternHedge.Ref[] refs = pattern.getRefs ();

        for (int i = 0; i < refs.length; i++) {
            EXCookedPatternHedge.Ref ref = refs[i];

            // For each sample element behind the ref, the cooked pattern derived from it supplies
            // a label. If samples map to different patterns, the ref collects several labels,
            // which _makeCRefWithLabel turns into a choice.
            EXPattern[] samples = ref.getAllSamples ();

            for (int j = 0; j < samples.length; j++) {
                EXPattern sample = samples[j];
                EXCookedPattern target = cookedMap.findDerivedPattern (sample);

                // Every sample must map to a cooked pattern; a missing one is an error.
                if (target == null) {
                    throw new RelaxerErrorException ();
                }

                // set label
                ref.addLabel (target.getLabel ());
            }
        }
    }


    private void _resolveChoice (EXCookedPatternMap cookedMap, EXCookedPatternChoice pattern)
    {
		EXCookedPattern[] patterns = pattern.getPatterns ();

        for (int i = 0; i < patterns.length; i++) {
            EXCookedPattern child = patterns[i];

            // Only hedge members, mixed ones included, carry refs to resolve.
            if (child instanceof EXCookedPatternHedge) {
                _resolveHedge (cookedMap, (EXCookedPatternHedge)child);
            }
        }
    }


    private void _buildAttributes (EXCookedPattern cooked, EXPattern source)
    {
        EXPattern.Attribute[] attrs = source.getAttributes ();

        for (int i = 0; i < attrs.length; i++) {
            EXPattern.Attribute attr = attrs[i];
            // Each attribute is added with its single sample value, under its namespace and name.
            cooked.addAttribute (attr.namespace, attr.name, attr.value);
        }
    }


    /**
     *  Make the relax model from cookedMap
     */
    private CRelax _makeRelaxModel (EXCookedPatternMap cookedMap, EXPattern[] roots)
    {
        CRelax cRelax = new CRelax ();
        Map cModules = new HashMap ();
        String[] namespaces = cookedMap.getNamespaces ();

        // The first pass builds every module. Building records cross-namespace references in
        // exportLabels_.
        for (int i = 0; i < namespaces.length; i++) {
            String ns = namespaces[i];
            cModules.put (ns, _makeCModule (ns, cookedMap));
        }

        // The second pass runs only after all modules exist, because _setupExportLabels reads
        // exportLabels_ entries that any module, including one built later, may add.
        for (int i = 0; i < namespaces.length; i++) {
            String ns = namespaces[i];
            CModule cModule = (CModule)cModules.get (ns);
            _setupExportLabels (cRelax, cModule, cookedMap, roots);
            cRelax.addCModule (cModule);
        }

        return cRelax;
    }


    /**
     *  Make the relax module
     */
    private CModule _makeCModule (String namespace, EXCookedPatternMap cookedMap)
    {
        CModule cModule = new CModule (namespace);

        // All patterns of each name are built into this module, in the order getPatternNames
        // returns the names.
        String[] names = cookedMap.getPatternNames (namespace);

        for (int i = 0; i < names.length; i++) {
            String name = names[i];

            EXCookedPattern[] patterns = cookedMap.getPatterns (namespace, name);
            _buildPatterns (patterns, cModule);
        }
            
        return cModule;
    }


    private void _setupExportLabels (CRelax cRelax, CModule cModule, EXCookedPatternMap cookedMap, EXPattern[] roots)
    {
        String namespace = cModule.getTargetNamespace ();
        // registered tracks labels the module already exports, so no label is added to the module
        // twice.
        List registered = new ArrayList (Arrays.asList (cModule.getExportLabels ()));

        for (int i = 0; i < roots.length; i++) {
            // Only roots in this module's namespace are considered.
            if (namespace.equals (roots[i].getNamespace ())) {
                // Each root sample must map to a cooked pattern whose label becomes an export; a
                // missing one is an error.
                EXCookedPattern rootPattern = cookedMap.findDerivedPattern (roots[i]);

                if (rootPattern == null) {
                    throw new RelaxerErrorException ();
                }

                String label = rootPattern.getLabel ();

                if (! registered.contains (label)) {
                    registered.add (label);
                    cModule.addExportLabel (label);
                }

                // The CRelax-level export is added for every matching root, outside the duplicate
                // check used for the module.
                cRelax.addExportLabel (namespace, label);
            }
        }

        // Labels that other modules reference in this namespace are exported too, so the
        // namespaced references built by _makeCRefWithLabel point at exported labels.
        Set labels = (Set)exportLabels_.get (namespace);

        if (labels != null) {
            Object[] strings = labels.toArray ();

            for (int i = 0; i < strings.length; i++) {
                String label = (String)strings [i];

                if (! registered.contains (label)) {
                    registered.add (label);
                    cModule.addExportLabel (label);
                }
            }
        }
    }


    private void _buildPatterns (EXCookedPattern[] patterns, CModule cModule)
    {
        for (int i = 0; i < patterns.length; i++) {
            _buildPattern (patterns[i], cModule);
        }
    }


    private void _buildPattern (EXCookedPattern pattern, CModule cModule)
    {
        // Mixed is tested before Hedge here as well, since a mixed pattern also passes the Hedge
        // test. Choice comes last.
        if (pattern instanceof EXCookedPatternEmpty) {
            _buildPatternEmpty ((EXCookedPatternEmpty)pattern, cModule);
        }
        else if (pattern instanceof EXCookedPatternValue) {
            _buildPatternValue ((EXCookedPatternValue)pattern, cModule);
        }
        else if (pattern instanceof EXCookedPatternMixed) {
            _buildPatternMixed ((EXCookedPatternMixed)pattern, cModule);
        }
        else if (pattern instanceof EXCookedPatternHedge) {
            _buildPatternHedge ((EXCookedPatternHedge)pattern, cModule);
        }
        else if (pattern instanceof EXCookedPatternChoice) {
            _buildPatternChoice ((EXCookedPatternChoice)pattern, cModule);
        }
        else {
            // A cooked pattern of any other kind is an error.
            throw new RelaxerErrorException ();
        }
    }


    private void _buildPatternEmpty (EXCookedPatternEmpty pattern, CModule cModule)
    {
        String labelName = pattern.getLabel ();
        String elementName = pattern.getLocalName ();

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPattern (labelName, elementName, pattern, cModule);

        // make a cRule for cElementRule.
        CEmptyElementRule cRule = new CEmptyElementRule (labelName, cModule);

        // The rule and the tag share labelName, which ties the element's attributes to its content
        // model. Every builder adds the rule before the tag.
        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private void _buildPatternValue (EXCookedPatternValue pattern, CModule cModule)
    {
        String labelName = pattern.getLabel ();
        String elementName = pattern.getLocalName ();
        // The datatype is chosen from all text values collected for this element. No facets are
        // produced.
        String datatypeName = UExample.getDatatypeName (pattern.getValues ());
        XMLFacet[] facets = null;

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPattern (labelName, elementName, pattern, cModule);

        // make a cRule for cElementRule.
        CTypeElementRule cRule = new CTypeElementRule (labelName, datatypeName, facets, cModule);

        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private void _buildPatternMixed (EXCookedPatternMixed pattern, CModule cModule)
    {
        String labelName = pattern.getLabel ();
        String elementName = pattern.getLocalName ();

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPattern (labelName, elementName, pattern, cModule);

        // make a cRule for cElementRule.
        CMixed cMixed = new CMixed ();
        // Mixed content is a repeated choice over the child refs, so their order among the text is
        // not kept. Each ref still carries its own occurrence marker from _makeCRefWithLabel.
        CChoice cChoice = new CChoice ("*");
        EXCookedPatternHedge.Ref[] refs = pattern.getRefs ();

        // longest chain among the refs.
        int maxChain = _calcMaxChain (refs);

        for (int i = 0; i < refs.length; i++) {
            EXCookedPatternHedge.Ref ref = refs[i];
            cChoice.addParticle (_makeCRefWithLabel (ref, maxChain, cModule));
        }

        cMixed.addParticle (cChoice);
        CMixedElementRule cRule = new CMixedElementRule (labelName, cMixed, cModule);

        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private void _buildPatternHedge (EXCookedPatternHedge pattern, CModule cModule)
    {
        String labelName = pattern.getLabel ();
        String elementName = pattern.getLocalName ();

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPattern (labelName, elementName, pattern, cModule);

        // make a cRule for cElementRule.
        CSequence cSequence = new CSequence ();
        EXCookedPatternHedge.Ref[] refs = pattern.getRefs ();

        // longest chain among the refs.
        int maxChain = _calcMaxChain (refs);

        // The sequence keeps refs in their recorded order. Each ref's occurrence marker comes from
        // comparing its chain count with maxChain.
        for (int i = 0; i < refs.length; i++) {
            EXCookedPatternHedge.Ref ref = refs[i];
            cSequence.addParticle (_makeCRefWithLabel (ref, maxChain, cModule));
        }

        CSequenceElementRule cRule = new CSequenceElementRule (labelName, cSequence, cModule);

        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private int _calcMaxChain (EXCookedPatternHedge.Ref[] refs)
    {
        // Returns the largest getChainCount among refs, or 0 when refs is empty.
        int count = 0;

        for (int i = 0; i < refs.length; i++) {
            EXCookedPatternHedge.Ref ref = refs[i];
            count = Math.max (count, ref.getChainCount ());
        }

        return count;
    }


    /**
     *  Make the reference of cooked pattern
     */
    private ICParticle _makeCRefWithLabel (EXCookedPatternHedge.Ref ref, int maxChain, CModule cModule)
    {
        String ns = ref.namespace;
        int refCount = ref.getMaxCount ();
        int chainCount = ref.getChainCount ();
        String[] labels = ref.getLabels ();

        // A ref without labels was never resolved, and a ref whose maximum count is 0 has no
        // occurrences; both are errors.
        if (labels.length == 0) {
            throw new RelaxerErrorException ();
        }

        if (refCount == 0) {
            throw new RelaxerErrorException ();
        }

        // With one label the result is a plain reference whose marker combines two tests: refCount
        // above 1 makes it repeatable, and chainCount below maxChain makes it optional. For
        // example, refCount 3 with chainCount 1 and maxChain 2 gives "*", while refCount 1 with
        // chainCount equal to maxChain gives no marker.
        if (labels.length == 1) {
            if (refCount == 1) {
                if (chainCount < maxChain) {
                    return _makeCRefWithLabel (labels[0], ns, "?", cModule);
                }
                else if (chainCount == maxChain) {
                    return _makeCRefWithLabel (labels[0], ns, "", cModule);
                }
                else {
                    throw new RelaxerErrorException ();
                }
            }
            else {
                if (chainCount < maxChain) {
                    return _makeCRefWithLabel (labels[0], ns, "*", cModule);
                }
                else if (chainCount == maxChain) {
                    return _makeCRefWithLabel (labels[0], ns, "+", cModule);
                }
                else {
                    throw new RelaxerErrorException ();
                }
            }
        }
        else {
            // Several labels become a choice that carries the marker chosen by the same rules, and
            // each branch is a plain reference without its own marker.
            CChoice cChoice;

            if (refCount == 1) {
                if (chainCount < maxChain) {
                    cChoice = new CChoice ("?");
                }
                else if (chainCount == maxChain) {
                    cChoice = new CChoice ();
                }
                else {
                    throw new RelaxerErrorException ();
                }
            }
            else {
                if (chainCount < maxChain) {
                    cChoice = new CChoice ("*");
                }
                else if (chainCount == maxChain) {
                    cChoice = new CChoice ("+");
                }
                else {
                    throw new RelaxerErrorException ();
                }
            }

            for (int i = 0; i < labels.length; i++) {
                cChoice.addParticle (_makeCRefWithLabel (labels[i], ns, "", cModule));
            }

            return cChoice;
        }
    }


    /**
     *  Make the reference of cooked pattern
     */
    private CRefWithLabel _makeCRefWithLabel (String label, String ns, String occurs, CModule cModule)
    {
        // A module without a target namespace is compared as "", so a ref whose ns is "" stays a
        // local reference there.
        String parentNs = _adjustNamespace (cModule.getTargetNamespace ());

        // A reference within the module's own namespace needs no export.
        if (parentNs.equals (ns)) {
            return new CRefWithLabel (label, occurs);
        }

        // A cross-namespace label is recorded under the referenced namespace, so that namespace's
        // module exports it in _setupExportLabels. The Set drops duplicates.
        Set labels = (Set)exportLabels_.get (ns);

        if (labels == null) {
            labels = new HashSet ();
            exportLabels_.put (ns, labels);
        }

        labels.add (label);

        // The reference carries the other namespace so it can point into that module.
        return new CRefWithLabel (label, ns, occurs);
    }


    private String _adjustNamespace (String ns)
    {
        // Null becomes "", so callers can call equals on the result.
        if (ns != null) {
            return ns;
        }
        else {
            return "";
        }
    }


    private void _buildPatternChoice (EXCookedPatternChoice pattern, CModule cModule)
    {
        EXCookedPattern[] patterns = pattern.getPatterns ();
        // The choice's own label names the element rule; the member labels are not used for it.
        _buildPatternChoice (patterns, pattern.getLabel (), cModule);
    }


    /**
     * patterns must be non-empty, because the element name is taken from the first pattern. Each
     * Hedge member, which includes Mixed members, becomes one sequence branch of the choice. Empty
     * and value members add an empty branch, and value or mixed members make the rule mixed.
     */
    private void _buildPatternChoice (EXCookedPattern[] patterns, String labelName, CModule cModule)
    {
        String elementName = patterns[0].getLocalName ();

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPatterns (labelName, elementName, patterns, cModule);

        // make a cRule for cElementRule.
        CChoice cChoice = new CChoice ();
        // hasText starts false and becomes true once any member is mixed or value; it never turns
        // back.
        boolean hasText = false;

        for (int i = 0; i < patterns.length; i++) {
            EXCookedPattern pattern = patterns[i];

            if (pattern instanceof EXCookedPatternHedge) {
                EXCookedPatternHedge hedge = (EXCookedPatternHedge)pattern;
                CSequence cSequence = new CSequence ();
                EXCookedPatternHedge.Ref[] refs = hedge.getRefs ();

                // longest chain among the refs.
                int maxChain = _calcMaxChain (refs);

                for (int j = 0; j < refs.length; j++) {
                    EXCookedPatternHedge.Ref ref = refs[j];
                    cSequence.addParticle (_makeCRefWithLabel (ref, maxChain, cModule));
                }
        
                cChoice.addParticle (cSequence);
                // Mixed members also pass the Hedge test, so they take this branch and set hasText
                // here.
                hasText |= pattern instanceof EXCookedPatternMixed;
            }
            else {
                // Empty and value members allow no child elements.
                cChoice.addParticle (new CEmpty ());
                hasText |= pattern instanceof EXCookedPatternValue;
            }
        }

        // For example, members [Value, Hedge] give choice(empty, sequence) inside mixed content,
        // while [Empty, Hedge] give the same choice inside a plain sequence rule.
        if (hasText) {
            CMixed cMixed = new CMixed ();
            cMixed.addParticle (cChoice);
            cModule.addElementRule (new CMixedElementRule (labelName, cMixed, cModule));
            cModule.addTagPattern (cTag);
            return;
        }

        // Without text, the choice becomes the single particle of a sequence rule.
        CSequence root = new CSequence ();
        root.addParticle (cChoice);

        CSequenceElementRule cRule = new CSequenceElementRule (labelName, root, cModule);

        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private void _buildPatternMixed (EXCookedPattern[] patterns, CModule cModule)
    {
        String labelName = patterns[0].getLabel ();
        String elementName = patterns[0].getLocalName ();

        // make an element tag for cTagPattern.
        CTagPattern cTag = _makeCTagPatterns (labelName, elementName, patterns, cModule);

        // make a cRule for cElementRule.
        CMixed cMixed = new CMixed ();

        for (int i = 0; i < patterns.length; i++) {
            EXCookedPattern pattern = patterns[i];

            if (pattern instanceof EXCookedPatternHedge) {
                EXCookedPatternHedge hedge = (EXCookedPatternHedge)pattern;
                CSequence cSequence = new CSequence ();
                EXCookedPatternHedge.Ref[] refs = hedge.getRefs ();

                // longest chain among the refs.
                int maxChain = _calcMaxChain (refs);

                for (int j = 0; j < refs.length; j++) {
                    EXCookedPatternHedge.Ref ref = refs[j];
                    cSequence.addParticle (_makeCRefWithLabel (ref, maxChain, cModule));
                }
        
                cMixed.addParticle (cSequence);
            }
        }

        CMixedElementRule cRule = new CMixedElementRule (labelName, cMixed, cModule);

        cModule.addElementRule (cRule);
        cModule.addTagPattern (cTag);
    }


    private CTagPattern _makeCTagPattern (String labelName, String elementName, EXCookedPattern pattern, CModule cModule)
    {
        CTagPattern cTag = new CTagPattern (labelName, elementName, cModule);

        EXCookedPattern.Attribute[] attrs = pattern.getAttributes ();

        for (int i = 0; i < attrs.length; i++) {
            EXCookedPattern.Attribute attr = attrs[i];

            // Each attribute's datatype is inferred from all its collected values, and its
            // required flag comes from the pattern itself.
            CAttribute cAttr = _makeCAttribute (
                attr.name, 
                UExample.getDatatypeName (attr.getValues ()), 
                null, 
                pattern.isRequiredAttribute (attr), 
                cModule);

            cTag.addContent (cAttr);
        }

        return cTag;
    }


    private CTagPattern _makeCTagPatterns (String labelName, String elementName, EXCookedPattern[] patterns, CModule cModule)
    {
        CTagPattern cTag = new CTagPattern (labelName, elementName, cModule);

        // Attributes of all members are merged by namespace and name, so the single tag lists each
        // attribute once.
        EXCookedPattern.Attribute[] attrs = _mergeAttributes (patterns);

        for (int i = 0; i < attrs.length; i++) {
            EXCookedPattern.Attribute attr = attrs[i];

            // An attribute is marked required only when every member of the choice has it and
            // requires it.
            CAttribute cAttr = _makeCAttribute (
                attr.name, 
                UExample.getDatatypeName (attr.getValues ()), 
                null, 
                _isRequiredAttribute (attr, patterns), 
                cModule);

            cTag.addContent (cAttr);
        }

        return cTag;
    }

    
    private EXCookedPattern.Attribute[] _mergeAttributes (EXCookedPattern[] patterns)
    {
        List list = new ArrayList ();
        Map attrs = new HashMap ();

        for (int i = 0; i < patterns.length; i++) {
            EXCookedPattern pattern = patterns[i];
            EXCookedPattern.Attribute[] attributes = pattern.getAttributes ();

            for (int j = 0; j < attributes.length; j++) {
                EXCookedPattern.Attribute source = attributes[j];

                String namespace = source.namespace;
                String localname = source.name;
                // The key joins namespace and name with ":", so namespace "" and name "id" give
                // ":id".
                String name = namespace + ":" + localname;

                EXCookedPattern.Attribute target = (EXCookedPattern.Attribute)attrs.get (name);

                if (target == null) {
                    target = new EXCookedPattern.Attribute (namespace, localname);
                    attrs.put (name, target);
                    // The list keeps first-seen order, which the HashMap alone would not.
                    list.add (target);
                }

                // The values of every member are added to the merged attribute. If one member has
                // id="1" and another id="a", the single id attribute holds both, and both feed the
                // datatype choice.
                target.addValues (source.getValues ());
            }
        }

        EXCookedPattern.Attribute[] result = new EXCookedPattern.Attribute[list.size ()];
 
        return (EXCookedPattern.Attribute[])list.toArray (result); 
    }


    private boolean _isRequiredAttribute (EXCookedPattern.Attribute attr, EXCookedPattern[] patterns)
    {
        for (int i = 0; i < patterns.length; i++) {
            EXCookedPattern pattern = patterns[i];

            // Returns false at the first member that lacks the attribute or does not require it.
            // It returns true only when every member passes, and also for an empty array.
            if (! pattern.isAvailableAttribute (attr)) {
                return false;
            }

            if (! pattern.isRequiredAttribute (attr)) {
                return false;
            }
        }

        return true;
    }


    private CAttribute _makeCAttribute (String attrName, String datatypeName, XMLFacet[] facets, boolean isRequired, CModule cModule)
    {
        CAttribute cAttr = new CAttribute (attrName, datatypeName, cModule);
        // The required flag comes from the caller, and every attribute built here also gets
        // setAnd(true).
        cAttr.setRequired (isRequired);
        cAttr.setAnd (true);

        return cAttr;
    }
}
