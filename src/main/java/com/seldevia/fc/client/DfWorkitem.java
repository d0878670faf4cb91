package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * DfWorkitem is a work item that is part of a running workflow.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {
    public DfWorkitem() {
        m_rejectActivities = null;
        m_forwardActivities = null;
        m_actName = null;
    }

    /* (non-Javadoc)
       * @see com.seldevia.fc.client.DfPersistentObject#onDataStale()
       */
    @Override
    protected void onDataStale() {
        super.onDataStale();
        m_forwardActivities = null;
        m_rejectActivities = null;
        m_actName = null;
    }

    /**
     *  (non-Javadoc)
     * @see com.seldevia.fc.client.IDfWorkitem#getNextActivityNames()
     */
    public IDfList getNextActivityNames() throws DfException {
        IDfList names = new DfList();
        IDfWorkflow workflow = (IDfWorkflow) getObjectSession().getObject(getWorkflowId());
        // resolve this work item's activity name from the workflow by its sequence number
        if (m_actName == null) {
            int seqno = getActSeqno();
            for (int i = 0; i < workflow.getActivityCount(); i++) {
                if (workflow.getActSeqno(i) == seqno) {
                    m_actName = workflow.getActName(i);
                    break;
                }
            }
        }
        if (m_actName == null) {
            throw new DfException(255);
        }
        // collect the destinations of the process links leaving this activity
        IDfProcess process = (IDfProcess) getObjectSession().getObject(workflow.getProcessId());
        for (int i = 0; i < process.getProcessLinkCount(); i++) {
            String src = process.getLinkSrcActivity(i);
            if (src.compareTo(m_actName) == 0) {
                String dest = process.getLinkDestActivity(i);
                names.append(dest);
            }
        }
        return names;
    }

    /**
     * <p>
     * (non-Javadoc)
     * @see com.seldevia.fc.client.IDfWorkitem#getPreviousActivityNames()
     */
    public IDfList getPreviousActivityNames() throws DfException {
        IDfList names = new DfList();
        IDfWorkflow workflow = (IDfWorkflow) getObjectSession().getObject(getWorkflowId());
        // resolve this work item's activity name from the workflow by its sequence number
        if (m_actName == null) {
            int seqno = getActSeqno();
            for (int i = 0; i < workflow.getActivityCount(); i++) {
                if (workflow.getActSeqno(i) == seqno) {
                    m_actName = workflow.getActName(i);
                    break;
                }
            }
        }
        if (m_actName == null) {
            throw new DfException(255);
        }
        // collect the sources of the process links entering this activity
        IDfProcess process = (IDfProcess) getObjectSession().getObject(workflow.getProcessId());
        for (int i = 0; i < process.getProcessLinkCount(); i++) {
            String dest = process.getLinkDestActivity(i);
            if (dest.compareTo(m_actName) == 0) {
                String src = process.getLinkSrcActivity(i);
                names.append(src);
            }
        }
        return names;
    }

    public IDfCollection getPackages(String additionalAttributes) throws DfException {
        String sIncludeAttributes = "";
        if (additionalAttributes != null && additionalAttributes.length() > 0) {
            sIncludeAttributes = ", " + additionalAttributes;
        }
        String sQuery = "select r_object_id, r_component_id, " +
                        "r_package_name, r_package_type, i_package_oprtn, " +
                        "r_note_id" + sIncludeAttributes + " from dmi_package " +
                        "where r_workflow_id = '" +
                        this.getWorkflowId().toString() + "' and r_act_seqno = " +
                        this.getString("r_act_seqno");
        if (DfActivity.isPackageFlagSupported(this.getObjectSession())) {
            sQuery += " and r_package_flag in (1, 3)";
        }
        sQuery += " order by i_position desc";
        IDfQuery packageQuery = new DfQuery();
        packageQuery.setDQL(sQuery);
        return executeObjectRelatedQuery(getWorkflowId(), packageQuery, 0);
    }

    private IDfCollection executeObjectRelatedQuery(IDfId objectId, IDfQuery query, int queryType) throws DfException {
        // load the related object through the original session and run the query in that object's session
        IPersistentObject appObj = (IPersistentObject) this.getOriginalSession().getObject(objectId);
        return query.execute(appObj.getObjectSession(), queryType);
    }

    public IDfId addPackage(String packageName, String packageType, IDfList componentIds)
            throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        return addPackageInternal(packageName, packageType, componentIds, null, 0);
    }

    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds,
                              int skillLevel)
            throws DfException {
        if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
            throw new DfException(519,
                                  "addPackageEx", "5.3.SP1", null);
        }
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        if (skillLevel < 0) {
            throw new IllegalArgumentException("skill level is negative");
        }
        return addPackageInternal(packageName, packageType, componentIds, null, skillLevel);
    }

    public IDfId addPackage(String packageName, String packageType, IDfList componentIds,
                            IDfList componentNames) throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        return addPackageInternal(packageName, packageType, componentIds, componentNames, 0);
    }

    IDfList m_rejectActivities;
    IDfList m_forwardActivities;
    String m_actName;
}
