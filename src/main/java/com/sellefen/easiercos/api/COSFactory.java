package com.sellefen.easiercos.api;

import com.sellefen.easiercos.api.inout.COSReader;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.factory.AbstractFactory;

/**
 * Entry point of the COS library: gives choreography readers and COS engines.
 */
public abstract class COSFactory extends AbstractFactory {

	/**
	 * @return a new reader of BPMN 2.0 choreographies
	 */
	public abstract COSReader newCOSReader() throws COSException;

	/**
	 * @return a new engine whose environment holds the given numbers of receivers and senders
	 */
	public abstract Core newCOSEngine(int numberOfReceivers, Class<? extends Receiver> receiverClass,
			int numberOfSenders, Class<? extends Sender> senderClass) throws COSException;
}
