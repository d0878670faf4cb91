/*
 * Converts arbitrary Java values into XPath result objects, and reports each conversion and each
 * new instance to a tracing aspect. Both create overloads use the same dispatch on the runtime
 * type of the value. Each wraps that dispatch in before, after-returning and after-throwing
 * advice, keyed to static join points that the class initializer builds once. Tracing only happens
 * while BaseTracingAspect.ajc$if_0() returns true; otherwise the methods just convert.
 */
package com.seldevia.xml.xpath.objects;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.apache.xpath.XPathContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;
import org.apache.xpath.objects.XNumber;
import org.apache.xpath.objects.XBoolean;

public class XObjectFactory {
    /**
     * Static join point descriptions for the one-argument create, the two-argument create and the
     * constructor, in that order; each call site pairs one with its runtime arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Static join points used by the tracing aspect
    static {
        // If building any join point fails, the throwable leaves the initializer through rethrow$,
        // so class loading fails rather than leaving these final fields unset.
        try {
            Factory factory = new Factory("XObjectFactory.java",
                    Class.forName("com.seldevia.xml.xpath.objects.XObjectFactory"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "create", "com.seldevia.xml.xpath.objects.XObjectFactory",
                    "java.lang.Object:", "val:", "", "com.seldevia.xml.xpath.objects.XObject"), 23);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "create", "com.seldevia.xml.xpath.objects.XObjectFactory",
                    "java.lang.Object:com.seldevia.xml.xpath.XPathContext:", "val:xctxt:", "",
                    "com.seldevia.xml.xpath.objects.XObject"), 62);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.xpath.objects.XObjectFactory", "", "", ""), 6);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Reports the initialization of each new instance through ajc$tjp_2 with before and
     * after-returning advice, and with after-throwing advice if either of those throws.
     */
    public XObjectFactory() {
        // Created lazily and then reused, so the before and after advice receive the same join
        // point object, and none is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The aspect is told first, then the original throwable propagates unchanged to the
            // caller.
            throw throwable;
        }
    }

    public static XObject create(Object val) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, val);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            XObject r;
            // Order matters: an existing XObject, including any subclass, is returned as is before
            // the narrower checks run. For example, "abc" becomes an XString and Boolean.TRUE
            // becomes an XBoolean. A null or an Integer falls through to a plain XObject wrapper,
            // because instanceof is false for null and Integer is not a Double.
            if (val instanceof XObject) {
                r = (XObject) val;
            } else if (val instanceof String) {
                r = new XString((String) val);
            } else if (val instanceof Boolean) {
                r = new XBoolean((Boolean) val);
            } else if (val instanceof Double) {
                r = new XNumber((Double) val);
            } else {
                r = new XObject(val);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, val);
                }
                // The aspect sees the result before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
            }
            return r;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, val);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same conversion as the one-argument overload, traced under its own join point with both
     * arguments, except that any Number becomes an XNumber. For example, Integer 5 gives an
     * XNumber here, whereas the one-argument form wraps it as a plain XObject.
     */
    public static XObject create(Object val, XPathContext context) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, val, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            XObject r;
            if (val instanceof XObject) {
                r = (XObject) val;
            } else if (val instanceof String) {
                r = new XString((String) val);
            } else if (val instanceof Boolean) {
                r = new XBoolean((Boolean) val);
            } else if (val instanceof Number) {
                r = new XNumber((Number) val);
            } else {
                r = new XObject(val);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, val, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
            }
            return r;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null, val, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause, since T
        // is inferred as an unchecked type at the call site. The RuntimeException return type only
        // lets callers write throw rethrow$(...); the method itself never returns.
        throw (T) thrown;
    }
}
