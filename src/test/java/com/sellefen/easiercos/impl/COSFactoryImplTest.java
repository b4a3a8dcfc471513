/*
 * Checks what newCOSEngine assembles: a model named COSModel holding the COS compiler and a memory
 * registry, that registry's shared static analysis and printer, the requested numbers of receivers
 * and senders, and the notification service. It also checks that counts of zero or below add
 * nothing, and that a failure inside the core comes back wrapped as COSException.
 */
package com.sellefen.easiercos.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.impl.compiler.COSCompilerImpl;
import com.sellefen.easiercos.impl.registry.COSMemoryRegistryImpl;
import com.sellefen.easiercos.impl.validation.COSStaticAnalysisImpl;
import com.sellefen.easiercos.impl.validation.COSStaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinitionRegistry;
import com.sellefen.easyviper.core.impl.model.ModelImpl;
import com.sellefen.easyviper.extended.service.notification.impl.ExtendedServiceNotificationImpl;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.easyviper.tools.MemorySenderImpl;

import org.junit.Test;

public class COSFactoryImplTest {

	@Test
	public void newCOSEngineJoinsModelEnvironmentAndServices() throws Exception {
		// The counts 3 and 2 differ, so a mix-up between receivers and senders fails the size
		// assertions below.
		Core core = COSFactoryImpl.getInstance().newCOSEngine(3, MemoryReceiverImpl.class, 2, MemorySenderImpl.class);

		assertEquals("COSModel", ((ModelImpl) core.getModel()).getName());
		assertTrue(core.getModel().getCompiler() instanceof COSCompilerImpl);
		ProcessDefinitionRegistry<?> registry = core.getModel().getRegistry();
		assertTrue(registry instanceof COSMemoryRegistryImpl);
		assertEquals("COSRegistry", registry.getName());
		// assertSame rather than assertEquals: the registry must hold the singleton instances
		// themselves.
		assertSame(COSStaticAnalysisImpl.getInstance(), registry.getStaticAnalysis());
		assertSame(COSStaticAnalysisPrinter.getInstance(), registry.getStaticAnalysisPrinter());
		assertEquals(3, core.getExternalEnvironment().getReceivers().size());
		assertTrue(core.getExternalEnvironment().getReceivers().get(0) instanceof MemoryReceiverImpl);
		assertEquals(2, core.getExternalEnvironment().getSenders().size());
		assertNotNull(core.getEngine().getServiceManager().getService(ExtendedServiceNotificationImpl.class));
	}

	@Test
	public void countsOfZeroOrLessAddNoReceiverOrSender() throws Exception {
		// A negative count, -1 for the senders, is treated like zero and does not throw.
		Core core = COSFactoryImpl.getInstance().newCOSEngine(0, MemoryReceiverImpl.class, -1, MemorySenderImpl.class);

		assertTrue(core.getExternalEnvironment().getReceivers().isEmpty());
		assertTrue(core.getExternalEnvironment().getSenders().isEmpty());
	}

	@Test
	public void aCoreFailureReachesTheCallerAsCOSException() {
		// fail is called inside the try, but its AssertionError is not a COSException, so the
		// catch does not swallow it.
		try {
			// an interface can not be instantiated as a receiver
			COSFactoryImpl.getInstance().newCOSEngine(1, Receiver.class, 0, MemorySenderImpl.class);
			fail("an engine was made with an interface as receiver class");
		} catch (COSException expected) {
		}
	}
}
