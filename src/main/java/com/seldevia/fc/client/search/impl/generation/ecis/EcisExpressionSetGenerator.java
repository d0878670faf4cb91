/*
 * Turns an expression set into the text of an external ECIS query by handing each child expression
 * to EcisExpressionGeneratorFactory and joining what comes back. analyseExternalExpr first
 * collects the attribute names the children use, and rejects a set with logical operator 1 that
 * spans more than one attribute. getExternalExpression then uses the AttributeStatus to pick one
 * of two ways to build the text: it joins the children with logical operators, or it merges two
 * children into a single between-range. The only state is m_expression, which is set once by the
 * constructor and enumerated by every instance method. Each method runs its body inside before,
 * after-returning and after-throwing calls to TracingAspect, and these calls happen only when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.util.DateUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.data.DataConstants;

class EcisExpressionSetGenerator extends EcisExpressionGenerator {
    /**
     * True when assertions are disabled for this class. The AssertionError checks below fire only
     * when it is false.
     */
    private static final boolean assertionsDisabled = !EcisExpressionSetGenerator.class.desiredAssertionStatus();
    /**
     * The operator labels are padded with a space on each side, so that child expressions appended
     * around them stay separated in the joined text.
     */
    private static final String EXT_AND = ' ' + DataConstants.AND_CONSTRAINT_LABEL + ' ';
    private static final String EXT_ANDNOT = ' ' + DataConstants.ANDNOT_CONSTRAINT_LABEL + ' ';
    private static final String EXT_OR = ' ' + DataConstants.OR_CONSTRAINT_LABEL + ' ';
    /**
     * The expression set whose children every generator method enumerates. It is assigned only in
     * the constructor.
     */
    private IDfExpressionSet m_expression;
    private static final JoinPoint.StaticPart analyseExternalExprJp;
    private static final JoinPoint.StaticPart getExternalExpressionJp;
    private static final JoinPoint.StaticPart getExternalRangeExprJp;
    private static final JoinPoint.StaticPart shiftExternalDateJp;
    private static final JoinPoint.StaticPart getExternalBooleanExprJp;
    private static final JoinPoint.StaticPart getExtLogicalOpJp;
    private static final JoinPoint.StaticPart constructorJp;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // The class is looked up by name to build the join point factory.
            Factory factory = new Factory("EcisExpressionSetGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator"));
            analyseExternalExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "analyseExternalExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set:", "analysisStatus:attrNames:", "com.seldevia.fc.common.DfException:", "void"), 42);
            getExternalExpressionJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getExternalExpression", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:", "attrName:analysisStatus:eciToDFCFilter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 62);
            getExternalRangeExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExternalRangeExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:", "attrName:analysisStatus:eciToDFCFilter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 84);
            shiftExternalDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shiftExternalDate", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:int:", "extDate:shiftAmount:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 140);
            getExternalBooleanExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExternalBooleanExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:", "attrName:analysisStatus:eciToDFCFilter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 152);
            getExtLogicalOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getExtLogicalOp", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "int:boolean:", "logicalOp:positive:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 213);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionSetGenerator", "com.seldevia.fc.client.search.IDfExpressionSet:", "expr:", ""), 35);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an initializer error, so the class fails to load
            // instead of running with null join point descriptors.
            throw new ExceptionInInitializerError(e);
        }
    }

    public EcisExpressionSetGenerator(IDfExpressionSet expr) {
        JoinPoint joinPoint = null;
        try {
            // The tracing hooks run only while BaseTracingAspect.ajc$if_0() returns true. The join
            // point is built the first time a hook needs it and is reused by the later hooks of
            // the same call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_expression = expr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, expr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The exception is rethrown after the after-throwing hook, so callers receive the
            // original exception unchanged.
            throw e;
        }
    }

    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A fresh set is used here instead of the caller's attrNames. This lets the
            // multi-attribute check count only the attributes of this set's own children, not
            // names the caller had already gathered.
            Set subExprAttrNames = new HashSet(5);
            IDfEnumeration exprsEnumeration = this.m_expression.getExpressions();
            while (exprsEnumeration.hasMoreElements()) {
                DfExpression expr = (DfExpression) exprsEnumeration.nextElement();
                // Each child is analysed through the factory, which adds the child's attribute
                // names to subExprAttrNames and records its findings in analysisStatus.
                EcisExpressionGeneratorFactory.analyseExternalExpr(expr, analysisStatus, subExprAttrNames);
            }
            // A set with logical operator 1 is rejected once its children refer to two or more
            // distinct attributes. For example, children on attributes a and b give a set size of
            // 2 and raise the exception, while two children on a give a size of 1 and pass.
            if (this.m_expression.getLogicalOperator() == 1 && subExprAttrNames.size() > 1) {
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_ATTR");
            }
            // The caller's set receives the names only after the check has passed, so a rejected
            // set leaves attrNames untouched.
            attrNames.addAll(subExprAttrNames);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(analyseExternalExprJp, this, this, analysisStatus, attrNames);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter) throws DfException {
        DfExtExprStatus extExpr;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Status 0 joins the children with logical operators, and status 1 merges them into a
            // range. Any other value raises an AssertionError when assertions are on, and
            // otherwise yields null.
            int status = analysisStatus.getStatus();
            if (status == 0) {
                extExpr = getExternalBooleanExpr(attrName, analysisStatus, eciToDFCFilter);
            } else if (status == 1) {
                extExpr = getExternalRangeExpr(attrName, analysisStatus, eciToDFCFilter);
            } else {
                if (!assertionsDisabled) {
                    throw new AssertionError("Invalid analysis status (" + status + ")");
                }
                extExpr = null;
            }
            DfExtExprStatus returnValue = extExpr;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return extExpr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalExpressionJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds a between-range from the children that produce text for attrName. With no such child
     * it returns null, and with exactly one child it returns that child's status unchanged. With
     * two children it combines their texts into lower, separator, upper.
     */
    private DfExtExprStatus getExternalRangeExpr(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter) throws DfException {
        DfExtExprStatus exprStatus2;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalRangeExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfExtExprStatus exprStatus1 = null;
            DfExtExprStatus secondExprStatus = null;
            DfExpression dfExpr1 = null;
            IDfEnumeration exprsEnumeration = this.m_expression.getExpressions();
            while (exprsEnumeration.hasMoreElements()) {
                DfExpression dfExpr = (DfExpression) exprsEnumeration.nextElement();
                // Children that give null for this attribute are skipped. Only the first two
                // non-null results are kept.
                DfExtExprStatus exprStatus = EcisExpressionGeneratorFactory.getExternalExpression(dfExpr, attrName, analysisStatus, eciToDFCFilter);
                if (exprStatus != null) {
                    if (exprStatus1 == null) {
                        dfExpr1 = dfExpr;
                        exprStatus1 = exprStatus;
                    } else {
                        // A third non-null child raises an AssertionError when assertions are on.
                        // When they are off, the third result replaces the second.
                        if (!assertionsDisabled && secondExprStatus != null) {
                            throw new AssertionError();
                        }
                        secondExprStatus = exprStatus;
                    }
                }
            }
            if (secondExprStatus == null) {
                exprStatus2 = exprStatus1;
            } else {
                // Only an attribute expression can supply the operator and data type read below.
                // The cast would fail for any other kind of first child.
                if (!assertionsDisabled && !(dfExpr1 instanceof DfAttrExpression)) {
                    throw new AssertionError();
                }
                String lower = null;
                String upper = null;
                // The first expression's operator tells whether it holds the lower or the upper bound
                int searchOp = ((IDfAttrExpression) dfExpr1).getSearchOperationCode();
                // With operator code 5 or 3 on the first child, the first child's text becomes the
                // lower bound and the second child's the upper. Any other code swaps them. For
                // example, if the first child has code 3 with text X and the second has text Y,
                // the result is X + separator + Y.
                if (searchOp == 5 || searchOp == 3) {
                    lower = exprStatus1.getExpression();
                    upper = secondExprStatus.getExpression();
                } else {
                    upper = exprStatus1.getExpression();
                    lower = secondExprStatus.getExpression();
                }
                int dataType = ((IDfAttrExpression) dfExpr1).getValueDataType();
                // For value data type 4, the lower bound is shifted forward by 1 and the upper
                // bound back by 1 before the two are joined.
                if (dataType == 4) {
                    lower = shiftExternalDate(lower, 1);
                    upper = shiftExternalDate(upper, -1);
                }
                // The range text is the lower bound, then
                // DataConstants.BETWEEN_CONSTRAINT_SEPARATOR, then the upper bound, wrapped in a
                // new status.
                exprStatus2 = new DfExtExprStatus(lower + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR + upper);
            }
            DfExtExprStatus returnValue = exprStatus2;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalRangeExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return exprStatus2;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalRangeExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Parses the external date text with DateUtil, shifts it by shiftAmount in field 6 of
     * DateUtil.shiftDate, and formats it back to external text. Parse or format failures reach the
     * caller through the tracing wrapper.
     */
    private static String shiftExternalDate(String extDate, int shiftAmount) throws DfSearchException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The method is static, so the join point has no this or target, and the int
                    // argument is boxed for the hook.
                    joinPoint = Factory.makeJP(shiftExternalDateJp, (Object) null, (Object) null, extDate, Conversions.intObject(shiftAmount));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Date d = DateUtil.parseExternalDate(extDate);
            Date d2 = DateUtil.shiftDate(d, 6, shiftAmount);
            String shiftedDate = DateUtil.formatExternalDate(d2);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(shiftExternalDateJp, (Object) null, (Object) null, extDate, Conversions.intObject(shiftAmount));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(shiftedDate, joinPoint);
            }
            return shiftedDate;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(shiftExternalDateJp, (Object) null, (Object) null, extDate, Conversions.intObject(shiftAmount));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Joins the text of each child that yields something for attrName, using the set's logical
     * operator. With no contributing child it returns null. With one child it returns that child's
     * text bare. With several it returns them wrapped in parentheses.
     */
    private DfExtExprStatus getExternalBooleanExpr(String attrName, ExternalExprAnalysisStatus.AttributeStatus analysisStatus, ECISFilter eciToDFCFilter) throws DfException {
        DfExtExprStatus exprStatus;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalBooleanExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer extExpression = new StringBuffer(50);
            // Counts only the children that produced text. Children returning null do not shift
            // which child counts as first.
            int nbOfChildExpr = 0;
            String firstExtExpr = null;
            IDfEnumeration exprsEnumeration = this.m_expression.getExpressions();
            while (exprsEnumeration.hasMoreElements()) {
                DfExpression dfExpr = (DfExpression) exprsEnumeration.nextElement();
                DfExtExprStatus exprStatus2 = EcisExpressionGeneratorFactory.getExternalExpression(dfExpr, attrName, analysisStatus, eciToDFCFilter);
                if (exprStatus2 != null) {
                    String extExpr = exprStatus2.getExpression();
                    if (nbOfChildExpr == 0) {
                        // The first contributing child must be positive because negation is
                        // written only through the operator placed before a child, and the first
                        // child has no left operand to carry EXT_ANDNOT.
                        if (!exprStatus2.isPositive()) {
                            throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG");
                        }
                        // The first text is held aside and not yet appended, so a lone child is
                        // emitted without parentheses.
                        firstExtExpr = extExpr;
                    } else {
                        // The opening parenthesis and the held first text are written only when a
                        // second child arrives. For example, positive children A, B and C with
                        // operator 0 produce "(A" + EXT_AND + "B" + EXT_AND + "C" + ")".
                        if (nbOfChildExpr == 1) {
                            extExpression.append('(');
                            extExpression.append(firstExtExpr);
                        }
                        // The joining operator is chosen for each child from the set's operator
                        // and that child's polarity, so one set can mix EXT_AND and EXT_ANDNOT.
                        String glueOp = getExtLogicalOp(this.m_expression.getLogicalOperator(), exprStatus2.isPositive());
                        extExpression.append(glueOp);
                        extExpression.append(extExpr);
                    }
                    nbOfChildExpr++;
                }
            }
            // With exactly one child, its held text is appended now. With more, only the closing
            // parenthesis is still missing.
            if (nbOfChildExpr > 0) {
                if (nbOfChildExpr == 1) {
                    extExpression.append(firstExtExpr);
                } else {
                    extExpression.append(')');
                }
            }
            // An empty buffer means no child contributed, and null is returned instead of an empty
            // status.
            exprStatus = extExpression.length() == 0 ? null : new DfExtExprStatus(extExpression.toString());
            DfExtExprStatus returnValue = exprStatus;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalBooleanExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return exprStatus;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExternalBooleanExprJp, this, this, new Object[]{attrName, analysisStatus, eciToDFCFilter});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Maps the set's logical operator code and a child's polarity to the padded external operator
     * that is put in front of that child.
     */
    private static String getExtLogicalOp(int logicalOp, boolean positive) throws DfSearchException {
        String extOp;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExtLogicalOpJp, (Object) null, (Object) null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            switch (logicalOp) {
                // Codes -1 and 0 both map to EXT_AND for a positive child and EXT_ANDNOT for a
                // negative one.
                case -1:
                case 0:
                    extOp = positive ? EXT_AND : EXT_ANDNOT;
                    break;
                case 1:
                    // Code 1 maps only a positive child, to EXT_OR. A negative child falls through
                    // to the default branch and is rejected, because there is no OR-NOT form.
                    if (positive) {
                        extOp = EXT_OR;
                        break;
                    }
                default:
                    // Any other code, or a negative child under code 1, raises a generation
                    // exception that carries the operator code as text.
                    throw new DfQueryGenerationException("ECI_UNSUPPORTED_LOGICAL_OP", Integer.toString(logicalOp), null, null);
            }
            String returnValue = extOp;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExtLogicalOpJp, (Object) null, (Object) null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return extOp;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getExtLogicalOpJp, (Object) null, (Object) null, Conversions.intObject(logicalOp), Conversions.booleanObject(positive));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
}
