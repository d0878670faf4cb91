/*
 * Defines a parse-tree node type whose only behavior is to dispatch to a DfDocbasicParserVisitor,
 * with tracing reports to TracingAspect around both constructors and around each visit. The
 * class's static initializer creates the static join-point descriptors these reports need. A
 * member builds its JoinPoint, from the descriptor and its arguments, the first time one of its
 * reports runs under BaseTracingAspect.ajc$if_0(), and shares it with the member's other reports.
 * An exception from the traced region is reported and rethrown.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIsNot extends SimpleNode {

    /**
     * Descriptor used by jjtAccept for every visit; it must be set by the static initializer
     * before the first call.
     */
    private static final JoinPoint.StaticPart jjtAcceptPoint;

    /**
     * Descriptor for the constructor with only an id, whose JoinPoints carry that id boxed.
     */
    private static final JoinPoint.StaticPart idConstructorPoint;

    /**
     * Descriptor for the constructor with a parser and an id, recorded in that order.
     */
    private static final JoinPoint.StaticPart parserConstructorPoint;

    public DfDbIsNot(int id) {
        // The superclass is constructed before any report runs, so tracing never sees this node
        // without its SimpleNode state.
        super(id);
        final int idArg = id;
        // Built lazily and at most once per call, so no JoinPoint is created when none of the
        // guarded reports runs.
        JoinPoint joinPoint = null;
        try {
            // ajc$if_0 is re-evaluated for each report rather than once per call.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
        } catch (Throwable throwable) {
            // Failures from the before or after-returning report are reported here with the same
            // JoinPoint, then passed on.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            throw throwable;
        }
    }

    public DfDbIsNot(DfDocbasicParser p, int id) {
        // Identical tracing steps to the id-only constructor, except that the parser is also
        // recorded as a JoinPoint argument.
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
            // The visitor's overload for this node type alone produces the result.
            final Object result = visitor.visit(this, data);
            // The after-returning report gets the same result object that is then returned.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            return result;
        } catch (Throwable throwable) {
            // Handles exceptions thrown by the visitor and by either earlier report, reporting
            // each with the shared JoinPoint.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast performs no check, so the throwable leaves unchanged even if
        // checked; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    static {
        try {
            // The Factory is tied to this class, looked up by its own name, and to the file name,
            // and produces each descriptor below.
            Factory factory = new Factory("DfDbIsNot.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot"));
            // Type and name lists are colon-separated, describing
            // jjtAccept(DfDocbasicParserVisitor visitor, Object data) with an Object return type.
            jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            // Initialization-kind descriptors, one per constructor signature, are used for the two
            // constructors.
            idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "int:", "id:", ""), 8);
            parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable throwable) {
            // A failure makes DfDbIsNot unusable; any throwable that is not an Error surfaces as
            // ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }
}
