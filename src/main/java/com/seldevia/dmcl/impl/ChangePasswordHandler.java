/*
 * Passes the old and new passwords, read in that order after the session token, to changePassword.
 * exec returns true only after the call completes; any failure surfaces as a DfException.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles changepassword: "changepassword,s,old_password,new_password".
 */
public class ChangePasswordHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String oldPassword = remainingCommand.nextToken();
        String newPassword = remainingCommand.nextToken();
        session.changePassword(oldPassword, newPassword);
        return true;
    }
}
