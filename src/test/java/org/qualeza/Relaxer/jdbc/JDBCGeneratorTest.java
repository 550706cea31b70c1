package org.qualeza.Relaxer.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.RelaxerTest;

/**
 * The jdbc generator run as a user runs it (-jdbc on a grammar), its SQL executed on an
 * in-memory database.
 */
public class JDBCGeneratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs the start on the grammar resource and returns the SQL written to &lt;name&gt;.sql.
     */
    private String runJdbc(String grammar, String project) throws Exception {
        String path = new File(getClass().getResource(grammar).toURI()).getPath();
        assertEquals(0, RelaxerTest.run("-jdbc", "-dir:" + tmp.getRoot().getPath(), path));
        return new String(Files.readAllBytes(new File(tmp.getRoot(), project + ".sql").toPath()),
            StandardCharsets.UTF_8);
    }

    /**
     * Executes each statement of the SQL on a new in-memory database and returns, per table, its
     * columns as "TYPE nullable" by column name.
     */
    private Map<String, Map<String, String>> createTables(String sql) throws Exception {
        Map<String, Map<String, String>> tables = new TreeMap<String, Map<String, String>>();
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
            try (Statement statement = connection.createStatement()) {
                for (String ddl : sql.split(";")) {
                    if (!ddl.trim().isEmpty()) {
                        statement.execute(ddl);
                    }
                }
            }
            try (ResultSet rs = connection.getMetaData().getColumns(null, "PUBLIC", null, null)) {
                while (rs.next()) {
                    Map<String, String> columns = tables.get(rs.getString("TABLE_NAME"));
                    if (columns == null) {
                        columns = new TreeMap<String, String>();
                        tables.put(rs.getString("TABLE_NAME"), columns);
                    }
                    columns.put(rs.getString("COLUMN_NAME"),
                        rs.getString("TYPE_NAME") + " " + rs.getString("IS_NULLABLE"));
                }
            }
        }
        return tables;
    }

    @Test
    public void elementRulesBecomeTables() throws Exception {
        Map<String, Map<String, String>> tables = createTables(runJdbc("library.rng", "library"));

        assertEquals("[AUTHOR, BOOK, PUBLISHER]", tables.keySet().toString());
        // Required attributes are NOT NULL, the optional one is nullable. The single reference to
        // publisher is flattened into prefixed columns; the repeated reference to author is one
        // XML column.
        assertEquals("{AUTHOR=CHARACTER LARGE OBJECT YES, PAGES=INTEGER NO, PUBLISHER_CITY=CHARACTER VARYING NO,"
            + " PUBLISHER_NAME=CHARACTER VARYING NO, TITLE=CHARACTER VARYING NO}", tables.get("BOOK").toString());
        assertEquals("{BORN=INTEGER YES, NAME=CHARACTER VARYING NO}", tables.get("AUTHOR").toString());
    }

    /**
     * References to an element with attributes and no text (warranty) and to an empty element
     * (d, referenced from warranty) give no column of their own content.
     */
    @Test
    public void elementWithoutTextGivesNoContentColumn() throws Exception {
        Map<String, Map<String, String>> tables = createTables(runJdbc("warranty.rng", "warranty"));

        assertEquals("{NAME=CHARACTER VARYING NO, WARRANTY_MONTHS=INTEGER NO}", tables.get("ITEM").toString());
        assertEquals("{MONTHS=INTEGER NO}", tables.get("WARRANTY").toString());
    }

    /**
     * A decimal with a totalDigits facet alone holds a whole number of that many digits.
     */
    @Test
    public void decimalWithTotalDigitsAloneHoldsAWholeNumber() throws Exception {
        String sql = runJdbc("price.rng", "price");
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:");
                Statement statement = connection.createStatement()) {
            statement.execute(sql.split(";")[0]);
            statement.execute("INSERT INTO item VALUES (12345)");
        }
    }

    @Test
    public void choiceIsWarnedAndLeftOut() throws Exception {
        String sql = runJdbc("choice.rng", "choice");

        assertTrue(RelaxerTest.errors.contains("jdbc.mapping:direct does not support choice."));
        // The choice adds no column to the table of its element (contact); the
        // elements inside it are element rules, so tables of their own.
        Map<String, Map<String, String>> tables = createTables(sql);
        assertEquals(3, tables.size());
        assertEquals("{NAME=CHARACTER VARYING NO}", tables.get("CONTACT").toString());
    }
}
