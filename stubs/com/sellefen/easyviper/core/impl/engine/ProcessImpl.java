/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.behaviour.Behaviour;
import com.sellefen.easyviper.core.api.engine.behaviour.functionnal.ReceiverBehaviour;
import com.sellefen.easyviper.core.api.soa.message.Message;
import com.sellefen.easyviper.core.impl.CoreImpl;
import com.sellefen.easyviper.core.impl.engine.behaviour.AbstractBehaviourImpl;

import java.lang.reflect.Field;
import java.util.Map;

import javax.xml.namespace.QName;

import org.osoa.sca.annotations.Property;

/** A process instance run synchronously: it moves on until a receiver node waits for a message. */
public class ProcessImpl implements Process {

	private final QName name;

	private State state = State.PROCESS_CREATED;

	private Execution execution;

	private Node initialNode;

	/** The receiver node the execution waits on, null while none waits. */
	private Node waitingNode;

	public ProcessImpl(QName name) {
		this.name = name;
	}

	public QName getName() {
		return name;
	}

	public State getState() {
		return state;
	}

	public Execution getExecution() {
		return execution;
	}

	public Node getInitialNode() {
		return initialNode;
	}

	public void setInitialNode(Node node) {
		this.initialNode = node;
	}

	/**
	 * Makes the behaviour with its no-argument constructor, names it, and sets each field annotated
	 * {@link Property} whose name is a key of the context to that key's value.
	 */
	public Node createNode(String nodeName, Class<? extends Behaviour> behaviourClass,
			Map<String, Object> context) throws CoreException {
		Behaviour behaviour = CoreImpl.instantiate(behaviourClass);
		behaviour.setName(nodeName);
		NodeImpl node = new NodeImpl(nodeName, behaviour);
		((AbstractBehaviourImpl) behaviour).setNode(node);
		for (Class<?> type = behaviourClass; context != null && type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				Property property = field.getAnnotation(Property.class);
				String key = property == null ? null
						: property.name().isEmpty() ? field.getName() : property.name();
				if (key != null && context.containsKey(key)) {
					try {
						field.setAccessible(true);
						field.set(behaviour, context.get(key));
					} catch (ReflectiveOperationException | RuntimeException e) {
						throw new CoreException("Can not set property " + key + " of " + nodeName, e);
					}
				}
			}
		}
		return node;
	}

	public void start() throws CoreException {
		execution = new ExecutionImpl();
		state = State.PROCESS_STARTED;
		run(initialNode);
	}

	private void run(Node node) throws CoreException {
		waitingNode = null;
		while (node != null) {
			waitingNode = node;
			node.getBehaviour().setCurrentExecution(execution);
			node = node.getBehaviour().execute(execution);
		}
		if (initialNode == null
				|| initialNode.getBehaviour().getState() == Behaviour.State.ACTIVITY_ENDED) {
			waitingNode = null;
			execution.setState(Execution.State.ENDED);
			state = State.PROCESS_ENDED;
		}
	}

	/**
	 * Offers the message to the waiting receiver. Taken with the execution suspended by the
	 * receiver (first half of an in-out exchange), the execution is active again and the same node
	 * waits on; taken otherwise, the node ends and the process moves on.
	 *
	 * @return whether the waiting receiver took the message
	 */
	public boolean offer(Message message) throws CoreException {
		if (state != State.PROCESS_STARTED || waitingNode == null)
			return false;
		ReceiverBehaviour receiver = (ReceiverBehaviour) waitingNode.getBehaviour();
		if (!receiver.accept(execution, message))
			return false;
		receiver.setMessage(message);
		if (execution.getState() == Execution.State.SUSPENDED)
			execution.setState(Execution.State.ACTIVE);
		else
			run(receiver.notifyParentBehaviour(execution, waitingNode));
		return true;
	}
}
