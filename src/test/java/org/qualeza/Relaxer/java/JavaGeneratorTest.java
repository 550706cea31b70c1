package org.qualeza.Relaxer.java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;
import org.xml.sax.ContentHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.helpers.ParserAdapter;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The java generator run as a user runs it (-java on a grammar): the sources it writes are
 * compiled against the build's classes and used on a sample document. The grammar has a string
 * and an int attribute, a required and an optional simple child, repeated child objects and a
 * choice of two elements. types.rng has dateTime, time and hexBinary values; notes.rng a hedge
 * rule (a repeated group) and mixed content; card.rng an interleave.
 */
public class JavaGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs the start with -java and the settings, compiles every source written and returns a
     * loader for the classes (in packages gen.order and gen.lib).
     */
    private ClassLoader generate(String... settings) throws Exception {
        return generateFrom("order.rng", settings);
    }

    /**
     * The same for another grammar of this folder.
     */
    private ClassLoader generateFrom(String grammar, String... settings) throws Exception {
        File out = tmp.newFolder("out");
        List<String> args = new ArrayList<String>(Arrays.asList(
            "-java", "-dir:" + out.getPath(), "-package:gen.order", "-library.package:gen.lib"));
        args.addAll(Arrays.asList(settings));
        args.add(new File(getClass().getResource(grammar).toURI()).getPath());
        assertEquals(0, Relaxer.run(args.toArray(new String[args.size()])));
        return compile(out, tmp.newFolder("classes"));
    }

    /**
     * Compiles every source under the folder into classes against the build's classes and the
     * test class path, and returns a loader for them.
     */
    public static ClassLoader compile(File out, File classes) throws Exception {
        List<File> sources = new ArrayList<File>();
        collectSources(out, sources);
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager files = compiler.getStandardFileManager(null, null, StandardCharsets.UTF_8);
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
        List<String> options = Arrays.asList("-nowarn", "-d", classes.getPath(),
            "-classpath", System.getProperty("java.class.path"));
        boolean compiled = compiler.getTask(null, files, diagnostics, options, null,
            files.getJavaFileObjectsFromFiles(sources)).call();
        assertTrue(diagnostics.getDiagnostics().toString(), compiled);
        return new URLClassLoader(new URL[] { classes.toURI().toURL() }, JavaGeneratorTest.class.getClassLoader());
    }

    private static void collectSources(File dir, List<File> sources) {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                collectSources(file, sources);
            } else if (file.getName().endsWith(".java")) {
                sources.add(file);
            }
        }
    }

    private File sample() throws Exception {
        return sample("order.xml");
    }

    private File sample(String name) throws Exception {
        return new File(getClass().getResource(name).toURI());
    }

    /**
     * Calls the public method of that name taking that many arguments.
     */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static Object read(ClassLoader loader, File file) throws Exception {
        return read(loader, "Order", file);
    }

    private static Object read(ClassLoader loader, String className, File file) throws Exception {
        return loader.loadClass("gen.order." + className).getConstructor(File.class).newInstance(file);
    }

    /**
     * Asserts that the object writes the sample back, as DOM and as text.
     */
    private static void assertWritesBack(String sample, Object object) throws Exception {
        Document expected = RoundTrip.parse("/org/qualeza/Relaxer/java/" + sample);
        RoundTrip.assertSameXml(expected, (Document)call(object, "makeDocument"));
        RoundTrip.assertSameXml(expected, RoundTrip.parseText((String)call(object, "makeTextDocument")));
    }

    /**
     * Asserts that the object's SAX output (makeDocument on a ContentHandler) writes the sample back.
     */
    private static void assertSaxWritesBack(String sample, Object object) throws Exception {
        TransformerHandler handler =
            ((SAXTransformerFactory)TransformerFactory.newInstance()).newTransformerHandler();
        StringWriter text = new StringWriter();
        handler.setResult(new StreamResult(text));
        object.getClass().getMethod("makeDocument", ContentHandler.class).invoke(object, handler);
        RoundTrip.assertSameXml(RoundTrip.parse("/org/qualeza/Relaxer/java/" + sample),
            RoundTrip.parseText(text.toString()));
    }

    @Test
    public void classesReadTypedValuesAndWriteTheDocumentBack() throws Exception {
        ClassLoader loader = generate();
        Object order = read(loader, sample());

        assertEquals(3, call(order, "getCount"));
        assertEquals(5, call(call(order, "getItem", 1), "getContent"));
        assertEquals("Delivery", call(order, "getContent").getClass().getSimpleName());
        assertWritesBack("order.xml", order);
    }

    /**
     * The rule list gives the class List, which the java.util lists of the class and of its
     * ContentHandler must not meet.
     */
    @Test
    public void ruleNamedLikeAJavaUtilTypeCompiles() throws Exception {
        Object list = read(generateFrom("list.rng", "-java.sax.input"), "List", sample("list.xml"));

        assertArrayEquals(new String[] { "a", "b" }, (String[])call(list, "getItem"));
        assertWritesBack("list.xml", list);
    }

    /**
     * annotated.rng gives its element java:extends and java:implements.
     */
    @Test
    public void ruleAnnotationsGiveTheSuperclassAndInterfaces() throws Exception {
        Object note = generateFrom("annotated.rng").loadClass("gen.order.Note")
            .getConstructor().newInstance();

        assertTrue(note instanceof java.util.Observable);
        assertTrue(note instanceof java.util.RandomAccess);
    }

    @Test
    public void saxInputBuildsTheSameObject() throws Exception {
        ClassLoader loader = generate("-java.sax.input");
        DefaultHandler handler = (DefaultHandler)loader.loadClass("gen.order.OrderContentHandler")
            .getConstructor().newInstance();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(sample(), handler);

        Object built = call(handler, "get");
        assertEquals(call(read(loader, sample()), "makeTextDocument"), call(built, "makeTextDocument"));
    }

    /**
     * shop.xml writes its elements with a prefix: the handler matches their local names.
     */
    @Test
    public void saxInputReadsAPrefixedDocument() throws Exception {
        ClassLoader loader = generateFrom("shop.rng", "-java.sax.input");
        DefaultHandler handler = (DefaultHandler)loader.loadClass("gen.order.ShopContentHandler")
            .getConstructor().newInstance();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(sample("shop.xml"), handler);

        assertEquals(5, call(call(handler, "get"), "getQty", 1));
    }

    /**
     * A processing instruction after the root element reaches the handler of the document.
     */
    @Test
    public void saxInputTakesAProcessingInstructionAfterTheRoot() throws Exception {
        ClassLoader loader = generate("-java.sax.input");
        DefaultHandler handler = (DefaultHandler)loader.loadClass("gen.order.OrderContentHandler")
            .getConstructor().newInstance();
        String text = new String(Files.readAllBytes(sample().toPath()), StandardCharsets.UTF_8);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(new InputSource(new StringReader(text + "<?end?>")), handler);

        assertEquals(3, call(call(handler, "get"), "getCount"));
    }

    /**
     * nsattr.rng has attributes in a namespace and in the xml namespace, and a child in no
     * namespace: the text written must read back the same.
     */
    @Test
    public void namespacedAttributesAndAChildInNoNamespaceAreWrittenAsText() throws Exception {
        assertWritesBack("nsattr.xml", read(generateFrom("nsattr.rng"), "Doc", sample("nsattr.xml")));
    }

    @Test
    public void saxOutputReplaysTheDocument() throws Exception {
        assertSaxWritesBack("order.xml", read(generate("-java.sax.output"), sample()));
    }

    /**
     * The SAX1 form: the events reach a ContentHandler through the JDK's ParserAdapter, which
     * takes SAX1 DocumentHandler events.
     */
    @Test
    public void sax1OutputReplaysTheDocument() throws Exception {
        ClassLoader loader = generate("-java.sax1.output");
        TransformerHandler handler =
            ((SAXTransformerFactory)TransformerFactory.newInstance()).newTransformerHandler();
        StringWriter text = new StringWriter();
        handler.setResult(new StreamResult(text));
        ParserAdapter adapter = new ParserAdapter((Parser)Proxy.newProxyInstance(
            Parser.class.getClassLoader(), new Class[] { Parser.class }, (proxy, method, args) -> null));
        adapter.setContentHandler(handler);
        Object order = read(loader, sample());
        order.getClass().getMethod("makeDocument", DocumentHandler.class).invoke(order, adapter);

        RoundTrip.assertSameXml(RoundTrip.parse("/org/qualeza/Relaxer/java/order.xml"),
            RoundTrip.parseText(text.toString()));
    }

    @Test
    public void numberSettingGivesNumberAccessors() throws Exception {
        ClassLoader loader = generate("-java.number");
        Object order = read(loader, sample());

        Object count = call(order, "getCountAsNumber");
        assertTrue(count instanceof Number);
        assertEquals(3, ((Number)count).intValue());
        assertEquals(2, ((Number)call(call(order, "getItem", 0), "getContentAsNumber")).intValue());
    }

    /**
     * shop.rng repeats an int and a boolean element: their array accessors take the property's type.
     */
    @Test
    public void numberSettingGivesArrayAccessorsOfRepeatedValues() throws Exception {
        Object shop = read(generateFrom("shop.rng", "-java.number"), sample("shop.xml"));

        assertArrayEquals(new Integer[] { 2, 5 }, (Integer[])call(shop, "getQtyAsNumber"));
        shop.getClass().getMethod("setPaidByNumber", Boolean[].class)
            .invoke(shop, (Object)new Boolean[] { false, true });
        assertArrayEquals(new Boolean[] { false, true }, (Boolean[])call(shop, "getPaidAsNumber"));
    }

    @Test
    public void dateTimeTimeAndHexBinaryAreReadAndWritten() throws Exception {
        Object reading = read(generateFrom("types.rng"), "Reading", sample("types.xml"));

        assertEquals(Timestamp.valueOf("2026-12-17 01:30:05.25"), call(reading, "getAt"));
        assertEquals(Time.valueOf("13:20:00"), call(reading, "getTm"));
        assertArrayEquals(new byte[] { 0x0F, (byte)0xB7 }, (byte[])call(reading, "getHex"));
        assertArrayEquals(new String[] { "red", "blue" }, (String[])call(reading, "getTags"));
        assertEquals(Timestamp.valueOf("2001-10-26 21:32:52"), call(reading, "getWhen", 0));
        assertWritesBack("types.xml", reading);
    }

    @Test
    public void mixedContentAndHedgeRuleRoundTrip() throws Exception {
        Object notes = read(generateFrom("notes.rng", "-java.sax.output"), "Notes", sample("notes.xml"));

        Object entry = call(notes, "getEntry", 0);
        assertEquals("a", call(entry, "getKey"));
        Object[] content = (Object[])call(call(entry, "getPara"), "getContent");
        assertEquals("Use ", content[0]);
        assertEquals("x", call(content[1], "getContent"));
        assertEquals(" & go", content[2]);
        assertWritesBack("notes.xml", notes);
        assertWritesBack("notes.xml", call(notes, "clone"));
        assertSaxWritesBack("notes.xml", notes);
    }

    /**
     * java leaves an attribute of a hedge rule out (with a warning): the SAX output must not
     * refer to a property for it, or the sources would not compile.
     */
    @Test
    public void saxOutputSkipsAnAttributeLeftOutOfAHedgeRule() throws Exception {
        generateFrom("hedgeattr.rng", "-java.sax.output", "-java.sax1.output");
    }

    @Test
    public void interleavedChildrenAreReadInAnyOrder() throws Exception {
        Object card = read(generateFrom("card.rng"), "Card", sample("card.xml"));

        assertEquals("Ann", call(call(card, "getName"), "getContent"));
        assertEquals(null, call(card, "getEmail"));
        assertEquals("2", call(call(card, "getTel", 1), "getContent"));
        assertEquals("<card><name>Ann</name><tel>1</tel><tel>2</tel></card>", call(card, "makeTextDocument"));
    }

    /**
     * Two namespaces make two modules: doc reaches part of the other module by an external
     * reference.
     */
    @Test
    public void elementOfAnotherNamespaceIsReadAndWritten() throws Exception {
        Object doc = read(generateFrom("parts.rng", "-java.sax.output"), "Doc", sample("parts.xml"));

        assertEquals("two", call(call(doc, "getPart", 1), "getContent"));
        assertWritesBack("parts.xml", doc);
        assertSaxWritesBack("parts.xml", doc);
    }
}
