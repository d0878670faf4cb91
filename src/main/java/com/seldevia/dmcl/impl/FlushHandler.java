/*
 * Drops entries of a client cache through the session the first token names. The cache type and
 * the identifier are passed on as given. The two optional flags are read as booleans.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles flush: "flush,s,cache_type,identifier[,with_file][,for_all_sessions]" drops entries of
 * a client cache.
 */
public class FlushHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String type = remainingCommand.nextToken();
        String identifier = remainingCommand.nextToken();
        // Both flags read false when they are empty or missing. So "flush,s0,type,key" passes
        // false and false. To set only for_all_sessions, leave with_file empty, as in
        // "flush,s0,type,key,,T".
        boolean flushWithFile = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean forAllClientSessions = DmclUtils.getBoolean(remainingCommand.nextToken());
        session.flushEx(type, identifier, flushWithFile, forAllClientSessions);
        return true;
    }
}
