package com.seldevia.fc.client.globalregistry.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Sessions to the global registry docbase.
 */
public interface IGlobalRegistryInternal
{
    /**
     * Returns a session to the global registry; give it back with release.
     */
    public IDfSession getSession() throws DfException;

    /**
     * Returns a new session to the global registry, not shared with other callers.
     */
    public IDfSession newSession() throws DfException;

    /**
     * Each session obtained from getSession is given back here once.
     */
    public void release(IDfSession session);
}
