package org.qualeza.Relaxer.html;

import com.DrateZa.jaba2.j2fw.generator.AbstractGenerator;
import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;

import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;

/**
 * Writes an XForms page for each root element of each module through XFormsMaker: the form of
 * that element, named after its label, in XHTML 1 or 2 (-html.version).
 */
public class XFormsGenerator extends AbstractGenerator {

	public String getID() {
		return "html";
	}

	public String getName() {
		return "XForms Generator";
	}

	/**
	 * A module without a root element gives no page.
	 */
	public GeneratorResult generate(IGeneratorParameter param) {
		RelaxerModel model = (RelaxerModel)model_;
		GeneratorResult result = model.makeGeneratorResult();
		EModule[] eModules = model.getEModules();
		for (int i = 0; i < eModules.length; i++) {
			ERuleNode[] roots = eModules[i].getRootRules();
			for (int j = 0; j < roots.length; j++) {
				XFormsMaker maker = new XFormsMaker(model);
				roots[j].traverse(maker);
				result.addArtifact(model.makeSpecFileName(maker.getDocumentName()), maker.getDocumentText());
			}
		}
		return result;
	}
}
