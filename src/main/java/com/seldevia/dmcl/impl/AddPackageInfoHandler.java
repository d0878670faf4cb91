/*
 * Adds package information to an activity. It reads the docbase, activity id, port, package name,
 * package type, package instance id, label, object-id attribute and a flag, in that order. A
 * non-empty flag is parsed as an int and passed to addPackageInfoEx. An empty flag selects
 * addPackageInfo, which takes no flag. Any target that is not an activity raises a type-mismatch
 * error.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class AddPackageInfoHandler extends AbstractMethodHandler
{

	public AddPackageInfoHandler()
	{
	}

	public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		String packageDocbase = remainingCommand.nextToken();

		IDfSession session = apiContext.getSession(packageDocbase);
		
		String targetId = remainingCommand.nextToken();
		IDfTypedObject tobj = apiContext.getObject(session, targetId);
		
		if (tobj instanceof IDfActivity)
		{
			IDfActivity activity = (IDfActivity) tobj;
			
			String port = remainingCommand.nextToken();
			String packageName = remainingCommand.nextToken();
			String packageType = remainingCommand.nextToken();
			// The instance id token is turned into an id object here, while the other tokens are
			// passed on as strings.
			IDfId pkgInstanceId = DfUtil.toId(remainingCommand.nextToken());
			String pkgLabel = remainingCommand.nextToken();
			String objectIdAttr = remainingCommand.nextToken();

			String pkgFlag = remainingCommand.nextToken();
			// A flag token of "1" calls addPackageInfoEx with flag 1, while an empty token skips
			// parsing entirely.
			if (pkgFlag.length() > 0)
			{
				int flag = StringUtil.getInt(pkgFlag);
				activity.addPackageInfoEx(port, packageName, packageType, pkgInstanceId, pkgLabel, objectIdAttr, flag);
			}
			else
			{
				activity.addPackageInfo(
					port, packageName, packageType, pkgInstanceId,
					pkgLabel, objectIdAttr);
			}
		}
		else
		{
			// throw exception
			throw new DfException(
				"DM_DFC_E_TYPE_MISMATCH_ADD",
				new String[]{"IDfActivity",
					tobj.getClass().getName()});
		}
		return true;
	}
}
