/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.service.ServiceManager;
import com.sellefen.easyviper.core.impl.CoreImpl;

import java.util.ArrayList;
import java.util.List;

public class ServiceManagerImpl implements ServiceManager {

	private final List<Object> services = new ArrayList<Object>();

	public <S> S addService(Class<S> serviceClass) throws CoreException {
		S service = CoreImpl.instantiate(serviceClass);
		services.add(service);
		return service;
	}

	public <S> S getService(Class<S> serviceClass) {
		for (Object service : services)
			if (serviceClass.isInstance(service))
				return serviceClass.cast(service);
		return null;
	}
}
