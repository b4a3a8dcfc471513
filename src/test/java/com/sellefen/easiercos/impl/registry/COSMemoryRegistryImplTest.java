/*
 * Checks the memory registry of choreography definitions together with the instance registry of
 * the engine. Storing a choreography keeps its definition and starts one instance. Removing it by
 * key or unstoring it by URI takes out both, but an instance still waiting blocks removal unless
 * removal is forced. Each test starts from a new engine that holds the echo sample.
 */
package com.sellefen.easiercos.impl.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.easiercos.Samples;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.impl.model.registry.ProcessKeyImpl;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Before;
import org.junit.Test;

public class COSMemoryRegistryImplTest {

	private Core core;

	private COSMemoryRegistryImpl registry;

	private ProcessKey key;

	/**
	 * Storing the sample also starts its instance; the key is found through the choreography name,
	 * which has no namespace.
	 */
	@Before
	public void storeTheSample() throws Exception {
		core = Samples.engineWith(Samples.CHOREOGRAPHY.toURI());
		registry = (COSMemoryRegistryImpl) core.getModel().getRegistry();
		key = registry.findProcessKey(new QName("EchoChoreography"));
	}

	private List<Process> instances() {
		return core.getEngine().getProcessInstanceRegistry().getProcessInstances();
	}

	@Test
	public void storingKeepsTheDefinitionAndStartsOneInstance() throws Exception {
		List<ProcessDefinition> all = registry.getAllProcessDefinitions();
		assertEquals(1, all.size());
		assertEquals("EchoChoreography", ((COSDefinition) all.get(0)).getDefinitions().getName());
		// Looking up by key gives the same object that getAllProcessDefinitions lists.
		assertSame(all.get(0), registry.getProcessDefinition(key));
		assertEquals(1, instances().size());
		assertEquals(Process.State.PROCESS_STARTED, instances().get(0).getState());
	}

	@Test
	public void aWaitingInstanceIsRemovedOnlyByForce() throws Exception {
		Process instance = instances().get(0);
		try {
			// With force false, an instance still in state ACTIVE makes the removal throw. The
			// message names the instance and its state, and both the definition and the instance
			// stay.
			registry.removeProcessDefinition(key, false);
			fail("a waiting instance was removed");
		} catch (CoreException expected) {
			assertTrue(expected.getMessage().contains(instance.getName() + " because it is not ended: state = ACTIVE"));
		}
		assertEquals(1, registry.getAllProcessDefinitions().size());
		assertEquals(1, instances().size());

		// Forcing removes the definition and its waiting instance, and returns the removed
		// definition.
		COSDefinition removed = registry.removeProcessDefinition(key, true);

		assertEquals("EchoChoreography", removed.getDefinitions().getName());
		assertTrue(registry.getAllProcessDefinitions().isEmpty());
		assertTrue(instances().isEmpty());
	}

	@Test
	public void anEndedInstanceIsRemovedWithItsDefinition() throws Exception {
		// The request and then the response report end the instance, so the unstore below needs no
		// force.
		core.getEngine().accept(Samples.message(Samples.NOTIFY_T1T2), null);
		core.getEngine().accept(Samples.message(Samples.NOTIFY_T3T4), null);

		registry.unStoreProcessDefinition(Samples.CHOREOGRAPHY.toURI(), false);

		assertTrue(registry.getAllProcessDefinitions().isEmpty());
		assertTrue(instances().isEmpty());
	}

	@Test
	public void unStoringByUriForcesOutAWaitingInstance() throws Exception {
		// Unstoring by URI with force removes the waiting instance too, after which the key can no
		// longer be found.
		registry.unStoreProcessDefinition(Samples.CHOREOGRAPHY.toURI(), true);

		assertNull(registry.findProcessKey(new QName("EchoChoreography")));
		assertTrue(instances().isEmpty());
	}

	@Test
	public void aChoreographyWithoutNameIsStoredUnderAnEmptyName() throws Exception {
		// Removing the name attribute stores the choreography under QName(""), and its instance
		// still starts.
		core = Samples.engineWith(Samples.choreography(" name=\"EchoChoreography\"", ""));
		registry = (COSMemoryRegistryImpl) core.getModel().getRegistry();

		assertNotNull(registry.findProcessKey(new QName("")));
		assertEquals(Process.State.PROCESS_STARTED, instances().get(0).getState());
	}

	@Test
	public void removingAKeyNeverStoredGivesNull() throws Exception {
		ProcessKey other = new ProcessKeyImpl();
		other.setInterface(new QName("Other"));

		// A key never stored gives null rather than an exception, and leaves the stored definition
		// in place.
		assertNull(registry.removeProcessDefinition(other, false));
		assertEquals(1, registry.getAllProcessDefinitions().size());
	}
}
