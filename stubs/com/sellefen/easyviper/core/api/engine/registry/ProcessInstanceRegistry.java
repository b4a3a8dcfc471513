/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine.registry;

import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;

import java.util.List;

/** Keeps process instances under the keys of their definitions. */
public interface ProcessInstanceRegistry {

	void storeProcessInstance(ProcessKey key, Process process);

	List<Process> getProcessInstances();

	List<Process> getProcessInstances(ProcessKey key);

	/**
	 * Takes the instance out whatever its state: the caller has checked it, so force is not read.
	 *
	 * @return the removed instance, or null when it was not kept
	 */
	Process removeProcessInstance(Process process, boolean force);
}
