package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * A search source backed by a docbase repository. Full text engine settings are read lazily from the
 * dm_ftengine_config of the repository.
 */
public class DfSearchSource implements IDfSearchSource
{
	/**
	 * Name of the docbase.
	 */
	private String m_name = null;

	/**
	 * Specifies whether the repository supports the hitcount. This member value is lazy loaded.
	 */
	private Boolean m_isHitcountSupported = null;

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
	 * Specifies the default fuzzy search similarity.
	 * This member value is lazy loaded.
	 */
	private Float m_defaultFuzzySearchSimilarity = null;

	/**
	 * True as soon as any DSEARCH engine config has acl_check_db set to TRUE, T or 1 in any letter
	 * case. Only the existence of one row matters, so the object id is never read.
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
					// Errors on close are swallowed so they cannot replace the query result or an
					// exception already thrown by the query.
					col.close();
				}
			}
			catch (DfException anEx)
			{
			}
		}

		return hasNext;
	}

	public boolean isHitcountSupported(IDfSessionManager pSessionManager)
	{
		// Null means not loaded yet. Unlike the other lazy values, both failure paths store FALSE,
		// so a failed lookup is never retried.
		if (m_isHitcountSupported == null)
		{
			IDfSession aSession = null;
			try
			{
				aSession = pSessionManager.getSession(m_name);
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
					// The session comes from the manager for m_name and is always handed back,
					// including on failure.
					pSessionManager.release(aSession);
				}
			}
		}

		return m_isHitcountSupported;
	}

	/**
	 * Passing null clears the cached value, so the next isHitcountSupported call queries the
	 * repository again.
	 */
	public void setHitcountSupported(Boolean pIsHitcountSupported)
	{
		m_isHitcountSupported = pIsHitcountSupported;
	}

	public void setCollectionPath(String collectionPath)
	{
		m_collectionPath = collectionPath;
	}

	/**
	 * The caller owns the session, and it is not released here. A DfException propagates and
	 * leaves the value null for a later retry.
	 */
	public String getCollectionPath(IDfSession session) throws DfException
	{
		if (m_collectionPath == null)
		{
			m_collectionPath = session.getFtConfig().getCollectionPath();
		}

		return m_collectionPath;
	}

	public void setFolderCacheLimit(Integer pFolderCacheLimit)
	{
		m_folderCacheLimit = pFolderCacheLimit;
	}

	/**
	 * The caller's session is used and never released here. If the query fails, null is returned
	 * and the next call queries again.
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
				// The query returns every parameter row of the matching config objects, so names
				// are rechecked. The first matching row wins and the loop stops there.
				while (col.next() && m_folderCacheLimit == null)
				{
					if (col.getString("param_name").equals("folder_cache_limit"))
					{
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

		// Stays null when no DSEARCH config defines folder_cache_limit.
		return m_folderCacheLimit;
	}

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
				// A null result means either no matching parameter or a failed query, and either
				// way the next call retries.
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
						// Uses the same TRUE, T or 1 rule as acl_check_db. Any other value,
						// including an empty one, caches FALSE.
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
}
