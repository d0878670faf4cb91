/*
 * Chooses the write requests to return. It can return the caller's array unchanged, merge that
 * array with second requests obtained through the BOCS factory, or return only those second
 * requests. The constructor fixes the RequestUtil, the BocsFactory and the merge flag.
 * addBocsAcsRequests wraps the given request factory and requests in a SecondRequestFactory, asks
 * it for requests via m_bocsFactory, and hands both arrays to RequestUtil.merge when merging. The
 * constructor and addBocsAcsRequests both report entry, return and errors to TracingAspect under
 * the same BaseTracingAspect condition, with at most one join point built per call.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.request.impl.SecondRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class AcsWriteAddRequests {
	
	/**
	 * Used only in the merge branch, to combine the second requests with the caller's requests.
	 */
	private final RequestUtil m_requestUtil;
    /**
     * When null, addBocsAcsRequests skips the second-request step and returns its input array
     * unchanged.
     */
    private BocsFactory m_bocsFactory;
	/**
	 * True selects SecondRequestFactory.BEST followed by a merge; false selects
	 * SecondRequestFactory.ALL and uses only its result.
	 */
	private boolean m_merge;

	private static final JoinPoint.StaticPart addBocsAcsRequestsStaticPart;
	private static final JoinPoint.StaticPart constructorStaticPart;

	static {
		try {
			Factory factory = new Factory("AcsWriteAddRequests.java", Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests"));
			addBocsAcsRequestsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addBocsAcsRequests", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests", "com.seldevia.fc.client.acs.impl.common.request.IRequestFactory:[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;:", "requestFactory:acsRequests:", "com.seldevia.fc.common.DfException:", "[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;"), 32);
			constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteAddRequests", "com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil:com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory:boolean:", "requestUtil:bocsFactory:merge:", ""), 24);
		} catch (Throwable th) {
			// Any failure while building the static parts is thrown unchanged, so class
			// initialization fails with the original error.
			throw rethrow(th);
		}
	}
	
	AcsWriteAddRequests(RequestUtil requestUtil, BocsFactory bocsFactory, boolean merge) {
		// Built lazily by whichever advice branch runs first and reused by the later branches in
		// the same call.
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				if (jp == null) {
					Object[] objArr = new Object[3];
					objArr[0] = requestUtil;
					objArr[1] = bocsFactory;
					// The boolean is boxed because join-point arguments are passed as an Object
					// array.
					objArr[2] = Conversions.booleanObject(merge);
					jp = Factory.makeJP(constructorStaticPart, this, this, objArr);
				}
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_requestUtil = requestUtil;
			m_bocsFactory = bocsFactory;
			m_merge = merge;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf2 = TracingAspect.aspectOf();
				if (jp == null) {
					Object[] objArr2 = new Object[3];
					objArr2[0] = requestUtil;
					objArr2[1] = bocsFactory;
					objArr2[2] = Conversions.booleanObject(merge);
					jp = Factory.makeJP(constructorStaticPart, this, this, objArr2);
				}
				aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf3 = TracingAspect.aspectOf();
				if (jp == null) {
					Object[] objArr3 = new Object[3];
					objArr3[0] = requestUtil;
					objArr3[1] = bocsFactory;
					objArr3[2] = Conversions.booleanObject(merge);
					jp = Factory.makeJP(constructorStaticPart, this, this, objArr3);
				}
				aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
			}
			// The after-throwing advice sees the Throwable first, and then the same Throwable
			// propagates to the caller.
			throw th;
		}
	}
	
	// Either merges the BOCS requests with the given ones or replaces them by all BOCS requests
	AcsWriteRequest[] addBocsAcsRequests(IRequestFactory requestFactory, AcsWriteRequest[] acsRequests) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(addBocsAcsRequestsStaticPart, this, this, requestFactory, acsRequests);
				}
				aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			AcsWriteRequest[] result;
			// A null input, an empty input or a missing BocsFactory each bypass the factory.
			// acsRequests itself is returned, so null yields null and an empty array yields that
			// same empty array.
			if (acsRequests != null && acsRequests.length > 0 && m_bocsFactory != null) {
				if (m_merge) {
					SecondRequestFactory seconfactory =
						new SecondRequestFactory(requestFactory, 
						                         SecondRequestFactory.BEST, 
						                         acsRequests);
					// Second requests are chosen with the BEST mode, and the caller's requests are
					// passed to the factory alongside it.
					IContentRequest[] secondrequests = 
	                	seconfactory.get(m_bocsFactory);
					// RequestUtil.merge receives the second requests first and the caller's
					// requests second.
					IContentRequest[] mergedrequests =
						m_requestUtil.merge(secondrequests, acsRequests);
					// The cast succeeds only if merge returns an array whose runtime type is
					// AcsWriteRequest[] or a subtype. Otherwise a ClassCastException reaches the
					// catch, is reported to the after-throwing advice and is rethrown.
					result = (AcsWriteRequest[])mergedrequests;
				}
				else {
					SecondRequestFactory secondfactory =
						new SecondRequestFactory(requestFactory, 
						                         SecondRequestFactory.ALL, 
	                                             acsRequests);		
					// In replace mode the result comes only from the factory in ALL mode. The
					// given requests go into the factory but are not merged back in here, and the
					// same runtime-type rule applies to the cast.
					result = (AcsWriteRequest[])(secondfactory.get(m_bocsFactory));
				}
			}	
			else {
				result = acsRequests;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(addBocsAcsRequestsStaticPart, this, this, requestFactory, acsRequests);
				}
				// The after-returning advice gets the same array reference that is returned, so
				// anything it does to the array's elements is seen by the caller.
				aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspectOf3 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(addBocsAcsRequestsStaticPart, this, this, requestFactory, acsRequests);
				}
				aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
			}
			// A DfException from the factory or from merge reaches the caller unchanged, after the
			// after-throwing advice has seen it.
			throw th;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original Throwable is thrown without wrapping, and
		// callers can write "throw rethrow(th)".
		throw (T) thrown;
	}
}
