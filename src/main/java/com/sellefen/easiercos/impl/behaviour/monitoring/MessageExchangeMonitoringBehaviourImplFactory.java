/*
 * Gives the monitoring behaviour's component factory a shorter name; all behaviour is inherited.
 */
package com.sellefen.easiercos.impl.behaviour.monitoring;

public class MessageExchangeMonitoringBehaviourImplFactory extends MessageExchangeMonitoringBehaviourImplFCscaEasyPrimitiveFC22a9df37 {
}
