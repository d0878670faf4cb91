package com.seldevia.xml.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * An XQuery to run in a repository, on its XML stores or its full-text index, with properties
 * passed to the server with the query.
 */
public interface IDfXQuery {

    public void setXQueryString(String xquery);

    public String getXQueryString();

    /**
     * In DfXQuery the properties are sent with every execution that follows.
     */
    public void setProperty(String name, String value);

    /** Runs the query on the targets and returns what the server answers. */
    public int execute(IDfSession session, IDfXQueryTargets targets) throws DfException;
}
