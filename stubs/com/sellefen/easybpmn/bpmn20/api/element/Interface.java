/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class Interface extends XmlObject {

	private final QName implementationRef;

	public Interface(Element element) {
		super(element, Definitions.NAMESPACE, "interface");
		implementationRef = qname(element, attribute(element, "implementationRef"));
	}

	public String getId() {
		return attribute(element, "id");
	}

	public QName getImplementationRef() {
		return implementationRef;
	}
}
