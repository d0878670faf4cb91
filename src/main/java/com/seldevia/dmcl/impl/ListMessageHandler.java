package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles listmessage: "listmessage,s[,severity]" returns the messages the session holds, one
 * per line, without removing them.
 */
public class ListMessageHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String sessionId = remainingCommand.nextToken();
        // The severity is read before the session context is looked up and is passed as the filter
        // to getErrorMessages.
        int severity = StringUtil.getInt(remainingCommand.nextToken());
        // The context is taken from the alias, so messages can be listed even for a session that
        // is no longer connected.
        AApiSessionContext sessionContext = apiContext.getSessionContext(sessionId, true);
        return sessionContext.getExceptionChain().getErrorMessages(severity);
    }
}
