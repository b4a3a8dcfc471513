/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.model.registry;

import com.sellefen.easyviper.core.api.model.registry.ProcessKey;

import java.util.Objects;

import javax.xml.namespace.QName;

public class ProcessKeyImpl implements ProcessKey {

	private QName interfaceName;

	public QName getInterface() {
		return interfaceName;
	}

	public void setInterface(QName interfaceName) {
		this.interfaceName = interfaceName;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ProcessKeyImpl
				&& Objects.equals(interfaceName, ((ProcessKeyImpl) other).interfaceName);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(interfaceName);
	}
}
