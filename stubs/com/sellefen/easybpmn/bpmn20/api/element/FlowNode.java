/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** A flow node of a choreography (events are plain flow nodes); sequence flows link them. */
public class FlowNode extends XmlObject {

	final List<FlowNode> incoming = new ArrayList<FlowNode>();

	final List<FlowNode> outgoing = new ArrayList<FlowNode>();

	public FlowNode(Element element) {
		super(element, Definitions.NAMESPACE, localName(element));
	}

	public String getName() {
		return attribute(element, "name");
	}

	/** @return the sources of the sequence flows that end here */
	public List<FlowNode> getIncomingFlowNodes() {
		return incoming;
	}

	/** @return the targets of the sequence flows that start here */
	public List<FlowNode> getOutgoingFlowNodes() {
		return outgoing;
	}
}
