/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine.behaviour;

import com.sellefen.easycommons.sca.helper.api.SCAComponent;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Node;

/** What a node does when the execution reaches it. */
public interface Behaviour extends SCAComponent {

	public enum State {
		ACTIVITY_INACTIVE, ACTIVITY_STARTED, ACTIVITY_ENDED
	}

	Node getNode();

	State getState();

	/** @return the node to run next, or null when this node waits */
	Node execute(Execution execution) throws CoreException;

	/** Ends this behaviour; @return the node to run next, or null when nothing follows */
	Node notifyParentBehaviour(Execution execution, Node node) throws CoreException;

	/** Called when a child of node ended; @return the node to run next */
	Node onChildBehaviourNotification(Execution execution, Node node, Behaviour childBehaviour)
			throws CoreException;

	Node getChildNodeSelected();

	boolean isActiveIn(Execution execution);

	Execution getCurrentExecution();

	void setCurrentExecution(Execution execution);

	void reset();
}
