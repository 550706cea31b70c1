/*
 * A generator registered under id "auto" whose generate always throws
 * UnsupportedOperationException, so in practice it supplies only its id and name.
 */
package org.qualeza.Relaxer;

import com.DrateZa.jaba2.j2fw.generator.AbstractGenerator;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;

public class AutoGenerator extends AbstractGenerator {

    public String getID() {
        return "auto";
    }
    public String getName() {
        return "Auto Generator";
    }
    public GeneratorResult generate(IGeneratorParameter param) {
	throw new UnsupportedOperationException();
    }
}
