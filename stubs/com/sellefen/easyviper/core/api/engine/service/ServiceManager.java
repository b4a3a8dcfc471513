/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine.service;

import com.sellefen.easyviper.core.api.CoreException;

/** The services an engine offers its processes. */
public interface ServiceManager {

	/** @return a new instance of that service class, kept by the manager */
	<S> S addService(Class<S> serviceClass) throws CoreException;

	/** @return the kept service of that class, or null */
	<S> S getService(Class<S> serviceClass);
}
