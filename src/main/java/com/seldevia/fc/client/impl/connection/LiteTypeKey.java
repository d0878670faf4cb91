package com.seldevia.fc.client.impl.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The key of a cached type: the type name and the names of the aspects laid over it, in order.
 * A null aspect list is the same as an empty one.
 */
public final class LiteTypeKey
{
    public LiteTypeKey(String typeName, List<String> aspectTypeNames)
    {
        m_typeName = typeName;
        // The list is copied so that later changes to the caller's list cannot change this key or
        // its hash while the key sits in a map. A null list becomes empty, so a null list and an
        // empty list give equal keys.
        m_aspectTypeNames = (aspectTypeNames == null) ? Collections.<String>emptyList()
                                                      : Collections.unmodifiableList(new ArrayList<String>(aspectTypeNames));
    }

    public String getTypeName()
    {
        return m_typeName;
    }

    public List<String> getAspectTypeNames()
    {
        return m_aspectTypeNames;
    }

    /**
     * True when the key names the type as its base type or as one of its aspects.
     */
    public boolean referencesType(String typeName)
    {
        // With a null type name, only the aspects can match.
        return (m_typeName != null && m_typeName.equals(typeName)) || m_aspectTypeNames.contains(typeName);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof LiteTypeKey))
            return false;
        LiteTypeKey that = (LiteTypeKey)other;
        return (m_typeName == null ? that.m_typeName == null : m_typeName.equals(that.m_typeName))
            && m_aspectTypeNames.equals(that.m_aspectTypeNames);
    }

    public int hashCode()
    {
        // A key with a null type name and no aspects hashes to 37 * 0 + 1 = 1, since an empty list
        // hashes to 1.
        return 37 * (m_typeName == null ? 0 : m_typeName.hashCode()) + m_aspectTypeNames.hashCode();
    }

    public String toString()
    {
        // A key prints as the type name followed by the aspect list, e.g. "doc[aspectA]".
        return m_typeName + m_aspectTypeNames;
    }

    private final String m_typeName;
    private final List<String> m_aspectTypeNames;
}
