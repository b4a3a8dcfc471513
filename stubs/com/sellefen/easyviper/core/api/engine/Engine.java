/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.registry.ProcessInstanceRegistry;
import com.sellefen.easyviper.core.api.engine.service.ServiceManager;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;

import javax.xml.namespace.QName;

/** Runs process instances and hands them the messages it accepts. */
public interface Engine {

	ServiceManager getServiceManager();

	ProcessInstanceRegistry getProcessInstanceRegistry();

	Process createNewEmptyProcessInstance(QName name, ProcessDefinition definition)
			throws CoreException;

	/** Offers the message to the waiting node of every running instance. */
	void accept(Message message, ExternalContext context) throws CoreException;
}
