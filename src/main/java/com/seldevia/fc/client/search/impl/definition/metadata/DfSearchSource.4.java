package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

/**
 * Holds a docbase name and its search capability flags. A null Boolean means the flag is not yet
 * known; once computed or set, it is cached on this instance.
 */
public class DfSearchSource implements IDfSearchSource
{
    private String m_name;
    private Boolean m_isEssEnabled;
    private Boolean m_isEssSecurityEnabled;
    private Boolean m_areWildCardsSupportedInFulltext;
	
    /**
     * Opens its own session and always releases it, even when a query throws.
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
            // True only if at least one DSEARCH engine config has fast_wildcard_compatible set to
            // TRUE, T or 1, in any letter case.
            aAreWildcardsSupported = collection.next();
        }
        finally {
            // Close errors are ignored so that they neither mask an earlier exception nor prevent
            // the session release.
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
        boolean resultFound = false;
        IDfCollection collection = null;
        try {
            DfQuery query = new DfQuery();
            query.setDQL(dql);
            collection = query.execute(session, IDfQuery.DF_READ_QUERY);
            // Only the first row is fetched. That is enough to tell whether the result is empty.
            resultFound = collection.next();
            
            // The log text is built only when debug logging is on, and it shows just the first
            // row's attributes, for example [r_object_id=...].
            if (DfLogger.isDebugEnabled(DfSearchSource.class))
            {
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
            // Close errors are ignored so that an exception from the query itself propagates
            // unchanged.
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
		// Enabling Ess switches fulltext wildcard support off and disabling it switches it on, so
		// call setWildcardsSupportInFulltext afterwards to override that.
		this.m_areWildCardsSupportedInFulltext = !this.m_isEssEnabled;
	}
	
	/**
	 * This method allows to set fulltext wildcard feature on/off.
	 * @param pAreWildcardsSupportedInFulltext 
	 */
	public void setWildcardsSupportInFulltext(Boolean pAreWildcardsSupportedInFulltext){
		// Overrides the value that setEssEnabled derived.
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
		// Passing null makes the next isEssSecurityEnabled call query the docbase again.
		this.m_isEssSecurityEnabled = pIsEssSecurityEnabled;
	}
	
	/* 
	 * The docbase is Ess enabled when its fulltext engine is DSEARCH and
	 * fulltext is supported. The result is cached.
	 */
	public boolean isEssEnabled(IDfSessionManager pSessionManager)
	{
		// Evaluated once. Any outcome, including false after a failure, is kept until a setter
		// changes it.
		if(this.m_isEssEnabled == null)
		{
			IDfSession aSession = null;
			
			try {
				aSession = pSessionManager.getSession(this.m_name);
				// Short-circuit: fulltext support is checked only when the engine is DSEARCH.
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
				
				// Caching false here stops every later call from retrying a docbase that lacks the
				// method.
				this.m_isEssEnabled = false;
			}
			catch(DfException e)
			{
				//The fulltext engine config could not be read.
				if (DfLogger.isWarnEnabled(this))
				    DfLogger.warn(this, "Can't access to the full text engine config for the docbase "+ this.m_name, null, e);
				
				// A read failure is cached as false too, so it is not retried.
				this.m_isEssEnabled = false;					
			}
			finally
			{
				// aSession stays null when getSession itself threw, and there is nothing to
				// release then.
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
				boolean aIsEssSecurityEnabled = true;

				aSession = pSessionManager.getSession(this.m_name);

				//But we also must check in dm_ftengine_config, security mode enabled
				String dql = "SELECT r_object_id FROM dm_ftengine_config where ftsearch_security_mode=1 and upper(object_name) like '%DSEARCH%'"; 

				final IDfFtConfig ftConfig = aSession.getFtConfig();
				
				//Security has to be evaluated in the fulltext engine
				aIsEssSecurityEnabled = ftConfig.isCapabilitySupported(IDfFtConfig.FtCapability.SECURITY_EVAL_IN_FULLTEXT);
				
                // The checks run in order: engine capability, then a DSEARCH config row with
                // ftsearch_security_mode=1, then double security checking. Each later step runs
                // only while the earlier ones passed, so the DQL is skipped when the capability is
                // missing.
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

				this.m_isEssSecurityEnabled = aIsEssSecurityEnabled;
			}
			catch (UnsupportedOperationException e) {
				//The docbase doesnt support GET_FULLTEXT_CAPABILITY method.
				if (DfLogger.isDebugEnabled(this))
				    DfLogger.debug(this, "The docbase "+ this.m_name +
					      " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:"+
					      e +")", null, null);
				
				// Cached as false, like any other failure below, so later calls return it without
				// querying again.
				this.m_isEssSecurityEnabled = false;
			}
			catch (DfException e) {	
				if (DfLogger.isWarnEnabled(this))
				    DfLogger.warn(this, "Can't retrieve the fulltext security evaluation config from the docbase "+ this.m_name, null, e);
					
				this.m_isEssSecurityEnabled = false;
			}
            finally
            {
                // The collection is closed before the session is released. Close errors are
                // swallowed so the release still happens.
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
    
}
