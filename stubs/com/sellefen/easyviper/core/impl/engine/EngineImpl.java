/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.engine.registry.ProcessInstanceRegistry;
import com.sellefen.easyviper.core.api.engine.service.ServiceManager;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.model.registry.definition.AbstractProcessDefinitionRegistry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;
import com.sellefen.easyviper.core.impl.engine.registry.MemoryProcessInstanceRegistryImpl;

import javax.xml.namespace.QName;

public class EngineImpl implements Engine {

	private final Core core;

	private final ServiceManager serviceManager = new ServiceManagerImpl();

	private final ProcessInstanceRegistry instances = new MemoryProcessInstanceRegistryImpl();

	/** The stand-in engine has no settings: the configuration is not read. */
	public EngineImpl(Core core, ConfigurationEngine configuration) {
		this.core = core;
	}

	public ServiceManager getServiceManager() {
		return serviceManager;
	}

	public ProcessInstanceRegistry getProcessInstanceRegistry() {
		return instances;
	}

	/** The instance is run from the nodes the compiler gives it; the definition is not read. */
	public Process createNewEmptyProcessInstance(QName name, ProcessDefinition definition) {
		return new ProcessImpl(name);
	}

	/**
	 * Starts a new instance of each stored definition whose registry asks for one, then offers the
	 * message to the waiting node of every running instance.
	 */
	@SuppressWarnings("unchecked")
	public void accept(Message message, ExternalContext context) throws CoreException {
		AbstractProcessDefinitionRegistry<ProcessDefinition> registry =
				(AbstractProcessDefinitionRegistry<ProcessDefinition>) core.getModel().getRegistry();
		for (ProcessDefinition definition : registry.getAllProcessDefinitions())
			if (registry.isCreateInstance(definition, message))
				registry.createInstance(definition);
		for (Process process : instances.getProcessInstances())
			((ProcessImpl) process).offer(message);
	}
}
