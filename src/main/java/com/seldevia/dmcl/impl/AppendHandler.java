/*
 * Runs append as a set command: the value goes to the end of a repeating attribute. The object is
 * found through the session context with access tracking on, and any text after the attribute name
 * is taken as a date pattern. The attribute's data type decides whether the value is parsed as a
 * time with that pattern or appended as a string.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

/**
 * Handles append: "append,s,id,attribute[,date_pattern]" adds the value at the end of a
 * repeating attribute; a time attribute's value is read with the optional pattern.
 */
public class AppendHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        String sessionAlias = remainingCommand.nextToken();
        AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias, true);
        // Passes no currency check value, skips the persistent cache and reports the access to the
        // tracking listeners.
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, true);
        String attributeName = remainingCommand.nextTokenForAttributes();
        String pattern = remainingCommand.getRemainingCommand();
        // Strips surrounding single quotes, e.g. 'mm/dd/yyyy' becomes mm/dd/yyyy; requiring length
        // above 1 keeps a lone quote from reaching substring(1, 0), which would throw.
        if (pattern.length() > 1 && pattern.startsWith("'") && pattern.endsWith("'"))
            pattern = pattern.substring(1, pattern.length() - 1);
        // Only data type 4 is parsed as a time; an invalid result fails with DM_API_E_BADDATE,
        // naming the value and the pattern.
        if (object.getAttrDataType(attributeName) == 4)
        {
            IDfTime time = new DfTime(value, pattern);
            if (!time.isValid())
                throw new DfException("DM_API_E_BADDATE", new Object[] { value, pattern });
            object.appendTime(attributeName, time);
        }
        else
        {
            // A pattern given for any other type only adds a warning to the session's messages,
            // and the value is still appended as a string.
            if (pattern.length() > 0)
                sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
            object.appendString(attributeName, value);
        }
        return true;
    }
}
