/*
 * Declares read-only access to one workflow attachment, extending IDfPersistentObject: the
 * workflow id, the attached component's id, name and type, and its creator and creation date.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * An object attached to a running workflow.
 */
public interface IDfWorkflowAttachment extends IDfPersistentObject
{
    IDfId getWorkflowId() throws DfException;

    IDfId getComponentId() throws DfException;

    String getComponentName() throws DfException;

    String getComponentType() throws DfException;

    String getCreatorName() throws DfException;

    IDfTime getCreationDate() throws DfException;
}
