/*
 * A document fragment node that keeps a reference to its owning PDocument.
 */
package com.DrateZa.jaba2.xml.pdom;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

public class PDocumentFragment extends PNode
	implements DocumentFragment {

    protected PDocument master_;
    

    public PDocumentFragment() {}


    //----------
    // com.DrateZa.jaba2.xml.pdom.PNode継承
    //----------

    public short getNodeType() { return DOCUMENT_FRAGMENT_NODE; }


    public Document getMasterDoc() { return master_; }
    public void setMasterDoc(Document master) {
	// The cast throws ClassCastException for any Document that is not a PDocument; null is stored
	// as it is.
	master_ = (PDocument)master;
    }

}
