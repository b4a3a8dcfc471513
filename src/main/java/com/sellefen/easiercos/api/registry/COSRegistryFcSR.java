/*
 * Wraps a COSRegistry as a service reference and forwards each registry method to the service
 * field inherited from ServiceReferenceImpl. Unlike the interface class beside it, it makes no
 * null check, so a null service surfaces as a plain NullPointerException on the first forwarded
 * call. getService returns this wrapper rather than the wrapped registry, so code that gets the
 * service through the reference still goes through these forwarding methods. Results and checked
 * exceptions pass back unchanged, and the class holds no state of its own.
 */
package com.sellefen.easiercos.api.registry;

import com.sellefen.easycommons.sca.helper.api.SCAException;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;

import java.net.URI;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.objectweb.fractal.api.Component;
import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * Suppresses the serial warning, since no serialVersionUID is declared.
 */
@SuppressWarnings({ "serial" })
public class COSRegistryFcSR extends ServiceReferenceImpl<COSRegistry> implements COSRegistry {
	 
	// Both arguments go straight to the superclass; the forwarding methods use only the inherited
	// service field.
	public  COSRegistryFcSR(
		Class<COSRegistry> interf,
		COSRegistry itf
	) {
		super(interf, itf) ;
	}
	
	// Returning this rather than service keeps callers on the forwarding wrapper instead of
	// handing out the wrapped object.
	public COSRegistry getService() {
		return this ;
	}
	
	public void unStoreProcessDefinition(java.net.URI processURI, boolean force) throws com.sellefen.easyviper.core.api.CoreException {

		// The force flag and any CoreException pass through unchanged.
		service.unStoreProcessDefinition(processURI , force) ;
	}
	
	public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis getStaticAnalysis() {

		com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis result = service.getStaticAnalysis() ;
		return result ;
	}
	
	public void stopSCAComponent() throws SCAException {

		service.stopSCAComponent() ;
	}
	
	public void setStaticAnalysis(com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis staticAnalysis) {

		service.setStaticAnalysis(staticAnalysis) ;
	}
	
	public Component getComponent() {

		Component result = service.getComponent() ;
		return result ;
	}
	
	public void setName(String name) {

		service.setName(name) ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition getProcessDefinition(com.sellefen.easyviper.core.api.model.registry.ProcessKey processKey) {

		// The definition, or whatever the registry returns for an unknown key, is returned as is.
		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = service.getProcessDefinition(processKey) ;
		return result ;
	}
	
	public void destroySCAComponent() throws SCAException {

		service.destroySCAComponent() ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.ProcessKey findProcessKey(javax.xml.namespace.QName qName) {

		com.sellefen.easyviper.core.api.model.registry.ProcessKey result = service.findProcessKey(qName) ;
		return result ;
	}
	
	public String getName() {

		String result = service.getName() ;
		return result ;
	}
	
	public <D extends ProcessDefinition> boolean isCreateInstance(D processDefinition, Message message) throws CoreException {

		// D is only carried through to the wrapped registry; the boolean comes back unchanged.
		boolean result = service.isCreateInstance(processDefinition , message) ;
		return result ;
	}
	
	public List<com.sellefen.easyviper.core.api.model.registry.ProcessKey> createKeys(ProcessDefinition processDefinition) throws CoreException {

		List<com.sellefen.easyviper.core.api.model.registry.ProcessKey> result = service.createKeys(processDefinition) ;
		return result ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition removeProcessDefinition(com.sellefen.easyviper.core.api.model.registry.ProcessKey processKey, boolean force) throws com.sellefen.easyviper.core.api.CoreException {

		// Returns the definition the wrapped registry reports as removed, with force passed
		// untouched.
		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = service.removeProcessDefinition(processKey , force) ;
		return result ;
	}
	
	public void createSCAComponent() throws SCAException {

		service.createSCAComponent() ;
	}
	
	public void startSCAComponent() throws SCAException {

		service.startSCAComponent() ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition storeProcessDefinition(java.net.URI processURI, com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition processContextDefinition) throws com.sellefen.easyviper.core.api.CoreException {

		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = service.storeProcessDefinition(processURI , processContextDefinition) ;
		return result ;
	}
	
	public void setLog(Logger log) {

		service.setLog(log) ;
	}
	
	public List<com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition> getAllProcessDefinitions() {

		// Hands back the wrapped registry's own list object.
		List<com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition> result = service.getAllProcessDefinitions() ;
		return result ;
	}
	
	public void setStaticAnalysisPrinter(com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter staticAnalysisPrinter) {

		service.setStaticAnalysisPrinter(staticAnalysisPrinter) ;
	}
	
	public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter getStaticAnalysisPrinter() {

		com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter result = service.getStaticAnalysisPrinter() ;
		return result ;
	}
	

}
