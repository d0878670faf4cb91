/*
 * Builds the attribute condition for a value-list expression with operation code 11 (IN) or 12
 * (NOT IN), returning a DfDocExprStatus whose first argument holds the text and whose second is
 * null. getDocbaseExpression validates the expression, then fills one fresh StringBuffer in a
 * fixed order. The inherited appendAttrName writes the attribute name, addDqlPredicate appends the
 * predicate or inserts it around the name, and appendDqlPredicateAndValue adds the parenthesised,
 * comma-separated values. Both codes are handed to throwInvalidSearchOpFTDQL when the full-text
 * settings enable FTDQL. The constructor and the three instance methods report to TracingAspect
 * advice while BaseTracingAspect.ajc$if_0 returns true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression:
//            DfAttrExpressionGenerator, ExpressionGenerator

class DfValueListAttrExpressionGenerator extends DfAttrExpressionGenerator
    implements ExpressionGenerator
{

    /**
     * The expression goes to the DfAttrExpressionGenerator constructor before any tracing, because
     * super must run first; tracing therefore covers only this class's own initialization. A typed
     * reference is kept afterwards for the value-list calls.
     */
    public DfValueListAttrExpressionGenerator(DfValueListAttrExpression valueListAttrExpression)
    {
        super(valueListAttrExpression);
        // Built lazily and at most once, and only when tracing is active; the before,
        // afterReturning and afterThrowing advice calls of this constructor share it.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, valueListAttrExpression);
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
            // Assigned only after the ExpressionGenerator-level advice has returned. If that
            // advice throws, the outer catch reports the failure against ajc$tjp_4 and rethrows
            // it.
            m_valueListAttrExpression = valueListAttrExpression;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, valueListAttrExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, valueListAttrExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * validate runs before any text is built, so an invalid expression fails without touching the
     * buffer. The negate flag reaches only the tracing join point; NOT IN comes from the operation
     * code instead.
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
            m_valueListAttrExpression.validate();
            // A fresh buffer per call is required, because addDqlPredicate may insert at index 0
            // and assumes that the buffer holds nothing but this expression. The initial capacity
            // of 50 only sizes the start; the buffer grows as needed.
            StringBuffer attrExprBuffer = new StringBuffer(50);
            FullTextSettings fts = queryContext.getFullTextSettings();
            // The flag selects the attribute name form in appendAttrName.
            // appendDqlPredicateAndValue reads the same flag again from the context, so both steps
            // see one setting.
            boolean ftDQLEnabled = fts.isFTDQLEnabled();
            // The name must already be in the buffer before the predicate step, since the repeated
            // NOT IN case puts "NOT " at index 0, in front of it.
            appendAttrName(attrExprBuffer, ftDQLEnabled);
            appendDqlPredicateAndValue(attrExprBuffer, queryContext);
            DfDocExprStatus status = new DfDocExprStatus(attrExprBuffer.toString(), null);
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

    /**
     * Appends the predicate and then the value list for codes 11 and 12. For example, values a and
     * b give ( a , b ) with each value written by appendDqlValue and commas only between values.
     * An empty enumeration still yields "()". Any other code goes to throwInvalidSearchOp.
     */
    private void appendDqlPredicateAndValue(StringBuffer attrExprBuffer, QueryContext queryContext)
        throws DfSearchException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrExprBuffer, queryContext);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            FullTextSettings fts = queryContext.getFullTextSettings();
            boolean ftDQLEnabled = fts.isFTDQLEnabled();
            addDqlPredicate(attrExprBuffer, ftDQLEnabled);
            // The operation code is switched on a second time here, after addDqlPredicate has
            // already handled it, so both switches must list the same codes.
            switch(m_valueListAttrExpression.getSearchOperationCode())
            {
            case 11: // IN
            case 12: // NOT IN
                attrExprBuffer.append('(');
                IDfEnumeration valuesEnum = m_valueListAttrExpression.getValues();
                // firstValue is cleared on the first element, so a comma precedes every value
                // except the first; three values give v1,v2,v3 between the parentheses.
                for(boolean firstValue = true; valuesEnum.hasMoreElements();)
                {
                    if(!firstValue)
                        attrExprBuffer.append(',');
                    else
                        firstValue = false;
                    // Each value is assumed to be a String; any other element type fails with
                    // ClassCastException. appendDqlValue quotes the value and escapes its quotes.
                    String value = (String)valuesEnum.nextElement();
                    appendDqlValue(value, attrExprBuffer, queryContext);
                }

                attrExprBuffer.append(')');
                break;

            default:
                m_valueListAttrExpression.throwInvalidSearchOp();
                break;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrExprBuffer, queryContext);
                // afterReturning receives null as the result because this method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrExprBuffer, queryContext);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Places the predicate around the attribute name already in the buffer. With a buffer holding
     * attr, code 11 gives "attr IN ". Code 12 gives "NOT attr IN " for a repeated attribute and
     * "attr NOT IN " otherwise. When ftDQLEnabled is true, both codes first call
     * throwInvalidSearchOpFTDQL.
     */
    private String addDqlPredicate(StringBuffer attrExprBuffer, boolean ftDQLEnabled)
        throws DfSearchException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrExprBuffer, Conversions.booleanObject(ftDQLEnabled));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the IN branch assigns this, so the method returns "IN" for code 11 and null for
            // code 12.
            String dqlPredicate = null;
            switch(m_valueListAttrExpression.getSearchOperationCode())
            {
            case 11: // IN
                if(ftDQLEnabled)
                    throwInvalidSearchOpFTDQL();
                dqlPredicate = "IN";
                attrExprBuffer.append(' ').append(dqlPredicate).append(' ');
                break;

            case 12: // NOT IN
                if(ftDQLEnabled)
                {
                    throwInvalidSearchOpFTDQL();
                } else
                {
                    // A repeated attribute gets NOT in front of the name and a plain IN after it,
                    // rather than NOT IN after the name. This is why the name must precede this
                    // call and the buffer must hold only this expression.
                    if(m_valueListAttrExpression.isRepeated())
                        attrExprBuffer.insert(0, "NOT ").append(' ').append("IN").append(' ');
                    else
                        attrExprBuffer.append(' ').append("NOT IN").append(' ');
                }
                break;

            default:
                m_valueListAttrExpression.throwInvalidSearchOp();
                break;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrExprBuffer, Conversions.booleanObject(ftDQLEnabled));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dqlPredicate, point);
            }
            return dqlPredicate;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrExprBuffer, Conversions.booleanObject(ftDQLEnabled));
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
        // T is erased, so the cast is unchecked and a checked Throwable leaves without a throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // rethrow$(t).
        throw (T)thrown;
    }

    /**
     * Public names for the two predicate words; addDqlPredicate writes the same text as literals,
     * so a change to one must be matched in the other.
     */
    public static final String DQL_PREDICATE_IN = "IN";
    public static final String DQL_PREDICATE_NOT_IN = "NOT IN";
    /**
     * The same object passed to super, kept with its value-list type for validate, getValues,
     * isRepeated and the operation code.
     */
    private DfValueListAttrExpression m_valueListAttrExpression;
    /**
     * Assigned once in the static initializer: ajc$tjp_0 for ExpressionGenerator initialization,
     * ajc$tjp_1 for getDocbaseExpression, ajc$tjp_2 for appendDqlPredicateAndValue, ajc$tjp_3 for
     * addDqlPredicate and ajc$tjp_4 for the constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

    static 
    {
        try
        {
            // A failure from Class.forName or any factory call is rethrown through rethrow$, so
            // class initialization fails rather than leaving the static parts unset.
            Factory factory = new Factory("DfValueListAttrExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueListAttrExpressionGenerator"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.ExpressionGenerator", "", "", ""), 34);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseExpression", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueListAttrExpressionGenerator", "boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "root:queryContext:", "com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus"), 41);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendDqlPredicateAndValue", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueListAttrExpressionGenerator", "java.lang.StringBuffer:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "attrExprBuffer:queryContext:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 58);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addDqlPredicate", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueListAttrExpressionGenerator", "java.lang.StringBuffer:boolean:", "attrExprBuffer:ftDQLEnabled:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 90);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueListAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression:", "valueListAttrExpression:", ""), 34);
        }
        catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
}
