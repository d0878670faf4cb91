package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles register: "register,s,id,event[,priority][,send_mail]" asks for a notice when the event
 * happens to the object; the value is the message to send with it.
 */
public class RegisterHandler extends AbstractMethodHandler
{
    /**
     * This is the set form: the value is the notice message and is passed first to registerEvent.
     * event, priority and send_mail come from the command in that order.
     */
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfPersistentObject object = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfPersistentObject.class, "IDfPersistentObject");
        String event = remainingCommand.nextToken();
        int priority = StringUtil.getInt(remainingCommand.nextToken());
        boolean sendMail = DmclUtils.getBoolean(remainingCommand.nextToken());
        object.registerEvent(value, event, priority, sendMail);
        return true;
    }
}
