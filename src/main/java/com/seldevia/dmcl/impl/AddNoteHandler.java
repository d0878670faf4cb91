/*
 * Attaches an existing note object to a target named in the command, reading the docbase, note id,
 * target id and permanence flag as tokens in that order. The note must be a note object. The
 * target's type chooses the call: a sysobject gets addNote on the note with the target's id, a
 * package gets appendNoteEx with the note's id, and any other type raises a type-mismatch error.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfNote;
import com.seldevia.fc.client.IDfPackage;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

public class AddNoteHandler extends AbstractMethodHandler
{

	public AddNoteHandler()
	{
	}

	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		String packageDocbase = remainingCommand.nextToken();
		
		IDfSession session = apiContext.getSession(packageDocbase);

		// grab the annotation id
		String annotationId = remainingCommand.nextToken();

		String targetId = remainingCommand.nextToken();
		IDfTypedObject tobj = apiContext.getObject(session, targetId);
		
		boolean isPermanent = DmclUtils.getBoolean(remainingCommand.nextToken());

		AApiSessionContext asc = apiContext.getSessionContext(session);
		// The note is looked up through the session context, unlike the target, which goes through
		// apiContext.getObject.
		IDfTypedObject annoObj = (IDfTypedObject)asc.getObject(annotationId, null, false, false);
		
		// This check runs before the target's type is examined, so a wrong note id fails even when
		// the target is valid.
		if (!(annoObj instanceof IDfNote))
		{
			throw new DfException("DM_DFCSYSOBJECT_E_INVALID_NOTE_OBJECT",
				new Object[]{annoObj.getObjectId().getId()});
		}

		if (tobj instanceof IDfSysObject)
		{
			IDfSysObject targetSysObject = (IDfSysObject)tobj;
			
			IDfNote node = (IDfNote) annoObj;
			node.addNote(targetSysObject.getObjectId(), isPermanent);
		}
		else
		{
			if (tobj instanceof IDfPackage)
			{
				IDfPackage pkg = (IDfPackage) tobj;
				pkg.appendNoteEx(annoObj.getObjectId(), isPermanent);
			}
			else
			{
				// give an error that annotations can only be added
				// to sysobjects or packages
				throw new DfException(
					"DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[]{"IDfSysObject/IDfPackage",
						tobj.getClass().getName()});
			}
		}
		// Reaching here means one of the two add calls ran without throwing.
		return true;
	}
}
