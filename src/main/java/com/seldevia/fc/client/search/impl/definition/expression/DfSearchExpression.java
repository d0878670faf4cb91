/*
 * Turns a text expression into an IDfExpression through one ExpressionParser shared across the
 * JVM. getExpressionParser creates that parser on first use under the class lock, and
 * parseExpression then locks the parser instance for each parse, so concurrent callers take turns
 * on it. Both ParseException and TokenMgrError from the parser come back as
 * DfQueryGenerationException with the identifier INVALID_FULLTEXT_EXPRESSION and the original as
 * cause. While BaseTracingAspect.ajc$if_0() is true, each call is reported to TracingAspect at
 * entry, normal return and on a throwable.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParser;
import com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException;
import com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfSearchExpression {
    /**
     * Null until the first getExpressionParser call and never replaced afterwards. The check and
     * the first write both happen under the class lock.
     */
    private static ExpressionParser s_expressionParser = null;
    /**
     * Descriptors for parseExpression, getExpressionParser and the constructor, in that order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        try {
            Factory factory = new Factory("DfSearchExpression.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.DfSearchExpression"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseExpression", "com.seldevia.fc.client.search.impl.definition.expression.DfSearchExpression", "java.lang.String:", "expression:", "com.seldevia.fc.client.search.DfQueryGenerationException:", "com.seldevia.fc.client.search.IDfExpression"), 44);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getExpressionParser", "com.seldevia.fc.client.search.impl.definition.expression.DfSearchExpression", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.parser.ExpressionParser"), 68);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfSearchExpression", "", "", ""), 26);
        }
        catch (Throwable throwable) {
            // Rethrown unchanged through rethrow, so a failure here makes the class unusable
            // through ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /**
     * Instances carry no state, and the constructor does nothing but tracing; all the work is in
     * the static methods.
     */
    public DfSearchExpression() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static, so the JoinPoint gets null for both this and target.
     */
    public static IDfExpression parseExpression(String expression) throws DfQueryGenerationException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, expression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fetched before taking the parser lock. getExpressionParser holds the class lock only
            // briefly, so two threads can receive the same parser and then wait on it below.
            ExpressionParser ep = DfSearchExpression.getExpressionParser();
            IDfExpression result;
            // The shared parser is not thread-safe
            synchronized (ep) {
                // Both parser failure types become the same checked DfQueryGenerationException, so
                // callers handle one type whichever way the text is malformed. That exception then
                // also passes through the outer catch and is reported before rethrow.
                try {
                    result = ep.parseExpression(expression);
                }
                catch (ParseException pexp) {
                    throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION", pexp);
                }
                catch (TokenMgrError mexp) {
                    throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION", mexp);
                }
            }
            // The exit hook runs after the parser lock is released, so tracing does not lengthen
            // the time other threads wait to parse.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, expression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, null, null, expression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * static synchronized locks DfSearchExpression.class, so the null check and creation cannot
     * interleave across threads and at most one parser is ever created. The lock is held only for
     * this lookup, not for parsing.
     */
    private static synchronized ExpressionParser getExpressionParser() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_expressionParser == null) {
                s_expressionParser = new ExpressionParser();
            }
            // Copied to a local so the same reference goes to the exit hook and to the caller.
            ExpressionParser parser = s_expressionParser;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parser, joinPoint);
            }
            return parser;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the static initialiser can rethrow a checked
        // Throwable unchanged without declaring it.
        throw (T) thrown;
    }
}
