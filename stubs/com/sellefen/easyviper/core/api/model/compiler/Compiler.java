/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.compiler;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

import java.net.URI;

/** Reads definitions and compiles them into processes. */
public interface Compiler<D extends ProcessDefinition> {

	D validate(URI uri) throws CoreException;

	Process compile(D definition) throws CoreException;
}
