/*
 * Parcel datatype whose three validity checks accept every text, node and object. Its Java class
 * is looked up by name on first request and kept in a static field.
 */
package org.qualeza.framework.datatype;

import org.w3c.dom.Node;

/**
 * pre implementation class
 */

public class ParcelDatatype extends AbstractDatatype {

/**
 * constructor
 */
public ParcelDatatype() {
	super("org.qualeza.framework.parcel.IParcel");
}

/**
 * getJavaClass
 */
public Class getJavaClass() {
	// The first call loads the class and stores it in the static field, which all instances share;
	// later calls return the stored value.
	return (iParcelClass == null) ? iParcelClass = classForName("org.qualeza.framework.parcel.IParcel") : iParcelClass;
}

// lazily loaded class of IParcel
static Class iParcelClass;

/**
 * isValid(String text)
 */
public boolean isValid(String text) { return true; }

/**
 * isValid(Node xml)
 */
public boolean isValid(Node xml) { return true; }

/**
 * isValid(Object object)
 */
public boolean isValid(Object object) { return true; }

/**
 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
 * message, so getJavaClass need not declare it.
 */
static Class classForName(String className) {
	try { return Class.forName(className); }
	catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
}

}
