/* Stand-in for the BPMN 2.0 model (no registry serves it): binds the standard BPMN 2.0 XML. */
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybox.api.XmlObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/** The root of a BPMN 2.0 document. */
public class Definitions extends XmlObject {

	public static final String NAMESPACE = "http://www.omg.org/spec/BPMN/20100524/MODEL";

	private final List<Interface> interfaces = new ArrayList<Interface>();

	private final Map<String, EndPoint> endPoints = new HashMap<String, EndPoint>();

	private final List<Choreography> choreographies = new ArrayList<Choreography>();

	public Definitions(Element element) {
		super(element, NAMESPACE, "definitions");
		for (Element e : children(element, "interface"))
			interfaces.add(new Interface(e));
		for (Element e : children(element, "endPoint"))
			endPoints.put(e.getAttribute("id"), new EndPoint(e));
		for (Element e : children(element, "choreography"))
			choreographies.add(new Choreography(e));
	}

	public String getName() {
		return attribute(element, "name");
	}

	public String getTargetNamespace() {
		return attribute(element, "targetNamespace");
	}

	public Interface[] getInterfaces() {
		return interfaces.toArray(new Interface[0]);
	}

	/** @return the endPoint element with that id, or null */
	public EndPoint getEndpointById(String id) {
		return endPoints.get(id);
	}

	public Choreography[] getChoreographies() {
		return choreographies.toArray(new Choreography[0]);
	}
}
