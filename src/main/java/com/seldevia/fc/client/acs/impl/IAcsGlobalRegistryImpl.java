package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.IDfSession;

/**
 * The global registry docbase as content-transfer code reaches it.
 */
public interface IAcsGlobalRegistryImpl
{
    public String getDocbaseName();

    /**
     * A session on the global registry docbase.
     */
    public IDfSession getSession();
}
