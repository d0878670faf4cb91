package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Records changes of the parts of a virtual document in the audit trail of the parent, when the
 * event is audited for it.
 */
final class AuditTrailUtils
{
    private AuditTrailUtils()
    {
    }

    static void addAppendpartAuditRecord(IDfContainment containment) throws DfException
    {
        addAuditRecord(containment, "dm_appendpart");
    }

    static void addInsertpartAuditRecord(IDfContainment containment) throws DfException
    {
        addAuditRecord(containment, "dm_insertpart");
    }

    static void addRemovepartAuditRecord(IDfContainment containment) throws DfException
    {
        addAuditRecord(containment, "dm_removepart");
    }

    static void addUpdatepartAuditRecord(IDfContainment containment) throws DfException
    {
        addAuditRecord(containment, "dm_updatepart");
    }

    /**
     * The entry names the component's version label and order number, and the ids of the
     * component and of the containment.
     */
    private static void addAuditRecord(IDfContainment containment, String event) throws DfException
    {
        IDfId parentId = containment.getParentId();
        IDfAuditTrailManager manager = containment.getSession().getAuditTrailManager();
        // Nothing is written unless the event is audited for the parent.
        if (!manager.isEventAudited(parentId, event))
            return;
        // String arguments are the version label and the order number as text, for example "2.0"
        // for order 2; id arguments are the component and the containment.
        manager.createAudit(parentId, event,
                new String[] { containment.getVersionLabel(), Double.toString(containment.getOrderNumber()) },
                new IDfId[] { containment.getComponentId(), containment.getObjectId() });
    }
}
