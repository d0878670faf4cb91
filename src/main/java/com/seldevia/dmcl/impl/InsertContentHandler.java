/*
 * Inserts the value given to set as a content page of an IDfSysObject. The session, object and
 * page number come from the three tokens. The value's bytes are copied into a stream, which goes
 * to insertContent.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.ByteArrayOutputStream;

/**
 * Handles insertcontent: "insertcontent,s,id,page" puts the value as content at the page,
 * moving later pages up.
 */
public class InsertContentHandler extends AbstractMethodHandler
{
    @Override
    public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
        throws DfException
    {
        // A null value never reaches this handler, because run replaces it with an empty string,
        // so an empty value here inserts empty content.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        int page = StringUtil.getInt(remainingCommand.nextToken());
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // The no-argument getBytes encodes with the platform's default charset, not UTF-8.
        byte[] bytes = value.getBytes();
        content.write(bytes, 0, bytes.length);
        // The handler answers with insertContent's boolean, which the set entry point returns
        // unchanged.
        return sysObject.insertContent(content, page);
    }
}
