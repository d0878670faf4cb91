/*
 * Holds an XQuery string and a map of named properties. To run them, it casts the session to
 * ISession and hands both, with the targets, to its docbase API's execXQuery.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;

/**
 * An XQuery run through the repository server's EXEC_XQUERY call.
 */
public class DfXQuery implements IDfXQuery {

    private String m_strXQuery;

    private final HashMap<String, String> m_properties = new HashMap<String, String>();

    public DfXQuery() {
    }

    public void setXQueryString(String xquery) {
        m_strXQuery = xquery;
    }

    public String getXQueryString() {
        return m_strXQuery;
    }

    /**
     * Setting a name again replaces its earlier value.
     */
    public void setProperty(String name, String value) {
        m_properties.put(name, value);
    }

    /**
     * A session that is not an ISession makes the cast throw ClassCastException.
     */
    public int execute(IDfSession session, IDfXQueryTargets targets) throws DfException {
        return ((ISession) session).getDocbaseApi().execXQuery(m_strXQuery, targets, m_properties);
    }
}
