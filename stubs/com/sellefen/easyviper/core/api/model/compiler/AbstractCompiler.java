/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.compiler;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

import java.net.URI;

/** Base of the compilers: knows its model. */
public abstract class AbstractCompiler<D extends ProcessDefinition> implements Compiler<D> {

	private Model model;

	public Model getModel() {
		return model;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public abstract D validate(URI uri) throws CoreException;

	public abstract Process compile(D definition) throws CoreException;
}
