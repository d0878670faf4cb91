/*
 * Converts a VQL expression into a DfDocExprStatus whose first argument is null and whose second
 * holds the expression text with its quotes escaped. It refuses to do this unless the query
 * context's full-text settings report a full-text search. The constructor only stores the
 * expression. getDocbaseExpression reads the value and drops the enclosing characters of a phrase
 * before escaping. Both bracket their work with TracingAspect advice calls, made only while
 * BaseTracingAspect.ajc$if_0 returns true, using static join point parts prepared once in the
 * static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.common.DfQueryGenerationUtil;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression:
//            ExpressionGenerator

class DfVQLExpressionGenerator
    implements ExpressionGenerator
{

    /**
     * Nests two layers of tracing. Advice for this class's initialization (ajc$tjp_2, carrying
     * vqlExpression) encloses advice for the ExpressionGenerator initialization (ajc$tjp_0). A
     * Throwable at either level goes to the afterThrowing advice of that level's join point and is
     * then rethrown unchanged.
     */
    public DfVQLExpressionGenerator(DfVQLExpression vqlExpression)
    {
        // The join point is built lazily and at most once per call, and only while ajc$if_0
        // returns true, so untraced runs skip the allocation; later advice calls in the same call
        // reuse it.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, vqlExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // initialization join point of the ExpressionGenerator interface
            JoinPoint interfacePoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(interfacePoint == null)
                        interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
                }
                throw e;
            }
            // The field is set only after the interface-level advice has returned. If that advice
            // throws, the field stays unset and the outer catch reports the failure against
            // ajc$tjp_2.
            m_vqlExpression = vqlExpression;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, vqlExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, vqlExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Throws DfSearchException before reading the expression when the context is not a full-text
     * search. The negate flag reaches only the tracing join point and does not change the
     * generated text.
     */
    public DfDocExprStatus getDocbaseExpression(boolean negate, QueryContext queryContext)
        throws DfSearchException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(negate), queryContext);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            FullTextSettings fts = queryContext.getFullTextSettings();
            if(!fts.isFullTextSearch())
                throw new DfSearchException("This expression can not be generated in a non full text search");
            String vqlStr = m_vqlExpression.getValue();
            // A phrase is assumed to carry one enclosing character at each end, and substring(1,
            // length - 1) removes them. For example, the 9-character value "red car" with its
            // quotes becomes the 7-character red car. A phrase value shorter than 2 characters
            // makes substring throw.
            if(m_vqlExpression.isPhrase())
                vqlStr = vqlStr.substring(1, vqlStr.length() - 1);
            // Escaping happens after the enclosing characters are removed, so only quotes inside
            // the phrase are affected.
            DfDocExprStatus status = new DfDocExprStatus(null, DfQueryGenerationUtil.escapeQuote(vqlStr));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(negate), queryContext);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(status, point);
            }
            return status;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(negate), queryContext);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        // Because T is erased, the cast is never checked, and a checked Throwable escapes without
        // a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow$(t) so the compiler sees the block end in a throw.
        throw (T)thrown;
    }

    /**
     * Set once by the constructor and read on every getDocbaseExpression call.
     */
    private DfVQLExpression m_vqlExpression;
    /**
     * Assigned once in the static initializer: ajc$tjp_0 describes the ExpressionGenerator
     * initialization, ajc$tjp_1 the execution of getDocbaseExpression, and ajc$tjp_2 this class's
     * constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

    static 
    {
        try
        {
            // Class.forName can fail here. Any Throwable from this block is rethrown through
            // rethrow$ rather than swallowed, so class initialization fails instead of leaving the
            // static parts unset.
            Factory factory = new Factory("DfVQLExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfVQLExpressionGenerator"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.ExpressionGenerator", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseExpression", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfVQLExpressionGenerator", "boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "root:queryContext:", "com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus"), 36);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfVQLExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression:", "fullTextExpression:", ""), 29);
        }
        catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
}
