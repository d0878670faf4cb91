package com.seldevia.xml;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.IDfId;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.InputStream;

/**
 * What is known of one XML application of a repository: its folder (a dm_xml_application), the
 * grammar (DTD or schema) its documents use, and its configuration (the dm_xml_config object in
 * the folder), read into the application's settings.
 */
class XMLAppInfo implements IXMLAppInfo {

    private final String m_strAppName;

    private final IDfId m_idAppFolder;

    private final String m_strAppFolderPath;

    private final String m_strDtdSystemId;

    private final String m_strSchema;

    private final IDfId m_idConfig;

    private final IDfXMLApp m_app;

    /** Reads the application from its folder; config is its configuration object, or null. */
    XMLAppInfo(IDfFolder appFolder, IDfSysObject config) throws DfException {
        m_strAppName = appFolder.getObjectName();
        m_idAppFolder = appFolder.getObjectId();
        // A folder linked nowhere has no path, and the path is then null.
        m_strAppFolderPath = (appFolder.getFolderPathCount() > 0) ? appFolder.getFolderPath(0) : null;
        m_strDtdSystemId = appFolder.getString(DfDocbaseConstants.DTD_SYSTEM_ID);
        m_strSchema = appFolder.getString(DfDocbaseConstants.SCHEMA_LOCATION);
        // Without a configuration object the application gets the defaults of a new App.
        if (config == null) {
            m_idConfig = null;
            m_app = new DfApplication.App();
        }
        else {
            m_idConfig = config.getObjectId();
            // The configuration content is parsed here, so a malformed document makes the
            // constructor throw DfException.
            InputStream in = config.getContent();
            m_app = DfApplication.readApplication(in);
        }
    }

    /**
     * Always true, because an info is only made from an application folder.
     */
    public boolean doesAppExist() {
        return true;
    }

    /** The file name of the application's grammar: its schema if it has one, else its DTD. */
    public String getGrammarName() {
        // An empty schema counts as absent and falls back to the DTD id. An empty DTD id is
        // returned as the empty string.
        String grammar = (m_strSchema != null && m_strSchema.length() > 0) ? m_strSchema : m_strDtdSystemId;
        if (grammar == null) {
            return null;
        }
        int slash = Math.max(grammar.lastIndexOf('/'), grammar.lastIndexOf('\\'));
        return grammar.substring(slash + 1);
    }

    public IDfXMLApp getApp() {
        return m_app;
    }

    public String getAppName() {
        return m_strAppName;
    }

    public IDfId getConfigLocator() {
        return m_idConfig;
    }

    public IDfId getAppFolderId() {
        return m_idAppFolder;
    }

    public String getDtdSystemId() {
        return m_strDtdSystemId;
    }

    public String getSchema() {
        return m_strSchema;
    }

    /**
     * The application is identified by its folder, so this returns the same id as getAppFolderId.
     */
    public IDfId getAppId() {
        return m_idAppFolder;
    }

    public String getAppFolderPath() {
        return m_strAppFolderPath;
    }
}
