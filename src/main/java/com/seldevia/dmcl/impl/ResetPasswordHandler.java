/*
 * Sets a new password for the session's user. The first token picks the session and the second is
 * the new password.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles resetpassword: "resetpassword,s,new_password" sets a new password for the session user.
 */
public class ResetPasswordHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String value = remainingCommand.nextToken();
        // The result of resetPassword is returned directly, so a false from the session becomes
        // the command's result.
        return session.resetPassword(value);
    }
}
