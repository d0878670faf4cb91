/*
 * Serves each search setting (the ECIS registry host, port, RMI name and SSL key store, its backup
 * host and port, broker counts, result limits, cache refresh intervals and feature switches) by
 * reading the client preferences on every call, with nothing cached. Three helpers wrap the
 * string, int and boolean lookups and turn a DfException into an IllegalStateException naming the
 * key, so no getter throws a checked exception. The local eci folder is the only value not read
 * from a preference key; it is built from the data directory.
 */
package com.seldevia.fc.client.search.impl.config;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;

/**
 * The search configuration read from the client preferences; each value is read when asked, so
 * changes of dynamic preferences are seen at once.
 */
class SearchConfigImpl implements SearchConfig
{
    /** The folder below the data directory that holds the local federated-search adapters. */
    private static final String LOCAL_ECI_FOLDER = "eci";

    /**
     * Package-private and without state: every getter reads the preferences afresh, so one
     * instance sees later preference changes.
     */
    SearchConfigImpl()
    {
    }

    /**
     * Reads a string preference; a failed read becomes an unchecked IllegalStateException that
     * keeps the key in its message and the DfException as its cause.
     */
    private static String string(String key)
    {
        try
        {
            return DfPreferences.getInstance().getString(key);
        }
        catch (DfException e)
        {
            throw new IllegalStateException("Preference " + key + " cannot be read", e);
        }
    }

    /**
     * Works like string, for int preferences; the getters that return long widen this int, so
     * those settings can never exceed Integer.MAX_VALUE.
     */
    private static int integer(String key)
    {
        try
        {
            return DfPreferences.getInstance().getInt(key);
        }
        catch (DfException e)
        {
            throw new IllegalStateException("Preference " + key + " cannot be read", e);
        }
    }

    /**
     * Works like string, for boolean preferences, with the same unchecked failure.
     */
    private static boolean bool(String key)
    {
        try
        {
            return DfPreferences.getInstance().getBoolean(key);
        }
        catch (DfException e)
        {
            throw new IllegalStateException("Preference " + key + " cannot be read", e);
        }
    }

    public String getRmiRegistryHost()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_HOST);
    }

    public int getRmiRegistryPort()
    {
        return integer(DfPreferences.DFC_SEARCH_ECIS_PORT);
    }

    public String getECISRmiName()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_RMI_NAME);
    }

    public String getDefaultLoginName()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_USERNAME);
    }

    public String getDefaultLoginPwd()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_PASSWORD);
    }

    public String getSubDomainName()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_ADAPTER_DOMAIN);
    }

    public int getMaxEcisBrokers()
    {
        return integer(DfPreferences.DFC_SEARCH_ECIS_BROKER_COUNT);
    }

    public int getMaxDocbaseBrokers()
    {
        return integer(DfPreferences.DFC_SEARCH_DOCBASE_BROKER_COUNT);
    }

    public long getECISAccessTimeout()
    {
        // Widened from an int preference, as in the other long getters.
        return integer(DfPreferences.DFC_SEARCH_ECIS_REQUEST_TIMEOUT);
    }

    public boolean isECIOptionEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_ECIS_ENABLE);
    }

    public int getMaxResults()
    {
        return integer(DfPreferences.DFC_SEARCH_MAX_RESULTS);
    }

    public int getMaxResultsPerSource()
    {
        return integer(DfPreferences.DFC_SEARCH_MAX_RESULTS_PER_SOURCE);
    }

    public long getSearchSourceCacheTimeout()
    {
        return integer(DfPreferences.DFC_SEARCH_SOURCECACHE_REFRESH_INTERVAL);
    }

    public long getFormatCacheTimeout()
    {
        return integer(DfPreferences.DFC_SEARCH_FORMATCACHE_REFRESH_INTERVAL);
    }

    public long getTypeAssistantCacheTimeout()
    {
        return integer(DfPreferences.DFC_SEARCH_TYPECACHE_REFRESH_INTERVAL);
    }

    public boolean isFullTextSearchEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_FULLTEXT_ENABLE);
    }

    public boolean isXQuerySearchEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_XQUERY_ENABLE);
    }

    public boolean isXQuerySearchParallelExecutionEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_XQUERY_PARALLEL_EXECUTION_ENABLE);
    }

    public boolean isXQueryParallelSummaryComputingEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_XQUERY_PARALLEL_SUMMARY_COMPUTING_ENABLE);
    }

    public boolean isMatchingTermsComputingEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_MATCHINGTERMS_COMPUTING_ENABLE);
    }

    /**
     * @return the eci folder below the client data directory
     */
    public String getLocalECIRootPath()
    {
        // Rebuilt at each call from the data directory, e.g. a data directory of /opt/data gives
        // /opt/data/eci on a Unix-like file system.
        return new File(DfPreferences.getInstance().getDataDirectory(), LOCAL_ECI_FOLDER).getPath();
    }

    public boolean isRmiSslEnabled()
    {
        return bool(DfPreferences.DFC_SEARCH_ECIS_SSL_ENABLE);
    }

    public String getRmiSslKeyStore()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_SSL_KEYSTORE);
    }

    public String getRmiSslKeyStorePassword()
    {
        return string(DfPreferences.DFC_SEARCH_ECIS_SSL_KEYSTORE_PASSWORD);
    }

    public String getDfcTimeZone()
    {
        return string(DfPreferences.DFC_TIME_ZONE);
    }

    public long getEcisRetryPeriod()
    {
        return integer(DfPreferences.DFC_SEARCH_ECIS_RETRY_PERIOD);
    }

    public String getBackupRmiRegistryHost()
    {
        // The backup host and port are read from their own keys; nothing here falls back from the
        // primary values to them.
        return string(DfPreferences.DFC_SEARCH_ECIS_BACKUP_HOST);
    }

    public int getBackupRmiRegistryPort()
    {
        return integer(DfPreferences.DFC_SEARCH_ECIS_BACKUP_PORT);
    }

    public int getSearchBatchSize()
    {
        return integer(DfPreferences.DFC_SEARCH_BATCH_HINT_SIZE);
    }

    public long getEOSMappingCacheRefreshInterval()
    {
        return integer(DfPreferences.DFC_SEARCH_EOSMAPPINGCACHE_REFRESH_INTERVAL);
    }
}
