/*
 * Implements offset as a linear search over a repeating attribute's values. Each value is compared
 * as a string with the value text, and the first matching index is returned.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles offset: "offset,s,id,attribute,value" returns the index of the value in a repeating
 * attribute, or -1.
 */
public class OffsetHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        AApiSessionContext sessionContext = apiContext.getSessionContext(remainingCommand.nextToken(), true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, false);
        String attributeName = remainingCommand.nextTokenForAttributes();
        // The value is taken from the rest of the command rather than from a single token.
        String value = remainingCommand.getRemainingCommand();
        int count = object.getValueCount(attributeName);
        for (int i = 0; i < count; i++)
        {
            // Comparison is exact and case-sensitive; with values [a, b, a] and value "a", the
            // loop stops at index 0.
            if (object.getRepeatingString(attributeName, i).equals(value))
                return Integer.toString(i);
        }
        // No match, including an attribute with no values, gives "-1".
        return "-1";
    }
}
