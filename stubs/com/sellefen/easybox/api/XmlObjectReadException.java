/* Stand-in for the XML binding (no registry serves it). */
package com.sellefen.easybox.api;

public class XmlObjectReadException extends Exception {

	private static final long serialVersionUID = 1L;

	public XmlObjectReadException(String message, Throwable cause) {
		super(message, cause);
	}
}
