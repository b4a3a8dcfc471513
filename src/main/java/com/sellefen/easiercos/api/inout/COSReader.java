/*
 * Declares how BPMN 2.0 choreographies become COS definitions: from a URI, from a DOM document
 * already parsed, or from a URI read through a given input source. Reader settings are kept as a
 * map keyed by the feature constants.
 */
package com.sellefen.easiercos.api.inout;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.compiler.COSDefinition;

import java.net.URI;
import java.util.Map;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Reads BPMN 2.0 choreographies into COS definitions.
 */
public interface COSReader {

	public enum FeatureConstants {
		VERBOSE, IMPORT_DOCUMENTS
	}

	/**
	 * The value is an Object, and a COSException here means the reader refused the name or the
	 * value.
	 */
	void setFeature(FeatureConstants name, Object value) throws COSException;

	Object getFeature(FeatureConstants name);

	Map<FeatureConstants, Object> getFeatures();

	COSDefinition readCOS(URI cosURI) throws COSException;

	COSDefinition readCOS(Document cosDocument) throws COSException;

	COSDefinition readCOS(URI cosURI, InputSource inputSource) throws COSException;
}
