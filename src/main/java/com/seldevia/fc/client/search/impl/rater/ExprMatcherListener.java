package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;

/**
 * Told by the expression matcher how a result matches each constraint of a query.
 */
interface ExprMatcherListener
{
    /**
     * @param expr the constraint
     * @param attrIndex the attribute it was matched on (-2 for the full text, -1 when the result
     *            lacks the attribute)
     * @param matchCount how often the result matches it (0 for not at all)
     */
    void reportMatch(IDfExpression expr, int attrIndex, int matchCount);

    /**
     * Called after every constraint of the set has been reported.
     */
    void reportVisit(IDfExpressionSet exprSet);
}
