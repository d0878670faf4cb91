/*
 * Supplies another SimpleNode-based parse-tree node whose own logic is a single visitor dispatch,
 * wrapped in calls to TracingAspect advice. The class initializer creates three shared
 * JoinPoint.StaticPart descriptors, one per traced execution: the int constructor, the
 * parser-and-int constructor, and jjtAccept. At run time each of those builds a JoinPoint lazily,
 * only once BaseTracingAspect's check passes, and reuses it for its before, after-returning and
 * after-throwing advice. All node data is held by SimpleNode; this class adds no fields beyond the
 * static descriptors.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public
class DfDbOr extends SimpleNode
{
    /**
     * Describes execution of jjtAccept with a visitor and an Object as parameters and an Object
     * return, matching the override below.
     */
    private static final JoinPoint.StaticPart jjtAcceptJp;
    private static final JoinPoint.StaticPart idConstructorJp;
    private static final JoinPoint.StaticPart parserConstructorJp;

    // Static join point descriptors used by the tracing aspect
    static {
        // A failure here, for instance if the named class cannot be found, aborts class
        // initialization, so no DfDbOr can then be created.
        try {
            final Factory factory
                    = new Factory("DfDbOr.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr"));
            jjtAcceptJp = factory
                    .makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            idConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr", "int:", "id:", ""), 8);
            parserConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }

    }

    /**
     * Throws its argument as is; the generic cast to T hides checked exceptions from the compiler,
     * and the declared RuntimeException result is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow
            (Throwable ex) throws T {
        throw (T) ex;
    }

    public DfDbOr(final int id) {
        // The super call sits outside the try, so advice never reports exceptions from
        // SimpleNode's constructor.
        super(id);
        final DfDbOr dfDbOr = this;
        final int id2 = id;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Conversions.intObject boxes id so it fits the join point's Object argument
                    // list.
                    joinPoint = Factory.makeJP(DfDbOr.idConstructorJp, dfDbOr, dfDbOr, Conversions.intObject(id2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Before and after-returning advice run back to back because the constructor has no
            // work of its own after super.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.idConstructorJp, dfDbOr, dfDbOr, Conversions.intObject(id2));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            // The JoinPoint may still be null here if the exception came before any enabled advice
            // built one, so it is created on demand.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.idConstructorJp, dfDbOr, dfDbOr, Conversions.intObject(id2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            // Rethrowing the caught Throwable keeps its original type for the code constructing
            // the node.
            throw ex;
        }
    }

    /**
     * Traced like the int constructor, except that the join point's arguments are the parser and
     * the boxed n.
     */
    public DfDbOr(final DfDocbasicParser dfDocbasicParser, final int n) {
        super(dfDocbasicParser, n);
        final DfDbOr dfDbOr = this;
        final DfDocbasicParser parser = dfDocbasicParser;
        final int n2 = n;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.parserConstructorJp, dfDbOr, dfDbOr, parser, Conversions.intObject(n2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.parserConstructorJp, dfDbOr, dfDbOr, parser, Conversions.intObject(n2));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.parserConstructorJp, dfDbOr, dfDbOr, parser, Conversions.intObject(n2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * Returns exactly what visitor.visit(this, o) yields for a DfDbOr; the overload is chosen by
     * this node's static type.
     */
    @Override
    public Object jjtAccept(final DfDocbasicParserVisitor dfDocbasicParserVisitor, final Object o) {
        final DfDbOr dfDbOr = this;
        final DfDocbasicParserVisitor visitor = dfDocbasicParserVisitor;
        final Object data = o;
        JoinPoint joinPoint = null;
        try {
            // If the check fails here, the JoinPoint is left null and is instead built after visit
            // if the check then passes.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.jjtAcceptJp, dfDbOr, dfDbOr, visitor, data);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final Object visit;
            final Object o2 = visit = dfDocbasicParserVisitor.visit(this, o);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.jjtAcceptJp, dfDbOr, dfDbOr, visitor, data);
                }
                // This advice variant takes the return value, so tracing can see the visitor's
                // result for this node.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o2, joinPoint);
            }
            return visit;
        } catch (Throwable ex) {
            // An exception from visit, or from any advice call, is reported to after-throwing
            // advice and then propagates unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbOr.jjtAcceptJp, dfDbOr, dfDbOr, visitor, data);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
}
