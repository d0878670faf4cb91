package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.impl.DfXMLUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the XML applications of the repository an operation works on, by name, by object or by
 * the grammar of a document, and keeps what it found for the rest of the operation. The session
 * is the one last given (setSession), or that of the last application object looked up.
 */
public class XMLAppFactory {

    /**
     * One utils object lasts as long as the factory. setSession hands every new session on to it
     * as well.
     */
    private final IDfXMLUtils m_utils = new DfXMLUtils();

    /** Application name to its IXMLAppInfo. */
    private final Map m_appInfos = new HashMap();

    private IDfSession m_session;

    public XMLAppFactory() {
    }

    public IDfXMLUtils getXmlUtils() {
        return m_utils;
    }

    /** The session the applications are looked up in. */
    public void setSession(IDfSession session) {
        m_session = session;
        m_utils.setSession(session);
    }

    /** The application of that name; null when there is none (or no session to look in). */
    public IXMLAppInfo getXMLAppInfo(String strAppName) throws DfException {
        // A name found once is served from the map and never looked up again, even after
        // setSession changes the session.
        IXMLAppInfo info = (IXMLAppInfo) m_appInfos.get(strAppName);
        // With no session or no name, a miss returns null without running a query.
        if (info == null && m_session != null && strAppName != null) {
            // Single quotes in the name are doubled so the name stays one DQL string literal. For
            // example, a'b becomes a''b.
            IDfFolder appFolder = (IDfFolder) m_session.getObjectByQualification(
                "dm_xml_application where object_name = '" + strAppName.replace("'", "''") + "'");
            // Only found applications are kept, so a missing name is queried again on every call.
            if (appFolder != null) {
                info = createInfo(appFolder);
                m_appInfos.put(strAppName, info);
            }
        }
        return info;
    }

    /** The application of an application folder, or of the configuration object inside one. */
    public IXMLAppInfo getXMLAppInfo(IDfSysObject xmlApp) throws DfException {
        // Switches the factory to the object's session, so later lookups by name use that session
        // too.
        setSession(xmlApp.getSession());
        IDfFolder appFolder;
        // A configuration object is resolved through its first folder, which is taken as the
        // application folder.
        if (xmlApp.getType().getName().equals("dm_xml_config")) {
            appFolder = (IDfFolder) m_session.getObject(xmlApp.getFolderId(0));
        }
        else {
            appFolder = (IDfFolder) xmlApp;
        }
        // Always builds a fresh info and replaces any kept one of the same name.
        IXMLAppInfo info = createInfo(appFolder);
        m_appInfos.put(info.getAppName(), info);
        return info;
    }

    /**
     * The applications whose grammar is the document's (by DTD system id or schema), each as
     * "id,name" of its folder.
     */
    public IDfList getXMLAppList(IDfXMLDocType docType) throws DfException {
        IDfList list = new DfList();
        if (m_session == null) {
            return list;
        }
        String dtd = docType.getDTDSystemId();
        String schema = docType.getSchema();
        StringBuffer dql = new StringBuffer("select r_object_id, object_name from dm_xml_application where ");
        // A schema takes precedence over a DTD system id. With neither there is nothing to match,
        // so the list stays empty and no query is run.
        if (schema != null && schema.length() > 0) {
            dql.append("namespace = '").append(schema.replace("'", "''")).append('\'');
        }
        else if (dtd != null && dtd.length() > 0) {
            dql.append("dtd_system_id = '").append(dtd.replace("'", "''")).append('\'');
        }
        else {
            return list;
        }
        IDfQuery query = new DfQuery();
        query.setDQL(dql.toString());
        IDfCollection coll = query.execute(m_session, IDfQuery.DF_READ_QUERY);
        // The collection is closed even when reading a row fails.
        try {
            while (coll.next()) {
                // Each entry is the folder id and the name joined by a comma, as in "<id>,<name>".
                list.appendString(coll.getString("r_object_id") + "," + coll.getString("object_name"));
            }
        }
        finally {
            coll.close();
        }
        return list;
    }

    private XMLAppInfo createInfo(IDfFolder appFolder) throws DfException {
        // The configuration is the dm_xml_config inside the folder. When there is none this is
        // null, and XMLAppInfo falls back to default settings.
        IDfSysObject config = (IDfSysObject) m_session.getObjectByQualification(
            "dm_xml_config where folder(id('" + appFolder.getObjectId().toString() + "'))");
        return new XMLAppInfo(appFolder, config);
    }
}
