/*
 * Builds search expression objects through static methods: one simple attribute expression, one
 * relative date expression, one value range expression, two value list expressions (with and
 * without a list), one full text expression and one expression set. Each of these seven methods
 * wraps a single constructor call in tracing hooks, as the constructor does for itself. The order
 * is always the same: a before hook, then construction, then an after-returning hook, then return.
 * If anything is thrown, an after-throwing hook runs and the throwable is rethrown. Each hook runs
 * only when its guard passes. The join point handed to the hooks is built at most once per call
 * and reused by later hooks. The signature data behind it is prepared once in the static
 * initializer and shared by all calls.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances carry no fields and the factory methods are all static, so the public no-argument
 * constructor does nothing beyond reporting its own tracing events.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfExpressionFactory
{

    public DfExpressionFactory()
    {
        // The join point stays null until some guard passes, so no join point object is allocated
        // when no hook runs.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each hook rather than once per call, so the before
            // and after hooks are decided separately. The null check below lets whichever hook
            // runs first build the join point and later hooks reuse that same object.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$CONSTRUCTOR_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$CONSTRUCTOR_JP, this, this);
                // Reached only when the before hook returned normally, because this sits inside
                // the same try.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            // Any throwable raised in the try reaches this handler, including ones thrown by the
            // before or after-returning hooks themselves, and is handed to the after-throwing hook
            // together with the shared join point.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable object is rethrown unchanged. No throws clause is needed because
            // the try body throws no checked exceptions, and Java allows a caught Throwable to be
            // rethrown on that basis.
            throw e;
        }

    }

    /**
     * Builds a single-value attribute expression from the six arguments, passing null as the
     * constructor's first argument ahead of them. The six values, with primitives boxed, become
     * the join point's argument array in declaration order.
     */
    public static IDfSimpleAttrExpression newSimpleAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, String value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.intObject and booleanObject box the primitive parameters so they fit
                // the Object array. The order here matches the colon-separated parameter list in
                // the matching static part.
                if(point == null)
                    point = Factory.makeJP(ajc$SIMPLE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If this constructor throws, the after-returning hook is skipped and the exception
            // goes to the after-throwing hook before propagating to the caller.
            DfSimpleAttrExpression expression = new DfSimpleAttrExpression(null, attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$SIMPLE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value
                    });
                // The newly built expression is passed as the returned value, so the hook sees
                // exactly the object the caller receives.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$SIMPLE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Unlike the attribute factories, this one passes no leading null; the five arguments go to
     * the relative date constructor in the order received. relativeTime and timeUnit are handed
     * over as ints without any range check here.
     */
    public static IDfRelativeDateExpression newRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated, int relativeTime, int timeUnit)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Five values are boxed here, three of them ints and one a boolean, matching the
                // five-entry parameter list in the relative date static part.
                if(point == null)
                    point = Factory.makeJP(ajc$RELATIVE_DATE_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // relativeTime and timeUnit are passed through untouched, so any interpretation or
            // validation of them happens only in the constructor.
            DfRelativeDateExpression expression = new DfRelativeDateExpression(attrName, searchOpCode, isRepeated, relativeTime, timeUnit);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$RELATIVE_DATE_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$RELATIVE_DATE_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(searchOpCode), Conversions.booleanObject(isRepeated), Conversions.intObject(relativeTime), Conversions.intObject(timeUnit)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Builds a range expression. fromValue and toValue are handed to the constructor as strings in
     * that order, and no comparison or ordering check between them happens here.
     */
    public static IDfValueRangeAttrExpression newValueRangeAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, String fromValue, String toValue)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The argument array has seven entries, ending with fromValue then toValue, to
                // line up with the seven-entry signature prepared in the static initializer.
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_RANGE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As with the simple attribute factory, null goes first, followed by the seven caller
            // arguments unchanged.
            DfValueRangeAttrExpression expression = new DfValueRangeAttrExpression(null, attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, fromValue, toValue);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_RANGE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_RANGE_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), fromValue, toValue
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Builds a value list expression with no initial values, using the five-argument constructor
     * after a leading null.
     */
    public static IDfValueListAttrExpression newValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This overload uses its own static part, separate from the one for the
                // list-taking overload, so tracing can tell the two apart by parameter list.
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfValueListAttrExpression expression = new DfValueListAttrExpression(null, attrName, valueDataType, searchOp, isCaseSensitive, isRepeated);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Same as the overload above, but the caller's valueList is passed on as the constructor's
     * last argument.
     */
    public static IDfValueListAttrExpression newValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean isCaseSensitive, boolean isRepeated, IDfList valueList)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // valueList is recorded in the join point as the list object itself, unboxed and
                // unconverted.
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_WITH_LIST_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfValueListAttrExpression expression = new DfValueListAttrExpression(null, attrName, valueDataType, searchOp, isCaseSensitive, isRepeated, valueList);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_WITH_LIST_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$VALUE_LIST_ATTR_EXPRESSION_WITH_LIST_JP, null, null, new Object[] {
                        attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOp), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Builds a full text expression from a single string; no null is prepended and nothing else is
     * passed.
     */
    public static IDfFullTextExpression newFullTextExpression(String value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With one argument, the single-argument makeJP form is used instead of an Object
                // array.
                if(point == null)
                    point = Factory.makeJP(ajc$FULL_TEXT_EXPRESSION_JP, null, null, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfFullTextExpression expression = new DfFullTextExpression(value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$FULL_TEXT_EXPRESSION_JP, null, null, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$FULL_TEXT_EXPRESSION_JP, null, null, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Builds an expression set around one int operator, passing null as the constructor's first
     * argument; the int is not range-checked here.
     */
    public static IDfExpressionSet newExpressionSet(int logicalOperator)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The one int parameter is boxed and passed through the single-argument makeJP
                // form.
                if(point == null)
                    point = Factory.makeJP(ajc$EXPRESSION_SET_JP, null, null, Conversions.intObject(logicalOperator));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfExpressionSet expression = new DfExpressionSet(null, logicalOperator);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$EXPRESSION_SET_JP, null, null, Conversions.intObject(logicalOperator));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expression, point);
            }
            return expression;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$EXPRESSION_SET_JP, null, null, Conversions.intObject(logicalOperator));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // class. At a call site such as throw rethrow(x), T is inferred as RuntimeException,
        // letting checked throwables escape with no throws clause. The RuntimeException return
        // type is never produced; it exists so callers can write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * These are static parts describing one traced signature each: the constructor plus the seven
     * factory methods, eight in all. They are final, filled once in the static block below, and
     * shared by the join points of every call.
     */
    private static final JoinPoint.StaticPart ajc$CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart ajc$EXPRESSION_SET_JP;
    private static final JoinPoint.StaticPart ajc$FULL_TEXT_EXPRESSION_JP;
    private static final JoinPoint.StaticPart ajc$VALUE_LIST_ATTR_EXPRESSION_JP;
    /**
     * The two newValueListAttrExpression overloads need separate static parts because their
     * parameter lists differ by the trailing IDfList.
     */
    private static final JoinPoint.StaticPart ajc$VALUE_LIST_ATTR_EXPRESSION_WITH_LIST_JP;
    private static final JoinPoint.StaticPart ajc$VALUE_RANGE_ATTR_EXPRESSION_JP;
    private static final JoinPoint.StaticPart ajc$RELATIVE_DATE_EXPRESSION_JP;
    private static final JoinPoint.StaticPart ajc$SIMPLE_ATTR_EXPRESSION_JP;
    /**
     * Class initialization completes before any static method or the constructor can run, so every
     * static part is set before any hook reads it.
     */
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, and a static initializer
            // may not let checked exceptions out directly, which is why the body is wrapped in a
            // catch of Throwable.
            Factory factory = new Factory("DfExpressionFactory.java", Class.forName("com.seldevia.fc.client.search.DfExpressionFactory"));
            // In the modifier string, "9" is the sum of the java.lang.reflect.Modifier bits for
            // public (1) and static (8). Parameter types and parameter names are colon-separated
            // lists, each ending with a colon. The empty string stands for no declared exceptions,
            // and the last string is the return type.
            ajc$SIMPLE_ATTR_EXPRESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newSimpleAttrExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:int:int:boolean:boolean:java.lang.String:", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:value:", "", "com.seldevia.fc.client.search.IDfSimpleAttrExpression"), 42);
            ajc$RELATIVE_DATE_EXPRESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newRelativeDateExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:int:boolean:int:int:", "attrName:searchOpCode:isRepeated:relativeTime:timeUnit:", "", "com.seldevia.fc.client.search.IDfRelativeDateExpression"), 68);
            ajc$VALUE_RANGE_ATTR_EXPRESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newValueRangeAttrExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:int:int:boolean:boolean:java.lang.String:java.lang.String:", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:fromValue:toValue:", "", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression"), 97);
            ajc$VALUE_LIST_ATTR_EXPRESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newValueListAttrExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:int:int:boolean:boolean:", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:", "", "com.seldevia.fc.client.search.IDfValueListAttrExpression"), 124);
            // This parameter list matches the previous one for its first five entries and adds
            // com.seldevia.fc.common.IDfList as the sixth, mirroring the six-entry argument array
            // built in the list-taking overload.
            ajc$VALUE_LIST_ATTR_EXPRESSION_WITH_LIST_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newValueListAttrExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:int:int:boolean:boolean:com.seldevia.fc.common.IDfList:", "attrName:valueDataType:searchOp:isCaseSensitive:isRepeated:valueList:", "", "com.seldevia.fc.client.search.IDfValueListAttrExpression"), 152);
            ajc$FULL_TEXT_EXPRESSION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newFullTextExpression", "com.seldevia.fc.client.search.DfExpressionFactory", "java.lang.String:", "value:", "", "com.seldevia.fc.client.search.IDfFullTextExpression"), 166);
            ajc$EXPRESSION_SET_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newExpressionSet", "com.seldevia.fc.client.search.DfExpressionFactory", "int:", "logicalOperator:", "", "com.seldevia.fc.client.search.IDfExpressionSet"), 178);
            // The constructor's static part uses the initialization kind rather than
            // method-execution, modifier "1" for public, and empty parameter-type, parameter-name
            // and exception lists for the no-argument constructor.
            ajc$CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.DfExpressionFactory", "", "", ""), 17);
        }
        catch(Throwable undeclared)
        {
            // The leading throw tells the compiler this path ends abruptly, so the final fields
            // need no assignment on it. The throwable then leaves the static initializer; if it is
            // not an Error, the JVM wraps it in ExceptionInInitializerError, and the class cannot
            // be used.
            throw rethrow(undeclared);
        }

    }
}
