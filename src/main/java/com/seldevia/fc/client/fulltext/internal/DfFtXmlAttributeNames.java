/*
 * DfFtXmlAttributeNames holds the fixed XML attribute names used for full-text documents as public
 * string constants, which other code reads without needing an instance. KEY has the same value,
 * "dmftkey", as the KEY element name in DfFtXmlElementNames. The public constructor can be called,
 * but it only runs the tracing advice, because the class has no instance state.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtXmlAttributeNames {
    /**
     * Same string as DfFtXmlElementNames.KEY; changing one without the other makes the attribute
     * and element names differ.
     */
    public static final String KEY = "dmftkey";
    public static final String OPERATION = "dmftoperation";
    public static final String TYPE = "dmfttype";
    public static final String LOCAL_COPY = "islocalcopy";
    public static final String MIME_TYPE = "content-type";
    /**
     * Descriptor for the constructor's initialization join point, created once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        try {
            Factory factory = new Factory("DfFtXmlAttributeNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtXmlAttributeNames"));

            // The modifier string "1" (public) and the empty parameter lists describe the
            // no-argument public constructor below.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtXmlAttributeNames", "", "", ""), 16);
        } catch (Throwable undeclared$) {
            // Passes any failure from Class.forName out unchanged, through the same helper as the
            // other classes.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Calling this only triggers tracing advice: before advice, then after-returning advice, or
     * after-throwing advice followed by a rethrow.
     */
    public DfFtXmlAttributeNames() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // There is no constructor body between the two advice calls, so when tracing is on a
            // success produces just the before and after-returning pair.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Throws its argument as the generic type T, so a checked throwable leaves the static
     * initializer without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
