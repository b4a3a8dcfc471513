/* Stand-in for the SCA helper (no registry serves it): the exception of its component life cycle. */
package com.sellefen.easycommons.sca.helper.api;

public class SCAException extends Exception {

	private static final long serialVersionUID = 1L;
}
