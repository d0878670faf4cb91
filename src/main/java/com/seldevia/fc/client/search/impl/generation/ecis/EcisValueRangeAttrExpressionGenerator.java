/*
 * Turns a value-range attribute expression into an external ECIS filter value. During analysis it
 * registers its one attribute through the inherited addExternalAttrExpression. When asked for that
 * same attribute, it converts both bounds through the ECISFilter and joins them with the between
 * separator. Each constructor and method body is wrapped in tracing hooks: before, after-returning
 * with the result, and after-throwing followed by a rethrow. Each hook is guarded by
 * BaseTracingAspect.ajc$if_0() and uses join point descriptors that the static block prepares when
 * the class loads.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import xtrim.data.DataConstants;

class EcisValueRangeAttrExpressionGenerator extends EcisExpressionGenerator {
    public EcisValueRangeAttrExpressionGenerator(DfValueRangeAttrExpression dfValueRangeAttrExpression) {
        // The join point is built only when an enabled hook first needs it, and later hooks in the
        // same call reuse it, so with tracing off nothing is allocated.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, dfValueRangeAttrExpression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Nothing checks for null here; a null expression only fails later, when
            // getExternalExpression dereferences it through getAttrName().
            m_expression = dfValueRangeAttrExpression;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, dfValueRangeAttrExpression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this, dfValueRangeAttrExpression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same exception object is rethrown, so tracing never swallows or wraps a failure,
            // and callers see the original type.
            throw e;
        }
    }

    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The whole range counts as a single attribute expression keyed by its attribute name;
            // the shared analysis status and name set are filled in by the inherited method.
            addExternalAttrExpression(m_expression, analysisStatus, attrNames);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                // The method is void, so the after-returning hook receives null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus status, ECISFilter eciToDFCFilter) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, status, eciToDFCFilter});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfExtExprStatus result;
            // equals is called on the expression's own name, so a null attrName argument just
            // gives a null result. A request for any other attribute also returns null, because
            // this expression constrains only one.
            if (m_expression.getAttrName().equals(attrName)) {
                // Both bounds go through the same filter, with the expression passed as context.
                // For example, from 10 and to 20 give the converted 10, then the separator, then
                // the converted 20; a conversion failure propagates as DfSearchException through
                // the catch below.
                result = new DfExtExprStatus(eciToDFCFilter.convertToExternalValue(m_expression.getFromValue(), m_expression) + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR + eciToDFCFilter.convertToExternalValue(m_expression.getToValue(), m_expression));
            } else {
                // A null result tells the caller that this expression has nothing to contribute
                // for the requested attribute.
                result = null;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, status, eciToDFCFilter});
                }
                // The after-returning hook sees the actual return value, null included.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, status, eciToDFCFilter});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Assigned once in the constructor and only read afterwards by both overridden methods.
     */
    private DfValueRangeAttrExpression m_expression;
    // Join point descriptors reported to the tracing aspect
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart analyseExternalExprJp;
    private static final JoinPoint.StaticPart getExternalExpressionJp;

    static {
        try {
            // The factory is tied to this class by name; Class.forName throws the checked
            // ClassNotFoundException, so it has to be handled inside the initializer.
            Factory factory = new Factory("EcisValueRangeAttrExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.EcisValueRangeAttrExpressionGenerator"));
            // The signature strings list parameter types and parameter names as colon-separated
            // sequences; the tracing aspect receives them through the join point for reporting.
            analyseExternalExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "analyseExternalExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisValueRangeAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set:", "analysisStatus:attrNames:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 30);
            getExternalExpressionJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getExternalExpression", "com.seldevia.fc.client.search.impl.generation.ecis.EcisValueRangeAttrExpressionGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:", "attrName:analysisStatus:eciToDFCFilter:", "com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 37);
            // The constructor uses the initialization join point kind rather than
            // method-execution, matching the makeJP calls in the constructor.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.ecis.EcisValueRangeAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression:", "dfValueRangeAttrExpression:", ""), 24);
        } catch (ClassNotFoundException e) {
            // Wrapping the failure in ExceptionInInitializerError fails class initialization, so
            // the class cannot be used if its own name cannot be resolved.
            throw new ExceptionInInitializerError(e);
        }
    }
}
