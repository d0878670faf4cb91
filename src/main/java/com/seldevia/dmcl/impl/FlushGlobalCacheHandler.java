/*
 * Empties the persistent client cache through the session the first token names. A repository can
 * be named in the optional second token.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles flushglobalcache: "flushglobalcache,s[,repository]" empties the persistent client cache.
 */
public class FlushGlobalCacheHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String docbase = remainingCommand.nextToken();
        // An empty token becomes null. For example, "flushglobalcache,s0" passes null, while
        // "flushglobalcache,s0,repo1" passes "repo1".
        session.flushGlobalCache(docbase.length() == 0 ? null : docbase);
        return true;
    }
}
