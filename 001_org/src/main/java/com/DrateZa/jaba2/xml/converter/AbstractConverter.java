/*
 * Gives the single-node form of nodes2String. It collects the node's nodes through UDOM.getNodes
 * and passes that array to the array form, which subclasses supply.
 */
package com.DrateZa.jaba2.xml.converter;

import com.DrateZa.jaba2.xml.IConverter;
import com.DrateZa.xml.UDOM;

import org.w3c.dom.Node;

/**
 * 文字列とNode間の変換クラス
 */
public abstract class AbstractConverter 
    implements IConverter {

    
    //----------
    // IConverter実装
    //----------

    /**
     * Elementの直下のNodeからString取得
     */
    public String nodes2String(Node element) {

	Node[] nodes = UDOM.getNodes(element);
	return nodes2String(nodes);

    }


}
