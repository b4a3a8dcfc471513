/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class Participant extends XmlObject {

	private final QName[] interfaceRef;

	private final QName[] endPointRef;

	public Participant(Element element) {
		super(element, Definitions.NAMESPACE, "participant");
		interfaceRef = qnames(element, "interfaceRef");
		endPointRef = qnames(element, "endPointRef");
	}

	public QName[] getInterfaceRef() {
		return interfaceRef;
	}

	public QName[] getEndPointRef() {
		return endPointRef;
	}
}
