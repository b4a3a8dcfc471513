/*
 * Adds no members; it only exposes its superclass under this name.
 */
package com.sellefen.easiercos.impl;

public class COSFactoryImplFactory extends COSFactoryImplFCscaEasyPrimitiveFC18d2335e {

}
