/*
 * Holds an expression made of an ordered list of pairs of strings plus a default expression
 * string, and reports itself as conditional. The constructor keeps the caller's list as is. Each
 * getter hands back either that list as a read-only view or the stored string. Every constructor
 * and method body is wrapped in the same pattern: when BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect gets a before call, then an afterReturning call with the result or an
 * afterThrowing call with the exception. These calls receive one JoinPoint that is built lazily
 * from a static descriptor prepared in the class initializer.
 */
package com.seldevia.fc.expr.internal;

import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Iterable lets callers walk the condition pairs with a for-each loop; iteration goes
 * through the same read-only view that getConditionalStatements returns.
 */
public class ConditionalValueExpression extends ValueExpression implements Iterable<Pair<String, String>> {

    /**
     * Stored by reference, not copied, so the caller's later changes to the list show up in
     * getNumConditions and in the views handed out; null is accepted here but makes the getters
     * throw.
     */
    private List<Pair<String, String>> m_conditions;
    /**
     * May be null; getDefaultExpression returns it unchanged.
     */
    private String m_defaultExpr;
    /**
     * One static descriptor per traced join point: ajc$tjp_0 to ajc$tjp_4 cover the five public
     * methods and ajc$tjp_5 covers the constructor, matching the signatures built in the static
     * block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    static {
        try {
            // Class.forName is used to load this class so the Factory can describe it; the string
            // must match the class's real name or initialization fails.
            Factory factory = new Factory("ConditionalValueExpression.java", Class.forName("com.seldevia.fc.expr.internal.ConditionalValueExpression"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumConditions", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "", "", "", "int"), 25);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConditionalStatements", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "", "", "", "java.util.List"), 30);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "", "", "", "java.util.Iterator"), 35);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultExpression", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "", "", "", "java.lang.String"), 40);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConditional", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "", "", "", "boolean"), 45);
            // The constructor descriptor lists the three parameter types and names in declaration
            // order, and the JoinPoints made from it pass the arguments in that same order.
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.internal.ConditionalValueExpression", "java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "listConditions:defaultExpr:returnType:", ""), 19);
        } catch (Throwable thrown) {
            // Any failure while building descriptors is rethrown unchanged, so class
            // initialization fails and the class becomes unusable.
            throw rethrow$(thrown);
        }
    }

    public ConditionalValueExpression(List<Pair<String, String>> listConditions, String defaultExpr, DfExprReturnType returnType) {
        // super(returnType) runs before the tracing before call, so the superclass construction is
        // not inside this traced region.
        super(returnType);
        // Built at most once per call and shared by the before, afterReturning and afterThrowing
        // calls, so each advice call sees the same JoinPoint object.
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The null check is repeated at each advice site because ajc$if_0 is tested again
                // each time; it may have been false earlier and true now, leaving the JoinPoint
                // still unbuilt.
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{listConditions, defaultExpr, returnType});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Fields are set only after the before call, so advice that inspects this object at
            // that point sees both fields still null.
            this.m_conditions = listConditions;
            this.m_defaultExpr = defaultExpr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{listConditions, defaultExpr, returnType});
                }
                // Reached only if both assignments finish; the constructor returns nothing, so
                // this call takes no result argument.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{listConditions, defaultExpr, returnType});
                }
                // Any throwable from the before call or the body lands here; afterThrowing is told
                // about it only when tracing is on.
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            // The same throwable is rethrown, so callers see the original exception whether or not
            // tracing logged it.
            throw e;
        }
    }

    public int getNumConditions() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Throws NullPointerException if the constructor was given a null list; the catch
            // below reports it and rethrows. An empty list gives 0.
            int size = this.m_conditions.size();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The int is boxed only for the tracing call, since afterReturning takes an
                // Object; the unboxed size is what gets returned.
                Object result = Conversions.intObject(size);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return size;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    public List<Pair<String, String>> getConditionalStatements() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // A new read-only wrapper over the stored list on each call: add, set or remove
            // through it throw UnsupportedOperationException, yet it still reflects changes made
            // to the underlying list.
            List<Pair<String, String>> statements = Collections.unmodifiableList(this.m_conditions);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(statements, makeJP);
            }
            return statements;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Going through getConditionalStatements makes that call a nested traced join point
            // inside this one, and makes the iterator's remove throw
            // UnsupportedOperationException.
            Iterator<Pair<String, String>> iterator = getConditionalStatements().iterator();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, makeJP);
            }
            return iterator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    public String getDefaultExpression() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Returned as stored, including null.
            String defaultExpr = this.m_defaultExpr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(defaultExpr, makeJP);
            }
            return defaultExpr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    @Override
    public boolean isConditional() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Fixed at true for this type regardless of how many conditions it holds, even zero;
            // SimpleValueExpression returns false.
            boolean conditional = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(conditional);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return conditional;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
