package com.sellefen.easiercos.api.compiler;

import com.sellefen.easyviper.core.api.model.compiler.Compiler;

/**
 * Compiles a choreography definition into a process of message-exchange monitors.
 */
public interface COSCompiler extends Compiler<COSDefinition> {
}
