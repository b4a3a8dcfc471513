/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine.behaviour.functionnal;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.behaviour.functionnal.ReceiverBehaviour;
import com.sellefen.easyviper.core.api.soa.message.Message;
import com.sellefen.easyviper.core.impl.engine.behaviour.AbstractBehaviourImpl;

/** Waits for a message that {@link #accept} takes; the engine then ends it. */
public abstract class ReceiverBehaviourImpl extends AbstractBehaviourImpl implements ReceiverBehaviour {

	private Message message;

	public Node execute(Execution execution) throws CoreException {
		state = State.ACTIVITY_STARTED;
		return null;
	}

	public abstract boolean accept(Execution execution, Message message) throws CoreException;

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	@Override
	public void reset() {
		super.reset();
		message = null;
	}
}
