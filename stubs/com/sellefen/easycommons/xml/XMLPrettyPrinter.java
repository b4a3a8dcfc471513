/* Stand-in for the commons helpers (no registry serves them): small working versions of the members the project calls. */
package com.sellefen.easycommons.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public final class XMLPrettyPrinter {

	private XMLPrettyPrinter() {
	}

	/** @return the node as indented XML text */
	public static String prettyPrint(Node node) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		return out.toString();
	}
}
