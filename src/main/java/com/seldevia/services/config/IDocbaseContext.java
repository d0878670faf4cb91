package com.seldevia.services.config;

import com.seldevia.fc.client.IDfSession;

/**
 * The repository the configuration service is working against for the current user, and the
 * sessions it holds.
 */
public interface IDocbaseContext
{
    public String getCurrentDocbaseName();

    public IDfSession getCurrentDfSession();

    /**
     * A session for a named repository, not only the current one.
     */
    public IDfSession getDfSession(String docbaseName);
}
