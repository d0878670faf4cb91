package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

/**
 * A searchable name of a search interface, with its mappings to the back ends.
 */
public interface IAlias
{
    String getName();

    /**
     * @return the unique id of the alias, used as its name in generated queries
     */
    String getId();

    ISearchInterface getSearchInterface();

    /**
     * @return the mapping of the alias to the back end, or null when it has none
     */
    IAliasMapping getMapping(IAliasMapping.TargetBackend targetBackend);

    /**
     * AliasImpl keeps one mapping per back end, so adding a second one for the same back end
     * replaces the first.
     */
    void addMapping(IAliasMapping mapping);
}
