/*
 * DfFtXmlBooleanValueNames defines the two string literals that stand for boolean values in the
 * full-text XML. Code uses the public constants directly. The constructor is private, so no other
 * class can create an instance; the constructor would only run tracing advice.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtXmlBooleanValueNames {
    /**
     * Lower-case literals; comparing them against other spellings, such as "TRUE", fails unless
     * the comparison ignores case.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    /**
     * Descriptor for the private constructor's initialization join point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        try {
            Factory factory = new Factory("DfFtXmlBooleanValueNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtXmlBooleanValueNames"));

            // The modifier string "2" is java.lang.reflect.Modifier.PRIVATE, which matches the
            // private constructor below.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtXmlBooleanValueNames", "", "", ""), 16);
        } catch (Throwable undeclared$) {
            // Passes any failure from Class.forName out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Private, so only this class could call it, and nothing in it does; its body is only the
     * tracing advice.
     */
    private DfFtXmlBooleanValueNames() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Success path: after-returning advice reuses the JoinPoint built by the before
            // advice, when one exists.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            // Failure path: after-throwing advice receives the throwable, which is then rethrown
            // unchanged.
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
     * The erased cast to T lets a checked throwable pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
