/*
 * Defines a parse-tree node type on top of SimpleNode. Its only behaviour of its own is handing
 * itself to a DfDocbasicParserVisitor, and its constructor runs and jjtAccept calls are reported
 * to TracingAspect. Three JoinPoint.StaticPart descriptors are built once during class
 * initialization and shared by every instance. Each constructor and jjtAccept builds a per-call
 * JoinPoint from one of them, only when BaseTracingAspect's check passes, and calls before,
 * after-returning or after-throwing advice around the work. Node state lives in SimpleNode,
 * reached through the super calls, and jjtAccept returns whatever the visitor's overload for this
 * type returns.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public
class DfDbObjComp extends SimpleNode
{
    private static final JoinPoint.StaticPart jjtAcceptJp;
    private static final JoinPoint.StaticPart idConstructorJp;
    /**
     * Its signature records the parameter names p and id, so renaming the Java parameters below
     * does not change what this join point reports.
     */
    private static final JoinPoint.StaticPart parserConstructorJp;

    // Static join point descriptors used by the tracing aspect
    static {
        try {
            final Factory factory
                    = new Factory("DfDbObjComp.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp"));
            jjtAcceptJp = factory
                    .makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            idConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp", "int:", "id:", ""), 8);
            parserConstructorJp
                    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable cause) {
            // Class.forName can throw the checked ClassNotFoundException; rethrow lets it leave
            // the initializer undeclared, and the JVM then wraps any non-Error in
            // ExceptionInInitializerError, leaving the class unusable.
            throw rethrow(cause);
        }

    }

    /**
     * The unchecked cast to T lets a checked Throwable escape with no throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(x), which the compiler
     * accepts as ending the block; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow
            (Throwable ex) throws T {
        throw (T) ex;
    }

    public DfDbObjComp(final int id) {
        // super(id) runs outside the try, so a failure in SimpleNode's constructor reaches neither
        // before nor after-throwing advice.
        super(id);
        final DfDbObjComp dfDbObjComp = this;
        final int id2 = id;
        // Created lazily and at most once per call: the first enabled advice call builds it and
        // later ones reuse it, so all advice for one construction sees the same instance.
        JoinPoint joinPoint = null;
        try {
            // The check is evaluated separately before each advice call; when it is false every
            // time, no JoinPoint is allocated at all.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.idConstructorJp, dfDbObjComp, dfDbObjComp, Conversions.intObject(id2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between before and after-returning advice, because all construction
            // work happened in the super call.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.idConstructorJp, dfDbObjComp, dfDbObjComp, Conversions.intObject(id2));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            // Only the tracing calls inside the try can throw here; the exception goes to
            // after-throwing advice and is rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.idConstructorJp, dfDbObjComp, dfDbObjComp, Conversions.intObject(id2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    public DfDbObjComp(final DfDocbasicParser dfDocbasicParser, final int n) {
        super(dfDocbasicParser, n);
        final DfDbObjComp dfDbObjComp = this;
        final DfDocbasicParser parser = dfDocbasicParser;
        final int n2 = n;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.parserConstructorJp, dfDbObjComp, dfDbObjComp, parser, Conversions.intObject(n2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.parserConstructorJp, dfDbObjComp, dfDbObjComp, parser, Conversions.intObject(n2));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.parserConstructorJp, dfDbObjComp, dfDbObjComp, parser, Conversions.intObject(n2));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }

    /**
     * visit(this, o) picks the visitor overload for DfDbObjComp at compile time, so the visitor
     * alone decides what accepting this node does and returns.
     */
    @Override
    public Object jjtAccept(final DfDocbasicParserVisitor dfDocbasicParserVisitor, final Object o) {
        final DfDbObjComp dfDbObjComp = this;
        final DfDocbasicParserVisitor visitor = dfDocbasicParserVisitor;
        final Object data = o;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.jjtAcceptJp, dfDbObjComp, dfDbObjComp, visitor, data);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final Object visit;
            // Example: with the check false before this call but true after it, exactly one
            // JoinPoint is built, after the visitor has already run.
            final Object o2 = visit = dfDocbasicParserVisitor.visit(this, o);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.jjtAcceptJp, dfDbObjComp, dfDbObjComp, visitor, data);
                }
                // Unlike the constructors, this after-returning variant also receives the returned
                // value o2, the same object as visit.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o2, joinPoint);
            }
            return visit;
        } catch (Throwable ex) {
            // Exceptions from visit or from advice reach after-throwing advice and then propagate
            // unchanged to the caller.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(DfDbObjComp.jjtAcceptJp, dfDbObjComp, dfDbObjComp, visitor, data);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinPoint);
            }
            throw ex;
        }
    }
}
