/*
 * Builds a SAX attribute list from a Hashtable, adding one attribute per key. Each key serves as
 * both local and qualified name, and the value it maps to becomes the attribute value. The
 * constructor runs the same optional tracing hooks as the other classes.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.helpers.AttributesImpl;

// CHECKSTYLE:OFF
class HashtableAttributes extends AttributesImpl {

	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

	static {
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"DfChunkingAction.java",
					Class.forName("com.seldevia.xml.common.HashtableAttributes"));
			ajc$tjp_0 = factory.makeSJP("initialization", factory
					.makeConstructorSig("0",
							"com.seldevia.xml.common.HashtableAttributes",
							"java.util.Hashtable:", "h:", ""), 462);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	HashtableAttributes(Hashtable h) {
		// tracing join point, created on first use
		JoinPoint point = null;

		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, h) : point);

			Enumeration en;
			// Attribute order follows the Hashtable's key enumeration, which is unspecified, so
			// the indexes need not match insertion order. An empty table gives an empty list, and
			// a null table throws at h.keys().
			for (en = h.keys(); en.hasMoreElements();) {
				// Keys and values must be Strings; any other type makes the cast throw
				// ClassCastException, which reaches the after-throwing hook and is rethrown.
				String value = (String) en.nextElement();
				String att = (String) h.get(value);
				// Every attribute gets DfConstants.EMPTY_STRING as its namespace URI and "cdata"
				// as its type.
				addAttribute(DfConstants.EMPTY_STRING, value, value, "cdata", att);
			}

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, h) : point);
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = Factory.makeJP(ajc$tjp_0, this, this, h) : point);
			throw e;
		}
	}

	// Rethrows the throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
