/*
 * Describes one encoding as a name, its byte-order-mark bytes, the bytes a prolog starts with, and
 * a ReaderFactory for the XML declaration. The constructor stores the four values, and each of the
 * four getters returns one of them as given. Every constructor and getter runs the same optional
 * before, after-returning and after-throwing tracing hooks. Its static initializer builds one
 * static part per getter plus one for the constructor.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// CHECKSTYLE:OFF
class EncodingData {

	/**
	 * Stores the arguments without checks or copies: arrays are kept by reference and nulls are
	 * accepted, so each getter returns exactly what was passed here.
	 */
	public EncodingData(String name, byte[] bomBytes, byte[] prologStartBytes,
			ReaderFactory declReader) {
		// tracing join point, created on first use
		JoinPoint point = null;

		try {
			// The four arguments are packed into an Object array only when tracing is on and the
			// join point is actually built.
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { name, bomBytes, prologStartBytes, declReader }) : point);
			fName = name;
			fBOMBytes = bomBytes;
			fPrologStartBytes = prologStartBytes;
			fDeclReader = declReader;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { name, bomBytes, prologStartBytes, declReader }) : point);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { name, bomBytes, prologStartBytes, declReader }) : point);
			// Rethrown unchanged after the after-throwing hook has seen it, so callers get the
			// original exception.
			throw e;
		}
	}

	/**
	 * Within this class, the four data fields are assigned only by the constructor.
	 */
	private String fName;
	private byte fBOMBytes[];
	private byte fPrologStartBytes[];
	private ReaderFactory fDeclReader;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	/**
	 * ajc$tjp_0 to ajc$tjp_3 belong to getName, getBOM, getFirst4DeclBytes and getXMLDeclReader in
	 * that order, and ajc$tjp_4 belongs to the constructor.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

	static {
		try {
			// Class.forName throws a checked exception, hence the surrounding try.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"DfXMLEncodingDetector.java", Class
							.forName("com.seldevia.xml.common.EncodingData"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getName",
							"com.seldevia.xml.common.EncodingData", "", "",
							"", "java.lang.String"), 236);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getBOM",
							"com.seldevia.xml.common.EncodingData", "", "",
							"", "[B"), 241);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getFirst4DeclBytes",
							"com.seldevia.xml.common.EncodingData", "", "",
							"", "[B"), 246);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getXMLDeclReader",
							"com.seldevia.xml.common.EncodingData", "", "",
							"", "com.seldevia.xml.common.ReaderFactory"),
					251);
			ajc$tjp_4 = factory
					.makeSJP(
							"initialization",
							factory
									.makeConstructorSig("1",
											"com.seldevia.xml.common.EncodingData",
											"java.lang.String:[B:[B:com.seldevia.xml.common.ReaderFactory:",
											"name:bomBytes:prologStartBytes:declReader:",
											""), 228);
		} catch (Throwable throwable) {
			// Writing the call as a throw statement ends this path without the final fields being
			// assigned.
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the name given to the constructor, which may be null.
	 */
	public String getName() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			java.lang.String fName2 = this.fName;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fName2, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			return fName2;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this) : point);
			throw e;
		}

	}

	/**
	 * Returns the stored array itself, so a caller changing its bytes changes what every later
	 * caller sees.
	 */
	public byte[] getBOM() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			byte bomBytes[] = fBOMBytes;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bomBytes, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			return bomBytes;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_1, this, this) : point);
			throw e;
		}

	}

	/**
	 * Returns the prologStartBytes array given to the constructor; nothing in this class checks
	 * its length.
	 */
	public byte[] getFirst4DeclBytes() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_2, this, this) : point);
			byte prologStartBytes[] = fPrologStartBytes;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(prologStartBytes, point == null ? point = Factory.makeJP(ajc$tjp_2, this, this) : point);
			return prologStartBytes;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_2, this, this) : point);
			throw e;
		}

	}

	/**
	 * Returns the ReaderFactory given to the constructor, without creating anything.
	 */
	public ReaderFactory getXMLDeclReader() {
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_3, this, this) : point);
			com.seldevia.xml.common.ReaderFactory readerfactory = fDeclReader;
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(readerfactory, point == null ? point = Factory.makeJP(ajc$tjp_3, this, this) : point);
			return readerfactory;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_3, this, this) : point);
			throw e;
		}

	}

	// Rethrows the throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast hides the checked type of the throwable, so the static initializer
		// can rethrow it unwrapped.
		throw (T) thrown;
	}

}
