/*
 * An ArrayList subtype that adds no members of its own.
 */
package com.DrateZa.jaba2.xml.pdom;

import java.util.ArrayList;

public class PList extends ArrayList {

}
