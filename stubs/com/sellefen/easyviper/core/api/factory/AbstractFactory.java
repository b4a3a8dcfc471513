/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.factory;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;

/** Base of the core factories: makes an empty core of a given class. */
public abstract class AbstractFactory {

	public static final String DEFAULT_NAME = "core";

	/**
	 * @return a new core of that class, named name; the configuration is given to its engine later
	 */
	public Core createCore(String name, ConfigurationEngine configuration,
			Class<? extends Core> coreClass) throws CoreException {
		try {
			return coreClass.getConstructor(String.class).newInstance(name);
		} catch (ReflectiveOperationException e) {
			throw new CoreException("Can not create core " + name + " of " + coreClass, e);
		}
	}
}
