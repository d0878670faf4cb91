package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {

	/**
	 * List of reject activities
	 * @see IDfWorkitem
	 * @see DfPersistentObject
	 * @see IAliasResolution
	 */
	IDfList m_rejectActivities;

	/**
	 * List of forward activities
	 * @see IDfWorkitem
	 * @see DfPersistentObject
	 * @see IAliasResolution
	 */
	IDfList m_forwardActivities;

	/**
	 * Returns true if the workitems of the current activity are performed in
	 * sequence (performer type 9).
	 * @throws DfException
	 */
	protected boolean isSequentialActivity() throws DfException {
		boolean rv = this.getActivity().getPerformerType() == 9;
		return rv;
	}

	/**
	 * True only when this is the one workitem of the activity still open. For example, 3 workitems
	 * with 2 complete gives true. If the sequence number is not found in the workflow, the result
	 * is false.
	 */
	protected boolean isLastPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) this.getObjectSession().getObject(this.getWorkflowId());
		int i = wf.findInt("r_act_seqno", this.getActSeqno());

		if (i >= 0) {
			int totalWItem = wf.getTotalWitem(i);
			int completeWItem = wf.getCompleteWitem(i);
			rv = ((totalWItem - 1) == completeWItem);
		}
		return rv;
	}

	/**
	 * True while no workitem of this activity has completed yet. If the sequence number is not
	 * found, the result is false.
	 */
	protected boolean isFirstPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) this.getObjectSession().getObject(this.getWorkflowId());
		int i = wf.findInt("r_act_seqno", this.getActSeqno());

		if (i >= 0) {
			int completeWItem = wf.getCompleteWitem(i);
			rv = (completeWItem == 0);
		}
		return rv;
	}

	/**
	 * True when some process link starts and ends at this workitem's activity and enters it
	 * through a port of type REVERT.
	 */
	protected boolean hasSelfRejectLink() throws DfException {
		boolean rv = false;

		IDfId wId = this.getWorkflowId();
		IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));

		IDfId pId = wf.getProcessId();
		IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

		IDfId dId = this.getActDefId();
		int p = process.findId("r_act_def_id", dId);
		String activity = process.getActivityName(p);

		// link in the same activity
		for (int j = 0, num = process.getProcessLinkCount(); j < num; j++) {
			String src = process.getLinkSrcActivity(j);
			String dest = process.getLinkDestActivity(j);
			if (activity.equals(src) && activity.equals(dest)) {
				String port = process.getLinkDestPort(j);
				IDfActivity act = this.getActivity();

				p = act.findString("r_port_name", port);

				if (act.getPortType(p).equalsIgnoreCase("REVERT")) {
					rv = true;
					break;
				}
			}
		}

		return rv;
	}

	@Override
	public IDfList getRejectActivities() throws DfException {
		// The list is built on the first call and cached. Later calls return the same list, even
		// if the workflow has moved on since then.
		if (this.m_rejectActivities == null) {

			String activity = null;

			// the activity itself is left out of the reject list when a
			// sequential activity's first performer has a self reject link
			boolean notIncludeSelf = false;

			this.m_rejectActivities = new DfList();
			IDfId wId = this.getWorkflowId();
			IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
			IDfId pId = wf.getProcessId();
			IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

			IDfId dId = this.getActDefId();
			int p = process.findId("r_act_def_id", dId);
			activity = process.getActivityName(p);

			IDfActivity act = null;

			if (isSequentialActivity() && isFirstPerformerOfActivity() && hasSelfRejectLink()) {
				notIncludeSelf = true;
			} else {
				notIncludeSelf = false;
			}

			// links leaving the current activity
			for (int j = 0, num1 = process.getProcessLinkCount(); j < num1; j++) {
				String s1 = process.getLinkSrcActivity(j);

				if (activity.equals(s1)) {
					String dest = process.getLinkDestActivity(j);
					String destPort = process.getLinkDestPort(j);

					if (!notIncludeSelf || !dest.equals(activity)) {
						for (int k = 0, num2 = process.getActivityCount(); k < num2; k++) {
							if (dest.equals(process.getActivityName(k))) {
								dId = process.getActivityDefId(k);
								act = ((IDfActivity) this.getObjectSession().getObject(dId));

								break;
							}

						}

						// Only the first port whose name matches the link's destination port is
						// checked. The activity is added only if that port is a REVERT port.
						for (int m = 0, num3 = act.getPortCount(); m < num3; m++) {
							if (destPort.equals(act.getPortName(m))) {
								if (act.getPortType(m).equalsIgnoreCase("REVERT")) {
									this.m_rejectActivities.append(act);
								}
								break;
							}
						}

					}

				}

			}

		}

		return this.m_rejectActivities;
	}

	@Override
	public IDfList getForwardActivities() throws DfException {
		// The list is built on the first call and cached, as in getRejectActivities.
		if (this.m_forwardActivities == null) {

			String activity = null;

			this.m_forwardActivities = new DfList();
			IDfId wId = this.getWorkflowId();
			IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
			IDfId pId = wf.getProcessId();
			IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

			IDfActivity act = null;

			this.getActSeqno();

			wf.getActivityCount();

			// For a process whose special app is "distribution3", every performer but the last
			// forwards only to the current activity itself.
			if (process.getSpecialApp().equalsIgnoreCase("distribution3") && !this.isLastPerformerOfActivity()) {
				this.m_forwardActivities.append(this.getActivity());
			} else {
				IDfId dId = this.getActDefId();
				int p = process.findId("r_act_def_id", dId);
				activity = process.getActivityName(p);

				// links leaving the current activity
				for (int i = 0, num1 = process.getProcessLinkCount(); i < num1; i++) {
					String s1 = process.getLinkSrcActivity(i);

					if (activity.equals(s1)) {
						String dest = process.getLinkDestActivity(i);
						String destPort = process.getLinkDestPort(i);

						for (int j = 0, num2 = process.getActivityCount(); j < num2; j++) {
							if (dest.equals(process.getActivityName(j))) {
								dId = process.getActivityDefId(j);
								act = ((IDfActivity) this.getObjectSession().getObject(dId));

								break;
							}
						}

						// An activity counts as a forward target only when the link enters it
						// through an INPUT port.
						for (int k = 0, num3 = act.getPortCount(); k < num3; k++) {
							if (destPort.equals(act.getPortName(k))) {
								if (act.getPortType(k).equalsIgnoreCase("INPUT")) {
									this.m_forwardActivities.append(act);
								}
								break;
							}
						}

					}
				}// end for links

				// In a sequential activity, performers before the last also get the current
				// activity, so work can pass to the next performer.
				if (isSequentialActivity()) {
					if (!isLastPerformerOfActivity()) {
						this.m_forwardActivities.append(this.getActivity());
					}
				}
			}
		}

		return this.m_forwardActivities;
	}

	@Override
	public void setOutputByActivities(IDfList actList) throws DfException {
		IDfList outputPorts = new DfList();
		IDfId wId = this.getWorkflowId();
		IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
		IDfId pId = wf.getProcessId();
		IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));
		// check the output ports, and to which activities it is connected
		int actSeqNo = this.getActSeqno();

		int j = wf.findInt("r_act_seqno", actSeqNo);

		// a negative sequence number selects no output ports
		if (actSeqNo >= 0) {
			String aliasName = wf.getActName(j);

			for (int k = 0; k < actList.getCount(); k++) {
				IDfActivity act = (IDfActivity) actList.get(k);
				IDfId actID = act.getObjectId();
				IDfList actNames = new DfList();

				// find the activity names from the process, it may be more than
				// one
				for (int m = 0, num1 = process.getActivityCount(); m < num1; m++) {
					if (process.getActivityDefId(m).equals(actID)) {
						actNames.appendString(process.getActivityName(m));
					}
				}

				// check the srcPort(s) and destPorts of the aliasName to find if
				// it's goes to the activity
				for (int m = 0; m < process.getProcessLinkCount(); m++) {
					if (process.getLinkSrcActivity(m).compareTo(aliasName) == 0) {
						String destActName = process.getLinkDestActivity(m);
						int destListIndex = actNames.findStringIndex(destActName);
						if (destListIndex > -1) {
							String srcPort = process.getLinkSrcPort(m);
							outputPorts.appendString(srcPort);
						}
					}
				}
			}
		}
		// An empty actList results in setOutput being called with an empty list.
		this.setOutput(outputPorts);
	}

	@Override
	public IDfCollection getMissingOutputPackages() throws DfException {
		IDfId activityId = this.getActDefId();
		IDfId workflowID = this.getWorkflowId();
		int sequenceNum = this.getActSeqno();
		String booleanType = "";
		String booleanAttr = "";

		// The package flag column and filter are added only when the session supports them.
		if (DfActivity.isPackageFlagSupported(this.getObjectSession())) {
			booleanType = " and r_package_flag in (0, 1) ";
			booleanAttr = " ,r_package_flag ";
		}

		// Selects the OUTPUT ports of this activity definition whose package names are not yet
		// among this workflow's packages for this sequence number.
		String qry = "select "
				+ "r_port_type, r_port_name, r_package_name, r_package_type, r_package_label, r_package_oprtn, r_package_id"
				+ booleanAttr + " from dm_portinfo " + " where r_package_id = '0000000000000000' and r_port_type = 'OUTPUT' and r_object_id = '"
				+ activityId.toString() + "'" + booleanType
				+ " and r_package_name not in(select x.r_package_name from dmi_package x where x.r_workflow_id=" + "'"
				+ workflowID.toString() + "' and x.r_act_seqno = " + sequenceNum + ") order by r_package_name";

		IDfQuery query = new DfQuery();
		query.setDQL(qry);

		// The returned collection stays open until the caller closes it.
		return query.execute(this.getObjectSession(), IDfQuery.DF_READ_QUERY);
	}
}
