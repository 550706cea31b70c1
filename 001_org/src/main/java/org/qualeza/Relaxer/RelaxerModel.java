package org.qualeza.Relaxer;

import com.DrateZa.jaba2.j2fw.generator.GeneratorModel;
import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.jaba2.xml.ProcessorFactory;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.qualeza.Relaxer.cdl.formatR.CDLComponent;
import org.qualeza.Relaxer.jdbc.UJDBC;
import org.qualeza.Relaxer.model.datatype.ISQLDatatype;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERelax;

/**
 * What every importer and generator of a run works on: the settings of the command line, the
 * models the front ends and importers build, and the names of the files the generators write.
 *
 * Settings are kept by name in one map; a setting given without a value holds "true". The named
 * getters below read the settings the existing code asks for; others are read through
 * getSetting and isSetting.
 */
public class RelaxerModel extends GeneratorModel {

    /**
     * The setting names the command line accepts. "kind.dir" names the folder, under the output
     * folder, of one kind of file (see the make*FileName methods).
     */
    private static final List SETTINGS = Arrays.asList(new String[] {
        "dir", "project", "package", "library.package", "java.style",
        "xslt.template", "xslt.rule", "html.version", "start.label.prefix",
        "cdl.init", "cdl.target", "sample.suffix", "import.xslt", "doc.title", "doc.auto.summary",
        "java.sax.input", "java.sax.output", "java.sax1.output", "java.number", "java.robust",
        "jdbc.mapping", "jdbc.strict",
        "base.dir", "mutable.dir", "library.dir", "facade.dir", "provider.dir", "bean.dir",
        "spec.dir", "project.dir", "war.dir", "ejb.dir", "client.dir", "ear.dir"
    });

    private final Map settings_ = new HashMap();

    private String baseURI_;
    private CRelax cModel_;
    private ERelax eModel_;
    private CDLComponent cdl_;

    public RelaxerModel() {}

    //----------
    // settings
    //----------

    /**
     * Whether the command line knows a setting of this name.
     */
    public static boolean isSettingName(String name) {
        return SETTINGS.contains(name);
    }

    public void setSetting(String name, String value) {
        settings_.put(name, value);
    }

    /**
     * The value of the setting, or null when it was not given.
     */
    public String getSetting(String name) {
        return (String)settings_.get(name);
    }

    /**
     * True when the setting was given without a value or with the value "true".
     */
    public boolean isSetting(String name) {
        return "true".equals(getSetting(name));
    }

    /** -dir: the output folder; the current folder by default. */
    public File getOutputDirectory() {
        String dir = getSetting("dir");
        return new File(dir == null ? "." : dir);
    }

    /** -project: the name the generators give their main files. */
    public String getProject() {
        return getSetting("project");
    }

    /** -package: the package of the generated classes, or null for none. */
    public String getPackageName() {
        return getSetting("package");
    }

    /** -library.package: the package of the library classes, or null for none. */
    public String getLibraryPackageName() {
        return getSetting("library.package");
    }

    /**
     * The package of the library classes a module's classes use: -library.package, else
     * -package.
     */
    public String getLibraryPackageName(EModule eModule) {
        String name = getLibraryPackageName();
        return name != null ? name : getPackageName();
    }

    /** -java.style: names written in Java style (foo_bar becomes fooBar). */
    public boolean isJavaStyleName() {
        return isSetting("java.style");
    }

    /** -xslt.template: a stylesheet whose paths the xslt generator rewrites, or null. */
    public String getXsltTemplate() {
        return getSetting("xslt.template");
    }

    /** -xslt.rule: "table" makes the xslt generator write tables. */
    public String getXsltRule() {
        return getSetting("xslt.rule");
    }

    /** -html.version: "1" for XHTML 1, anything else for XHTML 2. */
    public String getHtmlVersion() {
        return getSetting("html.version");
    }

    /** -start.label.prefix: the prefix of the labels made for start patterns, or null. */
    public String getStartLabelPrefix() {
        return getSetting("start.label.prefix");
    }

    /** -cdl.init: files written only once are written again. */
    public boolean isCdlInit() {
        return isSetting("cdl.init");
    }

    /** -sample.suffix: the end of the name of a sample copy; "-sample" by default. */
    public String getSampleSuffixPart() {
        String suffix = getSetting("sample.suffix");
        return suffix == null ? "-sample" : suffix;
    }

    public IProcessor getXMLProcessor() {
        return ProcessorFactory.getProcessor();
    }

    //----------
    // SQL types of the relational mapping (jdbc): sql:datatype when annotated, else from the
    // XML datatype; a member stored as XML text ("hedge") gets a text type
    //----------

    public ISQLDatatype getSQLDatatype(EAttributeSlot aSlot) {
        return UJDBC.getSQLDatatype(aSlot, aSlot.getDatatype());
    }

    public ISQLDatatype getSQLDatatype(EElementSlot eSlot) {
        return UJDBC.getSQLDatatype(eSlot, eSlot.getDatatype());
    }

    public ISQLDatatype getSQLDatatype(EElementNode eNode) {
        return UJDBC.getSQLDatatype(eNode, eNode.getDatatype());
    }

    public ISQLDatatype getSQLDatatypeHedge(ENode node) {
        return UJDBC.getSQLDatatypeHedge(node);
    }

    //----------
    // models
    //----------

    /**
     * The URI of the source being read, which relative references in it resolve against.
     */
    public String getBaseURI() {
        return baseURI_;
    }

    public void setBaseURI(String baseURI) {
        baseURI_ = baseURI;
    }

    public void setCModel(CRelax cModel) {
        cModel_ = cModel;
    }

    public ERelax getEModel() {
        return eModel_;
    }

    public void setEModel(ERelax eModel) {
        eModel_ = eModel;
    }

    public EModule[] getEModules() {
        return eModel_.getModules();
    }

    /**
     * The export labels of the grammar: a Set of labels for each namespace.
     */
    public Map getExportLabels() {
        return eModel_.getExportLabels();
    }

    public CDLComponent getCDL() {
        return cdl_;
    }

    public void setCDL(CDLComponent cdl) {
        cdl_ = cdl;
    }

    //----------
    // file names: relative to the output folder, '/' separated
    //----------

    public String makePackagedDefaultFileName(String fileName) {
        return _makeFileName(null, getPackageName(), null, fileName);
    }

    public String makePackagedBaseFileName(String fileName, EModule eModule) {
        return _makeFileName("base.dir", getPackageName(), null, fileName);
    }

    public String makePackagedBaseFileName(String fileName) {
        return _makeFileName("base.dir", getPackageName(), null, fileName);
    }

    public String makePackagedBaseMutableFileName(String fileName) {
        return _makeFileName("mutable.dir", getPackageName(), null, fileName);
    }

    public String makePackagedLibraryFileName(String fileName) {
        return _makeFileName("library.dir", getLibraryPackageName(null), null, fileName);
    }

    public String makePackagedFacadeFileName(String fileName) {
        return _makeFileName("facade.dir", getPackageName(), null, fileName);
    }

    public String makePackagedProviderFileName(String fileName) {
        return _makeFileName("provider.dir", getPackageName(), null, fileName);
    }

    /**
     * The second argument of the two-argument makers is a folder inside that kind's folder
     * ("WEB-INF" for web.xml), or null for none.
     */
    public String makeBeanFileName(String fileName, String folder) {
        return _makeFileName("bean.dir", null, folder, fileName);
    }

    public String makeSpecFileName(String fileName) {
        return _makeFileName("spec.dir", null, null, fileName);
    }

    public String makeProjectFileName(String fileName) {
        return _makeFileName("project.dir", null, null, fileName);
    }

    public String makeWarFileName(String fileName) {
        return _makeFileName("war.dir", null, null, fileName);
    }

    public String makeWarFileName(String fileName, String folder) {
        return _makeFileName("war.dir", null, folder, fileName);
    }

    public String makeEjbFileName(String fileName, String folder) {
        return _makeFileName("ejb.dir", null, folder, fileName);
    }

    public String makeClientFileName(String fileName, String folder) {
        return _makeFileName("client.dir", null, folder, fileName);
    }

    public String makeEarFileName(String fileName, String folder) {
        return _makeFileName("ear.dir", null, folder, fileName);
    }

    /**
     * The folder the kind's setting names, then the package as folders, then the folder given,
     * then the file: with -package:org.example and -base.dir:src, Foo.java of the base kind is
     * src/org/example/Foo.java.
     */
    private String _makeFileName(String kindSetting, String packageName, String folder, String fileName) {
        StringBuffer buffer = new StringBuffer();
        String kindDir = kindSetting == null ? null : getSetting(kindSetting);
        if (kindDir != null) {
            buffer.append(kindDir).append('/');
        }
        if (packageName != null) {
            buffer.append(packageName.replace('.', '/')).append('/');
        }
        if (folder != null) {
            buffer.append(folder).append('/');
        }
        buffer.append(fileName);
        return buffer.toString();
    }
}
