/*
 * Implements kill by reading the session alias, a server session id and a forceful token. It then
 * asks the session to kill that server session on its own repository, identified by the docbase
 * config object id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Handles kill: "kill,s,server_session_id[,forceful]" ends a server session of the repository the
 * session is connected to.
 */
public class KillHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String serverSessionId = remainingCommand.nextToken();
        // The forceful token is passed to killSession as raw text, not converted with
        // DmclUtils.getBoolean as other flags are.
        String forceful = remainingCommand.nextToken();
        IDfId docbaseId = session.getDocbaseConfig().getObjectId();
        session.killSession(docbaseId, serverSessionId, forceful);
        return true;
    }
}
