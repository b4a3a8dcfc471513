/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine.registry;

import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.registry.ProcessInstanceRegistry;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemoryProcessInstanceRegistryImpl implements ProcessInstanceRegistry {

	private final Map<ProcessKey, List<Process>> map = new LinkedHashMap<ProcessKey, List<Process>>();

	public Map<ProcessKey, List<Process>> getMap() {
		return map;
	}

	public void storeProcessInstance(ProcessKey key, Process process) {
		map.computeIfAbsent(key, k -> new ArrayList<Process>()).add(process);
	}

	/** @return each kept instance once */
	public List<Process> getProcessInstances() {
		List<Process> all = new ArrayList<Process>();
		for (List<Process> processes : map.values())
			for (Process process : processes)
				if (!all.contains(process))
					all.add(process);
		return all;
	}

	public List<Process> getProcessInstances(ProcessKey key) {
		return new ArrayList<Process>(map.getOrDefault(key, new ArrayList<Process>()));
	}

	public Process removeProcessInstance(Process process, boolean force) {
		boolean removed = false;
		for (List<Process> processes : map.values())
			removed |= processes.remove(process);
		map.values().removeIf(List::isEmpty);
		return removed ? process : null;
	}
}
