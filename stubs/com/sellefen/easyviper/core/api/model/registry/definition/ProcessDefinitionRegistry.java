/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.registry.definition;

import com.sellefen.easycommons.sca.helper.api.SCAComponent;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.soa.message.Message;

import java.net.URI;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/** Keeps the definitions an engine runs, each under the keys it makes for it. */
public interface ProcessDefinitionRegistry<D extends ProcessDefinition> extends SCAComponent {

	void setLog(Logger log);

	void setStaticAnalysis(StaticAnalysis staticAnalysis);

	void setStaticAnalysisPrinter(StaticAnalysisPrinter staticAnalysisPrinter);

	StaticAnalysis getStaticAnalysis();

	StaticAnalysisPrinter getStaticAnalysisPrinter();

	D getProcessDefinition(ProcessKey processKey);

	List<D> getAllProcessDefinitions();

	D removeProcessDefinition(ProcessKey processKey, boolean force) throws CoreException;

	<E extends ProcessDefinition> boolean isCreateInstance(E processDefinition, Message message)
			throws CoreException;

	List<ProcessKey> createKeys(D processDefinition) throws CoreException;

	/** Validates and keeps the definition at that URI, then creates and starts one instance of it. */
	D storeProcessDefinition(URI processURI, ProcessContextDefinition processContextDefinition)
			throws CoreException;

	void unStoreProcessDefinition(URI processURI, boolean force) throws CoreException;

	ProcessKey findProcessKey(QName qName);
}
