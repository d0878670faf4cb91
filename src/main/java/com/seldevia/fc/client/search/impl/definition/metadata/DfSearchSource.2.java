package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Node;

public class DfSearchSource implements IDfSearchSource
{
    private int m_type;
    private String m_name;
    private String m_description;
    private String m_serverVersion;
    private URL m_homeUrl;
    private Boolean m_fulltextSupported;
    private Set<String> m_capabilities;
    private IDfAttr m_duplicateKey;
    private String[] m_modificationsKeys;
    private Boolean m_isTimeZoneAware;
    private Integer m_csTimezone;

    public DfSearchSource(String name, String desc, String serverVersion)
    {
        m_type = 1;
        m_name = name;
        m_description = desc;
        m_serverVersion = serverVersion;
        m_homeUrl = null;
        m_fulltextSupported = null;
        m_capabilities = new HashSet<String>(21);
        m_duplicateKey = null;
        m_modificationsKeys = null;
        m_isTimeZoneAware = null;
        m_csTimezone = null;
    }

    public DfSearchSource(int sourceType, String name, String desc, String serverVersion)
    {
        m_type = sourceType;
        m_name = name;
        m_description = desc;
        m_serverVersion = serverVersion;
        m_homeUrl = null;
        m_fulltextSupported = null;
        m_capabilities = new HashSet<String>(21);
        m_duplicateKey = null;
        m_modificationsKeys = null;
        m_isTimeZoneAware = null;
        m_csTimezone = null;
    }

    public DfSearchSource(Node node) throws DfSearchException
    {
        m_name = XMLUtil.getAttribute(node, "name", true);

        String typeStr = XMLUtil.getAttribute(node, "type", true);
        m_type = XMLQueryConstants.convertXMLToSourceType(typeStr);

        m_description = XMLUtil.getAttribute(node, "description", true);

        m_serverVersion = XMLUtil.getAttribute(node, "serverVersion", true);

        m_homeUrl = null;
        m_fulltextSupported = null;
        m_capabilities = new HashSet<String>(21);
        m_duplicateKey = null;
        m_modificationsKeys = null;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof DfSearchSource))
            return false;
        // Identity is the name alone: type, description and other fields are ignored. A null
        // m_name throws NullPointerException here and in hashCode.
        return m_name.equals(((DfSearchSource)o).m_name);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }

    public int getType()
    {
        return m_type;
    }

    public void setType(int type)
    {
        m_type = type;
    }

    public String getName()
    {
        return m_name;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String desc)
    {
        m_description = desc;
    }

    /**
     * The name is the equality and hash key, so renaming an instance held in a HashSet or used as
     * a map key leaves it unreachable under its new hash.
     */
    public void setName(String name)
    {
        m_name = name;
    }

    public void setHomeURL(URL url)
    {
        m_homeUrl = url;
    }

    public URL getHomeURL()
    {
        return m_homeUrl;
    }

    /**
     * Once a result is cached, later calls return it even when a different session manager is
     * passed.
     */
    public boolean isFullTextSupported(IDfSessionManager sessionMgr)
    {
        // The result is cached only when the check itself succeeds
        if (m_fulltextSupported == null)
        {
            boolean isFullTextSupported = false;
            try
            {
                // When full-text search is disabled in the search config, the per-source check is
                // skipped and false is cached, so a later change to the config does not affect
                // this instance.
                isFullTextSupported = SearchConfigFactory.getConfig().isFullTextSearchEnabled() && isFullTextSupported(getName(), sessionMgr);
                m_fulltextSupported = isFullTextSupported;
            }
            catch (DfException de)
            {
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "isFullTextSupported - " + m_name + " failed to check fulltext support", null, de);
                // False is returned for this call only; m_fulltextSupported stays null, so the
                // next call runs the check again.
                isFullTextSupported = false;
            }

            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "isFullTextSupported - " + m_name + " fulltextSupported=" + isFullTextSupported, null, null);

            return isFullTextSupported;
        }

        return m_fulltextSupported;
    }
}
