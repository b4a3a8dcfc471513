/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.api.model.registry;

import javax.xml.namespace.QName;

/** Key under which definitions and their instances are kept. */
public interface ProcessKey {

	QName getInterface();

	void setInterface(QName interfaceName);
}
