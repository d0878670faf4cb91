package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles repeating: "repeating,s,id,attribute" answers "T" when the attribute is repeating.
 */
public class RepeatingHandler extends AbstractMethodHandler
{
    /**
     * Answers through get rather than exec, so the command returns a string result instead of a
     * success flag.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        // The object is looked up through the session context, as in the remove handler, but with
        // the last flag false instead of true.
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        String attributeName = remainingCommand.nextTokenForAttributes();
        // The boolean from isAttrRepeating is turned into the command's text answer by
        // DmclUtils.getString.
        return DmclUtils.getString(object.isAttrRepeating(attributeName));
    }
}
