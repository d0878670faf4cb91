/*
 * Makes the command's value the content of one page of a sysobject. The format and page tokens are
 * read first. The value is then converted to bytes and wrapped in a stream for setContentEx.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayOutputStream;

/**
 * Handles setcontent: "setcontent,s,id[,format][,page]" makes the value the content of a page of
 * the object.
 */
public class SetContentHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String format = remainingCommand.nextToken();
        // The page token is parsed as an int.
        int page = StringUtil.getInt(remainingCommand.nextToken());
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // getBytes without a charset uses the platform default encoding.
        byte[] bytes = value.getBytes();
        content.write(bytes, 0, bytes.length);
        // An empty format token is passed as null; the call's own result becomes the command's
        // result.
        return sysObject.setContentEx(content, format.length() == 0 ? null : format, page);
    }
}
