/*
 * DfFtXmlOperationNames defines the three operation names used in the full-text XML: add, update
 * and delete. These are values, not names: DfFtXmlAttributeNames.OPERATION supplies the attribute
 * name "dmftoperation" that these words go with. The private constructor stops other classes from
 * creating instances, and its body only runs tracing advice.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtXmlOperationNames {
    /**
     * Lower-case literals; code that matches operations by comparing strings must use these exact
     * spellings.
     */
    public static final String ADD = "add";
    public static final String UPDATE = "update";
    public static final String DELETE = "delete";
    /**
     * Descriptor for the private constructor's initialization join point, built once when the
     * class is loaded.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        try {
            Factory factory = new Factory("DfFtXmlOperationNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtXmlOperationNames"));

            // The modifier string "2" (private) matches the private constructor below.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtXmlOperationNames", "", "", ""), 16);
        } catch (Throwable undeclared$) {
            // Passes any failure from Class.forName out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Private and empty apart from tracing advice, so the class serves only as a holder for the
     * constants.
     */
    private DfFtXmlOperationNames() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // After-returning advice runs only if the before advice did not throw.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            // After-throwing advice receives the same throwable that the next statement rethrows.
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
     * Throws its argument as the generic type T, so no wrapping or throws clause is needed for
     * checked throwables.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
