package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Handles publish_dd: "publish_dd,s[,type][,attribute][,force]" asks the server to publish the
 * data dictionary, for one type or attribute when given.
 */
public class Publish_ddHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String type = remainingCommand.nextToken();
        String attrName = remainingCommand.nextToken();
        boolean force = DmclUtils.getBoolean(remainingCommand.nextToken());
        // The data dictionary is always published for the session's own repository. An empty type
        // or attribute is passed as null, so that level is not restricted.
        session.publishDataDictionary(session.getDocbaseName(), type.length() == 0 ? null : type, attrName.length() == 0 ? null : attrName, force);
        return true;
    }
}
