/*
 * Parses a get-id command: it resolves the session from the alias token, then reads a lookup mode
 * keyword and takes the name, folder and version tokens that mode calls for. After parsing it
 * returns null; an unknown mode throws.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

class GetIdHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        apiContext.getSession(remainingCommand.nextToken());
        String queryBy = remainingCommand.nextToken();
        IDfId id = null;
        String name = null;
        String folder = null;
        String version = null;
        // Modes are matched ignoring case; the first mode takes three tokens and the other two
        // take two each, in the order shown.
        if (queryBy.equalsIgnoreCase("BY_NAME_FOLDER_VERSION"))
        {
            name = remainingCommand.nextToken();
            folder = remainingCommand.nextToken();
            version = remainingCommand.nextToken();
        }
        else if (queryBy.equalsIgnoreCase("BY_NAME_FOLDER"))
        {
            name = remainingCommand.nextToken();
            folder = remainingCommand.nextToken();
        }
        else if (queryBy.equalsIgnoreCase("BY_NAME_VERSION"))
        {
            name = remainingCommand.nextToken();
            version = remainingCommand.nextToken();
        }
        else
        {
            // The error lists the three accepted mode keywords together with the keyword that was
            // given.
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "BY_NAME_FOLDER_VERSION/BY_NAME_FOLDER/BY_NAME_VERSION", queryBy });
        }
        return null;
    }
}
