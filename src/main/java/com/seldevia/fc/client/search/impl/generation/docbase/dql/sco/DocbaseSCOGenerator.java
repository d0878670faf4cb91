package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfVQLExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Turns a query on a complex (SCO) type, mapped to repository types by {@link ComplexQuery}, into
 * a DQL structure:
 * <ul>
 * <li>the main query selects r_object_id of the root type and the attributes the select aliases
 * map to, joined to the related types;</li>
 * <li>aliases whose attribute has many values per object (cardinality many) are read by a post
 * query per batch of results, so the main query keeps one row per object;</li>
 * <li>the conditions are those of the mapped expression tree, each mapped alias bringing its
 * joins;</li>
 * <li>full text conditions go in the main query when it reads the root type only; otherwise a
 * pre-query finds the objects of the root type that match them, and the main query is limited to
 * those objects (no match: no main query is run).</li>
 * </ul>
 */
public class DocbaseSCOGenerator
{
    /** Most object ids a full text pre-query gives to the main query. */
    public static final int MAX_PREQUERY_RESULTS = 1000;
    /**
     * Aliases not matching this are selected under made-up sco_attr_N columns and mapped back to
     * the alias.
     */
    private static final Pattern DQL_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private final ComplexQuery m_complexQuery;
    private final QueryContext m_queryContext;
    /**
     * Counts made-up column names across the main query and the post queries of this generator;
     * each new one takes the next number, the first being sco_attr_1.
     */
    private int m_columnCount;

    public DocbaseSCOGenerator(ComplexQuery complexQuery, QueryContext queryContext)
    {
        m_complexQuery = complexQuery;
        m_queryContext = queryContext;
    }

    /**
     * @param isFullTextPossible true when the full text conditions can be part of the main query
     */
    public MappedQueryStructure generateQueryStructure(boolean isFullTextPossible) throws DfException
    {
        MappedQueryStructure structure = new MappedQueryStructure();
        DocumentumType rootType = m_complexQuery.getRootDocumentumType();
        String rootName = rootType.getName();

        // r_object_id of the root type identifies the results and is the key of the post queries
        structure.addResultAttribute(new SelectAttribute(rootName, rootName, IDfSearchConstants.ATTR_OBJECT_ID,
                IDfSearchConstants.ATTR_OBJECT_ID));
        for (SelectAttribute attribute : m_complexQuery.getResultAttributes())
            structure.addResultAttribute(attribute);

        // conditions: they register the types and joins they need into the complex query
        BooleanExpressionNode rootNode = m_complexQuery.getRootExpression();
        // Without a root node the set stays empty and is not put in the structure.
        IDfExpressionSet rootSet = newExpressionSet(rootNode == null ? 0 : rootNode.getOperator());
        List<IDfFullTextExpression> preQueryFullText = new ArrayList<IDfFullTextExpression>();
        if (rootNode != null)
            fillExpressionSet(rootSet, rootNode, isFullTextPossible, preQueryFullText, structure);

        // selected aliases
        for (QueryPart part : m_complexQuery.getSelectQueryParts())
        {
            // Left out of the main select: its post query reads it, so the main query keeps one
            // row per object.
            if (part.isCardinalityMany())
            {
                // Must run before the mapping below, which reuses the column number this post
                // query has just taken.
                structure.addPostQuery(createPostQuery(part, rootType));
                String aliasName = part.getAliasName();
                SelectAttribute selected = part.getSelectAttribute();
                if (aliasName != null && !DQL_NAME.matcher(aliasName).matches())
                    structure.mapAttribute("sco_attr_" + m_columnCount, aliasName);
                else if (aliasName != null && !aliasName.equals(selected.getAttribute()))
                    structure.mapAttribute(selected.getReturnedName(), aliasName);
            }
            else
                addSelectedPart(structure, part);
        }

        structure.addObjectType(rootName);
        // Read only after the conditions and the selected parts have registered their types in the
        // complex query.
        for (String objectType : m_complexQuery.getObjectTypes())
            structure.addObjectType(objectType);
        if (rootSet.getExpressionCount() > 0)
            structure.setRootExpressionSet(rootSet);
        for (IDfOrderConstraint order : m_complexQuery.getOrderBy())
        {
            // Sorting on a mapped alias is dropped, with a debug message, rather than failing the
            // query.
            if (m_complexQuery.getAliases().containsKey(order.getAttributeName()))
                DfLogger.debug(this, "Sorting on the mapped alias " + order.getAttributeName() + " is not supported, it is ignored", null, null);
            else
                structure.addOrderByAttribute(order);
        }

        // Runs the pre-query now, on the context's session; when it finds nothing the structure is
        // marked as not to be generated.
        if (!preQueryFullText.isEmpty())
            restrictByPreQuery(structure, rootName, preQueryFullText);
        return structure;
    }

    private IDfExpressionSet newExpressionSet(int operator)
    {
        return new DfExpressionSet(m_queryContext.getDateFormat(), operator);
    }

    /**
     * Writes the conditions of the node into the set: mapped aliases through their query part,
     * nested nodes as nested sets, full text conditions as they are (or, at the top of an AND
     * tree that reads related types, kept aside for the pre-query).
     */
    private void fillExpressionSet(IDfExpressionSet set, BooleanExpressionNode node, boolean isFullTextPossible,
            List<IDfFullTextExpression> preQueryFullText, MappedQueryStructure structure) throws DfException
    {
        for (IBooleanCondition child : node.getChildren())
        {
            if (child instanceof QueryPart)
            {
                ((QueryPart) child).generateDQLExpression(set, m_complexQuery, m_queryContext);
            }
            else if (child instanceof BooleanExpressionNode)
            {
                BooleanExpressionNode childNode = (BooleanExpressionNode) child;
                IDfExpressionSet childSet = set.addExpressionSet(childNode.getOperator());
                fillExpressionSet(childSet, childNode, isFullTextPossible, null, structure);
            }
        }
        // Only the root call gets a list (nested calls pass null), so full text is set aside only
        // at the root, and only when its operator is not 1.
        boolean atTopOfAnd = preQueryFullText != null && node.getOperator() != 1;
        for (IDfFullTextExpression fullText : node.getFulltextExpressions())
        {
            // Set for every VQL expression, including one moved to the pre-query.
            if (fullText instanceof DfVQLExpression)
                structure.setContainsVql(true);
            // Moved to the pre-query only when the main query cannot hold full text and full text
            // search is on.
            if (!isFullTextPossible && atTopOfAnd && m_queryContext.getFullTextSettings().isFullTextSearch())
                preQueryFullText.add(fullText);
            else
                set.addExpression(((DfExpression) fullText).copy());
        }
    }

    private void addSelectedPart(MappedQueryStructure structure, QueryPart part)
    {
        SelectAttribute selected = part.getSelectAttribute();
        String aliasName = part.getAliasName();
        if (aliasName != null && !DQL_NAME.matcher(aliasName).matches())
        {
            // alias paths like "contact.address.city" are not DQL names: select under a made-up name
            String column = "sco_attr_" + (++m_columnCount);
            selected = new SelectAttribute(selected.getType(), typeAliasOf(part), selected.getAttribute(), column);
            structure.mapAttribute(column, aliasName);
        }
        else if (aliasName != null && !aliasName.equals(selected.getAttribute()))
        {
            structure.mapAttribute(selected.getReturnedName(), aliasName);
        }
        // Ordered set: each type of the part is registered once, in the order given.
        Set<String> types = new LinkedHashSet<String>();
        part.getObjectTypes(types);
        for (String type : types)
            m_complexQuery.addObjectType(type);
        structure.addResultAttribute(selected);
    }

    /**
     * The text before the first dot of the part's DQL, as "c1" for "c1.city"; with no dot, or one
     * at the start, the type name.
     */
    private static String typeAliasOf(QueryPart part)
    {
        SelectAttribute selected = part.getSelectAttribute();
        String dql = selected.toDQL();
        int dot = dql.indexOf('.');
        return dot > 0 ? dql.substring(0, dot) : selected.getType();
    }

    /**
     * A post query reading one alias of cardinality many: the root type joined to the alias'
     * types, limited to the objects of a batch ("{0}").
     */
    private PostQuery createPostQuery(QueryPart part, DocumentumType rootType) throws DfException
    {
        PostQuery postQuery = new PostQuery();
        String rootName = rootType.getName();
        // A separate ComplexQuery collects the joins this alias needs, so they go to the post
        // query and not to the main query.
        ComplexQuery joins = new ComplexQuery(m_complexQuery.getSearchInterfaces(), rootType);
        IDfExpressionSet set = newExpressionSet(0);
        part.generateDQLExpression(set, joins, m_queryContext);

        postQuery.addResultAttribute(new SelectAttribute(rootName, rootName, IDfSearchConstants.ATTR_OBJECT_ID,
                IDfSearchConstants.ATTR_OBJECT_ID));
        SelectAttribute selected = part.getSelectAttribute();
        String column = selected.getReturnedName();
        String aliasName = part.getAliasName();
        if (aliasName != null && !DQL_NAME.matcher(aliasName).matches())
        {
            column = "sco_attr_" + (++m_columnCount);
            selected = new SelectAttribute(selected.getType(), typeAliasOf(part), selected.getAttribute(), column);
        }
        postQuery.addResultAttribute(selected);
        postQuery.addPostQueryAttribute(column);

        postQuery.addObjectType(rootName);
        // The types the alias' condition registered in joins above.
        for (String objectType : joins.getObjectTypes())
            postQuery.addObjectType(objectType);
        Set<String> types = new LinkedHashSet<String>();
        part.getObjectTypes(types);
        for (String type : types)
            postQuery.addObjectType(type);
        if (set.getExpressionCount() > 0)
            postQuery.setRootExpressionSet(set);
        // Each batch of results fills the placeholder with its object ids.
        postQuery.addCondition(rootName + "." + IDfSearchConstants.ATTR_OBJECT_ID + " IN (" + PostQuery.OBJECT_IDS_PLACEHOLDER + ")");
        return postQuery;
    }

    /**
     * Runs the full text conditions on the root type alone and limits the main query to the
     * objects found.
     */
    private void restrictByPreQuery(MappedQueryStructure structure, String rootName, List<IDfFullTextExpression> fullText)
        throws DfException
    {
        PreQueryStructure preQuery = new PreQueryStructure();
        preQuery.addObjectType(rootName);
        preQuery.addResultAttribute(new SelectAttribute(rootName, rootName, IDfSearchConstants.ATTR_OBJECT_ID,
                PreQueryStructure.JOIN_KEY_ALIAS));
        IDfExpressionSet set = newExpressionSet(0);
        for (IDfFullTextExpression expression : fullText)
            set.addExpression(((DfExpression) expression).copy());
        preQuery.setRootExpressionSet(set);
        String statement = FTQueryGenerator.getInstance().getQueryStatement(preQuery, m_queryContext);
        if (DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "SCO full text pre-query: " + statement, null, null);

        List<String> ids = new ArrayList<String>();
        IDfSession session = m_queryContext.getManagedSession();
        IDfCollection collection = PreQueryExecutorFactory.get().executeQuery(session, statement);
        try
        {
            // Stops at MAX_PREQUERY_RESULTS distinct ids; further matches are not read and the
            // main query cannot return them. Empty and repeated ids are skipped.
            while (ids.size() < MAX_PREQUERY_RESULTS && collection.next())
            {
                String id = collection.getString(PreQueryStructure.JOIN_KEY_ALIAS);
                if (id != null && id.length() > 0 && !ids.contains(id))
                    ids.add(id);
            }
        }
        finally
        {
            collection.close();
        }
        // Returns before writing an IN list, which would be empty.
        if (ids.isEmpty())
        {
            structure.setCanQueryBeGenerated(false);
            return;
        }
        StringBuilder condition = new StringBuilder(rootName).append('.').append(IDfSearchConstants.ATTR_OBJECT_ID).append(" IN (");
        // Example: ids a and b give <root>.<object id> IN ('a','b').
        for (int i = 0; i < ids.size(); i++)
            condition.append(i == 0 ? "" : ",").append('\'').append(ids.get(i)).append('\'');
        structure.addCondition(condition.append(')').toString());
    }
}
