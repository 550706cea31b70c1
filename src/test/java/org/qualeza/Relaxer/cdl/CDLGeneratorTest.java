package org.qualeza.Relaxer.cdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.java.JavaGeneratorTest;
import org.qualeza.framework.RelaxerFrameworkException;

/**
 * The CDL generator run as a user runs it (-java -cdl -cdl.target:struts on a component): the
 * component "shop" has the interface "cart", which names a RELAX Core module (the label "item"),
 * has an attribute of that label and four operations, "add" with two pre-conditions (one
 * verifies a datatype) and a post-condition, "put", which takes and gives the label, "save", which
 * takes only the label (its rule extends ActionForm, so the Struts action takes it as its form),
 * and "clear".
 */
public class CDLGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File out_;

    private int run(String... args) throws Exception {
        out_ = tmp.newFolder("out");
        List<String> list = new ArrayList<String>(Arrays.asList(args));
        list.add("-dir:" + out_.getPath());
        return Relaxer.run(list.toArray(new String[list.size()]));
    }

    private String shop() throws Exception {
        return new File(getClass().getResource("shop.rcdl").toURI()).getPath();
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(out_, path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void strutsTargetGivesActionsConfigurationAndPages() throws Exception {
        assertEquals(0, run("-java", "-cdl", "-cdl.target:struts",
            "-package:gen.shop", "-library.package:gen.lib", shop()));

        String config = read("WEB-INF/struts-config.xml");
        assertTrue(config, config.contains("path=\"/shop_cart_add\""));
        assertTrue(config, config.contains("type=\"gen.shop.StrutsCartAddAction\""));
        assertTrue(config, config.contains("path=\"/shop_cart_clear\""));
        assertTrue(config, config.contains("type=\"gen.shop.StrutsCartClearAction\""));
        assertTrue(config, config.contains("<form-property name=\"price\""));
        assertTrue(config, config.contains("type=\"gen.shop.StrutsCartPutAction\""));
        String web = read("WEB-INF/web.xml");
        assertTrue(web, web.contains("<servlet-class>org.apache.struts.action.ActionServlet</servlet-class>"));
        assertTrue(web, web.contains("<url-pattern>/shop/*</url-pattern>"));
        assertTrue(read("META-INF/application.xml").contains("<web-uri>shop.war</web-uri>"));
        assertTrue(read("index.jsp").contains("shop_cart_clear/input.jsp"));
        assertTrue(read("shop_cart_add/input.jsp").contains("<html:text property=\"price\"/>"));
        assertTrue(read("shop_cart_add/output.jsp").contains("<bean:write name=\"$rResult\"/>"));
        String put = read("shop_cart_put/output.jsp");
        assertTrue(put, put.contains("<jsp:useBean id=\"$rResult\" class=\"gen.shop.Item\""));
        assertTrue(put, put.contains("<bean:write name=\"$rResult\" property=\"price\"/>"));
        read("shop_cart_clear/output.jsp");
        read("error.jsp");

        ClassLoader loader = JavaGeneratorTest.compile(out_, tmp.newFolder("classes"));
        Class<?> action = loader.loadClass("gen.shop.StrutsCartAddAction");
        assertEquals(org.apache.struts.action.Action.class, action.getSuperclass());
        loader.loadClass("gen.shop.StrutsCartClearAction");
        loader.loadClass("gen.shop.StrutsCartPutAction");
        loader.loadClass("gen.shop.StrutsCartSaveAction");
    }

    /**
     * A second run with -cdl.init writes the sample provider again over the edited one.
     */
    @Test
    public void cdlInitRewritesTheProvider() throws Exception {
        assertEquals(0, run("-cdl", "-package:gen.shop", shop()));
        File provider = new File(out_, "gen/shop/CartProvider.java");
        Files.write(provider.toPath(), "edited".getBytes(StandardCharsets.UTF_8));
        assertEquals(0, Relaxer.run(new String[] { "-cdl", "-cdl.init", "-package:gen.shop",
            "-dir:" + out_.getPath(), shop() }));
        assertTrue(read("gen/shop/CartProvider.java").contains("class CartProvider"));
    }

    @Test
    public void conditionsAreCheckedAroundTheOperation() throws Exception {
        assertEquals(0, run("-java", "-cdl", "-package:gen.shop", shop()));
        String facade = read("gen/shop/ShopFacade.java");
        assertTrue(facade, facade.contains("if (!((price > 0))) {"));
        assertTrue(facade, facade.contains("if (!(null == $context$.isValid(name, \"string\", \"\"))) {"));

        Object shop = JavaGeneratorTest.compile(out_, tmp.newFolder("classes")).loadClass("gen.shop.ShopFacade")
            .getConstructor().newInstance();
        assertEquals("pre-condition of cart.add: (price > 0)", addFailure(shop, 0));
        // The sample provider answers 0, less than the price kept before the call.
        assertEquals("post-condition of cart.add: ($result$ >= $0$)", addFailure(shop, 5));
    }

    private static String addFailure(Object shop, int price) throws Exception {
        try {
            shop.getClass().getMethod("add", String.class, int.class).invoke(shop, "pen", price);
        } catch (InvocationTargetException e) {
            return ((RelaxerFrameworkException)e.getCause()).getMessage();
        }
        throw new AssertionError("no condition failed");
    }
}
