/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine.behaviour.control;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;
import com.sellefen.easyviper.core.impl.engine.behaviour.AbstractBehaviourImpl;

import java.util.List;

/** Runs the children of its node one after the other, in list order. */
public class SequenceBehaviourImpl extends AbstractBehaviourImpl {

	private int selected;

	public Node execute(Execution execution) throws CoreException {
		state = State.ACTIVITY_STARTED;
		selected = 0;
		return next(execution);
	}

	@Override
	public Node onChildBehaviourNotification(Execution execution, Node node, Behaviour childBehaviour)
			throws CoreException {
		selected++;
		return next(execution);
	}

	private Node next(Execution execution) throws CoreException {
		List<Node> children = getNode().getChildNodes();
		if (selected < children.size())
			return children.get(selected);
		return notifyParentBehaviour(execution, getNode());
	}

	@Override
	public Node getChildNodeSelected() {
		List<Node> children = getNode().getChildNodes();
		return state == State.ACTIVITY_STARTED && selected < children.size() ? children.get(selected) : null;
	}
}
