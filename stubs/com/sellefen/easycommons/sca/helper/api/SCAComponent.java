/* Stand-in for the SCA helper (no registry serves it): an object that can run as a named SCA component. */
package com.sellefen.easycommons.sca.helper.api;

import org.objectweb.fractal.api.Component;

public interface SCAComponent {

	String getName();

	void setName(String name);

	Component getComponent();

	void createSCAComponent() throws SCAException;

	void startSCAComponent() throws SCAException;

	void stopSCAComponent() throws SCAException;

	void destroySCAComponent() throws SCAException;
}
