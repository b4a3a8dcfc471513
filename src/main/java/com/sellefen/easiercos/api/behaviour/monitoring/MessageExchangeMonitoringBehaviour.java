package com.sellefen.easiercos.api.behaviour.monitoring;

import com.sellefen.easyviper.core.api.engine.behaviour.functionnal.ReceiverBehaviour;

/**
 * Follows the raw reports of one message exchange of a choreography task.
 */
public interface MessageExchangeMonitoringBehaviour extends ReceiverBehaviour {

	/**
	 * @return the id of the exchange this behaviour is bound to, or null before its first report
	 */
	String getExchangeId();

	void setExchangeId(String exchangeId);
}
