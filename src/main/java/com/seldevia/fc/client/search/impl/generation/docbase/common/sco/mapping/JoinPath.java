package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The joins that lead from the root type of a complex query to the type of an alias, and the
 * fixed conditions they bring.
 */
public class JoinPath
{
    /**
     * Kept in the order added, which is the order the joins are read back.
     */
    private final List<DocumentumType.ReferenceKey> m_referenceKeys = new ArrayList<DocumentumType.ReferenceKey>();
    private final List<SpecialValue> m_specialConstraints = new ArrayList<SpecialValue>();

    public JoinPath()
    {
    }

    public void addReferenceKey(DocumentumType.ReferenceKey referenceKey)
    {
        m_referenceKeys.add(referenceKey);
    }

    public List<DocumentumType.ReferenceKey> getReferenceKeys()
    {
        return m_referenceKeys;
    }

    /**
     * Appends to any constraints already held, duplicates included; a null list throws
     * NullPointerException.
     */
    public void addSpecialConstraints(List<SpecialValue> specialConstraints)
    {
        m_specialConstraints.addAll(specialConstraints);
    }

    public List<SpecialValue> getSpecialConstraints()
    {
        return m_specialConstraints;
    }
}
