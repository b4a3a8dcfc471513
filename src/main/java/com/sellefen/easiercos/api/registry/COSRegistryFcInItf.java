/*
 * Passes every COSRegistry call through to the object held in the inherited impl field. Each
 * method first checks impl and throws NullPointerException if nothing is bound, so no call reaches
 * a registry through an unbound interface. Otherwise it casts impl to COSRegistry, calls the
 * method of the same name with the same arguments, and returns the result unchanged. The class
 * keeps no state of its own beyond impl. Call order, such as create, start, stop and destroy, and
 * all registry behaviour belong to the implementation.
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
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Suppresses the serial warning, since the class declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public class COSRegistryFcInItf extends TinfiComponentInterface<COSRegistry> implements COSRegistry {

	/**
	 * No-argument form; impl is left to the superclass, so calls made before one is bound throw
	 * NullPointerException.
	 */
	public COSRegistryFcInItf() {
		super() ;
	}
	
	/**
	 * The impl given here becomes the target of every forwarded call; with a null impl each method
	 * throws NullPointerException instead of delegating.
	 */
	public COSRegistryFcInItf(
		Component owner,
		String name,
		Type type,
		boolean isFcInternalItf,
		Object impl
	) {
		super(owner, name, type, isFcInternalItf, impl) ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition storeProcessDefinition(java.net.URI processURI, com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition processContextDefinition) throws com.sellefen.easyviper.core.api.CoreException {
		// This guard opens every method, so an unbound interface fails with this message rather
		// than with a bare NullPointerException from the cast call below.
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// CoreException thrown by the implementation propagates unchanged, and the returned
		// definition is the implementation's own object.
		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = ((COSRegistry) impl).storeProcessDefinition(processURI , processContextDefinition) ;
		return result ;
	}
	
	public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis getStaticAnalysis() {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis result = ((COSRegistry) impl).getStaticAnalysis() ;
		return result ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition getProcessDefinition(com.sellefen.easyviper.core.api.model.registry.ProcessKey processKey) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// Whatever the registry returns for an unknown key, including null, reaches the caller
		// unchanged.
		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = ((COSRegistry) impl).getProcessDefinition(processKey) ;
		return result ;
	}
	
	public String getName() {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		String result = ((COSRegistry) impl).getName() ;
		return result ;
	}
	
	public List<com.sellefen.easyviper.core.api.model.registry.ProcessKey> createKeys(ProcessDefinition processDefinition) throws CoreException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// Returns the implementation's list object itself, so its contents and mutability are the
		// implementation's.
		List<com.sellefen.easyviper.core.api.model.registry.ProcessKey> result = ((COSRegistry) impl).createKeys(processDefinition) ;
		return result ;
	}
	
	public void setStaticAnalysisPrinter(com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter staticAnalysisPrinter) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).setStaticAnalysisPrinter(staticAnalysisPrinter) ;
	}
	
	/**
	 * The lifecycle calls (create, start, stop, destroy) only forward; any order they need is
	 * enforced by the implementation, and SCAException passes through.
	 */
	public void startSCAComponent() throws SCAException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).startSCAComponent() ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.ProcessKey findProcessKey(javax.xml.namespace.QName qName) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// A QName with no matching process yields whatever the implementation returns for that
		// case.
		com.sellefen.easyviper.core.api.model.registry.ProcessKey result = ((COSRegistry) impl).findProcessKey(qName) ;
		return result ;
	}
	
	public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter getStaticAnalysisPrinter() {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter result = ((COSRegistry) impl).getStaticAnalysisPrinter() ;
		return result ;
	}
	
	public void stopSCAComponent() throws SCAException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).stopSCAComponent() ;
	}
	
	public void setName(String name) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).setName(name) ;
	}
	
	/**
	 * The type parameter D is only passed through, so any ProcessDefinition subtype reaches the
	 * implementation as given.
	 */
	public <D extends ProcessDefinition> boolean isCreateInstance(D processDefinition, Message message) throws CoreException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		boolean result = ((COSRegistry) impl).isCreateInstance(processDefinition , message) ;
		return result ;
	}
	
	public void setLog(Logger log) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).setLog(log) ;
	}
	
	public List<com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition> getAllProcessDefinitions() {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// Same object as the registry's own list; no copy is made here.
		List<com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition> result = ((COSRegistry) impl).getAllProcessDefinitions() ;
		return result ;
	}
	
	public void setStaticAnalysis(com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis staticAnalysis) {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).setStaticAnalysis(staticAnalysis) ;
	}
	
	public void destroySCAComponent() throws SCAException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).destroySCAComponent() ;
	}
	
	public Component getComponent() {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// Returns the component reported by the implementation, not the owner given to this
		// interface's constructor.
		Component result = ((COSRegistry) impl).getComponent() ;
		return result ;
	}
	
	public void createSCAComponent() throws SCAException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).createSCAComponent() ;
	}
	
	public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition removeProcessDefinition(com.sellefen.easyviper.core.api.model.registry.ProcessKey processKey, boolean force) throws com.sellefen.easyviper.core.api.CoreException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		// The force flag is handed on untouched; its meaning is set by the implementation.
		com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition result = ((COSRegistry) impl).removeProcessDefinition(processKey , force) ;
		return result ;
	}
	
	public void unStoreProcessDefinition(java.net.URI processURI, boolean force) throws com.sellefen.easyviper.core.api.CoreException {
		if (impl == null)
			throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.") ;

		((COSRegistry) impl).unStoreProcessDefinition(processURI , force) ;
	}
	

}
