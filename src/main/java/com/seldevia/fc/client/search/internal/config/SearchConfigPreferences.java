/*
 * Layers a process-wide set of search configuration overrides on top of the configuration that
 * SearchConfigFactory supplies. getInstance builds one SearchConfigPreferences whose inner
 * SearchConfig captures the factory's current configuration and is then installed back into the
 * factory. From then on, readers of the factory get override-or-original values. Public setters
 * store values in that inner object, and each getter returns the stored override unless it holds
 * its unset marker, in which case it asks the captured configuration. resetConfig drops the
 * instance and resets the factory, so overrides last only until the next reset.
 */
package com.seldevia.fc.client.search.internal.config;

import com.seldevia.fc.client.search.impl.config.SearchConfig;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.INTERNAL)
public class SearchConfigPreferences {

    // Holds overridden values; anything left unset falls back to the original configuration.
    private static final class SearchConfigMockup implements SearchConfig {

        /**
         * The configuration captured at construction. Getters with no override field always read
         * from it, and every other getter falls back to it.
         */
        private SearchConfig m_original;

        private String m_host;

        /**
         * Ports, result counts, timeouts and the retry period use negative numbers as the unset
         * marker, while wrapper-typed fields use null. The exact test differs per getter, so check
         * the getter before picking a value meant as unset.
         */
        private int m_port;

        private Boolean m_eciOptionEnabled;

        private long m_searchSourceCacheTimeout;

        private long m_eciAccessTimeout;

        private Boolean m_fullTextSearchEnabled;

        private Boolean m_xquerySearchEnabled;

        private Boolean m_xquerySearchParallelExecutionEnabled;

        private Boolean m_xqueryParallelSummaryComputingEnabled;

        private Boolean m_matchingTermsComputingEnabled;

        private int m_maxResults;

        private int m_maxResultsPerSource;

        private String m_localECIRootPath;

        private String m_dfcTimeZone;

        private String m_backupHost;

        private int m_backupPort;

        private int m_ecisRetryPeriod;

        private Integer m_searchBatchHintSize;

        private Long m_eosMappingCacheRefreshInterval;

        /**
         * Sets the listed overrides to their unset markers. Fields not listed here, such as the
         * matching-terms flag and the batch hint size, keep the Java default of null, which their
         * getters also treat as unset.
         */
        SearchConfigMockup()
        {
            m_backupHost = null;
            m_backupPort = -1;
            m_ecisRetryPeriod = -1;
            // Reads the factory's configuration before getInstance installs this object, so the
            // fallback is whatever configuration was active at that moment.
            m_original = SearchConfigFactory.getConfig();
            m_host = null;
            m_port = -1;
            m_eciOptionEnabled = null;
            m_searchSourceCacheTimeout = -1L;
            m_eciAccessTimeout = -1L;
            m_fullTextSearchEnabled = null;
            m_xquerySearchEnabled = null;
            m_xquerySearchParallelExecutionEnabled = null;
            m_maxResults = -1;
            m_maxResultsPerSource = -1;
            m_localECIRootPath = null;
            m_dfcTimeZone = null;
            m_eosMappingCacheRefreshInterval = null;
        }

        public void setLocalECIRootPath(String path) {
            m_localECIRootPath = path;
        }

        public void setHost(String host) {
            m_host = host;
        }

        public void setPort(int port) {
            m_port = port;
        }

        public void setECIOptionEnabled(boolean eciOptionEnabled) {
            // Wrapping the value makes the field non-null, which is what marks the flag as
            // overridden. Once set, only a new mockup created after resetConfig brings back the
            // fallback.
            m_eciOptionEnabled = new Boolean(eciOptionEnabled);
        }

        public void setSearchSourceCacheTimeout(long timeout) {
            m_searchSourceCacheTimeout = timeout;
        }

        public void setECIAccessTimeout(long timeout) {
            m_eciAccessTimeout = timeout;
        }

        public void setFullTextSearchEnabled(boolean fullTextSearchEnabled) {
            m_fullTextSearchEnabled = new Boolean(fullTextSearchEnabled);
        }

        public void setXQuerySearchEnabled(boolean pXQuerySearchEnabled) {
            m_xquerySearchEnabled = new Boolean(pXQuerySearchEnabled);
        }

        public void setXQuerySearchParalleleExecutionEnabled(boolean pXQuerySearchEnabled) {
            m_xquerySearchParallelExecutionEnabled = new Boolean(pXQuerySearchEnabled);
        }

        public void setMatchingTermsComputingEnabled(boolean pMatchingTermsComputingEnabled) {
            m_matchingTermsComputingEnabled = new Boolean(pMatchingTermsComputingEnabled);
        }

        public void setMaxResults(int maxResults) {
            m_maxResults = maxResults;
        }

        public void setMaxResultsPerSource(int maxResultsPerSource) {
            m_maxResultsPerSource = maxResultsPerSource;
        }

        public String getRmiRegistryHost()
        {
            return m_host != null ? m_host : m_original.getRmiRegistryHost();
        }

        public int getRmiRegistryPort()
        {
            // Any negative port falls back, so setPort(0) makes this return 0, while setPort(-5)
            // returns the original port.
            return m_port < 0 ? m_original.getRmiRegistryPort() : m_port;
        }

        public String getECISRmiName()
        {
            return m_original.getECISRmiName();
        }

        public String getDefaultLoginName()
        {
            return m_original.getDefaultLoginName();
        }

        public String getDefaultLoginPwd()
        {
            return m_original.getDefaultLoginPwd();
        }

        public String getSubDomainName()
        {
            return m_original.getSubDomainName();
        }

        public int getMaxEcisBrokers()
        {
            return m_original.getMaxEcisBrokers();
        }

        public int getMaxDocbaseBrokers()
        {
            return m_original.getMaxDocbaseBrokers();
        }

        public long getECISAccessTimeout()
        {
            // Zero counts as an override here: setECIAccessTimeout(0) yields 0, while -1 yields
            // the original timeout.
            return m_eciAccessTimeout >= 0L ? m_eciAccessTimeout : m_original.getECISAccessTimeout();
        }

        public boolean isECIOptionEnabled()
        {
            return m_eciOptionEnabled != null ? m_eciOptionEnabled.booleanValue() : m_original.isECIOptionEnabled();
        }

        public int getMaxResults()
        {
            // Only exactly -1 means unset, so setMaxResults(-2) makes this return -2 rather than
            // the original value.
            return m_maxResults != -1 ? m_maxResults : m_original.getMaxResults();
        }

        public int getMaxResultsPerSource()
        {
            return m_maxResultsPerSource != -1 ? m_maxResultsPerSource : m_original.getMaxResultsPerSource();
        }

        public long getSearchSourceCacheTimeout()
        {
            return m_searchSourceCacheTimeout >= 0L ? m_searchSourceCacheTimeout : m_original.getSearchSourceCacheTimeout();
        }

        public long getFormatCacheTimeout()
        {
            return m_original.getFormatCacheTimeout();
        }

        public long getTypeAssistantCacheTimeout()
        {
            return m_original.getTypeAssistantCacheTimeout();
        }

        public boolean isFullTextSearchEnabled()
        {
            return m_fullTextSearchEnabled != null ? m_fullTextSearchEnabled.booleanValue() : m_original.isFullTextSearchEnabled();
        }

        public boolean isXQuerySearchEnabled()
        {
            return m_xquerySearchEnabled != null ? m_xquerySearchEnabled.booleanValue() : m_original.isXQuerySearchEnabled();
        }

        public boolean isXQuerySearchParallelExecutionEnabled()
        {
            return m_xquerySearchParallelExecutionEnabled != null ? m_xquerySearchParallelExecutionEnabled.booleanValue() : m_original.isXQuerySearchParallelExecutionEnabled();
        }

        public boolean isXQueryParallelSummaryComputingEnabled()
        {
            return m_xqueryParallelSummaryComputingEnabled != null ? m_xqueryParallelSummaryComputingEnabled.booleanValue() : m_original.isXQueryParallelSummaryComputingEnabled();
        }

        public boolean isMatchingTermsComputingEnabled()
        {
            return m_matchingTermsComputingEnabled != null ? m_matchingTermsComputingEnabled.booleanValue() : m_original.isMatchingTermsComputingEnabled();
        }

        public String getLocalECIRootPath()
        {
            return m_localECIRootPath != null ? m_localECIRootPath : m_original.getLocalECIRootPath();
        }

        public boolean isRmiSslEnabled()
        {
            return m_original.isRmiSslEnabled();
        }

        public String getRmiSslKeyStore()
        {
            return m_original.getRmiSslKeyStore();
        }

        public String getRmiSslKeyStorePassword()
        {
            return m_original.getRmiSslKeyStorePassword();
        }

        public String getDfcTimeZone()
        {
            return m_dfcTimeZone != null ? m_dfcTimeZone : m_original.getDfcTimeZone();
        }

        public void setDfcTimeZone(String dfcTimeZone)
        {
            m_dfcTimeZone = dfcTimeZone;
        }

        public long getEcisRetryPeriod()
        {
            // The int override is widened to long and wins when it is 0 or more, for example
            // setEcisRetryPeriod(30) returns 30L.
            return m_ecisRetryPeriod >= 0 ? (long) m_ecisRetryPeriod : m_original.getEcisRetryPeriod();
        }

        public String getBackupRmiRegistryHost()
        {
            return m_backupHost != null ? m_backupHost : m_original.getBackupRmiRegistryHost();
        }

        public int getBackupRmiRegistryPort()
        {
            return m_backupPort >= 0 ? m_backupPort : m_original.getBackupRmiRegistryPort();
        }

        public int getSearchBatchSize()
        {
            // Returns the value stored by setSearchBatchHintSize when one was given, otherwise the
            // original batch size.
            return m_searchBatchHintSize != null ? m_searchBatchHintSize.intValue() : m_original.getSearchBatchSize();
        }

        public long getEOSMappingCacheRefreshInterval() {
            // Passing null to setEosMappingCacheRefreshInterval returns this getter to the
            // original interval.
            return  m_eosMappingCacheRefreshInterval != null?m_eosMappingCacheRefreshInterval.longValue():m_original.getEOSMappingCacheRefreshInterval();
        }

        public void setSearchBatchHintSize(int searchBatchHintSize)
        {
            m_searchBatchHintSize = Integer.valueOf(searchBatchHintSize);
        }

        public void setBackupHost(String host)
        {
            m_backupHost = host;
        }

        public void setBackupPort(int port)
        {
            m_backupPort = port;
        }

        public void setEcisRetryPeriod(int retryPeriod)
        {
            m_ecisRetryPeriod = retryPeriod;
        }

        /**
         * Takes a Long so that null can restore the fallback. Any non-null value, including a
         * negative one, is returned as is.
         */
        public void setEosMappingCacheRefreshInterval(Long eosMappingCacheRefreshInterval)
        {
            m_eosMappingCacheRefreshInterval = eosMappingCacheRefreshInterval;
        }


    }


    /**
     * Private, so instances come only from getInstance, which also installs the new mockup into
     * the factory.
     */
    private SearchConfigPreferences()
    {
        m_configPreferences = new SearchConfigMockup();
    }

    /**
     * The shared instance. It is null before the first getInstance and after resetConfig, and both
     * synchronized static methods guard it with the class lock.
     */
    private static SearchConfigPreferences s_activeInstance = null;

    private SearchConfigMockup m_configPreferences;


    public static synchronized SearchConfigPreferences getInstance()
    {
        if (s_activeInstance == null)
        {
            s_activeInstance = new SearchConfigPreferences();
            // The mockup's constructor has already read the previous configuration, so the factory
            // now serves overrides backed by that configuration.
            SearchConfigFactory.setConfig(s_activeInstance.getConfig());
        }
        return s_activeInstance;
    }

    /**
     * Clears the instance and resets the factory, so the next getInstance builds a fresh mockup
     * with no overrides. A SearchConfigPreferences reference kept from before still writes to its
     * old mockup, not to the new one.
     */
    public static synchronized void resetConfig()
    {
        s_activeInstance = null;
        SearchConfigFactory.resetConfig();
    }

    /**
     * Returns the mockup itself, so setters called later are seen through the object installed in
     * the factory.
     */
    private SearchConfig getConfig()
    {
        return m_configPreferences;
    }

    /**
     * Public setters forward to the mockup under the mockup's own names. This one stores the value
     * returned by getLocalECIRootPath, and null leaves the original in effect.
     */
    public void setLocalAdapterRootPath(String path)
    {
        m_configPreferences.setLocalECIRootPath(path);
    }

    public void setHost(String host)
    {
        m_configPreferences.setHost(host);
    }

    /**
     * A negative port restores the original registry port.
     */
    public void setPort(int port)
    {
        m_configPreferences.setPort(port);
    }

    /**
     * Sets the flag read by isECIOptionEnabled.
     */
    public void setFS2OptionEnabled(boolean optionEnabled)
    {
        m_configPreferences.setECIOptionEnabled(optionEnabled);
    }

    public void setSearchSourceCacheTimeout(long timeout)
    {
        m_configPreferences.setSearchSourceCacheTimeout(timeout);
    }

    /**
     * Stored as the ECI access timeout. A negative value leaves getECISAccessTimeout on the
     * original.
     */
    public void setFS2AccessTimeout(long timeout)
    {
        m_configPreferences.setECIAccessTimeout(timeout);
    }

    public void setFullTextSearchEnabled(boolean fullTextSearchEnabled)
    {
        m_configPreferences.setFullTextSearchEnabled(fullTextSearchEnabled);
    }

    /**
     * Passing -1 restores the original maximum, but other negative values are returned as
     * overrides (see getMaxResults).
     */
    public void setMaxResults(int maxResults)
    {
        m_configPreferences.setMaxResults(maxResults);
    }

    public void setMaxResultsPerSource(int maxResultsPerSource)
    {
        m_configPreferences.setMaxResultsPerSource(maxResultsPerSource);
    }

    /**
     * Stored as the time zone returned by getDfcTimeZone. Null leaves the original in effect.
     */
    public void setTimeZone(String timeZone)
    {
        m_configPreferences.setDfcTimeZone(timeZone);
    }

    public void setXQuerySearchEnabled(boolean enable)
    {
        m_configPreferences.setXQuerySearchEnabled(enable);
    }

    public void setMatchingTermsComputingEnabled(boolean enable)
    {
        // Once called, the flag stays overridden until resetConfig, because the mockup stores it
        // as a non-null Boolean.
        m_configPreferences.setMatchingTermsComputingEnabled(enable);
    }

}
