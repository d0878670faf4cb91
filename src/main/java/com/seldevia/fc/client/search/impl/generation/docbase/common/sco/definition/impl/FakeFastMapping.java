/*
 * Maps an alias to a full-text where clause under the FAKEFAST back end, with the clause set after
 * construction and null until then. An alias with this mapping and no DOCBASE mapping counts as
 * full-text only in AliasVisitorUtils.isOnlyFullText.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Maps an alias to a full-text where clause.
 */
public class FakeFastMapping extends AbstractAliasMapping implements IAliasMapping
{
    private String m_ftWhereMapping;

    public FakeFastMapping(IAlias alias)
    {
        super(alias);
    }

    public TargetBackend getTargetBackend()
    {
        return TargetBackend.FAKEFAST;
    }

    public String getFtWhereMapping()
    {
        return m_ftWhereMapping;
    }

    public void setFtWhereMapping(String ftWhereMapping)
    {
        m_ftWhereMapping = ftWhereMapping;
    }
}
