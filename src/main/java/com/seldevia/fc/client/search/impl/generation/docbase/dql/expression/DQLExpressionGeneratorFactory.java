/*
 * Hands each expression of a query definition to the generator that writes it in DQL, chosen by
 * testing its runtime class in a fixed order, and returns that generator's status. Simple and
 * relative date conditions share one generator. A non-atomic full-text expression is unwrapped and
 * dispatched again on its inner expression. An atomic one is rebuilt as a VQL expression with the
 * same text and negation. Full-text terms go through FullTextGenerator, which wraps
 * DfVQLExpressionGenerator and rebuilds its status to carry the negation flag. Any class not
 * tested here raises a DfSearchException.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Picks the DQL generator of each kind of expression.
 */
public final class DQLExpressionGeneratorFactory
{
    private DQLExpressionGeneratorFactory()
    {
    }

    /**
     * @return the DQL of the expression, or null when it adds nothing
     */
    public static DfDocExprStatus getDocbaseExpression(DfExpression expression, boolean root, QueryContext queryContext)
        throws DfException
    {
        // A fresh generator is built for every call and used once; it holds no state between
        // calls.
        return newGenerator(expression).getDocbaseExpression(root, queryContext);
    }

    private static ExpressionGenerator newGenerator(DfExpression expression) throws DfException
    {
        // The first instanceof that matches wins, so if one tested class extended another, a test
        // placed after its parent's would never be reached.
        if (expression instanceof DfExpressionSet)
            return new DfExpressionSetGenerator((DfExpressionSet) expression);
        if (expression instanceof DfJoinExpression)
            return new DfJoinExpressionGenerator((DfJoinExpression) expression);
        // Both kinds are cast to their common DfAttrExpression type and written by the same
        // comparison generator.
        if (expression instanceof DfSimpleAttrExpression || expression instanceof DfRelativeDateExpression)
            return new DfSimpleAttrExpressionGenerator((DfAttrExpression) expression);
        if (expression instanceof DfValueListAttrExpression)
            return new DfValueListAttrExpressionGenerator((DfValueListAttrExpression) expression);
        if (expression instanceof DfValueRangeAttrExpression)
            return new DfValueRangeAttrExpressionGenerator((DfValueRangeAttrExpression) expression);
        if (expression instanceof SubSelectExpression)
            return new SubSelectExpressionGenerator((SubSelectExpression) expression);
        if (expression instanceof DfVQLExpression)
            return new FullTextGenerator((DfVQLExpression) expression);
        if (expression instanceof DfFullTextExpression)
        {
            DfFullTextExpression fullText = (DfFullTextExpression) expression;
            // Recursion: the inner expression picks the generator, so nested non-atomic wrappers
            // unwrap until an atomic full-text expression or another kind is reached.
            if (!fullText.isAtomic())
                return newGenerator(fullText.getExpression());
            // Rewriting the atomic term as a VQL expression sends both full-text forms down the
            // same VQL writing path.
            return new FullTextGenerator(new DfVQLExpression(fullText.getValue(), fullText.isNotOperatorApplied()));
        }
        // A null expression also ends here, since every instanceof test is false for null.
        throw new DfSearchException("QUERY_GENERATION_EXCEPTION2", "Unexpected expression " + expression);
    }

    /**
     * A full-text term: its text, negated when the expression is.
     */
    private static final class FullTextGenerator implements ExpressionGenerator
    {
        private final DfVQLExpression m_expression;

        FullTextGenerator(DfVQLExpression expression)
        {
            m_expression = expression;
        }

        public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfException
        {
            // The VQL generator does the writing; a null status, meaning nothing to add, is
            // returned as null.
            DfDocExprStatus status = new DfVQLExpressionGenerator(m_expression).getDocbaseExpression(root, queryContext);
            // The status is rebuilt with the same attribute and full-text parts and counts, adding
            // the expression's negation flag as the last argument.
            return status == null ? null : new DfDocExprStatus(status.getAttrExpression(), status.getAttrCount(),
                    status.getFullTextExpression(), status.getFullTextCount(), m_expression.isNotOperatorApplied());
        }
    }
}
