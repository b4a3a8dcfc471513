/*
 * Stand-in for the SCA helper (no registry serves it). No SCA runtime hosts the stand-in engine:
 * objects run as plain Java objects, so the life-cycle calls have nothing to do and there is no
 * Fractal component to give.
 */
package com.sellefen.easycommons.sca.helper.impl;

import com.sellefen.easycommons.sca.helper.api.SCAComponent;
import com.sellefen.easycommons.sca.helper.api.SCAException;

import org.objectweb.fractal.api.Component;

public abstract class SCAComponentImpl implements SCAComponent {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Component getComponent() {
		return null;
	}

	public void createSCAComponent() throws SCAException {
	}

	public void startSCAComponent() throws SCAException {
	}

	public void stopSCAComponent() throws SCAException {
	}

	public void destroySCAComponent() throws SCAException {
	}
}
