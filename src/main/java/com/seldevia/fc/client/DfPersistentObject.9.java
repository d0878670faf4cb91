package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName="com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, 
	IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
	public IDfCollection getChildRelatives(String relationTypeName)
		throws DfException
	{
		// Capacity is the name length plus 128 for the fixed DQL text and the object id, so a
		// 10-character name reserves 138. The buffer still grows if doubled quotes make it longer.
		StringBuffer buf = new StringBuffer(relationTypeName.length() + 128);
		buf.append("select * from dm_relation where parent_id = id('");
		buf.append(getObjectId());
		buf.append("') and relation_name='");
		// quotes are doubled so the name stays inside the DQL string literal
		buf.append(relationTypeName.replace("'", "''"));
		buf.append('\'');
		DfQuery query = new DfQuery();
		query.setDQL(buf.toString());
		return query.execute(getObjectSession(), 0);
	}

	public IDfCollection getParentRelatives(String relationTypeName)
		throws DfException
	{
		StringBuffer buf = new StringBuffer(relationTypeName.length() + 128);
		buf.append("select * from dm_relation where child_id = id('");
		buf.append(getObjectId());
		buf.append("') and relation_name='");
		// quotes are doubled so the name stays inside the DQL string literal
		buf.append(relationTypeName.replace("'", "''"));
		buf.append('\'');
		DfQuery query = new DfQuery();
		query.setDQL(buf.toString());
		return query.execute(getObjectSession(), 0);
	}

	public void removeChildRelative(String relationTypeName, IDfId childId,
			String childLabel) throws DfException
	{
		// NO_ARGS keeps the extended-argument array the overridable do method receives non-null.
		doRemoveChildRelative(relationTypeName, childId, childLabel, NO_ARGS);
	}
	
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRemoveChildRelative(String relationTypeName, IDfId childId,
			String childLabel, Object[] extendedArgs) throws DfException
	{
		StringBuffer qualification = new StringBuffer(256);
		qualification.append("delete dm_relation objects where ")
			.append("parent_id = id('")
			.append(getObjectId())
			.append("') and relation_name='")
			.append(relationTypeName == null ? null : relationTypeName.replace("'", "''"))
			.append('\'');
		// The child filter is added only for a non-null id, and the label filter only for a
		// non-empty label. With neither, every relation of this name whose parent is this object
		// is deleted.
		if (childId != null)
		{
			qualification.append("and child_id = id('")
				.append(childId.toString()).append("')");
		}
		if (!StringUtil.isEmptyOrNull(childLabel))
		{
			qualification.append("and child_label='")
				.append(childLabel.replace("'", "''")).append('\'');
		}
		IDfQuery query = new DfQuery();
		query.setDQL(qualification.toString());
		IDfCollection coll = null;
		try
		{
			// The result collection is read to its end, and the finally block closes it even when
			// execute or next throws. A null collection is never closed.
			coll = query.execute(getObjectSession(), 3);
			while (coll.next())
				;// ignored
		}
		finally
		{
			if (coll != null)
			{
				coll.close();
			}
		}
	}
	
	public void setPartition(int partition) throws DfException
	{
		setIntInternal("i_partition", partition);
	}

	public int getPartition() throws DfException
	{
		return getInt("i_partition");
	}

	public void registerEvent(String message, String event, int priority,
			boolean sendMail) throws DfException
	{
		doRegisterEvent(message, event, priority, sendMail, NO_ARGS);
	}

	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doRegisterEvent(String message, String event, int priority,
			boolean sendMail, Object[] extendedArgs) throws DfException
	{
		getDocbaseApi().eventRegister(getObjectId(), message, event, priority, sendMail, false);
	}

	public void unRegisterEvent(String event) throws DfException
	{
		unRegisterEventEx(event, null);
	}

	public void unRegisterEventEx(String event, String userName)
		throws DfException
	{
		// The user name goes in as the only extended argument, where doUnRegisterEvent reads it
		// back at index 0.
		doUnRegisterEvent(event, new Object[] { userName });
	}

	@ReplicaMethodBehavior(value=ReplicaRedirectPolicy.SPECIAL, runtimeTest="true")
	@Visibility(visibility=VisibilityType.PUBLIC)
	protected void doUnRegisterEvent(String event, Object[] extendedArgs)
			throws DfException
	{
		String userName = null;
		// userName is taken from the first extended argument. A null or empty array leaves it
		// null, which is also what unRegisterEvent passes.
		if (extendedArgs != null && extendedArgs.length > 0)
			userName = (String) extendedArgs[0];
		
		getDocbaseApi().eventUnRegister(getObjectId(), event, userName);
	}
}
