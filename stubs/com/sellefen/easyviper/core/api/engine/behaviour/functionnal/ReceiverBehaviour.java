/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine.behaviour.functionnal;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;
import com.sellefen.easyviper.core.api.soa.message.Message;

/** A behaviour that waits for a message. */
public interface ReceiverBehaviour extends Behaviour {

	/** @return whether this behaviour takes the message */
	boolean accept(Execution execution, Message message) throws CoreException;

	Message getMessage();

	void setMessage(Message message);
}
