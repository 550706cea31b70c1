package org.qualeza.Relaxer;

import com.DrateZa.io.UFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.qualeza.Relaxer.adapters.TrangAdapter;

/**
 * A grammar in RELAX NG's compact syntax: converted to the XML syntax in a temporary folder (the
 * grammars it includes beside it), which close() removes.
 */
public class RncGrammarSource implements IGrammarSource {
	private final URL url_;
	private File dir_ = null;
	private URL grammarUrl_ = null;

	public RncGrammarSource(URL url) {
		url_ = url;
	}

	/**
	 * The converted grammar, made on the first call.
	 */
	public URL getGrammarUrl() throws IOException {
		if (grammarUrl_ == null) {
			if (dir_ == null) {
				dir_ = UFile.createTempDir("relaxer");
			}
			String path = url_.getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			File file = new File(dir_, name.substring(0, name.length() - ".rnc".length()) + ".rng");
			try {
				new TrangAdapter().execute(url_.toExternalForm(), new String[0], file, new String[0]);
			} catch (IOException e) {
				throw e;
			} catch (Exception e) {
				throw new IOException("cannot convert " + url_ + ": " + e.getMessage(), e);
			}
			grammarUrl_ = file.toURI().toURL();
		}
		return grammarUrl_;
	}

	public void close() throws IOException {
		if (dir_ != null) {
			UFile.deleteWholeFiles(dir_);
		}
	}
}
