/*
 * Defines a SimpleNode subtype whose constructors and jjtAccept method report themselves to
 * TracingAspect. Three static descriptors are built once when the class loads: one for jjtAccept
 * and one for each constructor. Each traced method builds at most one JoinPoint from its
 * descriptor and live arguments, and passes it to a before hook, then an after-returning hook, or
 * an after-throwing hook if the guarded block throws. Every hook call is gated separately by
 * BaseTracingAspect.ajc$if_0(), so when that returns false no JoinPoint is allocated and only the
 * super call or visitor dispatch runs.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbUnary extends SimpleNode {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // Class.forName throws the checked ClassNotFoundException, so the block is wrapped in
            // a try that hands any failure to rethrow$; a non-Error throwable escaping a static
            // initializer reaches the class's first user as an ExceptionInInitializerError.
            Factory factory = new Factory("DfDbUnary.java",
                    Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "jjtAccept",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:",
                    "visitor:data:", "", "java.lang.Object"), 17);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary",
                    "int:", "id:", ""), 8);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable undeclared) {
            // Written as a throw so the catch never completes normally, which keeps the three
            // final fields definitely assigned at the end of the block.
            throw rethrow$(undeclared);
        }
    }

    /**
     * super(id) must come first, so it sits outside the try, and a failure in the superclass
     * constructor reaches the caller without any hook seeing it.
     */
    public DfDbUnary(int id) {
        super(id);
        // Shared by all three hook sites, so the JoinPoint is built once per call at most, and
        // never if every guard check is false.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is checked again rather than reused, so this hook can fire even when the
            // before hook was skipped; the null check then builds the JoinPoint here.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable goes back to the caller, and because the constructor declares no
            // throws clause, this only compiles while nothing in the try throws a checked
            // exception.
            throw e;
        }
    }

    public DfDbUnary(DfDocbasicParser p, int id) {
        super(p, id);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * @see DfDocbasicParserVisitor
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Overload resolution on this selects the visitor method for this node type, and its
            // value is returned unchanged.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            // Catches failures from visitor.visit and from the hooks, so an exception raised by
            // the after-returning hook also runs the after-throwing hook for the same call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, propagates unwrapped; the return type exists only so
        // callers can write throw rethrow$(...).
        throw (T) thrown;
    }
}
