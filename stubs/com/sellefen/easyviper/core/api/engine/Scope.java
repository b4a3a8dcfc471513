/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;

import java.util.Map;

/** Where nodes are made. */
public interface Scope {

	/**
	 * @return a node named name running a new behaviour of that class, whose SCA properties are
	 *         taken from the context
	 */
	Node createNode(String name, Class<? extends Behaviour> behaviourClass,
			Map<String, Object> context) throws CoreException;
}
