package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * An operation on a content-transfer configuration object, run inside a transaction.
 */
public interface IAcsConfigProcessable
{
    /**
     * The session whose transaction process runs inside.
     */
    public IDfSession getSession();

    public void process() throws DfException;
}
