/*
 * Writes one comparison of an attribute with a value as a DQL condition string, choosing the
 * operator from the expression's numeric operation code. Codes 2 and 9 are the negative forms of 1
 * and 8. On a single-valued attribute they become <> and NOT LIKE; on a repeated one the condition
 * is prefixed with NOT and keeps = or LIKE. The LIKE codes map * and ? to % and _, then add % at
 * the end (7), at both ends (8, 9) or at the start (10). Codes 14 and 15 test for null. The result
 * holds the string as its attribute part.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;

/**
 * Writes in DQL a condition comparing an attribute with one value (a simple or relative date
 * condition). A repeating attribute is tested with ANY, and a negative operation on it with NOT
 * ANY, so no value of the attribute matches.
 */
class DfSimpleAttrExpressionGenerator extends DfAttrExpressionGenerator implements ExpressionGenerator
{
    private final DfAttrExpression m_expression;

    DfSimpleAttrExpressionGenerator(DfAttrExpression expression)
    {
        super(expression);
        m_expression = expression;
    }

    public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfSearchException
    {
        // Validation comes first, so an invalid expression fails before any text is built.
        m_expression.validate();
        boolean ftdqlEnabled = queryContext.getFullTextSettings().isFTDQLEnabled();
        int op = m_expression.getSearchOperationCode();
        boolean negative = op == 2 || op == 9;
        // With FTDQL on, codes 9 and 10 are refused; codes 7 and 8 still produce LIKE conditions.
        if (ftdqlEnabled && (op == 9 || op == 10))
            throwInvalidSearchOpFTDQL();

        StringBuffer buffer = new StringBuffer(50);
        // NOT is written before appendAttrName adds anything, so on a repeated attribute the
        // negation covers the whole test, not one value.
        if (negative && m_expression.isRepeated())
            buffer.append("NOT ");
        appendAttrName(buffer, ftdqlEnabled);
        String value = m_expression.getValue();
        switch (op)
        {
        case 1:
        case 2:
            // Example: code 2 with value abc gives name <> abc on a single-valued attribute, and
            // NOT name = abc on a repeated one.
            buffer.append(negative && !m_expression.isRepeated() ? " <> " : " = ");
            appendDqlValue(value, buffer, queryContext);
            break;
        case 3:
            buffer.append(" > ");
            appendDqlValue(value, buffer, queryContext);
            break;
        case 4:
            buffer.append(" < ");
            appendDqlValue(value, buffer, queryContext);
            break;
        case 5:
            buffer.append(" >= ");
            appendDqlValue(value, buffer, queryContext);
            break;
        case 6:
            buffer.append(" <= ");
            appendDqlValue(value, buffer, queryContext);
            break;
        case 7:
            buffer.append(" LIKE ");
            // Example: value ab*c becomes the pattern ab%c%, a starts-with match.
            appendDqlValue(likePattern(value) + "%", buffer, queryContext);
            break;
        case 8:
        case 9:
            buffer.append(negative && !m_expression.isRepeated() ? " NOT LIKE " : " LIKE ");
            // Example: value abc becomes %abc%, a contains match, written as NOT LIKE only for
            // code 9 on a single-valued attribute.
            appendDqlValue("%" + likePattern(value) + "%", buffer, queryContext);
            break;
        case 10:
            buffer.append(" LIKE ");
            // Example: value ab?c becomes %ab_c, an ends-with match.
            appendDqlValue("%" + likePattern(value), buffer, queryContext);
            break;
        case 14:
            // Null tests append no value. Value type code 2 selects the NULLSTRING form, otherwise
            // the plain NULL form.
            buffer.append(m_expression.getValueDataType() == 2 ? " IS NULLSTRING" : " IS NULL");
            break;
        case 15:
            buffer.append(m_expression.getValueDataType() == 2 ? " IS NOT NULLSTRING" : " IS NOT NULL");
            break;
        default:
            // Codes 11 to 13, and any code not listed, go to throwInvalidSearchOp.
            m_expression.throwInvalidSearchOp();
        }
        return new DfDocExprStatus(buffer.toString(), null);
    }

    /**
     * The value's wildcards become LIKE wildcards (* any text, ? one character).
     */
    private static String likePattern(String value)
    {
        // A null value gives an empty pattern, so code 8 with a null value yields the pattern %%.
        return value == null ? "" : value.replace('*', '%').replace('?', '_');
    }
}
