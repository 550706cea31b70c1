/*
 * Converts a RELAX NG compact-syntax schema to XML-syntax RELAX NG by loading it into a schema
 * collection and writing that collection into a local output directory.
 */
package org.qualeza.Relaxer.adapters;

import com.DrateZa.xml.sax.SimpleErrorHandler;
import com.thaiopensource.relaxng.edit.SchemaCollection;
import com.thaiopensource.relaxng.input.InputFailedException;
import com.thaiopensource.relaxng.input.InputFormat;
import com.thaiopensource.relaxng.input.parse.compact.CompactParseInputFormat;
import com.thaiopensource.relaxng.output.LocalOutputDirectory;
import com.thaiopensource.relaxng.output.OutputDirectory;
import com.thaiopensource.relaxng.output.OutputFailedException;
import com.thaiopensource.relaxng.output.OutputFormat;
import com.thaiopensource.relaxng.output.rng.RngOutputFormat;
import com.thaiopensource.relaxng.translate.util.InvalidParamsException;

import java.io.File;
import java.io.IOException;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

public class TrangAdapter {

	/**
	 * inParams and outParams pass unchanged to the input and output formats; any failure
	 * propagates as a declared exception.
	 */
	public void execute(String schemaPath, String[] inParams, File output,
			String[] outParams) throws InputFailedException,
			OutputFailedException, InvalidParamsException, SAXException,
			IOException {

		// One handler serves both load and output, so both phases report problems alike.
		ErrorHandler eh = new SimpleErrorHandler();
		InputFormat inFormat = new CompactParseInputFormat();
		OutputFormat outFormat = new RngOutputFormat();
		SchemaCollection sc;
		OutputDirectory od;

		sc = inFormat.load(schemaPath, inParams, "rnc", eh, null);
		// line length 72, indent 4
		od = new LocalOutputDirectory(sc.getMainUri(), output, ".rng", "UTF-8",
				72, 4);
		// Files are named from the collection's main URI with a .rng extension, encoded in UTF-8.
		outFormat.output(sc, od, outParams, "rng", eh);
	}
}
