/*
 * Implements MessageExchangeMonitoringBehaviour as a service reference that forwards every call to
 * the target held in the inherited service field. There is no null check, so if service is null
 * the cast call throws an ordinary NullPointerException. Arguments, return values and checked
 * exceptions pass through unchanged. getService returns this reference itself, not the wrapped
 * target, so callers who obtain the service keep going through these forwarding methods.
 */
package com.sellefen.easiercos.api.behaviour.monitoring;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class MessageExchangeMonitoringBehaviourFcSR extends ServiceReferenceImpl<MessageExchangeMonitoringBehaviour> implements MessageExchangeMonitoringBehaviour
{
	/**
	 * Passes the business interface class and the target to the superclass; every method below
	 * casts and calls that target through the service field.
	 */
	public MessageExchangeMonitoringBehaviourFcSR(java.lang.Class<MessageExchangeMonitoringBehaviour> businessItf,
					MessageExchangeMonitoringBehaviour service)

	{
		super(businessItf, service);
	}

	/**
	 * Returning this instead of the stored target means every call on the result still goes
	 * through the methods below.
	 */
	@Override
	public MessageExchangeMonitoringBehaviour getService()
	{
		return this;
	}

	/**
	 * Like every method here, it casts service and returns the target's result without storing it.
	 */
	public com.sellefen.easyviper.core.api.engine.Execution getCurrentExecution()
	{
		com.sellefen.easyviper.core.api.engine.Execution ret = ((MessageExchangeMonitoringBehaviour) this.service).getCurrentExecution();

		return ret;
	}

	public java.lang.String getName()
	{
		java.lang.String ret = ((MessageExchangeMonitoringBehaviour) this.service).getName();

		return ret;
	}

	/**
	 * The child's notification goes to the target unchanged, and its Node result or CoreException
	 * comes back to the caller as is.
	 */
	public com.sellefen.easyviper.core.api.engine.Node onChildBehaviourNotification(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.engine.Node node, com.sellefen.easyviper.core.api.engine.behaviour.Behaviour childBehaviour)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.service).onChildBehaviourNotification(execution, node, childBehaviour);

		return ret;
	}

	/**
	 * Only the target's state is reset; the reference holds nothing to clear.
	 */
	public void reset()
	{
		((MessageExchangeMonitoringBehaviour) this.service).reset();
	}

	public com.sellefen.easyviper.core.api.engine.Node getNode()
	{
		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.service).getNode();

		return ret;
	}

	/**
	 * SCA lifecycle calls such as create, start, stop and destroy are each forwarded alone; the
	 * reference enforces no order between them.
	 */
	public void createSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		((MessageExchangeMonitoringBehaviour) this.service).createSCAComponent();
	}

	public com.sellefen.easyviper.core.api.engine.Node notifyParentBehaviour(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.engine.Node node)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.service).notifyParentBehaviour(execution, node);

		return ret;
	}

	/**
	 * The accept decision for this message and execution is made only by the target.
	 */
	public boolean accept(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.soa.message.Message message)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		boolean ret = ((MessageExchangeMonitoringBehaviour) this.service).accept(execution, message);

		return ret;
	}

	public void startSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		((MessageExchangeMonitoringBehaviour) this.service).startSCAComponent();
	}

	public com.sellefen.easyviper.core.api.engine.Node getChildNodeSelected()
	{
		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.service).getChildNodeSelected();

		return ret;
	}

	public java.lang.String getExchangeId()
	{
		java.lang.String ret = ((MessageExchangeMonitoringBehaviour) this.service).getExchangeId();

		return ret;
	}

	/**
	 * Returns whatever Node the target's execute returns for this execution, null included.
	 */
	public com.sellefen.easyviper.core.api.engine.Node execute(com.sellefen.easyviper.core.api.engine.Execution execution)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.service).execute(execution);

		return ret;
	}

	public void setName(java.lang.String name)
	{
		((MessageExchangeMonitoringBehaviour) this.service).setName(name);
	}

	/**
	 * The answer comes from the target for the given execution; this reference adds no logic.
	 */
	public boolean isActiveIn(com.sellefen.easyviper.core.api.engine.Execution execution)
	{
		boolean ret = ((MessageExchangeMonitoringBehaviour) this.service).isActiveIn(execution);

		return ret;
	}

	public org.objectweb.fractal.api.Component getComponent()
	{
		org.objectweb.fractal.api.Component ret = ((MessageExchangeMonitoringBehaviour) this.service).getComponent();

		return ret;
	}

	public void setCurrentExecution(com.sellefen.easyviper.core.api.engine.Execution execution)
	{
		((MessageExchangeMonitoringBehaviour) this.service).setCurrentExecution(execution);
	}

	public void destroySCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		((MessageExchangeMonitoringBehaviour) this.service).destroySCAComponent();
	}

	public com.sellefen.easyviper.core.api.soa.message.Message getMessage()
	{
		com.sellefen.easyviper.core.api.soa.message.Message ret = ((MessageExchangeMonitoringBehaviour) this.service).getMessage();

		return ret;
	}

	/**
	 * The exchange id is written to the target only, so getExchangeId reads the same value back
	 * from it.
	 */
	public void setExchangeId(java.lang.String exchangeId)
	{
		((MessageExchangeMonitoringBehaviour) this.service).setExchangeId(exchangeId);
	}

	public void stopSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		((MessageExchangeMonitoringBehaviour) this.service).stopSCAComponent();
	}

	/**
	 * State is read from the target on each call, never cached here.
	 */
	public com.sellefen.easyviper.core.api.engine.behaviour.Behaviour.State getState()
	{
		com.sellefen.easyviper.core.api.engine.behaviour.Behaviour.State ret = ((MessageExchangeMonitoringBehaviour) this.service).getState();

		return ret;
	}

	/**
	 * The message reference is handed to the target unchanged.
	 */
	public void setMessage(com.sellefen.easyviper.core.api.soa.message.Message message)
	{
		((MessageExchangeMonitoringBehaviour) this.service).setMessage(message);
	}

}
