/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.model;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.api.model.compiler.AbstractCompiler;
import com.sellefen.easyviper.core.api.model.compiler.Compiler;
import com.sellefen.easyviper.core.api.model.registry.definition.AbstractProcessDefinitionRegistry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;
import com.sellefen.easyviper.core.impl.CoreImpl;

public class ModelImpl implements Model {

	private Core core;

	private String name;

	private AbstractCompiler<?> compiler;

	private AbstractProcessDefinitionRegistry<?> registry;

	public void init(Core core, String name) {
		this.core = core;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The compiler knows its model; nothing reads a compiler name, so none is kept. */
	public Compiler<? extends ProcessDefinition> createCompiler(String compilerName,
			Class<? extends AbstractCompiler<?>> compilerClass) throws CoreException {
		compiler = CoreImpl.instantiate(compilerClass);
		compiler.setModel(this);
		return compiler;
	}

	public ProcessDefinitionRegistry<? extends ProcessDefinition> createRegistry(String registryName,
			Class<? extends AbstractProcessDefinitionRegistry<?>> registryClass) throws CoreException {
		registry = CoreImpl.instantiate(registryClass);
		registry.setModel(this);
		registry.setName(registryName);
		return registry;
	}

	public Compiler<? extends ProcessDefinition> getCompiler() {
		return compiler;
	}

	public ProcessDefinitionRegistry<? extends ProcessDefinition> getRegistry() {
		return registry;
	}

	public Core getCore() {
		return core;
	}
}
