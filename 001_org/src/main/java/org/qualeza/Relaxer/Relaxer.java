package org.qualeza.Relaxer;

import com.DrateZa.io.UURL;
import com.DrateZa.jaba2.j2fw.generator.AbstractGenerator;
import com.DrateZa.jaba2.j2fw.generator.GeneratorArtifact;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.translator.AbstractImporter;
import com.DrateZa.xml.UXMLMaker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.qualeza.Relaxer.grammardoc.GrammarDocContext;
import org.qualeza.Relaxer.grammardoc.GrammarDocMaker;
import org.qualeza.Relaxer.grammardoc.GrammarDocModel;
import org.qualeza.Relaxer.model.xml.relax.URelax;
import org.qualeza.Relaxer.model.xml.relax.cooked.CRelax;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESyntaxErrorException;
import org.qualeza.Relaxer.model.xml.relax.expanded.UERule;
import org.qualeza.Relaxer.model.xml.relaxng.RNGSyntaxErrorException;
import org.qualeza.Relaxer.model.xml.relaxng.URelaxNg;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * The start of the schema compiler:
 * <pre>
 * [-&lt;generator id&gt;]... [-&lt;setting&gt;[:&lt;value&gt;]]... &lt;input&gt;...
 * </pre>
 * It reads the settings into a RelaxerModel, reads the inputs into it (a .rng or .rnc grammar
 * through GrammarSource and the RELAX NG front end; with -import.xslt, any schema through that
 * stylesheet first; other files through the importer whose canImport takes them), runs the
 * generators asked for, and writes every artifact under the output folder (-dir).
 *
 * The generator "doc" writes the documentation (smartdoc_1_0 vocabulary) of each grammar input
 * (grammardoc/GrammarDocMaker) and needs no other model.
 */
public final class Relaxer {

    /** The id of the grammar documentation job. */
    public static final String DOC_ID = "doc";

    /**
     * The generators and importers the start offers, loaded by name.
     */
    private static final String[] GENERATOR_CLASSES = {
        "org.qualeza.Relaxer.rng.RngGenerator",
        "org.qualeza.Relaxer.xslt.XSLTGenerator",
        "org.qualeza.Relaxer.html.XFormsGenerator",
        "org.qualeza.Relaxer.jdbc.JDBCGenerator",
        "org.qualeza.Relaxer.java.JavaGenerator",
        "org.qualeza.Relaxer.cdl.CDLGenerator",
    };

    private static final String[] IMPORTER_CLASSES = {
        "org.qualeza.Relaxer.CDLImporter",
        "org.qualeza.Relaxer.example.ExampleImporter",
    };

    private Relaxer() {}

    public static void main(String[] args) {
        System.exit(run(args));
    }

    /**
     * Prints the warning to standard error; the run goes on.
     */
    public static void warning(String message) {
        System.err.println("relaxer: warning: " + message);
    }

    /**
     * Runs the compiler on the command line and returns its exit code: 0 when done, 1 when an
     * input could not be read, 2 for a wrong command line (after printing the usage).
     */
    public static int run(String[] args) {
        Map generators = _loadGenerators();
        RelaxerModel model = new RelaxerModel();
        List ids = new ArrayList();
        List inputs = new ArrayList();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (!arg.startsWith("-") || arg.length() == 1) {
                inputs.add(arg);
                continue;
            }
            String name = arg.substring(1);
            String value = "true";
            int colon = name.indexOf(':');
            if (colon != -1) {
                value = name.substring(colon + 1);
                name = name.substring(0, colon);
            }
            if (colon == -1 && (generators.containsKey(name) || DOC_ID.equals(name))) {
                ids.add(name);
            } else if (RelaxerModel.isSettingName(name)) {
                model.setSetting(name, value);
            } else {
                return _usage("unknown option " + arg, generators);
            }
        }
        if (inputs.isEmpty()) {
            return _usage("no input", generators);
        }
        if (ids.isEmpty()) {
            return _usage("no generator", generators);
        }
        if (model.getProject() == null) {
            model.setSetting("project", _getBaseName((String)inputs.get(0)));
        }
        try {
            List results = new ArrayList();
            _readInputs(inputs, ids, model, results);
            for (int i = 0; i < ids.size(); i++) {
                AbstractGenerator generator = (AbstractGenerator)generators.get(ids.get(i));
                if (generator != null) {
                    generator.setup(model);
                    results.add(generator.generate(null));
                }
            }
            for (int i = 0; i < results.size(); i++) {
                _write(((GeneratorResult)results.get(i)).getArtifacts(), model.getOutputDirectory());
            }
            return 0;
        } catch (IOException e) {
            System.err.println("relaxer: " + e.getMessage());
            return 1;
        } catch (SAXException e) {
            System.err.println("relaxer: " + e.getMessage());
            return 1;
        } catch (ESyntaxErrorException e) {
            System.err.println("relaxer: " + e.getMessage());
            return 1;
        } catch (RNGSyntaxErrorException e) {
            System.err.println("relaxer: " + e.getMessage());
            return 1;
        }
    }

    /**
     * Reads every input into the model. Grammars also get their documentation made here, while
     * their (converted) file is at hand.
     */
    private static void _readInputs(List inputs, List ids, RelaxerModel model, List results)
            throws IOException, SAXException {
        boolean schemaJob = ids.size() > (ids.contains(DOC_ID) ? 1 : 0);
        String importXslt = model.getSetting("import.xslt");
        AbstractImporter[] importers = _loadImporters(model);
        List[] importerInputs = new List[importers.length];
        for (int i = 0; i < importers.length; i++) {
            importerInputs[i] = new ArrayList();
        }
        for (int i = 0; i < inputs.size(); i++) {
            String input = (String)inputs.get(i);
            URL url = UURL.getURLFromFileOrURLName(input);
            if (importXslt != null) {
                ImportSourceXsltProcessor processor = new ImportSourceXsltProcessor();
                try {
                    File rng = processor.execute(url, UURL.getURLFromFileOrURLName(importXslt), url);
                    _readGrammar(input, rng.toURI().toURL(), ids, schemaJob, model, results);
                } finally {
                    processor.close();
                }
            } else if (input.endsWith(".rng") || input.endsWith(".rnc")) {
                GrammarSource source = new GrammarSource(url);
                try {
                    _readGrammar(input, source.getGrammarUrl(), ids, schemaJob, model, results);
                } finally {
                    source.close();
                }
            } else if (input.endsWith(".rlx") || input.endsWith(".rxg")) {
                model.setBaseURI(url.toExternalForm());
                CRelax cRelax = URelax.buildCModel(url, url.toExternalForm(), model);
                model.setCModel(cRelax);
                model.setEModel(UERule.buildModel(cRelax));
            } else {
                int i2 = 0;
                while (i2 < importers.length && !importers[i2].canImport(url)) {
                    i2++;
                }
                if (i2 == importers.length) {
                    throw new IOException(input + ": unknown kind of input");
                }
                importerInputs[i2].add(url);
            }
        }
        for (int i = 0; i < importers.length; i++) {
            if (!importerInputs[i].isEmpty()) {
                URL[] urls = (URL[])importerInputs[i].toArray(new URL[importerInputs[i].size()]);
                model.setBaseURI(urls[0].toExternalForm());
                importers[i].importSource(urls);
            }
        }
    }

    /**
     * One RELAX NG grammar (input names the file given, grammarUrl the XML syntax to read):
     * its documentation when "doc" is asked for, and its models when another generator is.
     */
    private static void _readGrammar(String input, URL grammarUrl, List ids, boolean schemaJob,
            RelaxerModel model, List results) throws IOException, SAXException {
        try {
            if (ids.contains(DOC_ID)) {
                String title = model.getSetting("doc.title");
                GrammarDocContext context = new GrammarDocContext(
                    title != null ? title : new File(input).getName(), model.isSetting("doc.auto.summary"));
                GrammarDocMaker maker = new GrammarDocMaker(new GrammarDocModel(grammarUrl, context), context);
                GeneratorResult result = model.makeGeneratorResult();
                result.addArtifact(model.makeSpecFileName(_getBaseName(input) + ".sdoc"),
                    UXMLMaker.getXMLVisualText(maker.makeDocument()));
                results.add(result);
            }
            if (schemaJob) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Document doc = factory.newDocumentBuilder().parse(grammarUrl.toExternalForm());
                model.setBaseURI(grammarUrl.toExternalForm());
                CRelax cRelax = URelaxNg.buildGrammar(doc.getDocumentElement(), grammarUrl.toExternalForm(), model);
                model.setCModel(cRelax);
                model.setEModel(UERule.buildModel(cRelax));
            }
        } catch (ParserConfigurationException e) {
            throw new RelaxerErrorException(e);
        }
    }

    /**
     * Writes each artifact to the path its name gives under the folder. An artifact that is not
     * forced leaves an existing file as it is; its text then goes to a sample copy beside it
     * (the file's name, '.', the sample suffix) when it has one.
     */
    private static void _write(GeneratorArtifact[] artifacts, File dir) throws IOException {
        for (int i = 0; i < artifacts.length; i++) {
            GeneratorArtifact artifact = artifacts[i];
            File file = new File(dir, artifact.getName());
            if (!artifact.isForce() && file.exists()) {
                if (artifact.getSample() == null) {
                    continue;
                }
                file = new File(file.getPath() + "." + artifact.getSample());
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Writer writer = new OutputStreamWriter(new FileOutputStream(file), artifact.getEncoding());
            try {
                writer.write(artifact.getText());
            } finally {
                writer.close();
            }
        }
    }

    private static Map _loadGenerators() {
        Map generators = new LinkedHashMap();
        for (int i = 0; i < GENERATOR_CLASSES.length; i++) {
            AbstractGenerator generator = (AbstractGenerator)_newInstance(GENERATOR_CLASSES[i]);
            if (generator != null) {
                generators.put(generator.getID(), generator);
            }
        }
        return generators;
    }

    private static AbstractImporter[] _loadImporters(RelaxerModel model) {
        List importers = new ArrayList();
        for (int i = 0; i < IMPORTER_CLASSES.length; i++) {
            AbstractImporter importer = (AbstractImporter)_newInstance(IMPORTER_CLASSES[i]);
            if (importer != null) {
                importer.setup(model);
                importers.add(importer);
            }
        }
        return (AbstractImporter[])importers.toArray(new AbstractImporter[importers.size()]);
    }

    /**
     * A new instance of the class, or null when the build does not hold it.
     */
    private static Object _newInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RelaxerErrorException(e);
        }
    }

    /**
     * The file name without folder and suffix: "examples/addressbook.rng" gives "addressbook".
     */
    private static String _getBaseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static int _usage(String problem, Map generators) {
        StringBuffer ids = new StringBuffer("-" + DOC_ID);
        Object[] names = generators.keySet().toArray();
        for (int i = 0; i < names.length; i++) {
            ids.append(" -").append(names[i]);
        }
        System.err.println("relaxer: " + problem);
        System.err.println("usage: java -jar relaxer.jar [-<generator>]... [-<setting>[:<value>]]... <input>...");
        System.err.println("  generators: " + ids);
        System.err.println("  inputs:     grammar.rng, grammar.rnc, RELAX modules (.rlx, .rxg), CDL (.rcdl, .ridl),");
        System.err.println("              samples (.xml);");
        System.err.println("              any schema with -import.xslt:<stylesheet to RELAX NG>");
        System.err.println("  settings:   -dir:<output folder, default .> -project:<name> -package:<name>");
        System.err.println("              -library.package:<name> -java.style -xslt.template:<file>");
        System.err.println("              -xslt.rule:table -html.version:<1|2> -start.label.prefix:<prefix>");
        System.err.println("              -doc.title:<title> -doc.auto.summary (see README.md for all)");
        return 2;
    }
}
