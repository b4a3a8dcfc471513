/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;

import java.util.List;

public interface Node {

	String getName();

	Behaviour getBehaviour();

	Node getParentNode();

	List<Node> getChildNodes();
}
