package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles setpath: "setpath,s,id,file,format,page[,other_file]" tells the object where the
 * content of a page already lies in its storage area, without copying the file.
 */
public class SetPathHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String fileName = remainingCommand.nextToken();
        String format = remainingCommand.nextToken();
        int page = StringUtil.getInt(remainingCommand.nextToken());
        // other_file is the last, optional token and is passed as read, even when empty. setPath
        // receives file, format, page and other file in command order.
        String otherFile = remainingCommand.nextToken();
        sysObject.setPath(fileName, format, page, otherFile);
        return true;
    }
}
