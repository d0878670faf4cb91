package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A query run after each batch of results of the main query to read attributes that have many
 * values per object (mapped with cardinality many). Its statement holds "{0}" where the quoted
 * object ids of the batch go; its rows are merged into the results by r_object_id.
 */
public class PostQuery extends QueryStructure
{
    /** Placeholder of the list of object ids in the statement. */
    public static final String OBJECT_IDS_PLACEHOLDER = "{0}";

    /**
     * Ordered set: a column marked twice is kept once.
     */
    private final Set<String> m_postQueryAttributes = new LinkedHashSet<String>();

    public PostQuery()
    {
    }

    /**
     * Marks a selected column as one whose values from the rows of one object are gathered.
     */
    public void addPostQueryAttribute(String columnName)
    {
        // Matched as exact, case-sensitive strings.
        m_postQueryAttributes.add(columnName);
    }

    /**
     * @return true when the values of the column from all rows of one object are gathered
     */
    public boolean isPostQueryAttribute(String columnName)
    {
        // A null column name never matches, even if null was added.
        return columnName != null && m_postQueryAttributes.contains(columnName);
    }

    public Set<String> getPostQueryAttributes()
    {
        return m_postQueryAttributes;
    }
}
