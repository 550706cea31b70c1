/*
 * Tests DefaultConfigFactory: loading config.xml into an FCConfig and writing it back, refusing a
 * broken file with the default verification, accepting it with a null verifier, refusing it again
 * with an MSV verifier compiled from config.rng, copying a node tree, replacing slots, and
 * evaluating nodes. JUnit builds a new instance for each test, so the constructor installs a fresh
 * factory as the global one every time, and the @After hook clears it.
 */
package org.qualeza.framework.rConfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URISyntaxException;

import com.sun.msv.verifier.jarv.TheFactoryImpl;

import org.iso_relax.verifier.Verifier;
import org.junit.After;
import org.junit.Test;
import org.qualeza.framework.rConfig.factory.NullVerifierFactory;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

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
		// Resources are found beside this class and turned into Files through their URI.
		return new File(ConfigFactoryTest.class.getResource(name).toURI());
	}

	@Test
	public void loadsValidatedConfigurationAndWritesItBack() throws Exception {
		File file = resource("config.xml");
		Object node = factory.create(file);

		assertTrue(node instanceof FCConfig);
		RoundTrip.assertSameXml(RoundTrip.parse("/org/qualeza/framework/rConfig/config.xml"),
				RoundTrip.parseText(((FCConfig) node).makeTextDocument()));
	}

	@Test
	public void refusesConfigurationThatBreaksTheSchema() throws Exception {
		try {
			factory.create(resource("config-broken.xml"));
			fail("the broken configuration was accepted");
		} catch (SAXException e) {
			// The message must name size, which tells this refusal apart from other failures.
			assertTrue(e.getMessage(), e.getMessage().contains("size"));
		}
	}

	@Test
	public void nullVerifierLetsTheBrokenConfigurationLoad() throws Exception {
		// A verifier from NullVerifierFactory, made with an empty InputSource, lets the broken
		// file load as an FCConfig.
		factory.setVerifier(new NullVerifierFactory().newVerifier(new InputSource()));

		assertTrue(factory.create(resource("config-broken.xml")) instanceof FCConfig);
	}

	@Test
	public void configuredVerifierRefusesTheBrokenConfiguration() throws Exception {
		// MSV's JARV factory compiles config.rng from its URL into a verifier.
		Verifier verifier = new TheFactoryImpl().newVerifier(
				ConfigFactoryTest.class.getResource("/org/qualeza/framework/rConfig/config.rng").toExternalForm());
		// An error handler that does not throw, so only the verifier's result can refuse the file.
		verifier.setErrorHandler(new DefaultHandler());
		factory.setVerifier(verifier);
		try {
			factory.create(resource("config-broken.xml"));
			fail("the broken configuration was accepted");
		} catch (SAXException e) {
			// With a non-throwing handler the refusal still comes as a SAXException, and its
			// message must name config.
			assertTrue(e.getMessage(), e.getMessage().contains("config"));
		}
	}

	@Test
	public void createObjectCopiesTheNode() throws Exception {
		FCConfig source = (FCConfig) factory.create(resource("config.xml"));

		// The cast to Object selects the create(Object) overload, which copies an existing node,
		// instead of an overload for another argument type.
		FCConfig copy = (FCConfig) factory.create((Object) source);

		assertNotSame(source, copy);
		// A copy has its own namespace context, so only the XML it writes is compared.
		RoundTrip.assertSameXml(source.makeDocument(), RoundTrip.parseText(copy.makeTextDocument()));
		// Child index 1 is the dialog in config.xml.
		IRNode sourceDialog = source.rGetRNodes()[1];
		IRNode copyDialog = copy.rGetRNodes()[1];
		assertTrue(copyDialog instanceof FCDialog);
		assertNotSame(sourceDialog, copyDialog);
		// The copied child's parent is the copy itself, not the source tree.
		assertSame(copy, copyDialog.rGetParentRNode());
	}

	@Test
	public void newSlotsReplaceTheNamesOfTheOldOnes() throws Exception {
		FCConfig config = (FCConfig) factory.create(resource("config.xml"));
		FCDialog dialog = (FCDialog) config.rGetRNodes()[1];

		// The greeting slot is looked up before setSlot replaces the whole array with it alone, so
		// the old user slot must no longer be found by name.
		dialog.setSlot(new FCSlot[] { dialog.getSlotByName("greeting") });

		assertNull(dialog.getSlotByName("user"));
	}

	@Test
	public void evaluatesChildrenFirstAndANodeToItself() throws Exception {
		FCConfig config = (FCConfig) factory.create(resource("config.xml"));
		IREvaluationContext context = new RSimpleEvaluationContext();

		// A configuration node with no override evaluates to itself.
		assertSame(config, config.eval(context));
		// The evaluated children reach eval(params, context) in child order.
		FCDialog dialog = new FCDialog((FCDialog) config.rGetRNodes()[1]) {
			// The override returns the array it is given, so eval(context) on the anonymous
			// subclass shows what its children evaluated to.
			public Object eval(Object[] params, IREvaluationContext c) {
				return params;
			}
		};
		// The assertion shows that the children, each evaluating to itself, arrive in child order.
		assertArrayEquals(dialog.rGetRNodes(), (Object[]) dialog.eval(context));
	}
}
