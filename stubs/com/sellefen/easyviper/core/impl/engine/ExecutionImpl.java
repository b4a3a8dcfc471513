/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.engine.Execution;

public class ExecutionImpl implements Execution {

	private State state = State.ACTIVE;

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}
}
