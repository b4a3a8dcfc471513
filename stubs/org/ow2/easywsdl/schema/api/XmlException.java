/* Stand-in for the WSDL/schema helpers (no registry serves them). */
package org.ow2.easywsdl.schema.api;

public class XmlException extends Exception {

	private static final long serialVersionUID = 1L;

	public XmlException(Throwable cause) {
		super(cause);
	}
}
