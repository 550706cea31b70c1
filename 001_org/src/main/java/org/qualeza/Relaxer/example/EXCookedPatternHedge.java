package org.qualeza.Relaxer.example;

import java.util.ArrayList;
import java.util.List;

/**
 * An element whose content is a sequence of child elements. Each Ref stands for a run of
 * children of one name: a run of three "item" children in a sample is one Ref with count 3.
 */
public class EXCookedPatternHedge extends EXCookedPattern
{
    ///////////////////////////////////////////////////////////////
    //  Nested classes
    ///////////////////////////////////////////////////////////////

    /**
     * A run of children of one name in one sample, together with the chain of runs matched to it
     * from other samples when patterns were merged. The chain count is the number of runs taken
     * together (its own included), and the max count the longest of them. The labels are those of
     * the patterns the children of every run ended up in.
     */
    public static class Ref
    {
        public String namespace;
        public String localName;
        private int count_;
        private List samples_ = new ArrayList ();
        private List chain_ = new ArrayList ();     // other runs, each counted for itself only
        private List labels_ = new ArrayList ();

        public Ref (EXPattern sample)
        {
            namespace = sample.getNamespace ();
            localName = sample.getLocalName ();
            _addSample (sample);
        }

        /**
         * A copy with its own lists, so chaining onto it leaves the source as it was.
         */
        public Ref (Ref source)
        {
            namespace = source.namespace;
            localName = source.localName;
            count_ = source.count_;
            samples_.addAll (source.samples_);
            chain_.addAll (source.chain_);
            labels_.addAll (source.labels_);
        }

        private void _addSample (EXPattern sample)
        {
            samples_.add (sample);
            count_++;
        }

        /**
         * Takes in the other run and every run chained to it.
         */
        public void appendChain (Ref ref)
        {
            chain_.add (ref);
            chain_.addAll (ref.chain_);
        }

        public int getChainCount ()
        {
            return 1 + chain_.size ();
        }

        public int getMaxCount ()
        {
            int max = count_;

            for (int i = 0; i < chain_.size (); i++) {
                max = Math.max (max, ((Ref)chain_.get (i)).count_);
            }

            return max;
        }

        /**
         * The children of its own run and of every chained run.
         */
        public EXPattern[] getAllSamples ()
        {
            List list = new ArrayList (samples_);

            for (int i = 0; i < chain_.size (); i++) {
                list.addAll (((Ref)chain_.get (i)).samples_);
            }

            EXPattern[] result = new EXPattern[list.size ()];
            return (EXPattern[])list.toArray (result);
        }

        /**
         * A label already held is not added again.
         */
        public void addLabel (String label)
        {
            if (! labels_.contains (label)) {
                labels_.add (label);
            }
        }

        public String[] getLabels ()
        {
            String[] result = new String[labels_.size ()];
            return (String[])labels_.toArray (result);
        }
    }


    ///////////////////////////////////////////////////////////////
    //  Instance variables
    ///////////////////////////////////////////////////////////////
    private List refs_ = new ArrayList ();


    public EXCookedPatternHedge (String namespace, String localName)
    {
        super (namespace, localName);
    }


    public EXCookedPatternHedge (EXCookedPatternHedge source)
    {
        super (source);
        Ref[] refs = source.getRefs ();

        for (int i = 0; i < refs.length; i++) {
            refs_.add (new Ref (refs[i]));
        }
    }


    /**
     * A child of the same name as the child before it joins that child's run.
     */
    public void addRef (EXPattern child)
    {
        if (refs_.size () > 0) {
            Ref last = (Ref)refs_.get (refs_.size () - 1);

            if (last.namespace.equals (child.getNamespace ()) && last.localName.equals (child.getLocalName ())) {
                last._addSample (child);
                return;
            }
        }

        refs_.add (new Ref (child));
    }


    public void addRefs (Ref[] refs)
    {
        for (int i = 0; i < refs.length; i++) {
            refs_.add (refs[i]);
        }
    }


    public Ref[] getRefs ()
    {
        Ref[] result = new Ref[refs_.size ()];
        return (Ref[])refs_.toArray (result);
    }
}
