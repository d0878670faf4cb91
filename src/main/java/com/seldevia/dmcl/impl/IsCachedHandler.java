package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

/**
 * Handles iscached: "iscached,s,cache_name,key" answers "T" when the session cache holds the key.
 * The only cache name known is "object", whose keys are object ids.
 */
public class IsCachedHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String cacheName = remainingCommand.nextToken();
        String key = remainingCommand.nextToken();
        // The checks run in order: empty cache name, then empty key, then unknown name. A command
        // with both empty reports the cache name.
        if (cacheName.length() == 0)
            throw DfException.newNoCacheTypeNameException();
        if (key.length() == 0)
            throw DfException.newNoCacheKeyException();
        // Matching ignores case, so "OBJECT" is accepted.
        if (!cacheName.equalsIgnoreCase("object"))
            throw DfException.newBadCacheTypeNameException(cacheName);
        // The key is wrapped in a DfId and only checked against the object cache. No repository
        // lookup is made.
        boolean cached = ((ISession)session).getObjectManager().isObjectInCache(new DfId(key));
        return DmclUtils.getString(cached);
    }
}
