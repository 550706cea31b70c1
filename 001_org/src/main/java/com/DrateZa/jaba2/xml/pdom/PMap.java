/*
 * A HashMap subtype that adds no members of its own.
 */
package com.DrateZa.jaba2.xml.pdom;

import java.util.HashMap;

public class PMap extends HashMap {

}
