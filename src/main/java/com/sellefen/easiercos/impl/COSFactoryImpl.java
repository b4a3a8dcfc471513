/*
 * Builds COS engine cores. The public newCOSEngine supplies a new ConfigurationEngineImpl and a
 * null logger. The private overload then calls createCore and installs the COS static analysis and
 * its printer on the model's registry, wrapping any CoreException in COSException. createCore
 * assembles the core in a fixed order: core, optional logger, engine, model with compiler and
 * registry, external environment with receivers and senders, and finally a notification service.
 * getInstance lazily creates one factory, and the constructor is private.
 */
package com.sellefen.easiercos.impl;

import com.sellefen.easiercos.api.COSException;
import com.sellefen.easiercos.api.COSFactory;
import com.sellefen.easiercos.api.inout.COSReader;
import com.sellefen.easiercos.impl.compiler.COSCompilerImpl;
import com.sellefen.easiercos.impl.inout.COSReaderImpl;
import com.sellefen.easiercos.impl.registry.COSMemoryRegistryImpl;
import com.sellefen.easiercos.impl.validation.COSStaticAnalysisImpl;
import com.sellefen.easiercos.impl.validation.COSStaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.ExternalEnvironment;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.factory.Factory;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.impl.CoreImpl;
import com.sellefen.easyviper.core.impl.engine.configuration.ConfigurationEngineImpl;
import com.sellefen.easyviper.core.impl.model.ModelImpl;
import com.sellefen.easyviper.extended.service.notification.impl.ExtendedServiceNotificationImpl;

import java.util.logging.Logger;

import org.oasisopen.sca.annotation.PolicySets;
import org.oasisopen.sca.annotation.Scope;
import org.oasisopen.sca.annotation.Service;

@Scope("COMPOSITE")
@Service(value={Factory.class}, names={"service"})
@PolicySets( { "frascati:scaEasyPrimitive" })
public class COSFactoryImpl extends COSFactory implements Factory
{
	
	//===========================
	// Singleton implementation
	//===========================
	private static COSFactory instance = null ;
	
	private COSFactoryImpl() {
		super() ;
	}
	
	// Creates the factory on first call and returns that same object afterwards.
	public static COSFactory getInstance() {
		if (instance == null)
			instance = new COSFactoryImpl() ;
		
		return instance ;
	}
	

	//==================
	// Public methods
	//==================

	/* (non-Javadoc)
	 * @see com.sellefen.easiercos.api.COSFactory#newCOSReader()
	 */
	public COSReader newCOSReader() throws COSException {
		return new COSReaderImpl() ;
	} // newCOSReader()
	
	
	public Core newCOSEngine (
		int numberOfReceivers,
		Class<? extends Receiver> receiverClass,
		int numberOfSenders,
		Class<? extends Sender> senderClass
	) throws COSException {
		// A null logger means createCore skips setLog and leaves the core's default logging in
		// place.
		return newCOSEngine (
			new ConfigurationEngineImpl (),
			numberOfReceivers,
			receiverClass,
			numberOfSenders,
			senderClass,
			null
		) ;
	}
	
	private Core newCOSEngine (
		ConfigurationEngine configuration,
		int numberOfReceivers,
		Class<? extends Receiver> receiverClass,
		int numberOfSenders,
		Class<? extends Sender> senderClass,
		Logger log
	) throws COSException {
		Core core ;
		
		try {
			core = this.createCore (
				configuration,
				numberOfReceivers,
				receiverClass,
				numberOfSenders,
				senderClass,
				log
			) ;
			// Runs only after createCore, because the registry these setters target is created
			// there.
			core.getModel().getRegistry().setStaticAnalysis (COSStaticAnalysisImpl.getInstance()) ;
			core.getModel().getRegistry().setStaticAnalysisPrinter (COSStaticAnalysisPrinter.getInstance()) ;
		} catch (CoreException e) {
			// Callers see only COSException; the CoreException is kept as its cause.
			throw new COSException(e) ;
		}
		return core ;
	}

	
	public Core createCore (
		ConfigurationEngine configuration,
		int numberOfReceivers,
		Class<? extends Receiver> receiverClass,
		int numberOfSenders,
		Class<? extends Sender> senderClass,
		Logger log
	) throws CoreException {
		// Creates the bare core from DEFAULT_NAME and CoreImpl, with the same configuration later
		// passed to createEngine.
		Core core = super.createCore (
			DEFAULT_NAME,
			configuration,
			CoreImpl.class
		) ;
		if (log != null)
			core.setLog(log);
		// The engine must exist before the last step, which reaches its service manager through
		// getEngine.
		core.createEngine(configuration);
		Model model = core.createModel("COSModel", ModelImpl.class);
		model.createCompiler("COSCompiler", COSCompilerImpl.class);
		model.createRegistry("COSRegistry", COSMemoryRegistryImpl.class);
		ExternalEnvironment env = core.createExternalEnvironment("COSEnvironment");
		int i;
		// Adds receiverClass once per count, so 3 adds it three times; zero or a negative count
		// adds none. The sender loop below works the same way.
		for (i = 0; i < numberOfReceivers; i++){
			env.addReceiver(receiverClass);
		}
		for (i = 0; i < numberOfSenders; i++){
			env.addSender(senderClass);
		}
		// Runs last, after the environment is filled, so the engine's services are set before the
		// core is returned.
		core.getEngine().getServiceManager().addService(ExtendedServiceNotificationImpl.class);
		return core ;
	}
	
}
