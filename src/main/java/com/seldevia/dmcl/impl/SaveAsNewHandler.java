/*
 * Saves a sys object or ACL as a new object, records the new id as the session's last object id,
 * and returns it as a string. For sys objects it reads four more tokens: sharing content, copying
 * relations, keeping rendition storage areas, and a target session. ACLs read none. Objects marked
 * invalid are refused in both paths, and any other type gives a type mismatch.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class SaveAsNewHandler extends AbstractMethodHandler {
    public SaveAsNewHandler() {
    }

    @Override
    public String get(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        final String sessionId = remainingCommand.nextToken();
        final IDfSession session = apiContext.getSession(sessionId);
        final String objectId = remainingCommand.nextToken();
        final IDfTypedObject object = apiContext.getObject(session, objectId);
        IDfId newObjectId = null;
        if (object instanceof ISysObject) {
            final ISysObject sysObject = (ISysObject)object;
            // Checked before the option tokens are read, so a refused object leaves them
            // unconsumed.
            if (sysObject.isInvalid()) {
                throw DmclApiException.newCantUUpdateException();
            }
            final boolean shareContent = DmclUtils.getBoolean(remainingCommand.nextToken());
            // Unlike the other two flags, copyRelations is read with an explicit true argument.
            final boolean copyRelations = DmclUtils.getBoolean(remainingCommand.nextToken(), true);
            final boolean keepStorageAreasForRenditions = DmclUtils.getBoolean(remainingCommand.nextToken());
            final String targetSessionIdStr = remainingCommand.nextToken();
            // No target session given: save into the current repository
            IDfSession targetSession = null;
            if (!StringUtil.isEmptyOrNull(targetSessionIdStr)) {
                targetSession = apiContext.getSession(targetSessionIdStr, false);
            }
            newObjectId = sysObject.saveAsNew(shareContent, copyRelations, keepStorageAreasForRenditions, targetSession);
        }
        else {
            if (!(object instanceof IDfACL)) {
                final String[] args = new String[] { "IDfSysObject/IDfACL", object.getClass().getName() };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // Cast to IPersistentObject only to call isInvalid before saving.
            final IPersistentObject persistent = (IPersistentObject)object;
            if (persistent.isInvalid()) {
                throw DmclApiException.newCantUUpdateException();
            }
            final IDfACL acl = (IDfACL)object;
            newObjectId = acl.saveAsNew();
        }
        // The id is stored on the session before being returned, so it is set only when saveAsNew
        // returns without throwing.
        apiContext.setLastObjectId(session, newObjectId);
        return newObjectId.getId();
    }
}
