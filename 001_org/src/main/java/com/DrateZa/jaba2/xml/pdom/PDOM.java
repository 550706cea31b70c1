/*
 * Creates PDocument instances directly and builds parsed documents through one static PDOMFactory,
 * a JAXPPDOMFactory set when the class loads.
 */
package com.DrateZa.jaba2.xml.pdom;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;

public class PDOM {

    protected static PDOMFactory factory_ = new JAXPPDOMFactory();
    protected boolean feature_ = false;

    public PDOM() {}

    public Document createDocument(String namespaceURI) {
	return new PDocument(namespaceURI);
    }

    public boolean hasFeature(String feature) {
	// The argument is ignored, so every feature name gets the same answer, feature_, which starts
	// false.
	return feature_;
    }

    public static Document generateDocument(URL url) 
	throws IOException{
	return factory_.generateDoc(url);
    }

    public static Document generateDocument(String x) {
	return factory_.generateDoc(x);
    }


}
