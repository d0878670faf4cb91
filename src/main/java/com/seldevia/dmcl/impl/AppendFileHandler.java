package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Handles appendfile: "appendfile,s,id,file[,other_file]" adds the file as the content of the
 * next page; the other file is the resource fork, where the format has one.
 */
public class AppendFileHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String fileName = remainingCommand.nextToken();
        // The other file token may be empty when the format has no resource fork.
        String otherFile = remainingCommand.nextToken();
        sysObject.appendFileEx(fileName, otherFile);
        return true;
    }
}
