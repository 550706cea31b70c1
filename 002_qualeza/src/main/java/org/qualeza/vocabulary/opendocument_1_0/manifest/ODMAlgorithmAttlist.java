/*
 * Groups the algorithm-name and initialisation-vector attribute wrappers of an algorithm element
 * and hands parsing, DOM output and attribute text to them, always in that order. setup(RStack)
 * builds both parts from the same stack one after the other. Matching tests both parts on a cloned
 * stack and passes the consumption back to the caller through eat only when both succeed.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMAlgorithmAttlist implements Serializable, Cloneable {

	private ODMAlgorithmAttlistAlgorithmName algorithmName_;

	private ODMAlgorithmAttlistInitialisationVector initialisationVector_;

	public ODMAlgorithmAttlist() {
		super();
	}

	/**
	 * Each part is cloned, so the copy does not share wrapper objects, and a null part stays null.
	 */
	public ODMAlgorithmAttlist(ODMAlgorithmAttlist arg) {
		super();
		setup(arg);
	}

	public ODMAlgorithmAttlist(RStack arg) {
		super();
		setup(arg);
	}

	public void setup(ODMAlgorithmAttlist arg) {
		if (arg.algorithmName_ != null) {
			setAlgorithmName((ODMAlgorithmAttlistAlgorithmName) arg.getAlgorithmName().clone());
		}
		if (arg.initialisationVector_ != null) {
			setInitialisationVector((ODMAlgorithmAttlistInitialisationVector) arg.getInitialisationVector().clone());
		}
	}

	/**
	 * Order matters: algorithm-name is taken from the stack before initialisation-vector.
	 */
	public void setup(RStack arg) {
		Element current = arg.getContextElement();
		setAlgorithmName(new ODMAlgorithmAttlistAlgorithmName(arg));
		setInitialisationVector(new ODMAlgorithmAttlistInitialisationVector(arg));
	}

	public Object clone() {
		return new ODMAlgorithmAttlist(this);
	}

	/**
	 * Generates an Element.
	 *
	 * @param node
	 *            The Node to which the Element to be generated is added.
	 */
	public void makeElement(Node node) {

		node.getOwnerDocument();
		// The node must be an Element, because attributes are set on it directly, and both parts
		// must be set, because they are dereferenced without a null check.
		Element element = (Element) node;
		algorithmName_.makeElement(element);
		initialisationVector_.makeElement(element);
	}

	public ODMAlgorithmAttlistAlgorithmName getAlgorithmName() {
		return algorithmName_;
	}

	public void setAlgorithmName(ODMAlgorithmAttlistAlgorithmName arg) {
		algorithmName_ = arg;
	}

	public ODMAlgorithmAttlistInitialisationVector getInitialisationVector() {
		return initialisationVector_;
	}

	public void setInitialisationVector(ODMAlgorithmAttlistInitialisationVector arg) {
		initialisationVector_ = arg;
	}

	public String makeTextDocument() {

		StringBuffer buffer;
		buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {

	}

	public void makeTextElement(Writer buffer) throws IOException {

	}

	public void makeTextElement(PrintWriter buffer) {

	}

	/**
	 * Writes algorithm-name text first, then initialisation-vector text; both parts must be
	 * non-null.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		algorithmName_.makeTextAttribute(buffer);
		initialisationVector_.makeTextAttribute(buffer);
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
		algorithmName_.makeTextAttribute(buffer);
		initialisationVector_.makeTextAttribute(buffer);
	}

	public void makeTextAttribute(PrintWriter buffer) {
		algorithmName_.makeTextAttribute(buffer);
		initialisationVector_.makeTextAttribute(buffer);
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Runs the hungry match on a clone, so the caller's stack never changes.
	 */
	public static boolean isMatch(RStack arg) {
		arg = arg.makeClone();
		return isMatchHungry(arg);
	}

	/**
	 * Matches against a copy of the stack and consumes from the given stack
	 * only when all attributes match.
	 */
	public static boolean isMatchHungry(RStack arg) {
		// Works on a copy, so a failure partway leaves arg untouched.
		RStack target = arg.makeClone();
		boolean $match$;
		$match$ = false;

		$match$ = false;
		Element current = target.peekElement();
		if (!ODMAlgorithmAttlistAlgorithmName.isMatchHungry(target)) {
			return false;
		}
		$match$ = true;
		$match$ = false;
		if (!ODMAlgorithmAttlistInitialisationVector.isMatchHungry(target)) {
			return false;
		}
		$match$ = true;
		if ($match$) {
			// Passes what target consumed back to arg; by this point $match$ is always true.
			arg.eat(target);
		}
		return $match$;
	}
}
