package xtrim.data;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. A query being built: its constraints, optional properties and domain.
 */
public class EditableQuery implements java.io.Serializable
{
    private final long m_sessionId;
    private final int m_queryIndex;
    private final Vector<Constraint> m_constraints = new Vector<Constraint>();
    private final Map<String, String> m_optionalProperties = new HashMap<String, String>();
    private DomainConfig m_domain;

    public EditableQuery(long sessionId, int queryIndex)
    {
        m_sessionId = sessionId;
        m_queryIndex = queryIndex;
    }

    public long getSessionId()
    {
        return m_sessionId;
    }

    public int getQueryIndex()
    {
        return m_queryIndex;
    }

    public void addConstraint(Constraint constraint)
    {
        m_constraints.add(constraint);
    }

    public Enumeration getConstraints()
    {
        return m_constraints.elements();
    }

    public void setOptionalProperty(String name, String value)
    {
        m_optionalProperties.put(name, value);
    }

    public String getOptionalProperty(String name)
    {
        return m_optionalProperties.get(name);
    }

    public void setDomain(DomainConfig domain)
    {
        m_domain = domain;
    }

    public DomainConfig getDomain()
    {
        return m_domain;
    }
}
