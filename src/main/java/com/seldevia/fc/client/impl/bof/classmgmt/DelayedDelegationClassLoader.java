package com.seldevia.fc.client.impl.bof.classmgmt;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * A class loader that looks in its own URLs before it asks its parent ("delayed delegation"), so
 * a module can carry its own copies of libraries. Java platform classes and the names excluded
 * from delay always come from the parent.
 */
public class DelayedDelegationClassLoader extends URLClassLoaderEx
{
    public DelayedDelegationClassLoader(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
        m_findingLocally = new DelayedDelegationClassLoader$1(this);
        m_delegating = new DelayedDelegationClassLoader$2(this);
    }

    /**
     * The named class is always taken from the parent, e.g. the super class a module class is
     * built on, so the module and its parent share it.
     */
    public synchronized void excludeFromDelay(String className)
    {
        m_excluded.add(className);
    }

    protected synchronized boolean isExcludedFromDelay(String className)
    {
        return m_excluded.contains(className) || className.startsWith("java.") || className.startsWith("javax.");
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        // Per-name lock from ClassLoader, so two threads never define the same class here.
        synchronized (getClassLoadingLock(name))
        {
            Class<?> c = findLoadedClass(name);
            // Search locally only when the name is not excluded and this thread is not already
            // delegating. Nested loads during delegation keep the parent-first order.
            if (c == null && !isExcludedFromDelay(name) && !m_delegating.get().booleanValue())
            {
                m_findingLocally.set(Boolean.TRUE);
                try
                {
                    c = findClass(name);
                }
                catch (ClassNotFoundException e)
                {
                    // Not found locally, so fall through to the parent.
                    c = null;
                }
                finally
                {
                    m_findingLocally.set(Boolean.FALSE);
                }
            }
            if (c == null)
            {
                m_delegating.set(Boolean.TRUE);
                try
                {
                    // Standard order here: parent first, then this loader's URLs. Resolution
                    // happens once, below.
                    c = super.loadClass(name, false);
                }
                finally
                {
                    m_delegating.set(Boolean.FALSE);
                }
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }

    private final Set<String> m_excluded = new HashSet<String>();
    private final ThreadLocal<Boolean> m_findingLocally;
    private final ThreadLocal<Boolean> m_delegating;
}
