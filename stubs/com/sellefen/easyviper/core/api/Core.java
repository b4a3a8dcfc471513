/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api;

import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.ExternalEnvironment;
import com.sellefen.easyviper.core.api.model.Model;

import java.util.logging.Logger;

/** One engine with its model and its external environment. */
public interface Core {

	void setLog(Logger log);

	Engine createEngine(ConfigurationEngine configuration) throws CoreException;

	Model createModel(String name, Class<? extends Model> modelClass) throws CoreException;

	ExternalEnvironment createExternalEnvironment(String name) throws CoreException;

	Engine getEngine();

	Model getModel();

	ExternalEnvironment getExternalEnvironment();
}
