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
 * Caches per-docbase full-text settings read from dm_ftengine_config. A null field means "not
 * looked up yet". A setter can preset a value so the lookup is skipped.
 */
public class DfSearchSource implements IDfSearchSource {
    private String m_name;
    private Boolean m_isThesaurusSearchSupported;
    private Boolean m_isThesaurusSearchEnabledOnPhrase;
    private String m_defaultThesaurusLibrary;
    private SourceWildcardCapabilities m_sourceWildcardCapabilities;
    private Boolean m_isParallelSummaryComputingEnabled;
    private Boolean m_isParallelSummaryComputingSupported;

    public void setThesaurusSearchEnabledOnPhrase(Boolean pIsThesaurusSearchEnabledOnPhrase) {
        m_isThesaurusSearchEnabledOnPhrase = pIsThesaurusSearchEnabledOnPhrase;
    }

    public void setThesaurusSearchSupport(Boolean pIsThesaurusSearchSupported) {
        m_isThesaurusSearchSupported = pIsThesaurusSearchSupported;
    }

    public void setDefaultThesaurusLibrary(String pThesaurusLibrary) {
        m_defaultThesaurusLibrary = pThesaurusLibrary;
    }

    public void setSourceWildcardCapabilities(SourceWildcardCapabilities pSourceWildcardCapabilities) {
        m_sourceWildcardCapabilities = pSourceWildcardCapabilities;
    }

    public SourceWildcardCapabilities getWildcardCapabilities(IDfSessionManager pSessionManager) {
        // A failed query, or one with no recognised rows, leaves the field null. The next call
        // then queries again, and this call returns DEFAULT_CAPABILITIES.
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
                    // Rows whose param_name is not a known capability are ignored.
                    if (SourceWildcardCapabilities.getCapabilityName(aParamName) != null) {
                        SourceWildcardCapabilities.CAPABILITY_NAME aCapName = SourceWildcardCapabilities.getCapabilityName(aParamName);
                        SourceWildcardCapabilities.CAPABILITY_VALUE aCapValue = SourceWildcardCapabilities.getCapabilityValue(aParamValue);
                        // An unrecognised value aborts the loop through the catch below.
                        // Capabilities set from earlier rows stay cached, and later rows are not
                        // read.
                        if (aCapValue == null) {
                            throw new DfException("The capability value '" + aParamValue +
                                "' is not correct for the wildcard capability '" + aCapName.toString() + "'");
                        }
                        // Created only on the first recognised row, so an empty result keeps the
                        // null that triggers defaults and a retry.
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
                // Close errors are swallowed so the session is still released.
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
        return (m_sourceWildcardCapabilities == null ? SourceWildcardCapabilities.DEFAULT_CAPABILITIES : m_sourceWildcardCapabilities);
    }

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
                // Stops at the first matching row. Any later rows for the same parameter are
                // ignored.
                while (collection.next() && m_isParallelSummaryComputingEnabled == null) {
                    // The ANY condition selects whole config objects, so rows for their other
                    // parameters can also come back. Only this one is used.
                    if (collection.getString("param_name").equals("parallel_summary_computing_enable")) {
                        String aParamValue = collection.getString("param_value").toUpperCase();
                        // Case-insensitive: "true", "T" and "1" mean enabled. Any other value,
                        // including an empty one, means disabled.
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
        // Can be null when no matching row exists or the query failed. A later call then retries.
        return m_isParallelSummaryComputingEnabled;
    }

    public void setParallelSummaryComputingEnabled(Boolean pIsParallelSummaryComputingEnabled) {
        m_isParallelSummaryComputingEnabled = pIsParallelSummaryComputingEnabled;
    }

    /**
     * Requires a DSEARCH engine, full-text support and an engine version of at least 1.4. For
     * example, "1.3" gives false and "1.4" gives true. The result is cached even when it is false
     * because of an error, so failures are not retried.
     */
    public boolean isParallelSummaryComputingSupported(IDfSessionManager pSessionManager) {
        if (m_isParallelSummaryComputingSupported == null) {
            IDfSession aSession = null;
            try {
                aSession = pSessionManager.getSession(m_name);
                // The version string is parsed before the engine type is checked, so a parse error
                // occurs for any engine.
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

    public void setParallelSummaryComputingSupport(Boolean pIsParallelSummaryComputingSupported) {
        m_isParallelSummaryComputingSupported = pIsParallelSummaryComputingSupported;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
