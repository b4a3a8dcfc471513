package com.sellefen.easiercos.api.registry;

import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;

/**
 * Registry of the choreography definitions that the COS engine monitors.
 */
public interface COSRegistry extends ProcessDefinitionRegistry<ProcessDefinition> {
}
