/*
 * Unchecked error ERelax throws for an unknown namespace or rule label.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public class ESyntaxErrorException extends RuntimeException {
    public ESyntaxErrorException() {
    }

    public ESyntaxErrorException(String msg) {
        super(msg);
    }
}
