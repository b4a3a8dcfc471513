/*
 * Builds Fractal/SCA components whose content class is MessageExchangeMonitoringBehaviourImpl.
 * getFcInstanceType declares two business interfaces: "service" is a mandatory server interface,
 * and "node" is an optional client interface. newFcInstance fills an initialization context with
 * the full type, including control interfaces. Each business interface gets a proxy that forwards
 * calls to an interceptor. That interceptor is added to the controllers and then handed its proxy.
 * The context then goes to the inherited initFcController, and the "component" proxy is returned.
 */
package com.sellefen.easiercos.impl.behaviour.monitoring;

import com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour;
import com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviourFcInItf;
import com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviourInterceptorSCALCb56bb98SCACCIntent;
import com.sellefen.easyviper.core.api.engine.NodeFcOutItf;
import com.sellefen.easyviper.core.api.engine.NodeInterceptorSCAIntent;

import juliac.generated.scaEasyPrimitive;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.runtime.Factory;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;

public class MessageExchangeMonitoringBehaviourImplFCscaEasyPrimitiveFC22a9df37 extends scaEasyPrimitive implements Factory {
  public Type getFcInstanceType()  {
    Type type;
    try {
      // BasicInterfaceType takes name, signature, then isClient, isOptional and isCollection
      // flags. Neither interface is a collection.
      type = new BasicComponentType(new InterfaceType[] {
        new BasicInterfaceType(
          "service",
          "com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour",
          false,
          false,
          false),
        new BasicInterfaceType(
          "node",
          "com.sellefen.easyviper.core.api.engine.Node",
          true,
          true,
          false)
      });
    } catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
      // The checked instantiation failure is rethrown unchecked because getFcInstanceType declares
      // no exception.
      throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
    }
 		return type;
 	}
  
  public Object getFcControllerDesc()  {
 		// Names the controller configuration the runtime uses to build this component's
 		// controllers.
 		return (Object)"scaEasyPrimitive";
 	}
  
  public Object getFcContentDesc()  {
 		// Names the implementation class used as the component's content.
 		return (Object)"com.sellefen.easiercos.impl.behaviour.monitoring.MessageExchangeMonitoringBehaviourImpl";
 	}
  
  public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
 		// No content object is made here. newFcInstance(Object) sets the context's content to the
 		// implementation class instead.
 		return null;
 	}
  
  public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
 		java.lang.Object content = this.newFcContent();
 		return newFcInstance(content);
 	}
  
  public Component newFcInstance(Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
 		Component proxyForCompCtrl;
 		Object intercept;
 		Interface proxy;
 		// Fails instantiation, with a message naming both types, if the implementation class does
 		// not implement the service interface.
 		if (!(MessageExchangeMonitoringBehaviour.class.isAssignableFrom(MessageExchangeMonitoringBehaviourImpl.class))) {
 			String msg = "com.sellefen.easiercos.impl.behaviour.monitoring.MessageExchangeMonitoringBehaviourImpl should implement com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour";
 			throw new org.objectweb.fractal.api.factory.InstantiationException(msg);
 		}
 		// The context comes from the inherited factory support and already exposes the "component"
 		// proxy that every business proxy is bound to.
 		InitializationContext ic = this.newFcInitializationContext(content);
 		ic.content = (java.lang.Class)MessageExchangeMonitoringBehaviourImpl.class;
 		proxyForCompCtrl = (Component)ic.interfaces.get("component");
 		// The type seen through the component: nine control interfaces, then the same two business
 		// interfaces as getFcInstanceType.
 		ic.type = new BasicComponentType(new InterfaceType[] {
 			new BasicInterfaceType(
 				"binding-controller",
 				"org.objectweb.fractal.api.control.BindingController",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"component",
 				"org.objectweb.fractal.api.Component",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"lifecycle-controller",
 				"org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"super-controller",
 				"org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"name-controller",
 				"org.objectweb.fractal.api.control.NameController",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"sca-component-controller",
 				"org.oasisopen.sca.ComponentContext",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"sca-property-controller",
 				"org.ow2.frascati.tinfi.api.control.SCAPropertyController",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"sca-intent-controller",
 				"org.ow2.frascati.tinfi.api.control.SCAIntentController",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"/sca-content-controller",
 				"org.ow2.frascati.tinfi.control.content.SCAExtendedContentController",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"service",
 				"com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour",
 				false,
 				false,
 				false),
 			new BasicInterfaceType(
 				"node",
 				"com.sellefen.easyviper.core.api.engine.Node",
 				true,
 				true,
 				false)
 		});
 		// The service interceptor delegates to the content argument. On the no-argument path that
 		// argument is null.
 		intercept = new MessageExchangeMonitoringBehaviourInterceptorSCALCb56bb98SCACCIntent();
 		ic.controllers.add(intercept);
 		((Interceptor)intercept).setFcItfDelegate(content);
 		proxy = new MessageExchangeMonitoringBehaviourFcInItf(
 			proxyForCompCtrl,
 			"service",
 			new BasicInterfaceType(
 				"service",
 				"com.sellefen.easiercos.api.behaviour.monitoring.MessageExchangeMonitoringBehaviour",
 				false,
 				false,
 				false),
 			false,
 			intercept);
 		// The proxy is registered under the interface name, then linked back to its interceptor,
 		// so the two refer to each other.
 		ic.interfaces.put(
 			"service",
 			proxy);
 		((TinfiComponentInterceptor)intercept).setFcItf(proxy);
 		// The node interceptor gets no delegate here, unlike the service one.
 		intercept = new NodeInterceptorSCAIntent();
 		ic.controllers.add(intercept);
 		proxy = new NodeFcOutItf(
 			proxyForCompCtrl,
 			"node",
 			new BasicInterfaceType(
 				"node",
 				"com.sellefen.easyviper.core.api.engine.Node",
 				true,
 				true,
 				false),
 			false,
 			intercept);
 		ic.interfaces.put(
 			"node",
 			proxy);
 		((TinfiComponentInterceptor)intercept).setFcItf(proxy);
 		// Must run only after every controller and interface is in the context, because
 		// initialization works from what the context holds.
 		this.initFcController(ic);
 		return proxyForCompCtrl;
 	}
  
}
