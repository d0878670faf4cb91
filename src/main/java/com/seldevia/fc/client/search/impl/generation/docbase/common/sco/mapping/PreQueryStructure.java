package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;

/**
 * The structure of a pre-query: a query on a related type, run before the main query, whose
 * join key values (selected as "alias_join_key") restrict the main query.
 */
public class PreQueryStructure extends QueryStructure
{
    /** The name the join key column is selected under. */
    public static final String JOIN_KEY_ALIAS = "alias_join_key";

    /**
     * Adds no state to QueryStructure; the type and the join key alias mark the structure as a
     * pre-query.
     */
    public PreQueryStructure()
    {
    }
}
