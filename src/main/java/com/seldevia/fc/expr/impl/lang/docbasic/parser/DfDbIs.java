/*
 * Declares a parse-tree node type that hands itself to a DfDocbasicParserVisitor and reports its
 * two constructors and each visit to TracingAspect. Three static descriptors are filled in once,
 * when the class is loaded. Each traced member builds a JoinPoint from its descriptor and
 * arguments lazily, only if BaseTracingAspect.ajc$if_0() returns true, and shares it among its
 * before, after-returning and after-throwing reports. Exceptions raised in the traced region are
 * reported and then rethrown.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIs extends SimpleNode {

    /**
     * Static descriptor for jjtAccept executions; it is assigned in the static initializer and
     * read on every visit.
     */
    private static final JoinPoint.StaticPart jjtAcceptPoint;

    /**
     * Descriptor for the id-only constructor, paired with one boxed int when a JoinPoint is made.
     */
    private static final JoinPoint.StaticPart idConstructorPoint;

    /**
     * Descriptor for the parser-and-id constructor, whose JoinPoints record both arguments.
     */
    private static final JoinPoint.StaticPart parserConstructorPoint;

    public DfDbIs(int id) {
        // SimpleNode is built first, so each tracing report refers to a node whose superclass part
        // is already initialized.
        super(id);
        final int idArg = id;
        // Stays null until a report needs it; later reports in this call reuse the same instance
        // instead of building another.
        JoinPoint joinPoint = null;
        try {
            // Every report is guarded separately by ajc$if_0, so its result at each point decides
            // whether that report runs.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924((joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
        } catch (Throwable throwable) {
            // If either earlier report throws, the after-throwing report gets the failure and the
            // same JoinPoint, then the throwable goes on to the caller.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(idArg))));
            throw throwable;
        }
    }

    public DfDbIs(DfDocbasicParser p, int id) {
        // Follows the same sequence as the id-only constructor, with the parser added to the
        // JoinPoint arguments.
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
            // The return value comes entirely from the visitor's overload for this node type.
            final Object result = visitor.visit(this, data);
            // The visitor's result is passed to the after-returning report before being returned
            // unchanged.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            return result;
        } catch (Throwable throwable) {
            // Catches failures from the visitor and from the earlier reports alike, and reports
            // them with the shared JoinPoint.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, (joinPoint != null) ? joinPoint : (joinPoint = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg)));
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at all, so any throwable, including a checked
        // one, leaves as is; callers use the return type only to write throw.
        throw (T) thrown;
    }

    static {
        try {
            // The Factory is keyed to this class, found by its own name, and to its file name; the
            // descriptors below are made from it.
            Factory factory = new Factory("DfDbIs.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs"));
            // The colon-separated type and name lists describe jjtAccept(DfDocbasicParserVisitor
            // visitor, Object data) returning Object.
            jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
            // Constructor descriptors are of the initialization kind, one for each constructor
            // signature.
            idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "int:", "id:", ""), 8);
            parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable throwable) {
            // Rethrowing here fails class loading; a throwable that is not an Error reaches
            // callers wrapped in ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }
}
