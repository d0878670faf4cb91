/*
 * Wraps a character array as a token by handing it to the DfToken constructor. Whenever tracing is
 * switched on, each construction is reported to the tracing aspect as before, after-returning or
 * after-throwing events.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCharacterData extends com.seldevia.xml.parser.DfToken {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            Factory factory = new Factory("DfCharacterData.java", Class.forName("com.seldevia.xml.parser.DfCharacterData"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfCharacterData", "[C:", "characters:", ""), 37);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DfCharacterData(char[] characters) {
        // The superclass constructor runs outside the traced try block, so the before event fires
        // only after DfToken has taken the array. A failure inside DfToken never reaches the
        // after-throwing advice.
        super(characters);
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and at most once per call. The tracing flag is
                // read anew in each block, so whichever block first sees tracing enabled creates
                // it and later blocks reuse it.
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, characters);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, characters);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, characters);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            // The original throwable leaves unchanged after the advice has seen it. This compiles
            // without a throws clause because the try block can raise only unchecked exceptions.
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
