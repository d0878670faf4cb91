package com.seldevia.fc.client.search.impl.definition.metadata;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.internal.util.SoftwareVersion;
import java.util.Set;

public class DfSearchSource implements IDfSearchSource
{
    private String m_name;
    private Boolean m_isTimeZoneAware;
    private Integer m_csTimezone;
    private Boolean m_areWildCardsSupportedInFulltext;
    private Set<String> m_capabilities;
    private IDfAttr m_duplicateKey;

    public boolean isTimeZoneAware(IDfSessionManager pSessionMgr)
    {
        boolean aIsTZAwareFlag = false;
        IDfSession aSession = null;
        // A failed read leaves m_isTimeZoneAware null, so the next call queries the docbase config
        // again instead of keeping false.
        if (m_isTimeZoneAware == null)
        {
            try
            {
                aSession = pSessionMgr.getSession(m_name);
                aIsTZAwareFlag = aSession.getDocbaseConfig().getBoolean("r_tz_aware");
                setTimeZoneAware(aIsTZAwareFlag);
            }
            catch (DfException de)
            {
                if (DfLogger.isInfoEnabled(this))
                    DfLogger.info(this, "isTZAware - "
                            + m_name + " failed to check if the docbase is timezone aware",
                            null, de);
            }
            finally
            {
                // The session is released only if it was obtained, whether or not reading the
                // config succeeded.
                if (aSession != null)
                    pSessionMgr.release(aSession);
            }

        }
        else
        {
            aIsTZAwareFlag = (boolean) m_isTimeZoneAware;
        }

        return aIsTZAwareFlag;
    }
    
    public int getContentServerTimezone(IDfSessionManager pSessionMgr)
    {
        IDfSession aSession = null;
        // A failed read is not cached: the next call tries the docbase config again, and this call
        // returns 0.
        if (m_csTimezone == null)
        {
            try
            {
                aSession = pSessionMgr.getSession(m_name);
                int aTimeZone = aSession.getDocbaseConfig().getInt("r_normal_tz");
                setContentServerTimezone(aTimeZone);
            }
            catch (DfException de)
            {
                if (DfLogger.isDebugEnabled(this))
                     DfLogger.debug(this, "getContentServerTimezone - "
                             + m_name + " failed to get the content server timezone",
                             null, de);
            }
            finally
            {
                if (aSession != null)
                    pSessionMgr.release(aSession);
            }
        }

        // Falls back to 0 when the timezone could not be read.
        int aTimeZone = (m_csTimezone == null ? 0 : m_csTimezone
                .intValue());
        return aTimeZone;
    }
    
    /**
     * Checks once whether the source supports wildcards in fulltext and caches the result.
     * If the check fails, wildcards are assumed to be supported unless ESS is enabled.
     */
    public boolean areWildCardsSupportedInFulltext(IDfSessionManager sessionMgr)
    {
        boolean aAreWildcardsSupported = false;

        if (m_areWildCardsSupportedInFulltext == null)
        {
            try
            {
                aAreWildcardsSupported = areWildcardsSupportedInFulltext(this, sessionMgr);
                m_areWildCardsSupportedInFulltext = Boolean.valueOf(aAreWildcardsSupported);
            }
            catch (DfException de)
            {
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "areWildCardsSupportedInFulltext - "
                        + m_name + " failed to check wildcards support in fulltext", null, de);
                // This fallback is not stored in m_areWildCardsSupportedInFulltext, so a later
                // call retries the real check.
                aAreWildcardsSupported = !isEssEnabled(sessionMgr);
            }

            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "areWildCardsSupportedInFulltext - " + m_name
                        + " =" + aAreWildcardsSupported, null, null);
        }
        else
        {
            aAreWildcardsSupported = m_areWildCardsSupportedInFulltext.booleanValue();
        }

        return aAreWildcardsSupported;
    }
    
    /**Dctm supports fragment search in metadata only if Wildcards in fulltext are supported
     *
     */
    public boolean isFragmentSearchInMetadataEnabled(IDfSessionManager sessionMgr) 
    {
        return areWildCardsSupportedInFulltext(sessionMgr);
    }

    /**
     * Gets whether a capability exists.
     * @param capability The capability name.
     * @return <code>true</code> if capability is supported, <code>false</code> otherwise.
     */
    public boolean hasCapability(String capability)
    {
        return m_capabilities.contains(capability);
    }
    
    public boolean isFacetSupported(IDfSessionManager sessionManager)
    {
        // Sources of type 100 never report facet support, whatever their ESS settings.
        return getType() != 100 &&
        		isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    public boolean areOrderByAttributesSupported(IDfSessionManager sessionManager)
    {
        try
        {
            // Both versions are compared as SoftwareVersion objects, not as strings. For example,
            // "1.2.0000.0100" is below "1.3.0000.0040", so it returns false.
            SoftwareVersion fulltextVer = new SoftwareVersion(
                    getFullTextVersion(sessionManager));
            SoftwareVersion minVer = new SoftwareVersion("1.3.0000.0040");
            return fulltextVer.compareTo(minVer) >= 0;
        }
        catch (DfException e)
        {
            if (DfLogger.isDebugEnabled(this))
            {
                DfLogger.debug(
                        this,
                        "The source "
                                + m_name
                                + " does not support access to full text config "
                                + "so we assumed that order by attributes are not supported.", null, e);
            }
        }
        // Reached only when the fulltext version could not be read. Order by attributes are then
        // reported as unsupported.
        return false;
    }

    public boolean isRangeAccessSupported(IDfSessionManager sessionManager)
    {
        return isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    public boolean areMetadataWildcardsSupported(IDfSessionManager sessionManager)
    {
        return isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    public void setCapability(String capability, boolean isSupported)
    {
        if (isSupported)
            m_capabilities.add(capability);
        else
            m_capabilities.remove(capability);

        // Changing ftdql_support in either direction passes null to setFullTextSupported.
        if(capability.equals("ftdql_support"))
            setFullTextSupported(null);
    }
    
    public IDfAttr getDeDuplicationKey() throws DfSearchException
    {
        // make sure the source supports de-duplication
        checkDeduplicationCapability();

        IDfAttr dedupKey;
        // A key set through setDeDuplicationKey takes precedence over the key derived from the
        // type.
        if (this.m_duplicateKey != null)
        {
            // if the developer already set the key
            dedupKey = this.m_duplicateKey;
        }
        else
        {
            // else compute the key based on type
            if (this.getType() == 100)
            {
                // key on the url
                dedupKey = new Attribute(0, "url", false, 2, 256);
            }
            else
            {
                // otherwise key on the object_id
                dedupKey = new Attribute(0, IDfSearchConstants.ATTR_OBJECT_ID, false, 3, -1);
            }
        }

        return dedupKey;
    }
    
    public void setDeDuplicationKey(IDfAttr duplKey) throws DfSearchException
    {
        // make sure the source supports de-duplication
        checkDeduplicationCapability();

        // Passing null makes getDeDuplicationKey fall back to the key derived from the type.
        m_duplicateKey = duplKey;
    }
}
