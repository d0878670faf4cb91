/*
 * Resolves an object and points one of its content pages at a page of another object through
 * bindFile.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles bindfile: "bindfile,s,id,page,source_id,source_page" makes a content page of the
 * object share the content of a page of another object.
 */
public class BindFileHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        // Both page numbers are parsed by StringUtil.getInt. page belongs to the object just
        // fetched, while sourcePage belongs to the object named by sourceId.
        int page = StringUtil.getInt(remainingCommand.nextToken());
        IDfId sourceId = DfUtil.toId(remainingCommand.nextToken());
        int sourcePage = StringUtil.getInt(remainingCommand.nextToken());
        sysObject.bindFile(page, sourceId, sourcePage);
        // true is reached only after bindFile returns without throwing.
        return true;
    }
}
