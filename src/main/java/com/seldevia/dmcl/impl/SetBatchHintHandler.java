/*
 * Sets how many rows the server sends per batch for the session.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles setbatchhint: "setbatchhint,s,size" sets how many rows the server sends per batch.
 */
public class SetBatchHintHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The size token is parsed as an int and passed on unchecked.
        int batchHint = StringUtil.getInt(remainingCommand.nextToken());
        session.setBatchHint(batchHint);
        return true;
    }
}
