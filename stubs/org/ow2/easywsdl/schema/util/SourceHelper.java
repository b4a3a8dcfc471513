/* Stand-in for the WSDL/schema helpers (no registry serves them). */
package org.ow2.easywsdl.schema.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.ow2.easywsdl.schema.api.XmlException;
import org.xml.sax.InputSource;

public final class SourceHelper {

	private SourceHelper() {
	}

	/** @return an input source over the serialized document, with the source's system id */
	public static InputSource convertDOMSource2InputSource(DOMSource source) throws XmlException {
		StringWriter out = new StringWriter();
		try {
			TransformerFactory.newInstance().newTransformer().transform(source, new StreamResult(out));
		} catch (TransformerException e) {
			throw new XmlException(e);
		}
		InputSource input = new InputSource(new StringReader(out.toString()));
		input.setSystemId(source.getSystemId());
		return input;
	}
}
