/*
 * Describes one search source and answers which search features it offers, using the source name
 * as the repository name whenever a session is requested. Identity (type, name, description,
 * server version) comes from a constructor or an XML node, and equality and hashing use the name
 * only. Most feature checks are lazy. The first call borrows a session from the caller's session
 * manager, reads the full text engine configuration or runs DQL against dm_ftengine_config and
 * related types, stores the answer in a nullable field, and releases the session in a finally
 * block, so later calls skip the repository. Public setters let callers preset an answer or clear
 * it with null, and several checks build on others: isEssEnabled, hit count, fuzzy, thesaurus and
 * parallel summary support all call isFullTextSupported.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.IDfAttr;
import java.net.URL;
import java.util.Set;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.HashSet;
import org.w3c.dom.Node;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.common.IDfValue;

/**
 * A search source backed by a docbase repository. Full text engine settings are read lazily from the
 * dm_ftengine_config of the repository.
 */
public class DfSearchSource implements IDfSearchSource
{
    /**
     * Minimum full text engine version for order-by attributes; areOrderByAttributesSupported
     * compares the engine version against this same literal value.
     */
    public static final String XPLORE_ORDERBY_SUPPORTED_VERSION = "1.3.0000.0040";
    /**
     * Initial capacity of the capability set; the constructors pass the literal 21, which equals
     * this value.
     */
    private static final int CAP_TABLE_SIZE = 21;
    private static final boolean DEFAULT_FULLTEXT_SUPPORTED = false;

    /**
     * Source type code: 1 from the three-argument constructor, the caller's value from the
     * four-argument one, or the mapped XML "type" attribute. Sources of type 100 never support
     * facets and are de-duplicated on the url attribute.
     */
    private int m_type;
	/**
	 * Name of the docbase.
	 */
	private String m_name = null;
    private String m_description;
    /**
     * No constructor sets a home URL; only setHomeURL does.
     */
    private URL m_homeUrl;
    /**
     * Server version string that checkMinServerVersionCompatibility parses and compares.
     */
    private String m_serverVersion;
    private String m_fullTextVersion;
    /**
     * Cached result of isFullTextSupported. Null means not checked yet, and setCapability resets
     * it to null whenever "ftdql_support" changes.
     */
    private Boolean m_fulltextSupported;
    /**
     * Cached r_tz_aware flag of the docbase config; it stays null while reading fails, so each
     * call retries.
     */
    private Boolean m_isTimeZoneAware;
    /**
     * Cached r_normal_tz value of the docbase config; null until one read succeeds.
     */
    private Integer m_csTimezone;
    /**
     * Cached Ess state, either computed by isEssEnabled, which stores false on failure, or preset
     * by setEssEnabled.
     */
    private Boolean m_isEssEnabled;

	/**
	 * Specifies whether the repository supports the hitcount. This member value is lazy loaded.
	 */
	private Boolean m_isHitcountSupported = null;
    /**
     * Cached Ess security state from isEssSecurityEnabled or setEssSecurityEnabled; a failed check
     * stores false.
     */
    private Boolean m_isEssSecurityEnabled;
    /**
     * Cached fulltext wildcard support. It is written by areWildCardsSupportedInFulltext, by
     * setWildcardsSupportInFulltext, and by setEssEnabled as the inverse of the Ess flag.
     */
    private Boolean m_areWildCardsSupportedInFulltext;
    /**
     * Capability names of this source; only setCapability changes the set and only hasCapability
     * reads it.
     */
    private Set<String> m_capabilities;
    /**
     * Key preset through setDeDuplicationKey; while null, getDeDuplicationKey derives a key from
     * the source type.
     */
    private IDfAttr m_duplicateKey;
    private String[] m_modificationsKeys;

	/**
	 * Contains the collection path value in the full text engine config.
	 */
	private String m_collectionPath = null;

	/**
	 * Contains the default folder cache limit value in the full text engine config.
	 */
	private Integer m_folderCacheLimit = null;

	/**
	 * Specifies if the fuzzy search capability is enabled.
	 * This member value is lazy loaded.
	 */
	private Boolean m_isFuzzySearchEnabled = null;
    /**
     * Cached fuzzy search support; a failed check stores false, so it is not retried.
     */
    private Boolean m_isFuzzySearchSupported;

	/**
	 * Specifies the default fuzzy search similarity.
	 * This member value is lazy loaded.
	 */
	private Float m_defaultFuzzySearchSimilarity = null;
    /**
     * Cached thesaurus support, which needs a DSEARCH engine at version 1.2 or later; a failed
     * check stores false.
     */
    private Boolean m_isThesaurusSearchSupported;
    /**
     * Value of the use_thesaurus_library engine parameter; it stays null while not found, so each
     * call queries again.
     */
    private String m_defaultThesaurusLibrary;
    /**
     * Cached thesaurus_search_enable flag; null until a matching row is read.
     */
    private Boolean m_isThesaurusSearchEnabled;
    /**
     * Cached use_thesaurus_on_phrase flag; null until a matching row is read.
     */
    private Boolean m_isThesaurusSearchEnabledOnPhrase;
    /**
     * Wildcard modes read from the engine config. While null, getWildcardCapabilities returns the
     * shared defaults and queries again on the next call.
     */
    private SourceWildcardCapabilities m_sourceWildcardCapabilities;
    /**
     * Cached parallel_summary_computing_enable flag; null until a matching row is read.
     */
    private Boolean m_isParallelSummaryComputingEnabled;
    /**
     * Cached parallel summary support, which needs a DSEARCH engine at version 1.4 or later; a
     * failed check stores false.
     */
    private Boolean m_isParallelSummaryComputingSupported;

    /**
     * Builds a source of type 1 with an empty capability set. Every feature answer starts null, so
     * each is computed on first use.
     */
    public DfSearchSource(String name, String desc, String serverVersion)
    {
        m_type = 1;
        m_name = name;
        m_description = desc;
        m_serverVersion = serverVersion;
        m_homeUrl = null;
        m_fulltextSupported = null;
        // The capacity 21 equals CAP_TABLE_SIZE.
        m_capabilities = new HashSet<String>(21);
        m_duplicateKey = null;
        m_modificationsKeys = null;
        m_isTimeZoneAware = null;
        m_csTimezone = null;
    }

    /**
     * Same as the three-argument constructor, except that the caller chooses the type code.
     */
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

    /**
     * Reads the name, type, description and serverVersion attributes of the node. The type string
     * is mapped to a numeric code by XMLQueryConstants, and any DfSearchException from reading or
     * mapping reaches the caller. The time zone caches keep their null field defaults, as in the
     * other constructors.
     */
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

    /**
     * Two sources are equal when their names match, whatever their type, description or cached
     * answers. The name must be non-null, or the call throws NullPointerException.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof DfSearchSource))
            return false;
        return m_name.equals(((DfSearchSource)o).m_name);
    }

    /**
     * Consistent with equals because both use only the name. Renaming a source through setName
     * while it sits in a hash-based collection leaves it filed under its old hash.
     */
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
     * Renaming also changes what equals and hashCode return.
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
     * Returns the cached answer when there is one. Otherwise full text counts as supported only if
     * the global search configuration enables full text and the repository check for this source
     * passes, and that answer, true or false, is cached. A DfException from the repository check
     * is logged and yields false.
     */
    public boolean isFullTextSupported(IDfSessionManager sessionMgr)
    {
        // The result is cached only when the check itself succeeds
        if (m_fulltextSupported == null)
        {
            boolean isFullTextSupported = false;
            try
            {
                // The && short-circuits. When the search configuration disables full text, no
                // session is opened and false is cached straight away.
                isFullTextSupported = SearchConfigFactory.getConfig().isFullTextSearchEnabled() && isFullTextSupported(getName(), sessionMgr);
                m_fulltextSupported = isFullTextSupported;
            }
            catch (DfException de)
            {
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "isFullTextSupported - " + m_name + " failed to check fulltext support", null, de);
                isFullTextSupported = false;
            }

            if (DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "isFullTextSupported - " + m_name + " fulltextSupported=" + isFullTextSupported, null, null);

            return isFullTextSupported;
        }

        return m_fulltextSupported;
    }

    /**
     * Reads r_tz_aware from the docbase config and caches it after the first success. A
     * DfException is logged at info level and gives false without caching, so the next call
     * queries again. The borrowed session is released in finally whenever one was obtained.
     */
    public boolean isTimeZoneAware(IDfSessionManager pSessionMgr)
    {
        boolean aIsTZAwareFlag = false;
        IDfSession aSession = null;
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
                if (aSession != null)
                    pSessionMgr.release(aSession);
            }

        }
        else
        {
            // Unboxes the cached flag; no session is used on this path.
            aIsTZAwareFlag = (boolean) m_isTimeZoneAware;
        }

        return aIsTZAwareFlag;
    }
    
    /**
     * Reads r_normal_tz the same way as isTimeZoneAware: the value is cached after the first
     * success and queried again after a failure.
     */
    public int getContentServerTimezone(IDfSessionManager pSessionMgr)
    {
        IDfSession aSession = null;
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
                // The static helper borrows and releases its own session. Only a successful answer
                // reaches the cache.
                aAreWildcardsSupported = areWildcardsSupportedInFulltext(this, sessionMgr);
                m_areWildCardsSupportedInFulltext = Boolean.valueOf(aAreWildcardsSupported);
            }
            catch (DfException de)
            {
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "areWildCardsSupportedInFulltext - "
                        + m_name + " failed to check wildcards support in fulltext", null, de);
                // Fallback when the DQL check fails. It is not cached and comes from isEssEnabled,
                // which caches false on its own failures. For example, an Ess-enabled docbase
                // gives false here and any other docbase gives true.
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
        // Delegates, so it shares the cache and the failure fallback of
        // areWildCardsSupportedInFulltext.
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
    
    /**
     * Facets need a source type other than 100 plus both Ess checks. The && short-circuits, so a
     * type 100 source never opens a session here.
     */
    public boolean isFacetSupported(IDfSessionManager sessionManager)
    {
        return getType() != 100 &&
        		isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    /**
     * True only when the full text engine version is at least the order-by minimum. For example,
     * an engine reporting exactly "1.3.0000.0040" compares as 0 and passes. Nothing caches this
     * answer, so each call reads the version through a new session.
     */
    public boolean areOrderByAttributesSupported(IDfSessionManager sessionManager)
    {
        try
        {
            SoftwareVersion fulltextVer = new SoftwareVersion(
                    getFullTextVersion(sessionManager));
            SoftwareVersion minVer = new SoftwareVersion("1.3.0000.0040");
            return fulltextVer.compareTo(minVer) >= 0;
        }
        catch (DfException e)
        {
            // Any DfException while reading the version is logged and the method answers false.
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
        return false;
    }

    /**
     * Needs the same two Ess checks as facets, minus the type test. Each check caches its own
     * result, so repeated calls open no session once both are known.
     */
    public boolean isRangeAccessSupported(IDfSessionManager sessionManager)
    {
        return isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    /**
     * Same rule as range access: Ess enabled and Ess security enabled.
     */
    public boolean areMetadataWildcardsSupported(IDfSessionManager sessionManager)
    {
        return isEssEnabled(sessionManager) && isEssSecurityEnabled(sessionManager);
    }

    /**
     * Adds or removes the capability name. Adding a name already present or removing an absent one
     * changes nothing, because the set holds each name once.
     */
    public void setCapability(String capability, boolean isSupported)
    {
        if (isSupported)
            m_capabilities.add(capability);
        else
            m_capabilities.remove(capability);

        // Changing this capability clears the cached full text answer, so the next
        // isFullTextSupported call runs the repository check again.
        if(capability.equals("ftdql_support"))
            setFullTextSupported(null);
    }
    
    /**
     * Throws DfSearchException when the source lacks the duplicate-removal capability. Otherwise
     * returns the preset key or builds a new one on each call: type 100 sources are keyed on the
     * url attribute and all others on the object id attribute.
     */
    public IDfAttr getDeDuplicationKey() throws DfSearchException
    {
        // make sure the source supports de-duplication
        checkDeduplicationCapability();

        IDfAttr dedupKey;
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
    
    /**
     * Runs the same capability check as the getter, so a key can only be stored on a source that
     * removes duplicates. Storing null makes the getter derive the key from the type again.
     */
    public void setDeDuplicationKey(IDfAttr duplKey) throws DfSearchException
    {
        // make sure the source supports de-duplication
        checkDeduplicationCapability();

        m_duplicateKey = duplKey;
    }
	
    /**
     * Full text counts as supported here when a non-standby dm_fulltext_index row exists and a
     * dm_ftengine_config row exists. The second query runs only if the first finds a row. The
     * session is released in finally even when a query throws, and the DfException then reaches
     * the caller.
     */
    private static boolean isFullTextSupportedFTDQL(String source, IDfSessionManager sessionMgr) throws DfException
    {
        IDfSession session = sessionMgr.getSession(source);
        String dql1 = "SELECT r_object_id FROM dm_fulltext_index WHERE is_standby = FALSE";
        String dql2 = "SELECT r_object_id FROM dm_ftengine_config";
        boolean fulltextEnabled = false;
        try
        {
            // verifying that fulltext is supported by the queried source
            // is done by executing sql query on dm_fulltext_index (to make
            // sure that there is an entry there) and on dm_ftengine_config.
            fulltextEnabled = isResultFound(session, dql1) &&
                                isResultFound(session, dql2);
        }
        finally
        {
            sessionMgr.release(session);
        }
        return fulltextEnabled;
    }
    
    /**
     * Returns the version reported by the session's full text config. The session is released in
     * finally, both after success and when getFtConfig or getVersion throws.
     */
    private static String getFullTextVersion(String source, IDfSessionManager sessionMgr) throws DfException
    {
        IDfSession session = sessionMgr.getSession(source);
        
        try
        {
            String aFulltextVersion = session.getFtConfig().getVersion();
            return aFulltextVersion;
        }
        finally
        {
            sessionMgr.release(session);
        }
    }
    
    /**
     * Variant for sources without the FTDQL capability. It needs a non-standby index row and a
     * dm_server_config row whose verity_location is set, and it handles the session the same way
     * as the FTDQL variant.
     */
    private static boolean isFullTextSupportedNOFTDQL(String source, IDfSessionManager sessionMgr) throws DfException
    {
        IDfSession session = sessionMgr.getSession(source);
        String dql1 = "SELECT r_object_id FROM dm_fulltext_index WHERE is_standby = FALSE";
        String dql2 = "SELECT r_object_id FROM dm_server_config WHERE verity_location IS NOT NULL";
        boolean fulltextEnabled = false;
        try
        {
            // verifying that fulltext is supported by the queried source
            // is done by executing sql query on dm_fulltext_index and on dm_server_config.
            fulltextEnabled = isResultFound(session, dql1) &&
                                isResultFound(session, dql2);
        }
        finally
        {
            sessionMgr.release(session);
        }
        return fulltextEnabled;
    }

    /**
     * True only when a dm_ftengine_config object whose upper-cased name contains DSEARCH has
     * fast_wildcard_compatible set to TRUE, T or 1 in any letter case; no matching row gives
     * false. A failing query propagates as DfException after the session is released.
     */
    private static boolean areWildcardsSupportedInFulltext(DfSearchSource source, IDfSessionManager sessionMgr) throws DfException
    {
        IDfSession session = sessionMgr.getSession(source.getName());
        String dql = "SELECT r_object_id FROM dm_ftengine_config where ANY (param_name='fast_wildcard_compatible' and upper(param_value) IN ('TRUE','T','1')) and upper(object_name) like '%DSEARCH%'";
        boolean aAreWildcardsSupported = true;
        IDfCollection collection = null;
        try
        {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            aAreWildcardsSupported = collection.next();
        }
        finally {
            // A failure to close the collection is swallowed, so the session release after it
            // still runs.
            try {
                if (collection != null) {
                    collection.close();
                }
            }
            catch(DfException ignore) {
            }
            sessionMgr.release(session);
        }
        return aAreWildcardsSupported;
    }    
    
    /**
     * Tells whether the given DQL query returns a nonempty
     * <code>IDfCollection</code>.
     * @throws DfException
     */
    private static boolean isResultFound(
            IDfSession session, 
            String dql) throws DfException
    {
        // The caller owns the session and must release it; this method closes only the collection
        // it opened.
        boolean resultFound = false;
        IDfCollection collection = null;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            // Only the first row is fetched, and the debug output below reads the attributes of
            // that current row.
            resultFound = collection.next();
            
            if (DfLogger.isDebugEnabled(DfSearchSource.class))
            {
                // The debug text is "[name=value,...]" for the first row of a hit, or "empty" when
                // there is no row.
                StringBuffer sBuffer = new StringBuffer(100);
                if (resultFound)
                {
                    sBuffer.append('[');
                    int attrCount = collection.getAttrCount(); 
                    for (int i=0; i<attrCount; i++)
                    {
                        IDfAttr attr = collection.getAttr(i);
                        IDfValue value = collection.getValueAt(i);
                        if (i > 0) sBuffer.append(',');
                        sBuffer.append(attr.getName()).append('=').append(value.asString());
                    }
                    sBuffer.append(']');
                }
                else
                    sBuffer.append("empty");
                DfLogger.debug(DfSearchSource.class, "isResultFound dql=" + dql + ", result=" + sBuffer.toString(), null, null);
            }
        }
        finally {
            // Close failures are ignored so they cannot hide the result or an earlier exception.
            try {
                if (collection != null) {
                    collection.close();
                }
            }
            catch(DfException ignore) {
            }
        }
        return resultFound;
    }    
    
	/**
	 * This method allows to set the Ess compatibility or not of the docbase.
	 * If you use this method the isEssEnabled method will not used the IDfSession to know if the 
	 * docbase is compatible with Ess or not. The parameter will set the Ess compatibility of the docbase.
	 * @param pIsEssEnabled TRUE to tell the API that the docbase is Ess compatible, FALSE to tell the
	 * API that the docbase is not Ess compatible.
	 */
	public void setEssEnabled(Boolean pIsEssEnabled){
		this.m_isEssEnabled = pIsEssEnabled;
		// Presetting Ess also presets fulltext wildcard support to the opposite. For example,
		// setEssEnabled(TRUE) makes areWildCardsSupportedInFulltext return false without a query,
		// until setWildcardsSupportInFulltext overrides it.
		this.m_areWildCardsSupportedInFulltext = !this.m_isEssEnabled;
	}
	
	/**
	 * This method allows to set fulltext wildcard feature on/off.
	 * @param pAreWildcardsSupportedInFulltext 
	 */
	public void setWildcardsSupportInFulltext(Boolean pAreWildcardsSupportedInFulltext){
		// Passing null clears the cache, so the next areWildCardsSupportedInFulltext call checks
		// the repository again.
		this.m_areWildCardsSupportedInFulltext = pAreWildcardsSupportedInFulltext;
	}
	
	/**
	 * This method allows to set the Ess Security compatibility or not of the docbase.
	 * If you use this method the isEssSecurityEnabled method will not used the IDfSession to know if the 
	 * docbase is compatible with Ess Security or not.
	 * The parameter will set the Ess Security compatibility of the docbase.
	 * @param pIsEssSecurityEnabled TRUE to tell the API that the docbase is Ess Security compatible,
	 * FALSE to tell the API that the docbase is not Ess Security compatible.
	 */
	public void setEssSecurityEnabled(Boolean pIsEssSecurityEnabled){
		// Passing null clears the cache, so the next isEssSecurityEnabled call checks the
		// repository again.
		this.m_isEssSecurityEnabled = pIsEssSecurityEnabled;
	}
	
	/* 
	 * The docbase is Ess enabled when its fulltext engine is DSEARCH and
	 * fulltext is supported. The result is cached.
	 */
	public boolean isEssEnabled(IDfSessionManager pSessionManager)
	{
		// A value preset through setEssEnabled skips the check entirely.
		if(this.m_isEssEnabled == null)
		{
			IDfSession aSession = null;
			
			try {
				aSession = pSessionManager.getSession(this.m_name);
				// Ess needs the DSEARCH engine and full text support. The second test runs only
				// when the engine matches, and it may borrow a second session from the manager
				// while this one is still held.
				this.m_isEssEnabled = (aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH && this.isFullTextSupported(pSessionManager));				
			}
			catch (UnsupportedOperationException e)
			{
				//The docbase doesnt support GET_FULLTEXT_CAPABILITY method.
				//We assume the indexer used is not DSS.
				if (DfLogger.isDebugEnabled(this))
				    DfLogger.debug(this, "The docbase "+ this.m_name +
					      " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:"+
					      e +")", null, null);
				
				// False is cached here, so unlike isFullTextSupported a failure is not retried.
				this.m_isEssEnabled = false;
			}
			catch(DfException e)
			{
				//The fulltext engine config could not be read.
				if (DfLogger.isWarnEnabled(this))
				    DfLogger.warn(this, "Can't access to the full text engine config for the docbase "+ this.m_name, null, e);
				
				// A DfException also caches false, so the docbase is treated as not Ess enabled
				// until setEssEnabled(null) clears the cache.
				this.m_isEssEnabled = false;					
			}
			finally
			{
				if(aSession != null){
					pSessionManager.release(aSession);
				}
			}
		}
	    
		return this.m_isEssEnabled;
	}

	public boolean isEssSecurityEnabled(IDfSessionManager pSessionManager)
	{
		if(m_isEssSecurityEnabled == null)
		{
            IDfSession aSession = null;
            IDfCollection collection = null;
            
			try {
				// Each later stage runs only while the earlier ones passed, so a missing
				// capability skips both DQL queries.
				boolean aIsEssSecurityEnabled = true;

				aSession = pSessionManager.getSession(this.m_name);

				//But we also must check in dm_ftengine_config, security mode enabled
				String dql = "SELECT r_object_id FROM dm_ftengine_config where ftsearch_security_mode=1 and upper(object_name) like '%DSEARCH%'"; 

				final IDfFtConfig ftConfig = aSession.getFtConfig();
				
				//Security has to be evaluated in the fulltext engine
				aIsEssSecurityEnabled = ftConfig.isCapabilitySupported(IDfFtConfig.FtCapability.SECURITY_EVAL_IN_FULLTEXT);
				
                // The docbase must also have a DSEARCH engine config whose ftsearch_security_mode
                // is 1; a missing row makes the answer false.
                if (aIsEssSecurityEnabled)
                {
					DfQuery query = new DfQuery();
					query.setDQL(dql);
					collection = query.execute(aSession, IDfQuery.DF_READ_QUERY);
				
					aIsEssSecurityEnabled = collection.next();
                }

                if (aIsEssSecurityEnabled)
                {
                    // Ess security is not used when double security checking is enabled
                    aIsEssSecurityEnabled = !isDoubleSecurityCheckingEnabled(aSession);
                }

				// Caches whichever stage made the answer false; the exception paths below cache
				// false as well.
				this.m_isEssSecurityEnabled = aIsEssSecurityEnabled;
			}
			catch (UnsupportedOperationException e) {
				//The docbase doesnt support GET_FULLTEXT_CAPABILITY method.
				if (DfLogger.isDebugEnabled(this))
				    DfLogger.debug(this, "The docbase "+ this.m_name +
					      " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:"+
					      e +")", null, null);
				
				this.m_isEssSecurityEnabled = false;
			}
			catch (DfException e) {	
				if (DfLogger.isWarnEnabled(this))
				    DfLogger.warn(this, "Can't retrieve the fulltext security evaluation config from the docbase "+ this.m_name, null, e);
					
				this.m_isEssSecurityEnabled = false;
			}
            finally
            {
                // Close errors are ignored so the session is still released.
                try {
                    if (collection != null) {
                        collection.close();
                    }
                }
                catch(DfException ignore) {
                }
                if (aSession != null)
                {
                	pSessionManager.release(aSession);                
                }
            }
		}
		
		return this.m_isEssSecurityEnabled;
	}

	/**
	 * Runs on the caller's session and does not release it. It is true when a DSEARCH engine
	 * config has acl_check_db set to TRUE, T or 1 in any letter case, and query errors reach the
	 * caller.
	 */
	private boolean isDoubleSecurityCheckingEnabled(IDfSession pSession) throws DfException
	{
		String aDql = "SELECT r_object_id FROM dm_ftengine_config where ANY (param_name='acl_check_db' and upper(param_value) IN ('TRUE','T','1')) and upper(object_name) like '%DSEARCH%'";

		boolean hasNext = false;
		IDfCollection col = null;
		try
		{
			DfQuery query = new DfQuery();
			query.setDQL(aDql);

			col = query.execute(pSession, 0);
			hasNext = col.next();
		}
		finally
		{
			try
			{
				if (col != null)
				{
					col.close();
				}
			}
			catch (DfException anEx)
			{
			}
		}

		return hasNext;
	}

	/**
	 * Cached after the first attempt, with false stored on any failure. setHitcountSupported can
	 * preset the answer or clear it with null.
	 */
	public boolean isHitcountSupported(IDfSessionManager pSessionManager)
	{
		if (m_isHitcountSupported == null)
		{
			IDfSession aSession = null;
			try
			{
				aSession = pSessionManager.getSession(m_name);
				// For example, a DSEARCH engine with full text support that reports
				// "1.1.0000.0093" compares as 0 with the minimum and passes. The engine type is
				// tested first, so a different engine fails without the full text check.
				SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
				// Hitcount needs the DSEARCH engine, full text support and at least engine version 1.1.0000.0093.
				m_isHitcountSupported = aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH && isFullTextSupported(pSessionManager) && aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0093")) >= 0;
			}
			catch (UnsupportedOperationException anEx)
			{
				if (DfLogger.isDebugEnabled(this))
				{
					DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + anEx + ")", null, null);
				}
				m_isHitcountSupported = Boolean.FALSE;
			}
			catch (DfException anEx)
			{
				if (DfLogger.isWarnEnabled(this))
				{
					DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, anEx);
				}
				m_isHitcountSupported = Boolean.FALSE;
			}
			finally
			{
				if (aSession != null)
				{
					pSessionManager.release(aSession);
				}
			}
		}

		return m_isHitcountSupported;
	}

	/**
	 * Passing null makes the next isHitcountSupported call check the repository again.
	 */
	public void setHitcountSupported(Boolean pIsHitcountSupported)
	{
		m_isHitcountSupported = pIsHitcountSupported;
	}

	/**
	 * A preset path makes getCollectionPath skip reading the engine config.
	 */
	public void setCollectionPath(String collectionPath)
	{
		m_collectionPath = collectionPath;
	}

	/**
	 * Uses the caller's session and does not release it. The path is read once and kept; a
	 * DfException from getFtConfig reaches the caller and leaves the cache empty. A null path from
	 * the config is also read again on the next call.
	 */
	public String getCollectionPath(IDfSession session) throws DfException
	{
		if (m_collectionPath == null)
		{
			m_collectionPath = session.getFtConfig().getCollectionPath();
		}

		return m_collectionPath;
	}

	/**
	 * Passing null makes the next getFolderCacheLimit call query again.
	 */
	public void setFolderCacheLimit(Integer pFolderCacheLimit)
	{
		m_folderCacheLimit = pFolderCacheLimit;
	}

	/**
	 * Uses the caller's session, which is not released here. It returns the first
	 * folder_cache_limit value found on a DSEARCH engine config, or null when no row matches or
	 * the query fails, and a null result is queried again on the next call.
	 */
	public Integer getFolderCacheLimit(IDfSession session)
	{
		if (m_folderCacheLimit == null)
		{
			String aDql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='folder_cache_limit' and upper(object_name) like '%DSEARCH%'";

			IDfCollection col = null;
			try
			{
				DfQuery query = new DfQuery();
				query.setDQL(aDql);
				col = query.execute(session, 0);
				// The loop stops as soon as a value is stored; rows whose param_name differs are
				// skipped.
				while (col.next() && m_folderCacheLimit == null)
				{
					if (col.getString("param_name").equals("folder_cache_limit"))
					{
						// The value is parsed as a decimal int, for example "500" gives 500.
						m_folderCacheLimit = Integer.parseInt(col.getString("param_value"));
					}
				}
			}
			catch (DfException anEx)
			{
				if (DfLogger.isWarnEnabled(this))
				{
					DfLogger.warn(this, "Error while trying to get the value of 'folder_cache_limit' stored in the full text engine config for the docbase " + m_name, null, anEx);
				}
			}
			finally
			{
				try
				{
					if (col != null)
					{
						col.close();
					}
				}
				catch (DfException anEx)
				{
				}
			}
		}

		return m_folderCacheLimit;
	}

	/**
	 * Borrows and releases its own session. It stores the first default_fuzzy_search_similarity
	 * value as a Float, for example "0.8" gives 0.8f. The result is null when nothing matches or
	 * the query fails, and null is queried again on the next call.
	 */
	public Float getDefaultFuzzySearchSimilarity(IDfSessionManager pSessionManager)
	{
		if (m_defaultFuzzySearchSimilarity == null)
		{
			IDfSession aSession = null;
			String aDql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='default_fuzzy_search_similarity' and upper(object_name) like '%DSEARCH%'";

			IDfCollection col = null;
			try
			{
				aSession = pSessionManager.getSession(m_name);
				DfQuery query = new DfQuery();
				query.setDQL(aDql);
				col = query.execute(aSession, 0);
				while (col.next() && m_defaultFuzzySearchSimilarity == null)
				{
					if (col.getString("param_name").equals("default_fuzzy_search_similarity"))
					{
						m_defaultFuzzySearchSimilarity = new Float(col.getString("param_value"));
					}
				}
			}
			catch (DfException anEx)
			{
				if (DfLogger.isWarnEnabled(this))
				{
					DfLogger.warn(this, "Error while trying to get the value of 'default_fuzzy_search_similarity' stored in the full text engine config for the docbase " + m_name, null, anEx);
				}
			}
			finally
			{
				try
				{
					if (col != null)
					{
						col.close();
					}
				}
				catch (DfException anEx)
				{
				}
				if (aSession != null)
				{
					pSessionManager.release(aSession);
				}
			}
		}

		return m_defaultFuzzySearchSimilarity;
	}

	/**
	 * Returns a Boolean, so null means the parameter was not found or the query failed; the next
	 * call then queries again.
	 */
	public Boolean isFuzzySearchEnabled(IDfSessionManager pSessionManager)
	{
		if (m_isFuzzySearchEnabled == null)
		{
			IDfSession aSession = null;
			String aDql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name='fuzzy_search_enable' and upper(object_name) like '%DSEARCH%'";

			IDfCollection col = null;
			try
			{
				aSession = pSessionManager.getSession(m_name);
				DfQuery query = new DfQuery();
				query.setDQL(aDql);
				col = query.execute(aSession, 0);
				while (col.next() && m_isFuzzySearchEnabled == null)
				{
					if (col.getString("param_name").equals("fuzzy_search_enable"))
					{
						String aParamValue = col.getString("param_value").toUpperCase();
						// Only these three values count as enabled after upper-casing. For
						// example, "t" becomes "T" and gives true, while "yes" or "0" give false.
						if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
						{
							m_isFuzzySearchEnabled = Boolean.TRUE;
						}
						else
						{
							m_isFuzzySearchEnabled = Boolean.FALSE;
						}
					}
				}
			}
			catch (DfException anEx)
			{
				if (DfLogger.isWarnEnabled(this))
				{
					DfLogger.warn(this, "Error while trying to get the value of 'fuzzy_search_enable' stored in the full text engine config for the docbase " + m_name, null, anEx);
				}
			}
			finally
			{
				try
				{
					if (col != null)
					{
						col.close();
					}
				}
				catch (DfException anEx)
				{
				}
				if (aSession != null)
				{
					pSessionManager.release(aSession);
				}
			}
		}

		return m_isFuzzySearchEnabled;
	}

  /**
   * Cached after the first attempt, with false stored on failure. Support needs a DSEARCH engine,
   * full text support and engine version 1.1.0000.0136 or later.
   */
  public boolean isFuzzySearchSupported(IDfSessionManager pSessionManager)
  {
    if (m_isFuzzySearchSupported == null)
    {
      IDfSession aSession = null;

      try
      {
        aSession = pSessionManager.getSession(m_name);

        SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());

        // For example, a DSEARCH engine with full text support at "1.1.0000.0136" compares as 0
        // and passes. Any other engine fails before isFullTextSupported is called.
        m_isFuzzySearchSupported = aSession.getFtConfig()
                .getEngine() == IDfFtConfig.FtEngine.DSEARCH && this.isFullTextSupported(pSessionManager)
                && aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0136")) >= 0;
      }
      catch (UnsupportedOperationException e)
      {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")", null, null);
        }
        m_isFuzzySearchSupported = false;
      }
      catch (DfException e)
      {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, e);
        }
        m_isFuzzySearchSupported = false;
      }
      finally
      {
        if (aSession != null)
        {
          pSessionManager.release(aSession);
        }
      }
    }

    return m_isFuzzySearchSupported;
  }

  /**
   * Presets the support answer; null makes the next isFuzzySearchSupported call check the
   * repository again.
   */
  public void setFuzzySearchSupport(Boolean pFuzzySearchSupport)
  {
    m_isFuzzySearchSupported = pFuzzySearchSupport;
  }

  /**
   * Presets the enabled flag; null makes the next isFuzzySearchEnabled call query again.
   */
  public void setFuzzySearchEnabled(Boolean pFuzzySearchEnabled)
  {
    m_isFuzzySearchEnabled = pFuzzySearchEnabled;
  }

  /**
   * Presets the similarity; null makes the next getDefaultFuzzySearchSimilarity call query again.
   */
  public void setDefaultFuzzySearchSimilarity(Float pSimilarity)
  {
    m_defaultFuzzySearchSimilarity = pSimilarity;
  }

  /**
   * Same pattern as fuzzy search support: cached after the first attempt, with false stored on
   * failure.
   */
  public boolean isThesaurusSearchSupported(IDfSessionManager pSessionManager)
  {
    if (m_isThesaurusSearchSupported == null)
    {
      IDfSession aSession = null;

      try
      {
        aSession = pSessionManager.getSession(m_name);

        SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());

        // The minimum engine version here is "1.2", and the engine and full text tests come first.
        m_isThesaurusSearchSupported = aSession.getFtConfig()
                .getEngine() == IDfFtConfig.FtEngine.DSEARCH && this.isFullTextSupported(pSessionManager)
                && aFTEngineVersion.compareTo(new SoftwareVersion("1.2")) >= 0;
      }
      catch (UnsupportedOperationException e)
      {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")", null, null);
        }
        m_isThesaurusSearchSupported = false;
      }
      catch (DfException e)
      {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, e);
        }
        m_isThesaurusSearchSupported = false;
      }
      finally
      {
        if (aSession != null)
        {
          pSessionManager.release(aSession);
        }
      }
    }
    return m_isThesaurusSearchSupported;
  }

  /**
   * Returns the use_thesaurus_library value exactly as stored, without any case change. The result
   * is null when the parameter is absent or the query fails, and the next call then queries again.
   */
  public String getDefaultThesaurusLibrary(IDfSessionManager pSessionManager)
  {
    if (m_defaultThesaurusLibrary == null)
    {
      IDfSession aSession = null;
      String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name=" + "'use_thesaurus_library' and upper(object_name) like '%DSEARCH%'";

      IDfCollection collection = null;
      try
      {
        aSession = pSessionManager.getSession(m_name);
        DfQuery query = new DfQuery();

        query.setDQL(dql);
        collection = query.execute(aSession, 0);

        while (collection.next() && m_defaultThesaurusLibrary == null)
        {
            String aParamName = collection.getString("param_name");
            if (aParamName.equals("use_thesaurus_library"))
            {
              m_defaultThesaurusLibrary = collection.getString("param_value");
            }
        }
      }
      catch (DfException e)
      {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Error while trying to get the value of 'use_thesaurus_library' stored in the full text engine config for the docbase " + m_name, null, e);
        }
      }
      finally
      {
        try
        {
          if( collection != null )
            collection.close();
        }
        catch (DfException ex) { }
        if (aSession != null)
        {
          pSessionManager.release(aSession);
        }
      }
    }
    return m_defaultThesaurusLibrary;
  }

  /**
   * Uses the same TRUE, T or 1 rule as the other flags. It returns null when the parameter is
   * absent or the query fails, and null is queried again on the next call.
   */
  public Boolean isThesaurusSearchEnabledOnPhrase(IDfSessionManager pSessionManager) {
    if (m_isThesaurusSearchEnabledOnPhrase == null) {
      IDfSession aSession = null;
      String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name=" + "'use_thesaurus_on_phrase' and upper(object_name) like '%DSEARCH%'";

      IDfCollection collection = null;
      try {
        aSession = pSessionManager.getSession(m_name);

        DfQuery query = new DfQuery();
        query.setDQL(dql);
        collection = query.execute(aSession, 0);

        while (collection.next() && m_isThesaurusSearchEnabledOnPhrase == null) {
          if (collection.getString("param_name").equals("use_thesaurus_on_phrase")) {
            String aParamValue = collection.getString("param_value").toUpperCase();
            if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1")) {
              m_isThesaurusSearchEnabledOnPhrase = true;
            }
            else {
              m_isThesaurusSearchEnabledOnPhrase = false;
            }
          }
        }
      }
      catch (DfException e) {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Error while trying to get the value of 'thesaurus_search_enable' stored in the full text engine config for the docbase " + m_name, null, e);
        }
      }
      finally {
        try {
          if (collection != null) {
            collection.close();
          }
        }
        catch (DfException ex) { }
        if (aSession != null) {
          pSessionManager.release(aSession);
        }
      }
    }
    return m_isThesaurusSearchEnabledOnPhrase;
  }

  /**
   * Same pattern for thesaurus_search_enable: a value of TRUE, T or 1 in any letter case gives
   * true, any other value gives false, and null means not found.
   */
  public Boolean isThesaurusSearchEnabled(IDfSessionManager pSessionManager)
  {
    if (m_isThesaurusSearchEnabled == null)
    {
      IDfSession aSession = null;
      String dql = "SELECT param_name,param_value FROM dm_ftengine_config where ANY param_name=" + "'thesaurus_search_enable' and upper(object_name) like '%DSEARCH%'";

      IDfCollection collection = null;
      try
      {
        aSession = pSessionManager.getSession(m_name);
        DfQuery query = new DfQuery();

        query.setDQL(dql);
        collection = query.execute(aSession, 0);

        while (collection.next() && m_isThesaurusSearchEnabled == null)
        {
            String aParamName = collection.getString("param_name");
            if (aParamName.equals("thesaurus_search_enable"))
            {
              String aParamValue = collection.getString("param_value").toUpperCase();
              if (aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1"))
              {
                m_isThesaurusSearchEnabled = true;
              }
              else
              {
                m_isThesaurusSearchEnabled = false;
              }
            }
        }
      }
      catch (DfException e)
      {
        if (DfLogger.isWarnEnabled(this)) {
          DfLogger.warn(this, "Error while trying to get the value of 'thesaurus_search_enable' stored in the full text engine config for the docbase " + m_name, null, e);
        }
      }
      finally
      {
        try
        {
          if( collection != null )
            collection.close();
        }
        catch (DfException ex) { }
        if (aSession != null)
        {
          pSessionManager.release(aSession);
        }
      }
    }
    return m_isThesaurusSearchEnabled;
  }

  /**
   * Passing null makes the next isThesaurusSearchEnabled call query again.
   */
  public void setThesaurusSearchEnabled(Boolean pIsThesaurusSearchEnabled)
  {
    this.m_isThesaurusSearchEnabled = pIsThesaurusSearchEnabled;
  }

    public void setThesaurusSearchEnabledOnPhrase(Boolean pIsThesaurusSearchEnabledOnPhrase) {
        m_isThesaurusSearchEnabledOnPhrase = pIsThesaurusSearchEnabledOnPhrase;
    }

    public void setThesaurusSearchSupport(Boolean pIsThesaurusSearchSupported) {
        m_isThesaurusSearchSupported = pIsThesaurusSearchSupported;
    }

    public void setDefaultThesaurusLibrary(String pThesaurusLibrary) {
        m_defaultThesaurusLibrary = pThesaurusLibrary;
    }

    /**
     * A preset value avoids the query; null makes the next getWildcardCapabilities call read the
     * config again.
     */
    public void setSourceWildcardCapabilities(SourceWildcardCapabilities pSourceWildcardCapabilities) {
        m_sourceWildcardCapabilities = pSourceWildcardCapabilities;
    }

    /**
     * Reads all five wildcard mode parameters with one query. Each recognized parameter name is
     * mapped to a capability and its value to a capability value, and unrecognized names are
     * skipped.
     */
    public SourceWildcardCapabilities getWildcardCapabilities(IDfSessionManager pSessionManager) {
        if (m_sourceWildcardCapabilities == null) {
            IDfSession aSession = null;
            IDfCollection collection = null;
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config" +
                " where ANY param_name in ('ft_wildcards_mode'," +
                                           "'metadata_contains_wildcards_mode'," +
                                           "'metadata_startswith_wildcards_mode'," +
                                           "'metadata_endswith_wildcards_mode'," +
                                           "'metadata_equals_wildcards_mode')" +
                " and upper(object_name) like '%DSEARCH%'";
            try {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next()) {
                    String aParamName = collection.getString("param_name");
                    String aParamValue = collection.getString("param_value");
                    if (SourceWildcardCapabilities.getCapabilityName(aParamName) != null) {
                        SourceWildcardCapabilities.CAPABILITY_NAME aCapName = SourceWildcardCapabilities.getCapabilityName(aParamName);
                        SourceWildcardCapabilities.CAPABILITY_VALUE aCapValue = SourceWildcardCapabilities.getCapabilityValue(aParamValue);
                        // An unknown value raises a DfException that the catch below logs, which
                        // ends the loop. Capabilities set from earlier rows stay cached.
                        if (aCapValue == null) {
                            throw new DfException("The capability value '" + aParamValue +
                                "' is not correct for the wildcard capability '" + aCapName.toString() + "'");
                        }
                        // The object is created lazily, so when no recognized row is found the
                        // field stays null and the defaults are returned.
                        if (m_sourceWildcardCapabilities == null) {
                            m_sourceWildcardCapabilities = new SourceWildcardCapabilities();
                        }
                        m_sourceWildcardCapabilities.setCapability(aCapName, aCapValue);
                    }
                }
            } catch (DfException ex) {
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, "Error while trying to get the value of " +
                        "'ft_wildcards_mode'," + "'metadata_contains_wildcards_mode'," + "'metadata_startswith_wildcards_mode'," +
                        "'metadata_endswith_wildcards_mode'," + "'metadata_equals_wildcards_mode'" +
                        " stored in the full text engine config for the docbase " + m_name,
                        null, ex);
                }
            } finally {
                try {
                    if (collection != null) {
                        collection.close();
                    }
                } catch (DfException ignore) {
                    ;
                }
                if (aSession != null) {
                    pSessionManager.release(aSession);
                }
            }
        }
        // The defaults are returned without being stored, so a later call queries the repository
        // again.
        return (m_sourceWildcardCapabilities == null ? SourceWildcardCapabilities.DEFAULT_CAPABILITIES : m_sourceWildcardCapabilities);
    }

    /**
     * Same TRUE, T or 1 rule for parallel_summary_computing_enable. It returns null when the
     * parameter is absent or the query fails, and null is queried again on the next call.
     */
    public Boolean isParallelSummaryComputingEnabled(IDfSessionManager pSessionManager) {
        if (m_isParallelSummaryComputingEnabled == null) {
            IDfSession aSession = null;
            IDfCollection collection = null;
            String dql = "SELECT param_name,param_value FROM dm_ftengine_config" +
                " where ANY param_name='parallel_summary_computing_enable'" + 
                " and upper(object_name) like '%DSEARCH%'";
            try {
                aSession = pSessionManager.getSession(m_name);
                DfQuery query = new DfQuery();
                query.setDQL(dql);
                collection = query.execute(aSession, 0);
                while (collection.next() && m_isParallelSummaryComputingEnabled == null) {
                    if (collection.getString("param_name").equals("parallel_summary_computing_enable")) {
                        String aParamValue = collection.getString("param_value").toUpperCase();
                        if(aParamValue.equals("TRUE") || aParamValue.equals("T") || aParamValue.equals("1")) {
                            m_isParallelSummaryComputingEnabled = true;
                        } else {
                            m_isParallelSummaryComputingEnabled = false;
                        }
                    }
                }
            } catch (DfException ex) {
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, "Error while trying to get the value of " +
                        "'parallel_summary_computing_enable'" +
                        " stored in the full text engine config for the docbase " + m_name, null, ex);
                }
            } finally {
                try {
                    if (collection != null)
                        collection.close();
                } catch (DfException ignore) {
                    ;
                }
                if (aSession != null)
                    pSessionManager.release(aSession);
            } // end finally
        }
        return m_isParallelSummaryComputingEnabled;
    }

    /**
     * Passing null makes the next isParallelSummaryComputingEnabled call query again.
     */
    public void setParallelSummaryComputingEnabled(Boolean pIsParallelSummaryComputingEnabled) {
        m_isParallelSummaryComputingEnabled = pIsParallelSummaryComputingEnabled;
    }

    /**
     * Cached after the first attempt, with false stored on failure. Support needs a DSEARCH
     * engine, full text support and engine version "1.4" or later.
     */
    public boolean isParallelSummaryComputingSupported(IDfSessionManager pSessionManager) {
        if (m_isParallelSummaryComputingSupported == null) {
            IDfSession aSession = null;
            try {
                aSession = pSessionManager.getSession(m_name);
                SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());
                m_isParallelSummaryComputingSupported = (aSession.getFtConfig().getEngine() == IDfFtConfig.FtEngine.DSEARCH 
                    && isFullTextSupported(pSessionManager)
                    && aFTEngineVersion.compareTo(new SoftwareVersion("1.4")) >= 0);
            } catch (UnsupportedOperationException ex) {
                if (DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "The docbase " + m_name + 
                        " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS" +
                        " (catched:" + ex + ")", null, null);
                }
                m_isParallelSummaryComputingSupported = false;
            } catch (DfException ex) {
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, "Can't access to the full text engine config for the docbase " + m_name, null, ex);
                }
                m_isParallelSummaryComputingSupported = false;
            } finally {
                if (aSession != null)
                    pSessionManager.release(aSession);
            } // end finally
        }
        return m_isParallelSummaryComputingSupported.booleanValue();
    }

    /**
     * Passing null makes the next isParallelSummaryComputingSupported call check again.
     */
    public void setParallelSummaryComputingSupport(Boolean pIsParallelSummaryComputingSupported) {
        m_isParallelSummaryComputingSupported = pIsParallelSummaryComputingSupported;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    public String getServerVersion()
    {
        return m_serverVersion;
    }

    /**
     * @return true when the server version of the source is at least the given one
     */
    public boolean checkMinServerVersionCompatibility(String minServerVersion)
    {
        // True when the source's server version is at least the given one; equal versions compare
        // as 0 and pass.
        return new SoftwareVersion(m_serverVersion).compareTo(new SoftwareVersion(minServerVersion)) >= 0;
    }

    private void setTimeZoneAware(boolean isTimeZoneAware)
    {
        // Only isTimeZoneAware calls this, after a successful read.
        m_isTimeZoneAware = isTimeZoneAware;
    }

    private void setContentServerTimezone(int csTimezone)
    {
        // Only getContentServerTimezone calls this, after a successful read.
        m_csTimezone = csTimezone;
    }

    /**
     * Null makes the next isFullTextSupported call check the source again.
     */
    private void setFullTextSupported(Boolean fulltextSupported)
    {
        m_fulltextSupported = fulltextSupported;
    }

    /**
     * Checks full-text support the way the source is queried: through its full-text engine
     * configuration when it supports FTDQL, else through its server configuration.
     */
    private boolean isFullTextSupported(String source, IDfSessionManager sessionMgr) throws DfException
    {
        // Reads the capability set, so setCapability calls made before the first check decide
        // which of the two queries runs.
        return hasCapability(CAP_FTDQL) ? isFullTextSupportedFTDQL(source, sessionMgr)
                : isFullTextSupportedNOFTDQL(source, sessionMgr);
    }

    private String getFullTextVersion(IDfSessionManager sessionMgr) throws DfException
    {
        // Re-reads the version through a new session on every call, because nothing caches it.
        return getFullTextVersion(m_name, sessionMgr);
    }

    /**
     * Fails when the source does not remove duplicate results.
     */
    private void checkDeduplicationCapability() throws DfSearchException
    {
        // A missing capability is reported as a DfSearchException, which both de-duplication key
        // accessors let reach their callers.
        if (!hasCapability(CAP_DUPLICATE_REMOVAL))
            throw new DfSearchException("NOT_APPLICABLE");
    }
}
