package com.sellefen.easiercos.impl.registry;

import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easiercos.api.registry.COSRegistry;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.AbstractProcessDefinitionRegistry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;
import com.sellefen.easyviper.core.impl.engine.registry.MemoryProcessInstanceRegistryImpl;
import com.sellefen.easyviper.core.impl.model.registry.ProcessKeyImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.oasisopen.sca.annotation.PolicySets;
import org.oasisopen.sca.annotation.Scope;
import org.oasisopen.sca.annotation.Service;

/**
 * This is the registry for COS system. <br>
 * This registry runs in memory.
 */

@Scope("COMPOSITE")
@Service(value=COSRegistry.class,names="service")
@PolicySets( "frascati:scaEasyPrimitive")
public class COSMemoryRegistryImpl extends
    AbstractProcessDefinitionRegistry<ProcessDefinition> implements
    COSRegistry {
  /** logger of this registry */
  final Logger log                              = Logger
                                                    .getLogger(this.getClass().getCanonicalName());

  /** get the process definition using its name */
  @Override
  public ProcessDefinition getProcessDefinition(ProcessKey name) {
    return registry.get(name);
  }

  /** give all the process definitions */
  @Override
  public List<ProcessDefinition> getAllProcessDefinitions() {
    // A new list, so changes by the caller do not alter the registry.
    return new ArrayList<ProcessDefinition>(registry.values());
  }

  /**
   *
   * remove a process definition from the registry and its instances <br>
   * All of its instances will be removed
   *
   * @param name :
   *            name of processDefinition
   * @param forceUninstall :
   *            allow to force deletion
   *
   * @throws CoreException
   */
  @Override
  public COSDefinition removeProcessDefinition(ProcessKey name,
      boolean forceUninstall) throws CoreException {

    // The cast needs the engine's instance registry to be a MemoryProcessInstanceRegistryImpl, and
    // the message is built even when finest logging is off.
    log.finest("Map of instance: "
        + ((MemoryProcessInstanceRegistryImpl) getModel().getCore()
            .getEngine().getProcessInstanceRegistry()).getMap());

    // Walks only the instances stored under this key.
    Iterator<Process> it = getModel().getCore().getEngine().getProcessInstanceRegistry()
        .getProcessInstances(name).iterator();

    // instances that could not be removed because they are not ended
    List<Process> undeleteProcess = new ArrayList<Process>();

    // After each successful removal the iterator restarts on a fresh list, so an instance that is
    // kept is seen again on every pass.
    while (it.hasNext()) {
      Process process = it.next();

      // A forced uninstall removes the instance whatever its execution state.
      if (forceUninstall) {
        log.finest("remove process instance: " + process.getName());
        Process p = getModel().getCore().getEngine().getProcessInstanceRegistry()
            .removeProcessInstance(process, forceUninstall);
        if (p != null)
          it = getModel().getCore().getEngine()
              .getProcessInstanceRegistry().getProcessInstances(name)
              .iterator();
        else
          log.warning("Impossible to delete instance: process is null: "
              + process.getName());
        // removing an instance changes the registry, so the iterator is recreated
      } else {
        // remove only if it is possible
        if (((process.getExecution() != null) && (process.getExecution()
            .getState() == Execution.State.ENDED))
            || process.getExecution() == null) {
          log.finest("remove process instance: " + process.getName());
          Process p = getModel().getCore().getEngine()
              .getProcessInstanceRegistry().removeProcessInstance(process,
                  forceUninstall);
          if (p != null)
            it = getModel().getCore().getEngine()
                .getProcessInstanceRegistry()
                .getProcessInstances(name).iterator();
          else
            log
            .warning("Impossible to delete instance, try forceuninstall=true: "
                + process.getName());
          // removing an instance changes the registry, so the iterator is recreated
        } else {
          // Because kept instances are revisited after each restart, this check keeps each one
          // listed once.
          if (!undeleteProcess.contains(process))
            undeleteProcess.add(process);
        }
      }

    }
    // If any instance is not ended, the definition stays in the registry and one line per instance
    // is reported.
    if (undeleteProcess.size() > 0) {
      String errorMsg = "";
      // Only instances with a non-null execution are collected, so getState is safe to call here.
      for (Process process : undeleteProcess) {
        errorMsg += "Impossible to remove this process instance"
            + process.getName() + " because it is not ended: state = "
            + process.getExecution().getState() + "\n";
      }
      throw new CoreException(errorMsg);
    }
    // Stored definitions must be COSDefinition or this cast fails; returns null when nothing is
    // stored under the key.
    return (COSDefinition) registry.remove(name);
  }

  /**
   * Never creates an instance from a message.
   */
  @Override
  public <D extends ProcessDefinition> boolean isCreateInstance(D def,
      Message mess) throws CoreException {
    return false;
  }

  @Override
  public List<ProcessKey> createKeys(ProcessDefinition processDefinition)
      throws CoreException {
    // Each definition gets exactly one key, whose interface is the definition's QName; no other
    // key fields are set.
    List<ProcessKey> lprocessKey = new ArrayList<ProcessKey>();
    ProcessKey pk = new ProcessKeyImpl();

    pk.setInterface(processDefinition.getQName());
    lprocessKey.add(pk);
    return lprocessKey;
  }

}
