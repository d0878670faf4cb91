package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.DfCriticalException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The registry file of BOF development mode: a properties file that maps module names to the
 * classes to use for them instead of the registered ones. A key "kind/name" (e.g. "TBO/my_type")
 * applies to that kind only and wins over a plain "name" key.
 */
class DevelopmentRegistry
{
    /**
     * The whole file is read here, and a missing or unreadable file fails construction. A failure
     * to close the file is ignored because the entries are already loaded.
     */
    DevelopmentRegistry(File file) throws DfCriticalException
    {
        InputStream in = null;
        try
        {
            in = new FileInputStream(file);
            m_entries.load(in);
        }
        catch (IOException e)
        {
            throw new DfCriticalException("Cannot read the BOF development registry " + file, e);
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

    /**
     * Returns the class registered for the module, or null.
     */
    String lookup(ModuleType moduleType, String name)
    {
        // The kind-specific key is tried first. A null kind looks up only the plain name.
        if (moduleType != null)
        {
            String className = m_entries.getProperty(moduleType.getName() + "/" + name);
            if (className != null)
                return className.trim();
        }
        String className = m_entries.getProperty(name);
        // Values are trimmed, so "TBO/my_type=a.B " gives "a.B".
        return (className == null) ? null : className.trim();
    }

    private final Properties m_entries = new Properties();
}
