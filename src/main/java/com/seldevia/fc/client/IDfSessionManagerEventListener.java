package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Told by a session manager about the sessions it creates.
 */
public interface IDfSessionManagerEventListener
{
    /**
     * The session given here is one the manager has just created.
     */
    void onSessionCreate(IDfSession session) throws DfException;
}
