/*
 * Returns the number of values one attribute of an object holds, as a decimal string; for example,
 * "3" for a repeating attribute with three values.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles values: "values,s,id,attribute" returns the number of values the attribute holds.
 */
public class ValuesHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        // The attribute name is read with the attribute-specific tokenizer call rather than with
        // nextToken.
        String attributeName = remainingCommand.nextTokenForAttributes();
        return Integer.toString(object.getValueCount(attributeName));
    }
}
