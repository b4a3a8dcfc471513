/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.factory;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;

import java.util.logging.Logger;

/** Builds a whole core: engine, model and environment. */
public interface Factory {

	Core createCore(ConfigurationEngine configuration, int numberOfReceivers,
			Class<? extends Receiver> receiverClass, int numberOfSenders,
			Class<? extends Sender> senderClass, Logger log) throws CoreException;
}
