/*
 * Implements print by resolving a sysobject and reading the printer, copies and page. It asks the
 * object to print and returns the text of the queue item id.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles print: "print,s,id,printer[,copies][,page]" queues the content of the object for printing
 * and returns the id of the queue item.
 */
public class PrintHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String printer = remainingCommand.nextToken();
        int copies = StringUtil.getInt(remainingCommand.nextToken());
        int page = StringUtil.getInt(remainingCommand.nextToken());
        // Copies below 1 are raised to 1, so a token of 0 or -2 prints one copy while 3 prints
        // three; the page is passed unchanged.
        IDfId queueItemId = sysObject.print(printer, copies <= 0 ? 1 : copies, page);
        return queueItemId.getId();
    }
}
