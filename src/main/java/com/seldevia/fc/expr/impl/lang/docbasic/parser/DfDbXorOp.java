/*
 * Defines a SimpleNode subtype whose jjtAccept forwards to the matching DfDocbasicParserVisitor
 * overload, while its two constructors and jjtAccept report to TracingAspect. Descriptors for the
 * three traced members are built once during class loading. At run time each traced member builds
 * a JoinPoint only when a hook is about to run. It calls the before hook first, then the
 * after-returning hook on success, or the after-throwing hook before rethrowing on failure.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbXorOp extends SimpleNode {
    /**
     * Assigned, with the two fields below it, only inside the static block, so a failed block
     * leaves the class unusable rather than leaving these null.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // Names this source file and class as the owner of every descriptor built below.
            Factory factory = new Factory("DfDbXorOp.java",
                    Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "jjtAccept",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:",
                    "visitor:data:", "", "java.lang.Object"), 17);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp",
                    "int:", "id:", ""), 8);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable undeclared) {
            // Throwing the result of rethrow$ lets the compiler see the catch as never completing,
            // which the final field assignments require.
            throw rethrow$(undeclared);
        }
    }

    public DfDbXorOp(int id) {
        // Java requires the super call first, so it stays outside the tracing try and its failures
        // bypass every hook.
        super(id);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point starts null and is assigned at most once, here or at a later hook site, so
                // all hooks for one construction share a single JoinPoint.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Evaluating the guard anew means a change in its result between the two checks still
            // lets this hook run with a freshly built JoinPoint.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Failures of the before or after-returning hook land here, and the after-throwing
            // hook gets that throwable together with the shared JoinPoint.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the throwable unchanged; with no throws clause on the constructor, this
            // compiles only while the try body throws no checked exception.
            throw e;
        }
    }

    /**
     * Uses the parser-and-int descriptor, whose JoinPoint carries p and the boxed id in that
     * order, matching the "p:id:" names in its descriptor.
     */
    public DfDbXorOp(DfDocbasicParser p, int id) {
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

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        // Built lazily like in the constructors, but from the jjtAccept descriptor, with visitor
        // and data as its arguments.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Double dispatch: passing this selects the visitor overload for this node type, and
            // that overload supplies the return value.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // Returns the visitor's value unchanged after the after-returning hook has seen it.
            return result;
        } catch (Throwable e) {
            // Covers failures from visitor.visit and from either hook, so a throwing
            // after-returning hook is followed by the after-throwing hook.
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
        // T becomes RuntimeException where this is called, and the erased cast throws the original
        // throwable as is, so a checked exception escapes without being declared.
        throw (T) thrown;
    }
}
