/* Stand-in for the XML binding (no registry serves it): binds a document to the type of its root element. */
package com.sellefen.easybox.api;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collection;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Binds documents to types of a framework. A bound type is an {@link XmlObject} with a public
 * constructor taking the root element; it refuses a root that is not the element it binds.
 */
public class XmlObjectReader {

	private final Collection<Class<?>> framework;

	public XmlObjectReader(Collection<Class<?>> framework) {
		this.framework = framework;
	}

	public <T> T readDocument(URL url, Class<T> type) throws XmlObjectReadException {
		try (InputStream in = url.openStream()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			return readDocument(factory.newDocumentBuilder().parse(in, url.toString()), type);
		} catch (XmlObjectReadException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlObjectReadException("Can not read " + url, e);
		}
	}

	public <T> T readDocument(Document document, Class<T> type) throws XmlObjectReadException {
		if (!framework.contains(type))
			throw new XmlObjectReadException(type + " is not bound by this reader", null);
		try {
			return type.getConstructor(Element.class).newInstance(document.getDocumentElement());
		} catch (InvocationTargetException e) {
			throw new XmlObjectReadException("Can not bind the document to " + type.getSimpleName(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new XmlObjectReadException("Can not bind the document to " + type.getSimpleName(), e);
		}
	}
}
