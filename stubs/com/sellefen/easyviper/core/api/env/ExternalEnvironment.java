/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.env;

import com.sellefen.easyviper.core.api.CoreException;

import java.util.List;

/** The receivers and senders through which an engine meets the outside. */
public interface ExternalEnvironment {

	Receiver addReceiver(Class<? extends Receiver> receiverClass) throws CoreException;

	Sender addSender(Class<? extends Sender> senderClass) throws CoreException;

	List<Receiver> getReceivers();

	List<Sender> getSenders();
}
