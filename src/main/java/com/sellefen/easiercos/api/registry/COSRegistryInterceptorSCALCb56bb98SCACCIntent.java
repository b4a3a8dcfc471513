/*
 * Wraps a COSRegistry service so that each call is counted on the component's SCA life-cycle
 * controller and then either forwarded straight to the content instance or run through a chain of
 * intent handlers. initFcController, or clone for a copy, must run before any service call: it
 * resolves the life-cycle controller into _lc and fills intentHandlersMap from the static METHODS
 * table, which each forwarding method reads at a fixed index. Every forwarding method takes the
 * same path: raise the invocation counter under the _lc lock, fetch the content instance with
 * setRequestContextAndGet, and look up its handler list. It calls the content directly when that
 * list is empty and otherwise builds an IntentJoinPointImpl and proceeds; it then releases the
 * content and lowers the counter in nested finally blocks. Exceptions are narrowed back to what
 * the interface method declares, and any other Throwable is wrapped in TinfiRuntimeException.
 */
package com.sellefen.easiercos.api.registry;

import com.sellefen.easycommons.sca.helper.api.SCAException;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.Message;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import juliac.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.api.IntentHandler;

 /**
  * Serves callers as a COSRegistry and also acts as a Julia Interceptor with a delegate set
  * through setFcItfDelegate; the generic argument ties the content type to COSRegistry, the type
  * every setRequestContextAndGet result is cast to.
  */
 public class COSRegistryInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<COSRegistry> implements COSRegistry, Interceptor
 {
	 /**
	  * Leaves the delegate unset and _lc null; no forwarding method can run until initFcController
	  * has filled in both _lc and the handler map.
	  */
	 public COSRegistryInterceptorSCALCb56bb98SCACCIntent()
	 {
	 }

	 /**
	  * Called only from clone, so the copy starts out with the same delegate as the instance it
	  * was cloned from.
	  */
	 private COSRegistryInterceptorSCALCb56bb98SCACCIntent(final Object delegate)
	 {
		 // Records the delegate before clone copies the remaining state, so the copy forwards to
		 // the same next interface.
		 setFcItfDelegate(delegate);
	 }

	 /**
	  * Life-cycle controller that every forwarding method uses both as its lock and as the holder
	  * of the invocation counter; while it is still null, any call fails on synchronized(null)
	  * with a NullPointerException.
	  */
	 private SCALifeCycleControllerImpl _lc;
	 /**
	  * Sets up the two pieces of state every forwarding method reads: the unwrapped controller in
	  * _lc and the per-method handler map.
	  */
	 public void initFcController(InitializationContext ic)throws org.objectweb.fractal.api.factory.InstantiationException
	 {
	 	super.initFcController(ic);
	     // The lookup may return an interceptor that wraps the controller rather than the
	     // controller itself, so the loop below follows getFcItfDelegate until it reaches an
	     // object that is not an Interceptor.
	     Object lc = ic.getInterface("lifecycle-controller");
	     // unwrap interceptors down to the life-cycle controller
	     if (!(lc instanceof SCALifeCycleControllerImpl))
	      { while (lc instanceof Interceptor)
  	        { lc = ((Interceptor)lc).getFcItfDelegate(); }
  	     }
	     // If the unwrapped object is still not an SCALifeCycleControllerImpl, this cast throws
	     // ClassCastException and initialization fails; a null lookup passes the cast and leaves
	     // _lc null.
	     _lc = (SCALifeCycleControllerImpl) lc;
	 	// Builds one handler list per entry of METHODS; every forwarding method calls size() on
	 	// the list it looks up, so each reflected Method must have an entry in the map.
	 	initIntentHandlersMap(METHODS);
	 }

	 public Object clone()
	 {
		 	// The copy is built around the delegate this interceptor currently holds.
		 	COSRegistryInterceptorSCALCb56bb98SCACCIntent itf = new COSRegistryInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
		 	// Lets the base class prepare the copy before the fields below are assigned on it.
		 	initFcClone(itf);
		 	// The copy shares this instance's life-cycle controller, so calls through either
		 	// interceptor lock the same object and move the same counter.
		 	itf._lc = _lc;
	 		// Fills the copy's handler map from METHODS, just as initFcController does for a fresh
	 		// instance, so its forwarding methods find a list for every key.
	 		itf.initIntentHandlersMap(METHODS);
		 	return itf; 
	 }

	/**
	 * Reflected COSRegistry methods whose array position is the key each forwarding method uses;
	 * removeProcessDefinition, for example, reads METHODS[5], the sixth entry, so inserting or
	 * reordering entries shifts which handler list each method sees.
	 */
	private static Method[] METHODS;
	/**
	 * Runs once at class load and looks up twenty methods by exact signature; Boolean.TYPE matches
	 * the primitive boolean parameters, and a missing signature turns NoSuchMethodException into
	 * TinfiRuntimeException, so the class cannot initialize.
	 */
	static 
     { try {METHODS = new Method[] { 
         
 		COSRegistry.class.getMethod("setLog", new Class []{Logger.class}), 
  		COSRegistry.class.getMethod("setStaticAnalysis", new Class []{StaticAnalysis.class}), 
  		COSRegistry.class.getMethod("setStaticAnalysisPrinter", new Class []{StaticAnalysisPrinter.class}), 
  		COSRegistry.class.getMethod("getProcessDefinition", new Class []{ProcessKey.class}), 
  		COSRegistry.class.getMethod("getAllProcessDefinitions", new Class []{}), 
  		COSRegistry.class.getMethod("removeProcessDefinition", new Class []{ProcessKey.class, Boolean.TYPE}), 
  		COSRegistry.class.getMethod("isCreateInstance", new Class []{ProcessDefinition.class, Message.class}), 
  		COSRegistry.class.getMethod("createKeys", new Class []{ProcessDefinition.class}), 
  		COSRegistry.class.getMethod("storeProcessDefinition", new Class []{URI.class, ProcessContextDefinition.class}), 
  		COSRegistry.class.getMethod("unStoreProcessDefinition", new Class []{URI.class, Boolean.TYPE}), 
  		COSRegistry.class.getMethod("findProcessKey", new Class []{QName.class}), 
  		COSRegistry.class.getMethod("getStaticAnalysis", new Class []{}), 
  		COSRegistry.class.getMethod("getStaticAnalysisPrinter", new Class []{}), 
  		COSRegistry.class.getMethod("createSCAComponent", new Class []{}), 
  		COSRegistry.class.getMethod("startSCAComponent", new Class []{}), 
  		COSRegistry.class.getMethod("stopSCAComponent", new Class []{}), 
  		COSRegistry.class.getMethod("destroySCAComponent", new Class []{}), 
  		COSRegistry.class.getMethod("getName", new Class []{}), 
  		COSRegistry.class.getMethod("setName", new Class []{String.class}), 
  		COSRegistry.class.getMethod("getComponent", new Class []{}) 
     }; }
     catch (java.lang.NoSuchMethodException e)
     { throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); } }


      /**
       * Every forwarding method below repeats this shape; only the METHODS index, the argument
       * array, the cast on the result and the checked exception type let through differ.
       */
      public ProcessDefinition removeProcessDefinition(final ProcessKey arg0,final boolean arg1)throws CoreException{
    	 // Counts the call under the _lc lock: when fcState is 2 the fcInvocationCounter field is
    	 // incremented directly, otherwise incrementFcInvocationCounter is called; the outer
    	 // finally lowers the counter using the same test.
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		// Everything after the increment sits in this try, so the decrement still runs if fetching
		// the content instance or the call itself throws.
		try {
    	 // Fetches the content instance the call is forwarded to, passing the interface name
    	 // "service" and this interceptor; every method here passes that same name.
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         ProcessDefinition _result = null;
		 // The finally of this try hands the fetched instance to releaseContent and nulls the
		 // local in a nested finally, so the local is cleared even if releasing throws.
		 try {
              // Handler list for removeProcessDefinition(ProcessKey, boolean), found under
              // METHODS[5] in the map filled by initIntentHandlersMap.
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[5]);
              // The catch of this try rethrows CoreException and runtime exceptions unchanged and
              // wraps any other Throwable, errors included, in TinfiRuntimeException, so callers
              // see only the declared checked type plus unchecked exceptions.
              try {
                // With no handlers, the content instance is called directly and no join point is
                // built.
                if (ihl.size() == 0) return fcCI.removeProcessDefinition(arg0,arg1);
                final Interface ci = getFcItf();
                // A new join point is built on every call, so no join point state is carried from
                // one call to the next.
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                // Passes the handler list, the owning component, this interface, the target
                // instance, the reflected method and the arguments; the primitive arg1 is
                // autoboxed to Boolean when it is stored in the Object array.
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[5], new Object[] {arg0,arg1});
                // proceed runs the handler chain and returns Object; the cast back to
                // ProcessDefinition throws ClassCastException if the chain yields another type,
                // and the catch rethrows that unchanged as a RuntimeException.
                _result = (ProcessDefinition)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof CoreException) throw (CoreException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Same shape as removeProcessDefinition, keyed by METHODS[9]; being void, both branches
       * return nothing to the caller.
       */
      public void unStoreProcessDefinition(final URI arg0,final boolean arg1)throws CoreException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              // Handler list for unStoreProcessDefinition(URI, boolean), the tenth reflected
              // method.
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[9]);
              try {
                if (ihl.size() == 0) { fcCI.unStoreProcessDefinition(arg0,arg1); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                // The URI and the autoboxed boolean fill the two argument slots in declaration
                // order, so handlers see a Boolean in slot 1.
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[9], new Object[] {arg0,arg1});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof CoreException) throw (CoreException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[16] with an empty argument array; here SCAException, not CoreException,
       * is the checked type rethrown unchanged.
       */
      public void destroySCAComponent()throws SCAException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              // Handler list for destroySCAComponent; the counter around this call is raised and
              // lowered like any other method's.
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[16]);
              try {
                if (ihl.size() == 0) { fcCI.destroySCAComponent(); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[16], new Object[] {});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof SCAException) throw (SCAException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[0]; with no checked exception declared, the catch passes only
       * RuntimeException through and wraps every other Throwable from the chain.
       */
      public void setLog(final Logger arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[0]);
              try {
                if (ihl.size() == 0) { fcCI.setLog(arg0); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                // The Logger is the single element of the argument array, matching setLog's only
                // parameter.
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[0], new Object[] {arg0});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * The type variable D erases to ProcessDefinition, which is why METHODS[6] was looked up
       * with ProcessDefinition.class and Message.class.
       */
      public <D extends ProcessDefinition> boolean isCreateInstance(final D arg0,final Message arg1)throws CoreException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         // A primitive return type needs a starting value; the direct branch returns the content's
         // own result and never reads this one.
         boolean _result = false;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[6]);
              try {
                if (ihl.size() == 0) return fcCI.isCreateInstance(arg0,arg1);
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                // The generic argument arg0 is stored as Object, so handlers see it under its
                // runtime type.
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[6], new Object[] {arg0,arg1});
                Object res = ijp.proceed();
				// proceed returns Object, so a null from the chain becomes false instead of
				// causing a NullPointerException on unboxing; Boolean.TRUE unboxes to true and
				// Boolean.FALSE to false.
				_result = res==null?false:(Boolean)res;
				return _result;
              } catch (Throwable e) { if (e instanceof CoreException) throw (CoreException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[19]; getComponent is routed like any business method, so intent handlers
       * can also wrap this call.
       */
      public Component getComponent(){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Component _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[19]);
              try {
                if (ihl.size() == 0) return fcCI.getComponent();
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                // An empty Object array is passed because getComponent takes no parameters.
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[19], new Object[] {});
                _result = (Component)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[2]; with no checked exception declared, any non-runtime Throwable from
       * the chain reaches the caller wrapped in TinfiRuntimeException.
       */
      public void setStaticAnalysisPrinter(final StaticAnalysisPrinter arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[2]);
              try {
                if (ihl.size() == 0) { fcCI.setStaticAnalysisPrinter(arg0); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[2], new Object[] {arg0});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[3]; no checked exception is declared, so any checked exception raised
       * inside the chain reaches the caller wrapped in TinfiRuntimeException.
       */
      public ProcessDefinition getProcessDefinition(final ProcessKey arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         ProcessDefinition _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[3]);
              try {
                if (ihl.size() == 0) return fcCI.getProcessDefinition(arg0);
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[3], new Object[] {arg0});
                // A null from the chain passes the cast and is returned as null; only a value of
                // another type fails here.
                _result = (ProcessDefinition)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[13]; SCAException from the content or a handler is rethrown unchanged.
       */
      public void createSCAComponent()throws SCAException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[13]);
              try {
                if (ihl.size() == 0) { fcCI.createSCAComponent(); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[13], new Object[] {});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof SCAException) throw (SCAException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[8]; the URI and the ProcessContextDefinition go into the argument array
       * in declaration order.
       */
      public ProcessDefinition storeProcessDefinition(final URI arg0,final ProcessContextDefinition arg1)throws CoreException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         ProcessDefinition _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[8]);
              try {
                // The direct branch returns the content's ProcessDefinition as-is, with no cast
                // because the type is already known.
                if (ihl.size() == 0) return fcCI.storeProcessDefinition(arg0,arg1);
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[8], new Object[] {arg0,arg1});
                _result = (ProcessDefinition)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof CoreException) throw (CoreException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[18]; the name is passed on without any check, so a null reaches the
       * content instance or the handlers unchanged.
       */
      public void setName(final String arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[18]);
              try {
                if (ihl.size() == 0) { fcCI.setName(arg0); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[18], new Object[] {arg0});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[4], with an empty argument array.
       */
      public List<ProcessDefinition> getAllProcessDefinitions(){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         List<ProcessDefinition> _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[4]);
              try {
                if (ihl.size() == 0) return fcCI.getAllProcessDefinitions();
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[4], new Object[] {});
                // After erasure only the List type is checked by this cast, so a list holding
                // elements of another type is not detected here; the error shows up later when the
                // caller reads an element.
                _result = (List<ProcessDefinition>)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[7]; CoreException is let through unchanged, as in
       * removeProcessDefinition.
       */
      public List<ProcessKey> createKeys(final ProcessDefinition arg0)throws CoreException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         List<ProcessKey> _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[7]);
              try {
                if (ihl.size() == 0) return fcCI.createKeys(arg0);
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[7], new Object[] {arg0});
                // The same unchecked List cast as in getAllProcessDefinitions applies to the
                // chain's result.
                _result = (List<ProcessKey>)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof CoreException) throw (CoreException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[11], with an empty argument array; the result is cast to StaticAnalysis.
       */
      public StaticAnalysis getStaticAnalysis(){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         StaticAnalysis _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[11]);
              try {
                if (ihl.size() == 0) return fcCI.getStaticAnalysis();
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[11], new Object[] {});
                _result = (StaticAnalysis)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[17]; a null name from the content or the chain is returned as null.
       */
      public String getName(){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         String _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[17]);
              try {
                if (ihl.size() == 0) return fcCI.getName();
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[17], new Object[] {});
                _result = (String)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[1]; the StaticAnalysis is the single argument-array element.
       */
      public void setStaticAnalysis(final StaticAnalysis arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[1]);
              try {
                if (ihl.size() == 0) { fcCI.setStaticAnalysis(arg0); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[1], new Object[] {arg0});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[15]; the invocation counter is raised and lowered around the stop call
       * itself, like any other call.
       */
      public void stopSCAComponent()throws SCAException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[15]);
              try {
                if (ihl.size() == 0) { fcCI.stopSCAComponent(); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[15], new Object[] {});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof SCAException) throw (SCAException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[10]; unlike isCreateInstance, an object return type needs no null
       * mapping, so a null ProcessKey is returned unchanged.
       */
      public ProcessKey findProcessKey(final QName arg0){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         ProcessKey _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[10]);
              try {
                if (ihl.size() == 0) return fcCI.findProcessKey(arg0);
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[10], new Object[] {arg0});
                _result = (ProcessKey)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[14]; SCAException passes through unchanged and any other checked
       * Throwable is wrapped.
       */
      public void startSCAComponent()throws SCAException{
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         Object _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[14]);
              try {
                if (ihl.size() == 0) { fcCI.startSCAComponent(); return ; }
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[14], new Object[] {});
                _result = ijp.proceed();
				return ;
              } catch (Throwable e) { if (e instanceof SCAException) throw (SCAException)e; if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
      /**
       * Keyed by METHODS[12]; the result is cast to StaticAnalysisPrinter, and a null from the
       * chain is returned as null.
       */
      public StaticAnalysisPrinter getStaticAnalysisPrinter(){
    	 synchronized (_lc) { if (_lc.fcState != 2) { _lc.incrementFcInvocationCounter(); } else { _lc.fcInvocationCounter++; } };
		try {
    	 COSRegistry fcCI = (COSRegistry) setRequestContextAndGet("service", COSRegistry.class, this);
         StaticAnalysisPrinter _result = null;
		 try {
              List<IntentHandler> ihl = (List<IntentHandler>)intentHandlersMap.get(METHODS[12]);
              try {
                if (ihl.size() == 0) return fcCI.getStaticAnalysisPrinter();
                final Interface ci = getFcItf();
                IntentJoinPointImpl<COSRegistry> ijp = new IntentJoinPointImpl<COSRegistry>();
                ijp.init(ihl, fcComp, ci, fcCI, METHODS[12], new Object[] {});
                _result = (StaticAnalysisPrinter)ijp.proceed();
				return _result;
              } catch (Throwable e) { if (e instanceof RuntimeException)  throw (RuntimeException)e; else throw new org.ow2.frascati.tinfi.TinfiRuntimeException(e); }
			  } finally { try { releaseContent(fcCI, false); } finally { fcCI = null; } }
			} finally { synchronized (_lc) { if (_lc.fcState != 2) { _lc.decrementFcInvocationCounter(); } else { _lc.fcInvocationCounter--; } }; } } 
}
