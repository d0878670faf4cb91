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

public class DfSearchSource implements IDfSearchSource {

  /**
   * Docbase name passed to getSession for every lookup.
   */
  private String m_name;

  private Boolean m_isFuzzySearchEnabled;
  private Boolean m_isFuzzySearchSupported;
  private Float m_defaultFuzzySearchSimilarity;

  private Boolean m_isThesaurusSearchSupported;
  private String m_defaultThesaurusLibrary;
  private Boolean m_isThesaurusSearchEnabled;
  private Boolean m_isThesaurusSearchEnabledOnPhrase;

  /**
   * The result is cached in the field, and null means not checked yet. Every failure caches false,
   * so the engine is not asked again unless setFuzzySearchSupport resets the field to null.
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

        // All three must hold: a DSEARCH engine, full text support, and an engine version of at
        // least 1.1.0000.0136. Because of the && order, isFullTextSupported runs only for a
        // DSEARCH engine.
        m_isFuzzySearchSupported = aSession.getFtConfig()
                .getEngine() == IDfFtConfig.FtEngine.DSEARCH && this.isFullTextSupported(pSessionManager)
                && aFTEngineVersion.compareTo(new SoftwareVersion("1.1.0000.0136")) >= 0;
      }
      catch (UnsupportedOperationException e)
      {
        if (DfLogger.isDebugEnabled(this)) {
          DfLogger.debug(this, "The docbase " + m_name + " does not support GET_FULLTEXT_CAPABILITY method. We assume the Indexer is not DSS (catched:" + e + ")", null, null);
        }
        // A docbase without that capability method counts as unsupported, and the false is cached.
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
        // A session is taken for each check and never kept by this object. It is released only if
        // getSession returned one.
        if (aSession != null)
        {
          pSessionManager.release(aSession);
        }
      }
    }

    return m_isFuzzySearchSupported;
  }

  /**
   * Presets or clears the cached result. Null makes the next isFuzzySearchSupported call query the
   * engine again.
   */
  public void setFuzzySearchSupport(Boolean pFuzzySearchSupport)
  {
    m_isFuzzySearchSupported = pFuzzySearchSupport;
  }

  public void setFuzzySearchEnabled(Boolean pFuzzySearchEnabled)
  {
    m_isFuzzySearchEnabled = pFuzzySearchEnabled;
  }

  public void setDefaultFuzzySearchSimilarity(Float pSimilarity)
  {
    m_defaultFuzzySearchSimilarity = pSimilarity;
  }

  public boolean isThesaurusSearchSupported(IDfSessionManager pSessionManager)
  {
    if (m_isThesaurusSearchSupported == null)
    {
      IDfSession aSession = null;

      try
      {
        aSession = pSessionManager.getSession(m_name);

        SoftwareVersion aFTEngineVersion = new SoftwareVersion(aSession.getFtConfig().getVersion());

        // Thesaurus search needs a DSEARCH engine at version 1.2 or later, plus full text support.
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
   * Unlike the support checks, a DfException or a missing parameter leaves the field null. Null is
   * returned and the query runs again on the next call.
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

        // The loop stops at the first row whose param_name matches. Rows for other parameters of
        // the same config object are skipped by the check below.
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
        // Close errors are swallowed so that the session release below still runs.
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
   * Returns null when the parameter is absent or the query fails. That null is not cached, so the
   * next call queries again.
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
            // Matching is case-insensitive. TRUE, T or 1 mean true and any other value means
            // false, so "true" becomes "TRUE" and gives true, while "yes" gives false.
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
   * A value set through setThesaurusSearchEnabled is returned without a query. Setting null forces
   * a fresh query on the next call.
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

  public void setThesaurusSearchEnabled(Boolean pIsThesaurusSearchEnabled)
  {
    this.m_isThesaurusSearchEnabled = pIsThesaurusSearchEnabled;
  }


}
