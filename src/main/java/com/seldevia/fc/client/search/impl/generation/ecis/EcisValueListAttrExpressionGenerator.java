/*
 * Turns a condition with a list of values on one attribute into external value text. Analysis only
 * registers the attribute through the base helper. getExternalExpression answers for that
 * attribute alone, converting and normalising each value with the filter. Code 13 then writes a
 * range, a single value is written alone, and several are joined with the OR label inside
 * parentheses, negated for code 12.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.IDfEnumeration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import xtrim.data.DataConstants;

/**
 * Turns a condition on one attribute with a list of values into the external form. BETWEEN (13)
 * gives "from..to"; IN (11) gives the values joined with OR, "(a OR b)"; NOT IN (12) gives the
 * same, negated.
 */
class EcisValueListAttrExpressionGenerator extends EcisExpressionGenerator
{
    /**
     * Read only; set once at construction.
     */
    private final DfValueListAttrExpression m_expression;

    public EcisValueListAttrExpressionGenerator(DfValueListAttrExpression expression)
    {
        m_expression = expression;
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
        // Other attributes get null: this condition adds nothing to them.
        if (!m_expression.getAttrName().equals(attrName))
            return null;
        List<String> values = new ArrayList<String>();
        for (IDfEnumeration e = m_expression.getValues(); e.hasMoreElements();)
            values.add(normalizeExtExpr(filter.convertToExternalValue((String) e.nextElement(), m_expression)));
        // An empty list yields null rather than an empty constraint.
        if (values.isEmpty())
            return null;
        int op = m_expression.getSearchOperationCode();
        if (op == 13)
        {
            // A range needs exactly two values; for example, 1 and 9 give 1, the BETWEEN
            // separator, then 9.
            if (values.size() != 2)
                throw new DfSearchException("ECI_UNSUPPORTED_EXPR");
            return new DfExtExprStatus(values.get(0) + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR + values.get(1));
        }
        String joined;
        if (values.size() == 1)
        {
            // A single value is written bare, without parentheses.
            joined = values.get(0);
        }
        else
        {
            StringBuilder builder = new StringBuilder("(");
            for (int i = 0; i < values.size(); i++)
            {
                if (i > 0)
                    builder.append(' ').append(DataConstants.OR_CONSTRAINT_LABEL).append(' ');
                builder.append(values.get(i));
            }
            joined = builder.append(')').toString();
        }
        // Only code 12 marks the result negated; for example, values a and b under code 12 give
        // "(a OR_CONSTRAINT_LABEL b)" with the positive flag false.
        return new DfExtExprStatus(joined, op != 12);
    }
}
