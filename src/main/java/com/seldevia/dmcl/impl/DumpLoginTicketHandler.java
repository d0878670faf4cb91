/*
 * Returns the diagnostic text of a login ticket. The text comes from the local client, not from a
 * repository session.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

/**
 * Handles dumploginticket: "dumploginticket,apisession,ticket" returns the diagnostic text of a login ticket.
 */
public class DumpLoginTicketHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The result of this lookup is not used. The call only resolves the session argument
        // before the ticket token is read.
        apiContext.getSessionContext(remainingCommand.nextToken());
        String loginTicket = remainingCommand.nextToken();
        IDfClient client = DfClient.getLocalClient();
        return client.getLoginTicketDiagnostics(loginTicket);
    }
}
