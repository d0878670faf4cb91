/*
 * Keeps an alias's name, id and owning search interface fixed, and collects its mappings in a map
 * keyed by back end, which getMapping reads. Because the key comes from the mapping, adding a
 * second mapping for the same back end replaces the first one.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;

import java.util.EnumMap;
import java.util.Map;

/**
 * An alias of a search interface, with at most one mapping per back end.
 */
public class AliasImpl implements IAlias
{
    private final String m_name;
    private final String m_id;
    private final ISearchInterface m_searchInterface;
    private final Map<IAliasMapping.TargetBackend, IAliasMapping> m_mappings =
            new EnumMap<IAliasMapping.TargetBackend, IAliasMapping>(IAliasMapping.TargetBackend.class);

    public AliasImpl(String name, String id, ISearchInterface searchInterface)
    {
        m_name = name;
        m_id = id;
        m_searchInterface = searchInterface;
    }

    public String getName()
    {
        return m_name;
    }

    public String getId()
    {
        return m_id;
    }

    public ISearchInterface getSearchInterface()
    {
        return m_searchInterface;
    }

    public IAliasMapping getMapping(IAliasMapping.TargetBackend targetBackend)
    {
        return m_mappings.get(targetBackend);
    }

    public void addMapping(IAliasMapping mapping)
    {
        // The mapping must not be null and must report a back end, since EnumMap rejects a null
        // key with a NullPointerException.
        m_mappings.put(mapping.getTargetBackend(), mapping);
    }

    public String toString()
    {
        // Prints as interface name, a dot, then alias name, for example "contact.city"; this
        // requires the owning interface to be set.
        return m_searchInterface.getName() + "." + m_name;
    }
}
