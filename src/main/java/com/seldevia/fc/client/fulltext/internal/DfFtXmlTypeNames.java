/*
 * Holds string constants naming value types (undefined, boolean, double, id, string, integer and
 * "dmdate" under the name TIME), and a private constructor keeps the class from being instantiated
 * outside itself, so it serves only as a holder for them. The constructor does no work of its own:
 * it only notifies TracingAspect before it returns, after it returns, or after it throws, each
 * call guarded by BaseTracingAspect.ajc$if_0(). The static initializer builds the one
 * JoinPoint.StaticPart those calls describe.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtXmlTypeNames {
    public static final String UNDEF = "dmundef";

    public static final String BOOLEAN = "dmbool";

    public static final String DOUBLE = "dmdouble";

    public static final String ID = "dmid";

    public static final String STRING = "dmstring";

    public static final String INTEGER = "dmint";

    public static final String TIME = "dmdate";

    private DfFtXmlTypeNames(){
        JoinPoint joinPoint = null;
        try {
            // joinPoint is built at most once, by whichever guarded block runs first, and reused
            // by later ones; it stays null when every guard is false.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // The aspect sees the failure first, and then the same throwable goes to the caller
            // unchanged.
            throw thrown;
        }
    }

    private static final JoinPoint.StaticPart constructorStaticPart;

    static {
        try {
            // A static initializer cannot throw checked exceptions such as the
            // ClassNotFoundException declared by Class.forName, so failures go through rethrow;
            // any failure here stops the class from initializing.
            Factory factory = new Factory("DfFtXmlTypeNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtXmlTypeNames"));
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtXmlTypeNames", "", "", ""), 16);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check runs and the original throwable
        // leaves as is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
