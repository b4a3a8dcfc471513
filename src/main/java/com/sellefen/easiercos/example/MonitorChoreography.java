package com.sellefen.easiercos.example;

import com.sellefen.easiercos.impl.COSFactoryImpl;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.core.impl.soa.message.MessageImpl;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.easyviper.tools.MemorySenderImpl;

import java.io.File;

import org.jdom.input.SAXBuilder;

/**
 * Monitors a choreography: stores the BPMN 2.0 choreography file given first, then sends each
 * further file (a WS-Notification Notify carrying a raw report) to the engine, printing the state
 * of the process instance after each.
 */
public class MonitorChoreography {

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: MonitorChoreography <choreography.bpmn> [<notify.xml> ...]");
			System.exit(2);
		}
		Core core = COSFactoryImpl.getInstance().newCOSEngine(1, MemoryReceiverImpl.class, 1, MemorySenderImpl.class);
		core.getModel().getRegistry().storeProcessDefinition(new File(args[0]).getAbsoluteFile().toURI(),
				new ProcessContextDefinitionImpl());
		Process process = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		System.out.println("stored " + args[0] + ": " + process.getState());
		for (int i = 1; i < args.length; i++) {
			core.getEngine().accept(new MessageImpl(new SAXBuilder().build(new File(args[i])).getRootElement()), null);
			System.out.println("sent " + args[i] + ": " + process.getState());
		}
		System.out.println("final state: " + process.getState());
	}
}
