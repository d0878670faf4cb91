package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

/**
 * Abort step that undoes a partial import: the objects the import already created and saved in
 * the repository are deleted, in one delete operation. Objects created but not yet saved are
 * only dropped.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAbortImport extends AbortStepAction
{
    public DfAbortImport()
    {
    }

    public void execute() throws DfException
    {
        abortInProgress();
        // All the saved objects are collected into this single delete operation.
        IDfDeleteOperation deleteOperation = new DfClientX().getDeleteOperation();
        IDfList nodes = getOperation().getNodes();
        boolean anyToDelete = false;
        for (int i = 0; i < nodes.getCount(); i++)
        {
            if (!(nodes.get(i) instanceof DfInboundOperationNode))
                continue;
            IDfSysObject newObject = ((DfInboundOperationNode)nodes.get(i)).getNewObject();
            // An object that is still new was never saved, so there is nothing in the repository
            // to delete; it is only dropped.
            if (newObject != null && !newObject.isNew())
            {
                deleteOperation.add(newObject);
                anyToDelete = true;
            }
        }
        // The delete is invoked only when it holds at least one object, so an empty delete
        // operation never runs.
        if (anyToDelete)
            invokeSubOperation(deleteOperation);
    }
}
