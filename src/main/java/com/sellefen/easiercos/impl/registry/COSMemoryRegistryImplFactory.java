/*
 * Adds no members of its own; all behaviour is inherited.
 */
package com.sellefen.easiercos.impl.registry;

public class COSMemoryRegistryImplFactory
  extends COSMemoryRegistryImplFCscaEasyPrimitiveFCf6efb9a2 {
}
