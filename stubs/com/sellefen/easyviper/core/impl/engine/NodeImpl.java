/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;

import java.util.ArrayList;
import java.util.List;

public class NodeImpl implements Node {

	private final String name;

	private final Behaviour behaviour;

	private Node parentNode;

	private final List<Node> childNodes = new ArrayList<Node>();

	public NodeImpl(String name, Behaviour behaviour) {
		this.name = name;
		this.behaviour = behaviour;
	}

	/** Appends the child and makes this node its parent. */
	public void addChildNode(Node child) {
		childNodes.add(child);
		((NodeImpl) child).parentNode = this;
	}

	public String getName() {
		return name;
	}

	public Behaviour getBehaviour() {
		return behaviour;
	}

	public Node getParentNode() {
		return parentNode;
	}

	public List<Node> getChildNodes() {
		return childNodes;
	}
}
