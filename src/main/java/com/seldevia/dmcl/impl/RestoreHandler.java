/*
 * Asks the server to restore archived content and answers with the id of the restore request. Six
 * tokens follow the session, in a fixed order. The size is parsed as an int, the lock flag as a
 * boolean and the date as a time. Then all of them go to session.restore.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Handles restore: "restore,s,file_paths,cabinet_path,cabinet_id,max_file_size,wait_for_lock,
 * retention_date" asks the server to restore archived content and returns the id of the request.
 */
public class RestoreHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String filePaths = remainingCommand.nextToken();
        String cabinetPath = remainingCommand.nextToken();
        // The cabinet id stays a string here; it is not turned into an id object.
        String cabinetId = remainingCommand.nextToken();
        int maxFileSize = StringUtil.getInt(remainingCommand.nextToken());
        boolean waitForCabinetLock = DmclUtils.getBoolean(remainingCommand.nextToken());
        String date = remainingCommand.nextToken();
        // An empty date token becomes a null retention date; otherwise DfTime.valueOf parses it.
        IDfTime retentionDate = date.length() == 0 ? null : DfTime.valueOf(date);
        IDfId requestId = session.restore(filePaths, cabinetPath, cabinetId, maxFileSize, waitForCabinetLock, retentionDate);
        // The request id is answered in its string form.
        return requestId.getId();
    }
}
