/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.compiler.AbstractCompiler;
import com.sellefen.easyviper.core.api.model.compiler.Compiler;
import com.sellefen.easyviper.core.api.model.registry.definition.AbstractProcessDefinitionRegistry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;

/** The compiler and the registry of the definitions an engine runs. */
public interface Model {

	Compiler<? extends ProcessDefinition> createCompiler(String name,
			Class<? extends AbstractCompiler<?>> compilerClass) throws CoreException;

	ProcessDefinitionRegistry<? extends ProcessDefinition> createRegistry(String name,
			Class<? extends AbstractProcessDefinitionRegistry<?>> registryClass) throws CoreException;

	Compiler<? extends ProcessDefinition> getCompiler();

	ProcessDefinitionRegistry<? extends ProcessDefinition> getRegistry();

	Core getCore();
}
