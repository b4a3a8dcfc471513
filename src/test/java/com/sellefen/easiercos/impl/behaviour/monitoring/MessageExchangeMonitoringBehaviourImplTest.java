/*
 * Drives an engine that holds the echo choreography with Notify messages. NOTIFY_T1T2 carries the
 * request report, and NOTIFY_T3T4 carries the response report of exchange echo-exchange-1. Each
 * test changes text in these files to check which reports the monitor of the task accepts, and
 * which it refuses while it keeps waiting.
 */
package com.sellefen.easiercos.impl.behaviour.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.easiercos.Samples;
import com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;

import org.junit.Test;

public class MessageExchangeMonitoringBehaviourImplTest {

	/**
	 * Each call builds a fresh message from the file, applying the replacements in
	 * target/replacement pairs; with no arguments the file is sent unchanged.
	 */
	private static void send(Core core, String... targetsAndReplacements) throws Exception {
		core.getEngine().accept(Samples.message(Samples.NOTIFY_T1T2, targetsAndReplacements), null);
	}

	private static void sendResponse(Core core, String... targetsAndReplacements) throws Exception {
		core.getEngine().accept(Samples.message(Samples.NOTIFY_T3T4, targetsAndReplacements), null);
	}

	/**
	 * The request report alone leaves the instance started; the monitor's exchange id, null before
	 * this, is bound from that report.
	 */
	@Test
	public void followsAnInOutExchangeUntilTheProcessEnds() throws Exception {
		Core core = Samples.engineWith(Samples.CHOREOGRAPHY.toURI());
		Process process = Samples.instance(core);

		send(core);

		assertEquals(Process.State.PROCESS_STARTED, process.getState());
		// The monitor is the first child of the initial node, which holds the task after the start
		// event.
		MessageExchangeMonitoringBehaviour monitor = (MessageExchangeMonitoringBehaviour) process
				.getInitialNode().getChildNodes().get(0).getBehaviour();
		assertEquals("echo-exchange-1", monitor.getExchangeId());

		sendResponse(core);

		assertEquals(Process.State.PROCESS_ENDED, process.getState());
		assertEquals(Execution.State.ENDED, process.getExecution().getState());
	}

	/**
	 * The one-way variant has no response message flow, so the monitor does not wait for t3/t4
	 * reports.
	 */
	@Test
	public void aOneWayTaskEndsWithItsFirstReport() throws Exception {
		Core core = Samples.engineWith(Samples.oneWayChoreography());

		send(core);

		assertEquals(Process.State.PROCESS_ENDED, Samples.instance(core).getState());
	}

	/**
	 * Each row changes one part of the request: the provider endpoint, the consumer, the port
	 * type, the root element, or the whole NotificationMessage, which the last row comments out
	 * with two pairs.
	 */
	@Test
	public void reportsOfOtherExchangesAndOtherMessagesAreRefused() throws Exception {
		// each would end the one-way process if it were accepted; the exchange's own report still does
		String[][] refused = {
				{ "}EchoProvider<", "}OtherProvider<" },
				{ "svc:EchoConsumer", "svc:OtherConsumer" },
				{ "svc:EchoPortType", "svc:OtherPortType" },
				{ "wsnt:Notify", "wsnt:Subscribe" },
				{ "<wsnt:NotificationMessage>", "<!--", "</wsnt:NotificationMessage>", "-->" } };
		// A new engine for each row, so an accepted altered report cannot hide behind an earlier
		// one.
		for (String[] change : refused) {
			Core core = Samples.engineWith(Samples.oneWayChoreography());

			send(core, change);

			// change[1] serves as the assertion message, naming the row that failed.
			assertEquals(change[1], Process.State.PROCESS_STARTED, Samples.instance(core).getState());
			send(core);
			assertEquals(change[1], Process.State.PROCESS_ENDED, Samples.instance(core).getState());
		}
	}

	/**
	 * The first response carries another exchange id, and the second carries the right id but
	 * timestamp t4 where t3 is expected. Both are refused, and only the unchanged response ends
	 * the instance.
	 */
	@Test
	public void aLaterReportMustBeTheSameExchangeAtT3() throws Exception {
		Core core = Samples.engineWith(Samples.CHOREOGRAPHY.toURI());
		send(core);

		sendResponse(core, "echo-exchange-1", "echo-exchange-2");
		sendResponse(core, "<timeStamp>t3<", "<timeStamp>t4<");

		assertEquals(Process.State.PROCESS_STARTED, Samples.instance(core).getState());
		sendResponse(core);
		assertEquals(Process.State.PROCESS_ENDED, Samples.instance(core).getState());
	}

	/**
	 * Unlike a refused report, a timestamp value the reader does not know propagates out of accept
	 * as a CoreException.
	 */
	@Test
	public void aMalformedReportReachesTheCallerAsCoreException() throws Exception {
		Core core = Samples.engineWith(Samples.CHOREOGRAPHY.toURI());
		try {
			send(core, "<timeStamp>t1<", "<timeStamp>late<");
			fail("a report with an unknown timestamp was read");
		} catch (CoreException expected) {
		}
	}
}
