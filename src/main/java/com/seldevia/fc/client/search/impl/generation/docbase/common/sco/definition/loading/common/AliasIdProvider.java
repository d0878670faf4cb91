package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

/**
 * Gives each alias a name unique among the aliases loaded: a0, a1...
 */
public class AliasIdProvider
{
    private int m_next;

    /**
     * Synchronized so concurrent loaders never get the same name; the first name is "a0".
     */
    public synchronized String nextAliasName()
    {
        return "a" + m_next++;
    }
}
