package com.seldevia.fc.client.impl.bof.classmgmt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * A URL class loader that can also define a class from bytecode it was given or changed, so
 * module classes can be transformed while they load.
 */
public class URLClassLoaderEx extends URLClassLoader
{
    public URLClassLoaderEx(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
    }

    /**
     * Public here, where URLClassLoader keeps it protected, so jars can be added after the loader
     * is built.
     */
    public void addURL(URL url)
    {
        super.addURL(url);
    }

    /**
     * Defines the class from the bytecode; the class must not be loaded by this loader yet.
     */
    protected Class defineClassFromBytes(String name, byte[] bytes)
    {
        // bytes must not be null; defining the same name twice in one loader throws LinkageError.
        return defineClass(name, bytes, 0, bytes.length);
    }

    /**
     * Reads the bytecode of the class from this loader's own URLs, or returns null.
     */
    protected byte[] findClassBytes(String name)
    {
        URL url = findResource(name.replace('.', '/') + ".class");
        return (url == null) ? null : readBytes(url);
    }

    /**
     * Reads the whole resource. Any read failure gives null, the same as a missing class, and a
     * failed close is ignored since the bytes are already held.
     */
    static byte[] readBytes(URL url)
    {
        InputStream in = null;
        try
        {
            in = url.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            return out.toByteArray();
        }
        catch (IOException e)
        {
            return null;
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException ignore)
                {
                }
            }
        }
    }
}
