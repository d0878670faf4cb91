/*
 * Builds a DQL SELECT statement from a query structure in a fixed order: select list, FROM list,
 * WHERE conditions, ORDER BY, and finally a hint from DQLHintGenerator. The package-level static
 * helpers are shared with FTQueryGenerator, which puts its SEARCH clause between FROM and WHERE,
 * so changing a helper changes both kinds of statement. Besides its single shared instance the
 * class holds no state, and each call writes into a fresh buffer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DQLExpressionGeneratorFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a query structure as a DQL select: its attributes, its types (all versions when asked),
 * its conditions, the hidden object and folder restrictions, its order and its hints.
 */
public class DQLQueryGenerator
{
    private static final DQLQueryGenerator s_instance = new DQLQueryGenerator();

    /**
     * Protected, so subclasses are possible while callers normally go through getInstance.
     */
    protected DQLQueryGenerator()
    {
    }

    public static DQLQueryGenerator getInstance()
    {
        return s_instance;
    }

    public String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext) throws DfException
    {
        // An empty list means only the expression, the context restrictions and the structure's
        // own conditions apply.
        return getQueryStatement(queryStructure, queryContext, new ArrayList<String>(0));
    }

    /**
     * @param additionalConditions DQL conditions that all results must also meet
     */
    public String getQueryStatement(IQueryStructure queryStructure, QueryContext queryContext, List<String> additionalConditions)
        throws DfException
    {
        StringBuffer dql = new StringBuffer(200);
        appendSelect(dql, queryStructure);
        appendFrom(dql, queryStructure, queryContext);
        // Computed once and also handed to the hint generator, so the hint sees the same
        // expression that produced the WHERE text.
        DfDocExprStatus exprStatus = getExpression(queryStructure, queryContext);
        // Only the attribute part of the expression is used here. Conditions are gathered in a
        // fixed order: expression, then hidden and folder restrictions, structure conditions, and
        // the caller's extras. For example, title = 'x' with hidden objects excluded gives WHERE
        // title = 'x' AND a_is_hidden = FALSE.
        List<String> conditions = new ArrayList<String>();
        if (exprStatus != null && exprStatus.getAttrExpression() != null)
            conditions.add(exprStatus.getAttrExpression());
        conditions.addAll(getRestrictions(queryContext));
        conditions.addAll(getStructureConditions(queryStructure));
        conditions.addAll(additionalConditions);
        appendWhere(dql, conditions);
        appendOrderBy(dql, queryStructure);
        DQLHintGenerator.appendDQLHint(queryStructure, queryContext, dql, exprStatus);
        return dql.toString();
    }

    /**
     * @return the DQL conditions the structure itself holds
     */
    static List<String> getStructureConditions(IQueryStructure queryStructure)
    {
        // Only a concrete QueryStructure contributes conditions of its own; any other
        // IQueryStructure adds none.
        if (queryStructure instanceof QueryStructure)
            return ((QueryStructure) queryStructure).getConditions();
        return new ArrayList<String>(0);
    }

    static void appendSelect(StringBuffer dql, IQueryStructure queryStructure)
    {
        dql.append("SELECT ");
        List<String> columns = new ArrayList<String>();
        boolean hasObjectId = false;
        for (SelectAttribute attribute : queryStructure.getResultAttributes())
        {
            // Indexer-computed attributes are left out of the select list and so never count
            // toward the object id check.
            if (ComputedAttributes.isIndexerComputedAttribute(attribute.getAttribute()))
                continue;
            // Matches on the returned name rather than the attribute, so the question is whether
            // some column comes back under the object id name.
            hasObjectId |= IDfSearchConstants.ATTR_OBJECT_ID.equals(attribute.getReturnedName());
            columns.add(attribute.toDQL());
        }
        // When no column is returned as the object id, that column is inserted first. For example,
        // title and owner give the object id, title, owner. An empty attribute list leaves the
        // object id as the only column.
        if (!hasObjectId)
            columns.add(0, IDfSearchConstants.ATTR_OBJECT_ID);
        for (int i = 0; i < columns.size(); i++)
            dql.append(i == 0 ? "" : ", ").append(columns.get(i));
    }

    static void appendFrom(StringBuffer dql, IQueryStructure queryStructure, QueryContext queryContext)
    {
        dql.append(" FROM ");
        Iterator<String> types = queryStructure.getObjectTypes().iterator();
        // Types come in the set's iteration order. With all versions on, each type gets its own
        // suffix: a, b becomes a (ALL), b (ALL).
        for (int i = 0; types.hasNext(); i++)
        {
            dql.append(i == 0 ? "" : ", ").append(types.next());
            if (queryContext.isIncludeAllVersions())
                dql.append(" (ALL)");
        }
    }

    static DfDocExprStatus getExpression(IQueryStructure queryStructure, QueryContext queryContext) throws DfException
    {
        IDfExpressionSet root = queryStructure.getRootExpressionSet();
        // A structure without a root expression yields a null status, which the caller and the
        // hint generator both receive.
        if (root == null)
            return null;
        // The root set is cast to DfExpression, so another IDfExpressionSet implementation throws
        // ClassCastException.
        return DQLExpressionGeneratorFactory.getDocbaseExpression((DfExpression) root, true, queryContext);
    }

    /**
     * @return the conditions on hidden objects and on the folders of the query
     */
    static List<String> getRestrictions(QueryContext queryContext) throws DfException
    {
        List<String> conditions = new ArrayList<String>();
        // Hidden objects are excluded unless the context asks to include them.
        if (!queryContext.isIncludeHiddenObjects())
            conditions.add("a_is_hidden = FALSE");
        List<IDfLocationQueryScope> locations = queryContext.getLocations();
        if (!locations.isEmpty())
        {
            // The session is fetched only when there are locations, because each folder id is
            // resolved through it.
            IDfSession session = queryContext.getManagedSession();
            StringBuilder included = new StringBuilder();
            for (IDfLocationQueryScope location : locations)
            {
                String folder = "FOLDER(ID('" + location.getFolderId(session).getId() + "')"
                        + (location.isDescend() ? ", DESCEND)" : ")");
                // Each excluded folder becomes its own NOT condition, while included folders are
                // ORed into one group added after the loop. For example, include A with descend,
                // include B, exclude C gives NOT FOLDER(ID('C')) and then (FOLDER(ID('A'),
                // DESCEND) OR FOLDER(ID('B'))).
                if (location.isExcluded())
                    conditions.add("NOT " + folder);
                else
                    included.append(included.length() == 0 ? "" : " OR ").append(folder);
            }
            // When every location is excluded, no group is added.
            if (included.length() > 0)
                conditions.add("(" + included + ")");
        }
        return conditions;
    }

    static void appendWhere(StringBuffer dql, List<String> conditions)
    {
        // The first condition opens WHERE and the rest are joined with AND. An empty list writes
        // no WHERE at all. Conditions are appended as given, with no parentheses added.
        for (int i = 0; i < conditions.size(); i++)
            dql.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i));
    }

    static void appendOrderBy(StringBuffer dql, IQueryStructure queryStructure)
    {
        List<IDfOrderConstraint> orderBy = queryStructure.getOrderByAttributes();
        for (int i = 0; i < orderBy.size(); i++)
        {
            IDfOrderConstraint order = orderBy.get(i);
            // For example, title ascending then r_modify_date descending gives ORDER BY title ASC,
            // r_modify_date DESC. An empty list writes nothing.
            dql.append(i == 0 ? " ORDER BY " : ", ").append(order.getAttributeName())
                    .append(order.isAscending() ? " ASC" : " DESC");
        }
    }
}
