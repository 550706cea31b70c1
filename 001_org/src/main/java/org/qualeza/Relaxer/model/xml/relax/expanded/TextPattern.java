/*
 * Wraps a PPattern and answers questions about its text patterns. It renders all top-level
 * patterns into one string and tells whether the pattern is a single PList. For such a list it
 * reports whether the list begins with zero-or-more or not.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.IPTextPatternChoice;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PList;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PPattern;
import org.qualeza.Relaxer.model.xml.relax.expanded.rText.PZeroOrMore;

public class TextPattern {



	private PPattern pattern_;




	public TextPattern(PPattern pattern) {

		pattern_ = pattern;

	}



	public PPattern getPattern() {

		return pattern_;

	}




	public String getTextDocument() {

		StringBuffer buffer = new StringBuffer();

		IPTextPatternChoice[] patterns = pattern_.getTextPattern();

		for (int i = 0; i < patterns.length; ++i) {

			patterns[i].makeTextElement(buffer);

		}



		// Double quotes in the rendered text become single quotes, so a="x" comes back as a='x'.
		return new String(buffer).replace('"', '\'');

	}




	public boolean isList() {

		// True only when there is exactly one top-level pattern and it is a PList; two patterns
		// give false even if the first is a list.
		if (pattern_.getTextPatternCount() == 1) {

			return pattern_.getTextPattern(0) instanceof PList;

		}

		return false;

	}




	/**
	 * Requires exactly one top-level pattern, which must be a PList with at least one child. It
	 * throws IllegalStateException for a wrong count or an empty list, and the cast fails if that
	 * pattern is not a PList. Only the first child decides the result.
	 */
	public boolean isListZeroMore() {

		if (pattern_.getTextPatternCount() != 1) {

			throw new IllegalStateException();

		}

		PList mlist = (PList) pattern_.getTextPattern(0);

		IPTextPatternChoice[] rulemany = mlist.getTextPattern();

		if (rulemany.length == 0) {

			throw new IllegalStateException();

		}

		if (rulemany[0] instanceof PZeroOrMore) {

			return true;

		}

		return false;

	}




	/**
	 * Any first child other than PZeroOrMore counts as one-or-more, and the same exceptions apply.
	 */
	public boolean isListOneMore() {

		return !isListZeroMore();

	}




	public IPTextPatternChoice[] getContents() {

		try {


			// The array comes from a new PPattern built from pattern_'s document rather than from
			// pattern_ itself; a parser configuration failure becomes RelaxerErrorException.
			PPattern pattern = new PPattern(pattern_.makeDocument());

			return pattern.getTextPattern();

		} catch (ParserConfigurationException ex) {

			throw new RelaxerErrorException();

		}

	}



}
