package org.qualeza.framework.rConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.qualeza.framework.rConfig.factory.NullVerifierFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ConfigFactoryTest {

	private final DefaultConfigFactory factory = new DefaultConfigFactory();

	public ConfigFactoryTest() {
		// The FC* classes read the verifier from the global factory.
		ConfigFactory.setFactory(factory);
	}

	@After
	public void resetGlobalFactory() {
		ConfigFactory.setFactory(null);
	}

	private static File resource(String name) throws URISyntaxException {
		return new File(ConfigFactoryTest.class.getResource(name).toURI());
	}

	@Test
	public void loadsValidatedConfigurationAndWritesItBack() throws Exception {
		File file = resource("config.xml");
		Object node = factory.create(file);

		assertTrue(node instanceof FCConfig);
		Document written = parse(new InputSource(new StringReader(((FCConfig) node).makeTextDocument())));
		assertEquals(describe(parse(new InputSource(file.toURI().toString())).getDocumentElement()),
				describe(written.getDocumentElement()));
	}

	@Test
	public void refusesConfigurationThatBreaksTheSchema() throws Exception {
		try {
			factory.create(resource("config-broken.xml"));
			fail("the broken configuration was accepted");
		} catch (SAXException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("size"));
		}
	}

	@Test
	public void nullVerifierLetsTheBrokenConfigurationLoad() throws Exception {
		factory.setVerifier(new NullVerifierFactory().newVerifier(new InputSource()));

		assertTrue(factory.create(resource("config-broken.xml")) instanceof FCConfig);
	}

	@Test
	public void createObjectCopiesTheNode() throws Exception {
		FCConfig source = (FCConfig) factory.create(resource("config.xml"));

		FCConfig copy = (FCConfig) factory.create((Object) source);

		assertNotSame(source, copy);
		// A copy has its own namespace context, so only the XML it writes is compared.
		assertEquals(describe(source.makeDocument().getDocumentElement()),
				describe(parse(new InputSource(new StringReader(copy.makeTextDocument()))).getDocumentElement()));
		IRNode sourceDialog = source.rGetRNodes()[1];
		IRNode copyDialog = copy.rGetRNodes()[1];
		assertTrue(copyDialog instanceof FCDialog);
		assertNotSame(sourceDialog, copyDialog);
		assertSame(copy, copyDialog.rGetParentRNode());
	}

	@Test
	public void evaluatesChildrenFirstAndANodeToItself() throws Exception {
		FCConfig config = (FCConfig) factory.create(resource("config.xml"));
		IREvaluationContext context = new RSimpleEvaluationContext();

		assertSame(config, config.eval(context));
		// The evaluated children reach eval(params, context) in child order.
		FCDialog dialog = new FCDialog((FCDialog) config.rGetRNodes()[1]) {
			public Object eval(Object[] params, IREvaluationContext c) {
				return params;
			}
		};
		assertArrayEquals(dialog.rGetRNodes(), (Object[]) dialog.eval(context));
	}

	private static Document parse(InputSource in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(in);
	}

	/**
	 * Names, attributes (without namespace declarations), text and order, one line per node;
	 * whitespace-only text between elements is left out.
	 */
	private static String describe(Element e) {
		StringBuffer sb = new StringBuffer();
		describe(e, "", sb);
		return sb.toString();
	}

	private static void describe(Element e, String indent, StringBuffer sb) {
		sb.append(indent).append('{').append(e.getNamespaceURI()).append('}').append(e.getLocalName());
		NamedNodeMap attributes = e.getAttributes();
		List names = new ArrayList();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr a = (Attr) attributes.item(i);
			if (!"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()))
				names.add(a.getName() + "=" + a.getValue());
		}
		java.util.Collections.sort(names);
		sb.append(' ').append(names).append('\n');
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element)
				describe((Element) n, indent + "  ", sb);
			else if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() > 0)
				sb.append(indent).append("  \"").append(n.getNodeValue()).append("\"\n");
		}
	}
}
