package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The DQL structure of a query on a complex (SCO) type: the main query, the columns that stand for
 * aliases (selected under a DQL-safe name), the columns with many values per object, and the
 * post queries that read attributes of cardinality many.
 */
public class MappedQueryStructure extends QueryStructure
{
    /**
     * Mapping a column again replaces its earlier alias, so the last call wins.
     */
    private final Map<String, String> m_columnToAlias = new HashMap<String, String>();
    private final Set<String> m_cardinalityManyColumns = new HashSet<String>();
    private final List<PostQuery> m_postQueries = new ArrayList<PostQuery>();
    private boolean m_containsVql;
    /**
     * Starts true, so a query can be generated until something marks it as having no results.
     */
    private boolean m_canQueryBeGenerated = true;

    public MappedQueryStructure()
    {
    }

    /**
     * Records that the selected column stands for the alias, so results show the alias name.
     */
    public void mapAttribute(String columnName, String aliasName)
    {
        m_columnToAlias.put(columnName, aliasName);
    }

    public boolean isAttributeMapped(String columnName)
    {
        return m_columnToAlias.containsKey(columnName);
    }

    /**
     * @return the alias the column stands for, or the column name when it is not mapped
     */
    public String getAttributeAlias(String columnName)
    {
        String alias = m_columnToAlias.get(columnName);
        // An unmapped column falls back to its own name, so callers can ask for every column
        // without calling isAttributeMapped first.
        return alias == null ? columnName : alias;
    }

    /**
     * Records that the column has many values per object, one per row: the rows of one object are
     * merged into one result with a repeating value.
     */
    public void addMappedCardinalityManyAttribute(String columnName)
    {
        m_cardinalityManyColumns.add(columnName);
    }

    public boolean isMappedCardinalityManyAttribute(String columnName)
    {
        // A null name is never reported as many-valued, even if null was added.
        return columnName != null && m_cardinalityManyColumns.contains(columnName);
    }

    public void addPostQuery(PostQuery postQuery)
    {
        m_postQueries.add(postQuery);
    }

    public Collection<PostQuery> getPostQueries()
    {
        // Returns the live list, in the order the post queries were added, so callers see later
        // additions.
        return m_postQueries;
    }

    /**
     * @return true when the conditions hold VQL (verity) expressions, so the full text options of
     * DQL must not be used
     */
    public boolean containsVql()
    {
        return m_containsVql;
    }

    public void setContainsVql(boolean containsVql)
    {
        m_containsVql = containsVql;
    }

    /**
     * @return false when the query is known to have no results (a pre-query found nothing), so no
     * statement is run
     */
    public boolean canQueryBeGenerated()
    {
        return m_canQueryBeGenerated;
    }

    public void setCanQueryBeGenerated(boolean canQueryBeGenerated)
    {
        m_canQueryBeGenerated = canQueryBeGenerated;
    }
}
