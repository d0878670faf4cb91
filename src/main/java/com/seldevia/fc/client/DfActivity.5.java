package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject implements IDfActivity {

	public IDfList getRouteCaseIdentifiers() throws DfException {
		IDfList route_case_ids = new DfList();
		int count = this.getExtendedData().getValueCount("ExtRouteCaseId");
		for (int i=0; i<count; i++) {
			route_case_ids.appendString(this.getExtendedData().getRepeatingString("ExtRouteCaseId", i));
		}

		return route_case_ids;
	}

	public String getRouteCaseCondition(String RouteCaseId)
			throws DfException {
		// Route case ids and conditions are matched by position, so the id's index selects its
		// condition.
		int idx = this.getExtendedData().findString("ExtRouteCaseId", RouteCaseId);
		if (idx < 0)
			throw new IllegalArgumentException("The RouteCaseId is not valid");

		String result;
		// The condition list can be shorter than the id list; a missing entry yields null rather
		// than an error.
		if (this.getExtendedData().getValueCount("ExtRouteCondition") <= idx)
			result = null;
		else
			result = this.getExtendedData().getRepeatingString("ExtRouteCondition", idx);

		return result;
	}

	public IDfList getRouteCasePorts(String RouteCaseId) throws DfException {
		int i = this.findString("r_condition_name", RouteCaseId);
		if (i < 0)
			throw new IllegalArgumentException("The RouteCaseId is not valid");

		int j = this.getConditionCount();
		IDfList outputPorts = new DfList();
		// Collects the consecutive rows that start at the first match and stop at the first
		// different name or the end.
		while (j > i && this.getConditionName(i).equals(RouteCaseId)) {
			outputPorts.appendString(this.getRepeatingString("r_condition_port", i));
			i++;
		}

		return outputPorts;
	}


	public void addPerformerCondition(String conditionName, String condition, IDfList users) throws DfException {
		// Throws when the object has no performer-condition attributes.
		if (!this.hasAttr("r_performer_cond_id"))
		 throw new DfException(519, "addPerformerCondition", "6.0", null);
		if (StringUtil.isEmptyOrNull(conditionName))
			throw new IllegalArgumentException("condition name is null or empty");

		int user_cnt = 0;
		if (users != null)
			user_cnt = users.getCount();

		// An existing name with an empty condition only replaces its users; an existing name with
		// a non-empty condition is rejected as a duplicate.
		if (this.getExtendedData().findString("ExtPerformerConditionName", conditionName) != -1) {
			if (!StringUtil.isEmptyOrNull(condition)) {
				throw DfWorkflowException.newDuplicateRouteIdException(this, conditionName);
			} else {
				modifyPerformerCondition(conditionName, users);
			}
		} else {
			addPerformerConditionInternal(conditionName, condition, users);
		}
	}


	public void removePerformerCondition(String conditionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "removePerformerCondition", "6.0", null);
		if (StringUtil.isEmptyOrNull(conditionName))
			throw new IllegalArgumentException("condition name is null or empty");

		ITypedData extended_data = this.getExtendedData();
		int performer_table_idx;
		if ((performer_table_idx = extended_data.findString("ExtPerformerConditionName", conditionName)) == -1) {
			throw DfWorkflowException.newInvalidRouteIdException(this, conditionName);
		} else {
			// Sets the changed flag before removing the name and condition at the same index,
			// keeping the two extended lists aligned.
			extended_data.setBoolean("ExtPerformerConditionChanged", true);
			extended_data.remove("ExtPerformerConditionName", performer_table_idx);
			extended_data.remove("ExtPerformerCondition", performer_table_idx);

			// entries shift down on removal, so the index stays in place
			int i = this.findString("r_performer_cond_name", conditionName);
			while (this.getPerformerConditionCount() > i && this.getPerformerConditionName(i).equals(conditionName)) {
				// Name and user are removed together so both attributes keep the same row count.
				this.removeInternal("r_performer_cond_name", i);
				this.removeInternal("r_performer_cond_user", i);
			}

		}
	}

	public IDfList getPerformerConditionNames() throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformerConditionNames", "6.0", null);

		IDfList cond_names = new DfList();
		int count = this.getExtendedData().getValueCount("ExtPerformerConditionName");
		for (int i=0; i<count; i++) {
			cond_names.appendString(this.getExtendedData().getRepeatingString("ExtPerformerConditionName", i));
		}

		return cond_names;
	}

	public String getPerformerCondition(String condtionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformerCondition", "6.0", null);

		int idx = this.getExtendedData().findString("ExtPerformerConditionName", condtionName);
		if (idx < 0)
			throw new IllegalArgumentException("The conditionName is not a valid name");

		String result;
		// A name without a stored condition yields null.
		if (this.getExtendedData().getValueCount("ExtPerformerCondition") <= idx)
			result = null;
		else
			result = this.getExtendedData().getRepeatingString("ExtPerformerCondition", idx);

		return result;
	}

	public IDfList getPerformers(String conditionName) throws DfException {
		if (!this.hasAttr("r_performer_cond_id"))
			throw new DfException(519, "getPerformers", "6.0", null);
		int i = this.findString("r_performer_cond_name", conditionName);
		if (i < 0)
			throw new IllegalArgumentException("The conditionName is not a valid name");

		int j = this.getPerformerConditionCount();
		IDfList performers = new DfList();
		while (j > i && this.getPerformerConditionName(i).equals(conditionName)) {
			performers.appendString(this.getRepeatingString("r_performer_cond_user", i));
			i++;
		}

		return performers;
	}

	private void modifyPerformerCondition(String conditionName, IDfList users) throws DfException {
		int i = this.findString("r_performer_cond_name", conditionName);
		int j = this.getPerformerConditionCount();
		while (j > i && this.getPerformerConditionName(i).equals(conditionName)) {
			this.removeInternal("r_performer_cond_name", i);
			this.removeInternal("r_performer_cond_user", i);
		}

		int user_cnt = 0;
		if (users != null)
			user_cnt = users.getCount();

		// With no users, one row with an empty user keeps the name listed in the attributes.
		if (user_cnt == 0){
			this.insertStringInternal("r_performer_cond_name", i, conditionName);
			this.insertStringInternal("r_performer_cond_user", i, "");
		} else {
			// inserting backwards at the same index keeps the users in list order
			for (j = user_cnt - 1; j >= 0; j--) {
				this.insertStringInternal("r_performer_cond_name", i, conditionName);
				this.insertStringInternal("r_performer_cond_user", i, users.getString(j));
			}
		}
	}
}
