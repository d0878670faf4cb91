/*
 * Implements queue by resolving a sysobject and reading the recipient, event, priority, mail flag
 * and due-date tokens. All remaining text is taken as the message, and the id of the created queue
 * item is returned.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles queue: "queue,s,id,user,event,priority[,send_mail][,date][,message]" puts the object in
 * a user's inbox and returns the id of the queue item.
 */
public class QueueHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String user = remainingCommand.nextToken();
        String event = remainingCommand.nextToken();
        int priority = StringUtil.getInt(remainingCommand.nextToken());
        boolean sendMail = DmclUtils.getBoolean(remainingCommand.nextToken());
        String date = remainingCommand.nextToken();
        // The message is read after all single tokens, from the rest of the command, so it must
        // stay the last field.
        String message = remainingCommand.getRemainingCommand();
        // An empty date token gives a default new DfTime() without parsing; any other text is
        // parsed by DfTime.valueOf.
        IDfTime dueDate = date.length() == 0 ? new DfTime() : DfTime.valueOf(date);
        IDfId queueItemId = sysObject.queue(user, event, priority, sendMail, dueDate, message);
        return queueItemId.getId();
    }
}
