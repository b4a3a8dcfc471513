/*
 * Exposes the inherited superclass under this factory class name, adding nothing.
 */
package com.sellefen.easiercos.impl.compiler;

public class COSCompilerImplFactory extends COSCompilerImplFCscaEasyPrimitiveFCaf872166 {

}
