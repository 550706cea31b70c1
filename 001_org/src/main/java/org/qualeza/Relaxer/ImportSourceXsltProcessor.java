/*
 * Transforms a source document with an XSLT stylesheet into a temporary .rng file and returns that
 * file. close deletes the temporary directory that holds it.
 */
package org.qualeza.Relaxer;

import com.DrateZa.io.UFile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Importスキーマファイルに対するソースファイル
 */
public class ImportSourceXsltProcessor {
	/**
	 * Each execute replaces this, so close deletes only the directory from the most recent call.
	 */
	private File dir_ = null;

	/**
	 * 実行
	 */
	public File execute(URL url, URL xslt, URL baseUrl) throws IOException {
		try {
			// ソースと変換結果
			// RNGファイルとなるファイルのテンポラリファイルを生成
			dir_ = UFile.createTempDir("relaxer");
			File file = File.createTempFile("relaxer", ".rng", dir_);
			// Because this stream is opened before the inner try, the finally block still closes
			// it if opening the stylesheet fails.
			InputStream in = url.openStream();
			InputStream xin = null;
			OutputStream out = null;
			try {
				xin = xslt.openStream();
				// The system id is baseUrl rather than the source URL, so relative references in
				// the source resolve against baseUrl.
				Source is = new StreamSource(in, baseUrl.toExternalForm());
				// Giving the stylesheet its own URL as system id lets its relative includes and
				// imports resolve.
				Source xs = new StreamSource(xin, xslt.toExternalForm());
				out = new BufferedOutputStream(new FileOutputStream(file));
				Result or = new StreamResult(out);

				// トランスフォーム実行
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer transformer = factory.newTransformer(xs);

				transformer.transform(is, or);
				out.close();
			} finally {
				if (out != null) {
					out.close();
				}
				if (xin != null) {
					xin.close();
				}
				in.close();
			}

			// 生成したファイルを返す
			return file;
		} catch (TransformerException e) {
			// Transformer errors become an IOException with only the message. The temporary
			// directory stays until close is called.
			throw new IOException(e.getMessage());
		}

	}

	/**
	 * close data
	 */
	public void close() throws IOException {
		if (dir_ != null) {
			UFile.deleteWholeFiles(dir_);
		}
	}

}
