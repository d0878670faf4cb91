/*
 * Builds the DQL text for a join expression by appending its value to the output buffer unchanged,
 * reusing the rest of the attribute-expression generation from its superclass. The constructor and
 * appendDqlValue are wrapped in tracing advice. Each time BaseTracingAspect.ajc$if_0() returns
 * true, TracingAspect receives before, after-returning or after-throwing callbacks. These
 * callbacks carry a JoinPoint built from the static parts prepared in the static initializer. Any
 * throwable is passed to the after-throwing advice and then rethrown.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfJoinExpressionGenerator extends DfSimpleAttrExpressionGenerator implements ExpressionGenerator
{

    public DfJoinExpressionGenerator(DfJoinExpression expression)
    {
        // Java requires super to run first, so even the before advice sees an already constructed
        // superclass part.
        super(expression);
        // The join point is built lazily, only when tracing is enabled
        JoinPoint joinPoint = null;
        // The try body holds only advice calls, so a throwable from the before advice reaches the
        // catch, skips after-returning, and is reported to after-throwing.
        try {
            // Each advice site checks the flag again, so whichever enabled site comes first
            // creates the shared joinPoint.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public void appendDqlValue(String value, StringBuffer stringBuffer, QueryContext queryContext)
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(appendDqlValueJp, this, this, new Object[] {value, stringBuffer, queryContext});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value is copied as is, with no quoting or escaping, and queryContext is not
            // used: appending "a.b" adds exactly "a.b", and a null value adds the text "null".
            stringBuffer.append(value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(appendDqlValueJp, this, this, new Object[] {value, stringBuffer, queryContext});
                }
                // The method is void, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(appendDqlValueJp, this, this, new Object[] {value, stringBuffer, queryContext});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * These static parts describe the constructor and method signatures and are shared by every
     * instance.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart appendDqlValueJp;

    static
    {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which the catch below must
            // turn into something a static initializer may throw.
            Factory factory = new Factory("DfJoinExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfJoinExpressionGenerator"));
            appendDqlValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDqlValue", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfJoinExpressionGenerator", "java.lang.String:java.lang.StringBuffer:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "value:stringBuffer:queryContext:", "", "void"), 20);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfJoinExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression:", "expression:", ""), 15);
        } catch (Throwable error) {
            // rethrow never returns, but its RuntimeException return type lets this line be a
            // throw, so the compiler sees the final fields as definitely assigned.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
