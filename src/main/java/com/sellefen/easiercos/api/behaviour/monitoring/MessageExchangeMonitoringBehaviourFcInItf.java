/*
 * Exposes a MessageExchangeMonitoringBehaviour target, held in the inherited impl field, as a
 * Tinfi component interface that implements the same interface itself. Every method first checks
 * impl and throws NullPointerException with the same fixed message when it is null. Otherwise it
 * casts impl to MessageExchangeMonitoringBehaviour and calls the same method with the same
 * arguments. Results come back unchanged, and any checked CoreException or SCAException from the
 * target passes straight to the caller. The class keeps no state of its own besides what the
 * superclass holds, so getters and setters read and write the target's values, not copies here.
 */
package com.sellefen.easiercos.api.behaviour.monitoring;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class MessageExchangeMonitoringBehaviourFcInItf extends TinfiComponentInterface<MessageExchangeMonitoringBehaviour> implements MessageExchangeMonitoringBehaviour
{
	/**
	 * Passes nothing to the superclass, so this constructor supplies no target; until impl refers
	 * to an object, every method below throws NullPointerException.
	 */
	public MessageExchangeMonitoringBehaviourFcInItf()
	{
		super();
	}

	/**
	 * Hands the owning component, the interface name, its type, the binding-control privilege flag
	 * and the target object to the superclass; the methods below cast and call that object through
	 * impl, and a null target makes all of them throw.
	 */
	public MessageExchangeMonitoringBehaviourFcInItf(Component owner, String name, Type type, boolean bindingCtrlPrivilege, Object impl)
	{
		super(owner, name, type, bindingCtrlPrivilege, impl);
	}

	/**
	 * The exchange id is not kept here; it is written only to the target, so a later getExchangeId
	 * returns whatever the target then holds.
	 */
	public void setExchangeId(java.lang.String exchangeId)
	{
		// A null impl means no target is attached to this interface; checking before the cast
		// gives the caller this explicit message instead of a bare NullPointerException from the
		// call below.
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).setExchangeId(exchangeId);
	}

	/**
	 * Returns the target's current Execution as is, including null if the target holds none.
	 */
	public com.sellefen.easyviper.core.api.engine.Execution getCurrentExecution()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Execution ret = ((MessageExchangeMonitoringBehaviour) this.impl).getCurrentExecution();

		return ret;
	}

	/**
	 * Relays a child behaviour's notification to the target with the execution, node and child
	 * unchanged; the Node the target returns is handed back directly, and a CoreException from the
	 * target leaves this method unchanged.
	 */
	public com.sellefen.easyviper.core.api.engine.Node onChildBehaviourNotification(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.engine.Node node, com.sellefen.easyviper.core.api.engine.behaviour.Behaviour childBehaviour)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.impl).onChildBehaviourNotification(execution, node, childBehaviour);

		return ret;
	}

	/**
	 * The name lives only in the target; this method stores nothing locally.
	 */
	public void setName(java.lang.String name)
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).setName(name);
	}

	/**
	 * Reports the child node the target has selected, without checking or copying it.
	 */
	public com.sellefen.easyviper.core.api.engine.Node getChildNodeSelected()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.impl).getChildNodeSelected();

		return ret;
	}

	public com.sellefen.easyviper.core.api.engine.Node getNode()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.impl).getNode();

		return ret;
	}

	/**
	 * The true or false answer is decided entirely by the target for the given execution.
	 */
	public boolean isActiveIn(com.sellefen.easyviper.core.api.engine.Execution execution)
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		boolean ret = ((MessageExchangeMonitoringBehaviour) this.impl).isActiveIn(execution);

		return ret;
	}

	/**
	 * The message is passed by reference to the target; nothing is kept here.
	 */
	public void setMessage(com.sellefen.easyviper.core.api.soa.message.Message message)
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).setMessage(message);
	}

	/**
	 * Returns the component the target reports, which need not be the owner given to the
	 * five-argument constructor.
	 */
	public org.objectweb.fractal.api.Component getComponent()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		org.objectweb.fractal.api.Component ret = ((MessageExchangeMonitoringBehaviour) this.impl).getComponent();

		return ret;
	}

	/**
	 * Delegates creation of the SCA component to the target; an SCAException from it reaches the
	 * caller unchanged.
	 */
	public void createSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).createSCAComponent();
	}

	public com.sellefen.easyviper.core.api.soa.message.Message getMessage()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.soa.message.Message ret = ((MessageExchangeMonitoringBehaviour) this.impl).getMessage();

		return ret;
	}

	/**
	 * Forwards the request to notify the parent behaviour and returns the target's Node result; a
	 * CoreException propagates.
	 */
	public com.sellefen.easyviper.core.api.engine.Node notifyParentBehaviour(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.engine.Node node)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.impl).notifyParentBehaviour(execution, node);

		return ret;
	}

	public void setCurrentExecution(com.sellefen.easyviper.core.api.engine.Execution execution)
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).setCurrentExecution(execution);
	}

	/**
	 * Stop is delegated like create and start; the target decides what order of these calls it
	 * accepts.
	 */
	public void stopSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).stopSCAComponent();
	}

	/**
	 * Runs the target's execute for the given execution and returns the Node it yields; this
	 * wrapper adds only the null check.
	 */
	public com.sellefen.easyviper.core.api.engine.Node execute(com.sellefen.easyviper.core.api.engine.Execution execution)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.Node ret = ((MessageExchangeMonitoringBehaviour) this.impl).execute(execution);

		return ret;
	}

	/**
	 * Resetting affects only the target's state; this wrapper has nothing of its own to clear.
	 */
	public void reset()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).reset();
	}

	/**
	 * The State comes straight from the target, so it reflects any reset or execute already
	 * forwarded to it.
	 */
	public com.sellefen.easyviper.core.api.engine.behaviour.Behaviour.State getState()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		com.sellefen.easyviper.core.api.engine.behaviour.Behaviour.State ret = ((MessageExchangeMonitoringBehaviour) this.impl).getState();

		return ret;
	}

	/**
	 * The decision whether the message is accepted for this execution is made by the target; a
	 * CoreException passes through.
	 */
	public boolean accept(com.sellefen.easyviper.core.api.engine.Execution execution, com.sellefen.easyviper.core.api.soa.message.Message message)

					throws com.sellefen.easyviper.core.api.CoreException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		boolean ret = ((MessageExchangeMonitoringBehaviour) this.impl).accept(execution, message);

		return ret;
	}

	public java.lang.String getName()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		java.lang.String ret = ((MessageExchangeMonitoringBehaviour) this.impl).getName();

		return ret;
	}

	/**
	 * Destroy is forwarded like the other SCA lifecycle calls, with the same null check first.
	 */
	public void destroySCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).destroySCAComponent();
	}

	/**
	 * Reads the exchange id back from the target, as set earlier through setExchangeId on this or
	 * another reference to the same target.
	 */
	public java.lang.String getExchangeId()
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		java.lang.String ret = ((MessageExchangeMonitoringBehaviour) this.impl).getExchangeId();

		return ret;
	}

	/**
	 * Start is forwarded like create, with the same null check and SCAException pass-through.
	 */
	public void startSCAComponent()
		throws com.sellefen.easycommons.sca.helper.api.SCAException
	{
		if (this.impl == null)
		{
			throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}

		((MessageExchangeMonitoringBehaviour) this.impl).startSCAComponent();
	}

}
