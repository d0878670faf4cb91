package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Activity object whose route table, and performer-condition table where the type has one, are
 * kept in extended data; checkout, branch and checkin are rejected.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject
        implements IDfActivity {

    private IDfList removedPredicateIds;
    private IDfList removedTimerActionIds;

    public DfActivity() {
        removedPredicateIds = new DfList();
        removedTimerActionIds = new DfList();
    }

    protected void init()
            throws DfException {
        super.init();
        ITypedData extended_data = getExtendedData();
        // A new object has no stored tables yet, so empty ones are built and marked unchanged. A
        // stored object loads its tables using its id and vstamp.
        if (isNew()) {
            createRouteTable(extended_data);
            extended_data.setBoolean("ExtRouteChanged", false);
            // The performer-condition table exists only when the type has r_performer_cond_id.
            if (hasAttr("r_performer_cond_id")) {
                createPerformerConditionTable(extended_data);
                extended_data.setBoolean("ExtPerformerConditionChanged", false);
            }
        } else {
            ITypedData tmp = getDocbaseApi().
                    actGetRouteTable(getObjectId(), getVStamp());
            // A null result leaves the extended data as it was.
            if (tmp != null)
                copyRouteTable(tmp, extended_data);
            if (hasAttr("r_performer_cond_id")) {
                tmp = getDocbaseApi().
                        actGetPerformerConditionTable(getObjectId(), getVStamp());
                if (tmp != null)
                    copyPerformerConditionTable(tmp, extended_data);
            }
        }
    }

    public void onDataRefresh()
            throws DfException {
        super.onDataRefresh();
        // Pending removals are dropped because the refreshed data replaces any local edits.
        removedPredicateIds.removeAll();
        removedTimerActionIds.removeAll();
        ITypedData extended_data = getExtendedData();
        if (isNew()) {
            createRouteTable(extended_data);
            extended_data.setBoolean("ExtRouteChanged", false);
            if (hasAttr("r_performer_cond_id")) {
                createPerformerConditionTable(extended_data);
                extended_data.setBoolean("ExtPerformerConditionChanged", false);
            }
        } else {
            ITypedData tmp = getDocbaseApi().
                    actGetRouteTable(getObjectId(), getVStamp());
            if (tmp != null)
                copyRouteTable(tmp, extended_data);
            if (hasAttr("r_performer_cond_id")) {
                tmp = getDocbaseApi().
                        actGetPerformerConditionTable(getObjectId(), getVStamp());
                if (tmp != null)
                    copyPerformerConditionTable(tmp, extended_data);
            }
        }
    }

    protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs)
            throws DfException {
        // Activities cannot be versioned, so this always throws.
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkout");
    }

    protected IDfId doBranch(String versionLabel, Object[] extendedArgs)
            throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "branch");
    }

    protected IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
            String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
            throws DfException {
        throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkin");
    }

    // State operation codes: 1 = validate, 2 = install, 3 = uninstall, 4 = invalidate
    public void validate()
            throws DfException {
        getDocbaseApi().actStateOp(getObjectId(), 1);
        // The state change happens on the server, so the cached attributes are stale until the
        // refresh.
        requestDelayedDataRefresh();
    }

    public void invalidate()
            throws DfException {
        getDocbaseApi().actStateOp(getObjectId(), 4);
        requestDelayedDataRefresh();
    }

    public void install()
            throws DfException {
        getDocbaseApi().actStateOp(getObjectId(), 2);
        requestDelayedDataRefresh();
    }

    public void uninstall()
            throws DfException {
        getDocbaseApi().actStateOp(getObjectId(), 3);
        requestDelayedDataRefresh();
    }

    public void addPort(String portName, String portType)
            throws DfException {
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException("port name is null or empty");
        if (StringUtil.isEmptyOrNull(portType))
            throw new IllegalArgumentException("port type is null or empty");
        // Duplicate names are rejected before any row is added, so the port table never holds a
        // repeated name.
        if (findString("r_port_name", portName) >= 0)
            throw DfWorkflowException.newPortNameExistException(this, portName);
        String port_type = null;
        // Only the first letter matters and the match is case-sensitive: "I" or "Inbound" gives
        // INPUT, while "input" is rejected.
        if (portType.startsWith("I"))
            port_type = "INPUT";
        else if (portType.startsWith("O"))
            port_type = "OUTPUT";
        else if (portType.startsWith("R"))
            port_type = "REVERT";
        else if (portType.startsWith("E"))
            port_type = "EXCEPTION";
        else
            throw new IllegalArgumentException("unknown port type");
        // Name and type are written at the same index so the two repeating attributes stay
        // aligned.
        int newEntryPos = addToPortTable();
        assert newEntryPos >= 0;
        setRepeatingStringInternal("r_port_name", newEntryPos, portName);
        setRepeatingStringInternal("r_port_type", newEntryPos, port_type);
    }

    public void removePort(String portName)
            throws DfException {
        if (StringUtil.isEmptyOrNull(portName))
            throw new IllegalArgumentException("port name is null or empty");
        if (findString("r_port_name", portName) < 0)
            throw DfWorkflowException.newPortNotFoundException(this, portName);
        dropFromPortTable(portName, null);
    }

}
