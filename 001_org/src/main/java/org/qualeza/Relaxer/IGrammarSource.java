/*
 * Supplies a grammar URL and a close step; both may throw IOException.
 */
package org.qualeza.Relaxer;

import java.io.IOException;
import java.net.URL;

/**
 * Grammarファイル　Sourceファイル
 */
public interface IGrammarSource {

	public URL getGrammarUrl() throws IOException;

	public void close() throws IOException;
}
