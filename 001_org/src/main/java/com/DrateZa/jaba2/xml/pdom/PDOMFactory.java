/*
 * Builds a PDocument from a URL or from a string.
 */
package com.DrateZa.jaba2.xml.pdom;

import java.io.IOException;
import java.net.URL;

public interface PDOMFactory {

    public PDocument generateDoc(URL url) throws IOException;
    public PDocument generateDoc(String x);

}
