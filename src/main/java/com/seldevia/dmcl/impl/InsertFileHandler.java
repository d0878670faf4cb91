/*
 * Carries out the insertfile command by reading the session, object, file name, page and
 * other-file tokens in that order and passing them to insertFileEx. It returns true once that call
 * completes.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles insertfile: "insertfile,s,id,file,page[,other_file]" puts the file as content at the
 * page, moving later pages up.
 */
public class InsertFileHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The object must cast to IDfSysObject, and DmclUtils.cast is given that type name for its
        // error.
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String fileName = remainingCommand.nextToken();
        // The page is parsed with StringUtil.getInt; how it treats a non-numeric token is left to
        // that helper.
        int page = StringUtil.getInt(remainingCommand.nextToken());
        String otherFile = remainingCommand.nextToken();
        sysObject.insertFileEx(fileName, page, otherFile);
        return true;
    }
}
