/*
 * Checks that the COS reader binds the echo choreography. Prefixed names become QNames in the echo
 * or services namespace, and flow nodes are linked by their sequence flows. The tests also check
 * that a given DOM document is read as it stands, that a DTD which cannot be found does not stop
 * reading, that repeated reads by URI do not leak open files, and that a missing file or a
 * document that is not a choreography gives COSException.
 */
package com.sellefen.easiercos.impl.inout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.easiercos.Samples;
import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.compiler.COSDefinition;
import com.sellefen.easiercos.api.inout.COSReader;
import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easybpmn.bpmn20.api.element.Choreography;
import com.sellefen.easybpmn.bpmn20.api.element.ChoreographyTask;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Participant;
import com.sellefen.easycommons.xml.DocumentBuilders;

import java.io.File;
import java.io.StringReader;
import java.net.URI;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class COSReaderImplTest {

	private static final String TNS = "http://example.org/echo";

	private static final String SVC = "http://example.org/echo/services";

	@Test
	public void readsTheSampleChoreographyFromItsUri() throws Exception {
		COSReader reader = COSFactoryImpl.getInstance().newCOSReader();
		Definitions definitions = reader.readCOS(Samples.CHOREOGRAPHY.toURI()).getDefinitions();

		assertEquals("EchoChoreography", definitions.getName());
		assertEquals(TNS, definitions.getTargetNamespace());
		assertEquals("EchoInterface", definitions.getInterfaces()[0].getId());
		assertEquals(new QName(SVC, "EchoPortType"), definitions.getInterfaces()[0].getImplementationRef());
		assertEquals(new QName(SVC, "EchoProvider"), definitions.getEndpointById("ProviderEndPoint").getEndPointRef());

		Choreography choreography = definitions.getChoreographies()[0];
		Participant provider = choreography.getParticipant("Provider");
		// The Provider's references resolve to the target namespace, TNS, while the implementation
		// and endpoint names above resolve to SVC.
		assertArrayEquals(new QName[] { new QName(TNS, "EchoInterface") }, provider.getInterfaceRef());
		assertArrayEquals(new QName[] { new QName(TNS, "ProviderEndPoint") }, provider.getEndPointRef());
		// The Consumer has no interface reference, which gives an empty array, not null.
		assertEquals(0, choreography.getParticipant("Consumer").getInterfaceRef().length);

		FlowNode[] nodes = choreography.getFlowNode();
		// The nodes come in document order: Start, EchoTask, End, so index 1 is the task.
		assertEquals(3, nodes.length);
		ChoreographyTask task = (ChoreographyTask) nodes[1];
		assertEquals("EchoTask", task.getName());
		assertEquals(new QName(TNS, "Consumer"), task.getInitiatingParticipantRef());
		assertEquals(2, task.getParticipantRef().length);
		assertEquals(2, task.getMessageFlowRef().length);
		assertEquals("Start", task.getIncomingFlowNodes().get(0).getName());
		assertEquals("End", task.getOutgoingFlowNodes().get(0).getName());
		// The start event has no sequence flow coming in, so its list is empty.
		assertTrue(nodes[0].getIncomingFlowNodes().isEmpty());
	}

	@Test
	public void readsTheContentOfTheDocumentItIsGiven() throws Exception {
		// The builder is taken from a shared pool and must be given back once parsing is done.
		DocumentBuilder builder = DocumentBuilders.takeDocumentBuilder();
		Document withUri = builder.parse(Samples.CHOREOGRAPHY);
		// The second document is parsed from a string, so it has no document URI from which the
		// reader could reload the file.
		Document withoutUri = builder.parse(new InputSource(new StringReader(Samples.read(Samples.CHOREOGRAPHY))));
		DocumentBuilders.releaseDocumentBuilder(builder);
		// Renaming the root of the in-memory document shows that readCOS(Document) uses the DOM it
		// is given rather than the file at the document's URI.
		withUri.getDocumentElement().setAttribute("name", "Renamed");
		COSReader reader = COSFactoryImpl.getInstance().newCOSReader();

		// The definition's QName is the definitions name attribute with no namespace.
		assertEquals(new QName("Renamed"), reader.readCOS(withUri).getQName());
		COSDefinition definition = reader.readCOS(withoutUri);
		assertEquals(new QName("EchoChoreography"), definition.getQName());
		assertEquals(1, definition.getDefinitions().getChoreographies().length);
	}

	@Test
	public void aDtdThatIsNotAtHandIsNotLoaded() throws Exception {
		// Adds a DOCTYPE that names a DTD file which does not exist; reading still succeeds, so
		// that DTD is never fetched.
		URI withDoctype = Samples.choreography("<definitions", "<!DOCTYPE definitions SYSTEM \"missing.dtd\">\n<definitions");

		assertEquals(new QName("EchoChoreography"), COSFactoryImpl.getInstance().newCOSReader().readCOS(withDoctype).getQName());
	}

	/** @return the number of files this process holds open (Linux) */
	private static int openFiles() {
		// Counts the entries of /proc/self/fd, one for each open descriptor, so this check works
		// only on Linux.
		return new File("/proc/self/fd").list().length;
	}

	@Test
	public void readingByUriLeavesNoFileOpen() throws Exception {
		COSReader reader = COSFactoryImpl.getInstance().newCOSReader();
		// One read happens before the count is taken, so files opened once and kept, such as by
		// class loading, are left out of the comparison.
		reader.readCOS(Samples.CHOREOGRAPHY.toURI());
		int open = openFiles();

		// Twenty further reads must leave the count of open descriptors unchanged.
		for (int i = 0; i < 20; i++)
			reader.readCOS(Samples.CHOREOGRAPHY.toURI());

		assertEquals(open, openFiles());
	}

	@Test
	public void missingFilesAndOtherDocumentsAreRefused() throws Exception {
		COSReader reader = COSFactoryImpl.getInstance().newCOSReader();
		try {
			// A URI to a file that does not exist fails as a COSException.
			reader.readCOS(new File("examples/echo/missing.bpmn").getAbsoluteFile().toURI());
			fail("a missing file was read");
		} catch (COSException expected) {
		}
		DocumentBuilder builder = DocumentBuilders.takeDocumentBuilder();
		Document notify = builder.parse(Samples.NOTIFY_T1T2);
		DocumentBuilders.releaseDocumentBuilder(builder);
		try {
			// A parsed Notify document is well-formed XML but not BPMN definitions, and is refused
			// too.
			reader.readCOS(notify);
			fail("a Notify was read as a choreography");
		} catch (COSException expected) {
		}
	}
}
