/*
 * Builds a DQL full-text statement from DQLQueryGenerator's helpers. When the expression has a
 * full-text part, a SEARCH DOCUMENT CONTAINS clause goes between the FROM list and the WHERE
 * conditions. It takes no extra caller conditions. Its hint comes from appendDQLHintToFTQuery,
 * which is told which of the two expression parts exist.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a query structure that holds full-text conditions as a DQL full-text select: the
 * full-text part goes in a SEARCH DOCUMENT CONTAINS clause, the attribute part in the WHERE
 * clause.
 */
public class FTQueryGenerator
{
    private static final FTQueryGenerator s_instance = new FTQueryGenerator();

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private FTQueryGenerator()
    {
    }

    public static FTQueryGenerator getInstance()
    {
        return s_instance;
    }

    public String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext) throws DfException
    {
        StringBuffer dql = new StringBuffer(200);
        DQLQueryGenerator.appendSelect(dql, queryStructure);
        DQLQueryGenerator.appendFrom(dql, queryStructure, queryContext);
        DfDocExprStatus exprStatus = DQLQueryGenerator.getExpression(queryStructure, queryContext);
        // Both flags are false when the structure has no root expression. The result is then a
        // plain select limited only by the restrictions and structure conditions.
        boolean hasFullText = exprStatus != null && exprStatus.getFullTextExpression() != null;
        boolean hasStructuredSearch = exprStatus != null && exprStatus.getAttrExpression() != null;
        if (hasFullText)
            dql.append(" SEARCH DOCUMENT CONTAINS ").append(exprStatus.getFullTextExpression());
        List<String> conditions = new ArrayList<String>();
        // The attribute part still comes first among the WHERE conditions, followed by
        // restrictions and structure conditions in the same order DQLQueryGenerator uses.
        if (hasStructuredSearch)
            conditions.add(exprStatus.getAttrExpression());
        conditions.addAll(DQLQueryGenerator.getRestrictions(queryContext));
        conditions.addAll(DQLQueryGenerator.getStructureConditions(queryStructure));
        DQLQueryGenerator.appendWhere(dql, conditions);
        DQLQueryGenerator.appendOrderBy(dql, queryStructure);
        // Receives the two flags instead of the status, so the hint depends only on which parts
        // are present.
        DQLHintGenerator.appendDQLHintToFTQuery(queryContext, dql, hasStructuredSearch, hasFullText);
        return dql.toString();
    }
}
