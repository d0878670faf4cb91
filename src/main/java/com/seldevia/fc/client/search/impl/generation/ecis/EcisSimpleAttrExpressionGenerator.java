package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.impl.definition.expression.DfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;

import java.util.Set;

/**
 * Turns a condition on one attribute with one value (or a date relative to now) into the external
 * form: the value in the external syntax, quoted when it holds blanks. The operator itself goes
 * into the constraint (see EcisQueryGenerator); "not equal" (2) and "does not contain" (9) give a
 * negated value, to be joined with ANDNOT.
 */
class EcisSimpleAttrExpressionGenerator extends EcisExpressionGenerator
{
    private final DfAttrExpression m_expression;
    private final String m_value;

    public EcisSimpleAttrExpressionGenerator(DfSimpleAttrExpression expression)
    {
        m_expression = expression;
        // The value is taken once, at construction.
        m_value = expression.getValue();
    }

    public EcisSimpleAttrExpressionGenerator(DfRelativeDateExpression expression)
    {
        m_expression = expression;
        m_value = expression.getValue();
    }

    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException
    {
        addExternalAttrExpression(m_expression, analysisStatus, attrNames);
    }

    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus attrStatus,
            ECISFilter filter) throws DfSearchException
    {
        // Other attributes get nothing from this condition.
        if (!m_expression.getAttrName().equals(attrName))
            return null;
        // The filter converts the value before it is put in the external syntax.
        String value = normalizeExtExpr(filter.convertToExternalValue(m_value, m_expression));
        int op = m_expression.getSearchOperationCode();
        // Only 2 and 9 give a negated value. Every other operator is positive.
        boolean positive = op != 2 && op != 9;
        return new DfExtExprStatus(value, positive);
    }
}
