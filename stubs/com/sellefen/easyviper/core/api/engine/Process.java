/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.CoreException;

import javax.xml.namespace.QName;

/** A process instance: a tree of nodes run by one execution. */
public interface Process extends Scope {

	public enum State {
		PROCESS_CREATED, PROCESS_STARTED, PROCESS_ENDED
	}

	QName getName();

	State getState();

	Execution getExecution();

	Node getInitialNode();

	void setInitialNode(Node node);

	/** Runs from the initial node until a node waits for a message or the process ends. */
	void start() throws CoreException;
}
