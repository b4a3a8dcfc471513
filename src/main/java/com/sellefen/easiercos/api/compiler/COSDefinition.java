package com.sellefen.easiercos.api.compiler;

import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

/**
 * A choreography definition read from a BPMN 2.0 document.
 */
public interface COSDefinition extends ProcessDefinition {

	/**
	 * @return the BPMN 2.0 definitions the document was bound to
	 */
	Definitions getDefinitions();
}
