/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Choreography extends XmlObject {

	private final Map<String, Participant> participants = new HashMap<String, Participant>();

	private final List<FlowNode> flowNodes = new ArrayList<FlowNode>();

	public Choreography(Element element) {
		super(element, Definitions.NAMESPACE, "choreography");
		for (Element e : children(element, "participant"))
			participants.put(e.getAttribute("id"), new Participant(e));
		Map<String, FlowNode> byId = new LinkedHashMap<String, FlowNode>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element e = (Element) n;
			FlowNode node;
			switch (localName(e)) {
			case "startEvent":
			case "endEvent":
				node = new FlowNode(e);
				break;
			case "choreographyTask":
				node = new ChoreographyTask(e);
				break;
			case "exclusiveGateway":
				node = new ExclusiveGateway(e);
				break;
			case "parallelGateway":
				node = new ParallelGateway(e);
				break;
			default:
				continue;
			}
			byId.put(e.getAttribute("id"), node);
			flowNodes.add(node);
		}
		for (Element e : children(element, "sequenceFlow")) {
			FlowNode source = byId.get(e.getAttribute("sourceRef"));
			FlowNode target = byId.get(e.getAttribute("targetRef"));
			if (source == null || target == null)
				throw new IllegalArgumentException("sequenceFlow " + e.getAttribute("id")
						+ " links an unknown flow node");
			source.outgoing.add(target);
			target.incoming.add(source);
		}
	}

	/** @return the start and end events, choreography tasks and gateways, in document order */
	public FlowNode[] getFlowNode() {
		return flowNodes.toArray(new FlowNode[0]);
	}

	/** @return the participant with that id, or null */
	public Participant getParticipant(String id) {
		return participants.get(id);
	}
}
