/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.registry.definition;

import com.sellefen.easycommons.sca.helper.impl.SCAComponentImpl;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.registry.ProcessInstanceRegistry;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.api.model.compiler.Compiler;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/** Base of the registries: stores definitions in {@link #registry} and runs their instances. */
public abstract class AbstractProcessDefinitionRegistry<D extends ProcessDefinition>
		extends SCAComponentImpl implements ProcessDefinitionRegistry<D> {

	protected Map<ProcessKey, D> registry = new HashMap<ProcessKey, D>();

	private Model model;

	private Logger log = Logger.getLogger(getClass().getName());

	private StaticAnalysis staticAnalysis;

	private StaticAnalysisPrinter staticAnalysisPrinter;

	public Model getModel() {
		return model;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public void setLog(Logger log) {
		this.log = log;
	}

	public StaticAnalysis getStaticAnalysis() {
		return staticAnalysis;
	}

	public void setStaticAnalysis(StaticAnalysis staticAnalysis) {
		this.staticAnalysis = staticAnalysis;
	}

	public StaticAnalysisPrinter getStaticAnalysisPrinter() {
		return staticAnalysisPrinter;
	}

	public void setStaticAnalysisPrinter(StaticAnalysisPrinter staticAnalysisPrinter) {
		this.staticAnalysisPrinter = staticAnalysisPrinter;
	}

	@SuppressWarnings("unchecked")
	private Compiler<D> compiler() {
		return (Compiler<D>) model.getCompiler();
	}

	public D storeProcessDefinition(URI processURI,
			ProcessContextDefinition processContextDefinition) throws CoreException {
		D definition = compiler().validate(processURI);
		for (ProcessKey key : createKeys(definition))
			registry.put(key, definition);
		createInstance(definition);
		return definition;
	}

	/** Compiles a new instance of the definition, keeps it under the definition's keys and starts it. */
	public Process createInstance(D definition) throws CoreException {
		Process process = compiler().compile(definition);
		ProcessInstanceRegistry instances = model.getCore().getEngine().getProcessInstanceRegistry();
		for (ProcessKey key : createKeys(definition))
			instances.storeProcessInstance(key, process);
		log.fine("start process instance " + process.getName());
		process.start();
		return process;
	}

	public void unStoreProcessDefinition(URI processURI, boolean force) throws CoreException {
		for (ProcessKey key : createKeys(compiler().validate(processURI)))
			removeProcessDefinition(key, force);
	}

	public ProcessKey findProcessKey(QName qName) {
		for (ProcessKey key : registry.keySet())
			if (qName.equals(key.getInterface()))
				return key;
		return null;
	}
}
