/*
 * Runs addrendition. After the session and the object, which must be an IDfSysObject, eight
 * positional tokens are read, converted to int or boolean where needed, and passed in the same
 * order to addRenditionEx2.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles addrendition: "addrendition,s,id,file,format,page,page_modifier,storage,atomic,keep,batch"
 * adds the file as a rendition of the given content page. The page defaults to 0.
 */
public class AddRenditionHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String fileName = remainingCommand.nextToken();
        String format = remainingCommand.nextToken();
        // StringUtil.getInt converts the page token, e.g. "2" gives page 2.
        int page = StringUtil.getInt(remainingCommand.nextToken());
        String pageModifier = remainingCommand.nextToken();
        String storageName = remainingCommand.nextToken();
        // The three flags are read with DmclUtils.getBoolean in the order atomic, keep, batch, so
        // swapping two tokens swaps their meaning.
        boolean atomic = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean keep = DmclUtils.getBoolean(remainingCommand.nextToken());
        boolean batch = DmclUtils.getBoolean(remainingCommand.nextToken());
        sysObject.addRenditionEx2(fileName, format, page, pageModifier, storageName, atomic, keep, batch);
        return true;
    }
}
