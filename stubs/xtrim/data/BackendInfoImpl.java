package xtrim.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Properties of one backend of a query domain.
 */
public class BackendInfoImpl implements java.io.Serializable
{
    private final Map<String, String> m_properties = new HashMap<String, String>();

    public BackendInfoImpl()
    {
    }

    public Map<String, String> getProperties()
    {
        return m_properties;
    }
}
