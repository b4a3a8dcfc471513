/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.ExternalEnvironment;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.impl.engine.EngineImpl;
import com.sellefen.easyviper.core.impl.env.ExternalEnvironmentImpl;
import com.sellefen.easyviper.core.impl.model.ModelImpl;

import java.util.logging.Logger;

public class CoreImpl implements Core {

	private final String name;

	private Logger log;

	private Engine engine;

	private Model model;

	private ExternalEnvironment environment;

	public CoreImpl(String name) {
		this.name = name;
		this.log = Logger.getLogger(name);
	}

	/** @return a new instance of that class, made with its no-argument constructor */
	public static <T> T instantiate(Class<T> type) throws CoreException {
		try {
			java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new CoreException("Can not create an instance of " + type, e);
		}
	}

	public void setLog(Logger log) {
		this.log = log;
	}

	public Engine createEngine(ConfigurationEngine configuration) {
		log.fine("create engine of core " + name);
		engine = new EngineImpl(this, configuration);
		return engine;
	}

	public Model createModel(String modelName, Class<? extends Model> modelClass) throws CoreException {
		model = instantiate(modelClass);
		((ModelImpl) model).init(this, modelName);
		return model;
	}

	public ExternalEnvironment createExternalEnvironment(String environmentName) {
		log.fine("create environment " + environmentName + " of core " + name);
		environment = new ExternalEnvironmentImpl();
		return environment;
	}

	public Engine getEngine() {
		return engine;
	}

	public Model getModel() {
		return model;
	}

	public ExternalEnvironment getExternalEnvironment() {
		return environment;
	}
}
