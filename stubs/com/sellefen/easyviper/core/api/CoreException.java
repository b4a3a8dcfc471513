/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api;

public class CoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public CoreException(String message) {
		super(message);
	}

	public CoreException(Throwable cause) {
		super(cause);
	}

	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
