/*
 * Adds a package to a workflow or a workitem, returns the new package's id as a string, and stores
 * that id as the session's last object id. The target's type decides which tokens follow. A
 * workflow reads activity, port, name, type, note and permanence, while a workitem reads only name
 * and type. In both cases the rest of the command holds the component ids, optionally with names
 * in a quoted 'ids','names' form. When names are given, adjustNamesAndIds sizes the name list to
 * match the ids before the add call.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public class AddPackageHandler extends AbstractMethodHandler
{

	public AddPackageHandler()
	{
	}

	public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
		throws DfException
	{
		String packageDocbase = remainingCommand.nextToken();

		IDfSession session = apiContext.getSession(packageDocbase);
		
		String targetId = remainingCommand.nextToken();
		IDfTypedObject tobj = apiContext.getObject(session, targetId);
		
		IDfId packageId = null;
		
		IDfList idList = null;
		IDfList nameList = null;
		
		// target object is a workflow
		if (tobj instanceof IDfWorkflow)
		{
			IDfWorkflow workflow = (IDfWorkflow)tobj;
			
			String activityName = remainingCommand.nextToken();
			String port = remainingCommand.nextToken();
			String packageName = remainingCommand.nextToken();
			String packageType = remainingCommand.nextToken();
			String note = remainingCommand.nextToken();
			
			boolean isPermanent = DmclUtils.getBoolean(remainingCommand.nextToken());

			// Everything left on the command is taken here, so the component list must come last.
			String componentIdsNms = remainingCommand.getRemainingCommand();
			
			String componentIds = componentIdsNms;
			String componentNames = "";
            String[] strArray = null;
			
			// quoted form: 'ids','names'
			if(componentIdsNms.indexOf("'") > -1)
			{
                // Splits on any three punctuation characters in a row, such as "','". For example,
                // 'a,b','x,y' yields 'a,b and x,y', which become a,b and x,y once the quotes are
                // stripped below. A single comma between ids is not a split point.
                strArray = componentIdsNms.split("[\\p{Punct}'][\\p{Punct},][\\p{Punct}']");
                componentIds = strArray[0];
                if(strArray.length > 1)
                {
                	componentNames = strArray[1];
                	componentNames = DfUtil.replaceString(componentNames, '\'', "");             	
                }
				componentIds = DfUtil.replaceString(componentIds, '\'', "");				
			}

			// An empty id part gives an empty list instead of parsing the empty string.
			if (componentIds.length() == 0)
			{
				idList = new DfList(3);
			}
			else
			{
				idList = DmclUtils.getListOfIdObjs(componentIds, ",");
			}
			
			// With no names, an empty list is passed instead, so addPackage always gets a name
			// list.
			if(componentNames != null && componentNames.length() > 0)
			{
				nameList = DmclUtils.getListOfStrings(componentNames, ","); 
				adjustNamesAndIds(idList, nameList);
				packageId = workflow.addPackage(activityName, port,
								   packageName, packageType, note,
								   isPermanent, idList, nameList);
			}
			else
				packageId = workflow.addPackage(activityName, port,
								   packageName, packageType, note,
								   isPermanent, idList, new DfList(2));
		}
		else
		{
			if (tobj instanceof IDfWorkitem)
			{
				IDfWorkitem workitem = (IDfWorkitem)tobj;
				
				String packageName = remainingCommand.nextToken();
				String packageType = remainingCommand.nextToken();

				String componentIdsNms = remainingCommand.getRemainingCommand();
				
				String componentIds = componentIdsNms;
				String componentNames = "";
                String[] strArray = null;
				
				// Uses the same quoted parsing as the workflow branch, so keep the two in step
				// when changing either.
				if(componentIdsNms.indexOf("'") > -1)
				{
                    strArray = componentIdsNms.split("[\\p{Punct}'][\\p{Punct},][\\p{Punct}']");
                    componentIds = strArray[0];
                    if(strArray.length > 1)
                    {
                    	componentNames = strArray[1];
                    	componentNames = DfUtil.replaceString(componentNames, '\'', "");	
                    }
					componentIds = DfUtil.replaceString(componentIds, '\'', "");					
				}

				if (componentIds.length() == 0)
				{
					idList = new DfList(3);
				}
				else
				{
					idList = DmclUtils.getListOfIdObjs(componentIds, ",");
				}
				
				if(componentNames != null && componentNames.length() > 0)
				{
					nameList = DmclUtils.getListOfStrings(componentNames, ",");
					adjustNamesAndIds(idList, nameList);
					packageId = workitem.addPackage(
									   packageName, packageType, idList, nameList);
				}
				else
					packageId = workitem.addPackage(
									   packageName, packageType, idList, new DfList(2));
			}
			else
			{
				// throw exception
				throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
					new String[]{ "IDfWorkflow/IDfWorkitem",
						tobj.getClass().getName()});
			}
		}
		
		apiContext.setLastObjectId(session, packageId);
		// packageId is set on both non-throwing paths, so it is non-null here.
		return packageId.getId();
	}
	
	// pads or trims the name list so it has as many entries as the id list
	private void adjustNamesAndIds(IDfList idList, IDfList nameList)
		throws DfException	
	{
		int namesCtr = 0;
		int idCtr = 0;
		
		namesCtr = nameList.getCount();
		idCtr = idList.getCount();
		
		// Pads with empty strings or drops trailing names until the counts match. For example, 3
		// ids and 1 name appends two "" names, and 1 id and 3 names removes indexes 2 then 1.
		if(namesCtr != idCtr)
		{
			if(idCtr > namesCtr)
			{
				idCtr = idCtr - namesCtr;
				for(int i = 0; i < idCtr; i++)
					nameList.appendString("");
			}
			else
			{
				// Deleting from the end backward keeps the indexes still to be removed valid.
				for(int j = namesCtr - 1; j >= idCtr; j--)
					nameList.remove(j);
			}
		}
	}
}
