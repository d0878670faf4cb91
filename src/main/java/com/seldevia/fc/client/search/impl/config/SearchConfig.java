package com.seldevia.fc.client.search.impl.config;

/**
 * Read-only view of the search settings. SearchConfigFactory hands out one shared instance, so
 * implementations are read by many callers and should return consistent values. Timeouts and
 * periods are in milliseconds, as the getters below state.
 */
public interface SearchConfig {

    /**
     * 	@return String the RMI registry host name
     */
    public String getRmiRegistryHost();

    /**
     * 	@return the RMI registry port
     */
    public int getRmiRegistryPort();
    
    /**
     * 	@return ECIS rmi name (defined in RMI registry)
     */
    public String getECISRmiName();

    /**
     * 	@return - default login name of user to use the ECIS service
     */
    public String getDefaultLoginName();

    /**
     * 	@return - default login password of user to use the ECIS service
     */
    public String getDefaultLoginPwd();


    /**
     * 	@return ECIS subDomain name (logical part of the name under which 
     * 				the ResourceManagers' containers objects are registered)
     */
    public String getSubDomainName();


    /**
     * 	@return the maximum number of cached connections to the ECIS server
     */
    public int getMaxEcisBrokers();

    /**
     * 	@return the maximum number of cached connections to a docbase server
     */
    public int getMaxDocbaseBrokers();

    /**
     * 	@return ECIS server access timeout (in ms)
     */
    public long getECISAccessTimeout();

    /**
     * 	@return flag to use/not use external indexing
     */
    public boolean isECIOptionEnabled();

    /**
     * 	@return - max number of hit elements to return
     */
    public int getMaxResults();

    /**
     * 	@return - max nodes per data source
     */
    public int getMaxResultsPerSource();

    /**
     * 	@return timeout (in ms) of a source information in the cache
     * 			before getting refreshed.
     */
    public long getSearchSourceCacheTimeout();

    /**
     * 	@return timeout (in ms) of a format information in the cache
     * 			before getting refreshed.
     */
    public long getFormatCacheTimeout();

    /**
     * 	@return timeout (in ms) of the type information stored into the cache
     * 			before getting refreshed.
     */
    public long getTypeAssistantCacheTimeout();

    /**
     * 	@return whether Full Text Search is supported on the ECIS server
     */
    public boolean isFullTextSearchEnabled();

    /**
     * 	@return whether XQuery Search is supported on the ECIS server
     */
    public boolean isXQuerySearchEnabled();

    /**
     * 	@return Whether XQuery Search will be executed on parallel on many Sources
     */
    public boolean isXQuerySearchParallelExecutionEnabled();

    /**
     * 	@return Whether will compute a summary for XQuery searches
     */
    public boolean isXQueryParallelSummaryComputingEnabled();

	/**
	 * Whether the terms that matched a query are computed for each hit. It sits with the XQuery
	 * flags but has no javadoc of its own.
	 */
	public boolean isMatchingTermsComputingEnabled();

    
    
    /**
     * 	@return path to the /fulltext local path (used by the managed ECIS)
     */
    public String getLocalECIRootPath();

    /**
     * 	@return whether rmi ssl is enabled.
     */
    public boolean isRmiSslEnabled();

    /**
     * 	@return keyStore file when using ssl rmi
     */
    public String getRmiSslKeyStore();

    /**
     * 	@return password to access the key store
     */
    public String getRmiSslKeyStorePassword();

	/**
	 * @return timeZone
	 */
	public String getDfcTimeZone();
	/**
	 * @return the period after which the first failed ECIS server will be retried
	 */
	public long getEcisRetryPeriod();


    
    /**
     * @return the backup registry host to connect when primary registry connection fails
     */
    public String getBackupRmiRegistryHost();
    
    /**
     * @return the backup registry port to connect when primary registry connection fails
     */
    public int getBackupRmiRegistryPort();
    
    /**
     * @return the maximum number of hits that will be fetched from a source 
     *      through a unique call.
     */
	public int getSearchBatchSize();

	/**
	 * @return the time interval used to refresh the searchable mapping EOS cache
	 */
	public long getEOSMappingCacheRefreshInterval();



}
