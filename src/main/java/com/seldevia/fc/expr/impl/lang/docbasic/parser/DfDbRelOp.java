/*
 * Adds a parse-tree node class extending SimpleNode whose construction and visitor acceptance are
 * traced through TracingAspect. Static JoinPoint.StaticPart descriptors are made once, when the
 * class initializes, and every instance shares them. Each traced call pairs one of them with its
 * own target and arguments in a JoinPoint, made no earlier than the first passing
 * BaseTracingAspect check. jjtAccept's result comes entirely from DfDocbasicParserVisitor's
 * overload for this type, which receives the caller's data object untouched.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public
class DfDbRelOp extends SimpleNode
{
    private static final JoinPoint.StaticPart jjtAcceptJp;
    private static final JoinPoint.StaticPart idConstructorJp;
    /**
     * Signature for the two-argument constructor; it lists DfDocbasicParser and int as parameter
     * types under the names p and id.
     */
    private static final JoinPoint.StaticPart parserConstructorJp;

    // Static join point descriptors used by the tracing aspect
    static {
        try {
            // The Factory ties the descriptors to this class, which is found by its fully
            // qualified name at class initialization.
            final Factory factory
                    = new Factory("DfDbRelOp.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp"));
            jjtAcceptJp = factory
                    .makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            idConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp", "int:", "id:", ""), 8);
            parserConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable cause) {
            // A checked exception from Class.forName is thrown on untouched; escaping a static
            // initializer, it surfaces as ExceptionInInitializerError.
            throw rethrow(cause);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow
            (Throwable ex) throws T {
        // Because the cast to a type parameter is unchecked, this throw compiles for any Throwable
        // while the method still declares only T.
        throw (T) ex;
    }

    public DfDbRelOp(final int id) {
        super(id);
        // These aliases hold the same references as the parameters and feed the JoinPoint
        // arguments.
        final DfDbRelOp dfDbRelOp = this;
        final int id2 = id;
        // Null until the first advice call that passes its check; that call builds it and later
        // ones reuse it.
        JoinPoint joinPoint = null;
        try {
            // Before advice runs after SimpleNode's constructor has finished, since super(id)
            // precedes the try.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.idConstructorJp, dfDbRelOp, dfDbRelOp, Conversions.intObject(id2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.idConstructorJp, dfDbRelOp, dfDbRelOp, Conversions.intObject(id2));
                }
                // This after-returning variant takes only the join point; constructors have no
                // value to hand it.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            // If the check fails here, the exception is rethrown with no advice called at all.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.idConstructorJp, dfDbRelOp, dfDbRelOp, Conversions.intObject(id2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * The parser and n are passed straight to SimpleNode; the join point records them as its two
     * arguments.
     */
    public DfDbRelOp(final DfDocbasicParser dfDocbasicParser, final int n) {
        super(dfDocbasicParser, n);
        final DfDbRelOp dfDbRelOp = this;
        final DfDocbasicParser parser = dfDocbasicParser;
        final int n2 = n;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.parserConstructorJp, dfDbRelOp, dfDbRelOp, parser, Conversions.intObject(n2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.parserConstructorJp, dfDbRelOp, dfDbRelOp, parser, Conversions.intObject(n2));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.parserConstructorJp, dfDbRelOp, dfDbRelOp, parser, Conversions.intObject(n2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    @Override
    public Object jjtAccept(final DfDocbasicParserVisitor dfDocbasicParserVisitor, final Object o) {
        final DfDbRelOp dfDbRelOp = this;
        final DfDocbasicParserVisitor visitor = dfDocbasicParserVisitor;
        final Object data = o;
        JoinPoint joinPoint = null;
        try {
            // Example: with the check true throughout, one JoinPoint is built here and passed to
            // before advice, then to after-returning advice; with it false throughout, none is
            // built.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.jjtAcceptJp, dfDbRelOp, dfDbRelOp, visitor, data);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final Object visit;
            // Double dispatch: the visitor's overload for DfDbRelOp handles the node, and its
            // result is both reported and returned.
            final Object o2 = visit = dfDocbasicParserVisitor.visit(this, o);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.jjtAcceptJp, dfDbRelOp, dfDbRelOp, visitor, data);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o2, joinPoint);
            }
            return visit;
        } catch (Throwable ex) {
            // Covers exceptions thrown by the visitor as well as by advice; after-throwing sees
            // the same JoinPoint used before the failure, when one exists.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbRelOp.jjtAcceptJp, dfDbRelOp, dfDbRelOp, visitor, data);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            // The original exception object propagates, so callers see exactly what was thrown.
            throw ex;
        }
    }
}
