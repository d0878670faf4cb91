/*
 * Empties the object cache of the session the first token names. An optional flag is passed to
 * flushCache.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles flushcache: "flushcache,s[,all]" empties the session's object cache.
 */
public class FlushCacheHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // A missing or empty flag reads as false through getBoolean. For example, "flushcache,s0"
        // flushes with false, and "flushcache,s0,T" flushes with true.
        boolean flushAll = DmclUtils.getBoolean(remainingCommand.nextToken());
        session.flushCache(flushAll);
        return true;
    }
}
