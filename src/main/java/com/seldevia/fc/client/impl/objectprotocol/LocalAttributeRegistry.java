package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.typeddata.ILiteType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Knows which attributes of a type are local, i.e. kept by the client only. Local attributes are
 * registered by type name; a type also has the local attributes of its super types.
 */
public final class LocalAttributeRegistry
{
    private LocalAttributeRegistry(Set<String> localAttributes)
    {
        m_localAttributes = localAttributes;
    }

    /**
     * Returns the registry for the given type and its super types.
     */
    public static LocalAttributeRegistry getInstance(ILiteType type)
    {
        Set<String> names = new HashSet<String>();
        // The lock is held for the whole walk, so a registration cannot change a set while it is
        // being read.
        synchronized (s_registry)
        {
            // The walk starts at the type itself and goes up to the root.
            for (ILiteType t = type; t != null; t = t.getSuperType())
            {
                Set<String> own = s_registry.get(t.getName());
                if (own != null)
                    names.addAll(own);
            }
        }
        // The names are copied into a new set, so attributes registered later do not show in the
        // registry returned.
        return new LocalAttributeRegistry(Collections.unmodifiableSet(names));
    }

    /**
     * Registers an attribute of a type as local.
     */
    public static void register(String typeName, String attributeName)
    {
        synchronized (s_registry)
        {
            Set<String> names = s_registry.get(typeName);
            if (names == null)
            {
                names = new HashSet<String>();
                s_registry.put(typeName, names);
            }
            // Registering the same attribute twice has no further effect.
            names.add(attributeName);
        }
    }

    public boolean isLocal(String attributeName)
    {
        return m_localAttributes.contains(attributeName);
    }

    private final Set<String> m_localAttributes;
    private static final Map<String, Set<String>> s_registry = new HashMap<String, Set<String>>();
}
