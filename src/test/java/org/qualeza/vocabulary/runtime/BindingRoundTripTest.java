/*
 * Nine of the tests share one pattern: build a binding root from the URL of a class-path sample,
 * then pass the written text and DOM to RoundTrip.assertRoundTrip. That helper parses the sample
 * again, reparses the text, and compares each tree with the sample. The last two tests build
 * JmXmlDatatype from inline strings through a Reader constructor and check how it handles an
 * optional child and an optional attribute. No state is shared, so the tests can run in any order.
 */
package org.qualeza.vocabulary.runtime;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.qualeza.vocabulary.runtime.RoundTrip.assertRoundTrip;

import java.io.StringReader;
import java.net.URL;

import org.junit.Test;
import org.qualeza.framework.jdbc.rModel.JmXmlDatatype;
import org.qualeza.framework.rScenario.FSProperty;
import org.qualeza.vocabulary.j2ee_1_3.application_verification_exclude_1_3_1.EaveExcludeList;
import org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcConnector;
import org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1.EsvStaticVerification;
import org.qualeza.vocabulary.opendocument_1_0.manifest.ODMManifest;
import org.qualeza.vocabulary.struts_1_1.tiles_config_1_1.StcTilesDefinitions;
import org.qualeza.vocabulary.struts_1_1.validation_1_1.SvFormValidation;
import org.qualeza.vocabulary.struts_1_1.validator_rules_1_1.SvrFormValidation;

/**
 * One round trip per binding package that runs on the shared run-time helpers alone: the sample
 * document is read through the package's root class (UJAXP, RStack, URelaxer), written back as
 * text and as DOM, and both must equal the sample.
 */
public class BindingRoundTripTest {

    /**
     * Resolves an absolute class-path name; a missing resource gives null, which goes to the
     * binding constructor unchecked rather than to the not-found check in RoundTrip.parse.
     */
    private static URL url(String resource) {
        return BindingRoundTripTest.class.getResource(resource);
    }

    @Test
    public void connector() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/connector_1_0/ra.xml";
        EcConnector root = new EcConnector(url(resource));
        // Both arguments are evaluated before assertRoundTrip parses the sample. The text is
        // compared only after a namespace-aware reparse, while the DOM is compared as built, so a
        // fault in only one writer fails only that comparison.
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void applicationVerificationExclude() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/application_verification_exclude_1_3_1/exclude-list.xml";
        EaveExcludeList root = new EaveExcludeList(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void staticVerification() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/static_verification_1_3_1/report.xml";
        EsvStaticVerification root = new EsvStaticVerification(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void tilesConfig() throws Exception {
        String resource = "/org/qualeza/vocabulary/struts_1_1/tiles_config_1_1/tiles-defs.xml";
        StcTilesDefinitions root = new StcTilesDefinitions(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void validation() throws Exception {
        String resource = "/org/qualeza/vocabulary/struts_1_1/validation_1_1/validation.xml";
        SvFormValidation root = new SvFormValidation(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void validatorRules() throws Exception {
        String resource = "/org/qualeza/vocabulary/struts_1_1/validator_rules_1_1/validator-rules.xml";
        SvrFormValidation root = new SvrFormValidation(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void manifest() throws Exception {
        String resource = "/org/qualeza/vocabulary/opendocument_1_0/manifest/manifest.xml";
        ODMManifest root = new ODMManifest(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void scenario() throws Exception {
        String resource = "/org/qualeza/framework/rScenario/property.xml";
        FSProperty root = new FSProperty(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    @Test
    public void jdbcModel() throws Exception {
        String resource = "/org/qualeza/framework/jdbc/rModel/xml-datatype.xml";
        JmXmlDatatype root = new JmXmlDatatype(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    // The optional sql child absent: the reader takes it as null.
    @Test
    public void jdbcModelWithoutSql() throws Exception {
        JmXmlDatatype root = new JmXmlDatatype(new StringReader("<xml-datatype name=\"token\"/>"));
        assertNull(root.getSql());
    }

    // The optional name attribute absent, as written for a null name: the element still matches.
    @Test
    public void jdbcModelWithoutNameMatches() throws Exception {
        // The input has an empty sql child and no name attribute, and the match is tested on the
        // DOM written back, not on the parsed input, so it checks what the writer emits for a null
        // name.
        JmXmlDatatype root = new JmXmlDatatype(new StringReader("<xml-datatype><sql/></xml-datatype>"));
        // isMatch is static and is given only the document element, so this checks recognition of
        // the element on its own, with no binding instance involved.
        assertTrue(JmXmlDatatype.isMatch(root.makeDocument().getDocumentElement()));
    }
}
