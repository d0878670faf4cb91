/*
 * Holds the alias a mapping belongs to, fixed at construction, so each subclass only has to name
 * its back end through getTargetBackend and carry its own target data.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Base of the mappings: the alias they belong to.
 */
public abstract class AbstractAliasMapping implements IAliasMapping
{
    private final IAlias m_alias;

    protected AbstractAliasMapping(IAlias alias)
    {
        m_alias = alias;
    }

    public IAlias getAlias()
    {
        return m_alias;
    }
}
