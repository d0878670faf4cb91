/*
 * Opens a transaction on the session named by the first token. exec returns true once beginTrans
 * completes; a failure surfaces as a DfException instead.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles begintran: "begintran,s" opens a transaction on the session.
 */
public class BeginTranHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        session.beginTrans();
        return true;
    }
}
