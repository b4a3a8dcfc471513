package com.sellefen.easiercos.api.registry;

import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;

/**
 * Registry of BPMN process definitions.
 */
public interface BPMNRegistry extends ProcessDefinitionRegistry<ProcessDefinition> {
}
