/*
 * Read-only view of a workflow attachment stored as a persistent object. Each getter reads one
 * attribute by its stored name through an inherited typed accessor and passes any DfException on
 * to the caller. No setter is declared here, so this class offers no way to change these
 * attributes.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject @ReplicaClassInfo(allowForwarding=false)
public class DfWorkflowAttachment extends DfPersistentObject
    implements IDfWorkflowAttachment
{

    public DfWorkflowAttachment()
    {
    }

    /**
     * The workflow and component references come back as IDfId, names and types as String, and the
     * creation date as IDfTime, each matching the typed getter used.
     */
    public IDfId getWorkflowId()
        throws DfException
    {
        return getId("r_workflow_id");
    }

    public IDfId getComponentId()
        throws DfException
    {
        return getId("r_component_id");
    }

    public String getComponentName()
        throws DfException
    {
        return getString("r_component_name");
    }

    public String getComponentType()
        throws DfException
    {
        return getString("r_component_type");
    }

    public String getCreatorName()
        throws DfException
    {
        return getString("r_creator_name");
    }

    public IDfTime getCreationDate()
        throws DfException
    {
        return getTime("r_creation_date");
    }

}
