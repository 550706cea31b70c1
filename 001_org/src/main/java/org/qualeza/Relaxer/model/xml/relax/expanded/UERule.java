/*
 * Static helpers for the expanded schema model. They build an ERelax from a cooked model and map
 * occurrence kinds to their symbols. They also test whether one kind fits another, merge two
 * kinds, and search the node tree for choices. Other helpers detect name-class names and compare
 * two nodes' children. Reference nodes match when they point at the same target object with the
 * same occurrence; all other nodes are compared with equals. isSameContents ignores order, while
 * isSameContents0 compares by position.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.xml.relax.cooked.COccurs;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;

public final class UERule implements IEOccurs {

	public static ERelax buildModel(CRelax model) {
		return new ERelax(model);
	}

	// occurs codes: 1 = exactly one, 2 = optional, 3 = one or more, 4 = zero or more
	public static String getOccursSymbol(int type) {
		switch (type) {
		case OCCURS_ONE :
			return "";
		case OCCURS_ZEROONE :
			return "?";
		case OCCURS_ONEMORE :
			return "+";
		case OCCURS_ZEROMORE :
			return "*";
		}
		// Any code outside the four kinds throws.
		throw new RelaxerErrorException();
	}

	public static int getOccurs(COccurs occurs) {
		return occurs.getType();
	}

	/**
	 * Tells whether type2 fits within type1. Zero-or-more accepts anything, one-or-more accepts
	 * one or one-or-more, optional accepts one or optional, and one accepts only one. The test is
	 * not symmetric: (ZEROMORE, ONE) is true but (ONE, ZEROMORE) is false. An unknown type1
	 * throws.
	 */
	public static boolean canUnification(int type1, int type2) {
		if (type1 == OCCURS_ZEROMORE) {
			return true;
		}
		if (type1 == OCCURS_ONEMORE) {
			return type2 == OCCURS_ONE || type2 == OCCURS_ONEMORE;
		}
		if (type1 == OCCURS_ZEROONE) {
			return type2 == OCCURS_ONE || type2 == OCCURS_ZEROONE;
		}
		if (type1 == OCCURS_ONE) {
			return type2 == OCCURS_ONE;
		}
		throw new RelaxerErrorException();
	}

	/**
	 * Returns the narrowest kind that covers both inputs, in either order. For example, ONEMORE
	 * with ZEROONE gives ZEROMORE, because one side allows zero and the other many. Equal inputs
	 * come back unchanged, and unknown codes throw.
	 */
	public static int unifyOccurs(int type1, int type2) {
		if (type1 == OCCURS_ZEROMORE || type2 == OCCURS_ZEROMORE) {
			return OCCURS_ZEROMORE;
		}

		if (type1 == type2) {
			return type1;
		}

		if (type1 == OCCURS_ONEMORE) {
			if (type2 == OCCURS_ONE) {
				return OCCURS_ONEMORE;
			}
			else if (type2 == OCCURS_ZEROONE) {
				return OCCURS_ZEROMORE;
			}
			else {
				throw new RelaxerErrorException();
			}
		}

		if (type1 == OCCURS_ZEROONE) {
			if (type2 == OCCURS_ONE) {
				return OCCURS_ZEROONE;
			}
			else if (type2 == OCCURS_ONEMORE) {
				return OCCURS_ZEROMORE;
			}
			else {
				throw new RelaxerErrorException();
			}
		}

		if (type1 == OCCURS_ONE) {
			if (type2 == OCCURS_ZEROONE) {
				return OCCURS_ZEROONE;
			}
			else if (type2 == OCCURS_ONEMORE) {
				return OCCURS_ONEMORE;
			}
			else {
				throw new RelaxerErrorException();
			}
		}

		throw new RelaxerErrorException();
	}

	/**
	 * Recursive depth-first search that is true if any descendant at any depth is an EChoiceNode;
	 * parent itself is not tested.
	 */
	public static boolean hasChildChoice(ENode parent) {
		ENode[] children = parent.getChildren();
		for (int i = 0; i < children.length; ++i) {
			if (children[i] instanceof EChoiceNode) {
				return true;
			}
			if (hasChildChoice(children[i])) return true;
		}
		return false;
	}

	/**
	 * Walks up the ancestors and stops at the nearest ERuleNode with false, so choices outside the
	 * enclosing rule never count. An EMixedNode counts as a choice, and reaching the root gives
	 * false.
	 */
	public static boolean hasChoiceParent(ENode node) {
		ENode parent = node.getParent();
		for (; parent != null; parent = parent.getParent()) {
			if (parent instanceof ERuleNode) {
				return false;
			}
			if (parent instanceof EChoiceNode || parent instanceof EMixedNode) {
				return true;
			}
		}
		return false;
	}

	public static boolean isNameClass(EElementNode node) {
		return isNameClass(node.getElementName());
	}

	public static boolean isNameClass(EElementSlot slot) {
		return isNameClass(slot.getElementName());
	}

	public static boolean isNameClass(EAttributeSlot slot) {
		return isNameClass(slot.getAttrName());
	}

	public static boolean isNameClass(String indicateType) {
		// An empty name makes charAt throw StringIndexOutOfBoundsException.
		return indicateType.charAt(0) == '<';
	}

	/**
	 * Order-insensitive matching: each rhs child must consume a distinct matching lhs child from a
	 * mutable copy. With equal sizes, every lhs child is then used once. [a,b] against [b,a] gives
	 * true, while [a,a] against [a,b] gives false because b finds no partner. Matching is greedy
	 * and takes the first partner found.
	 */
	public static boolean isSameContents(ENode lhs, ENode rhs) {
		List lContents = new ArrayList(Arrays.asList(lhs.getChildren()));
		ENode[] rContents = rhs.getChildren();
		if (lContents.size() != rContents.length) {
			return false;
		}
		for (int i = 0; i < rContents.length; ++i) {
			ENode rNode = rContents[i];
			if (!isSameContents_(lContents, rNode)) {
				return false;
			}
		}
		return true;
	}

	private static boolean isSameContents_(List lContents, ENode rNode) {
		Object[] children = lContents.toArray();
		for (int j = 0; j < children.length; ++j) {
			ENode lNode = (ENode) children[j];
			if (isSameContent_(lNode, rNode)) {
				// Removing the matched node stops it from pairing with a later rhs child, which
				// would let [a,b] wrongly match [a,a].
				lContents.remove(lNode);
				return true;
			}
		}
		return false;
	}

	/**
	 * Reference kinds compare by target identity and occurrence; any other lhs kind falls back to
	 * equals against rhs.
	 */
	private static boolean isSameContent_(ENode lNode, ENode rNode) {
		if (lNode instanceof EElementRefNode) {
			if (isSameRuleRef_((EElementRefNode) lNode, rNode)) {
				return true;
			}
		} else if (lNode instanceof EExternalRefNode) {
			if (isSameRuleRef_((EExternalRefNode) lNode, rNode)) {
				return true;
			}
		} else if (lNode instanceof EContentRefNode) {
			if (isSameRuleRef_((EContentRefNode) lNode, rNode)) {
				return true;
			}
		} else if (lNode instanceof EExternalContentRefNode) {
			if (isSameRuleRef_((EExternalContentRefNode) lNode, rNode)) {
				return true;
			}
		} else if (lNode instanceof EAttributeRefNode) {
			if (isSameRuleRef_((EAttributeRefNode) lNode, rNode)) {
				return true;
			}
		} else {
			if (lNode.equals(rNode)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Positional comparison: [a,b] against [b,a] gives false even though isSameContents would give
	 * true.
	 */
	public static boolean isSameContents0(ENode lhs, ENode rhs) {
		ENode[] lContents = lhs.getChildren();
		ENode[] rContents = rhs.getChildren();
		if (lContents.length != rContents.length) {
			return false;
		}
		for (int i = 0; i < lContents.length; ++i) {
			ENode lNode = lContents[i];
			ENode rNode = rContents[i];

			if (lNode instanceof EElementRefNode) {
				if (!isSameRuleRef_((EElementRefNode) lNode, rNode)) {
					return false;
				}
			} else if (lNode instanceof EExternalRefNode) {
				if (!isSameRuleRef_((EExternalRefNode) lNode, rNode)) {
					return false;
				}
			} else if (lNode instanceof EContentRefNode) {
				if (!isSameRuleRef_((EContentRefNode) lNode, rNode)) {
					return false;
				}
			} else if (lNode instanceof EExternalContentRefNode) {
				if (!isSameRuleRef_((EExternalContentRefNode) lNode, rNode)) {
					return false;
				}
			} else if (lNode instanceof EAttributeRefNode) {
				if (!isSameRuleRef_((EAttributeRefNode) lNode, rNode)) {
					return false;
				}
			} else {
				if (!lNode.equals(rNode)) {
					return false;
				}
			}
		}
		return true;
	}

	private static boolean isSameRuleRef_(EElementRefNode node, ENode rNode) {
		return isSameRuleRef_(node.getElementNode(), node.getOccurs(), rNode);
	}

	private static boolean isSameRuleRef_(EExternalRefNode node, ENode rNode) {
		return isSameRuleRef_(node.getElementNode(), node.getOccurs(), rNode);
	}

	private static boolean isSameRuleRef_(EContentRefNode node, ENode rNode) {
		return isSameRuleRef_(node.getContentNode(), node.getOccurs(), rNode);
	}

	private static boolean isSameRuleRef_(EExternalContentRefNode node, ENode rNode) {
		return isSameRuleRef_(node.getContentNode(), node.getOccurs(), rNode);
	}

	private static boolean isSameRuleRef_(EAttributeRefNode node, ENode rNode) {
		return isSameRuleRef_(node.getAttributeNode(), node.getOccurs(), rNode);
	}

	/**
	 * Element and external references are interchangeable: either matches when it points at the
	 * identical EElementNode with the same occurrence.
	 */
	private static boolean isSameRuleRef_(EElementNode node, int occurs, ENode ref) {
		if (ref instanceof EElementRefNode) {
			EElementRefNode eRef = (EElementRefNode) ref;
			return eRef.getOccurs() == occurs && eRef.getElementNode() == node;
		}
		if (ref instanceof EExternalRefNode) {
			EExternalRefNode eRef = (EExternalRefNode) ref;
			return eRef.getOccurs() == occurs && eRef.getElementNode() == node;
		}
		return false;
	}

	/**
	 * Content and external content references are likewise interchangeable, compared by
	 * content-node identity and occurrence.
	 */
	private static boolean isSameRuleRef_(EContentNode node, int occurs, ENode ref) {
		if (ref instanceof EContentRefNode) {
			EContentRefNode eRef = (EContentRefNode) ref;
			return eRef.getOccurs() == occurs && eRef.getContentNode() == node;
		}
		if (ref instanceof EExternalContentRefNode) {
			EExternalContentRefNode eRef = (EExternalContentRefNode) ref;
			return eRef.getOccurs() == occurs && eRef.getContentNode() == node;
		}
		return false;
	}

	/**
	 * Only another attribute reference can match, with the identical EAttributeNode and the same
	 * occurrence.
	 */
	private static boolean isSameRuleRef_(EAttributeNode node, int occurs, ENode ref) {
		if (ref instanceof EAttributeRefNode) {
			EAttributeRefNode aRef = (EAttributeRefNode) ref;
			return aRef.getOccurs() == occurs && aRef.getAttributeNode() == node;
		}
		return false;
	}
}
