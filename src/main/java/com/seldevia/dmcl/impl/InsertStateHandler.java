/*
 * Implements insertstate by resolving the session and a lifecycle object and requiring a position
 * token. It inserts a state at that position and echoes the position back as the result.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles insertstate: "insertstate,s,policy_id,position" adds an empty lifecycle state at the
 * position and returns the position.
 */
public class InsertStateHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The object is cast to the internal IPolicy type, while the label given for the error
        // still reads IDfPolicy.
        IPolicy policy = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IPolicy.class, "IDfPolicy");
        String stateString = remainingCommand.nextToken();
        // An empty position is rejected with DM_API_E_MISS_STATE_POS before parsing, so it never
        // reaches insertState.
        if (stateString.length() == 0)
            throw new DfException("DM_API_E_MISS_STATE_POS");
        int position = StringUtil.getInt(stateString);
        policy.insertState(position);
        // The returned text is the parsed integer, not the raw token.
        return Integer.toString(position);
    }
}
