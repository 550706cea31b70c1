/*
 * Base for the aspectors: it keeps the CDLGenerator passed to its constructor together with the
 * RelaxerModel and LJModel read from it. Every helper method passes its arguments unchanged to the
 * matching generator method and returns that result. Subclasses must supply weave, which the
 * interface requires and this abstract class leaves out, and may replace generate, which does
 * nothing here.
 */
package org.qualeza.Relaxer.cdl.aspector;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.cdl.CDLArgument;
import org.qualeza.Relaxer.cdl.CDLGenerator;
import org.qualeza.Relaxer.cdl.CDLType;
import org.qualeza.Relaxer.cdl.formatR.CDLInLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLInType;
import org.qualeza.Relaxer.cdl.formatR.CDLOperation;
import org.qualeza.Relaxer.cdl.formatR.CDLOutLabel;
import org.qualeza.Relaxer.cdl.formatR.CDLOutType;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJModel;

public abstract class AbstractCdlAspector
	implements ICdlAspector
{
	/**
	 * Shared generator that every helper below delegates to; it is set once and never reassigned.
	 */
	protected final CDLGenerator	_cdlGenerator;

	/**
	 * Read from the generator once, in the constructor, so these fields hold whatever it returned
	 * at construction time.
	 */
	protected final RelaxerModel	_rModel;
	protected final LJModel			_ljModel;


	/**
	 * A null generator fails here with a NullPointerException on the first model lookup.
	 */
	protected AbstractCdlAspector(CDLGenerator cdlGenerator){
		_cdlGenerator	= cdlGenerator;

		_rModel			= cdlGenerator.getRelaxerModel();
		_ljModel		= cdlGenerator.getLJModel();
	}

	/**
	 * The default does nothing, so an aspector that only weaves can inherit it unchanged.
	 */
	public void generate(GeneratorResult genResult)
		throws CdlAspectorException
	{
	}

	protected final void _setupPackage(LJClass actionClass){
		_cdlGenerator.setupPackage(actionClass);
	}

	protected final String _makePackagedBaseFileName(String dirName){
		return _cdlGenerator.makePackagedBaseFileName(dirName);
	}

	/**
	 * Unlike most helpers here, the war, ear and library helpers are not final, so a subclass may
	 * change how these names or imports are produced.
	 */
	protected String _makeWarFileName(String dirName){
		return _cdlGenerator.makeWarFileName(dirName);
	}
	protected String _makeWarFileName(String baseName, String dirName){
		return _cdlGenerator.makeWarFileName(baseName, dirName);
	}
	protected String _makeEarFileName(String baseName, String dirName){
		return _cdlGenerator.makeEarFileName(baseName, dirName);
	}

	protected final String _getClassVersion(){
		return _cdlGenerator.getClassVersion();
	}
	protected final String _getClassAuthor(){
		return _cdlGenerator.getClassAuthor();
	}

	protected final String _getBaseName(){
		return _cdlGenerator.getBaseName();
	}

	protected final LJClass _getClassBody(String className){
		return _cdlGenerator.getClassBody(className);
	}

	private final String _getJavaTypeName(CDLInType baseInType){
		return _cdlGenerator.getJavaTypeName(baseInType);
	}
	private final String _getJavaTypeName(CDLInLabel baseInLabel){
		return _cdlGenerator.getJavaTypeName(baseInLabel);
	}
	protected final String _getJavaTypeName(CDLOutLabel baseOutLabel){
		return _cdlGenerator.getJavaTypeName(baseOutLabel);
	}
	protected final String _getJavaTypeName(CDLOutType xOutType){
		return _cdlGenerator.getJavaTypeName(xOutType);
	}

	protected final CDLArgument[] _makeBaseArguments(CDLOperation operation){
		return _cdlGenerator.makeBaseArguments(operation);
	}

	protected final CDLType _makeBaseReturnType(CDLOperation operation){
		return _cdlGenerator.makeBaseReturnType(operation);
	}

	protected void _addLibraryPackage(LJClass dstClass){
		_cdlGenerator.addImportLibrary(dstClass);
	}
}
