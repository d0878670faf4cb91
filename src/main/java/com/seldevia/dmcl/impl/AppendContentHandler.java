package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayOutputStream;

/**
 * Handles appendcontent: "appendcontent,s,id[,format]" adds the value as the content of the next
 * page. A format given sets the content type of an object that has none yet.
 */
public class AppendContentHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // The format token is optional; empty means leave the content type alone.
        String format = remainingCommand.nextToken();
        // A format given for an object that already has a content type is ignored without notice.
        if (format.length() > 0 && StringUtil.isEmptyOrNull(sysObject.getContentType()))
            sysObject.setContentType(format);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        byte[] bytes = value.getBytes();
        content.write(bytes, 0, bytes.length);
        // The answer is whatever appendContent reports.
        return sysObject.appendContent(content);
    }
}
