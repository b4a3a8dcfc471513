/* Stand-in for the commons helpers (no registry serves them): small working versions of the members the project calls. */
package com.sellefen.easycommons.xml;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/** A pool of namespace-aware document builders that load no external DTD. */
public final class DocumentBuilders {

	private static final DocumentBuilderFactory FACTORY = DocumentBuilderFactory.newInstance();

	private static final ConcurrentLinkedQueue<DocumentBuilder> POOL = new ConcurrentLinkedQueue<DocumentBuilder>();

	static {
		FACTORY.setNamespaceAware(true);
		try {
			FACTORY.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private DocumentBuilders() {
	}

	/** @return a builder from the pool, or a new one when the pool is empty */
	public static DocumentBuilder takeDocumentBuilder() {
		DocumentBuilder builder = POOL.poll();
		if (builder != null)
			return builder;
		try {
			synchronized (FACTORY) {
				return FACTORY.newDocumentBuilder();
			}
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Hands a builder back to the pool. */
	public static void releaseDocumentBuilder(DocumentBuilder builder) {
		if (builder != null) {
			builder.reset();
			POOL.offer(builder);
		}
	}
}
