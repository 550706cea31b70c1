/*
 * Base for Relaxer generators. It keeps the RelaxerModel given at setup and derives Java names and
 * utility source from it. The name helpers turn schema names into class, variable and property
 * names, folding underscores into camel case when the model asks for Java-style names.
 * _getUtilCode loads a resource as text and passes it to UCoder.addPackage when a library package
 * is set. The remaining public methods forward to rModel_, so setup must run before any of them.
 */
package org.qualeza.Relaxer;

import com.DrateZa.io.UIO;
import com.DrateZa.jaba2.j2fw.generator.AbstractGenerator;
import com.DrateZa.jaba2.j2fw.generator.GeneratorModel;
import com.DrateZa.text.UString;

import java.io.IOException;

import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;

public abstract class AbstractRelaxerGenerator 
	extends AbstractGenerator 
    implements RelaxerConstants {

    /**
     * This is the model passed to setup, cast to RelaxerModel; it is null until setup runs.
     */
    protected RelaxerModel rModel_;
    

    //----------
    // GeneratorModel共通処理
    //----------

    public void setup(GeneratorModel model) {
	super.setup(model);
	// The cast throws ClassCastException if the model is not a RelaxerModel.
	rModel_ = (RelaxerModel)model;
    }


    //----------
    // 基本メソッド群
    //----------

    protected final String _makeClassName(String name) {

	name = UString.makeClassName(name);
	// Java-style folding runs after UString.makeClassName, so it works on that method's output.
	if (rModel_.isJavaStyleName()) {
	    return _makeJavaStyleName(name);
	}
	else {
	    return name;
	}

    }

    protected final String _makePropertyName(String name) {

	// Maps each '-', ':' and '.' to '_' and changes nothing else, with no Java-style folding; for
	// example "xml:lang" gives "xml_lang" and "a-b.c" gives "a_b_c".
	char[] data = name.toCharArray();
	if (data.length == 0) {
	    return name;
	}

	for (int i = 0; i < data.length; ++i) {
	    char c = data[i];
	    if (c == '-' || c == ':' || c == '.') {
		data[i] = '_';
	    }
	}

	return new String(data);

    }

    protected final String _makeVariableName(String name) {

	name = UString.makeVariableName(name);
	// As with class names, folding applies to the output of UString.makeVariableName.
	if (rModel_.isJavaStyleName()) {
	    return _makeJavaStyleName(name);
	}
	else {
	    return name;
	}

    }

    protected final String _makeJavaStyleName(String name) {

	// A name without '_' is returned without copying.
	if (name.indexOf('_') == -1) { return name; }
	StringBuffer buffer = new StringBuffer();
	int size = name.length();
	// Set by each '_' and cleared after the next other character, so that character is
	// upper-cased. For example "foo_bar" gives "fooBar", "a__b" gives "aB", "_x" gives "X", and a
	// trailing '_' is dropped.
	boolean afterUnderScore = false;
	for (int i = 0; i < size; ++i) {
	    int c = name.charAt(i);
	    if (c == '_') {
		afterUnderScore = true;
		continue;
	    }
	    if (afterUnderScore) {
		buffer.append(Character.toUpperCase((char)c));
	    }
	    else {
		buffer.append((char)c);
	    }
	    afterUnderScore = false;
	}
	return new String(buffer);

    }

    protected final String _getUtilCode(String name) {

	String code = null;
	// Any IOException while reading the resource makes the result null instead of propagating.
	try {
	    code = UIO.resource2String(name, this);
	    String packageName = rModel_.getLibraryPackageName();
	    // Without a library package, the resource text is returned unchanged.
	    if (packageName == null) { return code; }
	    return UCoder.addPackage(code, packageName);
	}

	catch (IOException e) {
	    return null;
	}

    }

    /**
     * Same as the one-argument form, except that the package name is looked up for the given
     * module.
     */
    protected final String _getUtilCode(String name, EModule eModule) {

	String code = null;
	try {
	    code = UIO.resource2String(name, this);
	    String packageName = rModel_.getLibraryPackageName(eModule);
	    if (packageName == null) { return code; }
	    return UCoder.addPackage(code, packageName);
	}

	catch (IOException e) {
	    return null;
	}

    }


    //----------
    // RelaxerModelへのショートカット群
    //----------

    public final RelaxerModel getRelaxerModel() { 
	return rModel_; 
    }

    /**
     * Like the other make* and get* shortcuts here, this only forwards to rModel_. Among these
     * forwarders, only makeBeanFileName is not final.
     */
    public final String makePackagedDefaultFileName(String fileName) {
	return rModel_.makePackagedDefaultFileName(fileName);
    }

    public final String makePackagedBaseFileName(String prefix, EModule eModule) {
	return rModel_.makePackagedBaseFileName(prefix, eModule);
    }

    public final String makePackagedBaseFileName(String prefix) {
	return rModel_.makePackagedBaseFileName(prefix);
    }

    public final String makePackagedBaseMutableFileName(String prefix) {
	return rModel_.makePackagedBaseMutableFileName(prefix);
    }

    public final String makePackagedLibraryFileName(String prefix) {
	return rModel_.makePackagedLibraryFileName(prefix);
    }

    public final String makePackagedFacadeFileName(String prefix) {
	return rModel_.makePackagedFacadeFileName(prefix);
    }

    public final String makePackagedProviderFileName(String prefix) {
	return rModel_.makePackagedProviderFileName(prefix);
    }

    public String makeBeanFileName(String fileName, String suffix) {
	return rModel_.makeBeanFileName(fileName, suffix);
    }

    public final String makeSpecFileName(String prefix) {
	return rModel_.makeSpecFileName(prefix);
    }

    public final String makeProjectFileName(String prefix) {
	return rModel_.makeProjectFileName(prefix);
    }

    public final String makeWarFileName(String prefix) {
	return rModel_.makeWarFileName(prefix);
    }

    public final String makeWarFileName(String prefix, String suffix) {
	return rModel_.makeWarFileName(prefix, suffix);
    }

    public final String makeEjbFileName(String prefix, String suffix) {
	return rModel_.makeEjbFileName(prefix, suffix);
    }

    public final String makeClientFileName(String prefix, String suffix) {
	return rModel_.makeClientFileName(prefix, suffix);
    }

    public final String makeEarFileName(String prefix, String suffix) {
	return rModel_.makeEarFileName(prefix, suffix);
    }

    public final String getSampleSuffixPart() {
	return rModel_.getSampleSuffixPart();
    }

    /**
     * The generated classes carry no author line.
     */
    public String getClassAuthor() {
	return null;
    }

    /**
     * The generated classes carry no version line.
     */
    public String getClassVersion() {
	return null;
    }

    /**
     * Imports the library package into a class of another package.
     */
    public void addImportLibrary(LJClass ljClass) {
	// The (EModule) cast selects the module overload and passes it a null module.
	String libraryPackage = rModel_.getLibraryPackageName((EModule)null);
	// The wildcard import is added only when a library package exists and differs from the class's
	// own package. For example, library "a.lib" and class package "a.app" add "a.lib.*"; a null
	// class package also gets the import.
	if (libraryPackage != null && !libraryPackage.equals(ljClass.getPackageName())) {
	    ljClass.addImportPackage(libraryPackage + ".*");
	}
    }

}
