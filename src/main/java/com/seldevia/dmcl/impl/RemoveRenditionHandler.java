/*
 * Removes one rendition of a content page of a sysobject. The rendition is chosen by format, page
 * number and page modifier. These tokens are read in a fixed order after the session and id, so
 * the optional ones can only be skipped from the right.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles removerendition: "removerendition,s,id,format[,page][,page_modifier][,atomic]" drops a
 * rendition of a content page.
 */
public class RemoveRenditionHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String format = remainingCommand.nextToken();
        int page = StringUtil.getInt(remainingCommand.nextToken());
        // The page modifier is passed through as read, including when it is an empty token.
        String pageModifier = remainingCommand.nextToken();
        // The extra true argument makes the optional atomic flag default to true, where the other
        // flags in these handlers use the one-argument form.
        boolean atomic = DmclUtils.getBoolean(remainingCommand.nextToken(), true);
        sysObject.removeRenditionEx2(format, page, pageModifier, atomic);
        return true;
    }
}
