/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine;

public interface Execution {

	public enum State {
		ACTIVE, SUSPENDED, ENDED
	}

	State getState();

	void setState(State state);
}
