package com.seldevia.operations.impl.config;

import com.seldevia.fc.common.DfException;
import java.util.HashMap;
import java.util.Map;

/**
 * Named values (such as "domain") that select which configuration applies.
 */
public class ConfigContext
{
    /**
     * Protected so subclasses can read or fill the map directly.
     */
    protected Map<String, String> m_map = new HashMap<String, String>();

    public ConfigContext()
    {
    }

    public void set(String key, String value) throws DfException
    {
        // Setting a key again replaces its value; get returns null for a key never set.
        m_map.put(key, value);
    }

    public String get(String key)
    {
        return m_map.get(key);
    }
}
