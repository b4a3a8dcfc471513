/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine.pattern;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.Scope;
import com.sellefen.easyviper.core.impl.engine.NodeImpl;
import com.sellefen.easyviper.core.impl.engine.behaviour.control.SequenceBehaviourImpl;

import java.util.List;

/** Builds the structured nodes. */
public class CreationPatternFactory {

	private static final CreationPatternFactory INSTANCE = new CreationPatternFactory();

	public static CreationPatternFactory getInstance() {
		return INSTANCE;
	}

	/** @return a node named name whose children run in list order */
	public Node createSequencePattern(String name, List<Node> children, Scope scope) throws CoreException {
		NodeImpl sequence = (NodeImpl) scope.createNode(name, SequenceBehaviourImpl.class, null);
		for (Node child : children)
			sequence.addChildNode(child);
		return sequence;
	}
}
