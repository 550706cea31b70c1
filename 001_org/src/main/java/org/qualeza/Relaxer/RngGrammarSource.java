package org.qualeza.Relaxer;

import java.io.IOException;
import java.net.URL;

/**
 * A grammar in RELAX NG's XML syntax: read where it is.
 */
public class RngGrammarSource implements IGrammarSource {
	private final URL url_;

	public RngGrammarSource(URL url) {
		url_ = url;
	}

	public URL getGrammarUrl() throws IOException {
		return url_;
	}

	public void close() throws IOException {
	}
}
