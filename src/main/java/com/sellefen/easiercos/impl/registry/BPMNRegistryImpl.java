/*
 * Implements the BPMN registry on top of the generic process definition registry, but every method
 * here ignores its arguments and returns a fixed answer. Lookup, listing, removal and key creation
 * return null, and the instance-creation check returns false.
 */
package com.sellefen.easiercos.impl.registry;

import com.sellefen.easiercos.api.registry.BPMNRegistry;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.AbstractProcessDefinitionRegistry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;

import java.util.List;

public class BPMNRegistryImpl extends
         AbstractProcessDefinitionRegistry<ProcessDefinition> implements
        BPMNRegistry {

  public ProcessDefinition getProcessDefinition(ProcessKey name) {
    return null;
  }

  public List<ProcessDefinition> getAllProcessDefinitions() {
    return null;
  }

  /**
   * Neither the key nor the forceUninstall flag is read here, so callers get null back whatever
   * definition they name.
   */
  @Override
  public ProcessDefinition removeProcessDefinition(ProcessKey name,
      boolean forceUninstall) throws CoreException {
    return null;
  }

  public <D extends ProcessDefinition> boolean isCreateInstance(D def,
      Message mess) throws CoreException {
    return false;
  }

  /**
   * Callers must be ready for a null key list rather than an empty one.
   */
  public List<ProcessKey> createKeys(ProcessDefinition processDefinition)
      throws CoreException {
    return null;
  }

}
