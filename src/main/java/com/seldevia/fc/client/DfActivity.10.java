package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.bpm.impl.transition.AttributeValueCondition;
import com.seldevia.fc.bpm.impl.transition.XPathCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * Activity object whose route-case predicates and timer-action objects are saved with the activity
 * in one transaction.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity {
    private IDfList removedPredicateIds;

    public IDfList getConditions(String routeCaseIdentifier) throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "getConditions", "5.3", null);
        }
        if (routeCaseIdentifier == null) {
            throw new NullPointerException("routeCaseIdentifier");
        }
        if (!isConditionsBasedRouteCase(routeCaseIdentifier)) {
            throw new IllegalArgumentException(
                    "routeCaseIdentifier does not name a conditions-based route case");
        }

        // r_condition_name and r_predicate_id are parallel repeating attributes, so the index of a
        // matching name picks its predicate; the first match wins.
        int count = getValueCount("r_condition_name");
        for (int i = 0; i < count; i++) {
            String name = getRepeatingString("r_condition_name", i);
            if (routeCaseIdentifier.equals(name)) {
                IDfId predID = getRepeatingId("r_predicate_id", i);
                return getConditionsFromCompositePredicate(predID);
            }
        }
        // Reached only when no condition name equals the identifier; the caller gets an empty
        // list, not null.
        return new DfList();
    }

    public IDfAttributeValueCondition newAttributeValueCondition() throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "newAttributeValueCondition", "5.3", null);
        }
        return new AttributeValueCondition();
    }

    public IDfXPathCondition newXPathCondition() throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "newXPathCondition", "5.3", null);
        }
        return new XPathCondition();
    }

    public boolean hasCompatibilityRouteCases() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            return !this.isPredicateBased();
        }
        // Servers before 5.3 have no predicate-based routing, so every route case counts as a
        // compatibility one.
        return true;
    }

    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations,
            Object[] extendedArgs) throws DfException {
        IDfSession session = getSession();
        boolean bStartedTrans = false;
        // A transaction is started only when none is open; an outer caller's transaction is left
        // for that caller to commit or abort.
        if (!session.isTransactionActive()) {
            bStartedTrans = true;
            session.beginTrans();
        }
        try {
            // Dependent objects are saved before the activity so the ids it references exist when
            // it is stored, all in the same transaction.
            savePredicateObject();
            saveTimerActionObject();
            IDfId result = super.doSaveAsNew(shareContent, copyRelations, extendedArgs);
            if (bStartedTrans) {
                session.commitTrans();
            }

            return result;
        } finally {
            // Still active here only if commit was not reached, so the work is rolled back, and
            // only when this method began the transaction.
            if (session.isTransactionActive()) {
                if (bStartedTrans)
                    session.abortTrans();
            }
        }
    }

    @Override
    protected synchronized void doSave(boolean keepLock, String versionLabels,
            Object[] extendedArgs) throws DfException {
        IDfSession session = getSession();
        boolean bStartedTrans = false;
        if (!session.isTransactionActive()) {
            bStartedTrans = true;
            session.beginTrans();
        }
        try {
            // Old predicates are destroyed before the new ones are saved, in the same transaction
            // as the activity.
            removeOldPredicateObject();
            savePredicateObject();
            removeOldTimerActionObject();
            saveTimerActionObject();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (bStartedTrans) {
                session.commitTrans();
            }
        } finally {
            if ((session.isTransactionActive()) && (bStartedTrans))
                session.abortTrans();
        }
    }

    private void removeOldPredicateObject() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            removeInternalObjects(removedPredicateIds);
        }
    }

    private void savePredicateObject() throws DfException {
        if (DfUtil.isServerVersion53rHigher(getSession())) {
            saveInternalObjects("r_predicate_id");
        }
    }

    // saves every still-new object referenced by the given id attribute
    private void saveInternalObjects(String attrName) throws DfException {
        int cnt = getValueCount(attrName);
        for (int i = 0; i < cnt; i++) {
            IDfId objId = getRepeatingId(attrName, i);
            // Null ids are skipped, and already persisted objects are not saved again.
            if (!objId.isNull()) {
                IDfPersistentObject obj = getSession().getObject(objId);
                if (obj.isNew()) {
                    obj.save();
                }
            }
        }
    }

    private void removeInternalObjects(IDfList objList) throws DfException {
        int count = objList.getCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                IDfId objId = objList.getId(index);
                if ((objId != null) && (!objId.isNull())) {
                    IDfPersistentObject obj = getSession().getObject(objId);
                    if (obj != null) {
                        obj.destroy();
                    }
                }
            }
            // Cleared after destroying so a later save does not destroy the same ids again.
            objList.removeAll();
        }
    }

    public IDfId getPreTimerAction(int index) throws DfException {
        if (!DfUtil.isServerVersion53rHigher(getSession())) {
            throw new DfException(519, "getPreTimerAction", "5.3", null);
        }
        return getRepeatingId("pre_timer_action", index);
    }
}
