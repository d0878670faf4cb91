package com.seldevia.fc.client.impl.bof.classmgmt;

import java.net.URL;

/**
 * Loads transformed copies of chosen classes of its parent; every other class comes from the
 * parent as usual.
 */
public class SelectiveTransformingClassLoader extends URLClassLoaderEx
{
    public SelectiveTransformingClassLoader(ClassLoader parent)
    {
        // No URLs of its own: the bytes of every transformed class are read from the parent.
        super(new URL[0], parent);
    }

    /**
     * Defines, in this loader, the class read from the parent's resources and changed by the
     * transformer.
     */
    public Class loadClass(String name, boolean resolve, IClassTransformer transformer) throws ClassNotFoundException
    {
        synchronized (getClassLoadingLock(name))
        {
            Class c = findLoadedClass(name);
            if (c == null)
            {
                URL url = getParent().getResource(name.replace('.', '/') + ".class");
                byte[] bytes = (url == null) ? null : readBytes(url);
                // Unlike ModuleClassLoader, a missing class is never handed to the transformer as
                // null.
                if (bytes == null)
                    throw new ClassNotFoundException(name);
                c = defineClassFromBytes(name, transformer.transform(name, bytes));
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }
}
