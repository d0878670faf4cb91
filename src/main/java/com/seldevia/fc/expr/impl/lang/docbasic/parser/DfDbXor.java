/*
 * Declares a SimpleNode subtype that hands itself to a DfDocbasicParserVisitor in jjtAccept and
 * reports each construction and each jjtAccept call to TracingAspect. A static block builds one
 * join-point descriptor per traced member. Each constructor and jjtAccept then lazily creates a
 * JoinPoint and calls the before, after-returning or after-throwing hook, and each hook call is
 * skipped when BaseTracingAspect.ajc$if_0() returns false.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbXor extends SimpleNode {
    /**
     * Describes jjtAccept executions, while the next two describe the int constructor and the
     * parser-and-int constructor; all three are assigned only in the static block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // The Class object passed here must be this class, because every descriptor built from
            // this factory is attributed to it.
            Factory factory = new Factory("DfDbXor.java",
                    Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:",
                    "visitor:data:", "", "java.lang.Object"), 17);
            // The parameter strings list types and names with a trailing colon each, so "int:"
            // pairs with "id:" and must match the constructor below.
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor", "int:",
                    "id:", ""), 8);
            ajc$tjp_2 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor",
                    "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
        } catch (Throwable undeclared) {
            // Propagates the original throwable, such as a ClassNotFoundException, unwrapped;
            // class initialization then fails and later uses of the class fail too.
            throw rethrow$(undeclared);
        }
    }

    public DfDbXor(int id) {
        // Runs before the try, so only the tracing calls below are covered by the after-throwing
        // hook.
        super(id);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int id is boxed to sit in the JoinPoint's argument array next to this,
                    // which is passed as both the executing object and the target.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The guard is read a second time, so the after-returning hook may run even if the
            // before hook did not; point is then still null and is built here.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Only the tracing calls can throw inside this try, so this path runs when a before or
            // after-returning hook fails, and that throwable is passed to the after-throwing hook.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Follows the same hook order as the int constructor, but its JoinPoint uses the
     * parser-and-int descriptor and carries p and the boxed id.
     */
    public DfDbXor(DfDocbasicParser p, int id) {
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
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The visitor picks its overload for this node type, and data is passed through
            // untouched for it to use.
            Object result = visitor.visit(this, data);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
                }
                // This hook receives the visitor's result before the caller does, unlike the
                // constructor hooks, which get only the JoinPoint.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            // Also reached when the after-returning hook throws, so both after hooks can fire for
            // one jjtAccept call.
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
        // The unchecked cast to T is erased, so this throws the argument itself, and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
