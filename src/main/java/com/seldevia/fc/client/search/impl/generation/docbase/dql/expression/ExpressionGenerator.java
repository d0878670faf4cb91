package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Writes one expression of a query in DQL.
 */
interface ExpressionGenerator
{
    /**
     * @param root true for the root expression set of the query
     * @return the attribute and full-text parts of the expression, or null when it adds nothing
     */
    DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfException;
}
