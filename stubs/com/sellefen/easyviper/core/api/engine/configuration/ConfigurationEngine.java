/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.engine.configuration;

/** Settings of an engine; the stand-in engine has none. */
public interface ConfigurationEngine {
}
