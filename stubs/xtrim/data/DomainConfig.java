package xtrim.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. The backends a query is sent to.
 */
public class DomainConfig implements java.io.Serializable
{
    private final Map<String, BackendInfoImpl> m_backends = new LinkedHashMap<String, BackendInfoImpl>();

    private DomainConfig()
    {
    }

    public static DomainConfig newConfig()
    {
        return new DomainConfig();
    }

    /**
     * Adds a backend and returns this domain.
     */
    public DomainConfig createNewBackend(String name, BackendInfoImpl info)
    {
        m_backends.put(name, info);
        return this;
    }

    public Map<String, BackendInfoImpl> getBackends()
    {
        return m_backends;
    }
}
