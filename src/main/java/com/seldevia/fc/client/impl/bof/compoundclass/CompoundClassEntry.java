package com.seldevia.fc.client.impl.bof.compoundclass;

/**
 * A built class for an object and the key it was built for.
 */
public final class CompoundClassEntry
{
    /**
     * The key is held, not copied; its version and class loader may be set after the entry is
     * made.
     */
    public CompoundClassEntry(CompoundClassKey key, Class impClass)
    {
        m_key = key;
        m_impClass = impClass;
    }

    public CompoundClassKey getKey()
    {
        return m_key;
    }

    public Class getImpClass()
    {
        return m_impClass;
    }

    public String toString()
    {
        return m_key + " -> " + m_impClass.getName();
    }

    private final CompoundClassKey m_key;
    private final Class m_impClass;
}
