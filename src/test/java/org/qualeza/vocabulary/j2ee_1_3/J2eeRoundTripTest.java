package org.qualeza.vocabulary.j2ee_1_3;

import static org.qualeza.vocabulary.runtime.RoundTrip.assertRoundTrip;

import java.net.URL;

import org.junit.Test;
import org.qualeza.vocabulary.j2ee_1_3.application_1_3.EaApplication;
import org.qualeza.vocabulary.j2ee_1_3.application_client_1_3.EacApplicationClient;
import org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEjbJar;
import org.qualeza.vocabulary.j2ee_1_3.web_app_2_3.EwaWebApp;
import org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2.EwjtTag;

/**
 * One round trip per J2EE 1.3 deployment descriptor package: the sample is read through the
 * package's root class, written back as text and as DOM, and both must equal the sample.
 */
public class J2eeRoundTripTest {

    private static URL url(String resource) {
        return J2eeRoundTripTest.class.getResource(resource);
    }

    // A servlet with servlet-class, its mapping's url-pattern, and a security constraint with a
    // user-data-constraint.
    @Test
    public void webApp() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/web_app_2_3/web.xml";
        EwaWebApp root = new EwaWebApp(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    // A message-driven bean with a destination-type, and an ejb-relation between two entities.
    @Test
    public void ejbJar() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/ejb_jar_2_0/ejb-jar.xml";
        EejEjbJar root = new EejEjbJar(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    // A web module beside an ejb module.
    @Test
    public void application() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/application_1_3/application.xml";
        EaApplication root = new EaApplication(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    // Env entries with and without their optional description and value, and a callback handler.
    @Test
    public void applicationClient() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/application_client_1_3/application-client.xml";
        EacApplicationClient root = new EacApplicationClient(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }

    // The package binds no taglib root element, so the sample is a single tag.
    @Test
    public void tag() throws Exception {
        String resource = "/org/qualeza/vocabulary/j2ee_1_3/web_jsptaglibrary_1_2/tag.xml";
        EwjtTag root = new EwjtTag(url(resource));
        assertRoundTrip(resource, root.makeTextDocument(), root.makeDocument());
    }
}
