/* Stand-in for the commons helpers (no registry serves them): small working versions of the members the project calls. */
package com.sellefen.easycommons.research.util.easybox;

import com.sellefen.easybox.api.XmlObjectReader;

import java.util.Collection;

/** Gives the XML readers of a framework. */
public final class SOAUtil {

	private static final SOAUtil INSTANCE = new SOAUtil();

	private SOAUtil() {
	}

	public static SOAUtil getInstance() {
		return INSTANCE;
	}

	/** @return a reader per thread that binds the framework's root types */
	public ThreadLocal<XmlObjectReader> getReader(Collection<Class<?>> framework) {
		return ThreadLocal.withInitial(() -> new XmlObjectReader(framework));
	}
}
