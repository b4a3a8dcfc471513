/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.env;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalEnvironment;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.impl.CoreImpl;

import java.util.ArrayList;
import java.util.List;

public class ExternalEnvironmentImpl implements ExternalEnvironment {

	private final List<Receiver> receivers = new ArrayList<Receiver>();

	private final List<Sender> senders = new ArrayList<Sender>();

	public Receiver addReceiver(Class<? extends Receiver> receiverClass) throws CoreException {
		Receiver receiver = CoreImpl.instantiate(receiverClass);
		receivers.add(receiver);
		return receiver;
	}

	public Sender addSender(Class<? extends Sender> senderClass) throws CoreException {
		Sender sender = CoreImpl.instantiate(senderClass);
		senders.add(sender);
		return sender;
	}

	public List<Receiver> getReceivers() {
		return receivers;
	}

	public List<Sender> getSenders() {
		return senders;
	}
}
