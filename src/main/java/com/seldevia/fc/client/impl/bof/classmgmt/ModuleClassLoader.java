package com.seldevia.fc.client.impl.bof.classmgmt;

import java.net.URL;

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
        synchronized (getClassLoadingLock(name))
        {
            Class c = findLoadedClass(name);
            if (c == null)
            {
                byte[] bytes = findClassBytes(name);
                if (bytes == null)
                {
                    URL url = getParent() == null ? null : getParent().getResource(name.replace('.', '/') + ".class");
                    bytes = (url == null) ? null : readBytes(url);
                }
                c = defineClassFromBytes(name, transformer.transform(name, bytes));
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }
}
