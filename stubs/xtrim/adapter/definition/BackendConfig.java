package xtrim.adapter.definition;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. The configuration of one backend: its name and settings.
 */
public class BackendConfig
{
    private final String m_name;
    private final Map<String, String> m_settings = new HashMap<String, String>();

    public BackendConfig(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public Map<String, String> getSettings()
    {
        return m_settings;
    }
}
