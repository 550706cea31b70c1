package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Shared contract for the alternatives of a module's content (web, ejb, java or connector).
 * EaModule copies and writes its content through this type without knowing the concrete class.
 */
public interface IEaModuleChoice {

    void makeElement(Node parent);

    void makeTextElement(StringBuffer buffer);
    void makeTextElement(Writer buffer) throws IOException;
    void makeTextElement(PrintWriter buffer);
    void makeTextAttribute(StringBuffer buffer);
    void makeTextAttribute(Writer buffer) throws IOException;
    void makeTextAttribute(PrintWriter buffer);

    /**
     * Declared because Object.clone is protected; without it, EaModule could not copy its content
     * through this interface type.
     */
    Object clone();
}
