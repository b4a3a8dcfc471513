/* Stand-in for the WS-BaseNotification model (no registry serves it): reads wsnt:Notify documents. */
package com.sellefen.wsstar.basenotification.datatypes.api.utils;

public class WsnbException extends Exception {

	private static final long serialVersionUID = 1L;

	public WsnbException(String message) {
		super(message);
	}
}
