/*
 * Returns a password in encrypted form through the local client. It needs no repository session.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

/**
 * Handles encryptpass: "encryptpass,apisession,password" returns the password in encrypted form.
 */
public class EncryptPassHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The result of this lookup is not used; the call only resolves the session argument. The
        // password token that follows is passed on exactly as given.
        apiContext.getSessionContext(remainingCommand.nextToken());
        String password = remainingCommand.nextToken();
        IDfClient client = DfClient.getLocalClient();
        return client.encryptPassword(password);
    }
}
