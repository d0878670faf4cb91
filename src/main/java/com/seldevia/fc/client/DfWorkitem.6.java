package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution
{
    public IDfCollection getAllPackages(String additionalAttributes) throws DfException
    {
        String extraAttributes = "";
        if(additionalAttributes != null && additionalAttributes.length() > 0)
            extraAttributes = ", " + additionalAttributes;
        String queryStr = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + extraAttributes + " from dmi_package where r_workflow_id = '" + getWorkflowId().toString() + "' and r_act_seqno" + " = " + getString("r_act_seqno");
        IDfQuery query = new DfQuery();
        query.setDQL(queryStr);
        return executeObjectRelatedQuery(getWorkflowId(), query, 0);
    }

    public double getUserCost()
        throws DfException
    {
        return getDouble("user_cost");
    }

    public int getUserTime()
        throws DfException
    {
        return getInt("user_time");
    }

    public IDfId queue(String user, String eventType, int priority, boolean sendMail,
                       IDfTime dueDate, String message) throws DfException {
        IDfId id = getDocbaseApi().inboxItemAppend(getObjectId(), user, priority,
                eventType, sendMail, message, dueDate, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
        return id;
    }

  public void setPackageSkillLevel(String packageName, int skillLevel)
    throws DfException
  {
    if (StringUtil.isEmptyOrNull(packageName))
      throw new IllegalArgumentException("package name is null or empty");
    if (!DfWorkflow.isServer53SP1Above(getObjectSession()))
      throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
    if (skillLevel < 0)
      throw new IllegalArgumentException("skill level is negative");
    getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
  }

  public int getSkillLevel()
    throws DfException
  {
    int skillLevel = 0;
    IDfQueueItem queueItem = (IDfQueueItem)getObjectSession().getObject(getQueueItemId());
    // the skill level is kept in the queue item's position attribute
    if (queueItem != null)
      skillLevel = (int)queueItem.getDouble("position");
    return skillLevel;
  }

public String resolveAlias(String scopeAlias) throws DfException
    {
        if(scopeAlias == null)
            throw new NullPointerException("scopeAlias");
        else
            return getDocbaseApi().aliasSetResolveAlias(getWorkflowId(), scopeAlias, getObjectSession().getAliasSet());
    }

    public static void checkComponentTypes(IDfSession session, String packageType, IDfList componentIdsList)
    		throws DfException {
			      	        // check the component type (must be packageType or a sub-type of it)
			      	        if (componentIdsList != null) {
			      		    	int count = componentIdsList.getCount();
			      		    	for(int i = 0; i < count; i++) {
			      		    		IDfId dctmComponentId = (IDfId)componentIdsList.get(i);
			      		    		if (dctmComponentId.isNull() == false) { // non-null id
			      		    			IDfPersistentObject dctmComponent = session.getObject(dctmComponentId);
			      		    			checkObjectType(packageType, dctmComponent);
			      		    		}
			      		    	}
			      	        }
			  			}

	static void checkObjectType(String pInputType, IDfPersistentObject pObject) throws DfException
	{
		ArrayList<String> typeList = getTypeHierarchy(pObject.getType());
		if (typeList.contains(pInputType) == false) {
       		throw DfException.newApiBadType(pObject.getObjectId(), pObject.getType().getName());
		}
	}

	static ArrayList<String> getTypeHierarchy(IDfType pType) throws DfException
	{
       		ArrayList<String> typeList = new ArrayList<String>();
           	typeList.add(pType.getName());
           	while ((pType = pType.getSuperType()) != null) {
           		typeList.add(pType.getName());
           	}
           	return typeList;
	}
}
