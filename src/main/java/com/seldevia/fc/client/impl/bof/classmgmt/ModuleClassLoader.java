package com.seldevia.fc.client.impl.bof.classmgmt;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * The class loader of a business object module: it loads the classes of the module's jars, and
 * can transform a class (e.g. give it a new super class) while loading it.
 */
public class ModuleClassLoader extends DelayedDelegationClassLoader
{
    public ModuleClassLoader(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
    }

    /**
     * Loads the class, transformed by the transformer. The bytecode is taken from this loader's
     * jars, or else from its parent's resources (null when neither holds it, for a transformer that
     * generates the class); a class already loaded here is returned as it is.
     */
    public Class loadClass(String name, boolean resolve, IClassTransformer transformer) throws ClassNotFoundException
    {
        if (transformer == null)
            return loadClass(name, resolve);
        // The per-name lock keeps two threads from defining the same class twice, which
        // defineClass would reject.
        synchronized (getClassLoadingLock(name))
        {
            Class c = findLoadedClass(name);
            if (c == null)
            {
                byte[] bytes = findClassBytes(name);
                if (bytes == null)
                {
                    // Only this loader's own jars are searched first; the parent's copy is read as
                    // bytes and defined here, not delegated.
                    URL url = getParent() == null ? null : getParent().getResource(name.replace('.', '/') + ".class");
                    bytes = (url == null) ? null : readBytes(url);
                    // Recorded even when no bytes were found, so findClass later defines here the
                    // classes whose bytecode names this one.
                    m_fromParent.add(name.replace('.', '/'));
                }
                c = defineClassFromBytes(name, transformer.transform(name, bytes));
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }

    /**
     * A class of the parent's resources whose bytecode names a class defined here from the parent's
     * bytecode (its nested classes, its helpers) is defined here too, so it sees that class, not the
     * parent's, and shares its package.
     */
    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        String path = name.replace('.', '/') + ".class";
        // There is no lookup when nothing came from the parent, when there is no parent, or when
        // this loader's jars hold the class; super.findClass then serves it.
        URL url = m_fromParent.isEmpty() || getParent() == null || findResource(path) != null ? null : getParent().getResource(path);
        byte[] bytes = (url == null) ? null : readBytes(url);
        for (String fromParent : bytes == null ? new HashSet<String>() : m_fromParent)
        {
            if (namesClass(bytes, fromParent))
                return defineClassFromBytes(name, bytes);
        }
        return super.findClass(name);
    }

    /** Whether the bytecode holds the internal name as a constant (tag 1, its length, its bytes). */
    private static boolean namesClass(byte[] bytes, String internalName)
    {
        byte[] name = internalName.getBytes(StandardCharsets.UTF_8);
        next:
        for (int i = 0; i + 3 + name.length <= bytes.length; i++)
        {
            // A CONSTANT_Utf8 entry is tag 1, a big-endian two-byte length, then the bytes, so
            // "a/B" appears as 01 00 03 61 2F 42. Every offset is tried.
            if (bytes[i] != 1 || bytes[i + 1] != (byte) (name.length >> 8) || bytes[i + 2] != (byte) name.length)
                continue;
            for (int j = 0; j < name.length; j++)
            {
                if (bytes[i + 3 + j] != name[j])
                    continue next;
            }
            return true;
        }
        return false;
    }

    /** The internal names of the classes defined here from the parent's bytecode. */
    private final Set<String> m_fromParent = new HashSet<String>();
}
