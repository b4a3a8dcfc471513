/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class ChoreographyTask extends FlowNode {

	private final QName initiatingParticipantRef;

	private final QName[] participantRef;

	private final QName[] messageFlowRef;

	public ChoreographyTask(Element element) {
		super(element);
		initiatingParticipantRef = qname(element, attribute(element, "initiatingParticipantRef"));
		participantRef = qnames(element, "participantRef");
		messageFlowRef = qnames(element, "messageFlowRef");
	}

	public QName getInitiatingParticipantRef() {
		return initiatingParticipantRef;
	}

	public QName[] getParticipantRef() {
		return participantRef;
	}

	public QName[] getMessageFlowRef() {
		return messageFlowRef;
	}
}
