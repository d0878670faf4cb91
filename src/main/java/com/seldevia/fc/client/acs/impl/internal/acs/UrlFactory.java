/*
 * Builds ACS read and write URL strings from content-info objects. Each method casts the given
 * info to its concrete class and wraps it in a request carrying the signature and signature
 * version. A factory turns that request into a bean, compression and content offset are set on the
 * bean, and the bean's makeURL result is returned. Both methods and the package-private
 * constructor use the same before, after-returning and after-throwing tracing hooks as the rest of
 * this package. Those hooks are gated by BaseTracingAspect.ajc$if_0() and share join-point
 * descriptions built once in the static block.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IUrlFactory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Utility class for creating ACS Read/Write URLs
 */
final class UrlFactory implements IUrlFactory {

	/**
	 * Built once in the static block and combined with each call's own this and arguments to form
	 * a per-call join point.
	 */
	private static final JoinPoint.StaticPart makeReadUrlJp;
	private static final JoinPoint.StaticPart makeWriteUrlJp;

	private static final JoinPoint.StaticPart constructorJp;

	static{
		try {
			Factory factory = 
					new Factory("UrlFactory.java",Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.UrlFactory"));

			// The last parameter type is written in JVM array-name form because a varargs
			// parameter is an array at run time. The parameter type and name strings must match
			// the method declaration for traces to describe it correctly.
			makeReadUrlJp = factory.makeSJP("method-execution",factory.makeMethodSig("81", "makeReadUrl", "com.seldevia.fc.client.acs.impl.internal.acs.UrlFactory", "com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo:java.lang.String:java.lang.String:java.lang.String:boolean:long:[Lcom.seldevia.fc.client.acs.internal.IContentInfoDataElement;:",  "readContentInfo:caller:signature:signatureVersion:compression:offset:additionalParameters:", "",
					"java.lang.String"),31);
			makeWriteUrlJp = factory.makeSJP("method-execution",factory.makeMethodSig("1", "makeWriteUrl", "com.seldevia.fc.client.acs.impl.internal.acs.UrlFactory",  "com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo:java.lang.String:java.lang.String:java.lang.String:boolean:long:", "writeContentInfo:caller:signature:signatureVersion:compression:offset:", "",
					"java.lang.String"),60);

			// The constructor uses the initialization kind rather than method-execution.
			constructorJp = factory.makeSJP("initialization",factory.makeConstructorSig("0","com.seldevia.fc.client.acs.impl.internal.acs.UrlFactory","","",""),71);
		} catch (Throwable t) {
			// rethrow passes the original Throwable on unchanged. Its RuntimeException return type
			// lets this throw end the catch branch, so the final fields count as assigned.
			throw rethrow(t);
		}
	}

	public String makeReadUrl(final IAcsUrlExportContentInfo readContentInfo, final String caller, final String signature, final String signatureVersion, final boolean compression, final long offset, final IContentInfoDataElement... additionalParameters){
		// Built lazily and at most once per call, and stays null while tracing is off.
		JoinPoint thisJoinPoint = null;

		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeReadUrlJp, this, this, 
							new Object[] {readContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset), additionalParameters});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// A readContentInfo of any other implementation makes this cast throw
			// ClassCastException, which reaches the after-throwing hook and is rethrown.
			final AcsExportContentInfo contentInfo = (AcsExportContentInfo) readContentInfo;
			// The array is null only when a caller passes null explicitly, and empty when no
			// extras are given; both skip the loop. Added elements go into the caller's info
			// object itself, so they stay on it after the call and are added again if the same
			// object is reused.
			if (additionalParameters != null) {
				for (final IContentInfoDataElement addParam : additionalParameters) {
					contentInfo.add(addParam);
				}
			}
			final AcsExportContentRequest request = new AcsExportContentRequest(contentInfo);
			request.setSignature(signature);
			request.setSignatureVersionString(signatureVersion);

			// Compression and offset are set on the bean the factory returns, not on the request,
			// and both are set before makeURL is called.
			final DfAcsContentRequestBean acsContentRequestBean = ContentRequestFactory.getAcsContentRequestBean(request);

			acsContentRequestBean.setCompression(compression);
			acsContentRequestBean.setContentOffset(offset);

			// Whatever the variable name suggests, this holds the makeURL result, which is the
			// method's return value.
			final String headers = acsContentRequestBean.makeURL();

			// The after-returning hook receives the same string that is returned.
			Object ajc$ret = headers;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeReadUrlJp, this, this, 
							new Object[] {readContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset), additionalParameters});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return headers;

		}catch(Throwable e){

			// A Throwable from a hook, a cast or a URL step arrives here. The after-throwing hook
			// sees it, and then the same object is rethrown.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeReadUrlJp, this, this, 
							new Object[] {readContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset), additionalParameters});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			throw e;
		}
	}
	
	public String makeWriteUrl(final IAcsUrlWriteContentInfo writeContentInfo, final String caller, final String signature, final String signatureVersion, final boolean compression, final long offset){
		JoinPoint thisJoinPoint = null;

		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeWriteUrlJp, this, this, 
							new Object[] {writeContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset)});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
			}

			// This follows the read path without the extra-parameter step. A writeContentInfo that
			// is not an AcsWriteContentInfo throws ClassCastException here.
			final AcsWriteContentInfo contentInfo = (AcsWriteContentInfo) writeContentInfo;
			final AcsWriteContentRequest request = new AcsWriteContentRequest(contentInfo);
			request.setSignature(signature);
			request.setSignatureVersionString(signatureVersion);

			final AcsWriteRequestBean acsWriteContentRequestBean = AcsWriteContentRequestFactory.getAcsWriteRequestBean(request);

			// As on the read path, compression and offset go on the bean before makeURL reads the
			// final URL from it.
			acsWriteContentRequestBean.setCompression(compression);
			acsWriteContentRequestBean.setContentOffset(offset);
			final String headers = acsWriteContentRequestBean.makeURL();

			// The after-returning hook receives the URL string that is returned.
			Object ajc$ret =  headers;

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeWriteUrlJp, this, this, 
							new Object[] {writeContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset)});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						ajc$ret,thisJoinPoint);
			}

			return headers;

		}catch(Throwable e){

			// The after-throwing hook runs only if tracing is on; the Throwable is rethrown either
			// way.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null)
					thisJoinPoint = Factory.makeJP(makeWriteUrlJp, this, this, 
							new Object[] {writeContentInfo, caller, signature, signatureVersion, Conversions.booleanObject(compression), Conversions.longObject(offset)});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
			}
			throw e;
		}
	}

	/**
	 * Package-private, so instances can only be made inside this package. The body holds nothing
	 * but tracing hooks.
	 */
	UrlFactory() {
		JoinPoint thisJoinPoint = null;

		try{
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
				// This after-returning variant takes only the join point, since a constructor
				// returns no value.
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
			// A failing hook makes construction fail with the same Throwable.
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
