/*
 * Builds the whole XQuery text for a query structure in one pass. A let clause binds $results to
 * the filtered and ordered documents of the source's collection, and ReturnStatementGenerator then
 * appends what is returned of them. getPredicates turns the searched type, the condition tree and
 * the context options (hidden objects, versions, folders) into predicate strings, and each one
 * becomes its own filter, so all of them must hold. Every literal passes through quote, which
 * doubles single quotes.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlElementNames;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a query structure as an XQuery on the documents of the full-text index of the source:
 * the documents of the type that meet the conditions, in the query's order, then what the query
 * returns of them.
 */
public class XQueryGenerator
{
    /**
     * The generator has no fields, so this one eager instance serves every query.
     */
    private static final XQueryGenerator s_instance = new XQueryGenerator();

    private XQueryGenerator()
    {
    }

    public static XQueryGenerator getInstance()
    {
        return s_instance;
    }

    public String getQueryStatement(XQueryStructure queryStructure, QueryContext queryContext) throws DfException
    {
        IDfSession session = queryContext.getManagedSession();
        StringBuilder query = new StringBuilder();
        // Opens "let $results := (for $dm_doc in collection('<path>')/ROOT"; the parenthesis stays
        // open until the return clause of the for is appended below.
        query.append("let $results := (for $dm_doc in collection(")
                .append(quote(queryContext.getSearchSource().getCollectionPath(session))).append(")/")
                .append(DfFtXmlElementNames.ROOT);
        // Each predicate is a separate [..] filter on the same step, so they combine as a logical
        // and; an empty list filters nothing and keeps every document of the collection.
        for (String predicate : getPredicates(queryStructure, queryContext))
            query.append('[').append(predicate).append(']');
        List<IDfOrderConstraint> orderBy = queryStructure.getOrderByAttributes();
        // Example: title ascending then r_modify_date descending give " order by
        // $dm_doc/METADATA//title ascending, $dm_doc/METADATA//r_modify_date descending"; the //
        // finds the attribute at any depth below the metadata element.
        for (int i = 0; i < orderBy.size(); i++)
        {
            IDfOrderConstraint order = orderBy.get(i);
            query.append(i == 0 ? " order by " : ", ").append("$dm_doc/").append(DfFtXmlElementNames.METADATA)
                    .append("//").append(order.getAttributeName()).append(order.isAscending() ? " ascending" : " descending");
        }
        query.append(" return $dm_doc)");
        // Appended only after the let clause is closed, so the return statement works on $results;
        // it receives the same session the collection path was read with.
        new ReturnStatementGenerator().appendReturnStatement(query, queryStructure, queryContext, session);
        return query.toString();
    }

    /**
     * @return the conditions on the documents: type, conditions of the query, hidden objects,
     *         versions and folders
     */
    private List<String> getPredicates(XQueryStructure queryStructure, QueryContext queryContext) throws DfException
    {
        List<String> predicates = new ArrayList<String>();
        // A null type adds no type filter, so documents of every type in the collection can match.
        if (queryStructure.getSearchedObjectType() != null)
            predicates.add(DfFtXmlElementNames.INTERNAL + "/" + DfFtXmlElementNames.I_ALL_TYPES + " = "
                    + quote(queryStructure.getSearchedObjectType()));
        if (queryStructure.getRootPathNode() != null)
        {
            String conditions = PathNodeVisitorFactory.getStringValue(queryStructure.getRootPathNode());
            // A tree that writes null or empty text adds no predicate, which avoids an empty []
            // filter.
            if (conditions != null && conditions.length() > 0)
                predicates.add(conditions);
        }
        // Written as not(... = 'true') so documents with no a_is_hidden element still match.
        if (!queryContext.isIncludeHiddenObjects())
            predicates.add("not(" + DfFtXmlElementNames.METADATA + "//a_is_hidden = 'true')");
        if (!queryContext.isIncludeAllVersions())
            predicates.add(DfFtXmlElementNames.VERSIONS + "/" + DfFtXmlElementNames.IS_CURRENT + " = 'true'");
        // Each excluded location adds its own not(...) predicate, so all exclusions hold; included
        // ones are joined with " or " into a single predicate, so matching any one is enough.
        // Example: include A with descend, include B without, exclude C without descend give
        // "FOLDERS/I_ANCESTOR_ID = 'A' or FOLDERS/I_FOLDER_ID = 'B'" and "not(FOLDERS/I_FOLDER_ID
        // = 'C')".
        List<IDfLocationQueryScope> locations = queryContext.getLocations();
        if (!locations.isEmpty())
        {
            IDfSession session = queryContext.getManagedSession();
            StringBuilder included = new StringBuilder();
            for (IDfLocationQueryScope location : locations)
            {
                // With descend the ancestor-id element is tested, so objects in subfolders match
                // too; otherwise only objects linked directly to the folder.
                String folder = DfFtXmlElementNames.FOLDERS + "/"
                        + (location.isDescend() ? DfFtXmlElementNames.I_ANCESTOR_ID : DfFtXmlElementNames.I_FOLDER_ID)
                        + " = " + quote(location.getFolderId(session).getId());
                if (location.isExcluded())
                    predicates.add("not(" + folder + ")");
                else
                    included.append(included.length() == 0 ? "" : " or ").append(folder);
            }
            if (included.length() > 0)
                predicates.add(included.toString());
        }
        return predicates;
    }

    private static String quote(String value)
    {
        // An XQuery string literal escapes an apostrophe by doubling it: O'Neil becomes 'O''Neil'.
        // A null value becomes an empty literal.
        return "'" + (value == null ? "" : value.replace("'", "''")) + "'";
    }
}
