/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/** An endPoint element; its attribute endPointRef names the service endpoint. */
public class EndPoint extends XmlObject {

	private final QName endPointRef;

	public EndPoint(Element element) {
		super(element, Definitions.NAMESPACE, "endPoint");
		endPointRef = qname(element, attribute(element, "endPointRef"));
	}

	public QName getEndPointRef() {
		return endPointRef;
	}
}
