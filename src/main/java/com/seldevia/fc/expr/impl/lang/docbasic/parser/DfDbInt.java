/*
 * Defines a parse-tree node type that passes itself to a DfDocbasicParserVisitor and reports its
 * construction and each visit to TracingAspect. The static initializer builds one static
 * join-point descriptor per traced member. Each constructor and jjtAccept then builds a JoinPoint
 * from the matching descriptor and its arguments only when BaseTracingAspect.ajc$if_0() returns
 * true, and reuses that one JoinPoint for its before, after-returning and after-throwing reports.
 * A failure inside the traced region is reported and then rethrown to the caller.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbInt extends SimpleNode {

    /**
     * Descriptor for executions of jjtAccept; the static initializer must set it before any visit,
     * because jjtAccept passes it to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart jjtAcceptPoint;

    /**
     * Descriptor for the constructor that takes only an id; its JoinPoints carry that id as a
     * single boxed argument.
     */
    private static final JoinPoint.StaticPart idConstructorPoint;

    /**
     * Descriptor for the constructor taking the parser and the id; its JoinPoints carry both
     * arguments in that order.
     */
    private static final JoinPoint.StaticPart parserConstructorPoint;

    public DfDbInt(int id) {
        // SimpleNode is set up before any tracing report, so advice always sees a node whose
        // superclass part is already built.
        super(id);
        // Conversions.intObject boxes this copy of id, because JoinPoint arguments are objects.
        final int idArg = id;
        // Created at most once per call: each report below reuses the JoinPoint if an earlier
        // report built it, and none is allocated while ajc$if_0 returns false.
        JoinPoint joinPoint = null;
        try {
            // ajc$if_0 is checked again before every report, so the before report and the
            // after-returning report are decided separately.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
        } catch (Throwable throwable) {
            // A failure thrown by a report is itself reported here with the same JoinPoint before
            // it propagates.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            throw throwable;
        }
    }

    public DfDbInt(DfDocbasicParser p, int id) {
        // Same tracing sequence as the id-only constructor, but the JoinPoint records the parser
        // as well as the id.
        super(p, id);
        final DfDocbasicParser parserArg = p;
        final int idArg = id;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(parserConstructorPoint, this, this, parserArg, Conversions.intObject(idArg))));
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(parserConstructorPoint, this, this, parserArg, Conversions.intObject(idArg))));
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(parserConstructorPoint, this, this, parserArg, Conversions.intObject(idArg))));
            throw throwable;
        }
    }

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        final DfDocbasicParserVisitor visitorArg = visitor;
        final Object dataArg = data;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            // The result is whatever the visitor's overload for this node type returns; apart from
            // the tracing reports the node adds nothing to it.
            final Object result = visitor.visit(this, data);
            // The after-returning report receives the visitor's result, so the trace shows the
            // value handed back to the caller.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            return result;
        } catch (Throwable throwable) {
            // Reached for exceptions from the visitor as well as from the before and
            // after-returning reports.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        try {
            // Class.forName on this class's own name returns the class now being initialized; the
            // Factory uses it and the file name for every descriptor below.
            Factory factory = new Factory("DfDbInt.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt"));
            // Parameter types and names are colon-separated lists matching
            // jjtAccept(DfDocbasicParserVisitor visitor, Object data), with Object as the return
            // type.
            jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "int:", "id:", ""), 8);
            parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable throwable) {
            // A failure here makes loading DfDbInt fail; the JVM wraps any throwable that is not
            // an Error in ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }
}
