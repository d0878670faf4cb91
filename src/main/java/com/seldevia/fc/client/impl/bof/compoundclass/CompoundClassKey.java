package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.impl.bof.util.VersionedClass;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The key of a built class: the type name, the aspects and, for an interface extension, the
 * interface. The version, set once the classes are loaded, lists the version stamps of the type's
 * class and of each aspect class; it takes no part in equality.
 */
public final class CompoundClassKey
{
    public CompoundClassKey(String typeName)
    {
        this(typeName, null, null);
    }

    public CompoundClassKey(String typeName, AspectSet aspectSet)
    {
        this(typeName, aspectSet, null);
    }

    public CompoundClassKey(String typeName, AspectSet aspectSet, String interfaceName)
    {
        m_typeName = typeName;
        m_aspectKey = (aspectSet == null) ? "" : aspectSet.key();
        m_interfaceName = interfaceName;
    }

    /**
     * The key of an interface extension of the class built for implKey; it has implKey's version.
     */
    public CompoundClassKey(CompoundClassKey implKey, String interfaceName)
    {
        m_typeName = implKey.m_typeName;
        m_aspectKey = implKey.m_aspectKey;
        m_interfaceName = interfaceName;
        // The version list and loader reference are shared with implKey. A later initVersion on
        // implKey replaces only its own fields, so this key keeps the earlier ones.
        m_version = implKey.m_version;
        m_classLoader = implKey.m_classLoader;
    }

    /**
     * Records the versions of the loaded classes; the class loader of the last class is the one
     * the built class belongs to.
     */
    public void initVersion(VersionedClass tboClass, VersionedClass[] aspectClasses)
    {
        // The type class's version comes first, then each aspect's: versions 3, 1 and 2 give [3,
        // 1, 2]. With no aspects the type's class gives the loader; with neither, the loader is
        // null.
        List<Integer> version = new ArrayList<Integer>();
        VersionedClass last = tboClass;
        if (tboClass != null)
            version.add(tboClass.getVersion());
        if (aspectClasses != null)
        {
            for (VersionedClass aspectClass : aspectClasses)
            {
                version.add(aspectClass.getVersion());
                last = aspectClass;
            }
        }
        m_version = version;
        // A weak reference, so the key does not keep the class loader alive;
        // getAssociatedClassLoader returns null once it is collected.
        m_classLoader = (last == null) ? null : new WeakReference<ClassLoader>(last.getTheClass().getClassLoader());
    }

    public List<Integer> getVersion()
    {
        return m_version;
    }

    public ClassLoader getAssociatedClassLoader()
    {
        return (m_classLoader == null) ? null : m_classLoader.get();
    }

    public void detachClassLoader()
    {
        m_classLoader = null;
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof CompoundClassKey))
            return false;
        CompoundClassKey that = (CompoundClassKey)other;
        // Version and loader are left out, so a key with new versions finds the entry of the old
        // ones.
        return m_typeName.equals(that.m_typeName) && m_aspectKey.equals(that.m_aspectKey)
            && (m_interfaceName == null ? that.m_interfaceName == null : m_interfaceName.equals(that.m_interfaceName));
    }

    public int hashCode()
    {
        int result = m_typeName.hashCode();
        result = 37 * result + m_aspectKey.hashCode();
        result = 37 * result + (m_interfaceName == null ? 0 : m_interfaceName.hashCode());
        return result;
    }

    public String toString()
    {
        return m_typeName + "[" + m_aspectKey + "]" + (m_interfaceName == null ? "" : "+" + m_interfaceName) + " v" + m_version;
    }

    private final String m_typeName;
    private final String m_aspectKey;
    private final String m_interfaceName;
    private List<Integer> m_version = new ArrayList<Integer>();
    private WeakReference<ClassLoader> m_classLoader;
}
