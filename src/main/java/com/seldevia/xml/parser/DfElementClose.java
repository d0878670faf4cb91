/*
 * Represents a closing element token that reuses everything from DfElement, except that it always
 * reports itself as self-closing and yields no attribute list. Construction runs the full
 * DfElement constructor, with its own traced initialization events, before this class fires its
 * own before and after-returning events. Tracing therefore sees two initializations for each
 * object. Both overrides follow the parent's traced shape and report their fixed results to the
 * after-returning advice.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.helpers.AttributesImpl;

public class DfElementClose extends com.seldevia.xml.parser.DfElement {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            Factory factory = new Factory("DfElementClose.java", Class.forName("com.seldevia.xml.parser.DfElementClose"));
            // Only the constructor and the two overridden methods have descriptors here. Inherited
            // methods such as setElementType run DfElement's code and are traced through
            // DfElement's descriptors.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsSelfClosing", "com.seldevia.xml.parser.DfElementClose", "", "", "", "boolean"), 52);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeList", "com.seldevia.xml.parser.DfElementClose", "", "", "", "org.xml.sax.helpers.AttributesImpl"), 63);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfElementClose", "boolean:", "fIsImplicit:", ""), 42);
        } catch (Throwable th) {
            // Throwing the result of sneakyThrow ends the initializer abruptly, which keeps the
            // final fields definitely assigned on the normal path.
            throw sneakyThrow(th);
        }
    }

    public DfElementClose(boolean fIsImplicit) {
        // The parent constructor runs first and outside this try block, so its events precede
        // these. A failure inside it is reported only under DfElement's descriptor.
        super(fIsImplicit);
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Always true, whatever setIsSelfClosing stored in the inherited field, so a closing token can
     * never report false.
     */
    @Override
    public boolean getIsSelfClosing() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The constant true is boxed because the aspect receives results as objects.
                Object result = Conversions.booleanObject(true);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return true;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Always returns null, even though the parent constructor created an empty list. Code that
     * holds a DfElement reference must check for null before adding attributes when the object may
     * be a closing token.
     */
    @Override
    public AttributesImpl getAttributeList() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
            return null;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            // The throwable leaves unchanged after the after-throwing advice has seen it.
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
