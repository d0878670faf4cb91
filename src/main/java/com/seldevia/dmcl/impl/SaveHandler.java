/*
 * Runs the save API command: the session and object are looked up from the first two arguments,
 * and an invalid persistent object is rejected. A sysobject is saved with a lock flag and a local
 * file path, and any other persistent object is saved plainly. Any other object raises a type
 * mismatch error.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class SaveHandler extends AbstractMethodHandler
{
    /**
     * save,s0,id 
     * save,s0,123
     */
    @Override
	public boolean exec(ApiContext apiContext, String dfcMethod, CommandTokenizer remainingCommand) throws DfException {
		IDfSession session = apiContext.getSession(remainingCommand.nextToken());
		String objectIdArg = remainingCommand.nextToken();
		IDfTypedObject object = apiContext.getObject(session, objectIdArg);
		if (object instanceof IPersistentObject) {
			IPersistentObject persistentObject = (IPersistentObject)object;
			if (persistentObject.isInvalid())
				throw DmclApiException.newCantUUpdateException();
			if (object instanceof IDfSysObject) {
				// The lock flag is read only for sysobjects, so no further argument is read for
				// other persistent objects.
				boolean saveLock = DmclUtils.getBoolean(remainingCommand.nextToken());
				ISysObject sysObject = (ISysObject)object;
				// Everything after the lock flag, with empty tokens ignored, becomes the local
				// file path.
				String localFilePath = remainingCommand.getRemainingCommandIgnoringEmptyTokens();
				sysObject.saveEx(saveLock, localFilePath);
			} else {
				persistentObject.save();
			}
		} else {
			Object badObject = object;
			throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
				"IDfSysObject/IDfPersistentObject", badObject.getClass().getName()
			});
		}
		// This runs only after a successful save, and the redirection refresh then uses the object
		// id argument exactly as given.
		apiContext.setLastObjectId(session, object.getObjectId());
		DmclUtils.refreshIfIDRedirectionRequested(objectIdArg, session, apiContext);
		return true;
	}
}
