/* Stand-in for the WS-BaseNotification model (no registry serves it): reads wsnt:Notify documents. */
package com.sellefen.wsstar.basenotification.datatypes.api.utils;

import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.Notify;

import org.w3c.dom.Document;

public class WsnbReader {

	/** @throws WsnbException when the document is not a wsnt:Notify */
	public Notify readNotify(Document document) throws WsnbException {
		try {
			return new Notify(document.getDocumentElement());
		} catch (IllegalArgumentException e) {
			throw new WsnbException(e.getMessage());
		}
	}
}
