/*
 * Exposes one shared client object whose calls mark ACS or BOCS servers unavailable for a docbase
 * and hand out an IAcsClientAcs. Each public method, the private lookup helper and the private
 * constructor are wrapped in the same tracing hooks. The static block builds one static join-point
 * description per traced member before it creates the instance. Every traced body runs in the same
 * order: a before hook, the real work, then an after-returning hook. On any Throwable it instead
 * runs an after-throwing hook and rethrows the same Throwable. Hooks run only while
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest;
import com.seldevia.fc.client.acs.internal.IDfAcsClientInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The class is final and its only constructor is private, so getInstance is the only way to reach
 * an instance.
 */
public final class DfAcsClientInternal implements IDfAcsClientInternal {

	// ------------------------------------------------------------------------
	// Instance Members
	// ------------------------------------------------------------------------

	/**
	 * Internal singleton
	 */
	private static final IDfAcsClientInternal INSTANCE;

	/**
	 * Returns a DfAcsClientInternal instance
	 * 
	 * @return an instance of DfAcsClientInternal
	 */
	public static IDfAcsClientInternal getInstance() {
		return INSTANCE;
	}

	/**
	 * Static descriptions of each traced member, built once and shared by every call. Each call
	 * pairs one of them with its own this and arguments to form a per-call join point.
	 */
	private static final JoinPoint.StaticPart setUnavailableAcsJp;
	private static final JoinPoint.StaticPart setUnavailableBocsJp;
	private static final JoinPoint.StaticPart getAcsClientAcsJp;
	private static final JoinPoint.StaticPart getAcsServerAvailabilityTestJp;

	private static final JoinPoint.StaticPart constructorJp;

	static {
		try {
			// Each makeSJP call pairs a join-point kind with a signature whose parameter types,
			// names and return type are plain strings. Renaming a member or changing its
			// parameters needs the matching string changed too, or traces will report the old
			// signature.
			Factory factory = 
					new Factory("DfAcsClientInternal.java", Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal"));

			setUnavailableAcsJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setUnavailableAcs", "com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal", "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId:", "serverName:docbaseId:", "", "void"),26);
			setUnavailableBocsJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setUnavailableBocs", "com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal",  "java.lang.String:com.seldevia.fc.client.acs.internal.IDocbaseId:java.lang.String:", "serverName:docbaseId:protocol:", "", "void"),31
					);
			getAcsClientAcsJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getAcsClientAcs", "com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal",  "", "", "", "com.seldevia.fc.client.acs.internal.acs.IAcsClientAcs"),36
					);

			// The helper is static, so its join points are later made with null for both this and
			// target.
			getAcsServerAvailabilityTestJp = factory.makeSJP("method-execution",factory.makeMethodSig("a","getAcsServerAvailabilityTest","com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal","","","","com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest"),41);

			// The constructor uses the initialization kind rather than method-execution.
			constructorJp = factory.makeSJP("initialization",factory.makeConstructorSig("2","com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal","","",""),44);

			// Created last, as the constructor traces through constructorJp
			INSTANCE = new DfAcsClientInternal();
		} catch (Throwable t) {
			// Class.forName or the factory calls may throw. rethrow passes the same Throwable on,
			// and its RuntimeException return type lets this throw end the catch branch, so the
			// compiler accepts the final fields as assigned.
			throw rethrow(t);
		}
	}

	public void setUnavailableAcs(final String serverName, final IDocbaseId docbaseId){
		// Built lazily and at most once per call. It stays null while tracing is off, and
		// whichever hook runs first creates it for the later hooks to reuse.
		JoinPoint thisJoinPoint = null;

		try{
			// The before hook receives a join point carrying this object and both arguments.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableAcsJp, this, this, serverName, docbaseId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Marking is delegated to the availability object the helper looks up again on every
			// call. This class keeps no server state of its own.
			getAcsServerAvailabilityTest().setUnavailableAcs(serverName, docbaseId); 
			// A void method reports null as its return value to the after-returning hook.
			Object ajc$ret =  null;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableAcsJp, this, this, serverName, docbaseId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return;

		}catch(Throwable e){

			// A Throwable from the before hook, the delegate or the after-returning hook also
			// lands here. A failing hook is therefore reported through the after-throwing hook as
			// if the method itself had failed.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableAcsJp, this, this, serverName, docbaseId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			// The same exception object is rethrown unchanged after the hook has seen it.
			throw e;
		}
	}
	
	public void setUnavailableBocs(final String serverName, final IDocbaseId docbaseId, final String protocol){
		JoinPoint thisJoinPoint = null;

		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableBocsJp, this, this,
							new Object[] {serverName, docbaseId, protocol});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// Same delegation as setUnavailableAcs, with protocol passed through as given.
			getAcsServerAvailabilityTest().setUnavailableBocs(serverName, docbaseId, protocol); 
			Object ajc$ret =  null;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableBocsJp, this, this,
							new Object[] {serverName, docbaseId, protocol});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return;

		}catch(Throwable e){

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(setUnavailableBocsJp, this, this,
							new Object[] {serverName, docbaseId, protocol});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			throw e;
		}
	}
	
	public IAcsClientAcs getAcsClientAcs(){
		JoinPoint thisJoinPoint = null;

		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsClientAcsJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// The after-returning hook sees exactly the object that is returned.
			final IAcsClientAcs acsClient = AcsClientAcsImpl
					.getInstance();

			Object ajc$ret =  acsClient;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsClientAcsJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return acsClient;

		}catch(Throwable e){

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsClientAcsJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			throw e;
		}
	}

	// ------------------------------------------------------------------------
	// Private Methods
	// ------------------------------------------------------------------------

	private static IAcsServerAvailabilityTest getAcsServerAvailabilityTest(){
		JoinPoint thisJoinPoint = null;

		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsServerAvailabilityTestJp, null,null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// If AcsFactory returns an object of another type, the cast throws ClassCastException,
			// which takes the after-throwing path.
			final IAcsServerAvailabilityTest availabilityTest = (IAcsServerAvailabilityTest) AcsFactory
					.getAcsServerAvailability();

			Object ajc$ret =  availabilityTest;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsServerAvailabilityTestJp, null,null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return availabilityTest;

		}catch(Throwable e){

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(getAcsServerAvailabilityTestJp, null,null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			throw e;
		}
	}

	// ------------------------------------------------------------------------
	// Constructor(s)
	// ------------------------------------------------------------------------

	/**
	 * Private as this class is a singleton
	 */
	private DfAcsClientInternal() {
		JoinPoint thisJoinPoint = null;

		try{
			// The constructor initializes nothing, so its before and after-returning hooks run
			// back to back.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(constructorJp, this,this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(constructorJp, this,this);
				// This after-returning variant takes only the join point, since a constructor has
				// no return value to report.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint);
			}

		}catch(Throwable e){
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(constructorJp, this,this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			// A hook failure during construction propagates out of the static block through
			// rethrow and fails class initialization.
			throw e;
		}
	}

	/**
	 * Throws the given throwable unchecked, so the static initializer may pass on any failure unchanged.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
