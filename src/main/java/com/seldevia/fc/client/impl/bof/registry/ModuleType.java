package com.seldevia.fc.client.impl.bof.registry;

import java.io.Serializable;

/**
 * The kinds of business object modules: a plain module, a service (SBO), a type-based object
 * (TBO) and an aspect. Instances compare by identity; get maps the name stored on a module folder
 * to its kind.
 */
public final class ModuleType implements Serializable
{
    /**
     * These four are the only instances. The constructor is private, and readResolve maps any
     * deserialized copy back to one of them.
     */
    public static final ModuleType Module = new ModuleType("Module");
    public static final ModuleType SBO = new ModuleType("SBO");
    public static final ModuleType TBO = new ModuleType("TBO");
    public static final ModuleType Aspect = new ModuleType("Aspect");

    private ModuleType(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * Returns the kind with the given name, ignoring case; an empty name is a plain module and an
     * unknown one gives null.
     */
    public static ModuleType get(String name)
    {
        // Null or blank names give Module. Names are trimmed before matching, so get(" tbo ")
        // gives TBO.
        if (name == null || name.trim().length() == 0)
            return Module;
        for (ModuleType type : s_types)
        {
            if (type.m_name.equalsIgnoreCase(name.trim()))
                return type;
        }
        return null;
    }

    public String toString()
    {
        return m_name;
    }

    /**
     * Deserialization hands back the shared instance, so identity comparison keeps working.
     */
    private Object readResolve()
    {
        return get(m_name);
    }

    private final String m_name;
    /**
     * This must stay below the four constants. Static fields are set in textual order, so an array
     * declared earlier would hold nulls.
     */
    private static final ModuleType[] s_types = { Module, SBO, TBO, Aspect };
    private static final long serialVersionUID = 1L;
}
