/* Stand-in for the XML binding (no registry serves it): the base of the bound types, reading their element. */
package com.sellefen.easybox.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** An object bound to one element. Child elements are found by local name. */
public abstract class XmlObject {

	protected final Element element;

	/**
	 * @param namespace the namespace the element must have, or null for any
	 * @throws IllegalArgumentException when the element is not the one this type binds
	 */
	protected XmlObject(Element element, String namespace, String localName) {
		if (element == null || !localName.equals(localName(element))
				|| (namespace != null && !namespace.equals(element.getNamespaceURI())))
			throw new IllegalArgumentException("not a {" + (namespace == null ? "*" : namespace) + "}"
					+ localName + " element: " + (element == null ? null : element.getNodeName()));
		this.element = element;
	}

	/** @return the prefix-to-namespace map in scope at the element ("" for the default namespace) */
	public Map<String, String> getXmlObjectInScopeNamespaces() {
		return namespaces(element);
	}

	/** Reads the xmlns attributes by name, so that a document built without namespace support is read too. */
	private static Map<String, String> namespaces(Element e) {
		Map<String, String> namespaces = new HashMap<String, String>();
		for (Node n = e; n instanceof Element; n = n.getParentNode()) {
			NamedNodeMap attributes = n.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				String name = attributes.item(i).getNodeName();
				if (name.equals("xmlns") || name.startsWith("xmlns:"))
					namespaces.putIfAbsent(name.substring(Math.min(name.length(), 6)), attributes.item(i).getNodeValue());
			}
		}
		return namespaces;
	}

	/** @return the local name of the node, also for a node made without namespace support */
	protected static String localName(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
	}

	/** @return the child elements of e with that local name, in document order */
	protected static List<Element> children(Element e, String localName) {
		List<Element> res = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && localName.equals(localName(n)))
				res.add((Element) n);
		return res;
	}

	/** @return the trimmed text of the first child element of e with that local name, or null */
	protected static String text(Element e, String localName) {
		List<Element> found = children(e, localName);
		return found.isEmpty() ? null : found.get(0).getTextContent().trim();
	}

	/** @return the attribute's value, or null when e has no such attribute */
	protected static String attribute(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	/** @return the prefixed name resolved against the namespaces in scope at e, or null for null */
	protected static QName qname(Element e, String prefixedName) {
		if (prefixedName == null)
			return null;
		int colon = prefixedName.indexOf(':');
		String prefix = colon < 0 ? null : prefixedName.substring(0, colon);
		String namespace = namespaces(e).get(prefix == null ? "" : prefix);
		if (prefix != null && namespace == null)
			throw new IllegalArgumentException("unbound prefix in " + prefixedName);
		return new QName(namespace == null ? XMLConstants.NULL_NS_URI : namespace,
				prefixedName.substring(colon + 1), prefix == null ? XMLConstants.DEFAULT_NS_PREFIX : prefix);
	}

	/** @return the texts of the child elements of e with that local name, resolved as names */
	protected static QName[] qnames(Element e, String localName) {
		List<Element> found = children(e, localName);
		QName[] res = new QName[found.size()];
		for (int i = 0; i < res.length; i++)
			res[i] = qname(found.get(i), found.get(i).getTextContent().trim());
		return res;
	}
}
