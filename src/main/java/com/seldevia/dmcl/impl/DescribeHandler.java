package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles describe: "describe,s,kind,name" returns the server's description of a type or a
 * registered table, e.g. "describe,s,type,dm_document".
 */
public class DescribeHandler extends AbstractMethodHandler
{
    /**
     * kind and name are passed to the server as read, with no check here.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String kind = remainingCommand.nextToken();
        String name = remainingCommand.nextToken();
        return session.describe(kind, name);
    }
}
