/*
 * Implements insert as a set call. The value to insert arrives as the set value, while the command
 * supplies the session, the object, the attribute with an optional bracketed index, and a trailing
 * pattern. Time attributes are parsed with the pattern and rejected with DM_API_E_BADDATE when
 * invalid. Other attributes take the value as a string, and a pattern given for them only produces
 * a warning.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles insert: "insert,s,id,attribute[index][,date_pattern]" puts the value into a repeating
 * attribute at the index, moving later values up; a time value is read with the optional pattern.
 */
public class InsertHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        String sessionAlias = remainingCommand.nextToken();
        AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias, true);
        IDfTypedObject object = sessionContext.getObject(remainingCommand.nextToken(), null, false, true);
        String attributeName = remainingCommand.nextTokenForAttributes();
        // Splitting on '[' or ']' turns "keywords[2]" into "keywords" and "2"; without brackets
        // there is one piece and the index is 0.
        String[] pieces = attributeName.split("[\\[\\]]");
        attributeName = pieces[0];
        int valueIndex = (pieces.length > 1) ? StringUtil.getInt(pieces[1]) : 0;
        String pattern = remainingCommand.getRemainingCommand();
        // Surrounding quotes are stripped, so "'mm/dd/yyyy'" becomes "mm/dd/yyyy"; the length
        // check keeps a lone "'" from being cut.
        if (pattern.length() > 1 && pattern.startsWith("'") && pattern.endsWith("'"))
            pattern = pattern.substring(1, pattern.length() - 1);
        // Type 4 is the branch that parses the value as a DfTime using the pattern.
        if (object.getAttrDataType(attributeName) == 4)
        {
            IDfTime time = new DfTime(value, pattern);
            if (!time.isValid())
                throw new DfException("DM_API_E_BADDATE", new Object[] { value, pattern });
            object.insertTime(attributeName, valueIndex, time);
        }
        else
        {
            // A pattern has no use for a non-time attribute, so it is added to the session as a
            // message instead of failing the call.
            if (pattern.length() > 0)
                sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
            object.insertString(attributeName, valueIndex, value);
        }
        return true;
    }
}
