/*
 * Turns an archive command into a session.archive call and returns the id of the request the
 * server creates, as text.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles archive: "archive,s,folder,path,buffer_size,checkin,date" asks the server to archive
 * and returns the id of the archive request.
 */
public class ArchiveHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String folder = remainingCommand.nextToken();
        String path = remainingCommand.nextToken();
        // The buffer size is parsed by StringUtil.getInt and the checkin flag by
        // DmclUtils.getBoolean before either reaches archive.
        int buffer = StringUtil.getInt(remainingCommand.nextToken());
        boolean checkin = DmclUtils.getBoolean(remainingCommand.nextToken());
        String date = remainingCommand.nextToken();
        // An empty date token sends null to archive; any other text is parsed by DfTime.valueOf as
        // given.
        IDfTime time = date.length() == 0 ? null : DfTime.valueOf(date);
        IDfId requestId = session.archive(folder, path, buffer, checkin, time);
        return requestId.getId();
    }
}
