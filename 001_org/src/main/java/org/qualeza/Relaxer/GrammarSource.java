/*
 * Picks a grammar source by URL suffix: URLs ending in ".rnc" go to RncGrammarSource and all
 * others to RngGrammarSource. Both methods delegate to the chosen source.
 */
package org.qualeza.Relaxer;

import java.io.IOException;
import java.net.URL;

/**
 * Grammar
 */
public class GrammarSource {
    private final IGrammarSource source_;

    public GrammarSource(URL url) {
        // The test is case-sensitive and checks the whole external form, so a query string after
        // ".rnc" selects the RNG source.
        if (url.toExternalForm().endsWith(".rnc")) {
            source_ = new RncGrammarSource(url);
        } else {
            source_ = new RngGrammarSource(url);
        }
    }

    public URL getGrammarUrl() throws IOException {
        return source_.getGrammarUrl();
    }
    
    public void close() throws IOException {
        source_.close();
    }
}
