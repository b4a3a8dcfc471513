/*
 * Checks how the COS compiler turns a validated choreography into a process. The sample becomes a
 * MainSequence initial node with one monitor node per task, whose behaviour holds the endpoints
 * and interface taken from the definitions. Edge cases are also covered: a null definition or one
 * without a choreography fails, a choreography without flow nodes gives a process without an
 * initial node, and unsupported shapes throw a RuntimeException.
 */
package com.sellefen.easiercos.impl.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.easiercos.Samples;
import com.sellefen.easiercos.api.compiler.COSCompiler;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easiercos.impl.behaviour.monitoring.MessageExchangeMonitoringBehaviourImpl;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Node;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.easyviper.tools.MemorySenderImpl;

import java.lang.reflect.Field;
import java.net.URI;

import javax.xml.namespace.QName;

import org.junit.Before;
import org.junit.Test;

public class COSCompilerImplTest {

	/**
	 * Namespace of the endpoint and port-type names that the behaviour must hold.
	 */
	private static final String SVC = "http://example.org/echo/services";

	private COSCompiler compiler;

	/**
	 * A new engine before each test, with no receivers or senders, used only for its compiler.
	 */
	@Before
	public void createEngine() throws Exception {
		compiler = (COSCompiler) COSFactoryImpl.getInstance()
				.newCOSEngine(0, MemoryReceiverImpl.class, 0, MemorySenderImpl.class).getModel().getCompiler();
	}

	/**
	 * The behaviour's settings are private fields read by reflection, so renaming one of them
	 * makes these tests fail with NoSuchFieldException.
	 */
	private static Object property(Object behaviour, String name) throws Exception {
		Field field = MessageExchangeMonitoringBehaviourImpl.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(behaviour);
	}

	/**
	 * validate turns the choreography at a URI into a COSDefinition, and compile turns that
	 * definition into a Process.
	 */
	private Process compile(String... targetsAndReplacements) throws Exception {
		return compiler.compile(compiler.validate(Samples.choreography(targetsAndReplacements)));
	}

	@Test
	public void compilesTheSampleIntoAMonitorPerTaskAfterTheStart() throws Exception {
		COSDefinition definition = compiler.validate(new URI("examples/echo/EchoChoreography.bpmn"));
		Process process = compiler.compile(definition);

		assertTrue(process.getName().getLocalPart().matches("\\{http://example.org/echo\\}EchoChoreography_\\d+"));
		Node sequence = process.getInitialNode();
		assertEquals("MainSequence", sequence.getName());
		// The start and end events give no child nodes, so the one task is the only child.
		assertEquals(1, sequence.getChildNodes().size());
		Node monitor = sequence.getChildNodes().get(0);
		assertEquals("EchoTask", monitor.getName());
		Object behaviour = monitor.getBehaviour();
		assertTrue(behaviour instanceof MessageExchangeMonitoringBehaviourImpl);
		assertEquals(new QName(SVC, "EchoProvider"), property(behaviour, "expectedProviderEndpoint"));
		assertEquals(new QName(SVC, "EchoConsumer"), property(behaviour, "expectedConsumerEndpoint"));
		assertEquals(new QName(SVC, "EchoPortType"), property(behaviour, "providerInterface"));
		// The echo task has two message flows, request and response, so the monitor also waits for
		// the t3/t4 report.
		assertEquals(true, property(behaviour, "waitForT3T4"));
	}

	@Test
	public void definitionsWithoutChoreographyAreRefused() throws Exception {
		try {
			// A null definition is refused with a CoreException.
			compiler.compile(null);
			fail("a null definition was compiled");
		} catch (CoreException expected) {
		}
		// Cutting from "<choreography " up to "</definitions>" removes the whole choreography
		// element and leaves only interfaces and endpoints.
		String choreography = Samples.read(Samples.CHOREOGRAPHY);
		String noChoreography = choreography.substring(choreography.indexOf("<choreography "),
				choreography.indexOf("</definitions>"));
		try {
			compile(noChoreography, "");
			fail("definitions without choreography were compiled");
		} catch (CoreException expected) {
		}
	}

	@Test
	public void aChoreographyWithoutFlowNodesGivesAProcessWithoutInitialNode() throws Exception {
		String choreography = Samples.read(Samples.CHOREOGRAPHY);
		// Everything from the start event up to the closing choreography tag is cut, which leaves
		// a choreography with no flow nodes; compiling it still succeeds.
		String flow = choreography.substring(choreography.indexOf("<startEvent"), choreography.indexOf("</choreography>"));

		assertNull(compile(flow, "").getInitialNode());
	}

	@Test
	public void unsupportedShapesAreNotYetImplemented() throws Exception {
		// Without the StartToEcho flow, both the start and the task have no incoming flow, so
		// there are two initial nodes.
		String[][] shapes = {
				// two initial nodes: the task no longer follows the start
				{ "<sequenceFlow id=\"StartToEcho\" sourceRef=\"Start\" targetRef=\"EchoTask\"/>", "" },
				// a gateway right after the start
				{ "<startEvent id=\"Start\" name=\"Start\"/>",
						"<startEvent id=\"Start\" name=\"Start\"/><exclusiveGateway id=\"Choice\"/>"
								+ "<sequenceFlow id=\"StartToChoice\" sourceRef=\"Start\" targetRef=\"Choice\"/>" } };
		for (String[] shape : shapes) {
			try {
				compile(shape);
				fail("compiled " + shape[0] + " replaced by " + shape[1]);
			} catch (RuntimeException expected) {
				assertTrue(expected.getMessage().contains("NOT YET IMPLEMENTED"));
			}
		}
	}
}
