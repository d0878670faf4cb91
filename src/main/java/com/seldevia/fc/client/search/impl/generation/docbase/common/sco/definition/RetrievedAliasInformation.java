package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import java.util.ArrayList;
import java.util.List;

/**
 * How an alias is reached from a search interface: the alias, the path of aliases leading to it,
 * the conditions the path brings, whether several values may be found, and the suffix the user
 * gave the alias name.
 */
public class RetrievedAliasInformation
{
    private final IAlias m_alias;
    private final String m_aliasPath;
    private final List<SpecialValue> m_neededSpecialValues;
    private final boolean m_isMany;
    private final String m_userDefinedSuffix;

    public RetrievedAliasInformation(IAlias alias, String aliasPath, List<SpecialValue> neededSpecialValues,
            boolean isMany, String userDefinedSuffix)
    {
        m_alias = alias;
        m_aliasPath = aliasPath;
        // A null list becomes an empty one so callers can iterate without a check; a given list is
        // kept, not copied, so later changes to it show here.
        m_neededSpecialValues = neededSpecialValues == null ? new ArrayList<SpecialValue>() : neededSpecialValues;
        // SearchInterfaceImpl sets this to true as soon as the path crosses one other interface.
        m_isMany = isMany;
        m_userDefinedSuffix = userDefinedSuffix;
    }

    public IAlias getAlias()
    {
        return m_alias;
    }

    /**
     * @return the dotted path of alias names from the interface to the alias
     */
    public String getAliasPath()
    {
        return m_aliasPath;
    }

    /**
     * Returns the stored list itself: a caller adding to it alters this object.
     */
    public List<SpecialValue> getNeededSpecialValues()
    {
        return m_neededSpecialValues;
    }

    /**
     * @return true when an object may have several values of the alias
     */
    public boolean isMany()
    {
        return m_isMany;
    }

    /**
     * @return the part of the asked name after the alias name, or null
     */
    public String getUserDefinedSuffix()
    {
        return m_userDefinedSuffix;
    }
}
