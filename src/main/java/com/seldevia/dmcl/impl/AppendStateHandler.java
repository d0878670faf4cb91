package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;

/**
 * Handles appendstate: "appendstate,s,policy_id" adds an empty state at the end of a lifecycle
 * and returns its position, to be filled with set commands.
 */
public class AppendStateHandler extends AbstractMethodHandler
{
    /**
     * Returns the new state's position as a decimal string, so the caller can address that state
     * in later set commands.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The object is cast to the internal policy interface because appendState is called on it,
        // while the error names the public type.
        IPolicy policy = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IPolicy.class, "IDfPolicy");
        int position = policy.appendState();
        return Integer.toString(position);
    }
}
