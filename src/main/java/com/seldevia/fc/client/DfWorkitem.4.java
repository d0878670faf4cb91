package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkitem extends DfPersistentObject
	implements IDfWorkitem, IAliasResolution
{
	public IDfId getWorkflowId() throws DfException
	{

		return getId("r_workflow_id");

	}



	public int getActSeqno() throws DfException
	{

		return getInt("r_act_seqno");

	}
	public IDfId getActDefId() throws DfException
	{

		return getId("r_act_def_id");

	}
	public String getPerformerName() throws DfException
	{

		return getString("r_performer_name");

	}
	public IDfTime getCreationDate() throws DfException
	{

		return getTime("r_creation_date");

	}
	public IDfTime getDueDate() throws DfException
	{

		return getTime("r_due_date");

	}
	public int getPriority() throws DfException
	{

		return getInt("r_priority");

	}
	public IDfId getAutoMethodId() throws DfException
	{

		return getId("r_auto_method_id");

	}
	public int getReturnValue() throws DfException
	{

		// This name has no r_ prefix, unlike the others, and is read exactly as spelled.
		return getInt("return_value");

	}
	public IDfId getExecResultId() throws DfException
	{

		return getId("r_exec_result_id");

	}
	public boolean isExecLaunch() throws DfException
	{

		return getBoolean("r_exec_launch");

	}
	public boolean isExecTimeOut() throws DfException
	{

		return getBoolean("r_exec_time_out");

	}
	public String getExecOsError() throws DfException
	{

		return getString("r_exec_os_error");

	}
	/**
	 * r_output_port is a repeating attribute; valueIndex chooses which single value is returned.
	 */
	public String getOutputPort(int valueIndex) throws DfException
	{

		return getRepeatingString("r_output_port", valueIndex);

	}
}
