/*
 * Defines int codes for kinds of computed policy state: BASE 0, TERMINAL 1, STEP 2, and -1 for an
 * exception or undefined state. The class holds no instance state. Its public constructor only
 * reports itself to TracingAspect, and only when BaseTracingAspect.ajc$if_0() is true, using the
 * static part built in the static block.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfComputedPolicyStateType
{

    /**
     * Creates an instance with no fields to set; the body is only the tracing calls.
     */
    public DfComputedPolicyStateType()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The codes are all distinct, and only EXCEPTION_OR_UNDEFINED is negative, so a test for less
     * than zero separates it from the three named kinds.
     */
    public static final int BASE = 0;
    public static final int TERMINAL = 1;
    public static final int STEP = 2;
    public static final int EXCEPTION_OR_UNDEFINED = -1;
    /**
     * Static part for the constructor, built once below and reused by each JoinPoint.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static 
    {
        try {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfComputedPolicyStateType.java", java.lang.Class.forName("com.seldevia.fc.client.DfComputedPolicyStateType"));
            // The constructor is recorded as public, with no parameters and no exceptions.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfComputedPolicyStateType", "", "", ""), 9);
        } catch (Throwable throwable) {
            // Lets any failure while building the static part escape the static block unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable whatever its type.
        throw (T) thrown;
    }
}
