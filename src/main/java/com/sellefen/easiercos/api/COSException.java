package com.sellefen.easiercos.api;

import com.sellefen.easyviper.core.api.CoreException;

/**
 * Failure of the COS library: reading, compiling or running a choreography.
 */
public class COSException extends CoreException {

	private static final long serialVersionUID = 1L;

	public COSException(String message) {
		super(message);
	}

	public COSException(Throwable cause) {
		super(cause);
	}

	public COSException(String message, Throwable cause) {
		super(message, cause);
	}
}
