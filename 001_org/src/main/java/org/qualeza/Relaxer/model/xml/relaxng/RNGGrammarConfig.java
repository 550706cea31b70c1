/*
 * Holds the start label, taken from the model's start label prefix, or "start" when the model
 * gives none.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

import org.qualeza.Relaxer.RelaxerModel;

public class RNGGrammarConfig {
	private String startPrefix_;
	
	public RNGGrammarConfig(RelaxerModel model) {
		startPrefix_ = model.getStartLabelPrefix();
		if(startPrefix_ == null)
			startPrefix_ = "start";
	}
	
	
	public String getStartLabel() {
		return startPrefix_;
	}

}
