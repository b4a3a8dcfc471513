package com.sellefen.easiercos;

import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.core.impl.soa.message.MessageImpl;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.easyviper.tools.MemorySenderImpl;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jdom.input.SAXBuilder;

/** The shipped echo sample and variants of it that the tests make. */
public final class Samples {

	public static final File CHOREOGRAPHY = new File("examples/echo/EchoChoreography.bpmn").getAbsoluteFile();

	public static final File NOTIFY_T1T2 = new File("examples/echo/notifyT1T2.xml");

	public static final File NOTIFY_T3T4 = new File("examples/echo/notifyT3T4.xml");

	private Samples() {
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** @return the sample choreography with each target replaced by its replacement, in a new file */
	public static URI choreography(String... targetsAndReplacements) throws IOException {
		String text = read(CHOREOGRAPHY);
		for (int i = 0; i < targetsAndReplacements.length; i += 2)
			text = text.replace(targetsAndReplacements[i], targetsAndReplacements[i + 1]);
		File file = File.createTempFile("choreography", ".bpmn");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file.toURI();
	}

	/** @return the sample choreography with a task of one message flow (a request alone) */
	public static URI oneWayChoreography() throws IOException {
		return choreography("<messageFlowRef>tns:EchoResponse</messageFlowRef>", "");
	}

	/** @return a message carrying the Notify file's text with each target replaced */
	public static MessageImpl message(File notify, String... targetsAndReplacements) throws Exception {
		String text = read(notify);
		for (int i = 0; i < targetsAndReplacements.length; i += 2)
			text = text.replace(targetsAndReplacements[i], targetsAndReplacements[i + 1]);
		return new MessageImpl(new SAXBuilder().build(new StringReader(text)).getRootElement());
	}

	/** @return a new engine that stores the choreography at that URI */
	public static Core engineWith(URI choreography) throws Exception {
		Core core = COSFactoryImpl.getInstance().newCOSEngine(1, MemoryReceiverImpl.class, 1, MemorySenderImpl.class);
		core.getModel().getRegistry().storeProcessDefinition(choreography, new ProcessContextDefinitionImpl());
		return core;
	}

	/** @return the only process instance of the engine */
	public static Process instance(Core core) {
		return core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
	}
}
