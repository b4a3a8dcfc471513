/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine.behaviour;

import com.sellefen.easycommons.sca.helper.impl.SCAComponentImpl;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;

/** Base of the behaviours: state, node and the hand-over to the parent node when it ends. */
public abstract class AbstractBehaviourImpl extends SCAComponentImpl implements Behaviour {

	protected State state = State.ACTIVITY_INACTIVE;

	private Node node;

	private Execution currentExecution;

	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	public State getState() {
		return state;
	}

	public Execution getCurrentExecution() {
		return currentExecution;
	}

	public void setCurrentExecution(Execution execution) {
		this.currentExecution = execution;
	}

	public boolean isActiveIn(Execution execution) {
		return state == State.ACTIVITY_STARTED && currentExecution == execution;
	}

	public Node getChildNodeSelected() {
		return null;
	}

	public Node notifyParentBehaviour(Execution execution, Node node) throws CoreException {
		state = State.ACTIVITY_ENDED;
		Node parent = node.getParentNode();
		if (parent == null)
			return null;
		return parent.getBehaviour().onChildBehaviourNotification(execution, parent, this);
	}

	/** A behaviour that is not a structure ends with its child. */
	public Node onChildBehaviourNotification(Execution execution, Node node, Behaviour childBehaviour)
			throws CoreException {
		return notifyParentBehaviour(execution, node);
	}

	public void reset() {
		state = State.ACTIVITY_INACTIVE;
		currentExecution = null;
	}
}
