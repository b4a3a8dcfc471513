/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.compiler.validation;

public interface StaticAnalysis {
}
