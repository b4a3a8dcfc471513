/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import org.w3c.dom.Element;

public class ParallelGateway extends FlowNode {

	public ParallelGateway(Element element) {
		super(element);
	}
}
